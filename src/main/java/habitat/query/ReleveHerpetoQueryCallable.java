/*
 * Runs one prepared Room query against the DAO's database and turns the cursor into an int, a
 * single ReleveHerpeto or a list of them, with the mode given at construction choosing which. Each
 * branch opens the cursor with DBUtil.query, looks up column indexes by name, reads rows and
 * closes the cursor in a finally block. Row mapping calls the DAO's converters to turn the three
 * timestamp columns into Instant values, and it rejects a row whose created or updated timestamp
 * converts to null. Modes 1, 4 and the default branch release the query when call finishes, while
 * modes 0, 2 and 3 leave the release to finalize.
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalvedex.app.data.local.entity.ReleveHerpeto;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ReleveHerpetoQueryCallable implements Callable {
    /**
     * Chooses the branch in both call and finalize. Mode 0 yields an int, mode 1 yields one row or
     * null, and modes 2, 3, 4 and any other value yield a list.
     */
    public final int mode;
    /**
     * Supplies the database handle, db, and the converters object that parses timestamp text into
     * Instant. Every branch of call reads both.
     */
    public final ReleveHerpetoDaoImpl dao;
    /**
     * The statement that call executes. For any one mode it is released either at the end of call
     * or in finalize, never in both places.
     */
    public final RoomSQLiteQuery query;

    /**
     * Only stores the three values. No query runs until call is invoked.
     */
    public ReleveHerpetoQueryCallable(ReleveHerpetoDaoImpl dao, RoomSQLiteQuery query, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Each case returns from inside its try block, so the matching finally closes the cursor
        // whether the read succeeds or throws.
        switch (mode) {
            case 0 -> {
                Cursor cursor = DBUtil.query(dao.db, query, false);
                try {
                    int result;
                    // Only the first column of the first row is read. A result with no rows gives
                    // 0, so to the caller an empty result looks the same as a stored 0. Example:
                    // one row whose first column holds 12 returns 12.
                    if (cursor.moveToFirst()) {
                        result = cursor.getInt(0);
                    } else {
                        result = 0;
                    }
                    return result;
                } finally {
                    // Only the cursor is closed here. For mode 0 the query stays unreleased until
                    // finalize runs.
                    cursor.close();
                }
            }
            // Maps at most one row. The first row becomes a ReleveHerpeto, any further rows are
            // ignored, and an empty result returns null.
            case 1 -> {
                Cursor cursor = DBUtil.query(dao.db, query, false);
                try {
                    // Each index is looked up by column name once, before any row is read.
                    // getColumnIndexOrThrow throws if the result lacks a column, so the query must
                    // select all twenty names listed here.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    int siteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
                    int dateReleveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_releve");
                    int heureDebutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heure_debut");
                    int heureFinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heure_fin");
                    int typeProtocoleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_protocole");
                    int observateurIndex = CursorUtil.getColumnIndexOrThrow(cursor, "observateur");
                    int temperatureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperature_c");
                    int nebulositeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nebulosite");
                    int ventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vent");
                    int conditionsTerrainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conditions_terrain");
                    int remarquesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
                    int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                    int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
                    int syncVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
                    int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
                    // Stays null when the cursor has no first row, and that null is what this
                    // branch returns.
                    ReleveHerpeto releve = null;
                    if (cursor.moveToFirst()) {
                        // id, session_id, site_id and date_releve are read with no isNull check,
                        // whatever the column holds. The optional columns below are tested first
                        // and become a Java null when they are SQL NULL.
                        String id = cursor.getString(idIndex);
                        String sessionId = cursor.getString(sessionIdIndex);
                        String siteId = cursor.getString(siteIdIndex);
                        String dateReleve = cursor.getString(dateReleveIndex);
                        String heureDebut;
                        if (cursor.isNull(heureDebutIndex)) {
                            heureDebut = null;
                        } else {
                            heureDebut = cursor.getString(heureDebutIndex);
                        }
                        String heureFin;
                        if (cursor.isNull(heureFinIndex)) {
                            heureFin = null;
                        } else {
                            heureFin = cursor.getString(heureFinIndex);
                        }
                        // type_protocole, like the identifier columns above, is read directly with
                        // no null test.
                        String typeProtocole = cursor.getString(typeProtocoleIndex);
                        String observateur;
                        if (cursor.isNull(observateurIndex)) {
                            observateur = null;
                        } else {
                            observateur = cursor.getString(observateurIndex);
                        }
                        // Boxed as Float so that a NULL temperature_c stays null instead of
                        // turning into a number.
                        Float temperature;
                        if (cursor.isNull(temperatureIndex)) {
                            temperature = null;
                        } else {
                            temperature = cursor.getFloat(temperatureIndex);
                        }
                        String nebulosite;
                        if (cursor.isNull(nebulositeIndex)) {
                            nebulosite = null;
                        } else {
                            nebulosite = cursor.getString(nebulositeIndex);
                        }
                        String vent;
                        if (cursor.isNull(ventIndex)) {
                            vent = null;
                        } else {
                            vent = cursor.getString(ventIndex);
                        }
                        String conditionsTerrain;
                        if (cursor.isNull(conditionsTerrainIndex)) {
                            conditionsTerrain = null;
                        } else {
                            conditionsTerrain = cursor.getString(conditionsTerrainIndex);
                        }
                        String remarques;
                        if (cursor.isNull(remarquesIndex)) {
                            remarques = null;
                        } else {
                            remarques = cursor.getString(remarquesIndex);
                        }
                        String createdAtText;
                        if (cursor.isNull(createdAtIndex)) {
                            createdAtText = null;
                        } else {
                            createdAtText = cursor.getString(createdAtIndex);
                        }
                        // The converter receives the text, which may be null. Whatever the cause,
                        // a null Instant stops the mapping with IllegalStateException, because
                        // createdAt must be present in every mapped row.
                        Instant createdAt = dao.converters.stringToInstant(createdAtText);
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        } else {
                            String updatedAtText;
                            if (cursor.isNull(updatedAtIndex)) {
                                updatedAtText = null;
                            } else {
                                updatedAtText = cursor.getString(updatedAtIndex);
                            }
                            // updatedAt follows the same rule as createdAt: a null result from the
                            // converter throws before the entity is built.
                            Instant updatedAt = dao.converters.stringToInstant(updatedAtText);
                            if (updatedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            } else {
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
                                // sync_status and sync_version have no null test. syncVersion is a
                                // primitive int, so it cannot carry a NULL.
                                String syncStatus = cursor.getString(syncStatusIndex);
                                int syncVersion = cursor.getInt(syncVersionIndex);
                                String deletedAtText;
                                if (cursor.isNull(deletedAtIndex)) {
                                    deletedAtText = null;
                                } else {
                                    deletedAtText = cursor.getString(deletedAtIndex);
                                }
                                // Unlike the two timestamps above, a null deletedAt is accepted
                                // and passed to the constructor as it is.
                                Instant deletedAt = dao.converters.stringToInstant(deletedAtText);
                                // The arguments follow the constructor's parameter order. The
                                // order of columns in the cursor does not matter, because each
                                // value was fetched through its resolved index.
                                releve = new ReleveHerpeto(
                                        id, sessionId, siteId, dateReleve, heureDebut, heureFin, typeProtocole, observateur, temperature, nebulosite, vent, conditionsTerrain, remarques, createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, deletedAt
                                );
                            }
                        }
                    }
                    return releve;
                } finally {
                    // Mode 1 releases the query here, right after closing the cursor. This is why
                    // finalize does not release it for this mode.
                    cursor.close();
                    query.release();
                }
            }
            // Modes 2 and 3 run the same row loop as loadReleves and the default branch. They
            // differ only in leaving the query unreleased when call returns.
            case 2 -> {
                Cursor cursor = DBUtil.query(dao.db, query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    int siteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
                    int dateReleveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_releve");
                    int heureDebutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heure_debut");
                    int heureFinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heure_fin");
                    int typeProtocoleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_protocole");
                    int observateurIndex = CursorUtil.getColumnIndexOrThrow(cursor, "observateur");
                    int temperatureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperature_c");
                    int nebulositeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nebulosite");
                    int ventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vent");
                    int conditionsTerrainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conditions_terrain");
                    int remarquesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
                    int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                    int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
                    int syncVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
                    int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
                    // Presized to the cursor's row count so that adding rows does not grow the
                    // list. Example: for a three-row result the capacity is 3, the loop adds three
                    // entities, and the fourth moveToNext returns false.
                    ArrayList releves = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0. An empty result returns the empty list at once.
                    while (true) {
                        if (!cursor.moveToNext()) {
                            return releves;
                        }
                        // Values are read column by column for the current row only, so nothing
                        // from an earlier row carries over into the next entity.
                        String id = cursor.getString(idIndex);
                        String sessionId = cursor.getString(sessionIdIndex);
                        String siteId = cursor.getString(siteIdIndex);
                        String dateReleve = cursor.getString(dateReleveIndex);
                        String heureDebut = cursor.isNull(heureDebutIndex) ? null : cursor.getString(heureDebutIndex);
                        String heureFin = cursor.isNull(heureFinIndex) ? null : cursor.getString(heureFinIndex);
                        String typeProtocole = cursor.getString(typeProtocoleIndex);
                        String observateur = cursor.isNull(observateurIndex) ? null : cursor.getString(observateurIndex);
                        // A NULL temperature becomes null rather than a number, which keeps an
                        // absent reading apart from a recorded zero.
                        Float temperature = cursor.isNull(temperatureIndex) ? null : cursor.getFloat(temperatureIndex);
                        String nebulosite = cursor.isNull(nebulositeIndex) ? null : cursor.getString(nebulositeIndex);
                        String vent = cursor.isNull(ventIndex) ? null : cursor.getString(ventIndex);
                        String conditionsTerrain = cursor.isNull(conditionsTerrainIndex) ? null : cursor.getString(conditionsTerrainIndex);
                        String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
                        String createdAtText = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                        // If createdAt or updatedAt is null, the exception leaves the loop and the
                        // list built so far is dropped. The finally block still closes the cursor.
                        Instant createdAt = dao.converters.stringToInstant(createdAtText);
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String updatedAtText = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                        Instant updatedAt = dao.converters.stringToInstant(updatedAtText);
                        if (updatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String createdBy = cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex);
                        String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                        String syncStatus = cursor.getString(syncStatusIndex);
                        int syncVersion = cursor.getInt(syncVersionIndex);
                        String deletedAtText = cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex);
                        // deletedAt may stay null, so rows with and without a deletion time both
                        // enter the list.
                        Instant deletedAt = dao.converters.stringToInstant(deletedAtText);
                        // Entities are appended in cursor order, so the list keeps whatever
                        // ordering the SQL imposes.
                        releves.add(new ReleveHerpeto(
                                id, sessionId, siteId, dateReleve, heureDebut, heureFin, typeProtocole, observateur, temperature, nebulosite, vent, conditionsTerrain, remarques, createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, deletedAt
                        ));
                    }
                } finally {
                    // Only the cursor is closed. The query is released later, in finalize.
                    cursor.close();
                }
            }


            // Same mapping as mode 2, with its own mode value. finalize also releases the query
            // for mode 3.
            case 3 -> {
                Cursor cursor = DBUtil.query(dao.db, query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    int siteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
                    int dateReleveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_releve");
                    int heureDebutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heure_debut");
                    int heureFinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heure_fin");
                    int typeProtocoleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_protocole");
                    int observateurIndex = CursorUtil.getColumnIndexOrThrow(cursor, "observateur");
                    int temperatureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperature_c");
                    int nebulositeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nebulosite");
                    int ventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vent");
                    int conditionsTerrainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conditions_terrain");
                    int remarquesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
                    int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                    int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
                    int syncVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
                    int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
                    // Presized from the row count, exactly as in mode 2.
                    ArrayList releves = new ArrayList(cursor.getCount());
                    while (true) {
                        if (!cursor.moveToNext()) {
                            return releves;
                        }
                        String id = cursor.getString(idIndex);
                        String sessionId = cursor.getString(sessionIdIndex);
                        String siteId = cursor.getString(siteIdIndex);
                        String dateReleve = cursor.getString(dateReleveIndex);
                        String heureDebut = cursor.isNull(heureDebutIndex) ? null : cursor.getString(heureDebutIndex);
                        String heureFin = cursor.isNull(heureFinIndex) ? null : cursor.getString(heureFinIndex);
                        String typeProtocole = cursor.getString(typeProtocoleIndex);
                        String observateur = cursor.isNull(observateurIndex) ? null : cursor.getString(observateurIndex);
                        Float temperature = cursor.isNull(temperatureIndex) ? null : cursor.getFloat(temperatureIndex);
                        String nebulosite = cursor.isNull(nebulositeIndex) ? null : cursor.getString(nebulositeIndex);
                        String vent = cursor.isNull(ventIndex) ? null : cursor.getString(ventIndex);
                        String conditionsTerrain = cursor.isNull(conditionsTerrainIndex) ? null : cursor.getString(conditionsTerrainIndex);
                        String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
                        // createdAt and updatedAt are required here too; a null conversion throws
                        // and no list is returned.
                        String createdAtText = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                        Instant createdAt = dao.converters.stringToInstant(createdAtText);
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String updatedAtText = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                        Instant updatedAt = dao.converters.stringToInstant(updatedAtText);
                        if (updatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String createdBy = cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex);
                        String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                        String syncStatus = cursor.getString(syncStatusIndex);
                        int syncVersion = cursor.getInt(syncVersionIndex);
                        String deletedAtText = cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex);
                        Instant deletedAt = dao.converters.stringToInstant(deletedAtText);
                        releves.add(new ReleveHerpeto(
                                id, sessionId, siteId, dateReleve, heureDebut, heureFin, typeProtocole, observateur, temperature, nebulosite, vent, conditionsTerrain, remarques, createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, deletedAt
                        ));
                    }
                } finally {
                    // As in mode 2, the query is left for finalize to release.
                    cursor.close();
                }
            }

            // Delegates to loadReleves, which maps rows the same way and also releases the query
            // before returning.
            case 4 -> {
                return loadReleves();
            }
            // Every mode value other than 0 to 4, including negative ones, lands here. The list
            // mapping matches mode 2, but the query is released in the finally block, so finalize
            // leaves it alone for these values.
            default -> {
                Cursor cursor = DBUtil.query(dao.db, query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    int siteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
                    int dateReleveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_releve");
                    int heureDebutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heure_debut");
                    int heureFinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heure_fin");
                    int typeProtocoleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_protocole");
                    int observateurIndex = CursorUtil.getColumnIndexOrThrow(cursor, "observateur");
                    int temperatureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperature_c");
                    int nebulositeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nebulosite");
                    int ventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vent");
                    int conditionsTerrainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conditions_terrain");
                    int remarquesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
                    int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                    int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
                    int syncVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
                    int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
                    // The capacity comes from getCount, which also fixes how many passes the loop
                    // below makes before returning.
                    ArrayList releves = new ArrayList(cursor.getCount());
                    while (true) {
                        if (!cursor.moveToNext()) {
                            return releves;
                        }
                        String id = cursor.getString(idIndex);
                        String sessionId = cursor.getString(sessionIdIndex);
                        String siteId = cursor.getString(siteIdIndex);
                        String dateReleve = cursor.getString(dateReleveIndex);
                        String heureDebut = cursor.isNull(heureDebutIndex) ? null : cursor.getString(heureDebutIndex);
                        String heureFin = cursor.isNull(heureFinIndex) ? null : cursor.getString(heureFinIndex);
                        String typeProtocole = cursor.getString(typeProtocoleIndex);
                        String observateur = cursor.isNull(observateurIndex) ? null : cursor.getString(observateurIndex);
                        Float temperature = cursor.isNull(temperatureIndex) ? null : cursor.getFloat(temperatureIndex);
                        String nebulosite = cursor.isNull(nebulositeIndex) ? null : cursor.getString(nebulositeIndex);
                        String vent = cursor.isNull(ventIndex) ? null : cursor.getString(ventIndex);
                        String conditionsTerrain = cursor.isNull(conditionsTerrainIndex) ? null : cursor.getString(conditionsTerrainIndex);
                        String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
                        String createdAtText = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                        // A null Instant for either required timestamp aborts the whole read, not
                        // just the current row.
                        Instant createdAt = dao.converters.stringToInstant(createdAtText);
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String updatedAtText = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                        Instant updatedAt = dao.converters.stringToInstant(updatedAtText);
                        if (updatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String createdBy = cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex);
                        String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                        String syncStatus = cursor.getString(syncStatusIndex);
                        int syncVersion = cursor.getInt(syncVersionIndex);
                        String deletedAtText = cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex);
                        Instant deletedAt = dao.converters.stringToInstant(deletedAtText);
                        releves.add(new ReleveHerpeto(
                                id, sessionId, siteId, dateReleve, heureDebut, heureFin, typeProtocole, observateur, temperature, nebulosite, vent, conditionsTerrain, remarques, createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, deletedAt
                        ));
                    }
                } finally {
                    // The cursor is closed first, then the query is released. Both steps run even
                    // when a row throws.
                    cursor.close();
                    query.release();
                }
            }

        }
    }

    /**
     * Helper for mode 4. It returns an ArrayList, possibly empty, holding one ReleveHerpeto per
     * cursor row in cursor order. The null rules are the same as in the other branches: createdAt
     * and updatedAt must convert to non-null, while deletedAt may be null.
     */
    private final Object loadReleves() {
        Cursor cursor = DBUtil.query(dao.db, query, false);
        try {
            // All twenty indexes are resolved before the loop, so a missing column throws before
            // any row is mapped.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
            int siteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
            int dateReleveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_releve");
            int heureDebutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heure_debut");
            int heureFinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heure_fin");
            int typeProtocoleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_protocole");
            int observateurIndex = CursorUtil.getColumnIndexOrThrow(cursor, "observateur");
            int temperatureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperature_c");
            int nebulositeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nebulosite");
            int ventIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vent");
            int conditionsTerrainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conditions_terrain");
            int remarquesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
            int syncVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
            int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            // Sized from the row count. For zero rows the list starts empty and is returned on the
            // first test of the loop.
            ArrayList releves = new ArrayList(cursor.getCount());
            // The loop exits only through the return when moveToNext fails, or through an
            // exception thrown by a row.
            while (true) {
                if (!cursor.moveToNext()) {
                    return releves;
                }
                String id = cursor.getString(idIndex);
                String sessionId = cursor.getString(sessionIdIndex);
                String siteId = cursor.getString(siteIdIndex);
                String dateReleve = cursor.getString(dateReleveIndex);
                String heureDebut = cursor.isNull(heureDebutIndex) ? null : cursor.getString(heureDebutIndex);
                String heureFin = cursor.isNull(heureFinIndex) ? null : cursor.getString(heureFinIndex);
                String typeProtocole = cursor.getString(typeProtocoleIndex);
                String observateur = cursor.isNull(observateurIndex) ? null : cursor.getString(observateurIndex);
                // A NULL temperature_c stays null, as in the other list branches.
                Float temperature = cursor.isNull(temperatureIndex) ? null : cursor.getFloat(temperatureIndex);
                String nebulosite = cursor.isNull(nebulositeIndex) ? null : cursor.getString(nebulositeIndex);
                String vent = cursor.isNull(ventIndex) ? null : cursor.getString(ventIndex);
                String conditionsTerrain = cursor.isNull(conditionsTerrainIndex) ? null : cursor.getString(conditionsTerrainIndex);
                String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
                String createdAtText = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                // A null conversion of created_at throws IllegalStateException, and the finally
                // block below still runs.
                Instant createdAt = dao.converters.stringToInstant(createdAtText);
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String updatedAtText = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                Instant updatedAt = dao.converters.stringToInstant(updatedAtText);
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String createdBy = cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex);
                String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                String syncStatus = cursor.getString(syncStatusIndex);
                int syncVersion = cursor.getInt(syncVersionIndex);
                String deletedAtText = cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex);
                // deleted_at is the one timestamp that may map to null without an error.
                Instant deletedAt = dao.converters.stringToInstant(deletedAtText);
                ReleveHerpeto releveHerpeto = new ReleveHerpeto(
                        id, sessionId, siteId, dateReleve, heureDebut, heureFin, typeProtocole, observateur, temperature, nebulosite, vent, conditionsTerrain, remarques, createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, deletedAt
                );
                releves.add(releveHerpeto);
            }
        } finally {
            // Closing and releasing happen here on every exit, including an IllegalStateException
            // thrown from a row.
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs only when the garbage collector finalizes this object, so for modes 0, 2 and 3 the
     * query stays held from the end of call until then.
     */
    @Override
    public void finalize() throws Throwable {
        // Modes 0, 2 and 3 do not release the query after reading, so it is released here.
        switch (mode) {
            case 0:
                query.release();
                return;
            case 2:
                query.release();
                return;
            case 3:
                query.release();
                return;
            // Modes 1, 4 and every other value reach this case. Their query was already released
            // at the end of call, so only the superclass finalizer runs.
            default:
                super.finalize();
                return;
        }
    }
}
