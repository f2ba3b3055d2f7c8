/*
 * A parcelable user entity that carries Gson names for JSON fields and COL_ constants for a "user"
 * table. Parcelling is delegated to UserParcelablePlease through writeToParcel and CREATOR, so
 * that class must read fields in the order it writes them. The getters and setters are plain field
 * access. getFullName is the one method that computes a value.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class User extends BaseEntity implements Parcelable {
    public static final String TABLE_NAME = "user";
    public static final String TAG = "cz.alrenex.nevdama.domain.model.User";

    /**
     * These strings match the column literals UserMapper uses. For example, COL_TRANSPORT names
     * the column that holds transportCode.
     */
    public static final String COL_ID = "id";
    public static final String COL_FIRST_NAME = "first_name";
    public static final String COL_LAST_NAME = "last_name";
    public static final String COL_BIRTH_DATE = "birth_date";
    public static final String COL_SEX = "sex";
    public static final String COL_SKIPAS = "skipas";
    public static final String COL_DAYS_OF_SKIPAS = "days_of_skipas";
    public static final String COL_INSURANCE_TYPE = "insurance_type";
    public static final String COL_INSURANCE_START = "insurance_start";
    public static final String COL_INSURANCE_END = "insurance_end";
    public static final String COL_EMAIL = "email";
    public static final String COL_HAS_APP="has_app";
    public static final String COL_TRANSPORT = "transport";
    public static final String COL_INVITED ="invited";

    /**
     * Builds an empty User and lets UserParcelablePlease.readFromParcel fill it from the parcel.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            User target = new User();
            UserParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    String id;

    @SerializedName("firstName")
    String firstName;

    @SerializedName("lastName")
    String lastName;

    @SerializedName("birthDate")
    Date birthDate;

    @SerializedName("sex")
    String sex;

    @SerializedName("skipas")
    String skipas;

    @SerializedName("daysOfSkipas")
    String daysOfSkipas;

    @SerializedName("insuranceType")
    String insuranceType;

    @SerializedName("insuranceStart")
    Date insuranceStart;

    @SerializedName("insuranceEnd")
    Date insuranceEnd;

    String email;

    /**
     * The JSON key is all lower case, "transportcode", unlike the camelCase keys of the other
     * fields.
     */
    @SerializedName("transportcode")
    int transportCode;

    @SerializedName("hasApp")
    boolean hasApp;

    @SerializedName("invited")
    boolean invited;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * With both names set, joins them with one space: "A" and "B" give "A B". With only one set,
     * returns that one alone. With neither set, returns "" rather than null. Empty strings count
     * as set, so firstName "" with lastName "B" gives " B".
     */
    public String getFullName(){
        if (firstName != null && lastName != null)
            return String.format("%s %s", firstName, lastName);
        else
            if (firstName != null)
                return firstName;
            else
                if (lastName != null)
                    return lastName;
        return "";
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSkipas() {
        return skipas;
    }

    public void setSkipas(String skipas) {
        this.skipas = skipas;
    }

    public String getDaysOfSkipas() {
        return daysOfSkipas;
    }

    public void setDaysOfSkipas(String daysOfSkipas) {
        this.daysOfSkipas = daysOfSkipas;
    }

    public String getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType;
    }

    public Date getInsuranceStart() {
        return insuranceStart;
    }

    public void setInsuranceStart(Date insuranceStart) {
        this.insuranceStart = insuranceStart;
    }

    public Date getInsuranceEnd() {
        return insuranceEnd;
    }

    public void setInsuranceEnd(Date insuranceEnd) {
        this.insuranceEnd = insuranceEnd;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getTransportCode() {
        return transportCode;
    }

    public void setTransportCode(int transportCode) {
        this.transportCode = transportCode;
    }

    public boolean isHasApp() {
        return hasApp;
    }

    public void setHasApp(boolean hasApp) {
        this.hasApp = hasApp;
    }

    public boolean isInvited() {
        return invited;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        UserParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Returns 0 because nothing written needs the file-descriptor flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The BaseEntity hook has no work to do for User and is left empty.
     */
    @Override
    public void refreshStringLists() {
    }
}
