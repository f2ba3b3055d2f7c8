/*
 * Writes a Person's eleven fields into a Parcel and reads them back in one fixed order: id as an
 * int, then name, category, phones one to five, address, email and fax as strings. The two methods
 * must list fields in exactly the same order, because a Parcel holds no field names and a single
 * shift puts each later value into the wrong field.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;

public class PersonParcelablePlease {

  public static void writeToParcel(Person target, Parcel dest, int flags) {
    dest.writeInt(target.id);
    dest.writeString(target.name);
    dest.writeString(target.personCategoryId);
    dest.writeString(target.phoneOne);
    dest.writeString(target.phoneTwo);
    dest.writeString(target.phoneThree);
    dest.writeString(target.phoneFour);
    dest.writeString(target.phoneFive);
    dest.writeString(target.address);
    dest.writeString(target.email);
    dest.writeString(target.fax);
  }

  public static void readFromParcel(Person target, Parcel source) {
    target.id = source.readInt();
    target.name = source.readString();
    target.personCategoryId = source.readString();
    target.phoneOne = source.readString();
    target.phoneTwo = source.readString();
    target.phoneThree = source.readString();
    target.phoneFour = source.readString();
    target.phoneFive = source.readString();
    target.address = source.readString();
    target.email = source.readString();
    target.fax = source.readString();
  }
}
