/*
 * Holds one ski resort's snow conditions, lift and slope counts, ski pass prices, pictures and
 * location as a data entity. Gson fills it from JSON, its string constants name a database table
 * and columns, and Android can pass it between components as a Parcelable. Parcel writing and
 * reading are delegated to SkiresortParcelablePlease, which is not imported and so lives in this
 * package, where it can reach the package-private fields. Pictures are kept both as a ÷-separated
 * string and as a List, and refreshStringLists derives one form from the other, so it must run
 * after one form is filled and before the other is read.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import cz.alrenex.nevdama.utils.Utils;

import java.util.Date;
import java.util.List;

@SuppressWarnings("all")
public class Skiresort extends BaseEntity implements Parcelable {

    // TAG
    public static final String TAG = Skiresort.class.getCanonicalName();

    // constants
    public static final String TABLE_NAME = "skiresorts";

    // db columns
    public static final String COL_ID = "id";
    /**
     * Each constant names a column of the TABLE_NAME table, keeping column names in one place for
     * code that reads or writes this entity.
     */
    public static final String COL_DESTINATION_ID = "destination_id";
    public static final String COL_NAME = "name";
    public static final String COL_TOP = "top";
    public static final String COL_BOTTOM = "bottom";
    public static final String COL_TOPSNOW = "top_snow";
    public static final String COL_BOTTOMSNOW = "bottom_snow";
    public static final String COL_LAST_SNOW = "last_snow";
    public static final String COL_SNOW_TYPE = "snow_type";
    public static final String COL_LIFT_OPEN = "lift_open";
    public static final String COL_LIFT_TOTAL = "lift_total";
    public static final String COL_SKI_SLOPE_OPEN = "ski_slope_open";
    public static final String COL_SKI_SLOPE_TOTAL = "ski_slope_total";
    public static final String COL_IS_NIGHT = "is_night";
    public static final String COL_IS_NIGHT_OPEN = "is_night_open";
    public static final String COL_IS_OPEN = "is_open";
    public static final String COL_RED = "red";
    public static final String COL_BLUE = "blue";
    public static final String COL_BLACK = "black";
    public static final String COL_GREEN = "green";
    public static final String COL_HAS_CROSS = "has_cross";
    public static final String COL_CROSS = "crosscountry";
    public static final String COL_SKIRESORT_MAP = "skiresort_map";
    public static final String COL_SKIPASS_NAME = "skipass_name";
    public static final String COL_SKIPASS_CURRENCY = "skipass_currency";
    public static final String COL_SKIPASS_ADULT_PRICE = "skipass_adult_price";
    public static final String COL_SKIPASS_YOUTH_PRICE = "skipass_youth_price";
    public static final String COL_SKIPASS_CHILD_PRICE = "skipass_child_price";
    public static final String COL_PICTURES = "pictures";
    public static final String COL_WEATHER_URL = "weather_url";
    public static final String COL_LATITUDE = "latitude";
    public static final String COL_LONGITUDE = "longitude";
    public static final String COL_OPEN_TIME = "open_time";

    /**
     * Fields are package-private rather than private, so same-package code such as the parcel
     * helper can read and write them without going through the accessors.
     */
    int destinationId;
    String name;
    String skipassCurrency;
    String snowType;
    float blue;
    float black;
    float green;
    String skipassName;
    String skiresortMap;
    int top, bottom, topSnow, bottomSnow, liftOpen, liftTotal;
    Date lastSnow;
    float red;
    float crosscountry;
    /**
     * Gson reads this field from the JSON key nightIs instead of the field name.
     */
    @SerializedName("nightIs")
    boolean isNight;
    /**
     * Gson reads this field from the JSON key nightOpen instead of the field name.
     */
    @SerializedName("nightOpen")
    boolean isNightOpen;
    /**
     * open is the resort's open state, and hasCrosscountry is a flag kept separate from the
     * crosscountry amount below.
     */
    boolean open, hasCrosscountry;
    float skiSlopeOpen, skiSlopeTotal;
    float skipassAdultPrice, skipassYouthPrice, skipassChildPrice;
    /**
     * Pictures in string form, joined with the ÷ separator; this is the form refreshStringLists
     * prefers when it is non-null.
     */
    String picturesStr;
    /**
     * Pictures in list form; it stays null until refreshStringLists or same-package code fills it.
     */
    List<String> pictures;
    String weatherUrl;
    int id;
    float latitude, longitude;
    String openTime;

    /**
     * Id /ID/
     */
    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }


    public int getDestinationId() {
        return destinationId;
    }

    public void setDestinationId(final int destinationId) {
        this.destinationId = destinationId;
    }


    public int getTop() {
        return top;
    }

    public void setTop(final int top) {
        this.top = top;
    }


    public int getBottom() {
        return bottom;
    }

    public void setBottom(final int bottom) {
        this.bottom = bottom;
    }


    public int getTopSnow() {
        return topSnow;
    }

    public void setTopSnow(final int topSnow) {
        this.topSnow = topSnow;
    }


    public int getBottomSnow() {
        return bottomSnow;
    }

    public void setBottomSnow(final int bottomSnow) {
        this.bottomSnow = bottomSnow;
    }


    public Date getLastSnow() {
        return lastSnow;
    }

    public void setLastSnow(final Date lastSnow) {
        this.lastSnow = lastSnow;
    }


    public String getSnowType() {
        return snowType;
    }

    public void setSnowType(final String snowType) {
        this.snowType = snowType;
    }


    public int getLiftOpen() {
        return liftOpen;
    }

    public void setLiftOpen(final int liftOpen) {
        this.liftOpen = liftOpen;
    }


    public int getLiftTotal() {
        return liftTotal;
    }

    public void setLiftTotal(final int liftTotal) {
        this.liftTotal = liftTotal;
    }


    public float getSkiSlopeOpen() {
        return skiSlopeOpen;
    }

    public void setSkiSlopeOpen(final float skiSlopeOpen) {
        this.skiSlopeOpen = skiSlopeOpen;
    }


    public float getSkiSlopeTotal() {
        return skiSlopeTotal;
    }

    public void setSkiSlopeTotal(final float skiSlopeTotal) {
        this.skiSlopeTotal = skiSlopeTotal;
    }


    public boolean isNight() {
        return isNight;
    }

    public void setNight(final boolean night) {
        isNight = night;
    }


    public boolean isNightOpen() {
        return isNightOpen;
    }

    public void setNightOpen(final boolean nightOpen) {
        isNightOpen = nightOpen;
    }


    public boolean isOpen() {
        return open;
    }

    public void setOpen(final boolean open) {
        this.open = open;
    }


    public float getRed() {
        return red;
    }

    public void setRed(final float red) {
        this.red = red;
    }


    public float getBlue() {
        return blue;
    }

    public void setBlue(final float blue) {
        this.blue = blue;
    }


    public float getBlack() {
        return black;
    }

    public void setBlack(final float black) {
        this.black = black;
    }


    public float getGreen() {
        return green;
    }

    public void setGreen(final float green) {
        this.green = green;
    }


    public boolean hasCrosscountry() {
        return hasCrosscountry;
    }

    public void setHasCrosscountry(final boolean hasCrosscountry) {
        this.hasCrosscountry = hasCrosscountry;
    }


    public float getCrosscountry() {
        return crosscountry;
    }

    public void setCrosscountry(final float crosscountry) {
        this.crosscountry = crosscountry;
    }


    public String getSkiresortMap() {
        return skiresortMap;
    }

    public void setSkiresortMap(final String skiresortMap) {
        this.skiresortMap = skiresortMap;
    }


    public String getSkipassName() {
        return skipassName;
    }

    public void setSkipassName(final String skipassName) {
        this.skipassName = skipassName;
    }


    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }


    public String getSkipassCurrency() {
        return skipassCurrency;
    }

    public void setSkipassCurrency(final String skipassCurrency) {
        this.skipassCurrency = skipassCurrency;
    }


    public float getSkipassAdultPrice() {
        return skipassAdultPrice;
    }

    public void setSkipassAdultPrice(final float skipassAdultPrice) {
        this.skipassAdultPrice = skipassAdultPrice;
    }


    public float getSkipassYouthPrice() {
        return skipassYouthPrice;
    }

    public void setSkipassYouthPrice(final float skipassYouthPrice) {
        this.skipassYouthPrice = skipassYouthPrice;
    }


    public float getSkipassChildPrice() {
        return skipassChildPrice;
    }

    public void setSkipassChildPrice(final float skipassChildPrice) {
        this.skipassChildPrice = skipassChildPrice;
    }


    /**
     * No setter exists for either picture form, so the only way this class updates them is
     * refreshStringLists.
     */
    public String getPicturesStr() {
        return picturesStr;
    }


    /**
     * May return null when only picturesStr has been filled, until refreshStringLists has run.
     */
    public List<String> getPictures() {
        return pictures;
    }


    public String getWeatherUrl() {
        return weatherUrl;
    }

    public void setWeatherUrl(final String weatherUrl) {
        this.weatherUrl = weatherUrl;
    }


    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(final float latitude) {
        this.latitude = latitude;
    }


    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(final float longitude) {
        this.longitude = longitude;
    }


    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(final String openTime) {
        this.openTime = openTime;
    }

    /**
     * Returning 0 tells Android the flattened form contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The whole field-by-field layout is delegated to the helper, so the read side in CREATOR must
     * use the same helper to stay in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SkiresortParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Android locates this public static final CREATOR field by name when it rebuilds a Skiresort
     * from a Parcel.
     */
    public static final Parcelable.Creator<Skiresort> CREATOR = new Parcelable.Creator<Skiresort>() {
        // Builds an empty instance with the default constructor, then lets the helper fill its
        // fields from the parcel in the order it wrote them.
        public Skiresort createFromParcel(Parcel source) {
            Skiresort target = new Skiresort();
            SkiresortParcelablePlease.readFromParcel(target, source);
            return target;
        }

        // Only allocates the array; every slot is null until filled.
        public Skiresort[] newArray(int size) {
            return new Skiresort[size];
        }
    };

    /**
     * Syncs the two picture forms, which BaseEntity declares as an overridable step.
     */
    @Override
    public void refreshStringLists() {
        // A non-null string wins: the list is rebuilt from it with Utils.splitString at the ÷
        // separator, overwriting any list already set.
        if (picturesStr != null) {
            pictures = Utils.splitString(picturesStr, "÷");
        } else {
            // Only when the string is null is it rebuilt from the list, joined with the same ÷
            // separator so a later split gives back the same entries.
            picturesStr = Utils.join(pictures, "÷");
        }
    }
}
