/*
 * Maps the rows of a database query to Site objects, taking the database handle and converters
 * from its SitesDaoImpl owner each time call runs. Kind chooses both the result shape and where
 * c() is called on Query: kind 1 does it in call after closing its cursor, while kinds 0, 2 and 3
 * reach it only through finalize. Every branch looks up the 22 column indices by name once, then
 * maps a row the same way. Optional columns go through an isNull check, the three timestamp
 * columns are converted by stringToInstant, and a null created or updated Instant throws. Each
 * branch closes its cursor in a finally block, so the cursor is closed even when a row throws.
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.A_2;

import com.jalvedex.app.data.local.converter.Converters;
import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.Site;

import cursorutil.CursorUtil;
import database.DbUtil;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads sites from a query. Kind 1 returns the first site or null; every other kind returns a
 * list of all rows.
 */
public final class SiteQueryCallable implements Callable {
  /**
   * Also decides in finalize whether c() is called on Query. Only 0, 2 and 3 do; 1 and any value
   * outside 0 to 3 go to super.finalize instead. Because the field is final, call and finalize
   * always see the same kind for one instance.
   */
  public final int Kind;

  /**
   * Supplies the database and converters fields. Each branch of call reads them afresh at its
   * start instead of keeping copies here, so a call uses whatever the owner holds at that moment.
   */
  public final SitesDaoImpl Owner;

  /**
   * The statement handed to DbUtil.query in every branch. The same instance is reused by each
   * call, and c() is called on it from call for kind 1 or from finalize for kinds 0, 2 and 3.
   */
  public final A_2 Query;

  /**
   * Stores the three values as given with no range check on Kind. A value such as 7 is accepted:
   * call reads a list for it through its default branch, and finalize sends it to super.finalize.
   */
  public SiteQueryCallable(SitesDaoImpl Owner, A_2 Query, int Kind) {
    this.Kind = Kind;
    this.Owner = Owner;
    this.Query = Query;
  }

  // The list kinds release their query here; kind 1 releases it right after reading.
  @Override
  public void finalize() throws Throwable {
    // Cases 0, 2 and 3 run the same single statement. A new list kind that should also reach c()
    // on Query needs its own case here, because the default below leaves Query untouched.
    switch (Kind) {
      case 0: {
        Query.c();
        break;
      }
      case 2: {
        Query.c();
        break;
      }
      case 3: {
        Query.c();
        break;
      }
      // Kind 1 and any value outside 0 to 3 land here. For values outside that range, neither call
      // nor finalize ever passes Query to c().
      default: {
        super.finalize();
      }
    }
  }

