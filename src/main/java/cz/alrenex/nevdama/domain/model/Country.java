/*
 * Holds one country's reference data, such as consulate contacts, speed limits, fuel and highway
 * prices and emergency numbers, both as parsed by Gson from JSON and as stored in the countries
 * table. Each of the three multi-value items is kept twice: as a list, which Gson fills from a
 * JSON array, and as a '÷'-joined string, which CountryMapper reads and writes. refreshStringLists
 * copies whichever side is present into the other. Parceling goes through CountryParcelablePlease
 * in both directions, so the field order in a Parcel is defined there.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import cz.alrenex.nevdama.utils.Utils;

import java.util.List;

public class Country extends BaseEntity implements Parcelable {

    public static final String TAG = "cz.alrenex.nevdama.domain.model.Country";

    /**
     * These are the column names of the countries table. CountryMapper repeats the same strings as
     * literals, so renaming one here needs the matching change there.
     */
    public static final String COL_ID = "id";
    public static final String COL_COUNTRY_CODE = "country_code";
    public static final String COL_NAME = "name";
    public static final String COL_BASIC_INFO = "basic_info";
    public static final String COL_CAR_INFO = "car_info";
    public static final String COL_CONSULATE_ADDRESS = "consulate_address";
    public static final String COL_CONSULATE_PHONE_ONE = "consulate_phone_one";
    public static final String COL_CONSULATE_PHONE_TWO = "consulate_phone_two";
    public static final String COL_CONSULATE_PHONE_THREE = "consulate_phone_three";
    public static final String COL_CONSULATE_PHONE_FOUR = "consulate_phone_four";
    public static final String COL_CONSULATE_PHONE_FIVE = "consulate_phone_five";
    public static final String COL_CONSULATE_EMAIL = "consulate_email";
    public static final String COL_CONSULATE_FAX = "consulate_fax";
    public static final String COL_CITY_SPEED = "city_speed";
    public static final String COL_COUNTRY_SIDE_SPEED = "country_side_speed";
    public static final String COL_HIGHWAY_SPEED = "highway_speed";
    public static final String COL_PETROL_PRICE = "petrol_price";
    public static final String COL_OIL_PRICE = "oil_price";
    public static final String COL_HIGHWAY_PRICE = "highway_price";
    public static final String COL_EMERGENCY = "emergency";
    public static final String COL_AMBULANCE = "ambulance";
    public static final String COL_POLICE = "police";
    public static final String COL_FIRE_DEPARTMENT = "fire_department";

    public static final String TABLE_NAME = "countries";

    /**
     * Builds an empty Country and lets CountryParcelablePlease fill it, which keeps reading paired
     * with the writeToParcel method below.
     */
    @SuppressWarnings({"NullableProblems", "unused"})
    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel source) {
            Country country = new Country();
            CountryParcelablePlease.readFromParcel(country, source);
            return country;
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    int id;
    String countryCode;
    @SerializedName("name")
    String name;
    @SerializedName("basicInfo")
    List<String> basicInfo;
    /**
     * Joined form of basicInfo, kept in the basic_info column.
     */
    String basicInfoString;
    @SerializedName("carInfo")
    List<String> carInfo;
    String carInfoString;
    @SerializedName("consulateAddress")
    String consulateAddress;
    @SerializedName("consulatePhoneOne")
    String consulatePhoneOne;
    @SerializedName("consulatePhoneTwo")
    String consulatePhoneTwo;
    @SerializedName("consulatePhoneThree")
    String consulatePhoneThree;
    @SerializedName("consulatePhoneFour")
    String consulatePhoneFour;
    @SerializedName("consulatePhoneFive")
    String consulatePhoneFive;
    @SerializedName("consulateEmail")
    String consulateEmail;
    @SerializedName("consulateFax")
    String consulateFax;
    @SerializedName("citySpeed")
    String citySpeed;
    /**
     * The JSON key is spelled countrysideSpeed, so it differs in case from this field and from the
     * country_side_speed column.
     */
    @SerializedName("countrysideSpeed")
    String countrySideSpeed;
    @SerializedName("highwaySpeed")
    String highwaySpeed;
    @SerializedName("petrolPrice")
    String petrolPrice;
    @SerializedName("oilPrice")
    String oilPrice;
    @SerializedName("highwayPrice")
    List<String> highwayPrice;
    String highwayPriceString;
    String emergency;
    String ambulance;
    String police;
    String fireDepartment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the joined string, not the list. A value set through setBasicInfo reaches the
     * basicInfo list only on the next refreshStringLists call.
     */
    public String getBasicInfo() {
        return basicInfoString;
    }

    public void setBasicInfo(String basicInfo) {
        this.basicInfoString = basicInfo;
    }

    /**
     * Like getBasicInfo, this gives only the joined form; the carInfo list has no accessor in this
     * class.
     */
    public String getCarInfoString() {
        return carInfoString;
    }

    public void setCarInfoString(String carInfoString) {
        this.carInfoString = carInfoString;
    }

    public String getConsulateAddress() {
        return consulateAddress;
    }

    public void setConsulateAddress(String consulateAddress) {
        this.consulateAddress = consulateAddress;
    }

    public String getConsulatePhoneOne() {
        return consulatePhoneOne;
    }

    public void setConsulatePhoneOne(String consulatePhoneOne) {
        this.consulatePhoneOne = consulatePhoneOne;
    }

    public String getConsulatePhoneTwo() {
        return consulatePhoneTwo;
    }

    public void setConsulatePhoneTwo(String consulatePhoneTwo) {
        this.consulatePhoneTwo = consulatePhoneTwo;
    }

    public String getConsulatePhoneThree() {
        return consulatePhoneThree;
    }

    public void setConsulatePhoneThree(String consulatePhoneThree) {
        this.consulatePhoneThree = consulatePhoneThree;
    }

    public String getConsulatePhoneFour() {
        return consulatePhoneFour;
    }

    public void setConsulatePhoneFour(String consulatePhoneFour) {
        this.consulatePhoneFour = consulatePhoneFour;
    }

    public String getConsulatePhoneFive() {
        return consulatePhoneFive;
    }

    public void setConsulatePhoneFive(String consulatePhoneFive) {
        this.consulatePhoneFive = consulatePhoneFive;
    }

    public String getConsulateEmail() {
        return consulateEmail;
    }

    public void setConsulateEmail(String consulateEmail) {
        this.consulateEmail = consulateEmail;
    }

    public String getConsulateFax() {
        return consulateFax;
    }

    public void setConsulateFax(String consulateFax) {
        this.consulateFax = consulateFax;
    }

    public String getCitySpeed() {
        return citySpeed;
    }

    public void setCitySpeed(String citySpeed) {
        this.citySpeed = citySpeed;
    }

    public String getCountrySideSpeed() {
        return countrySideSpeed;
    }

    public void setCountrySideSpeed(String countrySideSpeed) {
        this.countrySideSpeed = countrySideSpeed;
    }

    public String getHighwaySpeed() {
        return highwaySpeed;
    }

    public void setHighwaySpeed(String highwaySpeed) {
        this.highwaySpeed = highwaySpeed;
    }

    public String getPetrolPrice() {
        return petrolPrice;
    }

    public void setPetrolPrice(String petrolPrice) {
        this.petrolPrice = petrolPrice;
    }

    public String getOilPrice() {
        return oilPrice;
    }

    public void setOilPrice(String oilPrice) {
        this.oilPrice = oilPrice;
    }

    /**
     * Joined highway price entries. Setting a non-null value here makes the next
     * refreshStringLists call rebuild highwayPrice from it.
     */
    public String getHighwayPriceString() {
        return highwayPriceString;
    }

    public void setHighwayPriceString(String highwayPriceString) {
        this.highwayPriceString = highwayPriceString;
    }

    public String getEmergency() {
        return emergency;
    }

    public void setEmergency(String emergency) {
        this.emergency = emergency;
    }

    public String getAmbulance() {
        return ambulance;
    }

    public void setAmbulance(String ambulance) {
        this.ambulance = ambulance;
    }

    public String getPolice() {
        return police;
    }

    public void setPolice(String police) {
        this.police = police;
    }

    public String getFireDepartment() {
        return fireDepartment;
    }

    public void setFireDepartment(String fireDepartment) {
        this.fireDepartment = fireDepartment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CountryParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public void refreshStringLists() {
        if (highwayPriceString != null) {
            // All three pairs use the same '÷' separator for splitting and joining, so the two
            // directions must keep matching.
            highwayPrice = Utils.splitString(highwayPriceString, "÷");
        } else {
            highwayPriceString = Utils.join(highwayPrice, "÷");
        }
        if (basicInfoString != null) {
            basicInfo = Utils.splitString(basicInfoString, "÷");
        } else {
            basicInfoString = Utils.join(basicInfo, "÷");
        }
        if (carInfoString != null) {
            carInfo = Utils.splitString(carInfoString, "÷");
        } else {
            carInfoString = Utils.join(carInfo, "÷");
        }
    }
}
