/*
 * Writes a Rate's four fields to a Parcel and reads them back in the same order, id, comment,
 * rate, tourId; changing one order without the other misreads every later field.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;

public class RateParcelablePlease {

    public static void writeToParcel(Rate data, Parcel dest, int flags) {
        dest.writeInt(data.id);
        dest.writeString(data.comment);
        dest.writeInt(data.rate);
        dest.writeString(data.tourId);
    }

    public static void readFromParcel(Rate data, Parcel in) {
        data.id = in.readInt();
        data.comment = in.readString();
        data.rate = in.readInt();
        data.tourId = in.readString();
    }

}
