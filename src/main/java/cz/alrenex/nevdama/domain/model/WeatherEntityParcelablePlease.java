/*
 * Flattens a WeatherEntity into an Android Parcel and restores it, field by field. A Parcel
 * carries no field names, so readFromParcel must consume values in exactly the order and types
 * that writeToParcel produced them. Adding, removing or reordering a field in one method without
 * the other shifts every later read. Nullable Dates are written as a one-byte presence flag,
 * followed by the millisecond long only when the date is present, and booleans are written as
 * single bytes of 1 or 0.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;

import java.util.Date;

public class WeatherEntityParcelablePlease {

  /**
   * The flags argument is accepted but not consulted, so the output depends only on the entity.
   */
  public static void writeToParcel(WeatherEntity target, Parcel dest, int flags) {
    dest.writeInt(target.parentId);
    dest.writeInt(target.parentType);
    // Null marker: for from == null only the byte 0 is written. For example, from=null with
    // to=Date(2000) produces the byte 0, then the byte 1 and the long 2000.
    dest.writeByte((byte) (target.from != null ? 0x01 : 0x00));
    if (target.from != null) dest.writeLong(target.from.getTime());
    dest.writeByte((byte) (target.to != null ? 0x01 : 0x00));
    if (target.to != null) dest.writeLong(target.to.getTime());
    dest.writeInt(target.period);
    dest.writeByte((byte) (target.isSymbol ? 0x01 : 0x00));
    dest.writeString(target.symbolNumber);
    dest.writeString(target.symbolNumberEx);
    dest.writeString(target.symbolName);
    dest.writeString(target.symbolVar);
    dest.writeByte((byte) (target.isPrecipitation ? 0x01 : 0x00));
    dest.writeFloat(target.precipitation);
    dest.writeByte((byte) (target.isWinDirection ? 0x01 : 0x00));
    dest.writeFloat(target.windDirDeg);
    dest.writeString(target.windDirCode);
    dest.writeString(target.winDirName);
    dest.writeByte((byte) (target.isWindSpeed ? 0x01 : 0x00));
    dest.writeString(target.windSpeedName);
    dest.writeFloat(target.windSpeedMps);
    dest.writeByte((byte) (target.isTemperature ? 0x01 : 0x00));
    dest.writeString(target.temperatureUnit);
    dest.writeFloat(target.temperatureValue);
    dest.writeByte((byte) (target.isPressure ? 0x01 : 0x00));
    dest.writeString(target.pressureUnit);
    dest.writeFloat(target.pressureValue);
    dest.writeByte((byte) (target.lastUpdate != null ? 0x01 : 0x00));
    if (target.lastUpdate != null) dest.writeLong(target.lastUpdate.getTime());
  }

  /**
   * Fills an existing entity in place rather than creating one. Every field is overwritten,
   * including Dates, which are set back to null when their flag byte is 0.
   */
  public static void readFromParcel(WeatherEntity target, Parcel in) {
    target.parentId = in.readInt();
    target.parentType = in.readInt();
    // The long is read only when the flag is 1, matching the writer, which skips it for a null
    // Date.
    boolean from_is_not_null = in.readByte() == 0x01;
    if (from_is_not_null) {
      long from_value = in.readLong();
      target.from = new Date(from_value);
    } else {
      target.from = null;
    }
    boolean to_is_not_null = in.readByte() == 0x01;
    if (to_is_not_null) {
      long to_value = in.readLong();
      target.to = new Date(to_value);
    } else {
      target.to = null;
    }
    target.period = in.readInt();
    target.isSymbol = in.readByte() == 0x01;
    target.symbolNumber = in.readString();
    target.symbolNumberEx = in.readString();
    target.symbolName = in.readString();
    target.symbolVar = in.readString();
    target.isPrecipitation = in.readByte() == 0x01;
    target.precipitation = in.readFloat();
    target.isWinDirection = in.readByte() == 0x01;
    target.windDirDeg = in.readFloat();
    target.windDirCode = in.readString();
    target.winDirName = in.readString();
    target.isWindSpeed = in.readByte() == 0x01;
    target.windSpeedName = in.readString();
    target.windSpeedMps = in.readFloat();
    target.isTemperature = in.readByte() == 0x01;
    target.temperatureUnit = in.readString();
    target.temperatureValue = in.readFloat();
    target.isPressure = in.readByte() == 0x01;
    target.pressureUnit = in.readString();
    target.pressureValue = in.readFloat();
    boolean lastUpdate_is_not_null = in.readByte() == 0x01;
    if (lastUpdate_is_not_null) {
      long lastUpdate_value = in.readLong();
      target.lastUpdate = new Date(lastUpdate_value);
    } else {
      target.lastUpdate = null;
    }
  }
}
