/*
 * Maps between Rate objects and the rate table. MAPPER copies the cursor's current row into a new
 * Rate, and ContentValuesBuilder collects column values for writing. Both take their keys from
 * Rate's COL_ constants, so a column renamed there changes reading and writing together.
 */
package cz.alrenex.nevdama.domain.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class RateMapper {
    /**
     * Throws IllegalArgumentException if the query left out any of the four columns; the cursor is
     * read where it stands and is not advanced.
     */
    public static final Func1<Cursor, Rate> MAPPER = cursor -> {
        final int tourIdIndex = cursor.getColumnIndexOrThrow(Rate.COL_TOUR_ID);
        final int rateIndex = cursor.getColumnIndexOrThrow(Rate.COL_RATE);
        final int commentIndex = cursor.getColumnIndexOrThrow(Rate.COL_COMMENT);
        final int idIndex = cursor.getColumnIndexOrThrow(Rate.COL_ID);

        Rate _result = new Rate();
        if (tourIdIndex >= 0)
            _result.tourId = cursor.getString(tourIdIndex);
        if (rateIndex >= 0)
            _result.rate = cursor.getInt(rateIndex);
        if (commentIndex >= 0)
            _result.comment = cursor.getString(commentIndex);
        if (idIndex >= 0)
            _result.id = cursor.getInt(idIndex);
        return _result;
    };

    private RateMapper() { }

    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Obtained only through contentValues(). build() returns the live ContentValues, so later
     * setter calls still alter it. Columns never set are left out entirely, unlike the AsNull
     * methods, which store an explicit null.
     */
    public static class ContentValuesBuilder {
        private ContentValues contentValues;

        private ContentValuesBuilder() {
            this.contentValues = new ContentValues();
        }

        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder tourId(String value) {
            contentValues.put(Rate.COL_TOUR_ID, value);
            return this;
        }

        public ContentValuesBuilder tourIdAsNull() {
            contentValues.putNull(Rate.COL_TOUR_ID);
            return this;
        }

        /**
         * Setting the same column twice keeps the last call, e.g. rate(4).rate(5) stores 5.
         */
        public ContentValuesBuilder rate(int value) {
            contentValues.put(Rate.COL_RATE, value);
            return this;
        }

        public ContentValuesBuilder rateAsNull() {
            contentValues.putNull(Rate.COL_RATE);
            return this;
        }

        public ContentValuesBuilder comment(String value) {
            contentValues.put(Rate.COL_COMMENT, value);
            return this;
        }

        public ContentValuesBuilder commentAsNull() {
            contentValues.putNull(Rate.COL_COMMENT);
            return this;
        }

        public ContentValuesBuilder id(int value) {
            contentValues.put(Rate.COL_ID, value);
            return this;
        }

        public ContentValuesBuilder idAsNull() {
            contentValues.putNull(Rate.COL_ID);
            return this;
        }
    }
}
