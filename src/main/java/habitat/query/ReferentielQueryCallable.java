/*
 * Maps rows from owner.database into ints, pairs or ReferentielVigieChiro objects through the
 * branch $id selects. Each branch opens a cursor with m3.u0_2.Z on the shared query and closes it
 * in a finally. The ids split by when query.c() runs: 1, 2, 4, 5 and any id above 6 or below 0
 * call it in that finally after every call(), while 0, 3 and 6 leave it to finalize. Because $id
 * is fixed at construction, call() and finalize() always take matching branches.
 */
package habitat.query;

import android.database.Cursor;

import com.jalvedex.app.data.local.entity.ReferentielVigieChiro;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of eight read queries against owner.database, chosen by $id. Ids 0–2 return the int in
 * the first column of the first row, or 0. Id 3 returns a List of kotlin.Pair (code, name). Ids 4 and 5 return
 * one ReferentielVigieChiro or null. Id 6 and every other id return a List of
 * ReferentielVigieChiro. Callers must cast the Object result.
 */
public final class ReferentielQueryCallable implements Callable<Object> {
  /**
   * Values outside 0 to 6 all take the default list branch in call() and the super.finalize branch
   * in finalize().
   */
  public final int $id;

  public final ReferentielVigieChiroDaoImpl owner;

  /**
   * One query per instance; repeated call() with id 0, 3 or 6 reuses it without query.c() in
   * between.
   */
  public final androidx.room.A_2 query;

  public ReferentielQueryCallable(final ReferentielVigieChiroDaoImpl owner,
      final androidx.room.A_2 query, final int $id) {
    this.$id = $id;
    this.owner = owner;
    this.query = query;
  }

