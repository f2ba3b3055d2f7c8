/*
 * Converts between Country objects and rows of the countries table. MAPPER reads all 23 columns of
 * the cursor's current row into a new Country. contentValues() starts a builder that puts any
 * chosen subset of those same columns into a ContentValues for an insert or update. Only the
 * '÷'-joined String forms of the three multi-value fields pass through the database.
 * Country.refreshStringLists must therefore run after mapping, to fill the lists, and before
 * building, to fill the strings.
 */
package cz.alrenex.nevdama.domain.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class CountryMapper {
    /**
     * A single stateless instance is shared by all callers and can be used directly as an RxJava
     * map function over cursors. It neither moves nor closes the cursor, so positioning and
     * closing stay with the caller.
     */
    public static final Func1<Cursor, Country> MAPPER = new Func1<Cursor, Country>() {
        @Override
        public final Country call(Cursor cursor) {
            // Each lookup throws IllegalArgumentException if its column is missing, so a query
            // used with this mapper must project all 23 columns, even when only a few are needed.
            // The lookups run once per row and in no required order.
            int basicInfoIndex = cursor.getColumnIndexOrThrow("basic_info");
            int consulatePhoneFourIndex = cursor.getColumnIndexOrThrow("consulate_phone_four");
            int fireDepartmentIndex = cursor.getColumnIndexOrThrow("fire_department");
            int petrolPriceIndex = cursor.getColumnIndexOrThrow("petrol_price");
            int emergencyIndex = cursor.getColumnIndexOrThrow("emergency");
            int citySpeedIndex = cursor.getColumnIndexOrThrow("city_speed");
            int ambulanceIndex = cursor.getColumnIndexOrThrow("ambulance");
            int consulatePhoneThreeIndex = cursor.getColumnIndexOrThrow("consulate_phone_three");
            int consulateEmailIndex = cursor.getColumnIndexOrThrow("consulate_email");
            int consulateFaxIndex = cursor.getColumnIndexOrThrow("consulate_fax");
            int countryCodeIndex = cursor.getColumnIndexOrThrow("country_code");
            int consulatePhoneOneIndex = cursor.getColumnIndexOrThrow("consulate_phone_one");
            int policeIndex = cursor.getColumnIndexOrThrow("police");
            int consulatePhoneFiveIndex = cursor.getColumnIndexOrThrow("consulate_phone_five");
            int highwayPriceIndex = cursor.getColumnIndexOrThrow("highway_price");
            int consulatePhoneTwoIndex = cursor.getColumnIndexOrThrow("consulate_phone_two");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int oilPriceIndex = cursor.getColumnIndexOrThrow("oil_price");
            int countrySideSpeedIndex = cursor.getColumnIndexOrThrow("country_side_speed");
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int carInfoIndex = cursor.getColumnIndexOrThrow("car_info");
            int consulateAddressIndex = cursor.getColumnIndexOrThrow("consulate_address");
            int highwaySpeedIndex = cursor.getColumnIndexOrThrow("highway_speed");
            // The three list fields are never set in this method, so on the returned object
            // basicInfo, carInfo and highwayPrice remain null.
            Country country = new Country();
            // basic_info holds the joined text, so it goes into basicInfoString. The basicInfo
            // list is derived later by refreshStringLists.
            if (basicInfoIndex >= 0) {
                country.basicInfoString = cursor.getString(basicInfoIndex);
            }
            if (consulatePhoneFourIndex >= 0) {
                country.consulatePhoneFour = cursor.getString(consulatePhoneFourIndex);
            }
            if (fireDepartmentIndex >= 0) {
                country.fireDepartment = cursor.getString(fireDepartmentIndex);
            }
            if (petrolPriceIndex >= 0) {
                country.petrolPrice = cursor.getString(petrolPriceIndex);
            }
            if (emergencyIndex >= 0) {
                country.emergency = cursor.getString(emergencyIndex);
            }
            if (citySpeedIndex >= 0) {
                country.citySpeed = cursor.getString(citySpeedIndex);
            }
            if (ambulanceIndex >= 0) {
                country.ambulance = cursor.getString(ambulanceIndex);
            }
            if (consulatePhoneThreeIndex >= 0) {
                country.consulatePhoneThree = cursor.getString(consulatePhoneThreeIndex);
            }
            if (consulateEmailIndex >= 0) {
                country.consulateEmail = cursor.getString(consulateEmailIndex);
            }
            if (consulateFaxIndex >= 0) {
                country.consulateFax = cursor.getString(consulateFaxIndex);
            }
            if (countryCodeIndex >= 0) {
                country.countryCode = cursor.getString(countryCodeIndex);
            }
            if (consulatePhoneOneIndex >= 0) {
                country.consulatePhoneOne = cursor.getString(consulatePhoneOneIndex);
            }
            if (policeIndex >= 0) {
                country.police = cursor.getString(policeIndex);
            }
            if (consulatePhoneFiveIndex >= 0) {
                country.consulatePhoneFive = cursor.getString(consulatePhoneFiveIndex);
            }
            // Same split as basic_info: highway_price fills the string form, and the highwayPrice
            // list stays unset.
            if (highwayPriceIndex >= 0) {
                country.highwayPriceString = cursor.getString(highwayPriceIndex);
            }
            if (consulatePhoneTwoIndex >= 0) {
                country.consulatePhoneTwo = cursor.getString(consulatePhoneTwoIndex);
            }
            if (nameIndex >= 0) {
                country.name = cursor.getString(nameIndex);
            }
            if (oilPriceIndex >= 0) {
                country.oilPrice = cursor.getString(oilPriceIndex);
            }
            if (countrySideSpeedIndex >= 0) {
                country.countrySideSpeed = cursor.getString(countrySideSpeedIndex);
            }
            // id is the only column read as an integer; every other column, including speeds and
            // prices, is read as text.
            if (idIndex >= 0) {
                country.id = cursor.getInt(idIndex);
            }
            // car_info likewise fills carInfoString and leaves carInfo for refreshStringLists.
            if (carInfoIndex >= 0) {
                country.carInfoString = cursor.getString(carInfoIndex);
            }
            if (consulateAddressIndex >= 0) {
                country.consulateAddress = cursor.getString(consulateAddressIndex);
            }
            if (highwaySpeedIndex >= 0) {
                country.highwaySpeed = cursor.getString(highwaySpeedIndex);
            }
            // Callers that need basicInfo, carInfo or highwayPrice as lists must call
            // refreshStringLists on this result.
            return country;
        }
    };

    /**
     * Allows no instances; all entry points are static.
     */
    private CountryMapper() {}

    /**
     * Returns a new builder on every call, so separate rows never share one ContentValues.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Each setter returns this so calls can be chained, ending in build().
     */
    public static class ContentValuesBuilder {
        /**
         * Only keys that are explicitly set end up in the result. In an update, an absent key
         * leaves its column unchanged, while an ...AsNull call writes SQL NULL into it. Setting
         * the same key twice keeps the last value.
         */
        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {}

        /**
         * Returns the internal instance itself, so later setter calls on this builder still change
         * the ContentValues that was already returned.
         */
        public ContentValues build() {
            return contentValues;
        }

        /**
         * Expects the '÷'-joined string, for example the value Country.getBasicInfo returns after
         * refreshStringLists has joined the list.
         */
        public ContentValuesBuilder basicInfoString(String basicInfoString) {
            contentValues.put("basic_info", basicInfoString);
            return this;
        }

        /**
         * Writes an explicit NULL. When MAPPER reads the row back, basicInfoString is null, so
         * refreshStringLists will join the list into it instead of splitting.
         */
        public ContentValuesBuilder basicInfoStringAsNull() {
            contentValues.putNull("basic_info");
            return this;
        }

        public ContentValuesBuilder consulatePhoneFour(String consulatePhoneFour) {
            contentValues.put("consulate_phone_four", consulatePhoneFour);
            return this;
        }

        public ContentValuesBuilder consulatePhoneFourAsNull() {
            contentValues.putNull("consulate_phone_four");
            return this;
        }

        /**
         * Emergency, ambulance, police and fire department numbers are all stored as text, so
         * leading zeros and symbols are kept unchanged.
         */
        public ContentValuesBuilder fireDepartment(String fireDepartment) {
            contentValues.put("fire_department", fireDepartment);
            return this;
        }

        public ContentValuesBuilder fireDepartmentAsNull() {
            contentValues.putNull("fire_department");
            return this;
        }

        /**
         * Prices and speeds are plain text on both sides, so no number parsing or formatting
         * happens here.
         */
        public ContentValuesBuilder petrolPrice(String petrolPrice) {
            contentValues.put("petrol_price", petrolPrice);
            return this;
        }

        public ContentValuesBuilder petrolPriceAsNull() {
            contentValues.putNull("petrol_price");
            return this;
        }

        public ContentValuesBuilder emergency(String emergency) {
            contentValues.put("emergency", emergency);
            return this;
        }

        public ContentValuesBuilder emergencyAsNull() {
            contentValues.putNull("emergency");
            return this;
        }

        public ContentValuesBuilder citySpeed(String citySpeed) {
            contentValues.put("city_speed", citySpeed);
            return this;
        }

        public ContentValuesBuilder citySpeedAsNull() {
            contentValues.putNull("city_speed");
            return this;
        }

        public ContentValuesBuilder ambulance(String ambulance) {
            contentValues.put("ambulance", ambulance);
            return this;
        }

        public ContentValuesBuilder ambulanceAsNull() {
            contentValues.putNull("ambulance");
            return this;
        }

        public ContentValuesBuilder consulatePhoneThree(String consulatePhoneThree) {
            contentValues.put("consulate_phone_three", consulatePhoneThree);
            return this;
        }

        public ContentValuesBuilder consulatePhoneThreeAsNull() {
            contentValues.putNull("consulate_phone_three");
            return this;
        }

        public ContentValuesBuilder consulateEmail(String consulateEmail) {
            contentValues.put("consulate_email", consulateEmail);
            return this;
        }

        public ContentValuesBuilder consulateEmailAsNull() {
            contentValues.putNull("consulate_email");
            return this;
        }

        public ContentValuesBuilder consulateFax(String consulateFax) {
            contentValues.put("consulate_fax", consulateFax);
            return this;
        }

        public ContentValuesBuilder consulateFaxAsNull() {
            contentValues.putNull("consulate_fax");
            return this;
        }

        public ContentValuesBuilder countryCode(String countryCode) {
            contentValues.put("country_code", countryCode);
            return this;
        }

        public ContentValuesBuilder countryCodeAsNull() {
            contentValues.putNull("country_code");
            return this;
        }

        /**
         * Each of the five consulate phone numbers has its own column and its own setter pair,
         * unlike the '÷'-joined multi-value fields.
         */
        public ContentValuesBuilder consulatePhoneOne(String consulatePhoneOne) {
            contentValues.put("consulate_phone_one", consulatePhoneOne);
            return this;
        }

        public ContentValuesBuilder consulatePhoneOneAsNull() {
            contentValues.putNull("consulate_phone_one");
            return this;
        }

        public ContentValuesBuilder police(String police) {
            contentValues.put("police", police);
            return this;
        }

        public ContentValuesBuilder policeAsNull() {
            contentValues.putNull("police");
            return this;
        }

        public ContentValuesBuilder consulatePhoneFive(String consulatePhoneFive) {
            contentValues.put("consulate_phone_five", consulatePhoneFive);
            return this;
        }

        public ContentValuesBuilder consulatePhoneFiveAsNull() {
            contentValues.putNull("consulate_phone_five");
            return this;
        }

        /**
         * Takes the joined highway price text, as returned by getHighwayPriceString, not the
         * highwayPrice list.
         */
        public ContentValuesBuilder highwayPriceString(String highwayPriceString) {
            contentValues.put("highway_price", highwayPriceString);
            return this;
        }

        public ContentValuesBuilder highwayPriceStringAsNull() {
            contentValues.putNull("highway_price");
            return this;
        }

        public ContentValuesBuilder consulatePhoneTwo(String consulatePhoneTwo) {
            contentValues.put("consulate_phone_two", consulatePhoneTwo);
            return this;
        }

        public ContentValuesBuilder consulatePhoneTwoAsNull() {
            contentValues.putNull("consulate_phone_two");
            return this;
        }

        public ContentValuesBuilder name(String name) {
            contentValues.put("name", name);
            return this;
        }

        public ContentValuesBuilder nameAsNull() {
            contentValues.putNull("name");
            return this;
        }

        public ContentValuesBuilder oilPrice(String oilPrice) {
            contentValues.put("oil_price", oilPrice);
            return this;
        }

        public ContentValuesBuilder oilPriceAsNull() {
            contentValues.putNull("oil_price");
            return this;
        }

        public ContentValuesBuilder countrySideSpeed(String countrySideSpeed) {
            contentValues.put("country_side_speed", countrySideSpeed);
            return this;
        }

        public ContentValuesBuilder countrySideSpeedAsNull() {
            contentValues.putNull("country_side_speed");
            return this;
        }

        /**
         * Boxing selects the Integer overload of ContentValues.put; id is the only numeric key
         * this builder writes.
         */
        public ContentValuesBuilder id(int id) {
            contentValues.put("id", Integer.valueOf(id));
            return this;
        }

        /**
         * Country.id is a primitive int, so MAPPER cannot carry this NULL back as a Java null when
         * the row is read again; getInt yields a number instead.
         */
        public ContentValuesBuilder idAsNull() {
            contentValues.putNull("id");
            return this;
        }

        /**
         * Joined car info text, as returned by getCarInfoString after refreshStringLists.
         */
        public ContentValuesBuilder carInfoString(String carInfoString) {
            contentValues.put("car_info", carInfoString);
            return this;
        }

        public ContentValuesBuilder carInfoStringAsNull() {
            contentValues.putNull("car_info");
            return this;
        }

        public ContentValuesBuilder consulateAddress(String consulateAddress) {
            contentValues.put("consulate_address", consulateAddress);
            return this;
        }

        public ContentValuesBuilder consulateAddressAsNull() {
            contentValues.putNull("consulate_address");
            return this;
        }

        /**
         * This is the last of 23 setter pairs, one for each column MAPPER reads, so any mapped
         * field can be written back.
         */
        public ContentValuesBuilder highwaySpeed(String highwaySpeed) {
            contentValues.put("highway_speed", highwaySpeed);
            return this;
        }

        public ContentValuesBuilder highwaySpeedAsNull() {
            contentValues.putNull("highway_speed");
            return this;
        }
    }
}
