/*
 * Copies every field of a Country into an Android Parcel and back, one field at a time.
 * writeToParcel and readFromParcel must visit the fields in exactly the same order and with
 * matching types, because a Parcel is read back sequentially with no field names. Adding, removing
 * or reordering a field on only one side shifts every later value. String lists are written with
 * writeStringList and rebuilt as new ArrayLists by createStringArrayList.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;

@SuppressWarnings("unchecked")
public class CountryParcelablePlease {
  public static void writeToParcel(Country object, Parcel dest, int flags) {
    // id goes first as a raw int, so the reader must take it first with readInt before any string.
    dest.writeInt(object.id);
    dest.writeString(object.countryCode);
    dest.writeString(object.name);
    dest.writeString(object.basicInfoString);
    // writeStringList records a null list as a null marker, and createStringArrayList turns that
    // back into null rather than an empty list.
    dest.writeStringList(object.basicInfo);
    dest.writeString(object.carInfoString);
    dest.writeStringList(object.carInfo);
    dest.writeString(object.consulateAddress);
    dest.writeString(object.consulatePhoneOne);
    dest.writeString(object.consulatePhoneTwo);
    dest.writeString(object.consulatePhoneThree);
    dest.writeString(object.consulatePhoneFour);
    dest.writeString(object.consulatePhoneFive);
    dest.writeString(object.consulateEmail);
    dest.writeString(object.consulateFax);
    dest.writeString(object.citySpeed);
    dest.writeString(object.countrySideSpeed);
    dest.writeString(object.highwaySpeed);
    dest.writeString(object.petrolPrice);
    dest.writeString(object.oilPrice);
    dest.writeString(object.highwayPriceString);
    dest.writeStringList(object.highwayPrice);
    dest.writeString(object.emergency);
    dest.writeString(object.ambulance);
    dest.writeString(object.police);
    dest.writeString(object.fireDepartment);
  }

  /**
   * The Country passed in must already exist; each field is overwritten in place in the order
   * writeToParcel produced.
   */
  public static void readFromParcel(Country object, Parcel source) {
    object.id = source.readInt();
    object.countryCode = source.readString();
    object.name = source.readString();
    object.basicInfoString = source.readString();
    object.basicInfo = source.createStringArrayList();
    object.carInfoString = source.readString();
    object.carInfo = source.createStringArrayList();
    object.consulateAddress = source.readString();
    object.consulatePhoneOne = source.readString();
    object.consulatePhoneTwo = source.readString();
    object.consulatePhoneThree = source.readString();
    object.consulatePhoneFour = source.readString();
    object.consulatePhoneFive = source.readString();
    object.consulateEmail = source.readString();
    object.consulateFax = source.readString();
    object.citySpeed = source.readString();
    object.countrySideSpeed = source.readString();
    object.highwaySpeed = source.readString();
    object.petrolPrice = source.readString();
    object.oilPrice = source.readString();
    object.highwayPriceString = source.readString();
    object.highwayPrice = source.createStringArrayList();
    object.emergency = source.readString();
    object.ambulance = source.readString();
    object.police = source.readString();
    object.fireDepartment = source.readString();
  }
}
