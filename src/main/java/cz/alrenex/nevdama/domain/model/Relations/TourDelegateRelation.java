/*
 * One row of the tour_delegate link table; unlike the int-keyed relations, both tour and delegate
 * ids are held as strings.
 */
package cz.alrenex.nevdama.domain.model.Relations;

public class TourDelegateRelation {
    public final static String TAG = cz.alrenex.nevdama.domain.model.Relations.TourDelegateRelation.class.getName();

    public final static String TABLE_NAME = "tour_delegate";

    public final static String COL_TOUR_ID = "tour_id";

    public final static String COL_DELEGATE_ID = "delegate_id";

    String tourId;

    String delegateId;
}
