/*
 * Maps the rows of one database query onto StationAmphibien objects, and an integer kind chooses
 * the shape of the result. Kind 0 gives a row count, kind 3 gives the first row or null, and kinds
 * 1, 2 and every other value give a full list. Each branch opens a cursor on the holder's database
 * with DbUtil.query and resolves the column indices by name once. It then reads the rows, checking
 * for SQL NULL before reading optional columns and turning the three timestamp columns into
 * Instant values with the holder's Converters. A finally block closes the cursor on every path.
 * The kind also decides where c() is called on roomQuery: inside call for kinds 2 and 3, and in
 * finalize for kinds 0, 1 and 4.
 */
package habitat.query;

import android.database.Cursor;

import com.jalvedex.app.data.local.converter.Converters;
import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.StationAmphibien;

import cursors.CursorColumns;
import dbutil.DbUtil;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a Room query over StationAmphibien rows. The kind selects the result: a count,
 * a list of stations, or the first station (or null).
 */
public final class StationAmphibienQueryCallable implements Callable {
  /**
   * Fixed at construction and read by both call and finalize. Because the same value drives both
   * switches, a kind and its release path always stay paired.
   */
  public final int kind;

  /**
   * Supplies the database that every branch queries. It also supplies the Converters that turn
   * created_at, updated_at and deleted_at text into Instant values.
   */
  public final StationsAmphibienDao_Impl holder;

  /**
   * The query given to DbUtil.query by every branch. This object keeps it for its whole life and
   * calls c() on it either right after a read or in finalize, depending on kind.
   */
  public final androidx.room.A_2 roomQuery;

  /**
   * Stores the three values without checks. A null holder or query only shows up later, when call
   * or readFirst dereferences it.
   */
  public StationAmphibienQueryCallable(StationsAmphibienDao_Impl holder, androidx.room.A_2 roomQuery, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.roomQuery = roomQuery;
  }

