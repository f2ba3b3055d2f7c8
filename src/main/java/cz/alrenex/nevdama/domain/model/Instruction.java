/*
 * Holds one instructions record, which arrives as JSON read by Gson, is stored as a row of the
 * instructions table, and moves between Android components as a Parcelable. Each multi-line info
 * field exists twice: as a List<String> filled from JSON or a parcel, and as a String column
 * value. refreshStringLists copies between the two forms using the separator ÷. InstructionMapper
 * builds objects from a cursor and builds ContentValues for writes. InstructionParcelablePlease
 * reads and writes every field, including the nested persons, countries and journeys lists, in one
 * fixed order.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import cz.alrenex.nevdama.utils.Utils;

import java.util.List;

/**
 * Overrides refreshStringLists from BaseEntity. The fields are package-private because the mapper
 * and the parcel helper in the same package read and write them directly, so renaming a field
 * means changing both of those classes as well.
 */
public class Instruction extends BaseEntity implements Parcelable{

    public static final String TAG = Instruction.class.getName();
    /**
     * Column names of the instructions table. InstructionMapper and its ContentValuesBuilder use
     * these constants for both reads and writes, so changing a value here changes the column the
     * app expects in the schema.
     */
    public static final String COL_ID = "id";
    public static final String COL_HOTEL_ID = "hotel_id";
    public static final String COL_SKIPASS_LABEL = "skipass_label";
    public static final String COL_GPS_ROUTE = "gpr_route";
    public static final String COL_INSTRUCTIONS = "instructions";
    public static final String COL_WAY_THERE = "way_there";
    public static final String COL_WAY_BACK = "way_back";
    public static final String COL_ARRIVAL_INSTRUCTION = "arrival_instruction";
    public static final String COL_DEPARTURE_INSTRUCTION = "departure_instrustion";
    public static final String COL_SKIPASS_INFO = "skipass_info";
    public static final String COL_FROM_INSTRUCTION = "from_instruction";
    public static final String COL_TO_INSTRUCTION = "to_instruction";
    public static final String COL_DEFAULT = "def";
    public static final String COL_MAP_URL = "map_url";
    public static final String COL_DO_NOT_FORGET = "do_not_forget_info";
    public static final String COL_LUGGAGE_INFO = "luggage_info";
    public static final String COL_IS_BUS = "is_bus";
    public static final String COL_WAY_THERE_BUS_INFO = "way_there_bus_info";
    public static final String COL_WAY_BACK_BUS_INFO = "way_back_bus_info";

    public static final String TABLE_NAME = "instructions";

    /**
     * The only member read from an integer column. Left unset, it stays 0.
     */
    int id;

    @SerializedName("hotelId")
    String hotelId;

    @SerializedName("skipassLabel")
    String skipassLabel;

    @SerializedName("gpsRoute")
    String gpsRoute;

    String instructions;

    /**
     * Filled from the JSON key isWayThere, stored in the way_there column, and kept as a String.
     */
    @SerializedName("isWayThere")
    String wayThere;

    @SerializedName("wayBack")
    String wayBack;

    /**
     * Joined form of arrivalInfo and the value of the arrival_instruction column. It is filled
     * from the cursor, or by refreshStringLists when that method joins arrivalInfo.
     */
    String arrivalInfoStr;

    /**
     * List form, filled from the JSON key arrivalInfo or from a parcel. The cursor never fills it,
     * so after a database read it stays null until refreshStringLists splits arrivalInfoStr.
     */
    @SerializedName("arrivalInfo")
    List<String> arrivalInfo;

    /**
     * Same pairing as arrival: departureInfoStr is the value of the departure_instrustion column,
     * and departureInfo is the list from the JSON key departureInfo.
     */
    String departureInfoStr;

    @SerializedName("departureInfo")
    List<String> departureInfo;

    String skipassInfoStr;

    @SerializedName("skipassInfo")
    List<String> skipassInfo;

    @SerializedName("fromInstruction")
    String fromInstruction;

    @SerializedName("toInstruction")
    String toInstruction;

    @SerializedName("default")
    String def;

