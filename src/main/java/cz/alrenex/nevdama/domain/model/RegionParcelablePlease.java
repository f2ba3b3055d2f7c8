/*
 * Serializes a Region into an Android Parcel and restores it field by field. A Parcel carries no
 * field names, so readFromParcel must read values in exactly the order writeToParcel wrote them.
 * Adding or moving one field therefore means changing both methods in step.
 */
package cz.alrenex.nevdama.domain.model;

public class RegionParcelablePlease {
	/**
	 * Optional values are handled in two ways. Strings and the string list encode null by
	 * themselves, while destinations is preceded by a presence byte.
	 */
	public static void writeToParcel(Region object, android.os.Parcel dest, int flags) {
		dest.writeInt(object.id);
		dest.writeString(object.countryCode);
		// Country is written as a nested Parcelable, and the caller's flags are passed along with
		// it.
		dest.writeParcelable(object.country, flags);
		dest.writeString(object.region);
		dest.writeInt(object.black);
		dest.writeInt(object.red);
		dest.writeInt(object.blue);
		dest.writeInt(object.green);
		dest.writeInt(object.crossCountry);
		dest.writeInt(object.gondolaLiftTotal);
		dest.writeInt(object.chairliftTotal);
		dest.writeInt(object.liftTotal);
		dest.writeInt(object.artificialSnowSkiSlopeTotal);
		dest.writeInt(object.snowCannonTotal);
		dest.writeInt(object.transportCapacity);
		dest.writeInt(object.snowparkTotal);
		dest.writeInt(object.top);
		dest.writeInt(object.destinationCount);
		// A 1 means the list follows. A 0 means destinations was null, and nothing more is written
		// for it.
		dest.writeByte((byte) (object.destinations != null ? 1 : 0));
		if(object.destinations != null) {
			dest.writeList(object.destinations);
		}
		dest.writeString(object.skiresortStr);
		dest.writeStringList(object.skiresortIds);
	}

	public static void readFromParcel(Region object, android.os.Parcel in) {
		object.id = in.readInt();
		object.countryCode = in.readString();
		// The Country class loader is passed so the nested Parcelable can be recreated when the
		// Parcel is read.
		object.country = in.readParcelable(cz.alrenex.nevdama.domain.model.Country.class.getClassLoader());
		object.region = in.readString();
		object.black = in.readInt();
		object.red = in.readInt();
		object.blue = in.readInt();
		object.green = in.readInt();
		object.crossCountry = in.readInt();
		object.gondolaLiftTotal = in.readInt();
		object.chairliftTotal = in.readInt();
		object.liftTotal = in.readInt();
		object.artificialSnowSkiSlopeTotal = in.readInt();
		object.snowCannonTotal = in.readInt();
		object.transportCapacity = in.readInt();
		object.snowparkTotal = in.readInt();
		object.top = in.readInt();
		object.destinationCount = in.readInt();
		boolean hasDestinations = in.readByte() == 1;
		if(hasDestinations) {
			// Destinations always come back in a new ArrayList, whatever List type was originally
			// written.
			java.util.ArrayList<Destination> destinations = new java.util.ArrayList<Destination>();
			in.readList(destinations, cz.alrenex.nevdama.domain.model.Destination.class.getClassLoader());
			object.destinations = destinations;
		} else {
			object.destinations = null;
		}
		object.skiresortStr = in.readString();
		// createStringArrayList returns null when writeStringList was given null, so a missing id
		// list is restored as null.
		object.skiresortIds = in.createStringArrayList();
	}
}
