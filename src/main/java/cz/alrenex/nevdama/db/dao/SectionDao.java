/*
 * Stores content sections whose items are kept through SectionItemDao, and rebuilds the sections
 * of one parent with their items. insert writes the items first in one transaction and then
 * replaces the section row. getByParentId takes one snapshot of the parent's sections in
 * order_index order, loads each section's items in turn, and emits a single list.
 */
package cz.alrenex.nevdama.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;
import com.squareup.sqlbrite.BriteDatabase;

import cz.alrenex.nevdama.db.dao.base.BaseDao;
import cz.alrenex.nevdama.domain.model.Section;
import cz.alrenex.nevdama.domain.model.SectionItem;
import cz.alrenex.nevdama.domain.model.SectionMapper;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class SectionDao extends BaseDao<Section> {
    public static final String className = "cz.alrenex.nevdama.db.dao.SectionDao";

    private SectionItemDao sectionItemDao;

    public SectionDao(SectionItemDao sectionItemDao) {
        this.sectionItemDao = sectionItemDao;
    }

    @Override
    public final void createTable(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE("sections",
                "id TEXT PRIMARY KEY",
                "header TEXT",
                "order_index INTEGER",
                "parent_id TEXT",
                "parent_type INTEGER").sql);
    }

    @Override
    public final long insert(Section section) {
        // A null or empty item list skips the item step. If an item insert throws, the items roll
        // back, but the section row below is still written.
        if (section.getSectionItems() != null && !section.getSectionItems().isEmpty()) {
            sectionItemDao.countBySectionId(section.getId());
            BriteDatabase.Transaction transaction = newTransaction();
            try {
                for (SectionItem sectionItem : section.getSectionItems()) {
                    sectionItemDao.insert(sectionItem);
                }
                transaction.markSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                transaction.end();
            }
        }

        // Replaces by the text id; the value returned is the row id, or -1 on failure.
        return db.insert("sections", SectionMapper.contentValues()
                .id(section.getId())
                .header(section.getHeader())
                .order(section.getOrder())
                .parentId(section.getParentId())
                .parentType(section.getParentType())
                .build(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final void deleteById(String id) {
        db.delete("sections", "id = ?", String.valueOf(id));
    }

    /**
     * Only sections whose parent_type is 1 are returned, and the int id is bound as text to
     * compare with parent_id.
     */
    public final Observable<List<Section>> getByParentId(int id) {
        Dao.QueryBuilder builder = query(SELECT(
                "sections.*")
                .FROM("sections")
                .WHERE("parent_id = ? AND parent_type = 1") //parent type id id 1 - nasty!
                .ORDER_BY("order_index"));
        builder.args(new String[]{String.valueOf(id)});
        SectionDao dao = this;
        // first() takes one query result instead of following later table changes. concatMap then
        // loads items section by section, keeping order_index order, and toList gathers them. The
        // observable emits that one list and completes, with the Section objects filled in place
        // by loadItems.
        return builder
                .run()
                .mapToList(SectionMapper.MAPPER)
                .first().flatMapIterable(sections -> sections)
                .concatMap(section -> dao.loadItems(section))
                .toList()
                .first();
    }

    /**
     * Takes the first list of items for the section, stores it on the section object, and emits
     * that same section with its items attached.
     */
    private Observable<Section> loadItems(Section section) {
        return sectionItemDao.findBySectionId(section.getId()).first()
                .doOnNext((Action1<List<SectionItem>>) sectionItems -> section.setSectionItems(sectionItems))
                .flatMap(list -> Observable.just(section));
    }

}
