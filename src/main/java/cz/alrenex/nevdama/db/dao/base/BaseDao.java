package cz.alrenex.nevdama.db.dao.base;

import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;
import com.hannesdorfmann.sqlbrite.dao.sql.table.CREATE_TABLE_IF_NOT_EXISTS;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Helper base class for Dao implementation. contains common methods / members
 */
public abstract class BaseDao<T> extends Dao {

    public static final String TAG = BaseDao.class.getName();

    /**
     * insert one instance into database
     */
    public abstract long insert(T t);

    /**
     * insert list of instances into database within a database transaction
     */
    public final Observable<Boolean> insertAll(final List<T> list) {
        return Observable.create(subscriber -> insertInTransaction(list, subscriber));
    }

    /**
     * No migration is performed on upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    protected static CREATE_TABLE_IF_NOT_EXISTS createTable(final String tableName,
            final String... tableContent) {
        return new CREATE_TABLE_IF_NOT_EXISTS(tableName, tableContent);
    }

    /**
     * Insert a list of entities within a transaction
     */
    private void insertInTransaction(List list, Subscriber subscriber) {
        // A null list emits false and completes without opening a transaction. An empty list still
        // opens one and emits true.
        if (list == null) {
            subscriber.onNext(false);
            subscriber.onCompleted();
            return;
        }
        final BriteDatabase.Transaction transaction = newTransaction();
        boolean success = false;
        try {

            // The raw list is cast to T unchecked. An element of another type throws
            // ClassCastException into the catch below, which also takes any failure from insert.
            for (final Object entity : list) {
                insert((T) entity);
            }

            transaction.markSuccessful();
            success = true;
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including after an insert throws.
            transaction.end();
        }

        subscriber.onNext(success);
        subscriber.onCompleted();
    }
}
