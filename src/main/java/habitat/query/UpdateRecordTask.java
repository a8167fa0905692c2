/*
 * Applies one row change through the DAO's shared prepared statement. It binds nine fields into
 * eight fixed positions, runs the statement inside a database transaction, and then hands the
 * statement back to the adapter. A SharedSQLiteStatement reuses one compiled statement, so each
 * acquire must be paired with a release. The only result call returns is NoValue.INSTANCE.
 */
package habitat.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import common.NoValue;

import java.time.Instant;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateRecordTask implements Callable {
    public final TraceGpsDaoImpl dao;
    public final String name;
    public final String category;
    public final int sortOrder;
    public final double latitude;
    public final int visibleCount;
    public final double longitude;
    public final Instant updatedAt;
    public final String note;
    public UpdateRecordTask(TraceGpsDaoImpl dao, String name, String category, int sortOrder, double latitude, int visibleCount, double longitude, Instant updatedAt, String note) {
        this.dao = dao;
        this.name = name;
        this.category = category;
        this.sortOrder = sortOrder;
        this.latitude = latitude;
        this.visibleCount = visibleCount;
        this.longitude = longitude;
        this.updatedAt = updatedAt;
        this.note = note;
    }

    @Override
    public final Object call() {
        TraceGpsDaoImpl daoImpl = this.dao;
        SharedSQLiteStatement stmtAdapter = daoImpl.insertionAdapter;
        RoomDatabase sqlDb = daoImpl.db;
        // The statement is acquired before any binding, and the release in the outer finally runs
        // whether the update commits or throws.
        SupportSQLiteStatement stmt = stmtAdapter.acquire();
        // A track of fewer than two points has no geometry yet: bound as SQL NULL.
        if (name == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, name);
        }
        // category and note are bound with no null branch, unlike name and the converted instant,
        // so callers must supply non-null values.
        stmt.bindString(2, category);
        stmt.bindLong(3, sortOrder);
        stmt.bindDouble(4, latitude);
        stmt.bindLong(5, visibleCount);
        stmt.bindDouble(6, longitude);
        // The DAO's converters turn the Instant into a string; a null result is bound as SQL NULL
        // in position 7.
        String instantStr = daoImpl.converters.instantToString(updatedAt);
        if (instantStr == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, instantStr);
        }
        stmt.bindString(8, note);
        try {
            sqlDb.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                // The transaction is marked successful only after the update returns; if the
                // update throws, endTransaction rolls it back.
                sqlDb.setTransactionSuccessful();
            } finally {
                sqlDb.endTransaction();
            }
        } finally {
            stmtAdapter.release(stmt);
        }
        return NoValue.INSTANCE;
    }
}
