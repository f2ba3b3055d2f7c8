// Stand-in for the sqlbrite-dao library (com.hannesdorfmann.sqlbrite.dao.Dao), which is not served;
// written from its callers in this project. A DAO creates and upgrades its tables through the hooks
// DaoManager calls, builds its SQL with the sql.* statement classes and runs it on the real sqlbrite
// BriteDatabase that DaoManager hands it.
package com.hannesdorfmann.sqlbrite.dao;

import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.sql.CompileableStatement;
import com.hannesdorfmann.sqlbrite.dao.sql.SqlFinishedStatement;
import com.hannesdorfmann.sqlbrite.dao.sql.select.SELECT;
import com.hannesdorfmann.sqlbrite.dao.sql.table.CREATE_TABLE;
import com.hannesdorfmann.sqlbrite.dao.sql.table.CREATE_TABLE_IF_NOT_EXISTS;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.QueryObservable;

import java.util.Set;

import rx.Observable;
import rx.functions.Func0;

public abstract class Dao {

    /** The database of the DaoManager this DAO was added to; set before any query can run. */
    protected BriteDatabase db;

    void setSqlBriteDb(BriteDatabase db) {
        this.db = db;
    }

    /** Creates this DAO's tables in a new database. */
    public abstract void createTable(SQLiteDatabase database);

    /** Brings this DAO's tables from oldVersion up to newVersion. */
    public abstract void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion);

    protected CREATE_TABLE CREATE_TABLE(String tableName, String... columnDefinitions) {
        return new CREATE_TABLE(tableName, columnDefinitions);
    }

    protected CREATE_TABLE_IF_NOT_EXISTS CREATE_TABLE_IF_NOT_EXISTS(String tableName, String... columnDefinitions) {
        return new CREATE_TABLE_IF_NOT_EXISTS(tableName, columnDefinitions);
    }

    protected SELECT SELECT(String... columns) {
        return new SELECT(columns);
    }

    protected QueryBuilder query(SqlFinishedStatement statement) {
        CompileableStatement compiled = statement.asCompileableStatement();
        return new QueryBuilder(compiled.tables, compiled.sql);
    }

    protected BriteDatabase.Transaction newTransaction() {
        return db.newTransaction();
    }

    /** Deletes the matching rows when subscribed; emits the number of rows deleted. */
    protected Observable<Integer> delete(final String table, final String whereClause, final String... whereArgs) {
        return Observable.defer(new Func0<Observable<Integer>>() {
            @Override
            public Observable<Integer> call() {
                return Observable.just(db.delete(table, whereClause, whereArgs));
            }
        });
    }

    /**
     * A query over the given tables. The observable it runs emits the current result at once and
     * again each time one of those tables changes through the BriteDatabase.
     */
    protected class QueryBuilder {
        private final Set<String> tables;
        private final String sql;
        private String[] args = new String[0];

        QueryBuilder(Set<String> tables, String sql) {
            this.tables = tables;
            this.sql = sql;
        }

        public QueryBuilder args(String... args) {
            this.args = args;
            return this;
        }

        public QueryObservable run() {
            return db.createQuery(tables, sql, args);
        }
    }
}
