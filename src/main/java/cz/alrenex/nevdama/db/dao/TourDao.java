/*
 * Persists tours together with the people, delegates, hotel and rating attached to them, and reads
 * tours back with status filtering. insert writes the hotel and rating through their own DAOs,
 * then the user and delegate link rows, each set in its own transaction, and the tour row last.
 * The tour id ties tour_users and tour_delegate to tours, which is why deleteByNevdamaId clears
 * all three tables.
 */
package cz.alrenex.nevdama.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;
import com.squareup.sqlbrite.BriteDatabase;

import cz.alrenex.nevdama.db.dao.base.BaseDao;
import cz.alrenex.nevdama.domain.model.Delegate;
import cz.alrenex.nevdama.domain.model.Relations.TourDelegateRelationMapper;
import cz.alrenex.nevdama.domain.model.Relations.TourUserRelationMapper;
import cz.alrenex.nevdama.domain.model.Tour;
import cz.alrenex.nevdama.domain.model.TourMapper;
import cz.alrenex.nevdama.domain.model.User;

import java.util.Date;
import java.util.List;

import rx.Observable;

public class TourDao extends BaseDao<Tour> {

    public static final String TAG = TourDao.class.getName();

    /**
     * Used by insert to store the related records; the link tables tour_users and tour_delegate
     * are created here, not by these DAOs.
     */
    UserDao userDao;
    DelegateDao delegateDao;
    HotelDao hotelDao;
    RateDao rateDao;

    public TourDao(HotelDao hotelDao, RateDao rateDao, UserDao userDao, DelegateDao delegateDao) {
        this.hotelDao = hotelDao;
        this.rateDao = rateDao;
        this.userDao = userDao;
        this.delegateDao = delegateDao;
    }

    @Override
    public final void createTable(SQLiteDatabase db) {
        String sql = CREATE_TABLE("tours",
                new String[]{
                        "nevdama_id TEXT PRIMARY KEY",
                        "date_from DATE",
                        "date_to DATE",
                        "hotel_name TEXT",
                        "name TEXT",
                        "country TEXT",
                        "city TEXT",
                        "insurance_phone TEXT",
                        "description TEXT",
                        "transport_code INTEGER",
                        "hotel_id INTEGER",
                        "last_update DATE",
                        "user_id TEXT"
                }
        ).sql;
        db.execSQL(sql);

        // The link tables use IF NOT EXISTS and a UNIQUE pair, so a person or delegate is linked
        // to a tour at most once.
        db.execSQL(CREATE_TABLE_IF_NOT_EXISTS("tour_users", new String[]{
                "tour_id TEXT",
                "people_id TEXT",
                "UNIQUE (tour_id,people_id)"
        }).sql);

        db.execSQL(CREATE_TABLE_IF_NOT_EXISTS("tour_delegate", new String[]{
                "tour_id TEXT",
                "delegate_id TEXT",
                "UNIQUE (tour_id,delegate_id)"
        }).sql);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Databases below version 3 gain user_id at the end of the column list and get the old
        // link table renamed. Upgrading from version 2 runs this block and then the rebuild below.
        if (oldVersion < 3) {
            db.execSQL("ALTER TABLE tours ADD COLUMN user_id TEXT");
            db.execSQL("ALTER TABLE tour_people RENAME TO tour_users");
        }

        if (oldVersion < 6) {
            // Rebuilds tours by copying through a temporary table. SELECT * copies by column
            // position, so both definitions must list the same 13 columns in the order that
            // createTable uses.
            db.execSQL("BEGIN TRANSACTION");
            db.execSQL("CREATE TEMPORARY TABLE tours_backup(nevdama_id TEXT PRIMARY KEY, date_from DATE, date_to DATE, hotel_name TEXT, name TEXT, country TEXT, city TEXT, insurance_phone TEXT, description TEXT, transport_code INTEGER, hotel_id INTEGER, last_update DATE, user_id TEXT)");
            db.execSQL("INSERT INTO tours_backup SELECT * FROM tours;");
            db.execSQL("DROP TABLE tours;");
            db.execSQL("CREATE TABLE tours(nevdama_id TEXT PRIMARY KEY, date_from DATE, date_to DATE, hotel_name TEXT, name TEXT, country TEXT, city TEXT, insurance_phone TEXT, description TEXT, transport_code INTEGER, hotel_id INTEGER, last_update DATE, user_id TEXT)");
            db.execSQL("INSERT INTO tours SELECT * FROM tours_backup;");
            db.execSQL("DROP TABLE tours_backup;");
            db.execSQL("COMMIT");
        }
    }

