/*
 * Converts instruction_person rows to and from InstructionPersonRelation. Writing uses
 * contentValues(): chained setters put instruction_id and person_id into one ContentValues, which
 * build() returns. Reading uses MAPPER, a Func1 that copies both ids from the cursor's current row
 * into a new object.
 */
package cz.alrenex.nevdama.domain.model.Relations;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

import static cz.alrenex.nevdama.domain.model.Relations.InstructionPersonRelation.COL_INSTRUCTION_ID;
import static cz.alrenex.nevdama.domain.model.Relations.InstructionPersonRelation.COL_PERSON_ID;

public final class InstructionPersonRelationMapper {

  private InstructionPersonRelationMapper() {
    // no instance
  }

    public static class ContentValuesBuilder {

        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        /**
         * Returns the builder's live ContentValues rather than a copy, so it keeps reflecting any
         * later setter calls.
         */
        public ContentValues build() {
            return contentValues;
        }


        public ContentValuesBuilder instructionId(int instructionId) {
            contentValues.put(COL_INSTRUCTION_ID, instructionId);
            return this;
        }

        /**
         * Puts SQL NULL under instruction_id; a following instructionId call overwrites it, since
         * put replaces the key.
         */
        public ContentValuesBuilder instructionIdAsNull() {
            contentValues.putNull(COL_INSTRUCTION_ID);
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

    /**
     * Only entry point for a builder, whose constructor is private; every call begins with an
     * empty ContentValues, so unset columns are simply absent.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    public static final Func1<Cursor, InstructionPersonRelation> MAPPER = new Func1<Cursor, InstructionPersonRelation>() {
        @Override
        public final InstructionPersonRelation call(Cursor cursor) {

            int columnIndex;

            // Throws IllegalArgumentException if the cursor has no such column; the query must
            // include instruction_id and person_id.
            int column0Index = cursor.getColumnIndexOrThrow(COL_INSTRUCTION_ID);
            int column1Index = cursor.getColumnIndexOrThrow(COL_PERSON_ID);


            // Values come from the row the cursor is currently on, and the cursor is not advanced,
            // so the caller moves it between calls.
            InstructionPersonRelation instance = new InstructionPersonRelation();

            columnIndex = column0Index;
            if (columnIndex >= 0) {
                instance.instructionId = cursor.getInt(columnIndex);
            }
            columnIndex = column1Index;
            if (columnIndex >= 0) {
                instance.personId = cursor.getInt(columnIndex);
            }

            return instance;
        }
    };
}
