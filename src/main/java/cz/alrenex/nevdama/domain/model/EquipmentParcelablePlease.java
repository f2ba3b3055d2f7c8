/*
 * Copies Equipment's five fields to and from a Parcel. readFromParcel must read them in the same
 * order writeToParcel writes them, because a Parcel holds values by position only.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;

public class EquipmentParcelablePlease {
    public static void writeToParcel(Equipment equipment, Parcel dest, int flags) {
        dest.writeInt(equipment.id);
        dest.writeInt(equipment.order);
        dest.writeInt(equipment.foreignID);
        dest.writeString(equipment.name);
        dest.writeString(equipment.value);
    }

    public static void readFromParcel(Equipment equipment, Parcel source) {
        equipment.id = source.readInt();
        equipment.order = source.readInt();
        equipment.foreignID = source.readInt();
        equipment.name = source.readString();
        equipment.value = source.readString();
    }
}
