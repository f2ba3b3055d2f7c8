/*
 * Holds one forecast time slot for a parent record, together with the column-name constants of a
 * "weather" table, built from a WeatherTime by flattening its nested parts into plain fields. Each
 * optional part (symbol, precipitation, wind direction, wind speed, temperature, pressure) becomes
 * an is-flag plus value fields, so a missing part can be told apart from a real zero. Parcel
 * support delegates to WeatherEntityParcelablePlease: CREATOR builds an empty entity with the
 * no-argument constructor and then fills it from the parcel.
 */
package cz.alrenex.nevdama.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import cz.alrenex.nevdama.domain.model.weather.WeatherTime;

import java.util.Date;

import org.joda.time.DateTime;

public class WeatherEntity extends BaseEntity implements Parcelable {


    /**
     * Values for parentType, telling whether parentId refers to a ski resort, a hotel or a
     * destination.
     */
    public static final int PARENT_TYPE_SKIRESORT = 1;
    public static final int PARENT_TYPE_HOTEL = 2;
    public static final int PARENT_TYPE_DESTINATION = 3;

    public static final String TABLE_NAME = "weather";

    public static final String COL_PARENT_ID = "parent_id";
    public static final String COL_PARENT_TYPE = "parent_type";

    public static final String COL_FROM = "from_date";
    public static final String COL_TO = "to_date";
    public static final String COL_PERIOD = "period";

    /**
     * Each is_* column flags whether the value columns after it hold data; when it is false those
     * values are only defaults.
     */
    public static final String COL_IS_SYMBOL = "is_symbol"; //boolean
    public static final String COL_SYMBOL_NUMBER = "symbol_number";
    public static final String COL_SYMBOL_NUMBER_EX = "symbol_number_ex";
    public static final String COL_SYMBOL_NAME = "symbol_name";
    public static final String COL_SYMBOL_VAR = "symbol_var";

    public static final String COL_IS_PRECIPITATION = "is_precipitation"; //boolean
    public static final String COL_PRECIPITATION = "precipitation";

    public static final String COL_IS_WIND_DIRECTION = "is_wind_direction"; //boolean
    public static final String COL_WIND_DIRECTION_DEGREE = "wind_direction_degree";
    public static final String COL_WIND_DIRECTION_CODE = "wind_direction_code";
    public static final String COL_WIND_DIRECTION_NAME = "wind_direction_name";

    public static final String COL_IS_WIND_SPEED = "is_wind_speed"; //boolean
    public static final String COL_WIND_SPEED_NAME = "wind_speed_name";
    public static final String COL_WIND_SPEED_MPS = "wind_speed_mps";

    public static final String COL_IS_TEMPERATURE = "is_temperature"; //boolean
    public static final String COL_TEMPERATURE_UNIT = "temperature_unit";
    public static final String COL_TEMPERATURE_VALUE = "temperature_value";

    public static final String COL_IS_PRESSURE = "is_pressure"; //boolean
    public static final String COL_PRESSURE_UNIT = "pressure_unit";
    public static final String COL_PRESSURE_VALUE = "pressure_value";

    public static final String COL_LAST_UPDATE = "last_update";

    /**
     * Fields have package access, so code in this package, such as the parcel helper, can read and
     * set them directly.
     */
    int parentId;
    int parentType;
    Date from;
    Date to;
    int period;
    boolean isSymbol;
    String symbolNumber;
    String symbolNumberEx;
    String symbolName;
    String symbolVar;
    boolean isPrecipitation;
    float precipitation;
    boolean isWinDirection;
    float windDirDeg;
    String windDirCode;
    String winDirName;
    boolean isWindSpeed;
    String windSpeedName;
    float windSpeedMps;
    boolean isTemperature;
    String temperatureUnit;
    float temperatureValue;
    boolean isPressure;
    String pressureUnit;
    float pressureValue;
    Date lastUpdate;
    public static final String TAG = "cz.alrenex.nevdama.domain.model.WeatherEntity";

    /**
     * Leaves every field at its default; CREATOR uses it before filling the object from a parcel.
     */
    public WeatherEntity() {
    }

    /**
     * Copies the slot times and period, then for each nested part sets its flag from a null check
     * and copies values only when the part exists. lastUpdate is not set here and stays null.
     */
    public WeatherEntity(WeatherTime data, int parentId, int parentType) {
        this.parentId = parentId;
        this.parentType = parentType;

        // Joda's DateTime converts data.from into a date-time, and toDate yields the
        // java.util.Date stored here.
        from = new DateTime(data.from).toDate();
        to = new DateTime(data.to).toDate();
        period = data.period;

        // With no symbol, isSymbol is false and all four symbol strings stay null.
        isSymbol = data.symbol != null;
        if (data.symbol != null) {
            symbolNumber = data.symbol.number;
            symbolNumberEx = data.symbol.numberEx;
            symbolName = data.symbol.name;
            symbolVar = data.symbol.var;
        }

        // Without precipitation the float stays 0f, so isPrecipitation is what separates "no data"
        // from a measured 0.
        isPrecipitation = data.precipitation != null;
        if (data.precipitation != null) {
            precipitation = data.precipitation.value;
        }

        // For example, a null windDirection gives isWinDirection false, windDirDeg 0f and null
        // code and name.
        isWinDirection = data.windDirection != null;
        if (data.windDirection != null) {
            windDirDeg = data.windDirection.deg;
            windDirCode = data.windDirection.code;
            winDirName = data.windDirection.name;
        }

        // A wind speed present with 0 mps gives isWindSpeed true and windSpeedMps 0f.
        isWindSpeed = data.windSpeed != null;
        if (data.windSpeed != null) {
            windSpeedName = data.windSpeed.name;
            windSpeedMps = data.windSpeed.mps;
        }

        isTemperature = data.temperature != null;
        if (data.temperature != null) {
            temperatureUnit = data.temperature.unit;
            temperatureValue = data.temperature.value;
        }

        isPressure = data.pressure != null;
        if (data.pressure != null) {
            pressureUnit = data.pressure.unit;
            pressureValue = data.pressure.value;
        }
    }


    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getParentType() {
        return parentType;
    }

