/*
 * Models one row of the regions table, with column-name constants, integer counters such as black,
 * red, blue, green and lift or snow totals, and linked country and destination objects. Parceling
 * is handed to RegionParcelablePlease. The ski resort ids exist in two forms, the skiresortIds
 * list and the joined skiresortStr, and refreshStringLists copies whichever is present into the
 * other; getSkiresortSet works from the string form only. Regions sort by name using Czech
 * collation.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.nevdama.utils.Utils;

import java.text.Collator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class Region extends BaseEntity
        implements Parcelable, Comparable<Region> {

    public static final String TABLE_NAME = "regions";

    public static final String COL_ID = "id";
    public static final String COL_COUNTRY_CODE = "country_code";
    public static final String COL_REGION = "region";
    public static final String COL_BLACK = "black";
    public static final String COL_RED = "red";
    public static final String COL_BLUE = "blue";
    public static final String COL_GREEN = "green";
    public static final String COL_DESTINATION_COUNT = "destination_count";
    public static final String COL_CROSS_COUNTRY = "cross_country";
    public static final String COL_GONDOLA_LIFT = "gondola_lift";
    public static final String COL_CHAIR_LIFT = "chair_lift";
    public static final String COL_LIFT = "lift";
    public static final String COL_ARTIFICIAL_SNOW_SLOPE = "artificial_snow_slope";
    public static final String COL_SNOW_CANNON = "snow_cannon";
    public static final String COL_TRANSPORT_CAPACITY = "transport_capacity";
    public static final String COL_SNOWPARK_TOTAL = "snowpark_total";
    public static final String COL_TOP = "top";
    public static final String COL_SKIRESORTS = "skiresorts";

    int id;
    Country country;
    String region;
    int black;
    int red;
    int blue;
    int green;
    /**
     * A stored number, not derived from destinations; nothing in this class keeps the two in step.
     */
    int destinationCount;
    List<Destination> destinations;
    /**
     * Set independently of country; filling one does not fill the other.
     */
    String countryCode;
    int crossCountry;
    int gondolaLiftTotal;
    int chairliftTotal;
    int liftTotal;
    int artificialSnowSkiSlopeTotal;
    int snowCannonTotal;
    int transportCapacity;
    int snowparkTotal;
    int top;
    /**
     * Holds the same ids as skiresortStr, as a list rather than one joined string;
     * refreshStringLists brings the two into line.
     */
    List<String> skiresortIds;
    String skiresortStr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getBlack() {
        return black;
    }

    public void setBlack(int black) {
        this.black = black;
    }

    public int getRed() {
        return red;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public int getBlue() {
        return blue;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }

    public int getGreen() {
        return green;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public int getDestinationCount() {
        return destinationCount;
    }

    public void setDestinationCount(int destinationCount) {
        this.destinationCount = destinationCount;
    }

    public List<Destination> getDestinations() {
        return destinations;
    }

    public void setDestinations(List<Destination> destinations) {
        this.destinations = destinations;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getCrossCountry() {
        return crossCountry;
    }

    public void setCrossCountry(int crossCountry) {
        this.crossCountry = crossCountry;
    }

    public int getGondolaLiftTotal() {
        return gondolaLiftTotal;
    }

    public void setGondolaLiftTotal(int gondolaLiftTotal) {
        this.gondolaLiftTotal = gondolaLiftTotal;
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

    public int getArtificialSnowSkiSlopeTotal() {
        return artificialSnowSkiSlopeTotal;
    }

    public void setArtificialSnowSkiSlopeTotal(int artificialSnowSkiSlopeTotal) {
        this.artificialSnowSkiSlopeTotal = artificialSnowSkiSlopeTotal;
    }

    public int getSnowCannonTotal() {
        return snowCannonTotal;
    }

    public void setSnowCannonTotal(int snowCannonTotal) {
        this.snowCannonTotal = snowCannonTotal;
    }

    public int getTransportCapacity() {
        return transportCapacity;
    }

    public void setTransportCapacity(int transportCapacity) {
        this.transportCapacity = transportCapacity;
    }

    public int getSnowparkTotal() {
        return snowparkTotal;
    }

    public void setSnowparkTotal(int snowparkTotal) {
        this.snowparkTotal = snowparkTotal;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public List<String> getSkiresortIds() {
        return skiresortIds;
    }

    public void setSkiresortIds(List<String> skiresortIds) {
        this.skiresortIds = skiresortIds;
    }

    public String getSkiresortStr() {
        return skiresortStr;
    }

    public void setSkiresortStr(String skiresortStr) {
        this.skiresortStr = skiresortStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RegionParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<Region> CREATOR = new Creator<Region>() {
        // Starts from an empty Region and lets RegionParcelablePlease fill it, so the read order
        // there must mirror its writeToParcel.
        public Region createFromParcel(Parcel source) {
            Region target = new Region();
            RegionParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Region[] newArray(int size) {
            return new Region[size];
        }
    };

    /**
     * Splits skiresortStr afresh on each call and ignores skiresortIds, so refreshStringLists must
     * run first if only the list was set. The HashSet drops order and duplicates: a split yielding
     * a, b, a gives a set of a and b.
     */
    public Set<String> getSkiresortSet() {
        return new HashSet<String>(Utils.splitString(this.skiresortStr, "\u00f7"));
    }

    // Ski resort ids are stored as one "\u00f7"-separated string
    @Override public void refreshStringLists() {
        // The string wins when present: if both forms are set, the list is overwritten from the
        // string, so a list edited after the string was filled is lost unless skiresortStr is
        // cleared first. Only when the string is null is it rebuilt by joining the list.
        if (this.skiresortStr != null) {
            this.skiresortIds = Utils.splitString(this.skiresortStr, "\u00f7");
        } else {
            this.skiresortStr = Utils.join(this.skiresortIds, "\u00f7");
        }
    }

    @Override
    public int compareTo(Region o) {

        // Czech collation places accented letters by Czech rules, so a name starting with Č sorts
        // between C and D, where String.compareTo would put it after every unaccented letter.
        Collator c = Collator.getInstance(new Locale("cs", "CZ"));

        return c.compare(this.region, o.getRegion());
    }

}
