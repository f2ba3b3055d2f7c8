/*
 * Holds one city with coordinates, language, name and position in the route, and moves it between
 * Android components as a Parcelable. CREATOR builds an empty City through the default constructor
 * and lets CityParcelablePlease fill it from the Parcel, and writeToParcel goes through the same
 * helper, so reading and writing must change together there.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A city on a journey's route, from JSON and from the cities table (order is stored as "ord").
 */
public class City extends BaseEntity implements Parcelable {

    public static final String TAG = "cz.alrenex.nevdama.domain.model.City";

    public static final Parcelable.Creator<City> CREATOR = new Parcelable.Creator<City>() {
        @Override
        public City createFromParcel(Parcel source) {
            City target = new City();
            CityParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    /**
     * Package-private, so these fields are visible to other classes of this package, such as
     * CityParcelablePlease.
     */
    int id;
    float latitude;
    float longitude;
    String lang;
    String name;
    /**
     * A plain int that defaults to 0 when never set, so an unset city and the first one share the
     * value 0.
     */
    int order;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public int describeContents() {
        // 0 because nothing written to the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CityParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public void refreshStringLists() {
        //Nothing to refresh
    }
}
