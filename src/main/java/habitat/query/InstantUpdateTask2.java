/*
 * Runs one of two prepared UPDATE statements held by an ObservationDaoImpl for one record, chosen
 * by the mode given at construction. Mode 0 takes restoreStatement and binds the instant's string
 * form to the first placeholder and the record id to the second. Every other mode takes
 * softDeleteStatement and binds the same timestamp to the first two placeholders and the id to the
 * third. Each path borrows the shared statement, runs it inside a database transaction, releases
 * it, and returns Unit.INSTANCE.
 */
package habitat.query;

import com.jalvedex.app.data.local.converter.Converters;

import java.time.Instant;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class InstantUpdateTask2 implements Callable<Object> {
    public final ObservationDaoImpl owner;
    public final Instant instant;
    public final String recordId;
    /**
     * Only 0 selects the restore update; any other value, negative included, falls to the
     * soft-delete branch.
     */
    public final int mode;

    public InstantUpdateTask2(ObservationDaoImpl owner, Instant instant, String recordId, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.instant = instant;
        this.recordId = recordId;
    }
    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                final ObservationDaoImpl dao = this.owner;
                final SharedSQLiteStatement sharedStatement = dao.restoreStatement;
                final RoomDatabase database = dao.database;
                final SupportSQLiteStatement statement = sharedStatement.acquire();
                final Converters converters = dao.converters;
                final String value = converters.instantToString(this.instant);
                // A null string from the converter is bound as SQL NULL instead of being passed to
                // bindString.
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value);
                }
                statement.bindString(2, this.recordId);
                try {
                    // setTransactionSuccessful must come before endTransaction to commit; if
                    // executeUpdateDelete throws, endTransaction runs without it and the update is
                    // rolled back.
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    }
                    finally {
                        database.endTransaction();
                    }
                }
                finally {
                    // The outer finally returns the statement to the shared holder even when the
                    // transaction fails, so a later acquire can reuse it.
                    sharedStatement.release(statement);
                }
            }
            default: {
                final ObservationDaoImpl dao2 = this.owner;
                final SharedSQLiteStatement sharedStatement2 = dao2.softDeleteStatement;
                final RoomDatabase database2 = dao2.database;
                final SupportSQLiteStatement statement2 = sharedStatement2.acquire();
                final Converters converters2 = dao2.converters;
                final String value2 = converters2.instantToString(this.instant);
                if (value2 == null) {
                    statement2.bindNull(1);
                } else {
                    statement2.bindString(1, value2);
                }
                // The instant is converted a second time, so the second placeholder gets the same
                // timestamp string, or NULL, as the first.
                final String value3 = converters2.instantToString(this.instant);
                if (value3 == null) {
                    statement2.bindNull(2);
                } else {
                    statement2.bindString(2, value3);
                }
                // The id takes the third slot here, not the second as in mode 0, to match this
                // statement's extra timestamp parameter.
                statement2.bindString(3, this.recordId);
                try {
                    database2.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        database2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    }
                    finally {
                        database2.endTransaction();
                    }
                }
                finally {
                    sharedStatement2.release(statement2);
                }
            }
        }
    }
}
