/*
 * Maps rows read from owner.db into Protocole objects, using the branch that $id picks. Ids 0 and
 * 2 build a List with one Protocole per row, while id 1 and every other id build one Protocole
 * from the first row, or return null when there is none. Every branch closes its cursor in a
 * finally. Ids 1 and default also call query.c() there after each call(), while ids 0 and 2 call
 * it only from finalize, so for them it runs only if and when this object is finalized.
 */
package habitat.query;

import android.database.Cursor;

import com.jalvedex.app.data.local.entity.Protocole;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProtocoleQueryCallable implements Callable<Object> {
  /**
   * Read by both call() and finalize(); because it is fixed at construction, the two methods
   * always agree on which of them calls query.c().
   */
  public final int $id;

  public final ProtocolesDao_Impl owner;

  /**
   * Shared by every call() on this instance; repeated calls with id 0 or 2 reuse it without
   * query.c() in between.
   */
  public final androidx.room.A_2 query;

  public ProtocoleQueryCallable(final ProtocolesDao_Impl owner, final androidx.room.A_2 query,
      final int $id) {
    this.$id = $id;
    this.owner = owner;
    this.query = query;
  }

  @Override
  public Object call() {
    // Values 0, 1 and 2 have their own branch; any other value, negatives included, takes the
    // default single-row branch.
    switch ($id) {
      case 0 -> {
        // The cursor opened here is closed in the finally below even when a getter or the
        // Protocole constructor throws.
        final Cursor _cursor = m3.u0_2.Z(owner.db, query, false);
        try {
          // The nine values from i5.I_2.E are computed once, before any row is read, and are then
          // reused by every getter in the loop in place of column names.
          final int _cursorIndexOfId = i5.I_2.E(_cursor, "id");
          final int _cursorIndexOfGroupeId = i5.I_2.E(_cursor, "groupe_id");
          final int _cursorIndexOfCode = i5.I_2.E(_cursor, "code");
          final int _cursorIndexOfNom = i5.I_2.E(_cursor, "nom");
          final int _cursorIndexOfDescription = i5.I_2.E(_cursor, "description");
          final int _cursorIndexOfDureeDefautMin = i5.I_2.E(_cursor, "duree_defaut_min");
          final int _cursorIndexOfValidationsMeteo = i5.I_2.E(_cursor, "validations_meteo");
          final int _cursorIndexOfMaterielParDefaut = i5.I_2.E(_cursor, "materiel_par_defaut");
          final int _cursorIndexOfActif = i5.I_2.E(_cursor, "actif");
          // getCount only sets the initial capacity; with zero rows the loop never runs and an
          // empty list, not null, is returned.
          final List<Protocole> _result = new ArrayList<Protocole>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Protocole _item;
            final String _tmpId;
            // id, groupe_id, code and nom are read with getString and no isNull check, unlike the
            // four optional columns below.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpGroupeId;
            _tmpGroupeId = _cursor.getString(_cursorIndexOfGroupeId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpNom;
            _tmpNom = _cursor.getString(_cursorIndexOfNom);
            final String _tmpDescription;
            // Optional columns are tested with isNull first, so a SQL NULL becomes a Java null
            // instead of whatever the getter would return.
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Integer _tmpDureeDefautMin;
            if (_cursor.isNull(_cursorIndexOfDureeDefautMin)) {
              _tmpDureeDefautMin = null;
            } else {
              // getInt gives a primitive that is boxed into the Integer here; only the isNull test
              // above lets this field be null instead of 0.
              _tmpDureeDefautMin = _cursor.getInt(_cursorIndexOfDureeDefautMin);
            }
            final String _tmpValidationsMeteo;
            if (_cursor.isNull(_cursorIndexOfValidationsMeteo)) {
              _tmpValidationsMeteo = null;
            } else {
              _tmpValidationsMeteo = _cursor.getString(_cursorIndexOfValidationsMeteo);
            }
            final String _tmpMaterielParDefaut;
            if (_cursor.isNull(_cursorIndexOfMaterielParDefaut)) {
              _tmpMaterielParDefaut = null;
            } else {
              _tmpMaterielParDefaut = _cursor.getString(_cursorIndexOfMaterielParDefaut);
            }
            final boolean _tmpActif;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActif);
            // Any nonzero value counts as true: 1 or 5 give true, and only 0 gives false.
            _tmpActif = _tmp != 0;
            // Arguments follow the constructor's parameter order, which must match the reads
            // above; swapping two String values would still compile and would put data in the
            // wrong fields.
            _item = new Protocole(_tmpId,_tmpGroupeId,_tmpCode,_tmpNom,_tmpDescription,_tmpDureeDefautMin,_tmpValidationsMeteo,_tmpMaterielParDefaut,_tmpActif);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; for id 0, query.c() is left to finalize.
          _cursor.close();
        }
      }
      case 1 -> {
        final Cursor _cursor_1 = m3.u0_2.Z(owner.db, query, false);
        try {
          final int _cursorIndexOfId_1 = i5.I_2.E(_cursor_1, "id");
          final int _cursorIndexOfGroupeId_1 = i5.I_2.E(_cursor_1, "groupe_id");
          final int _cursorIndexOfCode_1 = i5.I_2.E(_cursor_1, "code");
          final int _cursorIndexOfNom_1 = i5.I_2.E(_cursor_1, "nom");
          final int _cursorIndexOfDescription_1 = i5.I_2.E(_cursor_1, "description");
          final int _cursorIndexOfDureeDefautMin_1 = i5.I_2.E(_cursor_1, "duree_defaut_min");
          final int _cursorIndexOfValidationsMeteo_1 = i5.I_2.E(_cursor_1, "validations_meteo");
          final int _cursorIndexOfMaterielParDefaut_1 = i5.I_2.E(_cursor_1, "materiel_par_defaut");
          final int _cursorIndexOfActif_1 = i5.I_2.E(_cursor_1, "actif");
          final Protocole _result_1;
          // Only the first row is read; any further rows are ignored, and with no rows the result
          // is null.
          if (_cursor_1.moveToFirst()) {
            final String _tmpId_1;
            _tmpId_1 = _cursor_1.getString(_cursorIndexOfId_1);
            final String _tmpGroupeId_1;
            _tmpGroupeId_1 = _cursor_1.getString(_cursorIndexOfGroupeId_1);
            final String _tmpCode_1;
            _tmpCode_1 = _cursor_1.getString(_cursorIndexOfCode_1);
            final String _tmpNom_1;
            _tmpNom_1 = _cursor_1.getString(_cursorIndexOfNom_1);
            final String _tmpDescription_1;
            if (_cursor_1.isNull(_cursorIndexOfDescription_1)) {
              _tmpDescription_1 = null;
            } else {
              _tmpDescription_1 = _cursor_1.getString(_cursorIndexOfDescription_1);
            }
            final Integer _tmpDureeDefautMin_1;
            if (_cursor_1.isNull(_cursorIndexOfDureeDefautMin_1)) {
              _tmpDureeDefautMin_1 = null;
            } else {
              _tmpDureeDefautMin_1 = _cursor_1.getInt(_cursorIndexOfDureeDefautMin_1);
            }
            final String _tmpValidationsMeteo_1;
            if (_cursor_1.isNull(_cursorIndexOfValidationsMeteo_1)) {
              _tmpValidationsMeteo_1 = null;
            } else {
              _tmpValidationsMeteo_1 = _cursor_1.getString(_cursorIndexOfValidationsMeteo_1);
            }
            final String _tmpMaterielParDefaut_1;
            if (_cursor_1.isNull(_cursorIndexOfMaterielParDefaut_1)) {
              _tmpMaterielParDefaut_1 = null;
            } else {
              _tmpMaterielParDefaut_1 = _cursor_1.getString(_cursorIndexOfMaterielParDefaut_1);
            }
            final boolean _tmpActif_1;
            final int _tmp_1;
            _tmp_1 = _cursor_1.getInt(_cursorIndexOfActif_1);
            _tmpActif_1 = _tmp_1 != 0;
            _result_1 = new Protocole(_tmpId_1,_tmpGroupeId_1,_tmpCode_1,_tmpNom_1,_tmpDescription_1,_tmpDureeDefautMin_1,_tmpValidationsMeteo_1,_tmpMaterielParDefaut_1,_tmpActif_1);
          } else {
            _result_1 = null;
          }
          return _result_1;
        } finally {
          _cursor_1.close();
          // Runs after the cursor closes on every exit from the try, including a throw, so each
          // call() with id 1 ends with query.c().
          query.c();
        }
      }
      case 2 -> {
        // Same column mapping and empty-list behavior as id 0, and again query.c() is not called
        // after the read.
        final Cursor _cursor_2 = m3.u0_2.Z(owner.db, query, false);
        try {
          final int _cursorIndexOfId_2 = i5.I_2.E(_cursor_2, "id");
          final int _cursorIndexOfGroupeId_2 = i5.I_2.E(_cursor_2, "groupe_id");
          final int _cursorIndexOfCode_2 = i5.I_2.E(_cursor_2, "code");
          final int _cursorIndexOfNom_2 = i5.I_2.E(_cursor_2, "nom");
          final int _cursorIndexOfDescription_2 = i5.I_2.E(_cursor_2, "description");
          final int _cursorIndexOfDureeDefautMin_2 = i5.I_2.E(_cursor_2, "duree_defaut_min");
          final int _cursorIndexOfValidationsMeteo_2 = i5.I_2.E(_cursor_2, "validations_meteo");
          final int _cursorIndexOfMaterielParDefaut_2 = i5.I_2.E(_cursor_2, "materiel_par_defaut");
          final int _cursorIndexOfActif_2 = i5.I_2.E(_cursor_2, "actif");
          final List<Protocole> _result_2 = new ArrayList<Protocole>(_cursor_2.getCount());
          while (_cursor_2.moveToNext()) {
            final Protocole _item_1;
            final String _tmpId_2;
            _tmpId_2 = _cursor_2.getString(_cursorIndexOfId_2);
            final String _tmpGroupeId_2;
            _tmpGroupeId_2 = _cursor_2.getString(_cursorIndexOfGroupeId_2);
            final String _tmpCode_2;
            _tmpCode_2 = _cursor_2.getString(_cursorIndexOfCode_2);
            final String _tmpNom_2;
            _tmpNom_2 = _cursor_2.getString(_cursorIndexOfNom_2);
            final String _tmpDescription_2;
            if (_cursor_2.isNull(_cursorIndexOfDescription_2)) {
              _tmpDescription_2 = null;
            } else {
              _tmpDescription_2 = _cursor_2.getString(_cursorIndexOfDescription_2);
            }
            final Integer _tmpDureeDefautMin_2;
            if (_cursor_2.isNull(_cursorIndexOfDureeDefautMin_2)) {
              _tmpDureeDefautMin_2 = null;
            } else {
              _tmpDureeDefautMin_2 = _cursor_2.getInt(_cursorIndexOfDureeDefautMin_2);
            }
            final String _tmpValidationsMeteo_2;
            if (_cursor_2.isNull(_cursorIndexOfValidationsMeteo_2)) {
              _tmpValidationsMeteo_2 = null;
            } else {
              _tmpValidationsMeteo_2 = _cursor_2.getString(_cursorIndexOfValidationsMeteo_2);
            }
            final String _tmpMaterielParDefaut_2;
            if (_cursor_2.isNull(_cursorIndexOfMaterielParDefaut_2)) {
              _tmpMaterielParDefaut_2 = null;
            } else {
              _tmpMaterielParDefaut_2 = _cursor_2.getString(_cursorIndexOfMaterielParDefaut_2);
            }
            final boolean _tmpActif_2;
            final int _tmp_2;
            _tmp_2 = _cursor_2.getInt(_cursorIndexOfActif_2);
            _tmpActif_2 = _tmp_2 != 0;
            _item_1 = new Protocole(_tmpId_2,_tmpGroupeId_2,_tmpCode_2,_tmpNom_2,_tmpDescription_2,_tmpDureeDefautMin_2,_tmpValidationsMeteo_2,_tmpMaterielParDefaut_2,_tmpActif_2);
            _result_2.add(_item_1);
          }
          return _result_2;
        } finally {
          _cursor_2.close();
        }
      }
      default -> {
        // Any $id other than 0, 1 or 2 lands here and behaves like id 1: it returns the first row
        // or null, then calls query.c() after closing the cursor.
        final Cursor _cursor_3 = m3.u0_2.Z(owner.db, query, false);
        try {
          final int _cursorIndexOfId_3 = i5.I_2.E(_cursor_3, "id");
          final int _cursorIndexOfGroupeId_3 = i5.I_2.E(_cursor_3, "groupe_id");
          final int _cursorIndexOfCode_3 = i5.I_2.E(_cursor_3, "code");
          final int _cursorIndexOfNom_3 = i5.I_2.E(_cursor_3, "nom");
          final int _cursorIndexOfDescription_3 = i5.I_2.E(_cursor_3, "description");
          final int _cursorIndexOfDureeDefautMin_3 = i5.I_2.E(_cursor_3, "duree_defaut_min");
          final int _cursorIndexOfValidationsMeteo_3 = i5.I_2.E(_cursor_3, "validations_meteo");
          final int _cursorIndexOfMaterielParDefaut_3 = i5.I_2.E(_cursor_3, "materiel_par_defaut");
          final int _cursorIndexOfActif_3 = i5.I_2.E(_cursor_3, "actif");
          final Protocole _result_3;
          if (_cursor_3.moveToFirst()) {
            final String _tmpId_3;
            _tmpId_3 = _cursor_3.getString(_cursorIndexOfId_3);
            final String _tmpGroupeId_3;
            _tmpGroupeId_3 = _cursor_3.getString(_cursorIndexOfGroupeId_3);
            final String _tmpCode_3;
            _tmpCode_3 = _cursor_3.getString(_cursorIndexOfCode_3);
            final String _tmpNom_3;
            _tmpNom_3 = _cursor_3.getString(_cursorIndexOfNom_3);
            final String _tmpDescription_3;
            if (_cursor_3.isNull(_cursorIndexOfDescription_3)) {
              _tmpDescription_3 = null;
            } else {
              _tmpDescription_3 = _cursor_3.getString(_cursorIndexOfDescription_3);
            }
            final Integer _tmpDureeDefautMin_3;
            if (_cursor_3.isNull(_cursorIndexOfDureeDefautMin_3)) {
              _tmpDureeDefautMin_3 = null;
            } else {
              _tmpDureeDefautMin_3 = _cursor_3.getInt(_cursorIndexOfDureeDefautMin_3);
            }
            final String _tmpValidationsMeteo_3;
            if (_cursor_3.isNull(_cursorIndexOfValidationsMeteo_3)) {
              _tmpValidationsMeteo_3 = null;
            } else {
              _tmpValidationsMeteo_3 = _cursor_3.getString(_cursorIndexOfValidationsMeteo_3);
            }
            final String _tmpMaterielParDefaut_3;
            if (_cursor_3.isNull(_cursorIndexOfMaterielParDefaut_3)) {
              _tmpMaterielParDefaut_3 = null;
            } else {
              _tmpMaterielParDefaut_3 = _cursor_3.getString(_cursorIndexOfMaterielParDefaut_3);
            }
            final boolean _tmpActif_3;
            final int _tmp_3;
            _tmp_3 = _cursor_3.getInt(_cursorIndexOfActif_3);
            _tmpActif_3 = _tmp_3 != 0;
            _result_3 = new Protocole(_tmpId_3,_tmpGroupeId_3,_tmpCode_3,_tmpNom_3,_tmpDescription_3,_tmpDureeDefautMin_3,_tmpValidationsMeteo_3,_tmpMaterielParDefaut_3,_tmpActif_3);
          } else {
            _result_3 = null;
          }
          return _result_3;
        } finally {
          _cursor_3.close();
          query.c();
        }
      }
    }
  }

  /**
   * Ids 0 and 2 call query.c() here and skip super.finalize; every other id, whose call() already
   * runs query.c() in its finally, only calls super.finalize.
   */
  @Override
  public void finalize() throws Throwable {
    switch ($id) {
      case 0 -> {
        query.c();
      }
      case 2 -> {
        query.c();
      }
      default -> {
          super.finalize();
      }
    }
  }
}
