/*
 * Maps the rows of one prepared Room query into result objects, doing the work when a caller
 * invokes call(). The constructor fixes three things: which reader runs, the DAO whose database
 * and converters it uses, and the query itself. call() opens a cursor through DbUtil on the DAO's
 * database and resolves columns by name. It then copies each row into RelevePhyto or
 * RelevePhytoEspece objects, or reads a single count, and closes the cursor in a finally block.
 * Stored timestamp text passes through the DAO's converters, and created and updated times must
 * convert to a non-null Instant. For one kind the query is released inside call(); for the listed
 * others it is released in finalize().
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.jalvedex.app.data.local.entity.RelevePhyto;
import com.jalvedex.app.data.local.entity.RelevePhytoEspece;

import cursorutil.CursorUtil;
import database.DbUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one of the relevé queries, chosen by resultKind:
 * 0 = row count, 1 = single relevé (or null), 2 = list of relevés, 3 and 4 = lists of relevé species.
 */
public final class ReleveQueryCallable implements Callable {
    /**
     * Any value other than 0 to 3, not just 4, falls into the default species-list branch of
     * call(). finalize() releases the query only for 0, 2, 3 and 4, so a value such as 5 or -1
     * reads species but never releases its query there.
     */
    public final int resultKind;
    /**
     * Supplies daoImpl.db, the database every branch queries. It also supplies daoImpl.converters,
     * which turn stored timestamp text into java.time.Instant values.
     */
    public final RelevesPhytoDaoImpl daoImpl;
    /**
     * The prepared query as the caller built it; call() runs it and does not change it. Depending
     * on resultKind, it is released either at the end of call() or in finalize(), and after
     * release it must not be run again.
     */
    public final RoomSQLiteQuery sqlQuery;

    /**
     * Parameters come in the order dao, query, kind, which differs from the field order. The kind
     * is stored as is with no range check, so an out-of-range value simply reaches the default
     * branch.
     */
    public ReleveQueryCallable(RelevesPhytoDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.resultKind = kind;
        this.daoImpl = dao;
        this.sqlQuery = query;
    }

