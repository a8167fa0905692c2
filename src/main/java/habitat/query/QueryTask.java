/*
 * Runs a RoomSQLiteQuery against the database of an EspecesFavoritesDaoImpl and turns the
 * resulting Cursor into a value chosen by kind: the first column of the first row as an int for 0
 * and 1, a list of EspeceRef for 2, lists of EspeceFavorite for 3 to 5, and a boolean for any
 * other kind. Each branch gets its cursor from u0_2.Z and closes it in a finally block. Release of
 * roomQuery is split by kind between call and finalize, so each query is released in exactly one
 * of the two places.
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.jalvedex.app.data.local.entity.EspeceFavorite;
import com.jalvedex.app.data.local.entity.EspeceRef;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import i5.I_2;
import m3.u0_2;

public final class QueryTask implements Callable {
  // Selects which query this task runs.
  public final int kind;

  public final EspecesFavoritesDaoImpl dao;

  /**
   * Released in call for kind 2 and for any kind outside 0 to 5, and in finalize for kinds 0, 1,
   * 3, 4 and 5.
   */
  public final RoomSQLiteQuery roomQuery;

  /**
   * kind must match the columns roomQuery produces, since each branch of call reads columns by the
   * names or positions its kind expects.
   */
  public QueryTask(final EspecesFavoritesDaoImpl dao, final RoomSQLiteQuery roomQuery,
      final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.roomQuery = roomQuery;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object call() {
    switch (this.kind) {
      // Reads only column 0 of the first row; an empty result gives 0 instead of an exception,
      // e.g. no rows gives 0 and a single row holding 7 gives 7.
      case 0: {
        final int _result;
        final Cursor _cursor = u0_2.Z(dao.__db, roomQuery, false);
        try {
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          // The int is boxed on return because call returns Object.
          return _result;
        } finally {
          _cursor.close();
        }
      }
      // Same steps as case 0; the two kinds differ only in the query the caller pairs with them.
      case 1: {
        final int _result;
        final Cursor _cursor = u0_2.Z(dao.__db, roomQuery, false);
        try {
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      case 2: {
        final Cursor _cursor = u0_2.Z(dao.__db, roomQuery, false);
        try {
          // Column indexes are resolved once by name before the loop, so each row is then read by
          // position without repeating the name lookup.
          final int _cursorIndexOfCdNom = I_2.E(_cursor, "cd_nom");
          final int _cursorIndexOfCdRef = I_2.E(_cursor, "cd_ref");
          final int _cursorIndexOfRang = I_2.E(_cursor, "rang");
          final int _cursorIndexOfLbNom = I_2.E(_cursor, "lb_nom");
          final int _cursorIndexOfNomVern = I_2.E(_cursor, "nom_vern");
          final int _cursorIndexOfNomVernComplet = I_2.E(_cursor, "nom_vern_complet");
          final int _cursorIndexOfNomRecherche = I_2.E(_cursor, "nom_recherche");
          final int _cursorIndexOfGroup2Inpn = I_2.E(_cursor, "group2_inpn");
          final int _cursorIndexOfGroupeJalvedex = I_2.E(_cursor, "groupe_jalvedex");
          final int _cursorIndexOfFamille = I_2.E(_cursor, "famille");
          final int _cursorIndexOfFrStatus = I_2.E(_cursor, "fr_status");
          final int _cursorIndexOfIsInvasif = I_2.E(_cursor, "is_invasif");
          final int _cursorIndexOfInBdc = I_2.E(_cursor, "in_bdc");
          final int _cursorIndexOfListeRougeNat = I_2.E(_cursor, "liste_rouge_nat");
          final int _cursorIndexOfProtectionNat = I_2.E(_cursor, "protection_nat");
          // getCount sizes the list up front; an empty cursor yields an empty list, never null.
          final List<EspeceRef> _result = new ArrayList<EspeceRef>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row 0, and
          // the loop stops after the last row.
          while (_cursor.moveToNext()) {
            final EspeceRef _item;
            final int _tmpCdNom;
            _tmpCdNom = _cursor.getInt(_cursorIndexOfCdNom);
            final int _tmpCdRef;
            _tmpCdRef = _cursor.getInt(_cursorIndexOfCdRef);
            final String _tmpRang;
            _tmpRang = _cursor.getString(_cursorIndexOfRang);
            final String _tmpLbNom;
            _tmpLbNom = _cursor.getString(_cursorIndexOfLbNom);
            final String _tmpNomVern;
            _tmpNomVern = _cursor.getString(_cursorIndexOfNomVern);
            final String _tmpNomVernComplet;
            _tmpNomVernComplet = _cursor.getString(_cursorIndexOfNomVernComplet);
            final String _tmpNomRecherche;
            _tmpNomRecherche = _cursor.getString(_cursorIndexOfNomRecherche);
            final String _tmpGroup2Inpn;
            _tmpGroup2Inpn = _cursor.getString(_cursorIndexOfGroup2Inpn);
            final String _tmpGroupeJalvedex;
            _tmpGroupeJalvedex = _cursor.getString(_cursorIndexOfGroupeJalvedex);
            final String _tmpFamille;
            _tmpFamille = _cursor.getString(_cursorIndexOfFamille);
            final String _tmpFrStatus;
            _tmpFrStatus = _cursor.getString(_cursorIndexOfFrStatus);
            final boolean _tmpIsInvasif;
            final int _tmp;
            // Booleans are stored as integers: 0 maps to false and any other value to true, e.g. 1
            // gives true and 2 gives true.
            _tmp = _cursor.getInt(_cursorIndexOfIsInvasif);
            _tmpIsInvasif = _tmp != 0;
            final boolean _tmpInBdc;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInBdc);
            _tmpInBdc = _tmp_1 != 0;
            final String _tmpListeRougeNat;
            // Only liste_rouge_nat and protection_nat are checked with isNull here; the other text
            // columns go to the constructor straight from getString.
            if (_cursor.isNull(_cursorIndexOfListeRougeNat)) {
              _tmpListeRougeNat = null;
            } else {
              _tmpListeRougeNat = _cursor.getString(_cursorIndexOfListeRougeNat);
            }
            final String _tmpProtectionNat;
            if (_cursor.isNull(_cursorIndexOfProtectionNat)) {
              _tmpProtectionNat = null;
            } else {
              _tmpProtectionNat = _cursor.getString(_cursorIndexOfProtectionNat);
            }
            // Arguments must follow the EspeceRef constructor's parameter order exactly; many
            // neighbours are Strings, so a swap would still compile and silently mix fields.
            _item = new EspeceRef(_tmpCdNom,_tmpCdRef,_tmpRang,_tmpLbNom,_tmpNomVern,_tmpNomVernComplet,_tmpNomRecherche,_tmpGroup2Inpn,_tmpGroupeJalvedex,_tmpFamille,_tmpFrStatus,_tmpIsInvasif,_tmpInBdc,_tmpListeRougeNat,_tmpProtectionNat);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Kind 2 releases the query here, so finalize sends kind 2 to its default branch.
          roomQuery.release();
        }
      }
      // Cases 3, 4 and 5 share this exact mapping into EspeceFavorite; they differ only in the
      // roomQuery supplied with the kind.
      case 3: {
        final Cursor _cursor = u0_2.Z(dao.__db, roomQuery, false);
        try {
          final int _cursorIndexOfCdNom = I_2.E(_cursor, "cd_nom");
          final int _cursorIndexOfSiteId = I_2.E(_cursor, "site_id");
          final int _cursorIndexOfSiteIdResolved = I_2.E(_cursor, "site_id_resolved");
          final int _cursorIndexOfGroupeJalvedex = I_2.E(_cursor, "groupe_jalvedex");
          final int _cursorIndexOfDisplayName = I_2.E(_cursor, "display_name");
          final int _cursorIndexOfCreatedAt = I_2.E(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = I_2.E(_cursor, "updated_at");
          final int _cursorIndexOfCreatedBy = I_2.E(_cursor, "created_by");
          final int _cursorIndexOfDeviceId = I_2.E(_cursor, "device_id");
          final int _cursorIndexOfSyncStatus = I_2.E(_cursor, "sync_status");
          final int _cursorIndexOfSyncVersion = I_2.E(_cursor, "sync_version");
          final int _cursorIndexOfDeletedAt = I_2.E(_cursor, "deleted_at");
          final List<EspeceFavorite> _result = new ArrayList<EspeceFavorite>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EspeceFavorite _item;
            final int _tmpCdNom;
            _tmpCdNom = _cursor.getInt(_cursorIndexOfCdNom);
            final String _tmpSiteId;
            // site_id may be NULL and then stays null; site_id_resolved, groupe_jalvedex and
            // display_name are read without that check.
            if (_cursor.isNull(_cursorIndexOfSiteId)) {
              _tmpSiteId = null;
            } else {
              _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            }
            final String _tmpSiteIdResolved;
            _tmpSiteIdResolved = _cursor.getString(_cursorIndexOfSiteIdResolved);
            final String _tmpGroupeJalvedex;
            _tmpGroupeJalvedex = _cursor.getString(_cursorIndexOfGroupeJalvedex);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final Instant _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // The created_at text, possibly null, goes through stringToInstant; a null Instant
            // throws IllegalStateException, which abandons the whole list while the finally still
            // closes the cursor.
            final Instant _tmp_1 = dao.converters.stringToInstant(_tmp);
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
            // updated_at follows the same non-null rule as created_at.
            final Instant _tmp_3 = dao.converters.stringToInstant(_tmp_2);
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
            // deleted_at is the one Instant allowed to stay null, so no check follows its
            // conversion.
            _tmpDeletedAt = dao.converters.stringToInstant(_tmp_4);
            // Arguments must match EspeceFavorite's constructor order, with the created and
            // updated instants placed before created_by and device_id.
            _item = new EspeceFavorite(_tmpCdNom,_tmpSiteId,_tmpSiteIdResolved,_tmpGroupeJalvedex,_tmpDisplayName,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // roomQuery is not released here, so the task keeps it usable for another call; finalize
          // releases it for kinds 3, 4 and 5.
          _cursor.close();
        }
      }
      // Same row mapping and null rules as case 3.
      case 4: {
        final Cursor _cursor = u0_2.Z(dao.__db, roomQuery, false);
        try {
          final int _cursorIndexOfCdNom = I_2.E(_cursor, "cd_nom");
          final int _cursorIndexOfSiteId = I_2.E(_cursor, "site_id");
          final int _cursorIndexOfSiteIdResolved = I_2.E(_cursor, "site_id_resolved");
          final int _cursorIndexOfGroupeJalvedex = I_2.E(_cursor, "groupe_jalvedex");
          final int _cursorIndexOfDisplayName = I_2.E(_cursor, "display_name");
          final int _cursorIndexOfCreatedAt = I_2.E(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = I_2.E(_cursor, "updated_at");
          final int _cursorIndexOfCreatedBy = I_2.E(_cursor, "created_by");
          final int _cursorIndexOfDeviceId = I_2.E(_cursor, "device_id");
          final int _cursorIndexOfSyncStatus = I_2.E(_cursor, "sync_status");
          final int _cursorIndexOfSyncVersion = I_2.E(_cursor, "sync_version");
          final int _cursorIndexOfDeletedAt = I_2.E(_cursor, "deleted_at");
          final List<EspeceFavorite> _result = new ArrayList<EspeceFavorite>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EspeceFavorite _item;
            final int _tmpCdNom;
            _tmpCdNom = _cursor.getInt(_cursorIndexOfCdNom);
            final String _tmpSiteId;
            if (_cursor.isNull(_cursorIndexOfSiteId)) {
              _tmpSiteId = null;
            } else {
              _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            }
            final String _tmpSiteIdResolved;
            _tmpSiteIdResolved = _cursor.getString(_cursorIndexOfSiteIdResolved);
            final String _tmpGroupeJalvedex;
            _tmpGroupeJalvedex = _cursor.getString(_cursorIndexOfGroupeJalvedex);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final Instant _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // A row whose created_at converts to null ends this call with an exception, as in case
            // 3.
            final Instant _tmp_1 = dao.converters.stringToInstant(_tmp);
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
            final Instant _tmp_3 = dao.converters.stringToInstant(_tmp_2);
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
            _tmpDeletedAt = dao.converters.stringToInstant(_tmp_4);
            _item = new EspeceFavorite(_tmpCdNom,_tmpSiteId,_tmpSiteIdResolved,_tmpGroupeJalvedex,_tmpDisplayName,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in case 3, only the cursor is closed; finalize releases the query for this kind.
          _cursor.close();
        }
      }
      // Same row mapping and null rules as case 3.
      case 5: {
        final Cursor _cursor = u0_2.Z(dao.__db, roomQuery, false);
        try {
          final int _cursorIndexOfCdNom = I_2.E(_cursor, "cd_nom");
          final int _cursorIndexOfSiteId = I_2.E(_cursor, "site_id");
          final int _cursorIndexOfSiteIdResolved = I_2.E(_cursor, "site_id_resolved");
          final int _cursorIndexOfGroupeJalvedex = I_2.E(_cursor, "groupe_jalvedex");
          final int _cursorIndexOfDisplayName = I_2.E(_cursor, "display_name");
          final int _cursorIndexOfCreatedAt = I_2.E(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = I_2.E(_cursor, "updated_at");
          final int _cursorIndexOfCreatedBy = I_2.E(_cursor, "created_by");
          final int _cursorIndexOfDeviceId = I_2.E(_cursor, "device_id");
          final int _cursorIndexOfSyncStatus = I_2.E(_cursor, "sync_status");
          final int _cursorIndexOfSyncVersion = I_2.E(_cursor, "sync_version");
          final int _cursorIndexOfDeletedAt = I_2.E(_cursor, "deleted_at");
          final List<EspeceFavorite> _result = new ArrayList<EspeceFavorite>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EspeceFavorite _item;
            final int _tmpCdNom;
            _tmpCdNom = _cursor.getInt(_cursorIndexOfCdNom);
            final String _tmpSiteId;
            if (_cursor.isNull(_cursorIndexOfSiteId)) {
              _tmpSiteId = null;
            } else {
              _tmpSiteId = _cursor.getString(_cursorIndexOfSiteId);
            }
            final String _tmpSiteIdResolved;
            _tmpSiteIdResolved = _cursor.getString(_cursorIndexOfSiteIdResolved);
            final String _tmpGroupeJalvedex;
            _tmpGroupeJalvedex = _cursor.getString(_cursorIndexOfGroupeJalvedex);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final Instant _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final Instant _tmp_1 = dao.converters.stringToInstant(_tmp);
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
            final Instant _tmp_3 = dao.converters.stringToInstant(_tmp_2);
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
            // deleted_at may stay null here too.
            _tmpDeletedAt = dao.converters.stringToInstant(_tmp_4);
            _item = new EspeceFavorite(_tmpCdNom,_tmpSiteId,_tmpSiteIdResolved,_tmpGroupeJalvedex,_tmpDisplayName,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      // Reached for any kind outside 0 to 5, e.g. 6 or -1. Column 0 of the first row is read as a
      // flag: no rows or a 0 value give false and any other value gives true, e.g. 3 gives true.
      default: {
        final boolean _result;
        final Cursor _cursor = u0_2.Z(dao.__db, roomQuery, false);
        try {
          final int _tmp;
          if (_cursor.moveToFirst()) {
            _tmp = _cursor.getInt(0);
          } else {
            _tmp = 0;
          }
          _result = _tmp != 0;
          return _result;
        } finally {
          _cursor.close();
          // Released here as in case 2, so finalize leaves these kinds to its default branch.
          roomQuery.release();
        }
      }
    }
  }

  // Queries that are not released in call() are released once the task is collected.
  @Override
  public void finalize() throws Throwable {
    // Each case here pairs with a call branch that leaves roomQuery unreleased; kind 2 and kinds
    // outside 0 to 5 fall to default, matching the branches that already released it.
    switch (this.kind) {
      case 0: {
        // finalize runs at most once per object, when the garbage collector reaches it, so the
        // release time depends on collection, not on call.
        roomQuery.release();
        break;
      }
      case 1: {
        roomQuery.release();
        break;
      }
      case 3: {
        roomQuery.release();
        break;
      }
      case 4: {
        roomQuery.release();
        break;
      }
      case 5: {
        roomQuery.release();
        break;
      }
      default: {
        super.finalize();
        break;
      }
    }
  }
}
