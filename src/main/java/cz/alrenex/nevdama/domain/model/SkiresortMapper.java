/*
 * Converts skiresort rows between their SQLite form and Skiresort objects, in both directions.
 * MAPPER reads the cursor's current row into a new Skiresort, and ContentValuesBuilder gathers
 * column/value pairs for an insert or an update. Both directions use the same column names, so
 * renaming a column means changing the getColumnIndexOrThrow call and the matching builder method
 * together. Dates are stored as epoch milliseconds and booleans as integers, where only 1 counts
 * as true.
 */
package cz.alrenex.nevdama.domain.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Date;

import rx.functions.Func1;

/**
 * The constructor is private, so the class only holds MAPPER and the contentValues() factory.
 */
public final class SkiresortMapper {
  /**
   * The mapper is stateless, so one shared instance can serve every query. It is an RxJava Func1,
   * so any operator that takes a one-argument function can use it.
   */
  public static final Func1<Cursor, Skiresort> MAPPER = new Func1<Cursor, Skiresort>() {
    // It reads only the row the cursor points to and never moves or closes the cursor. The caller
    // positions the cursor and owns its lifetime.
    @Override public Skiresort call(Cursor cursor) {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing. The query
      // behind the cursor must therefore project all 33 columns listed here, not just the ones a
      // screen needs.
      int topSnowIndex = cursor.getColumnIndexOrThrow("top_snow");
      int destinationIdIndex = cursor.getColumnIndexOrThrow("destination_id");
      // Coordinates are read with getFloat, so they keep only float precision, about seven
      // significant digits.
      int latitudeIndex = cursor.getColumnIndexOrThrow("latitude");
      int crosscountryIndex = cursor.getColumnIndexOrThrow("crosscountry");
      int openTimeIndex = cursor.getColumnIndexOrThrow("open_time");
      int hasCrossIndex = cursor.getColumnIndexOrThrow("has_cross");
      int lastSnowIndex = cursor.getColumnIndexOrThrow("last_snow");
      int isNightOpenIndex = cursor.getColumnIndexOrThrow("is_night_open");
      int picturesIndex = cursor.getColumnIndexOrThrow("pictures");
      int skiresortMapIndex = cursor.getColumnIndexOrThrow("skiresort_map");
      int skipassCurrencyIndex = cursor.getColumnIndexOrThrow("skipass_currency");
      int redIndex = cursor.getColumnIndexOrThrow("red");
      int skipassYouthPriceIndex = cursor.getColumnIndexOrThrow("skipass_youth_price");
      int topIndex = cursor.getColumnIndexOrThrow("top");
      int skipassNameIndex = cursor.getColumnIndexOrThrow("skipass_name");
      int skipassChildPriceIndex = cursor.getColumnIndexOrThrow("skipass_child_price");
      int idIndex = cursor.getColumnIndexOrThrow("id");
      int liftTotalIndex = cursor.getColumnIndexOrThrow("lift_total");
      int skiSlopeTotalIndex = cursor.getColumnIndexOrThrow("ski_slope_total");
      int skipassAdultPriceIndex = cursor.getColumnIndexOrThrow("skipass_adult_price");
      int longitudeIndex = cursor.getColumnIndexOrThrow("longitude");
      int isNightIndex = cursor.getColumnIndexOrThrow("is_night");
      int snowTypeIndex = cursor.getColumnIndexOrThrow("snow_type");
      int greenIndex = cursor.getColumnIndexOrThrow("green");
      int bottomSnowIndex = cursor.getColumnIndexOrThrow("bottom_snow");
      int isOpenIndex = cursor.getColumnIndexOrThrow("is_open");
      int bottomIndex = cursor.getColumnIndexOrThrow("bottom");
      int liftOpenIndex = cursor.getColumnIndexOrThrow("lift_open");
      int blackIndex = cursor.getColumnIndexOrThrow("black");
      int skiSlopeOpenIndex = cursor.getColumnIndexOrThrow("ski_slope_open");
      int weatherUrlIndex = cursor.getColumnIndexOrThrow("weather_url");
      int blueIndex = cursor.getColumnIndexOrThrow("blue");
      int nameIndex = cursor.getColumnIndexOrThrow("name");

      // The pictures list field is never set here. Only its raw string form, picturesStr, is
      // filled from the row.
      Skiresort modelObject = new Skiresort();

      if(topSnowIndex >= 0) {
        modelObject.topSnow = cursor.getInt(topSnowIndex);
      }
      if(destinationIdIndex >= 0) {
        modelObject.destinationId = cursor.getInt(destinationIdIndex);
      }
      if(latitudeIndex >= 0) {
        modelObject.latitude = cursor.getFloat(latitudeIndex);
      }
      if(crosscountryIndex >= 0) {
        modelObject.crosscountry = cursor.getFloat(crosscountryIndex);
      }
      if(openTimeIndex >= 0) {
        modelObject.openTime = cursor.getString(openTimeIndex);
      }
      if(hasCrossIndex >= 0) {
        // The integer is compared with 1, so 0, 2 or -1 all read as false.
        modelObject.hasCrosscountry = cursor.getInt(hasCrossIndex) == 1;
      }
      if(lastSnowIndex >= 0) {
        // The column holds epoch milliseconds. A stored 86400000 becomes a Date exactly one day
        // after the epoch.
        modelObject.lastSnow = new Date(cursor.getLong(lastSnowIndex));
      }
      if(isNightOpenIndex >= 0) {
        modelObject.isNightOpen = cursor.getInt(isNightOpenIndex) == 1;
      }
      if(picturesIndex >= 0) {
        modelObject.picturesStr = cursor.getString(picturesIndex);
      }
      if(skiresortMapIndex >= 0) {
        modelObject.skiresortMap = cursor.getString(skiresortMapIndex);
      }
      if(skipassCurrencyIndex >= 0) {
        modelObject.skipassCurrency = cursor.getString(skipassCurrencyIndex);
      }
      if(redIndex >= 0) {
        modelObject.red = cursor.getFloat(redIndex);
      }
      if(skipassYouthPriceIndex >= 0) {
        modelObject.skipassYouthPrice = cursor.getFloat(skipassYouthPriceIndex);
      }
      if(topIndex >= 0) {
        modelObject.top = cursor.getInt(topIndex);
      }
      if(skipassNameIndex >= 0) {
        modelObject.skipassName = cursor.getString(skipassNameIndex);
      }
      if(skipassChildPriceIndex >= 0) {
        modelObject.skipassChildPrice = cursor.getFloat(skipassChildPriceIndex);
      }
      if(idIndex >= 0) {
        modelObject.id = cursor.getInt(idIndex);
      }
      if(liftTotalIndex >= 0) {
        modelObject.liftTotal = cursor.getInt(liftTotalIndex);
      }
      if(skiSlopeTotalIndex >= 0) {
        // Slope totals and open counts are floats, but lift totals and lift open counts are read
        // as ints.
        modelObject.skiSlopeTotal = cursor.getFloat(skiSlopeTotalIndex);
      }
      if(skipassAdultPriceIndex >= 0) {
        modelObject.skipassAdultPrice = cursor.getFloat(skipassAdultPriceIndex);
      }
      if(longitudeIndex >= 0) {
        modelObject.longitude = cursor.getFloat(longitudeIndex);
      }
      if(isNightIndex >= 0) {
        modelObject.isNight = cursor.getInt(isNightIndex) == 1;
      }
      if(snowTypeIndex >= 0) {
        modelObject.snowType = cursor.getString(snowTypeIndex);
      }
      if(greenIndex >= 0) {
        modelObject.green = cursor.getFloat(greenIndex);
      }
      if(bottomSnowIndex >= 0) {
        modelObject.bottomSnow = cursor.getInt(bottomSnowIndex);
      }
      if(isOpenIndex >= 0) {
        // The is_open column maps to the field open, while is_night and is_night_open keep their
        // prefix in the field names.
        modelObject.open = cursor.getInt(isOpenIndex) == 1;
      }
      if(bottomIndex >= 0) {
        modelObject.bottom = cursor.getInt(bottomIndex);
      }
      if(liftOpenIndex >= 0) {
        modelObject.liftOpen = cursor.getInt(liftOpenIndex);
      }
      if(blackIndex >= 0) {
        modelObject.black = cursor.getFloat(blackIndex);
      }
      if(skiSlopeOpenIndex >= 0) {
        modelObject.skiSlopeOpen = cursor.getFloat(skiSlopeOpenIndex);
      }
      if(weatherUrlIndex >= 0) {
        modelObject.weatherUrl = cursor.getString(weatherUrlIndex);
      }
      if(blueIndex >= 0) {
        modelObject.blue = cursor.getFloat(blueIndex);
      }
      if(nameIndex >= 0) {
        modelObject.name = cursor.getString(nameIndex);
      }

      // Each call returns a new object, so results from different rows never share state.
      return modelObject;
    }
  };

