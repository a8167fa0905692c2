/*
 * Maps rows from a query over PlaqueReptile columns into PlaqueReptile objects when call() runs,
 * taking the database and converters from the owner. The variant picks the branch: 0, 1 and any
 * other value except 2 return a list with one entity per row, while 2 returns the first row's
 * entity or null. All branches share the same per-row mapping, resolve column indices by name
 * once, and close the cursor in finally. Variants 0 and 2 call c() on the query right after
 * reading, while variants 1 and 3 leave that to finalize.
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.A_2;

import com.jalvedex.app.data.local.converter.Converters;
import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.PlaqueReptile;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import i5.I_2;
import m3.u0_2;

/**
 * Maps the rows of a PlaqueReptile query to entities. {@code variant} selects
 * the result shape (list or single row) and whether the query is released
 * right after reading or only on finalization.
 */
public final class PlaqueReptileReader implements Callable<Object> {
  /**
   * Read at the start of every branch for its db and converters fields. The reader holds no other
   * state apart from variant and query.
   */
  public final PlaqueReptileDaoImpl owner;

  /**
   * Read by both call() and finalize(). In call(), 0, 1 and 2 have their own branches and every
   * other value takes the default list branch. In finalize(), only 1 and 3 invoke c() on the
   * query.
   */
  public final int variant;

  /**
   * Handed to u0_2.Z on each call(). Whether c() is invoked on it inside call() or later in
   * finalize() depends on variant.
   */
  public final A_2 query;

  /**
   * Accepts any int without checking it. For example, variant 7 maps rows like variant 3 in
   * call(), but finalize() treats it like 0 and only runs super.finalize().
   */
  public PlaqueReptileReader(PlaqueReptileDaoImpl owner, A_2 query,
      int variant) {
    this.variant = variant;
    this.owner = owner;
    this.query = query;
  }

