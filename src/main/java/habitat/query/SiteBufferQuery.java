/*
 * Runs a caller-supplied Room query on SiteBufferDaoImpl's database and maps the cursor according
 * to id. id 0 returns the first column of the first row as an Integer. id 1 builds one SiteBuffer
 * from the first row or returns null. Ids 2, 3 and any other value build an ArrayList with one
 * SiteBuffer per row. Row mapping reads fifteen named columns and turns text timestamps into
 * Instant through __db.converters. Every case except 2 releases _statement at the end of call();
 * id 2 keeps it until finalize, so its call() can run more than once.
 */
package habitat.query;

import android.database.Cursor;

import com.jalvedex.app.data.local.entity.SiteBuffer;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Holds only its constructor arguments; the SQL and its bound arguments live in _statement, so
 * this class decides just how rows are read and when the statement is released.
 */
public final class SiteBufferQuery implements Callable<Object> {
    // Selects which query call() runs.
    public final int id;
    /**
     * __db supplies the database handle db and the converters used for the three timestamp
     * columns.
     */
    public final SiteBufferDaoImpl __db;
    /**
     * _statement is a pooled Room query: once release() has run it goes back to Room's pool and
     * must not be queried through this instance again.
     */
    public final RoomSQLiteQuery _statement;

    public SiteBufferQuery(SiteBufferDaoImpl dao, RoomSQLiteQuery statement, int i) {
        this.id = i;
        this.__db = dao;
        this._statement = statement;
    }

