/*
 * Writes a Tour's fields into a Parcel and reads them back in the identical order, since Parcel
 * data is positional and carries no field names. Nullable dates and lists get a presence byte
 * first. Strings, ints and the two nested parcelables are written directly. A new field must be
 * added to both methods at the same position, or every later field is read from the wrong bytes.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Date;

// CHECKSTYLE:OFF
@SuppressWarnings("all")
public class TourParcelablePlease {
  public static void writeToParcel(Tour object, Parcel dest, int flags) {
    dest.writeString(object.id);
    dest.writeByte((byte) (object.from != null ? 1 : 0));
    if (object.from != null) {
      // Dates travel as epoch millisecond longs and are rebuilt with new Date(long) on read.
      dest.writeLong(object.from.getTime());
    }
    dest.writeByte((byte) (object.to != null ? 1 : 0));
    if (object.to != null) {
      dest.writeLong(object.to.getTime());
    }
    dest.writeString(object.hotelName);
    dest.writeString(object.name);
    dest.writeString(object.country);
    dest.writeString(object.description);
    dest.writeInt(object.hotelId);
    dest.writeInt(object.transportCode);
    dest.writeString(object.insurancePhone);
    dest.writeString(object.city);
    dest.writeByte((byte) (object.lastUpdate != null ? 1 : 0));
    if (object.lastUpdate != null) {
      dest.writeLong(object.lastUpdate.getTime());
    }
    // writeParcelable records the object's class name, so a null hotel or rating comes back as
    // null without needing a presence byte.
    dest.writeParcelable(object.hotel, flags);
    dest.writeParcelable(object.rating, flags);
    dest.writeByte((byte) (object.users != null ? 1 : 0));
    if (object.users != null) {
      dest.writeList(object.users);
    }
    dest.writeByte((byte) (object.delegates != null ? 1 : 0));
    if (object.delegates != null) {
      dest.writeList(object.delegates);
    }
    dest.writeString(object.userId);
  }

  public static void readFromParcel(Tour object, Parcel in) {
    object.id = in.readString();
    // A byte of 1 means the value follows, even though the variable is named as if it meant null.
    boolean isFromNull = in.readByte() == 1;
    if (isFromNull) {
      long datein = in.readLong();
      object.from = new Date(datein);
    } else {
      object.from = null;
    }
    boolean isToNull = in.readByte() == 1;
    if (isToNull) {
      long datein = in.readLong();
      object.to = new Date(datein);
    } else {
      object.to = null;
    }
    object.hotelName = in.readString();
    object.name = in.readString();
    object.country = in.readString();
    object.description = in.readString();
    object.hotelId = in.readInt();
    object.transportCode = in.readInt();
    object.insurancePhone = in.readString();
    object.city = in.readString();
    boolean isLastUpdateNull = in.readByte() == 1;
    if (isLastUpdateNull) {
      long datein = in.readLong();
      object.lastUpdate = new Date(datein);
    } else {
      object.lastUpdate = null;
    }
    // The class loader lets Parcel find the nested type's CREATOR while unparcelling.
    object.hotel = in.readParcelable(Hotel.class.getClassLoader());
    object.rating = in.readParcelable(Rate.class.getClassLoader());
    boolean isUsersNull = in.readByte() == 1;
    if (isUsersNull) {
      // The list is read into a new ArrayList, so the restored Tour holds an ArrayList whatever
      // list type was written.
      ArrayList<User> tmpUsers = new ArrayList<User>();
      in.readList(tmpUsers, User.class.getClassLoader());
      object.users = tmpUsers;
    } else {
      object.users = null;
    }
    boolean isDelegatesNull = in.readByte() == 1;
    if (isDelegatesNull) {
      ArrayList<Delegate> tmpDelegate = new ArrayList<Delegate>();
      in.readList(tmpDelegate, Delegate.class.getClassLoader());
      object.delegates = tmpDelegate;
    } else {
      object.delegates = null;
    }
    object.userId = in.readString();
  }
}
