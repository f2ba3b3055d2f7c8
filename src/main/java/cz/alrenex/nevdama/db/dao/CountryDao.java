/*
 * Persists Country records in the countries table and looks them up by id or through the
 * instruction_country and journey_country link tables. insert flattens each Country into one row,
 * writing basic info, car info and highway price through their string forms. The finders map rows
 * back with CountryMapper.MAPPER. Every query goes through BaseDao's query helper and returns an
 * Observable rather than a value.
 */
package cz.alrenex.nevdama.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import cz.alrenex.nevdama.db.dao.base.BaseDao;
import cz.alrenex.nevdama.domain.model.Country;
import cz.alrenex.nevdama.domain.model.CountryMapper;
import cz.alrenex.nevdama.domain.model.Instruction;
import cz.alrenex.nevdama.domain.model.Journey;

import java.util.List;

import rx.Observable;

public class CountryDao extends BaseDao<Country> {

    public static final String TAG = CountryDao.class.getName();

    @Override
    public final void createTable(SQLiteDatabase db) {
        // Each country is one row. Consulate contacts are spread over an address, five phone
        // columns, email and fax, and speeds, prices and emergency numbers are all TEXT columns.
        db.execSQL(CREATE_TABLE("countries", new String[]{
                "id INTEGER PRIMARY KEY",
                "country_code TEXT",
                "name TEXT",
                "basic_info TEXT",
                "car_info TEXT",
                "consulate_address TEXT",
                "consulate_phone_one TEXT",
                "consulate_phone_two TEXT",
                "consulate_phone_three TEXT",
                "consulate_phone_four TEXT",
                "consulate_phone_five TEXT",
                "consulate_email TEXT",
                "consulate_fax TEXT",
                "city_speed TEXT",
                "country_side_speed TEXT",
                "highway_speed TEXT",
                "petrol_price TEXT",
                "oil_price TEXT",
                "highway_price TEXT",
                "ambulance TEXT",
                "emergency TEXT",
                "fire_department TEXT",
                "police TEXT"}).sql);
    }

    /**
     * CONFLICT_REPLACE overwrites any row with the same id. DestinationDao calls this for each
     * destination's country detail, so one country may be written many times; it ends up as a
     * single row holding the latest values.
     */
    @Override
    public final long insert(Country object) {
        return db.insert("countries", CountryMapper.contentValues()
                .id(object.getId())
                .countryCode(object.getCountryCode())
                .name(object.getName())
                .basicInfoString(object.getBasicInfo())
                .carInfoString(object.getCarInfoString())
                .consulateAddress(object.getConsulateAddress())
                .consulatePhoneOne(object.getConsulatePhoneOne())
                .consulatePhoneTwo(object.getConsulatePhoneTwo())
                .consulatePhoneThree(object.getConsulatePhoneThree())
                .consulatePhoneFour(object.getConsulatePhoneFour())
                .consulatePhoneFive(object.getConsulatePhoneFive())
                .consulateEmail(object.getConsulateEmail())
                .consulateFax(object.getConsulateFax())
                .citySpeed(object.getCitySpeed())
                .countrySideSpeed(object.getCountrySideSpeed())
                .highwaySpeed(object.getHighwaySpeed())
                .petrolPrice(object.getPetrolPrice())
                .oilPrice(object.getOilPrice())
                .highwayPriceString(object.getHighwayPriceString())
                .ambulance(object.getAmbulance())
                .emergency(object.getEmergency())
                .fireDepartment(object.getFireDepartment())
                .police(object.getPolice())
                .build(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * There is no ORDER BY, so the list comes in whatever order SQLite returns. An instruction
     * with no linked countries emits an empty list.
     */
    public final Observable<List<Country>> findByInstruction(Instruction instruction) {
        Dao.QueryBuilder builder = query(SELECT(new String[]{"countries.*"})
                .FROM("countries")
                .INNER_JOIN("instruction_country")
                .ON("countries.id = instruction_country.country_id")
                .WHERE("instruction_country.instruction_id = ?"));
        builder.args(new String[]{String.valueOf(instruction.getId())});
        return builder.run().mapToList(CountryMapper.MAPPER);
    }


    /**
     * Same shape as findByInstruction, but joins journey_country on the journey id.
     */
    public final Observable<List<Country>> findByJourney(Journey journey) {
        Dao.QueryBuilder builder = query(SELECT(new String[]{"countries.*"})
                .FROM("countries")
                .INNER_JOIN("journey_country")
                .ON("countries.id = journey_country.country_id")
                .WHERE("journey_country.journey_id = ?"));
        builder.args(new String[]{String.valueOf(journey.getId())});
        return builder.run().mapToList(CountryMapper.MAPPER);
    }

    /**
     * mapToOneOrDefault emits null when no row has this id, so subscribers must handle a null
     * Country. Because id is the primary key, at most one row can match.
     */
    public final Observable<Country> findById(int countryId) {
        Dao.QueryBuilder builder = query(SELECT(new String[]{"countries.*"})
                .FROM("countries")
                .WHERE("countries.id = ?"));
        builder.args(new String[]{String.valueOf(countryId)});
        return builder.run().mapToOneOrDefault(CountryMapper.MAPPER, null);
    }
}
