/*
 * Stores people in the user table, replacing the row whenever the same id is saved again. It also
 * reads the people linked to a tour through the tour_users table that TourDao fills. onUpgrade
 * turns the older people table into user by renaming it and adding the newer columns, and
 * updateHasApp changes one flag without rewriting the row.
 */
package cz.alrenex.nevdama.db.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import cz.alrenex.nevdama.db.dao.base.BaseDao;
import cz.alrenex.nevdama.domain.model.User;
import cz.alrenex.nevdama.domain.model.UserMapper;

import java.util.List;

import rx.Observable;

public class UserDao extends BaseDao<User> {

    public static final String TAG = UserDao.class.getName();

    public UserDao() {
    }

    @Override
    public final void createTable(SQLiteDatabase db) {
        // New installs declare transport as NUMBER, while upgraded ones get INTEGER from
        // onUpgrade. SQLite keeps whole numbers as integers under both declarations. BOOLEAN
        // columns hold 0 or 1.
        String sql = CREATE_TABLE("user",
                new String[] {
                        "id TEXT PRIMARY KEY",
                        "birth_date TEXT",
                        "first_name TEXT",
                        "last_name TEXT",
                        "sex TEXT",
                        "skipas TEXT",
                        "days_of_skipas TEXT",
                        "insurance_type TEXT",
                        "insurance_start TEXT",
                        "insurance_end TEXT",
                        "email TEXT",
                        "transport NUMBER",
                        "has_app BOOLEAN",
                        "invited BOOLEAN"

                }
        ).sql;
        db.execSQL(sql);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Rows already in people survive the rename, and the four added columns start out NULL for
        // them.
        if (oldVersion < 3) {
            db.execSQL("ALTER TABLE people RENAME TO user");
            db.execSQL("ALTER TABLE user ADD COLUMN email TEXT");
            db.execSQL("ALTER TABLE user ADD COLUMN transport INTEGER");
            db.execSQL("ALTER TABLE user ADD COLUMN invited BOOLEAN");
            db.execSQL("ALTER TABLE user ADD COLUMN has_app BOOLEAN");
        }
    }

    @Override
    public final long insert(User object) {
        UserMapper.ContentValuesBuilder contentValuesBuilder = UserMapper.contentValues()
                .id(object.getId())
                .birthDate(object.getBirthDate())
                .firstName(object.getFirstName())
                .lastName(object.getLastName())
                .sex(object.getSex())
                .skipas(object.getSkipas())
                .daysOfSkipas(object.getDaysOfSkipas())
                .insuranceType(object.getInsuranceType())
                .email(object.getEmail())
                .transportCode(object.getTransportCode())
                .hasApp(object.isHasApp())
                .invited(object.isInvited());
        // Null insurance dates are left out of the values. Because CONFLICT_REPLACE deletes the
        // old row before writing the new one, an omitted column ends up NULL and does not keep an
        // earlier stored date.
        if (object.getInsuranceStart() != null) {
            contentValuesBuilder.insuranceStart(object.getInsuranceStart());
        }

        if (object.getInsuranceEnd() != null) {
            contentValuesBuilder.insuranceEnd(object.getInsuranceEnd());
        }
        ContentValues contentValues = contentValuesBuilder.build();
        // Replacing on the id primary key means saving the same person twice updates them instead
        // of adding a duplicate.
        return db.insert("user", contentValues, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Writes only has_app and returns the number of rows changed, which is 0 when no user has that
     * id.
     */
    public final long updateHasApp(String userId, boolean hasApp) {
        ContentValues cv = UserMapper.contentValues()
                .hasApp(hasApp)
                .build();

        return db.update("user", cv, "user.id= ?", new String[]{userId});
    }

    /**
     * The inner join returns only users that have a tour_users row for this tour. A user without
     * such a link is not returned, and neither is a link whose user row is missing.
     */
    public final Observable<List<User>> findByTourId(String tourId) {
        Dao.QueryBuilder builder = query(SELECT(new String[]{"user.*"})
                .FROM("user")
                .INNER_JOIN("tour_users")
                .ON("user.id = tour_users.people_id")
                .WHERE("tour_users.tour_id = ?"));
        builder.args(new String[]{String.valueOf(tourId)});
        return builder.run()
                .mapToList(UserMapper.MAPPER);
    }

    /**
     * Uses the same join as findByTourId but leaves out the row whose id equals userId. If that
     * user is not linked to the tour, the full list comes back.
     */
    public final Observable<List<User>> findByTourIdExcludingUser(String tourId, String userId) {
        Dao.QueryBuilder builder = query(SELECT(new String[]{"user.*"})
                .FROM("user")
                .INNER_JOIN("tour_users")
                .ON("user.id = tour_users.people_id")
                .WHERE("tour_users.tour_id = ? AND tour_users.people_id != ? "));
        builder.args(new String[]{tourId, userId});
        return builder.run()
                .mapToList(UserMapper.MAPPER);
    }

}
