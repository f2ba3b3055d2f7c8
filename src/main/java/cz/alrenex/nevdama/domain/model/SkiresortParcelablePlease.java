/*
 * Flattens a Skiresort into an Android Parcel and restores it, field by field. A Parcel stores
 * values without names, so readFromParcel must consume the same types in the same order that
 * writeToParcel wrote them. Adding, removing or moving a field in one method without the same
 * change in the other makes every later field misread. The nullable lastSnow is preceded by a
 * presence byte, and booleans are written as single bytes.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;

import java.util.Date;

public class SkiresortParcelablePlease {
  public static void writeToParcel(Skiresort target, android.os.Parcel dest, int flags) {
    dest.writeInt(target.id);
    dest.writeInt(target.destinationId);
    dest.writeInt(target.top);
    dest.writeInt(target.bottom);
    dest.writeInt(target.topSnow);
    dest.writeInt(target.bottomSnow);
    // The flag byte tells the reader whether a long follows, so a null date stays distinct from a
    // timestamp of 0.
    dest.writeByte((byte) (target.lastSnow != null ? 1 : 0));
    if (target.lastSnow != null) {
      dest.writeLong(target.lastSnow.getTime());
    }
    dest.writeString(target.snowType);
    dest.writeInt(target.liftOpen);
    dest.writeInt(target.liftTotal);
    dest.writeFloat(target.skiSlopeOpen);
    dest.writeFloat(target.skiSlopeTotal);
    dest.writeByte((byte) (target.isNight ? 1 : 0));
    dest.writeByte((byte) (target.isNightOpen ? 1 : 0));
    dest.writeByte((byte) (target.open ? 1 : 0));
    dest.writeFloat(target.red);
    dest.writeFloat(target.blue);
    dest.writeFloat(target.black);
    dest.writeFloat(target.green);
    dest.writeByte((byte) (target.hasCrosscountry ? 1 : 0));
    dest.writeFloat(target.crosscountry);
    dest.writeString(target.skiresortMap);
    dest.writeString(target.name);
    dest.writeString(target.skipassName);
    dest.writeString(target.skipassCurrency);
    dest.writeFloat(target.skipassAdultPrice);
    dest.writeFloat(target.skipassYouthPrice);
    dest.writeFloat(target.skipassChildPrice);
    dest.writeString(target.picturesStr);
    dest.writeString(target.weatherUrl);
    dest.writeFloat(target.latitude);
    dest.writeFloat(target.longitude);
    dest.writeString(target.openTime);
    // The list is written last and read last with createStringArrayList, next to the separate
    // picturesStr string.
    dest.writeStringList(target.pictures);
  }

  /**
   * Fills an existing instance in place and overwrites every field it reads.
   */
  public static void readFromParcel(Skiresort value, android.os.Parcel in) {
    value.id = in.readInt();
    value.destinationId = in.readInt();
    value.top = in.readInt();
    value.bottom = in.readInt();
    value.topSnow = in.readInt();
    value.bottomSnow = in.readInt();
    // A long is read only when the flag is 1. Otherwise nothing more is consumed and lastSnow is
    // reset to null.
    boolean hasLastSnow = in.readByte() == 1;
    if (hasLastSnow) {
      long date = in.readLong();
      value.lastSnow = new Date(date);
    } else {
      value.lastSnow = null;
    }
    value.snowType = in.readString();
    value.liftOpen = in.readInt();
    value.liftTotal = in.readInt();
    value.skiSlopeOpen = in.readFloat();
    value.skiSlopeTotal = in.readFloat();
    value.isNight = in.readByte() == 1;
    value.isNightOpen = in.readByte() == 1;
    value.open = in.readByte() == 1;
    value.red = in.readFloat();
    value.blue = in.readFloat();
    value.black = in.readFloat();
    value.green = in.readFloat();
    value.hasCrosscountry = in.readByte() == 1;
    value.crosscountry = in.readFloat();
    value.skiresortMap = in.readString();
    value.name = in.readString();
    value.skipassName = in.readString();
    value.skipassCurrency = in.readString();
    value.skipassAdultPrice = in.readFloat();
    value.skipassYouthPrice = in.readFloat();
    value.skipassChildPrice = in.readFloat();
    value.picturesStr = in.readString();
    value.weatherUrl = in.readString();
    value.latitude = in.readFloat();
    value.longitude = in.readFloat();
    value.openTime = in.readString();
    value.pictures = in.createStringArrayList();
  }
}
