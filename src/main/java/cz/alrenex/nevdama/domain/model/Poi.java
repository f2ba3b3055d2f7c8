/*
 * Holds one point of interest with contact details, a description, an optional position, the ids
 * linking it to a destination, and its people and images, and moves it across Android components
 * as a Parcelable. CREATOR starts from an empty Poi and lets PoiParcelablePlease read the fields,
 * and writeToParcel writes through the same helper, so new fields must be added on both sides
 * there.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A point of interest of a destination, from JSON and from the pois table. Latitude and longitude
 * are boxed; persons and images are carried in JSON and the parcel only.
 */
public class Poi extends BaseEntity implements Parcelable {

    public static final String TAG = "cz.alrenex.nevdama.domain.model.Poi";

    public static final Parcelable.Creator<Poi> CREATOR = new Parcelable.Creator<Poi>() {
        @Override
        public Poi createFromParcel(Parcel source) {
            Poi target = new Poi();
            PoiParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Poi[] newArray(int size) {
            return new Poi[size];
        }
    };

    /**
     * id, poiId and destinationId are ints that default to 0 when unset, so 0 cannot be told apart
     * from a missing value.
     */
    int id;
    String name;
    String poiType;
    String email;
    String phoneOne;
    String phoneTwo;
    String link;
    String address;
    String description;
    /**
     * Float, not float, so null can stand for no position; unboxing a null into a float, as in
     * arithmetic or a float parameter, throws NullPointerException.
     */
    Float latitude;
    Float longitude;
    int poiId;
    int destinationId;
    /**
     * Both lists stay null until they are set, and they are stored by reference, so a caller's
     * later changes to the passed list show up here.
     */
    List<Person> persons;
    List<Image> images;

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

    public String getPoiType() {
        return poiType;
    }

    public void setPoiType(String poiType) {
        this.poiType = poiType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    /**
     * link has no setter, so outside this package it can only be read.
     */
    public String getLink() {
        return link;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the boxed value; check it for null before using it as a number.
     */
    public Float getLatitude() {
        return latitude;
    }

    public void setLatitude(Float latitude) {
        this.latitude = latitude;
    }

    public Float getLongitude() {
        return longitude;
    }

    public void setLongitude(Float longitude) {
        this.longitude = longitude;
    }

    public int getPoiId() {
        return poiId;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public int getDestinationId() {
        return destinationId;
    }

    public void setDestinationId(int destinationId) {
        this.destinationId = destinationId;
    }

    public List<Person> getPersons() {
        return persons;
    }

    public void setPersons(List<Person> persons) {
        this.persons = persons;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PoiParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public void refreshStringLists() {
        //Nothing to refresh
    }
}
