/*
 * Writes a RoutePoint's latitude and longitude to a Parcel as two doubles, then reads them back in
 * the same order.
 */
package cz.alrenex.nevdama.domain.model;

public class RoutePointParcelablePlease {
	public static void writeToParcel(RoutePoint object, android.os.Parcel dest, int flags) {
		dest.writeDouble(object.latitude);
		dest.writeDouble(object.longitude);
	}

	public static void readFromParcel(RoutePoint object, android.os.Parcel in) {
		object.latitude = in.readDouble();
		object.longitude = in.readDouble();
	}
}
