/*
 * Runs one SQLite query through a Room statement held by a DAO and turns the rows into habitat
 * entities, picking the row mapping from the integer kind given at construction. Kind 0 returns
 * the first row as a HabitatEspece or null. Kinds 1 to 3 return a list of HabitatEspece, and any
 * other kind returns a list of HabitatVisite. Each path finds its column positions by name, walks
 * the cursor, converts date and timestamp text into java.time values through the DAO's Converters,
 * and closes the cursor in a finally block. Releasing the statement is split between two places:
 * kind 0 releases it at the end of call(), while kinds 1 to 4 leave it to finalize(), so adding or
 * renumbering a kind means editing both switches together.
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.jalvedex.app.data.local.converter.Converters;
import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.HabitatEspece;
import com.jalvedex.app.data.local.entity.HabitatVisite;

import androidx.room.util.CursorUtil;
import database.DbUtil;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The raw Callable makes call() return Object, so the caller must cast to HabitatEspece, or to a
 * List of HabitatEspece or HabitatVisite, according to the kind it passed. All three fields are
 * final and no other state exists, so each call opens a new cursor on the same statement.
 */
public final class HabitatQueryCallable2 implements Callable {
    // Selects which query mapping call() runs and whether finalize() releases the statement.
    public final int kind;
    /**
     * Gives every read path both the database (__db) to run the statement against and the
     * Converters used for each Instant and LocalDate column. Both are fetched from here on each
     * call rather than cached in this object.
     */
    public final HabitatDaoImpl dao;
    /**
     * The already-built query. This class never binds arguments to it; it only runs it and,
     * depending on kind, releases it in call() or finalize(). Its result must contain every column
     * name that the chosen mapping looks up.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only stores its arguments and checks none of them, so any kind outside 0 to 3, negative
     * values included, quietly selects the visit mapping in call().
     */
    public HabitatQueryCallable2(HabitatDaoImpl dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Reads every result row into a list of HabitatEspece for kind 2. With no rows it returns an
     * empty list, never null. It stops with IllegalStateException at the first row whose
     * created_at or updated_at converts to null. That throw leaves the try block, so the partly
     * filled list is dropped while the finally still closes the cursor. The statement is not
     * released here; finalize() does that for kind 2.
     */
    private final Object readEspeces() {
        AppDatabase_Impl db = this.dao.__db;
        Converters converters = this.dao.__converters;
        // The cursor is opened before the try. If the query itself fails, no cursor exists to
        // close; once the cursor exists, the finally below is the only place that closes it.
        Cursor cursor = DbUtil.query(db, this.statement, false);
        try {
            // Each column is found by name once, before the loop, so the SQL may return columns in
            // any order and any extra column is simply never read. A name that is absent throws
            // here, before any row is mapped.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int siteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int sousTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sous_type");
            int nomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nom");
            int geometrieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geometrie");
            int precisionGpsMIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precision_gps_m");
            int essenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "essence");
            int diametreCmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "diametre_cm");
            int hauteurMIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hauteur_m");
            int nbCavitesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nb_cavites");
            int surfaceM2Index = CursorUtil.getColumnIndexOrThrow(cursor, "surface_m2");
            int profondeurCmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profondeur_cm");
            int permanenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permanence");
            int longueurMIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longueur_m");
            int attributsComplementairesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attributs_complementaires");
            int potentialitesTaxoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "potentialites_taxo");
            int cdHabRefIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_hab_ref");
            int cdTypoRefIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_typo_ref");
            int statutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statut");
            int phaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phase");
            int remarquesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
            int syncVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
            int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            // The row count is only a starting capacity. With 0 rows the loop body never runs, and
            // the empty list is returned as is.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row 0.
            // For a 3-row result the body runs three times, and the fourth call returns false and
            // ends the loop.
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String siteId = cursor.getString(siteIdIndex);
                String type = cursor.getString(typeIndex);
                // id, site_id and type above are read without an isNull test, while this and every
                // other optional text column turns a SQL NULL into a Java null.
                String sousType = cursor.isNull(sousTypeIndex) ? null : cursor.getString(sousTypeIndex);
                String nom = cursor.isNull(nomIndex) ? null : cursor.getString(nomIndex);
                String geometrie = cursor.isNull(geometrieIndex) ? null : cursor.getString(geometrieIndex);
                // Numeric columns need the isNull test because getInt and getDouble return
                // primitives that cannot hold null. Without the test, a NULL precision_gps_m would
                // be boxed as a number instead of staying absent.
                Integer precisionGpsM = cursor.isNull(precisionGpsMIndex) ? null : Integer.valueOf(cursor.getInt(precisionGpsMIndex));
                String essence = cursor.isNull(essenceIndex) ? null : cursor.getString(essenceIndex);
                Integer diametreCm = cursor.isNull(diametreCmIndex) ? null : Integer.valueOf(cursor.getInt(diametreCmIndex));
                Double hauteurM = cursor.isNull(hauteurMIndex) ? null : Double.valueOf(cursor.getDouble(hauteurMIndex));
                Integer nbCavites = cursor.isNull(nbCavitesIndex) ? null : Integer.valueOf(cursor.getInt(nbCavitesIndex));
                Double surfaceM2 = cursor.isNull(surfaceM2Index) ? null : Double.valueOf(cursor.getDouble(surfaceM2Index));
                Integer profondeurCm = cursor.isNull(profondeurCmIndex) ? null : Integer.valueOf(cursor.getInt(profondeurCmIndex));
                String permanence = cursor.isNull(permanenceIndex) ? null : cursor.getString(permanenceIndex);
                Double longueurM = cursor.isNull(longueurMIndex) ? null : Double.valueOf(cursor.getDouble(longueurMIndex));
                String attributsComplementaires = cursor.isNull(attributsComplementairesIndex) ? null : cursor.getString(attributsComplementairesIndex);
                String potentialitesTaxo = cursor.isNull(potentialitesTaxoIndex) ? null : cursor.getString(potentialitesTaxoIndex);
                Integer cdHabRef = cursor.isNull(cdHabRefIndex) ? null : Integer.valueOf(cursor.getInt(cdHabRefIndex));
                String cdTypoRef = cursor.isNull(cdTypoRefIndex) ? null : cursor.getString(cdTypoRefIndex);
                String statut = cursor.getString(statutIndex);
                String phase = cursor.isNull(phaseIndex) ? null : cursor.getString(phaseIndex);
                String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
                // Timestamps are stored as text and parsed by the converter. A NULL column passes
                // null into stringToInstant, and any null result is rejected just below because
                // created_at is required for every entity.
                Instant createdAt = converters.stringToInstant(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                // A row with both created_at and updated_at missing throws at the created_at
                // check. Both throws use the same message, so the exception text does not tell
                // which column failed.
                Instant updatedAt = converters.stringToInstant(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String createdBy = cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex);
                String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                // The 29 constructor arguments follow the same order as the 29 column lookups.
                // Swapping two neighbours of the same type, such as nom and geometrie, would still
                // compile but would store values in the wrong fields. sync_status and sync_version
                // are read inline with no isNull test. deleted_at is the only converted timestamp
                // without a check, so a null result is passed on as null.
                arrayList.add(new HabitatEspece(id, siteId, type, sousType, nom, geometrie, precisionGpsM, essence, diametreCm, hauteurM, nbCavites, surfaceM2, profondeurCm, permanence, longueurM, attributsComplementaires, potentialitesTaxo, cdHabRef, cdTypoRef, statut, phase, remarques, createdAt, updatedAt, createdBy, deviceId, cursor.getString(syncStatusIndex), cursor.getInt(syncVersionIndex), converters.stringToInstant(cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex))));
            }
            // Returned from inside the try, so the cursor is already closed by the time the caller
            // receives the list.
            return arrayList;
        } finally {
            // Runs on the normal return and on either IllegalStateException alike. The statement
            // itself is not released here.
            cursor.close();
        }
    }

    /**
     * Builds the same list of HabitatEspece as readEspeces, from the same 29 columns and with the
     * same empty-result and failure behaviour, for kind 3. Only the timestamp checks are arranged
     * differently: they are nested if/else blocks with the throws in the else branches.
     */
    private final Object readEspecesAlt() {
        AppDatabase_Impl db = this.dao.__db;
        Converters converters = this.dao.__converters;
        Cursor cursor = DbUtil.query(db, this.statement, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int siteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int sousTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sous_type");
            int nomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nom");
            int geometrieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geometrie");
            int precisionGpsMIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precision_gps_m");
            int essenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "essence");
            int diametreCmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "diametre_cm");
            int hauteurMIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hauteur_m");
            int nbCavitesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nb_cavites");
            int surfaceM2Index = CursorUtil.getColumnIndexOrThrow(cursor, "surface_m2");
            int profondeurCmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profondeur_cm");
            int permanenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permanence");
            int longueurMIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longueur_m");
            int attributsComplementairesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attributs_complementaires");
            int potentialitesTaxoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "potentialites_taxo");
            int cdHabRefIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_hab_ref");
            int cdTypoRefIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_typo_ref");
            int statutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statut");
            int phaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phase");
            int remarquesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
            int syncVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
            int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            // Same capacity hint as the other list paths: zero rows gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String siteId = cursor.getString(siteIdIndex);
                String type = cursor.getString(typeIndex);
                String sousType = cursor.isNull(sousTypeIndex) ? null : cursor.getString(sousTypeIndex);
                String nom = cursor.isNull(nomIndex) ? null : cursor.getString(nomIndex);
                String geometrie = cursor.isNull(geometrieIndex) ? null : cursor.getString(geometrieIndex);
                Integer precisionGpsM = cursor.isNull(precisionGpsMIndex) ? null : Integer.valueOf(cursor.getInt(precisionGpsMIndex));
                String essence = cursor.isNull(essenceIndex) ? null : cursor.getString(essenceIndex);
                Integer diametreCm = cursor.isNull(diametreCmIndex) ? null : Integer.valueOf(cursor.getInt(diametreCmIndex));
                Double hauteurM = cursor.isNull(hauteurMIndex) ? null : Double.valueOf(cursor.getDouble(hauteurMIndex));
                Integer nbCavites = cursor.isNull(nbCavitesIndex) ? null : Integer.valueOf(cursor.getInt(nbCavitesIndex));
                Double surfaceM2 = cursor.isNull(surfaceM2Index) ? null : Double.valueOf(cursor.getDouble(surfaceM2Index));
                Integer profondeurCm = cursor.isNull(profondeurCmIndex) ? null : Integer.valueOf(cursor.getInt(profondeurCmIndex));
                String permanence = cursor.isNull(permanenceIndex) ? null : cursor.getString(permanenceIndex);
                Double longueurM = cursor.isNull(longueurMIndex) ? null : Double.valueOf(cursor.getDouble(longueurMIndex));
                String attributsComplementaires = cursor.isNull(attributsComplementairesIndex) ? null : cursor.getString(attributsComplementairesIndex);
                String potentialitesTaxo = cursor.isNull(potentialitesTaxoIndex) ? null : cursor.getString(potentialitesTaxoIndex);
                Integer cdHabRef = cursor.isNull(cdHabRefIndex) ? null : Integer.valueOf(cursor.getInt(cdHabRefIndex));
                String cdTypoRef = cursor.isNull(cdTypoRefIndex) ? null : cursor.getString(cdTypoRefIndex);
                String statut = cursor.getString(statutIndex);
                String phase = cursor.isNull(phaseIndex) ? null : cursor.getString(phaseIndex);
                String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
                Instant createdAt = converters.stringToInstant(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                // An entity is built and added only when both created_at and updated_at convert to
                // non-null. The inner else throws for updated_at and the outer else throws for
                // created_at, so checking order matches readEspeces.
                if (createdAt != null) {
                    Instant updatedAt = converters.stringToInstant(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                    if (updatedAt != null) {
                        String createdBy = cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex);
                        String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                        arrayList.add(new HabitatEspece(id, siteId, type, sousType, nom, geometrie, precisionGpsM, essence, diametreCm, hauteurM, nbCavites, surfaceM2, profondeurCm, permanence, longueurM, attributsComplementaires, potentialitesTaxo, cdHabRef, cdTypoRef, statut, phase, remarques, createdAt, updatedAt, createdBy, deviceId, cursor.getString(syncStatusIndex), cursor.getInt(syncVersionIndex), converters.stringToInstant(cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex))));
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                    }
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
            }
            return arrayList;
        } finally {
            // Also runs when a throw from either else branch leaves the loop. Kind 3's statement
            // is released later, by finalize().
            cursor.close();
        }
    }

    /**
     * Dispatches on kind. 0 reads at most one species row, 1 reads all species rows inline, 2 and
     * 3 do the same through the helpers, and every other value reads visit rows. Each branch
     * returns from inside its own try, so that branch's finally runs before the value reaches the
     * caller.
     */
    @Override
    public final Object call() {
        // Used only by kind 0, where it stays null unless the cursor has a first row.
        Object result;
        switch (this.kind) {
            // Single-entity lookup: returns the first row's HabitatEspece, or null when the query
            // yields no rows. Rows after the first are never read.
            case 0: {
                AppDatabase_Impl db = this.dao.__db;
                Converters converters = this.dao.__converters;
                // Same query call as the list paths. This branch differs only in that its finally
                // releases the statement as well as closing the cursor.
                Cursor cursor = DbUtil.query(db, this.statement, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int siteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int sousTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sous_type");
                    int nomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nom");
                    int geometrieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geometrie");
                    int precisionGpsMIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precision_gps_m");
                    int essenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "essence");
                    int diametreCmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "diametre_cm");
                    int hauteurMIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hauteur_m");
                    int nbCavitesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nb_cavites");
                    int surfaceM2Index = CursorUtil.getColumnIndexOrThrow(cursor, "surface_m2");
                    int profondeurCmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profondeur_cm");
                    int permanenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permanence");
                    int longueurMIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longueur_m");
                    int attributsComplementairesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attributs_complementaires");
                    int potentialitesTaxoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "potentialites_taxo");
                    int cdHabRefIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_hab_ref");
                    int cdTypoRefIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_typo_ref");
                    int statutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statut");
                    int phaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phase");
                    int remarquesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
                    int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                    int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
                    int syncVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
                    int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
                    result = null;
                    // moveToFirst returns false on an empty result, which leaves result null. With
                    // 5 rows it moves to row 0 and the other 4 are ignored.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        String siteId = cursor.getString(siteIdIndex);
                        String type = cursor.getString(typeIndex);
                        String sousType = cursor.isNull(sousTypeIndex) ? null : cursor.getString(sousTypeIndex);
                        String nom = cursor.isNull(nomIndex) ? null : cursor.getString(nomIndex);
                        String geometrie = cursor.isNull(geometrieIndex) ? null : cursor.getString(geometrieIndex);
                        Integer precisionGpsM = cursor.isNull(precisionGpsMIndex) ? null : Integer.valueOf(cursor.getInt(precisionGpsMIndex));
                        String essence = cursor.isNull(essenceIndex) ? null : cursor.getString(essenceIndex);
                        Integer diametreCm = cursor.isNull(diametreCmIndex) ? null : Integer.valueOf(cursor.getInt(diametreCmIndex));
                        Double hauteurM = cursor.isNull(hauteurMIndex) ? null : Double.valueOf(cursor.getDouble(hauteurMIndex));
                        Integer nbCavites = cursor.isNull(nbCavitesIndex) ? null : Integer.valueOf(cursor.getInt(nbCavitesIndex));
                        Double surfaceM2 = cursor.isNull(surfaceM2Index) ? null : Double.valueOf(cursor.getDouble(surfaceM2Index));
                        Integer profondeurCm = cursor.isNull(profondeurCmIndex) ? null : Integer.valueOf(cursor.getInt(profondeurCmIndex));
                        String permanence = cursor.isNull(permanenceIndex) ? null : cursor.getString(permanenceIndex);
                        Double longueurM = cursor.isNull(longueurMIndex) ? null : Double.valueOf(cursor.getDouble(longueurMIndex));
                        String attributsComplementaires = cursor.isNull(attributsComplementairesIndex) ? null : cursor.getString(attributsComplementairesIndex);
                        String potentialitesTaxo = cursor.isNull(potentialitesTaxoIndex) ? null : cursor.getString(potentialitesTaxoIndex);
                        Integer cdHabRef = cursor.isNull(cdHabRefIndex) ? null : Integer.valueOf(cursor.getInt(cdHabRefIndex));
                        String cdTypoRef = cursor.isNull(cdTypoRefIndex) ? null : cursor.getString(cdTypoRefIndex);
                        String statut = cursor.getString(statutIndex);
                        String phase = cursor.isNull(phaseIndex) ? null : cursor.getString(phaseIndex);
                        String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
                        // Same rule for required timestamps as the list paths. An empty cursor
                        // gives null, but a first row with a null created_at or updated_at gives
                        // an exception, never a partly filled entity.
                        Instant createdAt = converters.stringToInstant(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                        if (createdAt != null) {
                            Instant updatedAt = converters.stringToInstant(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                            if (updatedAt != null) {
                                String createdBy = cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex);
                                String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                                result = new HabitatEspece(id, siteId, type, sousType, nom, geometrie, precisionGpsM, essence, diametreCm, hauteurM, nbCavites, surfaceM2, profondeurCm, permanence, longueurM, attributsComplementaires, potentialitesTaxo, cdHabRef, cdTypoRef, statut, phase, remarques, createdAt, updatedAt, createdBy, deviceId, cursor.getString(syncStatusIndex), cursor.getInt(syncVersionIndex), converters.stringToInstant(cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex)));
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                    }
                    // Returned inside the try, so the finally runs first: the cursor is closed and
                    // the statement released before the caller receives the entity or null.
                    return result;
                } finally {
                    cursor.close();
                    // Kind 0 is the only branch that gives the statement back at the end of
                    // call(). RoomSQLiteQuery.release returns it to Room's shared pool, so a
                    // kind-0 instance holds its statement only until its first call finishes.
                    // finalize() takes its default path for kind 0 and does not release it again.
                    this.statement.release();
                }
            }
            // The full species list written inline. It matches the two helpers column for column
            // and, like them, closes only the cursor, leaving the statement to finalize().
            case 1: {
                AppDatabase_Impl db = this.dao.__db;
                Converters converters = this.dao.__converters;
                Cursor cursor = DbUtil.query(db, this.statement, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int siteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int sousTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sous_type");
                    int nomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nom");
                    int geometrieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geometrie");
                    int precisionGpsMIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precision_gps_m");
                    int essenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "essence");
                    int diametreCmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "diametre_cm");
                    int hauteurMIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hauteur_m");
                    int nbCavitesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nb_cavites");
                    int surfaceM2Index = CursorUtil.getColumnIndexOrThrow(cursor, "surface_m2");
                    int profondeurCmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profondeur_cm");
                    int permanenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permanence");
                    int longueurMIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longueur_m");
                    int attributsComplementairesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attributs_complementaires");
                    int potentialitesTaxoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "potentialites_taxo");
                    int cdHabRefIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_hab_ref");
                    int cdTypoRefIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_typo_ref");
                    int statutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statut");
                    int phaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phase");
                    int remarquesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
                    int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                    int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
                    int syncVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
                    int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
                    // Unlike kind 0, an empty result here gives an empty list rather than null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String siteId = cursor.getString(siteIdIndex);
                        String type = cursor.getString(typeIndex);
                        String sousType = cursor.isNull(sousTypeIndex) ? null : cursor.getString(sousTypeIndex);
                        String nom = cursor.isNull(nomIndex) ? null : cursor.getString(nomIndex);
                        String geometrie = cursor.isNull(geometrieIndex) ? null : cursor.getString(geometrieIndex);
                        Integer precisionGpsM = cursor.isNull(precisionGpsMIndex) ? null : Integer.valueOf(cursor.getInt(precisionGpsMIndex));
                        String essence = cursor.isNull(essenceIndex) ? null : cursor.getString(essenceIndex);
                        Integer diametreCm = cursor.isNull(diametreCmIndex) ? null : Integer.valueOf(cursor.getInt(diametreCmIndex));
                        Double hauteurM = cursor.isNull(hauteurMIndex) ? null : Double.valueOf(cursor.getDouble(hauteurMIndex));
                        Integer nbCavites = cursor.isNull(nbCavitesIndex) ? null : Integer.valueOf(cursor.getInt(nbCavitesIndex));
                        Double surfaceM2 = cursor.isNull(surfaceM2Index) ? null : Double.valueOf(cursor.getDouble(surfaceM2Index));
                        Integer profondeurCm = cursor.isNull(profondeurCmIndex) ? null : Integer.valueOf(cursor.getInt(profondeurCmIndex));
                        String permanence = cursor.isNull(permanenceIndex) ? null : cursor.getString(permanenceIndex);
                        Double longueurM = cursor.isNull(longueurMIndex) ? null : Double.valueOf(cursor.getDouble(longueurMIndex));
                        String attributsComplementaires = cursor.isNull(attributsComplementairesIndex) ? null : cursor.getString(attributsComplementairesIndex);
                        String potentialitesTaxo = cursor.isNull(potentialitesTaxoIndex) ? null : cursor.getString(potentialitesTaxoIndex);
                        Integer cdHabRef = cursor.isNull(cdHabRefIndex) ? null : Integer.valueOf(cursor.getInt(cdHabRefIndex));
                        String cdTypoRef = cursor.isNull(cdTypoRefIndex) ? null : cursor.getString(cdTypoRefIndex);
                        String statut = cursor.getString(statutIndex);
                        String phase = cursor.isNull(phaseIndex) ? null : cursor.getString(phaseIndex);
                        String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
                        // Example: with rows A, B and C where B has a NULL updated_at, A is added,
                        // B throws at the updated_at check, and C is never read. The caller gets
                        // the exception, not the one-element list, and the finally still closes
                        // the cursor.
                        Instant createdAt = converters.stringToInstant(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                        if (createdAt != null) {
                            Instant updatedAt = converters.stringToInstant(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                            if (updatedAt != null) {
                                String createdBy = cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex);
                                String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                                arrayList.add(new HabitatEspece(id, siteId, type, sousType, nom, geometrie, precisionGpsM, essence, diametreCm, hauteurM, nbCavites, surfaceM2, profondeurCm, permanence, longueurM, attributsComplementaires, potentialitesTaxo, cdHabRef, cdTypoRef, statut, phase, remarques, createdAt, updatedAt, createdBy, deviceId, cursor.getString(syncStatusIndex), cursor.getInt(syncVersionIndex), converters.stringToInstant(cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex))));
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                    }
                    return arrayList;
                } finally {
                    // As in the helpers, only the cursor is closed here; finalize() releases the
                    // statement for kind 1.
                    cursor.close();
                }
            }
            // Kinds 2 and 3 delegate to the private helpers, which return the same list shape as
            // kind 1 and also leave the statement to finalize().
            case 2:
                return readEspeces();
            case 3:
                return readEspecesAlt();
            // Any kind other than 0 to 3 maps rows to HabitatVisite instead. finalize() releases
            // the statement for kind 4 only; kinds of 5 or more and negative kinds reach this
            // branch too but fall to super.finalize() there.
            default: {
                AppDatabase_Impl db = this.dao.__db;
                Converters converters = this.dao.__converters;
                Cursor cursor = DbUtil.query(db, this.statement, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // The visit columns differ from the species ones. A species query run through
                    // this branch therefore fails at the first absent name, such as habitat_id,
                    // before any row is read.
                    int habitatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "habitat_id");
                    int dateVisiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_visite");
                    int observateurIndex = CursorUtil.getColumnIndexOrThrow(cursor, "observateur");
                    int phaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phase");
                    int etatConstateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "etat_constate");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int menacesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "menaces");
                    int actionsRecommandeesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actions_recommandees");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
                    int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                    int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
                    int syncVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
                    int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
                    // Sized like the species lists; zero rows gives an empty list.
                    ArrayList arrayList2 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // date_visite is parsed to a LocalDate and tested before the timestamps. A
                        // row missing both date_visite and created_at therefore reports the
                        // LocalDate message from the else branch at the bottom.
                        LocalDate dateVisite = converters.stringToLocalDate(cursor.isNull(dateVisiteIndex) ? null : cursor.getString(dateVisiteIndex));
                        if (dateVisite != null) {
                            Instant createdAt = converters.stringToInstant(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            Instant updatedAt = converters.stringToInstant(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                            if (updatedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            // Apart from the three converted values, every field is read straight
                            // into the 16 constructor arguments in lookup order. id, habitat_id,
                            // etat_constate, sync_status and sync_version have no isNull test.
                            // Optional text columns become null when NULL, and deleted_at is
                            // converted without a null check.
                            arrayList2.add(new HabitatVisite(cursor.getString(idIndex), cursor.getString(habitatIdIndex), dateVisite, cursor.isNull(observateurIndex) ? null : cursor.getString(observateurIndex), cursor.isNull(phaseIndex) ? null : cursor.getString(phaseIndex), cursor.getString(etatConstateIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(menacesIndex) ? null : cursor.getString(menacesIndex), cursor.isNull(actionsRecommandeesIndex) ? null : cursor.getString(actionsRecommandeesIndex), createdAt, updatedAt, cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex), cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex), cursor.getString(syncStatusIndex), cursor.getInt(syncVersionIndex), converters.stringToInstant(cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex))));
                        } else {
                            // Thrown when date_visite converts to null. Like the Instant throws,
                            // it leaves the try, so the partial list is discarded and the cursor
                            // is still closed.
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                    }
                    return arrayList2;
                } finally {
                    // Closes only the cursor. For kind 4 the statement stays with this callable
                    // until finalize().
                    cursor.close();
                }
            }
        }
    }

    // The observed queries keep their statement until this callable is collected.
    @Override
    public void finalize() throws Throwable {
        // Mirrors the split in call(): kinds 1 to 4 release here because their call paths never
        // do, while kind 0 already released in call() and so takes the default path. The garbage
        // collector decides when finalization runs, so the release happens at an unspecified time
        // after the last reference is dropped.
        switch (this.kind) {
            case 1:
                this.statement.release();
                return;
            case 2:
                this.statement.release();
                return;
            case 3:
                this.statement.release();
                return;
            // Kind 4 uses the visit mapping from call()'s default branch. Only this exact value
            // gets a release here, not the other kinds that reach that same branch.
            case 4:
                this.statement.release();
                return;
            default:
                // Reached by kind 0 and by any kind outside 1 to 4; this path does not touch the
                // statement.
                super.finalize();
                return;
        }
    }
}
