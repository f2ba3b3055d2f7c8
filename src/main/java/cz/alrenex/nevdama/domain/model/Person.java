/*
 * Holds one contact person, with a name, a category key, up to five phone numbers, an address, an
 * email and a fax, and moves it across Android components as a Parcelable. CREATOR fills a fresh
 * Person through PersonParcelablePlease, and writeToParcel uses the same helper, so the two
 * directions stay paired there.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A contact person, from JSON and from the persons table (personCategoryId is stored as
 * "person_category").
 */
public class Person extends BaseEntity implements Parcelable {

    public static final String TAG = "cz.alrenex.nevdama.domain.model.Person";

    public static final Parcelable.Creator<Person> CREATOR = new Parcelable.Creator<Person>() {
        @Override
        public Person createFromParcel(Parcel source) {
            Person target = new Person();
            PersonParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Person[] newArray(int size) {
            return new Person[size];
        }
    };

    int id;
    String name;
    /**
     * A String key while id is an int, so matching a category means comparing strings with equals.
     */
    String personCategoryId;
    /**
     * Five numbered phone slots; only phoneOne and phoneTwo have setters, so outside this package
     * the other three can only be read.
     */
    String phoneOne;
    String phoneTwo;
    String phoneThree;
    String phoneFour;
    String phoneFive;
    String address;
    String email;
    String fax;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPersonCategoryId() {
        return personCategoryId;
    }

    public String getPhoneOne() {
        return phoneOne;
    }

    public void setPhoneOne(String phoneOne) {
        this.phoneOne = phoneOne;
    }

    public String getPhoneTwo() {
        return phoneTwo;
    }

    public void setPhoneTwo(String phoneTwo) {
        this.phoneTwo = phoneTwo;
    }

    public String getPhoneThree() {
        return phoneThree;
    }

    public String getPhoneFour() {
        return phoneFour;
    }

    public String getPhoneFive() {
        return phoneFive;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFax() {
        return fax;
    }

    /**
     * The phone shown first for this person: phoneOne.
     */
    public String getFirstPhone() {
        // There is no fallback: when phoneOne is null this returns null, even if phoneTwo through
        // phoneFive are set.
        return phoneOne;
    }

    @Override
    public int describeContents() {
        // 0 because nothing written to the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PersonParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public void refreshStringLists() {
        //Nothing to refresh
    }
}