    @Override
    public final Object call() {
        // Ids 0, 1 and 2 have their own branches; 3 and every other value, negatives included,
        // read rows the same way, case 3 being a copy of the default.
        switch (this.id) {
            case 0:
                // The cursor comes straight from __db.db; the finally closes it and releases the
                // statement whether reading succeeds or throws.
                Cursor _cursor = DBUtil.query(this.__db.db, this._statement, false);
                try {
                    // Only column 0 of the first row is read, whatever its name; with no rows
                    // moveToFirst is false and the result is 0, e.g. an empty table yields Integer
                    // 0 rather than null.
                    return Integer.valueOf(_cursor.moveToFirst() ? _cursor.getInt(0) : 0);
                } finally {
                    _cursor.close();
                    this._statement.release();
                }
            case 1:
                // _result stays null unless a first row exists, so an empty result reaches the
                // caller as null.
                Object _result = null;
                Cursor _cursor2 = DBUtil.query(this.__db.db, this._statement, false);
                try {
                    // Indices are looked up by name once, before any row is read, so the SELECT
                    // may list columns in any order; getColumnIndexOrThrow throws if any of the
                    // fifteen is missing and no SiteBuffer is built.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor2, "id");
                    int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor2, "site_id");
                    int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor2, "label");
                    int _cursorIndexOfDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor2, "distance_m");
                    int _cursorIndexOfGeometrie = CursorUtil.getColumnIndexOrThrow(_cursor2, "geometrie");
                    int _cursorIndexOfCouleurArgb = CursorUtil.getColumnIndexOrThrow(_cursor2, "couleur_argb");
                    int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor2, "sort_order");
                    int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor2, "visible");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor2, "created_at");
                    int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor2, "updated_at");
                    int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor2, "created_by");
                    int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor2, "device_id");
                    int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor2, "sync_status");
                    int _cursorIndexOfSyncVersion = CursorUtil.getColumnIndexOrThrow(_cursor2, "sync_version");
                    int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor2, "deleted_at");
                    // Only the first row is mapped; any further rows returned by the query are
                    // ignored.
                    if (_cursor2.moveToFirst()) {
                        String _tmpId = _cursor2.getString(_cursorIndexOfId);
                        String _tmpSiteId = _cursor2.getString(_cursorIndexOfSiteId);
                        String _tmpLabel = _cursor2.getString(_cursorIndexOfLabel);
                        double _tmpDistanceM = _cursor2.getDouble(_cursorIndexOfDistanceM);
                        // geometrie is checked with isNull and left null, while id, site_id and
                        // label are read with getString without that check.
                        String _tmpGeometrie = _cursor2.isNull(_cursorIndexOfGeometrie) ? null : _cursor2.getString(_cursorIndexOfGeometrie);
                        // couleur_argb is read as a long, so the stored integer passes through
                        // without narrowing to int.
                        long _tmpCouleurArgb = _cursor2.getLong(_cursorIndexOfCouleurArgb);
                        int _tmpSortOrder = _cursor2.getInt(_cursorIndexOfSortOrder);
                        // visible is stored as an integer and any non-zero value maps to true,
                        // e.g. 1 or 2 give true and 0 gives false.
                        boolean _tmpVisible = _cursor2.getInt(_cursorIndexOfVisible) != 0;
                        // A SQL NULL is passed to stringToInstant as null; if the converter
                        // returns null for created_at the call fails with IllegalStateException,
                        // and the finally still closes the cursor and releases the statement.
                        Instant _tmpCreatedAt = this.__db.converters.stringToInstant(_cursor2.isNull(_cursorIndexOfCreatedAt) ? null : _cursor2.getString(_cursorIndexOfCreatedAt));
                        if (_tmpCreatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        // updated_at follows the same rule as created_at: a null Instant stops
                        // mapping with IllegalStateException.
                        Instant _tmpUpdatedAt = this.__db.converters.stringToInstant(_cursor2.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor2.getString(_cursorIndexOfUpdatedAt));
                        if (_tmpUpdatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        // created_by and device_id may be null and are passed on as null.
                        String _tmpCreatedBy = _cursor2.isNull(_cursorIndexOfCreatedBy) ? null : _cursor2.getString(_cursorIndexOfCreatedBy);
                        String _tmpDeviceId = _cursor2.isNull(_cursorIndexOfDeviceId) ? null : _cursor2.getString(_cursorIndexOfDeviceId);
                        String _tmpSyncStatus = _cursor2.getString(_cursorIndexOfSyncStatus);
                        int _tmpSyncVersion = _cursor2.getInt(_cursorIndexOfSyncVersion);
                        // deleted_at has no null check after conversion, so a null Instant goes
                        // into SiteBuffer as is.
                        Instant _tmpDeletedAt = this.__db.converters.stringToInstant(_cursor2.isNull(_cursorIndexOfDeletedAt) ? null : _cursor2.getString(_cursorIndexOfDeletedAt));
                        // Arguments follow SiteBuffer's constructor order by position; swapping
                        // two same-typed values such as id and site_id would still compile but
                        // fill the wrong fields.
                        _result = new SiteBuffer(_tmpId, _tmpSiteId, _tmpLabel, _tmpDistanceM, _tmpGeometrie, _tmpCouleurArgb, _tmpSortOrder, _tmpVisible, _tmpCreatedAt, _tmpUpdatedAt, _tmpCreatedBy, _tmpDeviceId, _tmpSyncStatus, _tmpSyncVersion, _tmpDeletedAt);
                    }
                    // Returns a SiteBuffer or null; the finally then closes the cursor and
                    // releases the statement before the value reaches the caller.
                    return _result;
                } finally {
                    _cursor2.close();
                    // Release follows close, so the statement is returned only after the cursor
                    // built on it is finished.
                    this._statement.release();
                }
            case 2:
                // Same mapping as the list branches below, but the finally only closes the cursor:
                // _statement stays acquired so this instance can be called again, and finalize
                // releases it.
                Cursor _cursor3 = DBUtil.query(this.__db.db, this._statement, false);
                try {
                    // Indices are resolved once per call, not per row, and reused for every row of
                    // the loop.
                    int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor3, "id");
                    int _cursorIndexOfSiteId2 = CursorUtil.getColumnIndexOrThrow(_cursor3, "site_id");
                    int _cursorIndexOfLabel2 = CursorUtil.getColumnIndexOrThrow(_cursor3, "label");
                    int _cursorIndexOfDistanceM2 = CursorUtil.getColumnIndexOrThrow(_cursor3, "distance_m");
                    int _cursorIndexOfGeometrie2 = CursorUtil.getColumnIndexOrThrow(_cursor3, "geometrie");
                    int _cursorIndexOfCouleurArgb2 = CursorUtil.getColumnIndexOrThrow(_cursor3, "couleur_argb");
                    int _cursorIndexOfSortOrder2 = CursorUtil.getColumnIndexOrThrow(_cursor3, "sort_order");
                    int _cursorIndexOfVisible2 = CursorUtil.getColumnIndexOrThrow(_cursor3, "visible");
                    int _cursorIndexOfCreatedAt2 = CursorUtil.getColumnIndexOrThrow(_cursor3, "created_at");
                    int _cursorIndexOfUpdatedAt2 = CursorUtil.getColumnIndexOrThrow(_cursor3, "updated_at");
                    int _cursorIndexOfCreatedBy2 = CursorUtil.getColumnIndexOrThrow(_cursor3, "created_by");
                    int _cursorIndexOfDeviceId2 = CursorUtil.getColumnIndexOrThrow(_cursor3, "device_id");
                    int _cursorIndexOfSyncStatus2 = CursorUtil.getColumnIndexOrThrow(_cursor3, "sync_status");
                    int _cursorIndexOfSyncVersion2 = CursorUtil.getColumnIndexOrThrow(_cursor3, "sync_version");
                    int _cursorIndexOfDeletedAt2 = CursorUtil.getColumnIndexOrThrow(_cursor3, "deleted_at");
                    // The list is presized to the row count, e.g. 12 rows give capacity 12 and no
                    // regrowth; zero rows give an empty list, never null.
                    ArrayList<SiteBuffer> _result2 = new ArrayList<>(_cursor3.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row once,
                    // in the order the SQL returns them.
                    while (_cursor3.moveToNext()) {
                        String _tmpId2 = _cursor3.getString(_cursorIndexOfId2);
                        String _tmpSiteId2 = _cursor3.getString(_cursorIndexOfSiteId2);
                        String _tmpLabel2 = _cursor3.getString(_cursorIndexOfLabel2);
                        double _tmpDistanceM2 = _cursor3.getDouble(_cursorIndexOfDistanceM2);
                        // In each row geometrie, created_by, device_id and deleted_at may come
                        // back null; the other columns are read directly.
                        String _tmpGeometrie2 = _cursor3.isNull(_cursorIndexOfGeometrie2) ? null : _cursor3.getString(_cursorIndexOfGeometrie2);
                        long _tmpCouleurArgb2 = _cursor3.getLong(_cursorIndexOfCouleurArgb2);
                        int _tmpSortOrder2 = _cursor3.getInt(_cursorIndexOfSortOrder2);
                        boolean _tmpVisible2 = _cursor3.getInt(_cursorIndexOfVisible2) != 0;
                        // A null created_at or updated_at in any row throws, and the rows already
                        // added are dropped because the list is never returned.
                        Instant _tmpCreatedAt2 = this.__db.converters.stringToInstant(_cursor3.isNull(_cursorIndexOfCreatedAt2) ? null : _cursor3.getString(_cursorIndexOfCreatedAt2));
                        if (_tmpCreatedAt2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        Instant _tmpUpdatedAt2 = this.__db.converters.stringToInstant(_cursor3.isNull(_cursorIndexOfUpdatedAt2) ? null : _cursor3.getString(_cursorIndexOfUpdatedAt2));
                        if (_tmpUpdatedAt2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String _tmpCreatedBy2 = _cursor3.isNull(_cursorIndexOfCreatedBy2) ? null : _cursor3.getString(_cursorIndexOfCreatedBy2);
                        String _tmpDeviceId2 = _cursor3.isNull(_cursorIndexOfDeviceId2) ? null : _cursor3.getString(_cursorIndexOfDeviceId2);
                        String _tmpSyncStatus2 = _cursor3.getString(_cursorIndexOfSyncStatus2);
                        int _tmpSyncVersion2 = _cursor3.getInt(_cursorIndexOfSyncVersion2);
                        Instant _tmpDeletedAt2 = this.__db.converters.stringToInstant(_cursor3.isNull(_cursorIndexOfDeletedAt2) ? null : _cursor3.getString(_cursorIndexOfDeletedAt2));
                        // Rows are appended in cursor order, so any sorting, e.g. by sort_order,
                        // has to come from the SQL.
                        _result2.add(new SiteBuffer(_tmpId2, _tmpSiteId2, _tmpLabel2, _tmpDistanceM2, _tmpGeometrie2, _tmpCouleurArgb2, _tmpSortOrder2, _tmpVisible2, _tmpCreatedAt2, _tmpUpdatedAt2, _tmpCreatedBy2, _tmpDeviceId2, _tmpSyncStatus2, _tmpSyncVersion2, _tmpDeletedAt2));
                    }
                    // Returns the list built so far; a thrown exception instead leaves the cursor
                    // closed by the finally.
                    return _result2;
                } finally {
                    // No release here, unlike every other case; see finalize.
                    _cursor3.close();
                }
            case 3:
                // Reads rows exactly as case 2 does; the only difference is that the statement is
                // released after this run.
                Cursor _cursor4 = DBUtil.query(this.__db.db, this._statement, false);
                try {
                    int _cursorIndexOfId3 = CursorUtil.getColumnIndexOrThrow(_cursor4, "id");
                    int _cursorIndexOfSiteId3 = CursorUtil.getColumnIndexOrThrow(_cursor4, "site_id");
                    int _cursorIndexOfLabel3 = CursorUtil.getColumnIndexOrThrow(_cursor4, "label");
                    int _cursorIndexOfDistanceM3 = CursorUtil.getColumnIndexOrThrow(_cursor4, "distance_m");
                    int _cursorIndexOfGeometrie3 = CursorUtil.getColumnIndexOrThrow(_cursor4, "geometrie");
                    int _cursorIndexOfCouleurArgb3 = CursorUtil.getColumnIndexOrThrow(_cursor4, "couleur_argb");
                    int _cursorIndexOfSortOrder3 = CursorUtil.getColumnIndexOrThrow(_cursor4, "sort_order");
                    int _cursorIndexOfVisible3 = CursorUtil.getColumnIndexOrThrow(_cursor4, "visible");
                    int _cursorIndexOfCreatedAt3 = CursorUtil.getColumnIndexOrThrow(_cursor4, "created_at");
                    int _cursorIndexOfUpdatedAt3 = CursorUtil.getColumnIndexOrThrow(_cursor4, "updated_at");
                    int _cursorIndexOfCreatedBy3 = CursorUtil.getColumnIndexOrThrow(_cursor4, "created_by");
                    int _cursorIndexOfDeviceId3 = CursorUtil.getColumnIndexOrThrow(_cursor4, "device_id");
                    int _cursorIndexOfSyncStatus3 = CursorUtil.getColumnIndexOrThrow(_cursor4, "sync_status");
                    int _cursorIndexOfSyncVersion3 = CursorUtil.getColumnIndexOrThrow(_cursor4, "sync_version");
                    int _cursorIndexOfDeletedAt3 = CursorUtil.getColumnIndexOrThrow(_cursor4, "deleted_at");
                    ArrayList<SiteBuffer> _result3 = new ArrayList<>(_cursor4.getCount());
                    // Each iteration builds one fresh SiteBuffer, so no object is shared between
                    // rows.
                    while (_cursor4.moveToNext()) {
                        String _tmpId3 = _cursor4.getString(_cursorIndexOfId3);
                        String _tmpSiteId3 = _cursor4.getString(_cursorIndexOfSiteId3);
                        String _tmpLabel3 = _cursor4.getString(_cursorIndexOfLabel3);
                        double _tmpDistanceM3 = _cursor4.getDouble(_cursorIndexOfDistanceM3);
                        String _tmpGeometrie3 = _cursor4.isNull(_cursorIndexOfGeometrie3) ? null : _cursor4.getString(_cursorIndexOfGeometrie3);
                        long _tmpCouleurArgb3 = _cursor4.getLong(_cursorIndexOfCouleurArgb3);
                        int _tmpSortOrder3 = _cursor4.getInt(_cursorIndexOfSortOrder3);
                        boolean _tmpVisible3 = _cursor4.getInt(_cursorIndexOfVisible3) != 0;
                        Instant _tmpCreatedAt3 = this.__db.converters.stringToInstant(_cursor4.isNull(_cursorIndexOfCreatedAt3) ? null : _cursor4.getString(_cursorIndexOfCreatedAt3));
                        if (_tmpCreatedAt3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        Instant _tmpUpdatedAt3 = this.__db.converters.stringToInstant(_cursor4.isNull(_cursorIndexOfUpdatedAt3) ? null : _cursor4.getString(_cursorIndexOfUpdatedAt3));
                        if (_tmpUpdatedAt3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String _tmpCreatedBy3 = _cursor4.isNull(_cursorIndexOfCreatedBy3) ? null : _cursor4.getString(_cursorIndexOfCreatedBy3);
                        String _tmpDeviceId3 = _cursor4.isNull(_cursorIndexOfDeviceId3) ? null : _cursor4.getString(_cursorIndexOfDeviceId3);
                        String _tmpSyncStatus3 = _cursor4.getString(_cursorIndexOfSyncStatus3);
                        int _tmpSyncVersion3 = _cursor4.getInt(_cursorIndexOfSyncVersion3);
                        Instant _tmpDeletedAt3 = this.__db.converters.stringToInstant(_cursor4.isNull(_cursorIndexOfDeletedAt3) ? null : _cursor4.getString(_cursorIndexOfDeletedAt3));
                        _result3.add(new SiteBuffer(_tmpId3, _tmpSiteId3, _tmpLabel3, _tmpDistanceM3, _tmpGeometrie3, _tmpCouleurArgb3, _tmpSortOrder3, _tmpVisible3, _tmpCreatedAt3, _tmpUpdatedAt3, _tmpCreatedBy3, _tmpDeviceId3, _tmpSyncStatus3, _tmpSyncVersion3, _tmpDeletedAt3));
                    }
                    return _result3;
                } finally {
                    _cursor4.close();
                    // After this release the instance must not be called again, since _statement
                    // is back in Room's pool.
                    this._statement.release();
                }
            default:
                // Reached by any id other than 0 to 3; identical to case 3 in mapping and release.
                Cursor _cursor5 = DBUtil.query(this.__db.db, this._statement, false);
                try {
                    int _cursorIndexOfId4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "id");
                    int _cursorIndexOfSiteId4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "site_id");
                    int _cursorIndexOfLabel4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "label");
                    int _cursorIndexOfDistanceM4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "distance_m");
                    int _cursorIndexOfGeometrie4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "geometrie");
                    int _cursorIndexOfCouleurArgb4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "couleur_argb");
                    int _cursorIndexOfSortOrder4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "sort_order");
                    int _cursorIndexOfVisible4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "visible");
                    int _cursorIndexOfCreatedAt4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "created_at");
                    int _cursorIndexOfUpdatedAt4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "updated_at");
                    int _cursorIndexOfCreatedBy4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "created_by");
                    int _cursorIndexOfDeviceId4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "device_id");
                    int _cursorIndexOfSyncStatus4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "sync_status");
                    int _cursorIndexOfSyncVersion4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "sync_version");
                    int _cursorIndexOfDeletedAt4 = CursorUtil.getColumnIndexOrThrow(_cursor5, "deleted_at");
                    // Presized like the other list branches, so an empty result returns an empty
                    // list.
                    ArrayList<SiteBuffer> _result4 = new ArrayList<>(_cursor5.getCount());
                    while (_cursor5.moveToNext()) {
                        String _tmpId4 = _cursor5.getString(_cursorIndexOfId4);
                        String _tmpSiteId4 = _cursor5.getString(_cursorIndexOfSiteId4);
                        String _tmpLabel4 = _cursor5.getString(_cursorIndexOfLabel4);
                        double _tmpDistanceM4 = _cursor5.getDouble(_cursorIndexOfDistanceM4);
                        String _tmpGeometrie4 = _cursor5.isNull(_cursorIndexOfGeometrie4) ? null : _cursor5.getString(_cursorIndexOfGeometrie4);
                        long _tmpCouleurArgb4 = _cursor5.getLong(_cursorIndexOfCouleurArgb4);
                        int _tmpSortOrder4 = _cursor5.getInt(_cursorIndexOfSortOrder4);
                        boolean _tmpVisible4 = _cursor5.getInt(_cursorIndexOfVisible4) != 0;
                        Instant _tmpCreatedAt4 = this.__db.converters.stringToInstant(_cursor5.isNull(_cursorIndexOfCreatedAt4) ? null : _cursor5.getString(_cursorIndexOfCreatedAt4));
                        if (_tmpCreatedAt4 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        Instant _tmpUpdatedAt4 = this.__db.converters.stringToInstant(_cursor5.isNull(_cursorIndexOfUpdatedAt4) ? null : _cursor5.getString(_cursorIndexOfUpdatedAt4));
                        if (_tmpUpdatedAt4 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String _tmpCreatedBy4 = _cursor5.isNull(_cursorIndexOfCreatedBy4) ? null : _cursor5.getString(_cursorIndexOfCreatedBy4);
                        String _tmpDeviceId4 = _cursor5.isNull(_cursorIndexOfDeviceId4) ? null : _cursor5.getString(_cursorIndexOfDeviceId4);
                        String _tmpSyncStatus4 = _cursor5.getString(_cursorIndexOfSyncStatus4);
                        int _tmpSyncVersion4 = _cursor5.getInt(_cursorIndexOfSyncVersion4);
                        Instant _tmpDeletedAt4 = this.__db.converters.stringToInstant(_cursor5.isNull(_cursorIndexOfDeletedAt4) ? null : _cursor5.getString(_cursorIndexOfDeletedAt4));
                        _result4.add(new SiteBuffer(_tmpId4, _tmpSiteId4, _tmpLabel4, _tmpDistanceM4, _tmpGeometrie4, _tmpCouleurArgb4, _tmpSortOrder4, _tmpVisible4, _tmpCreatedAt4, _tmpUpdatedAt4, _tmpCreatedBy4, _tmpDeviceId4, _tmpSyncStatus4, _tmpSyncVersion4, _tmpDeletedAt4));
                    }
                    // An empty result returns an empty list; the finally closes the cursor and
                    // then releases the statement.
                    return _result4;
                } finally {
                    _cursor5.close();
                    this._statement.release();
                }
        }
    }

    // The observed query (case 2) releases its statement only when collected.
    @Override
    public void finalize() throws Throwable {
        switch (this.id) {
            case 2:
                // This release runs on the finalizer thread, at a time chosen by the garbage
                // collector rather than by the caller.
                this._statement.release();
                return;
            // Every other id already released _statement at the end of call(), so no release
            // happens here and Object's finalize runs instead.
            default:
                super.finalize();
                return;
        }
    }
}
