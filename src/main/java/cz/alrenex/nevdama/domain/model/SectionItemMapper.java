/*
 * Maps a section_items row to a SectionItem and builds ContentValues for that table, using the
 * column constants declared on SectionItem. MAPPER reads the row at the cursor's current position
 * and fills only the four stored columns. The list column lands in listStr as text, so list stays
 * unset until refreshStringLists is called. ContentValuesBuilder collects values through chained
 * setters, and build() returns them.
 */
package cz.alrenex.nevdama.domain.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class SectionItemMapper {

  /**
   * getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so the query must
   * select section_id, text, title and list.
   */
  public static final Func1<Cursor, SectionItem> MAPPER = cursor -> {
    final int columnIndexOfsectionId = cursor.getColumnIndexOrThrow(SectionItem.COL_SECTION_ID);
    final int columnIndexOftext = cursor.getColumnIndexOrThrow(SectionItem.COL_TEXT);
    final int columnIndexOftitle = cursor.getColumnIndexOrThrow(SectionItem.COL_TITLE);
    final int columnIndexOflistStr = cursor.getColumnIndexOrThrow(SectionItem.COL_LIST);
    SectionItem sectionItem = new SectionItem();
    if (columnIndexOfsectionId >= 0) {
      sectionItem.setSectionId(cursor.getString(columnIndexOfsectionId));
    }
    if (columnIndexOftext >= 0) {
      sectionItem.setText(cursor.getString(columnIndexOftext));
    }
    if (columnIndexOftitle >= 0) {
      sectionItem.setTitle(cursor.getString(columnIndexOftitle));
    }
    if (columnIndexOflistStr >= 0) {
      // The raw text goes only to listStr. Callers must call refreshStringLists to split it into
      // list.
      sectionItem.setListStr(cursor.getString(columnIndexOflistStr));
    }
    return sectionItem;
  };

  private SectionItemMapper() {
  }

  /**
   * Returns a fresh builder each time, with its own empty ContentValues.
   */
  public static ContentValuesBuilder contentValues() {
    return new ContentValuesBuilder();
  }

  public static class ContentValuesBuilder {

    /**
     * build() returns this instance itself, so setter calls made afterwards still change the
     * values already returned.
     */
    private ContentValues contentValues;

    private ContentValuesBuilder() {
      contentValues = new ContentValues();
    }

    public ContentValues build() {
      return contentValues;
    }

    public ContentValuesBuilder sectionId(String value) {
      contentValues.put(SectionItem.COL_SECTION_ID, value);
      return this;
    }

    /**
     * Stores an explicit NULL. Skipping the setter instead leaves section_id out of the values
     * entirely.
     */
    public ContentValuesBuilder sectionIdAsNull() {
      contentValues.putNull(SectionItem.COL_SECTION_ID);
      return this;
    }

    public ContentValuesBuilder text(String value) {
      contentValues.put(SectionItem.COL_TEXT, value);
      return this;
    }

    public ContentValuesBuilder textAsNull() {
      contentValues.putNull(SectionItem.COL_TEXT);
      return this;
    }

    public ContentValuesBuilder title(String value) {
      contentValues.put(SectionItem.COL_TITLE, value);
      return this;
    }

    public ContentValuesBuilder titleAsNull() {
      contentValues.putNull(SectionItem.COL_TITLE);
      return this;
    }

    /**
     * Expects the joined text form. To store a SectionItem's list, call refreshStringLists first
     * so listStr is filled, then pass getListStr() here.
     */
    public ContentValuesBuilder listStr(String value) {
      contentValues.put(SectionItem.COL_LIST, value);
      return this;
    }

    public ContentValuesBuilder listStrAsNull() {
      contentValues.putNull(SectionItem.COL_LIST);
      return this;
    }
  }

}