  private SkiresortMapper() {
  }

  /**
   * Each call gives a new builder with an empty ContentValues, so separate writes never share
   * pairs.
   */
  public static ContentValuesBuilder contentValues() {
    return new ContentValuesBuilder();
  }

  /**
   * The builder writes the same columns MAPPER reads, and every setter returns this for chaining.
   * Each column also has an AsNull method that stores an explicit SQL NULL. A column with no call
   * is absent from the result, so an update leaves that column unchanged.
   */
  public static class ContentValuesBuilder {
    /**
     * Calling a setter twice for the same column keeps only the later value, because ContentValues
     * replaces a repeated key.
     */
    private android.content.ContentValues contentValues;

    private ContentValuesBuilder() {
      contentValues = new android.content.ContentValues();
    }

    /**
     * This returns the builder's own instance, not a copy. Setters called after build still change
     * the ContentValues already handed out.
     */
    public android.content.ContentValues build() {
      return contentValues;
    }

    public ContentValuesBuilder topSnow(int value) {
      contentValues.put("top_snow", value);
      return this;
    }

    /**
     * The int setter cannot take null, so this variant is the only way to store NULL in top_snow.
     */
    public ContentValuesBuilder topSnowAsNull() {
      contentValues.putNull("top_snow");
      return this;
    }

