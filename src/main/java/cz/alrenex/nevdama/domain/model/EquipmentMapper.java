/*
 * Reads an equipment row from a Cursor into a new Equipment and builds ContentValues for writing
 * one. Both are keyed by Equipment's COL_ constants, so reader and writer stay in step if a column
 * name changes there.
 */
package cz.alrenex.nevdama.domain.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class EquipmentMapper {

    private EquipmentMapper() {
    }

    /**
     * Maps only the cursor's current row and never moves the cursor; the caller positions it
     * before each call and gets a new Equipment each time.
     */
    public final static Func1<Cursor, Equipment> MAPPER = new Func1<Cursor, Equipment>() {
        @Override
        public final Equipment call(Cursor cursor) {
            // Each lookup throws IllegalArgumentException when the column is absent, so the query
            // must select foreign_id, name, _id, priority and value.
            int foreignIdIndex = cursor.getColumnIndexOrThrow(Equipment.COL_FOREIGN_ID);
            int nameIndex = cursor.getColumnIndexOrThrow(Equipment.COL_NAME);
            int idIndex = cursor.getColumnIndexOrThrow(Equipment.COL_ID);
            int orderIndex = cursor.getColumnIndexOrThrow(Equipment.COL_ORDER);
            int valueIndex = cursor.getColumnIndexOrThrow(Equipment.COL_VALUE);
            Equipment equipment = new Equipment();
            if (foreignIdIndex >= 0) {
                equipment.foreignID = cursor.getInt(foreignIdIndex);
            }
            if (nameIndex >= 0) {
                equipment.name = cursor.getString(nameIndex);
            }
            if (idIndex >= 0) {
                equipment.id = cursor.getInt(idIndex);
            }
            // The "priority" column is read as an int into order, which compareTo then uses for
            // sorting.
            if (orderIndex >= 0) {
                equipment.order = cursor.getInt(orderIndex);
            }
            if (valueIndex >= 0) {
                equipment.value = cursor.getString(valueIndex);
            }
            return equipment;
        }
    };

    /**
     * Returns a new builder with its own empty ContentValues on each call, so separate writes
     * never share values.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static class ContentValuesBuilder {

        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        /**
         * Returns the builder's own map, not a copy, so setters called afterwards still change it.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder foreignID(int value) {
            contentValues.put(Equipment.COL_FOREIGN_ID, value);
            return this;
        }

        /**
         * Writes an explicit SQL NULL, unlike skipping foreignID, which leaves the key out
         * entirely. A later call for the same key replaces an earlier one, since ContentValues
         * keeps one value per key.
         */
        public ContentValuesBuilder foreignIDAsNull() {
            contentValues.putNull(Equipment.COL_FOREIGN_ID);
            return this;
        }

        public ContentValuesBuilder name(java.lang.String value) {
            contentValues.put(Equipment.COL_NAME, value);
            return this;
        }

        public ContentValuesBuilder nameAsNull() {
            contentValues.putNull(Equipment.COL_NAME);
            return this;
        }

        public ContentValuesBuilder id(int value) {
            contentValues.put(Equipment.COL_ID, value);
            return this;
        }

        public ContentValuesBuilder idAsNull() {
            contentValues.putNull(Equipment.COL_ID);
            return this;
        }

        public ContentValuesBuilder order(int value) {
            contentValues.put(Equipment.COL_ORDER, value);
            return this;
        }

        public ContentValuesBuilder orderAsNull() {
            contentValues.putNull(Equipment.COL_ORDER);
            return this;
        }

        public ContentValuesBuilder value(java.lang.String value) {
            contentValues.put(Equipment.COL_VALUE, value);
            return this;
        }

        public ContentValuesBuilder valueAsNull() {
            contentValues.putNull(Equipment.COL_VALUE);
            return this;
        }
    }
}
