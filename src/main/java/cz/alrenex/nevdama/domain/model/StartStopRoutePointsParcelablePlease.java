/*
 * Copies the four nullable coordinate fields of a StartStopRoutePoints into and out of an Android
 * Parcel. Each value is written as a presence byte (1 when set, 0 when null), followed by its
 * double only when set. readFromParcel must consume the fields in exactly the order writeToParcel
 * produced them, because a Parcel is read by position.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;

@SuppressWarnings("all")
public class StartStopRoutePointsParcelablePlease {
  public static void writeToParcel(StartStopRoutePoints object, Parcel dest, int flags) {
    dest.writeByte((byte) (object.startLat != null ? 1 : 0));
    if (object.startLat != null) {
      dest.writeDouble(object.startLat);
    }
    dest.writeByte((byte) (object.startLng != null ? 1 : 0));
    if (object.startLng != null) {
      dest.writeDouble(object.startLng);
    }
    dest.writeByte((byte) (object.endLat != null ? 1 : 0));
    if (object.endLat != null) {
      dest.writeDouble(object.endLat);
    }
    dest.writeByte((byte) (object.endLng != null ? 1 : 0));
    if (object.endLng != null) {
      dest.writeDouble(object.endLng);
    }
  }

  public static void readFromParcel(StartStopRoutePoints object, Parcel in) {
    // A byte of 1 means a double follows, whatever the variable name says. Any other byte leaves
    // the field null and reads nothing more, so the next byte belongs to the following field.
    boolean isStartLatNull = in.readByte() == 1;
    if (isStartLatNull) {
      object.startLat = in.readDouble();
    } else {
      object.startLat = null;
    }
    boolean isStartLngNull = in.readByte() == 1;
    if (isStartLngNull) {
      object.startLng = in.readDouble();
    } else {
      object.startLng = null;
    }
    boolean isEndLatNull = in.readByte() == 1;
    if (isEndLatNull) {
      object.endLat = in.readDouble();
    } else {
      object.endLat = null;
    }
    boolean isEndLngNull = in.readByte() == 1;
    if (isEndLngNull) {
      object.endLng = in.readDouble();
    } else {
      object.endLng = null;
    }
  }
}
