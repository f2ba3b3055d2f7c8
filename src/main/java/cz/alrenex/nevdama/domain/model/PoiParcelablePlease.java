/*
 * Writes a Poi into an Android Parcel and reads it back for Poi's Parcelable support. Parcel
 * values carry no names, so readFromParcel must take the fields in exactly the order writeToParcel
 * puts them: id, eight strings, the two coordinates, poiId, destinationId, then the two optional
 * lists.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;

import java.util.ArrayList;

public class PoiParcelablePlease {

    /**
     * Adding a field means inserting it at the same position in both methods; otherwise every
     * later value is read from the wrong offset.
     */
    public static void writeToParcel(Poi data, Parcel dest, int flags) {
        dest.writeInt(data.id);
        dest.writeString(data.name);
        dest.writeString(data.poiType);
        dest.writeString(data.email);
        dest.writeString(data.phoneOne);
        dest.writeString(data.phoneTwo);
        dest.writeString(data.link);
        dest.writeString(data.address);
        dest.writeString(data.description);
        dest.writeFloat(data.latitude);
        dest.writeFloat(data.longitude);
        dest.writeInt(data.poiId);
        dest.writeInt(data.destinationId);
        // A presence byte precedes each nullable list
        dest.writeByte((byte) ((data.persons != null) ? 1 : 0));
        if (data.persons != null) dest.writeList(data.persons);
        dest.writeByte((byte) ((data.images != null) ? 1 : 0));
        if (data.images != null) dest.writeList(data.images);
    }

    public static void readFromParcel(Poi data, Parcel in) {
        data.id = in.readInt();
        data.name = in.readString();
        data.poiType = in.readString();
        data.email = in.readString();
        data.phoneOne = in.readString();
        data.phoneTwo = in.readString();
        data.link = in.readString();
        data.address = in.readString();
        data.description = in.readString();
        data.latitude = in.readFloat();
        data.longitude = in.readFloat();
        data.poiId = in.readInt();
        data.destinationId = in.readInt();
        {
            // Any byte other than 1 yields a null list, while a list written as present but empty
            // comes back empty, not null. The Person and Image class loaders let readList rebuild
            // the list elements.
            if (in.readByte() == 1) {
                ArrayList<Person> persons_ = new ArrayList<>();
                in.readList(persons_, Person.class.getClassLoader());
                data.persons = persons_;
            } else {
                data.persons = null;
            }
        }
        {
            if (in.readByte() == 1) {
                ArrayList<Image> images_ = new ArrayList<>();
                in.readList(images_, Image.class.getClassLoader());
                data.images = images_;
            } else {
                data.images = null;
            }
        }
    }

}
