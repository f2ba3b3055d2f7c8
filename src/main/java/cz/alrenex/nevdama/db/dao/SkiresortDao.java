/*
 * Keeps ski resorts in a SQLite table keyed by resort id and grouped by destination id. insert
 * writes every field through the generated mapper and replaces any row with the same id, so saving
 * fresh data overwrites rather than duplicates. The finders map rows back with the same mapper,
 * and deleteByDestinationId clears a whole destination at once.
 */
package cz.alrenex.nevdama.db.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import cz.alrenex.nevdama.db.dao.base.BaseDao;
import cz.alrenex.nevdama.domain.model.Skiresort;
import cz.alrenex.nevdama.domain.model.SkiresortMapper;

import java.util.Date;
import java.util.List;

import rx.Observable;

public class SkiresortDao extends BaseDao<Skiresort> {

    public static final String TAG = SkiresortDao.class.getName();

    public SkiresortDao() {
    }

    @Override
    public final void createTable(SQLiteDatabase db) {
        // id is the only key; destination_id links many resorts to one destination and is the
        // column both the delete and the list query filter on.
        String sql = CREATE_TABLE("skiresorts", new String[]{
                "id INTEGER PRIMARY KEY",
                "destination_id INTEGER",
                "top INTEGER",
                "bottom INTEGER",
                "top_snow INTEGER",
                "bottom_snow INTEGER",
                "last_snow DATE",
                "snow_type TEXT",
                "lift_open INTEGER",
                "lift_total REAL",
                "ski_slope_open REAL",
                "ski_slope_total INTEGER",
                "is_night INTEGER",
                "is_night_open INTEGER",
                "is_open INTEGER",
                "red REAL",
                "blue REAL",
                "black REAL",
                "green REAL",
                "has_cross INTEGER",
                "crosscountry REAL",
                "skiresort_map TEXT",
                "name TEXT",
                "skipass_name TEXT",
                "skipass_currency TEXT",
                "skipass_adult_price REAL",
                "skipass_youth_price REAL",
                "skipass_child_price REAL",
                "pictures TEXT",
                "weather_url TEXT",
                "longitude REAL",
                "latitude REAL",
                "open_time TEXT"})
                .sql;
        db.execSQL(sql);
    }

    @Override
    public final long insert(Skiresort object) {
        // A missing last-snow date is stored as new Date(0), the epoch, so this method never
        // passes null for that column. Latitude and longitude are set in the reverse of the
        // table's column order, which has no effect because ContentValues are keyed by name.
        ContentValues contentValues = SkiresortMapper.contentValues()
                .id(object.getId())
                .destinationId(object.getDestinationId())
                .top(object.getTop())
                .bottom(object.getBottom())
                .topSnow(object.getTopSnow())
                .bottomSnow(object.getBottomSnow())
                .lastSnow(object.getLastSnow() != null ? object.getLastSnow() : new Date(0))
                .snowType(object.getSnowType())
                .liftOpen(object.getLiftOpen())
                .liftTotal(object.getLiftTotal())
                .skiSlopeOpen(object.getSkiSlopeOpen())
                .skiSlopeTotal(object.getSkiSlopeTotal())
                .isNight(object.isNight())
                .isNightOpen(object.isNightOpen())
                .open(object.isOpen())
                .red(object.getRed())
                .blue(object.getBlue())
                .black(object.getBlack())
                .green(object.getGreen())
                .hasCrosscountry(object.hasCrosscountry())
                .crosscountry(object.getCrosscountry())
                .skiresortMap(object.getSkiresortMap())
                .name(object.getName())
                .skipassName(object.getSkipassName())
                .skipassCurrency(object.getSkipassCurrency())
                .skipassAdultPrice(object.getSkipassAdultPrice())
                .skipassYouthPrice(object.getSkipassYouthPrice())
                .skipassChildPrice(object.getSkipassChildPrice())
                .picturesStr(object.getPicturesStr())
                .weatherUrl(object.getWeatherUrl())
                .latitude(object.getLatitude())
                .longitude(object.getLongitude())
                .openTime(object.getOpenTime())
                .build();
        // With CONFLICT_REPLACE, inserting a resort whose id already exists deletes the old row
        // and writes the new one. Because id is an INTEGER PRIMARY KEY it is the row id, so saving
        // resort 42 returns 42.
        return db.insert("skiresorts", contentValues, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final void deleteByDestinationId(int destinationId) {
        // Removes every resort of the destination. The int is bound as text, and the INTEGER
        // affinity of destination_id turns "7" back into 7 for the comparison.
        db.delete("skiresorts", "destination_id = ?", new String[]{String.valueOf(destinationId)});
    }

    /**
     * The result is a live query: besides the first list it emits a fresh list after writes to
     * skiresorts through the same database.
     */
    public final Observable<List<Skiresort>> findByDestinationId(int destinationId) {
        Dao.QueryBuilder builder = query(SELECT(new String[]{"skiresorts.*"})
                .FROM("skiresorts")
                .WHERE("destination_id = ?"));
        builder.args(new String[]{String.valueOf(destinationId)});
        return builder.run()
                .mapToList(SkiresortMapper.MAPPER);
    }

    /**
     * The id is the primary key, so at most one row matches. mapToOne emits only when a row
     * exists, so an unknown id produces no emission rather than null.
     */
    public final Observable<Skiresort> findById(int id) {
        Dao.QueryBuilder builder = query(SELECT(new String[]{"skiresorts.*"})
                .FROM("skiresorts")
                .WHERE("id = ?"));
        builder.args(new String[]{String.valueOf(id)});
        return builder.run()
                .mapToOne(SkiresortMapper.MAPPER);
    }
}
