/*
 * Runs one prebuilt Room query against the dao's database and turns the resulting cursor into a
 * Java value whose shape depends on queryKind. Kind 0 yields the first column of the first row as
 * an int, kind 3 yields one SiteComptagePassage or null, and kinds 1, 2 and every other value
 * yield a list with one SiteComptagePassage per row. Each branch takes the database and converters
 * from the shared dao, opens a cursor, reads it and closes it in a finally block. Releasing the
 * RoomSQLiteQuery is split between call and finalize by kind, so queryKind also decides how long
 * the statement is held.
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.jalvedex.app.data.local.converter.Converters;
import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.SiteComptagePassage;

import cursors.CursorColumns;
import dbquery.QueryRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All three fields are final and set only by the constructor, so an instance always runs the same
 * statement with the same mapping, and the class holds no other state.
 */
public final class PassageQueryCallable implements Callable<Object> {
  // Selects which DAO query this callable runs.
  public final int queryKind;

  /**
   * call reads this field each time to get its __db, the database the query runs on. The entity
   * branches also use its __converters to turn the text of the created_at, updated_at and
   * deleted_at columns into Instant values.
   */
  public final SitesComptagePassageDaoImpl dao;

  /**
   * The query and its bound arguments, run unchanged by every branch. Kinds 2 and 3 release it in
   * call's finally block after closing the cursor. Kinds 0, 1 and 4 release it in finalize
   * instead.
   */
  public final RoomSQLiteQuery statement;

  /**
   * Stores the arguments without checking them, so a null dao or statement only fails later, when
   * call reads it. Keep queryKind in step with what the statement selects, because the branch
   * decides both the result type and which named columns must exist.
   */
  public PassageQueryCallable(SitesComptagePassageDaoImpl dao,
      RoomSQLiteQuery _statement, int queryKind) {
    this.queryKind = queryKind;
    this.dao = dao;
    this.statement = _statement;
  }

