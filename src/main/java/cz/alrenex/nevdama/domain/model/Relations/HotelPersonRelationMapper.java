/*
 * Converts hotel_person rows to and from HotelPersonRelation. Writes go through contentValues(),
 * whose chained setters fill one ContentValues keyed by the column constants and hand it over with
 * build(). Reads go through MAPPER, a Func1 that turns the cursor's current row into a new
 * relation object.
 */
package cz.alrenex.nevdama.domain.model.Relations;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

import static cz.alrenex.nevdama.domain.model.Relations.HotelPersonRelation.COL_HOTEL_ID;
import static cz.alrenex.nevdama.domain.model.Relations.HotelPersonRelation.COL_PERSON_ID;

public final class HotelPersonRelationMapper {

  private HotelPersonRelationMapper() {
    // no instance
  }

    public static class ContentValuesBuilder {

        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        /**
         * Returns the same ContentValues the setters write into, not a copy, so a setter called
         * after build() still changes it.
         */
        public ContentValues build() {
            return contentValues;
        }


        public ContentValuesBuilder hotelId(int hotelId) {
            contentValues.put(COL_HOTEL_ID, hotelId);
            return this;
        }

        /**
         * Puts SQL NULL under hotel_id; put replaces an existing key, so whichever of hotelId or
         * hotelIdAsNull runs last wins.
         */
        public ContentValuesBuilder hotelIdAsNull() {
            contentValues.putNull(COL_HOTEL_ID);
            return this;
        }

        public ContentValuesBuilder personId(int personId) {
            contentValues.put(COL_PERSON_ID, personId);
            return this;
        }

        public ContentValuesBuilder personIdAsNull() {
            contentValues.putNull(COL_PERSON_ID);
            return this;
        }

    }

    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static final Func1<Cursor, HotelPersonRelation> MAPPER = new Func1<Cursor, HotelPersonRelation>() {
        @Override
        public final HotelPersonRelation call(Cursor cursor) {

            int columnIndex;

            // Throws IllegalArgumentException if the cursor lacks the column, so the query feeding
            // MAPPER must select both hotel_id and person_id.
            int column0Index = cursor.getColumnIndexOrThrow(COL_HOTEL_ID);
            int column1Index = cursor.getColumnIndexOrThrow(COL_PERSON_ID);


            // Filled from the row the cursor already points at; the cursor is not moved, so the
            // caller steps through the rows.
            HotelPersonRelation instance = new HotelPersonRelation();

            columnIndex = column0Index;
            if (columnIndex >= 0) {
                instance.hotelId = cursor.getInt(columnIndex);
            }
            columnIndex = column1Index;
            if (columnIndex >= 0) {
                instance.personId = cursor.getInt(columnIndex);
            }

            return instance;
        }
    };
}
