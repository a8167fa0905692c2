/*
 * Runs one of nine read methods, chosen by kind, against the database held by a
 * PointProtocoleDaoImpl, and maps the resulting Cursor rows into Java values. The result can be a
 * single int, one PointProtocole or null, a list of PointProtocole, a list of String, or a list of
 * Setting. Each method gets its cursor from u0_2.Z using dao.database and the shared statement,
 * reads columns by name or by position, and closes the cursor in a finally block. Kinds 3 and 4
 * leave the statement.c() call to finalize(). Every other kind makes that call right after closing
 * its cursor.
 */
package habitat.query;

import android.database.Cursor;

import com.jalvedex.app.data.local.converter.Converters;
import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.PointProtocole;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.A_2;
import i5.I_2;
import m3.u0_2;

public final class ProtocoleQueryTask implements Callable<Object> {
  /**
   * Selects the method call() runs and whether finalize() calls statement.c(). The values 0
   * through 7 each pick a fixed method, and any other value, negatives included, falls through to
   * loadSettings.
   */
  public final int kind;

  /**
   * Supplies the database handle given to u0_2.Z and the converters used for the three timestamp
   * columns. Both are read from it on every call rather than cached here.
   */
  public final PointProtocoleDaoImpl dao;

  /**
   * Passed to u0_2.Z to obtain the cursor. The read methods call statement.c() in their finally
   * blocks, except the two reached by kinds 3 and 4, where finalize() makes the call instead.
   */
  public final A_2 statement;

  /**
   * Stores the three values without any checks. kind needs no range check because call() sends
   * every unlisted value to the default branch.
   */
  public ProtocoleQueryTask(final PointProtocoleDaoImpl dao, final A_2 statement, final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    // Dispatch examples: kind 0 or 1 returns a boxed Integer, kind 2 returns a PointProtocole or
    // null, and kind 7 returns a List<String>. Kind 8, 42 or -1 all return a List<Setting>.
    // Everything is returned as Object, so the caller must cast to the type of the branch it built
    // the task for.
    switch (this.kind) {
      case 0:
        return readFirstCount(this.dao, this.statement);
      case 1:
        return readSecondCount(this.dao, this.statement);
      case 2:
        return readProtocole(this.dao, this.statement);
      case 3:
        return observeProtocoles(this.dao, this.statement);
      case 4:
        return observeOtherProtocoles(this.dao, this.statement);
      case 5:
        return loadProtocoles(this.dao, this.statement);
      case 6:
        return loadOtherProtocoles(this.dao, this.statement);
      case 7:
        return loadStrings(this.dao, this.statement);
      default:
        return loadSettings(this.dao, this.statement);
    }
  }

  @Override
  public void finalize() throws Throwable {
    // Only kinds 3 and 4 skip super.finalize() and go on to statement.c(). Every other kind calls
    // super.finalize() and returns at once, since the read methods for those kinds already call
    // statement.c() in their own finally blocks.
    switch (this.kind) {
      case 3:
      case 4:
        break;
      default:
        super.finalize();
        return;
    }
    // Reached only for kinds 3 and 4, whose read methods close just the cursor.
    this.statement.c();
  }

  /**
   * Reads one int from column 0 of the first row. With no rows the result stays 0, so an empty
   * cursor and a stored 0 give the same answer. For example, a first row holding 12 returns 12,
   * boxed as an Integer.
   */
  private static Object readFirstCount(
      final PointProtocoleDaoImpl dao, final A_2 statement) {
    final AppDatabase_Impl __db = dao.database;
    int _result = 0;
    final Cursor _cursor = u0_2.Z(__db, statement, false);
    try {
      // Only the first row is read; any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmp = _cursor.getInt(0);
        _result = _tmp;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.c();
    }
  }

