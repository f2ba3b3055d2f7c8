/*
 * Stores travel instructions in SQLite, together with many-to-many link tables to persons,
 * countries and journeys. insert first writes each linked person and journey through its own DAO,
 * with the link rows, inside one transaction per group. It then writes the instruction row itself,
 * replacing any row with the same id. deleteById removes the instruction and its link rows but
 * keeps the linked persons and journeys. getByHotelId reads back one instruction, and onUpgrade
 * patches older schemas.
 */
package cz.alrenex.nevdama.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;
import com.hannesdorfmann.sqlbrite.dao.sql.select.LIMIT;
import com.hannesdorfmann.sqlbrite.dao.sql.select.WHERE;
import com.squareup.sqlbrite.BriteDatabase;

import cz.alrenex.nevdama.db.dao.base.BaseDao;
import cz.alrenex.nevdama.domain.model.Instruction;
import cz.alrenex.nevdama.domain.model.InstructionMapper;
import cz.alrenex.nevdama.domain.model.Journey;
import cz.alrenex.nevdama.domain.model.Person;
import cz.alrenex.nevdama.domain.model.Relations.InstructionJourneyRelationMapper;
import cz.alrenex.nevdama.domain.model.Relations.InstructionPersonRelationMapper;

import rx.Observable;

public class InstructionDao extends BaseDao<Instruction> {
    public static final String className = "cz.alrenex.nevdama.db.dao.InstructionDao";

    /**
     * Receives each linked person in insert before the matching instruction_person row is written.
     */
    PersonDao personDao;
    CountryDao countryDao;
    /**
     * Receives each linked journey in insert; JourneyDao.insert in turn stores that journey's
     * countries and cities.
     */
    JourneyDao journeyDao;

    public InstructionDao(PersonDao personDao, CountryDao countryDao, JourneyDao journeyDao) {
        this.countryDao = countryDao;
        this.personDao = personDao;
        this.journeyDao = journeyDao;
    }

    @Override
    public final void createTable(SQLiteDatabase db) {
        // The main table holds the instruction's text fields. Because id is the primary key, a
        // second insert with the same id replaces the row through CONFLICT_REPLACE in insert.
        db.execSQL(CREATE_TABLE("instructions",
                "id INTEGER PRIMARY KEY",
                "hotel_id INTEGER",
                "gpr_route TEXT",
                "instructions TEXT",
                "way_there TEXT",
                "way_back TEXT",
                "arrival_instruction TEXT",
                "departure_instrustion TEXT",
                "skipass_info TEXT",
                "skipass_label TEXT",
                "from_instruction TEXT",
                "to_instruction TEXT",
                "map_url TEXT",
                "def TEXT",
                "do_not_forget_info TEXT",
                "luggage_info TEXT",
                "way_there_bus_info TEXT",
                "way_back_bus_info TEXT").sql);

        // Each link table is created only if absent and has a UNIQUE pair, so an instruction and a
        // partner are linked once. With CONFLICT_IGNORE in insert, a repeated link is skipped
        // instead of failing.
        db.execSQL(CREATE_TABLE_IF_NOT_EXISTS("instruction_country",
                "country_id INTEGER",
                "instruction_id INTEGER",
                "UNIQUE (instruction_id,country_id)").sql);

        db.execSQL(CREATE_TABLE_IF_NOT_EXISTS("instruction_person",
                "person_id INTEGER",
                "instruction_id INTEGER",
                "UNIQUE (instruction_id,person_id)").sql);

        db.execSQL(CREATE_TABLE_IF_NOT_EXISTS("instruction_journey",
                "journey_id INTEGER",
                "instruction_id INTEGER",
                "UNIQUE (instruction_id,journey_id)").sql);
    }

