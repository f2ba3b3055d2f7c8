/*
 * Converts between a Destination and its database form. MAPPER reads one Cursor row into a new
 * Destination, and ContentValuesBuilder collects column values for an insert or update. Both sides
 * use the same column keys, so a row written through the builder reads back through MAPPER into
 * the same fields; for example, the key "skiresorts" holds skiresortStr on both sides. MAPPER and
 * the builder share no state. Each builder owns one ContentValues that its setters fill in call
 * order until build() hands it out.
 */
package cz.alrenex.nevdama.domain.model;

import android.content.ContentValues;
import android.database.Cursor;

import rx.functions.Func1;

/**
 * Static holder for the row mapper and the builder factory; it carries no instance state.
 */
public final class DestinationMapper {
    /**
     * Private, so no instance can be made and every member is reached statically.
     */
    private DestinationMapper() {
    }

    /**
     * Maps only the cursor's current row and never moves the cursor, so the caller must position
     * it (for example with moveToNext) before each call. It is a shared static Func1 with no
     * fields, so one instance serves every row and query.
     */
    public final static Func1<Cursor, Destination> MAPPER = new Func1<Cursor, Destination>() {
        @Override
        public final Destination call(Cursor cursor) {
            // Column indices are looked up again on every call. getColumnIndexOrThrow throws
            // IllegalArgumentException when a name is absent, so the query must select all 25 of
            // these columns or mapping fails before any field is set.
            int slopeTotalIndex = cursor.getColumnIndexOrThrow("slope_total");
            int countryIndex = cursor.getColumnIndexOrThrow("country");
            int latitudeIndex = cursor.getColumnIndexOrThrow("latitude");
            int gondolaLiftIndex = cursor.getColumnIndexOrThrow("gondola_lift");
            int skiresortsIndex = cursor.getColumnIndexOrThrow("skiresorts");
            int redIndex = cursor.getColumnIndexOrThrow("red");
            int transportCapacityIndex = cursor.getColumnIndexOrThrow("transport_capacity");
            int snowparkIndex = cursor.getColumnIndexOrThrow("snowpark");
            int topIndex = cursor.getColumnIndexOrThrow("top");
            int weatherIndex = cursor.getColumnIndexOrThrow("weather");
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int longitudeIndex = cursor.getColumnIndexOrThrow("longitude");
            int infoIndex = cursor.getColumnIndexOrThrow("info");
            int areaIndex = cursor.getColumnIndexOrThrow("area");
            int greenIndex = cursor.getColumnIndexOrThrow("green");
            int countrysideIndex = cursor.getColumnIndexOrThrow("countryside");
            int bottomIndex = cursor.getColumnIndexOrThrow("bottom");
            int blackIndex = cursor.getColumnIndexOrThrow("black");
            int regionIdIndex = cursor.getColumnIndexOrThrow("region_id");
            int chairLiftIndex = cursor.getColumnIndexOrThrow("chair_lift");
            int blueIndex = cursor.getColumnIndexOrThrow("blue");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int skimapIndex = cursor.getColumnIndexOrThrow("skimap");
            int liftIndex = cursor.getColumnIndexOrThrow("lift");
            int countryIdIndex = cursor.getColumnIndexOrThrow("country_id");
            // Destination fields with no column here, such as images, pois, description,
            // countryDetail, skiResorts and skiresortIds, keep whatever the Destination
            // constructor gives them.
            Destination destination = new Destination();
            // Each assignment is guarded by a non-negative index. The getter used (getFloat,
            // getInt or getString) follows the Destination field's type, not necessarily the
            // column's declared type.
            if (slopeTotalIndex >= 0) {
                // Column "slope_total" fills slopeLengthTotal; the builder's slopeLengthTotal
                // setter writes the same key, so the two must change together.
                destination.slopeLengthTotal = cursor.getFloat(slopeTotalIndex);
            }
            if (countryIndex >= 0) {
                destination.country = cursor.getString(countryIndex);
            }
            if (latitudeIndex >= 0) {
                destination.latitude = cursor.getFloat(latitudeIndex);
            }
            if (gondolaLiftIndex >= 0) {
                // gondola_lift, chair_lift and lift are read as int into gondolaliftTotal,
                // chairliftTotal and liftTotal, which are names that differ from their columns.
                destination.gondolaliftTotal = cursor.getInt(gondolaLiftIndex);
            }
            if (skiresortsIndex >= 0) {
                // The "skiresorts" column is read as one string into skiresortStr; the resort list
                // fields are not touched by this mapper.
                destination.skiresortStr = cursor.getString(skiresortsIndex);
            }
            if (redIndex >= 0) {
                destination.red = cursor.getFloat(redIndex);
            }
            if (transportCapacityIndex >= 0) {
                destination.transportCapacity = cursor.getInt(transportCapacityIndex);
            }
            if (snowparkIndex >= 0) {
                destination.snowPark = cursor.getString(snowparkIndex);
            }
            if (topIndex >= 0) {
                destination.top = cursor.getInt(topIndex);
            }
            if (weatherIndex >= 0) {
                // Column "weather" lands in weatherUrl; keep this pairing in step with the
                // builder's weatherUrl setter.
                destination.weatherUrl = cursor.getString(weatherIndex);
            }
            if (idIndex >= 0) {
                // The key comes from a column named plain "id", unlike Equipment, whose key column
                // is "_id".
                destination.id = cursor.getInt(idIndex);
            }
            if (longitudeIndex >= 0) {
                destination.longitude = cursor.getFloat(longitudeIndex);
            }
            if (infoIndex >= 0) {
                destination.info = cursor.getString(infoIndex);
            }
            if (areaIndex >= 0) {
                destination.area = cursor.getString(areaIndex);
            }
            if (greenIndex >= 0) {
                destination.green = cursor.getFloat(greenIndex);
            }
            if (countrysideIndex >= 0) {
                destination.countrySide = cursor.getString(countrysideIndex);
            }
            if (bottomIndex >= 0) {
                destination.bottom = cursor.getInt(bottomIndex);
            }
            if (blackIndex >= 0) {
                destination.black = cursor.getFloat(blackIndex);
            }
            if (regionIdIndex >= 0) {
                destination.regionId = cursor.getInt(regionIdIndex);
            }
            if (chairLiftIndex >= 0) {
                destination.chairliftTotal = cursor.getInt(chairLiftIndex);
            }
            if (blueIndex >= 0) {
                destination.blue = cursor.getFloat(blueIndex);
            }
            if (nameIndex >= 0) {
                destination.name = cursor.getString(nameIndex);
            }
            if (skimapIndex >= 0) {
                destination.skimap = cursor.getString(skimapIndex);
            }
            if (liftIndex >= 0) {
                destination.liftTotal = cursor.getInt(liftIndex);
            }
            if (countryIdIndex >= 0) {
                destination.countryId = cursor.getInt(countryIdIndex);
            }
            // A fresh Destination is returned per call, so results from different rows never share
            // an instance.
            return destination;
        }
    };

