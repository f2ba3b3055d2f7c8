/*
 * One row of the instruction_country link table, pairing an instruction id with a country id, plus
 * the table and column names used in queries.
 */
package cz.alrenex.nevdama.domain.model.Relations;

public class InstructionCountryRelation {
    public final static String TAG = cz.alrenex.nevdama.domain.model.Relations.InstructionCountryRelation.class.getName();

    public final static String TABLE_NAME = "instruction_country";

    public final static String COL_INSTRUCTION_ID = "instruction_id";

    public final static String COL_COUNTRY_ID = "country_id";

    int instructionId;

    int countryId;
}
