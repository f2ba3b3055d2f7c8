/*
 * Converts between Instruction objects and the instructions table. MAPPER turns the current row of
 * a Cursor into a new Instruction, and ContentValuesBuilder collects column values for an insert
 * or update. Both use the COL_ constants of Instruction, so the columns read here are the ones the
 * builder writes. Only the stored String forms of the info fields are read; the List fields and
 * the nested persons, countries and journeys lists stay null, so callers that need the lists must
 * call refreshStringLists after mapping.
 */
package cz.alrenex.nevdama.domain.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

// Cursor to POJO
public final class InstructionMapper {

    /**
     * Private, because the class only exposes the static MAPPER and the contentValues factory.
     */
    private InstructionMapper() {
    }

    /**
     * A Func1, so it can be passed to an RxJava map over query results. It reads only the cursor's
     * current row and never moves the cursor, so the caller must position the cursor first.
     */
    public static final Func1<Cursor, Instruction> MAPPER = new Func1<Cursor, Instruction>() {
        @Override public Instruction call(Cursor cursor) {
            // All eighteen column indices are looked up before any value is read.
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so
            // the query must select every column listed here, even ones the caller does not need.
            int instructionsIndex = cursor.getColumnIndexOrThrow(Instruction.COL_INSTRUCTIONS);
            int wayBackBusInfoStrIndex = cursor.getColumnIndexOrThrow(Instruction.COL_WAY_BACK_BUS_INFO);
            int defIndex = cursor.getColumnIndexOrThrow(Instruction.COL_DEFAULT);
            int hotelIdIndex = cursor.getColumnIndexOrThrow(Instruction.COL_HOTEL_ID);
            int mapUrlIndex = cursor.getColumnIndexOrThrow(Instruction.COL_MAP_URL);
            int luggageInfoStrIndex = cursor.getColumnIndexOrThrow(Instruction.COL_LUGGAGE_INFO);
            int fromInstructionIndex = cursor.getColumnIndexOrThrow(Instruction.COL_FROM_INSTRUCTION);
            int wayThereIndex = cursor.getColumnIndexOrThrow(Instruction.COL_WAY_THERE);
            int skipassInfoStrIndex = cursor.getColumnIndexOrThrow(Instruction.COL_SKIPASS_INFO);
            int departureInfoStrIndex = cursor.getColumnIndexOrThrow(Instruction.COL_DEPARTURE_INSTRUCTION);
            int gpsRouteIndex = cursor.getColumnIndexOrThrow(Instruction.COL_GPS_ROUTE);
            int idIndex = cursor.getColumnIndexOrThrow(Instruction.COL_ID);
            int wayBackIndex = cursor.getColumnIndexOrThrow(Instruction.COL_WAY_BACK);
            int toInstructionIndex = cursor.getColumnIndexOrThrow(Instruction.COL_TO_INSTRUCTION);
            int arrivalInfoStrIndex = cursor.getColumnIndexOrThrow(Instruction.COL_ARRIVAL_INSTRUCTION);
            int skipassLabelIndex = cursor.getColumnIndexOrThrow(Instruction.COL_SKIPASS_LABEL);
            int doNotForgetInfoStrIndex = cursor.getColumnIndexOrThrow(Instruction.COL_DO_NOT_FORGET);
            int wayThereBusInfoStrIndex = cursor.getColumnIndexOrThrow(Instruction.COL_WAY_THERE_BUS_INFO);

            // Values go straight into the package-private fields, bypassing the setters; each
            // value comes from its own index, so the order of the reads below does not matter.
            Instruction instruction = new Instruction();
            if (instructionsIndex >= 0) {
                // getString returns null for a SQL NULL, which leaves the field null.
                instruction.instructions = cursor.getString(instructionsIndex);
            }
            if (wayBackBusInfoStrIndex >= 0) {
                // A NULL column leaves wayBackBusInfoStr null, so a later refreshStringLists joins
                // wayBackBusInfo into it instead of splitting.
                instruction.wayBackBusInfoStr = cursor.getString(wayBackBusInfoStrIndex);
            }
            if (defIndex >= 0) {
                instruction.def = cursor.getString(defIndex);
            }
            if (hotelIdIndex >= 0) {
                instruction.hotelId = cursor.getString(hotelIdIndex);
            }
            if (mapUrlIndex >= 0) {
                instruction.mapUrl = cursor.getString(mapUrlIndex);
            }
            if (luggageInfoStrIndex >= 0) {
                instruction.luggageInfoStr = cursor.getString(luggageInfoStrIndex);
            }
            if (fromInstructionIndex >= 0) {
                instruction.fromInstruction = cursor.getString(fromInstructionIndex);
            }
            if (wayThereIndex >= 0) {
                instruction.wayThere = cursor.getString(wayThereIndex);
            }
            if (skipassInfoStrIndex >= 0) {
                instruction.skipassInfoStr = cursor.getString(skipassInfoStrIndex);
            }
            if (departureInfoStrIndex >= 0) {
                instruction.departureInfoStr = cursor.getString(departureInfoStrIndex);
            }
            if (gpsRouteIndex >= 0) {
                instruction.gpsRoute = cursor.getString(gpsRouteIndex);
            }
            if (idIndex >= 0) {
                // Read with getInt, the counterpart of the builder's int id setter.
                instruction.id = cursor.getInt(idIndex);
            }
            if (wayBackIndex >= 0) {
                instruction.wayBack = cursor.getString(wayBackIndex);
            }
            if (toInstructionIndex >= 0) {
                instruction.toInstruction = cursor.getString(toInstructionIndex);
            }
            if (arrivalInfoStrIndex >= 0) {
                // arrival_instruction holds the ÷-joined text; arrivalInfo itself is not set here.
                instruction.arrivalInfoStr = cursor.getString(arrivalInfoStrIndex);
            }
            if (skipassLabelIndex >= 0) {
                instruction.skipassLabel = cursor.getString(skipassLabelIndex);
            }
            if (doNotForgetInfoStrIndex >= 0) {
                instruction.doNotForgetInfoStr = cursor.getString(doNotForgetInfoStrIndex);
            }
            if (wayThereBusInfoStrIndex >= 0) {
                instruction.wayThereBusInfoStr = cursor.getString(wayThereBusInfoStrIndex);
            }
            // The returned object has its lists unset until refreshStringLists fills them from the
            // String fields read above.
            return instruction;
        }
    };

