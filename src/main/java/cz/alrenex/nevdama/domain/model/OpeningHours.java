/*
 * Holds one opening-hours record for the opening_hours table, with its id, delegate id and working
 * hours all kept as strings. It is parcelled through OpeningHoursParcelablePlease and mapped to
 * and from table rows by OpeningHoursMapper, using the column names defined here.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OpeningHours extends BaseEntity implements Parcelable{

    public static final String TAG = "cz.alrenex.nevdama.domain.model.OpeningHours";

    public static final String TABLE_NAME = "opening_hours";

    public static final String COL_ID = "id";
    public static final String COL_DELEGATE_ID = "delegate_id";
    /**
     * The column is named working_hours although the constant is COL_WORK_HOUR; OpeningHoursMapper
     * uses this constant for both reading and writing.
     */
    public static final String COL_WORK_HOUR = "working_hours";

    String id;

    String delegateId;

    String workingHours;

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getDelegateId() {
        return delegateId;
    }

    public void setDelegateId(final String delegateId) {
        this.delegateId = delegateId;
    }

    public String getWorkingHours() {
        return workingHours;
    }

    public void setWorkingHours(final String workingHours) {
        this.workingHours = workingHours;
    }

    /**
     * Has nothing to do, since no field here has a separate list and joined-string form to bring
     * into step.
     */
    @Override
    public void refreshStringLists() {

    }

    /**
     * Recreates an instance by reading the fields back in the order OpeningHoursParcelablePlease
     * wrote them.
     */
    public static final Creator<OpeningHours> CREATOR = new Creator<OpeningHours>() {
        @Override
        public OpeningHours createFromParcel(Parcel source) {
            OpeningHours target  = new OpeningHours();
            OpeningHoursParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public OpeningHours[] newArray(int size) {
            return new OpeningHours[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OpeningHoursParcelablePlease.writeToParcel(this, dest, flags);
    }

}
