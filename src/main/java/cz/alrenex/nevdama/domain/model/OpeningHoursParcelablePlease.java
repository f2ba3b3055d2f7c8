/*
 * Copies the three OpeningHours strings into and out of a Parcel, and read order must stay
 * identical to write order: id, delegate id, working hours.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;

public class OpeningHoursParcelablePlease {

  public static void writeToParcel(OpeningHours target, Parcel dest, int flags) {
    dest.writeString(target.id);
    dest.writeString(target.delegateId);
    dest.writeString(target.workingHours);
  }

  public static void readFromParcel(OpeningHours target, Parcel source) {
    target.id = source.readString();
    target.delegateId = source.readString();
    target.workingHours = source.readString();
  }
}
