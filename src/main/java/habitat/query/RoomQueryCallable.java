/*
 * Runs one prepared Room query against the DAO's database and maps the cursor rows into entity
 * objects, with queryType choosing both the row shape and the form of the result. Type 0 returns a
 * single int, type 1 a single ReleveIBMR or null, types 2 to 4 a list of ReleveIBMR, and type 5,
 * type 6 and every other value a list of ReleveIBMRTaxon. Each branch opens its own cursor through
 * DbUtil.query and closes it in a finally block. Types 1, 3, 4, 6 and the default also release the
 * query in that finally block, while types 0, 2 and 5 leave the release to finalize. A row whose
 * created_at or updated_at converts to a null Instant stops the whole read with an
 * IllegalStateException, so no partial list is returned.
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.jalvedex.app.data.local.converter.Converters;
import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.ReleveIBMR;
import com.jalvedex.app.data.local.entity.ReleveIBMRTaxon;

import cursorutil.CursorUtil;
import dbutil.DbUtil;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implementing Callable<Object> lets one class serve every query shape, so a caller has to cast
 * the result to the form its queryType yields: an Integer for type 0, a ReleveIBMR or null for
 * type 1, and a list for the rest.
 */
public final class RoomQueryCallable implements Callable<Object> {
  // Selects which DAO query this callable runs.
  public final int queryType;
  /**
   * Supplies the database handle (__db) and the Converters instance that turns stored timestamp
   * text into Instant values; each branch reads both afresh from here before opening its cursor.
   */
  public final ReleveIbmrDaoImpl dao;
  /**
   * Prepared statement with its bound arguments; this class never rebinds it, it only runs it and
   * then releases it once, either at the end of call or in finalize, depending on queryType.
   */
  public final RoomSQLiteQuery query;

  /**
   * Stores the three values as given, with no checks; a queryType outside 0 to 6 is not rejected
   * and simply reaches the default taxon-list branch of call.
   */
  public RoomQueryCallable(ReleveIbmrDaoImpl dao, RoomSQLiteQuery query, int queryType) {
    this.queryType = queryType;
    this.dao = dao;
    this.query = query;
  }