    /**
     * Each call starts a new builder with its own empty ContentValues, so values from separate
     * inserts do not mix.
     */
    public static ContentValuesBuilder contentValues() {
        return new ContentValuesBuilder();
    }

    /**
     * Fluent writer for the same column keys MAPPER reads. Every setter returns this so calls
     * chain, and only keys that were set appear in the result.
     */
    public static class ContentValuesBuilder {

        /**
         * Created once in the constructor and never replaced; every setter writes into this same
         * map.
         */
        private ContentValues contentValues;

        /**
         * Private, so builders come only from DestinationMapper.contentValues().
         */
        private ContentValuesBuilder() {
            contentValues = new ContentValues();
        }

        /**
         * Hands out the builder's own map rather than a copy, so setters called after build()
         * still change the returned ContentValues; call it last.
         */
        public ContentValues build() {
            return contentValues;
        }

        /**
         * Boxes the float into the "slope_total" entry. Calling this setter again, or its AsNull
         * twin, replaces the earlier value, because ContentValues keeps one value per key.
         */
        public ContentValuesBuilder slopeLengthTotal(float value) {
            contentValues.put("slope_total", value);
            return this;
        }

        /**
         * Stores an explicit SQL NULL, which differs from never calling the setter: a missing key
         * leaves the column out of the insert or update altogether. Example:
         * contentValues().slopeLengthTotal(4.5f).slopeLengthTotalAsNull().build() ends with
         * slope_total mapped to null.
         */
        public ContentValuesBuilder slopeLengthTotalAsNull() {
            contentValues.putNull("slope_total");
            return this;
        }