  /** Reads the first row as a StationAmphibien, or null when there is none; releases the query. */
  private final Object readFirst() {
    // The holder, database, converters and query are copied into locals before the cursor opens.
    // The converters are used only if a first row exists.
    StationsAmphibienDao_Impl holder3 = this.holder;
    AppDatabase_Impl database3 = holder3.database;
    Converters converters3 = holder3.converters;
    androidx.room.A_2 query3 = this.roomQuery;
    // The cursor is opened before the try block, so if DbUtil.query itself throws, neither close
    // nor c() runs for this call.
    Cursor cursor = DbUtil.query(database3, query3, false);

    // Stays null when the cursor has no rows, and that null is what readFirst returns.
    StationAmphibien result = null;
    try {
      // All 22 column indices are looked up by name before the cursor moves. The reads below then
      // use plain int positions, so they do not depend on the column order of the query.
      int idIndex = CursorColumns.getColumnIndex(cursor, "id");
      int siteIdIndex = CursorColumns.getColumnIndex(cursor, "site_id");
      int nomIndex = CursorColumns.getColumnIndex(cursor, "nom");
      int typeMilieuIndex = CursorColumns.getColumnIndex(cursor, "type_milieu");
      int permanenceIndex = CursorColumns.getColumnIndex(cursor, "permanence");
      int surfaceIndex = CursorColumns.getColumnIndex(cursor, "surface_m2");
      int profondeurIndex = CursorColumns.getColumnIndex(cursor, "profondeur_max_cm");
      int vegetationIndex = CursorColumns.getColumnIndex(cursor, "vegetation_pct");
      int poissonsIndex = CursorColumns.getColumnIndex(cursor, "presence_poissons");
      int ombrageIndex = CursorColumns.getColumnIndex(cursor, "ombrage");
      int latitudeIndex = CursorColumns.getColumnIndex(cursor, "latitude");
      int longitudeIndex = CursorColumns.getColumnIndex(cursor, "longitude");
      int geometrieIndex = CursorColumns.getColumnIndex(cursor, "geometrie");
      int statutIndex = CursorColumns.getColumnIndex(cursor, "statut");
      int remarquesIndex = CursorColumns.getColumnIndex(cursor, "remarques");
      int createdAtIndex = CursorColumns.getColumnIndex(cursor, "created_at");
      int updatedAtIndex = CursorColumns.getColumnIndex(cursor, "updated_at");
      int createdByIndex = CursorColumns.getColumnIndex(cursor, "created_by");
      int deviceIdIndex = CursorColumns.getColumnIndex(cursor, "device_id");
      int syncStatusIndex = CursorColumns.getColumnIndex(cursor, "sync_status");
      int syncVersionIndex = CursorColumns.getColumnIndex(cursor, "sync_version");
      int deletedAtIndex = CursorColumns.getColumnIndex(cursor, "deleted_at");

      // moveToFirst returns false for an empty result, which leaves result null. If there are
      // several rows, only the first is mapped and the rest are never read.
      if (cursor.moveToFirst()) {
        // id, site_id and nom are read without an isNull check, unlike the optional columns below,
        // so the mapping treats them as always present.
        String id = cursor.getString(idIndex);
        String siteId = cursor.getString(siteIdIndex);
        String nom = cursor.getString(nomIndex);
        String typeMilieu = cursor.isNull(typeMilieuIndex) ? null : cursor.getString(typeMilieuIndex);
        String permanence = cursor.isNull(permanenceIndex) ? null : cursor.getString(permanenceIndex);
        // Optional numeric columns are boxed only when present, so a SQL NULL becomes a null
        // reference rather than zero. For example, a NULL surface_m2 gives surface == null, while
        // a stored 12.5 gives Float 12.5f.
        Float surface = cursor.isNull(surfaceIndex) ? null : Float.valueOf(cursor.getFloat(surfaceIndex));
        Integer profondeur = cursor.isNull(profondeurIndex) ? null : Integer.valueOf(cursor.getInt(profondeurIndex));
        Integer vegetation = cursor.isNull(vegetationIndex) ? null : Integer.valueOf(cursor.getInt(vegetationIndex));
        String poissons = cursor.isNull(poissonsIndex) ? null : cursor.getString(poissonsIndex);
        String ombrage = cursor.isNull(ombrageIndex) ? null : cursor.getString(ombrageIndex);
        // Latitude and longitude are handled separately, so a row may carry one coordinate and not
        // the other.
        Double latitude = cursor.isNull(latitudeIndex) ? null : Double.valueOf(cursor.getDouble(latitudeIndex));
        Double longitude = cursor.isNull(longitudeIndex) ? null : Double.valueOf(cursor.getDouble(longitudeIndex));
        String geometrie = cursor.isNull(geometrieIndex) ? null : cursor.getString(geometrieIndex);
        // statut is read directly, like the key columns, with no NULL branch.
        String statut = cursor.getString(statutIndex);
        String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
        String createdAtText = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);

        // created_at must convert to a non-null Instant. If the converted value is null, an
        // IllegalStateException ends the read, and the finally block still closes the cursor and
        // calls c().
        Instant createdAt = converters3.stringToInstant(createdAtText);
        if (createdAt == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
        }

        // updated_at follows the same non-null rule as created_at. The text is read and converted
        // in a single expression.
        Instant updatedAt = converters3.stringToInstant(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
        if (updatedAt == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
        }

        String createdBy = cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex);
        String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
        // sync_status and sync_version have no NULL check, and sync_version is read into a
        // primitive int.
        String syncStatus = cursor.getString(syncStatusIndex);
        int syncVersion = cursor.getInt(syncVersionIndex);
        // deleted_at is optional, unlike the two timestamps above: whatever the converter returns,
        // null included, goes straight to the entity.
        String deletedAtText = null;
        if (!cursor.isNull(deletedAtIndex)) {
          deletedAtText = cursor.getString(deletedAtIndex);
        }

        Instant deletedAt = converters3.stringToInstant(deletedAtText);
        // The argument order follows the column lookups above. Adding a column needs a matching
        // index lookup, a read and a constructor argument in each of the four row-mapping blocks
        // in this file.
        result = new StationAmphibien(
          id,
          siteId,
          nom,
          typeMilieu,
          permanence,
          surface,
          profondeur,
          vegetation,
          poissons,
          ombrage,
          latitude,
          longitude,
          geometrie,
          statut,
          remarques,
          createdAt,
          updatedAt,
          createdBy,
          deviceId,
          syncStatus,
          syncVersion,
          deletedAt
        );
      }
    } finally {
      // Closing the cursor and then calling c() runs in every case: a row was built, no row
      // existed, or a timestamp check threw.
      cursor.close();
      query3.c();
    }

