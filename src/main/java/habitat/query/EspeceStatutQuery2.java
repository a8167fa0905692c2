/*
 * Runs one prepared statement against the owning DAO's database and shapes the result according to
 * a kind number fixed when the object is built. Each call opens a cursor through DbUtil and finds
 * column positions by name through CursorUtil. Depending on the kind, it produces a single int, a
 * list of EspeceStatutDetail rows, or one EspeceStatutDetail or null. Every branch then closes the
 * cursor and calls c() on the statement inside a finally block. Only the three final fields are
 * read, so every call reuses the same owner and statement objects.
 */
package habitat.query;

import android.database.Cursor;

import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.EspeceStatutDetail;

import cursorutil.CursorUtil;
import dbutil.DbUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The return type is Object because the kinds yield different types. Kind 0 gives a boxed Integer;
 * kinds 1, 2, 4, 5 and every unlisted value give a List; kinds 3 and 6 give one EspeceStatutDetail
 * or null. Callers must cast according to the kind they passed in.
 */
public final class EspeceStatutQuery2 implements Callable<Object> {
  /**
   * Picks the branch in call(). Any value other than 0 to 6, including negatives, falls through to
   * the default list mapping.
   */
  public final int kind;
  /**
   * Supplies the database through its db field. That field is read afresh on every call, not
   * captured at construction.
   */
  public final EspeceStatutDetailDaoImpl owner;

