/*
 * HotelParcelablePlease writes every Hotel field into a Parcel and reads them back in the same
 * sequence; Hotel.writeToParcel and Hotel.CREATOR rely on this. A Parcel stores no field names, so
 * each read must match the position and type of its write. A new field must be added at the same
 * place in both methods.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;

import java.util.ArrayList;

public class HotelParcelablePlease {
    public static void writeToParcel(Hotel object, Parcel dest, int flags) {
        dest.writeInt(object.id);
        dest.writeString(object.name);
        dest.writeString(object.info);
        dest.writeFloat(object.latitude);
        dest.writeFloat(object.longitude);
        dest.writeString(object.address);
        dest.writeString(object.equipment);
        dest.writeInt(object.rating);
        dest.writeString(object.image);
        // Both the list and the joined string are written, so an unparcelled Hotel needs no
        // refreshStringLists call for its images. writeStringList records a null list so that
        // createStringArrayList returns null again.
        dest.writeStringList(object.imgUrls);
        dest.writeString(object.imgUrlsStr);
        dest.writeInt(object.typeId);
        dest.writeInt(object.destinationId);
        dest.writeInt(object.instructionId);
        // writeParcelable records the class name with each object and writes a marker for null, so
        // readParcelable returns null for an absent instruction or destination.
        dest.writeParcelable(object.instruction, flags);
        dest.writeParcelable(object.destination, flags);
        // A presence byte of 1 or 0 precedes each list so that a null list stays null after
        // reading instead of becoming an empty list.
        dest.writeByte((byte) (object.persons != null ? 0x1 : 0x0));
        if (object.persons != null) dest.writeList(object.persons);
        dest.writeByte((byte) (object.images != null ? 0x1 : 0x0));
        if (object.images != null) dest.writeList(object.images);
        dest.writeByte((byte) (object.sections != null ? 0x1 : 0x0));
        if (object.sections != null) dest.writeList(object.sections);
    }

    public static void readFromParcel(Hotel object, Parcel source) {
        object.id = source.readInt();
        object.name = source.readString();
        object.info = source.readString();
        object.latitude = source.readFloat();
        object.longitude = source.readFloat();
        object.address = source.readString();
        object.equipment = source.readString();
        object.rating = source.readInt();
        object.image = source.readString();
        object.imgUrls = source.createStringArrayList();
        object.imgUrlsStr = source.readString();
        object.typeId = source.readInt();
        object.destinationId = source.readInt();
        object.instructionId = source.readInt();
        // Class loaders are passed so the nested Parcelable classes can be resolved when the
        // parcel is read in another component.
        object.instruction = source.readParcelable(Instruction.class.getClassLoader());
        object.destination = source.readParcelable(Destination.class.getClassLoader());
        // Any byte other than 1 is read as an absent list.
        if (source.readByte() == 0x1) {
            object.persons = new ArrayList<Person>();
            source.readList(object.persons, Person.class.getClassLoader());
        } else {
            object.persons = null;
        }
        if (source.readByte() == 0x1) {
            object.images = new ArrayList<Image>();
            source.readList(object.images, Image.class.getClassLoader());
        } else {
            object.images = null;
        }
        if (source.readByte() == 0x1) {
            object.sections = new ArrayList<Section>();
            source.readList(object.sections, Section.class.getClassLoader());
        } else {
            object.sections = null;
        }
    }
}