    @SerializedName("mapUrl")
    String mapUrl;

    /**
     * Neither this list nor the luggage and bus lists below carries a SerializedName. Like their
     * String twins, they are kept in step only through refreshStringLists.
     */
    String doNotForgetInfoStr;

    List<String> doNotForgetInfo;

    String luggageInfoStr;

    List<String> luggageInfo;

    String wayThereBusInfoStr;

    List<String> wayThereBusInfo;

    String wayBackBusInfoStr;

    List<String> wayBackBusInfo;

    /**
     * No column holds these nested lists. They reach the object only through setters or a parcel,
     * and of the three, refreshStringLists walks only journeys.
     */
    List<Person> persons;
    List<Country> countries;
    List<Journey> journeys;

    public Instruction() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getSkipassLabel() {
        return skipassLabel;
    }

    public void setSkipassLabel(String skipassLabel) {
        this.skipassLabel = skipassLabel;
    }

    public String getGpsRoute() {
        return gpsRoute;
    }

    public void setGpsRoute(String gpsRoute) {
        this.gpsRoute = gpsRoute;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getWayThere() {
        return wayThere;
    }

    public void setWayThere(String wayThere) {
        this.wayThere = wayThere;
    }

    public String getWayBack() {
        return wayBack;
    }

    public void setWayBack(String wayBack) {
        this.wayBack = wayBack;
    }

    public String getArrivalInfoStr() {
        return arrivalInfoStr;
    }

    public List<String> getArrivalInfo() {
        return arrivalInfo;
    }

    public String getDepartureInfoStr() {
        return departureInfoStr;
    }

    public List<String> getDepartureInfo() {
        return departureInfo;
    }

    public String getSkipassInfoStr() {
        return skipassInfoStr;
    }

    public List<String> getSkipassInfo() {
        return skipassInfo;
    }

    public String getFromInstruction() {
        return fromInstruction;
    }

    public void setFromInstruction(String fromInstruction) {
        this.fromInstruction = fromInstruction;
    }

    public String getToInstruction() {
        return toInstruction;
    }

    public void setToInstruction(String toInstruction) {
        this.toInstruction = toInstruction;
    }

    public String getDef() {
        return def;
    }

    public void setDef(String def) {
        this.def = def;
    }

    public List<Person> getPersons() {
        return persons;
    }

    public void setPersons(List<Person> persons) {
        this.persons = persons;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public void setCountries(List<Country> countries) {
        this.countries = countries;
    }

    public List<Journey> getJourneys() {
        return journeys;
    }

    public void setJourneys(List<Journey> journeys) {
        this.journeys = journeys;
    }

    public void setArrivalInfoStr(String arrivalInfoStr) {
        this.arrivalInfoStr = arrivalInfoStr;
    }

    public void setArrivalInfo(List<String> arrivalInfo) {
        this.arrivalInfo = arrivalInfo;
    }

    public void setDepartureInfoStr(String departureInfoStr) {
        this.departureInfoStr = departureInfoStr;
    }

    public void setDepartureInfo(List<String> departureInfo) {
        this.departureInfo = departureInfo;
    }

    public void setSkipassInfoStr(String skipassInfoStr) {
        this.skipassInfoStr = skipassInfoStr;
    }

    public void setSkipassInfo(List<String> skipassInfo) {
        this.skipassInfo = skipassInfo;
    }

    public String getMapUrl() {
        return mapUrl;
    }

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }

    public String getDoNotForgetInfoStr() {
        return doNotForgetInfoStr;
    }

    public void setDoNotForgetInfoStr(String doNotForgetInfoStr) {
        this.doNotForgetInfoStr = doNotForgetInfoStr;
    }

    public List<String> getDoNotForgetInfo() {
        return doNotForgetInfo;
    }

    public void setDoNotForgetInfo(List<String> doNotForgetInfo) {
        this.doNotForgetInfo = doNotForgetInfo;
    }

    public String getLuggageInfoStr() {
        return luggageInfoStr;
    }

    public void setLuggageInfoStr(String luggageInfoStr) {
        this.luggageInfoStr = luggageInfoStr;
    }

    public List<String> getLuggageInfo() {
        return luggageInfo;
    }

    public void setLuggageInfo(List<String> luggageInfo) {
        this.luggageInfo = luggageInfo;
    }

    public String getWayThereBusInfoStr() {
        return wayThereBusInfoStr;
    }

    public void setWayThereBusInfoStr(String wayThereBusInfoStr) {
        this.wayThereBusInfoStr = wayThereBusInfoStr;
    }

    public List<String> getWayThereBusInfo() {
        return wayThereBusInfo;
    }

    public void setWayThereBusInfo(List<String> wayThereBusInfo) {
        this.wayThereBusInfo = wayThereBusInfo;
    }

    public String getWayBackBusInfoStr() {
        return wayBackBusInfoStr;
    }

    public void setWayBackBusInfoStr(String wayBackBusInfoStr) {
        this.wayBackBusInfoStr = wayBackBusInfoStr;
    }

    public List<String> getWayBackBusInfo() {
        return wayBackBusInfo;
    }

    public void setWayBackBusInfo(List<String> wayBackBusInfo) {
        this.wayBackBusInfo = wayBackBusInfo;
    }


    /**
     * Rebuilds an Instruction from a parcel: it starts from the empty constructor, then
     * InstructionParcelablePlease reads the fields back in the order writeToParcel wrote them.
     */
    public static final Creator<Instruction> CREATOR = new Creator<Instruction>() {
        public Instruction createFromParcel(Parcel source) {
            Instruction target = new Instruction();
            InstructionParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Instruction[] newArray(int size) {
            return new Instruction[size];
        }
    };

    @Override
    public int describeContents() {
        // No field is a file descriptor, so no content flags are reported.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        InstructionParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * For each of the seven info pairs, the String side wins when it is non-null: it is split on ÷
     * and replaces the list, so list edits made after the String was set are lost. Only when the
     * String is null is the list joined into it; this is how an object parsed from JSON gets
     * values ready for ContentValuesBuilder. For example, an object from InstructionMapper has
     * arrivalInfoStr set and arrivalInfo null, so the first branch runs and rebuilds arrivalInfo
     * from the column text.
     */
    @Override
    public void refreshStringLists()
    {
        if (arrivalInfoStr != null){
            arrivalInfo = Utils.splitString(arrivalInfoStr,"÷");
        } else {
            arrivalInfoStr = Utils.join(arrivalInfo,"÷");
        }

        if (departureInfoStr != null){
            departureInfo = Utils.splitString(departureInfoStr,"÷");
        } else {
            departureInfoStr = Utils.join(departureInfo,"÷");
        }

        if (skipassInfoStr != null){
            skipassInfo = Utils.splitString(skipassInfoStr,"÷");
        } else {
            skipassInfoStr = Utils.join(skipassInfo,"÷");
        }

        if (doNotForgetInfoStr != null){
            doNotForgetInfo = Utils.splitString(doNotForgetInfoStr,"÷");
        } else {
            doNotForgetInfoStr = Utils.join(doNotForgetInfo,"÷");
        }

        if (luggageInfoStr != null){
            luggageInfo = Utils.splitString(luggageInfoStr,"÷");
        } else {
            luggageInfoStr = Utils.join(luggageInfo,"÷");
        }

        if (wayThereBusInfoStr != null){
            wayThereBusInfo = Utils.splitString(wayThereBusInfoStr,"÷");
        } else {
            wayThereBusInfoStr = Utils.join(wayThereBusInfo,"÷");
        }

        if (wayBackBusInfoStr != null){
            wayBackBusInfo = Utils.splitString(wayBackBusInfoStr,"÷");
        } else {
            wayBackBusInfoStr = Utils.join(wayBackBusInfo,"÷");
        }

        // Each journey runs its own refreshStringLists, while persons and countries are left
        // untouched. A null journeys list is skipped, but a null element inside it would throw.
        if (journeys != null){
            for (Journey j : journeys){
                j.refreshStringLists();
            }
        }
    }
}
