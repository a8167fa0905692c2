/*
 * Runs one Room query for the ObservationHerpeto DAO as a Callable whose integer selector picks
 * how the result rows are read: a single count, one observation, a list of ints, or a list of
 * observations. Each call runs the bound query against holder.database through DbUtil.query, walks
 * the cursor, converts timestamp strings with holder.converters, and closes the cursor before it
 * returns. The query is released in one place per selector. Selectors 1, 6, 7 and every unlisted
 * value release it at the end of their reader, while 0, 2, 3, 4 and 5 leave it bound until
 * finalize, so those callables can be invoked more than once. Every result comes back as a plain
 * Object, and the caller must cast it to Integer, ObservationHerpeto or List according to the
 * selector it chose.
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.jalvedex.app.data.local.converter.Converters;
import com.jalvedex.app.data.local.entity.ObservationHerpeto;

import cursorutil.CursorUtil;
import dbutil.DbUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Overriding Object.finalize has been deprecated since Java 9, which is where the deprecation
 * warning comes from. The class implements Callable<Object> so one type can return a count, a
 * single entity or a list, depending only on the selector.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ObservationQuery implements Callable<Object> {
  // Selects which of the DAO's queries this callable runs.
  public final int selector;

  // Supplies both the database the query runs against and the Converters used for the timestamp
  // columns. Each reader reads these through the field on every call instead of keeping its own
  // copy.
  public final ObservationHerpetoDaoImpl holder;

  // Bound statement owned by this callable. Calling release() hands it back to Room's shared query
  // pool, so it is released once per selector: either in the finally block of a releasing reader
  // or in finalize for the others.
  public final RoomSQLiteQuery query;

  // Stores the three values without checks. A null holder only surfaces at the first call, because
  // every reader dereferences holder.database.
  public ObservationQuery(ObservationHerpetoDaoImpl holder, RoomSQLiteQuery query, int selector) {
    this.selector = selector;
    this.holder = holder;
    this.query = query;
  }

  // Returns the chosen reader's result unchanged and caches nothing, so each invocation reruns the
  // SQL and builds new objects. For example, selector 6 yields a List<Integer>, and selector 1
  // yields an ObservationHerpeto or null. A releasing selector has handed its query back to the
  // pool after its first run, so only selectors 0, 2, 3, 4 and 5 are fit for repeated calls.
  @Override
  public final Object call() {
    switch (selector) {
      // Selector 0 is the only scalar path. Its int result is boxed to Integer by the Object
      // return type.
      case 0:
        return countResult();
      // Selector 1 reads at most one row, and unlike the list readers it may return null.
      case 1:
        return loadObservationAndRelease();
      // Selectors 2, 3 and 4 share one mapping body and none of them releases the query. What sets
      // them apart is the SQL and bindings placed in query by whoever built this callable.
      case 2:
        return loadObservations();
      case 3:
        return loadMatchingObservations();
      case 4:
        return loadObservationRecords();
        // Selector 5 maps rows like 2 to 4 and is also left for finalize to release.
        case 5:
            return loadObservationList();
        // Selector 6 skips entity mapping and reads only the first column as ints.
        case 6:
            return loadIntListAndRelease();
        // Selector 7 maps entities and releases the query in its finally block.
        case 7:
            return loadObservationsAndRelease();
        // Any selector outside 0 to 7, for example 8 or -1, lands here and gets a
        // released-after-use observation list.
        default:
            return loadObservationListAndRelease();
    }
  }

  // Variants that don't release the query after each call release it here.
  @Override
  public void finalize() throws Throwable {
    // Garbage collection decides when, or whether, this runs, so a non-releasing query can stay
    // out of the pool long after its last call. Each released case returns without calling
    // super.finalize. Selectors 1, 6, 7 and the default already released inside call, so they fall
    // to default here and reach only Object's finalizer, which avoids a second release of the same
    // query.
    switch (selector) {
      case 0:
        query.release();
        return;
      case 2:
        query.release();
        return;
      case 3:
        query.release();
        return;
      case 4:
        query.release();
        return;
        case 5:
            query.release();
            return;
        default:
            super.finalize();
    }
  }

  // Reads the int in column 0 of the first row, or leaves the result at 0 when the cursor has no
  // rows, so an empty result and a real count of zero look the same to the caller. Only the cursor
  // is closed here. The query stays bound for finalize, which lets the same callable recount later
  // with the same arguments.
  private Object countResult() {
    int _result = 0;
    Cursor _cursor = DbUtil.query(holder.database, query, false);
    try {
      // moveToFirst returns false on an empty cursor, which skips the read and keeps the initial
      // 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
    } finally {
      // Closing in finally frees the cursor even when getInt or the query itself throws partway.
      _cursor.close();
    }
    return _result;
  }

  // Maps only the first row to an ObservationHerpeto and returns null when there is none; any
  // further rows are ignored. The cursor and the query are both freed in finally, which is why
  // selector 1 does not appear in finalize.
  private Object loadObservationAndRelease() {
    final Converters converters = holder.converters;
    ObservationHerpeto _result = null;
    Cursor _cursor = DbUtil.query(holder.database, query, false);
    try {
      // Indexes are looked up by column name once, before the cursor moves, so the mapping does
      // not depend on the column order in the SELECT. These nineteen names must match the query's
      // result columns, and their order here matches the constructor call below.
      int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      int _cursorIndexOfReleveId = CursorUtil.getColumnIndex(_cursor, "releve_id");
      int _cursorIndexOfCdNom = CursorUtil.getColumnIndex(_cursor, "cd_nom");
      int _cursorIndexOfEffectif = CursorUtil.getColumnIndex(_cursor, "effectif");
      int _cursorIndexOfStade = CursorUtil.getColumnIndex(_cursor, "stade");
      int _cursorIndexOfComportement = CursorUtil.getColumnIndex(_cursor, "comportement");
      int _cursorIndexOfSupport = CursorUtil.getColumnIndex(_cursor, "support");
      int _cursorIndexOfPlaqueId = CursorUtil.getColumnIndex(_cursor, "plaque_id");
      int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
      int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
      int _cursorIndexOfHeureObs = CursorUtil.getColumnIndex(_cursor, "heure_obs");
      int _cursorIndexOfRemarques = CursorUtil.getColumnIndex(_cursor, "remarques");
      int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
      int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
      int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "created_by");
      int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(_cursor, "device_id");
      int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(_cursor, "sync_status");
      int _cursorIndexOfSyncVersion = CursorUtil.getColumnIndex(_cursor, "sync_version");
      int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deleted_at");
      // An empty result leaves _result at null. Callers of selector 1 have to handle that case,
      // while the list readers return an empty list instead.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        // id and releve_id are read with no isNull check, unlike the optional columns further
        // down, and the same goes for support, sync_status and sync_version.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpReleveId;
        _tmpReleveId = _cursor.getString(_cursorIndexOfReleveId);
        final int _tmpCdNom;
        // cd_nom and effectif go into primitive ints, so they have no null state in the entity.
        _tmpCdNom = _cursor.getInt(_cursorIndexOfCdNom);
        final int _tmpEffectif;
        _tmpEffectif = _cursor.getInt(_cursorIndexOfEffectif);
        final String _tmpStade;
        // Each optional text column is tested with isNull first, so a SQL NULL is stored as Java
        // null explicitly.
        if (_cursor.isNull(_cursorIndexOfStade)) {
          _tmpStade = null;
        } else {
          _tmpStade = _cursor.getString(_cursorIndexOfStade);
        }
        final String _tmpComportement;
        if (_cursor.isNull(_cursorIndexOfComportement)) {
          _tmpComportement = null;
        } else {
          _tmpComportement = _cursor.getString(_cursorIndexOfComportement);
        }
        final String _tmpSupport;
        _tmpSupport = _cursor.getString(_cursorIndexOfSupport);
        final String _tmpPlaqueId;
        if (_cursor.isNull(_cursorIndexOfPlaqueId)) {
          _tmpPlaqueId = null;
        } else {
          _tmpPlaqueId = _cursor.getString(_cursorIndexOfPlaqueId);
        }
        // Coordinates use boxed Double so a missing value stays null instead of turning into 0.0.
        // For example, a row with latitude 45.2 and NULL longitude keeps exactly that pair.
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
        final String _tmpHeureObs;
        if (_cursor.isNull(_cursorIndexOfHeureObs)) {
          _tmpHeureObs = null;
        } else {
          _tmpHeureObs = _cursor.getString(_cursorIndexOfHeureObs);
        }
        final String _tmpRemarques;
        if (_cursor.isNull(_cursorIndexOfRemarques)) {
          _tmpRemarques = null;
        } else {
          _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
        }
        // The raw string, or null when the column is NULL, goes to converters.stringToInstant.
        // Whatever the converter returns, a null Instant stops the read with
        // IllegalStateException. That exception is thrown inside try, so finally still closes the
        // cursor and releases the query.
        final java.time.Instant _tmpCreatedAt;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = converters.stringToInstant(_tmp);
        if (_tmpCreatedAt == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
        }
        final java.time.Instant _tmpUpdatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // updated_at follows the same rule as created_at: a null Instant from the converter aborts
        // the row with IllegalStateException.
        _tmpUpdatedAt = converters.stringToInstant(_tmp_1);
        if (_tmpUpdatedAt == null) {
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
        // sync_version is read as a primitive int straight from the cursor, with no isNull branch.
        _tmpSyncVersion = _cursor.getInt(_cursorIndexOfSyncVersion);
        final java.time.Instant _tmpDeletedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        // deleted_at has no guard, so a null Instant is passed on unchanged. A row whose
        // deleted_at column is NULL still produces an observation.
        _tmpDeletedAt = converters.stringToInstant(_tmp_2);
        // The arguments are positional, 19 values in the order the indexes were looked up.
        // Swapping two String values such as stade and comportement would still compile but would
        // put each value in the wrong field.
        _result = new ObservationHerpeto(_tmpId,_tmpReleveId,_tmpCdNom,_tmpEffectif,_tmpStade,_tmpComportement,_tmpSupport,_tmpPlaqueId,_tmpLatitude,_tmpLongitude,_tmpHeureObs,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
      }
    } finally {
      // The cursor is closed before the query is released, and both steps run whether the row
      // mapped cleanly or an exception escaped.
      _cursor.close();
      query.release();
    }
    return _result;
  }

  // Builds a list of ObservationHerpeto from every row, applying the same per-column null and
  // timestamp rules as the single-row reader. It returns an empty list, never null, when nothing
  // matches. Only the cursor is closed here, and the query stays bound until finalize, so a repeat
  // call rereads the table with the same bindings.
  private Object loadObservations() {
    final Converters converters = holder.converters;
    Cursor _cursor = DbUtil.query(holder.database, query, false);
    try {
      int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      int _cursorIndexOfReleveId = CursorUtil.getColumnIndex(_cursor, "releve_id");
      int _cursorIndexOfCdNom = CursorUtil.getColumnIndex(_cursor, "cd_nom");
      int _cursorIndexOfEffectif = CursorUtil.getColumnIndex(_cursor, "effectif");
      int _cursorIndexOfStade = CursorUtil.getColumnIndex(_cursor, "stade");
      int _cursorIndexOfComportement = CursorUtil.getColumnIndex(_cursor, "comportement");
      int _cursorIndexOfSupport = CursorUtil.getColumnIndex(_cursor, "support");
      int _cursorIndexOfPlaqueId = CursorUtil.getColumnIndex(_cursor, "plaque_id");
      int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
      int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
      int _cursorIndexOfHeureObs = CursorUtil.getColumnIndex(_cursor, "heure_obs");
      int _cursorIndexOfRemarques = CursorUtil.getColumnIndex(_cursor, "remarques");
      int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
      int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
      int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "created_by");
      int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(_cursor, "device_id");
      int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(_cursor, "sync_status");
      int _cursorIndexOfSyncVersion = CursorUtil.getColumnIndex(_cursor, "sync_version");
      int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deleted_at");
      // The list is presized from getCount(). A 12-row result, for example, creates a list of
      // capacity 12 that never has to grow.
      final List<ObservationHerpeto> _result = new ArrayList<ObservationHerpeto>(_cursor.getCount());
      // A new cursor starts before the first row, so moveToNext lands on row 0 first, and on an
      // empty result it returns false straight away.
      while(_cursor.moveToNext()) {
        final ObservationHerpeto _item;
        final String _tmpId;
        // id is read with no isNull branch, unlike the optional columns that follow.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpReleveId;
        _tmpReleveId = _cursor.getString(_cursorIndexOfReleveId);
        final int _tmpCdNom;
        _tmpCdNom = _cursor.getInt(_cursorIndexOfCdNom);
        final int _tmpEffectif;
        _tmpEffectif = _cursor.getInt(_cursorIndexOfEffectif);
        final String _tmpStade;
        if (_cursor.isNull(_cursorIndexOfStade)) {
          _tmpStade = null;
        } else {
          _tmpStade = _cursor.getString(_cursorIndexOfStade);
        }
        final String _tmpComportement;
        if (_cursor.isNull(_cursorIndexOfComportement)) {
          _tmpComportement = null;
        } else {
          _tmpComportement = _cursor.getString(_cursorIndexOfComportement);
        }
        final String _tmpSupport;
        _tmpSupport = _cursor.getString(_cursorIndexOfSupport);
        final String _tmpPlaqueId;
        if (_cursor.isNull(_cursorIndexOfPlaqueId)) {
          _tmpPlaqueId = null;
        } else {
          _tmpPlaqueId = _cursor.getString(_cursorIndexOfPlaqueId);
        }
        // Coordinates stay boxed, so a NULL keeps its null meaning in each list item.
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
        final String _tmpHeureObs;
        if (_cursor.isNull(_cursorIndexOfHeureObs)) {
          _tmpHeureObs = null;
        } else {
          _tmpHeureObs = _cursor.getString(_cursorIndexOfHeureObs);
        }
        final String _tmpRemarques;
        if (_cursor.isNull(_cursorIndexOfRemarques)) {
          _tmpRemarques = null;
        } else {
          _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
        }
        final java.time.Instant _tmpCreatedAt;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // If any row's created_at converts to null, the IllegalStateException leaves the loop and
        // the rows built so far are dropped. The caller gets the exception, not a partial list.
        _tmpCreatedAt = converters.stringToInstant(_tmp);
        if (_tmpCreatedAt == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
        }
        final java.time.Instant _tmpUpdatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // updated_at is held to the same non-null rule, row by row.
        _tmpUpdatedAt = converters.stringToInstant(_tmp_1);
        if (_tmpUpdatedAt == null) {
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
        final java.time.Instant _tmpDeletedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        // A null deleted_at Instant is allowed, so these rows are kept in the list rather than
        // filtered out.
        _tmpDeletedAt = converters.stringToInstant(_tmp_2);
        _item = new ObservationHerpeto(_tmpId,_tmpReleveId,_tmpCdNom,_tmpEffectif,_tmpStade,_tmpComportement,_tmpSupport,_tmpPlaqueId,_tmpLatitude,_tmpLongitude,_tmpHeureObs,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
        // Items are added in cursor order, so any ORDER BY in the SQL carries straight through to
        // the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed. The query stays bound, and the finalize case for selector 2
      // releases it.
      _cursor.close();
    }
  }

  // Has the same body as selector 2. Which rows count as matching is decided entirely by the SQL
  // and bound arguments in query; nothing is filtered in Java.
  private Object loadMatchingObservations() {
    final Converters converters = holder.converters;
    Cursor _cursor = DbUtil.query(holder.database, query, false);
    try {
      int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      int _cursorIndexOfReleveId = CursorUtil.getColumnIndex(_cursor, "releve_id");
      int _cursorIndexOfCdNom = CursorUtil.getColumnIndex(_cursor, "cd_nom");
      int _cursorIndexOfEffectif = CursorUtil.getColumnIndex(_cursor, "effectif");
      int _cursorIndexOfStade = CursorUtil.getColumnIndex(_cursor, "stade");
      int _cursorIndexOfComportement = CursorUtil.getColumnIndex(_cursor, "comportement");
      int _cursorIndexOfSupport = CursorUtil.getColumnIndex(_cursor, "support");
      int _cursorIndexOfPlaqueId = CursorUtil.getColumnIndex(_cursor, "plaque_id");
      int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
      int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
      int _cursorIndexOfHeureObs = CursorUtil.getColumnIndex(_cursor, "heure_obs");
      int _cursorIndexOfRemarques = CursorUtil.getColumnIndex(_cursor, "remarques");
      int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
      int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
      int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "created_by");
      int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(_cursor, "device_id");
      int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(_cursor, "sync_status");
      int _cursorIndexOfSyncVersion = CursorUtil.getColumnIndex(_cursor, "sync_version");
      int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deleted_at");
      // Presized from the cursor's row count, for the same reason as the other list readers.
      final List<ObservationHerpeto> _result = new ArrayList<ObservationHerpeto>(_cursor.getCount());
      // The loop stops once the last row is passed, and a zero-row cursor yields an empty list.
      while(_cursor.moveToNext()) {
        final ObservationHerpeto _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpReleveId;
        _tmpReleveId = _cursor.getString(_cursorIndexOfReleveId);
        final int _tmpCdNom;
        _tmpCdNom = _cursor.getInt(_cursorIndexOfCdNom);
        final int _tmpEffectif;
        _tmpEffectif = _cursor.getInt(_cursorIndexOfEffectif);
        final String _tmpStade;
        if (_cursor.isNull(_cursorIndexOfStade)) {
          _tmpStade = null;
        } else {
          _tmpStade = _cursor.getString(_cursorIndexOfStade);
        }
        final String _tmpComportement;
        if (_cursor.isNull(_cursorIndexOfComportement)) {
          _tmpComportement = null;
        } else {
          _tmpComportement = _cursor.getString(_cursorIndexOfComportement);
        }
        final String _tmpSupport;
        _tmpSupport = _cursor.getString(_cursorIndexOfSupport);
        final String _tmpPlaqueId;
        if (_cursor.isNull(_cursorIndexOfPlaqueId)) {
          _tmpPlaqueId = null;
        } else {
          _tmpPlaqueId = _cursor.getString(_cursorIndexOfPlaqueId);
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
        final String _tmpHeureObs;
        if (_cursor.isNull(_cursorIndexOfHeureObs)) {
          _tmpHeureObs = null;
        } else {
          _tmpHeureObs = _cursor.getString(_cursorIndexOfHeureObs);
        }
        final String _tmpRemarques;
        if (_cursor.isNull(_cursorIndexOfRemarques)) {
          _tmpRemarques = null;
        } else {
          _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
        }
        final java.time.Instant _tmpCreatedAt;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // A single row whose created_at converts to null fails the whole call, even if every
        // earlier row mapped cleanly.
        _tmpCreatedAt = converters.stringToInstant(_tmp);
        if (_tmpCreatedAt == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
        }
        final java.time.Instant _tmpUpdatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = converters.stringToInstant(_tmp_1);
        if (_tmpUpdatedAt == null) {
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
        final java.time.Instant _tmpDeletedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        // As in the other readers, deleted_at may come back null without an error.
        _tmpDeletedAt = converters.stringToInstant(_tmp_2);
        // The constructor order must stay in step with the nineteen index lookups at the top of
        // the method.
        _item = new ObservationHerpeto(_tmpId,_tmpReleveId,_tmpCdNom,_tmpEffectif,_tmpStade,_tmpComportement,_tmpSupport,_tmpPlaqueId,_tmpLatitude,_tmpLongitude,_tmpHeureObs,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The query is not released here; finalize handles it for selector 3.
      _cursor.close();
    }
  }

  // Serves selector 4 with the same mapping as selectors 2 and 3: every row becomes an
  // ObservationHerpeto in cursor order. The query is kept after the call and released in finalize.
  private Object loadObservationRecords() {
    final Converters converters = holder.converters;
    Cursor _cursor = DbUtil.query(holder.database, query, false);
    try {
      int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      int _cursorIndexOfReleveId = CursorUtil.getColumnIndex(_cursor, "releve_id");
      int _cursorIndexOfCdNom = CursorUtil.getColumnIndex(_cursor, "cd_nom");
      int _cursorIndexOfEffectif = CursorUtil.getColumnIndex(_cursor, "effectif");
      int _cursorIndexOfStade = CursorUtil.getColumnIndex(_cursor, "stade");
      int _cursorIndexOfComportement = CursorUtil.getColumnIndex(_cursor, "comportement");
      int _cursorIndexOfSupport = CursorUtil.getColumnIndex(_cursor, "support");
      int _cursorIndexOfPlaqueId = CursorUtil.getColumnIndex(_cursor, "plaque_id");
      int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
      int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
      int _cursorIndexOfHeureObs = CursorUtil.getColumnIndex(_cursor, "heure_obs");
      int _cursorIndexOfRemarques = CursorUtil.getColumnIndex(_cursor, "remarques");
      int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
      int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
      int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "created_by");
      int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(_cursor, "device_id");
      int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(_cursor, "sync_status");
      int _cursorIndexOfSyncVersion = CursorUtil.getColumnIndex(_cursor, "sync_version");
      int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deleted_at");
      // An exact initial capacity avoids reallocating while the rows are read.
      final List<ObservationHerpeto> _result = new ArrayList<ObservationHerpeto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ObservationHerpeto _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpReleveId;
        _tmpReleveId = _cursor.getString(_cursorIndexOfReleveId);
        final int _tmpCdNom;
        _tmpCdNom = _cursor.getInt(_cursorIndexOfCdNom);
        final int _tmpEffectif;
        _tmpEffectif = _cursor.getInt(_cursorIndexOfEffectif);
        final String _tmpStade;
        if (_cursor.isNull(_cursorIndexOfStade)) {
          _tmpStade = null;
        } else {
          _tmpStade = _cursor.getString(_cursorIndexOfStade);
        }
        final String _tmpComportement;
        if (_cursor.isNull(_cursorIndexOfComportement)) {
          _tmpComportement = null;
        } else {
          _tmpComportement = _cursor.getString(_cursorIndexOfComportement);
        }
        final String _tmpSupport;
        // support is a required column, read directly like id and releve_id.
        _tmpSupport = _cursor.getString(_cursorIndexOfSupport);
        final String _tmpPlaqueId;
        if (_cursor.isNull(_cursorIndexOfPlaqueId)) {
          _tmpPlaqueId = null;
        } else {
          _tmpPlaqueId = _cursor.getString(_cursorIndexOfPlaqueId);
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
        final String _tmpHeureObs;
        if (_cursor.isNull(_cursorIndexOfHeureObs)) {
          _tmpHeureObs = null;
        } else {
          _tmpHeureObs = _cursor.getString(_cursorIndexOfHeureObs);
        }
        final String _tmpRemarques;
        if (_cursor.isNull(_cursorIndexOfRemarques)) {
          _tmpRemarques = null;
        } else {
          _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
        }
        final java.time.Instant _tmpCreatedAt;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // The converter is called on the created_at string or on null, and only a non-null Instant
        // lets the row continue.
        _tmpCreatedAt = converters.stringToInstant(_tmp);
        if (_tmpCreatedAt == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
        }
        final java.time.Instant _tmpUpdatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // updated_at is held to the same rule as created_at, so both timestamps are non-null in
        // every returned item.
        _tmpUpdatedAt = converters.stringToInstant(_tmp_1);
        if (_tmpUpdatedAt == null) {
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
        final java.time.Instant _tmpDeletedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _tmpDeletedAt = converters.stringToInstant(_tmp_2);
        // Each constructed item is added at once, so list index i matches cursor row i.
        _item = new ObservationHerpeto(_tmpId,_tmpReleveId,_tmpCdNom,_tmpEffectif,_tmpStade,_tmpComportement,_tmpSupport,_tmpPlaqueId,_tmpLatitude,_tmpLongitude,_tmpHeureObs,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is freed; the query stays bound for finalize to release.
      _cursor.close();
    }
  }

  // Collects column 0 of every row as an Integer, in cursor order, and keeps duplicates. For
  // example, rows holding 3, 7 and 3 give [3, 7, 3], and an empty result gives an empty list. The
  // cursor and the query are both freed in finally, so selector 6 needs nothing from finalize.
  private Object loadIntListAndRelease() {
    Cursor _cursor = DbUtil.query(holder.database, query, false);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _item;
        // getInt(0) reads the first result column whatever its name, so the SQL has to put the
        // wanted value first.
        _item = _cursor.getInt(0);
        // Autoboxing turns each int into an Integer before it is added to the list.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on both the normal and the
      // exceptional exit.
      _cursor.close();
      query.release();
    }
  }

  // Default reader, reached for any selector outside 0 to 7. It maps all rows like the other
  // entity list readers and releases the query in finally, which is why finalize only defers to
  // Object for these selectors.
  private Object loadObservationListAndRelease() {
    final Converters converters = holder.converters;
    Cursor _cursor = DbUtil.query(holder.database, query, false);
    try {
      int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      int _cursorIndexOfReleveId = CursorUtil.getColumnIndex(_cursor, "releve_id");
      int _cursorIndexOfCdNom = CursorUtil.getColumnIndex(_cursor, "cd_nom");
      int _cursorIndexOfEffectif = CursorUtil.getColumnIndex(_cursor, "effectif");
      int _cursorIndexOfStade = CursorUtil.getColumnIndex(_cursor, "stade");
      int _cursorIndexOfComportement = CursorUtil.getColumnIndex(_cursor, "comportement");
      int _cursorIndexOfSupport = CursorUtil.getColumnIndex(_cursor, "support");
      int _cursorIndexOfPlaqueId = CursorUtil.getColumnIndex(_cursor, "plaque_id");
      int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
      int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
      int _cursorIndexOfHeureObs = CursorUtil.getColumnIndex(_cursor, "heure_obs");
      int _cursorIndexOfRemarques = CursorUtil.getColumnIndex(_cursor, "remarques");
      int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
      int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
      int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "created_by");
      int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(_cursor, "device_id");
      int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(_cursor, "sync_status");
      int _cursorIndexOfSyncVersion = CursorUtil.getColumnIndex(_cursor, "sync_version");
      int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deleted_at");
      // Presizing by getCount() means a 0-row result allocates an empty list with no spare
      // capacity.
      final List<ObservationHerpeto> _result = new ArrayList<ObservationHerpeto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ObservationHerpeto _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpReleveId;
        _tmpReleveId = _cursor.getString(_cursorIndexOfReleveId);
        final int _tmpCdNom;
        _tmpCdNom = _cursor.getInt(_cursorIndexOfCdNom);
        final int _tmpEffectif;
        _tmpEffectif = _cursor.getInt(_cursorIndexOfEffectif);
        final String _tmpStade;
        if (_cursor.isNull(_cursorIndexOfStade)) {
          _tmpStade = null;
        } else {
          _tmpStade = _cursor.getString(_cursorIndexOfStade);
        }
        final String _tmpComportement;
        if (_cursor.isNull(_cursorIndexOfComportement)) {
          _tmpComportement = null;
        } else {
          _tmpComportement = _cursor.getString(_cursorIndexOfComportement);
        }
        final String _tmpSupport;
        _tmpSupport = _cursor.getString(_cursorIndexOfSupport);
        final String _tmpPlaqueId;
        if (_cursor.isNull(_cursorIndexOfPlaqueId)) {
          _tmpPlaqueId = null;
        } else {
          _tmpPlaqueId = _cursor.getString(_cursorIndexOfPlaqueId);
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
        final String _tmpHeureObs;
        if (_cursor.isNull(_cursorIndexOfHeureObs)) {
          _tmpHeureObs = null;
        } else {
          _tmpHeureObs = _cursor.getString(_cursorIndexOfHeureObs);
        }
        final String _tmpRemarques;
        if (_cursor.isNull(_cursorIndexOfRemarques)) {
          _tmpRemarques = null;
        } else {
          _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
        }
        final java.time.Instant _tmpCreatedAt;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // A null Instant for created_at aborts the read, and the finally below still releases the
        // query.
        _tmpCreatedAt = converters.stringToInstant(_tmp);
        if (_tmpCreatedAt == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
        }
        final java.time.Instant _tmpUpdatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = converters.stringToInstant(_tmp_1);
        if (_tmpUpdatedAt == null) {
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
        final java.time.Instant _tmpDeletedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        // deleted_at alone among the three timestamps may remain null in the built entity.
        _tmpDeletedAt = converters.stringToInstant(_tmp_2);
        // Nineteen positional values; they must stay aligned with the nineteen lookups above.
        _item = new ObservationHerpeto(_tmpId,_tmpReleveId,_tmpCdNom,_tmpEffectif,_tmpStade,_tmpComportement,_tmpSupport,_tmpPlaqueId,_tmpLatitude,_tmpLongitude,_tmpHeureObs,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing first and releasing second happens on both normal and exceptional exit, so the
      // query goes back to the pool exactly once.
      _cursor.close();
      query.release();
    }
  }

    // Selector 5 reader. It maps every row exactly as selectors 2 to 4 do; its locals are only
    // declared final. The query is left bound after the call and released in finalize.
    private Object loadObservationList() {
        final Converters converters = holder.converters;
        final Cursor _cursor = DbUtil.query(holder.database, query, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfReleveId = CursorUtil.getColumnIndex(_cursor, "releve_id");
            final int _cursorIndexOfCdNom = CursorUtil.getColumnIndex(_cursor, "cd_nom");
            final int _cursorIndexOfEffectif = CursorUtil.getColumnIndex(_cursor, "effectif");
            final int _cursorIndexOfStade = CursorUtil.getColumnIndex(_cursor, "stade");
            final int _cursorIndexOfComportement = CursorUtil.getColumnIndex(_cursor, "comportement");
            final int _cursorIndexOfSupport = CursorUtil.getColumnIndex(_cursor, "support");
            final int _cursorIndexOfPlaqueId = CursorUtil.getColumnIndex(_cursor, "plaque_id");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
            final int _cursorIndexOfHeureObs = CursorUtil.getColumnIndex(_cursor, "heure_obs");
            final int _cursorIndexOfRemarques = CursorUtil.getColumnIndex(_cursor, "remarques");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "created_by");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(_cursor, "device_id");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(_cursor, "sync_status");
            final int _cursorIndexOfSyncVersion = CursorUtil.getColumnIndex(_cursor, "sync_version");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deleted_at");
            // An empty cursor yields an empty list, never null, because the list is created before
            // the loop.
            final List<ObservationHerpeto> _result = new ArrayList<ObservationHerpeto>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ObservationHerpeto _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpReleveId;
                _tmpReleveId = _cursor.getString(_cursorIndexOfReleveId);
                final int _tmpCdNom;
                _tmpCdNom = _cursor.getInt(_cursorIndexOfCdNom);
                final int _tmpEffectif;
                _tmpEffectif = _cursor.getInt(_cursorIndexOfEffectif);
                final String _tmpStade;
                if (_cursor.isNull(_cursorIndexOfStade)) {
                    _tmpStade = null;
                } else {
                    _tmpStade = _cursor.getString(_cursorIndexOfStade);
                }
                final String _tmpComportement;
                if (_cursor.isNull(_cursorIndexOfComportement)) {
                    _tmpComportement = null;
                } else {
                    _tmpComportement = _cursor.getString(_cursorIndexOfComportement);
                }
                final String _tmpSupport;
                // support is read without an isNull check, unlike stade and comportement just
                // above.
                _tmpSupport = _cursor.getString(_cursorIndexOfSupport);
                final String _tmpPlaqueId;
                if (_cursor.isNull(_cursorIndexOfPlaqueId)) {
                    _tmpPlaqueId = null;
                } else {
                    _tmpPlaqueId = _cursor.getString(_cursorIndexOfPlaqueId);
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
                final String _tmpHeureObs;
                if (_cursor.isNull(_cursorIndexOfHeureObs)) {
                    _tmpHeureObs = null;
                } else {
                    _tmpHeureObs = _cursor.getString(_cursorIndexOfHeureObs);
                }
                final String _tmpRemarques;
                if (_cursor.isNull(_cursorIndexOfRemarques)) {
                    _tmpRemarques = null;
                } else {
                    _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
                }
                final java.time.Instant _tmpCreatedAt;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // created_at must convert to a non-null Instant, or the whole list read fails with
                // IllegalStateException.
                _tmpCreatedAt = converters.stringToInstant(_tmp);
                if (_tmpCreatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                final java.time.Instant _tmpUpdatedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                // updated_at is held to the same rule as created_at.
                _tmpUpdatedAt = converters.stringToInstant(_tmp_1);
                if (_tmpUpdatedAt == null) {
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
                final java.time.Instant _tmpDeletedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                // deleted_at is converted with no null check, so undeleted rows still map.
                _tmpDeletedAt = converters.stringToInstant(_tmp_2);
                _item = new ObservationHerpeto(_tmpId,_tmpReleveId,_tmpCdNom,_tmpEffectif,_tmpStade,_tmpComportement,_tmpSupport,_tmpPlaqueId,_tmpLatitude,_tmpLongitude,_tmpHeureObs,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Only the cursor is closed here; finalize releases the query for selector 5.
            _cursor.close();
        }
    }

    // Selector 7 reader. It maps all rows into ObservationHerpeto items in cursor order and frees
    // both the cursor and the query when it returns or throws, so the callable is good for a
    // single run.
    private Object loadObservationsAndRelease() {
        final Converters converters = holder.converters;
        // _statement refers to the same object as the query field, so releasing it below releases
        // this callable's query.
        final RoomSQLiteQuery _statement = query;
        final Cursor _cursor = DbUtil.query(holder.database, query, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfReleveId = CursorUtil.getColumnIndex(_cursor, "releve_id");
            final int _cursorIndexOfCdNom = CursorUtil.getColumnIndex(_cursor, "cd_nom");
            final int _cursorIndexOfEffectif = CursorUtil.getColumnIndex(_cursor, "effectif");
            final int _cursorIndexOfStade = CursorUtil.getColumnIndex(_cursor, "stade");
            final int _cursorIndexOfComportement = CursorUtil.getColumnIndex(_cursor, "comportement");
            final int _cursorIndexOfSupport = CursorUtil.getColumnIndex(_cursor, "support");
            final int _cursorIndexOfPlaqueId = CursorUtil.getColumnIndex(_cursor, "plaque_id");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
            final int _cursorIndexOfHeureObs = CursorUtil.getColumnIndex(_cursor, "heure_obs");
            final int _cursorIndexOfRemarques = CursorUtil.getColumnIndex(_cursor, "remarques");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "created_by");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(_cursor, "device_id");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(_cursor, "sync_status");
            final int _cursorIndexOfSyncVersion = CursorUtil.getColumnIndex(_cursor, "sync_version");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deleted_at");
            // Presized to the number of rows the cursor reports.
            final List<ObservationHerpeto> _result = new ArrayList<ObservationHerpeto>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ObservationHerpeto _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpReleveId;
                _tmpReleveId = _cursor.getString(_cursorIndexOfReleveId);
                final int _tmpCdNom;
                _tmpCdNom = _cursor.getInt(_cursorIndexOfCdNom);
                final int _tmpEffectif;
                _tmpEffectif = _cursor.getInt(_cursorIndexOfEffectif);
                final String _tmpStade;
                if (_cursor.isNull(_cursorIndexOfStade)) {
                    _tmpStade = null;
                } else {
                    _tmpStade = _cursor.getString(_cursorIndexOfStade);
                }
                final String _tmpComportement;
                if (_cursor.isNull(_cursorIndexOfComportement)) {
                    _tmpComportement = null;
                } else {
                    _tmpComportement = _cursor.getString(_cursorIndexOfComportement);
                }
                final String _tmpSupport;
                _tmpSupport = _cursor.getString(_cursorIndexOfSupport);
                final String _tmpPlaqueId;
                if (_cursor.isNull(_cursorIndexOfPlaqueId)) {
                    _tmpPlaqueId = null;
                } else {
                    _tmpPlaqueId = _cursor.getString(_cursorIndexOfPlaqueId);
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
                final String _tmpHeureObs;
                if (_cursor.isNull(_cursorIndexOfHeureObs)) {
                    _tmpHeureObs = null;
                } else {
                    _tmpHeureObs = _cursor.getString(_cursorIndexOfHeureObs);
                }
                final String _tmpRemarques;
                if (_cursor.isNull(_cursorIndexOfRemarques)) {
                    _tmpRemarques = null;
                } else {
                    _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
                }
                final java.time.Instant _tmpCreatedAt;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // Any row whose created_at converts to null stops the mapping with
                // IllegalStateException.
                _tmpCreatedAt = converters.stringToInstant(_tmp);
                if (_tmpCreatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                final java.time.Instant _tmpUpdatedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                // updated_at is held to the same non-null rule.
                _tmpUpdatedAt = converters.stringToInstant(_tmp_1);
                if (_tmpUpdatedAt == null) {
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
                final java.time.Instant _tmpDeletedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                // deleted_at may be null and is passed through as is.
                _tmpDeletedAt = converters.stringToInstant(_tmp_2);
                _item = new ObservationHerpeto(_tmpId,_tmpReleveId,_tmpCdNom,_tmpEffectif,_tmpStade,_tmpComportement,_tmpSupport,_tmpPlaqueId,_tmpLatitude,_tmpLongitude,_tmpHeureObs,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, on success and on failure
            // alike, so selector 7 needs nothing from finalize.
            _cursor.close();
            _statement.release();
        }
    }
}
