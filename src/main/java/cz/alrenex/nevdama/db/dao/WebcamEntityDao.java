/*
 * Stores webcam entries in a keyless table grouped by parent id. insert writes the six fields
 * through the generated mapper, and findByParentId and countByParentId read or remove one parent's
 * rows with the same filter.
 */
package cz.alrenex.nevdama.db.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import cz.alrenex.nevdama.db.dao.base.BaseDao;
import cz.alrenex.nevdama.domain.model.WebcamEntity;
import cz.alrenex.nevdama.domain.model.WebcamEntityMapper;

import java.util.List;

import rx.Observable;

public class WebcamEntityDao extends BaseDao<WebcamEntity> {

    public static final String TAG = WebcamEntityDao.class.getName();

    @Override
    public final long insert(WebcamEntity object) {
        ContentValues contentValues = WebcamEntityMapper.contentValues()
                .parentId(object.getParentId())
                .width(object.getWidth())
                .height(object.getHeight())
                .updateDate(object.getUpdateDate())
                .url(object.getUrl())
                .title(object.getTitle())
                .build();
        // With no key, each call adds a row even for a webcam already stored, so an entry saved
        // twice is listed twice.
        return db.insert("webcams", contentValues);
    }

    @Override
    public final void createTable(SQLiteDatabase db) {
        String sql = CREATE_TABLE("webcams", new String[]{
                "parent_id INTEGER",
                "width INTEGER",
                "height INTEGER",
                "update_date DATE",
                "url TEXT",
                "title TEXT"}).sql;
        db.execSQL(sql);
    }

    /**
     * The parent id is bound as text, and the INTEGER affinity of parent_id turns it back into a
     * number for the comparison. An unknown parent gives an empty list.
     */
    public final Observable<List<WebcamEntity>> findByParentId(int parentId) {
        Dao.QueryBuilder builder = query(SELECT(new String[]{"webcams.*"})
                .FROM("webcams")
                .WHERE("parent_id = ?"));
        builder.args(new String[]{String.valueOf(parentId)});
        return builder.run()
                .mapToList(WebcamEntityMapper.MAPPER);
    }

    /**
     * Deletes the rows findByParentId would list (same parent_id filter) and emits how many were
     * deleted.
     */
    public final Observable<Integer> countByParentId(int parentId) {
        return delete("webcams", "parent_id = ?", new String[]{String.valueOf(parentId)});
    }
}
