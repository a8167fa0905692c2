/*
 * Maps rows of a station photo query into StationZenvizaPhoto objects, using the dao's
 * AppDatabase_Impl for the cursor and its Converters to turn created_at, updated_at and deleted_at
 * from strings into Instant values. The row branches look up the indices of all 23 columns by name
 * once, then read each row through them. Columns guarded by isNull become boxed nulls, the rest
 * are read directly. A null converted created_at or updated_at throws IllegalStateException and
 * aborts the read. Calls to c() on the stored query are split between call() and finalize() by
 * state.
 */
package habitat.query;

import android.database.Cursor;

import com.jalvedex.app.data.local.converter.Converters;
import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one of three reads, chosen by the state given to the constructor: 0 returns a count, 1 the
 * first StationZenvizaPhoto or null, and any other value a list of them. Every branch closes its
 * cursor in a finally block, but only state 1 calls c() on the query inside call().
 */
public final class StationZenvizaPhotoQuery implements Callable {

    /**
     * call() tests for 0 and 1 and sends every other value, such as 2 or 7, to the list branch,
     * while finalize() tests for 0 and 2 only.
     */
    public final int _r_internalstate;
    public final StationZenvizaPhotoDaoImpl dao;
    /**
     * Used by both call() and finalize(): c() is called on it inside call() only in state 1, and
     * inside finalize() only in states 0 and 2.
     */
    public final androidx.room.A_2 querySpecification;

    // Public constructor exposing how the query is to be initialized prior to dispatch
    public StationZenvizaPhotoQuery(
        StationZenvizaPhotoDaoImpl dao_s,
        androidx.room.A_2 query_s,
        int tai
    ) {
        this._r_internalstate = tai;
        this.dao = dao_s;
        this.querySpecification = query_s;
    }

