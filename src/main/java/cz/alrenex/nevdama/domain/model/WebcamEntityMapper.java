/*
 * Converts webcam rows between a Cursor and a WebcamEntity: MAPPER reads the current row into a
 * new entity, and contentValues() returns a chainable builder of column values for writes. Both
 * directions use the same six column names, and update_date travels as epoch milliseconds.
 */
package cz.alrenex.nevdama.domain.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Date;

import rx.functions.Func1;

public final class WebcamEntityMapper {

  public static final Func1<Cursor, WebcamEntity> MAPPER = new Func1<Cursor, WebcamEntity>() {
    @Override public final WebcamEntity call(Cursor cursor) {
      // getColumnIndexOrThrow throws IllegalArgumentException for a missing name, so the cursor
      // must include all six columns.
      final int parentIdIdx = cursor.getColumnIndexOrThrow("parent_id");
      final int widthIdx = cursor.getColumnIndexOrThrow("width");
      final int titleIdx = cursor.getColumnIndexOrThrow("title");
      final int urlIdx = cursor.getColumnIndexOrThrow("url");
      final int updateDateIdx = cursor.getColumnIndexOrThrow("update_date");
      final int heightIdx = cursor.getColumnIndexOrThrow("height");

      WebcamEntity entity = new WebcamEntity();
      if (parentIdIdx >= 0) entity.parentId = cursor.getInt(parentIdIdx);
      if (widthIdx >= 0) entity.width = cursor.getInt(widthIdx);
      if (titleIdx >= 0) entity.title = cursor.getString(titleIdx);
      if (urlIdx >= 0) entity.url = cursor.getString(urlIdx);
      // update_date is the one column checked for SQL NULL. A null leaves entity.updateDate as the
      // newly constructed entity holds it, instead of turning the value into a Date.
      if (updateDateIdx >= 0 && !cursor.isNull(updateDateIdx)) {
        entity.updateDate = new Date(cursor.getLong(updateDateIdx));
      }
      if (heightIdx >= 0) entity.height = cursor.getInt(heightIdx);
      return entity;
    }
  };

  private WebcamEntityMapper() {}

  public static ContentValuesBuilder contentValues() {
    return new ContentValuesBuilder();
  }

  /**
   * Each setter puts one key into the shared ContentValues and returns this. A later call for the
   * same key replaces the earlier value, and build() hands back the same live instance.
   */
  public static class ContentValuesBuilder {

    private ContentValues contentValues = new ContentValues();

    private ContentValuesBuilder() {
    }

    public ContentValues build() {
      return contentValues;
    }

    public ContentValuesBuilder parentId(int parentId) {
      contentValues.put("parent_id", parentId);
      return this;
    }

    public ContentValuesBuilder parentIdAsNull() {
      contentValues.putNull("parent_id");
      return this;
    }

    public ContentValuesBuilder width(int width) {
      contentValues.put("width", width);
      return this;
    }

    public ContentValuesBuilder widthAsNull() {
      contentValues.putNull("width");
      return this;
    }

    public ContentValuesBuilder title(String title) {
      contentValues.put("title", title);
      return this;
    }

    public ContentValuesBuilder titleAsNull() {
      contentValues.putNull("title");
      return this;
    }

    public ContentValuesBuilder url(String url) {
      contentValues.put("url", url);
      return this;
    }

    public ContentValuesBuilder urlAsNull() {
      contentValues.putNull("url");
      return this;
    }

    /**
     * Stores the updateDate.getTime() milliseconds, which MAPPER reads back. A null Date throws
     * NullPointerException here, so a missing date goes through updateDateAsNull().
     */
    public ContentValuesBuilder updateDate(Date updateDate) {
      contentValues.put("update_date", updateDate.getTime());
      return this;
    }

    public ContentValuesBuilder updateDateAsNull() {
      contentValues.putNull("update_date");
      return this;
    }

    public ContentValuesBuilder height(int height) {
      contentValues.put("height", height);
      return this;
    }

    public ContentValuesBuilder heightAsNull() {
      contentValues.putNull("height");
      return this;
    }
  }
}
