/*
 * Stores points of interest for a destination, writing each poi's images through ImageDao before
 * the poi row itself. Rows are replaced by id on repeated insert, deleted by id, and listed per
 * destination.
 */
package cz.alrenex.nevdama.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import cz.alrenex.nevdama.db.dao.base.BaseDao;
import cz.alrenex.nevdama.domain.model.Image;
import cz.alrenex.nevdama.domain.model.Poi;
import cz.alrenex.nevdama.domain.model.PoiMapper;

import java.util.List;

import rx.Observable;

public class PoiDao extends BaseDao<Poi> {
    public static final String className = "cz.alrenex.nevdama.db.dao.PoiDao";
    ImageDao imageDao;

    public PoiDao(ImageDao imageDao) {
        this.imageDao = imageDao;
    }

    @Override
    public final void createTable(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE("pois",
                "id INTEGER PRIMARY KEY",
                "name TEXT",
                "poiType TEXT",
                "description TEXT",
                "address TEXT",
                "email TEXT",
                "phone_one TEXT",
                "phone_two TEXT",
                "link TEXT",
                "latitude REAL", // fakt float? Ne double?
                "longitude REAL",
                "enum_poi_id INTEGER",
                "destination_id INTEGER").sql);
    }

    @Override
    public final long insert(Poi poi) {
        // Images are inserted one by one without a transaction, so an exception part way leaves
        // the earlier images stored; a null list is skipped.
        if (poi.getImages() != null) {
            for (Image image : poi.getImages()) {
                imageDao.insert(image);
            }
        }

        // Latitude and longitude are narrowed to float with floatValue before storage, keeping
        // only about seven significant digits. The poiId value goes into the enum_poi_id column.
        return db.insert("pois", PoiMapper.contentValues()
                .id(poi.getId()).name(poi.getName()).poiType(poi.getPoiType()).description(poi.getDescription())
                .link(poi.getLink()).phoneOne(poi.getPhoneOne()).phoneTwo(poi.getPhoneTwo()).email(poi.getEmail())
                .address(poi.getAddress()).latitude(poi.getLatitude().floatValue()).longitude(poi.getLongitude().floatValue())
                .poiId(poi.getPoiId()).destinationId(poi.getDestinationId())
                .build(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Deletes only the poi row; the images inserted with it are not touched here.
     */
    public final void deleteById(int id) {
        db.delete("pois", "id = ?", String.valueOf(id));
    }

    /**
     * Filters on destination_id with no ordering, and an unknown destination yields an empty list.
     */
    public final Observable<List<Poi>> getByDestinationId(int destinationId) {
        Dao.QueryBuilder builder = query(SELECT(
                "pois.*")
                .FROM("pois")
                .WHERE("destination_id = ?"));
        builder.args(new String[]{String.valueOf(destinationId)});
        return builder
                .run()
                .mapToList(PoiMapper.MAPPER);
    }

}
