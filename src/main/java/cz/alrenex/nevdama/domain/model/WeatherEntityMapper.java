/*
 * Converts weather rows between a database Cursor and a WeatherEntity in both directions: MAPPER
 * reads the current cursor row into a new entity, and the builder returned by contentValues()
 * collects column values for an insert or update. Both sides use the same snake_case column names,
 * so a renamed column has to change in the read lookup and in the matching builder setter
 * together. Dates travel as epoch milliseconds in a long column and booleans as integers where 1
 * means true. The class holds no state apart from the shared MAPPER constant, and each builder
 * owns its own ContentValues.
 */
package cz.alrenex.nevdama.domain.model;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Date;

import rx.functions.Func1;

public final class WeatherEntityMapper {

  /**
   * RxJava function applied once per row. It reads only the cursor's current position and never
   * moves it, so the caller positions the cursor first. It keeps no fields between calls, so the
   * single shared instance can serve any number of queries.
   */
  public static final Func1<Cursor, WeatherEntity> MAPPER = new Func1<Cursor, WeatherEntity>() {
    @Override public final WeatherEntity call(Cursor cursor) {
      // Every column index is resolved again on each call. getColumnIndexOrThrow throws
      // IllegalArgumentException when a name is absent from the cursor, so a query feeding this
      // mapper has to select all 26 columns listed here, not just the ones a screen needs.
      final int idxSymbolName = cursor.getColumnIndexOrThrow("symbol_name");
      final int idxTemperatureUnit = cursor.getColumnIndexOrThrow("temperature_unit");
      final int idxTemperatureValue = cursor.getColumnIndexOrThrow("temperature_value");
      final int idxIsSymbol = cursor.getColumnIndexOrThrow("is_symbol");
      final int idxPrecipitation = cursor.getColumnIndexOrThrow("precipitation");
      final int idxTo = cursor.getColumnIndexOrThrow("to_date");
      final int idxSymbolNumber = cursor.getColumnIndexOrThrow("symbol_number");
      final int idxLastUpdate = cursor.getColumnIndexOrThrow("last_update");
      final int idxWindDirCode = cursor.getColumnIndexOrThrow("wind_direction_code");
      final int idxSymbolVar = cursor.getColumnIndexOrThrow("symbol_var");
      final int idxWindSpeedMps = cursor.getColumnIndexOrThrow("wind_speed_mps");
      final int idxPressureUnit = cursor.getColumnIndexOrThrow("pressure_unit");
      final int idxPeriod = cursor.getColumnIndexOrThrow("period");
      final int idxFrom = cursor.getColumnIndexOrThrow("from_date");
      final int idxIsPressure = cursor.getColumnIndexOrThrow("is_pressure");
      final int idxWindSpeedName = cursor.getColumnIndexOrThrow("wind_speed_name");
      final int idxIsPrecipitation = cursor.getColumnIndexOrThrow("is_precipitation");
      final int idxPressureValue = cursor.getColumnIndexOrThrow("pressure_value");
      final int idxParentType = cursor.getColumnIndexOrThrow("parent_type");
      final int idxSymbolNumberEx = cursor.getColumnIndexOrThrow("symbol_number_ex");
      final int idxIsWindSpeed = cursor.getColumnIndexOrThrow("is_wind_speed");
      final int idxIsTemperature = cursor.getColumnIndexOrThrow("is_temperature");
      final int idxParentId = cursor.getColumnIndexOrThrow("parent_id");
      final int idxWindDirDeg = cursor.getColumnIndexOrThrow("wind_direction_degree");
      final int idxIsWinDirection = cursor.getColumnIndexOrThrow("is_wind_direction");
      final int idxWindDirName = cursor.getColumnIndexOrThrow("wind_direction_name");

      // Each field is then filled from its column. The order of reads does not matter because
      // every value is fetched by index.
      WeatherEntity entity = new WeatherEntity();
      if (idxSymbolName >= 0) entity.symbolName = cursor.getString(idxSymbolName);
      if (idxTemperatureUnit >= 0) entity.temperatureUnit = cursor.getString(idxTemperatureUnit);
      if (idxTemperatureValue >= 0) entity.temperatureValue = cursor.getFloat(idxTemperatureValue);
      // Flags are stored as integers: a stored 1 becomes true and any other number becomes false,
      // which matches the 1 that a Java true is stored as through the builder's boolean setters.
      if (idxIsSymbol >= 0) entity.isSymbol = cursor.getInt(idxIsSymbol) == 1;
      if (idxPrecipitation >= 0) entity.precipitation = cursor.getFloat(idxPrecipitation);
      // Dates come back from epoch milliseconds. For example, a stored 1500 gives a Date whose
      // getTime() is 1500, the same number the builder's to() wrote.
      if (idxTo >= 0) entity.to = new Date(cursor.getLong(idxTo));
      if (idxSymbolNumber >= 0) entity.symbolNumber = cursor.getString(idxSymbolNumber);
      if (idxLastUpdate >= 0) entity.lastUpdate = new Date(cursor.getLong(idxLastUpdate));
      if (idxWindDirCode >= 0) entity.windDirCode = cursor.getString(idxWindDirCode);
      if (idxSymbolVar >= 0) entity.symbolVar = cursor.getString(idxSymbolVar);
      if (idxWindSpeedMps >= 0) entity.windSpeedMps = cursor.getFloat(idxWindSpeedMps);
      if (idxPressureUnit >= 0) entity.pressureUnit = cursor.getString(idxPressureUnit);
      if (idxPeriod >= 0) entity.period = cursor.getInt(idxPeriod);
      if (idxFrom >= 0) entity.from = new Date(cursor.getLong(idxFrom));
      if (idxIsPressure >= 0) entity.isPressure = cursor.getInt(idxIsPressure) == 1;
      if (idxWindSpeedName >= 0) entity.windSpeedName = cursor.getString(idxWindSpeedName);
      if (idxIsPrecipitation >= 0) entity.isPrecipitation = cursor.getInt(idxIsPrecipitation) == 1;
      if (idxPressureValue >= 0) entity.pressureValue = cursor.getFloat(idxPressureValue);
      if (idxParentType >= 0) entity.parentType = cursor.getInt(idxParentType);
      if (idxSymbolNumberEx >= 0) entity.symbolNumberEx = cursor.getString(idxSymbolNumberEx);
      if (idxIsWindSpeed >= 0) entity.isWindSpeed = cursor.getInt(idxIsWindSpeed) == 1;
      if (idxIsTemperature >= 0) entity.isTemperature = cursor.getInt(idxIsTemperature) == 1;
      if (idxParentId >= 0) entity.parentId = cursor.getInt(idxParentId);
      if (idxWindDirDeg >= 0) entity.windDirDeg = cursor.getFloat(idxWindDirDeg);
      // The is_wind_direction column fills the field named isWinDirection, and wind_direction_name
      // below fills winDirName. The builder writes the same key for each of these fields.
      if (idxIsWinDirection >= 0) entity.isWinDirection = cursor.getInt(idxIsWinDirection) == 1;
      if (idxWindDirName >= 0) entity.winDirName = cursor.getString(idxWindDirName);
      return entity;
    }
  };

