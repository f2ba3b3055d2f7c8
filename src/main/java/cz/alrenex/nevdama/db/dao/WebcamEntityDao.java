package cz.alrenex.nevdama.db.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import cz.alrenex.nevdama.db.dao.base.BaseDao;
import cz.alrenex.nevdama.domain.model.WebcamEntity;
import cz.alrenex.nevdama.domain.model.WebcamEntityMapper;

import java.util.List;

import rx.Observable;

/**
 * Webcam rows are grouped by parent_id and have no primary key, so inserting the same webcam twice
 * stores it twice.
 */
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
        return a.a("webcams", contentValues);
    }

    @Override
    public final void createTable(SQLiteDatabase db) {
        String sql = a("webcams", new String[]{
                "parent_id INTEGER",
                "width INTEGER",
                "height INTEGER",
                "update_date DATE",
                "url TEXT",
                "title TEXT"}).a;
        db.execSQL(sql);
    }

    /**
     * Emits all webcams for parentId. A parent with none gives an empty list.
     */
    public final Observable<List<WebcamEntity>> findByParentId(int parentId) {
        Dao.QueryBuilder builder = a(a(new String[]{"webcams.*"})
                .a("webcams")
                .a("parent_id = ?"));
        builder.d = new String[]{String.valueOf(parentId)};
        return builder.a()
                .c(WebcamEntityMapper.MAPPER);
    }

    /**
     * Uses the same parent_id filter as findByParentId, so the count matches that list's size.
     */
    public final Observable<Integer> countByParentId(int parentId) {
        return a("webcams", "parent_id = ?", new String[]{String.valueOf(parentId)});
    }
}
