/*
 * Writes an Instant and a key through one of two prepared statements of HabitatsNaturelsDaoImpl,
 * picked by id, inside a transaction, and returns Unit. id 0 uses insertAdapter with the converted
 * time at parameter 1 and the key at 2. Every other id uses updateAdapter with the same time at
 * parameters 1 and 2 and the key at 3.
 */
package habitat.query;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Instant;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SiteBufferTimeUpdate implements Callable<Object> {
    // Selects which statement call() runs.
    public final int id;
    public final HabitatsNaturelsDaoImpl __db;
    public final Instant __value;
    public final String __value1;

    public SiteBufferTimeUpdate(HabitatsNaturelsDaoImpl dao, Instant instant, String key, int i) {
        this.id = i;
        this.__db = dao;
        this.__value = instant;
        this.__value1 = key;
    }

    @Override
    public final Object call() {
        switch (this.id) {
            case 0:
                SupportSQLiteStatement _stmt = this.__db.insertAdapter.acquire();
                String columnString = this.__db.converters.instantToString(this.__value);
                // When instantToString returns null, the parameter is bound as SQL NULL rather
                // than passed to bindString.
                if (columnString == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, columnString);
                }
                // The key is bound with bindString and has no null branch.
                _stmt.bindString(2, this.__value1);
                try {
                    this.__db.db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        this.__db.db.setTransactionSuccessful();
                    } finally {
                        this.__db.db.endTransaction();
                    }
                } finally {
                    this.__db.insertAdapter.release(_stmt);
                }
                return Unit.INSTANCE;
            default:
                SupportSQLiteStatement _stmt2 = this.__db.updateAdapter.acquire();
                String columnString2 = this.__db.converters.instantToString(this.__value);
                if (columnString2 == null) {
                    _stmt2.bindNull(1);
                } else {
                    _stmt2.bindString(1, columnString2);
                }
                // The Instant is converted a second time for parameter 2, so both placeholders
                // receive the same value.
                String columnString3 = this.__db.converters.instantToString(this.__value);
                if (columnString3 == null) {
                    _stmt2.bindNull(2);
                } else {
                    _stmt2.bindString(2, columnString3);
                }
                _stmt2.bindString(3, this.__value1);
                // The update commits only if executeUpdateDelete returns; the statement is
                // released in the outer finally either way.
                try {
                    this.__db.db.beginTransaction();
                    try {
                        _stmt2.executeUpdateDelete();
                        this.__db.db.setTransactionSuccessful();
                    } finally {
                        this.__db.db.endTransaction();
                    }
                } finally {
                    this.__db.updateAdapter.release(_stmt2);
                }
                return Unit.INSTANCE;
        }
    }
}
