/*
 * Converts between one row of the region table and a Region object in both directions. MAPPER
 * reads the row the Cursor currently points at and copies each column value into the matching
 * Region field; it never moves the cursor, so the caller must position it first.
 * ContentValuesBuilder works the other way, collecting column and value pairs through chained
 * setters for an insert or update. Column names are written as literals in both halves, so
 * renaming a column means changing it in both places.
 */
package cz.alrenex.nevdama.domain.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

public final class RegionMapper {

  /**
   * Column indexes are looked up by name on every call, so one call costs eighteen lookups.
   * getColumnIndexOrThrow throws IllegalArgumentException when a named column is absent, so the
   * query behind the cursor must select all eighteen columns listed below, even if a caller needs
   * only a few of them.
   */
  public static final Func1<Cursor, Region> MAPPER = cursor -> {
    final int columnIndexOfdestinationCount = cursor.getColumnIndexOrThrow("destination_count");
    final int columnIndexOfgreen = cursor.getColumnIndexOrThrow("green");
    final int columnIndexOfcrossCountry = cursor.getColumnIndexOrThrow("cross_country");
    final int columnIndexOfgondolaLift = cursor.getColumnIndexOrThrow("gondola_lift");
    final int columnIndexOfblack = cursor.getColumnIndexOrThrow("black");
    final int columnIndexOfskiresortStr = cursor.getColumnIndexOrThrow("skiresorts");
    final int columnIndexOfchairlift = cursor.getColumnIndexOrThrow("chair_lift");
    final int columnIndexOfred = cursor.getColumnIndexOrThrow("red");
    final int columnIndexOftransportCapacity = cursor.getColumnIndexOrThrow("transport_capacity");
    final int columnIndexOfcountryCode = cursor.getColumnIndexOrThrow("country_code");
    final int columnIndexOfblue = cursor.getColumnIndexOrThrow("blue");
    final int columnIndexOfsnowCannon = cursor.getColumnIndexOrThrow("snow_cannon");
    final int columnIndexOftop = cursor.getColumnIndexOrThrow("top");
    final int columnIndexOfsnowparkTotal = cursor.getColumnIndexOrThrow("snowpark_total");
    final int columnIndexOfLift = cursor.getColumnIndexOrThrow("lift");
    final int columnIndexOfId = cursor.getColumnIndexOrThrow("id");
    final int columnIndexOfRegion = cursor.getColumnIndexOrThrow("region");
    final int columnIndexOfartificialSnoyw =
      cursor.getColumnIndexOrThrow("artificial_snow_slope");
    // Several columns fill fields with different names: gondola_lift, chair_lift, lift,
    // snow_cannon and artificial_snow_slope go into the matching ...Total fields, and skiresorts
    // goes into skiresortStr. The mapper never sets country, destinations or skiresortIds, because
    // none of them is a column here.
    Region region = new Region();
    if (columnIndexOfdestinationCount >= 0) {
      region.destinationCount = cursor.getInt(columnIndexOfdestinationCount);
    }
    if (columnIndexOfgreen >= 0) {
      region.green = cursor.getInt(columnIndexOfgreen);
    }
    if (columnIndexOfcrossCountry >= 0) {
      region.crossCountry = cursor.getInt(columnIndexOfcrossCountry);
    }
    if (columnIndexOfgondolaLift >= 0) {
      region.gondolaLiftTotal = cursor.getInt(columnIndexOfgondolaLift);
    }
    if (columnIndexOfblack >= 0) {
      region.black = cursor.getInt(columnIndexOfblack);
    }
    if (columnIndexOfskiresortStr >= 0) {
      region.skiresortStr = cursor.getString(columnIndexOfskiresortStr);
    }
    if (columnIndexOfchairlift >= 0) {
      region.chairliftTotal = cursor.getInt(columnIndexOfchairlift);
    }
    if (columnIndexOfred >= 0) {
      region.red = cursor.getInt(columnIndexOfred);
    }
    if (columnIndexOftransportCapacity >= 0) {
      region.transportCapacity = cursor.getInt(columnIndexOftransportCapacity);
    }
    if (columnIndexOfcountryCode >= 0) {
      region.countryCode = cursor.getString(columnIndexOfcountryCode);
    }
    if (columnIndexOfblue >= 0) {
      region.blue = cursor.getInt(columnIndexOfblue);
    }
    if (columnIndexOfsnowCannon >= 0) {
      region.snowCannonTotal = cursor.getInt(columnIndexOfsnowCannon);
    }
    if (columnIndexOftop >= 0) {
      region.top = cursor.getInt(columnIndexOftop);
    }
    if (columnIndexOfsnowparkTotal >= 0) {
      region.snowparkTotal = cursor.getInt(columnIndexOfsnowparkTotal);
    }
    if (columnIndexOfLift >= 0) {
      region.liftTotal = cursor.getInt(columnIndexOfLift);
    }
    // The id column is read as an int here, while SectionMapper reads its own id column as a
    // String.
    if (columnIndexOfId >= 0) {
      region.id = cursor.getInt(columnIndexOfId);
    }
    if (columnIndexOfRegion >= 0) {
      region.region = cursor.getString(columnIndexOfRegion);
    }
    if (columnIndexOfartificialSnoyw >= 0) {
      region.artificialSnowSkiSlopeTotal = cursor.getInt(columnIndexOfartificialSnoyw);
    }
    return region;
  };