  /**
   * Private constructor, so the class is used only through the static MAPPER and the
   * contentValues() factory.
   */
  private WeatherEntityMapper() {}

  /**
   * Starts a fresh builder with an empty ContentValues. Only the columns whose setters are called
   * end up in it, so an update built from it touches just those columns.
   */
  public static ContentValuesBuilder contentValues() {
    return new ContentValuesBuilder();
  }

  /**
   * Fluent builder: every setter writes one column key into the same ContentValues and returns
   * this, so calls can be chained. Setting a key twice keeps the last value; for example,
   * parentId(5) followed by parentIdAsNull() leaves parent_id null. Each plain setter has an
   * AsNull twin that stores an explicit SQL NULL for that column.
   */
  public static class ContentValuesBuilder {

    /**
     * Owned by this builder and handed out as-is by build().
     */
    private ContentValues contentValues = new ContentValues();

    private ContentValuesBuilder() {
    }

    /**
     * Returns the live instance, not a copy, so setters called after build() still change the
     * object already returned.
     */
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

    public ContentValuesBuilder parentType(int parentType) {
      contentValues.put("parent_type", parentType);
      return this;
    }

    public ContentValuesBuilder parentTypeAsNull() {
      contentValues.putNull("parent_type");
      return this;
    }

    /**
     * Stores the Date as its getTime() epoch milliseconds, the form MAPPER turns back into a Date.
     * Passing null throws NullPointerException on the getTime() call, so a missing date has to go
     * through fromAsNull() instead.
     */
    public ContentValuesBuilder from(Date from) {
      contentValues.put("from_date", from.getTime());
      return this;
    }

