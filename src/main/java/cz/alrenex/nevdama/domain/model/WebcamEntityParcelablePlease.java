/*
 * Writes a WebcamEntity to a Parcel and reads it back in the same fixed order, so both methods
 * must change together. updateDate is preceded by a byte that is 1 when a millisecond long follows
 * and 0 when the date is null.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;

import java.util.Date;

public class WebcamEntityParcelablePlease {

  public static void writeToParcel(WebcamEntity target, Parcel dest, int flags) {
    dest.writeInt(target.parentId);
    dest.writeInt(target.width);
    dest.writeInt(target.height);
    dest.writeString(target.url);
    dest.writeByte((byte) (target.updateDate != null ? 0x01 : 0x00));
    if (target.updateDate != null) dest.writeLong(target.updateDate.getTime());
    dest.writeString(target.title);
  }

  public static void readFromParcel(WebcamEntity target, Parcel in) {
    target.parentId = in.readInt();
    target.width = in.readInt();
    target.height = in.readInt();
    target.url = in.readString();
    boolean updateDate_is_not_null = in.readByte() == 0x01;
    if (updateDate_is_not_null) {
      long updateDate_value = in.readLong();
      target.updateDate = new Date(updateDate_value);
    } else {
      target.updateDate = null;
    }
    target.title = in.readString();
  }
}
