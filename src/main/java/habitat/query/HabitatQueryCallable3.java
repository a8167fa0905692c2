/*
 * Runs one prepared Room query against the DAO's database and turns its cursor into a Java result.
 * The integer kind chosen at construction decides the result's shape. Kinds 0 and 1 return the
 * first column of the first row as an int. Kind 2 maps at most one row to a HabitatNaturel or
 * null, kinds 3, 4 and 5 map every row into a list, and any other kind returns the first column as
 * a double. The database handle and the Converters instance come from the HabitatsNaturelsDaoImpl
 * passed in; every branch closes its cursor in a finally block, and kinds 3 and 4 leave releasing
 * the statement to finalize.
 */
package habitat.query;

import android.database.Cursor;

import com.jalvedex.app.data.local.converter.Converters;
import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.HabitatNaturel;

import androidx.room.RoomSQLiteQuery;

import i5.I_2;
import m3.u0_2;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All three fields are final and set only in the constructor, so each instance is bound to one
 * DAO, one statement and one branch of call() for its whole life.
 */
public final class HabitatQueryCallable3 implements Callable<Object> {
  /**
   * Selects the branch of call(): 0 and 1 give an Integer, 2 a single entity or null, 3 to 5 a
   * list, and anything else a Double. finalize also reads it to decide whether the statement is
   * released there.
   */
  public final int kind;

  /**
   * Supplies both the database handle (__db) and the shared Converters used to parse timestamp
   * text. Both are read from it each time a branch runs.
   */
  public final HabitatsNaturelsDaoImpl dao;

  /**
   * The prepared query whose bound SQL decides which rows come back. The entity branches read its
   * result by column name, and it is released either at the end of call() or in finalize,
   * depending on kind.
   */
  public final RoomSQLiteQuery statement;

  /**
   * Stores the three values without checking them. A null dao or statement only surfaces when
   * call() dereferences it, and an unknown kind is not rejected here but falls through to the
   * double branch.
   */
  public HabitatQueryCallable3(HabitatsNaturelsDaoImpl dao,RoomSQLiteQuery statement,int kind){
     super();
    this.kind=kind;
    this.dao=dao;
    this.statement=statement;
  }