    public ContentValuesBuilder fromAsNull() {
      contentValues.putNull("from_date");
      return this;
    }

    /**
     * Same millisecond encoding and null rule as from(), for the to_date column.
     */
    public ContentValuesBuilder to(Date to) {
      contentValues.put("to_date", to.getTime());
      return this;
    }

    public ContentValuesBuilder toAsNull() {
      contentValues.putNull("to_date");
      return this;
    }

    public ContentValuesBuilder period(int period) {
      contentValues.put("period", period);
      return this;
    }

    public ContentValuesBuilder periodAsNull() {
      contentValues.putNull("period");
      return this;
    }

    /**
     * Booleans go in as Boolean values. MAPPER treats the stored value as true only when it reads
     * back as the integer 1.
     */
    public ContentValuesBuilder isSymbol(boolean isSymbol) {
      contentValues.put("is_symbol", isSymbol);
      return this;
    }

    public ContentValuesBuilder isSymbolAsNull() {
      contentValues.putNull("is_symbol");
      return this;
    }

    /**
     * The String setters put the value unchanged under its key. symbolNumber and symbolNumberEx
     * are text columns even though their names mention numbers, and MAPPER reads them with
     * getString.
     */
    public ContentValuesBuilder symbolNumber(String symbolNumber) {
      contentValues.put("symbol_number", symbolNumber);
      return this;
    }

    public ContentValuesBuilder symbolNumberAsNull() {
      contentValues.putNull("symbol_number");
      return this;
    }

    public ContentValuesBuilder symbolNumberEx(String symbolNumberEx) {
      contentValues.put("symbol_number_ex", symbolNumberEx);
      return this;
    }

    public ContentValuesBuilder symbolNumberExAsNull() {
      contentValues.putNull("symbol_number_ex");
      return this;
    }

    public ContentValuesBuilder symbolName(String symbolName) {
      contentValues.put("symbol_name", symbolName);
      return this;
    }

    public ContentValuesBuilder symbolNameAsNull() {
      contentValues.putNull("symbol_name");
      return this;
    }

    public ContentValuesBuilder symbolVar(String symbolVar) {
      contentValues.put("symbol_var", symbolVar);
      return this;
    }

    public ContentValuesBuilder symbolVarAsNull() {
      contentValues.putNull("symbol_var");
      return this;
    }

    public ContentValuesBuilder isPrecipitation(boolean isPrecipitation) {
      contentValues.put("is_precipitation", isPrecipitation);
      return this;
    }

    public ContentValuesBuilder isPrecipitationAsNull() {
      contentValues.putNull("is_precipitation");
      return this;
    }

    /**
     * Float setters store the float as given, and MAPPER reads these columns back with getFloat,
     * so precision is that of a float in both directions.
     */
    public ContentValuesBuilder precipitation(float precipitation) {
      contentValues.put("precipitation", precipitation);
      return this;
    }

    public ContentValuesBuilder precipitationAsNull() {
      contentValues.putNull("precipitation");
      return this;
    }

    public ContentValuesBuilder isWinDirection(boolean isWinDirection) {
      contentValues.put("is_wind_direction", isWinDirection);
      return this;
    }

