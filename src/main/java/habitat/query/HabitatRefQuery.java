/*
 * Wraps one prepared A_2 statement and the owning DAO so a caller can run the query later through
 * Callable.call() and get the rows back as Java values. The queryKind fixed at construction picks
 * the result shape. Kinds 0, 2, 3 and 4 yield an Integer from the first cell, and kind 1 yields a
 * list of TypoCount pairs. Kinds 8 and 10 yield one HabitatRef or null, and every other kind
 * yields a list of HabitatRef. Each branch opens a Cursor through DbUtil.query, maps the rows and
 * closes the cursor in a finally block. Most branches also call c() on the statement there, while
 * kinds 5, 6, 7 and 11 leave that call to finalize().
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.A_2;

import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.HabitatRef;

import cursorutil.CursorUtil;
import dbutil.DbUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Runs one habitat DAO query and maps its rows; queryKind selects which query shape is read.
@SuppressWarnings("unchecked")
public final class HabitatRefQuery implements Callable<Object> {
    /**
     * Picks the branch of call(). Kinds 0, 2, 3 and 4 give an Integer, kind 1 gives a TypoCount
     * list, and kinds 8 and 10 give a single HabitatRef or null. Kinds 5 to 7, 9 and 11 to 18 give
     * a HabitatRef list. Any other value, negative ones included, falls into the default branch,
     * which also builds a HabitatRef list. finalize() reads the same field to decide whether c()
     * is called on the statement there. Because the field is final, the kind cannot change between
     * construction and any call.
     */
    public final int queryKind;
  /**
   * Only its __db field is read, once per call() in every branch, and handed to DbUtil.query.
   * Whatever that field holds at the moment call() runs is the database that gets queried.
   */
  public final HabitatRefDaoImpl dao;

  /**
   * The statement passed to DbUtil.query in every branch. Every branch except 5, 6, 7 and 11 calls
   * c() on it in its finally block, after the cursor is closed. For those four kinds, finalize()
   * makes the c() call instead. The same object is used again if call() runs more than once on
   * this instance.
   */
  public final A_2 query;

  /**
   * Stores the three values as given, with no check on queryKind. An unexpected kind is therefore
   * not rejected here; call() later routes it to the default HabitatRef-list branch.
   */
  public HabitatRefQuery(HabitatRefDaoImpl dao, A_2 query, int queryKind) {
    this.queryKind = queryKind;
    this.dao = dao;
    this.query = query;
  }

  /**
   * Returns an Integer, a List<TypoCount>, a List<HabitatRef>, or a single HabitatRef or null,
   * depending on queryKind. Callers must cast to the type their kind produces.
   */
  @Override
  public final Object call() {
    // Each case is a self-contained block: it gets a cursor, maps rows inside try and cleans up in
    // finally. A return from inside try still runs the cleanup. Adding a kind means adding a case
    // here. If its finally block should skip c() on the statement, a matching case is also needed
    // in finalize().
    switch (queryKind) {
      // Kind 0 yields a scalar: the integer in column 0 of the first row, or 0 when there are no
      // rows. A result with rows holding 7 and 9 gives 7, because rows after the first are never
      // read.
      case 0: {
        final AppDatabase_Impl __db = this.dao.__db;
        final A_2 _statement = this.query;
        // The cursor is obtained before try. If DbUtil.query throws, neither close() nor c() runs
        // for this call, and the exception reaches the caller of call().
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // moveToFirst returns false on an empty cursor. That selects the 0 fallback instead of
          // reading a row that does not exist.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // An empty result and a first cell holding 0 both return 0, so the caller cannot tell
            // the two apart from the value alone.
            _result = 0;
          }
          return _result;
        } finally {
          // The cursor is closed first, then c() is called on the statement. Both sit in finally,
          // so they run after the result is computed and also when getInt throws.
          _cursor.close();
          _statement.c();
        }
      }
      // Kind 1 maps every row to a TypoCount (label, count) pair.
      case 1: {
        // Same setup as kind 0: the database from the DAO and this object's statement are passed
        // to DbUtil.query before the try block.
        final AppDatabase_Impl __db = this.dao.__db;
        final A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          // getCount sizes the list to the number of rows up front, so adding one TypoCount per
          // row never grows the backing array. An empty cursor gives an empty list, never null.
          final List<TypoCount> _result = new ArrayList<TypoCount>(_cursor.getCount());
          // A fresh cursor sits before the first row. The first moveToNext therefore lands on row
          // 0, and the loop stops once it has passed the last row.
          while (_cursor.moveToNext()) {
            String _tmpLabel;
            // Columns are read by position, not by name: the label must be the first selected
            // column and the count the second. Reordering the statement's columns would swap or
            // break them. A row ('forest', 12) becomes TypoCount('forest', 12).
            _tmpLabel = _cursor.getString(0);
            final int _tmpCnt;
            // Unlike the nullable columns of the HabitatRef kinds, the count has no isNull check
            // and is stored as a primitive int.
            _tmpCnt = _cursor.getInt(1);
            _result.add(new TypoCount(_tmpLabel, _tmpCnt));
          }
          return _result;
        } finally {
          _cursor.close();
          // Kind 1 also calls c() on the statement after the cursor is closed, so finalize() does
          // nothing special for it.
          _statement.c();
        }
      }
      // Kind 2 uses the same first-cell-or-zero mapping as kind 0. Only the statement passed in
      // can differ, so the Integer depends entirely on what that statement selects.
      case 2: {
        final AppDatabase_Impl __db = this.dao.__db;
        final A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // A single row holding 3 gives 3; an empty result gives 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // c() runs after close() whether the read succeeded or threw.
          _statement.c();
        }
      }
      // Kind 3 repeats the scalar mapping of kinds 0 and 2. With no rows it returns 0; otherwise
      // it returns column 0 of the first row as an Integer, so a single row holding 150 gives 150.
      case 3: {
        final AppDatabase_Impl __db = this.dao.__db;
        final A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // Only the first row is checked; extra rows do not change the result.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.c();
        }
      }
      // Kind 4 is the last scalar kind. Like 0, 2 and 3, it reads column 0 of row 0 only and calls
      // c() on the statement in finally.
      case 4: {
        final AppDatabase_Impl __db = this.dao.__db;
        final A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // An empty result gives 0 here too, rather than null.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.c();
        }
      }
      // Kind 5 maps every row to a HabitatRef and returns the list. Its cleanup differs from most
      // list kinds: the finally block closes the cursor but does not call c() on the statement.
      // finalize() makes that call for kind 5.
      case 5: {
        // The fields go straight to DbUtil.query without local copies. The call sits before try,
        // so if it throws, close() is skipped.
        final Cursor _cursor = DbUtil.query(this.dao.__db, this.query, false);
        try {
          // Column positions are looked up by name once, before the row loop, and reused for every
          // row. The column order in the statement's result therefore does not matter here, unlike
          // in kind 1.
          final int _cdHabIndex = CursorUtil.columnIndex(_cursor, "cd_hab");
          final int _lbCodeIndex = CursorUtil.columnIndex(_cursor, "lb_code");
          final int _lbHabFrIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr");
          final int _lbHabFrCompletIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr_complet");
          final int _nomRechercheIndex = CursorUtil.columnIndex(_cursor, "nom_recherche");
          final int _cdTypoIndex = CursorUtil.columnIndex(_cursor, "cd_typo");
          final int _lbTypoIndex = CursorUtil.columnIndex(_cursor, "lb_typo");
          final int _niveauIndex = CursorUtil.columnIndex(_cursor, "niveau");
          final int _cdHabSupIndex = CursorUtil.columnIndex(_cursor, "cd_hab_sup");
          final int _isN2000Index = CursorUtil.columnIndex(_cursor, "is_n2000");
          final int _codeN2000Index = CursorUtil.columnIndex(_cursor, "code_n2000");
          final int _isPrioritaireIndex = CursorUtil.columnIndex(_cursor, "is_prioritaire");
          final int _isZhIndex = CursorUtil.columnIndex(_cursor, "is_zh");
          final int _descriptionIndex = CursorUtil.columnIndex(_cursor, "description");
          // Capacity equals the row count. An empty cursor skips the loop and returns an empty
          // list.
          final List<HabitatRef> _result = new ArrayList<HabitatRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HabitatRef _item;
            final int _tmpCdHab;
            // cd_hab is read with getInt into a primitive with no isNull check, unlike cd_hab_sup
            // below.
            _tmpCdHab = _cursor.getInt(_cdHabIndex);
            final String _tmpLbCode;
            // The text columns from lb_code to lb_typo, and niveau after them, are read without an
            // isNull check and passed on exactly as read.
            _tmpLbCode = _cursor.getString(_lbCodeIndex);
            final String _tmpLbHabFr;
            _tmpLbHabFr = _cursor.getString(_lbHabFrIndex);
            final String _tmpLbHabFrComplet;
            _tmpLbHabFrComplet = _cursor.getString(_lbHabFrCompletIndex);
            final String _tmpNomRecherche;
            _tmpNomRecherche = _cursor.getString(_nomRechercheIndex);
            final String _tmpCdTypo;
            _tmpCdTypo = _cursor.getString(_cdTypoIndex);
            final String _tmpLbTypo;
            _tmpLbTypo = _cursor.getString(_lbTypoIndex);
            final int _tmpNiveau;
            _tmpNiveau = _cursor.getInt(_niveauIndex);
            final Integer _tmpCdHabSup;
            // cd_hab_sup is the only integer column mapped to a nullable Integer. isNull is tested
            // first because getInt returns a plain int that cannot express a missing value. A NULL
            // therefore becomes null rather than a number.
            if (_cursor.isNull(_cdHabSupIndex)) {
              _tmpCdHabSup = null;
            } else {
              _tmpCdHabSup = _cursor.getInt(_cdHabSupIndex);
            }
            final boolean _tmpIsN2000;
            final int _tmp;
            _tmp = _cursor.getInt(_isN2000Index);
            // Integer flags become booleans by comparing with zero: 0 gives false, while 1, 2 or
            // -1 all give true. is_prioritaire and is_zh below follow the same rule.
            _tmpIsN2000 = _tmp != 0;
            final String _tmpCodeN2000;
            // code_n2000 and description are the two text columns tested with isNull before
            // reading. A NULL in either becomes an explicit null argument to HabitatRef.
            if (_cursor.isNull(_codeN2000Index)) {
              _tmpCodeN2000 = null;
            } else {
              _tmpCodeN2000 = _cursor.getString(_codeN2000Index);
            }
            final boolean _tmpIsPrioritaire;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_isPrioritaireIndex);
            _tmpIsPrioritaire = _tmp_1 != 0;
            final boolean _tmpIsZh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_isZhIndex);
            _tmpIsZh = _tmp_2 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_descriptionIndex)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_descriptionIndex);
            }
            // The arguments follow the HabitatRef constructor's parameter order, fourteen of them,
            // mirrored by the variable names column by column. Reordering that constructor means
            // updating this call in every HabitatRef branch.
            _item = new HabitatRef(_tmpCdHab,_tmpLbCode,_tmpLbHabFr,_tmpLbHabFrComplet,_tmpNomRecherche,_tmpCdTypo,_tmpLbTypo,_tmpNiveau,_tmpCdHabSup,_tmpIsN2000,_tmpCodeN2000,_tmpIsPrioritaire,_tmpIsZh,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; c() is not called on the statement until finalize()
          // runs for kind 5.
          _cursor.close();
        }
      }
      // Kind 6 is another HabitatRef list kind without c() in its finally block. It shares that
      // cleanup pattern with kinds 5, 7 and 11, all of which finalize() handles.
      case 6: {
        final Cursor _cursor = DbUtil.query(this.dao.__db, this.query, false);
        try {
          final int _cdHabIndex = CursorUtil.columnIndex(_cursor, "cd_hab");
          final int _lbCodeIndex = CursorUtil.columnIndex(_cursor, "lb_code");
          final int _lbHabFrIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr");
          final int _lbHabFrCompletIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr_complet");
          final int _nomRechercheIndex = CursorUtil.columnIndex(_cursor, "nom_recherche");
          final int _cdTypoIndex = CursorUtil.columnIndex(_cursor, "cd_typo");
          final int _lbTypoIndex = CursorUtil.columnIndex(_cursor, "lb_typo");
          final int _niveauIndex = CursorUtil.columnIndex(_cursor, "niveau");
          final int _cdHabSupIndex = CursorUtil.columnIndex(_cursor, "cd_hab_sup");
          final int _isN2000Index = CursorUtil.columnIndex(_cursor, "is_n2000");
          final int _codeN2000Index = CursorUtil.columnIndex(_cursor, "code_n2000");
          final int _isPrioritaireIndex = CursorUtil.columnIndex(_cursor, "is_prioritaire");
          final int _isZhIndex = CursorUtil.columnIndex(_cursor, "is_zh");
          final int _descriptionIndex = CursorUtil.columnIndex(_cursor, "description");
          // For a cursor of 3 rows, this allocates capacity 3 and returns 3 HabitatRef objects in
          // cursor order.
          final List<HabitatRef> _result = new ArrayList<HabitatRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HabitatRef _item;
            final int _tmpCdHab;
            _tmpCdHab = _cursor.getInt(_cdHabIndex);
            final String _tmpLbCode;
            _tmpLbCode = _cursor.getString(_lbCodeIndex);
            final String _tmpLbHabFr;
            _tmpLbHabFr = _cursor.getString(_lbHabFrIndex);
            final String _tmpLbHabFrComplet;
            _tmpLbHabFrComplet = _cursor.getString(_lbHabFrCompletIndex);
            final String _tmpNomRecherche;
            _tmpNomRecherche = _cursor.getString(_nomRechercheIndex);
            final String _tmpCdTypo;
            _tmpCdTypo = _cursor.getString(_cdTypoIndex);
            final String _tmpLbTypo;
            _tmpLbTypo = _cursor.getString(_lbTypoIndex);
            final int _tmpNiveau;
            _tmpNiveau = _cursor.getInt(_niveauIndex);
            final Integer _tmpCdHabSup;
            // A row with cd_hab_sup NULL yields null as the ninth constructor argument, while a
            // row holding 42 yields Integer 42.
            if (_cursor.isNull(_cdHabSupIndex)) {
              _tmpCdHabSup = null;
            } else {
              _tmpCdHabSup = _cursor.getInt(_cdHabSupIndex);
            }
            final boolean _tmpIsN2000;
            final int _tmp;
            _tmp = _cursor.getInt(_isN2000Index);
            // An is_n2000 value of 1 maps to true and 0 maps to false.
            _tmpIsN2000 = _tmp != 0;
            final String _tmpCodeN2000;
            if (_cursor.isNull(_codeN2000Index)) {
              _tmpCodeN2000 = null;
            } else {
              _tmpCodeN2000 = _cursor.getString(_codeN2000Index);
            }
            final boolean _tmpIsPrioritaire;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_isPrioritaireIndex);
            _tmpIsPrioritaire = _tmp_1 != 0;
            final boolean _tmpIsZh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_isZhIndex);
            _tmpIsZh = _tmp_2 != 0;
            final String _tmpDescription;
            // A NULL description becomes null; an empty string stays an empty string, because only
            // isNull decides.
            if (_cursor.isNull(_descriptionIndex)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_descriptionIndex);
            }
            _item = new HabitatRef(_tmpCdHab,_tmpLbCode,_tmpLbHabFr,_tmpLbHabFrComplet,_tmpNomRecherche,_tmpCdTypo,_tmpLbTypo,_tmpNiveau,_tmpCdHabSup,_tmpIsN2000,_tmpCodeN2000,_tmpIsPrioritaire,_tmpIsZh,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor is the only cleanup kind 6 does here.
          _cursor.close();
        }
      }
      // Kind 7 has the same mapping and cleanup as kinds 5 and 6: a HabitatRef list, the cursor
      // closed in finally, and c() left to finalize().
      case 7: {
        final Cursor _cursor = DbUtil.query(this.dao.__db, this.query, false);
        try {
          final int _cdHabIndex = CursorUtil.columnIndex(_cursor, "cd_hab");
          final int _lbCodeIndex = CursorUtil.columnIndex(_cursor, "lb_code");
          final int _lbHabFrIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr");
          final int _lbHabFrCompletIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr_complet");
          final int _nomRechercheIndex = CursorUtil.columnIndex(_cursor, "nom_recherche");
          final int _cdTypoIndex = CursorUtil.columnIndex(_cursor, "cd_typo");
          final int _lbTypoIndex = CursorUtil.columnIndex(_cursor, "lb_typo");
          final int _niveauIndex = CursorUtil.columnIndex(_cursor, "niveau");
          final int _cdHabSupIndex = CursorUtil.columnIndex(_cursor, "cd_hab_sup");
          final int _isN2000Index = CursorUtil.columnIndex(_cursor, "is_n2000");
          final int _codeN2000Index = CursorUtil.columnIndex(_cursor, "code_n2000");
          final int _isPrioritaireIndex = CursorUtil.columnIndex(_cursor, "is_prioritaire");
          final int _isZhIndex = CursorUtil.columnIndex(_cursor, "is_zh");
          final int _descriptionIndex = CursorUtil.columnIndex(_cursor, "description");
          // The list is filled in cursor order, so any ordering the statement applies is preserved
          // in the result.
          final List<HabitatRef> _result = new ArrayList<HabitatRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HabitatRef _item;
            final int _tmpCdHab;
            _tmpCdHab = _cursor.getInt(_cdHabIndex);
            final String _tmpLbCode;
            _tmpLbCode = _cursor.getString(_lbCodeIndex);
            final String _tmpLbHabFr;
            _tmpLbHabFr = _cursor.getString(_lbHabFrIndex);
            final String _tmpLbHabFrComplet;
            _tmpLbHabFrComplet = _cursor.getString(_lbHabFrCompletIndex);
            final String _tmpNomRecherche;
            _tmpNomRecherche = _cursor.getString(_nomRechercheIndex);
            final String _tmpCdTypo;
            _tmpCdTypo = _cursor.getString(_cdTypoIndex);
            final String _tmpLbTypo;
            _tmpLbTypo = _cursor.getString(_lbTypoIndex);
            final int _tmpNiveau;
            _tmpNiveau = _cursor.getInt(_niveauIndex);
            final Integer _tmpCdHabSup;
            // The nullable check mirrors the other list kinds, so a row without cd_hab_sup maps to
            // null here too.
            if (_cursor.isNull(_cdHabSupIndex)) {
              _tmpCdHabSup = null;
            } else {
              _tmpCdHabSup = _cursor.getInt(_cdHabSupIndex);
            }
            final boolean _tmpIsN2000;
            final int _tmp;
            _tmp = _cursor.getInt(_isN2000Index);
            _tmpIsN2000 = _tmp != 0;
            final String _tmpCodeN2000;
            if (_cursor.isNull(_codeN2000Index)) {
              _tmpCodeN2000 = null;
            } else {
              _tmpCodeN2000 = _cursor.getString(_codeN2000Index);
            }
            final boolean _tmpIsPrioritaire;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_isPrioritaireIndex);
            _tmpIsPrioritaire = _tmp_1 != 0;
            final boolean _tmpIsZh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_isZhIndex);
            _tmpIsZh = _tmp_2 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_descriptionIndex)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_descriptionIndex);
            }
            _item = new HabitatRef(_tmpCdHab,_tmpLbCode,_tmpLbHabFr,_tmpLbHabFrComplet,_tmpNomRecherche,_tmpCdTypo,_tmpLbTypo,_tmpNiveau,_tmpCdHabSup,_tmpIsN2000,_tmpCodeN2000,_tmpIsPrioritaire,_tmpIsZh,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // No c() call follows the close for kind 7; finalize() covers it.
          _cursor.close();
        }
      }
      // Kind 8 returns at most one HabitatRef: it maps only the first row and returns null when
      // there are none, so callers must handle null. Any further rows are ignored.
      case 8: {
        final AppDatabase_Impl __db = this.dao.__db;
        final A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          // Column indexes are resolved even when the cursor turns out to be empty, because the
          // lookup runs before moveToFirst.
          final int _cdHabIndex = CursorUtil.columnIndex(_cursor, "cd_hab");
          final int _lbCodeIndex = CursorUtil.columnIndex(_cursor, "lb_code");
          final int _lbHabFrIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr");
          final int _lbHabFrCompletIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr_complet");
          final int _nomRechercheIndex = CursorUtil.columnIndex(_cursor, "nom_recherche");
          final int _cdTypoIndex = CursorUtil.columnIndex(_cursor, "cd_typo");
          final int _lbTypoIndex = CursorUtil.columnIndex(_cursor, "lb_typo");
          final int _niveauIndex = CursorUtil.columnIndex(_cursor, "niveau");
          final int _cdHabSupIndex = CursorUtil.columnIndex(_cursor, "cd_hab_sup");
          final int _isN2000Index = CursorUtil.columnIndex(_cursor, "is_n2000");
          final int _codeN2000Index = CursorUtil.columnIndex(_cursor, "code_n2000");
          final int _isPrioritaireIndex = CursorUtil.columnIndex(_cursor, "is_prioritaire");
          final int _isZhIndex = CursorUtil.columnIndex(_cursor, "is_zh");
          final int _descriptionIndex = CursorUtil.columnIndex(_cursor, "description");
          final HabitatRef _result;
          // moveToFirst both tests for a row and positions the cursor on it, so no separate count
          // check is needed.
          if (_cursor.moveToFirst()) {
            final int _tmpCdHab;
            _tmpCdHab = _cursor.getInt(_cdHabIndex);
            final String _tmpLbCode;
            _tmpLbCode = _cursor.getString(_lbCodeIndex);
            final String _tmpLbHabFr;
            _tmpLbHabFr = _cursor.getString(_lbHabFrIndex);
            final String _tmpLbHabFrComplet;
            _tmpLbHabFrComplet = _cursor.getString(_lbHabFrCompletIndex);
            final String _tmpNomRecherche;
            _tmpNomRecherche = _cursor.getString(_nomRechercheIndex);
            final String _tmpCdTypo;
            _tmpCdTypo = _cursor.getString(_cdTypoIndex);
            final String _tmpLbTypo;
            _tmpLbTypo = _cursor.getString(_lbTypoIndex);
            final int _tmpNiveau;
            _tmpNiveau = _cursor.getInt(_niveauIndex);
            final Integer _tmpCdHabSup;
            if (_cursor.isNull(_cdHabSupIndex)) {
              _tmpCdHabSup = null;
            } else {
              _tmpCdHabSup = _cursor.getInt(_cdHabSupIndex);
            }
            final boolean _tmpIsN2000;
            final int _tmp;
            _tmp = _cursor.getInt(_isN2000Index);
            // A first row with is_n2000 equal to 0 produces false in the returned object.
            _tmpIsN2000 = _tmp != 0;
            final String _tmpCodeN2000;
            if (_cursor.isNull(_codeN2000Index)) {
              _tmpCodeN2000 = null;
            } else {
              _tmpCodeN2000 = _cursor.getString(_codeN2000Index);
            }
            final boolean _tmpIsPrioritaire;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_isPrioritaireIndex);
            _tmpIsPrioritaire = _tmp_1 != 0;
            final boolean _tmpIsZh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_isZhIndex);
            _tmpIsZh = _tmp_2 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_descriptionIndex)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_descriptionIndex);
            }
            // Same fourteen-argument order as in the list kinds, built from the first row only.
            _result = new HabitatRef(_tmpCdHab,_tmpLbCode,_tmpLbHabFr,_tmpLbHabFrComplet,_tmpNomRecherche,_tmpCdTypo,_tmpLbTypo,_tmpNiveau,_tmpCdHabSup,_tmpIsN2000,_tmpCodeN2000,_tmpIsPrioritaire,_tmpIsZh,_tmpDescription);
          } else {
            // An empty result gives null rather than an exception or a placeholder object.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike list kinds 5, 6, 7 and 11, this single-row kind calls c() on the statement
          // right after the cursor is closed.
          _statement.c();
        }
      }
      // Kind 9 builds a HabitatRef list like kind 5, but its finally block also calls c() on the
      // statement. For kind 9, finalize() therefore only defers to super.finalize().
      case 9: {
        final AppDatabase_Impl __db = this.dao.__db;
        final A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final int _cdHabIndex = CursorUtil.columnIndex(_cursor, "cd_hab");
          final int _lbCodeIndex = CursorUtil.columnIndex(_cursor, "lb_code");
          final int _lbHabFrIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr");
          final int _lbHabFrCompletIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr_complet");
          final int _nomRechercheIndex = CursorUtil.columnIndex(_cursor, "nom_recherche");
          final int _cdTypoIndex = CursorUtil.columnIndex(_cursor, "cd_typo");
          final int _lbTypoIndex = CursorUtil.columnIndex(_cursor, "lb_typo");
          final int _niveauIndex = CursorUtil.columnIndex(_cursor, "niveau");
          final int _cdHabSupIndex = CursorUtil.columnIndex(_cursor, "cd_hab_sup");
          final int _isN2000Index = CursorUtil.columnIndex(_cursor, "is_n2000");
          final int _codeN2000Index = CursorUtil.columnIndex(_cursor, "code_n2000");
          final int _isPrioritaireIndex = CursorUtil.columnIndex(_cursor, "is_prioritaire");
          final int _isZhIndex = CursorUtil.columnIndex(_cursor, "is_zh");
          final int _descriptionIndex = CursorUtil.columnIndex(_cursor, "description");
          // A cursor with no rows returns an empty list, never null.
          final List<HabitatRef> _result = new ArrayList<HabitatRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HabitatRef _item;
            final int _tmpCdHab;
            _tmpCdHab = _cursor.getInt(_cdHabIndex);
            final String _tmpLbCode;
            _tmpLbCode = _cursor.getString(_lbCodeIndex);
            final String _tmpLbHabFr;
            _tmpLbHabFr = _cursor.getString(_lbHabFrIndex);
            final String _tmpLbHabFrComplet;
            _tmpLbHabFrComplet = _cursor.getString(_lbHabFrCompletIndex);
            final String _tmpNomRecherche;
            _tmpNomRecherche = _cursor.getString(_nomRechercheIndex);
            final String _tmpCdTypo;
            _tmpCdTypo = _cursor.getString(_cdTypoIndex);
            final String _tmpLbTypo;
            _tmpLbTypo = _cursor.getString(_lbTypoIndex);
            final int _tmpNiveau;
            _tmpNiveau = _cursor.getInt(_niveauIndex);
            final Integer _tmpCdHabSup;
            // Same NULL handling for cd_hab_sup as in the other branches.
            if (_cursor.isNull(_cdHabSupIndex)) {
              _tmpCdHabSup = null;
            } else {
              _tmpCdHabSup = _cursor.getInt(_cdHabSupIndex);
            }
            final boolean _tmpIsN2000;
            final int _tmp;
            _tmp = _cursor.getInt(_isN2000Index);
            _tmpIsN2000 = _tmp != 0;
            final String _tmpCodeN2000;
            if (_cursor.isNull(_codeN2000Index)) {
              _tmpCodeN2000 = null;
            } else {
              _tmpCodeN2000 = _cursor.getString(_codeN2000Index);
            }
            final boolean _tmpIsPrioritaire;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_isPrioritaireIndex);
            _tmpIsPrioritaire = _tmp_1 != 0;
            final boolean _tmpIsZh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_isZhIndex);
            _tmpIsZh = _tmp_2 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_descriptionIndex)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_descriptionIndex);
            }
            _item = new HabitatRef(_tmpCdHab,_tmpLbCode,_tmpLbHabFr,_tmpLbHabFrComplet,_tmpNomRecherche,_tmpCdTypo,_tmpLbTypo,_tmpNiveau,_tmpCdHabSup,_tmpIsN2000,_tmpCodeN2000,_tmpIsPrioritaire,_tmpIsZh,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // c() is called here, after close(), on every exit from the try block.
          _statement.c();
        }
      }
      // Kind 10 is the second single-row kind, identical in shape to kind 8: the first row as a
      // HabitatRef, or null for an empty result.
      case 10: {
        final AppDatabase_Impl __db = this.dao.__db;
        final A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final int _cdHabIndex = CursorUtil.columnIndex(_cursor, "cd_hab");
          final int _lbCodeIndex = CursorUtil.columnIndex(_cursor, "lb_code");
          final int _lbHabFrIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr");
          final int _lbHabFrCompletIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr_complet");
          final int _nomRechercheIndex = CursorUtil.columnIndex(_cursor, "nom_recherche");
          final int _cdTypoIndex = CursorUtil.columnIndex(_cursor, "cd_typo");
          final int _lbTypoIndex = CursorUtil.columnIndex(_cursor, "lb_typo");
          final int _niveauIndex = CursorUtil.columnIndex(_cursor, "niveau");
          final int _cdHabSupIndex = CursorUtil.columnIndex(_cursor, "cd_hab_sup");
          final int _isN2000Index = CursorUtil.columnIndex(_cursor, "is_n2000");
          final int _codeN2000Index = CursorUtil.columnIndex(_cursor, "code_n2000");
          final int _isPrioritaireIndex = CursorUtil.columnIndex(_cursor, "is_prioritaire");
          final int _isZhIndex = CursorUtil.columnIndex(_cursor, "is_zh");
          final int _descriptionIndex = CursorUtil.columnIndex(_cursor, "description");
          final HabitatRef _result;
          // With 2 rows in the result, only the first is mapped and returned.
          if (_cursor.moveToFirst()) {
            final int _tmpCdHab;
            _tmpCdHab = _cursor.getInt(_cdHabIndex);
            final String _tmpLbCode;
            _tmpLbCode = _cursor.getString(_lbCodeIndex);
            final String _tmpLbHabFr;
            _tmpLbHabFr = _cursor.getString(_lbHabFrIndex);
            final String _tmpLbHabFrComplet;
            _tmpLbHabFrComplet = _cursor.getString(_lbHabFrCompletIndex);
            final String _tmpNomRecherche;
            _tmpNomRecherche = _cursor.getString(_nomRechercheIndex);
            final String _tmpCdTypo;
            _tmpCdTypo = _cursor.getString(_cdTypoIndex);
            final String _tmpLbTypo;
            _tmpLbTypo = _cursor.getString(_lbTypoIndex);
            final int _tmpNiveau;
            _tmpNiveau = _cursor.getInt(_niveauIndex);
            final Integer _tmpCdHabSup;
            if (_cursor.isNull(_cdHabSupIndex)) {
              _tmpCdHabSup = null;
            } else {
              _tmpCdHabSup = _cursor.getInt(_cdHabSupIndex);
            }
            final boolean _tmpIsN2000;
            final int _tmp;
            _tmp = _cursor.getInt(_isN2000Index);
            _tmpIsN2000 = _tmp != 0;
            final String _tmpCodeN2000;
            if (_cursor.isNull(_codeN2000Index)) {
              _tmpCodeN2000 = null;
            } else {
              _tmpCodeN2000 = _cursor.getString(_codeN2000Index);
            }
            final boolean _tmpIsPrioritaire;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_isPrioritaireIndex);
            _tmpIsPrioritaire = _tmp_1 != 0;
            final boolean _tmpIsZh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_isZhIndex);
            _tmpIsZh = _tmp_2 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_descriptionIndex)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_descriptionIndex);
            }
            _result = new HabitatRef(_tmpCdHab,_tmpLbCode,_tmpLbHabFr,_tmpLbHabFrComplet,_tmpNomRecherche,_tmpCdTypo,_tmpLbTypo,_tmpNiveau,_tmpCdHabSup,_tmpIsN2000,_tmpCodeN2000,_tmpIsPrioritaire,_tmpIsZh,_tmpDescription);
          } else {
            // Null signals no rows; the caller must check before using the result.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This branch calls c() itself, so finalize() has no case for kind 10.
          _statement.c();
        }
      }
      // Kind 11 is the last kind whose finally block closes only the cursor. finalize() calls c()
      // on the statement for it.
      case 11: {
        final Cursor _cursor = DbUtil.query(this.dao.__db, this.query, false);
        try {
          final int _cdHabIndex = CursorUtil.columnIndex(_cursor, "cd_hab");
          final int _lbCodeIndex = CursorUtil.columnIndex(_cursor, "lb_code");
          final int _lbHabFrIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr");
          final int _lbHabFrCompletIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr_complet");
          final int _nomRechercheIndex = CursorUtil.columnIndex(_cursor, "nom_recherche");
          final int _cdTypoIndex = CursorUtil.columnIndex(_cursor, "cd_typo");
          final int _lbTypoIndex = CursorUtil.columnIndex(_cursor, "lb_typo");
          final int _niveauIndex = CursorUtil.columnIndex(_cursor, "niveau");
          final int _cdHabSupIndex = CursorUtil.columnIndex(_cursor, "cd_hab_sup");
          final int _isN2000Index = CursorUtil.columnIndex(_cursor, "is_n2000");
          final int _codeN2000Index = CursorUtil.columnIndex(_cursor, "code_n2000");
          final int _isPrioritaireIndex = CursorUtil.columnIndex(_cursor, "is_prioritaire");
          final int _isZhIndex = CursorUtil.columnIndex(_cursor, "is_zh");
          final int _descriptionIndex = CursorUtil.columnIndex(_cursor, "description");
          // The list starts with capacity equal to getCount, and one HabitatRef is added per row.
          final List<HabitatRef> _result = new ArrayList<HabitatRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HabitatRef _item;
            final int _tmpCdHab;
            _tmpCdHab = _cursor.getInt(_cdHabIndex);
            final String _tmpLbCode;
            _tmpLbCode = _cursor.getString(_lbCodeIndex);
            final String _tmpLbHabFr;
            _tmpLbHabFr = _cursor.getString(_lbHabFrIndex);
            final String _tmpLbHabFrComplet;
            _tmpLbHabFrComplet = _cursor.getString(_lbHabFrCompletIndex);
            final String _tmpNomRecherche;
            _tmpNomRecherche = _cursor.getString(_nomRechercheIndex);
            final String _tmpCdTypo;
            _tmpCdTypo = _cursor.getString(_cdTypoIndex);
            final String _tmpLbTypo;
            _tmpLbTypo = _cursor.getString(_lbTypoIndex);
            final int _tmpNiveau;
            _tmpNiveau = _cursor.getInt(_niveauIndex);
            final Integer _tmpCdHabSup;
            if (_cursor.isNull(_cdHabSupIndex)) {
              _tmpCdHabSup = null;
            } else {
              // Only a non-NULL cd_hab_sup is read with getInt and boxed into an Integer.
              _tmpCdHabSup = _cursor.getInt(_cdHabSupIndex);
            }
            final boolean _tmpIsN2000;
            final int _tmp;
            _tmp = _cursor.getInt(_isN2000Index);
            _tmpIsN2000 = _tmp != 0;
            final String _tmpCodeN2000;
            if (_cursor.isNull(_codeN2000Index)) {
              _tmpCodeN2000 = null;
            } else {
              _tmpCodeN2000 = _cursor.getString(_codeN2000Index);
            }
            final boolean _tmpIsPrioritaire;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_isPrioritaireIndex);
            _tmpIsPrioritaire = _tmp_1 != 0;
            final boolean _tmpIsZh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_isZhIndex);
            _tmpIsZh = _tmp_2 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_descriptionIndex)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_descriptionIndex);
            }
            _item = new HabitatRef(_tmpCdHab,_tmpLbCode,_tmpLbHabFr,_tmpLbHabFrComplet,_tmpNomRecherche,_tmpCdTypo,_tmpLbTypo,_tmpNiveau,_tmpCdHabSup,_tmpIsN2000,_tmpCodeN2000,_tmpIsPrioritaire,_tmpIsZh,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // No c() call follows here; kind 11 relies on finalize().
          _cursor.close();
        }
      }
      // Kind 12 and the kinds after it up to 18 all return a HabitatRef list and call c() on the
      // statement after closing the cursor. They differ only in the statement supplied, not in the
      // mapping.
      case 12: {
        final AppDatabase_Impl __db = this.dao.__db;
        final A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final int _cdHabIndex = CursorUtil.columnIndex(_cursor, "cd_hab");
          final int _lbCodeIndex = CursorUtil.columnIndex(_cursor, "lb_code");
          final int _lbHabFrIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr");
          final int _lbHabFrCompletIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr_complet");
          final int _nomRechercheIndex = CursorUtil.columnIndex(_cursor, "nom_recherche");
          final int _cdTypoIndex = CursorUtil.columnIndex(_cursor, "cd_typo");
          final int _lbTypoIndex = CursorUtil.columnIndex(_cursor, "lb_typo");
          final int _niveauIndex = CursorUtil.columnIndex(_cursor, "niveau");
          final int _cdHabSupIndex = CursorUtil.columnIndex(_cursor, "cd_hab_sup");
          final int _isN2000Index = CursorUtil.columnIndex(_cursor, "is_n2000");
          final int _codeN2000Index = CursorUtil.columnIndex(_cursor, "code_n2000");
          final int _isPrioritaireIndex = CursorUtil.columnIndex(_cursor, "is_prioritaire");
          final int _isZhIndex = CursorUtil.columnIndex(_cursor, "is_zh");
          final int _descriptionIndex = CursorUtil.columnIndex(_cursor, "description");
          final List<HabitatRef> _result = new ArrayList<HabitatRef>(_cursor.getCount());
          // Each iteration reads all fourteen columns of the current row through the indexes found
          // above.
          while (_cursor.moveToNext()) {
            final HabitatRef _item;
            final int _tmpCdHab;
            _tmpCdHab = _cursor.getInt(_cdHabIndex);
            final String _tmpLbCode;
            _tmpLbCode = _cursor.getString(_lbCodeIndex);
            final String _tmpLbHabFr;
            _tmpLbHabFr = _cursor.getString(_lbHabFrIndex);
            final String _tmpLbHabFrComplet;
            _tmpLbHabFrComplet = _cursor.getString(_lbHabFrCompletIndex);
            final String _tmpNomRecherche;
            _tmpNomRecherche = _cursor.getString(_nomRechercheIndex);
            final String _tmpCdTypo;
            _tmpCdTypo = _cursor.getString(_cdTypoIndex);
            final String _tmpLbTypo;
            _tmpLbTypo = _cursor.getString(_lbTypoIndex);
            final int _tmpNiveau;
            _tmpNiveau = _cursor.getInt(_niveauIndex);
            final Integer _tmpCdHabSup;
            if (_cursor.isNull(_cdHabSupIndex)) {
              _tmpCdHabSup = null;
            } else {
              _tmpCdHabSup = _cursor.getInt(_cdHabSupIndex);
            }
            final boolean _tmpIsN2000;
            final int _tmp;
            _tmp = _cursor.getInt(_isN2000Index);
            // A stored is_n2000 of 5 also maps to true, since only zero counts as false.
            _tmpIsN2000 = _tmp != 0;
            final String _tmpCodeN2000;
            if (_cursor.isNull(_codeN2000Index)) {
              _tmpCodeN2000 = null;
            } else {
              _tmpCodeN2000 = _cursor.getString(_codeN2000Index);
            }
            final boolean _tmpIsPrioritaire;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_isPrioritaireIndex);
            _tmpIsPrioritaire = _tmp_1 != 0;
            final boolean _tmpIsZh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_isZhIndex);
            _tmpIsZh = _tmp_2 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_descriptionIndex)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_descriptionIndex);
            }
            _item = new HabitatRef(_tmpCdHab,_tmpLbCode,_tmpLbHabFr,_tmpLbHabFrComplet,_tmpNomRecherche,_tmpCdTypo,_tmpLbTypo,_tmpNiveau,_tmpCdHabSup,_tmpIsN2000,_tmpCodeN2000,_tmpIsPrioritaire,_tmpIsZh,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // c() runs after close() whether the loop completed or a read threw.
          _statement.c();
        }
      }
      // Kind 13 is a HabitatRef list with the cursor closed and then c() called on the statement.
      // Its mapping is the same as kind 12's.
      case 13: {
        final AppDatabase_Impl __db = this.dao.__db;
        final A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final int _cdHabIndex = CursorUtil.columnIndex(_cursor, "cd_hab");
          final int _lbCodeIndex = CursorUtil.columnIndex(_cursor, "lb_code");
          final int _lbHabFrIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr");
          final int _lbHabFrCompletIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr_complet");
          final int _nomRechercheIndex = CursorUtil.columnIndex(_cursor, "nom_recherche");
          final int _cdTypoIndex = CursorUtil.columnIndex(_cursor, "cd_typo");
          final int _lbTypoIndex = CursorUtil.columnIndex(_cursor, "lb_typo");
          final int _niveauIndex = CursorUtil.columnIndex(_cursor, "niveau");
          final int _cdHabSupIndex = CursorUtil.columnIndex(_cursor, "cd_hab_sup");
          final int _isN2000Index = CursorUtil.columnIndex(_cursor, "is_n2000");
          final int _codeN2000Index = CursorUtil.columnIndex(_cursor, "code_n2000");
          final int _isPrioritaireIndex = CursorUtil.columnIndex(_cursor, "is_prioritaire");
          final int _isZhIndex = CursorUtil.columnIndex(_cursor, "is_zh");
          final int _descriptionIndex = CursorUtil.columnIndex(_cursor, "description");
          final List<HabitatRef> _result = new ArrayList<HabitatRef>(_cursor.getCount());
          // A 0-row cursor skips the loop, so the caller receives an empty list.
          while (_cursor.moveToNext()) {
            final HabitatRef _item;
            final int _tmpCdHab;
            _tmpCdHab = _cursor.getInt(_cdHabIndex);
            final String _tmpLbCode;
            _tmpLbCode = _cursor.getString(_lbCodeIndex);
            final String _tmpLbHabFr;
            _tmpLbHabFr = _cursor.getString(_lbHabFrIndex);
            final String _tmpLbHabFrComplet;
            _tmpLbHabFrComplet = _cursor.getString(_lbHabFrCompletIndex);
            final String _tmpNomRecherche;
            _tmpNomRecherche = _cursor.getString(_nomRechercheIndex);
            final String _tmpCdTypo;
            _tmpCdTypo = _cursor.getString(_cdTypoIndex);
            final String _tmpLbTypo;
            _tmpLbTypo = _cursor.getString(_lbTypoIndex);
            final int _tmpNiveau;
            _tmpNiveau = _cursor.getInt(_niveauIndex);
            final Integer _tmpCdHabSup;
            if (_cursor.isNull(_cdHabSupIndex)) {
              _tmpCdHabSup = null;
            } else {
              _tmpCdHabSup = _cursor.getInt(_cdHabSupIndex);
            }
            final boolean _tmpIsN2000;
            final int _tmp;
            _tmp = _cursor.getInt(_isN2000Index);
            _tmpIsN2000 = _tmp != 0;
            final String _tmpCodeN2000;
            if (_cursor.isNull(_codeN2000Index)) {
              _tmpCodeN2000 = null;
            } else {
              _tmpCodeN2000 = _cursor.getString(_codeN2000Index);
            }
            final boolean _tmpIsPrioritaire;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_isPrioritaireIndex);
            _tmpIsPrioritaire = _tmp_1 != 0;
            final boolean _tmpIsZh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_isZhIndex);
            // An is_zh of 0 maps to false; any nonzero value maps to true.
            _tmpIsZh = _tmp_2 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_descriptionIndex)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_descriptionIndex);
            }
            _item = new HabitatRef(_tmpCdHab,_tmpLbCode,_tmpLbHabFr,_tmpLbHabFrComplet,_tmpNomRecherche,_tmpCdTypo,_tmpLbTypo,_tmpNiveau,_tmpCdHabSup,_tmpIsN2000,_tmpCodeN2000,_tmpIsPrioritaire,_tmpIsZh,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.c();
        }
      }
      // Kind 14: the HabitatRef list mapping again, with the finally block calling c() on the
      // statement after closing the cursor.
      case 14: {
        final AppDatabase_Impl __db = this.dao.__db;
        final A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final int _cdHabIndex = CursorUtil.columnIndex(_cursor, "cd_hab");
          final int _lbCodeIndex = CursorUtil.columnIndex(_cursor, "lb_code");
          final int _lbHabFrIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr");
          final int _lbHabFrCompletIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr_complet");
          final int _nomRechercheIndex = CursorUtil.columnIndex(_cursor, "nom_recherche");
          final int _cdTypoIndex = CursorUtil.columnIndex(_cursor, "cd_typo");
          final int _lbTypoIndex = CursorUtil.columnIndex(_cursor, "lb_typo");
          final int _niveauIndex = CursorUtil.columnIndex(_cursor, "niveau");
          final int _cdHabSupIndex = CursorUtil.columnIndex(_cursor, "cd_hab_sup");
          final int _isN2000Index = CursorUtil.columnIndex(_cursor, "is_n2000");
          final int _codeN2000Index = CursorUtil.columnIndex(_cursor, "code_n2000");
          final int _isPrioritaireIndex = CursorUtil.columnIndex(_cursor, "is_prioritaire");
          final int _isZhIndex = CursorUtil.columnIndex(_cursor, "is_zh");
          final int _descriptionIndex = CursorUtil.columnIndex(_cursor, "description");
          final List<HabitatRef> _result = new ArrayList<HabitatRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HabitatRef _item;
            final int _tmpCdHab;
            _tmpCdHab = _cursor.getInt(_cdHabIndex);
            final String _tmpLbCode;
            _tmpLbCode = _cursor.getString(_lbCodeIndex);
            final String _tmpLbHabFr;
            _tmpLbHabFr = _cursor.getString(_lbHabFrIndex);
            final String _tmpLbHabFrComplet;
            _tmpLbHabFrComplet = _cursor.getString(_lbHabFrCompletIndex);
            final String _tmpNomRecherche;
            _tmpNomRecherche = _cursor.getString(_nomRechercheIndex);
            final String _tmpCdTypo;
            _tmpCdTypo = _cursor.getString(_cdTypoIndex);
            final String _tmpLbTypo;
            _tmpLbTypo = _cursor.getString(_lbTypoIndex);
            final int _tmpNiveau;
            _tmpNiveau = _cursor.getInt(_niveauIndex);
            final Integer _tmpCdHabSup;
            // When cd_hab_sup is NULL the object gets null; otherwise the integer is boxed.
            if (_cursor.isNull(_cdHabSupIndex)) {
              _tmpCdHabSup = null;
            } else {
              _tmpCdHabSup = _cursor.getInt(_cdHabSupIndex);
            }
            final boolean _tmpIsN2000;
            final int _tmp;
            _tmp = _cursor.getInt(_isN2000Index);
            _tmpIsN2000 = _tmp != 0;
            final String _tmpCodeN2000;
            if (_cursor.isNull(_codeN2000Index)) {
              _tmpCodeN2000 = null;
            } else {
              _tmpCodeN2000 = _cursor.getString(_codeN2000Index);
            }
            final boolean _tmpIsPrioritaire;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_isPrioritaireIndex);
            _tmpIsPrioritaire = _tmp_1 != 0;
            final boolean _tmpIsZh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_isZhIndex);
            _tmpIsZh = _tmp_2 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_descriptionIndex)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_descriptionIndex);
            }
            _item = new HabitatRef(_tmpCdHab,_tmpLbCode,_tmpLbHabFr,_tmpLbHabFrComplet,_tmpNomRecherche,_tmpCdTypo,_tmpLbTypo,_tmpNiveau,_tmpCdHabSup,_tmpIsN2000,_tmpCodeN2000,_tmpIsPrioritaire,_tmpIsZh,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Cleanup order is the same as in the other list kinds: close() first, then c().
          _statement.c();
        }
      }
      // Kind 15 has the same list mapping and cleanup as kinds 12 to 14.
      case 15: {
        final AppDatabase_Impl __db = this.dao.__db;
        final A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final int _cdHabIndex = CursorUtil.columnIndex(_cursor, "cd_hab");
          final int _lbCodeIndex = CursorUtil.columnIndex(_cursor, "lb_code");
          final int _lbHabFrIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr");
          final int _lbHabFrCompletIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr_complet");
          final int _nomRechercheIndex = CursorUtil.columnIndex(_cursor, "nom_recherche");
          final int _cdTypoIndex = CursorUtil.columnIndex(_cursor, "cd_typo");
          final int _lbTypoIndex = CursorUtil.columnIndex(_cursor, "lb_typo");
          final int _niveauIndex = CursorUtil.columnIndex(_cursor, "niveau");
          final int _cdHabSupIndex = CursorUtil.columnIndex(_cursor, "cd_hab_sup");
          final int _isN2000Index = CursorUtil.columnIndex(_cursor, "is_n2000");
          final int _codeN2000Index = CursorUtil.columnIndex(_cursor, "code_n2000");
          final int _isPrioritaireIndex = CursorUtil.columnIndex(_cursor, "is_prioritaire");
          final int _isZhIndex = CursorUtil.columnIndex(_cursor, "is_zh");
          final int _descriptionIndex = CursorUtil.columnIndex(_cursor, "description");
          final List<HabitatRef> _result = new ArrayList<HabitatRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HabitatRef _item;
            final int _tmpCdHab;
            _tmpCdHab = _cursor.getInt(_cdHabIndex);
            final String _tmpLbCode;
            _tmpLbCode = _cursor.getString(_lbCodeIndex);
            final String _tmpLbHabFr;
            _tmpLbHabFr = _cursor.getString(_lbHabFrIndex);
            final String _tmpLbHabFrComplet;
            _tmpLbHabFrComplet = _cursor.getString(_lbHabFrCompletIndex);
            final String _tmpNomRecherche;
            _tmpNomRecherche = _cursor.getString(_nomRechercheIndex);
            final String _tmpCdTypo;
            _tmpCdTypo = _cursor.getString(_cdTypoIndex);
            final String _tmpLbTypo;
            _tmpLbTypo = _cursor.getString(_lbTypoIndex);
            final int _tmpNiveau;
            _tmpNiveau = _cursor.getInt(_niveauIndex);
            final Integer _tmpCdHabSup;
            if (_cursor.isNull(_cdHabSupIndex)) {
              _tmpCdHabSup = null;
            } else {
              _tmpCdHabSup = _cursor.getInt(_cdHabSupIndex);
            }
            final boolean _tmpIsN2000;
            final int _tmp;
            _tmp = _cursor.getInt(_isN2000Index);
            _tmpIsN2000 = _tmp != 0;
            final String _tmpCodeN2000;
            // A NULL code_n2000 stays null instead of being replaced by a default string.
            if (_cursor.isNull(_codeN2000Index)) {
              _tmpCodeN2000 = null;
            } else {
              _tmpCodeN2000 = _cursor.getString(_codeN2000Index);
            }
            final boolean _tmpIsPrioritaire;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_isPrioritaireIndex);
            _tmpIsPrioritaire = _tmp_1 != 0;
            final boolean _tmpIsZh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_isZhIndex);
            _tmpIsZh = _tmp_2 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_descriptionIndex)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_descriptionIndex);
            }
            _item = new HabitatRef(_tmpCdHab,_tmpLbCode,_tmpLbHabFr,_tmpLbHabFrComplet,_tmpNomRecherche,_tmpCdTypo,_tmpLbTypo,_tmpNiveau,_tmpCdHabSup,_tmpIsN2000,_tmpCodeN2000,_tmpIsPrioritaire,_tmpIsZh,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.c();
        }
      }
      // Kind 16: a HabitatRef list, with c() on the statement in finally.
      case 16: {
        final AppDatabase_Impl __db = this.dao.__db;
        final A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final int _cdHabIndex = CursorUtil.columnIndex(_cursor, "cd_hab");
          final int _lbCodeIndex = CursorUtil.columnIndex(_cursor, "lb_code");
          final int _lbHabFrIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr");
          final int _lbHabFrCompletIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr_complet");
          final int _nomRechercheIndex = CursorUtil.columnIndex(_cursor, "nom_recherche");
          final int _cdTypoIndex = CursorUtil.columnIndex(_cursor, "cd_typo");
          final int _lbTypoIndex = CursorUtil.columnIndex(_cursor, "lb_typo");
          final int _niveauIndex = CursorUtil.columnIndex(_cursor, "niveau");
          final int _cdHabSupIndex = CursorUtil.columnIndex(_cursor, "cd_hab_sup");
          final int _isN2000Index = CursorUtil.columnIndex(_cursor, "is_n2000");
          final int _codeN2000Index = CursorUtil.columnIndex(_cursor, "code_n2000");
          final int _isPrioritaireIndex = CursorUtil.columnIndex(_cursor, "is_prioritaire");
          final int _isZhIndex = CursorUtil.columnIndex(_cursor, "is_zh");
          final int _descriptionIndex = CursorUtil.columnIndex(_cursor, "description");
          final List<HabitatRef> _result = new ArrayList<HabitatRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HabitatRef _item;
            final int _tmpCdHab;
            _tmpCdHab = _cursor.getInt(_cdHabIndex);
            final String _tmpLbCode;
            _tmpLbCode = _cursor.getString(_lbCodeIndex);
            final String _tmpLbHabFr;
            _tmpLbHabFr = _cursor.getString(_lbHabFrIndex);
            final String _tmpLbHabFrComplet;
            _tmpLbHabFrComplet = _cursor.getString(_lbHabFrCompletIndex);
            final String _tmpNomRecherche;
            _tmpNomRecherche = _cursor.getString(_nomRechercheIndex);
            final String _tmpCdTypo;
            _tmpCdTypo = _cursor.getString(_cdTypoIndex);
            final String _tmpLbTypo;
            _tmpLbTypo = _cursor.getString(_lbTypoIndex);
            final int _tmpNiveau;
            _tmpNiveau = _cursor.getInt(_niveauIndex);
            final Integer _tmpCdHabSup;
            if (_cursor.isNull(_cdHabSupIndex)) {
              _tmpCdHabSup = null;
            } else {
              _tmpCdHabSup = _cursor.getInt(_cdHabSupIndex);
            }
            final boolean _tmpIsN2000;
            final int _tmp;
            _tmp = _cursor.getInt(_isN2000Index);
            // is_n2000 equal to 1 gives true; 0 gives false.
            _tmpIsN2000 = _tmp != 0;
            final String _tmpCodeN2000;
            if (_cursor.isNull(_codeN2000Index)) {
              _tmpCodeN2000 = null;
            } else {
              _tmpCodeN2000 = _cursor.getString(_codeN2000Index);
            }
            final boolean _tmpIsPrioritaire;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_isPrioritaireIndex);
            _tmpIsPrioritaire = _tmp_1 != 0;
            final boolean _tmpIsZh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_isZhIndex);
            _tmpIsZh = _tmp_2 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_descriptionIndex)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_descriptionIndex);
            }
            _item = new HabitatRef(_tmpCdHab,_tmpLbCode,_tmpLbHabFr,_tmpLbHabFrComplet,_tmpNomRecherche,_tmpCdTypo,_tmpLbTypo,_tmpNiveau,_tmpCdHabSup,_tmpIsN2000,_tmpCodeN2000,_tmpIsPrioritaire,_tmpIsZh,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.c();
        }
      }
      // Kind 17 matches kind 16 in mapping and cleanup.
      case 17: {
        final AppDatabase_Impl __db = this.dao.__db;
        final A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final int _cdHabIndex = CursorUtil.columnIndex(_cursor, "cd_hab");
          final int _lbCodeIndex = CursorUtil.columnIndex(_cursor, "lb_code");
          final int _lbHabFrIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr");
          final int _lbHabFrCompletIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr_complet");
          final int _nomRechercheIndex = CursorUtil.columnIndex(_cursor, "nom_recherche");
          final int _cdTypoIndex = CursorUtil.columnIndex(_cursor, "cd_typo");
          final int _lbTypoIndex = CursorUtil.columnIndex(_cursor, "lb_typo");
          final int _niveauIndex = CursorUtil.columnIndex(_cursor, "niveau");
          final int _cdHabSupIndex = CursorUtil.columnIndex(_cursor, "cd_hab_sup");
          final int _isN2000Index = CursorUtil.columnIndex(_cursor, "is_n2000");
          final int _codeN2000Index = CursorUtil.columnIndex(_cursor, "code_n2000");
          final int _isPrioritaireIndex = CursorUtil.columnIndex(_cursor, "is_prioritaire");
          final int _isZhIndex = CursorUtil.columnIndex(_cursor, "is_zh");
          final int _descriptionIndex = CursorUtil.columnIndex(_cursor, "description");
          final List<HabitatRef> _result = new ArrayList<HabitatRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HabitatRef _item;
            final int _tmpCdHab;
            _tmpCdHab = _cursor.getInt(_cdHabIndex);
            final String _tmpLbCode;
            _tmpLbCode = _cursor.getString(_lbCodeIndex);
            final String _tmpLbHabFr;
            _tmpLbHabFr = _cursor.getString(_lbHabFrIndex);
            final String _tmpLbHabFrComplet;
            _tmpLbHabFrComplet = _cursor.getString(_lbHabFrCompletIndex);
            final String _tmpNomRecherche;
            _tmpNomRecherche = _cursor.getString(_nomRechercheIndex);
            final String _tmpCdTypo;
            _tmpCdTypo = _cursor.getString(_cdTypoIndex);
            final String _tmpLbTypo;
            _tmpLbTypo = _cursor.getString(_lbTypoIndex);
            final int _tmpNiveau;
            _tmpNiveau = _cursor.getInt(_niveauIndex);
            final Integer _tmpCdHabSup;
            if (_cursor.isNull(_cdHabSupIndex)) {
              _tmpCdHabSup = null;
            } else {
              _tmpCdHabSup = _cursor.getInt(_cdHabSupIndex);
            }
            final boolean _tmpIsN2000;
            final int _tmp;
            _tmp = _cursor.getInt(_isN2000Index);
            _tmpIsN2000 = _tmp != 0;
            final String _tmpCodeN2000;
            if (_cursor.isNull(_codeN2000Index)) {
              _tmpCodeN2000 = null;
            } else {
              _tmpCodeN2000 = _cursor.getString(_codeN2000Index);
            }
            final boolean _tmpIsPrioritaire;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_isPrioritaireIndex);
            _tmpIsPrioritaire = _tmp_1 != 0;
            final boolean _tmpIsZh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_isZhIndex);
            _tmpIsZh = _tmp_2 != 0;
            final String _tmpDescription;
            // description is read only when not NULL; otherwise null is passed.
            if (_cursor.isNull(_descriptionIndex)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_descriptionIndex);
            }
            _item = new HabitatRef(_tmpCdHab,_tmpLbCode,_tmpLbHabFr,_tmpLbHabFrComplet,_tmpNomRecherche,_tmpCdTypo,_tmpLbTypo,_tmpNiveau,_tmpCdHabSup,_tmpIsN2000,_tmpCodeN2000,_tmpIsPrioritaire,_tmpIsZh,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.c();
        }
      }
      // Kind 18 is the last explicit case. Its HabitatRef list mapping and c() cleanup are the
      // same as the default branch below.
      case 18: {
        final AppDatabase_Impl __db = this.dao.__db;
        final A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final int _cdHabIndex = CursorUtil.columnIndex(_cursor, "cd_hab");
          final int _lbCodeIndex = CursorUtil.columnIndex(_cursor, "lb_code");
          final int _lbHabFrIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr");
          final int _lbHabFrCompletIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr_complet");
          final int _nomRechercheIndex = CursorUtil.columnIndex(_cursor, "nom_recherche");
          final int _cdTypoIndex = CursorUtil.columnIndex(_cursor, "cd_typo");
          final int _lbTypoIndex = CursorUtil.columnIndex(_cursor, "lb_typo");
          final int _niveauIndex = CursorUtil.columnIndex(_cursor, "niveau");
          final int _cdHabSupIndex = CursorUtil.columnIndex(_cursor, "cd_hab_sup");
          final int _isN2000Index = CursorUtil.columnIndex(_cursor, "is_n2000");
          final int _codeN2000Index = CursorUtil.columnIndex(_cursor, "code_n2000");
          final int _isPrioritaireIndex = CursorUtil.columnIndex(_cursor, "is_prioritaire");
          final int _isZhIndex = CursorUtil.columnIndex(_cursor, "is_zh");
          final int _descriptionIndex = CursorUtil.columnIndex(_cursor, "description");
          final List<HabitatRef> _result = new ArrayList<HabitatRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HabitatRef _item;
            final int _tmpCdHab;
            _tmpCdHab = _cursor.getInt(_cdHabIndex);
            final String _tmpLbCode;
            _tmpLbCode = _cursor.getString(_lbCodeIndex);
            final String _tmpLbHabFr;
            _tmpLbHabFr = _cursor.getString(_lbHabFrIndex);
            final String _tmpLbHabFrComplet;
            _tmpLbHabFrComplet = _cursor.getString(_lbHabFrCompletIndex);
            final String _tmpNomRecherche;
            _tmpNomRecherche = _cursor.getString(_nomRechercheIndex);
            final String _tmpCdTypo;
            _tmpCdTypo = _cursor.getString(_cdTypoIndex);
            final String _tmpLbTypo;
            _tmpLbTypo = _cursor.getString(_lbTypoIndex);
            final int _tmpNiveau;
            _tmpNiveau = _cursor.getInt(_niveauIndex);
            final Integer _tmpCdHabSup;
            // The nullable Integer rule for cd_hab_sup holds here as well.
            if (_cursor.isNull(_cdHabSupIndex)) {
              _tmpCdHabSup = null;
            } else {
              _tmpCdHabSup = _cursor.getInt(_cdHabSupIndex);
            }
            final boolean _tmpIsN2000;
            final int _tmp;
            _tmp = _cursor.getInt(_isN2000Index);
            _tmpIsN2000 = _tmp != 0;
            final String _tmpCodeN2000;
            if (_cursor.isNull(_codeN2000Index)) {
              _tmpCodeN2000 = null;
            } else {
              _tmpCodeN2000 = _cursor.getString(_codeN2000Index);
            }
            final boolean _tmpIsPrioritaire;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_isPrioritaireIndex);
            _tmpIsPrioritaire = _tmp_1 != 0;
            final boolean _tmpIsZh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_isZhIndex);
            _tmpIsZh = _tmp_2 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_descriptionIndex)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_descriptionIndex);
            }
            _item = new HabitatRef(_tmpCdHab,_tmpLbCode,_tmpLbHabFr,_tmpLbHabFrComplet,_tmpNomRecherche,_tmpCdTypo,_tmpLbTypo,_tmpNiveau,_tmpCdHabSup,_tmpIsN2000,_tmpCodeN2000,_tmpIsPrioritaire,_tmpIsZh,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.c();
        }
      }
      // Any queryKind not matched above, such as 19 or -1, lands here. It is mapped exactly like
      // kinds 12 to 18, so an unlisted kind still returns a HabitatRef list rather than failing.
      default: {
        final AppDatabase_Impl __db = this.dao.__db;
        final A_2 _statement = this.query;
        final Cursor _cursor = DbUtil.query(__db, _statement, false);
        try {
          final int _cdHabIndex = CursorUtil.columnIndex(_cursor, "cd_hab");
          final int _lbCodeIndex = CursorUtil.columnIndex(_cursor, "lb_code");
          final int _lbHabFrIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr");
          final int _lbHabFrCompletIndex = CursorUtil.columnIndex(_cursor, "lb_hab_fr_complet");
          final int _nomRechercheIndex = CursorUtil.columnIndex(_cursor, "nom_recherche");
          final int _cdTypoIndex = CursorUtil.columnIndex(_cursor, "cd_typo");
          final int _lbTypoIndex = CursorUtil.columnIndex(_cursor, "lb_typo");
          final int _niveauIndex = CursorUtil.columnIndex(_cursor, "niveau");
          final int _cdHabSupIndex = CursorUtil.columnIndex(_cursor, "cd_hab_sup");
          final int _isN2000Index = CursorUtil.columnIndex(_cursor, "is_n2000");
          final int _codeN2000Index = CursorUtil.columnIndex(_cursor, "code_n2000");
          final int _isPrioritaireIndex = CursorUtil.columnIndex(_cursor, "is_prioritaire");
          final int _isZhIndex = CursorUtil.columnIndex(_cursor, "is_zh");
          final int _descriptionIndex = CursorUtil.columnIndex(_cursor, "description");
          // An empty cursor returns an empty list for unlisted kinds too.
          final List<HabitatRef> _result = new ArrayList<HabitatRef>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HabitatRef _item;
            final int _tmpCdHab;
            _tmpCdHab = _cursor.getInt(_cdHabIndex);
            final String _tmpLbCode;
            _tmpLbCode = _cursor.getString(_lbCodeIndex);
            final String _tmpLbHabFr;
            _tmpLbHabFr = _cursor.getString(_lbHabFrIndex);
            final String _tmpLbHabFrComplet;
            _tmpLbHabFrComplet = _cursor.getString(_lbHabFrCompletIndex);
            final String _tmpNomRecherche;
            _tmpNomRecherche = _cursor.getString(_nomRechercheIndex);
            final String _tmpCdTypo;
            _tmpCdTypo = _cursor.getString(_cdTypoIndex);
            final String _tmpLbTypo;
            _tmpLbTypo = _cursor.getString(_lbTypoIndex);
            final int _tmpNiveau;
            _tmpNiveau = _cursor.getInt(_niveauIndex);
            final Integer _tmpCdHabSup;
            if (_cursor.isNull(_cdHabSupIndex)) {
              _tmpCdHabSup = null;
            } else {
              _tmpCdHabSup = _cursor.getInt(_cdHabSupIndex);
            }
            final boolean _tmpIsN2000;
            final int _tmp;
            _tmp = _cursor.getInt(_isN2000Index);
            _tmpIsN2000 = _tmp != 0;
            final String _tmpCodeN2000;
            if (_cursor.isNull(_codeN2000Index)) {
              _tmpCodeN2000 = null;
            } else {
              _tmpCodeN2000 = _cursor.getString(_codeN2000Index);
            }
            final boolean _tmpIsPrioritaire;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_isPrioritaireIndex);
            _tmpIsPrioritaire = _tmp_1 != 0;
            final boolean _tmpIsZh;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_isZhIndex);
            _tmpIsZh = _tmp_2 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_descriptionIndex)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_descriptionIndex);
            }
            // Same constructor call and argument order as every other HabitatRef branch.
            _item = new HabitatRef(_tmpCdHab,_tmpLbCode,_tmpLbHabFr,_tmpLbHabFrComplet,_tmpNomRecherche,_tmpCdTypo,_tmpLbTypo,_tmpNiveau,_tmpCdHabSup,_tmpIsN2000,_tmpCodeN2000,_tmpIsPrioritaire,_tmpIsZh,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // c() is called here, so unlisted kinds take the default path in finalize().
          _statement.c();
        }
      }
    }
  }

  // Kinds 5, 6, 7 and 11 keep their statement after each read and release it here.
  @Override
  public void finalize() throws Throwable {
    // Only kinds 5, 6, 7 and 11 call c() on the statement here, matching the four branches of
    // call() whose finally block skips it. finalize() is invoked by the garbage collector, so the
    // timing of this c() call is not tied to when call() ran.
    switch (this.queryKind) {
      case 5: {
        // The four cases are written separately but each makes the same single c() call on the
        // shared statement.
        query.c();
        break;
      }
      case 6: {
        query.c();
        break;
      }
      case 7: {
        query.c();
        break;
      }
      case 11: {
        query.c();
        break;
      }
      default: {
        // Every kind other than 5, 6, 7 and 11 runs only the inherited finalize(). That includes
        // the kinds whose c() already ran inside call().
        super.finalize();
        break;
      }
    }
  }


}
