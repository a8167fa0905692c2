/*
 * Binds three arguments into a shared statement taken from a DAO, runs it through
 * executeUpdateDelete inside a transaction, hands the statement back, and returns M4.G.a. Kinds 0
 * and 2 turn value into text with the DAO's converters.instantToString, while kind 1 and the
 * default bind value directly as a String. Each call() acquires its own statement and releases it
 * in a finally. The transaction is marked successful only when executeUpdateDelete returns without
 * throwing.
 */
package habitat.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Instant;
import java.util.concurrent.Callable;

/**
 * Runs one bound statement on one of three DAO types, chosen by kind. Kind 0 uses
 * MesuresCompensatoiresDaoImpl, kinds 1 and 2 use PhotosDaoImpl, and any other kind uses
 * StationZenvizaPhotoDaoImpl. A dao of another type fails with ClassCastException in call().
 */
public final class StringUpdateTask implements Callable {
    // selects the DAO and the statement call() runs
    public final int kind;
    /**
     * Cast to a concrete DAO type in every branch. call() reads only its database, one shared
     * statement and, for kinds 0 and 2, its converters.
     */
    public final Object dao;
    public final String key;
    public final String label;
    public final Object value;

    /**
     * Meant for kinds 0 and 2, whose call() casts value to Instant. Its parameter order differs
     * from the other constructor: value comes before label here.
     */
    public StringUpdateTask(final Object dao, final String key,
            final Instant value, final String label, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.key = key;
        this.value = value;
        this.label = label;
    }

    /**
     * Meant for kind 1 and the default, whose call() casts value to String. Built with kind 0 or
     * 2, call() fails when it casts value to Instant.
     */
    public StringUpdateTask(final Object dao, final String key, final String label,
            final String value, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.key = key;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 1: {
                final SharedSQLiteStatement _adapter = ((PhotosDaoImpl)this.dao).deleteAdapter;
                final RoomDatabase _db = ((PhotosDaoImpl)this.dao).database;
                final SupportSQLiteStatement _stmt = _adapter.acquire();
                int _argIndex = 1;
                // Only this branch binds NULL for a null key or label. The other branches pass key
                // and label straight to bindString.
                if (key == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, key);
                }
                _argIndex = 2;
                if (label == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, label);
                }
                _argIndex = 3;
                _stmt.bindString(_argIndex, (java.lang.String) value);
                try {
                    // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so
                    // endTransaction rolls the change back. The outer finally still returns the
                    // statement to its adapter.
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

            case 2: {
                final SharedSQLiteStatement _adapter = ((PhotosDaoImpl)this.dao).storagePathUpdater;
                final RoomDatabase _db = ((PhotosDaoImpl)this.dao).database;
                final SupportSQLiteStatement _stmt = _adapter.acquire();
                int _argIndex = 1;
                _stmt.bindString(_argIndex, key);
                _argIndex = 2;
                // A null result from the converter is bound as NULL in the second placeholder, so
                // the statement still runs.
                final String _tmp = ((PhotosDaoImpl)this.dao).converters.instantToString((Instant) value);
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp);
                }
                _argIndex = 3;
                _stmt.bindString(_argIndex, label);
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

            default: {
                final SharedSQLiteStatement _adapter = ((StationZenvizaPhotoDaoImpl)this.dao).insertAdapter;
                final RoomDatabase _db = ((StationZenvizaPhotoDaoImpl)this.dao).database;
                final SupportSQLiteStatement _stmt = _adapter.acquire();
                int _argIndex = 1;
                _stmt.bindString(_argIndex, key);
                _argIndex = 2;
                _stmt.bindString(_argIndex, label);
                _argIndex = 3;
                _stmt.bindString(_argIndex, (java.lang.String) value);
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

            // case 0 comes after default in the source, but switch matching does not depend on
            // order, so kind 0 still reaches this branch.
            case 0: {
                final SharedSQLiteStatement _adapter = ((MesuresCompensatoiresDaoImpl)this.dao).insertAdapter;
                final RoomDatabase _db = ((MesuresCompensatoiresDaoImpl)this.dao).database;
                final SupportSQLiteStatement _stmt = _adapter.acquire();
                int _argIndex = 1;
                _stmt.bindString(_argIndex, key);
                _argIndex = 2;
                final String _tmp = ((MesuresCompensatoiresDaoImpl)this.dao).converters.instantToString((Instant) value);
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp);
                }
                _argIndex = 3;
                _stmt.bindString(_argIndex, label);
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