    public ContentValuesBuilder isWinDirectionAsNull() {
      contentValues.putNull("is_wind_direction");
      return this;
    }

    public ContentValuesBuilder windDirDeg(float windDirDeg) {
      contentValues.put("wind_direction_degree", windDirDeg);
      return this;
    }

    public ContentValuesBuilder windDirDegAsNull() {
      contentValues.putNull("wind_direction_degree");
      return this;
    }

    public ContentValuesBuilder windDirCode(String windDirCode) {
      contentValues.put("wind_direction_code", windDirCode);
      return this;
    }

    public ContentValuesBuilder windDirCodeAsNull() {
      contentValues.putNull("wind_direction_code");
      return this;
    }

    /**
     * Writes under wind_direction_name even though the setter is named winDirName, and MAPPER
     * reads the same key back.
     */
    public ContentValuesBuilder winDirName(String winDirName) {
      contentValues.put("wind_direction_name", winDirName);
      return this;
    }

    public ContentValuesBuilder winDirNameAsNull() {
      contentValues.putNull("wind_direction_name");
      return this;
    }

    public ContentValuesBuilder isWindSpeed(boolean isWindSpeed) {
      contentValues.put("is_wind_speed", isWindSpeed);
      return this;
    }

    public ContentValuesBuilder isWindSpeedAsNull() {
      contentValues.putNull("is_wind_speed");
      return this;
    }

    public ContentValuesBuilder windSpeedName(String windSpeedName) {
      contentValues.put("wind_speed_name", windSpeedName);
      return this;
    }

    public ContentValuesBuilder windSpeedNameAsNull() {
      contentValues.putNull("wind_speed_name");
      return this;
    }

    public ContentValuesBuilder windSpeedMps(float windSpeedMps) {
      contentValues.put("wind_speed_mps", windSpeedMps);
      return this;
    }

    public ContentValuesBuilder windSpeedMpsAsNull() {
      contentValues.putNull("wind_speed_mps");
      return this;
    }

    public ContentValuesBuilder isTemperature(boolean isTemperature) {
      contentValues.put("is_temperature", isTemperature);
      return this;
    }

    public ContentValuesBuilder isTemperatureAsNull() {
      contentValues.putNull("is_temperature");
      return this;
    }

    public ContentValuesBuilder temperatureUnit(String temperatureUnit) {
      contentValues.put("temperature_unit", temperatureUnit);
      return this;
    }

    public ContentValuesBuilder temperatureUnitAsNull() {
      contentValues.putNull("temperature_unit");
      return this;
    }

    public ContentValuesBuilder temperatureValue(float temperatureValue) {
      contentValues.put("temperature_value", temperatureValue);
      return this;
    }

    public ContentValuesBuilder temperatureValueAsNull() {
      contentValues.putNull("temperature_value");
      return this;
    }

    public ContentValuesBuilder isPressure(boolean isPressure) {
      contentValues.put("is_pressure", isPressure);
      return this;
    }

    public ContentValuesBuilder isPressureAsNull() {
      contentValues.putNull("is_pressure");
      return this;
    }

    public ContentValuesBuilder pressureUnit(String pressureUnit) {
      contentValues.put("pressure_unit", pressureUnit);
      return this;
    }

    public ContentValuesBuilder pressureUnitAsNull() {
      contentValues.putNull("pressure_unit");
      return this;
    }

    public ContentValuesBuilder pressureValue(float pressureValue) {
      contentValues.put("pressure_value", pressureValue);
      return this;
    }

    public ContentValuesBuilder pressureValueAsNull() {
      contentValues.putNull("pressure_value");
      return this;
    }

    /**
     * Follows the from() rule: epoch milliseconds, a NullPointerException on null, and
     * lastUpdateAsNull() for a missing value.
     */
    public ContentValuesBuilder lastUpdate(Date lastUpdate) {
      contentValues.put("last_update", lastUpdate.getTime());
      return this;
    }

    public ContentValuesBuilder lastUpdateAsNull() {
      contentValues.putNull("last_update");
      return this;
    }
  }
}
