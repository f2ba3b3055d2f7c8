/*
 * ImageParcelablePlease writes an Image's fields into a Parcel and reads them back in the same
 * order and types, as Image.writeToParcel and Image.CREATOR require. A new field must be added at
 * the same position in both methods.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;

public class ImageParcelablePlease {
    public static void writeToParcel(Image object, Parcel dest, int flags) {
        dest.writeInt(object.id);
        dest.writeString(object.name);
        dest.writeString(object.imgPath);
        dest.writeString(object.description);
        // The boolean travels as one byte of 1 or 0, and on reading only 1 becomes true.
        dest.writeByte((byte) (object.isPrimary ? 0x1 : 0x0));
        dest.writeInt(object.destinationId);
        dest.writeInt(object.poiId);
        dest.writeInt(object.hotelId);
    }

    public static void readFromParcel(Image object, Parcel source) {
        object.id = source.readInt();
        object.name = source.readString();
        object.imgPath = source.readString();
        object.description = source.readString();
        object.isPrimary = source.readByte() == 0x1;
        object.destinationId = source.readInt();
        object.poiId = source.readInt();
        object.hotelId = source.readInt();
    }
}
