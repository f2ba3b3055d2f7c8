/*
 * Converts between Tour objects and database rows. MAPPER reads the cursor's current row into a
 * new Tour, and ContentValuesBuilder collects column values for an insert or update. Both sides
 * use the same snake_case column names, with dates stored as epoch millisecond longs. The mapper
 * never moves the cursor, so the caller must position it on a row before calling it.
 */
package cz.alrenex.nevdama.domain.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Date;

import rx.functions.Func1;

public final class TourMapper {

  /**
   * Private constructor for util class
   */
  private TourMapper() {}

  /**
   * Maps current row of Cursor to {@link Tour}
   */
  public static final Func1<Cursor, Tour> MAPPER = new Func1<Cursor, Tour>() {
    @Override
    public Tour call(Cursor cursor) {
      // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so all
      // thirteen columns must be in the query's projection. Because of this, the later ">= 0"
      // checks never skip a field.
      final int countryColumnIndex = cursor.getColumnIndexOrThrow("country");
      final int insurancePhoneColumnIndex = cursor.getColumnIndexOrThrow("insurance_phone");
      final int cityColumnIndex = cursor.getColumnIndexOrThrow("city");
      final int hotelIdColumnIndex = cursor.getColumnIndexOrThrow("hotel_id");
      final int descriptionColumnIndex = cursor.getColumnIndexOrThrow("description");
      final int dateToColumnIndex = cursor.getColumnIndexOrThrow("date_to");
      final int hotelNameColumnIndex = cursor.getColumnIndexOrThrow("hotel_name");
      final int nevdamaIdColumnIndex = cursor.getColumnIndexOrThrow("nevdama_id");
      final int userIdColumnIndex = cursor.getColumnIndexOrThrow("user_id");
      final int lastUpdateColumnIndex = cursor.getColumnIndexOrThrow("last_update");
      final int nameColumnIndex = cursor.getColumnIndexOrThrow("name");
      final int transportCodeColumnIndex = cursor.getColumnIndexOrThrow("transport_code");
      final int dateFromColumnIndex = cursor.getColumnIndexOrThrow("date_from");

      // Only the thirteen columns above are copied. Every other Tour field keeps the value a new
      // Tour starts with.
      Tour tour = new Tour();

      if (countryColumnIndex >= 0) tour.country = cursor.getString(countryColumnIndex);

      if (insurancePhoneColumnIndex >= 0) tour.insurancePhone = cursor.getString(insurancePhoneColumnIndex);

      if (cityColumnIndex >= 0) tour.city = cursor.getString(cityColumnIndex);

      // Read without an isNull check, unlike the date columns. A NULL stored through hotelIdAsNull
      // is therefore not told apart from a number here.
      if (hotelIdColumnIndex >= 0) tour.hotelId = cursor.getInt(hotelIdColumnIndex);

      if (descriptionColumnIndex >= 0) tour.description = cursor.getString(descriptionColumnIndex);

      // The isNull guard turns a NULL column into a null Date rather than new Date(0). A stored
      // 86400000 becomes the instant one day after the epoch.
      if (dateToColumnIndex >= 0) tour.to = cursor.isNull(dateToColumnIndex) ? null : new Date(cursor.getLong(dateToColumnIndex));

      if (hotelNameColumnIndex >= 0) tour.hotelName = cursor.getString(hotelNameColumnIndex);

      // The column is nevdama_id, but it fills tour.id. The builder's id() writes this same
      // column.
      if (nevdamaIdColumnIndex >= 0) tour.id = cursor.getString(nevdamaIdColumnIndex);

      if (userIdColumnIndex >= 0) tour.userId = cursor.getString(userIdColumnIndex);

      if (lastUpdateColumnIndex >= 0) tour.lastUpdate = cursor.isNull(lastUpdateColumnIndex) ? null : new Date(cursor.getLong(lastUpdateColumnIndex));

      if (nameColumnIndex >= 0) tour.name = cursor.getString(nameColumnIndex);

      if (transportCodeColumnIndex >= 0) tour.transportCode = cursor.getInt(transportCodeColumnIndex);

      if (dateFromColumnIndex >= 0) tour.from = cursor.isNull(dateFromColumnIndex) ? null : new Date(cursor.getLong(dateFromColumnIndex));

      // A fresh Tour is returned on each call, so results from different rows share no state.
      return tour;
    }
  };

