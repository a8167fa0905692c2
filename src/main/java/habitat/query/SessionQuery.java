/*
 * Runs one of several prepared Room statements for the session DAO and turns the result into Java
 * objects, with the query chosen by the kind field when call() runs. Every branch runs the
 * statement through DbUtil.query against the DAO's database, finds the columns by name, and builds
 * Session values using the DAO's Converters for date and instant text. Kind 0 returns an Integer
 * taken from the first column, kinds 1, 5 and 6 return one Session or null, and kinds 2, 3, 4 and
 * any other value return an ArrayList of Session. Kinds 0, 2 and 3 keep the statement for repeated
 * calls and release it in finalize. The remaining kinds release it inside call() itself.
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.jalvedex.app.data.local.converter.Converters;
import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.Session;

import androidx.room.util.CursorUtil;
import database.DbUtil;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The raw Callable makes call() return Object, so callers must cast to the type their kind yields:
 * Integer for 0, Session or null for 1, 5 and 6, and ArrayList of Session for 2, 3, 4 and any
 * other value. Nothing here checks that the kind matches the statement's SELECT. For the Session
 * kinds a mismatch shows up as a missing column when the lookups run.
 */
public final class SessionQuery implements Callable {
    // Selects which query call() runs
    public final int kind;
    /**
     * Source of both the database handle and the Converters instance. Each branch reads them from
     * here on every call rather than caching them, so whatever the DAO holds at call time is what
     * gets used.
     */
    public final SessionDaoImpl dao;
    /**
     * Owned by this object once it is built. Kinds 1, 4, 5, 6 and the default branch release it in
     * a finally block at the end of call(). Kinds 0, 2 and 3 keep it so the same query can run
     * again, and release it in finalize. Releasing it anywhere else would hand it back twice for
     * one of these groups.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores its arguments without checking them. Any kind outside 0 to 6, for example 7 or -1,
     * falls to the default list branch in call() and to super.finalize() in finalize, so its
     * statement is released after the first call().
     */
    public SessionQuery(SessionDaoImpl dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Kind 2 maps every row into a list of Session. Unlike loadSessions it closes only the cursor
     * and leaves the statement unreleased, so the same instance can run again and see the current
     * rows. Finalize releases the statement for this kind.
     */
    private final Object loadObservedSessions() {
        SessionDaoImpl dao = this.dao;
        AppDatabase_Impl database = dao.database;
        // Converters turns stored text into LocalDateTime and Instant values. The same instance
        // serves every row of this call, and its null results are what the required-field checks
        // below react to.
        Converters converters = dao.converters;
        // Each call opens a new cursor from the stored statement, so repeated calls of this kind
        // re-read the table instead of reusing earlier results.
        Cursor cursor = DbUtil.query(database, this.statement, false);
        // Declared outside the try so the list can be returned after the finally block has closed
        // the cursor.
        ArrayList list;
        try {
            // Column positions are looked up by name once per call, before the row loop, so the
            // mapping does not depend on the SELECT's column order. A statement lacking any of
            // these thirty columns fails here, before any row is read.
            int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int siteIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
            int mesureIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "mesure_id");
            int protocoleIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "protocole_id");
            int pointProtocoleIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "point_protocole_id");
            int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int dateDebutIdx = CursorUtil.getColumnIndexOrThrow(cursor, "date_debut");
            int dateFinIdx = CursorUtil.getColumnIndexOrThrow(cursor, "date_fin");
            int observateurIdx = CursorUtil.getColumnIndexOrThrow(cursor, "observateur");
            int statutIdx = CursorUtil.getColumnIndexOrThrow(cursor, "statut");
            // The ten meteo_ columns are looked up in the same order as the ten weather arguments
            // passed to Session further down, from air temperature through the weather comment.
            int temperatureAirIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_temperature_air");
            int temperatureEauIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_temperature_eau");
            int ventBeaufortIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_vent_beaufort");
            int ventDirectionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_vent_direction");
            int nebulositeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_nebulosite_octas");
            int pluieIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_pluie");
            int humiditeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_humidite_pct");
            int visibiliteIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_visibilite_km");
            int etatMerIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_etat_mer");
            int commentaireIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_commentaire");
            int siteComptageIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "site_comptage_id");
            int materielIdsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "materiel_ids");
            int remarquesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
            // Adding a column means adding a lookup here, a read in the loop and an argument at
            // the matching position in the Session call, in all seven mapping blocks of this
            // class.
            int createdAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int createdByIdx = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
            int deviceIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            int syncStatusIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
            int syncVersionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
            int deletedAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            // Sized to the row count up front. With zero rows the loop body is skipped and an
            // empty list, not null, is returned.
            list = new ArrayList<>(cursor.getCount());
            // A newly opened cursor sits before the first row, so moveToNext visits each row once,
            // in the order the statement returns them.
            while (cursor.moveToNext()) {
                // id, site_id, type, statut and sync_status are read without an isNull check, so
                // whatever getString gives for a NULL value goes straight into the Session.
                String id = cursor.getString(idIdx);
                String siteId = cursor.getString(siteIdIdx);
                // The mesure_id NULL test is stored in a flag first. The effect is the same as the
                // inline ternaries used for the other optional ids.
                boolean mesureIdNull = cursor.isNull(mesureIdIdx);
                // Declared inside the loop, so it is null at the start of each row. It is filled
                // further down only when deleted_at holds a value, so a row without one hands null
                // to the converter.
                String deletedAtText = null;
                String mesureId = mesureIdNull ? null : cursor.getString(mesureIdIdx);
                String protocoleId = cursor.isNull(protocoleIdIdx) ? null : cursor.getString(protocoleIdIdx);
                String pointProtocoleId = cursor.isNull(pointProtocoleIdIdx) ? null : cursor.getString(pointProtocoleIdIdx);
                String type = cursor.getString(typeIdx);
                // date_debut is required. The text, or null for a NULL column, goes through
                // stringToLocalDateTime, and a null result aborts the whole call with
                // IllegalStateException, discarding any rows already mapped.
                LocalDateTime dateDebut = converters.stringToLocalDateTime(cursor.isNull(dateDebutIdx) ? null : cursor.getString(dateDebutIdx));
                if (dateDebut == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                }
                // date_fin has no null guard, so a row whose converter result is null keeps a null
                // end time in its Session.
                LocalDateTime dateFin = converters.stringToLocalDateTime(cursor.isNull(dateFinIdx) ? null : cursor.getString(dateFinIdx));
                String observateur = cursor.isNull(observateurIdx) ? null : cursor.getString(observateurIdx);
                String statut = cursor.getString(statutIdx);
                // Numeric readings are boxed so a NULL column stays null rather than becoming
                // whatever getDouble returns for NULL. For example, a stored 12.5 gives 12.5 and a
                // NULL gives null.
                Double temperatureAir = cursor.isNull(temperatureAirIdx) ? null : Double.valueOf(cursor.getDouble(temperatureAirIdx));
                Double temperatureEau;
                if (cursor.isNull(temperatureEauIdx)) {
                    temperatureEau = null;
                } else {
                    // Autoboxing wraps the double here, giving the same result as the
                    // Double.valueOf form used for the air temperature.
                    temperatureEau = cursor.getDouble(temperatureEauIdx);
                }
                // Wind force, cloud cover and humidity follow the same pattern with Integer, so a
                // missing reading stays apart from a real zero.
                Integer ventBeaufort = cursor.isNull(ventBeaufortIdx) ? null : Integer.valueOf(cursor.getInt(ventBeaufortIdx));
                String ventDirection = cursor.isNull(ventDirectionIdx) ? null : cursor.getString(ventDirectionIdx);
                Integer nebulosite = cursor.isNull(nebulositeIdx) ? null : Integer.valueOf(cursor.getInt(nebulositeIdx));
                String pluie = cursor.isNull(pluieIdx) ? null : cursor.getString(pluieIdx);
                Integer humidite = cursor.isNull(humiditeIdx) ? null : Integer.valueOf(cursor.getInt(humiditeIdx));
                Double visibilite = cursor.isNull(visibiliteIdx) ? null : Double.valueOf(cursor.getDouble(visibiliteIdx));
                String etatMer = cursor.isNull(etatMerIdx) ? null : cursor.getString(etatMerIdx);
                String commentaire = cursor.isNull(commentaireIdx) ? null : cursor.getString(commentaireIdx);
                String siteComptageId = cursor.isNull(siteComptageIdIdx) ? null : cursor.getString(siteComptageIdIdx);
                // materiel_ids arrives as one String and is passed on as it is; nothing here
                // splits it into separate ids.
                String materielIds = cursor.isNull(materielIdsIdx) ? null : cursor.getString(materielIdsIdx);
                String remarques = cursor.isNull(remarquesIdx) ? null : cursor.getString(remarquesIdx);
                String createdAtText;
                if (cursor.isNull(createdAtIdx)) {
                    createdAtText = null;
                } else {
                    createdAtText = cursor.getString(createdAtIdx);
                }
                // created_at and updated_at are both required. A null from stringToInstant for
                // either one throws IllegalStateException, and the finally block still closes the
                // cursor before the exception leaves the method.
                Instant createdAt = converters.stringToInstant(createdAtText);
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String updatedAtText;
                if (cursor.isNull(updatedAtIdx)) {
                    updatedAtText = null;
                } else {
                    updatedAtText = cursor.getString(updatedAtIdx);
                }
                Instant updatedAt = converters.stringToInstant(updatedAtText);
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String createdBy;
                if (cursor.isNull(createdByIdx)) {
                    createdBy = null;
                } else {
                    createdBy = cursor.getString(createdByIdx);
                }
                String deviceId;
                if (cursor.isNull(deviceIdIdx)) {
                    deviceId = null;
                } else {
                    deviceId = cursor.getString(deviceIdIdx);
                }
                // sync_status is a plain read, and sync_version comes back as a primitive int, so
                // it has no null path.
                String syncStatus = cursor.getString(syncStatusIdx);
                int syncVersion = cursor.getInt(syncVersionIdx);
                // deleted_at is the only Instant column allowed to stay null. A non-NULL value is
                // taken as text and converted below.
                if (!cursor.isNull(deletedAtIdx)) {
                    deletedAtText = cursor.getString(deletedAtIdx);
                }
                Instant deletedAt = converters.stringToInstant(deletedAtText);
                // Session takes thirty positional arguments in the same order as the column
                // lookups. Several share a type (the String ids, the two Double temperatures,
                // createdAt and updatedAt), so swapping two of them still compiles and puts data
                // in the wrong field.
                list.add(new Session(id, siteId, mesureId, protocoleId, pointProtocoleId, type, dateDebut, dateFin,
                        observateur, statut, temperatureAir, temperatureEau, ventBeaufort, ventDirection, nebulosite,
                        pluie, humidite, visibilite, etatMer, commentaire, siteComptageId, materielIds, remarques,
                        createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, deletedAt));
            }
        } finally {
            // Closing in finally runs on normal exit and on any exception thrown while mapping.
            // The statement is left for finalize to release.
            cursor.close();
        }
        // A new list is built on each call, so a caller may keep an earlier result while later
        // calls of this kind produce new lists.
        return list;
    }

    /**
     * Kind 3 uses the same row-to-Session mapping and the same statement lifetime as kind 2. The
     * two return different rows only because each instance carries its own statement.
     */
    private final Object loadOtherObservedSessions() {
        SessionDaoImpl dao = this.dao;
        AppDatabase_Impl database = dao.database;
        Converters converters = dao.converters;
        // As with kind 2, the query runs again on every call and the statement is not released
        // here.
        Cursor cursor = DbUtil.query(database, this.statement, false);
        ArrayList list;
        try {
            int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int siteIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
            int mesureIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "mesure_id");
            int protocoleIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "protocole_id");
            int pointProtocoleIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "point_protocole_id");
            int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int dateDebutIdx = CursorUtil.getColumnIndexOrThrow(cursor, "date_debut");
            int dateFinIdx = CursorUtil.getColumnIndexOrThrow(cursor, "date_fin");
            int observateurIdx = CursorUtil.getColumnIndexOrThrow(cursor, "observateur");
            int statutIdx = CursorUtil.getColumnIndexOrThrow(cursor, "statut");
            int temperatureAirIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_temperature_air");
            int temperatureEauIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_temperature_eau");
            int ventBeaufortIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_vent_beaufort");
            int ventDirectionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_vent_direction");
            int nebulositeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_nebulosite_octas");
            int pluieIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_pluie");
            int humiditeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_humidite_pct");
            int visibiliteIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_visibilite_km");
            int etatMerIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_etat_mer");
            int commentaireIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_commentaire");
            int siteComptageIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "site_comptage_id");
            int materielIdsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "materiel_ids");
            int remarquesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
            int createdAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int createdByIdx = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
            int deviceIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            int syncStatusIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
            int syncVersionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
            int deletedAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            // An empty result gives an empty list, and one row gives a list of size one. Repeated
            // ids are not merged; each row becomes its own Session.
            list = new ArrayList<>(cursor.getCount());
            // Rows are appended in cursor order and the list is not sorted here, so any ordering
            // comes from the statement's SQL.
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIdx);
                String siteId = cursor.getString(siteIdIdx);
                boolean mesureIdNull = cursor.isNull(mesureIdIdx);
                String deletedAtText = null;
                String mesureId = mesureIdNull ? null : cursor.getString(mesureIdIdx);
                String protocoleId = cursor.isNull(protocoleIdIdx) ? null : cursor.getString(protocoleIdIdx);
                String pointProtocoleId = cursor.isNull(pointProtocoleIdIdx) ? null : cursor.getString(pointProtocoleIdIdx);
                String type = cursor.getString(typeIdx);
                // A row with no usable start time stops the load. The exception leaves call() and
                // none of the Sessions mapped so far are returned.
                LocalDateTime dateDebut = converters.stringToLocalDateTime(cursor.isNull(dateDebutIdx) ? null : cursor.getString(dateDebutIdx));
                if (dateDebut == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                }
                LocalDateTime dateFin = converters.stringToLocalDateTime(cursor.isNull(dateFinIdx) ? null : cursor.getString(dateFinIdx));
                String observateur = cursor.isNull(observateurIdx) ? null : cursor.getString(observateurIdx);
                String statut = cursor.getString(statutIdx);
                Double temperatureAir = cursor.isNull(temperatureAirIdx) ? null : Double.valueOf(cursor.getDouble(temperatureAirIdx));
                Double temperatureEau;
                if (cursor.isNull(temperatureEauIdx)) {
                    temperatureEau = null;
                } else {
                    temperatureEau = cursor.getDouble(temperatureEauIdx);
                }
                Integer ventBeaufort = cursor.isNull(ventBeaufortIdx) ? null : Integer.valueOf(cursor.getInt(ventBeaufortIdx));
                String ventDirection = cursor.isNull(ventDirectionIdx) ? null : cursor.getString(ventDirectionIdx);
                Integer nebulosite = cursor.isNull(nebulositeIdx) ? null : Integer.valueOf(cursor.getInt(nebulositeIdx));
                String pluie = cursor.isNull(pluieIdx) ? null : cursor.getString(pluieIdx);
                Integer humidite = cursor.isNull(humiditeIdx) ? null : Integer.valueOf(cursor.getInt(humiditeIdx));
                Double visibilite = cursor.isNull(visibiliteIdx) ? null : Double.valueOf(cursor.getDouble(visibiliteIdx));
                String etatMer = cursor.isNull(etatMerIdx) ? null : cursor.getString(etatMerIdx);
                String commentaire = cursor.isNull(commentaireIdx) ? null : cursor.getString(commentaireIdx);
                String siteComptageId = cursor.isNull(siteComptageIdIdx) ? null : cursor.getString(siteComptageIdIdx);
                String materielIds = cursor.isNull(materielIdsIdx) ? null : cursor.getString(materielIdsIdx);
                String remarques = cursor.isNull(remarquesIdx) ? null : cursor.getString(remarquesIdx);
                String createdAtText;
                if (cursor.isNull(createdAtIdx)) {
                    createdAtText = null;
                } else {
                    createdAtText = cursor.getString(createdAtIdx);
                }
                // The two required timestamps are checked in order, created_at first. A row
                // missing both fails at the created_at check, and the messages for the two checks
                // are identical.
                Instant createdAt = converters.stringToInstant(createdAtText);
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String updatedAtText;
                if (cursor.isNull(updatedAtIdx)) {
                    updatedAtText = null;
                } else {
                    updatedAtText = cursor.getString(updatedAtIdx);
                }
                Instant updatedAt = converters.stringToInstant(updatedAtText);
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String createdBy;
                if (cursor.isNull(createdByIdx)) {
                    createdBy = null;
                } else {
                    createdBy = cursor.getString(createdByIdx);
                }
                String deviceId;
                if (cursor.isNull(deviceIdIdx)) {
                    deviceId = null;
                } else {
                    deviceId = cursor.getString(deviceIdIdx);
                }
                // sync_status is read with no isNull check, unlike the optional text columns
                // around it.
                String syncStatus = cursor.getString(syncStatusIdx);
                int syncVersion = cursor.getInt(syncVersionIdx);
                if (!cursor.isNull(deletedAtIdx)) {
                    deletedAtText = cursor.getString(deletedAtIdx);
                }
                // This timestamp has no null check, so a null converter result here means the
                // Session carries no deletion time.
                Instant deletedAt = converters.stringToInstant(deletedAtText);
                list.add(new Session(id, siteId, mesureId, protocoleId, pointProtocoleId, type, dateDebut, dateFin,
                        observateur, statut, temperatureAir, temperatureEau, ventBeaufort, ventDirection, nebulosite,
                        pluie, humidite, visibilite, etatMer, commentaire, siteComptageId, materielIds, remarques,
                        createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, deletedAt));
            }
        } finally {
            // The statement stays unreleased after this close. Finalize releases it for kind 3.
            cursor.close();
        }
        return list;
    }

    /**
     * Kind 4 uses the same column mapping as kinds 2 and 3, but the statement is released when the
     * call finishes. The instance gives up its statement after one call().
     */
    private final Object loadSessions() {
        SessionDaoImpl dao = this.dao;
        AppDatabase_Impl database = dao.database;
        Converters converters = dao.converters;
        // Kept in a local so the same reference is both executed and released in the finally block
        // below.
        RoomSQLiteQuery statement = this.statement;
        // The cursor comes from the statement that the finally block releases, so this call is the
        // last use of that statement by this instance.
        Cursor cursor = DbUtil.query(database, statement, false);
        ArrayList list;
        try {
            int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int siteIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
            int mesureIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "mesure_id");
            int protocoleIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "protocole_id");
            int pointProtocoleIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "point_protocole_id");
            int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int dateDebutIdx = CursorUtil.getColumnIndexOrThrow(cursor, "date_debut");
            int dateFinIdx = CursorUtil.getColumnIndexOrThrow(cursor, "date_fin");
            int observateurIdx = CursorUtil.getColumnIndexOrThrow(cursor, "observateur");
            int statutIdx = CursorUtil.getColumnIndexOrThrow(cursor, "statut");
            int temperatureAirIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_temperature_air");
            int temperatureEauIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_temperature_eau");
            int ventBeaufortIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_vent_beaufort");
            int ventDirectionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_vent_direction");
            int nebulositeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_nebulosite_octas");
            int pluieIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_pluie");
            int humiditeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_humidite_pct");
            int visibiliteIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_visibilite_km");
            int etatMerIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_etat_mer");
            int commentaireIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_commentaire");
            int siteComptageIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "site_comptage_id");
            int materielIdsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "materiel_ids");
            int remarquesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
            int createdAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int createdByIdx = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
            int deviceIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            int syncStatusIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
            int syncVersionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
            int deletedAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            // For zero rows the result is an empty list, and the statement is still released.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIdx);
                String siteId = cursor.getString(siteIdIdx);
                boolean mesureIdNull = cursor.isNull(mesureIdIdx);
                String deletedAtText = null;
                String mesureId = mesureIdNull ? null : cursor.getString(mesureIdIdx);
                String protocoleId = cursor.isNull(protocoleIdIdx) ? null : cursor.getString(protocoleIdIdx);
                String pointProtocoleId = cursor.isNull(pointProtocoleIdIdx) ? null : cursor.getString(pointProtocoleIdIdx);
                String type = cursor.getString(typeIdx);
                LocalDateTime dateDebut = converters.stringToLocalDateTime(cursor.isNull(dateDebutIdx) ? null : cursor.getString(dateDebutIdx));
                if (dateDebut == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                }
                LocalDateTime dateFin = converters.stringToLocalDateTime(cursor.isNull(dateFinIdx) ? null : cursor.getString(dateFinIdx));
                String observateur = cursor.isNull(observateurIdx) ? null : cursor.getString(observateurIdx);
                String statut = cursor.getString(statutIdx);
                Double temperatureAir = cursor.isNull(temperatureAirIdx) ? null : Double.valueOf(cursor.getDouble(temperatureAirIdx));
                Double temperatureEau;
                if (cursor.isNull(temperatureEauIdx)) {
                    temperatureEau = null;
                } else {
                    temperatureEau = cursor.getDouble(temperatureEauIdx);
                }
                // These optional columns use if/else instead of the ternary form of the observed
                // kinds. The effect is the same: NULL becomes null, and anything else is read with
                // the typed getter.
                Integer ventBeaufort;
                if (cursor.isNull(ventBeaufortIdx)) {
                    ventBeaufort = null;
                } else {
                    ventBeaufort = cursor.getInt(ventBeaufortIdx);
                }
                String ventDirection;
                if (cursor.isNull(ventDirectionIdx)) {
                    ventDirection = null;
                } else {
                    ventDirection = cursor.getString(ventDirectionIdx);
                }
                Integer nebulosite;
                if (cursor.isNull(nebulositeIdx)) {
                    nebulosite = null;
                } else {
                    nebulosite = cursor.getInt(nebulositeIdx);
                }
                String pluie;
                if (cursor.isNull(pluieIdx)) {
                    pluie = null;
                } else {
                    pluie = cursor.getString(pluieIdx);
                }
                Integer humidite;
                if (cursor.isNull(humiditeIdx)) {
                    humidite = null;
                } else {
                    humidite = cursor.getInt(humiditeIdx);
                }
                Double visibilite;
                if (cursor.isNull(visibiliteIdx)) {
                    visibilite = null;
                } else {
                    visibilite = cursor.getDouble(visibiliteIdx);
                }
                String etatMer;
                if (cursor.isNull(etatMerIdx)) {
                    etatMer = null;
                } else {
                    etatMer = cursor.getString(etatMerIdx);
                }
                String commentaire;
                if (cursor.isNull(commentaireIdx)) {
                    commentaire = null;
                } else {
                    commentaire = cursor.getString(commentaireIdx);
                }
                String siteComptageId;
                if (cursor.isNull(siteComptageIdIdx)) {
                    siteComptageId = null;
                } else {
                    siteComptageId = cursor.getString(siteComptageIdIdx);
                }
                String materielIds;
                if (cursor.isNull(materielIdsIdx)) {
                    materielIds = null;
                } else {
                    materielIds = cursor.getString(materielIdsIdx);
                }
                String remarques;
                if (cursor.isNull(remarquesIdx)) {
                    remarques = null;
                } else {
                    remarques = cursor.getString(remarquesIdx);
                }
                // The created_at text is read into a local first, so the NULL test and the
                // conversion are separate steps. A NULL column reaches the converter as null.
                String createdAtText;
                if (cursor.isNull(createdAtIdx)) {
                    createdAtText = null;
                } else {
                    createdAtText = cursor.getString(createdAtIdx);
                }
                // A null converter result for created_at throws before the row is added. Because
                // release sits in the finally block, the statement is handed back on this failure
                // path as well.
                Instant createdAt = converters.stringToInstant(createdAtText);
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String updatedAtText;
                if (cursor.isNull(updatedAtIdx)) {
                    updatedAtText = null;
                } else {
                    updatedAtText = cursor.getString(updatedAtIdx);
                }
                Instant updatedAt = converters.stringToInstant(updatedAtText);
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String createdBy;
                if (cursor.isNull(createdByIdx)) {
                    createdBy = null;
                } else {
                    createdBy = cursor.getString(createdByIdx);
                }
                String deviceId;
                if (cursor.isNull(deviceIdIdx)) {
                    deviceId = null;
                } else {
                    deviceId = cursor.getString(deviceIdIdx);
                }
                // Both sync fields are read without NULL tests; sync_version is a primitive int in
                // the Session call.
                String syncStatus = cursor.getString(syncStatusIdx);
                int syncVersion = cursor.getInt(syncVersionIdx);
                if (!cursor.isNull(deletedAtIdx)) {
                    deletedAtText = cursor.getString(deletedAtIdx);
                }
                // The converter receives null when deleted_at was NULL, because deletedAtText
                // starts as null for each row.
                Instant deletedAt = converters.stringToInstant(deletedAtText);
                list.add(new Session(id, siteId, mesureId, protocoleId, pointProtocoleId, type, dateDebut, dateFin,
                        observateur, statut, temperatureAir, temperatureEau, ventBeaufort, ventDirection, nebulosite,
                        pluie, humidite, visibilite, etatMer, commentaire, siteComptageId, materielIds, remarques,
                        createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, deletedAt));
            }
        } finally {
            // The cursor is closed before the statement is released, in that order, whether the
            // mapping succeeded or threw.
            cursor.close();
            // Releasing here means finalize, which takes its default branch for kind 4, does not
            // release it a second time.
            statement.release();
        }
        // The list holds one Session per row, in cursor order, and is empty when no row matched.
        return list;
    }

    /**
     * Kind 5 maps at most one row. A result with several rows yields only the first, and an empty
     * result yields null rather than throwing.
     */
    private final Object loadSession() {
        SessionDaoImpl dao = this.dao;
        AppDatabase_Impl database = dao.database;
        Converters converters = dao.converters;
        RoomSQLiteQuery statement = this.statement;
        // One cursor per call; the statement behind it is released in the finally block, so
        // finalize leaves it alone for this kind.
        Cursor cursor = DbUtil.query(database, statement, false);
        Object result;
        try {
            int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int siteIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
            int mesureIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "mesure_id");
            int protocoleIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "protocole_id");
            int pointProtocoleIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "point_protocole_id");
            int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int dateDebutIdx = CursorUtil.getColumnIndexOrThrow(cursor, "date_debut");
            int dateFinIdx = CursorUtil.getColumnIndexOrThrow(cursor, "date_fin");
            int observateurIdx = CursorUtil.getColumnIndexOrThrow(cursor, "observateur");
            int statutIdx = CursorUtil.getColumnIndexOrThrow(cursor, "statut");
            int temperatureAirIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_temperature_air");
            int temperatureEauIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_temperature_eau");
            int ventBeaufortIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_vent_beaufort");
            int ventDirectionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_vent_direction");
            int nebulositeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_nebulosite_octas");
            int pluieIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_pluie");
            int humiditeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_humidite_pct");
            int visibiliteIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_visibilite_km");
            int etatMerIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_etat_mer");
            int commentaireIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_commentaire");
            int siteComptageIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "site_comptage_id");
            int materielIdsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "materiel_ids");
            int remarquesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
            int createdAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int createdByIdx = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
            int deviceIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            int syncStatusIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
            int syncVersionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
            int deletedAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            // moveToFirst moves to the first row and returns false for an empty cursor, which
            // skips the mapping and leaves result as null.
            boolean moveToFirst = cursor.moveToFirst();
            // Declared before the row block so it starts null. It changes only when deleted_at is
            // non-NULL.
            String deletedAtText = null;
            // This null is what the caller receives when the query matched no row.
            result = null;
            if (moveToFirst) {
                String id = cursor.getString(idIdx);
                String siteId = cursor.getString(siteIdIdx);
                String mesureId = cursor.isNull(mesureIdIdx) ? null : cursor.getString(mesureIdIdx);
                String protocoleId = cursor.isNull(protocoleIdIdx) ? null : cursor.getString(protocoleIdIdx);
                String pointProtocoleId = cursor.isNull(pointProtocoleIdIdx) ? null : cursor.getString(pointProtocoleIdIdx);
                String type = cursor.getString(typeIdx);
                // Same required start-time rule as the list kinds. A null from the converter
                // throws, so the caller gets an exception instead of a Session, and a null return
                // can only mean that no row matched.
                LocalDateTime dateDebut = converters.stringToLocalDateTime(cursor.isNull(dateDebutIdx) ? null : cursor.getString(dateDebutIdx));
                if (dateDebut == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                }
                LocalDateTime dateFin = converters.stringToLocalDateTime(cursor.isNull(dateFinIdx) ? null : cursor.getString(dateFinIdx));
                String observateur = cursor.isNull(observateurIdx) ? null : cursor.getString(observateurIdx);
                String statut = cursor.getString(statutIdx);
                Double temperatureAir = cursor.isNull(temperatureAirIdx) ? null : Double.valueOf(cursor.getDouble(temperatureAirIdx));
                Double temperatureEau = cursor.isNull(temperatureEauIdx) ? null : Double.valueOf(cursor.getDouble(temperatureEauIdx));
                Integer ventBeaufort;
                if (cursor.isNull(ventBeaufortIdx)) {
                    ventBeaufort = null;
                } else {
                    ventBeaufort = cursor.getInt(ventBeaufortIdx);
                }
                String ventDirection;
                if (cursor.isNull(ventDirectionIdx)) {
                    ventDirection = null;
                } else {
                    ventDirection = cursor.getString(ventDirectionIdx);
                }
                Integer nebulosite;
                if (cursor.isNull(nebulositeIdx)) {
                    nebulosite = null;
                } else {
                    nebulosite = cursor.getInt(nebulositeIdx);
                }
                String pluie;
                if (cursor.isNull(pluieIdx)) {
                    pluie = null;
                } else {
                    pluie = cursor.getString(pluieIdx);
                }
                Integer humidite;
                if (cursor.isNull(humiditeIdx)) {
                    humidite = null;
                } else {
                    humidite = cursor.getInt(humiditeIdx);
                }
                Double visibilite;
                if (cursor.isNull(visibiliteIdx)) {
                    visibilite = null;
                } else {
                    visibilite = cursor.getDouble(visibiliteIdx);
                }
                String etatMer;
                if (cursor.isNull(etatMerIdx)) {
                    etatMer = null;
                } else {
                    etatMer = cursor.getString(etatMerIdx);
                }
                String commentaire;
                if (cursor.isNull(commentaireIdx)) {
                    commentaire = null;
                } else {
                    commentaire = cursor.getString(commentaireIdx);
                }
                String siteComptageId;
                if (cursor.isNull(siteComptageIdIdx)) {
                    siteComptageId = null;
                } else {
                    siteComptageId = cursor.getString(siteComptageIdIdx);
                }
                String materielIds;
                if (cursor.isNull(materielIdsIdx)) {
                    materielIds = null;
                } else {
                    materielIds = cursor.getString(materielIdsIdx);
                }
                String remarques;
                if (cursor.isNull(remarquesIdx)) {
                    remarques = null;
                } else {
                    remarques = cursor.getString(remarquesIdx);
                }
                // Here the NULL check and the conversion sit in one expression. The outcome
                // matches the two-step form used in the list kinds.
                Instant createdAt = converters.stringToInstant(cursor.isNull(createdAtIdx) ? null : cursor.getString(createdAtIdx));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                // updated_at follows the same rule as created_at: a null Instant throws instead of
                // producing a partial Session.
                Instant updatedAt = converters.stringToInstant(cursor.isNull(updatedAtIdx) ? null : cursor.getString(updatedAtIdx));
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String createdBy;
                if (cursor.isNull(createdByIdx)) {
                    createdBy = null;
                } else {
                    createdBy = cursor.getString(createdByIdx);
                }
                String deviceId;
                if (cursor.isNull(deviceIdIdx)) {
                    deviceId = null;
                } else {
                    deviceId = cursor.getString(deviceIdIdx);
                }
                String syncStatus = cursor.getString(syncStatusIdx);
                int syncVersion = cursor.getInt(syncVersionIdx);
                if (!cursor.isNull(deletedAtIdx)) {
                    deletedAtText = cursor.getString(deletedAtIdx);
                    result = deletedAtText;
                }
                Instant deletedAt = converters.stringToInstant(deletedAtText);
                // The finished Session becomes the return value, and rows after the first are not
                // visited.
                result = new Session(id, siteId, mesureId, protocoleId, pointProtocoleId, type, dateDebut, dateFin,
                        observateur, statut, temperatureAir, temperatureEau, ventBeaufort, ventDirection, nebulosite,
                        pluie, humidite, visibilite, etatMer, commentaire, siteComptageId, materielIds, remarques,
                        createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, deletedAt);
            }
        } finally {
            // Both the close and the release run whether the mapping succeeded or threw, so the
            // statement is released once per call for this kind.
            cursor.close();
            statement.release();
        }
        // Either null for an empty result or the Session built from the first row.
        return result;
    }

    /**
     * Kind 6 uses the same single-row mapping and statement release as kind 5. Which row it loads
     * depends only on the statement this instance was built with.
     */
    private final Object loadOtherSession() {
        SessionDaoImpl dao = this.dao;
        AppDatabase_Impl database = dao.database;
        Converters converters = dao.converters;
        RoomSQLiteQuery statement = this.statement;
        // The statement executed here is the one released at the end of this method, so each
        // instance of this kind runs it for one call.
        Cursor cursor = DbUtil.query(database, statement, false);
        Object result;
        try {
            int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int siteIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
            int mesureIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "mesure_id");
            int protocoleIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "protocole_id");
            int pointProtocoleIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "point_protocole_id");
            int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int dateDebutIdx = CursorUtil.getColumnIndexOrThrow(cursor, "date_debut");
            int dateFinIdx = CursorUtil.getColumnIndexOrThrow(cursor, "date_fin");
            int observateurIdx = CursorUtil.getColumnIndexOrThrow(cursor, "observateur");
            int statutIdx = CursorUtil.getColumnIndexOrThrow(cursor, "statut");
            int temperatureAirIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_temperature_air");
            int temperatureEauIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_temperature_eau");
            int ventBeaufortIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_vent_beaufort");
            int ventDirectionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_vent_direction");
            int nebulositeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_nebulosite_octas");
            int pluieIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_pluie");
            int humiditeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_humidite_pct");
            int visibiliteIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_visibilite_km");
            int etatMerIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_etat_mer");
            int commentaireIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_commentaire");
            int siteComptageIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "site_comptage_id");
            int materielIdsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "materiel_ids");
            int remarquesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
            int createdAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int createdByIdx = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
            int deviceIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            int syncStatusIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
            int syncVersionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
            int deletedAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            // Only the first row is read. Later rows are ignored, and nothing checks that the
            // result held a single match.
            boolean moveToFirst = cursor.moveToFirst();
            String deletedAtText = null;
            result = null;
            // With no row the whole block is skipped and the method returns null. With a row every
            // field is read from that position.
            if (moveToFirst) {
                String id = cursor.getString(idIdx);
                String siteId = cursor.getString(siteIdIdx);
                String mesureId = cursor.isNull(mesureIdIdx) ? null : cursor.getString(mesureIdIdx);
                String protocoleId = cursor.isNull(protocoleIdIdx) ? null : cursor.getString(protocoleIdIdx);
                String pointProtocoleId = cursor.isNull(pointProtocoleIdIdx) ? null : cursor.getString(pointProtocoleIdIdx);
                String type = cursor.getString(typeIdx);
                // A null start time throws IllegalStateException out of call() rather than
                // returning null, which keeps an absent row distinct from a damaged one.
                LocalDateTime dateDebut = converters.stringToLocalDateTime(cursor.isNull(dateDebutIdx) ? null : cursor.getString(dateDebutIdx));
                if (dateDebut == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                }
                LocalDateTime dateFin = converters.stringToLocalDateTime(cursor.isNull(dateFinIdx) ? null : cursor.getString(dateFinIdx));
                String observateur = cursor.isNull(observateurIdx) ? null : cursor.getString(observateurIdx);
                String statut = cursor.getString(statutIdx);
                Double temperatureAir = cursor.isNull(temperatureAirIdx) ? null : Double.valueOf(cursor.getDouble(temperatureAirIdx));
                Double temperatureEau = cursor.isNull(temperatureEauIdx) ? null : Double.valueOf(cursor.getDouble(temperatureEauIdx));
                Integer ventBeaufort;
                if (cursor.isNull(ventBeaufortIdx)) {
                    ventBeaufort = null;
                } else {
                    ventBeaufort = cursor.getInt(ventBeaufortIdx);
                }
                String ventDirection;
                if (cursor.isNull(ventDirectionIdx)) {
                    ventDirection = null;
                } else {
                    ventDirection = cursor.getString(ventDirectionIdx);
                }
                Integer nebulosite;
                if (cursor.isNull(nebulositeIdx)) {
                    nebulosite = null;
                } else {
                    nebulosite = cursor.getInt(nebulositeIdx);
                }
                String pluie;
                if (cursor.isNull(pluieIdx)) {
                    pluie = null;
                } else {
                    pluie = cursor.getString(pluieIdx);
                }
                Integer humidite;
                if (cursor.isNull(humiditeIdx)) {
                    humidite = null;
                } else {
                    humidite = cursor.getInt(humiditeIdx);
                }
                Double visibilite;
                if (cursor.isNull(visibiliteIdx)) {
                    visibilite = null;
                } else {
                    visibilite = cursor.getDouble(visibiliteIdx);
                }
                String etatMer;
                if (cursor.isNull(etatMerIdx)) {
                    etatMer = null;
                } else {
                    etatMer = cursor.getString(etatMerIdx);
                }
                String commentaire;
                if (cursor.isNull(commentaireIdx)) {
                    commentaire = null;
                } else {
                    commentaire = cursor.getString(commentaireIdx);
                }
                String siteComptageId;
                if (cursor.isNull(siteComptageIdIdx)) {
                    siteComptageId = null;
                } else {
                    siteComptageId = cursor.getString(siteComptageIdIdx);
                }
                String materielIds;
                if (cursor.isNull(materielIdsIdx)) {
                    materielIds = null;
                } else {
                    materielIds = cursor.getString(materielIdsIdx);
                }
                String remarques;
                if (cursor.isNull(remarquesIdx)) {
                    remarques = null;
                } else {
                    remarques = cursor.getString(remarquesIdx);
                }
                // The created_at and updated_at conversions are inlined as in kind 5. Each null
                // result throws with the same message.
                Instant createdAt = converters.stringToInstant(cursor.isNull(createdAtIdx) ? null : cursor.getString(createdAtIdx));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                Instant updatedAt = converters.stringToInstant(cursor.isNull(updatedAtIdx) ? null : cursor.getString(updatedAtIdx));
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String createdBy;
                if (cursor.isNull(createdByIdx)) {
                    createdBy = null;
                } else {
                    createdBy = cursor.getString(createdByIdx);
                }
                String deviceId;
                if (cursor.isNull(deviceIdIdx)) {
                    deviceId = null;
                } else {
                    deviceId = cursor.getString(deviceIdIdx);
                }
                String syncStatus = cursor.getString(syncStatusIdx);
                int syncVersion = cursor.getInt(syncVersionIdx);
                if (!cursor.isNull(deletedAtIdx)) {
                    deletedAtText = cursor.getString(deletedAtIdx);
                    result = deletedAtText;
                }
                Instant deletedAt = converters.stringToInstant(deletedAtText);
                // The Session is the value returned once the cursor is closed and the statement
                // released.
                result = new Session(id, siteId, mesureId, protocoleId, pointProtocoleId, type, dateDebut, dateFin,
                        observateur, statut, temperatureAir, temperatureEau, ventBeaufort, ventDirection, nebulosite,
                        pluie, humidite, visibilite, etatMer, commentaire, siteComptageId, materielIds, remarques,
                        createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, deletedAt);
            }
        } finally {
            // The cursor is closed first, then the statement is released, on both the normal and
            // the exception path.
            cursor.close();
            statement.release();
        }
        // null for an empty result, otherwise the Session for the first row.
        return result;
    }

    /**
     * Dispatches on kind. Kinds 0 and 1 and the default are handled inline, and kinds 2 to 6
     * delegate to the private loaders. Each branch opens and closes its own cursor, so no cursor
     * state carries over between calls.
     */
    @Override
    public final Object call() {
        switch (kind) {
            // Kind 0 returns a single number and keeps its statement for repeated calls.
            case 0:
                {
                    AppDatabase_Impl database = this.dao.database;
                    RoomSQLiteQuery statement = this.statement;
                    // Fallback for a result with no rows: an empty cursor makes this branch return
                    // 0.
                    int count = 0;
                    // There is no column lookup by name in this branch. It reads position 0, so
                    // the statement's first selected expression must be the number wanted.
                    Cursor cursor = DbUtil.query(database, statement, false);
                    try {
                        // Reads column 0 of the first row as an int and boxes it to Integer. For
                        // example, a single row holding 7 returns 7, and extra rows or columns are
                        // ignored.
                        return cursor.moveToFirst() ? cursor.getInt(0) : count;
                    } finally {
                        // Only the cursor is closed. The statement stays alive so the query can
                        // run again, and finalize releases it.
                        cursor.close();
                    }
                }
            // Kind 1 repeats the single-row mapping of kinds 5 and 6 inline, including the release
            // of the statement when done.
            case 1:
                {
                    SessionDaoImpl dao = this.dao;
                    AppDatabase_Impl database = dao.database;
                    Converters converters = dao.converters;
                    RoomSQLiteQuery statement = this.statement;
                    // The cursor and statement opened here are both freed in the finally block at
                    // the end of this case.
                    Cursor cursor = DbUtil.query(database, statement, false);
                    Object result;
                    try {
                        int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int siteIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
                        int mesureIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "mesure_id");
                        int protocoleIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "protocole_id");
                        int pointProtocoleIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "point_protocole_id");
                        int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int dateDebutIdx = CursorUtil.getColumnIndexOrThrow(cursor, "date_debut");
                        int dateFinIdx = CursorUtil.getColumnIndexOrThrow(cursor, "date_fin");
                        int observateurIdx = CursorUtil.getColumnIndexOrThrow(cursor, "observateur");
                        int statutIdx = CursorUtil.getColumnIndexOrThrow(cursor, "statut");
                        int temperatureAirIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_temperature_air");
                        int temperatureEauIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_temperature_eau");
                        int ventBeaufortIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_vent_beaufort");
                        int ventDirectionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_vent_direction");
                        int nebulositeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_nebulosite_octas");
                        int pluieIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_pluie");
                        int humiditeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_humidite_pct");
                        int visibiliteIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_visibilite_km");
                        int etatMerIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_etat_mer");
                        int commentaireIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_commentaire");
                        int siteComptageIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "site_comptage_id");
                        int materielIdsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "materiel_ids");
                        int remarquesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
                        int createdAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                        int updatedAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                        int createdByIdx = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
                        int deviceIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                        int syncStatusIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
                        int syncVersionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
                        int deletedAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
                        // false for an empty cursor, which leaves result as null and skips all
                        // column reads.
                        boolean moveToFirst = cursor.moveToFirst();
                        String deletedAtText = null;
                        result = null;
                        // Everything inside this block reads the first row only. Any further rows
                        // stay untouched.
                        if (moveToFirst) {
                            String id = cursor.getString(idIdx);
                            String siteId = cursor.getString(siteIdIdx);
                            String mesureId = cursor.isNull(mesureIdIdx) ? null : cursor.getString(mesureIdIdx);
                            String protocoleId = cursor.isNull(protocoleIdIdx) ? null : cursor.getString(protocoleIdIdx);
                            String pointProtocoleId = cursor.isNull(pointProtocoleIdIdx) ? null : cursor.getString(pointProtocoleIdIdx);
                            String type = cursor.getString(typeIdx);
                            // A NULL or unconvertible start time ends the call with
                            // IllegalStateException after the finally block has run.
                            LocalDateTime dateDebut = converters.stringToLocalDateTime(cursor.isNull(dateDebutIdx) ? null : cursor.getString(dateDebutIdx));
                            if (dateDebut == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                            }
                            LocalDateTime dateFin = converters.stringToLocalDateTime(cursor.isNull(dateFinIdx) ? null
                                    : cursor.getString(dateFinIdx));
                            String observateur = cursor.isNull(observateurIdx) ? null : cursor.getString(observateurIdx);
                            String statut = cursor.getString(statutIdx);
                            Double temperatureAir = cursor.isNull(temperatureAirIdx) ? null : Double.valueOf(cursor.getDouble(temperatureAirIdx));
                            Double temperatureEau = cursor.isNull(temperatureEauIdx) ? null : Double.valueOf(cursor.getDouble(temperatureEauIdx));
                            Integer ventBeaufort;
                            if (cursor.isNull(ventBeaufortIdx)) {
                                ventBeaufort = null;
                            } else {
                                ventBeaufort = cursor.getInt(ventBeaufortIdx);
                            }
                            String ventDirection;
                            if (cursor.isNull(ventDirectionIdx)) {
                                ventDirection = null;
                            } else {
                                ventDirection = cursor.getString(ventDirectionIdx);
                            }
                            Integer nebulosite;
                            if (cursor.isNull(nebulositeIdx)) {
                                nebulosite = null;
                            } else {
                                nebulosite = cursor.getInt(nebulositeIdx);
                            }
                            String pluie;
                            if (cursor.isNull(pluieIdx)) {
                                pluie = null;
                            } else {
                                pluie = cursor.getString(pluieIdx);
                            }
                            Integer humidite;
                            if (cursor.isNull(humiditeIdx)) {
                                humidite = null;
                            } else {
                                humidite = cursor.getInt(humiditeIdx);
                            }
                            Double visibilite;
                            if (cursor.isNull(visibiliteIdx)) {
                                visibilite = null;
                            } else {
                                visibilite = cursor.getDouble(visibiliteIdx);
                            }
                            String etatMer;
                            if (cursor.isNull(etatMerIdx)) {
                                etatMer = null;
                            } else {
                                etatMer = cursor.getString(etatMerIdx);
                            }
                            String commentaire;
                            if (cursor.isNull(commentaireIdx)) {
                                commentaire = null;
                            } else {
                                commentaire = cursor.getString(commentaireIdx);
                            }
                            String siteComptageId;
                            if (cursor.isNull(siteComptageIdIdx)) {
                                siteComptageId = null;
                            } else {
                                siteComptageId = cursor.getString(siteComptageIdIdx);
                            }
                            String materielIds;
                            if (cursor.isNull(materielIdsIdx)) {
                                materielIds = null;
                            } else {
                                materielIds = cursor.getString(materielIdsIdx);
                            }
                            String remarques;
                            if (cursor.isNull(remarquesIdx)) {
                                remarques = null;
                            } else {
                                remarques = cursor.getString(remarquesIdx);
                            }
                            // The two required Instants are checked as soon as they are converted,
                            // before the optional audit fields are read.
                            Instant createdAt = converters.stringToInstant(cursor.isNull(createdAtIdx) ? null : cursor.getString(createdAtIdx));
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            Instant updatedAt = converters.stringToInstant(cursor.isNull(updatedAtIdx) ? null : cursor.getString(updatedAtIdx));
                            if (updatedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            String createdBy;
                            if (cursor.isNull(createdByIdx)) {
                                createdBy = null;
                            } else {
                                createdBy = cursor.getString(createdByIdx);
                            }
                            String deviceId;
                            if (cursor.isNull(deviceIdIdx)) {
                                deviceId = null;
                            } else {
                                deviceId = cursor.getString(deviceIdIdx);
                            }
                            String syncStatus = cursor.getString(syncStatusIdx);
                            int syncVersion = cursor.getInt(syncVersionIdx);
                            if (!cursor.isNull(deletedAtIdx)) {
                                deletedAtText = cursor.getString(deletedAtIdx);
                                result = deletedAtText;
                            }
                            Instant deletedAt = converters.stringToInstant(deletedAtText);
                            // The Session built from the first row becomes the result returned
                            // after cleanup.
                            result = new Session(id, siteId, mesureId, protocoleId, pointProtocoleId, type, dateDebut,
                                    dateFin, observateur, statut, temperatureAir, temperatureEau, ventBeaufort,
                                    ventDirection, nebulosite, pluie, humidite, visibilite, etatMer, commentaire,
                                    siteComptageId, materielIds, remarques, createdAt, updatedAt, createdBy, deviceId,
                                    syncStatus, syncVersion, deletedAt);
                        }
                    } finally {
                        // Closed and released in finally, so a throw from a required-field check
                        // still frees both the cursor and the statement.
                        cursor.close();
                        statement.release();
                    }
                    // null when no row matched, otherwise the first row's Session.
                    return result;
                }
            // Kind 2 keeps its statement for later calls. The loader closes only the cursor.
            case 2:
                return loadObservedSessions();
            // Kind 3 shares kind 2's statement lifetime: not released here, released in finalize.
            case 3:
                return loadOtherObservedSessions();
            // Kind 4 returns a list and releases the statement before returning.
            case 4:
                return loadSessions();
            // Kinds 5 and 6 return one Session or null and release the statement before returning.
            case 5:
                return loadSession();
            case 6:
                return loadOtherSession();
            // Any kind not matched above, including negative values, ends here. It returns a full
            // list with the statement released, as kind 4 does.
            default:
                {
                    SessionDaoImpl dao = this.dao;
                    AppDatabase_Impl database = dao.database;
                    Converters converters = dao.converters;
                    RoomSQLiteQuery statement = this.statement;
                    // One cursor per call from the stored statement. The finally block below
                    // closes it and releases the statement.
                    Cursor cursor = DbUtil.query(database, statement, false);
                    ArrayList list;
                    try {
                        int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int siteIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
                        int mesureIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "mesure_id");
                        int protocoleIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "protocole_id");
                        int pointProtocoleIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "point_protocole_id");
                        int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int dateDebutIdx = CursorUtil.getColumnIndexOrThrow(cursor, "date_debut");
                        int dateFinIdx = CursorUtil.getColumnIndexOrThrow(cursor, "date_fin");
                        int observateurIdx = CursorUtil.getColumnIndexOrThrow(cursor, "observateur");
                        int statutIdx = CursorUtil.getColumnIndexOrThrow(cursor, "statut");
                        int temperatureAirIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_temperature_air");
                        int temperatureEauIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_temperature_eau");
                        int ventBeaufortIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_vent_beaufort");
                        int ventDirectionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_vent_direction");
                        int nebulositeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_nebulosite_octas");
                        int pluieIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_pluie");
                        int humiditeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_humidite_pct");
                        int visibiliteIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_visibilite_km");
                        int etatMerIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_etat_mer");
                        int commentaireIdx = CursorUtil.getColumnIndexOrThrow(cursor, "meteo_commentaire");
                        int siteComptageIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "site_comptage_id");
                        int materielIdsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "materiel_ids");
                        int remarquesIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
                        int createdAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                        int updatedAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                        int createdByIdx = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
                        int deviceIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                        int syncStatusIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
                        int syncVersionIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
                        int deletedAtIdx = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
                        // Sized to the row count, so an empty result gives an empty list rather
                        // than null.
                        list = new ArrayList<>(cursor.getCount());
                        // Walks every row from the start, since a freshly opened cursor sits
                        // before the first one.
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(idIdx);
                            String siteId = cursor.getString(siteIdIdx);
                            boolean mesureIdNull = cursor.isNull(mesureIdIdx);
                            String deletedAtText = null;
                            String mesureId = mesureIdNull ? null : cursor.getString(mesureIdIdx);
                            String protocoleId = cursor.isNull(protocoleIdIdx) ? null : cursor.getString(protocoleIdIdx);
                            String pointProtocoleId = cursor.isNull(pointProtocoleIdIdx) ? null : cursor.getString(pointProtocoleIdIdx);
                            String type = cursor.getString(typeIdx);
                            // As in the other branches, a null start time aborts the call and the
                            // partly filled list is dropped.
                            LocalDateTime dateDebut = converters.stringToLocalDateTime(cursor.isNull(dateDebutIdx) ? null : cursor.getString(dateDebutIdx));
                            if (dateDebut == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                            }
                            LocalDateTime dateFin = converters.stringToLocalDateTime(cursor.isNull(dateFinIdx) ? null
                                    : cursor.getString(dateFinIdx));
                            String observateur = cursor.isNull(observateurIdx) ? null : cursor.getString(observateurIdx);
                            String statut = cursor.getString(statutIdx);
                            Double temperatureAir = cursor.isNull(temperatureAirIdx) ? null : Double.valueOf(cursor.getDouble(temperatureAirIdx));
                            Double temperatureEau;
                            if (cursor.isNull(temperatureEauIdx)) {
                                temperatureEau = null;
                            } else {
                                temperatureEau = cursor.getDouble(temperatureEauIdx);
                            }
                            Integer ventBeaufort;
                            if (cursor.isNull(ventBeaufortIdx)) {
                                ventBeaufort = null;
                            } else {
                                ventBeaufort = cursor.getInt(ventBeaufortIdx);
                            }
                            String ventDirection;
                            if (cursor.isNull(ventDirectionIdx)) {
                                ventDirection = null;
                            } else {
                                ventDirection = cursor.getString(ventDirectionIdx);
                            }
                            Integer nebulosite;
                            if (cursor.isNull(nebulositeIdx)) {
                                nebulosite = null;
                            } else {
                                nebulosite = cursor.getInt(nebulositeIdx);
                            }
                            String pluie;
                            if (cursor.isNull(pluieIdx)) {
                                pluie = null;
                            } else {
                                pluie = cursor.getString(pluieIdx);
                            }
                            Integer humidite;
                            if (cursor.isNull(humiditeIdx)) {
                                humidite = null;
                            } else {
                                humidite = cursor.getInt(humiditeIdx);
                            }
                            Double visibilite;
                            if (cursor.isNull(visibiliteIdx)) {
                                visibilite = null;
                            } else {
                                visibilite = cursor.getDouble(visibiliteIdx);
                            }
                            String etatMer;
                            if (cursor.isNull(etatMerIdx)) {
                                etatMer = null;
                            } else {
                                etatMer = cursor.getString(etatMerIdx);
                            }
                            String commentaire;
                            if (cursor.isNull(commentaireIdx)) {
                                commentaire = null;
                            } else {
                                commentaire = cursor.getString(commentaireIdx);
                            }
                            String siteComptageId;
                            if (cursor.isNull(siteComptageIdIdx)) {
                                siteComptageId = null;
                            } else {
                                siteComptageId = cursor.getString(siteComptageIdIdx);
                            }
                            String materielIds;
                            if (cursor.isNull(materielIdsIdx)) {
                                materielIds = null;
                            } else {
                                materielIds = cursor.getString(materielIdsIdx);
                            }
                            String remarques;
                            if (cursor.isNull(remarquesIdx)) {
                                remarques = null;
                            } else {
                                remarques = cursor.getString(remarquesIdx);
                            }
                            String createdAtText;
                            if (cursor.isNull(createdAtIdx)) {
                                createdAtText = null;
                            } else {
                                createdAtText = cursor.getString(createdAtIdx);
                            }
                            // A null created_at throws; the cursor is closed and the statement
                            // released by the finally block before the exception reaches the
                            // caller.
                            Instant createdAt = converters.stringToInstant(createdAtText);
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            String updatedAtText;
                            if (cursor.isNull(updatedAtIdx)) {
                                updatedAtText = null;
                            } else {
                                updatedAtText = cursor.getString(updatedAtIdx);
                            }
                            Instant updatedAt = converters.stringToInstant(updatedAtText);
                            if (updatedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            String createdBy;
                            if (cursor.isNull(createdByIdx)) {
                                createdBy = null;
                            } else {
                                createdBy = cursor.getString(createdByIdx);
                            }
                            String deviceId;
                            if (cursor.isNull(deviceIdIdx)) {
                                deviceId = null;
                            } else {
                                deviceId = cursor.getString(deviceIdIdx);
                            }
                            String syncStatus = cursor.getString(syncStatusIdx);
                            // sync_version is read as a primitive int, with no NULL path.
                            int syncVersion = cursor.getInt(syncVersionIdx);
                            if (!cursor.isNull(deletedAtIdx)) {
                                deletedAtText = cursor.getString(deletedAtIdx);
                            }
                            // The only optional timestamp. A live row passes null here and its
                            // Session gets a null deletion time.
                            Instant deletedAt = converters.stringToInstant(deletedAtText);
                            // Arguments follow the column lookup order exactly; this is the
                            // seventh copy of the call that must change when a column is added.
                            list.add(new Session(id, siteId, mesureId, protocoleId, pointProtocoleId, type, dateDebut,
                                    dateFin, observateur, statut, temperatureAir, temperatureEau, ventBeaufort,
                                    ventDirection, nebulosite, pluie, humidite, visibilite, etatMer, commentaire,
                                    siteComptageId, materielIds, remarques, createdAt, updatedAt, createdBy, deviceId,
                                    syncStatus, syncVersion, deletedAt));
                        }
                    } finally {
                        // The cursor is closed before the statement is released, whether the loop
                        // finished or a required-field check threw.
                        cursor.close();
                        statement.release();
                    }
                    // One Session per row in cursor order, or an empty list when nothing matched.
                    return list;
                }
        }
    }

    // Queries that are re-run on observation keep their statement until this object is collected
    @Override
    public void finalize() throws Throwable {
        // Releases the statement for the kinds whose call() leaves it alive. The other kinds have
        // already released it inside call() and only defer to Object.finalize.
        switch (kind) {
            // Kind 0 keeps its statement across repeated calls, so this is its one release. The
            // garbage collector decides when, or whether, finalize runs, so the statement can stay
            // held long after the last call.
            case 0:
                statement.release();
                return;
            // Kind 2's loader closes only its cursor, so the statement is released here.
            case 2:
                statement.release();
                return;
            // Kind 3 follows the same rule as kind 2: its statement is released here rather than
            // in call().
            case 3:
                statement.release();
                return;
            // Kinds 1, 4, 5, 6 and any other value released their statement at the end of call(),
            // so releasing it again here would hand it back twice.
            default:
                super.finalize();
                return;
        }
    }
}
