/*
 * Image is a data model for one picture. Gson fills it from JSON, Android moves it as a Parcelable
 * through ImageParcelablePlease, and ImageMapper stores it as a row of the images table. It
 * carries three separate ids for a destination, a point of interest and a hotel.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Image extends BaseEntity implements Parcelable, Comparable<Image> {

    public static final String TAG = "cz.alrenex.nevdama.domain.model.Image";

    /** Image unique id */
    int id;

    /** Name of the image */
    String name;

    /** Path of the image */
    @SerializedName("imgPath")
    String imgPath;

    /** Description of the image */
    String description;

    /** Whether this is the primary image */
    @SerializedName("isPrimary")
    boolean isPrimary;

    /** Destination unique id */
    @SerializedName("destinationId")
    int destinationId;

    /** Point of interest unique id */
    int poiId;

    /** Hotel unique id */
    @SerializedName("hotelId")
    int hotelId;

    // region Getters and setters
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    public void setPrimary(boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public int getDestinationId() {
        return destinationId;
    }

    public void setDestinationId(int destinationId) {
        this.destinationId = destinationId;
    }

    public int getPoiId() {
        return poiId;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public int getHotelId() {
        return hotelId;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    // endregion

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order is defined in ImageParcelablePlease, which CREATOR reads back with the
        // matching method.
        ImageParcelablePlease.writeToParcel(this, dest, flags);
    }

    // Image has no string list properties to refresh
    @Override
    public void refreshStringLists() {
    }

    @Override
    public int compareTo(final Image another) {
        return 0;
    }

    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
        // region Implementation
        public Image createFromParcel(Parcel source) {
            // Built empty, then filled in the exact order writeToParcel used.
            Image target = new Image();
            ImageParcelablePlease.readFromParcel(target, source);
            return target;
        }

        // Required by Parcelable for typed arrays; every element starts as null.
        public Image[] newArray(int size) {
            return new Image[size];
        }
        // endregion
    };

    // name of table
    public static final String TABLE_NAME = "images";
    // columns
    public static final String COL_NAME = "name";
    /**
     * ImageMapper uses these constants for both reading and writing, so a column rename only
     * requires changing the constant here.
     */
    public static final String COL_ID = "id";
    public static final String COL_IMG_PATH = "img_path";
    public static final String COL_DESCRIPTION = "description";
    /**
     * The column holds an integer flag, and MAPPER treats only the value 1 as true.
     */
    public static final String COL_IS_PRIMARY = "is_primary";
    public static final String COL_DESTINATION_ID = "destination_id";
    public static final String COL_POI_ID = "poi_id";
    public static final String COL_HOTEL_ID = "hotel_id";
}
