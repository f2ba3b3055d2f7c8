/*
 * Holds one webcam picture's data (parent id, pixel size, title, url, update time) and carries it
 * across Android parcels. Both directions go through WebcamEntityParcelablePlease: the CREATOR
 * builds an empty instance for that helper to fill, and writeToParcel hands this instance to the
 * same helper.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * One webcam picture near a ski resort (parentId), built by WebcamHelper and stored in the webcams
 * table.
 */
public class WebcamEntity extends BaseEntity implements Parcelable {

    public static final String TAG = "cz.alrenex.nevdama.domain.model.WebcamEntity";

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel, so the class needs its
     * no-argument constructor.
     */
    public static final Parcelable.Creator<WebcamEntity> CREATOR = new Parcelable.Creator<WebcamEntity>() {
        @Override
        public WebcamEntity createFromParcel(Parcel source) {
            WebcamEntity target = new WebcamEntity();
            // The helper sits in the same package, so it reads and writes the package-private
            // fields directly.
            WebcamEntityParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public WebcamEntity[] newArray(int size) {
            // Returns an array of nulls of the given size, as the Parcelable contract expects.
            return new WebcamEntity[size];
        }
    };

    /**
     * Left package-private rather than private so the parcel helper can reach them.
     */
    int parentId;
    int width;
    int height;
    String title;
    String url;
    Date updateDate;

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        WebcamEntityParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public void refreshStringLists() {
        //Not needed in Webcam
    }
}
