/*
 * Keeps the images of destinations, points of interest and hotels in one images table, each row
 * naming its owner through destination_id, poi_id or hotel_id. insert upserts a row by id, and the
 * other methods delete or list images by owner.
 */
package cz.alrenex.nevdama.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import cz.alrenex.nevdama.db.dao.base.BaseDao;
import cz.alrenex.nevdama.domain.model.Image;
import cz.alrenex.nevdama.domain.model.ImageMapper;

import java.util.List;

import rx.Observable;

public class ImageDao extends BaseDao<Image> {

    public static final String TAG = ImageDao.class.getName();

    @Override
    public final void createTable(SQLiteDatabase db) {
        // destination_id is declared TEXT while poi_id and hotel_id are INTEGER; the destination
        // methods below bind their ids as strings.
        db.execSQL(CREATE_TABLE("images", new String[]{
                "id INTEGER PRIMARY KEY",
                "name TEXT",
                "img_path TEXT",
                "description TEXT",
                "is_primary INTEGER",
                "destination_id TEXT",
                "poi_id INTEGER",
                "hotel_id INTEGER"}).sql);
    }

    @Override
    public final long insert(Image object) {
        return db.insert("images", ImageMapper.contentValues()
                .id(object.getId())
                .name(object.getName())
                .imgPath(object.getImgPath())
                .description(object.getDescription())
                .isPrimary(object.isPrimary())
                .destinationId(object.getDestinationId())
                .poiId(object.getPoiId())
                .hotelId(object.getHotelId())
                .build(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Removes every image of one destination, whatever its poi_id or hotel_id, and takes the id
     * already as a string.
     */
    public final void deleteByDestinationId(String destinationId) {
        db.delete("images", "destination_id = ?", new String[]{destinationId});
    }

    public final Observable<List<Image>> findByHotelId(int hotelId) {
        Dao.QueryBuilder builder = query(SELECT(new String[]{"images.*"})
                .FROM("images")
                .WHERE("hotel_id = ?"));
        builder.args(new String[]{String.valueOf(hotelId)});
        return builder.run().mapToList(ImageMapper.MAPPER);
    }

    /**
     * Takes an int but binds String.valueOf of it, so 12 is sent as "12". When no rows match, it
     * emits an empty list.
     */
    public final Observable<List<Image>> findByDestinationId(int destinationId) {
        Dao.QueryBuilder builder = query(SELECT(new String[]{"images.*"})
                .FROM("images")
                .WHERE("destination_id = ?"));
        builder.args(new String[]{String.valueOf(destinationId)});
        return builder.run().mapToList(ImageMapper.MAPPER);
    }
}
