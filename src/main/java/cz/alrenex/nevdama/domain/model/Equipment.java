/*
 * One row of the "equipment" table, holding name and value strings, linked to another record
 * through foreignID and ranked by order. It sorts by order and parcels itself through
 * EquipmentParcelablePlease, with CREATOR rebuilding instances through the same helper.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Equipment extends BaseEntity implements Parcelable, Comparable<Equipment> {

    public static final String TAG = "cz.alrenex.nevdama.domain.model.Equipment";

    public static final String COL_FOREIGN_ID = "foreign_id";
    public static final String COL_ID = "_id";
    /**
     * The order field is stored in a column named "priority", not "order".
     */
    public static final String COL_ORDER = "priority";
    public static final String COL_NAME = "name";
    public static final String COL_VALUE = "value";
    public static final java.lang.String TABLE_NAME = "equipment";

    /**
     * Builds an empty Equipment and lets readFromParcel fill it, so the read sequence matches
     * writeToParcel below.
     */
    public static final Parcelable.Creator<Equipment> CREATOR = new Parcelable.Creator<Equipment>() {
        @Override
        public final Equipment createFromParcel(Parcel source) {
            Equipment equipment = new Equipment();
            EquipmentParcelablePlease.readFromParcel(equipment, source);
            return equipment;
        }

        @Override
        public final Equipment[] newArray(int size) {
            return new Equipment[size];
        }
    };

    int id;
    int order;
    int foreignID;
    String name;
    String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getForeignID() {
        return foreignID;
    }

    public void setForeignID(int foreignID) {
        this.foreignID = foreignID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int compareTo(Equipment equipment) {
        // Sorts ascending by order, and equal orders compare as 0. Double.compare avoids the
        // overflow that subtracting two ints could cause; for example, 3 against 7 gives a
        // negative result.
        return Double.compare(order, equipment.getOrder());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        EquipmentParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void refreshStringLists() {
    }

}