    /**
     * Each call starts a new, empty ContentValues, so values written for one row never carry over
     * into another.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Each setter puts one column and returns this for chaining. A column that is never set is
     * absent from the result, which in an update leaves that column unchanged, whereas the AsNull
     * variant writes an explicit NULL. Calling the same setter twice keeps the last value.
     */
    public static class ContentValuesBuilder {
        private ContentValues contentValues;

        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        /**
         * Returns the builder's own ContentValues, not a copy, so setter calls made after build
         * still change the returned object.
         */
        public ContentValues build() {
            return contentValues;
        }

        public ContentValuesBuilder instructions(String instructions) {
            contentValues.put(Instruction.COL_INSTRUCTIONS, instructions);
            return this;
        }

        public ContentValuesBuilder instructionsAsNull() {
            contentValues.putNull(Instruction.COL_INSTRUCTIONS);
            return this;
        }

        /**
         * Expects the already joined text, which refreshStringLists on the Instruction produces
         * from wayBackBusInfo.
         */
        public ContentValuesBuilder wayBackBusInfoStr(String wayBackBusInfoStr) {
            contentValues.put(Instruction.COL_WAY_BACK_BUS_INFO, wayBackBusInfoStr);
            return this;
        }

        public ContentValuesBuilder wayBackBusInfoStrAsNull() {
            contentValues.putNull(Instruction.COL_WAY_BACK_BUS_INFO);
            return this;
        }

        public ContentValuesBuilder def(String def) {
            contentValues.put(Instruction.COL_DEFAULT, def);
            return this;
        }

        public ContentValuesBuilder defAsNull() {
            contentValues.putNull(Instruction.COL_DEFAULT);
            return this;
        }

        public ContentValuesBuilder hotelId(String hotelId) {
            contentValues.put(Instruction.COL_HOTEL_ID, hotelId);
            return this;
        }

        public ContentValuesBuilder hotelIdAsNull() {
            contentValues.putNull(Instruction.COL_HOTEL_ID);
            return this;
        }

        public ContentValuesBuilder mapUrl(String mapUrl) {
            contentValues.put(Instruction.COL_MAP_URL, mapUrl);
            return this;
        }

        public ContentValuesBuilder mapUrlAsNull() {
            contentValues.putNull(Instruction.COL_MAP_URL);
            return this;
        }

        public ContentValuesBuilder luggageInfoStr(String luggageInfoStr) {
            contentValues.put(Instruction.COL_LUGGAGE_INFO, luggageInfoStr);
            return this;
        }

        public ContentValuesBuilder luggageInfoStrAsNull() {
            contentValues.putNull(Instruction.COL_LUGGAGE_INFO);
            return this;
        }