    @Override
    public final Object call() {
        switch (this._r_internalstate) {

            // case 0: count query; the query is released in finalize()
            case 0: {
                AppDatabase_Impl db = this.dao.database;
                androidx.room.A_2 querySpec = this.querySpecification;
                // Left at 0 when the cursor has no rows, so an empty result counts as 0 rather
                // than null.
                int managed = 0;
                Cursor cursr2 = m3.u0_2.Z(db, querySpec, false);
                try {
                    if (cursr2.moveToFirst()) {
                        int first = cursr2.getInt(0);
                        managed = first;
                    }
                    return Integer.valueOf(managed);
                } finally {
                    // Closes the cursor even if moveToFirst or getInt throws; this branch makes no
                    // call on querySpec.
                    cursr2.close();

                }
            }

            // case 1: first station photo, or null if there is none
            case 1: {
                StationZenvizaPhotoDaoImpl dao = this.dao;
                AppDatabase_Impl db = dao.database;
                // Taken from the dao so the same Converters instance turns all three timestamp
                // columns into Instant values for this read.
                Converters converters = dao.converters;
                androidx.room.A_2 querySpec = this.querySpecification;
                Cursor cursor = m3.u0_2.Z(db, querySpec, false);
                try {
                    // The field suffixes 1 to 23 follow the argument order of the
                    // StationZenvizaPhoto constructor, and each index is resolved once, before the
                    // row is read.
                    int field = i5.I_2.E(cursor, "id");

                    int field2 = i5.I_2.E(cursor, "site_id");

                    int field3 = i5.I_2.E(cursor, "code_station");

                    int field4 = i5.I_2.E(cursor, "modele_appareil");

                    int field5 = i5.I_2.E(cursor, "numero_serie");

                    int field6 = i5.I_2.E(cursor, "latitude");

                    int field7 = i5.I_2.E(cursor, "longitude");

                    int field8 = i5.I_2.E(cursor, "altitude");

                    int field9 = i5.I_2.E(cursor, "orientation_degres");

                    int field10 = i5.I_2.E(cursor, "hauteur_cm");

                    int field11 = i5.I_2.E(cursor, "type_fixation");

                    int field12 = i5.I_2.E(cursor, "habitat_dominant");

                    int field13 = i5.I_2.E(cursor, "distance_piste_m");

                    int field14 = i5.I_2.E(cursor, "especes_cibles");

                    int field15 = i5.I_2.E(cursor, "statut");

                    int field16 = i5.I_2.E(cursor, "remarques");

                    int field17 = i5.I_2.E(cursor, "created_at");

                    int field18 = i5.I_2.E(cursor, "updated_at");

                    int field19 = i5.I_2.E(cursor, "created_by");

                    int field20 = i5.I_2.E(cursor, "device_id");

                    int field21 = i5.I_2.E(cursor, "sync_status");

                    int field22 = i5.I_2.E(cursor, "sync_version");

                    int field23 = i5.I_2.E(cursor, "deleted_at");

                    StationZenvizaPhoto result = null;
                    if (cursor.moveToFirst()) {
                        // id, site_id and code_station, like statut and sync_status further down,
                        // are read without an isNull check, so whatever getString returns goes
                        // straight to the constructor.
                        String id = cursor.getString(field);

                        String siteId = cursor.getString(field2);

                        String codeStation = cursor.getString(field3);

                        // The isNull guard turns a SQL NULL into a Java null instead of letting
                        // getString decide what to return.
                        String modeleAppareil = cursor.isNull(field4) ? null : cursor.getString(field4);

                        String numeroSerie = cursor.isNull(field5) ? null : cursor.getString(field5);

                        // Boxed Double keeps a NULL coordinate distinct from zero; for example, a
                        // station with no altitude gets alt null, not 0.0.
                        Double lat = cursor.isNull(field6) ? null : cursor.getDouble(field6);

                        Double lng = cursor.isNull(field7) ? null : cursor.getDouble(field7);

                        Double alt = cursor.isNull(field8) ? null : cursor.getDouble(field8);

                        // Orientation, hauteur_cm and distance_piste_m use boxed Integer for the
                        // same reason, so a missing height is null rather than 0.
                        Integer orientation = cursor.isNull(field9) ? null : cursor.getInt(field9);

                        Integer hauteur = cursor.isNull(field10) ? null : cursor.getInt(field10);

                        String typeFixation = cursor.isNull(field11) ? null : cursor.getString(field11);

                        String habitatDom = cursor.isNull(field12) ? null : cursor.getString(field12);

                        Integer distPiste = cursor.isNull(field13) ? null : cursor.getInt(field13);

                        String especesCib = cursor.isNull(field14) ? null : cursor.getString(field14);

                        String statut = cursor.getString(field15);

                        String remarques = cursor.isNull(field16) ? null : cursor.getString(field16);

                        // Either the string or null is passed to stringToInstant, and the check
                        // below rejects a null result whatever its cause; the finally still closes
                        // the cursor and calls c() on the query.
                        Instant createdAt = converters.stringToInstant(
                            cursor.isNull(field17) ? null : cursor.getString(field17)
                        );
                        if (createdAt == null) {
                            throw new IllegalStateException(
                                "Expected NON-NULL 'java.time.Instant', but it was NULL."
                            );
                        }

                        Instant updatedAt = converters.stringToInstant(
                            cursor.isNull(field18) ? null : cursor.getString(field18)
                        );
                        if (updatedAt == null) {
                            throw new IllegalStateException(
                                "Expected NON-NULL 'java.time.Instant', but it was NULL."
                            );
                        }

                        String createdBy = cursor.isNull(field19) ? null : cursor.getString(field19);

                        String deviceId = cursor.isNull(field20) ? null : cursor.getString(field20);

                        String syncStatus = cursor.getString(field21);

                        // A primitive int with no isNull check, unlike the nullable Integer
                        // columns above.
                        int syncVersion = cursor.getInt(field22);

                        // Unlike the other two timestamps, deleted_at has no null check, so a null
                        // Instant is passed to the constructor as is.
                        Instant deletedAt = converters.stringToInstant(
                            cursor.isNull(field23) ? null : cursor.getString(field23)
                        );

                        // The argument order must match the StationZenvizaPhoto constructor.
                        // Neighbouring String or Integer columns would swap without any compile
                        // error if reordered.
                        result = new StationZenvizaPhoto(
                            id,
                            siteId,
                            codeStation,
                            modeleAppareil,
                            numeroSerie,
                            lat,
                            lng,
                            alt,
                            orientation,
                            hauteur,
                            typeFixation,
                            habitatDom,
                            distPiste,
                            especesCib,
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
                    // null when the cursor has no rows; only the first row is ever mapped.
                    return result;
                } finally {
                    cursor.close();
                    // The cursor is closed first, then c() is called on the query; this is the
                    // only branch of call() that touches querySpec after reading.
                    querySpec.c();
                }
            }

            // default: all station photos as a list; the query is released in finalize()
            default: {
                // Performs the same mapping as state 1 for every row, except that no c() call
                // follows in the finally.
                StationZenvizaPhotoDaoImpl dao = this.dao;
                AppDatabase_Impl db = dao.database;
                Converters converters = dao.converters;
                androidx.room.A_2 querySpec = this.querySpecification;
                Cursor cursor = m3.u0_2.Z(db, querySpec, false);
                try {
                    int field = i5.I_2.E(cursor, "id");

                    int field2 = i5.I_2.E(cursor, "site_id");

                    int field3 = i5.I_2.E(cursor, "code_station");

                    int field4 = i5.I_2.E(cursor, "modele_appareil");

                    int field5 = i5.I_2.E(cursor, "numero_serie");

                    int field6 = i5.I_2.E(cursor, "latitude");

                    int field7 = i5.I_2.E(cursor, "longitude");

                    int field8 = i5.I_2.E(cursor, "altitude");

                    int field9 = i5.I_2.E(cursor, "orientation_degres");

                    int field10 = i5.I_2.E(cursor, "hauteur_cm");

                    int field11 = i5.I_2.E(cursor, "type_fixation");

                    int field12 = i5.I_2.E(cursor, "habitat_dominant");

                    int field13 = i5.I_2.E(cursor, "distance_piste_m");

                    int field14 = i5.I_2.E(cursor, "especes_cibles");

                    int field15 = i5.I_2.E(cursor, "statut");

                    int field16 = i5.I_2.E(cursor, "remarques");

                    int field17 = i5.I_2.E(cursor, "created_at");

                    int field18 = i5.I_2.E(cursor, "updated_at");

                    int field19 = i5.I_2.E(cursor, "created_by");

                    int field20 = i5.I_2.E(cursor, "device_id");

                    int field21 = i5.I_2.E(cursor, "sync_status");

                    int field22 = i5.I_2.E(cursor, "sync_version");

                    int field23 = i5.I_2.E(cursor, "deleted_at");

                    // Sized from getCount() so the list does not grow while filling; an empty
                    // cursor yields an empty list, never null.
                    ArrayList<StationZenvizaPhoto> aggregated = new ArrayList<StationZenvizaPhoto>(
                        cursor.getCount()
                    );
                    // A freshly opened cursor sits before the first row, so the first moveToNext
                    // lands on row one.
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(field);

                        String siteId = cursor.getString(field2);

                        String codeStation = cursor.getString(field3);

                        String modeleAppareil = cursor.isNull(field4) ? null : cursor.getString(field4);

                        String numeroSerie = cursor.isNull(field5) ? null : cursor.getString(field5);

                        Double lat = cursor.isNull(field6) ? null : cursor.getDouble(field6);

                        Double lng = cursor.isNull(field7) ? null : cursor.getDouble(field7);

                        Double alt = cursor.isNull(field8) ? null : cursor.getDouble(field8);

                        Integer orientation = cursor.isNull(field9) ? null : cursor.getInt(field9);

                        Integer hauteur = cursor.isNull(field10) ? null : cursor.getInt(field10);

                        String typeFixation = cursor.isNull(field11) ? null : cursor.getString(field11);

                        String habitatDom = cursor.isNull(field12) ? null : cursor.getString(field12);

                        Integer distPiste = cursor.isNull(field13) ? null : cursor.getInt(field13);

                        String especesCib = cursor.isNull(field14) ? null : cursor.getString(field14);

                        String statut = cursor.getString(field15);

                        String remarques = cursor.isNull(field16) ? null : cursor.getString(field16);

                        Instant createdAt = converters.stringToInstant(
                            cursor.isNull(field17) ? null : cursor.getString(field17)
                        );
                        // One row whose converted created_at is null aborts the whole read; rows
                        // already added to the local list are dropped with the exception.
                        if (createdAt == null) {
                            throw new IllegalStateException(
                                "Expected NON-NULL 'java.time.Instant', but it was NULL."
                            );
                        }

                        Instant updatedAt = converters.stringToInstant(
                            cursor.isNull(field18) ? null : cursor.getString(field18)
                        );
                        // Same rule for updated_at, checked per row, so a bad timestamp in the
                        // last row still discards all earlier rows.
                        if (updatedAt == null) {
                            throw new IllegalStateException(
                                "Expected NON-NULL 'java.time.Instant', but it was NULL."
                            );
                        }

                        String createdBy = cursor.isNull(field19) ? null : cursor.getString(field19);

                        String deviceId = cursor.isNull(field20) ? null : cursor.getString(field20);

                        String syncStatus = cursor.getString(field21);

                        int syncVersion = cursor.getInt(field22);

                        Instant deletedAt = converters.stringToInstant(
                            cursor.isNull(field23) ? null : cursor.getString(field23)
                        );

                        // Must keep the same argument order as the single-row branch; the two
                        // mappings are written out separately and have to change together.
                        StationZenvizaPhoto entity = new StationZenvizaPhoto(
                            id,
                            siteId,
                            codeStation,
                            modeleAppareil,
                            numeroSerie,
                            lat,
                            lng,
                            alt,
                            orientation,
                            hauteur,
                            typeFixation,
                            habitatDom,
                            distPiste,
                            especesCib,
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

                        aggregated.add(entity);
                    }
                    return aggregated;
                } finally {
                    // Only the cursor is closed here, on every exit; querySpec is left for
                    // finalize(), which calls c() only when the state is 2.
                    cursor.close();

                }
            }
        }
    }

    /**
     * Invoked by the garbage collector when it finalizes the instance, at no fixed time, and the
     * language does not promise it runs at all.
     */
    @Override
    public void finalize() throws Throwable {
        // cases 0 and 2 release the query here rather than in call()
        switch (this._r_internalstate) {
            // States 0 and 2 call c() and return at once, without reaching super.finalize().
            case 0:
                this.querySpecification.c();
                return;
            case 2:
                this.querySpecification.c();
                return;
            // State 1, which already called c() inside call(), and every state other than 0 and 2
            // reach only super.finalize(), with no call to c() here.
            default:
                super.finalize();
                return;
        }
    }
}
