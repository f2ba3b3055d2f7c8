/*
 * Stores journeys with link tables to countries and cities, and reads them back by id or by owning
 * instruction. insert writes the linked countries and cities through their DAOs, each group with
 * its link rows in one transaction, and then replaces the journey row. Before a city is stored,
 * its order is folded into its id, which gives the same city a distinct id at each position.
 * getByInstruction reads through the instruction_journey table that InstructionDao fills.
 */
package cz.alrenex.nevdama.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;
import com.squareup.sqlbrite.BriteDatabase;

import cz.alrenex.nevdama.db.dao.base.BaseDao;
import cz.alrenex.nevdama.domain.model.City;
import cz.alrenex.nevdama.domain.model.Country;
import cz.alrenex.nevdama.domain.model.Instruction;
import cz.alrenex.nevdama.domain.model.Journey;
import cz.alrenex.nevdama.domain.model.JourneyMapper;
import cz.alrenex.nevdama.domain.model.Relations.JourneyCityRelationMapper;
import cz.alrenex.nevdama.domain.model.Relations.JourneyCountryRelationMapper;

import java.util.List;

import rx.Observable;

public class JourneyDao extends BaseDao<Journey> {
    public static final String className = "cz.alrenex.nevdama.db.dao.JourneyDao";

    CityDao cityDao;
    CountryDao countryDao;

    /**
     * Both DAOs are used only inside insert to store the journey's linked countries and cities.
     */
    public JourneyDao(CountryDao countryDao, CityDao cityDao) {
        this.countryDao =countryDao;
        this.cityDao = cityDao;
    }

    @Override
    public final void createTable(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE("journeys",
                "id INTEGER PRIMARY KEY",
                "way_km INTEGER",
                "way_minutes INTEGER",
                "instruction_id INTEGER",
                "name TEXT",
                "lang TEXT",
                "way_there TEXT",
                "way_back TEXT",
                "map_url TEXT").sql);

        // The UNIQUE pairs work with CONFLICT_REPLACE in insert, so a repeated link replaces the
        // old row instead of adding a second one.
        db.execSQL(CREATE_TABLE_IF_NOT_EXISTS("journey_country",
                "country_id INTEGER",
                "journey_id INTEGER",
                "UNIQUE (journey_id,country_id)").sql);

        db.execSQL(CREATE_TABLE_IF_NOT_EXISTS("journey_city",
                "city_id INTEGER",
                "journey_id INTEGER",
                "UNIQUE (journey_id,city_id)").sql);
    }

    /**
     * Removes the journey and its country and city link rows; the country and city rows, and any
     * instruction_journey rows pointing at this id, stay.
     */
    public final void deleteById(int id) {
        db.delete("journeys", "id = ?", String.valueOf(id));
        db.delete("journey_country", "journey_id = ?", String.valueOf(id));
        db.delete("journey_city", "journey_id = ?", String.valueOf(id));
    }

    @Override
    public final long insert(Journey journey) {

        // A null list skips its block. Each list is written in its own transaction, and an
        // exception is printed and rolls back only that list, while the journey row is still
        // written.
        if (journey.getCountries() != null) {
            BriteDatabase.Transaction transaction = newTransaction();
            try {
                for (Country country : journey.getCountries()) {
                    countryDao.insert(country);
                    db.insert("journey_country", JourneyCountryRelationMapper.contentValues()
                            .journeyId(journey.getId())
                            .countryId(country.getId())
                            .build(), SQLiteDatabase.CONFLICT_REPLACE);
                }
                transaction.markSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                transaction.end();
            }
        }
        if (journey.getCities() != null) {
            BriteDatabase.Transaction transaction = newTransaction();
            try {
                for (City city : journey.getCities()) {

                    // the order is encoded into the stored id
                    city.setId(city.getId() + city.getOrder()*1000000);
                    cityDao.insert(city);
                    db.insert("journey_city", JourneyCityRelationMapper.contentValues()
                            .journeyId(journey.getId())
                            .cityId(city.getId())
                            .build(), SQLiteDatabase.CONFLICT_REPLACE);
                }
                transaction.markSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                transaction.end();
            }
        }
        // The journey row comes last with CONFLICT_REPLACE, so re-inserting a journey overwrites
        // all its columns; the row id is returned, or -1 on failure.
        return db.insert("journeys", JourneyMapper.contentValues()
                .id(journey.getId()).wayKm(journey.getWayKm()).wayMinutes(journey.getWayMinutes())
                .instructionId(journey.getInstructionId()).name(journey.getName()).lang(journey.getLang())
                .wayThereStr(journey.getWayThereStr()).wayBackStr(journey.getWayBackStr())
                .mapUrl(journey.getMapUrl())
                .build(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Matches on the primary key, so at most one row arrives, and mapToOneOrDefault emits null
     * when the id is absent.
     */
    public final Observable<Journey> getById(int journeyId) {
        Dao.QueryBuilder builder = query(
                SELECT(
                        "journeys.*"
                ).FROM("journeys")
                        .WHERE("journeys.id = ?")

        );
        builder.args(new String[]{String.valueOf(journeyId)});
        return builder
                .run()
                .mapToOneOrDefault(JourneyMapper.MAPPER, null);
    }

    /**
     * Joins through instruction_journey, so only journeys linked by InstructionDao.insert are
     * returned. They are sorted by name using Android's LOCALIZED collation, and an instruction
     * with no links gives an empty list.
     */
    public final Observable<List<Journey>> getByInstruction(Instruction instruction) {
        Dao.QueryBuilder builder = query(
                SELECT(
                        "journeys.*"
                ).FROM("journeys")
                        .INNER_JOIN("instruction_journey")

                        .ON("journeys.id = instruction_journey.journey_id")
                        .WHERE("instruction_journey.instruction_id = ?")
                        .ORDER_BY("journeys.name COLLATE LOCALIZED ASC")
        );
        builder.args(new String[]{String.valueOf(instruction.getId())});
        return builder
                .run()
                .mapToList(JourneyMapper.MAPPER);
    }
}