  /**
   * The statement executed on every call. The same instance goes to DbUtil each time and has c()
   * invoked on it after each run.
   */
  public final androidx.room.A_2 query;
  /**
   * Stores all three references without checks, so a null owner or query only shows up when call()
   * dereferences it.
   */
  public EspeceStatutQuery2(EspeceStatutDetailDaoImpl owner, androidx.room.A_2 query, int kind) {
    this.kind = kind; this.owner = owner;  this.query = query;
  }

/**
 * Dispatches on kind. Every branch follows the same order: query, map, close the cursor, then call
 * c() on the statement. The statement is therefore touched only after the cursor is finished with
 * it, even when mapping throws.
 */
@Override
public final Object call() {
    switch (this.kind) {
      case 0: {
        final AppDatabase_Impl _db = this.owner.db;
        final androidx.room.A_2 _statement = this.query;
        // The cursor is opened before the try. If opening fails, the finally block never runs, so
        // c() is not called on that path.
        final Cursor _cursor = DbUtil.queryCursor(_db, _statement, false);
        try {
          final int _tmpResult;
          // Only the first column of the first row counts. Rows [[42],[7]] give 42, and an empty
          // result gives 0 rather than null, so a caller cannot tell no rows from a stored 0.
          if (_cursor.moveToFirst()) {
            _tmpResult = _cursor.getInt(0);
          } else {
            _tmpResult = 0;
          }
          // Autoboxed to Integer because call() returns Object.
          return _tmpResult;
        } finally {
          // Runs on both the normal return and any exception thrown while reading. The cursor is
          // always closed before c() is called on the statement.
          _cursor.close();
          _statement.c();
        }
      }
      case 1: {
        final AppDatabase_Impl _db = this.owner.db;
        final androidx.room.A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.queryCursor(_db, _statement, false);
        try {
          // Column positions are looked up by name once per call and reused for every row. The
          // statement's column names or aliases must match these strings exactly, but their order
          // in the SELECT does not matter.
          final int _columnIndexOfId = CursorUtil.columnIndex(_cursor, "id");
          final int _columnIndexOfCdNom = CursorUtil.columnIndex(_cursor, "cd_nom");
          final int _columnIndexOfCdRef = CursorUtil.columnIndex(_cursor, "cd_ref");
          final int _columnIndexOfCdTypeStatut = CursorUtil.columnIndex(_cursor, "cd_type_statut");
          final int _columnIndexOfCodeStatut = CursorUtil.columnIndex(_cursor, "code_statut");
          final int _columnIndexOfLabelStatut = CursorUtil.columnIndex(_cursor, "label_statut");
          final int _columnIndexOfCdSig = CursorUtil.columnIndex(_cursor, "cd_sig");
          // Presized to the cursor's row count. An empty result yields an empty list, never null.
          final List<EspeceStatutDetail> _result = new ArrayList<EspeceStatutDetail>(_cursor.getCount());
          // Walks forward from the cursor's current position to its end. With three rows the list
          // ends with three items, in cursor order.
          while (_cursor.moveToNext()) {
            final EspeceStatutDetail _item;
            final long _tmpId;
            // The id is read as a long and the two codes as ints, matching the constructor's
            // parameter types.
            _tmpId = _cursor.getLong(_columnIndexOfId);
            final int _tmpCdNom;
            _tmpCdNom = _cursor.getInt(_columnIndexOfCdNom);
            final int _tmpCdRef;
            _tmpCdRef = _cursor.getInt(_columnIndexOfCdRef);
            final String _tmpCdTypeStatut;
            // Text columns are read with no isNull check. Whatever getString yields for a NULL
            // cell goes straight into the entity.
            _tmpCdTypeStatut = _cursor.getString(_columnIndexOfCdTypeStatut);
            final String _tmpCodeStatut;
            _tmpCodeStatut = _cursor.getString(_columnIndexOfCodeStatut);
            final String _tmpLabelStatut;
            _tmpLabelStatut = _cursor.getString(_columnIndexOfLabelStatut);
            final String _tmpCdSig;
            _tmpCdSig = _cursor.getString(_columnIndexOfCdSig);
            // Arguments follow the EspeceStatutDetail constructor order. The four String values
            // share a type, so swapping two of them would still compile but fill the wrong fields.
            _item = new EspeceStatutDetail(_tmpId,_tmpCdNom,_tmpCdRef,_tmpCdTypeStatut,_tmpCodeStatut,_tmpLabelStatut,_tmpCdSig);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Same cleanup order as kind 0: cursor first, then the statement.
          _cursor.close();
          _statement.c();
        }
      }
      // Maps rows exactly as kind 1 does, so the result depends only on the statement supplied.
      case 2: {
        final AppDatabase_Impl _db = this.owner.db;
        final androidx.room.A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.queryCursor(_db, _statement, false);
        try {
          final int _columnIndexOfId = CursorUtil.columnIndex(_cursor, "id");
          final int _columnIndexOfCdNom = CursorUtil.columnIndex(_cursor, "cd_nom");
          final int _columnIndexOfCdRef = CursorUtil.columnIndex(_cursor, "cd_ref");
          final int _columnIndexOfCdTypeStatut = CursorUtil.columnIndex(_cursor, "cd_type_statut");
          final int _columnIndexOfCodeStatut = CursorUtil.columnIndex(_cursor, "code_statut");
          final int _columnIndexOfLabelStatut = CursorUtil.columnIndex(_cursor, "label_statut");
          final int _columnIndexOfCdSig = CursorUtil.columnIndex(_cursor, "cd_sig");
          // Same presizing as kind 1: capacity equals the row count, and zero rows give an empty
          // list.
          final List<EspeceStatutDetail> _result = new ArrayList<EspeceStatutDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EspeceStatutDetail _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_columnIndexOfId);
            final int _tmpCdNom;
            _tmpCdNom = _cursor.getInt(_columnIndexOfCdNom);
            final int _tmpCdRef;
            _tmpCdRef = _cursor.getInt(_columnIndexOfCdRef);
            final String _tmpCdTypeStatut;
            _tmpCdTypeStatut = _cursor.getString(_columnIndexOfCdTypeStatut);
            final String _tmpCodeStatut;
            _tmpCodeStatut = _cursor.getString(_columnIndexOfCodeStatut);
            final String _tmpLabelStatut;
            _tmpLabelStatut = _cursor.getString(_columnIndexOfLabelStatut);
            final String _tmpCdSig;
            _tmpCdSig = _cursor.getString(_columnIndexOfCdSig);
            // Constructor order must stay aligned with the column reads above, as in kind 1.
            _item = new EspeceStatutDetail(_tmpId,_tmpCdNom,_tmpCdRef,_tmpCdTypeStatut,_tmpCodeStatut,_tmpLabelStatut,_tmpCdSig);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.c();
        }
      }
      // Single-row variant with the same column lookups as the list kinds.
      case 3: {
        final AppDatabase_Impl _db = this.owner.db;
        final androidx.room.A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.queryCursor(_db, _statement, false);
        try {
          final int _columnIndexOfId = CursorUtil.columnIndex(_cursor, "id");
          final int _columnIndexOfCdNom = CursorUtil.columnIndex(_cursor, "cd_nom");
          final int _columnIndexOfCdRef = CursorUtil.columnIndex(_cursor, "cd_ref");
          final int _columnIndexOfCdTypeStatut = CursorUtil.columnIndex(_cursor, "cd_type_statut");
          final int _columnIndexOfCodeStatut = CursorUtil.columnIndex(_cursor, "code_statut");
          final int _columnIndexOfLabelStatut = CursorUtil.columnIndex(_cursor, "label_statut");
          final int _columnIndexOfCdSig = CursorUtil.columnIndex(_cursor, "cd_sig");
          final EspeceStatutDetail _result;
          // Maps at most one row. Of three matching rows only the first becomes the result, and
          // with none the result is null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_columnIndexOfId);
            final int _tmpCdNom;
            _tmpCdNom = _cursor.getInt(_columnIndexOfCdNom);
            final int _tmpCdRef;
            _tmpCdRef = _cursor.getInt(_columnIndexOfCdRef);
            final String _tmpCdTypeStatut;
            _tmpCdTypeStatut = _cursor.getString(_columnIndexOfCdTypeStatut);
            final String _tmpCodeStatut;
            _tmpCodeStatut = _cursor.getString(_columnIndexOfCodeStatut);
            final String _tmpLabelStatut;
            _tmpLabelStatut = _cursor.getString(_columnIndexOfLabelStatut);
            final String _tmpCdSig;
            _tmpCdSig = _cursor.getString(_columnIndexOfCdSig);
            _result = new EspeceStatutDetail(_tmpId,_tmpCdNom,_tmpCdRef,_tmpCdTypeStatut,_tmpCodeStatut,_tmpLabelStatut,_tmpCdSig);
          } else {
            // Null marks an empty result, so callers of kinds 3 and 6 must handle it.
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup runs even when the result is null, the same as in the list kinds.
          _cursor.close();
          _statement.c();
        }
      }
      // Same list mapping as kind 1.
      case 4: {
        final AppDatabase_Impl _db = this.owner.db;
        final androidx.room.A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.queryCursor(_db, _statement, false);
        try {
          final int _columnIndexOfId = CursorUtil.columnIndex(_cursor, "id");
          final int _columnIndexOfCdNom = CursorUtil.columnIndex(_cursor, "cd_nom");
          final int _columnIndexOfCdRef = CursorUtil.columnIndex(_cursor, "cd_ref");
          final int _columnIndexOfCdTypeStatut = CursorUtil.columnIndex(_cursor, "cd_type_statut");
          final int _columnIndexOfCodeStatut = CursorUtil.columnIndex(_cursor, "code_statut");
          final int _columnIndexOfLabelStatut = CursorUtil.columnIndex(_cursor, "label_statut");
          final int _columnIndexOfCdSig = CursorUtil.columnIndex(_cursor, "cd_sig");
          // An empty result again gives an empty list rather than null.
          final List<EspeceStatutDetail> _result = new ArrayList<EspeceStatutDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EspeceStatutDetail _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_columnIndexOfId);
            final int _tmpCdNom;
            _tmpCdNom = _cursor.getInt(_columnIndexOfCdNom);
            final int _tmpCdRef;
            _tmpCdRef = _cursor.getInt(_columnIndexOfCdRef);
            final String _tmpCdTypeStatut;
            _tmpCdTypeStatut = _cursor.getString(_columnIndexOfCdTypeStatut);
            final String _tmpCodeStatut;
            _tmpCodeStatut = _cursor.getString(_columnIndexOfCodeStatut);
            final String _tmpLabelStatut;
            _tmpLabelStatut = _cursor.getString(_columnIndexOfLabelStatut);
            final String _tmpCdSig;
            _tmpCdSig = _cursor.getString(_columnIndexOfCdSig);
            _item = new EspeceStatutDetail(_tmpId,_tmpCdNom,_tmpCdRef,_tmpCdTypeStatut,_tmpCodeStatut,_tmpLabelStatut,_tmpCdSig);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.c();
        }
      }
      // Same list mapping as kind 1.
      case 5: {
        final AppDatabase_Impl _db = this.owner.db;
        final androidx.room.A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.queryCursor(_db, _statement, false);
        try {
          final int _columnIndexOfId = CursorUtil.columnIndex(_cursor, "id");
          final int _columnIndexOfCdNom = CursorUtil.columnIndex(_cursor, "cd_nom");
          final int _columnIndexOfCdRef = CursorUtil.columnIndex(_cursor, "cd_ref");
          final int _columnIndexOfCdTypeStatut = CursorUtil.columnIndex(_cursor, "cd_type_statut");
          final int _columnIndexOfCodeStatut = CursorUtil.columnIndex(_cursor, "code_statut");
          final int _columnIndexOfLabelStatut = CursorUtil.columnIndex(_cursor, "label_statut");
          final int _columnIndexOfCdSig = CursorUtil.columnIndex(_cursor, "cd_sig");
          final List<EspeceStatutDetail> _result = new ArrayList<EspeceStatutDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EspeceStatutDetail _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_columnIndexOfId);
            final int _tmpCdNom;
            _tmpCdNom = _cursor.getInt(_columnIndexOfCdNom);
            final int _tmpCdRef;
            _tmpCdRef = _cursor.getInt(_columnIndexOfCdRef);
            final String _tmpCdTypeStatut;
            _tmpCdTypeStatut = _cursor.getString(_columnIndexOfCdTypeStatut);
            final String _tmpCodeStatut;
            _tmpCodeStatut = _cursor.getString(_columnIndexOfCodeStatut);
            final String _tmpLabelStatut;
            _tmpLabelStatut = _cursor.getString(_columnIndexOfLabelStatut);
            final String _tmpCdSig;
            _tmpCdSig = _cursor.getString(_columnIndexOfCdSig);
            _item = new EspeceStatutDetail(_tmpId,_tmpCdNom,_tmpCdRef,_tmpCdTypeStatut,_tmpCodeStatut,_tmpLabelStatut,_tmpCdSig);
            // Items are appended in cursor order; no sorting or de-duplication happens here.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.c();
        }
      }
      // Same single-row mapping as kind 3: first row or null.
      case 6: {
        final AppDatabase_Impl _db = this.owner.db;
        final androidx.room.A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.queryCursor(_db, _statement, false);
        try {
          final int _columnIndexOfId = CursorUtil.columnIndex(_cursor, "id");
          final int _columnIndexOfCdNom = CursorUtil.columnIndex(_cursor, "cd_nom");
          final int _columnIndexOfCdRef = CursorUtil.columnIndex(_cursor, "cd_ref");
          final int _columnIndexOfCdTypeStatut = CursorUtil.columnIndex(_cursor, "cd_type_statut");
          final int _columnIndexOfCodeStatut = CursorUtil.columnIndex(_cursor, "code_statut");
          final int _columnIndexOfLabelStatut = CursorUtil.columnIndex(_cursor, "label_statut");
          final int _columnIndexOfCdSig = CursorUtil.columnIndex(_cursor, "cd_sig");
          final EspeceStatutDetail _result;
          // Rows after the first are ignored; with no rows the result is null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_columnIndexOfId);
            final int _tmpCdNom;
            _tmpCdNom = _cursor.getInt(_columnIndexOfCdNom);
            final int _tmpCdRef;
            _tmpCdRef = _cursor.getInt(_columnIndexOfCdRef);
            final String _tmpCdTypeStatut;
            _tmpCdTypeStatut = _cursor.getString(_columnIndexOfCdTypeStatut);
            final String _tmpCodeStatut;
            _tmpCodeStatut = _cursor.getString(_columnIndexOfCodeStatut);
            final String _tmpLabelStatut;
            _tmpLabelStatut = _cursor.getString(_columnIndexOfLabelStatut);
            final String _tmpCdSig;
            _tmpCdSig = _cursor.getString(_columnIndexOfCdSig);
            _result = new EspeceStatutDetail(_tmpId,_tmpCdNom,_tmpCdRef,_tmpCdTypeStatut,_tmpCodeStatut,_tmpLabelStatut,_tmpCdSig);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.c();
        }
      }
      // Catches every kind not listed above and maps all rows into a list, as kind 1 does.
      default: {
        final AppDatabase_Impl _db = this.owner.db;
        final androidx.room.A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.queryCursor(_db, _statement, false);
        try {
          final int _columnIndexOfId = CursorUtil.columnIndex(_cursor, "id");
          final int _columnIndexOfCdNom = CursorUtil.columnIndex(_cursor, "cd_nom");
          final int _columnIndexOfCdRef = CursorUtil.columnIndex(_cursor, "cd_ref");
          final int _columnIndexOfCdTypeStatut = CursorUtil.columnIndex(_cursor, "cd_type_statut");
          final int _columnIndexOfCodeStatut = CursorUtil.columnIndex(_cursor, "code_statut");
          final int _columnIndexOfLabelStatut = CursorUtil.columnIndex(_cursor, "label_statut");
          final int _columnIndexOfCdSig = CursorUtil.columnIndex(_cursor, "cd_sig");
          // Capacity equals the row count, so a zero-row result yields an empty list.
          final List<EspeceStatutDetail> _result = new ArrayList<EspeceStatutDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EspeceStatutDetail _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_columnIndexOfId);
            final int _tmpCdNom;
            _tmpCdNom = _cursor.getInt(_columnIndexOfCdNom);
            final int _tmpCdRef;
            _tmpCdRef = _cursor.getInt(_columnIndexOfCdRef);
            final String _tmpCdTypeStatut;
            _tmpCdTypeStatut = _cursor.getString(_columnIndexOfCdTypeStatut);
            final String _tmpCodeStatut;
            _tmpCodeStatut = _cursor.getString(_columnIndexOfCodeStatut);
            final String _tmpLabelStatut;
            _tmpLabelStatut = _cursor.getString(_columnIndexOfLabelStatut);
            final String _tmpCdSig;
            _tmpCdSig = _cursor.getString(_columnIndexOfCdSig);
            _item = new EspeceStatutDetail(_tmpId,_tmpCdNom,_tmpCdRef,_tmpCdTypeStatut,_tmpCodeStatut,_tmpLabelStatut,_tmpCdSig);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed, then c() is called on the statement, on every exit from this
          // branch.
          _cursor.close();
          _statement.c();
        }
      }
    }
  }
}
