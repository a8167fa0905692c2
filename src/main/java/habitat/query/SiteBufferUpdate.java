/*
 * Runs one of three four-parameter updates, each on a different DAO chosen by id, inside that
 * DAO's transaction, and returns Unit. __db and __value2 are stored as Object and cast in call():
 * id 0 expects HabitatsNaturelsDaoImpl with a Double, id 1 SessionDaoImpl with a LocalDateTime,
 * and any other id TraceGpsDaoImpl with an Instant. In every branch __value goes to parameter 1
 * and __value3 to parameter 4, with the converted __value1 at parameter 3 or 2. A DAO that does
 * not match the id fails with ClassCastException before any statement is acquired.
 */
package habitat.query;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SiteBufferUpdate implements Callable<Object> {
    // Selects which DAO and statement call() uses.
    public final int id;
    public final Object __db;
    public final String __value;
    public final Instant __value1;
    public final Object __value2;
    public final String __value3;

    /**
     * Argument order differs from field naming: value is stored in __value2 and instant in
     * __value1.
     */
    public SiteBufferUpdate(Object dao, String first, Object value, Instant instant, String key, int i) {
        this.id = i;
        this.__db = dao;
        this.__value = first;
        this.__value2 = value;
        this.__value1 = instant;
        this.__value3 = key;
    }

    /**
     * Fixes id 2 and types both times as Instant, so the default branch's cast of __value2 to
     * Instant always succeeds.
     */
    public SiteBufferUpdate(TraceGpsDaoImpl dao, String first, Instant instant, Instant otherInstant, String key) {
        this.id = 2;
        this.__db = dao;
        this.__value = first;
        this.__value1 = instant;
        this.__value2 = otherInstant;
        this.__value3 = key;
    }

    @Override
    public final Object call() {
        // Ids other than 0 and 1 all go to the TraceGpsDaoImpl branch.
        switch (this.id) {
            case 0:
                SupportSQLiteStatement _stmt = ((HabitatsNaturelsDaoImpl) this.__db).updateValueStatement.acquire();
                _stmt.bindString(1, this.__value);
                // A null Double binds SQL NULL at parameter 2; otherwise its double value is
                // bound.
                Double d = (Double) this.__value2;
                if (d == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindDouble(2, d.doubleValue());
                }
                HabitatsNaturelsDaoImpl habitatsNaturelsDaoImpl = (HabitatsNaturelsDaoImpl) this.__db;
                String columnString = habitatsNaturelsDaoImpl.converters.instantToString(this.__value1);
                if (columnString == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindString(3, columnString);
                }
                _stmt.bindString(4, this.__value3);
                try {
                    // The transaction calls use the same cast DAO's db, so the statement and its
                    // transaction belong to one database.
                    habitatsNaturelsDaoImpl.db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        habitatsNaturelsDaoImpl.db.setTransactionSuccessful();
                    } finally {
                        habitatsNaturelsDaoImpl.db.endTransaction();
                    }
                } finally {
                    habitatsNaturelsDaoImpl.updateValueStatement.release(_stmt);
                }
                return Unit.INSTANCE;
            case 1:
                SupportSQLiteStatement _stmt2 = ((SessionDaoImpl) this.__db).updateStatutStatement.acquire();
                _stmt2.bindString(1, this.__value);
                SessionDaoImpl sessionDaoImpl = (SessionDaoImpl) this.__db;
                // The LocalDateTime goes through localDateTimeToString and the Instant through
                // instantToString; a null result from either binds NULL.
                String dateTime = sessionDaoImpl.converters.localDateTimeToString((LocalDateTime) this.__value2);
                if (dateTime == null) {
                    _stmt2.bindNull(2);
                } else {
                    _stmt2.bindString(2, dateTime);
                }
                String instant = sessionDaoImpl.converters.instantToString(this.__value1);
                if (instant == null) {
                    _stmt2.bindNull(3);
                } else {
                    _stmt2.bindString(3, instant);
                }
                _stmt2.bindString(4, this.__value3);
                try {
                    sessionDaoImpl.db.beginTransaction();
                    try {
                        _stmt2.executeUpdateDelete();
                        sessionDaoImpl.db.setTransactionSuccessful();
                    } finally {
                        sessionDaoImpl.db.endTransaction();
                    }
                } finally {
                    sessionDaoImpl.updateStatutStatement.release(_stmt2);
                }
                return Unit.INSTANCE;
            default:
                // Both Instants are converted separately: __value1 fills parameter 2 and __value2
                // parameter 3, each bound as NULL when conversion gives null.
                SupportSQLiteStatement _stmt3 = ((TraceGpsDaoImpl) this.__db).deletionAdapter.acquire();
                _stmt3.bindString(1, this.__value);
                TraceGpsDaoImpl traceGpsDaoImpl = (TraceGpsDaoImpl) this.__db;
                String columnString2 = traceGpsDaoImpl.converters.instantToString(this.__value1);
                if (columnString2 == null) {
                    _stmt3.bindNull(2);
                } else {
                    _stmt3.bindString(2, columnString2);
                }
                String columnString3 = traceGpsDaoImpl.converters.instantToString((Instant) this.__value2);
                if (columnString3 == null) {
                    _stmt3.bindNull(3);
                } else {
                    _stmt3.bindString(3, columnString3);
                }
                _stmt3.bindString(4, this.__value3);
                try {
                    traceGpsDaoImpl.db.beginTransaction();
                    try {
                        _stmt3.executeUpdateDelete();
                        traceGpsDaoImpl.db.setTransactionSuccessful();
                    } finally {
                        traceGpsDaoImpl.db.endTransaction();
                    }
                } finally {
                    // The statement returns to deletionAdapter in the outer finally, after the
                    // transaction has ended.
                    traceGpsDaoImpl.deletionAdapter.release(_stmt3);
                }
                return Unit.INSTANCE;
        }
    }
}
