/*
 * HotelMapper converts between the hotels table and Hotel objects. MAPPER turns the current row of
 * a Cursor into a Hotel, and ContentValuesBuilder gathers column values for an insert or update.
 * Both directions go through the column constants declared on Hotel, so they stay on the same
 * names. MAPPER is an RxJava Func1, so it can be handed to operators that map each row; it reads
 * only the row the cursor is on and never moves the cursor. Only scalar fields and the joined
 * image string are covered, so nested objects and lists need separate handling.
 */
package cz.alrenex.nevdama.domain.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class HotelMapper {

    /**
     * Holds no state and is shared as one constant, so the same instance can serve every row of
     * every query.
     */
    public static final Func1<Cursor, Hotel> MAPPER = new Func1<Cursor, Hotel>() {

        @Override
        public Hotel call(final Cursor cursor) {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so
            // the query must select all twelve columns, not just the ones a caller needs.
            final int img = cursor.getColumnIndexOrThrow(Hotel.COL_IMAGE);
            final int address = cursor.getColumnIndexOrThrow(Hotel.COL_ADDRESS);
            final int typeId = cursor.getColumnIndexOrThrow(Hotel.COL_TYPE_ID);
            final int latitude = cursor.getColumnIndexOrThrow(Hotel.COL_LATITUDE);
            final int destinationId = cursor.getColumnIndexOrThrow(Hotel.COL_DESTINATION_ID);
            final int name = cursor.getColumnIndexOrThrow(Hotel.COL_NAME);
            final int rating = cursor.getColumnIndexOrThrow(Hotel.COL_RATING);
            final int equipment = cursor.getColumnIndexOrThrow(Hotel.COL_EQUIPMENT);
            final int id = cursor.getColumnIndexOrThrow(Hotel.COL_ID);
            final int instructionId = cursor.getColumnIndexOrThrow(Hotel.COL_INSTRUCTION_ID);
            final int info = cursor.getColumnIndexOrThrow(Hotel.COL_INFO);
            final int longitude = cursor.getColumnIndexOrThrow(Hotel.COL_LONGITUDE);

            // Fields without a column, such as imgUrls, image, instruction, destination, persons,
            // images and sections, keep their default values.
            Hotel model = new Hotel();

            if (img >= 0) {
                // Only the joined string is read, so callers must run refreshStringLists on the
                // result to get imgUrls as a list.
                model.imgUrlsStr = cursor.getString(img);
            }

            if (address >= 0) {
                model.address = cursor.getString(address);
            }

            if (typeId >= 0) {
                model.typeId = cursor.getInt(typeId);
            }

            if (latitude >= 0) {
                model.latitude = cursor.getFloat(latitude);
            }

            if (destinationId >= 0) {
                model.destinationId = cursor.getInt(destinationId);
            }

            if (name >= 0) {
                model.name = cursor.getString(name);
            }

            if (rating >= 0) {
                model.rating = cursor.getInt(rating);
            }

            if (equipment >= 0) {
                model.equipment = cursor.getString(equipment);
            }

            if (id >= 0) {
                model.id = cursor.getInt(id);
            }

            if (instructionId >= 0) {
                model.instructionId = cursor.getInt(instructionId);
            }

            if (info >= 0) {
                model.info = cursor.getString(info);
            }

            if (longitude >= 0) {
                model.longitude = cursor.getFloat(longitude);
            }

            // Each call returns a new Hotel, so nothing is shared between rows.
            return model;
        }
    };

    /**
     * The constructor is private because the class only offers the static MAPPER and
     * contentValues().
     */
    private HotelMapper() {
    }

    /**
     * Each call returns a fresh builder, so separate inserts never share one ContentValues.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Every method puts one column and returns this so that calls chain. For example,
     * contentValues().id(42).name("Alpha").build() yields a ContentValues holding only the id and
     * name keys. Columns never set are absent: an update leaves them unchanged, and an insert
     * leaves them to the table defaults.
     */
    public static class ContentValuesBuilder {

        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        public ContentValues build() {
            // Returns the builder's own instance, not a copy, so further chained calls after build
            // still change the returned values.
            return contentValues;
        }

        /**
         * Expects the already joined imgUrlsStr, because the list form has no column.
         */
        public ContentValuesBuilder imgUrlsStr(String value) {
            contentValues.put(Hotel.COL_IMAGE, value);
            return this;
        }

        /**
         * The AsNull variants store an explicit SQL NULL. Leaving a column out is different: an
         * update then keeps the column's previous value.
         */
        public ContentValuesBuilder imgUrlsStrAsNull() {
            contentValues.putNull(Hotel.COL_IMAGE);
            return this;
        }

        public ContentValuesBuilder address(String value) {
            contentValues.put(Hotel.COL_ADDRESS, value);
            return this;
        }

        public ContentValuesBuilder addressAsNull() {
            contentValues.putNull(Hotel.COL_ADDRESS);
            return this;
        }

        public ContentValuesBuilder typeId(int value) {
            contentValues.put(Hotel.COL_TYPE_ID, value);
            return this;
        }

        public ContentValuesBuilder typeIdAsNull() {
            contentValues.putNull(Hotel.COL_TYPE_ID);
            return this;
        }

        public ContentValuesBuilder latitude(float value) {
            contentValues.put(Hotel.COL_LATITUDE, value);
            return this;
        }

        public ContentValuesBuilder latitudeAsNull() {
            contentValues.putNull(Hotel.COL_LATITUDE);
            return this;
        }

        public ContentValuesBuilder destinationId(int value) {
            contentValues.put(Hotel.COL_DESTINATION_ID, value);
            return this;
        }

        public ContentValuesBuilder destinationIdAsNull() {
            contentValues.putNull(Hotel.COL_DESTINATION_ID);
            return this;
        }

        public ContentValuesBuilder name(String value) {
            contentValues.put(Hotel.COL_NAME, value);
            return this;
        }

        public ContentValuesBuilder nameAsNull() {
            contentValues.putNull(Hotel.COL_NAME);
            return this;
        }

        public ContentValuesBuilder rating(int value) {
            contentValues.put(Hotel.COL_RATING, value);
            return this;
        }

        public ContentValuesBuilder ratingAsNull() {
            contentValues.putNull(Hotel.COL_RATING);
            return this;
        }

        public ContentValuesBuilder equipment(String value) {
            contentValues.put(Hotel.COL_EQUIPMENT, value);
            return this;
        }

        public ContentValuesBuilder equipmentAsNull() {
            contentValues.putNull(Hotel.COL_EQUIPMENT);
            return this;
        }

        /**
         * ContentValues is keyed by column name, so calling id and then idAsNull, or the reverse,
         * keeps only the last call.
         */
        public ContentValuesBuilder id(int value) {
            contentValues.put(Hotel.COL_ID, value);
            return this;
        }

        public ContentValuesBuilder idAsNull() {
            contentValues.putNull(Hotel.COL_ID);
            return this;
        }

        public ContentValuesBuilder instructionId(int value) {
            contentValues.put(Hotel.COL_INSTRUCTION_ID, value);
            return this;
        }

        public ContentValuesBuilder instructionIdAsNull() {
            contentValues.putNull(Hotel.COL_INSTRUCTION_ID);
            return this;
        }

        public ContentValuesBuilder info(String value) {
            contentValues.put(Hotel.COL_INFO, value);
            return this;
        }

        public ContentValuesBuilder infoAsNull() {
            contentValues.putNull(Hotel.COL_INFO);
            return this;
        }

        public ContentValuesBuilder longitude(float value) {
            contentValues.put(Hotel.COL_LONGITUDE, value);
            return this;
        }

        public ContentValuesBuilder longitudeAsNull() {
            contentValues.putNull(Hotel.COL_LONGITUDE);
            return this;
        }
    }
}