    @Override
    public final long insert(Tour object) {
        // Stamping lastUpdate before the values are built stores the save time, not whatever time
        // the object carried.
        object.setLastUpdate(new Date());
        object.refreshStringLists();
        // The hotel and the rating are saved only when present; a tour without them still gets its
        // own row.
        if (object.getHotel() != null) {
            hotelDao.insert(object.getHotel());
        }

        if (object.getRating() != null) {
            rateDao.insert(object.getRating());
        }

        insertUsers(object);
        insertDelegates(object);

        ContentValues cv = TourMapper.contentValues()
                .id(object.getId())
                .from(object.getFrom())
                .to(object.getTo())
                .hotelName(object.getHotelName())
                .name(object.getName())
                .country(object.getCountry())
                .insurancePhone(object.getInsurancePhone())
                .city(object.getCity())
                .description(object.getDescription())
                .transportCode(object.getTransportCode())
                .hotelId(object.getHotelId())
                .lastUpdate(object.getLastUpdate())
                .userId(object.getUserId())
                .build();

        // No conflict algorithm is given and nevdama_id is the primary key, so a tour id that is
        // already stored is rejected instead of replacing the row.
        return db.insert("tours", cv);
    }

    /**
     * Only user_id and transport_code are in the values, so every other column keeps its data.
     * Returns the number of rows changed, which is 0 for an unknown id.
     */
    public final long updateUserAndTransportCode(String id, String userId, int transportCode) {
        ContentValues cv = TourMapper.contentValues()
                .userId(userId)
                .transportCode(transportCode)
                .build();

        return db.update("tours", cv, "tours.nevdama_id= ?", new String[]{id});
    }

    public final void deleteByNevdamaId(String id) {
        // Clears the tour and both of its link tables by the same id; the linked user, delegate,
        // hotel and rating rows themselves stay.
        db.delete("tours", "nevdama_id = ?", new String[]{id});
        db.delete("tour_users",
                "tour_id = ?", new String[]{id});
        db.delete("tour_delegate",
                "tour_id = ?", new String[]{id});
    }

    /**
     * COUNT(1) always yields exactly one row, read from column 0 by readCount. The query stays
     * live and emits a new count when tours changes.
     */
    public final Observable<Integer> countTours() {
        return query(SELECT(new String[]{"COUNT(1)"})
                .FROM("tours"))
                .run()
                .mapToOne(TourDao::readCount);
    }

    private static Integer readCount(Cursor cursor) {
        return cursor.getInt(0);
    }

    /**
     * first() takes a single snapshot of findAll, so this stream completes after one count. The
     * filter drops status 3 and keeps status 0 only when isArrivalDate is true; for statuses 1, 3,
     * 0 (not arrival) and 0 (arrival) the count is 2.
     */
    public final Observable<Integer> countValidTours() {
        return findAll()
                .first()
                .flatMapIterable(list -> list) // emit the list's tours as single events
                .filter(tour -> tour.getTourStatus() != 3 && (tour.getTourStatus() != 0 || tour.isArrivalDate()))
                .toList()
                .map(List::size);
    }

    public final Observable<List<Tour>> findAll() {
        return query(SELECT(new String[]{"tours.*"})
                .FROM("tours")
                        .ORDER_BY("tours.date_from DESC"))
                .run()
                .mapToList(TourMapper.MAPPER);
    }

    /**
     * Applies the same snapshot and filter as countValidTours but returns the tours, in findAll's
     * newest-first order.
     */
    public final Observable<List<Tour>> findAllActive() {
        return findAll().first()
                .flatMapIterable(list -> list) // emit the list's tours as single events
                .filter(tour -> tour.getTourStatus() != 3 && (tour.getTourStatus() != 0 || tour.isArrivalDate()))
                .toList();
    }

    public final Observable<Tour> findByNevdamaId(String id) {
        Dao.QueryBuilder builder = query(
                SELECT(new String[]{"tours.*"})
                        .FROM("tours")
                        .WHERE("nevdama_id = ?")
        );
        builder.args(new String[]{String.valueOf(id)});
        // When no tour has the id, null is emitted rather than nothing, so subscribers must handle
        // null.
        return builder.run()
                .mapToOneOrDefault(TourMapper.MAPPER, null);
    }

    /**
     * A null list skips linking entirely. Any exception in the loop is printed and swallowed;
     * markSuccessful is then skipped, so ending the transaction rolls back the link rows written
     * in it.
     */
    private void insertUsers(Tour object) {
        List<User> users = object.getUsers();
        if (users != null) {
            BriteDatabase.Transaction transaction = newTransaction();
            try {
                for (User v : users) {
                    userDao.insert(v);
                    ContentValues cv = TourUserRelationMapper.contentValues().tourId(object.getId()).userId(v.getId()).build();
                    // This is a plain insert, so a pair already in tour_users breaks the UNIQUE
                    // constraint and ends the loop through the catch.
                    db.insert("tour_users", cv);
                }
                transaction.markSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                transaction.end();
            }
        }
    }
    private void insertDelegates(Tour object) {
        List<Delegate> delegates = object.getDelegates();
        if (delegates != null) {
            BriteDatabase.Transaction transaction = newTransaction();
            try {
                for (Delegate v : delegates) {
                    delegateDao.insert(v);
                    ContentValues cv = TourDelegateRelationMapper.contentValues().tourId(object.getId()).delegateId(v.getId()).build();
                    // CONFLICT_REPLACE makes an existing tour-delegate pair be replaced instead of
                    // failing, unlike the user links.
                    db.insert("tour_delegate", cv, SQLiteDatabase.CONFLICT_REPLACE);
                }
                transaction.markSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                transaction.end();
            }
        }
    }

}