  /**
   * Serves type 5: reads every row into a list of ReleveIBMRTaxon and closes the cursor, but
   * leaves the query unreleased, which matches finalize releasing type 5's query when this
   * callable is collected.
   */
  private final Object readTaxonList() {
    final AppDatabase_Impl database = this.dao.__db;
    final Converters converters = this.dao.__converters;
    final Cursor cursor = DbUtil.query(database, this.query, false);
    try {
      // Column indexes are looked up by name once, before any row is read, so the loop below only
      // does indexed reads; the eighteen names here are the full set the ReleveIBMRTaxon
      // constructor is fed from.
      final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int releveIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "releve_id");
      final int ibmrTaxonIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ibmr_taxon_id");
      final int nomTaxonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nom_taxon");
      final int csiColumn = CursorUtil.getColumnIndexOrThrow(cursor, "csi");
      final int eiColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ei");
      final int kiColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ki");
      final int faciesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "facies");
      final int determineLaboColumn = CursorUtil.getColumnIndexOrThrow(cursor, "determine_labo");
      final int remarquesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
      final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
      final int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
      final int createdByColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
      final int deviceIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
      final int syncStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
      final int syncVersionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
      final int deletedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
      final int sourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "source");
      // The list is sized from the row count so it doesn't grow while filling; a query that
      // matches nothing still returns an empty list, never null.
      final ArrayList<Object> list = new ArrayList<Object>(cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits every row in order and the
      // loop ends when it returns false.
      while (cursor.moveToNext()) {
        final String id = cursor.getString(idColumn);
        final String releveId = cursor.getString(releveIdColumn);
        final int ibmrTaxonId = cursor.getInt(ibmrTaxonIdColumn);
        final String nomTaxon = cursor.getString(nomTaxonColumn);
        // csi is read as a float, ei and ki as ints; these and the other columns read without an
        // isNull check go straight to the constructor as primitives.
        final float csi = cursor.getFloat(csiColumn);
        final int ei = cursor.getInt(eiColumn);
        final int ki = cursor.getInt(kiColumn);
        final String facies = cursor.getString(faciesColumn);
        // SQLite stores this flag as an integer, and any non-zero value counts as true: 0 gives
        // false, while 1 or 2 both give true.
        final boolean determineLabo = cursor.getInt(determineLaboColumn) != 0;
        String remarques;
        // Nullable text columns are tested with isNull first so a SQL NULL is passed on explicitly
        // as a Java null.
        if (cursor.isNull(remarquesColumn)) {
          remarques = null;
        } else {
          remarques = cursor.getString(remarquesColumn);
        }
        String createdAtText;
        if (cursor.isNull(createdAtColumn)) {
          createdAtText = null;
        } else {
          createdAtText = cursor.getString(createdAtColumn);
        }
        // A NULL created_at reaches the converter as null text; the row is only kept if the
        // converter's result is a non-null Instant.
        final Instant createdAt = converters.stringToInstant(createdAtText);
        // A row is built only when created_at and then updated_at both convert to non-null
        // Instants; otherwise the exception leaves the loop, the finally block closes the cursor
        // and the caller gets no list at all.
        if (createdAt != null) {
          // updated_at is read only after created_at passed its check, so a row failing on
          // created_at never touches its remaining columns.
          String updatedAtText;
          if (cursor.isNull(updatedAtColumn)) {
            updatedAtText = null;
          } else {
            updatedAtText = cursor.getString(updatedAtColumn);
          }
          final Instant updatedAt = converters.stringToInstant(updatedAtText);
          if (updatedAt != null) {
            String createdBy;
            if (cursor.isNull(createdByColumn)) {
              createdBy = null;
            } else {
              createdBy = cursor.getString(createdByColumn);
            }
            String deviceId;
            if (cursor.isNull(deviceIdColumn)) {
              deviceId = null;
            } else {
              deviceId = cursor.getString(deviceIdColumn);
            }
            // sync_status and sync_version are read without a null check, unlike created_by and
            // device_id just above, which may come through as null.
            final String syncStatus = cursor.getString(syncStatusColumn);
            final int syncVersion = cursor.getInt(syncVersionColumn);
            String deletedAtText;
            if (cursor.isNull(deletedAtColumn)) {
              deletedAtText = null;
            } else {
              deletedAtText = cursor.getString(deletedAtColumn);
            }
            // Arguments follow the constructor's parameter order; deleted_at is converted inline
            // and, unlike the two timestamps above, may end up null without any error, and source
            // is read last straight from its column.
            list.add(new ReleveIBMRTaxon(id, releveId, ibmrTaxonId, nomTaxon, csi, ei, ki, facies, determineLabo, remarques, createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, converters.stringToInstant(deletedAtText), cursor.getString(sourceColumn)));
          }
          else {
            // Raised when updated_at converts to null; the message matches the created_at failure
            // below, so the text alone doesn't tell which of the two columns was at fault.
            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
          }
        }
        else {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
        }
      }
      return list;
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Serves type 6 with exactly the same columns and row mapping as readTaxonList; the only
   * difference is that its finally block also releases the query, which is why finalize does
   * nothing for type 6.
   */
  private final Object readTaxonListAndRelease() {
    final AppDatabase_Impl database = this.dao.__db;
    final Converters converters = this.dao.__converters;
    final Cursor cursor = DbUtil.query(database, this.query, false);
    try {
      final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int releveIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "releve_id");
      final int ibmrTaxonIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ibmr_taxon_id");
      final int nomTaxonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nom_taxon");
      final int csiColumn = CursorUtil.getColumnIndexOrThrow(cursor, "csi");
      final int eiColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ei");
      final int kiColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ki");
      final int faciesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "facies");
      final int determineLaboColumn = CursorUtil.getColumnIndexOrThrow(cursor, "determine_labo");
      final int remarquesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
      final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
      final int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
      final int createdByColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
      final int deviceIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
      final int syncStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
      final int syncVersionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
      final int deletedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
      final int sourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "source");
      // Same sizing as in readTaxonList; an empty result returns an empty list.
      final ArrayList<Object> list = new ArrayList<Object>(cursor.getCount());
      while (cursor.moveToNext()) {
        final String id = cursor.getString(idColumn);
        final String releveId = cursor.getString(releveIdColumn);
        final int ibmrTaxonId = cursor.getInt(ibmrTaxonIdColumn);
        final String nomTaxon = cursor.getString(nomTaxonColumn);
        final float csi = cursor.getFloat(csiColumn);
        final int ei = cursor.getInt(eiColumn);
        final int ki = cursor.getInt(kiColumn);
        final String facies = cursor.getString(faciesColumn);
        // Non-zero means true here as well, so a stored 1 gives true and 0 gives false.
        final boolean determineLabo = cursor.getInt(determineLaboColumn) != 0;
        String remarques;
        if (cursor.isNull(remarquesColumn)) {
          remarques = null;
        } else {
          remarques = cursor.getString(remarquesColumn);
        }
        String createdAtText;
        if (cursor.isNull(createdAtColumn)) {
          createdAtText = null;
        } else {
          createdAtText = cursor.getString(createdAtColumn);
        }
        final Instant createdAt = converters.stringToInstant(createdAtText);
        // Same two-step timestamp rule: created_at first, then updated_at, each required to
        // convert to a non-null Instant.
        if (createdAt != null) {
          String updatedAtText;
          if (cursor.isNull(updatedAtColumn)) {
            updatedAtText = null;
          } else {
            updatedAtText = cursor.getString(updatedAtColumn);
          }
          final Instant updatedAt = converters.stringToInstant(updatedAtText);
          if (updatedAt != null) {
            String createdBy;
            if (cursor.isNull(createdByColumn)) {
              createdBy = null;
            } else {
              createdBy = cursor.getString(createdByColumn);
            }
            String deviceId;
            if (cursor.isNull(deviceIdColumn)) {
              deviceId = null;
            } else {
              deviceId = cursor.getString(deviceIdColumn);
            }
            final String syncStatus = cursor.getString(syncStatusColumn);
            final int syncVersion = cursor.getInt(syncVersionColumn);
            String deletedAtText;
            if (cursor.isNull(deletedAtColumn)) {
              deletedAtText = null;
            } else {
              deletedAtText = cursor.getString(deletedAtColumn);
            }
            // deleted_at may be null here too; only created_at and updated_at are enforced.
            list.add(new ReleveIBMRTaxon(id, releveId, ibmrTaxonId, nomTaxon, csi, ei, ki, facies, determineLabo, remarques, createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, converters.stringToInstant(deletedAtText), cursor.getString(sourceColumn)));
          }
          else {
            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
          }
        }
        else {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
        }
      }
      return list;
    }
    finally {
      // The cursor is closed before the query is released, and both steps run even when a row
      // throws, so a failed read still releases the statement for this type.
      cursor.close();
      this.query.release();
    }
  }

  /**
   * Dispatches on queryType; every branch opens, reads and closes its own cursor and ends by
   * returning or throwing, so no case falls through into the next.
   */
  @Override
  public final Object call() {
    switch (this.queryType) {
      case 0: {
        final AppDatabase_Impl database = this.dao.__db;
        final Cursor cursor = DbUtil.query(database, this.query, false);
        try {
          // Type 0 reads only column 0 of the first row as an int and boxes it, since call returns
          // Object; a first row whose first column holds 3 returns 3, and an empty result returns
          // 0.
          return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        finally {
          // Only the cursor is closed here; the type 0 query stays live until finalize releases
          // it.
          cursor.close();
        }
      }
      // Type 1 builds at most one ReleveIBMR, taken from the first row of the result.
      case 1: {
        ReleveIBMR releveIBMR;
        final AppDatabase_Impl database = this.dao.__db;
        final Converters converters = this.dao.__converters;
        final Cursor cursor = DbUtil.query(database, this.query, false);
        try {
          final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          final int sessionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
          final int stationNomColumn = CursorUtil.getColumnIndexOrThrow(cursor, "station_nom");
          // longueur_troncon_m is read below as a plain int with no null check, whereas
          // profondeur_max_cm is nullable and kept as an Integer.
          final int longueurTronconColumn = CursorUtil.getColumnIndexOrThrow(cursor, "longueur_troncon_m");
          final int typeEcoulementColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type_ecoulement");
          final int profondeurMaxColumn = CursorUtil.getColumnIndexOrThrow(cursor, "profondeur_max_cm");
          final int substratDominantColumn = CursorUtil.getColumnIndexOrThrow(cursor, "substrat_dominant");
          final int latitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
          final int longitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
          final int remarquesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
          final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
          final int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
          final int createdByColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
          final int deviceIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
          final int syncStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
          final int syncVersionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
          final int deletedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
          final int sourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "source");
          // moveToFirst instead of a loop means only the first row is mapped; any further rows are
          // ignored.
          if (cursor.moveToFirst()) {
            final String id = cursor.getString(idColumn);
            final String sessionId = cursor.getString(sessionIdColumn);
            final String stationNom = cursor.getString(stationNomColumn);
            final int longueurTronconM = cursor.getInt(longueurTronconColumn);
            final String typeEcoulement = cursor.getString(typeEcoulementColumn);
            // Boxed types let profondeur_max_cm, latitude and longitude carry null; getInt or
            // getDouble is only called when the column actually holds a value.
            Integer profondeurMaxCm;
            if (cursor.isNull(profondeurMaxColumn)) {
              profondeurMaxCm = null;
            } else {
              profondeurMaxCm = cursor.getInt(profondeurMaxColumn);
            }
            String substratDominant;
            if (cursor.isNull(substratDominantColumn)) {
              substratDominant = null;
            } else {
              substratDominant = cursor.getString(substratDominantColumn);
            }
            Double latitude;
            if (cursor.isNull(latitudeColumn)) {
              latitude = null;
            } else {
              latitude = cursor.getDouble(latitudeColumn);
            }
            Double longitude;
            if (cursor.isNull(longitudeColumn)) {
              longitude = null;
            } else {
              longitude = cursor.getDouble(longitudeColumn);
            }
            String remarques;
            if (cursor.isNull(remarquesColumn)) {
              remarques = null;
            } else {
              remarques = cursor.getString(remarquesColumn);
            }
            String createdAtText;
            if (cursor.isNull(createdAtColumn)) {
              createdAtText = null;
            } else {
              createdAtText = cursor.getString(createdAtColumn);
            }
            // Missing timestamps are not treated like a missing row: if created_at or updated_at
            // converts to null the branch throws instead of returning null.
            final Instant createdAt = converters.stringToInstant(createdAtText);
            if (createdAt != null) {
              String updatedAtText;
              if (cursor.isNull(updatedAtColumn)) {
                updatedAtText = null;
              } else {
                updatedAtText = cursor.getString(updatedAtColumn);
              }
              final Instant updatedAt = converters.stringToInstant(updatedAtText);
              if (updatedAt != null) {
                String createdBy;
                if (cursor.isNull(createdByColumn)) {
                  createdBy = null;
                } else {
                  createdBy = cursor.getString(createdByColumn);
                }
                String deviceId;
                if (cursor.isNull(deviceIdColumn)) {
                  deviceId = null;
                } else {
                  deviceId = cursor.getString(deviceIdColumn);
                }
                final String syncStatus = cursor.getString(syncStatusColumn);
                final int syncVersion = cursor.getInt(syncVersionColumn);
                String deletedAtText;
                if (cursor.isNull(deletedAtColumn)) {
                  deletedAtText = null;
                } else {
                  deletedAtText = cursor.getString(deletedAtColumn);
                }
                releveIBMR = new ReleveIBMR(id, sessionId, stationNom, longueurTronconM, typeEcoulement, profondeurMaxCm, substratDominant, latitude, longitude, remarques, createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, converters.stringToInstant(deletedAtText), cursor.getString(sourceColumn));
              }
              else {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
              }
            }
            else {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
          }
          else {
            // An empty result is the only path on which this branch returns null.
            releveIBMR = null;
          }
          return releveIBMR;
        }
        finally {
          cursor.close();
          // Type 1 releases the query right after closing the cursor, so finalize leaves it alone.
          this.query.release();
        }
      }
      // Type 2 maps every row to a ReleveIBMR with the same column handling as type 1, but returns
      // a list, possibly empty; it closes the cursor only and leaves the query for finalize.
      case 2: {
        final AppDatabase_Impl database = this.dao.__db;
        final Converters converters = this.dao.__converters;
        final Cursor cursor = DbUtil.query(database, this.query, false);
        try {
          final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          final int sessionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
          final int stationNomColumn = CursorUtil.getColumnIndexOrThrow(cursor, "station_nom");
          final int longueurTronconColumn = CursorUtil.getColumnIndexOrThrow(cursor, "longueur_troncon_m");
          final int typeEcoulementColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type_ecoulement");
          final int profondeurMaxColumn = CursorUtil.getColumnIndexOrThrow(cursor, "profondeur_max_cm");
          final int substratDominantColumn = CursorUtil.getColumnIndexOrThrow(cursor, "substrat_dominant");
          final int latitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
          final int longitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
          final int remarquesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
          final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
          final int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
          final int createdByColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
          final int deviceIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
          final int syncStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
          final int syncVersionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
          final int deletedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
          final int sourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "source");
          // Sized from the row count; an empty result gives an empty list.
          final ArrayList<Object> list = new ArrayList<Object>(cursor.getCount());
          while (cursor.moveToNext()) {
            final String id = cursor.getString(idColumn);
            final String sessionId = cursor.getString(sessionIdColumn);
            final String stationNom = cursor.getString(stationNomColumn);
            final int longueurTronconM = cursor.getInt(longueurTronconColumn);
            final String typeEcoulement = cursor.getString(typeEcoulementColumn);
            Integer profondeurMaxCm;
            if (cursor.isNull(profondeurMaxColumn)) {
              profondeurMaxCm = null;
            } else {
              profondeurMaxCm = cursor.getInt(profondeurMaxColumn);
            }
            String substratDominant;
            if (cursor.isNull(substratDominantColumn)) {
              substratDominant = null;
            } else {
              substratDominant = cursor.getString(substratDominantColumn);
            }
            Double latitude;
            if (cursor.isNull(latitudeColumn)) {
              latitude = null;
            } else {
              latitude = cursor.getDouble(latitudeColumn);
            }
            Double longitude;
            if (cursor.isNull(longitudeColumn)) {
              longitude = null;
            } else {
              longitude = cursor.getDouble(longitudeColumn);
            }
            String remarques;
            if (cursor.isNull(remarquesColumn)) {
              remarques = null;
            } else {
              remarques = cursor.getString(remarquesColumn);
            }
            String createdAtText;
            if (cursor.isNull(createdAtColumn)) {
              createdAtText = null;
            } else {
              createdAtText = cursor.getString(createdAtColumn);
            }
            // Same timestamp rule as type 1: one bad row ends the whole read with an
            // IllegalStateException.
            final Instant createdAt = converters.stringToInstant(createdAtText);
            if (createdAt != null) {
              String updatedAtText;
              if (cursor.isNull(updatedAtColumn)) {
                updatedAtText = null;
              } else {
                updatedAtText = cursor.getString(updatedAtColumn);
              }
              final Instant updatedAt = converters.stringToInstant(updatedAtText);
              if (updatedAt != null) {
                String createdBy;
                if (cursor.isNull(createdByColumn)) {
                  createdBy = null;
                } else {
                  createdBy = cursor.getString(createdByColumn);
                }
                String deviceId;
                if (cursor.isNull(deviceIdColumn)) {
                  deviceId = null;
                } else {
                  deviceId = cursor.getString(deviceIdColumn);
                }
                final String syncStatus = cursor.getString(syncStatusColumn);
                final int syncVersion = cursor.getInt(syncVersionColumn);
                String deletedAtText;
                if (cursor.isNull(deletedAtColumn)) {
                  deletedAtText = null;
                } else {
                  deletedAtText = cursor.getString(deletedAtColumn);
                }
                // Each row becomes a ReleveIBMR in the cursor's order, so the list keeps whatever
                // ordering the query produced.
                list.add(new ReleveIBMR(id, sessionId, stationNom, longueurTronconM, typeEcoulement, profondeurMaxCm, substratDominant, latitude, longitude, remarques, createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, converters.stringToInstant(deletedAtText), cursor.getString(sourceColumn)));
              }
              else {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
              }
            }
            else {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
          }
          return list;
        }
        finally {
          // Only the cursor is closed; the type 2 query is released later in finalize.
          cursor.close();
        }
      }
      // Type 3 repeats type 2's row mapping one for one; the difference is that its finally block
      // also releases the query.
      case 3: {
        final AppDatabase_Impl database = this.dao.__db;
        final Converters converters = this.dao.__converters;
        final Cursor cursor = DbUtil.query(database, this.query, false);
        try {
          final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          final int sessionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
          final int stationNomColumn = CursorUtil.getColumnIndexOrThrow(cursor, "station_nom");
          final int longueurTronconColumn = CursorUtil.getColumnIndexOrThrow(cursor, "longueur_troncon_m");
          final int typeEcoulementColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type_ecoulement");
          final int profondeurMaxColumn = CursorUtil.getColumnIndexOrThrow(cursor, "profondeur_max_cm");
          final int substratDominantColumn = CursorUtil.getColumnIndexOrThrow(cursor, "substrat_dominant");
          final int latitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
          final int longitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
          final int remarquesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
          final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
          final int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
          final int createdByColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
          final int deviceIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
          final int syncStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
          final int syncVersionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
          final int deletedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
          final int sourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "source");
          // Sized from the row count; no matching rows gives an empty list.
          final ArrayList<Object> list = new ArrayList<Object>(cursor.getCount());
          while (cursor.moveToNext()) {
            final String id = cursor.getString(idColumn);
            final String sessionId = cursor.getString(sessionIdColumn);
            final String stationNom = cursor.getString(stationNomColumn);
            final int longueurTronconM = cursor.getInt(longueurTronconColumn);
            final String typeEcoulement = cursor.getString(typeEcoulementColumn);
            Integer profondeurMaxCm;
            if (cursor.isNull(profondeurMaxColumn)) {
              profondeurMaxCm = null;
            } else {
              profondeurMaxCm = cursor.getInt(profondeurMaxColumn);
            }
            String substratDominant;
            if (cursor.isNull(substratDominantColumn)) {
              substratDominant = null;
            } else {
              substratDominant = cursor.getString(substratDominantColumn);
            }
            Double latitude;
            if (cursor.isNull(latitudeColumn)) {
              latitude = null;
            } else {
              latitude = cursor.getDouble(latitudeColumn);
            }
            Double longitude;
            if (cursor.isNull(longitudeColumn)) {
              longitude = null;
            } else {
              longitude = cursor.getDouble(longitudeColumn);
            }
            String remarques;
            if (cursor.isNull(remarquesColumn)) {
              remarques = null;
            } else {
              remarques = cursor.getString(remarquesColumn);
            }
            String createdAtText;
            if (cursor.isNull(createdAtColumn)) {
              createdAtText = null;
            } else {
              createdAtText = cursor.getString(createdAtColumn);
            }
            // A null Instant for created_at or updated_at aborts the read; deleted_at further down
            // stays optional.
            final Instant createdAt = converters.stringToInstant(createdAtText);
            if (createdAt != null) {
              String updatedAtText;
              if (cursor.isNull(updatedAtColumn)) {
                updatedAtText = null;
              } else {
                updatedAtText = cursor.getString(updatedAtColumn);
              }
              final Instant updatedAt = converters.stringToInstant(updatedAtText);
              if (updatedAt != null) {
                String createdBy;
                if (cursor.isNull(createdByColumn)) {
                  createdBy = null;
                } else {
                  createdBy = cursor.getString(createdByColumn);
                }
                String deviceId;
                if (cursor.isNull(deviceIdColumn)) {
                  deviceId = null;
                } else {
                  deviceId = cursor.getString(deviceIdColumn);
                }
                final String syncStatus = cursor.getString(syncStatusColumn);
                final int syncVersion = cursor.getInt(syncVersionColumn);
                String deletedAtText;
                if (cursor.isNull(deletedAtColumn)) {
                  deletedAtText = null;
                } else {
                  deletedAtText = cursor.getString(deletedAtColumn);
                }
                list.add(new ReleveIBMR(id, sessionId, stationNom, longueurTronconM, typeEcoulement, profondeurMaxCm, substratDominant, latitude, longitude, remarques, createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, converters.stringToInstant(deletedAtText), cursor.getString(sourceColumn)));
              }
              else {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
              }
            }
            else {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
          }
          return list;
        }
        finally {
          cursor.close();
          // Released right after the cursor closes, even when a row threw, so finalize has nothing
          // left to do for type 3.
          this.query.release();
        }
      }
      // Type 4 repeats type 3 exactly: every row is mapped to a ReleveIBMR, the list is returned,
      // and the finally block closes the cursor and releases the query.
      case 4: {
        final AppDatabase_Impl database = this.dao.__db;
        final Converters converters = this.dao.__converters;
        final Cursor cursor = DbUtil.query(database, this.query, false);
        try {
          final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          final int sessionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
          final int stationNomColumn = CursorUtil.getColumnIndexOrThrow(cursor, "station_nom");
          final int longueurTronconColumn = CursorUtil.getColumnIndexOrThrow(cursor, "longueur_troncon_m");
          final int typeEcoulementColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type_ecoulement");
          final int profondeurMaxColumn = CursorUtil.getColumnIndexOrThrow(cursor, "profondeur_max_cm");
          final int substratDominantColumn = CursorUtil.getColumnIndexOrThrow(cursor, "substrat_dominant");
          final int latitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
          final int longitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
          final int remarquesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
          final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
          final int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
          final int createdByColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
          final int deviceIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
          final int syncStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
          final int syncVersionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
          final int deletedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
          final int sourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "source");
          final ArrayList<Object> list = new ArrayList<Object>(cursor.getCount());
          while (cursor.moveToNext()) {
            final String id = cursor.getString(idColumn);
            final String sessionId = cursor.getString(sessionIdColumn);
            final String stationNom = cursor.getString(stationNomColumn);
            final int longueurTronconM = cursor.getInt(longueurTronconColumn);
            final String typeEcoulement = cursor.getString(typeEcoulementColumn);
            Integer profondeurMaxCm;
            if (cursor.isNull(profondeurMaxColumn)) {
              profondeurMaxCm = null;
            } else {
              profondeurMaxCm = cursor.getInt(profondeurMaxColumn);
            }
            String substratDominant;
            if (cursor.isNull(substratDominantColumn)) {
              substratDominant = null;
            } else {
              substratDominant = cursor.getString(substratDominantColumn);
            }
            Double latitude;
            if (cursor.isNull(latitudeColumn)) {
              latitude = null;
            } else {
              latitude = cursor.getDouble(latitudeColumn);
            }
            Double longitude;
            if (cursor.isNull(longitudeColumn)) {
              longitude = null;
            } else {
              longitude = cursor.getDouble(longitudeColumn);
            }
            String remarques;
            if (cursor.isNull(remarquesColumn)) {
              remarques = null;
            } else {
              remarques = cursor.getString(remarquesColumn);
            }
            String createdAtText;
            if (cursor.isNull(createdAtColumn)) {
              createdAtText = null;
            } else {
              createdAtText = cursor.getString(createdAtColumn);
            }
            // Same two-step check as the other ReleveIBMR branches, created_at first and
            // updated_at second.
            final Instant createdAt = converters.stringToInstant(createdAtText);
            if (createdAt != null) {
              String updatedAtText;
              if (cursor.isNull(updatedAtColumn)) {
                updatedAtText = null;
              } else {
                updatedAtText = cursor.getString(updatedAtColumn);
              }
              final Instant updatedAt = converters.stringToInstant(updatedAtText);
              if (updatedAt != null) {
                String createdBy;
                if (cursor.isNull(createdByColumn)) {
                  createdBy = null;
                } else {
                  createdBy = cursor.getString(createdByColumn);
                }
                String deviceId;
                if (cursor.isNull(deviceIdColumn)) {
                  deviceId = null;
                } else {
                  deviceId = cursor.getString(deviceIdColumn);
                }
                final String syncStatus = cursor.getString(syncStatusColumn);
                final int syncVersion = cursor.getInt(syncVersionColumn);
                String deletedAtText;
                if (cursor.isNull(deletedAtColumn)) {
                  deletedAtText = null;
                } else {
                  deletedAtText = cursor.getString(deletedAtColumn);
                }
                list.add(new ReleveIBMR(id, sessionId, stationNom, longueurTronconM, typeEcoulement, profondeurMaxCm, substratDominant, latitude, longitude, remarques, createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, converters.stringToInstant(deletedAtText), cursor.getString(sourceColumn)));
              }
              else {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
              }
            }
            else {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
          }
          return list;
        }
        finally {
          cursor.close();
          // Release follows close, as in type 3.
          this.query.release();
        }
      }
      // The two taxon-list types go through the helper methods: type 5 keeps its query for
      // finalize, while type 6 releases it at once.
      case 5:
        return readTaxonList();
      case 6:
        return readTaxonListAndRelease();
      // Any other queryType, such as 7 or a negative value, maps rows to ReleveIBMRTaxon just as
      // readTaxonListAndRelease does and releases the query, so it behaves the same as type 6.
      default: {
        final AppDatabase_Impl database = this.dao.__db;
        final Converters converters = this.dao.__converters;
        final Cursor cursor = DbUtil.query(database, this.query, false);
        try {
          final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
          final int releveIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "releve_id");
          final int ibmrTaxonIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ibmr_taxon_id");
          final int nomTaxonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nom_taxon");
          final int csiColumn = CursorUtil.getColumnIndexOrThrow(cursor, "csi");
          final int eiColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ei");
          final int kiColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ki");
          final int faciesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "facies");
          final int determineLaboColumn = CursorUtil.getColumnIndexOrThrow(cursor, "determine_labo");
          final int remarquesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
          final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
          final int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
          final int createdByColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
          final int deviceIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
          final int syncStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
          final int syncVersionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
          final int deletedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
          final int sourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "source");
          // Sized from the row count; an empty result returns an empty list.
          final ArrayList<Object> list = new ArrayList<Object>(cursor.getCount());
          while (cursor.moveToNext()) {
            final String id = cursor.getString(idColumn);
            final String releveId = cursor.getString(releveIdColumn);
            final int ibmrTaxonId = cursor.getInt(ibmrTaxonIdColumn);
            final String nomTaxon = cursor.getString(nomTaxonColumn);
            final float csi = cursor.getFloat(csiColumn);
            final int ei = cursor.getInt(eiColumn);
            final int ki = cursor.getInt(kiColumn);
            final String facies = cursor.getString(faciesColumn);
            // Any non-zero integer is read as true, so 0 gives false and 1 gives true.
            final boolean determineLabo = cursor.getInt(determineLaboColumn) != 0;
            String remarques;
            if (cursor.isNull(remarquesColumn)) {
              remarques = null;
            } else {
              remarques = cursor.getString(remarquesColumn);
            }
            String createdAtText;
            if (cursor.isNull(createdAtColumn)) {
              createdAtText = null;
            } else {
              createdAtText = cursor.getString(createdAtColumn);
            }
            // created_at and then updated_at must convert to non-null Instants, or the read stops
            // with an IllegalStateException.
            final Instant createdAt = converters.stringToInstant(createdAtText);
            if (createdAt != null) {
              String updatedAtText;
              if (cursor.isNull(updatedAtColumn)) {
                updatedAtText = null;
              } else {
                updatedAtText = cursor.getString(updatedAtColumn);
              }
              final Instant updatedAt = converters.stringToInstant(updatedAtText);
              if (updatedAt != null) {
                String createdBy;
                if (cursor.isNull(createdByColumn)) {
                  createdBy = null;
                } else {
                  createdBy = cursor.getString(createdByColumn);
                }
                String deviceId;
                if (cursor.isNull(deviceIdColumn)) {
                  deviceId = null;
                } else {
                  deviceId = cursor.getString(deviceIdColumn);
                }
                final String syncStatus = cursor.getString(syncStatusColumn);
                final int syncVersion = cursor.getInt(syncVersionColumn);
                String deletedAtText;
                if (cursor.isNull(deletedAtColumn)) {
                  deletedAtText = null;
                } else {
                  deletedAtText = cursor.getString(deletedAtColumn);
                }
                // deleted_at is converted inline and may be null; source is read last.
                list.add(new ReleveIBMRTaxon(id, releveId, ibmrTaxonId, nomTaxon, csi, ei, ki, facies, determineLabo, remarques, createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, converters.stringToInstant(deletedAtText), cursor.getString(sourceColumn)));
              }
              else {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
              }
            }
            else {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
          }
          return list;
        }
        finally {
          cursor.close();
          // The query is released after the cursor closes, on success or failure alike.
          this.query.release();
        }
      }
    }
  }

  // Queries that are not released after running are released when this callable is collected.
  @Override
  public void finalize() throws Throwable {
    // Releases only for types 0, 2 and 5, the three whose call path closes the cursor without
    // releasing; for the other types call has already released the query, so releasing here as
    // well would call release on it a second time.
    switch (this.queryType) {
      case 0:
        this.query.release();
        return;
      case 2:
        this.query.release();
        return;
      case 5:
        this.query.release();
        return;
      default:
        // Every other type, including unknown values, only hands on to Object's finalize.
        super.finalize();
        return;
    }
  }
}
