/*
 * One row of the tour_users link table with string tour and user ids; the user id lives in the
 * people_id column.
 */
package cz.alrenex.nevdama.domain.model.Relations;

public class TourUserRelation {
    public final static String TAG = cz.alrenex.nevdama.domain.model.Relations.TourUserRelation.class.getName();

    public final static String TABLE_NAME = "tour_users";

    public final static String COL_TOUR_ID = "tour_id";

    /**
     * The field is named userId but the column is people_id, so queries and ContentValues must use
     * this constant rather than a name built from the field.
     */
    public final static String COL_USER_ID = "people_id";

    String tourId;

    String userId;
}
