/*
 * Holds a latitude and longitude pair as doubles and passes it between Android components as a
 * Parcelable; unlike the other models here it does not extend BaseEntity. CREATOR needs the
 * no-argument constructor to make an empty point that RoutePointParcelablePlease then fills, and
 * writeToParcel goes through the same helper.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One point of a route, in degrees.
 */
public class RoutePoint implements Parcelable {

    public static final String TAG = "cz.alrenex.nevdama.domain.model.RoutePoint";

    public static final Parcelable.Creator<RoutePoint> CREATOR = new Parcelable.Creator<RoutePoint>() {
        @Override
        public RoutePoint createFromParcel(Parcel source) {
            RoutePoint target = new RoutePoint();
            RoutePointParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public RoutePoint[] newArray(int size) {
            return new RoutePoint[size];
        }
    };

    double latitude;
    double longitude;

    /**
     * CREATOR needs this constructor; both coordinates start at 0.0 until the parcel helper or the
     * setters fill them.
     */
    public RoutePoint() {
    }

    public RoutePoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RoutePointParcelablePlease.writeToParcel(this, dest, flags);
    }
}
