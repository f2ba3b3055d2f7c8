/*
 * Converts journey_city rows to and from JourneyCityRelation. contentValues() gives a fresh
 * builder whose chained setters fill one ContentValues keyed by the column constants, returned by
 * build(). MAPPER is a Func1 turning the cursor's current row into a new relation object.
 */
package cz.alrenex.nevdama.domain.model.Relations;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

import static cz.alrenex.nevdama.domain.model.Relations.JourneyCityRelation.COL_CITY_ID;
import static cz.alrenex.nevdama.domain.model.Relations.JourneyCityRelation.COL_JOURNEY_ID;

public final class JourneyCityRelationMapper {

  private JourneyCityRelationMapper() {
    // no instance
  }

    public static class ContentValuesBuilder {

        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        /**
         * The very ContentValues the setters wrote into, not a copy; setters called afterwards
         * still modify it.
         */
        public ContentValues build() {
            return contentValues;
        }


        public ContentValuesBuilder journeyId(int journeyId) {
            contentValues.put(COL_JOURNEY_ID, journeyId);
            return this;
        }

        /**
         * Writes SQL NULL for journey_id; since put replaces the key, the last of journeyId or
         * journeyIdAsNull wins.
         */
        public ContentValuesBuilder journeyIdAsNull() {
            contentValues.putNull(COL_JOURNEY_ID);
            return this;
        }

        public ContentValuesBuilder cityId(int cityId) {
            contentValues.put(COL_CITY_ID, cityId);
            return this;
        }

        public ContentValuesBuilder cityIdAsNull() {
            contentValues.putNull(COL_CITY_ID);
            return this;
        }

    }

    /**
     * Only way to get a builder, its constructor being private; each one starts empty and holds
     * only the columns set on it.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static final Func1<Cursor, JourneyCityRelation> MAPPER = new Func1<Cursor, JourneyCityRelation>() {
        @Override
        public final JourneyCityRelation call(Cursor cursor) {

            int columnIndex;

            // Throws IllegalArgumentException when the cursor lacks the column, so the query must
            // select journey_id and city_id.
            int column0Index = cursor.getColumnIndexOrThrow(COL_JOURNEY_ID);
            int column1Index = cursor.getColumnIndexOrThrow(COL_CITY_ID);


            // Reads only the row the cursor already points at, without moving it.
            JourneyCityRelation instance = new JourneyCityRelation();

            columnIndex = column0Index;
            if (columnIndex >= 0) {
                instance.journeyId = cursor.getInt(columnIndex);
            }
            columnIndex = column1Index;
            if (columnIndex >= 0) {
                instance.cityId = cursor.getInt(columnIndex);
            }

            return instance;
        }
    };
}
