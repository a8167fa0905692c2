/*
 * Runs one of several prepared reads against the DAO's database, chosen by kind, and returns
 * either an integer, a single MesureCompensatoire, or a list of them. Each read opens a cursor
 * with DbUtil.query, maps or inspects it, and closes it in a finally block, so the cursor is
 * closed even when a row throws. Every row-mapping path uses the same rules: text columns such as
 * id or statut are read directly, nullable columns go through an isNull check, and timestamps pass
 * through the DAO's Converters. The count and single-row paths release the RoomSQLiteQuery inside
 * call(), while the list paths leave that release to finalize().
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.jalvedex.app.data.local.converter.Converters;
import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.MesureCompensatoire;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import cursorutil.CursorUtil;
import dbutil.DbUtil;

/**
 * A Callable whose call() returns Object: an Integer for kinds 0 and 1, a MesureCompensatoire or
 * null for kind 3, and an ArrayList of records for kind 2 and for every other kind value.
 */
public final class MesureCompensatoireCallable implements Callable {
    // Selects which query this callable runs
    public final int kind;
    /**
     * The prepared query that call() runs. Its SQL and bound arguments are set by whoever builds
     * this callable, and kind decides whether call() or finalize() releases it.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies both the database handle (__db) and the Converters instance that turns stored
     * timestamp text into Instant values.
     */
    public final MesuresCompensatoiresDaoImpl dao;

