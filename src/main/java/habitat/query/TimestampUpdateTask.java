/*
 * Runs one of two statements through executeUpdateDelete on a MesuresCompensatoiresDaoImpl inside
 * a transaction, then returns M4.G.a. The Instant value is bound as text through the DAO's
 * converters, and value_1 is bound as the last argument. Kind 0 binds two arguments, and every
 * other kind binds three.
 */
package habitat.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Instant;
import java.util.concurrent.Callable;

public final class TimestampUpdateTask implements Callable {
    // selects which update statement call() runs
    public final int kind;
    /**
     * __db holds the DAO itself, and _db in call() is that DAO's database field.
     */
    public final MesuresCompensatoiresDaoImpl __db;
    public final Instant value;
    public final String value_1;

    public TimestampUpdateTask(final MesuresCompensatoiresDaoImpl __db, final Instant value,
            final String value_1, final int kind) {
        this.kind = kind;
        this.__db = __db;
        this.value = value;
        this.value_1 = value_1;
    }

    @Override
    public final Object call() {
        // default is written first but only catches kinds other than 0; kind 0 still matches its
        // own case below.
        switch (kind) {
            default: {
                final SharedSQLiteStatement _adapter = __db.__updateAdapterOfMesuresCompensatoires;
                final RoomDatabase _db = this.__db.database;
                final SupportSQLiteStatement _stmt = _adapter.acquire();
                int _argIndex = 1;
                // A null result from instantToString is bound as NULL rather than causing a
                // failure.
                final String _tmp = __db.converters.instantToString(value);
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp);
                }
                _argIndex = 2;
                final String _tmp_1 = __db.converters.instantToString(value);
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_1);
                }
                _argIndex = 3;
                // value_1 always fills the last placeholder, which is the third here and the
                // second in kind 0.
                _stmt.bindString(_argIndex, value_1);
                try {
                    _db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        _db.setTransactionSuccessful();
                    } finally {
                        _db.endTransaction();
                    }
                } finally {
                    _adapter.release(_stmt);
                }
                return M4.G.a;
            }
            case 0: {
                final SharedSQLiteStatement _adapter = __db.__deleteAdapterOfMesuresCompensatoires;
                final RoomDatabase _db = this.__db.database;
                final SupportSQLiteStatement _stmt = _adapter.acquire();
                int _argIndex = 1;
                final String _tmp = __db.converters.instantToString(value);
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp);
                }
                _argIndex = 2;
                _stmt.bindString(_argIndex, value_1);
                // The statement runs in its own transaction. An exception skips
                // setTransactionSuccessful, so endTransaction rolls the change back, and the
                // statement is released either way.
                try {
                    _db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        _db.setTransactionSuccessful();
                    } finally {
                        _db.endTransaction();
                    }
                } finally {
                    _adapter.release(_stmt);
                }
                return M4.G.a;
            }
        }
    }
}