    public ContentValuesBuilder destinationId(int value) {
      contentValues.put("destination_id", value);
      return this;
    }

    public ContentValuesBuilder destinationIdAsNull() {
      contentValues.putNull("destination_id");
      return this;
    }

    public ContentValuesBuilder latitude(float value) {
      contentValues.put("latitude", value);
      return this;
    }

    public ContentValuesBuilder latitudeAsNull() {
      contentValues.putNull("latitude");
      return this;
    }

    public ContentValuesBuilder crosscountry(float value) {
      contentValues.put("crosscountry", value);
      return this;
    }

    public ContentValuesBuilder crosscountryAsNull() {
      contentValues.putNull("crosscountry");
      return this;
    }

    public ContentValuesBuilder openTime(String value) {
      contentValues.put("open_time", value);
      return this;
    }

    public ContentValuesBuilder openTimeAsNull() {
      contentValues.putNull("open_time");
      return this;
    }

    /**
     * The field hasCrosscountry maps to the has_cross column. MAPPER reads the stored value back
     * as true only when it equals 1.
     */
    public ContentValuesBuilder hasCrosscountry(boolean value) {
      contentValues.put("has_cross", value);
      return this;
    }

    public ContentValuesBuilder hasCrosscountryAsNull() {
      contentValues.putNull("has_cross");
      return this;
    }

    /**
     * The date is stored as getTime(), its epoch milliseconds, so MAPPER can rebuild it with new
     * Date(long). A null argument throws NullPointerException, so a missing date needs
     * lastSnowAsNull instead.
     */
    public ContentValuesBuilder lastSnow(java.util.Date value) {
      contentValues.put("last_snow", value.getTime());
      return this;
    }

    public ContentValuesBuilder lastSnowAsNull() {
      contentValues.putNull("last_snow");
      return this;
    }

    public ContentValuesBuilder isNightOpen(boolean value) {
      contentValues.put("is_night_open", value);
      return this;
    }

    public ContentValuesBuilder isNightOpenAsNull() {
      contentValues.putNull("is_night_open");
      return this;
    }

    /**
     * This writes picturesStr into the pictures column, the same string MAPPER reads back. The
     * list form of pictures has no builder method.
     */
    public ContentValuesBuilder picturesStr(String value) {
      contentValues.put("pictures", value);
      return this;
    }

    public ContentValuesBuilder picturesStrAsNull() {
      contentValues.putNull("pictures");
      return this;
    }

    public ContentValuesBuilder skiresortMap(String value) {
      contentValues.put("skiresort_map", value);
      return this;
    }

    public ContentValuesBuilder skiresortMapAsNull() {
      contentValues.putNull("skiresort_map");
      return this;
    }

    public ContentValuesBuilder skipassCurrency(String value) {
      contentValues.put("skipass_currency", value);
      return this;
    }

    public ContentValuesBuilder skipassCurrencyAsNull() {
      contentValues.putNull("skipass_currency");
      return this;
    }

    public ContentValuesBuilder red(float value) {
      contentValues.put("red", value);
      return this;
    }

    public ContentValuesBuilder redAsNull() {
      contentValues.putNull("red");
      return this;
    }

    public ContentValuesBuilder skipassYouthPrice(float value) {
      contentValues.put("skipass_youth_price", value);
      return this;
    }

    public ContentValuesBuilder skipassYouthPriceAsNull() {
      contentValues.putNull("skipass_youth_price");
      return this;
    }

    public ContentValuesBuilder top(int value) {
      contentValues.put("top", value);
      return this;
    }

    public ContentValuesBuilder topAsNull() {
      contentValues.putNull("top");
      return this;
    }

