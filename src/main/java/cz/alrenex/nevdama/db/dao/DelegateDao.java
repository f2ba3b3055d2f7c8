/*
 * Stores Delegate rows in the delegates table, keyed by a text id. insert writes each delegate's
 * working hours through the injected OpeningHoursDao before it writes the delegate row itself.
 * Delegates are read back per tour through the tour_delegate link table. The table is created
 * during upgrades from schema versions below 3.
 */
package cz.alrenex.nevdama.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import cz.alrenex.nevdama.db.dao.base.BaseDao;
import cz.alrenex.nevdama.domain.model.Delegate;
import cz.alrenex.nevdama.domain.model.DelegateMapper;
import cz.alrenex.nevdama.domain.model.OpeningHours;

import java.util.List;

import rx.Observable;

public class DelegateDao extends BaseDao<Delegate> {

    public static final String TAG = DelegateDao.class.getName();
    OpeningHoursDao openingHoursDao;

    public DelegateDao(OpeningHoursDao openingHoursDao) {
        this.openingHoursDao = openingHoursDao;
    }

    @Override
    public final void createTable(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE("delegates", new String[]{
                "id TEXT PRIMARY KEY",
                "name TEXT",
                "surname TEXT",
                "image TEXT",
                "resort TEXT",
                "email TEXT",
                "phone TEXT",
                "enabled INTEGER"}).sql);
    }

    @Override
    public final long insert(Delegate object) {

        // Each OpeningHours entry gets this delegate's id before it is inserted, which is what
        // ties the hours to the delegate. A null list skips this step.
        if (object.getWorkingHours() != null) {
            for (OpeningHours openingHours : object.getWorkingHours()) {
                openingHours.setDelegateId(object.getId());
                openingHoursDao.insert(openingHours);
            }
        }

        return db.insert("delegates", DelegateMapper.contentValues()
                .id(object.getId())
                .name(object.getName())
                .surname(object.getSurname())
                .image(object.getImage())
                .resort(object.getResort())
                .email(object.getEmail())
                .phone(object.getPhone())
                .enabled(object.isEnabled())
                .build(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Removes only the delegates row; the opening-hours rows written by insert stay.
     */
    public final void deleteById(String delegatesId) {
        db.delete("delegates", "id = ?", new String[]{String.valueOf(delegatesId)});
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);

        // The base upgrade runs first. Databases older than version 3 then get the delegates table
        // created, and newer ones keep whatever the base upgrade leaves.
        if (oldVersion < 3) {
            createTable(db);
        }
    }

    public final Observable<List<Delegate>> findByTourId(String tourId) {
        Dao.QueryBuilder builder = query(SELECT(new String[]{"delegates.*"})
                .FROM("delegates")
                .INNER_JOIN("tour_delegate")
                .ON("delegates.id = tour_delegate.delegate_id")
                .WHERE("tour_delegate.tour_id = ?"));
        builder.args(new String[]{String.valueOf(tourId)});
        return builder.run().mapToList(DelegateMapper.MAPPER);
    }
}
