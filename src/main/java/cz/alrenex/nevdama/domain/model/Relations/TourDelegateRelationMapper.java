/*
 * Converts tour_delegate rows to and from TourDelegateRelation, treating both ids as text.
 * contentValues() returns a builder whose chained setters put tour_id and delegate_id as strings
 * into one ContentValues, handed back by build(). MAPPER is a Func1 that reads both columns of the
 * cursor's current row with getString into a new object.
 */
package cz.alrenex.nevdama.domain.model.Relations;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

import static cz.alrenex.nevdama.domain.model.Relations.TourDelegateRelation.COL_DELEGATE_ID;
import static cz.alrenex.nevdama.domain.model.Relations.TourDelegateRelation.COL_TOUR_ID;

public final class TourDelegateRelationMapper {

  private TourDelegateRelationMapper() {
    // no instance
  }

    public static class ContentValuesBuilder {

        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        /**
         * Returns the builder's live ContentValues, not a copy; further setter calls still change
         * it.
         */
        public ContentValues build() {
            return contentValues;
        }


        public ContentValuesBuilder tourId(String tourId) {
            contentValues.put(COL_TOUR_ID, tourId);
            return this;
        }

        /**
         * Stores SQL NULL for tour_id; put replaces an existing key, so the last of tourId or
         * tourIdAsNull decides.
         */
        public ContentValuesBuilder tourIdAsNull() {
            contentValues.putNull(COL_TOUR_ID);
            return this;
        }

        public ContentValuesBuilder delegateId(String delegateId) {
            contentValues.put(COL_DELEGATE_ID, delegateId);
            return this;
        }

        public ContentValuesBuilder delegateIdAsNull() {
            contentValues.putNull(COL_DELEGATE_ID);
            return this;
        }

    }

    /**
     * Only entry point for a builder, as its constructor is private; each call starts an empty
     * ContentValues.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static final Func1<Cursor, TourDelegateRelation> MAPPER = new Func1<Cursor, TourDelegateRelation>() {
        @Override
        public final TourDelegateRelation call(Cursor cursor) {

            int columnIndex;

            // Throws IllegalArgumentException if the cursor lacks the column, so the query must
            // select tour_id and delegate_id.
            int column0Index = cursor.getColumnIndexOrThrow(COL_TOUR_ID);
            int column1Index = cursor.getColumnIndexOrThrow(COL_DELEGATE_ID);


            // Read from the row the cursor is on; the cursor is not moved.
            TourDelegateRelation instance = new TourDelegateRelation();

            columnIndex = column0Index;
            if (columnIndex >= 0) {
                instance.tourId = cursor.getString(columnIndex);
            }
            columnIndex = column1Index;
            if (columnIndex >= 0) {
                instance.delegateId = cursor.getString(columnIndex);
            }

            return instance;
        }
    };
}
