/*
 * One row of the hotel_person link table: a hotel id and a person id, with the table and column
 * names used in SQL.
 */
package cz.alrenex.nevdama.domain.model.Relations;

public class HotelPersonRelation {
    public final static String TAG = cz.alrenex.nevdama.domain.model.Relations.HotelPersonRelation.class.getName();

    public final static String TABLE_NAME = "hotel_person";

    public final static String COL_HOTEL_ID = "hotel_id";

    public final static String COL_PERSON_ID = "person_id";

    int hotelId;

    int personId;
}
