/*
 * Holds a route's start and end coordinates as four boxed Doubles and converts them to and from
 * Google Maps LatLng values. It passes between Android components as a Parcelable, and
 * StartStopRoutePointsParcelablePlease does the reading and writing.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class StartStopRoutePoints implements Parcelable {

    public static final String TAG = "cz.alrenex.nevdama.domain.model.StartStopRoutePoints";

    /**
     * The creator builds an empty instance and lets the helper fill it from the parcel, so the
     * no-argument constructor is required.
     */
    public static final Parcelable.Creator<StartStopRoutePoints> CREATOR = new Parcelable.Creator<StartStopRoutePoints>() {
        @Override
        public StartStopRoutePoints createFromParcel(Parcel source) {
            StartStopRoutePoints target = new StartStopRoutePoints();
            StartStopRoutePointsParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public StartStopRoutePoints[] newArray(int size) {
            return new StartStopRoutePoints[size];
        }
    };

    Double startLat;
    Double startLng;
    Double endLat;
    Double endLng;

    /**
     * All four coordinates stay null here. getStart and getEnd throw NullPointerException when
     * unboxing until setters or parcel reading fill them.
     */
    public StartStopRoutePoints() {
    }

    /**
     * Both arguments must be non-null. Only their latitude and longitude numbers are kept.
     */
    public StartStopRoutePoints(LatLng start, LatLng end) {
        this.startLat = start.latitude;
        this.startLng = start.longitude;
        this.endLat = end.latitude;
        this.endLng = end.longitude;
    }

    /**
     * Each call builds a new LatLng from the stored numbers.
     */
    public LatLng getStart() {
        return new LatLng(startLat, startLng);
    }

    public LatLng getEnd() {
        return new LatLng(endLat, endLng);
    }

    public Double getStartLat() {
        return startLat;
    }

    public void setStartLat(Double startLat) {
        this.startLat = startLat;
    }

    public Double getStartLng() {
        return startLng;
    }

    public void setStartLng(Double startLng) {
        this.startLng = startLng;
    }

    public Double getEndLat() {
        return endLat;
    }

    public void setEndLat(Double endLat) {
        this.endLat = endLat;
    }

    public Double getEndLng() {
        return endLng;
    }

    public void setEndLng(Double endLng) {
        this.endLng = endLng;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        StartStopRoutePointsParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel content holds no file descriptors.
        return 0;
    }

}
