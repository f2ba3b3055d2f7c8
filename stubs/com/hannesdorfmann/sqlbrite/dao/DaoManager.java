// Stand-in for the sqlbrite-dao library (com.hannesdorfmann.sqlbrite.dao.DaoManager), which is not
// served; written from its callers in this project. Opens the database with an SQLiteOpenHelper
// that calls every added DAO's createTable and onUpgrade hooks, and hands each DAO the real sqlbrite
// BriteDatabase wrapped around that helper.
package com.hannesdorfmann.sqlbrite.dao;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

public class DaoManager {

    private final BriteDatabase db;

    private DaoManager(Builder builder) {
        final List<Dao> daos = builder.daos;
        SQLiteOpenHelper helper = new SQLiteOpenHelper(builder.context, builder.name, null, builder.version,
                builder.errorHandler) {
            @Override
            public void onCreate(SQLiteDatabase database) {
                for (Dao dao : daos) {
                    dao.createTable(database);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
                for (Dao dao : daos) {
                    dao.onUpgrade(database, oldVersion, newVersion);
                }
            }
        };
        db = SqlBrite.create().wrapDatabaseHelper(helper, Schedulers.io());
        for (Dao dao : daos) {
            dao.setSqlBriteDb(db);
        }
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<Dao> daos = new ArrayList<>();
        private String name;
        private int version = 1;
        private DatabaseErrorHandler errorHandler;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder databaseName(String name) {
            this.name = name;
            return this;
        }

        public Builder version(int version) {
            this.version = version;
            return this;
        }

        public Builder errorHandler(DatabaseErrorHandler errorHandler) {
            this.errorHandler = errorHandler;
            return this;
        }

        public Builder add(Dao dao) {
            daos.add(dao);
            return this;
        }

        public DaoManager build() {
            return new DaoManager(this);
        }
    }
}
