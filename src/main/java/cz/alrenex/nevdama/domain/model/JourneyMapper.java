/*
 * Converts between Journey objects and the journeys table: MAPPER turns the current cursor row
 * into a new Journey, and ContentValuesBuilder collects column values for an insert or update.
 * Both sides use the column names defined on Journey. The mapper fills only the stored string
 * forms of the routes, so callers call refreshStringLists on the result to get the route lists,
 * and countries and cities stay null.
 */
package cz.alrenex.nevdama.domain.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class JourneyMapper {

    private JourneyMapper() {
    }

    /**
     * Reads only the row the cursor is already on and never moves it, so it works as the per-row
     * function in an RxJava mapping over query results.
     */
    public static final Func1<Cursor, Journey> MAPPER = new Func1<Cursor, Journey>() {
        @Override
        public Journey call(final Cursor cursor) {
            // Indexes are found by name, so the query's column order does not matter;
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so the
            // cursor must include all nine columns.
            final int wayKmIndex = cursor.getColumnIndexOrThrow(Journey.COL_WAY_KM);
            final int wayThereIndex = cursor.getColumnIndexOrThrow(Journey.COL_WAY_THERE);
            final int nameIndex = cursor.getColumnIndexOrThrow(Journey.COL_NAME);
            final int mapUrlIndex = cursor.getColumnIndexOrThrow(Journey.COL_MAP_URL);
            final int idIndex = cursor.getColumnIndexOrThrow(Journey.COL_ID);
            final int wayMinutesIndex = cursor.getColumnIndexOrThrow(Journey.COL_WAY_MINUTES);
            final int langIndex = cursor.getColumnIndexOrThrow(Journey.COL_LANG);
            final int wayBackIndex = cursor.getColumnIndexOrThrow(Journey.COL_WAY_BACK);
            final int instructionIdIndex = cursor.getColumnIndexOrThrow(Journey.COL_INSTRUCTION_ID);
            final Journey obj = new Journey();
            if (wayKmIndex >= 0) {
                obj.setWayKm(cursor.getInt(wayKmIndex));
            }
            if (wayThereIndex >= 0) {
                // Set on the field directly because Journey has no setter for the string form; the
                // wayThere list is left null here.
                obj.wayThereStr = cursor.getString(wayThereIndex);
            }
            if (nameIndex >= 0) {
                obj.setName(cursor.getString(nameIndex));
            }
            if (mapUrlIndex >= 0) {
                obj.setMapUrl(cursor.getString(mapUrlIndex));
            }
            if (idIndex >= 0) {
                obj.setId(cursor.getInt(idIndex));
            }
            if (wayMinutesIndex >= 0) {
                obj.setWayMinutes(cursor.getInt(wayMinutesIndex));
            }
            if (langIndex >= 0) {
                obj.setLang(cursor.getString(langIndex));
            }
            if (wayBackIndex >= 0) {
                obj.wayBackStr = cursor.getString(wayBackIndex);
            }
            if (instructionIdIndex >= 0) {
                obj.setInstructionId(cursor.getInt(instructionIdIndex));
            }
            return obj;
        }
    };

    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Fluent builder over a single ContentValues: each call puts one key and returns the same
     * builder, and a later call for the same column replaces the earlier value.
     */
    public static class ContentValuesBuilder {

        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        /**
         * Returns the builder's own ContentValues rather than a copy, so calls made after build
         * still change the returned object.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder wayKm(final int wayKm) {
            contentValues.put(Journey.COL_WAY_KM, wayKm);
            return this;
        }

        /**
         * The AsNull variants store an explicit SQL NULL for their column, whereas a column whose
         * methods are never called is left out of the values entirely.
         */
        public ContentValuesBuilder wayKmAsNull() {
            contentValues.putNull(Journey.COL_WAY_KM);
            return this;
        }

        /**
         * Expects the already joined ÷ string, such as getWayThereStr after refreshStringLists,
         * since the column holds one string, not a list.
         */
        public ContentValuesBuilder wayThereStr(final String wayThere) {
            contentValues.put(Journey.COL_WAY_THERE, wayThere);
            return this;
        }

        public ContentValuesBuilder wayThereStrAsNull() {
            contentValues.putNull(Journey.COL_WAY_THERE);
            return this;
        }

        public ContentValuesBuilder name(final String name) {
            contentValues.put(Journey.COL_NAME, name);
            return this;
        }

        public ContentValuesBuilder nameAsNull() {
            contentValues.putNull(Journey.COL_NAME);
            return this;
        }

        public ContentValuesBuilder mapUrl(final String mapUrl) {
            contentValues.put(Journey.COL_MAP_URL, mapUrl);
            return this;
        }

        public ContentValuesBuilder mapUrlAsNull() {
            contentValues.putNull(Journey.COL_MAP_URL);
            return this;
        }

        public ContentValuesBuilder id(final int id) {
            contentValues.put(Journey.COL_ID, id);
            return this;
        }

        public ContentValuesBuilder idAsNull() {
            contentValues.putNull(Journey.COL_ID);
            return this;
        }

        public ContentValuesBuilder wayMinutes(final int wayMinutes) {
            contentValues.put(Journey.COL_WAY_MINUTES, wayMinutes);
            return this;
        }

        public ContentValuesBuilder wayMinutesAsNull() {
            contentValues.putNull(Journey.COL_WAY_MINUTES);
            return this;
        }

        public ContentValuesBuilder lang(final String lang) {
            contentValues.put(Journey.COL_LANG, lang);
            return this;
        }

        public ContentValuesBuilder langAsNull() {
            contentValues.putNull(Journey.COL_LANG);
            return this;
        }

        public ContentValuesBuilder wayBackStr(final String wayBack) {
            contentValues.put(Journey.COL_WAY_BACK, wayBack);
            return this;
        }

        public ContentValuesBuilder wayBackStrAsNull() {
            contentValues.putNull(Journey.COL_WAY_BACK);
            return this;
        }

        public ContentValuesBuilder instructionId(final int instructionId) {
            contentValues.put(Journey.COL_INSTRUCTION_ID, instructionId);
            return this;
        }

        public ContentValuesBuilder instructionIdAsNull() {
            contentValues.putNull(Journey.COL_INSTRUCTION_ID);
            return this;
        }
    }
}
