/*
 * Converts journey_country rows to and from JourneyCountryRelation. For writes, contentValues()
 * returns a builder whose chained setters put journey_id and country_id into one ContentValues
 * that build() hands over. For reads, MAPPER is a Func1 copying both ids from the cursor's current
 * row into a new object.
 */
package cz.alrenex.nevdama.domain.model.Relations;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

import static cz.alrenex.nevdama.domain.model.Relations.JourneyCountryRelation.COL_COUNTRY_ID;
import static cz.alrenex.nevdama.domain.model.Relations.JourneyCountryRelation.COL_JOURNEY_ID;

public final class JourneyCountryRelationMapper {

  private JourneyCountryRelationMapper() {
    // no instance
  }

    public static class ContentValuesBuilder {

        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        /**
         * Returns the builder's own ContentValues, not a copy, so later setter calls on the
         * builder still show up in it.
         */
        public ContentValues build() {
            return contentValues;
        }


        public ContentValuesBuilder journeyId(int journeyId) {
            contentValues.put(COL_JOURNEY_ID, journeyId);
            return this;
        }

        /**
         * Puts SQL NULL under journey_id; a later journeyId call replaces it, because put
         * overwrites an existing key.
         */
        public ContentValuesBuilder journeyIdAsNull() {
            contentValues.putNull(COL_JOURNEY_ID);
            return this;
        }

        public ContentValuesBuilder countryId(int countryId) {
            contentValues.put(COL_COUNTRY_ID, countryId);
            return this;
        }

        public ContentValuesBuilder countryIdAsNull() {
            contentValues.putNull(COL_COUNTRY_ID);
            return this;
        }

    }

    /**
     * Each call makes a separate builder with an empty ContentValues; the private builder
     * constructor makes this the only way in.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static final Func1<Cursor, JourneyCountryRelation> MAPPER = new Func1<Cursor, JourneyCountryRelation>() {
        @Override
        public final JourneyCountryRelation call(Cursor cursor) {

            int columnIndex;

            // A cursor missing either column makes getColumnIndexOrThrow throw
            // IllegalArgumentException, so the query must select journey_id and country_id.
            int column0Index = cursor.getColumnIndexOrThrow(COL_JOURNEY_ID);
            int column1Index = cursor.getColumnIndexOrThrow(COL_COUNTRY_ID);


            // Filled from the cursor's current row; the cursor stays where it is, so the caller
            // advances it.
            JourneyCountryRelation instance = new JourneyCountryRelation();

            columnIndex = column0Index;
            if (columnIndex >= 0) {
                instance.journeyId = cursor.getInt(columnIndex);
            }
            columnIndex = column1Index;
            if (columnIndex >= 0) {
                instance.countryId = cursor.getInt(columnIndex);
            }

            return instance;
        }
    };
}
