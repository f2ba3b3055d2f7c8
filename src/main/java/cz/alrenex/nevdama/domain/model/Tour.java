package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.joda.time.LocalDate;

import java.util.Date;
import java.util.List;

/**
 * A participant's tour, from JSON and from the tours table (id is stored as "nevdama_id"). hotel,
 * rating, users and delegates are carried in JSON and the parcel only; userId and transportCode are
 * the participant chosen on this device.
 */
public class Tour extends BaseEntity implements Parcelable {

    public static final String TAG = "cz.alrenex.nevdama.domain.model.Tour";

    public static final Parcelable.Creator<Tour> CREATOR = new Parcelable.Creator<Tour>() {
        @Override
        public Tour createFromParcel(Parcel source) {
            Tour target = new Tour();
            TourParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Tour[] newArray(int size) {
            return new Tour[size];
        }
    };

    @SerializedName("nevdamaDbTourId")
    String id;
    Date from;
    Date to;
    String hotelName;
    String name;
    String country;
    String description;
    int hotelId;
    int transportCode;
    String insurancePhone;
    String city;
    Date lastUpdate;
    Hotel hotel;
    Rate rating;
    List<User> users;
    List<Delegate> delegates;
    String userId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getFrom() {
        return from;
    }

    public void setFrom(Date from) {
        this.from = from;
    }

    public Date getTo() {
        return to;
    }

    public void setTo(Date to) {
        this.to = to;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getHotelId() {
        return hotelId;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public int getTransportCode() {
        return transportCode;
    }

    public void setTransportCode(int transportCode) {
        this.transportCode = transportCode;
    }

    public String getInsurancePhone() {
        return insurancePhone;
    }

    public String getCity() {
        return city;
    }

    public Date getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public Hotel getHotel() {
        return hotel;
    }

    public void setHotel(Hotel hotel) {
        this.hotel = hotel;
    }

    public Rate getRating() {
        return rating;
    }

    public void setRating(Rate rating) {
        this.rating = rating;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public List<Delegate> getDelegates() {
        return delegates;
    }

    public void setDelegates(List<Delegate> delegates) {
        this.delegates = delegates;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 0 up to and on the arrival day, 1 during the stay, 2 on the departure day, 3 after it. It is also the
     * page (arrival, stay, departure, rating) the tour opens on.
     */
    public int getTourStatus() {
        LocalDate today = new LocalDate();
        if (!today.isAfter(new LocalDate(from))) {
            return 0;
        }
        if (today.isBefore(new LocalDate(to))) {
            return 1;
        }
        return today.isEqual(new LocalDate(to)) ? 2 : 3;
    }

    /**
     * Whether today is the arrival day.
     */
    public boolean isArrivalDate() {
        return new LocalDate().isEqual(new LocalDate(from));
    }

    /**
     * 1 when the participant goes by bus both ways (transport code 3), else 0.
     */
    public int getTransportType() {
        return transportCode == 3 ? 1 : 0;
    }

    /**
     * The forecast URL of the hotel's destination, or null without one.
     */
    public String getWeatherUrl() {
        return hotel != null && hotel.getDestination() != null ? hotel.getDestination().getWeatherUrl() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TourParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public void refreshStringLists() {
        if (hotel != null) {
            hotel.refreshStringLists();
        }
    }
}