    @Override
    public final long insert(Instruction instruction) {
        // A null persons list skips this block entirely, while an empty list opens and commits an
        // empty transaction.
        if (instruction.getPersons() != null) {
            BriteDatabase.Transaction transaction = newTransaction();
            try {
                for (Person person : instruction.getPersons()) {
                    personDao.insert(person);
                    db.insert("instruction_person", InstructionPersonRelationMapper.contentValues()
                            .instructionId(instruction.getId())
                            .personId(person.getId())
                            .build(), SQLiteDatabase.CONFLICT_IGNORE);
                }
                // This is reached only when every person and link row was written. If any insert
                // throws, the exception is printed and markSuccessful is skipped, so end() rolls
                // back this group. insert then still goes on to the journeys and the instruction
                // row.
                transaction.markSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                transaction.end();
            }
        }

        // Journeys follow the same pattern in a separate transaction, so a failure here does not
        // undo the persons already committed.
        if (instruction.getJourneys() != null) {
            BriteDatabase.Transaction transaction = newTransaction();
            try {
                for (Journey journey : instruction.getJourneys()) {
                    journeyDao.insert(journey);
                    db.insert("instruction_journey", InstructionJourneyRelationMapper.contentValues()
                            .instructionId(instruction.getId())
                            .journeyId(journey.getId())
                            .build(), SQLiteDatabase.CONFLICT_IGNORE);
                }
                transaction.markSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                transaction.end();
            }
        }

        // The instruction row is written last and outside any transaction. The value returned is
        // the row id from this insert, or -1 if SQLite reports a failure.
        return db.insert("instructions", InstructionMapper.contentValues()
                .id(instruction.getId()).hotelId(instruction.getHotelId()).gpsRoute(instruction.getGpsRoute())
                .instructions(instruction.getInstructions()).wayThere(instruction.getWayThere()).wayBack(instruction.getWayBack())
                .arrivalInfoStr(instruction.getArrivalInfoStr()).departureInfoStr(instruction.getDepartureInfoStr())
                .skipassInfoStr(instruction.getSkipassInfoStr()).skipassLabel(instruction.getSkipassLabel())
                .fromInstruction(instruction.getFromInstruction()).toInstruction(instruction.getToInstruction())
                .def(instruction.getDef()).mapUrl(instruction.getMapUrl()).doNotForgetInfoStr(instruction.getDoNotForgetInfoStr())
                .luggageInfoStr(instruction.getLuggageInfoStr()).wayThereBusInfoStr(instruction.getWayThereBusInfoStr())
                .wayBackBusInfoStr(instruction.getWayBackBusInfoStr())
                .build(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Deletes by instruction id from the main table and all three link tables; the person, journey
     * and country rows themselves are not touched.
     */
    public final void deleteById(int instructionId) {
        db.delete("instructions", "id = ?", String.valueOf(instructionId));
        db.delete("instruction_person", "instruction_id = ?", String.valueOf(instructionId));
        db.delete("instruction_country", "instruction_id = ?", String.valueOf(instructionId));
        db.delete("instruction_journey", "instruction_id = ?", String.valueOf(instructionId));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Databases created before version 4 lack skipass_label, so it is added here; fresh
        // installs get it from createTable.
        if (oldVersion < 4) {
            db.execSQL("ALTER TABLE instructions ADD COLUMN skipass_label TEXT");
        }
    }

    public final Observable<Instruction> getByHotelId(int hotelId) {
        WHERE where = SELECT(
                "instructions.*"
        ).FROM("instructions")
                .WHERE("hotel_id = ?");
        // LIMIT 1 keeps at most one row, so mapToOneOrDefault gets a single row and emits null
        // when the hotel has no instruction. If several instructions share a hotel_id, the one
        // returned follows SQLite's row order.
        Dao.QueryBuilder builder = query(new LIMIT(where, "1"));
        builder.args(new String[]{String.valueOf(hotelId)});
        return builder
                .run()
                .mapToOneOrDefault(InstructionMapper.MAPPER, null);
    }

}
