/*
 * Holds a delegate's identity, resort, contact details, enabled flag and working hours, and passes
 * it between Android components as a Parcelable. CREATOR starts from an empty Delegate and has
 * DelegateParcelablePlease read the fields from the Parcel, while writeToParcel sends them through
 * the same helper, so a new field needs both directions changed there.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A tour delegate, from JSON and from the delegates table. workingHours is carried in JSON and the
 * parcel only.
 */
public class Delegate extends BaseEntity implements Parcelable {

    public static final String TAG = "cz.alrenex.nevdama.domain.model.Delegate";

    public static final Parcelable.Creator<Delegate> CREATOR = new Parcelable.Creator<Delegate>() {
        @Override
        public Delegate createFromParcel(Parcel source) {
            Delegate target = new Delegate();
            DelegateParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Delegate[] newArray(int size) {
            return new Delegate[size];
        }
    };

    /**
     * A String here, unlike the int ids of City, Person and Poi, so comparing two ids needs equals
     * rather than ==.
     */
    String id;
    String name;
    String surname;
    String image;
    String resort;
    String email;
    String phone;
    boolean enabled;
    /**
     * Stays null until it is set, since nothing here initializes it.
     */
    List<OpeningHours> workingHours;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * surname, image and phone have no setters, so code outside this package can only read them.
     */
    public String getSurname() {
        return surname;
    }

    public String getImage() {
        return image;
    }

    public String getResort() {
        return resort;
    }

    public void setResort(String resort) {
        this.resort = resort;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<OpeningHours> getWorkingHours() {
        return workingHours;
    }

    /**
     * Stores the caller's list itself, without a copy, so later changes to that list show up here.
     */
    public void setWorkingHours(List<OpeningHours> workingHours) {
        this.workingHours = workingHours;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DelegateParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public void refreshStringLists() {
        //Nothing to refresh
    }
}
