/*
 * Executes a Room query handed in by the dao against dao.db and turns the resulting cursor into
 * Java values. Every row-mapping branch resolves column positions by name before reading any row,
 * then reads each column by position, turning date and time text into LocalDateTime or Instant
 * through the dao's Converters. Kind 1 and the default branch run the same single-row mapping,
 * kind 2 repeats that mapping for every row, and kind 0 reads one number. Each branch closes its
 * cursor in a finally block, so a thrown mapping error never leaves the cursor open.
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalvedex.app.data.local.converter.Converters;
import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.ReleveZenvizaPhoto;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one read query for RelevesZenvizaPhotoDaoImpl and maps the cursor into the shape chosen by
 * kind. Kind 0 returns a single Integer and kind 2 returns a list of ReleveZenvizaPhoto. Every other
 * value, 1 included, returns at most one ReleveZenvizaPhoto, or null. The object owns the statement
 * it is given and releases it exactly once, either at the end of call() or in finalize(),
 * depending on kind.
 */
public final class ReleveZenvizaPhotoQuery implements Callable {
        /**
         * Fixed at construction and read by both call() and finalize(), so one object always maps
         * rows the same way and always releases its statement at the same point.
         */
        public final int kind;

        /**
         * Read on every call for its db and converters, so each run uses whatever database and
         * converter instances the dao holds at that moment.
         */
        public final RelevesZenvizaPhotoDaoImpl dao;

        /**
         * The bound query that each call runs. Kinds 1 and above 2 release it at the end of
         * call(). Kinds 0 and 2 leave it bound so the same object can be called again.
         */
        public final RoomSQLiteQuery statement;

        /**
         * Stores its arguments and nothing else. No query runs and no cursor opens until call() is
         * invoked.
         */
        public ReleveZenvizaPhotoQuery(final RelevesZenvizaPhotoDaoImpl this$Dao_Impl, final RoomSQLiteQuery statement,
            final int kind) {
          this.kind = kind;
          this.dao = this$Dao_Impl;
          this.statement = statement;
        }

