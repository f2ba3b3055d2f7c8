/*
 * Converts tour_users rows to and from TourUserRelation, treating both ids as text.
 * contentValues() returns a builder whose chained setters put tour_id and people_id into one
 * ContentValues, returned by build(). MAPPER is a Func1 reading both columns of the cursor's
 * current row with getString into a new object.
 */
package cz.alrenex.nevdama.domain.model.Relations;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

import static cz.alrenex.nevdama.domain.model.Relations.TourUserRelation.COL_TOUR_ID;
import static cz.alrenex.nevdama.domain.model.Relations.TourUserRelation.COL_USER_ID;

public final class TourUserRelationMapper {

  private TourUserRelationMapper() {
    // no instance
  }

    public static class ContentValuesBuilder {

        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        /**
         * Returns the builder's own ContentValues, not a copy, so later setter calls still modify
         * it.
         */
        public ContentValues build() {
            return contentValues;
        }


        public ContentValuesBuilder tourId(String tourId) {
            contentValues.put(COL_TOUR_ID, tourId);
            return this;
        }

        public ContentValuesBuilder tourIdAsNull() {
            contentValues.putNull(COL_TOUR_ID);
            return this;
        }

        /**
         * Writes to the people_id column through COL_USER_ID, despite the setter's name.
         */
        public ContentValuesBuilder userId(String userId) {
            contentValues.put(COL_USER_ID, userId);
            return this;
        }

        public ContentValuesBuilder userIdAsNull() {
            contentValues.putNull(COL_USER_ID);
            return this;
        }

    }

    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static final Func1<Cursor, TourUserRelation> MAPPER = new Func1<Cursor, TourUserRelation>() {
        @Override
        public final TourUserRelation call(Cursor cursor) {

            int columnIndex;

            // Throws IllegalArgumentException if the cursor lacks the column, so the query must
            // select tour_id and people_id.
            int column0Index = cursor.getColumnIndexOrThrow(COL_TOUR_ID);
            int column1Index = cursor.getColumnIndexOrThrow(COL_USER_ID);


            // Filled from the cursor's current row, which the caller positions.
            TourUserRelation instance = new TourUserRelation();

            columnIndex = column0Index;
            if (columnIndex >= 0) {
                instance.tourId = cursor.getString(columnIndex);
            }
            columnIndex = column1Index;
            if (columnIndex >= 0) {
                instance.userId = cursor.getString(columnIndex);
            }

            return instance;
        }
    };
}
