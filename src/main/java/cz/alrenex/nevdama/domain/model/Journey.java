/*
 * Holds one journey record that is read from the journeys table, filled from JSON through Gson
 * field names, and written to and restored from a Parcel. Each route direction is kept twice: as a
 * list of strings and as one string joined with the ÷ separator, which is the form held in the
 * way_there and way_back columns. refreshStringLists brings the two forms into step and is needed
 * after only one form has been filled. Parceling is done by JourneyParcelablePlease, which reads
 * and writes the package-private fields directly.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import cz.alrenex.nevdama.utils.Utils;

import java.util.List;

public class Journey extends BaseEntity implements Parcelable {

    public static final String TAG = "cz.alrenex.nevdama.domain.model.Journey";

    /**
     * Table and column names shared with JourneyMapper, which uses them both to find cursor
     * columns and as ContentValues keys, so changing a value here changes the read and the write
     * side together.
     */
    public static final String TABLE_NAME = "journeys";

    public static final String COL_ID = "id";
    public static final String COL_WAY_KM = "way_km";
    public static final String COL_INSTRUCTION_ID = "instruction_id";
    public static final String COL_NAME= "name";
    public static final String COL_LANG = "lang";
    public static final String COL_WAY_THERE = "way_there";
    public static final String COL_WAY_BACK = "way_back";
    public static final String COL_MAP_URL = "map_url";
    public static final String COL_WAY_MINUTES = "way_minutes";

    int id;

    int wayKm;

    @SerializedName("wayMinutes")
    int wayMinutes;

    int instructionId;

    String name;

    String lang;

    /**
     * Joined form of wayThere as held in the way_there column; JourneyMapper fills only this field
     * and leaves the list null until refreshStringLists runs.
     */
    String wayThereStr;

    @SerializedName("mapUrl")
    String mapUrl;

    String wayBackStr;

    @SerializedName("wayThere")
    List<String> wayThere;

    @SerializedName("wayBack")
    List<String> wayBack;

    /**
     * Neither countries nor cities has a column constant here; they are filled through their
     * setters or the parcel and may stay null.
     */
    List<Country> countries;

    List<City> cities;

    public String getMapUrl() {
        return mapUrl;
    }

    public void setMapUrl(final String mapUrl) {
        this.mapUrl = mapUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public int getWayKm() {
        return wayKm;
    }

    public void setWayKm(final int wayKm) {
        this.wayKm = wayKm;
    }

    public int getInstructionId() {
        return instructionId;
    }

    public void setInstructionId(final int instructionId) {
        this.instructionId = instructionId;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(final String lang) {
        this.lang = lang;
    }

    public List<String> getWayThere() {
        return wayThere;
    }

    public String getWayThereStr() {
        return wayThereStr;
    }

    public List<String> getWayBack() {
        return wayBack;
    }

    public String getWayBackStr() {
        return wayBackStr;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public void setCountries(final List<Country> countries) {
        this.countries = countries;
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(final List<City> cities) {
        this.cities = cities;
    }

    public int getWayMinutes() {
        return wayMinutes;
    }

    public void setWayMinutes(final int wayMinutes) {
        this.wayMinutes = wayMinutes;
    }

    public static final Creator<Journey> CREATOR = new Creator<Journey>() {
        @Override
        public Journey createFromParcel(Parcel source) {
            Journey target = new Journey();
            JourneyParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Journey[] newArray(int size) {
            return new Journey[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JourneyParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * The string form wins when present: a row read by JourneyMapper has wayThereStr set, so
     * wayThere is rebuilt from it, and only when the string is null is it joined from the list.
     * Replacing a list after the string is set and calling this again does not update the string,
     * because the non-null string is split back over the list.
     */
    @Override
    public void refreshStringLists(){
        if (wayThereStr != null) {
            wayThere = Utils.splitString(wayThereStr,"÷");
        } else {
            wayThereStr = Utils.join(wayThere,"÷");
        }
        if (wayBackStr != null) {
            wayBack = Utils.splitString(wayBackStr,"÷");
        } else {
            wayBackStr = Utils.join(wayBack,"÷");
        }
        // Nested cities and countries refresh their own string-backed fields too; a null
        // collection is skipped.
        if(cities != null){
            for (City city : cities) {
                city.refreshStringLists();
            }
        }
        if(countries != null){
            for (Country country : countries) {
                country.refreshStringLists();
            }
        }
    }



}