  /**
   * Dispatches on queryKind and returns the mapped result as an Object. Callers must cast it to
   * Integer, List<SiteComptagePassage> or SiteComptagePassage to match the kind they built. An
   * exception from the query, a column lookup or a timestamp check propagates to the caller after
   * the branch's finally block has closed the cursor.
   */
  @Override
  @SuppressWarnings({"deprecation", "removal"})
  public Object call() {
    // Kind 1 and the default branch are identical, and kind 2 differs only by a statement release
    // in its finally block. The row mapping is written out separately in all three list branches
    // and again in kind 3, so a column or entity change must be applied to all four copies.
    switch (queryKind) {
      case 0: {
        final AppDatabase_Impl appDatabaseImpl = dao.__db;
        final RoomSQLiteQuery roomSQLiteQuery = this.statement;
        final int _result;
        // The cursor is opened before the try, so the finally block only runs once a cursor
        // exists. If the query itself throws, there is nothing to close.
        final Cursor _cursor = QueryRunner.query(appDatabaseImpl, roomSQLiteQuery, false);
        try {
          // Only the first row and first column are read. A result whose first row starts with 7
          // yields 7, further rows or columns are ignored, and an empty result yields 0 rather
          // than null.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // getInt returns a primitive, so the value is an int here and is only boxed to Integer
            // when it is returned as an Object.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          // Returning inside try still runs the finally block, so the cursor is closed before the
          // caller gets the value.
          return _result;
        } finally {
          // Only the cursor is closed here; for kind 0 the statement is released in finalize.
          _cursor.close();
        }
      }

      case 1: {
        final AppDatabase_Impl appDatabaseImpl_1 = dao.__db;
        // The database and converters are read once per call, before the cursor opens, and every
        // row the loop maps shares them.
        final Converters converters = dao.__converters;
        final Cursor _cursor_1 = QueryRunner.query(appDatabaseImpl_1, this.statement, false);
        try {
          // Each column index is resolved by name once, before the loop, so the per-row reads
          // below use plain integer positions. The 18 names here must match columns the statement
          // selects, in any order, since only the resolved positions are used afterwards.
          final int _cursorIndexOfId = CursorColumns.columnIndexOrThrow(_cursor_1, "id");
          final int _cursorIndexOfSiteId = CursorColumns.columnIndexOrThrow(_cursor_1, "site_id");
          final int _cursorIndexOfNom = CursorColumns.columnIndexOrThrow(_cursor_1, "nom");
          final int _cursorIndexOfContexte = CursorColumns.columnIndexOrThrow(_cursor_1, "contexte");
          final int _cursorIndexOfOrientationPrincipale = CursorColumns.columnIndexOrThrow(_cursor_1, "orientation_principale");
          final int _cursorIndexOfAltitudeM = CursorColumns.columnIndexOrThrow(_cursor_1, "altitude_m");
          final int _cursorIndexOfDescription = CursorColumns.columnIndexOrThrow(_cursor_1, "description");
          final int _cursorIndexOfLatitude = CursorColumns.columnIndexOrThrow(_cursor_1, "latitude");
          final int _cursorIndexOfLongitude = CursorColumns.columnIndexOrThrow(_cursor_1, "longitude");
          final int _cursorIndexOfStatut = CursorColumns.columnIndexOrThrow(_cursor_1, "statut");
          final int _cursorIndexOfRemarques = CursorColumns.columnIndexOrThrow(_cursor_1, "remarques");
          final int _cursorIndexOfCreatedAt = CursorColumns.columnIndexOrThrow(_cursor_1, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorColumns.columnIndexOrThrow(_cursor_1, "updated_at");
          final int _cursorIndexOfCreatedBy = CursorColumns.columnIndexOrThrow(_cursor_1, "created_by");
          final int _cursorIndexOfDeviceId = CursorColumns.columnIndexOrThrow(_cursor_1, "device_id");
          final int _cursorIndexOfSyncStatus = CursorColumns.columnIndexOrThrow(_cursor_1, "sync_status");
          final int _cursorIndexOfSyncVersion = CursorColumns.columnIndexOrThrow(_cursor_1, "sync_version");
          final int _cursorIndexOfDeletedAt = CursorColumns.columnIndexOrThrow(_cursor_1, "deleted_at");
          // The list is presized to the cursor's row count, so adding rows does not regrow it.
          // With zero rows the loop body never runs and an empty list, not null, is returned.
          final List<SiteComptagePassage> _result = new ArrayList<SiteComptagePassage>(_cursor_1.getCount());
          // On a fresh cursor, moveToNext moves from before the first row onto it, so the first
          // row is not skipped. The loop ends when moveToNext returns false after the last row.
          while (_cursor_1.moveToNext()) {
            final SiteComptagePassage _item;
            final String _tmpId;
            // id, site_id, nom and contexte are read with no isNull check, as are statut,
            // sync_status and sync_version further down, so these columns are treated as required.
            // Every other column goes through isNull first.
            _tmpId = _cursor_1.getString(_cursorIndexOfId);
            final String _tmpSiteId;
            _tmpSiteId = _cursor_1.getString(_cursorIndexOfSiteId);
            final String _tmpNom;
            _tmpNom = _cursor_1.getString(_cursorIndexOfNom);
            final String _tmpContexte;
            _tmpContexte = _cursor_1.getString(_cursorIndexOfContexte);
            final String _tmpOrientationPrincipale;
            if (_cursor_1.isNull(_cursorIndexOfOrientationPrincipale)) {
              _tmpOrientationPrincipale = null;
            } else {
              _tmpOrientationPrincipale = _cursor_1.getString(_cursorIndexOfOrientationPrincipale);
            }
            // getInt returns a primitive int, which cannot hold null. Checking isNull first keeps
            // a missing altitude as a null Integer instead of a number.
            final Integer _tmpAltitudeM;
            if (_cursor_1.isNull(_cursorIndexOfAltitudeM)) {
              _tmpAltitudeM = null;
            } else {
              _tmpAltitudeM = _cursor_1.getInt(_cursorIndexOfAltitudeM);
            }
            final String _tmpDescription;
            if (_cursor_1.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor_1.getString(_cursorIndexOfDescription);
            }
            // Latitude and longitude are each guarded independently, so one coordinate can be null
            // while the other is set. Without the guard, getDouble would force a primitive double.
            final Double _tmpLatitude;
            if (_cursor_1.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor_1.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor_1.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor_1.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpStatut;
            _tmpStatut = _cursor_1.getString(_cursorIndexOfStatut);
            final String _tmpRemarques;
            if (_cursor_1.isNull(_cursorIndexOfRemarques)) {
              _tmpRemarques = null;
            } else {
              _tmpRemarques = _cursor_1.getString(_cursorIndexOfRemarques);
            }
            // Timestamps are read as text and passed to the shared converter. A NULL column passes
            // null into stringToInstant, and whatever it returns is checked next.
            final java.time.Instant _tmpCreatedAt;
            final String _tmp;
            if (_cursor_1.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor_1.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = converters.stringToInstant(_tmp);
            // created_at must convert to a non-null Instant. Otherwise the whole call fails with
            // IllegalStateException, and no partial list is returned, even for rows already
            // mapped.
            if (_tmpCreatedAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final java.time.Instant _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor_1.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor_1.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = converters.stringToInstant(_tmp_1);
            // updated_at follows the same non-null rule as created_at. A null result from the
            // converter on any row aborts the whole query result.
            if (_tmpUpdatedAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final String _tmpCreatedBy;
            if (_cursor_1.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor_1.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpDeviceId;
            if (_cursor_1.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor_1.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpSyncStatus;
            _tmpSyncStatus = _cursor_1.getString(_cursorIndexOfSyncStatus);
            final int _tmpSyncVersion;
            // sync_version is read as a primitive int with no null guard, so the entity always
            // receives a number for it.
            _tmpSyncVersion = _cursor_1.getInt(_cursorIndexOfSyncVersion);
            final java.time.Instant _tmpDeletedAt;
            final String _tmp_2;
            if (_cursor_1.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor_1.getString(_cursorIndexOfDeletedAt);
            }
            // deleted_at is converted like the other timestamps, but a null result is accepted, so
            // a row without a deletion time maps with a null deletedAt argument.
            _tmpDeletedAt = converters.stringToInstant(_tmp_2);
            // The constructor arguments are positional and follow the order of the column reads
            // above. Reordering one side without the other would pass values into the wrong fields
            // wherever the types happen to match.
            _item = new SiteComptagePassage(_tmpId,_tmpSiteId,_tmpNom,_tmpContexte,_tmpOrientationPrincipale,_tmpAltitudeM,_tmpDescription,_tmpLatitude,_tmpLongitude,_tmpStatut,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
            _result.add(_item);
          }
          // The returned list holds rows in the order the cursor delivers them, which is whatever
          // order the statement's SQL produces.
          return _result;
        } finally {
          _cursor_1.close();
        }
      }

      // Kind 2 maps rows exactly like kind 1. Its finally block also releases the statement once
      // the cursor is closed.
      case 2: {
        final AppDatabase_Impl appDatabaseImpl_2 = dao.__db;
        final Converters converters_1 = dao.__converters;
        final Cursor _cursor_2 = QueryRunner.query(appDatabaseImpl_2, this.statement, false);
        try {
          final int _cursorIndexOfId_1 = CursorColumns.columnIndexOrThrow(_cursor_2, "id");
          final int _cursorIndexOfSiteId_1 = CursorColumns.columnIndexOrThrow(_cursor_2, "site_id");
          final int _cursorIndexOfNom_1 = CursorColumns.columnIndexOrThrow(_cursor_2, "nom");
          final int _cursorIndexOfContexte_1 = CursorColumns.columnIndexOrThrow(_cursor_2, "contexte");
          final int _cursorIndexOfOrientationPrincipale_1 = CursorColumns.columnIndexOrThrow(_cursor_2, "orientation_principale");
          final int _cursorIndexOfAltitudeM_1 = CursorColumns.columnIndexOrThrow(_cursor_2, "altitude_m");
          final int _cursorIndexOfDescription_1 = CursorColumns.columnIndexOrThrow(_cursor_2, "description");
          final int _cursorIndexOfLatitude_1 = CursorColumns.columnIndexOrThrow(_cursor_2, "latitude");
          final int _cursorIndexOfLongitude_1 = CursorColumns.columnIndexOrThrow(_cursor_2, "longitude");
          final int _cursorIndexOfStatut_1 = CursorColumns.columnIndexOrThrow(_cursor_2, "statut");
          final int _cursorIndexOfRemarques_1 = CursorColumns.columnIndexOrThrow(_cursor_2, "remarques");
          final int _cursorIndexOfCreatedAt_1 = CursorColumns.columnIndexOrThrow(_cursor_2, "created_at");
          final int _cursorIndexOfUpdatedAt_1 = CursorColumns.columnIndexOrThrow(_cursor_2, "updated_at");
          final int _cursorIndexOfCreatedBy_1 = CursorColumns.columnIndexOrThrow(_cursor_2, "created_by");
          final int _cursorIndexOfDeviceId_1 = CursorColumns.columnIndexOrThrow(_cursor_2, "device_id");
          final int _cursorIndexOfSyncStatus_1 = CursorColumns.columnIndexOrThrow(_cursor_2, "sync_status");
          final int _cursorIndexOfSyncVersion_1 = CursorColumns.columnIndexOrThrow(_cursor_2, "sync_version");
          final int _cursorIndexOfDeletedAt_1 = CursorColumns.columnIndexOrThrow(_cursor_2, "deleted_at");
          // As in kind 1, an empty result gives an empty list, and the capacity comes from the
          // cursor's row count.
          final List<SiteComptagePassage> _result_1 = new ArrayList<SiteComptagePassage>(_cursor_2.getCount());
          while (_cursor_2.moveToNext()) {
            final SiteComptagePassage _item_1;
            final String _tmpId_1;
            _tmpId_1 = _cursor_2.getString(_cursorIndexOfId_1);
            final String _tmpSiteId_1;
            _tmpSiteId_1 = _cursor_2.getString(_cursorIndexOfSiteId_1);
            final String _tmpNom_1;
            _tmpNom_1 = _cursor_2.getString(_cursorIndexOfNom_1);
            final String _tmpContexte_1;
            _tmpContexte_1 = _cursor_2.getString(_cursorIndexOfContexte_1);
            final String _tmpOrientationPrincipale_1;
            if (_cursor_2.isNull(_cursorIndexOfOrientationPrincipale_1)) {
              _tmpOrientationPrincipale_1 = null;
            } else {
              _tmpOrientationPrincipale_1 = _cursor_2.getString(_cursorIndexOfOrientationPrincipale_1);
            }
            final Integer _tmpAltitudeM_1;
            if (_cursor_2.isNull(_cursorIndexOfAltitudeM_1)) {
              _tmpAltitudeM_1 = null;
            } else {
              _tmpAltitudeM_1 = _cursor_2.getInt(_cursorIndexOfAltitudeM_1);
            }
            final String _tmpDescription_1;
            if (_cursor_2.isNull(_cursorIndexOfDescription_1)) {
              _tmpDescription_1 = null;
            } else {
              _tmpDescription_1 = _cursor_2.getString(_cursorIndexOfDescription_1);
            }
            final Double _tmpLatitude_1;
            if (_cursor_2.isNull(_cursorIndexOfLatitude_1)) {
              _tmpLatitude_1 = null;
            } else {
              _tmpLatitude_1 = _cursor_2.getDouble(_cursorIndexOfLatitude_1);
            }
            final Double _tmpLongitude_1;
            if (_cursor_2.isNull(_cursorIndexOfLongitude_1)) {
              _tmpLongitude_1 = null;
            } else {
              _tmpLongitude_1 = _cursor_2.getDouble(_cursorIndexOfLongitude_1);
            }
            final String _tmpStatut_1;
            _tmpStatut_1 = _cursor_2.getString(_cursorIndexOfStatut_1);
            final String _tmpRemarques_1;
            if (_cursor_2.isNull(_cursorIndexOfRemarques_1)) {
              _tmpRemarques_1 = null;
            } else {
              _tmpRemarques_1 = _cursor_2.getString(_cursorIndexOfRemarques_1);
            }
            final java.time.Instant _tmpCreatedAt_1;
            final String _tmp_3;
            if (_cursor_2.isNull(_cursorIndexOfCreatedAt_1)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor_2.getString(_cursorIndexOfCreatedAt_1);
            }
            // The same non-null rules for created_at and updated_at apply here, so one bad row
            // makes kind 2 throw instead of returning a list.
            _tmpCreatedAt_1 = converters_1.stringToInstant(_tmp_3);
            if (_tmpCreatedAt_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final java.time.Instant _tmpUpdatedAt_1;
            final String _tmp_4;
            if (_cursor_2.isNull(_cursorIndexOfUpdatedAt_1)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor_2.getString(_cursorIndexOfUpdatedAt_1);
            }
            _tmpUpdatedAt_1 = converters_1.stringToInstant(_tmp_4);
            if (_tmpUpdatedAt_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final String _tmpCreatedBy_1;
            if (_cursor_2.isNull(_cursorIndexOfCreatedBy_1)) {
              _tmpCreatedBy_1 = null;
            } else {
              _tmpCreatedBy_1 = _cursor_2.getString(_cursorIndexOfCreatedBy_1);
            }
            final String _tmpDeviceId_1;
            if (_cursor_2.isNull(_cursorIndexOfDeviceId_1)) {
              _tmpDeviceId_1 = null;
            } else {
              _tmpDeviceId_1 = _cursor_2.getString(_cursorIndexOfDeviceId_1);
            }
            final String _tmpSyncStatus_1;
            _tmpSyncStatus_1 = _cursor_2.getString(_cursorIndexOfSyncStatus_1);
            final int _tmpSyncVersion_1;
            _tmpSyncVersion_1 = _cursor_2.getInt(_cursorIndexOfSyncVersion_1);
            final java.time.Instant _tmpDeletedAt_1;
            final String _tmp_5;
            if (_cursor_2.isNull(_cursorIndexOfDeletedAt_1)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor_2.getString(_cursorIndexOfDeletedAt_1);
            }
            _tmpDeletedAt_1 = converters_1.stringToInstant(_tmp_5);
            // Argument order must stay aligned with the kind 1 copy, since both build the same
            // entity from the same columns.
            _item_1 = new SiteComptagePassage(_tmpId_1,_tmpSiteId_1,_tmpNom_1,_tmpContexte_1,_tmpOrientationPrincipale_1,_tmpAltitudeM_1,_tmpDescription_1,_tmpLatitude_1,_tmpLongitude_1,_tmpStatut_1,_tmpRemarques_1,_tmpCreatedAt_1,_tmpUpdatedAt_1,_tmpCreatedBy_1,_tmpDeviceId_1,_tmpSyncStatus_1,_tmpSyncVersion_1,_tmpDeletedAt_1);
            _result_1.add(_item_1);
          }
          return _result_1;
        } finally {
          _cursor_2.close();
          // The release comes after close, so the statement is given back only once the cursor no
          // longer needs it. In finalize, kind 2 reaches the default case, which does not release
          // again.
          statement.release();
        }
      }

      // Builds a single entity from the first row, or returns null when the result is empty. Rows
      // after the first are never read.
      case 3: {
        final AppDatabase_Impl appDatabaseImpl_3 = dao.__db;
        final Converters converters_2 = dao.__converters;
        final Cursor _cursor_3 = QueryRunner.query(appDatabaseImpl_3, this.statement, false);
        try {
          final int _cursorIndexOfId_2 = CursorColumns.columnIndexOrThrow(_cursor_3, "id");
          final int _cursorIndexOfSiteId_2 = CursorColumns.columnIndexOrThrow(_cursor_3, "site_id");
          final int _cursorIndexOfNom_2 = CursorColumns.columnIndexOrThrow(_cursor_3, "nom");
          final int _cursorIndexOfContexte_2 = CursorColumns.columnIndexOrThrow(_cursor_3, "contexte");
          final int _cursorIndexOfOrientationPrincipale_2 = CursorColumns.columnIndexOrThrow(_cursor_3, "orientation_principale");
          final int _cursorIndexOfAltitudeM_2 = CursorColumns.columnIndexOrThrow(_cursor_3, "altitude_m");
          final int _cursorIndexOfDescription_2 = CursorColumns.columnIndexOrThrow(_cursor_3, "description");
          final int _cursorIndexOfLatitude_2 = CursorColumns.columnIndexOrThrow(_cursor_3, "latitude");
          final int _cursorIndexOfLongitude_2 = CursorColumns.columnIndexOrThrow(_cursor_3, "longitude");
          final int _cursorIndexOfStatut_2 = CursorColumns.columnIndexOrThrow(_cursor_3, "statut");
          final int _cursorIndexOfRemarques_2 = CursorColumns.columnIndexOrThrow(_cursor_3, "remarques");
          final int _cursorIndexOfCreatedAt_2 = CursorColumns.columnIndexOrThrow(_cursor_3, "created_at");
          final int _cursorIndexOfUpdatedAt_2 = CursorColumns.columnIndexOrThrow(_cursor_3, "updated_at");
          final int _cursorIndexOfCreatedBy_2 = CursorColumns.columnIndexOrThrow(_cursor_3, "created_by");
          final int _cursorIndexOfDeviceId_2 = CursorColumns.columnIndexOrThrow(_cursor_3, "device_id");
          final int _cursorIndexOfSyncStatus_2 = CursorColumns.columnIndexOrThrow(_cursor_3, "sync_status");
          final int _cursorIndexOfSyncVersion_2 = CursorColumns.columnIndexOrThrow(_cursor_3, "sync_version");
          final int _cursorIndexOfDeletedAt_2 = CursorColumns.columnIndexOrThrow(_cursor_3, "deleted_at");
          // The result is final and assigned on both branches of the if, so the compiler checks
          // that every path sets it exactly once before the return.
          final SiteComptagePassage _result_2;
          // moveToFirst returns false on an empty cursor, which leads to the null result below
          // rather than an exception.
          if (_cursor_3.moveToFirst()) {
            final String _tmpId_2;
            _tmpId_2 = _cursor_3.getString(_cursorIndexOfId_2);
            final String _tmpSiteId_2;
            _tmpSiteId_2 = _cursor_3.getString(_cursorIndexOfSiteId_2);
            final String _tmpNom_2;
            _tmpNom_2 = _cursor_3.getString(_cursorIndexOfNom_2);
            final String _tmpContexte_2;
            _tmpContexte_2 = _cursor_3.getString(_cursorIndexOfContexte_2);
            final String _tmpOrientationPrincipale_2;
            if (_cursor_3.isNull(_cursorIndexOfOrientationPrincipale_2)) {
              _tmpOrientationPrincipale_2 = null;
            } else {
              _tmpOrientationPrincipale_2 = _cursor_3.getString(_cursorIndexOfOrientationPrincipale_2);
            }
            final Integer _tmpAltitudeM_2;
            if (_cursor_3.isNull(_cursorIndexOfAltitudeM_2)) {
              _tmpAltitudeM_2 = null;
            } else {
              _tmpAltitudeM_2 = _cursor_3.getInt(_cursorIndexOfAltitudeM_2);
            }
            final String _tmpDescription_2;
            if (_cursor_3.isNull(_cursorIndexOfDescription_2)) {
              _tmpDescription_2 = null;
            } else {
              _tmpDescription_2 = _cursor_3.getString(_cursorIndexOfDescription_2);
            }
            final Double _tmpLatitude_2;
            if (_cursor_3.isNull(_cursorIndexOfLatitude_2)) {
              _tmpLatitude_2 = null;
            } else {
              _tmpLatitude_2 = _cursor_3.getDouble(_cursorIndexOfLatitude_2);
            }
            final Double _tmpLongitude_2;
            if (_cursor_3.isNull(_cursorIndexOfLongitude_2)) {
              _tmpLongitude_2 = null;
            } else {
              _tmpLongitude_2 = _cursor_3.getDouble(_cursorIndexOfLongitude_2);
            }
            final String _tmpStatut_2;
            _tmpStatut_2 = _cursor_3.getString(_cursorIndexOfStatut_2);
            final String _tmpRemarques_2;
            if (_cursor_3.isNull(_cursorIndexOfRemarques_2)) {
              _tmpRemarques_2 = null;
            } else {
              _tmpRemarques_2 = _cursor_3.getString(_cursorIndexOfRemarques_2);
            }
            final java.time.Instant _tmpCreatedAt_2;
            final String _tmp_6;
            if (_cursor_3.isNull(_cursorIndexOfCreatedAt_2)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor_3.getString(_cursorIndexOfCreatedAt_2);
            }
            // A first row whose created_at or updated_at converts to null throws here. So a null
            // return from kind 3 always means no row matched, while a row with a bad timestamp
            // surfaces as an exception.
            _tmpCreatedAt_2 = converters_2.stringToInstant(_tmp_6);
            if (_tmpCreatedAt_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final java.time.Instant _tmpUpdatedAt_2;
            final String _tmp_7;
            if (_cursor_3.isNull(_cursorIndexOfUpdatedAt_2)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor_3.getString(_cursorIndexOfUpdatedAt_2);
            }
            _tmpUpdatedAt_2 = converters_2.stringToInstant(_tmp_7);
            if (_tmpUpdatedAt_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final String _tmpCreatedBy_2;
            if (_cursor_3.isNull(_cursorIndexOfCreatedBy_2)) {
              _tmpCreatedBy_2 = null;
            } else {
              _tmpCreatedBy_2 = _cursor_3.getString(_cursorIndexOfCreatedBy_2);
            }
            final String _tmpDeviceId_2;
            if (_cursor_3.isNull(_cursorIndexOfDeviceId_2)) {
              _tmpDeviceId_2 = null;
            } else {
              _tmpDeviceId_2 = _cursor_3.getString(_cursorIndexOfDeviceId_2);
            }
            final String _tmpSyncStatus_2;
            _tmpSyncStatus_2 = _cursor_3.getString(_cursorIndexOfSyncStatus_2);
            final int _tmpSyncVersion_2;
            _tmpSyncVersion_2 = _cursor_3.getInt(_cursorIndexOfSyncVersion_2);
            final java.time.Instant _tmpDeletedAt_2;
            final String _tmp_8;
            if (_cursor_3.isNull(_cursorIndexOfDeletedAt_2)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor_3.getString(_cursorIndexOfDeletedAt_2);
            }
            _tmpDeletedAt_2 = converters_2.stringToInstant(_tmp_8);
            // Apart from the variable names, this construction is the same as the list branches,
            // so the single-row result matches what those branches would produce for the same row.
            _result_2 = new SiteComptagePassage(_tmpId_2,_tmpSiteId_2,_tmpNom_2,_tmpContexte_2,_tmpOrientationPrincipale_2,_tmpAltitudeM_2,_tmpDescription_2,_tmpLatitude_2,_tmpLongitude_2,_tmpStatut_2,_tmpRemarques_2,_tmpCreatedAt_2,_tmpUpdatedAt_2,_tmpCreatedBy_2,_tmpDeviceId_2,_tmpSyncStatus_2,_tmpSyncVersion_2,_tmpDeletedAt_2);
          } else {
            // Null here means the query matched no row, and callers of kind 3 must handle that
            // case.
            _result_2 = null;
          }
          return _result_2;
        } finally {
          _cursor_3.close();
          // Like kind 2, this branch releases the statement itself, so finalize sends kind 3 to
          // its default case and leaves the statement alone.
          statement.release();
        }
      }

      // The default branch handles kind 4 and any value not listed above, mapping every row into a
      // list exactly as kind 1 does. Whether the statement is released is decided in finalize,
      // where kind 4 has its own case.
      default: {
        final AppDatabase_Impl appDatabaseImpl_4 = dao.__db;
        final Converters converters_3 = dao.__converters;
        final Cursor _cursor_4 = QueryRunner.query(appDatabaseImpl_4, this.statement, false);
        try {
          final int _cursorIndexOfId_3 = CursorColumns.columnIndexOrThrow(_cursor_4, "id");
          final int _cursorIndexOfSiteId_3 = CursorColumns.columnIndexOrThrow(_cursor_4, "site_id");
          final int _cursorIndexOfNom_3 = CursorColumns.columnIndexOrThrow(_cursor_4, "nom");
          final int _cursorIndexOfContexte_3 = CursorColumns.columnIndexOrThrow(_cursor_4, "contexte");
          final int _cursorIndexOfOrientationPrincipale_3 = CursorColumns.columnIndexOrThrow(_cursor_4, "orientation_principale");
          final int _cursorIndexOfAltitudeM_3 = CursorColumns.columnIndexOrThrow(_cursor_4, "altitude_m");
          final int _cursorIndexOfDescription_3 = CursorColumns.columnIndexOrThrow(_cursor_4, "description");
          final int _cursorIndexOfLatitude_3 = CursorColumns.columnIndexOrThrow(_cursor_4, "latitude");
          final int _cursorIndexOfLongitude_3 = CursorColumns.columnIndexOrThrow(_cursor_4, "longitude");
          final int _cursorIndexOfStatut_3 = CursorColumns.columnIndexOrThrow(_cursor_4, "statut");
          final int _cursorIndexOfRemarques_3 = CursorColumns.columnIndexOrThrow(_cursor_4, "remarques");
          final int _cursorIndexOfCreatedAt_3 = CursorColumns.columnIndexOrThrow(_cursor_4, "created_at");
          final int _cursorIndexOfUpdatedAt_3 = CursorColumns.columnIndexOrThrow(_cursor_4, "updated_at");
          final int _cursorIndexOfCreatedBy_3 = CursorColumns.columnIndexOrThrow(_cursor_4, "created_by");
          final int _cursorIndexOfDeviceId_3 = CursorColumns.columnIndexOrThrow(_cursor_4, "device_id");
          final int _cursorIndexOfSyncStatus_3 = CursorColumns.columnIndexOrThrow(_cursor_4, "sync_status");
          final int _cursorIndexOfSyncVersion_3 = CursorColumns.columnIndexOrThrow(_cursor_4, "sync_version");
          final int _cursorIndexOfDeletedAt_3 = CursorColumns.columnIndexOrThrow(_cursor_4, "deleted_at");
          // An empty result returns an empty list here too, so callers can iterate the result
          // without a null check.
          final List<SiteComptagePassage> _result_3 = new ArrayList<SiteComptagePassage>(_cursor_4.getCount());
          while (_cursor_4.moveToNext()) {
            final SiteComptagePassage _item_2;
            final String _tmpId_3;
            _tmpId_3 = _cursor_4.getString(_cursorIndexOfId_3);
            final String _tmpSiteId_3;
            _tmpSiteId_3 = _cursor_4.getString(_cursorIndexOfSiteId_3);
            final String _tmpNom_3;
            _tmpNom_3 = _cursor_4.getString(_cursorIndexOfNom_3);
            final String _tmpContexte_3;
            _tmpContexte_3 = _cursor_4.getString(_cursorIndexOfContexte_3);
            final String _tmpOrientationPrincipale_3;
            if (_cursor_4.isNull(_cursorIndexOfOrientationPrincipale_3)) {
              _tmpOrientationPrincipale_3 = null;
            } else {
              _tmpOrientationPrincipale_3 = _cursor_4.getString(_cursorIndexOfOrientationPrincipale_3);
            }
            final Integer _tmpAltitudeM_3;
            if (_cursor_4.isNull(_cursorIndexOfAltitudeM_3)) {
              _tmpAltitudeM_3 = null;
            } else {
              _tmpAltitudeM_3 = _cursor_4.getInt(_cursorIndexOfAltitudeM_3);
            }
            final String _tmpDescription_3;
            if (_cursor_4.isNull(_cursorIndexOfDescription_3)) {
              _tmpDescription_3 = null;
            } else {
              _tmpDescription_3 = _cursor_4.getString(_cursorIndexOfDescription_3);
            }
            final Double _tmpLatitude_3;
            if (_cursor_4.isNull(_cursorIndexOfLatitude_3)) {
              _tmpLatitude_3 = null;
            } else {
              _tmpLatitude_3 = _cursor_4.getDouble(_cursorIndexOfLatitude_3);
            }
            final Double _tmpLongitude_3;
            if (_cursor_4.isNull(_cursorIndexOfLongitude_3)) {
              _tmpLongitude_3 = null;
            } else {
              _tmpLongitude_3 = _cursor_4.getDouble(_cursorIndexOfLongitude_3);
            }
            final String _tmpStatut_3;
            _tmpStatut_3 = _cursor_4.getString(_cursorIndexOfStatut_3);
            final String _tmpRemarques_3;
            if (_cursor_4.isNull(_cursorIndexOfRemarques_3)) {
              _tmpRemarques_3 = null;
            } else {
              _tmpRemarques_3 = _cursor_4.getString(_cursorIndexOfRemarques_3);
            }
            final java.time.Instant _tmpCreatedAt_3;
            final String _tmp_9;
            if (_cursor_4.isNull(_cursorIndexOfCreatedAt_3)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor_4.getString(_cursorIndexOfCreatedAt_3);
            }
            // The timestamp checks match the other branches: a null created_at or updated_at after
            // conversion ends the call with IllegalStateException.
            _tmpCreatedAt_3 = converters_3.stringToInstant(_tmp_9);
            if (_tmpCreatedAt_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final java.time.Instant _tmpUpdatedAt_3;
            final String _tmp_10;
            if (_cursor_4.isNull(_cursorIndexOfUpdatedAt_3)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor_4.getString(_cursorIndexOfUpdatedAt_3);
            }
            _tmpUpdatedAt_3 = converters_3.stringToInstant(_tmp_10);
            if (_tmpUpdatedAt_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final String _tmpCreatedBy_3;
            if (_cursor_4.isNull(_cursorIndexOfCreatedBy_3)) {
              _tmpCreatedBy_3 = null;
            } else {
              _tmpCreatedBy_3 = _cursor_4.getString(_cursorIndexOfCreatedBy_3);
            }
            final String _tmpDeviceId_3;
            if (_cursor_4.isNull(_cursorIndexOfDeviceId_3)) {
              _tmpDeviceId_3 = null;
            } else {
              _tmpDeviceId_3 = _cursor_4.getString(_cursorIndexOfDeviceId_3);
            }
            final String _tmpSyncStatus_3;
            _tmpSyncStatus_3 = _cursor_4.getString(_cursorIndexOfSyncStatus_3);
            final int _tmpSyncVersion_3;
            _tmpSyncVersion_3 = _cursor_4.getInt(_cursorIndexOfSyncVersion_3);
            final java.time.Instant _tmpDeletedAt_3;
            final String _tmp_11;
            if (_cursor_4.isNull(_cursorIndexOfDeletedAt_3)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor_4.getString(_cursorIndexOfDeletedAt_3);
            }
            _tmpDeletedAt_3 = converters_3.stringToInstant(_tmp_11);
            // Keep this constructor call aligned with the three other copies when the entity's
            // fields change.
            _item_2 = new SiteComptagePassage(_tmpId_3,_tmpSiteId_3,_tmpNom_3,_tmpContexte_3,_tmpOrientationPrincipale_3,_tmpAltitudeM_3,_tmpDescription_3,_tmpLatitude_3,_tmpLongitude_3,_tmpStatut_3,_tmpRemarques_3,_tmpCreatedAt_3,_tmpUpdatedAt_3,_tmpCreatedBy_3,_tmpDeviceId_3,_tmpSyncStatus_3,_tmpSyncVersion_3,_tmpDeletedAt_3);
            _result_3.add(_item_2);
          }
          return _result_3;
        } finally {
          // Only the cursor is closed here; for kind 4 the statement is released later, in
          // finalize.
          _cursor_4.close();
        }
      }
    }
  }

  // Queries that do not release their statement in call() release it here.
  @Override
  @SuppressWarnings({"deprecation", "removal"})
  public void finalize() throws Throwable {
    // finalize is called by the garbage collector once the object is unreachable, with no
    // guaranteed timing, so for kinds 0, 1 and 4 the statement stays held until then.
    switch (queryKind) {
      case 0: {
        // call does not release the statement for kind 0, so this is the only place it happens.
        statement.release();
        break;
      }

      case 1: {
        // Kind 1's branch in call only closes its cursor, so its statement is released here.
        statement.release();
        break;
      }

      case 4: {
        // Kind 4 runs through call's default branch, which only closes the cursor, so its release
        // happens here.
        statement.release();
        break;
      }

      default: {
        // Kinds 2 and 3 reach this case because call already released their statement, and so do
        // all kinds not listed. Delegating to the superclass keeps the normal finalize chain.
        super.finalize();
        break;
      }
    }
  }
}
