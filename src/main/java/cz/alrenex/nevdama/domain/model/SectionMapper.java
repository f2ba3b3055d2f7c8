/*
 * Converts between a section row and a Section object. MAPPER reads the cursor's current row into
 * the five stored fields; sectionItems is not a column and is never set here. ContentValuesBuilder
 * gathers the same five columns through chained setters for an insert or update, and build()
 * returns them.
 */
package cz.alrenex.nevdama.domain.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class SectionMapper {

  /**
   * The query must select parent_id, header, id, order_index and parent_type, because
   * getColumnIndexOrThrow throws IllegalArgumentException for any column that is missing.
   */
  public static final Func1<Cursor, Section> MAPPER = cursor -> {
    final int columnIndexOfparentId = cursor.getColumnIndexOrThrow("parent_id");
    final int columnIndexOfheader = cursor.getColumnIndexOrThrow("header");
    final int columnIndexOfid = cursor.getColumnIndexOrThrow("id");
    // The order field is stored in the order_index column, both here and in the builder.
    final int columnIndexOforder = cursor.getColumnIndexOrThrow("order_index");
    final int columnIndexOfparentType = cursor.getColumnIndexOrThrow("parent_type");
    Section section = new Section();
    if (columnIndexOfparentId >= 0) {
      section.parentId = cursor.getString(columnIndexOfparentId);
    }
    if (columnIndexOfheader >= 0) {
      section.header = cursor.getString(columnIndexOfheader);
    }
    // The id column is text in this table, unlike Region's integer id.
    if (columnIndexOfid >= 0) {
      section.id = cursor.getString(columnIndexOfid);
    }
    if (columnIndexOforder >= 0) {
      section.order = cursor.getInt(columnIndexOforder);
    }
    if (columnIndexOfparentType >= 0) {
      section.parentType = cursor.getInt(columnIndexOfparentType);
    }
    return section;
  };

  private SectionMapper() {
  }

  /**
   * Each call makes a new builder with its own empty ContentValues.
   */
  public static ContentValuesBuilder contentValues() {
    return new ContentValuesBuilder();
  }

  /**
   * If a column is set twice, the last value is kept. A column never set is absent from the
   * result, so an update leaves it unchanged, whereas an ...AsNull call overwrites it with NULL.
   */
  public static class ContentValuesBuilder {

    /**
     * build() returns this instance as it is, so setter calls made later still change it.
     */
    private ContentValues contentValues;

    private ContentValuesBuilder() {
      contentValues = new ContentValues();
    }

    public ContentValues build() {
      return contentValues;
    }

    public ContentValuesBuilder parentId(String value) {
      contentValues.put("parent_id", value);
      return this;
    }

    public ContentValuesBuilder parentIdAsNull() {
      contentValues.putNull("parent_id");
      return this;
    }

    public ContentValuesBuilder header(String value) {
      contentValues.put("header", value);
      return this;
    }

    public ContentValuesBuilder headerAsNull() {
      contentValues.putNull("header");
      return this;
    }

    public ContentValuesBuilder id(String value) {
      contentValues.put("id", value);
      return this;
    }

    public ContentValuesBuilder idAsNull() {
      contentValues.putNull("id");
      return this;
    }

    /**
     * Writes under order_index, which is the column MAPPER reads back into order.
     */
    public ContentValuesBuilder order(int value) {
      contentValues.put("order_index", value);
      return this;
    }

    public ContentValuesBuilder orderAsNull() {
      contentValues.putNull("order_index");
      return this;
    }

    public ContentValuesBuilder parentType(int value) {
      contentValues.put("parent_type", value);
      return this;
    }

    public ContentValuesBuilder parentTypeAsNull() {
      contentValues.putNull("parent_type");
      return this;
    }
  }

}
