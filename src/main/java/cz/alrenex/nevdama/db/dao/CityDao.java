/*
 * Stores City rows in the cities table and reads back the cities linked to a journey through the
 * journey_city table, using the db and query helpers inherited from BaseDao.
 */
package cz.alrenex.nevdama.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import cz.alrenex.nevdama.db.dao.base.BaseDao;
import cz.alrenex.nevdama.domain.model.City;
import cz.alrenex.nevdama.domain.model.CityMapper;
import cz.alrenex.nevdama.domain.model.Journey;

import java.util.List;

import rx.Observable;

public class CityDao extends BaseDao<City> {

    public static final String TAG = CityDao.class.getName();

    @Override
    public final void createTable(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE("cities", new String[]{
                "id INTEGER PRIMARY KEY",
                "latitude REAL",
                "longitude REAL",
                "ord INTEGER",
                "lang TEXT",
                "name TEXT"}).sql);
    }

    /**
     * With CONFLICT_REPLACE, a second insert with the same id overwrites the whole row, so
     * reloading data refreshes cities instead of failing. The value returned is the row id from
     * the insert.
     */
    @Override
    public final long insert(City object) {
        return db.insert("cities", CityMapper.contentValues()
                .id(object.getId())
                .latitude(object.getLatitude())
                .longitude(object.getLongitude())
                .order(object.getOrder())
                .lang(object.getLang())
                .name(object.getName())
                .build(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Joins through journey_city on the journey id and orders by the ord column, which insert
     * fills from getOrder. A journey with no links emits an empty list.
     */
    public final Observable<List<City>> findByJourney(Journey journey) {
        Dao.QueryBuilder builder = query(SELECT(new String[]{"cities.*"})
                .FROM("cities")
                .INNER_JOIN("journey_city")
                .ON("cities.id = journey_city.city_id")
                .WHERE("journey_city.journey_id = ?")
                .ORDER_BY("ord"));
        builder.args(new String[]{String.valueOf(journey.getId())});
        return builder.run().mapToList(CityMapper.MAPPER);
    }
}
