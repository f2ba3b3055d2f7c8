/*
 * Writes a Destination's fields into a Parcel and reads them back in exactly the same sequence. A
 * Parcel carries no field names, and each read takes the next value written. The nullable Image,
 * Poi and Skiresort lists are each preceded by a presence byte, while the string lists and the
 * nested Country use Parcel's own methods. Adding or reordering a field means changing both
 * methods identically.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class DestinationParcelablePlease {
    /**
     * Accesses Destination's package-private fields directly, so this class must stay in the same
     * package; flags is passed on only to the nested Country.
     */
    public static void writeToParcel(Destination destination, Parcel dest, int flags) {
        dest.writeInt(destination.id);
        dest.writeFloat(destination.latitude);
        dest.writeFloat(destination.longitude);
        dest.writeString(destination.info);
        dest.writeString(destination.area);
        dest.writeString(destination.skimap);
        dest.writeString(destination.countrySide);
        dest.writeString(destination.snowPark);
        dest.writeString(destination.weatherUrl);
        dest.writeString(destination.country);
        dest.writeString(destination.name);
        dest.writeFloat(destination.black);
        dest.writeFloat(destination.blue);
        dest.writeFloat(destination.red);
        dest.writeFloat(destination.green);
        dest.writeFloat(destination.slopeLengthTotal);
        dest.writeInt(destination.top);
        dest.writeInt(destination.bottom);
        dest.writeInt(destination.transportCapacity);
        dest.writeInt(destination.gondolaliftTotal);
        dest.writeInt(destination.chairliftTotal);
        dest.writeInt(destination.liftTotal);
        // Presence byte: 1 followed by the list, or 0 and nothing more. Example: a null images
        // list writes just 0, while an empty list writes 1 followed by an empty list, so
        // readFromParcel restores null and empty as different values.
        dest.writeByte((byte) (destination.images != null ? 1 : 0));
        if (destination.images != null) {
            dest.writeList(destination.images);
        }
        dest.writeByte((byte) (destination.pois != null ? 1 : 0));
        if (destination.pois != null) {
            dest.writeList(destination.pois);
        }
        // description and skiresortIds carry no presence byte; how a null list is carried is left
        // to writeStringList and createStringArrayList.
        dest.writeStringList(destination.description);
        dest.writeInt(destination.countryId);
        dest.writeParcelable(destination.countryDetail, flags);
        dest.writeByte((byte) (destination.skiResorts != null ? 1 : 0));
        if (destination.skiResorts != null) {
            dest.writeList(destination.skiResorts);
        }
        dest.writeInt(destination.regionId);
        dest.writeString(destination.skiresortStr);
        dest.writeStringList(destination.skiresortIds);
    }

    /**
     * Fills an existing Destination rather than creating one, overwriting every field it reads.
     */
    public static void readFromParcel(Destination destination, Parcel source) {
        destination.id = source.readInt();
        destination.latitude = source.readFloat();
        destination.longitude = source.readFloat();
        destination.info = source.readString();
        destination.area = source.readString();
        destination.skimap = source.readString();
        destination.countrySide = source.readString();
        destination.snowPark = source.readString();
        destination.weatherUrl = source.readString();
        destination.country = source.readString();
        destination.name = source.readString();
        destination.black = source.readFloat();
        destination.blue = source.readFloat();
        destination.red = source.readFloat();
        destination.green = source.readFloat();
        destination.slopeLengthTotal = source.readFloat();
        destination.top = source.readInt();
        destination.bottom = source.readInt();
        destination.transportCapacity = source.readInt();
        destination.gondolaliftTotal = source.readInt();
        destination.chairliftTotal = source.readInt();
        destination.liftTotal = source.readInt();
        // The presence byte is compared with 1; any other value leaves images null and consumes
        // nothing more.
        if (source.readByte() == 1) {
            List<Image> images = new ArrayList<>();
            // Passing Image's class loader lets the Parcel instantiate the list elements; Poi and
            // Skiresort below use the same pattern.
            source.readList(images, Image.class.getClassLoader());
            destination.images = images;
        } else {
            destination.images = null;
        }
        if (source.readByte() == 1) {
            List<Poi> pois = new ArrayList<>();
            source.readList(pois, Poi.class.getClassLoader());
            destination.pois = pois;
        } else {
            destination.pois = null;
        }
        destination.description = source.createStringArrayList();
        destination.countryId = source.readInt();
        // Reads what writeParcelable produced and casts it to Country, so countryDetail must hold
        // a Country (or null) when written.
        destination.countryDetail = (Country) source.readParcelable(Country.class.getClassLoader());
        if (source.readByte() == 1) {
            List<Skiresort> skiResorts = new ArrayList<>();
            source.readList(skiResorts, Skiresort.class.getClassLoader());
            destination.skiResorts = skiResorts;
        } else {
            destination.skiResorts = null;
        }
        destination.regionId = source.readInt();
        destination.skiresortStr = source.readString();
        destination.skiresortIds = source.createStringArrayList();
    }
}
