/*
 * ImageMapper converts between the images table and Image objects. MAPPER, an RxJava Func1, reads
 * the cursor's current row into a new Image, and ContentValuesBuilder collects column values for
 * an insert or update. Both directions use the column constants from Image. MAPPER keeps no state
 * and never moves the cursor.
 */
package cz.alrenex.nevdama.domain.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class ImageMapper {

  public static final Func1<Cursor, Image> MAPPER = new Func1<Cursor, Image>() {

    @Override public Image call(final Cursor cursor) {
      // getColumnIndexOrThrow throws IllegalArgumentException if any of the eight columns is
      // missing from the query's projection.
      final int isPrimary = cursor.getColumnIndexOrThrow(Image.COL_IS_PRIMARY);
      final int imgPath = cursor.getColumnIndexOrThrow(Image.COL_IMG_PATH);
      final int destinationId = cursor.getColumnIndexOrThrow(Image.COL_DESTINATION_ID);
      final int hotelId = cursor.getColumnIndexOrThrow(Image.COL_HOTEL_ID);
      final int name = cursor.getColumnIndexOrThrow(Image.COL_NAME);
      final int description = cursor.getColumnIndexOrThrow(Image.COL_DESCRIPTION);
      final int id = cursor.getColumnIndexOrThrow(Image.COL_ID);
      final int poiId = cursor.getColumnIndexOrThrow(Image.COL_POI_ID);

      Image model = new Image();

      if (isPrimary >= 0) {
        // Only exactly 1 becomes true; 0 or any other number, such as 2, reads as false.
        model.isPrimary = cursor.getInt(isPrimary) == 1;
      }

      if (imgPath >= 0) {
        model.imgPath = cursor.getString(imgPath);
      }

      if (destinationId >= 0) {
        model.destinationId = cursor.getInt(destinationId);
      }

      if (hotelId >= 0) {
        model.hotelId = cursor.getInt(hotelId);
      }

      if (name >= 0) {
        model.name = cursor.getString(name);
      }

      if (description >= 0) {
        model.description = cursor.getString(description);
      }

      if (id >= 0) {
        model.id = cursor.getInt(id);
      }

      if (poiId >= 0) {
        model.poiId = cursor.getInt(poiId);
      }

      // Each call returns a new Image, so nothing ties the result to the cursor afterwards.
      return model;
    }
  };

  private ImageMapper() {
  }

  /**
   * Each call starts with an empty ContentValues, so values from one insert never leak into the
   * next.
   */
  public static ContentValuesBuilder contentValues() {
    return new ContentValuesBuilder();
  }

  /**
   * Each setter puts one column and returns this for chaining, for example
   * contentValues().hotelId(7).isPrimary(true).build(). Columns that are never set are absent from
   * the result.
   */
  public static class ContentValuesBuilder {

    private ContentValues contentValues;

    private ContentValuesBuilder() {
      contentValues = new ContentValues();
    }

    public ContentValues build() {
      // Returns the builder's own ContentValues, not a copy.
      return contentValues;
    }

    public ContentValuesBuilder isPrimary(boolean value) {
      // Stored as a Boolean, which SQLite receives as 1 or 0, so MAPPER's == 1 test reads it back
      // as the same value.
      contentValues.put(Image.COL_IS_PRIMARY, value);
      return this;
    }

    /**
     * The AsNull methods write an explicit NULL. ContentValues is keyed by column name, so a later
     * call on the same column replaces an earlier one.
     */
    public ContentValuesBuilder isPrimaryAsNull() {
      contentValues.putNull(Image.COL_IS_PRIMARY);
      return this;
    }

    public ContentValuesBuilder imgPath(String value) {
      contentValues.put(Image.COL_IMG_PATH, value);
      return this;
    }

    public ContentValuesBuilder imgPathAsNull() {
      contentValues.putNull(Image.COL_IMG_PATH);
      return this;
    }

    /**
     * The destination, point-of-interest and hotel ids are independent columns, so setting one
     * does not clear the others.
     */
    public ContentValuesBuilder destinationId(int value) {
      contentValues.put(Image.COL_DESTINATION_ID, value);
      return this;
    }

    public ContentValuesBuilder destinationIdAsNull() {
      contentValues.putNull(Image.COL_DESTINATION_ID);
      return this;
    }

    public ContentValuesBuilder hotelId(int value) {
      contentValues.put(Image.COL_HOTEL_ID, value);
      return this;
    }

    public ContentValuesBuilder hotelIdAsNull() {
      contentValues.putNull(Image.COL_HOTEL_ID);
      return this;
    }

    public ContentValuesBuilder name(String value) {
      contentValues.put(Image.COL_NAME, value);
      return this;
    }

    public ContentValuesBuilder nameAsNull() {
      contentValues.putNull(Image.COL_NAME);
      return this;
    }

    public ContentValuesBuilder description(String value) {
      contentValues.put(Image.COL_DESCRIPTION, value);
      return this;
    }

    public ContentValuesBuilder descriptionAsNull() {
      contentValues.putNull(Image.COL_DESCRIPTION);
      return this;
    }

    public ContentValuesBuilder id(int value) {
      contentValues.put(Image.COL_ID, value);
      return this;
    }

    public ContentValuesBuilder idAsNull() {
      contentValues.putNull(Image.COL_ID);
      return this;
    }

    public ContentValuesBuilder poiId(int value) {
      contentValues.put(Image.COL_POI_ID, value);
      return this;
    }

    public ContentValuesBuilder poiIdAsNull() {
      contentValues.putNull(Image.COL_POI_ID);
      return this;
    }
  }
}
