/*
 * Runs one of two shared write statements for a single mesureId inside a database transaction,
 * with kind choosing which statement. The statement is acquired from the DAO's
 * SharedSQLiteStatement, bound, executed, and handed back to the same adapter in an outer finally,
 * so it is returned whether or not the write succeeds.
 */
package habitat.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import common.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * call() returns Unit.INSTANCE for both kinds, so callers never receive the affected-row count.
 */
public final class MesureDeleteCallable implements Callable {
    // Selects which statement this callable runs
    public final int kind;
    public final ZoneHumideDaoImpl dao;
    public final String mesureId;

    public MesureDeleteCallable(ZoneHumideDaoImpl dao, String mesureId, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.mesureId = mesureId;
    }

    @Override
    public final Object call() {
        // Kind 0 uses sondageUpdateAdapter, and every other kind uses especeUpdateAdapter.
        switch (kind) {
            case 0:
                {
                    ZoneHumideDaoImpl dao = this.dao;
                    SharedSQLiteStatement sondageUpdateAdapter = dao.sondageUpdateAdapter;
                    RoomDatabase database = dao.database;
                    SupportSQLiteStatement statement = sondageUpdateAdapter.acquire();
                    // Binding happens before the transaction begins; mesureId fills parameter
                    // index 1.
                    statement.bindString(1, mesureId);
                    try {
                        database.beginTransaction();
                        try {
                            // setTransactionSuccessful is reached only if executeUpdateDelete
                            // returns normally; otherwise endTransaction rolls the change back.
                            statement.executeUpdateDelete();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        // The statement is released after endTransaction, so it is never handed
                        // back while its transaction is still open.
                        sondageUpdateAdapter.release(statement);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ZoneHumideDaoImpl dao = this.dao;
                    SharedSQLiteStatement especeUpdateAdapter = dao.especeUpdateAdapter;
                    RoomDatabase database = dao.database;
                    SupportSQLiteStatement statement = especeUpdateAdapter.acquire();
                    statement.bindString(1, mesureId);
                    try {
                        database.beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        especeUpdateAdapter.release(statement);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
