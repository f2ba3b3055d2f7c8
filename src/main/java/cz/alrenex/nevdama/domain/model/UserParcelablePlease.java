/*
 * Copies every field of a User into an Android Parcel and back in one fixed order, with
 * readFromParcel consuming values in exactly the sequence writeToParcel produced them. Nullable
 * dates travel as a presence byte followed by their millisecond time only when present, so a null
 * date survives the round trip as null.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;

import java.util.Date;

@SuppressWarnings({"all"})
public class UserParcelablePlease {

    public static void writeToParcel(User target, Parcel dest, int flags) {
        dest.writeString(target.id);
        // A null birthDate writes only the byte 0 and no long; a date writes 1 then its millis.
        // The reader relies on this pairing.
        dest.writeByte((byte) (target.birthDate != null ? 1 : 0));
        if (target.birthDate != null) {
            dest.writeLong(target.birthDate.getTime());
        }
        dest.writeString(target.firstName);
        dest.writeString(target.lastName);
        dest.writeString(target.sex);
        dest.writeString(target.skipas);
        dest.writeString(target.daysOfSkipas);
        dest.writeString(target.insuranceType);
        dest.writeByte((byte) (target.insuranceStart != null ? 1 : 0));
        if (target.insuranceStart != null) {
            dest.writeLong(target.insuranceStart.getTime());
        }
        dest.writeByte((byte) (target.insuranceEnd != null ? 1 : 0));
        if (target.insuranceEnd != null) {
            dest.writeLong(target.insuranceEnd.getTime());
        }
        dest.writeString(target.email);
        dest.writeInt(target.transportCode);
        // Booleans are packed as one byte each, 1 for true and 0 for false.
        dest.writeByte((byte) (target.hasApp ? 1 : 0));
        dest.writeByte((byte) (target.invited ? 1 : 0));
    }

    // Must mirror writeToParcel field for field: adding, removing or reordering a field on one
    // side only shifts every later read onto the wrong value.
    public static void readFromParcel(User target, Parcel in) {
        target.id = in.readString();
        // The flag byte is read first, and the long is read only when the flag is 1, matching the
        // conditional write.
        target.birthDate = in.readByte() == 1 ? new Date(in.readLong()):null;
        target.firstName = in.readString();
        target.lastName = in.readString();
        target.sex = in.readString();
        target.skipas = in.readString();
        target.daysOfSkipas = in.readString();
        target.insuranceType = in.readString();
        target.insuranceStart = in.readByte() == 1 ? new Date(in.readLong()):null;
        target.insuranceEnd = in.readByte() == 1 ? new Date(in.readLong()):null;
        target.email = in.readString();
        target.transportCode = in.readInt();
        target.hasApp = in.readByte() == 1;
        target.invited = in.readByte() == 1;
    }


}