        @Override
        public final Object call() {
          // The kind picks both the result type and whether the statement is released here or
          // later in finalize().
          switch (kind) {
            case 0: {
              final AppDatabase_Impl _db = dao.db;
              // Opens a fresh cursor for this call from the same bound statement, so repeated
              // calls of a kind 0 object each see current data.
              final Cursor _cursor = DBUtil.query(_db, statement, false);
              try {
                final Integer _result;
                // When the query yields no row, moveToFirst returns false and the result falls
                // back to 0 instead of null. For example, a count over an empty table gives 0, and
                // a query whose first row holds 7 gives 7.
                if (_cursor.moveToFirst()) {
                  // Reads column 0 by position rather than by name, so the first column of the
                  // first row is taken whatever it is called. Any later rows are ignored.
                  _result = _cursor.getInt(0);
                } else {
                  _result = 0;
                }
                return _result;
              } finally {
                // Only the cursor is closed here. The statement stays bound for later calls and is
                // released in finalize().
                _cursor.close();
              }
            }
            case 1: {
              final AppDatabase_Impl _db = dao.db;
              final Converters _converters = dao.converters;
              // The cursor is opened after dao.converters has been fetched, but conversion only
              // starts once a row is read.
              final Cursor _cursor = DBUtil.query(_db, statement, false);
              try {
                // Each lookup throws if the result lacks that column, so a query missing any of
                // these 23 names fails before any row is read. The positions are resolved once and
                // then reused for every read.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "station_id");
                final int _cursorIndexOfTypeVisite = CursorUtil.getColumnIndexOrThrow(_cursor, "type_visite");
                final int _cursorIndexOfDateVisite = CursorUtil.getColumnIndexOrThrow(_cursor, "date_visite");
                final int _cursorIndexOfObservateur = CursorUtil.getColumnIndexOrThrow(_cursor, "observateur");
                final int _cursorIndexOfBatteriePct = CursorUtil.getColumnIndexOrThrow(_cursor, "batterie_pct");
                final int _cursorIndexOfBatterieRemplacee = CursorUtil.getColumnIndexOrThrow(_cursor, "batterie_remplacee");
                final int _cursorIndexOfCarteSdRecuperee = CursorUtil.getColumnIndexOrThrow(_cursor, "carte_sd_recuperee");
                final int _cursorIndexOfCarteSdInseree = CursorUtil.getColumnIndexOrThrow(_cursor, "carte_sd_inseree");
                final int _cursorIndexOfNbMediasEstime = CursorUtil.getColumnIndexOrThrow(_cursor, "nb_medias_estime");
                final int _cursorIndexOfEtatMateriel = CursorUtil.getColumnIndexOrThrow(_cursor, "etat_materiel");
                final int _cursorIndexOfRepositionne = CursorUtil.getColumnIndexOrThrow(_cursor, "repositionne");
                final int _cursorIndexOfNouvelleOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "nouvelle_orientation");
                final int _cursorIndexOfVegetationDegagee = CursorUtil.getColumnIndexOrThrow(_cursor, "vegetation_degagee");
                final int _cursorIndexOfAppatType = CursorUtil.getColumnIndexOrThrow(_cursor, "appat_type");
                final int _cursorIndexOfRemarques = CursorUtil.getColumnIndexOrThrow(_cursor, "remarques");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
                final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
                final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
                final int _cursorIndexOfSyncVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_version");
                final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                final ReleveZenvizaPhoto _result;
                // Only the first row is mapped. Extra rows are ignored, and a result with no rows
                // yields null rather than an exception.
                if (_cursor.moveToFirst()) {
                  final String _tmpId;
                  // id, station_id and type_visite are read without an isNull check, unlike the
                  // optional text columns below, so whatever getString returns for them goes into
                  // the entity unchanged.
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                  final String _tmpStationId;
                  _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
                  final String _tmpTypeVisite;
                  _tmpTypeVisite = _cursor.getString(_cursorIndexOfTypeVisite);
                  final LocalDateTime _tmpDateVisite;
                  final String _tmp;
                  // A NULL date_visite is passed to the converter as a null string, so the
                  // converter's output alone decides whether the next check throws.
                  if (_cursor.isNull(_cursorIndexOfDateVisite)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfDateVisite);
                  }
                  final LocalDateTime _tmp_1 = _converters.stringToLocalDateTime(_tmp);
                  // date_visite is required. If the converter yields null, either because the
                  // column was NULL or because it returned null for the text it got, the whole
                  // call fails. The finally block still closes the cursor and releases the
                  // statement.
                  if (_tmp_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                  } else {
                    _tmpDateVisite = _tmp_1;
                  }
                  final String _tmpObservateur;
                  if (_cursor.isNull(_cursorIndexOfObservateur)) {
                    _tmpObservateur = null;
                  } else {
                    _tmpObservateur = _cursor.getString(_cursorIndexOfObservateur);
                  }
                  final Integer _tmpBatteriePct;
                  // The optional numeric columns keep SQL NULL as a null Integer instead of
                  // collapsing it to 0, so "unknown" stays distinct from a real zero.
                  if (_cursor.isNull(_cursorIndexOfBatteriePct)) {
                    _tmpBatteriePct = null;
                  } else {
                    _tmpBatteriePct = _cursor.getInt(_cursorIndexOfBatteriePct);
                  }
                  final boolean _tmpBatterieRemplacee;
                  final int _tmp_2;
                  _tmp_2 = _cursor.getInt(_cursorIndexOfBatterieRemplacee);
                  // The flag columns are stored as integers, and any non-zero value counts as
                  // true. For example, 1 and 2 both give true, and only 0 gives false.
                  _tmpBatterieRemplacee = _tmp_2 != 0;
                  final boolean _tmpCarteSdRecuperee;
                  final int _tmp_3;
                  _tmp_3 = _cursor.getInt(_cursorIndexOfCarteSdRecuperee);
                  _tmpCarteSdRecuperee = _tmp_3 != 0;
                  final boolean _tmpCarteSdInseree;
                  final int _tmp_4;
                  _tmp_4 = _cursor.getInt(_cursorIndexOfCarteSdInseree);
                  _tmpCarteSdInseree = _tmp_4 != 0;
                  final Integer _tmpNbMediasEstime;
                  if (_cursor.isNull(_cursorIndexOfNbMediasEstime)) {
                    _tmpNbMediasEstime = null;
                  } else {
                    _tmpNbMediasEstime = _cursor.getInt(_cursorIndexOfNbMediasEstime);
                  }
                  final String _tmpEtatMateriel;
                  if (_cursor.isNull(_cursorIndexOfEtatMateriel)) {
                    _tmpEtatMateriel = null;
                  } else {
                    _tmpEtatMateriel = _cursor.getString(_cursorIndexOfEtatMateriel);
                  }
                  final boolean _tmpRepositionne;
                  final int _tmp_5;
                  _tmp_5 = _cursor.getInt(_cursorIndexOfRepositionne);
                  // repositionne follows the same integer-to-flag rule as the battery and card
                  // flags, with no isNull check.
                  _tmpRepositionne = _tmp_5 != 0;
                  final Integer _tmpNouvelleOrientation;
                  if (_cursor.isNull(_cursorIndexOfNouvelleOrientation)) {
                    _tmpNouvelleOrientation = null;
                  } else {
                    _tmpNouvelleOrientation = _cursor.getInt(_cursorIndexOfNouvelleOrientation);
                  }
                  final boolean _tmpVegetationDegagee;
                  final int _tmp_6;
                  _tmp_6 = _cursor.getInt(_cursorIndexOfVegetationDegagee);
                  // vegetation_degagee uses the same non-zero test. A stored 0 is the only false
                  // value.
                  _tmpVegetationDegagee = _tmp_6 != 0;
                  final String _tmpAppatType;
                  if (_cursor.isNull(_cursorIndexOfAppatType)) {
                    _tmpAppatType = null;
                  } else {
                    _tmpAppatType = _cursor.getString(_cursorIndexOfAppatType);
                  }
                  final String _tmpRemarques;
                  if (_cursor.isNull(_cursorIndexOfRemarques)) {
                    _tmpRemarques = null;
                  } else {
                    _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
                  }
                  final Instant _tmpCreatedAt;
                  final String _tmp_7;
                  if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_7 = null;
                  } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
                  }
                  // created_at must convert to a non-null Instant, just like date_visite must
                  // convert to a LocalDateTime. A NULL column or a null converter result aborts
                  // the mapping.
                  final Instant _tmp_8 = _converters.stringToInstant(_tmp_7);
                  if (_tmp_8 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                  } else {
                    _tmpCreatedAt = _tmp_8;
                  }
                  final Instant _tmpUpdatedAt;
                  final String _tmp_9;
                  if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_9 = null;
                  } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
                  }
                  // updated_at is held to the same non-null rule as created_at, and is converted
                  // separately with its own null check.
                  final Instant _tmp_10 = _converters.stringToInstant(_tmp_9);
                  if (_tmp_10 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                  } else {
                    _tmpUpdatedAt = _tmp_10;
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
                  // sync_status is read without an isNull check, and sync_version goes into a
                  // primitive int, so it cannot carry null into the entity.
                  _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
                  final int _tmpSyncVersion;
                  _tmpSyncVersion = _cursor.getInt(_cursorIndexOfSyncVersion);
                  final Instant _tmpDeletedAt;
                  final String _tmp_11;
                  if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_11 = null;
                  } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfDeletedAt);
                  }
                  // deleted_at is the only converted column whose null result is accepted. A NULL
                  // column maps straight to a null Instant with no exception.
                  _tmpDeletedAt = _converters.stringToInstant(_tmp_11);
                  // The 23 values are passed positionally, in the same order as the column lookups
                  // above. Reordering either side would silently put values into the wrong
                  // properties wherever the types happen to match.
                  _result = new ReleveZenvizaPhoto(_tmpId,_tmpStationId,_tmpTypeVisite,_tmpDateVisite,_tmpObservateur,_tmpBatteriePct,_tmpBatterieRemplacee,_tmpCarteSdRecuperee,_tmpCarteSdInseree,_tmpNbMediasEstime,_tmpEtatMateriel,_tmpRepositionne,_tmpNouvelleOrientation,_tmpVegetationDegagee,_tmpAppatType,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
                } else {
                  _result = null;
                }
                return _result;
              } finally {
                // The cursor is closed first and the statement released after it. This runs on a
                // normal return and also when the mapping throws.
                _cursor.close();
                // This object releases its statement here, which is why finalize() sends kind 1 to
                // super.finalize() instead of releasing a second time.
                statement.release();
              }
            }
            case 2: {
              final AppDatabase_Impl _db = dao.db;
              final Converters _converters = dao.converters;
              // Each call opens a new cursor on the still-bound statement, so calling a kind 2
              // object again re-reads the table.
              final Cursor _cursor = DBUtil.query(_db, statement, false);
              try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "station_id");
                final int _cursorIndexOfTypeVisite = CursorUtil.getColumnIndexOrThrow(_cursor, "type_visite");
                final int _cursorIndexOfDateVisite = CursorUtil.getColumnIndexOrThrow(_cursor, "date_visite");
                final int _cursorIndexOfObservateur = CursorUtil.getColumnIndexOrThrow(_cursor, "observateur");
                final int _cursorIndexOfBatteriePct = CursorUtil.getColumnIndexOrThrow(_cursor, "batterie_pct");
                final int _cursorIndexOfBatterieRemplacee = CursorUtil.getColumnIndexOrThrow(_cursor, "batterie_remplacee");
                final int _cursorIndexOfCarteSdRecuperee = CursorUtil.getColumnIndexOrThrow(_cursor, "carte_sd_recuperee");
                final int _cursorIndexOfCarteSdInseree = CursorUtil.getColumnIndexOrThrow(_cursor, "carte_sd_inseree");
                final int _cursorIndexOfNbMediasEstime = CursorUtil.getColumnIndexOrThrow(_cursor, "nb_medias_estime");
                final int _cursorIndexOfEtatMateriel = CursorUtil.getColumnIndexOrThrow(_cursor, "etat_materiel");
                final int _cursorIndexOfRepositionne = CursorUtil.getColumnIndexOrThrow(_cursor, "repositionne");
                final int _cursorIndexOfNouvelleOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "nouvelle_orientation");
                final int _cursorIndexOfVegetationDegagee = CursorUtil.getColumnIndexOrThrow(_cursor, "vegetation_degagee");
                final int _cursorIndexOfAppatType = CursorUtil.getColumnIndexOrThrow(_cursor, "appat_type");
                final int _cursorIndexOfRemarques = CursorUtil.getColumnIndexOrThrow(_cursor, "remarques");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
                final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
                final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
                final int _cursorIndexOfSyncVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_version");
                final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                // getCount sizes the list up front. An empty result gives an empty list, never
                // null.
                final ArrayList<ReleveZenvizaPhoto> _result = new ArrayList<ReleveZenvizaPhoto>(_cursor.getCount());
                // A new cursor starts before the first row, so moveToNext visits every row exactly
                // once, in the order the query returns them.
                while (_cursor.moveToNext()) {
                  final ReleveZenvizaPhoto _item;
                  final String _tmpId;
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                  final String _tmpStationId;
                  _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
                  final String _tmpTypeVisite;
                  _tmpTypeVisite = _cursor.getString(_cursorIndexOfTypeVisite);
                  final LocalDateTime _tmpDateVisite;
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfDateVisite)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfDateVisite);
                  }
                  // A single row with an unconvertible date_visite throws here and discards the
                  // whole partial list. No rows are skipped.
                  final LocalDateTime _tmp_1 = _converters.stringToLocalDateTime(_tmp);
                  if (_tmp_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                  } else {
                    _tmpDateVisite = _tmp_1;
                  }
                  final String _tmpObservateur;
                  if (_cursor.isNull(_cursorIndexOfObservateur)) {
                    _tmpObservateur = null;
                  } else {
                    _tmpObservateur = _cursor.getString(_cursorIndexOfObservateur);
                  }
                  final Integer _tmpBatteriePct;
                  if (_cursor.isNull(_cursorIndexOfBatteriePct)) {
                    _tmpBatteriePct = null;
                  } else {
                    _tmpBatteriePct = _cursor.getInt(_cursorIndexOfBatteriePct);
                  }
                  final boolean _tmpBatterieRemplacee;
                  final int _tmp_2;
                  _tmp_2 = _cursor.getInt(_cursorIndexOfBatterieRemplacee);
                  _tmpBatterieRemplacee = _tmp_2 != 0;
                  final boolean _tmpCarteSdRecuperee;
                  final int _tmp_3;
                  _tmp_3 = _cursor.getInt(_cursorIndexOfCarteSdRecuperee);
                  _tmpCarteSdRecuperee = _tmp_3 != 0;
                  final boolean _tmpCarteSdInseree;
                  final int _tmp_4;
                  _tmp_4 = _cursor.getInt(_cursorIndexOfCarteSdInseree);
                  _tmpCarteSdInseree = _tmp_4 != 0;
                  final Integer _tmpNbMediasEstime;
                  if (_cursor.isNull(_cursorIndexOfNbMediasEstime)) {
                    _tmpNbMediasEstime = null;
                  } else {
                    _tmpNbMediasEstime = _cursor.getInt(_cursorIndexOfNbMediasEstime);
                  }
                  final String _tmpEtatMateriel;
                  if (_cursor.isNull(_cursorIndexOfEtatMateriel)) {
                    _tmpEtatMateriel = null;
                  } else {
                    _tmpEtatMateriel = _cursor.getString(_cursorIndexOfEtatMateriel);
                  }
                  final boolean _tmpRepositionne;
                  final int _tmp_5;
                  _tmp_5 = _cursor.getInt(_cursorIndexOfRepositionne);
                  _tmpRepositionne = _tmp_5 != 0;
                  final Integer _tmpNouvelleOrientation;
                  if (_cursor.isNull(_cursorIndexOfNouvelleOrientation)) {
                    _tmpNouvelleOrientation = null;
                  } else {
                    _tmpNouvelleOrientation = _cursor.getInt(_cursorIndexOfNouvelleOrientation);
                  }
                  final boolean _tmpVegetationDegagee;
                  final int _tmp_6;
                  _tmp_6 = _cursor.getInt(_cursorIndexOfVegetationDegagee);
                  _tmpVegetationDegagee = _tmp_6 != 0;
                  final String _tmpAppatType;
                  if (_cursor.isNull(_cursorIndexOfAppatType)) {
                    _tmpAppatType = null;
                  } else {
                    _tmpAppatType = _cursor.getString(_cursorIndexOfAppatType);
                  }
                  final String _tmpRemarques;
                  if (_cursor.isNull(_cursorIndexOfRemarques)) {
                    _tmpRemarques = null;
                  } else {
                    _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
                  }
                  final Instant _tmpCreatedAt;
                  final String _tmp_7;
                  if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_7 = null;
                  } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
                  }
                  // created_at is checked row by row. One NULL or unconvertible value aborts the
                  // entire list.
                  final Instant _tmp_8 = _converters.stringToInstant(_tmp_7);
                  if (_tmp_8 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                  } else {
                    _tmpCreatedAt = _tmp_8;
                  }
                  final Instant _tmpUpdatedAt;
                  final String _tmp_9;
                  if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_9 = null;
                  } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
                  }
                  final Instant _tmp_10 = _converters.stringToInstant(_tmp_9);
                  if (_tmp_10 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                  } else {
                    _tmpUpdatedAt = _tmp_10;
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
                  // As in the single-row branch, sync_status is read as-is and sync_version as a
                  // primitive int.
                  _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
                  final int _tmpSyncVersion;
                  _tmpSyncVersion = _cursor.getInt(_cursorIndexOfSyncVersion);
                  final Instant _tmpDeletedAt;
                  final String _tmp_11;
                  if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_11 = null;
                  } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfDeletedAt);
                  }
                  // A NULL deleted_at gives a null Instant in the list item without stopping the
                  // loop.
                  _tmpDeletedAt = _converters.stringToInstant(_tmp_11);
                  _item = new ReleveZenvizaPhoto(_tmpId,_tmpStationId,_tmpTypeVisite,_tmpDateVisite,_tmpObservateur,_tmpBatteriePct,_tmpBatterieRemplacee,_tmpCarteSdRecuperee,_tmpCarteSdInseree,_tmpNbMediasEstime,_tmpEtatMateriel,_tmpRepositionne,_tmpNouvelleOrientation,_tmpVegetationDegagee,_tmpAppatType,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
                  // Items are appended in cursor order, so the list keeps whatever ordering the
                  // query specifies.
                  _result.add(_item);
                }
                return _result;
              } finally {
                // The statement is not released, because kind 2 objects can be called again. Their
                // release happens in finalize().
                _cursor.close();
              }
            }
            // Any kind other than 0, 1 and 2, for example 3 or -1, lands here and maps exactly
            // like kind 1: the first row or null.
            default: {
              final AppDatabase_Impl _db = dao.db;
              final Converters _converters = dao.converters;
              // Same single-row mapping as kind 1, including releasing the statement once the
              // cursor is closed.
              final Cursor _cursor = DBUtil.query(_db, statement, false);
              try {
                // A missing column throws before moveToFirst, so a mismatched query fails even
                // when it would have returned no rows.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "station_id");
                final int _cursorIndexOfTypeVisite = CursorUtil.getColumnIndexOrThrow(_cursor, "type_visite");
                final int _cursorIndexOfDateVisite = CursorUtil.getColumnIndexOrThrow(_cursor, "date_visite");
                final int _cursorIndexOfObservateur = CursorUtil.getColumnIndexOrThrow(_cursor, "observateur");
                final int _cursorIndexOfBatteriePct = CursorUtil.getColumnIndexOrThrow(_cursor, "batterie_pct");
                final int _cursorIndexOfBatterieRemplacee = CursorUtil.getColumnIndexOrThrow(_cursor, "batterie_remplacee");
                final int _cursorIndexOfCarteSdRecuperee = CursorUtil.getColumnIndexOrThrow(_cursor, "carte_sd_recuperee");
                final int _cursorIndexOfCarteSdInseree = CursorUtil.getColumnIndexOrThrow(_cursor, "carte_sd_inseree");
                final int _cursorIndexOfNbMediasEstime = CursorUtil.getColumnIndexOrThrow(_cursor, "nb_medias_estime");
                final int _cursorIndexOfEtatMateriel = CursorUtil.getColumnIndexOrThrow(_cursor, "etat_materiel");
                final int _cursorIndexOfRepositionne = CursorUtil.getColumnIndexOrThrow(_cursor, "repositionne");
                final int _cursorIndexOfNouvelleOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "nouvelle_orientation");
                final int _cursorIndexOfVegetationDegagee = CursorUtil.getColumnIndexOrThrow(_cursor, "vegetation_degagee");
                final int _cursorIndexOfAppatType = CursorUtil.getColumnIndexOrThrow(_cursor, "appat_type");
                final int _cursorIndexOfRemarques = CursorUtil.getColumnIndexOrThrow(_cursor, "remarques");
                final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
                final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
                final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
                final int _cursorIndexOfSyncVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_version");
                final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                final ReleveZenvizaPhoto _result;
                // Rows after the first are never read. An empty result gives null.
                if (_cursor.moveToFirst()) {
                  final String _tmpId;
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                  final String _tmpStationId;
                  _tmpStationId = _cursor.getString(_cursorIndexOfStationId);
                  final String _tmpTypeVisite;
                  _tmpTypeVisite = _cursor.getString(_cursorIndexOfTypeVisite);
                  final LocalDateTime _tmpDateVisite;
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfDateVisite)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfDateVisite);
                  }
                  final LocalDateTime _tmp_1 = _converters.stringToLocalDateTime(_tmp);
                  // A NULL or unconvertible date_visite throws, and the finally block below still
                  // closes the cursor and releases the statement.
                  if (_tmp_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                  } else {
                    _tmpDateVisite = _tmp_1;
                  }
                  final String _tmpObservateur;
                  if (_cursor.isNull(_cursorIndexOfObservateur)) {
                    _tmpObservateur = null;
                  } else {
                    _tmpObservateur = _cursor.getString(_cursorIndexOfObservateur);
                  }
                  final Integer _tmpBatteriePct;
                  if (_cursor.isNull(_cursorIndexOfBatteriePct)) {
                    _tmpBatteriePct = null;
                  } else {
                    _tmpBatteriePct = _cursor.getInt(_cursorIndexOfBatteriePct);
                  }
                  final boolean _tmpBatterieRemplacee;
                  final int _tmp_2;
                  _tmp_2 = _cursor.getInt(_cursorIndexOfBatterieRemplacee);
                  // As in the other branches, a stored non-zero integer becomes true, for example
                  // 1 becomes true and 0 becomes false.
                  _tmpBatterieRemplacee = _tmp_2 != 0;
                  final boolean _tmpCarteSdRecuperee;
                  final int _tmp_3;
                  _tmp_3 = _cursor.getInt(_cursorIndexOfCarteSdRecuperee);
                  _tmpCarteSdRecuperee = _tmp_3 != 0;
                  final boolean _tmpCarteSdInseree;
                  final int _tmp_4;
                  _tmp_4 = _cursor.getInt(_cursorIndexOfCarteSdInseree);
                  _tmpCarteSdInseree = _tmp_4 != 0;
                  final Integer _tmpNbMediasEstime;
                  if (_cursor.isNull(_cursorIndexOfNbMediasEstime)) {
                    _tmpNbMediasEstime = null;
                  } else {
                    _tmpNbMediasEstime = _cursor.getInt(_cursorIndexOfNbMediasEstime);
                  }
                  final String _tmpEtatMateriel;
                  if (_cursor.isNull(_cursorIndexOfEtatMateriel)) {
                    _tmpEtatMateriel = null;
                  } else {
                    _tmpEtatMateriel = _cursor.getString(_cursorIndexOfEtatMateriel);
                  }
                  final boolean _tmpRepositionne;
                  final int _tmp_5;
                  _tmp_5 = _cursor.getInt(_cursorIndexOfRepositionne);
                  _tmpRepositionne = _tmp_5 != 0;
                  final Integer _tmpNouvelleOrientation;
                  if (_cursor.isNull(_cursorIndexOfNouvelleOrientation)) {
                    _tmpNouvelleOrientation = null;
                  } else {
                    _tmpNouvelleOrientation = _cursor.getInt(_cursorIndexOfNouvelleOrientation);
                  }
                  final boolean _tmpVegetationDegagee;
                  final int _tmp_6;
                  _tmp_6 = _cursor.getInt(_cursorIndexOfVegetationDegagee);
                  _tmpVegetationDegagee = _tmp_6 != 0;
                  final String _tmpAppatType;
                  if (_cursor.isNull(_cursorIndexOfAppatType)) {
                    _tmpAppatType = null;
                  } else {
                    _tmpAppatType = _cursor.getString(_cursorIndexOfAppatType);
                  }
                  final String _tmpRemarques;
                  if (_cursor.isNull(_cursorIndexOfRemarques)) {
                    _tmpRemarques = null;
                  } else {
                    _tmpRemarques = _cursor.getString(_cursorIndexOfRemarques);
                  }
                  final Instant _tmpCreatedAt;
                  final String _tmp_7;
                  if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_7 = null;
                  } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfCreatedAt);
                  }
                  final Instant _tmp_8 = _converters.stringToInstant(_tmp_7);
                  // created_at and updated_at must both convert to non-null. Either failure aborts
                  // the call with an IllegalStateException.
                  if (_tmp_8 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                  } else {
                    _tmpCreatedAt = _tmp_8;
                  }
                  final Instant _tmpUpdatedAt;
                  final String _tmp_9;
                  if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_9 = null;
                  } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
                  }
                  final Instant _tmp_10 = _converters.stringToInstant(_tmp_9);
                  if (_tmp_10 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                  } else {
                    _tmpUpdatedAt = _tmp_10;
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
                  final String _tmp_11;
                  if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmp_11 = null;
                  } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfDeletedAt);
                  }
                  // A null deleted_at is carried into the entity as-is.
                  _tmpDeletedAt = _converters.stringToInstant(_tmp_11);
                  // The arguments follow the same positional order as in the other two mapping
                  // branches.
                  _result = new ReleveZenvizaPhoto(_tmpId,_tmpStationId,_tmpTypeVisite,_tmpDateVisite,_tmpObservateur,_tmpBatteriePct,_tmpBatterieRemplacee,_tmpCarteSdRecuperee,_tmpCarteSdInseree,_tmpNbMediasEstime,_tmpEtatMateriel,_tmpRepositionne,_tmpNouvelleOrientation,_tmpVegetationDegagee,_tmpAppatType,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt);
                } else {
                  _result = null;
                }
                return _result;
              } finally {
                // Closing the cursor before releasing the statement matches kind 1, and it also
                // happens when the mapping throws.
                _cursor.close();
                statement.release();
              }
            }
          }
        }

        // The count and list queries can run repeatedly, so their statement is released only here.
        @Override
        public void finalize() throws Throwable {
          // Only kinds 0 and 2 release here, because their call() never does. Every other kind
          // already released its statement at the end of call().
          switch (kind) {
            case 0:
              statement.release();
              return;
            case 2:
              statement.release();
              return;
            default:
              // For kinds that released the statement in call(), finalization just defers to
              // Object's behaviour.
              super.finalize();
              return;
          }
        }
      }