    return result;
  }

  /**
   * Dispatches on kind and runs the query synchronously in the caller. The result is a boxed
   * Integer, an ArrayList of stations, or a single station or null.
   */
  @Override
  public final Object call() {
    switch (this.kind) {
      case 0: {
        StationsAmphibienDao_Impl db0 = this.holder;
        AppDatabase_Impl database0 = db0.database;
        androidx.room.A_2 query0 = this.roomQuery;
        // Kind 0 does not call c() on the query here; finalize does it for this kind.
        Cursor cursor = DbUtil.query(database0, query0, false);

        try {
          // An empty cursor yields 0. Otherwise the first column of the first row is returned, so
          // a single row holding 7 returns Integer 7 through autoboxing, and any further columns
          // or rows are ignored.
          int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
          return count;
        } finally {
          // The cursor is closed even if getInt throws.
          cursor.close();
        }
      }
      // Kind 1 builds the full list but, like kind 0, leaves the c() call on the query to
      // finalize.
      case 1: {
        StationsAmphibienDao_Impl holder1 = this.holder;
        AppDatabase_Impl database1 = holder1.database;
        Converters converters1 = holder1.converters;
        Cursor cursor = DbUtil.query(database1, this.roomQuery, false);

        ArrayList<StationAmphibien> result;
        try {
          // Index lookups run once per call rather than once per row, so a 40-row result costs 22
          // lookups, not 880.
          int idIndex = CursorColumns.getColumnIndex(cursor, "id");
          int siteIdIndex = CursorColumns.getColumnIndex(cursor, "site_id");
          int nomIndex = CursorColumns.getColumnIndex(cursor, "nom");
          int typeMilieuIndex = CursorColumns.getColumnIndex(cursor, "type_milieu");
          int permanenceIndex = CursorColumns.getColumnIndex(cursor, "permanence");
          int surfaceIndex = CursorColumns.getColumnIndex(cursor, "surface_m2");
          int profondeurIndex = CursorColumns.getColumnIndex(cursor, "profondeur_max_cm");
          int vegetationIndex = CursorColumns.getColumnIndex(cursor, "vegetation_pct");
          int poissonsIndex = CursorColumns.getColumnIndex(cursor, "presence_poissons");
          int ombrageIndex = CursorColumns.getColumnIndex(cursor, "ombrage");
          int latitudeIndex = CursorColumns.getColumnIndex(cursor, "latitude");
          int longitudeIndex = CursorColumns.getColumnIndex(cursor, "longitude");
          int geometrieIndex = CursorColumns.getColumnIndex(cursor, "geometrie");
          int statutIndex = CursorColumns.getColumnIndex(cursor, "statut");
          int remarquesIndex = CursorColumns.getColumnIndex(cursor, "remarques");
          int createdAtIndex = CursorColumns.getColumnIndex(cursor, "created_at");
          int updatedAtIndex = CursorColumns.getColumnIndex(cursor, "updated_at");
          int createdByIndex = CursorColumns.getColumnIndex(cursor, "created_by");
          int deviceIdIndex = CursorColumns.getColumnIndex(cursor, "device_id");
          int syncStatusIndex = CursorColumns.getColumnIndex(cursor, "sync_status");
          int syncVersionIndex = CursorColumns.getColumnIndex(cursor, "sync_version");
          int deletedAtIndex = CursorColumns.getColumnIndex(cursor, "deleted_at");
          // The list is sized to cursor.getCount() up front, so a 40-row result gets 40 slots and
          // the list does not grow during the loop.
          ArrayList<StationAmphibien> rows = new ArrayList<StationAmphibien>(cursor.getCount());

          // These four locals are declared outside the loop and assigned again for each row. Each
          // one is written before it is read in the same pass, so no value carries over from one
          // row to the next.
          String deviceId;
          Instant updatedAt;
          Instant deletedAt;
          StationAmphibien station;
          // The cursor starts before the first row, so the first moveToNext lands on row 0. An
          // empty result skips the loop and returns an empty list.
          while (cursor.moveToNext()) {
            String id = cursor.getString(idIndex);
            String siteId = cursor.getString(siteIdIndex);
            String nom = cursor.getString(nomIndex);
            String typeMilieu = cursor.isNull(typeMilieuIndex) ? null : cursor.getString(typeMilieuIndex);
            String permanence = cursor.isNull(permanenceIndex) ? null : cursor.getString(permanenceIndex);
            Float surface = cursor.isNull(surfaceIndex) ? null : Float.valueOf(cursor.getFloat(surfaceIndex));
            Integer profondeur = cursor.isNull(profondeurIndex) ? null : Integer.valueOf(cursor.getInt(profondeurIndex));
            Integer vegetation = cursor.isNull(vegetationIndex) ? null : Integer.valueOf(cursor.getInt(vegetationIndex));
            String poissons = cursor.isNull(poissonsIndex) ? null : cursor.getString(poissonsIndex);
            String ombrage = cursor.isNull(ombrageIndex) ? null : cursor.getString(ombrageIndex);
            Double latitude = cursor.isNull(latitudeIndex) ? null : Double.valueOf(cursor.getDouble(latitudeIndex));
            Double longitude = cursor.isNull(longitudeIndex) ? null : Double.valueOf(cursor.getDouble(longitudeIndex));
            String geometrie = cursor.isNull(geometrieIndex) ? null : cursor.getString(geometrieIndex);
            String statut = cursor.getString(statutIndex);
            String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
            String createdAtText;
            if (cursor.isNull(createdAtIndex)) {
              createdAtText = null;
            } else {
              createdAtText = cursor.getString(createdAtIndex);
            }

            // A failed timestamp check rejects the whole query, not just that row. A null
            // created_at or updated_at Instant throws IllegalStateException, and the rows already
            // collected are discarded with the partly filled list.
            Instant createdAt = converters1.stringToInstant(createdAtText);
            if (createdAt != null) {
              String updatedAtText;
              if (cursor.isNull(updatedAtIndex)) {
                updatedAtText = null;
              } else {
                updatedAtText = cursor.getString(updatedAtIndex);
              }

              updatedAt = converters1.stringToInstant(updatedAtText);
              if (updatedAt != null) {
                String createdBy;
                if (cursor.isNull(createdByIndex)) {
                  createdBy = null;
                } else {
                  createdBy = cursor.getString(createdByIndex);
                }

                if (cursor.isNull(deviceIdIndex)) {
                  deviceId = null;
                } else {
                  deviceId = cursor.getString(deviceIdIndex);
                }

                String syncStatus = cursor.getString(syncStatusIndex);
                int syncVersion = cursor.getInt(syncVersionIndex);
                String deletedAtText = null;
                if (cursor.isNull(deletedAtIndex)) {
                  deletedAtText = null;
                } else {
                  deletedAtText = cursor.getString(deletedAtIndex);
                }

                // deletedAt may be null; it is the only timestamp passed on without a check.
                deletedAt = converters1.stringToInstant(deletedAtText);
                station = new StationAmphibien(
                  id,
                  siteId,
                  nom,
                  typeMilieu,
                  permanence,
                  surface,
                  profondeur,
                  vegetation,
                  poissons,
                  ombrage,
                  latitude,
                  longitude,
                  geometrie,
                  statut,
                  remarques,
                  createdAt,
                  updatedAt,
                  createdBy,
                  deviceId,
                  syncStatus,
                  syncVersion,
                  deletedAt
                );
              } else {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
              }

              // Reached only after both required timestamps have passed their checks, so every
              // element in the list has non-null createdAt and updatedAt.
              rows.add(station);
            } else {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
          }

          result = rows;
        } finally {
          // Only the cursor is closed here; for kind 1 the query is left for finalize.
          cursor.close();
        }

        return result;
      }
      // Kind 2 maps rows the same way as kind 1 but also calls c() on the query after closing the
      // cursor. Because of that, finalize has nothing extra to do for this kind.
      case 2: {
        StationsAmphibienDao_Impl holder2 = this.holder;
        AppDatabase_Impl database2 = holder2.database;
        Converters converters2 = holder2.converters;
        androidx.room.A_2 query2 = this.roomQuery;
        Cursor cursor = DbUtil.query(database2, query2, false);

        ArrayList<StationAmphibien> result;
        try {
          int idIndex = CursorColumns.getColumnIndex(cursor, "id");
          int siteIdIndex = CursorColumns.getColumnIndex(cursor, "site_id");
          int nomIndex = CursorColumns.getColumnIndex(cursor, "nom");
          int typeMilieuIndex = CursorColumns.getColumnIndex(cursor, "type_milieu");
          int permanenceIndex = CursorColumns.getColumnIndex(cursor, "permanence");
          int surfaceIndex = CursorColumns.getColumnIndex(cursor, "surface_m2");
          int profondeurIndex = CursorColumns.getColumnIndex(cursor, "profondeur_max_cm");
          int vegetationIndex = CursorColumns.getColumnIndex(cursor, "vegetation_pct");
          int poissonsIndex = CursorColumns.getColumnIndex(cursor, "presence_poissons");
          int ombrageIndex = CursorColumns.getColumnIndex(cursor, "ombrage");
          int latitudeIndex = CursorColumns.getColumnIndex(cursor, "latitude");
          int longitudeIndex = CursorColumns.getColumnIndex(cursor, "longitude");
          int geometrieIndex = CursorColumns.getColumnIndex(cursor, "geometrie");
          int statutIndex = CursorColumns.getColumnIndex(cursor, "statut");
          int remarquesIndex = CursorColumns.getColumnIndex(cursor, "remarques");
          int createdAtIndex = CursorColumns.getColumnIndex(cursor, "created_at");
          int updatedAtIndex = CursorColumns.getColumnIndex(cursor, "updated_at");
          int createdByIndex = CursorColumns.getColumnIndex(cursor, "created_by");
          int deviceIdIndex = CursorColumns.getColumnIndex(cursor, "device_id");
          int syncStatusIndex = CursorColumns.getColumnIndex(cursor, "sync_status");
          int syncVersionIndex = CursorColumns.getColumnIndex(cursor, "sync_version");
          int deletedAtIndex = CursorColumns.getColumnIndex(cursor, "deleted_at");
          ArrayList<StationAmphibien> rows = new ArrayList<StationAmphibien>(cursor.getCount());

          while (cursor.moveToNext()) {
            String id = cursor.getString(idIndex);
            String siteId = cursor.getString(siteIdIndex);
            String nom = cursor.getString(nomIndex);
            String typeMilieu = cursor.isNull(typeMilieuIndex) ? null : cursor.getString(typeMilieuIndex);
            String permanence = cursor.isNull(permanenceIndex) ? null : cursor.getString(permanenceIndex);
            Float surface = cursor.isNull(surfaceIndex) ? null : Float.valueOf(cursor.getFloat(surfaceIndex));
            Integer profondeur = cursor.isNull(profondeurIndex) ? null : Integer.valueOf(cursor.getInt(profondeurIndex));
            Integer vegetation = cursor.isNull(vegetationIndex) ? null : Integer.valueOf(cursor.getInt(vegetationIndex));
            String poissons = cursor.isNull(poissonsIndex) ? null : cursor.getString(poissonsIndex);
            String ombrage = cursor.isNull(ombrageIndex) ? null : cursor.getString(ombrageIndex);
            Double latitude = cursor.isNull(latitudeIndex) ? null : Double.valueOf(cursor.getDouble(latitudeIndex));
            Double longitude = cursor.isNull(longitudeIndex) ? null : Double.valueOf(cursor.getDouble(longitudeIndex));
            String geometrie = cursor.isNull(geometrieIndex) ? null : cursor.getString(geometrieIndex);
            String statut = cursor.getString(statutIndex);
            String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
            String createdAtText;
            if (cursor.isNull(createdAtIndex)) {
              createdAtText = null;
            } else {
              createdAtText = cursor.getString(createdAtIndex);
            }

            // Checks created_at first. The else branch at the end of the loop body throws when it
            // converts to null.
            Instant createdAt = converters2.stringToInstant(createdAtText);
            if (createdAt != null) {
              String updatedAtText;
              if (cursor.isNull(updatedAtIndex)) {
                updatedAtText = null;
              } else {
                updatedAtText = cursor.getString(updatedAtIndex);
              }

              Instant updatedAt = converters2.stringToInstant(updatedAtText);
              // Here the updated_at check throws straight away instead of nesting. The result is
              // the same as in kinds 1 and 4: the whole call fails.
              if (updatedAt == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
              }

              String createdBy;
              if (cursor.isNull(createdByIndex)) {
                createdBy = null;
              } else {
                createdBy = cursor.getString(createdByIndex);
              }

              String deviceId;
              if (cursor.isNull(deviceIdIndex)) {
                deviceId = null;
              } else {
                deviceId = cursor.getString(deviceIdIndex);
              }

              String syncStatus = cursor.getString(syncStatusIndex);
              int syncVersion = cursor.getInt(syncVersionIndex);
              String deletedAtText = null;
              if (cursor.isNull(deletedAtIndex)) {
                deletedAtText = null;
              } else {
                deletedAtText = cursor.getString(deletedAtIndex);
              }

              Instant deletedAt = converters2.stringToInstant(deletedAtText);
              StationAmphibien station = new StationAmphibien(
                id,
                siteId,
                nom,
                typeMilieu,
                permanence,
                surface,
                profondeur,
                vegetation,
                poissons,
                ombrage,
                latitude,
                longitude,
                geometrie,
                statut,
                remarques,
                createdAt,
                updatedAt,
                createdBy,
                deviceId,
                syncStatus,
                syncVersion,
                deletedAt
              );
              // Appended in cursor order, so the list keeps the order in which the query returned
              // its rows.
              rows.add(station);
            } else {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
          }

          result = rows;
        } finally {
          cursor.close();
          // c() runs after the cursor is closed, on both normal and exceptional exits from the
          // loop.
          query2.c();
        }

        return result;
      }
      // Kind 3 hands off to readFirst, which closes the cursor and calls c() on the query itself.
      case 3:
        return readFirst();
      // Reached for kind 4 and for any value not handled above, including negatives. Rows are
      // mapped exactly as in kind 1, with the nested timestamp checks.
      default: {
        StationsAmphibienDao_Impl holder4 = this.holder;
        AppDatabase_Impl database4 = holder4.database;
        Converters converters4 = holder4.converters;
        Cursor cursor = DbUtil.query(database4, this.roomQuery, false);

        ArrayList<StationAmphibien> result;
        try {
          int idIndex = CursorColumns.getColumnIndex(cursor, "id");
          int siteIdIndex = CursorColumns.getColumnIndex(cursor, "site_id");
          int nomIndex = CursorColumns.getColumnIndex(cursor, "nom");
          int typeMilieuIndex = CursorColumns.getColumnIndex(cursor, "type_milieu");
          int permanenceIndex = CursorColumns.getColumnIndex(cursor, "permanence");
          int surfaceIndex = CursorColumns.getColumnIndex(cursor, "surface_m2");
          int profondeurIndex = CursorColumns.getColumnIndex(cursor, "profondeur_max_cm");
          int vegetationIndex = CursorColumns.getColumnIndex(cursor, "vegetation_pct");
          int poissonsIndex = CursorColumns.getColumnIndex(cursor, "presence_poissons");
          int ombrageIndex = CursorColumns.getColumnIndex(cursor, "ombrage");
          int latitudeIndex = CursorColumns.getColumnIndex(cursor, "latitude");
          int longitudeIndex = CursorColumns.getColumnIndex(cursor, "longitude");
          int geometrieIndex = CursorColumns.getColumnIndex(cursor, "geometrie");
          int statutIndex = CursorColumns.getColumnIndex(cursor, "statut");
          int remarquesIndex = CursorColumns.getColumnIndex(cursor, "remarques");
          int createdAtIndex = CursorColumns.getColumnIndex(cursor, "created_at");
          int updatedAtIndex = CursorColumns.getColumnIndex(cursor, "updated_at");
          int createdByIndex = CursorColumns.getColumnIndex(cursor, "created_by");
          int deviceIdIndex = CursorColumns.getColumnIndex(cursor, "device_id");
          int syncStatusIndex = CursorColumns.getColumnIndex(cursor, "sync_status");
          int syncVersionIndex = CursorColumns.getColumnIndex(cursor, "sync_version");
          int deletedAtIndex = CursorColumns.getColumnIndex(cursor, "deleted_at");
          // Sized from getCount() like the other list branches, so a result with no rows gives an
          // empty list with zero capacity.
          ArrayList<StationAmphibien> rows = new ArrayList<StationAmphibien>(cursor.getCount());

          while (cursor.moveToNext()) {
            String id = cursor.getString(idIndex);
            String siteId = cursor.getString(siteIdIndex);
            String nom = cursor.getString(nomIndex);
            String typeMilieu = cursor.isNull(typeMilieuIndex) ? null : cursor.getString(typeMilieuIndex);
            String permanence = cursor.isNull(permanenceIndex) ? null : cursor.getString(permanenceIndex);
            Float surface = cursor.isNull(surfaceIndex) ? null : Float.valueOf(cursor.getFloat(surfaceIndex));
            Integer profondeur = cursor.isNull(profondeurIndex) ? null : Integer.valueOf(cursor.getInt(profondeurIndex));
            Integer vegetation = cursor.isNull(vegetationIndex) ? null : Integer.valueOf(cursor.getInt(vegetationIndex));
            String poissons = cursor.isNull(poissonsIndex) ? null : cursor.getString(poissonsIndex);
            String ombrage = cursor.isNull(ombrageIndex) ? null : cursor.getString(ombrageIndex);
            Double latitude = cursor.isNull(latitudeIndex) ? null : Double.valueOf(cursor.getDouble(latitudeIndex));
            Double longitude = cursor.isNull(longitudeIndex) ? null : Double.valueOf(cursor.getDouble(longitudeIndex));
            String geometrie = cursor.isNull(geometrieIndex) ? null : cursor.getString(geometrieIndex);
            String statut = cursor.getString(statutIndex);
            String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
            String createdAtText;
            if (cursor.isNull(createdAtIndex)) {
              createdAtText = null;
            } else {
              createdAtText = cursor.getString(createdAtIndex);
            }

            // The first row whose created_at or updated_at converts to null aborts the whole call.
            // The finally block then closes the cursor and nothing is returned.
            Instant createdAt = converters4.stringToInstant(createdAtText);
            if (createdAt != null) {
              String updatedAtText;
              if (cursor.isNull(updatedAtIndex)) {
                updatedAtText = null;
              } else {
                updatedAtText = cursor.getString(updatedAtIndex);
              }

              Instant updatedAt = converters4.stringToInstant(updatedAtText);
              if (updatedAt != null) {
                String createdBy;
                if (cursor.isNull(createdByIndex)) {
                  createdBy = null;
                } else {
                  createdBy = cursor.getString(createdByIndex);
                }

                String deviceId;
                if (cursor.isNull(deviceIdIndex)) {
                  deviceId = null;
                } else {
                  deviceId = cursor.getString(deviceIdIndex);
                }

                String syncStatus = cursor.getString(syncStatusIndex);
                int syncVersion = cursor.getInt(syncVersionIndex);
                String deletedAtText = null;
                if (cursor.isNull(deletedAtIndex)) {
                  deletedAtText = null;
                } else {
                  deletedAtText = cursor.getString(deletedAtIndex);
                }

                Instant deletedAt = converters4.stringToInstant(deletedAtText);
                StationAmphibien station = new StationAmphibien(
                  id,
                  siteId,
                  nom,
                  typeMilieu,
                  permanence,
                  surface,
                  profondeur,
                  vegetation,
                  poissons,
                  ombrage,
                  latitude,
                  longitude,
                  geometrie,
                  statut,
                  remarques,
                  createdAt,
                  updatedAt,
                  createdBy,
                  deviceId,
                  syncStatus,
                  syncVersion,
                  deletedAt
                );
                rows.add(station);
              } else {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
              }
            } else {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
          }

          result = rows;
        } finally {
          // Closes only the cursor; for kind 4 the c() call on the query is made in finalize.
          cursor.close();
        }

        return result;
      }
    }
  }

  /** Kinds 0, 1 and 4 keep the query open across calls and release it here. */
  @Override
  public void finalize() throws Throwable {
    // The kinds handled here are exactly those whose call branch does not call c() on the query.
    // Kinds 2 and 3 already did so inside call, so they drop to the default case.
    switch (this.kind) {
      case 0: {
        androidx.room.A_2 query = this.roomQuery;
        query.c();
        // Cases 0, 1 and 4 return right after c() and do not call the superclass finalize.
        return;
      }
      case 1: {
        androidx.room.A_2 query = this.roomQuery;
        query.c();
        return;
      }
      case 4: {
        androidx.room.A_2 query = this.roomQuery;
        query.c();
        return;
      }
      default:
        // Kinds 2 and 3, and any other value, only run the superclass finalize.
        super.finalize();
        return;
    }
  }
}
