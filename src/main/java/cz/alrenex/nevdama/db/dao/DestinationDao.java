/*
 * Persists Destination records together with their country, images, points of interest and ski
 * resorts. Each child goes to its own DAO before the destination row itself is written. These
 * writes are separate statements outside any transaction, so an exception partway leaves the
 * earlier child rows written. onUpgrade adds columns to databases older than version 3, and the
 * finders read destinations by id or region with DestinationMapper.MAPPER.
 */
package cz.alrenex.nevdama.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import cz.alrenex.nevdama.db.dao.base.BaseDao;
import cz.alrenex.nevdama.domain.model.Destination;
import cz.alrenex.nevdama.domain.model.DestinationMapper;
import cz.alrenex.nevdama.domain.model.Image;
import cz.alrenex.nevdama.domain.model.Poi;
import cz.alrenex.nevdama.domain.model.Skiresort;

import java.util.List;

import rx.Observable;

public class DestinationDao extends BaseDao<Destination> {

    public static final String TAG = DestinationDao.class.getName();
    ImageDao imageDao;
    PoiDao poiDao;
    SkiresortDao skiresortDao;
    CountryDao countryDao;

    /**
     * insert uses each of these DAOs only when the destination carries that kind of child data.
     */
    public DestinationDao(ImageDao imageDao, PoiDao poiDao, SkiresortDao skiresortDao, CountryDao countryDao) {
        this.imageDao = imageDao;
        this.poiDao = poiDao;
        this.skiresortDao = skiresortDao;
        this.countryDao = countryDao;
    }

    @Override
    public final void createTable(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE("destinations", new String[]{
                "id INTEGER PRIMARY KEY",
                "info TEXT",
                "area TEXT",
                "skimap TEXT",
                "countryside TEXT",
                "weather TEXT",
                "country TEXT",
                "snowpark TEXT",
                "country_id INTEGER",
                "latitude REAL",
                "name TEXT",
                "black REAL",
                "blue REAL",
                "red REAL",
                "green REAL",
                "slope_total REAL",
                "gondola_lift INTEGER",
                "chair_lift INTEGER",
                "lift INTEGER",
                "top INTEGER",
                "bottom INTEGER",
                "transport_capacity INTEGER",
                "region_id INTEGER",
                "longitude REAL",
                "skiresorts TEXT"}).sql);
    }

    @Override
    public final long insert(Destination object) {

        //refresh list content for mapper
        object.refreshStringLists();

        // The country detail's id is copied into countryId before the destination row is built, so
        // the country_id column points at the country row written on the next line.
        if (object.getCountryDetail() != null) {
            object.setCountryId(object.getCountryDetail().getId());
            countryDao.insert(object.getCountryDetail());
        }

        // Images and points of interest are inserted as given, with no destination id set here, so
        // any link back comes from values they already carry. Ski resorts, by contrast, get this
        // destination's id on each one.
        if (object.getImages() != null) {
            for (Image image : object.getImages()) {
                imageDao.insert(image);
            }
        }

        if (object.getPois() != null) {
            for (Poi poi : object.getPois()) {
                poiDao.insert(poi);
            }
        }

        if (object.getSkiResorts() != null) {
            for (Skiresort skiresort : object.getSkiResorts()) {
                skiresort.setDestinationId(object.getId());
                skiresortDao.insert(skiresort);
            }
        }

        // Written last with CONFLICT_REPLACE, so reinserting a destination replaces its row. Child
        // rows are written by their own DAOs and are never deleted here, so images or resorts
        // missing from newer data stay in their tables.
        return db.insert("destinations", DestinationMapper.contentValues()
                .id(object.getId())
                .info(object.getInfo())
                .area(object.getArea())
                .skimap(object.getSkimap())
                .countrySide(object.getCountrySide())
                .weatherUrl(object.getWeatherUrl())
                .country(object.getCountry())
                .snowPark(object.getSnowpark())
                .latitude(object.getLatitude())
                .longitude(object.getLongitude())
                .countryId(object.getCountryId())
                .name(object.getName())
                .black(object.getBlack())
                .blue(object.getBlue())
                .red(object.getRed())
                .green(object.getGreen())
                .slopeLengthTotal(object.getSlopeLengthTotal())
                .top(object.getTop())
                .bottom(object.getBottom())
                .gondolaliftTotal(object.getGondolaliftTotal())
                .chairliftTotal(object.getChairliftTotal())
                .liftTotal(object.getLiftTotal())
                .transportCapacity(object.getTransportCapacity())
                .regionId(object.getRegionId())
                .skiresortStr(object.getSkiresortStr())
                .build(), SQLiteDatabase.CONFLICT_REPLACE);
    }


    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only databases older than version 3 are altered. The thirteen ALTER TABLE statements add
        // the columns that createTable also declares, from black through slope_total, so upgraded
        // and freshly created tables share the same column names. Rows that already existed get
        // null in each new column.
        if (oldVersion < 3) {
            db.execSQL("ALTER TABLE destinations ADD COLUMN black INTEGER");
            db.execSQL("ALTER TABLE destinations ADD COLUMN blue INTEGER");
            db.execSQL("ALTER TABLE destinations ADD COLUMN red INTEGER");
            db.execSQL("ALTER TABLE destinations ADD COLUMN green INTEGER");
            db.execSQL("ALTER TABLE destinations ADD COLUMN gondola_lift INTEGER");
            db.execSQL("ALTER TABLE destinations ADD COLUMN chair_lift INTEGER");
            db.execSQL("ALTER TABLE destinations ADD COLUMN lift INTEGER");
            db.execSQL("ALTER TABLE destinations ADD COLUMN top INTEGER");
            db.execSQL("ALTER TABLE destinations ADD COLUMN bottom INTEGER");
            db.execSQL("ALTER TABLE destinations ADD COLUMN transport_capacity INTEGER");
            db.execSQL("ALTER TABLE destinations ADD COLUMN region_id INTEGER");
            db.execSQL("ALTER TABLE destinations ADD COLUMN skiresorts TEXT");
            db.execSQL("ALTER TABLE destinations ADD COLUMN slope_total TEXT");
        }
    }

    /**
     * Deletes only the destination row; the images, points of interest, ski resorts and country
     * written by insert stay.
     */
    public final void deleteById(int id) {
        db.delete("destinations", "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Emits null, rather than nothing, when no destination has this id.
     */
    public final Observable<Destination> findById(int id) {
        Dao.QueryBuilder builder = query(SELECT(new String[]{"destinations.*"})
                .FROM("destinations")
                .WHERE("id = ?"));
        builder.args(new String[]{String.valueOf(id)});
        return builder.run().mapToOneOrDefault(DestinationMapper.MAPPER, null);
    }

    /**
     * Matches on region_id. On databases upgraded from below version 3, rows written before the
     * upgrade hold null here until they are reinserted.
     */
    public final Observable<List<Destination>> findByRegionId(int id) {
        Dao.QueryBuilder builder = query(SELECT(new String[]{"destinations.*"})
                .FROM("destinations")
                .WHERE("destinations.region_id = ?"));
        builder.args(new String[]{String.valueOf(id)});
        return builder.run().mapToList(DestinationMapper.MAPPER);
    }
}
