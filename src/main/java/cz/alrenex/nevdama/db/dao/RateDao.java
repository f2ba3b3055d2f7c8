/*
 * Saves a rating with its comment keyed by tour id and reads it back as a single value.
 */
package cz.alrenex.nevdama.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import cz.alrenex.nevdama.db.dao.base.BaseDao;
import cz.alrenex.nevdama.domain.model.Rate;
import cz.alrenex.nevdama.domain.model.RateMapper;

import rx.Observable;

public class RateDao extends BaseDao<Rate> {
    public static final String className = "cz.alrenex.nevdama.db.dao.RateDao";

    @Override
    public final void createTable(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE("rate",
                "id INTEGER PRIMARY KEY",
                "rate INTEGER",
                "comment TEXT",
                "tour_id TEXT").sql);
    }

    @Override
    public final long insert(Rate rate) {
        // CONFLICT_REPLACE acts on the integer id, not on tour_id, so two rates with different ids
        // for one tour end up as two rows.
        return db.insert("rate", RateMapper.contentValues()
                .id(rate.getId())
                .comment(rate.getComment())
                .rate(rate.getRate())
                .tourId(rate.getTourId())
                .build(), SQLiteDatabase.CONFLICT_REPLACE);

    }

    public final Observable<Rate> getByTourId(String tourId) {
        Dao.QueryBuilder builder = query(SELECT(
                "rate.*")
                .FROM("rate")
                .WHERE("tour_id = ?"));
        builder.args(new String[]{String.valueOf(tourId)});
        // mapToOneOrDefault emits null when no rate row exists for the tour.
        return builder
                .run()
                .mapToOneOrDefault(RateMapper.MAPPER, null);
    }
}
