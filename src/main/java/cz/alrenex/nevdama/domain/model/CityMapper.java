/*
 * Converts between City objects and database rows with the columns ord, latitude, name, id, lang
 * and longitude. MAPPER reads the cursor's current row into a new City. contentValues() starts a
 * builder that puts the same six column keys into a ContentValues for an insert or update. Both
 * halves use identical column strings, so a row written through the builder can be read back by
 * MAPPER.
 */
package cz.alrenex.nevdama.domain.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class CityMapper {
    /**
     * A single stateless instance is shared by all callers and can be passed straight to an RxJava
     * map over cursors. It reads only the row the cursor is already on and never moves or closes
     * the cursor, so the caller must position it first.
     */
    public static final Func1<Cursor, City> MAPPER = new Func1<Cursor, City>() {
        @Override
        public final City call(Cursor cursor) {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so a
            // query used with this mapper must select all six columns, even if only some are
            // needed.
            int orderIndex = cursor.getColumnIndexOrThrow("ord");
            int latitudeIndex = cursor.getColumnIndexOrThrow("latitude");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int langIndex = cursor.getColumnIndexOrThrow("lang");
            int longitudeIndex = cursor.getColumnIndexOrThrow("longitude");
            City city = new City();
            if (orderIndex >= 0) {
                city.order = cursor.getInt(orderIndex);
            }
            if (latitudeIndex >= 0) {
                city.latitude = cursor.getFloat(latitudeIndex);
            }
            if (nameIndex >= 0) {
                city.name = cursor.getString(nameIndex);
            }
            if (idIndex >= 0) {
                city.id = cursor.getInt(idIndex);
            }
            if (langIndex >= 0) {
                city.lang = cursor.getString(langIndex);
            }
            if (longitudeIndex >= 0) {
                city.longitude = cursor.getFloat(longitudeIndex);
            }
            return city;
        }
    };

    private CityMapper() {}

    /**
     * Each call returns a fresh builder with its own empty ContentValues, so two rows never share
     * values.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static class ContentValuesBuilder {
        /**
         * Keys that are never set stay out of the result, so an update leaves those columns
         * unchanged. The ...AsNull methods instead store an explicit SQL NULL.
         */
        private ContentValues contentValues = new ContentValues();

        private ContentValuesBuilder() {}

        /**
         * Returns the builder's own instance rather than a copy, so setter calls made after
         * build() still change the returned object.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder order(int order) {
            // Boxing selects the Integer overload of ContentValues.put. Calling the same setter
            // twice keeps only the last value, because put replaces the key.
            contentValues.put("ord", Integer.valueOf(order));
            return this;
        }

        public ContentValuesBuilder orderAsNull() {
            contentValues.putNull("ord");
            return this;
        }

        public ContentValuesBuilder latitude(float latitude) {
            contentValues.put("latitude", Float.valueOf(latitude));
            return this;
        }

        public ContentValuesBuilder latitudeAsNull() {
            contentValues.putNull("latitude");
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

        public ContentValuesBuilder id(int id) {
            contentValues.put("id", Integer.valueOf(id));
            return this;
        }

        public ContentValuesBuilder idAsNull() {
            contentValues.putNull("id");
            return this;
        }

        public ContentValuesBuilder lang(String lang) {
            contentValues.put("lang", lang);
            return this;
        }

        public ContentValuesBuilder langAsNull() {
            contentValues.putNull("lang");
            return this;
        }

        public ContentValuesBuilder longitude(float longitude) {
            contentValues.put("longitude", Float.valueOf(longitude));
            return this;
        }

        public ContentValuesBuilder longitudeAsNull() {
            contentValues.putNull("longitude");
            return this;
        }
    }
}