    public void setParentType(int parentType) {
        this.parentType = parentType;
    }

    public Date getFrom() {
        return from;
    }

    public void setFrom(Date from) {
        this.from = from;
    }

    public Date getTo() {
        return to;
    }

    public void setTo(Date to) {
        this.to = to;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    /**
     * Returns the isSymbol presence flag, not symbol data.
     */
    public boolean isSysmbol() {
        return isSymbol;
    }

    public void setSymbol(boolean symbol) {
        isSymbol = symbol;
    }

    public String getSymbolNumber() {
        return symbolNumber;
    }

    public void setSymbolNumber(String symbolNumber) {
        this.symbolNumber = symbolNumber;
    }

    public String getSymbolNumberEx() {
        return symbolNumberEx;
    }

    public void setSymbolNumberEx(String symbolNumberEx) {
        this.symbolNumberEx = symbolNumberEx;
    }

    public String getSymbolName() {
        return symbolName;
    }

    public void setSymbolName(String symbolName) {
        this.symbolName = symbolName;
    }

    public String getSymbolVar() {
        return symbolVar;
    }

    public void setSymbolVar(String symbolVar) {
        this.symbolVar = symbolVar;
    }

    public boolean isPrecipitation() {
        return isPrecipitation;
    }

    /**
     * Overloaded: this boolean form sets only the presence flag, while setPrecipitation(float)
     * sets the amount.
     */
    public void setPrecipitation(boolean precipitation) {
        isPrecipitation = precipitation;
    }

    public float getPrecipitation() {
        return precipitation;
    }

    /**
     * Sets the amount without touching isPrecipitation, so callers set the flag themselves.
     */
    public void setPrecipitation(float precipitation) {
        this.precipitation = precipitation;
    }

    public boolean isWinDirection() {
        return isWinDirection;
    }

    public void setWinDirection(boolean winDirection) {
        isWinDirection = winDirection;
    }

    public float getWindDirDeg() {
        return windDirDeg;
    }

    public void setWindDirDeg(float windDirDeg) {
        this.windDirDeg = windDirDeg;
    }

    public String getWindDirCode() {
        return windDirCode;
    }

    public void setWindDirCode(String windDirCode) {
        this.windDirCode = windDirCode;
    }

    public String getWinDirName() {
        return winDirName;
    }

    public void setWinDirName(String winDirName) {
        this.winDirName = winDirName;
    }

    public boolean isWindSpeed() {
        return isWindSpeed;
    }

    public void setWindSpeed(boolean windSpeed) {
        isWindSpeed = windSpeed;
    }

    public String getWindSpeedName() {
        return windSpeedName;
    }

    public void setWindSpeedName(String windSpeedName) {
        this.windSpeedName = windSpeedName;
    }

    public float getWindSpeedMps() {
        return windSpeedMps;
    }

    public void setWindSpeedMps(float windSpeedMps) {
        this.windSpeedMps = windSpeedMps;
    }

    public boolean isTemperature() {
        return isTemperature;
    }

    public void setTemperature(boolean temperature) {
        isTemperature = temperature;
    }

    public String getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(String temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public float getTemperatureValue() {
        return temperatureValue;
    }

    public void setTemperatureValue(float temperatureValue) {
        this.temperatureValue = temperatureValue;
    }

    public boolean isPressure() {
        return isPressure;
    }

    public void setPressure(boolean pressure) {
        isPressure = pressure;
    }

    public String getPressureUnit() {
        return pressureUnit;
    }

    public void setPressureUnit(String pressureUnit) {
        this.pressureUnit = pressureUnit;
    }

    public float getPressureValue() {
        return pressureValue;
    }

    public void setPressureValue(float pressureValue) {
        this.pressureValue = pressureValue;
    }

    public Date getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * A weather slot has no string lists to rebuild, so this override does nothing.
     */
    @Override
    public void refreshStringLists() {
        //Not needed in Weather
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order is defined by the helper, which must read back in the same order.
        WeatherEntityParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Rebuilds an entity from a parcel; newArray supplies typed arrays for parcel arrays of this
     * type.
     */
    public static final Creator<WeatherEntity> CREATOR = new Creator<WeatherEntity>() {
        @Override
        public WeatherEntity createFromParcel(Parcel source) {
            WeatherEntity target = new WeatherEntity();
            WeatherEntityParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public WeatherEntity[] newArray(int size) {
            return new WeatherEntity[size];
        }
    };


}