        public ContentValuesBuilder fromInstruction(String fromInstruction) {
            contentValues.put(Instruction.COL_FROM_INSTRUCTION, fromInstruction);
            return this;
        }

        public ContentValuesBuilder fromInstructionAsNull() {
            contentValues.putNull(Instruction.COL_FROM_INSTRUCTION);
            return this;
        }

        public ContentValuesBuilder wayThere(String wayThere) {
            contentValues.put(Instruction.COL_WAY_THERE, wayThere);
            return this;
        }

        public ContentValuesBuilder wayThereAsNull() {
            contentValues.putNull(Instruction.COL_WAY_THERE);
            return this;
        }

        public ContentValuesBuilder skipassInfoStr(String skipassInfoStr) {
            contentValues.put(Instruction.COL_SKIPASS_INFO, skipassInfoStr);
            return this;
        }

        public ContentValuesBuilder skipassInfoStrAsNull() {
            contentValues.putNull(Instruction.COL_SKIPASS_INFO);
            return this;
        }

        /**
         * Goes to COL_DEPARTURE_INSTRUCTION, the same column MAPPER reads into departureInfoStr.
         */
        public ContentValuesBuilder departureInfoStr(String departureInfoStr) {
            contentValues.put(Instruction.COL_DEPARTURE_INSTRUCTION, departureInfoStr);
            return this;
        }

        public ContentValuesBuilder departureInfoStrAsNull() {
            contentValues.putNull(Instruction.COL_DEPARTURE_INSTRUCTION);
            return this;
        }

        public ContentValuesBuilder gpsRoute(String gpsRoute) {
            contentValues.put(Instruction.COL_GPS_ROUTE, gpsRoute);
            return this;
        }

        public ContentValuesBuilder gpsRouteAsNull() {
            contentValues.putNull(Instruction.COL_GPS_ROUTE);
            return this;
        }

        /**
         * Stored as an integer value, matching the getInt read in MAPPER.
         */
        public ContentValuesBuilder id(int id) {
            contentValues.put(Instruction.COL_ID, id);
            return this;
        }

        public ContentValuesBuilder idAsNull() {
            contentValues.putNull(Instruction.COL_ID);
            return this;
        }

        public ContentValuesBuilder wayBack(String wayBack) {
            contentValues.put(Instruction.COL_WAY_BACK, wayBack);
            return this;
        }

        public ContentValuesBuilder wayBackAsNull() {
            contentValues.putNull(Instruction.COL_WAY_BACK);
            return this;
        }

        public ContentValuesBuilder toInstruction(String toInstruction) {
            contentValues.put(Instruction.COL_TO_INSTRUCTION, toInstruction);
            return this;
        }

        public ContentValuesBuilder toInstructionAsNull() {
            contentValues.putNull(Instruction.COL_TO_INSTRUCTION);
            return this;
        }

        /**
         * Written to arrival_instruction, the column MAPPER reads back into arrivalInfoStr.
         */
        public ContentValuesBuilder arrivalInfoStr(String arrivalInfoStr) {
            contentValues.put(Instruction.COL_ARRIVAL_INSTRUCTION, arrivalInfoStr);
            return this;
        }

        public ContentValuesBuilder arrivalInfoStrAsNull() {
            contentValues.putNull(Instruction.COL_ARRIVAL_INSTRUCTION);
            return this;
        }

        public ContentValuesBuilder skipassLabel(String skipassLabel) {
            contentValues.put(Instruction.COL_SKIPASS_LABEL, skipassLabel);
            return this;
        }

        public ContentValuesBuilder skipassLabelAsNull() {
            contentValues.putNull(Instruction.COL_SKIPASS_LABEL);
            return this;
        }

        public ContentValuesBuilder doNotForgetInfoStr(String doNotForgetInfoStr) {
            contentValues.put(Instruction.COL_DO_NOT_FORGET, doNotForgetInfoStr);
            return this;
        }

        public ContentValuesBuilder doNotForgetInfoStrAsNull() {
            contentValues.putNull(Instruction.COL_DO_NOT_FORGET);
            return this;
        }

        public ContentValuesBuilder wayThereBusInfoStr(String wayThereBusInfoStr) {
            contentValues.put(Instruction.COL_WAY_THERE_BUS_INFO, wayThereBusInfoStr);
            return this;
        }

        public ContentValuesBuilder wayThereBusInfoStrAsNull() {
            contentValues.putNull(Instruction.COL_WAY_THERE_BUS_INFO);
            return this;
        }
    }
}
