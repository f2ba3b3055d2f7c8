/*
 * Keeps opening-hours rows keyed by a text id and lists them per delegate; the table is also
 * created on upgrade from versions below 4.
 */
package cz.alrenex.nevdama.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import cz.alrenex.nevdama.db.dao.base.BaseDao;
import cz.alrenex.nevdama.domain.model.OpeningHours;
import cz.alrenex.nevdama.domain.model.OpeningHoursMapper;

import java.util.List;

import rx.Observable;

public class OpeningHoursDao extends BaseDao<OpeningHours>{
    public static final String className = "cz.alrenex.nevdama.db.dao.OpeningHoursDao";


    @Override
    public final void createTable(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE("opening_hours",
                "id TEXT PRIMARY KEY",
                "delegate_id TEXT",
                "working_hours TEXT").sql);
    }

    @Override
    public final long insert(OpeningHours openingHours) {
        // CONFLICT_REPLACE overwrites any row with the same text id; the value returned is the row
        // id, or -1 on failure.
        return db.insert("opening_hours", OpeningHoursMapper.contentValues()
                .id(openingHours.getId())
                .delegateId(openingHours.getDelegateId())
                .workingHours(openingHours.getWorkingHours())
                .build(), SQLiteDatabase.CONFLICT_REPLACE);

    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The base upgrade runs first. Databases below version 4 then get the opening_hours table
        // here, while fresh installs create it through createTable.
        super.onUpgrade(db, oldVersion, newVersion);
        if (oldVersion < 4) {
            createTable(db);
        }
    }

    /**
     * The delegate id is bound unchanged as a string argument, so an unknown id yields an empty
     * list.
     */
    public final Observable<List<OpeningHours>> getByDelegateId(String id) {
        Dao.QueryBuilder builder = query(SELECT(
                "opening_hours.*")
                .FROM("opening_hours")
                .WHERE("opening_hours.delegate_id = ?"));
        builder.args(new String[]{id});
        return builder
                .run()
                .mapToList(OpeningHoursMapper.MAPPER);
    }
}
