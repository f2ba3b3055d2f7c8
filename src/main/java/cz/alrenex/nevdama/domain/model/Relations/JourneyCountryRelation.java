/*
 * One row of the journey_country link table, pairing a journey id with a country id, with the
 * table and column names used in SQL.
 */
package cz.alrenex.nevdama.domain.model.Relations;

public class JourneyCountryRelation {
    public final static String TAG = cz.alrenex.nevdama.domain.model.Relations.JourneyCountryRelation.class.getName();

    public final static String TABLE_NAME = "journey_country";

    public final static String COL_JOURNEY_ID = "journey_id";

    public final static String COL_COUNTRY_ID = "country_id";

    int journeyId;

    int countryId;
}