    public ContentValuesBuilder skipassName(String value) {
      contentValues.put("skipass_name", value);
      return this;
    }

    public ContentValuesBuilder skipassNameAsNull() {
      contentValues.putNull("skipass_name");
      return this;
    }

    public ContentValuesBuilder skipassChildPrice(float value) {
      contentValues.put("skipass_child_price", value);
      return this;
    }

    public ContentValuesBuilder skipassChildPriceAsNull() {
      contentValues.putNull("skipass_child_price");
      return this;
    }

    public ContentValuesBuilder id(int value) {
      contentValues.put("id", value);
      return this;
    }

    public ContentValuesBuilder idAsNull() {
      contentValues.putNull("id");
      return this;
    }

    public ContentValuesBuilder liftTotal(int value) {
      contentValues.put("lift_total", value);
      return this;
    }

    public ContentValuesBuilder liftTotalAsNull() {
      contentValues.putNull("lift_total");
      return this;
    }

    public ContentValuesBuilder skiSlopeTotal(float value) {
      contentValues.put("ski_slope_total", value);
      return this;
    }

    public ContentValuesBuilder skiSlopeTotalAsNull() {
      contentValues.putNull("ski_slope_total");
      return this;
    }

    public ContentValuesBuilder skipassAdultPrice(float value) {
      contentValues.put("skipass_adult_price", value);
      return this;
    }

    public ContentValuesBuilder skipassAdultPriceAsNull() {
      contentValues.putNull("skipass_adult_price");
      return this;
    }

    public ContentValuesBuilder longitude(float value) {
      contentValues.put("longitude", value);
      return this;
    }

    public ContentValuesBuilder longitudeAsNull() {
      contentValues.putNull("longitude");
      return this;
    }

    public ContentValuesBuilder isNight(boolean value) {
      contentValues.put("is_night", value);
      return this;
    }

    public ContentValuesBuilder isNightAsNull() {
      contentValues.putNull("is_night");
      return this;
    }

    public ContentValuesBuilder snowType(String value) {
      contentValues.put("snow_type", value);
      return this;
    }

    public ContentValuesBuilder snowTypeAsNull() {
      contentValues.putNull("snow_type");
      return this;
    }

    public ContentValuesBuilder green(float value) {
      contentValues.put("green", value);
      return this;
    }

    public ContentValuesBuilder greenAsNull() {
      contentValues.putNull("green");
      return this;
    }

    public ContentValuesBuilder bottomSnow(int value) {
      contentValues.put("bottom_snow", value);
      return this;
    }

    public ContentValuesBuilder bottomSnowAsNull() {
      contentValues.putNull("bottom_snow");
      return this;
    }

    /**
     * This writes the is_open column, which MAPPER reads into the open field.
     */
    public ContentValuesBuilder open(boolean value) {
      contentValues.put("is_open", value);
      return this;
    }

    public ContentValuesBuilder openAsNull() {
      contentValues.putNull("is_open");
      return this;
    }

    public ContentValuesBuilder bottom(int value) {
      contentValues.put("bottom", value);
      return this;
    }

    public ContentValuesBuilder bottomAsNull() {
      contentValues.putNull("bottom");
      return this;
    }

    public ContentValuesBuilder liftOpen(int value) {
      contentValues.put("lift_open", value);
      return this;
    }

    public ContentValuesBuilder liftOpenAsNull() {
      contentValues.putNull("lift_open");
      return this;
    }

    public ContentValuesBuilder black(float value) {
      contentValues.put("black", value);
      return this;
    }

    public ContentValuesBuilder blackAsNull() {
      contentValues.putNull("black");
      return this;
    }

    public ContentValuesBuilder skiSlopeOpen(float value) {
      contentValues.put("ski_slope_open", value);
      return this;
    }

    public ContentValuesBuilder skiSlopeOpenAsNull() {
      contentValues.putNull("ski_slope_open");
      return this;
    }

    public ContentValuesBuilder weatherUrl(String value) {
      contentValues.put("weather_url", value);
      return this;
    }

    public ContentValuesBuilder weatherUrlAsNull() {
      contentValues.putNull("weather_url");
      return this;
    }

    public ContentValuesBuilder blue(float value) {
      contentValues.put("blue", value);
      return this;
    }

    public ContentValuesBuilder blueAsNull() {
      contentValues.putNull("blue");
      return this;
    }

    /**
     * String setters pass the value straight to ContentValues, so a null argument also stores
     * NULL, the same result as nameAsNull.
     */
    public ContentValuesBuilder name(String value) {
      contentValues.put("name", value);
      return this;
    }

    public ContentValuesBuilder nameAsNull() {
      contentValues.putNull("name");
      return this;
    }
  }
}
