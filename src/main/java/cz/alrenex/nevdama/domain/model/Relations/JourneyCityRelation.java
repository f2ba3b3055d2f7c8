/*
 * One row of the journey_city link table: a journey id and a city id, with the table and column
 * names used in SQL.
 */
package cz.alrenex.nevdama.domain.model.Relations;

public class JourneyCityRelation {
    public final static String TAG = cz.alrenex.nevdama.domain.model.Relations.JourneyCityRelation.class.getName();

    public final static String TABLE_NAME = "journey_city";

    public final static String COL_JOURNEY_ID = "journey_id";

    public final static String COL_CITY_ID = "city_id";

    int journeyId;

    int cityId;
}
