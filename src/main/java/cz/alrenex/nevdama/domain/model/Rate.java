/*
 * Holds one row of the rate table, an id, a comment, a numeric rate and a tour id, along with the
 * column-name constants RateMapper uses. Parceling is handed to RateParcelablePlease, and
 * instances sort by id.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Rate extends BaseEntity
        implements Parcelable, Comparable<Rate> {
    public static final String TAG = "cz.alrenex.nevdama.domain.model.Rate";

    public static final String TABLE_NAME = "rate";

    public static final String COL_ID = "id";
    public static final String COL_COMMENT = "comment";
    public static final String COL_RATE = "rate";
    public static final String COL_TOUR_ID = "tour_id";

    int id;
    String comment;
    int rate;
    String tourId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getTourId() {
        return tourId;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }

    @Override
    public int compareTo(Rate o) {
        return Integer.valueOf(this.id).compareTo(o.getId());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RateParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<Rate> CREATOR = new Creator<Rate>() {
        // Builds an empty Rate and lets RateParcelablePlease fill every field from the parcel.
        public Rate createFromParcel(Parcel source) {
            Rate target = new Rate();
            RateParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Rate[] newArray(int size) {
            return new Rate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rate has no list fields to rebuild, so this override does nothing.
     */
    @Override
    public void refreshStringLists() {
    }
}