  /**
   * Maps every row of the statement's result to a HabitatNaturel and is reached only through kind
   * 5. It uses the same column mapping as the inlined list branches for kinds 3 and 4, but its
   * finally block also releases the statement.
   */
  private final Object queryHabitats() {
    final AppDatabase_Impl __db = this.dao.__db;
    final Converters __converters = this.dao.__converters;
    final RoomSQLiteQuery _statement = this.statement;
    // The cursor from u0_2.Z is the only handle on the result set. Everything after it sits inside
    // try, so the finally block closes it even when a row fails to map.
    final Cursor _cursor = u0_2.Z(__db, _statement, false);
    try {
      final List<HabitatNaturel> _result;
      // Each column index is looked up once by name before the loop and reused for every row, so
      // per-row work is only reads. The 28 names here follow, in the same order, the 28 arguments
      // passed to the HabitatNaturel constructor below.
      final int _cursorIndexOfId = I_2.E(_cursor, "id");
      final int _cursorIndexOfSiteId = I_2.E(_cursor, "site_id");
      // Column names and local names differ in places: geometrie feeds _tmpEmpriseSpatiale and
      // recouvrement_pct feeds _tmpCouvrature. Trace a value by its column name rather than by the
      // variable name.
      final int _cursorIndexOfEmpriseSpatiale = I_2.E(_cursor, "geometrie");
      final int _cursorIndexOfSurfaceM2 = I_2.E(_cursor, "surface_m2");
      final int _cursorIndexOfCodeHabitat = I_2.E(_cursor, "cd_hab");
      final int _cursorIndexOfLibelle = I_2.E(_cursor, "lb_habitat");
      final int _cursorIndexOfTypologie = I_2.E(_cursor, "cd_typo");
      final int _cursorIndexOfLbCode = I_2.E(_cursor, "lb_code");
      final int _cursorIndexOfCodeEunis = I_2.E(_cursor, "code_eunis");
      final int _cursorIndexOfCodeCorine = I_2.E(_cursor, "code_corine");
      final int _cursorIndexOfCodeN2000 = I_2.E(_cursor, "code_n2000");
      final int _cursorIndexOfIsN2000 = I_2.E(_cursor, "is_n2000");
      final int _cursorIndexOfIsPrioritaire = I_2.E(_cursor, "is_prioritaire");
      final int _cursorIndexOfIsZh = I_2.E(_cursor, "is_zh");
      final int _cursorIndexOfCouvrature = I_2.E(_cursor, "recouvrement_pct");
      final int _cursorIndexOfStrateDominante = I_2.E(_cursor, "strate_dominante");
      final int _cursorIndexOfEtatConservation = I_2.E(_cursor, "etat_conservation");
      final int _cursorIndexOfDynamique = I_2.E(_cursor, "dynamique");
      final int _cursorIndexOfEnjeu = I_2.E(_cursor, "enjeu");
      final int _cursorIndexOfConfiance = I_2.E(_cursor, "confiance");
      final int _cursorIndexOfRemarques = I_2.E(_cursor, "remarques");
      final int _cursorIndexOfCreatedAt = I_2.E(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = I_2.E(_cursor, "updated_at");
      final int _cursorIndexOfCreatedBy = I_2.E(_cursor, "created_by");
      final int _cursorIndexOfDeviceId = I_2.E(_cursor, "device_id");
      final int _cursorIndexOfSyncStatus = I_2.E(_cursor, "sync_status");
      final int _cursorIndexOfSyncVersion = I_2.E(_cursor, "sync_version");
      final int _cursorIndexOfDeletedAt = I_2.E(_cursor, "deleted_at");
      // Presizing with getCount() avoids regrowth while rows are added. For an empty result the
      // list is still created, so this method hands back an empty list, never null.
      _result = new ArrayList<HabitatNaturel>(_cursor.getCount());
      // This relies on the cursor sitting before the first row when it arrives here. Each
      // moveToNext() then advances one row, so rows are added in the order the query returns them
      // until it returns false.
      while(_cursor.moveToNext()) {
        final HabitatNaturel _item;
        final String _tmpId;
        // id and site_id are read with no isNull check, unlike most text columns, so whatever
        // getString returns for them goes straight into the entity.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSiteId;
        _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
        final String _tmpEmpriseSpatiale;
        // Nullable text columns share one pattern: isNull is tested first and getString is called
        // only for a real value. A SQL NULL therefore becomes a Java null without passing through
        // the getter.
        if (_cursor.isNull(_cursorIndexOfEmpriseSpatiale)) {
          _tmpEmpriseSpatiale = null;
        } else {
          _tmpEmpriseSpatiale = _cursor.getString(_cursorIndexOfEmpriseSpatiale);
        }
        final Double _tmpSurfaceM2;
        // For numeric columns the isNull test is what preserves absence. getDouble alone yields a
        // primitive, which cannot be null, so without the check a missing area could not be told
        // apart from a stored number. Here it stays a null Double.
        if (_cursor.isNull(_cursorIndexOfSurfaceM2)) {
          _tmpSurfaceM2 = null;
        } else {
          _tmpSurfaceM2 = _cursor.getDouble(_cursorIndexOfSurfaceM2);
        }
        final Integer _tmpCodeHabitat;
        // The habitat code is kept as a nullable Integer by the same rule; a stored 42 becomes
        // Integer 42, and NULL stays null.
        if (_cursor.isNull(_cursorIndexOfCodeHabitat)) {
          _tmpCodeHabitat = null;
        } else {
          _tmpCodeHabitat = _cursor.getInt(_cursorIndexOfCodeHabitat);
        }
        final String _tmpLibelle;
        if (_cursor.isNull(_cursorIndexOfLibelle)) {
          _tmpLibelle = null;
        } else {
          _tmpLibelle = _cursor.getString(_cursorIndexOfLibelle);
        }
        final String _tmpTypologie;
        if (_cursor.isNull(_cursorIndexOfTypologie)) {
          _tmpTypologie = null;
        } else {
          _tmpTypologie = _cursor.getString(_cursorIndexOfTypologie);
        }
        final String _tmpLbCode;
        if (_cursor.isNull(_cursorIndexOfLbCode)) {
          _tmpLbCode = null;
        } else {
          _tmpLbCode = _cursor.getString(_cursorIndexOfLbCode);
        }
        final String _tmpCodeEunis;
        if (_cursor.isNull(_cursorIndexOfCodeEunis)) {
          _tmpCodeEunis = null;
        } else {
          _tmpCodeEunis = _cursor.getString(_cursorIndexOfCodeEunis);
        }
        final String _tmpCodeCorine;
        if (_cursor.isNull(_cursorIndexOfCodeCorine)) {
          _tmpCodeCorine = null;
        } else {
          _tmpCodeCorine = _cursor.getString(_cursorIndexOfCodeCorine);
        }
        final String _tmpCodeN2000;
        if (_cursor.isNull(_cursorIndexOfCodeN2000)) {
          _tmpCodeN2000 = null;
        } else {
          _tmpCodeN2000 = _cursor.getString(_cursorIndexOfCodeN2000);
        }
        final boolean _tmpIsN2000;
        final int _tmp;
        // Flags are stored as integers and decoded by comparing with zero: 0 gives false and any
        // other value, such as 1 or even 2, gives true. The three flag columns get no isNull
        // check, so each is always read as a plain int.
        _tmp = _cursor.getInt(_cursorIndexOfIsN2000);
        _tmpIsN2000 = _tmp != 0;
        final boolean _tmpIsPrioritaire;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrioritaire);
        _tmpIsPrioritaire = _tmp_1 != 0;
        final boolean _tmpIsZh;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsZh);
        _tmpIsZh = _tmp_2 != 0;
        final Integer _tmpCouvrature;
        // recouvrement_pct is a nullable Integer: a stored 75 becomes 75, and NULL stays null
        // rather than turning into 0.
        if (_cursor.isNull(_cursorIndexOfCouvrature)) {
          _tmpCouvrature = null;
        } else {
          _tmpCouvrature = _cursor.getInt(_cursorIndexOfCouvrature);
        }
        final String _tmpStrateDominante;
        if (_cursor.isNull(_cursorIndexOfStrateDominante)) {
          _tmpStrateDominante = null;
        } else {
          _tmpStrateDominante = _cursor.getString(_cursorIndexOfStrateDominante);
        }
        final String _tmpEtatConservation;
        if (_cursor.isNull(_cursorIndexOfEtatConservation)) {
          _tmpEtatConservation = null;
        } else {
          _tmpEtatConservation = _cursor.getString(_cursorIndexOfEtatConservation);
        }
        final String _tmpDynamique;
        if (_cursor.isNull(_cursorIndexOfDynamique)) {
          _tmpDynamique = null;
        } else {
          _tmpDynamique = _cursor.getString(_cursorIndexOfDynamique);
        }
        final String _tmpEnjeu;
        if (_cursor.isNull(_cursorIndexOfEnjeu)) {
          _tmpEnjeu = null;
        } else {
          _tmpEnjeu = _cursor.getString(_cursorIndexOfEnjeu);
        }
        final String _tmpConfiance;
        // confiance, like sync_status further down, is read without an isNull check, so it is
        // handled as a required text column.
        _tmpConfiance = _cursor.getString(_cursorIndexOfConfiance);
        final String _tmpRemarques;
        if (_cursor.isNull(_cursorIndexOfRemarques)) {
          _tmpRemarques = null;
        } else {
          _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
        }
        final Instant _tmpCreatedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // Timestamps are stored as text and parsed by Converters.stringToInstant. The raw string
        // is read first and is null when the column is NULL, and the converter alone decides which
        // Instant, if any, it yields.
        _tmpCreatedAt = __converters.stringToInstant(_tmp_3);
        // created_at is required: if the converter yields null for any reason, an
        // IllegalStateException aborts the whole query. No partial list is returned, and the
        // finally block still closes the cursor and releases the statement.
        if (_tmpCreatedAt == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
        }
        final Instant _tmpUpdatedAt;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __converters.stringToInstant(_tmp_4);
        // updated_at follows the same non-null rule as created_at, so a single row with a missing
        // or unconvertible update time fails the entire result.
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
        // sync_version is a primitive int with no null check, so the entity always receives an int
        // from this column.
        _tmpSyncVersion = _cursor.getInt(_cursorIndexOfSyncVersion);
        final Instant _tmpDeletedAt;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        // deleted_at is the only timestamp allowed to stay null: a NULL column, or a null from the
        // converter, passes through unchecked into the entity.
        _tmpDeletedAt = __converters.stringToInstant(_tmp_5);
        // Arguments are positional and must track the HabitatNaturel constructor exactly. Swapping
        // two adjacent String arguments, for example code_eunis and code_corine, would still
        // compile and would store each code in the other's slot.
        _item = new HabitatNaturel(_tmpId,_tmpSiteId,_tmpEmpriseSpatiale,_tmpSurfaceM2,_tmpCodeHabitat,_tmpLibelle,_tmpTypologie,_tmpLbCode,_tmpCodeEunis,_tmpCodeCorine,_tmpCodeN2000,_tmpIsN2000,_tmpIsPrioritaire,_tmpIsZh,_tmpCouvrature,_tmpStrateDominante,_tmpEtatConservation,_tmpDynamique,_tmpEnjeu,_tmpConfiance,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
        _result.add(_item);
      }
      // Every row has been mapped by this point. Any row that threw would have left the method
      // before reaching this return.
      return _result;
    }
    finally {
      // The cursor is closed before the statement is released, on the normal return and on any
      // exception thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final Object call() {
    switch(kind){
      // Scalar int query: only column 0 of the first row is read, and any further rows or columns
      // are ignored.
      case 0:{
        final AppDatabase_Impl __db = this.dao.__db;
        final RoomSQLiteQuery _statement = this.statement;
        final Cursor _cursor = u0_2.Z(__db, _statement, false);
        try {
          final int _result;
          // moveToFirst() returns false for an empty result. In that case the result is 0, so an
          // empty result and a stored zero look the same to the caller.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          }
          else {
            _result = 0;
          }
          // Autoboxed to Integer on return, since call() is declared to return Object.
          return _result;
        }
        finally {
          // The statement is released right after the cursor closes, so this instance's statement
          // is not reused after a kind 0 call.
          _cursor.close();
          _statement.release();
        }
      }
      // Identical to kind 0 line for line; the two kinds differ only in the statement the caller
      // supplies, so a change to one branch does not reach the other.
      case 1:{
        final AppDatabase_Impl __db = this.dao.__db;
        final RoomSQLiteQuery _statement = this.statement;
        final Cursor _cursor = u0_2.Z(__db, _statement, false);
        try {
          final int _result;
          if(_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          }
          else {
            _result = 0;
          }
          return _result;
        }
        finally {
          _cursor.close();
          _statement.release();
        }
      }
      // Single-entity lookup: it uses the same column mapping as the list branches, but only the
      // first row is read. Any further matching rows are skipped, and an empty result returns null
      // instead of throwing.
      case 2:{
        final AppDatabase_Impl __db = this.dao.__db;
        final Converters __converters = this.dao.__converters;
        final RoomSQLiteQuery _statement = this.statement;
        final Cursor _cursor = u0_2.Z(__db, _statement, false);
        try {
          final HabitatNaturel _result;
          // All 28 indexes are looked up before moveToFirst(), so this work happens even when no
          // row comes back.
          final int _cursorIndexOfId = I_2.E(_cursor, "id");
          final int _cursorIndexOfSiteId = I_2.E(_cursor, "site_id");
          final int _cursorIndexOfEmpriseSpatiale = I_2.E(_cursor, "geometrie");
          final int _cursorIndexOfSurfaceM2 = I_2.E(_cursor, "surface_m2");
          final int _cursorIndexOfCodeHabitat = I_2.E(_cursor, "cd_hab");
          final int _cursorIndexOfLibelle = I_2.E(_cursor, "lb_habitat");
          final int _cursorIndexOfTypologie = I_2.E(_cursor, "cd_typo");
          final int _cursorIndexOfLbCode = I_2.E(_cursor, "lb_code");
          final int _cursorIndexOfCodeEunis = I_2.E(_cursor, "code_eunis");
          final int _cursorIndexOfCodeCorine = I_2.E(_cursor, "code_corine");
          final int _cursorIndexOfCodeN2000 = I_2.E(_cursor, "code_n2000");
          final int _cursorIndexOfIsN2000 = I_2.E(_cursor, "is_n2000");
          final int _cursorIndexOfIsPrioritaire = I_2.E(_cursor, "is_prioritaire");
          final int _cursorIndexOfIsZh = I_2.E(_cursor, "is_zh");
          final int _cursorIndexOfCouvrature = I_2.E(_cursor, "recouvrement_pct");
          final int _cursorIndexOfStrateDominante = I_2.E(_cursor, "strate_dominante");
          final int _cursorIndexOfEtatConservation = I_2.E(_cursor, "etat_conservation");
          final int _cursorIndexOfDynamique = I_2.E(_cursor, "dynamique");
          final int _cursorIndexOfEnjeu = I_2.E(_cursor, "enjeu");
          final int _cursorIndexOfConfiance = I_2.E(_cursor, "confiance");
          final int _cursorIndexOfRemarques = I_2.E(_cursor, "remarques");
          final int _cursorIndexOfCreatedAt = I_2.E(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = I_2.E(_cursor, "updated_at");
          final int _cursorIndexOfCreatedBy = I_2.E(_cursor, "created_by");
          final int _cursorIndexOfDeviceId = I_2.E(_cursor, "device_id");
          final int _cursorIndexOfSyncStatus = I_2.E(_cursor, "sync_status");
          final int _cursorIndexOfSyncVersion = I_2.E(_cursor, "sync_version");
          final int _cursorIndexOfDeletedAt = I_2.E(_cursor, "deleted_at");
          // moveToFirst() both tests for a row and positions the cursor on it. Every read below is
          // valid only inside this branch.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            // As in the list mapping, id and site_id skip the isNull test and pass through
            // whatever getString returns.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSiteId;
            _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            final String _tmpEmpriseSpatiale;
            if (_cursor.isNull(_cursorIndexOfEmpriseSpatiale)) {
              _tmpEmpriseSpatiale = null;
            } else {
              _tmpEmpriseSpatiale = _cursor.getString(_cursorIndexOfEmpriseSpatiale);
            }
            final Double _tmpSurfaceM2;
            // The surface stays a nullable Double by the same isNull-first rule used for every
            // optional numeric column.
            if (_cursor.isNull(_cursorIndexOfSurfaceM2)) {
              _tmpSurfaceM2 = null;
            } else {
              _tmpSurfaceM2 = _cursor.getDouble(_cursorIndexOfSurfaceM2);
            }
            final Integer _tmpCodeHabitat;
            if (_cursor.isNull(_cursorIndexOfCodeHabitat)) {
              _tmpCodeHabitat = null;
            } else {
              _tmpCodeHabitat = _cursor.getInt(_cursorIndexOfCodeHabitat);
            }
            final String _tmpLibelle;
            if (_cursor.isNull(_cursorIndexOfLibelle)) {
              _tmpLibelle = null;
            } else {
              _tmpLibelle = _cursor.getString(_cursorIndexOfLibelle);
            }
            final String _tmpTypologie;
            if (_cursor.isNull(_cursorIndexOfTypologie)) {
              _tmpTypologie = null;
            } else {
              _tmpTypologie = _cursor.getString(_cursorIndexOfTypologie);
            }
            final String _tmpLbCode;
            if (_cursor.isNull(_cursorIndexOfLbCode)) {
              _tmpLbCode = null;
            } else {
              _tmpLbCode = _cursor.getString(_cursorIndexOfLbCode);
            }
            final String _tmpCodeEunis;
            if (_cursor.isNull(_cursorIndexOfCodeEunis)) {
              _tmpCodeEunis = null;
            } else {
              _tmpCodeEunis = _cursor.getString(_cursorIndexOfCodeEunis);
            }
            final String _tmpCodeCorine;
            if (_cursor.isNull(_cursorIndexOfCodeCorine)) {
              _tmpCodeCorine = null;
            } else {
              _tmpCodeCorine = _cursor.getString(_cursorIndexOfCodeCorine);
            }
            final String _tmpCodeN2000;
            if (_cursor.isNull(_cursorIndexOfCodeN2000)) {
              _tmpCodeN2000 = null;
            } else {
              _tmpCodeN2000 = _cursor.getString(_cursorIndexOfCodeN2000);
            }
            final boolean _tmpIsN2000;
            final int _tmp;
            // The flags are decoded as nonzero-means-true: a stored 1 gives true and 0 gives
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfIsN2000);
            _tmpIsN2000 = _tmp != 0;
            final boolean _tmpIsPrioritaire;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrioritaire);
            _tmpIsPrioritaire = _tmp_1 != 0;
            final boolean _tmpIsZh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsZh);
            _tmpIsZh = _tmp_2 != 0;
            final Integer _tmpCouvrature;
            if (_cursor.isNull(_cursorIndexOfCouvrature)) {
              _tmpCouvrature = null;
            } else {
              _tmpCouvrature = _cursor.getInt(_cursorIndexOfCouvrature);
            }
            final String _tmpStrateDominante;
            if (_cursor.isNull(_cursorIndexOfStrateDominante)) {
              _tmpStrateDominante = null;
            } else {
              _tmpStrateDominante = _cursor.getString(_cursorIndexOfStrateDominante);
            }
            final String _tmpEtatConservation;
            if (_cursor.isNull(_cursorIndexOfEtatConservation)) {
              _tmpEtatConservation = null;
            } else {
              _tmpEtatConservation = _cursor.getString(_cursorIndexOfEtatConservation);
            }
            final String _tmpDynamique;
            if (_cursor.isNull(_cursorIndexOfDynamique)) {
              _tmpDynamique = null;
            } else {
              _tmpDynamique = _cursor.getString(_cursorIndexOfDynamique);
            }
            final String _tmpEnjeu;
            if (_cursor.isNull(_cursorIndexOfEnjeu)) {
              _tmpEnjeu = null;
            } else {
              _tmpEnjeu = _cursor.getString(_cursorIndexOfEnjeu);
            }
            final String _tmpConfiance;
            _tmpConfiance = _cursor.getString(_cursorIndexOfConfiance);
            final String _tmpRemarques;
            if (_cursor.isNull(_cursorIndexOfRemarques)) {
              _tmpRemarques = null;
            } else {
              _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.stringToInstant(_tmp_3);
            // A null created_at throws here, so the caller gets an exception rather than null.
            // Null is reserved for the no-row case.
            if (_tmpCreatedAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final Instant _tmpUpdatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.stringToInstant(_tmp_4);
            // The same required-timestamp rule applies to updated_at for the single row.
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
            final Instant _tmpDeletedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            // The deletion time may be null and is passed on unchecked.
            _tmpDeletedAt = __converters.stringToInstant(_tmp_5);
            // The argument order is the same as in the list mapping; any change to the constructor
            // has to be made in every copy of this call.
            _result = new HabitatNaturel(_tmpId,_tmpSiteId,_tmpEmpriseSpatiale,_tmpSurfaceM2,_tmpCodeHabitat,_tmpLibelle,_tmpTypologie,_tmpLbCode,_tmpCodeEunis,_tmpCodeCorine,_tmpCodeN2000,_tmpIsN2000,_tmpIsPrioritaire,_tmpIsZh,_tmpCouvrature,_tmpStrateDominante,_tmpEtatConservation,_tmpDynamique,_tmpEnjeu,_tmpConfiance,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
          }
          else {
            // No row matched, so the caller receives null rather than an exception.
            _result = null;
          }
          return _result;
        }
        finally {
          // Close-then-release ordering as in the scalar branches: the statement does not outlive
          // this call for kind 2.
          _cursor.close();
          _statement.release();
        }
      }
      // Reads the whole result into a list, just as queryHabitats does, but inline. The cursor is
      // opened on this.statement directly, without a local copy.
      case 3:{
        final AppDatabase_Impl __db = this.dao.__db;
        final Converters __converters = this.dao.__converters;
        // Nothing after this line releases the statement inside this branch.
        final Cursor _cursor = u0_2.Z(__db, this.statement, false);
        try {
          final List<HabitatNaturel> _result;
          final int _cursorIndexOfId = I_2.E(_cursor, "id");
          final int _cursorIndexOfSiteId = I_2.E(_cursor, "site_id");
          final int _cursorIndexOfEmpriseSpatiale = I_2.E(_cursor, "geometrie");
          final int _cursorIndexOfSurfaceM2 = I_2.E(_cursor, "surface_m2");
          final int _cursorIndexOfCodeHabitat = I_2.E(_cursor, "cd_hab");
          final int _cursorIndexOfLibelle = I_2.E(_cursor, "lb_habitat");
          final int _cursorIndexOfTypologie = I_2.E(_cursor, "cd_typo");
          final int _cursorIndexOfLbCode = I_2.E(_cursor, "lb_code");
          final int _cursorIndexOfCodeEunis = I_2.E(_cursor, "code_eunis");
          final int _cursorIndexOfCodeCorine = I_2.E(_cursor, "code_corine");
          final int _cursorIndexOfCodeN2000 = I_2.E(_cursor, "code_n2000");
          final int _cursorIndexOfIsN2000 = I_2.E(_cursor, "is_n2000");
          final int _cursorIndexOfIsPrioritaire = I_2.E(_cursor, "is_prioritaire");
          final int _cursorIndexOfIsZh = I_2.E(_cursor, "is_zh");
          final int _cursorIndexOfCouvrature = I_2.E(_cursor, "recouvrement_pct");
          final int _cursorIndexOfStrateDominante = I_2.E(_cursor, "strate_dominante");
          final int _cursorIndexOfEtatConservation = I_2.E(_cursor, "etat_conservation");
          final int _cursorIndexOfDynamique = I_2.E(_cursor, "dynamique");
          final int _cursorIndexOfEnjeu = I_2.E(_cursor, "enjeu");
          final int _cursorIndexOfConfiance = I_2.E(_cursor, "confiance");
          final int _cursorIndexOfRemarques = I_2.E(_cursor, "remarques");
          final int _cursorIndexOfCreatedAt = I_2.E(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = I_2.E(_cursor, "updated_at");
          final int _cursorIndexOfCreatedBy = I_2.E(_cursor, "created_by");
          final int _cursorIndexOfDeviceId = I_2.E(_cursor, "device_id");
          final int _cursorIndexOfSyncStatus = I_2.E(_cursor, "sync_status");
          final int _cursorIndexOfSyncVersion = I_2.E(_cursor, "sync_version");
          final int _cursorIndexOfDeletedAt = I_2.E(_cursor, "deleted_at");
          // The result is an empty list, never null, when the query returns no rows.
          _result = new ArrayList<HabitatNaturel>(_cursor.getCount());
          // Rows are mapped in cursor order, and the same columns as in queryHabitats are checked
          // for null.
          while(_cursor.moveToNext()) {
            final HabitatNaturel _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSiteId;
            _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            final String _tmpEmpriseSpatiale;
            if (_cursor.isNull(_cursorIndexOfEmpriseSpatiale)) {
              _tmpEmpriseSpatiale = null;
            } else {
              _tmpEmpriseSpatiale = _cursor.getString(_cursorIndexOfEmpriseSpatiale);
            }
            final Double _tmpSurfaceM2;
            if (_cursor.isNull(_cursorIndexOfSurfaceM2)) {
              _tmpSurfaceM2 = null;
            } else {
              _tmpSurfaceM2 = _cursor.getDouble(_cursorIndexOfSurfaceM2);
            }
            final Integer _tmpCodeHabitat;
            if (_cursor.isNull(_cursorIndexOfCodeHabitat)) {
              _tmpCodeHabitat = null;
            } else {
              _tmpCodeHabitat = _cursor.getInt(_cursorIndexOfCodeHabitat);
            }
            final String _tmpLibelle;
            if (_cursor.isNull(_cursorIndexOfLibelle)) {
              _tmpLibelle = null;
            } else {
              _tmpLibelle = _cursor.getString(_cursorIndexOfLibelle);
            }
            final String _tmpTypologie;
            if (_cursor.isNull(_cursorIndexOfTypologie)) {
              _tmpTypologie = null;
            } else {
              _tmpTypologie = _cursor.getString(_cursorIndexOfTypologie);
            }
            final String _tmpLbCode;
            if (_cursor.isNull(_cursorIndexOfLbCode)) {
              _tmpLbCode = null;
            } else {
              _tmpLbCode = _cursor.getString(_cursorIndexOfLbCode);
            }
            final String _tmpCodeEunis;
            if (_cursor.isNull(_cursorIndexOfCodeEunis)) {
              _tmpCodeEunis = null;
            } else {
              _tmpCodeEunis = _cursor.getString(_cursorIndexOfCodeEunis);
            }
            final String _tmpCodeCorine;
            if (_cursor.isNull(_cursorIndexOfCodeCorine)) {
              _tmpCodeCorine = null;
            } else {
              _tmpCodeCorine = _cursor.getString(_cursorIndexOfCodeCorine);
            }
            final String _tmpCodeN2000;
            if (_cursor.isNull(_cursorIndexOfCodeN2000)) {
              _tmpCodeN2000 = null;
            } else {
              _tmpCodeN2000 = _cursor.getString(_cursorIndexOfCodeN2000);
            }
            final boolean _tmpIsN2000;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsN2000);
            _tmpIsN2000 = _tmp != 0;
            final boolean _tmpIsPrioritaire;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrioritaire);
            _tmpIsPrioritaire = _tmp_1 != 0;
            final boolean _tmpIsZh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsZh);
            _tmpIsZh = _tmp_2 != 0;
            final Integer _tmpCouvrature;
            if (_cursor.isNull(_cursorIndexOfCouvrature)) {
              _tmpCouvrature = null;
            } else {
              _tmpCouvrature = _cursor.getInt(_cursorIndexOfCouvrature);
            }
            final String _tmpStrateDominante;
            if (_cursor.isNull(_cursorIndexOfStrateDominante)) {
              _tmpStrateDominante = null;
            } else {
              _tmpStrateDominante = _cursor.getString(_cursorIndexOfStrateDominante);
            }
            final String _tmpEtatConservation;
            if (_cursor.isNull(_cursorIndexOfEtatConservation)) {
              _tmpEtatConservation = null;
            } else {
              _tmpEtatConservation = _cursor.getString(_cursorIndexOfEtatConservation);
            }
            final String _tmpDynamique;
            if (_cursor.isNull(_cursorIndexOfDynamique)) {
              _tmpDynamique = null;
            } else {
              _tmpDynamique = _cursor.getString(_cursorIndexOfDynamique);
            }
            final String _tmpEnjeu;
            if (_cursor.isNull(_cursorIndexOfEnjeu)) {
              _tmpEnjeu = null;
            } else {
              _tmpEnjeu = _cursor.getString(_cursorIndexOfEnjeu);
            }
            final String _tmpConfiance;
            _tmpConfiance = _cursor.getString(_cursorIndexOfConfiance);
            final String _tmpRemarques;
            if (_cursor.isNull(_cursorIndexOfRemarques)) {
              _tmpRemarques = null;
            } else {
              _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // The timestamp text goes through the shared converter; created_at and updated_at must
            // come back non-null or the branch throws.
            _tmpCreatedAt = __converters.stringToInstant(_tmp_3);
            if (_tmpCreatedAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final Instant _tmpUpdatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __converters.stringToInstant(_tmp_4);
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
            final Instant _tmpDeletedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            // deleted_at is left nullable here as in every other mapping.
            _tmpDeletedAt = __converters.stringToInstant(_tmp_5);
            // The argument order must match the other three constructor calls in this class
            // exactly.
            _item = new HabitatNaturel(_tmpId,_tmpSiteId,_tmpEmpriseSpatiale,_tmpSurfaceM2,_tmpCodeHabitat,_tmpLibelle,_tmpTypologie,_tmpLbCode,_tmpCodeEunis,_tmpCodeCorine,_tmpCodeN2000,_tmpIsN2000,_tmpIsPrioritaire,_tmpIsZh,_tmpCouvrature,_tmpStrateDominante,_tmpEtatConservation,_tmpDynamique,_tmpEnjeu,_tmpConfiance,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
            _result.add(_item);
          }
          // The list holds one entity per row visited by the loop.
          return _result;
        }
        finally {
          // Only the cursor is closed here; unlike kinds 0, 1, 2, 5 and the default branch, no
          // release() follows.
          _cursor.close();
        }
      }
      // Same body as kind 3, including the cursor-only finally; the two differ only in which
      // statement the caller binds.
      case 4:{
        final AppDatabase_Impl __db = this.dao.__db;
        final Converters __converters = this.dao.__converters;
        // As in kind 3, this.statement is passed straight in and is not released by this branch.
        final Cursor _cursor = u0_2.Z(__db, this.statement, false);
        try {
          final List<HabitatNaturel> _result;
          final int _cursorIndexOfId = I_2.E(_cursor, "id");
          final int _cursorIndexOfSiteId = I_2.E(_cursor, "site_id");
          final int _cursorIndexOfEmpriseSpatiale = I_2.E(_cursor, "geometrie");
          final int _cursorIndexOfSurfaceM2 = I_2.E(_cursor, "surface_m2");
          final int _cursorIndexOfCodeHabitat = I_2.E(_cursor, "cd_hab");
          final int _cursorIndexOfLibelle = I_2.E(_cursor, "lb_habitat");
          final int _cursorIndexOfTypologie = I_2.E(_cursor, "cd_typo");
          final int _cursorIndexOfLbCode = I_2.E(_cursor, "lb_code");
          final int _cursorIndexOfCodeEunis = I_2.E(_cursor, "code_eunis");
          final int _cursorIndexOfCodeCorine = I_2.E(_cursor, "code_corine");
          final int _cursorIndexOfCodeN2000 = I_2.E(_cursor, "code_n2000");
          final int _cursorIndexOfIsN2000 = I_2.E(_cursor, "is_n2000");
          final int _cursorIndexOfIsPrioritaire = I_2.E(_cursor, "is_prioritaire");
          final int _cursorIndexOfIsZh = I_2.E(_cursor, "is_zh");
          final int _cursorIndexOfCouvrature = I_2.E(_cursor, "recouvrement_pct");
          final int _cursorIndexOfStrateDominante = I_2.E(_cursor, "strate_dominante");
          final int _cursorIndexOfEtatConservation = I_2.E(_cursor, "etat_conservation");
          final int _cursorIndexOfDynamique = I_2.E(_cursor, "dynamique");
          final int _cursorIndexOfEnjeu = I_2.E(_cursor, "enjeu");
          final int _cursorIndexOfConfiance = I_2.E(_cursor, "confiance");
          final int _cursorIndexOfRemarques = I_2.E(_cursor, "remarques");
          final int _cursorIndexOfCreatedAt = I_2.E(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = I_2.E(_cursor, "updated_at");
          final int _cursorIndexOfCreatedBy = I_2.E(_cursor, "created_by");
          final int _cursorIndexOfDeviceId = I_2.E(_cursor, "device_id");
          final int _cursorIndexOfSyncStatus = I_2.E(_cursor, "sync_status");
          final int _cursorIndexOfSyncVersion = I_2.E(_cursor, "sync_version");
          final int _cursorIndexOfDeletedAt = I_2.E(_cursor, "deleted_at");
          // An empty result still produces a non-null, empty list.
          _result = new ArrayList<HabitatNaturel>(_cursor.getCount());
          // One entity is added per row, in the order the cursor returns them.
          while(_cursor.moveToNext()) {
            final HabitatNaturel _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSiteId;
            _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            final String _tmpEmpriseSpatiale;
            if (_cursor.isNull(_cursorIndexOfEmpriseSpatiale)) {
              _tmpEmpriseSpatiale = null;
            } else {
              _tmpEmpriseSpatiale = _cursor.getString(_cursorIndexOfEmpriseSpatiale);
            }
            final Double _tmpSurfaceM2;
            if (_cursor.isNull(_cursorIndexOfSurfaceM2)) {
              _tmpSurfaceM2 = null;
            } else {
              _tmpSurfaceM2 = _cursor.getDouble(_cursorIndexOfSurfaceM2);
            }
            final Integer _tmpCodeHabitat;
            if (_cursor.isNull(_cursorIndexOfCodeHabitat)) {
              _tmpCodeHabitat = null;
            } else {
              _tmpCodeHabitat = _cursor.getInt(_cursorIndexOfCodeHabitat);
            }
            final String _tmpLibelle;
            if (_cursor.isNull(_cursorIndexOfLibelle)) {
              _tmpLibelle = null;
            } else {
              _tmpLibelle = _cursor.getString(_cursorIndexOfLibelle);
            }
            final String _tmpTypologie;
            if (_cursor.isNull(_cursorIndexOfTypologie)) {
              _tmpTypologie = null;
            } else {
              _tmpTypologie = _cursor.getString(_cursorIndexOfTypologie);
            }
            final String _tmpLbCode;
            if (_cursor.isNull(_cursorIndexOfLbCode)) {
              _tmpLbCode = null;
            } else {
              _tmpLbCode = _cursor.getString(_cursorIndexOfLbCode);
            }
            final String _tmpCodeEunis;
            if (_cursor.isNull(_cursorIndexOfCodeEunis)) {
              _tmpCodeEunis = null;
            } else {
              _tmpCodeEunis = _cursor.getString(_cursorIndexOfCodeEunis);
            }
            final String _tmpCodeCorine;
            if (_cursor.isNull(_cursorIndexOfCodeCorine)) {
              _tmpCodeCorine = null;
            } else {
              _tmpCodeCorine = _cursor.getString(_cursorIndexOfCodeCorine);
            }
            final String _tmpCodeN2000;
            if (_cursor.isNull(_cursorIndexOfCodeN2000)) {
              _tmpCodeN2000 = null;
            } else {
              _tmpCodeN2000 = _cursor.getString(_cursorIndexOfCodeN2000);
            }
            final boolean _tmpIsN2000;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsN2000);
            _tmpIsN2000 = _tmp != 0;
            final boolean _tmpIsPrioritaire;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrioritaire);
            _tmpIsPrioritaire = _tmp_1 != 0;
            final boolean _tmpIsZh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsZh);
            _tmpIsZh = _tmp_2 != 0;
            final Integer _tmpCouvrature;
            if (_cursor.isNull(_cursorIndexOfCouvrature)) {
              _tmpCouvrature = null;
            } else {
              _tmpCouvrature = _cursor.getInt(_cursorIndexOfCouvrature);
            }
            final String _tmpStrateDominante;
            if (_cursor.isNull(_cursorIndexOfStrateDominante)) {
              _tmpStrateDominante = null;
            } else {
              _tmpStrateDominante = _cursor.getString(_cursorIndexOfStrateDominante);
            }
            final String _tmpEtatConservation;
            if (_cursor.isNull(_cursorIndexOfEtatConservation)) {
              _tmpEtatConservation = null;
            } else {
              _tmpEtatConservation = _cursor.getString(_cursorIndexOfEtatConservation);
            }
            final String _tmpDynamique;
            if (_cursor.isNull(_cursorIndexOfDynamique)) {
              _tmpDynamique = null;
            } else {
              _tmpDynamique = _cursor.getString(_cursorIndexOfDynamique);
            }
            final String _tmpEnjeu;
            if (_cursor.isNull(_cursorIndexOfEnjeu)) {
              _tmpEnjeu = null;
            } else {
              _tmpEnjeu = _cursor.getString(_cursorIndexOfEnjeu);
            }
            final String _tmpConfiance;
            _tmpConfiance = _cursor.getString(_cursorIndexOfConfiance);
            final String _tmpRemarques;
            if (_cursor.isNull(_cursorIndexOfRemarques)) {
              _tmpRemarques = null;
            } else {
              _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
            }
            final Instant _tmpCreatedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // A null from the converter for created_at aborts the whole list, and the finally
            // block still closes the cursor.
            _tmpCreatedAt = __converters.stringToInstant(_tmp_3);
            if (_tmpCreatedAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final Instant _tmpUpdatedAt;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            // updated_at must also convert to a non-null Instant for every row.
            _tmpUpdatedAt = __converters.stringToInstant(_tmp_4);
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
            final Instant _tmpDeletedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            // No null check is applied, so rows with and without a deletion time are both kept.
            _tmpDeletedAt = __converters.stringToInstant(_tmp_5);
            // Positional argument order, shared with the other three entity constructions in this
            // class.
            _item = new HabitatNaturel(_tmpId,_tmpSiteId,_tmpEmpriseSpatiale,_tmpSurfaceM2,_tmpCodeHabitat,_tmpLibelle,_tmpTypologie,_tmpLbCode,_tmpCodeEunis,_tmpCodeCorine,_tmpCodeN2000,_tmpIsN2000,_tmpIsPrioritaire,_tmpIsZh,_tmpCouvrature,_tmpStrateDominante,_tmpEtatConservation,_tmpDynamique,_tmpEnjeu,_tmpConfiance,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
            _result.add(_item);
          }
          // The mapped list is returned before the finally block runs, which closes the cursor
          // only.
          return _result;
        }
        finally {
          // The cursor is closed on success and on failure alike; the statement's lifetime is left
          // to finalize.
          _cursor.close();
        }
      }
      case 5:{
        // Delegates to queryHabitats, which maps the same columns as kinds 3 and 4 and also
        // releases the statement in its finally block.
        return this.queryHabitats();
      }
      // Any kind other than 0 to 5, including negative values, lands here. It returns column 0 of
      // the first row as a double, boxed to Double.
      default:{
        final AppDatabase_Impl __db = this.dao.__db;
        final RoomSQLiteQuery _statement = this.statement;
        final Cursor _cursor = u0_2.Z(__db, _statement, false);
        try {
          final double _result;
          // With no rows the result is 0.0, not null, so an empty result and a stored zero look
          // the same.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getDouble(0);
          }
          else {
            _result = 0.0;
          }
          // The primitive double is autoboxed to Double because call() returns Object.
          return _result;
        }
        finally {
          // The cursor is closed, then the statement is released, matching the other scalar
          // branches.
          _cursor.close();
          _statement.release();
        }
      }
    }

  }

  // Cases 3 and 4 do not release their statement after the query; it is released here.
  @Override
  public void finalize() throws Throwable {
    // Only kinds 3 and 4 release the statement here, matching the two branches whose finally
    // blocks skip it. Those two cases return without calling super.finalize().
    switch(kind){
      case 3:{
        // This runs only when the object is finalized, so for kind 3 the statement's release is
        // tied to garbage collection of this instance rather than to call() ending.
        statement.release();
        return;
      }
      case 4:{
        // Kind 4 is handled the same way as kind 3: a release with no chained super.finalize().
        statement.release();
        return;
      }
      default:{
        // Every other kind already released its statement inside call(), so only the inherited
        // finalize runs.
        super.finalize();
        return;
      }
    }
  }
}
