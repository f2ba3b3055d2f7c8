/*
 * One row of the instruction_person link table, pairing an instruction id with a person id, plus
 * the table and column names used in queries.
 */
package cz.alrenex.nevdama.domain.model.Relations;

public class InstructionPersonRelation {
    public final static String TAG = cz.alrenex.nevdama.domain.model.Relations.InstructionPersonRelation.class.getName();

    public final static String TABLE_NAME = "instruction_person";

    public final static String COL_INSTRUCTION_ID = "instruction_id";

    public final static String COL_PERSON_ID = "person_id";

    int instructionId;

    int personId;
}