  @Override
  public Object call() {
    switch ($id) {
      case 0 -> {
        // getInt(0) reads by position, so whatever the query selects first is returned; with no
        // row the result is 0, which a caller cannot tell apart from a row holding 0.
        final Cursor _cursor = m3.u0_2.Z(owner.database, query, false);
        try {
          final int _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          // The int is autoboxed to Integer because call() returns Object.
          return _result;
        } finally {
          _cursor.close();
        }
      }
      case 1 -> {
        final Cursor _cursor_1 = m3.u0_2.Z(owner.database, query, false);
        try {
          final int _result_1;
          if (_cursor_1.moveToFirst()) {
            final int _tmp_1;
            _tmp_1 = _cursor_1.getInt(0);
            _result_1 = _tmp_1;
          } else {
            _result_1 = 0;
          }
          return _result_1;
        } finally {
          _cursor_1.close();
          // Unlike id 0, this branch and id 2 call query.c() right after the cursor closes, on
          // every exit from the try.
          query.c();
        }
      }
      case 2 -> {
        // Same single-int read as ids 0 and 1; it differs from id 0 only in calling query.c() in
        // its finally.
        final Cursor _cursor_2 = m3.u0_2.Z(owner.database, query, false);
        try {
          final int _result_2;
          if (_cursor_2.moveToFirst()) {
            final int _tmp_2;
            _tmp_2 = _cursor_2.getInt(0);
            _result_2 = _tmp_2;
          } else {
            _result_2 = 0;
          }
          return _result_2;
        } finally {
          _cursor_2.close();
          query.c();
        }
      }
      case 3 -> {
        final Cursor _cursor_3 = m3.u0_2.Z(owner.database, query, false);
        try {
          // Columns are read by position, not by name, so the query must put the first Pair value
          // in column 0 and the second in column 1; a row (A, B) becomes Pair(A, B), and any extra
          // columns are ignored.
          final List<kotlin.Pair<String, String>> _result_3 = new ArrayList<kotlin.Pair<String, String>>(_cursor_3.getCount());
          while (_cursor_3.moveToNext()) {
            final kotlin.Pair<String, String> _item;
            final String _tmpCodeEspece;
            // Both values come from getString with no isNull check, unlike the nullable columns in
            // the entity branches.
            _tmpCodeEspece = _cursor_3.getString(0);
            final String _tmpNomEspece;
            _tmpNomEspece = _cursor_3.getString(1);
            _item = new kotlin.Pair<String, String>(_tmpCodeEspece,_tmpNomEspece);
            _result_3.add(_item);
          }
          return _result_3;
        } finally {
          // Only the cursor is closed; for id 3, query.c() happens in finalize.
          _cursor_3.close();
        }
      }
      case 4 -> {
        final Cursor _cursor_4 = m3.u0_2.Z(owner.database, query, false);
        try {
          // The ten values from i5.I_2.E are computed before moveToFirst and then used in place of
          // column names by every getter below.
          final int _cursorIndexOfId = i5.I_2.E(_cursor_4, "id");
          final int _cursorIndexOfCodeEspece = i5.I_2.E(_cursor_4, "code_espece");
          final int _cursorIndexOfNomEspece = i5.I_2.E(_cursor_4, "nom_espece");
          final int _cursorIndexOfSaison = i5.I_2.E(_cursor_4, "saison");
          final int _cursorIndexOfQuantile25 = i5.I_2.E(_cursor_4, "quantile_25");
          final int _cursorIndexOfQuantile75 = i5.I_2.E(_cursor_4, "quantile_75");
          final int _cursorIndexOfQuantile98 = i5.I_2.E(_cursor_4, "quantile_98");
          final int _cursorIndexOfConfiance = i5.I_2.E(_cursor_4, "confiance");
          final int _cursorIndexOfCdRef = i5.I_2.E(_cursor_4, "cd_ref");
          final int _cursorIndexOfCdNom = i5.I_2.E(_cursor_4, "cd_nom");
          final ReferentielVigieChiro _result_4;
          // Only the first row is read; with no row the result is null, and any extra rows are
          // ignored.
          if (_cursor_4.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor_4.getString(_cursorIndexOfId);
            final String _tmpCodeEspece_1;
            _tmpCodeEspece_1 = _cursor_4.getString(_cursorIndexOfCodeEspece);
            final String _tmpNomEspece_1;
            _tmpNomEspece_1 = _cursor_4.getString(_cursorIndexOfNomEspece);
            final String _tmpSaison;
            _tmpSaison = _cursor_4.getString(_cursorIndexOfSaison);
            final int _tmpQuantile25;
            // The three quantile columns go straight into int with no isNull check, so unlike
            // cd_ref and cd_nom they can never come back as null.
            _tmpQuantile25 = _cursor_4.getInt(_cursorIndexOfQuantile25);
            final int _tmpQuantile75;
            _tmpQuantile75 = _cursor_4.getInt(_cursorIndexOfQuantile75);
            final int _tmpQuantile98;
            _tmpQuantile98 = _cursor_4.getInt(_cursorIndexOfQuantile98);
            final String _tmpConfiance;
            // confiance, cd_ref and cd_nom are the only columns tested with isNull, so only they
            // map SQL NULL to Java null.
            if (_cursor_4.isNull(_cursorIndexOfConfiance)) {
              _tmpConfiance = null;
            } else {
              _tmpConfiance = _cursor_4.getString(_cursorIndexOfConfiance);
            }
            final Integer _tmpCdRef;
            if (_cursor_4.isNull(_cursorIndexOfCdRef)) {
              _tmpCdRef = null;
            } else {
              _tmpCdRef = _cursor_4.getInt(_cursorIndexOfCdRef);
            }
            final Integer _tmpCdNom;
            if (_cursor_4.isNull(_cursorIndexOfCdNom)) {
              _tmpCdNom = null;
            } else {
              _tmpCdNom = _cursor_4.getInt(_cursorIndexOfCdNom);
            }
            // Arguments follow the constructor's order: four Strings, three ints, one nullable
            // String and two nullable Integers; any change to the reads must keep this order.
            _result_4 = new ReferentielVigieChiro(_tmpId,_tmpCodeEspece_1,_tmpNomEspece_1,_tmpSaison,_tmpQuantile25,_tmpQuantile75,_tmpQuantile98,_tmpConfiance,_tmpCdRef,_tmpCdNom);
          } else {
            _result_4 = null;
          }
          return _result_4;
        } finally {
          _cursor_4.close();
          // As with ids 1, 2 and 5, query.c() follows the cursor close even when a getter throws.
          query.c();
        }
      }
      case 5 -> {
        // Same column mapping, null handling and cleanup as id 4.
        final Cursor _cursor_5 = m3.u0_2.Z(owner.database, query, false);
        try {
          final int _cursorIndexOfId_1 = i5.I_2.E(_cursor_5, "id");
          final int _cursorIndexOfCodeEspece_1 = i5.I_2.E(_cursor_5, "code_espece");
          final int _cursorIndexOfNomEspece_1 = i5.I_2.E(_cursor_5, "nom_espece");
          final int _cursorIndexOfSaison_1 = i5.I_2.E(_cursor_5, "saison");
          final int _cursorIndexOfQuantile25_1 = i5.I_2.E(_cursor_5, "quantile_25");
          final int _cursorIndexOfQuantile75_1 = i5.I_2.E(_cursor_5, "quantile_75");
          final int _cursorIndexOfQuantile98_1 = i5.I_2.E(_cursor_5, "quantile_98");
          final int _cursorIndexOfConfiance_1 = i5.I_2.E(_cursor_5, "confiance");
          final int _cursorIndexOfCdRef_1 = i5.I_2.E(_cursor_5, "cd_ref");
          final int _cursorIndexOfCdNom_1 = i5.I_2.E(_cursor_5, "cd_nom");
          final ReferentielVigieChiro _result_5;
          if (_cursor_5.moveToFirst()) {
            final String _tmpId_1;
            _tmpId_1 = _cursor_5.getString(_cursorIndexOfId_1);
            final String _tmpCodeEspece_2;
            _tmpCodeEspece_2 = _cursor_5.getString(_cursorIndexOfCodeEspece_1);
            final String _tmpNomEspece_2;
            _tmpNomEspece_2 = _cursor_5.getString(_cursorIndexOfNomEspece_1);
            final String _tmpSaison_1;
            _tmpSaison_1 = _cursor_5.getString(_cursorIndexOfSaison_1);
            final int _tmpQuantile25_1;
            _tmpQuantile25_1 = _cursor_5.getInt(_cursorIndexOfQuantile25_1);
            final int _tmpQuantile75_1;
            _tmpQuantile75_1 = _cursor_5.getInt(_cursorIndexOfQuantile75_1);
            final int _tmpQuantile98_1;
            _tmpQuantile98_1 = _cursor_5.getInt(_cursorIndexOfQuantile98_1);
            final String _tmpConfiance_1;
            if (_cursor_5.isNull(_cursorIndexOfConfiance_1)) {
              _tmpConfiance_1 = null;
            } else {
              _tmpConfiance_1 = _cursor_5.getString(_cursorIndexOfConfiance_1);
            }
            final Integer _tmpCdRef_1;
            if (_cursor_5.isNull(_cursorIndexOfCdRef_1)) {
              _tmpCdRef_1 = null;
            } else {
              _tmpCdRef_1 = _cursor_5.getInt(_cursorIndexOfCdRef_1);
            }
            final Integer _tmpCdNom_1;
            if (_cursor_5.isNull(_cursorIndexOfCdNom_1)) {
              _tmpCdNom_1 = null;
            } else {
              _tmpCdNom_1 = _cursor_5.getInt(_cursorIndexOfCdNom_1);
            }
            _result_5 = new ReferentielVigieChiro(_tmpId_1,_tmpCodeEspece_2,_tmpNomEspece_2,_tmpSaison_1,_tmpQuantile25_1,_tmpQuantile75_1,_tmpQuantile98_1,_tmpConfiance_1,_tmpCdRef_1,_tmpCdNom_1);
          } else {
            _result_5 = null;
          }
          return _result_5;
        } finally {
          _cursor_5.close();
          query.c();
        }
      }
      case 6 -> {
        final Cursor _cursor_6 = m3.u0_2.Z(owner.database, query, false);
        try {
          final int _cursorIndexOfId_2 = i5.I_2.E(_cursor_6, "id");
          final int _cursorIndexOfCodeEspece_2 = i5.I_2.E(_cursor_6, "code_espece");
          final int _cursorIndexOfNomEspece_2 = i5.I_2.E(_cursor_6, "nom_espece");
          final int _cursorIndexOfSaison_2 = i5.I_2.E(_cursor_6, "saison");
          final int _cursorIndexOfQuantile25_2 = i5.I_2.E(_cursor_6, "quantile_25");
          final int _cursorIndexOfQuantile75_2 = i5.I_2.E(_cursor_6, "quantile_75");
          final int _cursorIndexOfQuantile98_2 = i5.I_2.E(_cursor_6, "quantile_98");
          final int _cursorIndexOfConfiance_2 = i5.I_2.E(_cursor_6, "confiance");
          final int _cursorIndexOfCdRef_2 = i5.I_2.E(_cursor_6, "cd_ref");
          final int _cursorIndexOfCdNom_2 = i5.I_2.E(_cursor_6, "cd_nom");
          // getCount only sizes the list; zero rows give an empty list, never null.
          final List<ReferentielVigieChiro> _result_6 = new ArrayList<ReferentielVigieChiro>(_cursor_6.getCount());
          while (_cursor_6.moveToNext()) {
            final ReferentielVigieChiro _item_1;
            final String _tmpId_2;
            _tmpId_2 = _cursor_6.getString(_cursorIndexOfId_2);
            final String _tmpCodeEspece_3;
            _tmpCodeEspece_3 = _cursor_6.getString(_cursorIndexOfCodeEspece_2);
            final String _tmpNomEspece_3;
            _tmpNomEspece_3 = _cursor_6.getString(_cursorIndexOfNomEspece_2);
            final String _tmpSaison_2;
            _tmpSaison_2 = _cursor_6.getString(_cursorIndexOfSaison_2);
            final int _tmpQuantile25_2;
            _tmpQuantile25_2 = _cursor_6.getInt(_cursorIndexOfQuantile25_2);
            final int _tmpQuantile75_2;
            _tmpQuantile75_2 = _cursor_6.getInt(_cursorIndexOfQuantile75_2);
            final int _tmpQuantile98_2;
            _tmpQuantile98_2 = _cursor_6.getInt(_cursorIndexOfQuantile98_2);
            final String _tmpConfiance_2;
            if (_cursor_6.isNull(_cursorIndexOfConfiance_2)) {
              _tmpConfiance_2 = null;
            } else {
              _tmpConfiance_2 = _cursor_6.getString(_cursorIndexOfConfiance_2);
            }
            final Integer _tmpCdRef_2;
            if (_cursor_6.isNull(_cursorIndexOfCdRef_2)) {
              _tmpCdRef_2 = null;
            } else {
              _tmpCdRef_2 = _cursor_6.getInt(_cursorIndexOfCdRef_2);
            }
            final Integer _tmpCdNom_2;
            if (_cursor_6.isNull(_cursorIndexOfCdNom_2)) {
              _tmpCdNom_2 = null;
            } else {
              _tmpCdNom_2 = _cursor_6.getInt(_cursorIndexOfCdNom_2);
            }
            _item_1 = new ReferentielVigieChiro(_tmpId_2,_tmpCodeEspece_3,_tmpNomEspece_3,_tmpSaison_2,_tmpQuantile25_2,_tmpQuantile75_2,_tmpQuantile98_2,_tmpConfiance_2,_tmpCdRef_2,_tmpCdNom_2);
            _result_6.add(_item_1);
          }
          return _result_6;
        } finally {
          // query.c() is not called here for id 6; finalize covers it.
          _cursor_6.close();
        }
      }
      default -> {
        // Every id not matched above lands here: it uses the same per-row mapping as id 6, but
        // calls query.c() after the cursor closes.
        final Cursor _cursor_7 = m3.u0_2.Z(owner.database, query, false);
        try {
          final int _cursorIndexOfId_3 = i5.I_2.E(_cursor_7, "id");
          final int _cursorIndexOfCodeEspece_3 = i5.I_2.E(_cursor_7, "code_espece");
          final int _cursorIndexOfNomEspece_3 = i5.I_2.E(_cursor_7, "nom_espece");
          final int _cursorIndexOfSaison_3 = i5.I_2.E(_cursor_7, "saison");
          final int _cursorIndexOfQuantile25_3 = i5.I_2.E(_cursor_7, "quantile_25");
          final int _cursorIndexOfQuantile75_3 = i5.I_2.E(_cursor_7, "quantile_75");
          final int _cursorIndexOfQuantile98_3 = i5.I_2.E(_cursor_7, "quantile_98");
          final int _cursorIndexOfConfiance_3 = i5.I_2.E(_cursor_7, "confiance");
          final int _cursorIndexOfCdRef_3 = i5.I_2.E(_cursor_7, "cd_ref");
          final int _cursorIndexOfCdNom_3 = i5.I_2.E(_cursor_7, "cd_nom");
          final List<ReferentielVigieChiro> _result_7 = new ArrayList<ReferentielVigieChiro>(_cursor_7.getCount());
          while (_cursor_7.moveToNext()) {
            final ReferentielVigieChiro _item_2;
            final String _tmpId_3;
            _tmpId_3 = _cursor_7.getString(_cursorIndexOfId_3);
            final String _tmpCodeEspece_4;
            _tmpCodeEspece_4 = _cursor_7.getString(_cursorIndexOfCodeEspece_3);
            final String _tmpNomEspece_4;
            _tmpNomEspece_4 = _cursor_7.getString(_cursorIndexOfNomEspece_3);
            final String _tmpSaison_3;
            _tmpSaison_3 = _cursor_7.getString(_cursorIndexOfSaison_3);
            final int _tmpQuantile25_3;
            _tmpQuantile25_3 = _cursor_7.getInt(_cursorIndexOfQuantile25_3);
            final int _tmpQuantile75_3;
            _tmpQuantile75_3 = _cursor_7.getInt(_cursorIndexOfQuantile75_3);
            final int _tmpQuantile98_3;
            _tmpQuantile98_3 = _cursor_7.getInt(_cursorIndexOfQuantile98_3);
            final String _tmpConfiance_3;
            if (_cursor_7.isNull(_cursorIndexOfConfiance_3)) {
              _tmpConfiance_3 = null;
            } else {
              _tmpConfiance_3 = _cursor_7.getString(_cursorIndexOfConfiance_3);
            }
            final Integer _tmpCdRef_3;
            if (_cursor_7.isNull(_cursorIndexOfCdRef_3)) {
              _tmpCdRef_3 = null;
            } else {
              _tmpCdRef_3 = _cursor_7.getInt(_cursorIndexOfCdRef_3);
            }
            final Integer _tmpCdNom_3;
            if (_cursor_7.isNull(_cursorIndexOfCdNom_3)) {
              _tmpCdNom_3 = null;
            } else {
              _tmpCdNom_3 = _cursor_7.getInt(_cursorIndexOfCdNom_3);
            }
            _item_2 = new ReferentielVigieChiro(_tmpId_3,_tmpCodeEspece_4,_tmpNomEspece_4,_tmpSaison_3,_tmpQuantile25_3,_tmpQuantile75_3,_tmpQuantile98_3,_tmpConfiance_3,_tmpCdRef_3,_tmpCdNom_3);
            _result_7.add(_item_2);
          }
          return _result_7;
        } finally {
          _cursor_7.close();
          query.c();
        }
      }
    }
  }

  /**
   * Ids 0, 3 and 6, whose call() skips query.c(), call it here and do not reach super.finalize;
   * all other ids only call super.finalize. If this object is never finalized, query.c() never
   * runs for those three ids.
   */
  @Override
  public void finalize() throws Throwable {
    switch ($id) {
      case 0 -> {
        query.c();
      }
      case 3 -> {
        query.c();
      }
      case 6 -> {
        query.c();
      }
      default -> {
          super.finalize();
      }
    }
  }
}