  /**
   * The constructor is private because the class holds only static members and is never
   * instantiated.
   */
  private RegionMapper() {
  }

  /**
   * Each call returns a new builder with its own empty ContentValues, so values from one insert
   * cannot carry over into the next.
   */
  public static ContentValuesBuilder contentValues() {
    return new ContentValuesBuilder();
  }

  /**
   * Collects the column values for one row. Each setter writes a key into the shared ContentValues
   * and returns the builder for chaining. If the same column is set twice, the last value is kept.
   * A column that is never set is left out of the result entirely, so an update leaves that column
   * unchanged.
   */
  public static class ContentValuesBuilder {

    /**
     * build() returns this instance itself rather than a copy, so any setter called after build()
     * still changes the object already handed out.
     */
    private ContentValues contentValues;

    private ContentValuesBuilder() {
      contentValues = new ContentValues();
    }

    public ContentValues build() {
      return contentValues;
    }

    /**
     * Each value setter has an ...AsNull twin. The twin stores an explicit SQL NULL, which is not
     * the same as calling neither method. An omitted key leaves the column untouched on update, or
     * at its default on insert, while a NULL key overwrites it.
     */
    public ContentValuesBuilder destinationCount(int value) {
      contentValues.put("destination_count", value);
      return this;
    }

    public ContentValuesBuilder destinationCountAsNull() {
      contentValues.putNull("destination_count");
      return this;
    }

    public ContentValuesBuilder green(int value) {
      contentValues.put("green", value);
      return this;
    }

    public ContentValuesBuilder greenAsNull() {
      contentValues.putNull("green");
      return this;
    }

    public ContentValuesBuilder crossCountry(int value) {
      contentValues.put("cross_country", value);
      return this;
    }

    public ContentValuesBuilder crossCountryAsNull() {
      contentValues.putNull("cross_country");
      return this;
    }

    public ContentValuesBuilder gondolaLiftTotal(int value) {
      contentValues.put("gondola_lift", value);
      return this;
    }

    public ContentValuesBuilder gondolaLiftTotalAsNull() {
      contentValues.putNull("gondola_lift");
      return this;
    }

    public ContentValuesBuilder black(int value) {
      contentValues.put("black", value);
      return this;
    }

    public ContentValuesBuilder blackAsNull() {
      contentValues.putNull("black");
      return this;
    }

    /**
     * Takes the whole resort text as it is stored in the skiresorts column. A null argument is
     * stored as NULL, just as skiresortStrAsNull() would store it.
     */
    public ContentValuesBuilder skiresortStr(String value) {
      contentValues.put("skiresorts", value);
      return this;
    }

    public ContentValuesBuilder skiresortStrAsNull() {
      contentValues.putNull("skiresorts");
      return this;
    }

    public ContentValuesBuilder chairliftTotal(int value) {
      contentValues.put("chair_lift", value);
      return this;
    }

    public ContentValuesBuilder chairliftTotalAsNull() {
      contentValues.putNull("chair_lift");
      return this;
    }

    public ContentValuesBuilder red(int value) {
      contentValues.put("red", value);
      return this;
    }

    public ContentValuesBuilder redAsNull() {
      contentValues.putNull("red");
      return this;
    }

    public ContentValuesBuilder transportCapacity(int value) {
      contentValues.put("transport_capacity", value);
      return this;
    }

    public ContentValuesBuilder transportCapacityAsNull() {
      contentValues.putNull("transport_capacity");
      return this;
    }

    public ContentValuesBuilder countryCode(String value) {
      contentValues.put("country_code", value);
      return this;
    }

    public ContentValuesBuilder countryCodeAsNull() {
      contentValues.putNull("country_code");
      return this;
    }

    public ContentValuesBuilder blue(int value) {
      contentValues.put("blue", value);
      return this;
    }

    public ContentValuesBuilder blueAsNull() {
      contentValues.putNull("blue");
      return this;
    }

    public ContentValuesBuilder snowCannonTotal(int value) {
      contentValues.put("snow_cannon", value);
      return this;
    }

    public ContentValuesBuilder snowCannonTotalAsNull() {
      contentValues.putNull("snow_cannon");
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

    public ContentValuesBuilder snowparkTotal(int value) {
      contentValues.put("snowpark_total", value);
      return this;
    }

    public ContentValuesBuilder snowparkTotalAsNull() {
      contentValues.putNull("snowpark_total");
      return this;
    }

    public ContentValuesBuilder liftTotal(int value) {
      contentValues.put("lift", value);
      return this;
    }

    public ContentValuesBuilder liftTotalAsNull() {
      contentValues.putNull("lift");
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

    public ContentValuesBuilder region(String value) {
      contentValues.put("region", value);
      return this;
    }

    public ContentValuesBuilder regionAsNull() {
      contentValues.putNull("region");
      return this;
    }

    /**
     * Writes to artificial_snow_slope, which is the column MAPPER reads back into
     * artificialSnowSkiSlopeTotal.
     */
    public ContentValuesBuilder artificialSnowSkiSlopeTotal(int value) {
      contentValues.put("artificial_snow_slope", value);
      return this;
    }

    public ContentValuesBuilder artificialSnowSkiSlopeTotalAsNull() {
      contentValues.putNull("artificial_snow_slope");
      return this;
    }
  }

}
