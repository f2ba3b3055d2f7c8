/*
 * Converts instruction_journey rows to and from InstructionJourneyRelation. contentValues()
 * returns a fresh builder; its chained setters put journey_id and instruction_id into one
 * ContentValues that build() hands back. MAPPER is a Func1 that reads the cursor's current row
 * into a new relation object, so it can be passed straight to an Rx map step.
 */
package cz.alrenex.nevdama.domain.model.Relations;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

import static cz.alrenex.nevdama.domain.model.Relations.InstructionJourneyRelation.COL_INSTRUCTION_ID;
import static cz.alrenex.nevdama.domain.model.Relations.InstructionJourneyRelation.COL_JOURNEY_ID;

public final class InstructionJourneyRelationMapper {

  private InstructionJourneyRelationMapper() {
    // no instance
  }

    public static class ContentValuesBuilder {

        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        /**
         * The same ContentValues the setters filled, not a copy; setting more columns after
         * build() alters the returned object.
         */
        public ContentValues build() {
            return contentValues;
        }


        public ContentValuesBuilder journeyId(int journeyId) {
            contentValues.put(COL_JOURNEY_ID, journeyId);
            return this;
        }

        /**
         * Stores SQL NULL for journey_id; because put replaces an existing key, the last of
         * journeyId or journeyIdAsNull decides the value.
         */
        public ContentValuesBuilder journeyIdAsNull() {
            contentValues.putNull(COL_JOURNEY_ID);
            return this;
        }

        public ContentValuesBuilder instructionId(int instructionId) {
            contentValues.put(COL_INSTRUCTION_ID, instructionId);
            return this;
        }

        public ContentValuesBuilder instructionIdAsNull() {
            contentValues.putNull(COL_INSTRUCTION_ID);
            return this;
        }

    }

    /**
     * Each call creates a separate builder with an empty ContentValues; the builder's private
     * constructor leaves this as the only entry point.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static final Func1<Cursor, InstructionJourneyRelation> MAPPER = new Func1<Cursor, InstructionJourneyRelation>() {
        @Override
        public final InstructionJourneyRelation call(Cursor cursor) {

            int columnIndex;

            // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so
            // the query must select journey_id and instruction_id.
            int column0Index = cursor.getColumnIndexOrThrow(COL_JOURNEY_ID);
            int column1Index = cursor.getColumnIndexOrThrow(COL_INSTRUCTION_ID);


            // Built from whatever row the cursor is on; the cursor is left where it was.
            InstructionJourneyRelation instance = new InstructionJourneyRelation();

            columnIndex = column0Index;
            if (columnIndex >= 0) {
                instance.journeyId = cursor.getInt(columnIndex);
            }
            columnIndex = column1Index;
            if (columnIndex >= 0) {
                instance.instructionId = cursor.getInt(columnIndex);
            }

            return instance;
        }
    };
}
