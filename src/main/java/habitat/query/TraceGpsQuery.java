/*
 * Loads one TraceGps from the owning DAO's database by running a stored statement and mapping the
 * first row of the cursor, or returning null when there are no rows. The cursor comes from DbUtil,
 * and column positions come by name from CursorUtil. Five timestamp columns are stored as text and
 * turned into Instant values by the owner's Converters. Of those, heure_debut, created_at and
 * updated_at must convert to a non-null Instant or the call throws IllegalStateException, while
 * heure_fin and deleted_at may stay null. Kinds 0 and 1 call c() on the statement after each run.
 * The default branch closes only the cursor, and for kind 2 finalize() calls c() later.
 */
package habitat.query;

import android.database.Cursor;

import com.jalvedex.app.data.local.converter.Converters;
import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.TraceGps;

import cursorutil.CursorUtil;
import dbutil.DbUtil;

import java.time.Instant;
import java.util.concurrent.Callable;

/**
 * All three branches map a row the same way and return a TraceGps or null. The kind changes only
 * when c() is called on the statement: at the end of each call for kinds 0 and 1, and from
 * finalize() for kind 2.
 */
public final class TraceGpsQuery implements Callable<TraceGps> {
  /**
   * Chooses the branch in call() and whether finalize() calls c(). Only 0 and 1 have explicit
   * cases; every other value, 2 included, runs the default branch.
   */
  public final int kind;
  /**
   * Supplies both the database and the Converters instance that turns timestamp text into Instant
   * values.
   */
  public final TraceGpsDaoImpl owner;

