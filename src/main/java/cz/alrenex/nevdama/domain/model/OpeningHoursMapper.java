/*
 * Maps the current cursor row of the opening_hours table to a new OpeningHours and builds
 * ContentValues for writing one, keyed by the column constants on OpeningHours. All three columns,
 * including id, are read and written as strings.
 */
package cz.alrenex.nevdama.domain.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class OpeningHoursMapper {

    private OpeningHoursMapper() {
    }

    public static final Func1<Cursor, OpeningHours> MAPPER = new Func1<Cursor, OpeningHours>() {
        @Override
        public OpeningHours call(final Cursor cursor) {
            // All three columns must be in the cursor, since getColumnIndexOrThrow throws
            // IllegalArgumentException for a missing name; looking columns up by name makes their
            // order in the query irrelevant.
            final int workingHoursIndex = cursor.getColumnIndexOrThrow(OpeningHours.COL_WORK_HOUR);
            final int idIndex = cursor.getColumnIndexOrThrow(OpeningHours.COL_ID);
            final int delegateIdIndex = cursor.getColumnIndexOrThrow(OpeningHours.COL_DELEGATE_ID);
            final OpeningHours obj = new OpeningHours();
            if (workingHoursIndex >= 0) {
                obj.setWorkingHours(cursor.getString(workingHoursIndex));
            }
            if (idIndex >= 0) {
                // id is read with getString because the model keeps it as a String.
                obj.setId(cursor.getString(idIndex));
            }
            if (delegateIdIndex >= 0) {
                obj.setDelegateId(cursor.getString(delegateIdIndex));
            }
            return obj;
        }
    };

    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Each method puts one column into the same ContentValues and returns the builder for
     * chaining; build hands back that instance itself, so later calls still change it.
     */
    public static class ContentValuesBuilder {

        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder workingHours(final String workingHours) {
            contentValues.put(OpeningHours.COL_WORK_HOUR, workingHours);
            return this;
        }

        /**
         * Stores an explicit NULL for working_hours, unlike leaving the method uncalled, which
         * omits the column from the values.
         */
        public ContentValuesBuilder workingHoursAsNull() {
            contentValues.putNull(OpeningHours.COL_WORK_HOUR);
            return this;
        }

        public ContentValuesBuilder id(final String id) {
            contentValues.put(OpeningHours.COL_ID, id);
            return this;
        }

        public ContentValuesBuilder idAsNull() {
            contentValues.putNull(OpeningHours.COL_ID);
            return this;
        }

        public ContentValuesBuilder delegateId(final String delegateId) {
            contentValues.put(OpeningHours.COL_DELEGATE_ID, delegateId);
            return this;
        }

        public ContentValuesBuilder delegateIdAsNull() {
            contentValues.putNull(OpeningHours.COL_DELEGATE_ID);
            return this;
        }
    }
}
