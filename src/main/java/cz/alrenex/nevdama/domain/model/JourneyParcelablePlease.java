/*
 * Writes a Journey's fields into a Parcel and reads them back in the same fixed order; a field
 * added, removed or moved in one method must be changed identically in the other, or each later
 * value is read from the wrong position.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;

import java.util.ArrayList;

public class JourneyParcelablePlease {

  public static void writeToParcel(Journey target, Parcel dest, int flags) {
    dest.writeInt(target.id);
    dest.writeInt(target.wayKm);
    dest.writeInt(target.wayMinutes);
    dest.writeInt(target.instructionId);
    dest.writeString(target.name);
    dest.writeString(target.lang);
    dest.writeString(target.wayThereStr);
    dest.writeString(target.mapUrl);
    dest.writeStringList(target.wayThere);
    dest.writeString(target.wayBackStr);
    dest.writeStringList(target.wayBack);
    // Countries and cities are each preceded by a flag byte, 0x01 when the list is present and
    // 0x00 when it is null, so the reader knows whether list data follows.
    dest.writeByte((byte) (target.countries != null ? 0x01 : 0x00));
    if (target.countries != null) {
      dest.writeList(target.countries);
    }
    dest.writeByte((byte) (target.cities != null ? 0x01 : 0x00));
    if (target.cities != null) {
      dest.writeList(target.cities);
    }
  }

  public static void readFromParcel(Journey target, Parcel source) {
    target.id = source.readInt();
    target.wayKm = source.readInt();
    target.wayMinutes = source.readInt();
    target.instructionId = source.readInt();
    target.name = source.readString();
    target.lang = source.readString();
    target.wayThereStr = source.readString();
    target.mapUrl = source.readString();
    target.wayThere = source.createStringArrayList();
    target.wayBackStr = source.readString();
    target.wayBack = source.createStringArrayList();
    if ((source.readByte() == 0x01)) {
      target.countries = new ArrayList<Country>();
      // Elements are read with the Country and City class loaders so the element classes can be
      // resolved while the list is rebuilt.
      source.readList(target.countries, cz.alrenex.nevdama.domain.model.Country.class.getClassLoader());
    } else {
      target.countries = null;
    }
    if ((source.readByte() == 0x01)) {
      target.cities = new ArrayList<City>();
      source.readList(target.cities, cz.alrenex.nevdama.domain.model.City.class.getClassLoader());
    } else {
      target.cities = null;
    }
  }
}