  /**
   * Each branch opens its own cursor with DbUtil.query, so calling this twice reruns the query and
   * builds new Site objects each time, with nothing carried over from the previous run.
   */
  @Override
  public final Object call() {
    // The list branches (0, 2 and default) contain the same row loop. Case 1 differs in two ways:
    // it stops after the first row, and it calls c() on Query in its finally block.
    switch (Kind) {
      case 0: {
        // The database and converters are taken from Owner at call time. __converters is used
        // below only to turn the created_at, updated_at and deleted_at strings into Instant
        // values.
        AppDatabase_Impl __db = Owner.database;
        Converters __converters = Owner.converters;
        A_2 _statement = Query;
        // The cursor is opened before the try. If DbUtil.query itself throws, there is no cursor
        // to close and the finally block is never entered.
        Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up once by name before the loop, not per row. Every index
          // is then reused for each row, so these names must match the columns the statement
          // returns.
          int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          int _cursorIndexOfProjetId = CursorUtil.getColumnIndex(_cursor, "projet_id");
          int _cursorIndexOfNom = CursorUtil.getColumnIndex(_cursor, "nom");
          int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
          int _cursorIndexOfLieuDit = CursorUtil.getColumnIndex(_cursor, "lieu_dit");
          int _cursorIndexOfCommune = CursorUtil.getColumnIndex(_cursor, "commune");
          int _cursorIndexOfCodeInsee = CursorUtil.getColumnIndex(_cursor, "code_insee");
          int _cursorIndexOfGeometrie = CursorUtil.getColumnIndex(_cursor, "geometrie");
          int _cursorIndexOfSurfaceHa = CursorUtil.getColumnIndex(_cursor, "surface_ha");
          int _cursorIndexOfAltitudeMin = CursorUtil.getColumnIndex(_cursor, "altitude_min");
          int _cursorIndexOfAltitudeMax = CursorUtil.getColumnIndex(_cursor, "altitude_max");
          int _cursorIndexOfContexte = CursorUtil.getColumnIndex(_cursor, "contexte");
          int _cursorIndexOfAccesNotes = CursorUtil.getColumnIndex(_cursor, "acces_notes");
          int _cursorIndexOfRemarques = CursorUtil.getColumnIndex(_cursor, "remarques");
          int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
          int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
          int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(_cursor, "created_by");
          int _cursorIndexOfDeviceId = CursorUtil.getColumnIndex(_cursor, "device_id");
          int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(_cursor, "sync_status");
          int _cursorIndexOfSyncVersion = CursorUtil.getColumnIndex(_cursor, "sync_version");
          int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deleted_at");
          int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
          // The initial capacity is the cursor's row count, so the list does not need to grow
          // while rows are added. With zero rows the loop never runs and the method returns an
          // empty list, not null.
          ArrayList<Site> _result = new ArrayList<Site>(_cursor.getCount());
          // A fresh cursor sits before its first row, so moveToNext visits each row once in cursor
          // order and returns false after the last one.
          while (_cursor.moveToNext()) {
            final String _tmpId;
            // id, projet_id and nom are read with no isNull check, unlike the optional columns
            // further down. Whatever getString returns for them goes into Site unchanged.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpProjetId;
            _tmpProjetId = _cursor.getString(_cursorIndexOfProjetId);
            final String _tmpNom;
            _tmpNom = _cursor.getString(_cursorIndexOfNom);
            final String _tmpCode;
            // Each optional text column follows the same pattern: check isNull first, and call
            // getString only for a non-null cell. The Site field is therefore a Java null whenever
            // the column holds SQL NULL.
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpLieuDit;
            if (_cursor.isNull(_cursorIndexOfLieuDit)) {
              _tmpLieuDit = null;
            } else {
              _tmpLieuDit = _cursor.getString(_cursorIndexOfLieuDit);
            }
            final String _tmpCommune;
            if (_cursor.isNull(_cursorIndexOfCommune)) {
              _tmpCommune = null;
            } else {
              _tmpCommune = _cursor.getString(_cursorIndexOfCommune);
            }
            final String _tmpCodeInsee;
            if (_cursor.isNull(_cursorIndexOfCodeInsee)) {
              _tmpCodeInsee = null;
            } else {
              _tmpCodeInsee = _cursor.getString(_cursorIndexOfCodeInsee);
            }
            final String _tmpGeometrie;
            if (_cursor.isNull(_cursorIndexOfGeometrie)) {
              _tmpGeometrie = null;
            } else {
              _tmpGeometrie = _cursor.getString(_cursorIndexOfGeometrie);
            }
            // surface_ha is boxed into a Double and the two altitudes into Integer, so a NULL cell
            // stays null. A primitive field could not tell an empty cell from a stored number.
            final Double _tmpSurfaceHa;
            if (_cursor.isNull(_cursorIndexOfSurfaceHa)) {
              _tmpSurfaceHa = null;
            } else {
              _tmpSurfaceHa = _cursor.getDouble(_cursorIndexOfSurfaceHa);
            }
            final Integer _tmpAltitudeMin;
            if (_cursor.isNull(_cursorIndexOfAltitudeMin)) {
              _tmpAltitudeMin = null;
            } else {
              _tmpAltitudeMin = _cursor.getInt(_cursorIndexOfAltitudeMin);
            }
            final Integer _tmpAltitudeMax;
            if (_cursor.isNull(_cursorIndexOfAltitudeMax)) {
              _tmpAltitudeMax = null;
            } else {
              _tmpAltitudeMax = _cursor.getInt(_cursorIndexOfAltitudeMax);
            }
            final String _tmpContexte;
            if (_cursor.isNull(_cursorIndexOfContexte)) {
              _tmpContexte = null;
            } else {
              _tmpContexte = _cursor.getString(_cursorIndexOfContexte);
            }
            final String _tmpAccesNotes;
            if (_cursor.isNull(_cursorIndexOfAccesNotes)) {
              _tmpAccesNotes = null;
            } else {
              _tmpAccesNotes = _cursor.getString(_cursorIndexOfAccesNotes);
            }
            final String _tmpRemarques;
            if (_cursor.isNull(_cursorIndexOfRemarques)) {
              _tmpRemarques = null;
            } else {
              _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // The timestamp is stored as text and turned into an Instant by the converter. The
            // null check comes after conversion, so it catches both a NULL cell and any string the
            // converter maps to null.
            final Instant _tmpCreatedAt = __converters.stringToInstant(_tmp);
            // Throwing here discards every Site built so far. The exception leaves the loop, the
            // finally block closes the cursor, and the caller receives no partial list.
            if (_tmpCreatedAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            // updated_at follows the same rule as created_at, so a row must yield both timestamps
            // before any Site can be built from it.
            final Instant _tmpUpdatedAt = __converters.stringToInstant(_tmp_1);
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
            // sync_status, sync_version and source are read without isNull. sync_version goes into
            // a primitive int taken straight from getInt.
            _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
            final int _tmpSyncVersion;
            _tmpSyncVersion = _cursor.getInt(_cursorIndexOfSyncVersion);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            // deleted_at is the only timestamp with no null check after conversion. A row without
            // a deletion time still yields a Site, with a null there.
            final Instant _tmpDeletedAt = __converters.stringToInstant(_tmp_2);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            // The arguments must follow Site's constructor order. All four branches build Site
            // with the same 22-argument list, so any change to Site's parameters has to be
            // repeated in each of them.
            final Site _item = new Site(_tmpId,_tmpProjetId,_tmpNom,_tmpCode,_tmpLieuDit,_tmpCommune,_tmpCodeInsee,_tmpGeometrie,_tmpSurfaceHa,_tmpAltitudeMin,_tmpAltitudeMax,_tmpContexte,_tmpAccesNotes,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt,_tmpSource);
            _result.add(_item);
          }
          // The return value is computed before the finally block runs. The cursor is therefore
          // closed after the list is complete but before the caller gets it, and the Site objects
          // hold values already read from it.
          return _result;
        } finally {
          // Closing here covers both the normal return and any exception thrown from the loop.
          // This branch does not call c() on Query; for kind 0 that happens in finalize.
          _cursor.close();
        }
      }
      // The single-row branch uses the same column lookups and field mapping as kind 0. The
      // differences are that it has no loop and its finally block does one extra step.
      case 1: {
        AppDatabase_Impl __db_1 = Owner.database;
        Converters __converters_1 = Owner.converters;
        A_2 _statement_1 = Query;
        // A new cursor is opened on Query for this read alone. Kind 1 therefore never shares a
        // cursor with an earlier call on the same instance.
        Cursor _cursor_1 = DbUtil.query(__db_1, _statement_1, false);
        try {
          int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor_1, "id");
          int _cursorIndexOfProjetId_1 = CursorUtil.getColumnIndex(_cursor_1, "projet_id");
          int _cursorIndexOfNom_1 = CursorUtil.getColumnIndex(_cursor_1, "nom");
          int _cursorIndexOfCode_1 = CursorUtil.getColumnIndex(_cursor_1, "code");
          int _cursorIndexOfLieuDit_1 = CursorUtil.getColumnIndex(_cursor_1, "lieu_dit");
          int _cursorIndexOfCommune_1 = CursorUtil.getColumnIndex(_cursor_1, "commune");
          int _cursorIndexOfCodeInsee_1 = CursorUtil.getColumnIndex(_cursor_1, "code_insee");
          int _cursorIndexOfGeometrie_1 = CursorUtil.getColumnIndex(_cursor_1, "geometrie");
          int _cursorIndexOfSurfaceHa_1 = CursorUtil.getColumnIndex(_cursor_1, "surface_ha");
          int _cursorIndexOfAltitudeMin_1 = CursorUtil.getColumnIndex(_cursor_1, "altitude_min");
          int _cursorIndexOfAltitudeMax_1 = CursorUtil.getColumnIndex(_cursor_1, "altitude_max");
          int _cursorIndexOfContexte_1 = CursorUtil.getColumnIndex(_cursor_1, "contexte");
          int _cursorIndexOfAccesNotes_1 = CursorUtil.getColumnIndex(_cursor_1, "acces_notes");
          int _cursorIndexOfRemarques_1 = CursorUtil.getColumnIndex(_cursor_1, "remarques");
          int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndex(_cursor_1, "created_at");
          int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndex(_cursor_1, "updated_at");
          int _cursorIndexOfCreatedBy_1 = CursorUtil.getColumnIndex(_cursor_1, "created_by");
          int _cursorIndexOfDeviceId_1 = CursorUtil.getColumnIndex(_cursor_1, "device_id");
          int _cursorIndexOfSyncStatus_1 = CursorUtil.getColumnIndex(_cursor_1, "sync_status");
          int _cursorIndexOfSyncVersion_1 = CursorUtil.getColumnIndex(_cursor_1, "sync_version");
          int _cursorIndexOfDeletedAt_1 = CursorUtil.getColumnIndex(_cursor_1, "deleted_at");
          int _cursorIndexOfSource_1 = CursorUtil.getColumnIndex(_cursor_1, "source");
          // Declared final with no value, so each path of the if below must assign it exactly
          // once. The compiler then guarantees it is set before the return.
          final Site _result_1;
          // moveToFirst returns false for an empty result, which leads to the else branch and a
          // null result. When several rows match, only the first is mapped and the rest are
          // ignored; for example, three matching rows still produce one Site.
          if (_cursor_1.moveToFirst()) {
            final String _tmpId_1;
            // id, projet_id and nom again go straight into Site with no isNull test, exactly as in
            // the list branches.
            _tmpId_1 = _cursor_1.getString(_cursorIndexOfId_1);
            final String _tmpProjetId_1;
            _tmpProjetId_1 = _cursor_1.getString(_cursorIndexOfProjetId_1);
            final String _tmpNom_1;
            _tmpNom_1 = _cursor_1.getString(_cursorIndexOfNom_1);
            final String _tmpCode_1;
            if (_cursor_1.isNull(_cursorIndexOfCode_1)) {
              _tmpCode_1 = null;
            } else {
              _tmpCode_1 = _cursor_1.getString(_cursorIndexOfCode_1);
            }
            final String _tmpLieuDit_1;
            if (_cursor_1.isNull(_cursorIndexOfLieuDit_1)) {
              _tmpLieuDit_1 = null;
            } else {
              _tmpLieuDit_1 = _cursor_1.getString(_cursorIndexOfLieuDit_1);
            }
            final String _tmpCommune_1;
            if (_cursor_1.isNull(_cursorIndexOfCommune_1)) {
              _tmpCommune_1 = null;
            } else {
              _tmpCommune_1 = _cursor_1.getString(_cursorIndexOfCommune_1);
            }
            final String _tmpCodeInsee_1;
            if (_cursor_1.isNull(_cursorIndexOfCodeInsee_1)) {
              _tmpCodeInsee_1 = null;
            } else {
              _tmpCodeInsee_1 = _cursor_1.getString(_cursorIndexOfCodeInsee_1);
            }
            final String _tmpGeometrie_1;
            if (_cursor_1.isNull(_cursorIndexOfGeometrie_1)) {
              _tmpGeometrie_1 = null;
            } else {
              _tmpGeometrie_1 = _cursor_1.getString(_cursorIndexOfGeometrie_1);
            }
            final Double _tmpSurfaceHa_1;
            if (_cursor_1.isNull(_cursorIndexOfSurfaceHa_1)) {
              _tmpSurfaceHa_1 = null;
            } else {
              _tmpSurfaceHa_1 = _cursor_1.getDouble(_cursorIndexOfSurfaceHa_1);
            }
            final Integer _tmpAltitudeMin_1;
            if (_cursor_1.isNull(_cursorIndexOfAltitudeMin_1)) {
              _tmpAltitudeMin_1 = null;
            } else {
              _tmpAltitudeMin_1 = _cursor_1.getInt(_cursorIndexOfAltitudeMin_1);
            }
            final Integer _tmpAltitudeMax_1;
            if (_cursor_1.isNull(_cursorIndexOfAltitudeMax_1)) {
              _tmpAltitudeMax_1 = null;
            } else {
              _tmpAltitudeMax_1 = _cursor_1.getInt(_cursorIndexOfAltitudeMax_1);
            }
            final String _tmpContexte_1;
            if (_cursor_1.isNull(_cursorIndexOfContexte_1)) {
              _tmpContexte_1 = null;
            } else {
              _tmpContexte_1 = _cursor_1.getString(_cursorIndexOfContexte_1);
            }
            final String _tmpAccesNotes_1;
            if (_cursor_1.isNull(_cursorIndexOfAccesNotes_1)) {
              _tmpAccesNotes_1 = null;
            } else {
              _tmpAccesNotes_1 = _cursor_1.getString(_cursorIndexOfAccesNotes_1);
            }
            final String _tmpRemarques_1;
            if (_cursor_1.isNull(_cursorIndexOfRemarques_1)) {
              _tmpRemarques_1 = null;
            } else {
              _tmpRemarques_1 = _cursor_1.getString(_cursorIndexOfRemarques_1);
            }
            final String _tmp_3;
            if (_cursor_1.isNull(_cursorIndexOfCreatedAt_1)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor_1.getString(_cursorIndexOfCreatedAt_1);
            }
            final Instant _tmpCreatedAt_1 = __converters_1.stringToInstant(_tmp_3);
            // A row that exists but whose created_at converts to null throws here instead of
            // returning null. That keeps it distinct from the no-row case, which returns null.
            if (_tmpCreatedAt_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final String _tmp_4;
            if (_cursor_1.isNull(_cursorIndexOfUpdatedAt_1)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor_1.getString(_cursorIndexOfUpdatedAt_1);
            }
            final Instant _tmpUpdatedAt_1 = __converters_1.stringToInstant(_tmp_4);
            // The same rule applies to updated_at: the first row must carry both timestamps, or
            // call throws instead of returning.
            if (_tmpUpdatedAt_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final String _tmpCreatedBy_1;
            if (_cursor_1.isNull(_cursorIndexOfCreatedBy_1)) {
              _tmpCreatedBy_1 = null;
            } else {
              _tmpCreatedBy_1 = _cursor_1.getString(_cursorIndexOfCreatedBy_1);
            }
            final String _tmpDeviceId_1;
            if (_cursor_1.isNull(_cursorIndexOfDeviceId_1)) {
              _tmpDeviceId_1 = null;
            } else {
              _tmpDeviceId_1 = _cursor_1.getString(_cursorIndexOfDeviceId_1);
            }
            final String _tmpSyncStatus_1;
            _tmpSyncStatus_1 = _cursor_1.getString(_cursorIndexOfSyncStatus_1);
            final int _tmpSyncVersion_1;
            _tmpSyncVersion_1 = _cursor_1.getInt(_cursorIndexOfSyncVersion_1);
            final String _tmp_5;
            if (_cursor_1.isNull(_cursorIndexOfDeletedAt_1)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor_1.getString(_cursorIndexOfDeletedAt_1);
            }
            // A null deleted_at is accepted here too, so a single Site can come back with no
            // deletion time.
            final Instant _tmpDeletedAt_1 = __converters_1.stringToInstant(_tmp_5);
            final String _tmpSource_1;
            _tmpSource_1 = _cursor_1.getString(_cursorIndexOfSource_1);
            // The Site is built with the same 22 arguments in the same order as in the list
            // branches.
            _result_1 = new Site(_tmpId_1,_tmpProjetId_1,_tmpNom_1,_tmpCode_1,_tmpLieuDit_1,_tmpCommune_1,_tmpCodeInsee_1,_tmpGeometrie_1,_tmpSurfaceHa_1,_tmpAltitudeMin_1,_tmpAltitudeMax_1,_tmpContexte_1,_tmpAccesNotes_1,_tmpRemarques_1,_tmpCreatedAt_1,_tmpUpdatedAt_1,_tmpCreatedBy_1,_tmpDeviceId_1,_tmpSyncStatus_1,_tmpSyncVersion_1,_tmpDeletedAt_1,_tmpSource_1);
          } else {
            // When there is no row, no column is read and the method returns null.
            _result_1 = null;
          }
          return _result_1;
        } finally {
          // The cursor is closed first and c() is called on Query second. Both run whether the
          // method returns a Site, returns null or throws partway through the row.
          _cursor_1.close();
          Query.c();
        }
      }
      // Kind 2 builds its list exactly as kind 0 does. Within this class the two differ only in
      // the number passed to the constructor.
      case 2: {
        AppDatabase_Impl __db_2 = Owner.database;
        Converters __converters_2 = Owner.converters;
        A_2 _statement_2 = Query;
        // A fresh cursor is opened on the same Query field. Nothing from an earlier call,
        // including its row count, is reused.
        Cursor _cursor_2 = DbUtil.query(__db_2, _statement_2, false);
        try {
          int _cursorIndexOfId_2 = CursorUtil.getColumnIndex(_cursor_2, "id");
          int _cursorIndexOfProjetId_2 = CursorUtil.getColumnIndex(_cursor_2, "projet_id");
          int _cursorIndexOfNom_2 = CursorUtil.getColumnIndex(_cursor_2, "nom");
          int _cursorIndexOfCode_2 = CursorUtil.getColumnIndex(_cursor_2, "code");
          int _cursorIndexOfLieuDit_2 = CursorUtil.getColumnIndex(_cursor_2, "lieu_dit");
          int _cursorIndexOfCommune_2 = CursorUtil.getColumnIndex(_cursor_2, "commune");
          int _cursorIndexOfCodeInsee_2 = CursorUtil.getColumnIndex(_cursor_2, "code_insee");
          int _cursorIndexOfGeometrie_2 = CursorUtil.getColumnIndex(_cursor_2, "geometrie");
          int _cursorIndexOfSurfaceHa_2 = CursorUtil.getColumnIndex(_cursor_2, "surface_ha");
          int _cursorIndexOfAltitudeMin_2 = CursorUtil.getColumnIndex(_cursor_2, "altitude_min");
          int _cursorIndexOfAltitudeMax_2 = CursorUtil.getColumnIndex(_cursor_2, "altitude_max");
          int _cursorIndexOfContexte_2 = CursorUtil.getColumnIndex(_cursor_2, "contexte");
          int _cursorIndexOfAccesNotes_2 = CursorUtil.getColumnIndex(_cursor_2, "acces_notes");
          int _cursorIndexOfRemarques_2 = CursorUtil.getColumnIndex(_cursor_2, "remarques");
          int _cursorIndexOfCreatedAt_2 = CursorUtil.getColumnIndex(_cursor_2, "created_at");
          int _cursorIndexOfUpdatedAt_2 = CursorUtil.getColumnIndex(_cursor_2, "updated_at");
          int _cursorIndexOfCreatedBy_2 = CursorUtil.getColumnIndex(_cursor_2, "created_by");
          int _cursorIndexOfDeviceId_2 = CursorUtil.getColumnIndex(_cursor_2, "device_id");
          int _cursorIndexOfSyncStatus_2 = CursorUtil.getColumnIndex(_cursor_2, "sync_status");
          int _cursorIndexOfSyncVersion_2 = CursorUtil.getColumnIndex(_cursor_2, "sync_version");
          int _cursorIndexOfDeletedAt_2 = CursorUtil.getColumnIndex(_cursor_2, "deleted_at");
          int _cursorIndexOfSource_2 = CursorUtil.getColumnIndex(_cursor_2, "source");
          // The list is sized from getCount as in kind 0. Zero rows give an empty list of capacity
          // 0.
          ArrayList<Site> _result_2 = new ArrayList<Site>(_cursor_2.getCount());
          // Rows are added in the order the cursor delivers them, so the list keeps the
          // statement's ordering.
          while (_cursor_2.moveToNext()) {
            final String _tmpId_2;
            _tmpId_2 = _cursor_2.getString(_cursorIndexOfId_2);
            final String _tmpProjetId_2;
            _tmpProjetId_2 = _cursor_2.getString(_cursorIndexOfProjetId_2);
            final String _tmpNom_2;
            _tmpNom_2 = _cursor_2.getString(_cursorIndexOfNom_2);
            final String _tmpCode_2;
            if (_cursor_2.isNull(_cursorIndexOfCode_2)) {
              _tmpCode_2 = null;
            } else {
              _tmpCode_2 = _cursor_2.getString(_cursorIndexOfCode_2);
            }
            final String _tmpLieuDit_2;
            if (_cursor_2.isNull(_cursorIndexOfLieuDit_2)) {
              _tmpLieuDit_2 = null;
            } else {
              _tmpLieuDit_2 = _cursor_2.getString(_cursorIndexOfLieuDit_2);
            }
            final String _tmpCommune_2;
            if (_cursor_2.isNull(_cursorIndexOfCommune_2)) {
              _tmpCommune_2 = null;
            } else {
              _tmpCommune_2 = _cursor_2.getString(_cursorIndexOfCommune_2);
            }
            final String _tmpCodeInsee_2;
            if (_cursor_2.isNull(_cursorIndexOfCodeInsee_2)) {
              _tmpCodeInsee_2 = null;
            } else {
              _tmpCodeInsee_2 = _cursor_2.getString(_cursorIndexOfCodeInsee_2);
            }
            final String _tmpGeometrie_2;
            if (_cursor_2.isNull(_cursorIndexOfGeometrie_2)) {
              _tmpGeometrie_2 = null;
            } else {
              _tmpGeometrie_2 = _cursor_2.getString(_cursorIndexOfGeometrie_2);
            }
            final Double _tmpSurfaceHa_2;
            if (_cursor_2.isNull(_cursorIndexOfSurfaceHa_2)) {
              _tmpSurfaceHa_2 = null;
            } else {
              _tmpSurfaceHa_2 = _cursor_2.getDouble(_cursorIndexOfSurfaceHa_2);
            }
            final Integer _tmpAltitudeMin_2;
            if (_cursor_2.isNull(_cursorIndexOfAltitudeMin_2)) {
              _tmpAltitudeMin_2 = null;
            } else {
              _tmpAltitudeMin_2 = _cursor_2.getInt(_cursorIndexOfAltitudeMin_2);
            }
            final Integer _tmpAltitudeMax_2;
            if (_cursor_2.isNull(_cursorIndexOfAltitudeMax_2)) {
              _tmpAltitudeMax_2 = null;
            } else {
              _tmpAltitudeMax_2 = _cursor_2.getInt(_cursorIndexOfAltitudeMax_2);
            }
            final String _tmpContexte_2;
            if (_cursor_2.isNull(_cursorIndexOfContexte_2)) {
              _tmpContexte_2 = null;
            } else {
              _tmpContexte_2 = _cursor_2.getString(_cursorIndexOfContexte_2);
            }
            final String _tmpAccesNotes_2;
            if (_cursor_2.isNull(_cursorIndexOfAccesNotes_2)) {
              _tmpAccesNotes_2 = null;
            } else {
              _tmpAccesNotes_2 = _cursor_2.getString(_cursorIndexOfAccesNotes_2);
            }
            final String _tmpRemarques_2;
            if (_cursor_2.isNull(_cursorIndexOfRemarques_2)) {
              _tmpRemarques_2 = null;
            } else {
              _tmpRemarques_2 = _cursor_2.getString(_cursorIndexOfRemarques_2);
            }
            final String _tmp_6;
            if (_cursor_2.isNull(_cursorIndexOfCreatedAt_2)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor_2.getString(_cursorIndexOfCreatedAt_2);
            }
            // The non-null rule for created_at holds here as well. One row with a null Instant
            // stops the loop, and no list is returned.
            final Instant _tmpCreatedAt_2 = __converters_2.stringToInstant(_tmp_6);
            if (_tmpCreatedAt_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final String _tmp_7;
            if (_cursor_2.isNull(_cursorIndexOfUpdatedAt_2)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor_2.getString(_cursorIndexOfUpdatedAt_2);
            }
            // A null updated_at Instant likewise throws and ends the read for every row.
            final Instant _tmpUpdatedAt_2 = __converters_2.stringToInstant(_tmp_7);
            if (_tmpUpdatedAt_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final String _tmpCreatedBy_2;
            if (_cursor_2.isNull(_cursorIndexOfCreatedBy_2)) {
              _tmpCreatedBy_2 = null;
            } else {
              _tmpCreatedBy_2 = _cursor_2.getString(_cursorIndexOfCreatedBy_2);
            }
            final String _tmpDeviceId_2;
            if (_cursor_2.isNull(_cursorIndexOfDeviceId_2)) {
              _tmpDeviceId_2 = null;
            } else {
              _tmpDeviceId_2 = _cursor_2.getString(_cursorIndexOfDeviceId_2);
            }
            final String _tmpSyncStatus_2;
            _tmpSyncStatus_2 = _cursor_2.getString(_cursorIndexOfSyncStatus_2);
            final int _tmpSyncVersion_2;
            _tmpSyncVersion_2 = _cursor_2.getInt(_cursorIndexOfSyncVersion_2);
            final String _tmp_8;
            if (_cursor_2.isNull(_cursorIndexOfDeletedAt_2)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor_2.getString(_cursorIndexOfDeletedAt_2);
            }
            // deleted_at may be null here too, and the row is still added.
            final Instant _tmpDeletedAt_2 = __converters_2.stringToInstant(_tmp_8);
            final String _tmpSource_2;
            _tmpSource_2 = _cursor_2.getString(_cursorIndexOfSource_2);
            // This is the same 22-argument Site construction as in the other branches.
            final Site _item_1 = new Site(_tmpId_2,_tmpProjetId_2,_tmpNom_2,_tmpCode_2,_tmpLieuDit_2,_tmpCommune_2,_tmpCodeInsee_2,_tmpGeometrie_2,_tmpSurfaceHa_2,_tmpAltitudeMin_2,_tmpAltitudeMax_2,_tmpContexte_2,_tmpAccesNotes_2,_tmpRemarques_2,_tmpCreatedAt_2,_tmpUpdatedAt_2,_tmpCreatedBy_2,_tmpDeviceId_2,_tmpSyncStatus_2,_tmpSyncVersion_2,_tmpDeletedAt_2,_tmpSource_2);
            _result_2.add(_item_1);
          }
          // The filled list is returned. An empty result gives an empty list rather than null.
          return _result_2;
        } finally {
          // The cursor is closed on every exit, but Query is left for finalize, as in kind 0.
          _cursor_2.close();
        }
      }
      // Reached for kind 3 and for any Kind outside 0 to 3, such as -1 or 5. In call all of these
      // read a full list, but in finalize only 3 reaches c() on Query.
      default: {
        AppDatabase_Impl __db_3 = Owner.database;
        Converters __converters_3 = Owner.converters;
        A_2 _statement_3 = Query;
        // The cursor is opened outside the try, as in every branch, so a failure inside
        // DbUtil.query skips the close below.
        Cursor _cursor_3 = DbUtil.query(__db_3, _statement_3, false);
        try {
          int _cursorIndexOfId_3 = CursorUtil.getColumnIndex(_cursor_3, "id");
          int _cursorIndexOfProjetId_3 = CursorUtil.getColumnIndex(_cursor_3, "projet_id");
          int _cursorIndexOfNom_3 = CursorUtil.getColumnIndex(_cursor_3, "nom");
          int _cursorIndexOfCode_3 = CursorUtil.getColumnIndex(_cursor_3, "code");
          int _cursorIndexOfLieuDit_3 = CursorUtil.getColumnIndex(_cursor_3, "lieu_dit");
          int _cursorIndexOfCommune_3 = CursorUtil.getColumnIndex(_cursor_3, "commune");
          int _cursorIndexOfCodeInsee_3 = CursorUtil.getColumnIndex(_cursor_3, "code_insee");
          int _cursorIndexOfGeometrie_3 = CursorUtil.getColumnIndex(_cursor_3, "geometrie");
          int _cursorIndexOfSurfaceHa_3 = CursorUtil.getColumnIndex(_cursor_3, "surface_ha");
          int _cursorIndexOfAltitudeMin_3 = CursorUtil.getColumnIndex(_cursor_3, "altitude_min");
          int _cursorIndexOfAltitudeMax_3 = CursorUtil.getColumnIndex(_cursor_3, "altitude_max");
          int _cursorIndexOfContexte_3 = CursorUtil.getColumnIndex(_cursor_3, "contexte");
          int _cursorIndexOfAccesNotes_3 = CursorUtil.getColumnIndex(_cursor_3, "acces_notes");
          int _cursorIndexOfRemarques_3 = CursorUtil.getColumnIndex(_cursor_3, "remarques");
          int _cursorIndexOfCreatedAt_3 = CursorUtil.getColumnIndex(_cursor_3, "created_at");
          int _cursorIndexOfUpdatedAt_3 = CursorUtil.getColumnIndex(_cursor_3, "updated_at");
          int _cursorIndexOfCreatedBy_3 = CursorUtil.getColumnIndex(_cursor_3, "created_by");
          int _cursorIndexOfDeviceId_3 = CursorUtil.getColumnIndex(_cursor_3, "device_id");
          int _cursorIndexOfSyncStatus_3 = CursorUtil.getColumnIndex(_cursor_3, "sync_status");
          int _cursorIndexOfSyncVersion_3 = CursorUtil.getColumnIndex(_cursor_3, "sync_version");
          int _cursorIndexOfDeletedAt_3 = CursorUtil.getColumnIndex(_cursor_3, "deleted_at");
          int _cursorIndexOfSource_3 = CursorUtil.getColumnIndex(_cursor_3, "source");
          // The list is presized to the row count, so an empty cursor gives an empty list of
          // capacity 0.
          ArrayList<Site> _result_3 = new ArrayList<Site>(_cursor_3.getCount());
          // Each row is mapped in cursor order. An exception on any row abandons the rows already
          // mapped.
          while (_cursor_3.moveToNext()) {
            final String _tmpId_3;
            _tmpId_3 = _cursor_3.getString(_cursorIndexOfId_3);
            final String _tmpProjetId_3;
            _tmpProjetId_3 = _cursor_3.getString(_cursorIndexOfProjetId_3);
            final String _tmpNom_3;
            _tmpNom_3 = _cursor_3.getString(_cursorIndexOfNom_3);
            final String _tmpCode_3;
            if (_cursor_3.isNull(_cursorIndexOfCode_3)) {
              _tmpCode_3 = null;
            } else {
              _tmpCode_3 = _cursor_3.getString(_cursorIndexOfCode_3);
            }
            final String _tmpLieuDit_3;
            if (_cursor_3.isNull(_cursorIndexOfLieuDit_3)) {
              _tmpLieuDit_3 = null;
            } else {
              _tmpLieuDit_3 = _cursor_3.getString(_cursorIndexOfLieuDit_3);
            }
            final String _tmpCommune_3;
            if (_cursor_3.isNull(_cursorIndexOfCommune_3)) {
              _tmpCommune_3 = null;
            } else {
              _tmpCommune_3 = _cursor_3.getString(_cursorIndexOfCommune_3);
            }
            final String _tmpCodeInsee_3;
            if (_cursor_3.isNull(_cursorIndexOfCodeInsee_3)) {
              _tmpCodeInsee_3 = null;
            } else {
              _tmpCodeInsee_3 = _cursor_3.getString(_cursorIndexOfCodeInsee_3);
            }
            final String _tmpGeometrie_3;
            if (_cursor_3.isNull(_cursorIndexOfGeometrie_3)) {
              _tmpGeometrie_3 = null;
            } else {
              _tmpGeometrie_3 = _cursor_3.getString(_cursorIndexOfGeometrie_3);
            }
            final Double _tmpSurfaceHa_3;
            if (_cursor_3.isNull(_cursorIndexOfSurfaceHa_3)) {
              _tmpSurfaceHa_3 = null;
            } else {
              _tmpSurfaceHa_3 = _cursor_3.getDouble(_cursorIndexOfSurfaceHa_3);
            }
            final Integer _tmpAltitudeMin_3;
            if (_cursor_3.isNull(_cursorIndexOfAltitudeMin_3)) {
              _tmpAltitudeMin_3 = null;
            } else {
              _tmpAltitudeMin_3 = _cursor_3.getInt(_cursorIndexOfAltitudeMin_3);
            }
            final Integer _tmpAltitudeMax_3;
            if (_cursor_3.isNull(_cursorIndexOfAltitudeMax_3)) {
              _tmpAltitudeMax_3 = null;
            } else {
              _tmpAltitudeMax_3 = _cursor_3.getInt(_cursorIndexOfAltitudeMax_3);
            }
            final String _tmpContexte_3;
            if (_cursor_3.isNull(_cursorIndexOfContexte_3)) {
              _tmpContexte_3 = null;
            } else {
              _tmpContexte_3 = _cursor_3.getString(_cursorIndexOfContexte_3);
            }
            final String _tmpAccesNotes_3;
            if (_cursor_3.isNull(_cursorIndexOfAccesNotes_3)) {
              _tmpAccesNotes_3 = null;
            } else {
              _tmpAccesNotes_3 = _cursor_3.getString(_cursorIndexOfAccesNotes_3);
            }
            final String _tmpRemarques_3;
            if (_cursor_3.isNull(_cursorIndexOfRemarques_3)) {
              _tmpRemarques_3 = null;
            } else {
              _tmpRemarques_3 = _cursor_3.getString(_cursorIndexOfRemarques_3);
            }
            final String _tmp_9;
            if (_cursor_3.isNull(_cursorIndexOfCreatedAt_3)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor_3.getString(_cursorIndexOfCreatedAt_3);
            }
            // created_at must convert to a non-null Instant. A NULL cell, or text the converter
            // maps to null, throws from this branch too.
            final Instant _tmpCreatedAt_3 = __converters_3.stringToInstant(_tmp_9);
            if (_tmpCreatedAt_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final String _tmp_10;
            if (_cursor_3.isNull(_cursorIndexOfUpdatedAt_3)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor_3.getString(_cursorIndexOfUpdatedAt_3);
            }
            // updated_at is checked the same way, so each listed Site has both timestamps set.
            final Instant _tmpUpdatedAt_3 = __converters_3.stringToInstant(_tmp_10);
            if (_tmpUpdatedAt_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final String _tmpCreatedBy_3;
            if (_cursor_3.isNull(_cursorIndexOfCreatedBy_3)) {
              _tmpCreatedBy_3 = null;
            } else {
              _tmpCreatedBy_3 = _cursor_3.getString(_cursorIndexOfCreatedBy_3);
            }
            final String _tmpDeviceId_3;
            if (_cursor_3.isNull(_cursorIndexOfDeviceId_3)) {
              _tmpDeviceId_3 = null;
            } else {
              _tmpDeviceId_3 = _cursor_3.getString(_cursorIndexOfDeviceId_3);
            }
            final String _tmpSyncStatus_3;
            _tmpSyncStatus_3 = _cursor_3.getString(_cursorIndexOfSyncStatus_3);
            final int _tmpSyncVersion_3;
            _tmpSyncVersion_3 = _cursor_3.getInt(_cursorIndexOfSyncVersion_3);
            final String _tmp_11;
            if (_cursor_3.isNull(_cursorIndexOfDeletedAt_3)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor_3.getString(_cursorIndexOfDeletedAt_3);
            }
            // deleted_at passes through the converter with no check, and a null result is kept as
            // is.
            final Instant _tmpDeletedAt_3 = __converters_3.stringToInstant(_tmp_11);
            final String _tmpSource_3;
            _tmpSource_3 = _cursor_3.getString(_cursorIndexOfSource_3);
            // Same constructor order as the other three branches; a new Site field must be added
            // to each of them.
            final Site _item_2 = new Site(_tmpId_3,_tmpProjetId_3,_tmpNom_3,_tmpCode_3,_tmpLieuDit_3,_tmpCommune_3,_tmpCodeInsee_3,_tmpGeometrie_3,_tmpSurfaceHa_3,_tmpAltitudeMin_3,_tmpAltitudeMax_3,_tmpContexte_3,_tmpAccesNotes_3,_tmpRemarques_3,_tmpCreatedAt_3,_tmpUpdatedAt_3,_tmpCreatedBy_3,_tmpDeviceId_3,_tmpSyncStatus_3,_tmpSyncVersion_3,_tmpDeletedAt_3,_tmpSource_3);
            _result_3.add(_item_2);
          }
          // Returns the list once every row has been mapped. With no rows it is empty, never null.
          return _result_3;
        } finally {
          // This is the last of the four close calls. Every branch of call closes its own cursor
          // before returning or throwing.
          _cursor_3.close();
        }
      }
    }
  }
}