  /**
   * Creates builder for {@link Tour}
   */
  public static ContentValuesBuilder contentValues() {
    // Each call makes a new builder with its own ContentValues, so separate writes never share
    // values.
    return new ContentValuesBuilder();
  }

  /**
   * Each setter puts one column and returns this, so calls can be chained. Setting a column twice
   * keeps the last value. Columns never set are absent from the result rather than NULL, so an
   * update leaves them untouched.
   */
  public static class ContentValuesBuilder {
    private ContentValues contentValues = new ContentValues();

    private ContentValuesBuilder() {}

    /**
     * Returns the builder's own ContentValues instance. Setters called after build still change
     * the object already handed out.
     */
    public ContentValues build() {
      return contentValues;
    }

    public ContentValuesBuilder country(String country) {
      
      contentValues.put("country", country);

      return this;
    }

    public ContentValuesBuilder countryAsNull() {
      
      contentValues.putNull("country");

      return this;
    }

    public ContentValuesBuilder insurancePhone(String insurancePhone) {
      
      contentValues.put("insurance_phone", insurancePhone);

      return this;
    }

    public ContentValuesBuilder insurancePhoneAsNull() {
      
      contentValues.putNull("insurance_phone");

      return this;
    }

    public ContentValuesBuilder city(String city) {
      
      contentValues.put("city", city);

      return this;
    }

    public ContentValuesBuilder cityAsNull() {
      
      contentValues.putNull("city");

      return this;
    }

    public ContentValuesBuilder hotelId(int hotelId) {
      
      contentValues.put("hotel_id", hotelId);

      return this;
    }

    public ContentValuesBuilder hotelIdAsNull() {
      
      contentValues.putNull("hotel_id");

      return this;
    }

    public ContentValuesBuilder description(String description) {
      
      contentValues.put("description", description);

      return this;
    }

    public ContentValuesBuilder descriptionAsNull() {
      
      contentValues.putNull("description");

      return this;
    }

    public ContentValuesBuilder to(Date to) {
      
      // Calls getTime() on its argument, so passing null throws NullPointerException. Use toAsNull
      // to store no date. The stored value is epoch milliseconds, matching what MAPPER reads.
      contentValues.put("date_to", to.getTime());

      return this;
    }

    public ContentValuesBuilder toAsNull() {
      
      contentValues.putNull("date_to");

      return this;
    }

    public ContentValuesBuilder hotelName(String hotelName) {
      
      contentValues.put("hotel_name", hotelName);

      return this;
    }

    public ContentValuesBuilder hotelNameAsNull() {
      
      contentValues.putNull("hotel_name");

      return this;
    }

    public ContentValuesBuilder id(String id) {
      
      contentValues.put("nevdama_id", id);

      return this;
    }

    public ContentValuesBuilder idAsNull() {
      
      contentValues.putNull("nevdama_id");

      return this;
    }

    public ContentValuesBuilder userId(String userId) {
      
      contentValues.put("user_id", userId);

      return this;
    }

    public ContentValuesBuilder userIdAsNull() {
      
      contentValues.putNull("user_id");

      return this;
    }

    public ContentValuesBuilder lastUpdate(Date lastUpdate) {
      
      // As with to(), a null Date throws here; use lastUpdateAsNull instead.
      contentValues.put("last_update", lastUpdate.getTime());

      return this;
    }

    public ContentValuesBuilder lastUpdateAsNull() {
      
      contentValues.putNull("last_update");

      return this;
    }

    public ContentValuesBuilder name(String name) {
      
      contentValues.put("name", name);

      return this;
    }

    public ContentValuesBuilder nameAsNull() {
      
      contentValues.putNull("name");

      return this;
    }

    public ContentValuesBuilder transportCode(int transportCode) {
      
      // Written to transport_code, the column MAPPER reads into transportCode.
      contentValues.put("transport_code", transportCode);

      return this;
    }

    public ContentValuesBuilder transportCodeAsNull() {
      
      contentValues.putNull("transport_code");

      return this;
    }

    public ContentValuesBuilder from(Date from) {
      
      // A null Date throws here; fromAsNull is the way to clear date_from.
      contentValues.put("date_from", from.getTime());

      return this;
    }

    public ContentValuesBuilder fromAsNull() {
      
      contentValues.putNull("date_from");

      return this;
    }
  }
}
