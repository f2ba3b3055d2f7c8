/*
 * Keeps weather forecast rows in a keyless SQLite table, each owned by a parent identified by the
 * pair of parent id and parent type. insert stamps the save time and writes every field through
 * the generated mapper. findByParent lists a parent's rows and countByParent removes them, both
 * with the same two-column filter.
 */
package cz.alrenex.nevdama.db.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import cz.alrenex.nevdama.db.dao.base.BaseDao;
import cz.alrenex.nevdama.domain.model.WeatherEntity;
import cz.alrenex.nevdama.domain.model.WeatherEntityMapper;

import java.util.Date;
import java.util.List;

import rx.Observable;

public class WeatherEntityDao extends BaseDao<WeatherEntity> {

    public static final String TAG = WeatherEntityDao.class.getName();


    @Override
    public final long insert(WeatherEntity object) {
        // lastUpdate is set on the passed object itself before the values are built, so the
        // caller's object also carries the new time after the call.
        object.setLastUpdate(new Date());
        ContentValues contentValues = WeatherEntityMapper.contentValues()
                .parentId(object.getParentId())
                .parentType(object.getParentType())
                .from(object.getFrom())
                .to(object.getTo())
                .period(object.getPeriod())
                .isSymbol(object.isSysmbol())
                .symbolNumber(object.getSymbolNumber())
                .symbolNumberEx(object.getSymbolNumberEx())
                .symbolName(object.getSymbolName())
                .symbolVar(object.getSymbolVar())
                .isPrecipitation(object.isPrecipitation())
                .precipitation(object.getPrecipitation())
                .isWinDirection(object.isWinDirection())
                .windDirDeg(object.getWindDirDeg())
                .windDirCode(object.getWindDirCode())
                .winDirName(object.getWinDirName())
                .isWindSpeed(object.isWindSpeed())
                .windSpeedName(object.getWindSpeedName())
                .windSpeedMps(object.getWindSpeedMps())
                .isTemperature(object.isTemperature())
                .temperatureUnit(object.getTemperatureUnit())
                .temperatureValue(object.getTemperatureValue())
                .isPressure(object.isPressure())
                .pressureUnit(object.getPressureUnit())
                .pressureValue(object.getPressureValue())
                .lastUpdate(object.getLastUpdate())
                .build();
        // With no key and no conflict algorithm, saving the same forecast again adds a second row;
        // countByParent removes a parent's rows.
        return db.insert("weather", contentValues);
    }

    @Override
    public final void createTable(SQLiteDatabase db) {
        // DATE is not a SQLite storage type; columns declared DATE get NUMERIC affinity, so what
        // is stored depends on the value the mapper writes.
        String sql = CREATE_TABLE("weather", new String[]{
                "parent_id INTEGER",
                "parent_type INTEGER",
                "from_date DATE",
                "to_date DATE",
                "period INTEGER",
                "is_symbol INTEGER",
                "symbol_number TEXT",
                "symbol_number_ex TEXT",
                "symbol_name TEXT",
                "symbol_var TEXT",
                "is_precipitation INTEGER",
                "precipitation REAL",
                "is_wind_direction INTEGER",
                "wind_direction_degree REAL",
                "wind_direction_code TEXT",
                "wind_direction_name TEXT",
                "is_wind_speed INTEGER",
                "wind_speed_name TEXT",
                "wind_speed_mps REAL",
                "is_temperature INTEGER",
                "temperature_unit TEXT",
                "temperature_value REAL",
                "is_pressure INTEGER",
                "pressure_unit TEXT",
                "pressure_value REAL",
                "last_update DATE"})
                .sql;
        db.execSQL(sql);
    }

    /**
     * Both ids must match: parent id 5 with type 1 and the same id with type 2 are separate sets
     * of rows. The ints are bound as text, and the INTEGER affinity of both columns turns "5" back
     * into 5 for the comparison. Rows come in SQLite's own order because there is no ORDER BY.
     */
    public final Observable<List<WeatherEntity>> findByParent(int parentId, int parentType) {
        Dao.QueryBuilder builder = query(SELECT(new String[]{"weather.*"})
                .FROM("weather")
                .WHERE("parent_id = ? AND parent_type = ?"));
        builder.args(new String[]{String.valueOf(parentId), String.valueOf(parentType)});
        return builder.run()
                .mapToList(WeatherEntityMapper.MAPPER);
    }

    /**
     * Deletes the rows findByParent would list (same parent_id and parent_type filter) and emits
     * how many were deleted.
     */
    public final Observable<Integer> countByParent(int parentId, int parentType) {
        // Builds the where clause and its arguments in the same order as findByParent, parent id
        // first and parent type second.
        return delete("weather", "parent_id = ? AND parent_type = ?", new String[]{String.valueOf(parentId), String.valueOf(parentType)});
    }
}
