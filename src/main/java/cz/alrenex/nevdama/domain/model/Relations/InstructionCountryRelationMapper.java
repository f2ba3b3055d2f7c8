/*
 * Converts instruction_country rows to and from InstructionCountryRelation. contentValues() starts
 * a builder whose chained setters each put one column into a single ContentValues, which build()
 * returns for an insert or update. MAPPER goes the other way, reading both id columns of the
 * cursor's current row into a new object.
 */
package cz.alrenex.nevdama.domain.model.Relations;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

import static cz.alrenex.nevdama.domain.model.Relations.InstructionCountryRelation.COL_COUNTRY_ID;
import static cz.alrenex.nevdama.domain.model.Relations.InstructionCountryRelation.COL_INSTRUCTION_ID;

public final class InstructionCountryRelationMapper {

  private InstructionCountryRelationMapper() {
    // no instance
  }

    public static class ContentValuesBuilder {

        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        /**
         * Hands out the builder's own ContentValues rather than a copy; later setter calls on this
         * builder still change it.
         */
        public ContentValues build() {
            return contentValues;
        }


        public ContentValuesBuilder instructionId(int instructionId) {
            contentValues.put(COL_INSTRUCTION_ID, instructionId);
            return this;
        }

        /**
         * Writes SQL NULL for instruction_id; a later instructionId call replaces it, and the
         * reverse holds too.
         */
        public ContentValuesBuilder instructionIdAsNull() {
            contentValues.putNull(COL_INSTRUCTION_ID);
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
     * The only way to get a builder, as its constructor is private; each call starts an empty
     * ContentValues that holds only the columns set on it.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static final Func1<Cursor, InstructionCountryRelation> MAPPER = new Func1<Cursor, InstructionCountryRelation>() {
        @Override
        public final InstructionCountryRelation call(Cursor cursor) {

            int columnIndex;

            // Column positions are looked up on every call; a cursor without either column makes
            // this throw IllegalArgumentException.
            int column0Index = cursor.getColumnIndexOrThrow(COL_INSTRUCTION_ID);
            int column1Index = cursor.getColumnIndexOrThrow(COL_COUNTRY_ID);


            // Read from the cursor's current row only; positioning the cursor is the caller's job.
            InstructionCountryRelation instance = new InstructionCountryRelation();

            columnIndex = column0Index;
            if (columnIndex >= 0) {
                instance.instructionId = cursor.getInt(columnIndex);
            }
            columnIndex = column1Index;
            if (columnIndex >= 0) {
                instance.countryId = cursor.getInt(columnIndex);
            }

            return instance;
        }
    };
}
