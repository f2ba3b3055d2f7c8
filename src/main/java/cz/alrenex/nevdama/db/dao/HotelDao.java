/*
 * Persists Hotel records together with their destination, people, instruction, images and
 * sections, and keeps the hotel_person table that links people to hotels. insert writes the
 * children in order through the injected DAOs and writes the hotels row last; only the person
 * writes share a transaction. deleteById clears a hotel and its person links, and findById reads
 * one hotel back with HotelMapper.MAPPER.
 */
package cz.alrenex.nevdama.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;
import com.squareup.sqlbrite.BriteDatabase;

import cz.alrenex.nevdama.db.dao.base.BaseDao;
import cz.alrenex.nevdama.domain.model.Hotel;
import cz.alrenex.nevdama.domain.model.HotelMapper;
import cz.alrenex.nevdama.domain.model.Image;
import cz.alrenex.nevdama.domain.model.Person;
import cz.alrenex.nevdama.domain.model.Relations.HotelPersonRelationMapper;
import cz.alrenex.nevdama.domain.model.Section;

import rx.Observable;

public class HotelDao extends BaseDao<Hotel> {

    public static final String TAG = HotelDao.class.getName();
    DestinationDao destinationDao;
    PersonDao personDao;
    InstructionDao instructionDao;
    ImageDao imageDao;
    SectionDao sectionDao;


    public HotelDao(DestinationDao destinationDao, PersonDao personDao, InstructionDao instructionDao, ImageDao imageDao, SectionDao sectionDao) {
        this.destinationDao = destinationDao;
        this.personDao = personDao;
        this.instructionDao = instructionDao;
        this.imageDao = imageDao;
        this.sectionDao = sectionDao;
    }

    @Override
    public final void createTable(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE("hotels", new String[]{
                "id INTEGER PRIMARY KEY",
                "name TEXT",
                "info TEXT",
                "latitude REAL",
                "longitude REAL",
                "address TEXT",
                "img TEXT",
                "equipment TEXT",
                "rating INTEGER",
                "enum_hotel_type_id INTEGER",
                "destination_id INTEGER",
                "instruction_id INTEGER"}).sql);

        // UNIQUE on the pair lets each hotel-person link exist only once, and IF NOT EXISTS leaves
        // an existing link table untouched.
        db.execSQL(CREATE_TABLE_IF_NOT_EXISTS("hotel_person",
                "person_id INTEGER",
                "hotel_id INTEGER",
                "UNIQUE (hotel_id,person_id)").sql);
    }

    @Override
    public final long insert(Hotel object) {

        // initSections runs before anything reads getSections, so the sections loop below sees
        // what it prepared.
        object.initSections();

        // The destination goes through DestinationDao.insert, which in turn writes its country,
        // images, points of interest and ski resorts.
        if (object.getDestination() != null) {
            destinationDao.insert(object.getDestination());
        }


        if (object.getPersons() != null) {
            // Persons and their link rows share one transaction. Any exception is printed and
            // swallowed, so the hotel row is still written afterwards. transaction.markSuccessful() is
            // reached only if the loop finishes, while transaction.end() in finally runs on both paths.
            BriteDatabase.Transaction transaction = newTransaction();
            try {
                for (Person person : object.getPersons()) {
                    personDao.insert(person);
                    // With CONFLICT_IGNORE, a repeated hotel-person pair hits the UNIQUE
                    // constraint and is skipped, so inserting the same hotel twice keeps one link
                    // row per person.
                    db.insert("hotel_person", HotelPersonRelationMapper.contentValues()
                            .hotelId(object.getId())
                            .personId(person.getId()).build(), SQLiteDatabase.CONFLICT_IGNORE);
                }
                transaction.markSuccessful();
            } catch(Exception e) {
                e.printStackTrace();
            } finally {
                transaction.end();
            }
        }

        // The instruction is written only when it exists and carries a hotel id. Otherwise it is
        // skipped, while instructionId is still written to the hotel row.
        if(object.getInstruction() != null && object.getInstruction().getHotelId() != null) {
            instructionDao.insert(object.getInstruction());
        }

        if(object.getImages() != null) {
            for (Image image : object.getImages()) {
                imageDao.insert(image);
            }
        }

        if(object.getSections() != null) {
            for (Section section : object.getSections()) {
                sectionDao.insert(section);
            }
        }

        // CONFLICT_REPLACE replaces any hotel with the same id. The value returned is this
        // insert's row id and says nothing about the child writes.
        return db.insert("hotels", HotelMapper.contentValues()
                .id(object.getId())
                .name(object.getName())
                .info(object.getInfo())
                .latitude(object.getLatitude())
                .longitude(object.getLongitude())
                .address(object.getAddress())
                .equipment(object.getEquipment())
                .imgUrlsStr(object.getImageUrlStr())
                .rating(object.getRating())
                .typeId(object.getTypeId())
                .destinationId(object.getDestinationId())
                .instructionId(object.getInstructionId())
                .build(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Removes the hotel row and its hotel_person links; the persons, images, sections, instruction
     * and destination rows stay in place.
     */
    public final void deleteById(int hotelId) {
        db.delete("hotels", "id = ?", new String[]{String.valueOf(hotelId)});
        db.delete("hotel_person", "hotel_id = ?", new String[]{String.valueOf(hotelId)});
    }

    /**
     * Emits null when no hotel has this id.
     */
    public final Observable<Hotel> findById(int hotelId) {
        Dao.QueryBuilder builder = query(SELECT(new String[]{"hotels.*"})
                .FROM("hotels")
                .WHERE("id = ?"));
        builder.args(new String[]{String.valueOf(hotelId)});
        return builder.run().mapToOneOrDefault(HotelMapper.MAPPER, null);
    }

}