    /**
     * Only stores the three values. No query runs until call().
     */
    public MesureCompensatoireCallable(MesuresCompensatoiresDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Maps at most the first row of the result to a MesureCompensatoire and returns null when the
     * query yields no rows. Later rows are ignored: a cursor holding rows A and B yields A only.
     */
    private Object querySingle() {
        // The dao is copied into a local once so that the database handle and the converters below
        // come from the same object.
        MesuresCompensatoiresDaoImpl dao = this.dao;
        AppDatabase_Impl db = dao.__db;
        Converters converters = dao.converters;
        RoomSQLiteQuery query = this.query;
        // The cursor is opened before the try, so the finally block runs only when there is a
        // cursor to close.
        Cursor cursor = DbUtil.query(db, query, false);
        Object result;
        try {
            // Column positions are looked up by name once, before moving to a row, so the mapping
            // does not depend on the column order of the SELECT.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int siteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
            int nomMesureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nom_mesure");
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int categorieErcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categorie_erc");
            int sousCategorieErcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sous_categorie_erc");
            int typeProcedureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_procedure");
            int refActeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_acte");
            int refEtudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_etude");
            int dateActeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_acte");
            int echeanceSuiviIndex = CursorUtil.getColumnIndexOrThrow(cursor, "echeance_suivi");
            int surfaceHaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "surface_ha");
            int lineairePrescritMIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lineaire_prescrit_m");
            int nbPointsPrescritsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nb_points_prescrits");
            int geometrieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geometrie");
            int communesInseeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "communes_insee");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int objectifsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "objectifs");
            int maitreOuvrageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maitre_ouvrage");
            int operateurSuiviIndex = CursorUtil.getColumnIndexOrThrow(cursor, "operateur_suivi");
            int dureeObligationAnneesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duree_obligation_annees");
            int statutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statut");
            int remarquesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int dateDebutObligationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_debut_obligation");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
            int syncVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
            int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            // Starts as null and is overwritten only when deleted_at holds a value, so a row with
            // no deletion time passes null to the converter.
            String deletedAtText = null;
            // Stays null when moveToFirst finds no row; this is how an empty result reaches the
            // caller.
            result = null;
            if (cursor.moveToFirst()) {
                // id and site_id are read without an isNull check, unlike most columns, so this
                // mapping treats them as always present. The same holds for statut, sync_status
                // and source below.
                String id = cursor.getString(idIndex);
                String siteId = cursor.getString(siteIdIndex);
                String nomMesure = cursor.isNull(nomMesureIndex) ? null : cursor.getString(nomMesureIndex);
                String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                String categorieErc = cursor.isNull(categorieErcIndex) ? null : cursor.getString(categorieErcIndex);
                String sousCategorieErc = cursor.isNull(sousCategorieErcIndex) ? null : cursor.getString(sousCategorieErcIndex);
                String typeProcedure = cursor.isNull(typeProcedureIndex) ? null : cursor.getString(typeProcedureIndex);
                String refActe = cursor.isNull(refActeIndex) ? null : cursor.getString(refActeIndex);
                String refEtude = cursor.isNull(refEtudeIndex) ? null : cursor.getString(refEtudeIndex);
                String dateActe = cursor.isNull(dateActeIndex) ? null : cursor.getString(dateActeIndex);
                String echeanceSuivi = cursor.isNull(echeanceSuiviIndex) ? null : cursor.getString(echeanceSuiviIndex);
                // Boxing only after the isNull check keeps SQL NULL apart from a stored zero: a
                // NULL surface_ha gives null, while a stored 0 gives 0.0.
                Double surfaceHa = cursor.isNull(surfaceHaIndex) ? null : Double.valueOf(cursor.getDouble(surfaceHaIndex));
                Double lineairePrescritM = cursor.isNull(lineairePrescritMIndex) ? null : Double.valueOf(cursor.getDouble(lineairePrescritMIndex));
                Integer nbPointsPrescrits = cursor.isNull(nbPointsPrescritsIndex) ? null : Integer.valueOf(cursor.getInt(nbPointsPrescritsIndex));
                String geometrie = cursor.isNull(geometrieIndex) ? null : cursor.getString(geometrieIndex);
                String communesInsee = cursor.isNull(communesInseeIndex) ? null : cursor.getString(communesInseeIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String objectifs = cursor.isNull(objectifsIndex) ? null : cursor.getString(objectifsIndex);
                String maitreOuvrage = cursor.isNull(maitreOuvrageIndex) ? null : cursor.getString(maitreOuvrageIndex);
                String operateurSuivi = cursor.isNull(operateurSuiviIndex) ? null : cursor.getString(operateurSuiviIndex);
                Integer dureeObligationAnnees = cursor.isNull(dureeObligationAnneesIndex) ? null : Integer.valueOf(cursor.getInt(dureeObligationAnneesIndex));
                // statut has no isNull guard, unlike its neighbours, so its value goes to the
                // record exactly as the cursor returns it.
                String statut = cursor.getString(statutIndex);
                String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String dateDebutObligation = cursor.isNull(dateDebutObligationIndex) ? null : cursor.getString(dateDebutObligationIndex);
                String createdAtText = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                // created_at is mandatory. If the converter yields null for its text, the read
                // stops with IllegalStateException instead of building a partial record.
                Instant createdAt = converters.stringToInstant(createdAtText);
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                // updated_at follows the same non-null rule as created_at. Here the read and the
                // conversion happen in one expression.
                Instant updatedAt = converters.stringToInstant(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String createdBy = cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex);
                String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                // sync_status and the source column further down are read without an isNull check,
                // like id.
                String syncStatus = cursor.getString(syncStatusIndex);
                // sync_version is a primitive int, so the record has no null form for it.
                int syncVersion = cursor.getInt(syncVersionIndex);
                if (!cursor.isNull(deletedAtIndex)) {
                    deletedAtText = cursor.getString(deletedAtIndex);
                }
                // Unlike created_at and updated_at, a null deletedAt is accepted and passed on to
                // the constructor.
                Instant deletedAt = converters.stringToInstant(deletedAtText);
                String source = cursor.getString(sourceIndex);
                // The argument order must match the MesureCompensatoire constructor exactly. Many
                // neighbouring arguments are Strings, so a swap here would still compile and put
                // values into the wrong fields.
                result = new MesureCompensatoire(id, siteId, nomMesure, code, categorieErc, sousCategorieErc, typeProcedure,
                        refActe, refEtude, dateActe, echeanceSuivi, surfaceHa, lineairePrescritM, nbPointsPrescrits, geometrie,
                        communesInsee, description, objectifs, maitreOuvrage, operateurSuivi, dureeObligationAnnees, statut,
                        remarques, type, dateDebutObligation, createdAt, updatedAt, createdBy, deviceId, syncStatus,
                        syncVersion, deletedAt, source);
            }
        } finally {
            // Both cleanups run even when mapping throws, for example on a null created_at.
            cursor.close();
            // For kind 3 the query is released here, because finalize() sends kind 3 straight to
            // the superclass.
            query.release();
        }
        return result;
    }

    /**
     * Dispatches on kind. Kinds 0 and 1 return one integer from the first column, kind 3 delegates
     * to querySingle, and kind 2 and every unmatched kind return a list of all rows.
     */
    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                {
                    // Only the database handle is needed here; the count branches never touch the
                    // converters.
                    AppDatabase_Impl db = this.dao.__db;
                    RoomSQLiteQuery query = this.query;
                    // This value is returned when the result has no rows, so an empty result gives
                    // 0 rather than null.
                    int count = 0;
                    Cursor cursor = DbUtil.query(db, query, false);
                    try {
                        // Only column 0 of the first row is read. A result whose first row holds 5
                        // returns 5, boxed as Integer because call() returns Object.
                        return cursor.moveToFirst() ? cursor.getInt(0) : count;
                    } finally {
                        // The count branches release the query right after reading, because
                        // finalize() does not handle kinds 0 and 1.
                        cursor.close();
                        query.release();
                    }
                }
            // Identical to kind 0; the two differ only in the query this callable was built with.
            case 1:
                {
                    AppDatabase_Impl db = this.dao.__db;
                    RoomSQLiteQuery query = this.query;
                    int count = 0;
                    Cursor cursor = DbUtil.query(db, query, false);
                    try {
                        // As in kind 0, any rows after the first and any columns after the first
                        // are ignored.
                        return cursor.moveToFirst() ? cursor.getInt(0) : count;
                    } finally {
                        cursor.close();
                        // Released here for the same reason as in kind 0.
                        query.release();
                    }
                }
            case 2:
                {
                    // Unlike the count branches, list mapping needs the DAO's converters for the
                    // three timestamp columns.
                    MesuresCompensatoiresDaoImpl dao = this.dao;
                    AppDatabase_Impl db = dao.__db;
                    Converters converters = dao.converters;
                    // In this branch only the cursor is closed below; this.query stays unreleased.
                    Cursor cursor = DbUtil.query(db, this.query, false);
                    ArrayList<MesureCompensatoire> list;
                    try {
                        // Indices are resolved once per call, before the loop, and reused for
                        // every row.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int siteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
                        int nomMesureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nom_mesure");
                        int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                        int categorieErcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categorie_erc");
                        int sousCategorieErcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sous_categorie_erc");
                        int typeProcedureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_procedure");
                        int refActeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_acte");
                        int refEtudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_etude");
                        int dateActeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_acte");
                        int echeanceSuiviIndex = CursorUtil.getColumnIndexOrThrow(cursor, "echeance_suivi");
                        int surfaceHaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "surface_ha");
                        int lineairePrescritMIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lineaire_prescrit_m");
                        int nbPointsPrescritsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nb_points_prescrits");
                        int geometrieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geometrie");
                        int communesInseeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "communes_insee");
                        int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        int objectifsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "objectifs");
                        int maitreOuvrageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maitre_ouvrage");
                        int operateurSuiviIndex = CursorUtil.getColumnIndexOrThrow(cursor, "operateur_suivi");
                        int dureeObligationAnneesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duree_obligation_annees");
                        int statutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statut");
                        int remarquesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int dateDebutObligationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_debut_obligation");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                        int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                        int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
                        int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                        int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
                        int syncVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
                        int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
                        int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                        // getCount() presizes the list to the number of rows. Three rows give
                        // capacity 3, and an empty result gives an empty list, never null.
                        list = new ArrayList<>(cursor.getCount());
                        // moveToNext from the cursor's starting position visits every row in
                        // order, beginning with the first.
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(idIndex);
                            // As in querySingle, id and site_id are taken without an isNull check.
                            String siteId = cursor.getString(siteIdIndex);
                            String nomMesure = cursor.isNull(nomMesureIndex) ? null : cursor.getString(nomMesureIndex);
                            String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                            String categorieErc = cursor.isNull(categorieErcIndex) ? null : cursor.getString(categorieErcIndex);
                            String sousCategorieErc = cursor.isNull(sousCategorieErcIndex) ? null : cursor.getString(sousCategorieErcIndex);
                            String typeProcedure = cursor.isNull(typeProcedureIndex) ? null : cursor.getString(typeProcedureIndex);
                            String refActe = cursor.isNull(refActeIndex) ? null : cursor.getString(refActeIndex);
                            String refEtude = cursor.isNull(refEtudeIndex) ? null : cursor.getString(refEtudeIndex);
                            String dateActe = cursor.isNull(dateActeIndex) ? null : cursor.getString(dateActeIndex);
                            String echeanceSuivi = cursor.isNull(echeanceSuiviIndex) ? null : cursor.getString(echeanceSuiviIndex);
                            Double surfaceHa = cursor.isNull(surfaceHaIndex) ? null : Double.valueOf(cursor.getDouble(surfaceHaIndex));
                            Double lineairePrescritM = cursor.isNull(lineairePrescritMIndex) ? null : Double.valueOf(cursor.getDouble(lineairePrescritMIndex));
                            Integer nbPointsPrescrits = cursor.isNull(nbPointsPrescritsIndex) ? null : Integer.valueOf(cursor.getInt(nbPointsPrescritsIndex));
                            String geometrie = cursor.isNull(geometrieIndex) ? null : cursor.getString(geometrieIndex);
                            String communesInsee = cursor.isNull(communesInseeIndex) ? null : cursor.getString(communesInseeIndex);
                            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                            String objectifs = cursor.isNull(objectifsIndex) ? null : cursor.getString(objectifsIndex);
                            String maitreOuvrage = cursor.isNull(maitreOuvrageIndex) ? null : cursor.getString(maitreOuvrageIndex);
                            String operateurSuivi = cursor.isNull(operateurSuiviIndex) ? null : cursor.getString(operateurSuiviIndex);
                            Integer dureeObligationAnnees = cursor.isNull(dureeObligationAnneesIndex) ? null : Integer.valueOf(cursor.getInt(dureeObligationAnneesIndex));
                            // statut is read unguarded here too, matching querySingle.
                            String statut = cursor.getString(statutIndex);
                            String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
                            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                            String dateDebutObligation = cursor.isNull(dateDebutObligationIndex) ? null : cursor.getString(dateDebutObligationIndex);
                            // If the converter yields null for a row's created_at, the whole list
                            // is abandoned: the rows mapped so far are dropped and the exception
                            // leaves through the finally that closes the cursor.
                            String createdAtText = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                            Instant createdAt = converters.stringToInstant(createdAtText);
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            String updatedAtText = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                            Instant updatedAt = converters.stringToInstant(updatedAtText);
                            if (updatedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            String createdBy = cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex);
                            String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                            // sync_status, sync_version and source are read without null handling,
                            // the same as in querySingle.
                            String syncStatus = cursor.getString(syncStatusIndex);
                            int syncVersion = cursor.getInt(syncVersionIndex);
                            // In this loop the deleted_at text is declared fresh for each row, so
                            // a value from one row cannot carry over into the next.
                            String deletedAtText = cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex);
                            Instant deletedAt = converters.stringToInstant(deletedAtText);
                            String source = cursor.getString(sourceIndex);
                            // Each row becomes one element, kept in cursor order.
                            list.add(new MesureCompensatoire(id, siteId, nomMesure, code, categorieErc, sousCategorieErc,
                                    typeProcedure, refActe, refEtude, dateActe, echeanceSuivi, surfaceHa, lineairePrescritM,
                                    nbPointsPrescrits, geometrie, communesInsee, description, objectifs, maitreOuvrage,
                                    operateurSuivi, dureeObligationAnnees, statut, remarques, type, dateDebutObligation,
                                    createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, deletedAt, source));
                        }
                    } finally {
                        // The cursor is closed both on success and when a row throws
                        // IllegalStateException.
                        cursor.close();
                    }
                    // Any thrown exception skips this return, so callers get either a complete
                    // list or an exception.
                    return list;
                }
            // Single-row reads use the same column rules as the list branches, but the code lives
            // in querySingle.
            case 3:
                return querySingle();
            // Reached for kind 4 and for any other value outside 0 to 3. The body matches kind 2
            // line for line.
            default:
                {
                    MesuresCompensatoiresDaoImpl dao = this.dao;
                    AppDatabase_Impl db = dao.__db;
                    Converters converters = dao.converters;
                    // As in kind 2, the query is not released here; finalize() releases it when
                    // kind is 4.
                    Cursor cursor = DbUtil.query(db, this.query, false);
                    ArrayList<MesureCompensatoire> list;
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int siteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
                        int nomMesureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nom_mesure");
                        int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                        int categorieErcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categorie_erc");
                        int sousCategorieErcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sous_categorie_erc");
                        int typeProcedureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_procedure");
                        int refActeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_acte");
                        int refEtudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_etude");
                        int dateActeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_acte");
                        int echeanceSuiviIndex = CursorUtil.getColumnIndexOrThrow(cursor, "echeance_suivi");
                        int surfaceHaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "surface_ha");
                        int lineairePrescritMIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lineaire_prescrit_m");
                        int nbPointsPrescritsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nb_points_prescrits");
                        int geometrieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geometrie");
                        int communesInseeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "communes_insee");
                        int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        int objectifsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "objectifs");
                        int maitreOuvrageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maitre_ouvrage");
                        int operateurSuiviIndex = CursorUtil.getColumnIndexOrThrow(cursor, "operateur_suivi");
                        int dureeObligationAnneesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duree_obligation_annees");
                        int statutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statut");
                        int remarquesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int dateDebutObligationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_debut_obligation");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                        int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                        int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
                        int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                        int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
                        int syncVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
                        int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
                        int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                        list = new ArrayList<>(cursor.getCount());
                        // Rows are mapped exactly as in kind 2. A change to column handling has to
                        // be made in querySingle, in kind 2 and here.
                        while (cursor.moveToNext()) {
                            // id and site_id are again read without null checks.
                            String id = cursor.getString(idIndex);
                            String siteId = cursor.getString(siteIdIndex);
                            String nomMesure = cursor.isNull(nomMesureIndex) ? null : cursor.getString(nomMesureIndex);
                            String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                            String categorieErc = cursor.isNull(categorieErcIndex) ? null : cursor.getString(categorieErcIndex);
                            String sousCategorieErc = cursor.isNull(sousCategorieErcIndex) ? null : cursor.getString(sousCategorieErcIndex);
                            String typeProcedure = cursor.isNull(typeProcedureIndex) ? null : cursor.getString(typeProcedureIndex);
                            String refActe = cursor.isNull(refActeIndex) ? null : cursor.getString(refActeIndex);
                            String refEtude = cursor.isNull(refEtudeIndex) ? null : cursor.getString(refEtudeIndex);
                            String dateActe = cursor.isNull(dateActeIndex) ? null : cursor.getString(dateActeIndex);
                            String echeanceSuivi = cursor.isNull(echeanceSuiviIndex) ? null : cursor.getString(echeanceSuiviIndex);
                            Double surfaceHa = cursor.isNull(surfaceHaIndex) ? null : Double.valueOf(cursor.getDouble(surfaceHaIndex));
                            Double lineairePrescritM = cursor.isNull(lineairePrescritMIndex) ? null : Double.valueOf(cursor.getDouble(lineairePrescritMIndex));
                            Integer nbPointsPrescrits = cursor.isNull(nbPointsPrescritsIndex) ? null : Integer.valueOf(cursor.getInt(nbPointsPrescritsIndex));
                            String geometrie = cursor.isNull(geometrieIndex) ? null : cursor.getString(geometrieIndex);
                            String communesInsee = cursor.isNull(communesInseeIndex) ? null : cursor.getString(communesInseeIndex);
                            String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                            String objectifs = cursor.isNull(objectifsIndex) ? null : cursor.getString(objectifsIndex);
                            String maitreOuvrage = cursor.isNull(maitreOuvrageIndex) ? null : cursor.getString(maitreOuvrageIndex);
                            String operateurSuivi = cursor.isNull(operateurSuiviIndex) ? null : cursor.getString(operateurSuiviIndex);
                            Integer dureeObligationAnnees = cursor.isNull(dureeObligationAnneesIndex) ? null : Integer.valueOf(cursor.getInt(dureeObligationAnneesIndex));
                            String statut = cursor.getString(statutIndex);
                            String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
                            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                            String dateDebutObligation = cursor.isNull(dateDebutObligationIndex) ? null : cursor.getString(dateDebutObligationIndex);
                            String createdAtText = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                            Instant createdAt = converters.stringToInstant(createdAtText);
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            // The same non-null rule for updated_at applies as in the other
                            // mapping paths.
                            String updatedAtText = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                            Instant updatedAt = converters.stringToInstant(updatedAtText);
                            if (updatedAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                            }
                            String createdBy = cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex);
                            String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                            String syncStatus = cursor.getString(syncStatusIndex);
                            int syncVersion = cursor.getInt(syncVersionIndex);
                            String deletedAtText = cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex);
                            Instant deletedAt = converters.stringToInstant(deletedAtText);
                            // source is the last constructor argument and is read unguarded, as
                            // elsewhere.
                            String source = cursor.getString(sourceIndex);
                            list.add(new MesureCompensatoire(id, siteId, nomMesure, code, categorieErc, sousCategorieErc,
                                    typeProcedure, refActe, refEtude, dateActe, echeanceSuivi, surfaceHa, lineairePrescritM,
                                    nbPointsPrescrits, geometrie, communesInsee, description, objectifs, maitreOuvrage,
                                    operateurSuivi, dureeObligationAnnees, statut, remarques, type, dateDebutObligation,
                                    createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, deletedAt, source));
                        }
                    } finally {
                        cursor.close();
                    }
                    // An empty result reaches the caller as an empty list.
                    return list;
                }
        }
    }

    // The list queries (kinds 2 and 4) are re-run, so their query is only released here
    @Override
    public void finalize() throws Throwable {
        // Only kinds 2 and 4 release the query here. Kinds 0, 1 and 3 already released it in
        // call(), so they go to the superclass finalize.
        switch (kind) {
            case 2:
                query.release();
                return;
            case 4:
                query.release();
                return;
            default:
                // Object.finalize does nothing, so for these kinds nothing more is released when
                // the object is collected.
                super.finalize();
                return;
        }
    }
}
