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
    public final void a(SQLiteDatabase db) {
        // The column is named ord, not order, because ORDER is an SQL keyword. insert writes the
        // object's order value into it.
        db.execSQL(a("cities", new String[]{
                "id INTEGER PRIMARY KEY",
                "latitude REAL",
                "longitude REAL",
                "ord INTEGER",
                "lang TEXT",
                "name TEXT"}).a);
    }

    @Override
    public final long insert(City object) {
        return a.a("cities", CityMapper.contentValues()
                .id(object.getId())
                .latitude(object.getLatitude())
                .longitude(object.getLongitude())
                .order(object.getOrder())
                .lang(object.getLang())
                .name(object.getName())
                .build());
    }

    public final Observable<List<City>> findByJourney(Journey journey) {
        // Cities are joined to journey_city on city_id. The single ? takes the journey id as a
        // string, and "ord" is the schema column above.
        Dao.QueryBuilder builder = a(a(new String[]{"cities.*"})
                .a("cities")
                .c("journey_city")
                .a("cities.id = journey_city.city_id")
                .a("journey_city.journey_id = ?")
                .a("ord"));
        builder.d = new String[]{String.valueOf(journey.getId())};
        return builder.a().c(CityMapper.MAPPER);
    }
}
