/*
 * Writes a Delegate into a Parcel and reads it back in the same field order. The boolean travels
 * as a single byte. The optional workingHours list is preceded by a presence byte, so a null list
 * comes back as null rather than as an empty list.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class DelegateParcelablePlease {
  public static void writeToParcel(Delegate object, Parcel dest, int flags) {
    dest.writeString(object.id);
    dest.writeString(object.name);
    dest.writeString(object.surname);
    dest.writeString(object.image);
    dest.writeString(object.resort);
    dest.writeString(object.email);
    dest.writeString(object.phone);
    dest.writeByte((byte) (object.enabled ? 1 : 0));
    // For a null list only the byte 0 is written; the reader sees 0 and sets null without trying
    // to read a list.
    dest.writeByte((byte) (object.workingHours != null ? 1 : 0));
    if (object.workingHours != null) dest.writeList(object.workingHours);
  }

  public static void readFromParcel(Delegate object, Parcel source) {
    object.id = source.readString();
    object.name = source.readString();
    object.surname = source.readString();
    object.image = source.readString();
    object.resort = source.readString();
    object.email = source.readString();
    object.phone = source.readString();
    object.enabled = source.readByte() == 1;
    if (source.readByte() == 1) {
      ArrayList<OpeningHours> workingHours = new ArrayList<>();
      // The OpeningHours class loader lets readList recreate the list elements.
      source.readList(workingHours, OpeningHours.class.getClassLoader());
      object.workingHours = workingHours;
    } else {
      object.workingHours = null;
    }
  }
}