        public ContentValuesBuilder country(java.lang.String value) {
            contentValues.put("country", value);
            return this;
        }

        public ContentValuesBuilder countryAsNull() {
            contentValues.putNull("country");
            return this;
        }

        /**
         * Latitude and longitude travel as float here and in MAPPER, so coordinates pass through
         * single precision in both directions.
         */
        public ContentValuesBuilder latitude(float value) {
            contentValues.put("latitude", value);
            return this;
        }

        public ContentValuesBuilder latitudeAsNull() {
            contentValues.putNull("latitude");
            return this;
        }

        public ContentValuesBuilder gondolaliftTotal(int value) {
            contentValues.put("gondola_lift", value);
            return this;
        }

        public ContentValuesBuilder gondolaliftTotalAsNull() {
            contentValues.putNull("gondola_lift");
            return this;
        }

        public ContentValuesBuilder skiresortStr(java.lang.String value) {
            contentValues.put("skiresorts", value);
            return this;
        }

        public ContentValuesBuilder skiresortStrAsNull() {
            contentValues.putNull("skiresorts");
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

        public ContentValuesBuilder transportCapacity(int value) {
            contentValues.put("transport_capacity", value);
            return this;
        }

        public ContentValuesBuilder transportCapacityAsNull() {
            contentValues.putNull("transport_capacity");
            return this;
        }

        public ContentValuesBuilder snowPark(java.lang.String value) {
            contentValues.put("snowpark", value);
            return this;
        }

        public ContentValuesBuilder snowParkAsNull() {
            contentValues.putNull("snowpark");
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

        public ContentValuesBuilder weatherUrl(java.lang.String value) {
            contentValues.put("weather", value);
            return this;
        }

        public ContentValuesBuilder weatherUrlAsNull() {
            contentValues.putNull("weather");
            return this;
        }

        /**
         * Writes the "id" column that MAPPER reads back into Destination.id; leave it unset when
         * the row's id should not be written.
         */
        public ContentValuesBuilder id(int value) {
            contentValues.put("id", value);
            return this;
        }

        public ContentValuesBuilder idAsNull() {
            contentValues.putNull("id");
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

        public ContentValuesBuilder info(java.lang.String value) {
            contentValues.put("info", value);
            return this;
        }

        public ContentValuesBuilder infoAsNull() {
            contentValues.putNull("info");
            return this;
        }

        public ContentValuesBuilder area(java.lang.String value) {
            contentValues.put("area", value);
            return this;
        }

        public ContentValuesBuilder areaAsNull() {
            contentValues.putNull("area");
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

        public ContentValuesBuilder countrySide(java.lang.String value) {
            contentValues.put("countryside", value);
            return this;
        }

        public ContentValuesBuilder countrySideAsNull() {
            contentValues.putNull("countryside");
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

        public ContentValuesBuilder black(float value) {
            contentValues.put("black", value);
            return this;
        }

        public ContentValuesBuilder blackAsNull() {
            contentValues.putNull("black");
            return this;
        }

        /**
         * regionId and countryId go to "region_id" and "country_id", which MAPPER reads back as
         * int.
         */
        public ContentValuesBuilder regionId(int value) {
            contentValues.put("region_id", value);
            return this;
        }

        public ContentValuesBuilder regionIdAsNull() {
            contentValues.putNull("region_id");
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

        public ContentValuesBuilder blue(float value) {
            contentValues.put("blue", value);
            return this;
        }

        public ContentValuesBuilder blueAsNull() {
            contentValues.putNull("blue");
            return this;
        }

        public ContentValuesBuilder name(java.lang.String value) {
            contentValues.put("name", value);
            return this;
        }

        public ContentValuesBuilder nameAsNull() {
            contentValues.putNull("name");
            return this;
        }

        public ContentValuesBuilder skimap(java.lang.String value) {
            contentValues.put("skimap", value);
            return this;
        }

        public ContentValuesBuilder skimapAsNull() {
            contentValues.putNull("skimap");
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

        public ContentValuesBuilder countryId(int value) {
            contentValues.put("country_id", value);
            return this;
        }

        public ContentValuesBuilder countryIdAsNull() {
            contentValues.putNull("country_id");
            return this;
        }
    }
}
