/*
 * Runs one prepared write statement of SiteBufferDaoImpl that takes a single string argument, and
 * returns Unit. id 0 takes countStatement and every other id takes selectStatement. Either way the
 * key is bound to parameter 1 and executed with executeUpdateDelete inside a transaction on
 * __db.db.
 */
package habitat.query;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SiteBufferDelete implements Callable<Object> {
    // Selects which statement call() runs.
    public final int id;
    public final SiteBufferDaoImpl __db;
    public final String __value;

    public SiteBufferDelete(SiteBufferDaoImpl dao, String key, int i) {
        this.id = i;
        this.__db = dao;
        this.__value = key;
    }

    @Override
    public final Object call() {
        switch (this.id) {
            case 0:
                SupportSQLiteStatement _stmt = this.__db.countStatement.acquire();
                _stmt.bindString(1, this.__value);
                try {
                    // setTransactionSuccessful runs only if executeUpdateDelete returns normally,
                    // so an exception makes endTransaction roll the change back.
                    this.__db.db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        this.__db.db.setTransactionSuccessful();
                    } finally {
                        this.__db.db.endTransaction();
                    }
                } finally {
                    // The outer finally hands the statement back through release even when
                    // beginTransaction or the update throws.
                    this.__db.countStatement.release(_stmt);
                }
                return Unit.INSTANCE;
            default:
                // Any id other than 0, including negatives, lands here and follows the same bind,
                // transaction and release order as case 0.
                SupportSQLiteStatement _stmt2 = this.__db.selectStatement.acquire();
                _stmt2.bindString(1, this.__value);
                try {
                    this.__db.db.beginTransaction();
                    try {
                        _stmt2.executeUpdateDelete();
                        this.__db.db.setTransactionSuccessful();
                    } finally {
                        this.__db.db.endTransaction();
                    }
                } finally {
                    this.__db.selectStatement.release(_stmt2);
                }
                return Unit.INSTANCE;
        }
    }
}
