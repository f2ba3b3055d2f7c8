/*
 * Stores section items in a keyless SQLite table and reads or removes them by section id.
 * createTable defines the four text columns that insert fills through the generated mapper, and
 * findBySectionId maps rows of the same table back to objects. Both delete methods use the same
 * section_id filter.
 */
package cz.alrenex.nevdama.db.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import cz.alrenex.nevdama.db.dao.base.BaseDao;
import cz.alrenex.nevdama.domain.model.SectionItem;
import cz.alrenex.nevdama.domain.model.SectionItemMapper;

import java.util.List;

import rx.Observable;

public class SectionItemDao extends BaseDao<SectionItem> {

    public static final String TAG = SectionItemDao.class.getName();

    public SectionItemDao() {
    }

    @Override
    public final void createTable(SQLiteDatabase db) {
        // No column is a key, so inserting the same item twice keeps two rows; a section's rows
        // are cleared through the section_id deletes below.
        String sql = CREATE_TABLE("section_items", new String[]{
                "section_id TEXT",
                "text TEXT",
                "title TEXT",
                "list TEXT"})
                .sql;
        db.execSQL(sql);
    }

    @Override
    public final long insert(SectionItem object) {
        ContentValues contentValues = SectionItemMapper.contentValues()
                .sectionId(object.getSectionId())
                .text(object.getText())
                .title(object.getTitle())
                .listStr(object.getListStr())
                .build();
        return db.insert("section_items", contentValues);
    }

    public final void deleteBySectionId(String sectionId) {
        // Runs the same delete as countBySectionId but drops the removed-row count.
        db.delete("section_items", "section_id = ?", new String[]{sectionId});
    }

    // Deletes the section's items and returns the number of removed rows.
    public final long countBySectionId(String sectionId) {
        return db.delete("section_items", "section_id = ?", new String[]{sectionId});
    }

    /**
     * Rows come back in SQLite's own order because the query has no ORDER BY; an unknown section
     * yields an empty list.
     */
    public final Observable<List<SectionItem>> findBySectionId(String sectionId) {
        Dao.QueryBuilder builder = query(SELECT(new String[]{"section_items.*"})
                .FROM("section_items")
                .WHERE("section_id = ?"));
        builder.args(new String[]{sectionId});
        return builder.run()
                .mapToList(SectionItemMapper.MAPPER);
    }


}