  /**
   * Reused on every call. Under the default branch c() is never called on it inside call(), so it
   * stays untouched between calls.
   */
  public final androidx.room.A_2 query;
  /**
   * Stores the references without checks. A null owner or query fails only when call() or
   * finalize() reaches it.
   */
  public TraceGpsQuery(TraceGpsDaoImpl owner, androidx.room.A_2 query, int kind) {
    this.kind = kind; this.owner = owner;  this.query = query;
  }

/**
 * Switches on kind. Each branch reads the same eighteen columns and builds a TraceGps from the
 * first row alone.
 */
@Override
public final TraceGps call() {
    switch (this.kind) {
      case 0: {
        final AppDatabase_Impl _db = this.owner.db;
        // Fetched from the owner on every call and used for all five timestamp columns.
        final Converters _converters = this.owner.converters;
        final androidx.room.A_2 _statement = this.query;
        // The cursor is opened before the try. If opening throws, neither the close nor the c()
        // call in the finally block runs.
        final Cursor _cursor = DbUtil.queryCursor(_db, _statement, false);
        try {
          // Column positions are resolved by name before any row is read. The statement must
          // therefore provide each of these eighteen names; any extra columns are simply not read.
          final int _columnIndexOfId = CursorUtil.columnIndex(_cursor, "id");
          final int _columnIndexOfSessionId = CursorUtil.columnIndex(_cursor, "session_id");
          final int _columnIndexOfGeometrie = CursorUtil.columnIndex(_cursor, "geometrie");
          final int _columnIndexOfPointsBruts = CursorUtil.columnIndex(_cursor, "points_bruts");
          final int _columnIndexOfNbPoints = CursorUtil.columnIndex(_cursor, "nb_points");
          final int _columnIndexOfDistanceM = CursorUtil.columnIndex(_cursor, "distance_m");
          final int _columnIndexOfDureeSecondes = CursorUtil.columnIndex(_cursor, "duree_secondes");
          final int _columnIndexOfVitesseMoyKmh = CursorUtil.columnIndex(_cursor, "vitesse_moy_kmh");
          final int _columnIndexOfStatut = CursorUtil.columnIndex(_cursor, "statut");
          final int _columnIndexOfHeureDebut = CursorUtil.columnIndex(_cursor, "heure_debut");
          final int _columnIndexOfHeureFin = CursorUtil.columnIndex(_cursor, "heure_fin");
          final int _columnIndexOfCreatedAt = CursorUtil.columnIndex(_cursor, "created_at");
          final int _columnIndexOfUpdatedAt = CursorUtil.columnIndex(_cursor, "updated_at");
          final int _columnIndexOfCreatedBy = CursorUtil.columnIndex(_cursor, "created_by");
          final int _columnIndexOfDeviceId = CursorUtil.columnIndex(_cursor, "device_id");
          final int _columnIndexOfSyncStatus = CursorUtil.columnIndex(_cursor, "sync_status");
          final int _columnIndexOfSyncVersion = CursorUtil.columnIndex(_cursor, "sync_version");
          final int _columnIndexOfDeletedAt = CursorUtil.columnIndex(_cursor, "deleted_at");
          final TraceGps _result;
          // Only the first row is mapped. If the statement matches several traces the rest are
          // ignored, and with none the call returns null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            // The id, session id, statut and sync status are read without a null check, unlike the
            // optional text columns below.
            _tmpId = _cursor.getString(_columnIndexOfId);
            final String _tmpSessionId;
            _tmpSessionId = _cursor.getString(_columnIndexOfSessionId);
            final String _tmpGeometrie;
            // Geometry and raw points are optional. The isNull check keeps a NULL cell as Java
            // null instead of leaving it to whatever getString returns.
            if (_cursor.isNull(_columnIndexOfGeometrie)) {
              _tmpGeometrie = null;
            } else {
              _tmpGeometrie = _cursor.getString(_columnIndexOfGeometrie);
            }
            final String _tmpPointsBruts;
            if (_cursor.isNull(_columnIndexOfPointsBruts)) {
              _tmpPointsBruts = null;
            } else {
              _tmpPointsBruts = _cursor.getString(_columnIndexOfPointsBruts);
            }
            final int _tmpNbPoints;
            // Point count, distance, duration and average speed use primitive getters, so these
            // fields can never be null in the entity.
            _tmpNbPoints = _cursor.getInt(_columnIndexOfNbPoints);
            final double _tmpDistanceM;
            _tmpDistanceM = _cursor.getDouble(_columnIndexOfDistanceM);
            final int _tmpDureeSecondes;
            _tmpDureeSecondes = _cursor.getInt(_columnIndexOfDureeSecondes);
            final double _tmpVitesseMoyKmh;
            _tmpVitesseMoyKmh = _cursor.getDouble(_columnIndexOfVitesseMoyKmh);
            final String _tmpStatut;
            _tmpStatut = _cursor.getString(_columnIndexOfStatut);
            final Instant _tmpHeureDebut;
            final String _tmp;
            // The text is read only when present, so a NULL cell reaches the converter as null
            // rather than as a stored string.
            if (_cursor.isNull(_columnIndexOfHeureDebut)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_columnIndexOfHeureDebut);
            }
            final Instant _tmp_1 = _converters.stringToInstant(_tmp);
            // heure_debut is required. If the cell is NULL, or stringToInstant returns null for
            // its text, the whole call fails with IllegalStateException instead of returning a
            // partial trace. The finally block still closes the cursor.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmpHeureDebut = _tmp_1;
            }
            final Instant _tmpHeureFin;
            final String _tmp_2;
            if (_cursor.isNull(_columnIndexOfHeureFin)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_columnIndexOfHeureFin);
            }
            // The end time is optional, so whatever the converter returns, null included, goes
            // into the entity unchanged.
            _tmpHeureFin = _converters.stringToInstant(_tmp_2);
            final Instant _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_columnIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_columnIndexOfCreatedAt);
            }
            // created_at is required in the same way as the start time.
            final Instant _tmp_4 = _converters.stringToInstant(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmpCreatedAt = _tmp_4;
            }
            final Instant _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_columnIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_columnIndexOfUpdatedAt);
            }
            // updated_at is also required. Of the five timestamps, three can make the call throw
            // and two may be null.
            final Instant _tmp_6 = _converters.stringToInstant(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmpUpdatedAt = _tmp_6;
            }
            final String _tmpCreatedBy;
            // created_by and device_id keep NULL cells as Java null through explicit checks.
            if (_cursor.isNull(_columnIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_columnIndexOfCreatedBy);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_columnIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_columnIndexOfDeviceId);
            }
            final String _tmpSyncStatus;
            // Read without a null check, like the id and statut.
            _tmpSyncStatus = _cursor.getString(_columnIndexOfSyncStatus);
            final int _tmpSyncVersion;
            // The sync version is a primitive int, so it is always a number in the entity.
            _tmpSyncVersion = _cursor.getInt(_columnIndexOfSyncVersion);
            final Instant _tmpDeletedAt;
            final String _tmp_7;
            if (_cursor.isNull(_columnIndexOfDeletedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_columnIndexOfDeletedAt);
            }
            // The deletion time may be null; the converter's result is passed through unchanged.
            _tmpDeletedAt = _converters.stringToInstant(_tmp_7);
            // Eighteen arguments in the TraceGps constructor order. Many share a type (String,
            // Instant, int, double), so swapping two of the same type would compile silently and
            // fill the wrong fields.
            _result = new TraceGps(_tmpId,_tmpSessionId,_tmpGeometrie,_tmpPointsBruts,_tmpNbPoints,_tmpDistanceM,_tmpDureeSecondes,_tmpVitesseMoyKmh,_tmpStatut,_tmpHeureDebut,_tmpHeureFin,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor, then calls c() on the statement, on both the return path and the
          // exception path.
          _cursor.close();
          _statement.c();
        }
      }
      // Same mapping and cleanup as kind 0.
      case 1: {
        final AppDatabase_Impl _db = this.owner.db;
        final Converters _converters = this.owner.converters;
        final androidx.room.A_2 _statement = this.query;
        // As in kind 0, a failure while opening skips the finally block.
        final Cursor _cursor = DbUtil.queryCursor(_db, _statement, false);
        try {
          final int _columnIndexOfId = CursorUtil.columnIndex(_cursor, "id");
          final int _columnIndexOfSessionId = CursorUtil.columnIndex(_cursor, "session_id");
          final int _columnIndexOfGeometrie = CursorUtil.columnIndex(_cursor, "geometrie");
          final int _columnIndexOfPointsBruts = CursorUtil.columnIndex(_cursor, "points_bruts");
          final int _columnIndexOfNbPoints = CursorUtil.columnIndex(_cursor, "nb_points");
          final int _columnIndexOfDistanceM = CursorUtil.columnIndex(_cursor, "distance_m");
          final int _columnIndexOfDureeSecondes = CursorUtil.columnIndex(_cursor, "duree_secondes");
          final int _columnIndexOfVitesseMoyKmh = CursorUtil.columnIndex(_cursor, "vitesse_moy_kmh");
          final int _columnIndexOfStatut = CursorUtil.columnIndex(_cursor, "statut");
          final int _columnIndexOfHeureDebut = CursorUtil.columnIndex(_cursor, "heure_debut");
          final int _columnIndexOfHeureFin = CursorUtil.columnIndex(_cursor, "heure_fin");
          final int _columnIndexOfCreatedAt = CursorUtil.columnIndex(_cursor, "created_at");
          final int _columnIndexOfUpdatedAt = CursorUtil.columnIndex(_cursor, "updated_at");
          final int _columnIndexOfCreatedBy = CursorUtil.columnIndex(_cursor, "created_by");
          final int _columnIndexOfDeviceId = CursorUtil.columnIndex(_cursor, "device_id");
          final int _columnIndexOfSyncStatus = CursorUtil.columnIndex(_cursor, "sync_status");
          final int _columnIndexOfSyncVersion = CursorUtil.columnIndex(_cursor, "sync_version");
          final int _columnIndexOfDeletedAt = CursorUtil.columnIndex(_cursor, "deleted_at");
          final TraceGps _result;
          // First row only; zero rows make the result null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_columnIndexOfId);
            final String _tmpSessionId;
            _tmpSessionId = _cursor.getString(_columnIndexOfSessionId);
            final String _tmpGeometrie;
            if (_cursor.isNull(_columnIndexOfGeometrie)) {
              _tmpGeometrie = null;
            } else {
              _tmpGeometrie = _cursor.getString(_columnIndexOfGeometrie);
            }
            final String _tmpPointsBruts;
            if (_cursor.isNull(_columnIndexOfPointsBruts)) {
              _tmpPointsBruts = null;
            } else {
              _tmpPointsBruts = _cursor.getString(_columnIndexOfPointsBruts);
            }
            final int _tmpNbPoints;
            _tmpNbPoints = _cursor.getInt(_columnIndexOfNbPoints);
            final double _tmpDistanceM;
            _tmpDistanceM = _cursor.getDouble(_columnIndexOfDistanceM);
            final int _tmpDureeSecondes;
            _tmpDureeSecondes = _cursor.getInt(_columnIndexOfDureeSecondes);
            final double _tmpVitesseMoyKmh;
            _tmpVitesseMoyKmh = _cursor.getDouble(_columnIndexOfVitesseMoyKmh);
            final String _tmpStatut;
            _tmpStatut = _cursor.getString(_columnIndexOfStatut);
            final Instant _tmpHeureDebut;
            final String _tmp;
            if (_cursor.isNull(_columnIndexOfHeureDebut)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_columnIndexOfHeureDebut);
            }
            // Same rule as kind 0: a null start time throws instead of building the entity.
            final Instant _tmp_1 = _converters.stringToInstant(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmpHeureDebut = _tmp_1;
            }
            final Instant _tmpHeureFin;
            final String _tmp_2;
            if (_cursor.isNull(_columnIndexOfHeureFin)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_columnIndexOfHeureFin);
            }
            // The end time may stay null here as well.
            _tmpHeureFin = _converters.stringToInstant(_tmp_2);
            final Instant _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_columnIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_columnIndexOfCreatedAt);
            }
            final Instant _tmp_4 = _converters.stringToInstant(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmpCreatedAt = _tmp_4;
            }
            final Instant _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_columnIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_columnIndexOfUpdatedAt);
            }
            // updated_at must convert to a non-null Instant or the call aborts.
            final Instant _tmp_6 = _converters.stringToInstant(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmpUpdatedAt = _tmp_6;
            }
            final String _tmpCreatedBy;
            if (_cursor.isNull(_columnIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_columnIndexOfCreatedBy);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_columnIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_columnIndexOfDeviceId);
            }
            final String _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getString(_columnIndexOfSyncStatus);
            final int _tmpSyncVersion;
            _tmpSyncVersion = _cursor.getInt(_columnIndexOfSyncVersion);
            final Instant _tmpDeletedAt;
            final String _tmp_7;
            if (_cursor.isNull(_columnIndexOfDeletedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_columnIndexOfDeletedAt);
            }
            _tmpDeletedAt = _converters.stringToInstant(_tmp_7);
            // Constructor order must match kind 0 exactly, since both branches feed the same
            // constructor.
            _result = new TraceGps(_tmpId,_tmpSessionId,_tmpGeometrie,_tmpPointsBruts,_tmpNbPoints,_tmpDistanceM,_tmpDureeSecondes,_tmpVitesseMoyKmh,_tmpStatut,_tmpHeureDebut,_tmpHeureFin,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor first, then c() on the statement, the same as kind 0.
          _cursor.close();
          _statement.c();
        }
      }
      // Handles kind 2 and every value other than 0 and 1. The mapping is identical to the other
      // branches; only the cleanup below differs.
      default: {
        final AppDatabase_Impl _db = this.owner.db;
        final Converters _converters = this.owner.converters;
        final androidx.room.A_2 _statement = this.query;
        // The statement stays with this object across calls, because this branch never calls c()
        // on it.
        final Cursor _cursor = DbUtil.queryCursor(_db, _statement, false);
        try {
          final int _columnIndexOfId = CursorUtil.columnIndex(_cursor, "id");
          final int _columnIndexOfSessionId = CursorUtil.columnIndex(_cursor, "session_id");
          final int _columnIndexOfGeometrie = CursorUtil.columnIndex(_cursor, "geometrie");
          final int _columnIndexOfPointsBruts = CursorUtil.columnIndex(_cursor, "points_bruts");
          final int _columnIndexOfNbPoints = CursorUtil.columnIndex(_cursor, "nb_points");
          final int _columnIndexOfDistanceM = CursorUtil.columnIndex(_cursor, "distance_m");
          final int _columnIndexOfDureeSecondes = CursorUtil.columnIndex(_cursor, "duree_secondes");
          final int _columnIndexOfVitesseMoyKmh = CursorUtil.columnIndex(_cursor, "vitesse_moy_kmh");
          final int _columnIndexOfStatut = CursorUtil.columnIndex(_cursor, "statut");
          final int _columnIndexOfHeureDebut = CursorUtil.columnIndex(_cursor, "heure_debut");
          final int _columnIndexOfHeureFin = CursorUtil.columnIndex(_cursor, "heure_fin");
          final int _columnIndexOfCreatedAt = CursorUtil.columnIndex(_cursor, "created_at");
          final int _columnIndexOfUpdatedAt = CursorUtil.columnIndex(_cursor, "updated_at");
          final int _columnIndexOfCreatedBy = CursorUtil.columnIndex(_cursor, "created_by");
          final int _columnIndexOfDeviceId = CursorUtil.columnIndex(_cursor, "device_id");
          final int _columnIndexOfSyncStatus = CursorUtil.columnIndex(_cursor, "sync_status");
          final int _columnIndexOfSyncVersion = CursorUtil.columnIndex(_cursor, "sync_version");
          final int _columnIndexOfDeletedAt = CursorUtil.columnIndex(_cursor, "deleted_at");
          final TraceGps _result;
          // First row or null, as in the other branches.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_columnIndexOfId);
            final String _tmpSessionId;
            _tmpSessionId = _cursor.getString(_columnIndexOfSessionId);
            final String _tmpGeometrie;
            if (_cursor.isNull(_columnIndexOfGeometrie)) {
              _tmpGeometrie = null;
            } else {
              _tmpGeometrie = _cursor.getString(_columnIndexOfGeometrie);
            }
            final String _tmpPointsBruts;
            if (_cursor.isNull(_columnIndexOfPointsBruts)) {
              _tmpPointsBruts = null;
            } else {
              _tmpPointsBruts = _cursor.getString(_columnIndexOfPointsBruts);
            }
            final int _tmpNbPoints;
            _tmpNbPoints = _cursor.getInt(_columnIndexOfNbPoints);
            final double _tmpDistanceM;
            _tmpDistanceM = _cursor.getDouble(_columnIndexOfDistanceM);
            final int _tmpDureeSecondes;
            _tmpDureeSecondes = _cursor.getInt(_columnIndexOfDureeSecondes);
            final double _tmpVitesseMoyKmh;
            _tmpVitesseMoyKmh = _cursor.getDouble(_columnIndexOfVitesseMoyKmh);
            final String _tmpStatut;
            _tmpStatut = _cursor.getString(_columnIndexOfStatut);
            final Instant _tmpHeureDebut;
            final String _tmp;
            if (_cursor.isNull(_columnIndexOfHeureDebut)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_columnIndexOfHeureDebut);
            }
            // The start time is required here too; its absence throws IllegalStateException.
            final Instant _tmp_1 = _converters.stringToInstant(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmpHeureDebut = _tmp_1;
            }
            final Instant _tmpHeureFin;
            final String _tmp_2;
            if (_cursor.isNull(_columnIndexOfHeureFin)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_columnIndexOfHeureFin);
            }
            // An absent end time is kept as whatever the converter returns.
            _tmpHeureFin = _converters.stringToInstant(_tmp_2);
            final Instant _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_columnIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_columnIndexOfCreatedAt);
            }
            final Instant _tmp_4 = _converters.stringToInstant(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmpCreatedAt = _tmp_4;
            }
            final Instant _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_columnIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_columnIndexOfUpdatedAt);
            }
            // created_at and updated_at are both required in this branch as well.
            final Instant _tmp_6 = _converters.stringToInstant(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            } else {
              _tmpUpdatedAt = _tmp_6;
            }
            final String _tmpCreatedBy;
            if (_cursor.isNull(_columnIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_columnIndexOfCreatedBy);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_columnIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_columnIndexOfDeviceId);
            }
            final String _tmpSyncStatus;
            _tmpSyncStatus = _cursor.getString(_columnIndexOfSyncStatus);
            final int _tmpSyncVersion;
            _tmpSyncVersion = _cursor.getInt(_columnIndexOfSyncVersion);
            final Instant _tmpDeletedAt;
            final String _tmp_7;
            if (_cursor.isNull(_columnIndexOfDeletedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_columnIndexOfDeletedAt);
            }
            // Deletion time passes through unchanged, possibly null.
            _tmpDeletedAt = _converters.stringToInstant(_tmp_7);
            // Same eighteen-argument order as the other branches.
            _result = new TraceGps(_tmpId,_tmpSessionId,_tmpGeometrie,_tmpPointsBruts,_tmpNbPoints,_tmpDistanceM,_tmpDureeSecondes,_tmpVitesseMoyKmh,_tmpStatut,_tmpHeureDebut,_tmpHeureFin,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, so c() is not called on the statement. For kind 2,
          // finalize() makes that call instead.
          _cursor.close();
        }
      }
    }
  }

// Kind 2 keeps its statement across calls and releases it only when collected.
@Override
public void finalize() throws Throwable {
    // The JVM runs finalize() at most once per object, at a time chosen by the garbage collector,
    // so when c() runs for kind 2 cannot be predicted.
    switch (this.kind) {
      // Kind 2 calls c() on its statement and returns without calling the inherited finalize().
      case 2:  this.query.c(); break;
      default:
        // Every kind other than 2 just calls the inherited finalize().
        super.finalize(); break;
    }
  }
}
