package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import cz.alrenex.nevdama.App;
import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.utils.Utils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Destination extends BaseEntity implements Parcelable {

    public static final String TAG = "cz.alrenex.nevdama.domain.model.Destination";
    public static final String TABLE_NAME = "destinations";
    public static final String COL_ID = "id";
    public static final String COL_NAME = "name";
    public static final String COL_LATITUDE = "latitude";
    public static final String COL_LONGITUDE = "longitude";
    public static final String COL_COUNTRY = "country";
    public static final String COL_REGION_ID = "region_id";
    public static final String COL_AREA = "area";
    public static final String COL_INFO = "info";
    public static final String COL_SKIMAP = "skimap";
    public static final String COL_COUNTRYSIDE = "countryside";
    public static final String COL_SNOWPARK = "snowpark";
    public static final String COL_WEATHER = "weather";
    public static final String COL_COUNTRY_ID = "country_id";
    public static final String COL_SKIRESORTS = "skiresorts";
    public static final String COL_SLOPE_TOTAL = "slope_total";
    public static final String COL_GREEN = "green";
    public static final String COL_RED = "red";
    public static final String COL_BLUE = "blue";
    public static final String COL_BLACK = "black";
    public static final String COL_BOTTOM = "bottom";
    public static final String COL_TOP = "top";
    public static final String COL_TRANSPORT_CAPACITY = "transport_capacity";
    public static final String COL_GONDOLA_LIFT = "gondola_lift";
    public static final String COL_CHAIR_LIFT = "chair_lift";
    public static final String COL_LIFT = "lift";

    /**
     * The JSON key "extraSkiInfo" fills info, while the JSON key "info" fills description; the
     * similar names are easy to swap by mistake.
     */
    @SerializedName("extraSkiInfo")
    String info;

    /**
     * The JSON array under "skiresort" becomes full Skiresort objects here, separate from the id
     * list and id string kept below.
     */
    @SerializedName("skiresort")
    List<Skiresort> skiResorts;

    @SerializedName("skimap")
    String skimap;

    @SerializedName("area")
    String area;

    @SerializedName("countrysideSkiKm")
    String countrySide;

    @SerializedName("snowpark")
    String snowPark;

    /**
     * The JSON key is "gondolaLiftTotal", with a capital L, although the field and its accessors
     * spell it gondolalift.
     */
    @SerializedName("gondolaLiftTotal")
    int gondolaliftTotal;

    @SerializedName("info")
    List<String> description;


    int id;
    float latitude;
    float longitude;
    String name;
    String country;
    String skiresortStr;
    int regionId;

    List<Image> images;
    List<Poi> pois;
    int countryId;
    Country countryDetail;

    float slopeLengthTotal;
    float green;
    float red;
    float blue;
    float black;
    int transportCapacity;
    int bottom;
    int top;
    int liftTotal;
    int chairliftTotal;


    /**
     * List form of the same resort ids that skiresortStr holds as one string.
     */
    List<String> skiresortIds;

    /**
     * CREATOR relies on this empty constructor and then fills every field from the parcel.
     */
    public Destination() {

    }

    public float getBlack() {
        return black;
    }

    public void setBlack(float black) {
        this.black = black;
    }

    public float getBlue() {
        return blue;
    }

    public void setBlue(float blue) {
        this.blue = blue;
    }

    public float getRed() {
        return red;
    }

    public void setRed(float red) {
        this.red = red;
    }

    public float getGreen() {
        return green;
    }

    public void setGreen(float green) {
        this.green = green;
    }

    public float getSlopeLengthTotal() {
        return slopeLengthTotal;
    }

    public void setSlopeLengthTotal(float slopeLengthTotal) {
        this.slopeLengthTotal = slopeLengthTotal;
    }

    String weatherUrl;

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public List<Poi> getPois() {
        return pois;
    }

    public void setPois(List<Poi> pois) {
        this.pois = pois;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCountrySide() {
        return countrySide;
    }

    public void setCountrySide(String countrySide) {
        this.countrySide = countrySide;
    }

    /**
     * getSnowpark and getSnowPark read the same field, and setSnowpark and setSnowPark both write
     * it, so the two spellings are interchangeable.
     */
    public String getSnowpark() {
        return snowPark;
    }

    public void setSnowpark(String snowpark) {
        this.snowPark = snowpark;
    }

    public String getWeatherUrl() {
        return weatherUrl;
    }

    public void setWeatherUrl(String weatherUrl) {
        this.weatherUrl = weatherUrl;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public Country getCountryDetail() {
        return countryDetail;
    }

    public void setCountryDetail(Country countryDetail) {
        this.countryDetail = countryDetail;
    }

    public List<Skiresort> getSkiResorts() {
        return skiResorts;
    }

    public void setSkiResorts(List<Skiresort> skiResorts) {
        this.skiResorts = skiResorts;
    }

    /**
     * Only the returned value is replaced: the field stays null, so a parcel or a later setName
     * still sees null. The placeholder needs App.getContext() to supply a context.
     */
    public String getName() {
        if (name == null) {
            return App.getContext().getResources().getString(R.string.destination_empty_name);
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getDescription() {
        return description;
    }

    public void setDescription(List<String> description) {
        this.description = description;
    }

    public String getSkimap() {
        return skimap;
    }

    public String getSnowPark() {
        return snowPark;
    }

    public void setSnowPark(String snowPark) {
        this.snowPark = snowPark;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public int getTransportCapacity() {
        return transportCapacity;
    }

    public void setTransportCapacity(int transportCapacity) {
        this.transportCapacity = transportCapacity;
    }

    public int getGondolaliftTotal() {
        return gondolaliftTotal;
    }

    public void setGondolaliftTotal(int gondolaliftTotal) {
        this.gondolaliftTotal = gondolaliftTotal;
    }

    public int getChairliftTotal() {
        return chairliftTotal;
    }

    public void setChairliftTotal(int chairliftTotal) {
        this.chairliftTotal = chairliftTotal;
    }

    public int getLiftTotal() {
        return liftTotal;
    }

    public void setLiftTotal(int liftTotal) {
        this.liftTotal = liftTotal;
    }

    public void setSkimap(String skimap) {
        this.skimap = skimap;
    }

    public String getSkiresortStr() {
        return skiresortStr;
    }

    public void setSkiresortStr(String skiresortStr) {
        this.skiresortStr = skiresortStr;
    }

    public List<String> getSkiresortIds() {
        return skiresortIds;
    }

    public void setSkiresortIds(List<String> skiresortIds) {
        this.skiresortIds = skiresortIds;
    }

    public Set<String> getSkiresortSet() {
        return new HashSet<>(Utils.splitString(skiresortStr, "\u00f7"));
    }


    /**
     * Fills a fresh instance in the field order that DestinationParcelablePlease defines, so
     * reading and writing must both go through that class.
     */
    public static final Creator<Destination> CREATOR = new Creator<Destination>() {
        @Override
        public Destination createFromParcel(Parcel source) {
            Destination target = new Destination();
            DestinationParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Destination[] newArray(int size) {
            return new Destination[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DestinationParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public void refreshStringLists() {
        if (skiresortStr != null) {
            skiresortIds = Utils.splitString(skiresortStr, "\u00f7");
        } else {
            // Reached only when skiresortStr is null, so the list becomes the source and the
            // string is rebuilt from it.
            skiresortStr = Utils.join(skiresortIds, "\u00f7");
        }
    }
}
