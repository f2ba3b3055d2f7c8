/*
 * Stores contact persons in one table and lists them by hotel or by instruction through join
 * tables. insert writes only the person row. The link rows are written by whichever DAO owns the
 * relation, such as InstructionDao.insert for instruction_person.
 */
package cz.alrenex.nevdama.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import cz.alrenex.nevdama.db.dao.base.BaseDao;
import cz.alrenex.nevdama.domain.model.Instruction;
import cz.alrenex.nevdama.domain.model.Person;
import cz.alrenex.nevdama.domain.model.PersonMapper;

import java.util.List;

import rx.Observable;

public class PersonDao extends BaseDao<Person> {
    public static final String className = "cz.alrenex.nevdama.db.dao.PersonDao";

    @Override
    public final void createTable(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE("persons",
                "id INTEGER PRIMARY KEY",
                "name TEXT",
                "phone_one TEXT",
                "phone_two TEXT",
                "phone_three TEXT",
                "phone_four TEXT",
                "person_category TEXT",
                "phone_five TEXT",
                "address TEXT",
                "email TEXT",
                "fax TEXT").sql);
    }

    @Override
    public final long insert(Person person) {
        // CONFLICT_REPLACE keeps one row per person id, holding the values from the last insert.
        // The category id is written to the person_category column.
        return db.insert("persons", PersonMapper.contentValues()
                .id(person.getId())
                .name(person.getName())
                .phoneOne(person.getPhoneOne())
                .phoneTwo(person.getPhoneTwo())
                .phoneThree(person.getPhoneThree())
                .phoneFour(person.getPhoneFour())
                .phoneFive(person.getPhoneFive())
                .personCategoryId(person.getPersonCategoryId())
                .address(person.getAddress())
                .email(person.getEmail())
                .fax(person.getFax())
                .build(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    //vyrobit vazbu na hotel_person
    public final Observable<List<Person>> getByHotelId(int hotelId) {
        // Joins through hotel_person on person_id, so a hotel with no links gives an empty list.
        Dao.QueryBuilder builder = query(SELECT("persons.*")
                .FROM("persons")
                .INNER_JOIN("hotel_person")
                .ON("persons.id = hotel_person.person_id")
                .WHERE("hotel_person.hotel_id = ?"));
        builder.args(new String[]{String.valueOf(hotelId)});
        return builder
                .run()
                .mapToList(PersonMapper.MAPPER);
    }

    /**
     * Reads the persons linked by InstructionDao.insert, using only the id of the passed
     * instruction. With no ORDER BY, the list follows SQLite's row order.
     */
    public final Observable<List<Person>> getByInstruction(Instruction instruction) {
        Dao.QueryBuilder builder = query(SELECT("persons.*")
                .FROM("persons")
                .INNER_JOIN("instruction_person")
                .ON("persons.id = instruction_person.person_id")
                .WHERE("instruction_person.instruction_id = ?"));
        builder.args(new String[]{String.valueOf(instruction.getId())});
        return builder
                .run()
                .mapToList(PersonMapper.MAPPER);
    }

}