    /**
     * Runs sqlQuery on the DAO's database and builds the result picked by resultKind: a boxed
     * Integer, a RelevePhyto or null, or an ArrayList that is empty rather than null when no rows
     * match. Every branch closes its cursor in a finally block, on a normal return and also when a
     * conversion throws. Because the class implements the raw Callable, the return type is Object
     * and callers must cast to the type their kind produces.
     */
    @Override
    public Object call() {
        // Each branch opens its own cursor and resolves its own column indexes, so nothing is kept
        // between calls. Repeated calls on kinds 0, 2, 3 and 4 rerun the query from scratch.
        switch (resultKind) {
            // Count branch: reads only column 0 of the first row, whatever that column is named,
            // so the SQL must put the count first. For a first row whose first column holds 12,
            // the result is 12.
            case 0: {
                // Count
                int _result = 0;
                // The cursor is opened before the try block, so if DbUtil.query throws there is
                // nothing to close and the exception goes straight to the caller.
                final Cursor _cursor = DbUtil.query(daoImpl.db, sqlQuery, false);
                try {
                    // moveToFirst() is false on an empty cursor, and that is the only path that
                    // leaves the result at its starting value of 0.
                    if (_cursor.moveToFirst()) {
                        _result = _cursor.getInt(0);
                    }
                } finally {
                    _cursor.close();
                }
                // The int is autoboxed to Integer because call() returns Object.
                return _result;
            }
            // Single-relevé branch: maps only the first row and ignores the rest, so a query
            // matching three relevés returns whichever one the cursor puts first. Unlike the count
            // and list branches, it releases sqlQuery in its own finally block.
            case 1: {
                // FindOne
                final Cursor _cursor = DbUtil.query(daoImpl.db, sqlQuery, false);
                try {
                    // All 23 column indexes are resolved by name once, before any row is read. The
                    // SELECT may list the columns in any order, but these lookups rely on every
                    // listed name appearing in the result set.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
                    final int _cursorIndexOfNumeroReleve = CursorUtil.getColumnIndexOrThrow(_cursor, "numero_releve");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfSurfaceReleveM = CursorUtil.getColumnIndexOrThrow(_cursor, "surface_releve_m2");
                    final int _cursorIndexOfPente = CursorUtil.getColumnIndexOrThrow(_cursor, "pente");
                    final int _cursorIndexOfExposition = CursorUtil.getColumnIndexOrThrow(_cursor, "exposition");
                    final int _cursorIndexOfRecouvrementTotalPct = CursorUtil.getColumnIndexOrThrow(_cursor, "recouvrement_total_pct");
                    final int _cursorIndexOfRecouvrementArboreePct = CursorUtil.getColumnIndexOrThrow(_cursor, "recouvrement_arboree_pct");
                    final int _cursorIndexOfRecouvrementArbustivePct = CursorUtil.getColumnIndexOrThrow(_cursor, "recouvrement_arbustive_pct");
                    final int _cursorIndexOfRecouvrementHerbaceePct = CursorUtil.getColumnIndexOrThrow(_cursor, "recouvrement_herbacee_pct");
                    final int _cursorIndexOfRecouvrementMuscinalePct = CursorUtil.getColumnIndexOrThrow(_cursor, "recouvrement_muscinale_pct");
                    final int _cursorIndexOfHabitatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "habitat_code");
                    final int _cursorIndexOfHabitatLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "habitat_label");
                    final int _cursorIndexOfRemarques = CursorUtil.getColumnIndexOrThrow(_cursor, "remarques");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
                    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
                    final int _cursorIndexOfSyncVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_version");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                    final RelevePhyto _result;
                    // An empty cursor gives null rather than an object, so callers must treat a
                    // missing relevé as a null result, not as an exception.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        // id, session_id and numero_releve are read without an isNull check into a
                        // String and a primitive int. Only the columns tested with isNull are
                        // guaranteed to turn SQL NULL into Java null.
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpSessionId;
                        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                        final int _tmpNumeroReleve;
                        _tmpNumeroReleve = _cursor.getInt(_cursorIndexOfNumeroReleve);
                        final Double _tmpLatitude;
                        // Nullable numeric columns use boxed Double so that a NULL latitude,
                        // longitude or surface can be kept as null, which a primitive double could
                        // not hold.
                        if (_cursor.isNull(_cursorIndexOfLatitude)) { _tmpLatitude = null; } else { _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude); }
                        final Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) { _tmpLongitude = null; } else { _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude); }
                        final Double _tmpSurfaceReleveM2;
                        if (_cursor.isNull(_cursorIndexOfSurfaceReleveM)) { _tmpSurfaceReleveM2 = null; } else { _tmpSurfaceReleveM2 = _cursor.getDouble(_cursorIndexOfSurfaceReleveM); }
                        final String _tmpPente;
                        if (_cursor.isNull(_cursorIndexOfPente)) { _tmpPente = null; } else { _tmpPente = _cursor.getString(_cursorIndexOfPente); }
                        final String _tmpExposition;
                        if (_cursor.isNull(_cursorIndexOfExposition)) { _tmpExposition = null; } else { _tmpExposition = _cursor.getString(_cursorIndexOfExposition); }
                        final Integer _tmpRecouvrementTotalPct;
                        // Each of the five cover percentages is checked on its own, so a relevé
                        // may have some layers filled and others NULL. No range such as 0 to 100
                        // is enforced here.
                        if (_cursor.isNull(_cursorIndexOfRecouvrementTotalPct)) { _tmpRecouvrementTotalPct = null; } else { _tmpRecouvrementTotalPct = _cursor.getInt(_cursorIndexOfRecouvrementTotalPct); }
                        final Integer _tmpRecouvrementArboreePct;
                        if (_cursor.isNull(_cursorIndexOfRecouvrementArboreePct)) { _tmpRecouvrementArboreePct = null; } else { _tmpRecouvrementArboreePct = _cursor.getInt(_cursorIndexOfRecouvrementArboreePct); }
                        final Integer _tmpRecouvrementArbustivePct;
                        if (_cursor.isNull(_cursorIndexOfRecouvrementArbustivePct)) { _tmpRecouvrementArbustivePct = null; } else { _tmpRecouvrementArbustivePct = _cursor.getInt(_cursorIndexOfRecouvrementArbustivePct); }
                        final Integer _tmpRecouvrementHerbaceePct;
                        if (_cursor.isNull(_cursorIndexOfRecouvrementHerbaceePct)) { _tmpRecouvrementHerbaceePct = null; } else { _tmpRecouvrementHerbaceePct = _cursor.getInt(_cursorIndexOfRecouvrementHerbaceePct); }
                        final Integer _tmpRecouvrementMuscinalePct;
                        if (_cursor.isNull(_cursorIndexOfRecouvrementMuscinalePct)) { _tmpRecouvrementMuscinalePct = null; } else { _tmpRecouvrementMuscinalePct = _cursor.getInt(_cursorIndexOfRecouvrementMuscinalePct); }
                        final String _tmpHabitatCode;
                        if (_cursor.isNull(_cursorIndexOfHabitatCode)) { _tmpHabitatCode = null; } else { _tmpHabitatCode = _cursor.getString(_cursorIndexOfHabitatCode); }
                        final String _tmpHabitatLabel;
                        if (_cursor.isNull(_cursorIndexOfHabitatLabel)) { _tmpHabitatLabel = null; } else { _tmpHabitatLabel = _cursor.getString(_cursorIndexOfHabitatLabel); }
                        final String _tmpRemarques;
                        if (_cursor.isNull(_cursorIndexOfRemarques)) { _tmpRemarques = null; } else { _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques); }
                        final java.time.Instant _tmpCreatedAt;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) { _tmp = null; } else { _tmp = _cursor.getString(_cursorIndexOfCreatedAt); }
                        // The check below tests the converted Instant, not the raw created_at
                        // text. Whatever the converter does with a NULL column, only a null
                        // Instant triggers the exception.
                        final java.time.Instant _tmpConverted_1 = daoImpl.converters.stringToInstant(_tmp);
                        // A null created_at Instant aborts the whole call with
                        // IllegalStateException and no partial relevé is returned. The finally
                        // block still closes the cursor and releases the query.
                        if (_tmpConverted_1 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        } else {
                            _tmpCreatedAt = _tmpConverted_1;
                        }
                        final java.time.Instant _tmpUpdatedAt;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) { _tmp_1 = null; } else { _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt); }
                        // updated_at follows the same required-Instant rule as created_at,
                        // throwing its own exception if it converts to null.
                        final java.time.Instant _tmpConverted_2 = daoImpl.converters.stringToInstant(_tmp_1);
                        if (_tmpConverted_2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        } else {
                            _tmpUpdatedAt = _tmpConverted_2;
                        }
                        final String _tmpCreatedBy;
                        if (_cursor.isNull(_cursorIndexOfCreatedBy)) { _tmpCreatedBy = null; } else { _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy); }
                        final String _tmpDeviceId;
                        if (_cursor.isNull(_cursorIndexOfDeviceId)) { _tmpDeviceId = null; } else { _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId); }
                        final String _tmpSyncStatus;
                        // sync_status and sync_version are read like id, with no isNull check.
                        _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
                        final int _tmpSyncVersion;
                        _tmpSyncVersion = _cursor.getInt(_cursorIndexOfSyncVersion);
                        final java.time.Instant _tmpDeletedAt;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) { _tmp_2 = null; } else { _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt); }
                        // deleted_at is the only timestamp allowed to stay null: its converted
                        // value goes into the object unchecked.
                        _tmpDeletedAt = daoImpl.converters.stringToInstant(_tmp_2);
                        // Arguments are passed by position in the order the columns were resolved.
                        // Adding or moving a column means changing this call, the index lookups
                        // and the read steps together.
                        _result = new RelevePhyto(_tmpId,_tmpSessionId,_tmpNumeroReleve,_tmpLatitude,_tmpLongitude,_tmpSurfaceReleveM2,_tmpPente,_tmpExposition,_tmpRecouvrementTotalPct,_tmpRecouvrementArboreePct,_tmpRecouvrementArbustivePct,_tmpRecouvrementHerbaceePct,_tmpRecouvrementMuscinalePct,_tmpHabitatCode,_tmpHabitatLabel,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released, on both the normal return
                    // and the exception path.
                    _cursor.close();
                    // Releasing here makes a kind-1 instance good for one call() only, since a
                    // second call would run a query that has already been handed back.
                    sqlQuery.release();
                }
            }
            // List branch for relevés: maps every row with the same column rules as the
            // single-relevé branch. It returns an ArrayList, empty rather than null when nothing
            // matches, and leaves sqlQuery unreleased so the instance can run again.
            case 2: {
                // List of relevés
                final Cursor _cursor = DbUtil.query(daoImpl.db, sqlQuery, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
                    final int _cursorIndexOfNumeroReleve = CursorUtil.getColumnIndexOrThrow(_cursor, "numero_releve");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfSurfaceReleveM = CursorUtil.getColumnIndexOrThrow(_cursor, "surface_releve_m2");
                    final int _cursorIndexOfPente = CursorUtil.getColumnIndexOrThrow(_cursor, "pente");
                    final int _cursorIndexOfExposition = CursorUtil.getColumnIndexOrThrow(_cursor, "exposition");
                    final int _cursorIndexOfRecouvrementTotalPct = CursorUtil.getColumnIndexOrThrow(_cursor, "recouvrement_total_pct");
                    final int _cursorIndexOfRecouvrementArboreePct = CursorUtil.getColumnIndexOrThrow(_cursor, "recouvrement_arboree_pct");
                    final int _cursorIndexOfRecouvrementArbustivePct = CursorUtil.getColumnIndexOrThrow(_cursor, "recouvrement_arbustive_pct");
                    final int _cursorIndexOfRecouvrementHerbaceePct = CursorUtil.getColumnIndexOrThrow(_cursor, "recouvrement_herbacee_pct");
                    final int _cursorIndexOfRecouvrementMuscinalePct = CursorUtil.getColumnIndexOrThrow(_cursor, "recouvrement_muscinale_pct");
                    final int _cursorIndexOfHabitatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "habitat_code");
                    final int _cursorIndexOfHabitatLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "habitat_label");
                    final int _cursorIndexOfRemarques = CursorUtil.getColumnIndexOrThrow(_cursor, "remarques");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
                    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
                    final int _cursorIndexOfSyncVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_version");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                    // Presized from getCount(): a cursor of 40 rows reserves room for 40 items up
                    // front, so the list does not grow while filling.
                    final java.util.ArrayList<RelevePhyto> _result = new ArrayList<RelevePhyto>(_cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext() visits row 0 first
                    // and stops after the last row. On an empty cursor the loop body never runs.
                    while (_cursor.moveToNext()) {
                        final RelevePhyto _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpSessionId;
                        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
                        final int _tmpNumeroReleve;
                        _tmpNumeroReleve = _cursor.getInt(_cursorIndexOfNumeroReleve);
                        final Double _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) { _tmpLatitude = null; } else { _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude); }
                        final Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) { _tmpLongitude = null; } else { _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude); }
                        final Double _tmpSurfaceReleveM2;
                        if (_cursor.isNull(_cursorIndexOfSurfaceReleveM)) { _tmpSurfaceReleveM2 = null; } else { _tmpSurfaceReleveM2 = _cursor.getDouble(_cursorIndexOfSurfaceReleveM); }
                        final String _tmpPente;
                        if (_cursor.isNull(_cursorIndexOfPente)) { _tmpPente = null; } else { _tmpPente = _cursor.getString(_cursorIndexOfPente); }
                        final String _tmpExposition;
                        if (_cursor.isNull(_cursorIndexOfExposition)) { _tmpExposition = null; } else { _tmpExposition = _cursor.getString(_cursorIndexOfExposition); }
                        final Integer _tmpRecouvrementTotalPct;
                        if (_cursor.isNull(_cursorIndexOfRecouvrementTotalPct)) { _tmpRecouvrementTotalPct = null; } else { _tmpRecouvrementTotalPct = _cursor.getInt(_cursorIndexOfRecouvrementTotalPct); }
                        final Integer _tmpRecouvrementArboreePct;
                        if (_cursor.isNull(_cursorIndexOfRecouvrementArboreePct)) { _tmpRecouvrementArboreePct = null; } else { _tmpRecouvrementArboreePct = _cursor.getInt(_cursorIndexOfRecouvrementArboreePct); }
                        final Integer _tmpRecouvrementArbustivePct;
                        if (_cursor.isNull(_cursorIndexOfRecouvrementArbustivePct)) { _tmpRecouvrementArbustivePct = null; } else { _tmpRecouvrementArbustivePct = _cursor.getInt(_cursorIndexOfRecouvrementArbustivePct); }
                        final Integer _tmpRecouvrementHerbaceePct;
                        if (_cursor.isNull(_cursorIndexOfRecouvrementHerbaceePct)) { _tmpRecouvrementHerbaceePct = null; } else { _tmpRecouvrementHerbaceePct = _cursor.getInt(_cursorIndexOfRecouvrementHerbaceePct); }
                        final Integer _tmpRecouvrementMuscinalePct;
                        if (_cursor.isNull(_cursorIndexOfRecouvrementMuscinalePct)) { _tmpRecouvrementMuscinalePct = null; } else { _tmpRecouvrementMuscinalePct = _cursor.getInt(_cursorIndexOfRecouvrementMuscinalePct); }
                        final String _tmpHabitatCode;
                        if (_cursor.isNull(_cursorIndexOfHabitatCode)) { _tmpHabitatCode = null; } else { _tmpHabitatCode = _cursor.getString(_cursorIndexOfHabitatCode); }
                        final String _tmpHabitatLabel;
                        if (_cursor.isNull(_cursorIndexOfHabitatLabel)) { _tmpHabitatLabel = null; } else { _tmpHabitatLabel = _cursor.getString(_cursorIndexOfHabitatLabel); }
                        final String _tmpRemarques;
                        if (_cursor.isNull(_cursorIndexOfRemarques)) { _tmpRemarques = null; } else { _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques); }
                        final java.time.Instant _tmpCreatedAt;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) { _tmp = null; } else { _tmp = _cursor.getString(_cursorIndexOfCreatedAt); }
                        final java.time.Instant _tmpConverted_3 = daoImpl.converters.stringToInstant(_tmp);
                        // One row whose created_at converts to null makes the whole list call
                        // throw. The rows already built are dropped, because the list is never
                        // returned.
                        if (_tmpConverted_3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        } else {
                            _tmpCreatedAt = _tmpConverted_3;
                        }
                        final java.time.Instant _tmpUpdatedAt;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) { _tmp_1 = null; } else { _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt); }
                        final java.time.Instant _tmpConverted_4 = daoImpl.converters.stringToInstant(_tmp_1);
                        if (_tmpConverted_4 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        } else {
                            _tmpUpdatedAt = _tmpConverted_4;
                        }
                        final String _tmpCreatedBy;
                        if (_cursor.isNull(_cursorIndexOfCreatedBy)) { _tmpCreatedBy = null; } else { _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy); }
                        final String _tmpDeviceId;
                        if (_cursor.isNull(_cursorIndexOfDeviceId)) { _tmpDeviceId = null; } else { _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId); }
                        final String _tmpSyncStatus;
                        _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
                        final int _tmpSyncVersion;
                        _tmpSyncVersion = _cursor.getInt(_cursorIndexOfSyncVersion);
                        final java.time.Instant _tmpDeletedAt;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) { _tmp_2 = null; } else { _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt); }
                        // deleted_at may convert to null and is stored as is.
                        _tmpDeletedAt = daoImpl.converters.stringToInstant(_tmp_2);
                        _item = new RelevePhyto(_tmpId,_tmpSessionId,_tmpNumeroReleve,_tmpLatitude,_tmpLongitude,_tmpSurfaceReleveM2,_tmpPente,_tmpExposition,_tmpRecouvrementTotalPct,_tmpRecouvrementArboreePct,_tmpRecouvrementArbustivePct,_tmpRecouvrementHerbaceePct,_tmpRecouvrementMuscinalePct,_tmpHabitatCode,_tmpHabitatLabel,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
                        // Rows are appended in cursor order, so the list keeps whatever ordering
                        // the SQL produces.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; sqlQuery stays held after call() returns.
                    _cursor.close();
                }
            }
            // Species-list branch: maps each row to a RelevePhytoEspece from 14 columns. It
            // applies the same required created_at and updated_at rule as the relevé branches.
            case 3: {
                // List of species
                final Cursor _cursor = DbUtil.query(daoImpl.db, sqlQuery, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfReleveId = CursorUtil.getColumnIndexOrThrow(_cursor, "releve_id");
                    final int _cursorIndexOfCdNom = CursorUtil.getColumnIndexOrThrow(_cursor, "cd_nom");
                    final int _cursorIndexOfNomEspece = CursorUtil.getColumnIndexOrThrow(_cursor, "nom_espece");
                    final int _cursorIndexOfStrate = CursorUtil.getColumnIndexOrThrow(_cursor, "strate");
                    final int _cursorIndexOfCoefficientAbondance = CursorUtil.getColumnIndexOrThrow(_cursor, "coefficient_abondance");
                    final int _cursorIndexOfRemarques = CursorUtil.getColumnIndexOrThrow(_cursor, "remarques");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
                    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
                    final int _cursorIndexOfSyncVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_version");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                    final java.util.ArrayList<RelevePhytoEspece> _result = new ArrayList<RelevePhytoEspece>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RelevePhytoEspece _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpReleveId;
                        // id and releve_id are read without isNull checks, and so are nom_espece,
                        // sync_status and sync_version below.
                        _tmpReleveId = _cursor.getString(_cursorIndexOfReleveId);
                        final Integer _tmpCdNom;
                        // cd_nom is a boxed Integer, so a species row with a NULL code keeps null,
                        // while the name in nom_espece is read either way.
                        if (_cursor.isNull(_cursorIndexOfCdNom)) { _tmpCdNom = null; } else { _tmpCdNom = _cursor.getInt(_cursorIndexOfCdNom); }
                        final String _tmpNomEspece;
                        _tmpNomEspece = _cursor.getString(_cursorIndexOfNomEspece);
                        final String _tmpStrate;
                        if (_cursor.isNull(_cursorIndexOfStrate)) { _tmpStrate = null; } else { _tmpStrate = _cursor.getString(_cursorIndexOfStrate); }
                        final String _tmpCoefficientAbondance;
                        // coefficient_abondance is read as text rather than a number, so whatever
                        // symbols are stored pass through unchanged.
                        if (_cursor.isNull(_cursorIndexOfCoefficientAbondance)) { _tmpCoefficientAbondance = null; } else { _tmpCoefficientAbondance = _cursor.getString(_cursorIndexOfCoefficientAbondance); }
                        final String _tmpRemarques;
                        if (_cursor.isNull(_cursorIndexOfRemarques)) { _tmpRemarques = null; } else { _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques); }
                        final java.time.Instant _tmpCreatedAt;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) { _tmp = null; } else { _tmp = _cursor.getString(_cursorIndexOfCreatedAt); }
                        final java.time.Instant _tmpConverted_1 = daoImpl.converters.stringToInstant(_tmp);
                        // As in the relevé branches, a null converted created_at or updated_at
                        // aborts the whole list with IllegalStateException, after the finally
                        // block closes the cursor.
                        if (_tmpConverted_1 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        } else {
                            _tmpCreatedAt = _tmpConverted_1;
                        }
                        final java.time.Instant _tmpUpdatedAt;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) { _tmp_1 = null; } else { _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt); }
                        final java.time.Instant _tmpConverted_2 = daoImpl.converters.stringToInstant(_tmp_1);
                        if (_tmpConverted_2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        } else {
                            _tmpUpdatedAt = _tmpConverted_2;
                        }
                        final String _tmpCreatedBy;
                        if (_cursor.isNull(_cursorIndexOfCreatedBy)) { _tmpCreatedBy = null; } else { _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy); }
                        final String _tmpDeviceId;
                        if (_cursor.isNull(_cursorIndexOfDeviceId)) { _tmpDeviceId = null; } else { _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId); }
                        final String _tmpSyncStatus;
                        _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
                        final int _tmpSyncVersion;
                        _tmpSyncVersion = _cursor.getInt(_cursorIndexOfSyncVersion);
                        final java.time.Instant _tmpDeletedAt;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) { _tmp_2 = null; } else { _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt); }
                        _tmpDeletedAt = daoImpl.converters.stringToInstant(_tmp_2);
                        // The positional arguments must stay aligned with the RelevePhytoEspece
                        // constructor when a column is added or moved.
                        _item = new RelevePhytoEspece(_tmpId,_tmpReleveId,_tmpCdNom,_tmpNomEspece,_tmpStrate,_tmpCoefficientAbondance,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            // Default branch: kind 4 and every value outside 0 to 3 arrive here and run the same
            // species mapping as kind 3. The two kinds therefore differ only in the SQL of the
            // query they were built with.
            default: {
                // List of species
                final Cursor _cursor = DbUtil.query(daoImpl.db, sqlQuery, false);
                try {
                    // These column lookups repeat those of kind 3, so a change to the species
                    // columns has to be made in both branches.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfReleveId = CursorUtil.getColumnIndexOrThrow(_cursor, "releve_id");
                    final int _cursorIndexOfCdNom = CursorUtil.getColumnIndexOrThrow(_cursor, "cd_nom");
                    final int _cursorIndexOfNomEspece = CursorUtil.getColumnIndexOrThrow(_cursor, "nom_espece");
                    final int _cursorIndexOfStrate = CursorUtil.getColumnIndexOrThrow(_cursor, "strate");
                    final int _cursorIndexOfCoefficientAbondance = CursorUtil.getColumnIndexOrThrow(_cursor, "coefficient_abondance");
                    final int _cursorIndexOfRemarques = CursorUtil.getColumnIndexOrThrow(_cursor, "remarques");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
                    final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
                    final int _cursorIndexOfSyncVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_version");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                    // Presized from getCount() and filled in cursor order, exactly as in kind 3.
                    final java.util.ArrayList<RelevePhytoEspece> _result = new ArrayList<RelevePhytoEspece>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RelevePhytoEspece _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpReleveId;
                        _tmpReleveId = _cursor.getString(_cursorIndexOfReleveId);
                        final Integer _tmpCdNom;
                        // cd_nom keeps NULL as null here too.
                        if (_cursor.isNull(_cursorIndexOfCdNom)) { _tmpCdNom = null; } else { _tmpCdNom = _cursor.getInt(_cursorIndexOfCdNom); }
                        final String _tmpNomEspece;
                        _tmpNomEspece = _cursor.getString(_cursorIndexOfNomEspece);
                        final String _tmpStrate;
                        if (_cursor.isNull(_cursorIndexOfStrate)) { _tmpStrate = null; } else { _tmpStrate = _cursor.getString(_cursorIndexOfStrate); }
                        final String _tmpCoefficientAbondance;
                        if (_cursor.isNull(_cursorIndexOfCoefficientAbondance)) { _tmpCoefficientAbondance = null; } else { _tmpCoefficientAbondance = _cursor.getString(_cursorIndexOfCoefficientAbondance); }
                        final String _tmpRemarques;
                        if (_cursor.isNull(_cursorIndexOfRemarques)) { _tmpRemarques = null; } else { _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques); }
                        final java.time.Instant _tmpCreatedAt;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) { _tmp = null; } else { _tmp = _cursor.getString(_cursorIndexOfCreatedAt); }
                        final java.time.Instant _tmpConverted_1 = daoImpl.converters.stringToInstant(_tmp);
                        if (_tmpConverted_1 == null) {
                            // The same required-timestamp check applies, so one bad row fails the
                            // entire call.
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        } else {
                            _tmpCreatedAt = _tmpConverted_1;
                        }
                        final java.time.Instant _tmpUpdatedAt;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) { _tmp_1 = null; } else { _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt); }
                        final java.time.Instant _tmpConverted_2 = daoImpl.converters.stringToInstant(_tmp_1);
                        if (_tmpConverted_2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        } else {
                            _tmpUpdatedAt = _tmpConverted_2;
                        }
                        final String _tmpCreatedBy;
                        if (_cursor.isNull(_cursorIndexOfCreatedBy)) { _tmpCreatedBy = null; } else { _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy); }
                        final String _tmpDeviceId;
                        if (_cursor.isNull(_cursorIndexOfDeviceId)) { _tmpDeviceId = null; } else { _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId); }
                        final String _tmpSyncStatus;
                        _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
                        final int _tmpSyncVersion;
                        _tmpSyncVersion = _cursor.getInt(_cursorIndexOfSyncVersion);
                        final java.time.Instant _tmpDeletedAt;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) { _tmp_2 = null; } else { _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt); }
                        // deleted_at is again left nullable.
                        _tmpDeletedAt = daoImpl.converters.stringToInstant(_tmp_2);
                        _item = new RelevePhytoEspece(_tmpId,_tmpReleveId,_tmpCdNom,_tmpNomEspece,_tmpStrate,_tmpCoefficientAbondance,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
                        _result.add(_item);
                    }
                    // An empty result gives an empty list, not null.
                    return _result;
                } finally {
                    // The query is not released in this branch either.
                    _cursor.close();
                }
            }
        }
    }

    // Kind 1 releases its query right after running; the others release it here.
    @Override
    public void finalize() throws Throwable {
        // finalize() runs only when the garbage collector finalizes this object, and Java gives no
        // timing guarantee for that. For the releasing kinds, the query is therefore held at least
        // until then.
        switch(resultKind) {
            case 0: sqlQuery.release(); break;
            case 2: sqlQuery.release(); break;
            case 3: sqlQuery.release(); break;
            case 4: sqlQuery.release(); break;
            // Kind 1, plus any kind outside 0 to 4, reaches this branch and releases nothing.
            default: super.finalize(); break;
        }
    }
}