  /**
   * The declared result is Object, so callers must cast. Variants 0, 1 and the default branch
   * return a List of PlaqueReptile, and variant 2 returns a single PlaqueReptile or null.
   */
  @Override
  public final Object call() {
    switch (variant) {
      case 0: {
        // The owner's db and converters are read once before the cursor is opened. Every row of
        // this call is converted with these same references.
        final AppDatabase_Impl __db = owner.db;
        final Converters __converters = owner.converters;
        // The cursor is obtained before the try block, so if u0_2.Z throws there is nothing to
        // close and c() is not invoked by this branch.
        final Cursor _cursor = u0_2.Z(__db, query, false);
        try {
          // Each of the twenty column indices is looked up by name once, before any row is read.
          // The row loop then works with fixed ints, and the query's column order does not matter.
          final int _cursorIndexOfId = I_2.E(_cursor, "id");
          final int _cursorIndexOfSiteId = I_2.E(_cursor, "site_id");
          final int _cursorIndexOfIdPhysique = I_2.E(_cursor, "id_physique");
          final int _cursorIndexOfOrdre = I_2.E(_cursor, "ordre");
          final int _cursorIndexOfMateriau = I_2.E(_cursor, "materiau");
          final int _cursorIndexOfLatitude = I_2.E(_cursor, "latitude");
          final int _cursorIndexOfLongitude = I_2.E(_cursor, "longitude");
          final int _cursorIndexOfHabitatContexte = I_2.E(_cursor, "habitat_contexte");
          final int _cursorIndexOfExposition = I_2.E(_cursor, "exposition");
          final int _cursorIndexOfDimensionsCm = I_2.E(_cursor, "dimensions_cm");
          final int _cursorIndexOfStatut = I_2.E(_cursor, "statut");
          final int _cursorIndexOfDateInstallation = I_2.E(_cursor, "date_installation");
          final int _cursorIndexOfRemarques = I_2.E(_cursor, "remarques");
          final int _cursorIndexOfCreatedAt = I_2.E(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = I_2.E(_cursor, "updated_at");
          final int _cursorIndexOfCreatedBy = I_2.E(_cursor, "created_by");
          final int _cursorIndexOfDeviceId = I_2.E(_cursor, "device_id");
          final int _cursorIndexOfSyncStatus = I_2.E(_cursor, "sync_status");
          final int _cursorIndexOfSyncVersion = I_2.E(_cursor, "sync_version");
          final int _cursorIndexOfDeletedAt = I_2.E(_cursor, "deleted_at");
          // Initial capacity equals the row count. A query with no rows yields an empty list
          // rather than null.
          final List<PlaqueReptile> _result = new ArrayList<PlaqueReptile>(_cursor.getCount());
          // moveToNext advances from before the first row, so every row is visited exactly once in
          // cursor order.
          while (_cursor.moveToNext()) {
            final PlaqueReptile _item;
            final String _tmpId;
            // id, site_id and id_physique are read without an isNull check. Whatever getString
            // returns is passed straight to the entity.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSiteId;
            _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            final String _tmpIdPhysique;
            _tmpIdPhysique = _cursor.getString(_cursorIndexOfIdPhysique);
            final int _tmpOrdre;
            // ordre is read as a primitive int with no isNull check, unlike the optional columns
            // below.
            _tmpOrdre = _cursor.getInt(_cursorIndexOfOrdre);
            final String _tmpMateriau;
            // Optional text columns are tested with isNull first, so SQL NULL arrives in the
            // entity as a Java null.
            if (_cursor.isNull(_cursorIndexOfMateriau)) {
              _tmpMateriau = null;
            } else {
              _tmpMateriau = _cursor.getString(_cursorIndexOfMateriau);
            }
            // Latitude and longitude are boxed Doubles, so a NULL column stays null instead of
            // being read as a number.
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpHabitatContexte;
            if (_cursor.isNull(_cursorIndexOfHabitatContexte)) {
              _tmpHabitatContexte = null;
            } else {
              _tmpHabitatContexte = _cursor.getString(_cursorIndexOfHabitatContexte);
            }
            final String _tmpExposition;
            if (_cursor.isNull(_cursorIndexOfExposition)) {
              _tmpExposition = null;
            } else {
              _tmpExposition = _cursor.getString(_cursorIndexOfExposition);
            }
            final String _tmpDimensionsCm;
            if (_cursor.isNull(_cursorIndexOfDimensionsCm)) {
              _tmpDimensionsCm = null;
            } else {
              _tmpDimensionsCm = _cursor.getString(_cursorIndexOfDimensionsCm);
            }
            final String _tmpStatut;
            // statut has no null check, the same as the identifier columns.
            _tmpStatut = _cursor.getString(_cursorIndexOfStatut);
            final String _tmpDateInstallation;
            if (_cursor.isNull(_cursorIndexOfDateInstallation)) {
              _tmpDateInstallation = null;
            } else {
              _tmpDateInstallation = _cursor.getString(_cursorIndexOfDateInstallation);
            }
            final String _tmpRemarques;
            if (_cursor.isNull(_cursorIndexOfRemarques)) {
              _tmpRemarques = null;
            } else {
              _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
            }
            // The string read here goes through the converter. A null Instant result throws
            // IllegalStateException, which aborts the entire call and discards earlier rows, while
            // finally still closes the cursor and invokes c().
            final Instant _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Instant _tmp_1 = __converters.stringToInstant(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmpCreatedAt = _tmp_1;
            }
            // updated_at follows the same rule as created_at: a null converter result ends the
            // read with IllegalStateException.
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmp_3 = __converters.stringToInstant(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmpUpdatedAt = _tmp_3;
            }
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpSyncStatus;
            // sync_status and sync_version are read without null checks. sync_version is a
            // primitive int.
            _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
            final int _tmpSyncVersion;
            _tmpSyncVersion = _cursor.getInt(_cursorIndexOfSyncVersion);
            final Instant _tmpDeletedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            // deleted_at is the one Instant accepted as null. The converter result is stored as
            // is, with no check.
            _tmpDeletedAt = __converters.stringToInstant(_tmp_4);
            // The twenty arguments are positional and must match the PlaqueReptile constructor's
            // order. Adding or moving a column means changing this call and the matching lines in
            // all four branches.
            _item = new PlaqueReptile(_tmpId,_tmpSiteId,_tmpIdPhysique,_tmpOrdre,_tmpMateriau,_tmpLatitude,_tmpLongitude,_tmpHabitatContexte,_tmpExposition,_tmpDimensionsCm,_tmpStatut,_tmpDateInstallation,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed first and c() is invoked on the query second. Both run on success
          // and on any exception from the loop.
          _cursor.close();
          // Variant 0 invokes c() here, so its finalize() takes the default path and only calls
          // super.finalize().
          query.c();
        }
      }
      // Produces the same list as variant 0, row for row. The only difference is in finally, where
      // c() is not invoked.
      case 1: {
        final AppDatabase_Impl __db = owner.db;
        final Converters __converters = owner.converters;
        final Cursor _cursor = u0_2.Z(__db, query, false);
        try {
          // These lookups and the row mapping below repeat variant 0 exactly. Any change to column
          // handling must be copied into each branch.
          final int _cursorIndexOfId = I_2.E(_cursor, "id");
          final int _cursorIndexOfSiteId = I_2.E(_cursor, "site_id");
          final int _cursorIndexOfIdPhysique = I_2.E(_cursor, "id_physique");
          final int _cursorIndexOfOrdre = I_2.E(_cursor, "ordre");
          final int _cursorIndexOfMateriau = I_2.E(_cursor, "materiau");
          final int _cursorIndexOfLatitude = I_2.E(_cursor, "latitude");
          final int _cursorIndexOfLongitude = I_2.E(_cursor, "longitude");
          final int _cursorIndexOfHabitatContexte = I_2.E(_cursor, "habitat_contexte");
          final int _cursorIndexOfExposition = I_2.E(_cursor, "exposition");
          final int _cursorIndexOfDimensionsCm = I_2.E(_cursor, "dimensions_cm");
          final int _cursorIndexOfStatut = I_2.E(_cursor, "statut");
          final int _cursorIndexOfDateInstallation = I_2.E(_cursor, "date_installation");
          final int _cursorIndexOfRemarques = I_2.E(_cursor, "remarques");
          final int _cursorIndexOfCreatedAt = I_2.E(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = I_2.E(_cursor, "updated_at");
          final int _cursorIndexOfCreatedBy = I_2.E(_cursor, "created_by");
          final int _cursorIndexOfDeviceId = I_2.E(_cursor, "device_id");
          final int _cursorIndexOfSyncStatus = I_2.E(_cursor, "sync_status");
          final int _cursorIndexOfSyncVersion = I_2.E(_cursor, "sync_version");
          final int _cursorIndexOfDeletedAt = I_2.E(_cursor, "deleted_at");
          // Sized to the row count. An empty result gives an empty list.
          final List<PlaqueReptile> _result = new ArrayList<PlaqueReptile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlaqueReptile _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSiteId;
            _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            final String _tmpIdPhysique;
            _tmpIdPhysique = _cursor.getString(_cursorIndexOfIdPhysique);
            final int _tmpOrdre;
            _tmpOrdre = _cursor.getInt(_cursorIndexOfOrdre);
            final String _tmpMateriau;
            if (_cursor.isNull(_cursorIndexOfMateriau)) {
              _tmpMateriau = null;
            } else {
              _tmpMateriau = _cursor.getString(_cursorIndexOfMateriau);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpHabitatContexte;
            if (_cursor.isNull(_cursorIndexOfHabitatContexte)) {
              _tmpHabitatContexte = null;
            } else {
              _tmpHabitatContexte = _cursor.getString(_cursorIndexOfHabitatContexte);
            }
            final String _tmpExposition;
            if (_cursor.isNull(_cursorIndexOfExposition)) {
              _tmpExposition = null;
            } else {
              _tmpExposition = _cursor.getString(_cursorIndexOfExposition);
            }
            final String _tmpDimensionsCm;
            if (_cursor.isNull(_cursorIndexOfDimensionsCm)) {
              _tmpDimensionsCm = null;
            } else {
              _tmpDimensionsCm = _cursor.getString(_cursorIndexOfDimensionsCm);
            }
            final String _tmpStatut;
            _tmpStatut = _cursor.getString(_cursorIndexOfStatut);
            final String _tmpDateInstallation;
            if (_cursor.isNull(_cursorIndexOfDateInstallation)) {
              _tmpDateInstallation = null;
            } else {
              _tmpDateInstallation = _cursor.getString(_cursorIndexOfDateInstallation);
            }
            final String _tmpRemarques;
            if (_cursor.isNull(_cursorIndexOfRemarques)) {
              _tmpRemarques = null;
            } else {
              _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
            }
            final Instant _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // A created_at that converts to null aborts this branch too. Only the cursor is closed
            // on the way out.
            final Instant _tmp_1 = __converters.stringToInstant(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmpCreatedAt = _tmp_1;
            }
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmp_3 = __converters.stringToInstant(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmpUpdatedAt = _tmp_3;
            }
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
            final int _tmpSyncVersion;
            _tmpSyncVersion = _cursor.getInt(_cursorIndexOfSyncVersion);
            final Instant _tmpDeletedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            // A null deleted_at is passed through unchanged, as in every branch.
            _tmpDeletedAt = __converters.stringToInstant(_tmp_4);
            _item = new PlaqueReptile(_tmpId,_tmpSiteId,_tmpIdPhysique,_tmpOrdre,_tmpMateriau,_tmpLatitude,_tmpLongitude,_tmpHabitatContexte,_tmpExposition,_tmpDimensionsCm,_tmpStatut,_tmpDateInstallation,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed. For variant 1, c() on the query is invoked by finalize(),
          // so repeated call() invocations on one instance reuse an unchanged query object.
          _cursor.close();
        }
      }
      // Returns a single entity instead of a list, using the same column lookups and field
      // mapping.
      case 2: {
        final AppDatabase_Impl __db = owner.db;
        final Converters __converters = owner.converters;
        final Cursor _cursor = u0_2.Z(__db, query, false);
        try {
          final int _cursorIndexOfId = I_2.E(_cursor, "id");
          final int _cursorIndexOfSiteId = I_2.E(_cursor, "site_id");
          final int _cursorIndexOfIdPhysique = I_2.E(_cursor, "id_physique");
          final int _cursorIndexOfOrdre = I_2.E(_cursor, "ordre");
          final int _cursorIndexOfMateriau = I_2.E(_cursor, "materiau");
          final int _cursorIndexOfLatitude = I_2.E(_cursor, "latitude");
          final int _cursorIndexOfLongitude = I_2.E(_cursor, "longitude");
          final int _cursorIndexOfHabitatContexte = I_2.E(_cursor, "habitat_contexte");
          final int _cursorIndexOfExposition = I_2.E(_cursor, "exposition");
          final int _cursorIndexOfDimensionsCm = I_2.E(_cursor, "dimensions_cm");
          final int _cursorIndexOfStatut = I_2.E(_cursor, "statut");
          final int _cursorIndexOfDateInstallation = I_2.E(_cursor, "date_installation");
          final int _cursorIndexOfRemarques = I_2.E(_cursor, "remarques");
          final int _cursorIndexOfCreatedAt = I_2.E(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = I_2.E(_cursor, "updated_at");
          final int _cursorIndexOfCreatedBy = I_2.E(_cursor, "created_by");
          final int _cursorIndexOfDeviceId = I_2.E(_cursor, "device_id");
          final int _cursorIndexOfSyncStatus = I_2.E(_cursor, "sync_status");
          final int _cursorIndexOfSyncVersion = I_2.E(_cursor, "sync_version");
          final int _cursorIndexOfDeletedAt = I_2.E(_cursor, "deleted_at");
          // Declared without an initializer and assigned on both arms of the moveToFirst test, so
          // each path sets it exactly once.
          final PlaqueReptile _result;
          // moveToFirst returns false when there are no rows, which makes the result null. With
          // several rows only the first is mapped. For example, three matching rows return the
          // entity built from row one and ignore the other two.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSiteId;
            _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            final String _tmpIdPhysique;
            _tmpIdPhysique = _cursor.getString(_cursorIndexOfIdPhysique);
            final int _tmpOrdre;
            _tmpOrdre = _cursor.getInt(_cursorIndexOfOrdre);
            final String _tmpMateriau;
            if (_cursor.isNull(_cursorIndexOfMateriau)) {
              _tmpMateriau = null;
            } else {
              _tmpMateriau = _cursor.getString(_cursorIndexOfMateriau);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpHabitatContexte;
            if (_cursor.isNull(_cursorIndexOfHabitatContexte)) {
              _tmpHabitatContexte = null;
            } else {
              _tmpHabitatContexte = _cursor.getString(_cursorIndexOfHabitatContexte);
            }
            final String _tmpExposition;
            if (_cursor.isNull(_cursorIndexOfExposition)) {
              _tmpExposition = null;
            } else {
              _tmpExposition = _cursor.getString(_cursorIndexOfExposition);
            }
            final String _tmpDimensionsCm;
            if (_cursor.isNull(_cursorIndexOfDimensionsCm)) {
              _tmpDimensionsCm = null;
            } else {
              _tmpDimensionsCm = _cursor.getString(_cursorIndexOfDimensionsCm);
            }
            final String _tmpStatut;
            _tmpStatut = _cursor.getString(_cursorIndexOfStatut);
            final String _tmpDateInstallation;
            if (_cursor.isNull(_cursorIndexOfDateInstallation)) {
              _tmpDateInstallation = null;
            } else {
              _tmpDateInstallation = _cursor.getString(_cursorIndexOfDateInstallation);
            }
            final String _tmpRemarques;
            if (_cursor.isNull(_cursorIndexOfRemarques)) {
              _tmpRemarques = null;
            } else {
              _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
            }
            final Instant _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // As in the list branches, a null Instant for created_at throws IllegalStateException
            // instead of returning a partial entity.
            final Instant _tmp_1 = __converters.stringToInstant(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmpCreatedAt = _tmp_1;
            }
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmp_3 = __converters.stringToInstant(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmpUpdatedAt = _tmp_3;
            }
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
            final int _tmpSyncVersion;
            _tmpSyncVersion = _cursor.getInt(_cursorIndexOfSyncVersion);
            final Instant _tmpDeletedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = __converters.stringToInstant(_tmp_4);
            _result = new PlaqueReptile(_tmpId,_tmpSiteId,_tmpIdPhysique,_tmpOrdre,_tmpMateriau,_tmpLatitude,_tmpLongitude,_tmpHabitatContexte,_tmpExposition,_tmpDimensionsCm,_tmpStatut,_tmpDateInstallation,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
          } else {
            // No rows yields null, not an exception. Callers of variant 2 must handle a null
            // result.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor, then invokes c() on the query. Both happen whether a row was found
          // or mapping threw.
          _cursor.close();
          query.c();
        }
      }
      // Reached for every variant other than 0, 1 and 2. Its output matches variants 0 and 1.
      default: {
        final AppDatabase_Impl __db = owner.db;
        final Converters __converters = owner.converters;
        // The cursor is opened exactly as in the other branches. What differs is only the cleanup
        // in finally.
        final Cursor _cursor = u0_2.Z(__db, query, false);
        try {
          final int _cursorIndexOfId = I_2.E(_cursor, "id");
          final int _cursorIndexOfSiteId = I_2.E(_cursor, "site_id");
          final int _cursorIndexOfIdPhysique = I_2.E(_cursor, "id_physique");
          final int _cursorIndexOfOrdre = I_2.E(_cursor, "ordre");
          final int _cursorIndexOfMateriau = I_2.E(_cursor, "materiau");
          final int _cursorIndexOfLatitude = I_2.E(_cursor, "latitude");
          final int _cursorIndexOfLongitude = I_2.E(_cursor, "longitude");
          final int _cursorIndexOfHabitatContexte = I_2.E(_cursor, "habitat_contexte");
          final int _cursorIndexOfExposition = I_2.E(_cursor, "exposition");
          final int _cursorIndexOfDimensionsCm = I_2.E(_cursor, "dimensions_cm");
          final int _cursorIndexOfStatut = I_2.E(_cursor, "statut");
          final int _cursorIndexOfDateInstallation = I_2.E(_cursor, "date_installation");
          final int _cursorIndexOfRemarques = I_2.E(_cursor, "remarques");
          final int _cursorIndexOfCreatedAt = I_2.E(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = I_2.E(_cursor, "updated_at");
          final int _cursorIndexOfCreatedBy = I_2.E(_cursor, "created_by");
          final int _cursorIndexOfDeviceId = I_2.E(_cursor, "device_id");
          final int _cursorIndexOfSyncStatus = I_2.E(_cursor, "sync_status");
          final int _cursorIndexOfSyncVersion = I_2.E(_cursor, "sync_version");
          final int _cursorIndexOfDeletedAt = I_2.E(_cursor, "deleted_at");
          // Sized to the row count. No rows means an empty list.
          final List<PlaqueReptile> _result = new ArrayList<PlaqueReptile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlaqueReptile _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSiteId;
            _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            final String _tmpIdPhysique;
            _tmpIdPhysique = _cursor.getString(_cursorIndexOfIdPhysique);
            final int _tmpOrdre;
            _tmpOrdre = _cursor.getInt(_cursorIndexOfOrdre);
            final String _tmpMateriau;
            if (_cursor.isNull(_cursorIndexOfMateriau)) {
              _tmpMateriau = null;
            } else {
              _tmpMateriau = _cursor.getString(_cursorIndexOfMateriau);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpHabitatContexte;
            if (_cursor.isNull(_cursorIndexOfHabitatContexte)) {
              _tmpHabitatContexte = null;
            } else {
              _tmpHabitatContexte = _cursor.getString(_cursorIndexOfHabitatContexte);
            }
            final String _tmpExposition;
            if (_cursor.isNull(_cursorIndexOfExposition)) {
              _tmpExposition = null;
            } else {
              _tmpExposition = _cursor.getString(_cursorIndexOfExposition);
            }
            final String _tmpDimensionsCm;
            if (_cursor.isNull(_cursorIndexOfDimensionsCm)) {
              _tmpDimensionsCm = null;
            } else {
              _tmpDimensionsCm = _cursor.getString(_cursorIndexOfDimensionsCm);
            }
            final String _tmpStatut;
            _tmpStatut = _cursor.getString(_cursorIndexOfStatut);
            final String _tmpDateInstallation;
            if (_cursor.isNull(_cursorIndexOfDateInstallation)) {
              _tmpDateInstallation = null;
            } else {
              _tmpDateInstallation = _cursor.getString(_cursorIndexOfDateInstallation);
            }
            final String _tmpRemarques;
            if (_cursor.isNull(_cursorIndexOfRemarques)) {
              _tmpRemarques = null;
            } else {
              _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
            }
            final Instant _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // A null created_at or updated_at after conversion throws here as well, and the
            // partial list is dropped.
            final Instant _tmp_1 = __converters.stringToInstant(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmpCreatedAt = _tmp_1;
            }
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final Instant _tmp_3 = __converters.stringToInstant(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmpUpdatedAt = _tmp_3;
            }
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
            final int _tmpSyncVersion;
            _tmpSyncVersion = _cursor.getInt(_cursorIndexOfSyncVersion);
            final Instant _tmpDeletedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpDeletedAt = __converters.stringToInstant(_tmp_4);
            // The same positional constructor call as in the other branches. Keep all four in
            // step.
            _item = new PlaqueReptile(_tmpId,_tmpSiteId,_tmpIdPhysique,_tmpOrdre,_tmpMateriau,_tmpLatitude,_tmpLongitude,_tmpHabitatContexte,_tmpExposition,_tmpDimensionsCm,_tmpStatut,_tmpDateInstallation,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed. c() on the query is left to finalize(), which invokes it
          // for variant 3 but for no other default-branch value.
          _cursor.close();
        }
      }
    }
  }

  /**
   * Runs only when the object is finalized, at a time the JVM chooses. Any c() call made here
   * therefore happens after call() has returned.
   */
  @Override
  public void finalize() throws Throwable {
    // Variants 1 and 3 invoke c() and do not call super.finalize(). Variants 0 and 2 already
    // invoked c() in call(), and they and every other value only run super.finalize().
    switch (variant) {
      case 1: {
        query.c();
        break;
      }
      case 3: {
        query.c();
        break;
      }
      default: {
        super.finalize();
        break;
      }
    }
  }
}
