/*
 * One row of the instruction_journey link table, pairing a journey id with an instruction id, plus
 * the table and column names used in queries.
 */
package cz.alrenex.nevdama.domain.model.Relations;

public class InstructionJourneyRelation {
    public final static String TAG = cz.alrenex.nevdama.domain.model.Relations.InstructionJourneyRelation.class.getName();

    public final static String TABLE_NAME = "instruction_journey";

    public final static String COL_JOURNEY_ID = "journey_id";

    public final static String COL_INSTRUCTION_ID = "instruction_id";

    int journeyId;

    int instructionId;
}
