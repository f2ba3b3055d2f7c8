/*
 * Converts between Poi objects and database rows in both directions. MAPPER reads the current row
 * of a Cursor into a new Poi, looking up each column index by name on every call, so it can be
 * passed wherever RxJava expects a Func1 from Cursor to Poi. The nested ContentValuesBuilder goes
 * the other way: contentValues() starts an empty ContentValues, chained setters put values or
 * explicit nulls under the same column names MAPPER reads, and build() returns the collected
 * values. The two halves share only those literal column-name strings, so renaming a column means
 * changing both.
 */
package cz.alrenex.nevdama.domain.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class PoiMapper {
    /**
     * Reads only the row the cursor currently points at and never moves it, so the caller must
     * position the cursor first. getColumnIndexOrThrow throws IllegalArgumentException for a
     * column the query did not return, so the projection must include all thirteen names below;
     * the lookups are repeated for every row mapped.
     */
    public static final Func1<Cursor, Poi> MAPPER = cursor -> {
        final int poiIdIndex = cursor.getColumnIndexOrThrow("enum_poi_id");
        final int addressIndex = cursor.getColumnIndexOrThrow("address");
        final int latitudeIndex = cursor.getColumnIndexOrThrow("latitude");
        final int destinationIdIndex = cursor.getColumnIndexOrThrow("destination_id");
        final int linkIndex = cursor.getColumnIndexOrThrow("link");
        final int descriptionIndex = cursor.getColumnIndexOrThrow("description");
        final int phoneTwoIndex = cursor.getColumnIndexOrThrow("phone_two");
        final int poiTypeIndex = cursor.getColumnIndexOrThrow("poiType");
        final int nameIndex = cursor.getColumnIndexOrThrow("name");
        final int phoneOneIndex = cursor.getColumnIndexOrThrow("phone_one");
        final int idIndex = cursor.getColumnIndexOrThrow("id");
        final int emailIndex = cursor.getColumnIndexOrThrow("email");
        final int longitudeIndex = cursor.getColumnIndexOrThrow("longitude");

        // Only the thirteen column-backed fields are assigned here; the persons and images lists
        // that PoiParcelablePlease carries are left as a new Poi holds them.
        Poi _result = new Poi();
        if (poiIdIndex >= 0)
            _result.poiId = cursor.getInt(poiIdIndex);
        if (addressIndex >= 0)
            _result.address = cursor.getString(addressIndex);
        if (latitudeIndex >= 0)
            _result.latitude = cursor.getFloat(latitudeIndex);
        if (destinationIdIndex >= 0)
            _result.destinationId = cursor.getInt(destinationIdIndex);
        if (linkIndex >= 0)
            _result.link = cursor.getString(linkIndex);
        if (descriptionIndex >= 0)
            _result.description = cursor.getString(descriptionIndex);
        if (phoneTwoIndex >= 0)
            _result.phoneTwo = cursor.getString(phoneTwoIndex);
        if (poiTypeIndex >= 0)
            _result.poiType = cursor.getString(poiTypeIndex);
        if (nameIndex >= 0)
            _result.name = cursor.getString(nameIndex);
        if (phoneOneIndex >= 0)
            _result.phoneOne = cursor.getString(phoneOneIndex);
        if (idIndex >= 0)
            _result.id = cursor.getInt(idIndex);
        if (emailIndex >= 0)
            _result.email = cursor.getString(emailIndex);
        if (longitudeIndex >= 0)
            _result.longitude = cursor.getFloat(longitudeIndex);
        return _result;
    };

    /**
     * Private so the class is used only through the static MAPPER and the builder factory.
     */
    private PoiMapper() { }

    /**
     * Each call yields a new builder with its own empty ContentValues, so separate rows never
     * share values.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Setters return this so calls chain. A column that is never set is simply absent from the
     * result, which differs from the AsNull methods that store an explicit null under that key.
     */
    public static class ContentValuesBuilder {
        private ContentValues contentValues;

        private ContentValuesBuilder() {
            this.contentValues = new ContentValues();
        }

        /**
         * Returns the builder's own ContentValues rather than a copy, so setters called after
         * build() still change the object already returned.
         */
        public ContentValues build() {
            return contentValues;
        }

        /**
         * ContentValues keeps one value per key, so a later call for the same column replaces an
         * earlier one; e.g. poiId(3).poiIdAsNull() leaves enum_poi_id null.
         */
        public ContentValuesBuilder poiId(int value) {
            contentValues.put("enum_poi_id", value);
            return this;
        }

        public ContentValuesBuilder poiIdAsNull() {
            contentValues.putNull("enum_poi_id");
            return this;
        }

        public ContentValuesBuilder address(String value) {
            contentValues.put("address", value);
            return this;
        }

        public ContentValuesBuilder addressAsNull() {
            contentValues.putNull("address");
            return this;
        }

        public ContentValuesBuilder latitude(float value) {
            contentValues.put("latitude", value);
            return this;
        }

        public ContentValuesBuilder latitudeAsNull() {
            contentValues.putNull("latitude");
            return this;
        }

        public ContentValuesBuilder destinationId(int value) {
            contentValues.put("destination_id", value);
            return this;
        }

        public ContentValuesBuilder destinationIdAsNull() {
            contentValues.putNull("destination_id");
            return this;
        }

        public ContentValuesBuilder link(String value) {
            contentValues.put("link", value);
            return this;
        }

        public ContentValuesBuilder linkAsNull() {
            contentValues.putNull("link");
            return this;
        }

        public ContentValuesBuilder description(String value) {
            contentValues.put("description", value);
            return this;
        }

        public ContentValuesBuilder descriptionAsNull() {
            contentValues.putNull("description");
            return this;
        }

        public ContentValuesBuilder phoneTwo(String value) {
            contentValues.put("phone_two", value);
            return this;
        }

        public ContentValuesBuilder phoneTwoAsNull() {
            contentValues.putNull("phone_two");
            return this;
        }

        public ContentValuesBuilder poiType(String value) {
            contentValues.put("poiType", value);
            return this;
        }

        public ContentValuesBuilder poiTypeAsNull() {
            contentValues.putNull("poiType");
            return this;
        }

        public ContentValuesBuilder name(String value) {
            contentValues.put("name", value);
            return this;
        }

        public ContentValuesBuilder nameAsNull() {
            contentValues.putNull("name");
            return this;
        }

        public ContentValuesBuilder phoneOne(String value) {
            contentValues.put("phone_one", value);
            return this;
        }

        public ContentValuesBuilder phoneOneAsNull() {
            contentValues.putNull("phone_one");
            return this;
        }

        public ContentValuesBuilder id(int value) {
            contentValues.put("id", value);
            return this;
        }

        public ContentValuesBuilder idAsNull() {
            contentValues.putNull("id");
            return this;
        }

        public ContentValuesBuilder email(String value) {
            contentValues.put("email", value);
            return this;
        }

        public ContentValuesBuilder emailAsNull() {
            contentValues.putNull("email");
            return this;
        }

        public ContentValuesBuilder longitude(float value) {
            contentValues.put("longitude", value);
            return this;
        }

        public ContentValuesBuilder longitudeAsNull() {
            contentValues.putNull("longitude");
            return this;
        }
    }
}