  private static Object readSecondCount(
      final PointProtocoleDaoImpl dao, final A_2 statement) {
    // Has the same body as readFirstCount: column 0 of the first row as an int, or 0 when the
    // cursor is empty. Only the kind value, 1 instead of 0, tells the two apart.
    final AppDatabase_Impl __db = dao.database;
    int _result = 0;
    final Cursor _cursor = u0_2.Z(__db, statement, false);
    try {
      if (_cursor.moveToFirst()) {
        final int _tmp = _cursor.getInt(0);
        _result = _tmp;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.c();
    }
  }

  private static PointProtocole readProtocole(
      final PointProtocoleDaoImpl dao, final A_2 statement) {
    // Maps at most one row to a PointProtocole and returns null when the cursor is empty; rows
    // past the first are never read. The converters are needed only for the created_at, updated_at
    // and deleted_at text columns.
    final AppDatabase_Impl __db = dao.database;
    final Converters __converters = dao.converters;
    final Cursor _cursor = u0_2.Z(__db, statement, false);
    try {
      // Each of the fifteen column names is passed through I_2.E before the cursor moves. The ints
      // returned are then used as the column indexes for every read in the row mapping below.
      final int _cursorIndexOfId = I_2.E(_cursor, "id");
      final int _cursorIndexOfSiteId = I_2.E(_cursor, "site_id");
      final int _cursorIndexOfTypeProtocole = I_2.E(_cursor, "type_protocole");
      final int _cursorIndexOfCode = I_2.E(_cursor, "code");
      final int _cursorIndexOfDescription = I_2.E(_cursor, "description");
      final int _cursorIndexOfGeometrie = I_2.E(_cursor, "geometrie");
      final int _cursorIndexOfAltitude = I_2.E(_cursor, "altitude");
      final int _cursorIndexOfActif = I_2.E(_cursor, "actif");
      final int _cursorIndexOfCreatedAt = I_2.E(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = I_2.E(_cursor, "updated_at");
      final int _cursorIndexOfCreatedBy = I_2.E(_cursor, "created_by");
      final int _cursorIndexOfDeviceId = I_2.E(_cursor, "device_id");
      final int _cursorIndexOfSyncStatus = I_2.E(_cursor, "sync_status");
      final int _cursorIndexOfSyncVersion = I_2.E(_cursor, "sync_version");
      final int _cursorIndexOfDeletedAt = I_2.E(_cursor, "deleted_at");
      final PointProtocole _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        // id, site_id, type_protocole and code are read with getString and no isNull check, unlike
        // the nullable text columns further down.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        final String _tmpTypeProtocole;
        _tmpTypeProtocole = _cursor.getString(_cursorIndexOfTypeProtocole);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDescription;
        // Nullable text columns are tested with isNull first, so a SQL NULL becomes a Java null
        // instead of being read as a value.
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpGeometrie;
        if (_cursor.isNull(_cursorIndexOfGeometrie)) {
          _tmpGeometrie = null;
        } else {
          _tmpGeometrie = _cursor.getString(_cursorIndexOfGeometrie);
        }
        final Integer _tmpAltitude;
        // altitude is held in a boxed Integer so that a NULL column stays null instead of becoming
        // an int. A stored 350 becomes Integer 350.
        if (_cursor.isNull(_cursorIndexOfAltitude)) {
          _tmpAltitude = null;
        } else {
          _tmpAltitude = _cursor.getInt(_cursorIndexOfAltitude);
        }
        final boolean _tmpActif;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActif);
        // actif is stored as an int, and any nonzero value counts as true: 1 gives true, 0 gives
        // false, and 2 would also give true.
        _tmpActif = _tmp != 0;
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final Instant _tmpCreatedAt_1;
        // created_at is read as nullable text, but the converted Instant may not be null. A null
        // result from stringToInstant throws IllegalStateException, and the finally block still
        // closes the cursor and calls statement.c().
        _tmpCreatedAt_1 = __converters.stringToInstant(_tmpCreatedAt);
        if (_tmpCreatedAt_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final Instant _tmpUpdatedAt_1;
        // updated_at follows the same rule as created_at: a null Instant aborts the read with
        // IllegalStateException, so no partly built object is returned.
        _tmpUpdatedAt_1 = __converters.stringToInstant(_tmpUpdatedAt);
        if (_tmpUpdatedAt_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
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
        // sync_status and sync_version are read with no isNull check, as a String and an int.
        _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
        final int _tmpSyncVersion;
        _tmpSyncVersion = _cursor.getInt(_cursorIndexOfSyncVersion);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final Instant _tmpDeletedAt_1;
        // deleted_at is the only timestamp allowed to stay null. Whatever stringToInstant returns
        // is passed to the constructor unchecked.
        _tmpDeletedAt_1 = __converters.stringToInstant(_tmpDeletedAt);
        // The arguments follow the order of the column lookups above. Reordering them would still
        // compile when neighbours share a type, such as id and site_id, and would silently swap
        // fields.
        _result = new PointProtocole(_tmpId,_tmpSiteId,_tmpTypeProtocole,_tmpCode,_tmpDescription,_tmpGeometrie,_tmpAltitude,_tmpActif,_tmpCreatedAt_1,_tmpUpdatedAt_1,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt_1);
      } else {
        // An empty cursor yields null rather than an exception, so callers must handle a missing
        // row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.c();
    }
  }

  // The query is released in finalize(), not here.
  private static List<PointProtocole> observeProtocoles(
      final PointProtocoleDaoImpl dao, final A_2 statement) {
    // Used by kind 3. Maps every row into a list in cursor order, with the same per-column rules
    // as readProtocole. An empty cursor gives an empty list, not null.
    final AppDatabase_Impl __db = dao.database;
    final Converters __converters = dao.converters;
    final Cursor _cursor = u0_2.Z(__db, statement, false);
    try {
      final int _cursorIndexOfId = I_2.E(_cursor, "id");
      final int _cursorIndexOfSiteId = I_2.E(_cursor, "site_id");
      final int _cursorIndexOfTypeProtocole = I_2.E(_cursor, "type_protocole");
      final int _cursorIndexOfCode = I_2.E(_cursor, "code");
      final int _cursorIndexOfDescription = I_2.E(_cursor, "description");
      final int _cursorIndexOfGeometrie = I_2.E(_cursor, "geometrie");
      final int _cursorIndexOfAltitude = I_2.E(_cursor, "altitude");
      final int _cursorIndexOfActif = I_2.E(_cursor, "actif");
      final int _cursorIndexOfCreatedAt = I_2.E(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = I_2.E(_cursor, "updated_at");
      final int _cursorIndexOfCreatedBy = I_2.E(_cursor, "created_by");
      final int _cursorIndexOfDeviceId = I_2.E(_cursor, "device_id");
      final int _cursorIndexOfSyncStatus = I_2.E(_cursor, "sync_status");
      final int _cursorIndexOfSyncVersion = I_2.E(_cursor, "sync_version");
      final int _cursorIndexOfDeletedAt = I_2.E(_cursor, "deleted_at");
      // The list is sized from getCount() before iteration. moveToNext starts from before the
      // first row, so every row is visited exactly once.
      final List<PointProtocole> _result = new ArrayList<PointProtocole>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PointProtocole _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        final String _tmpTypeProtocole;
        _tmpTypeProtocole = _cursor.getString(_cursorIndexOfTypeProtocole);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpGeometrie;
        if (_cursor.isNull(_cursorIndexOfGeometrie)) {
          _tmpGeometrie = null;
        } else {
          _tmpGeometrie = _cursor.getString(_cursorIndexOfGeometrie);
        }
        final Integer _tmpAltitude;
        if (_cursor.isNull(_cursorIndexOfAltitude)) {
          _tmpAltitude = null;
        } else {
          _tmpAltitude = _cursor.getInt(_cursorIndexOfAltitude);
        }
        final boolean _tmpActif;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActif);
        _tmpActif = _tmp != 0;
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final Instant _tmpCreatedAt_1;
        _tmpCreatedAt_1 = __converters.stringToInstant(_tmpCreatedAt);
        // A null created_at or updated_at Instant on any row aborts the whole call with
        // IllegalStateException, and the rows already mapped are discarded with the list.
        if (_tmpCreatedAt_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final Instant _tmpUpdatedAt_1;
        _tmpUpdatedAt_1 = __converters.stringToInstant(_tmpUpdatedAt);
        if (_tmpUpdatedAt_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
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
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final Instant _tmpDeletedAt_1;
        _tmpDeletedAt_1 = __converters.stringToInstant(_tmpDeletedAt);
        // Each row gets its own PointProtocole. Duplicate rows from the query produce separate,
        // equal-looking entries rather than being merged.
        _item = new PointProtocole(_tmpId,_tmpSiteId,_tmpTypeProtocole,_tmpCode,_tmpDescription,_tmpGeometrie,_tmpAltitude,_tmpActif,_tmpCreatedAt_1,_tmpUpdatedAt_1,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The query is released in finalize(), not here.
  private static List<PointProtocole> observeOtherProtocoles(
      final PointProtocoleDaoImpl dao, final A_2 statement) {
    // Used by kind 4. Its mapping matches observeProtocoles line for line, and it too leaves
    // statement.c() out of its finally block. Only the kind that selects it differs.
    final AppDatabase_Impl __db = dao.database;
    final Converters __converters = dao.converters;
    final Cursor _cursor = u0_2.Z(__db, statement, false);
    try {
      final int _cursorIndexOfId = I_2.E(_cursor, "id");
      final int _cursorIndexOfSiteId = I_2.E(_cursor, "site_id");
      final int _cursorIndexOfTypeProtocole = I_2.E(_cursor, "type_protocole");
      final int _cursorIndexOfCode = I_2.E(_cursor, "code");
      final int _cursorIndexOfDescription = I_2.E(_cursor, "description");
      final int _cursorIndexOfGeometrie = I_2.E(_cursor, "geometrie");
      final int _cursorIndexOfAltitude = I_2.E(_cursor, "altitude");
      final int _cursorIndexOfActif = I_2.E(_cursor, "actif");
      final int _cursorIndexOfCreatedAt = I_2.E(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = I_2.E(_cursor, "updated_at");
      final int _cursorIndexOfCreatedBy = I_2.E(_cursor, "created_by");
      final int _cursorIndexOfDeviceId = I_2.E(_cursor, "device_id");
      final int _cursorIndexOfSyncStatus = I_2.E(_cursor, "sync_status");
      final int _cursorIndexOfSyncVersion = I_2.E(_cursor, "sync_version");
      final int _cursorIndexOfDeletedAt = I_2.E(_cursor, "deleted_at");
      // An empty cursor leaves this list empty, and the empty list is returned, never null.
      final List<PointProtocole> _result = new ArrayList<PointProtocole>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PointProtocole _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        final String _tmpTypeProtocole;
        _tmpTypeProtocole = _cursor.getString(_cursorIndexOfTypeProtocole);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpGeometrie;
        if (_cursor.isNull(_cursorIndexOfGeometrie)) {
          _tmpGeometrie = null;
        } else {
          _tmpGeometrie = _cursor.getString(_cursorIndexOfGeometrie);
        }
        final Integer _tmpAltitude;
        if (_cursor.isNull(_cursorIndexOfAltitude)) {
          _tmpAltitude = null;
        } else {
          _tmpAltitude = _cursor.getInt(_cursorIndexOfAltitude);
        }
        final boolean _tmpActif;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActif);
        _tmpActif = _tmp != 0;
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final Instant _tmpCreatedAt_1;
        _tmpCreatedAt_1 = __converters.stringToInstant(_tmpCreatedAt);
        // One row whose created_at converts to null fails the whole list, exactly as in the other
        // list readers.
        if (_tmpCreatedAt_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final Instant _tmpUpdatedAt_1;
        _tmpUpdatedAt_1 = __converters.stringToInstant(_tmpUpdatedAt);
        if (_tmpUpdatedAt_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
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
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final Instant _tmpDeletedAt_1;
        _tmpDeletedAt_1 = __converters.stringToInstant(_tmpDeletedAt);
        // The arguments follow the same column order as in readProtocole, so a change to the
        // PointProtocole constructor must be made in all five mapping methods.
        _item = new PointProtocole(_tmpId,_tmpSiteId,_tmpTypeProtocole,_tmpCode,_tmpDescription,_tmpGeometrie,_tmpAltitude,_tmpActif,_tmpCreatedAt_1,_tmpUpdatedAt_1,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes only the cursor; the statement.c() call for kind 4 happens in finalize().
      _cursor.close();
    }
  }

  private static List<PointProtocole> loadProtocoles(
      final PointProtocoleDaoImpl dao, final A_2 statement) {
    // Used by kind 5. Performs the same full-row mapping as observeProtocoles, but its finally
    // block also calls statement.c() after closing the cursor, which is why finalize() skips that
    // call for this kind.
    final AppDatabase_Impl __db = dao.database;
    final Converters __converters = dao.converters;
    final Cursor _cursor = u0_2.Z(__db, statement, false);
    try {
      final int _cursorIndexOfId = I_2.E(_cursor, "id");
      final int _cursorIndexOfSiteId = I_2.E(_cursor, "site_id");
      final int _cursorIndexOfTypeProtocole = I_2.E(_cursor, "type_protocole");
      final int _cursorIndexOfCode = I_2.E(_cursor, "code");
      final int _cursorIndexOfDescription = I_2.E(_cursor, "description");
      final int _cursorIndexOfGeometrie = I_2.E(_cursor, "geometrie");
      final int _cursorIndexOfAltitude = I_2.E(_cursor, "altitude");
      final int _cursorIndexOfActif = I_2.E(_cursor, "actif");
      final int _cursorIndexOfCreatedAt = I_2.E(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = I_2.E(_cursor, "updated_at");
      final int _cursorIndexOfCreatedBy = I_2.E(_cursor, "created_by");
      final int _cursorIndexOfDeviceId = I_2.E(_cursor, "device_id");
      final int _cursorIndexOfSyncStatus = I_2.E(_cursor, "sync_status");
      final int _cursorIndexOfSyncVersion = I_2.E(_cursor, "sync_version");
      final int _cursorIndexOfDeletedAt = I_2.E(_cursor, "deleted_at");
      // Presized from getCount(), so a cursor with zero rows returns an empty list of capacity
      // zero.
      final List<PointProtocole> _result = new ArrayList<PointProtocole>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PointProtocole _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        final String _tmpTypeProtocole;
        _tmpTypeProtocole = _cursor.getString(_cursorIndexOfTypeProtocole);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpGeometrie;
        if (_cursor.isNull(_cursorIndexOfGeometrie)) {
          _tmpGeometrie = null;
        } else {
          _tmpGeometrie = _cursor.getString(_cursorIndexOfGeometrie);
        }
        final Integer _tmpAltitude;
        if (_cursor.isNull(_cursorIndexOfAltitude)) {
          _tmpAltitude = null;
        } else {
          _tmpAltitude = _cursor.getInt(_cursorIndexOfAltitude);
        }
        final boolean _tmpActif;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActif);
        _tmpActif = _tmp != 0;
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final Instant _tmpCreatedAt_1;
        _tmpCreatedAt_1 = __converters.stringToInstant(_tmpCreatedAt);
        // The IllegalStateException raised here still passes through the finally block, so the
        // cursor is closed and statement.c() runs even when a row fails.
        if (_tmpCreatedAt_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final Instant _tmpUpdatedAt_1;
        _tmpUpdatedAt_1 = __converters.stringToInstant(_tmpUpdatedAt);
        if (_tmpUpdatedAt_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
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
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final Instant _tmpDeletedAt_1;
        _tmpDeletedAt_1 = __converters.stringToInstant(_tmpDeletedAt);
        // Deleted rows are not filtered out here: any row the query returns is mapped, and only
        // deletedAt records the deletion time.
        _item = new PointProtocole(_tmpId,_tmpSiteId,_tmpTypeProtocole,_tmpCode,_tmpDescription,_tmpGeometrie,_tmpAltitude,_tmpActif,_tmpCreatedAt_1,_tmpUpdatedAt_1,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and statement.c() is called second. Both run on normal return
      // and when an exception is thrown.
      _cursor.close();
      statement.c();
    }
  }

  private static List<String> loadStrings(
      final PointProtocoleDaoImpl dao, final A_2 statement) {
    // Used by kind 7. Collects column 0 of every row as a String, in cursor order. No isNull check
    // is made, and duplicates are kept, so two rows holding the same text give a list of two equal
    // entries.
    final AppDatabase_Impl __db = dao.database;
    final Cursor _cursor = u0_2.Z(__db, statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and then calls statement.c(), matching every kind except 3 and 4.
      _cursor.close();
      statement.c();
    }
  }

  private static List<PointProtocole> loadOtherProtocoles(
      final PointProtocoleDaoImpl dao, final A_2 statement) {
    // Used by kind 6. Its mapping and finally block match loadProtocoles line for line, including
    // the statement.c() call after the cursor is closed.
    final AppDatabase_Impl __db = dao.database;
    final Converters __converters = dao.converters;
    final Cursor _cursor = u0_2.Z(__db, statement, false);
    try {
      final int _cursorIndexOfId = I_2.E(_cursor, "id");
      final int _cursorIndexOfSiteId = I_2.E(_cursor, "site_id");
      final int _cursorIndexOfTypeProtocole = I_2.E(_cursor, "type_protocole");
      final int _cursorIndexOfCode = I_2.E(_cursor, "code");
      final int _cursorIndexOfDescription = I_2.E(_cursor, "description");
      final int _cursorIndexOfGeometrie = I_2.E(_cursor, "geometrie");
      final int _cursorIndexOfAltitude = I_2.E(_cursor, "altitude");
      final int _cursorIndexOfActif = I_2.E(_cursor, "actif");
      final int _cursorIndexOfCreatedAt = I_2.E(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = I_2.E(_cursor, "updated_at");
      final int _cursorIndexOfCreatedBy = I_2.E(_cursor, "created_by");
      final int _cursorIndexOfDeviceId = I_2.E(_cursor, "device_id");
      final int _cursorIndexOfSyncStatus = I_2.E(_cursor, "sync_status");
      final int _cursorIndexOfSyncVersion = I_2.E(_cursor, "sync_version");
      final int _cursorIndexOfDeletedAt = I_2.E(_cursor, "deleted_at");
      final List<PointProtocole> _result = new ArrayList<PointProtocole>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PointProtocole _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        final String _tmpTypeProtocole;
        _tmpTypeProtocole = _cursor.getString(_cursorIndexOfTypeProtocole);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpGeometrie;
        if (_cursor.isNull(_cursorIndexOfGeometrie)) {
          _tmpGeometrie = null;
        } else {
          _tmpGeometrie = _cursor.getString(_cursorIndexOfGeometrie);
        }
        final Integer _tmpAltitude;
        if (_cursor.isNull(_cursorIndexOfAltitude)) {
          _tmpAltitude = null;
        } else {
          _tmpAltitude = _cursor.getInt(_cursorIndexOfAltitude);
        }
        final boolean _tmpActif;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActif);
        _tmpActif = _tmp != 0;
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final Instant _tmpCreatedAt_1;
        _tmpCreatedAt_1 = __converters.stringToInstant(_tmpCreatedAt);
        // As in every mapping method here, a null created_at Instant aborts the call with
        // IllegalStateException instead of skipping the row.
        if (_tmpCreatedAt_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final Instant _tmpUpdatedAt_1;
        _tmpUpdatedAt_1 = __converters.stringToInstant(_tmpUpdatedAt);
        if (_tmpUpdatedAt_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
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
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        final Instant _tmpDeletedAt_1;
        _tmpDeletedAt_1 = __converters.stringToInstant(_tmpDeletedAt);
        _item = new PointProtocole(_tmpId,_tmpSiteId,_tmpTypeProtocole,_tmpCode,_tmpDescription,_tmpGeometrie,_tmpAltitude,_tmpActif,_tmpCreatedAt_1,_tmpUpdatedAt_1,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      statement.c();
    }
  }

  private static List<Setting> loadSettings(
      final PointProtocoleDaoImpl dao, final A_2 statement) {
    // Reached for kind 8 and for every other value not listed in call(). Builds one Setting per
    // row in cursor order, reading the columns by position rather than by name, so the query must
    // return the key first and the value second.
    final AppDatabase_Impl __db = dao.database;
    final Cursor _cursor = u0_2.Z(__db, statement, false);
    try {
      final List<Setting> _result = new ArrayList<Setting>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Setting _item;
        final int _tmpKey;
        // The key in column 0 is read with no isNull check, while column 1 is tested, so only the
        // value can come back null.
        _tmpKey = _cursor.getInt(0);
        final String _tmpValue;
        if (_cursor.isNull(1)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(1);
        }
        // A row whose key is 3 and whose value is NULL becomes a Setting built from 3 and null.
        _item = new Setting(_tmpKey,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then statement.c() is called, whether the loop finished or
      // threw.
      _cursor.close();
      statement.c();
    }
  }
}
