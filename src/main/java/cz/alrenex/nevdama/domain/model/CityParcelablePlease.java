/*
 * Copies a City's six fields into and out of a Parcel. Parcel values are positional, so
 * readFromParcel must read them in exactly the order writeToParcel wrote them.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;

public class CityParcelablePlease {
	public static void writeToParcel(City object, Parcel dest, int flags) {
		dest.writeInt(object.id);
		dest.writeFloat(object.latitude);
		dest.writeFloat(object.longitude);
		dest.writeString(object.lang);
		dest.writeString(object.name);
		dest.writeInt(object.order);
	}

	public static void readFromParcel(City object, Parcel source) {
		object.id = source.readInt();
		object.latitude = source.readFloat();
		object.longitude = source.readFloat();
		object.lang = source.readString();
		object.name = source.readString();
		object.order = source.readInt();
	}
}
