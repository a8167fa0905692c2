/*
 * Runs one prepared Room query against the app database on whatever thread invokes call, and turns
 * the cursor into a result whose shape depends on the integer kind fixed at construction. Kinds 0,
 * 1 and 2 yield an Integer taken from the first column of the first row. Kind 3 yields a single
 * Observation or null, and kinds 4 to 7 plus any other value yield an ArrayList of Observation
 * built from the same 43 named columns. The dao lends its database handle and the converters used
 * for timestamp text. Once a cursor is obtained it is closed inside call, while the kind also
 * decides whether the statement is released there or left for finalize.
 */
package habitat.query;

import android.database.Cursor;

import com.jalvedex.app.data.local.converter.Converters;
import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.Observation;

import cursorutil.CursorUtil;
import dbutil.DbUtil;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call returns Object and a caller has to cast the result to
 * Integer, Observation or ArrayList according to the kind it passed in. All three fields are final
 * and assigned only in the constructor, so one instance always runs the same query through the
 * same branch.
 */
public final class ObservationQuery2 implements Callable {
    /**
     * Selects the branch in both call and finalize. Values 0 to 7 have their own branches in call,
     * and any other value falls to the default list mapping. Only 0, 1 and 5 release the statement
     * in finalize.
     */
    public final int kind;
    /**
     * Source of the database handle (__db) and of the Converters instance applied to created_at,
     * updated_at and deleted_at; both are read from the dao on each invocation rather than copied
     * into this object.
     */
    public final ObservationDaoImpl dao;
    /**
     * Prepared query whose result columns the mappers look up by name and the count branches read
     * by position. The same instance is used by call to run the query and by finalize for kinds 0,
     * 1 and 5, so it is shared between the two methods.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    /**
     * Stores the three arguments as given with no checks. A kind outside 0 to 7 is accepted and
     * later handled by the default branch of call, and finalize then only calls super.finalize for
     * it.
     */
    public ObservationQuery2(ObservationDaoImpl dao, androidx.room.RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Used for kind 3: maps at most one row into an Observation and returns null when the result
     * is empty, releasing the statement before returning either way. The per-column mapping here
     * is the one repeated by every list mapper below.
     */
    private final Object loadFirstObservation() {
        ObservationDaoImpl observationDaoImpl = this.dao;
        // __db is the database the query runs against; every branch of call takes it from the dao
        // the same way.
        AppDatabase_Impl database = observationDaoImpl.__db;
        // Converters is needed only for the three timestamp columns; every other column is read
        // straight from the cursor with getString, getInt or getDouble.
        Converters converters = observationDaoImpl.converters;
        androidx.room.RoomSQLiteQuery statement = this.statement;
        // The cursor is opened before the try block, so if the query itself throws there is no
        // cursor to close and the finally block, which also releases the statement, does not run.
        Cursor cursor = DbUtil.query(database, statement, false);
        try {
            // Every column position is resolved once by name before any row is read, so the
            // query's SELECT may list the 43 columns in any order; each later read uses these
            // stored positions.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
            int cdNomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_nom");
            int taxonLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taxon_label");
            int typeSituIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_situ");
            int absenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absence");
            int geometrieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geometrie");
            int effectifIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effectif");
            int effectifClasseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effectif_classe");
            int denombrementMinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "denombrement_min");
            int denombrementMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "denombrement_max");
            int objetDenombrementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "objet_denombrement");
            int typeDenombrementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_denombrement");
            int stadeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stade");
            int sexeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sexe");
            int comportementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comportement");
            int methodeDetectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "methode_detection");
            int determinateurIndex = CursorUtil.getColumnIndexOrThrow(cursor, "determinateur");
            int heureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heure");
            int statutBiologiqueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statut_biologique");
            int statutObservationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statut_observation");
            int natureDonneeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nature_donnee");
            int preuveExistenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preuve_existence");
            int precisionGeometrieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precision_geometrie");
            int dsPubliqueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ds_publique");
            int identifiantOrigineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifiant_origine");
            int codeAtlasIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code_atlas");
            int scoreIpaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score_ipa");
            int stadeOdonateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stade_odonate");
            int autochtonieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autochtonie");
            int dansCubeSterfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dans_cube_sterf");
            int sectionBranedorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "section_branedor_id");
            int plaqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plaque_id");
            int sensibiliteDiffusionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sensibilite_diffusion");
            int donneesComplementairesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "donnees_complementaires");
            int remarquesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
            int syncVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
            int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            // Stays null unless a first row exists, which is how an empty result becomes a null
            // return.
            Observation observation = null;
            // moveToFirst positions on the first row only. With three matching rows, the first is
            // mapped and the other two are never visited, so any ordering that decides which row
            // wins must come from the query itself.
            if (cursor.moveToFirst()) {
                // id and session_id are read with getString directly, without the isNull guard
                // used for most other text columns, so their value for a stored NULL is whatever
                // the cursor's getString gives.
                String id = cursor.getString(idIndex);
                String sessionId = cursor.getString(sessionIdIndex);
                // Nullable integer columns check isNull first because a primitive int from getInt
                // cannot represent NULL. A stored NULL gives null and a stored 42 gives Integer
                // 42.
                Integer cdNom = cursor.isNull(cdNomIndex) ? null : Integer.valueOf(cursor.getInt(cdNomIndex));
                // Optional text columns use the same isNull guard, so a NULL stays null in the
                // Observation.
                String taxonLabel = cursor.isNull(taxonLabelIndex) ? null : cursor.getString(taxonLabelIndex);
                String typeSitu = cursor.isNull(typeSituIndex) ? null : cursor.getString(typeSituIndex);
                // absence is a non-null flag stored as an integer: 0 maps to false and any other
                // value, for example 1 or 2, maps to true. There is no isNull check on this
                // column.
                boolean absence = cursor.getInt(absenceIndex) != 0;
                String geometrie = cursor.isNull(geometrieIndex) ? null : cursor.getString(geometrieIndex);
                Integer effectif = cursor.isNull(effectifIndex) ? null : Integer.valueOf(cursor.getInt(effectifIndex));
                String effectifClasse = cursor.isNull(effectifClasseIndex) ? null : cursor.getString(effectifClasseIndex);
                Integer denombrementMin = cursor.isNull(denombrementMinIndex) ? null : Integer.valueOf(cursor.getInt(denombrementMinIndex));
                Integer denombrementMax = cursor.isNull(denombrementMaxIndex) ? null : Integer.valueOf(cursor.getInt(denombrementMaxIndex));
                String objetDenombrement = cursor.isNull(objetDenombrementIndex) ? null : cursor.getString(objetDenombrementIndex);
                String typeDenombrement = cursor.isNull(typeDenombrementIndex) ? null : cursor.getString(typeDenombrementIndex);
                String stade = cursor.isNull(stadeIndex) ? null : cursor.getString(stadeIndex);
                String sexe = cursor.isNull(sexeIndex) ? null : cursor.getString(sexeIndex);
                String comportement = cursor.isNull(comportementIndex) ? null : cursor.getString(comportementIndex);
                String methodeDetection = cursor.isNull(methodeDetectionIndex) ? null : cursor.getString(methodeDetectionIndex);
                String determinateur = cursor.isNull(determinateurIndex) ? null : cursor.getString(determinateurIndex);
                String heure = cursor.isNull(heureIndex) ? null : cursor.getString(heureIndex);
                String statutBiologique = cursor.isNull(statutBiologiqueIndex) ? null : cursor.getString(statutBiologiqueIndex);
                String statutObservation = cursor.isNull(statutObservationIndex) ? null : cursor.getString(statutObservationIndex);
                String natureDonnee = cursor.isNull(natureDonneeIndex) ? null : cursor.getString(natureDonneeIndex);
                String preuveExistence = cursor.isNull(preuveExistenceIndex) ? null : cursor.getString(preuveExistenceIndex);
                Integer precisionGeometrie = cursor.isNull(precisionGeometrieIndex) ? null : Integer.valueOf(cursor.getInt(precisionGeometrieIndex));
                String dsPublique = cursor.isNull(dsPubliqueIndex) ? null : cursor.getString(dsPubliqueIndex);
                String identifiantOrigine = cursor.isNull(identifiantOrigineIndex) ? null : cursor.getString(identifiantOrigineIndex);
                Integer codeAtlas = cursor.isNull(codeAtlasIndex) ? null : Integer.valueOf(cursor.getInt(codeAtlasIndex));
                // score_ipa is the only column read as a double, boxed so that NULL stays null; a
                // stored 3.5 gives Double 3.5.
                Double scoreIpa = cursor.isNull(scoreIpaIndex) ? null : Double.valueOf(cursor.getDouble(scoreIpaIndex));
                String stadeOdonate = cursor.isNull(stadeOdonateIndex) ? null : cursor.getString(stadeOdonateIndex);
                String autochtonie = cursor.isNull(autochtonieIndex) ? null : cursor.getString(autochtonieIndex);
                // dans_cube_sterf is a three-state flag: NULL gives null, 0 gives FALSE and any
                // nonzero integer gives TRUE. This differs from absence, which has no null state.
                Boolean dansCubeSterf = cursor.isNull(dansCubeSterfIndex) ? null : Boolean.valueOf(cursor.getInt(dansCubeSterfIndex) != 0);
                String sectionBranedorId = cursor.isNull(sectionBranedorIdIndex) ? null : cursor.getString(sectionBranedorIdIndex);
                String plaqueId = cursor.isNull(plaqueIdIndex) ? null : cursor.getString(plaqueIdIndex);
                String sensibiliteDiffusion = cursor.isNull(sensibiliteDiffusionIndex) ? null : cursor.getString(sensibiliteDiffusionIndex);
                String donneesComplementaires = cursor.isNull(donneesComplementairesIndex) ? null : cursor.getString(donneesComplementairesIndex);
                String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
                // The raw text, or null for a NULL column, goes through stringToInstant. Whenever
                // the converter returns null, the row is rejected with an IllegalStateException,
                // and that ends the method after the finally block runs.
                Instant createdAt = converters.stringToInstant(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                // updated_at follows the same non-null rule, checked after created_at, so a row
                // failing both throws at the created_at check.
                Instant updatedAt = converters.stringToInstant(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                // Arguments are positional and must stay in the Observation constructor's order.
                // created_by and device_id are guarded inline, and sync_status and sync_version
                // are read directly with no isNull check. deleted_at passes through the converter
                // with no null check afterwards, so a null result there becomes a null deletedAt.
                observation = new Observation(id, sessionId, cdNom, taxonLabel, typeSitu, absence, geometrie, effectif, effectifClasse, denombrementMin, denombrementMax, objetDenombrement, typeDenombrement, stade, sexe, comportement, methodeDetection, determinateur, heure, statutBiologique, statutObservation, natureDonnee, preuveExistence, precisionGeometrie, dsPublique, identifiantOrigine, codeAtlas, scoreIpa, stadeOdonate, autochtonie, dansCubeSterf, sectionBranedorId, plaqueId, sensibiliteDiffusion, donneesComplementaires, remarques, createdAt, updatedAt, cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex), cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex), cursor.getString(syncStatusIndex), cursor.getInt(syncVersionIndex), converters.stringToInstant(cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex)));
            }
            // Returns the mapped row or null; the finally block still closes the cursor and
            // releases the statement after this value is computed.
            return observation;
        } finally {
            // Runs on success and on any exception from index lookup, row reads, conversion or the
            // null checks. The cursor is closed before the statement it came from is released.
            cursor.close();
            // Kind 3 releases here, so finalize takes its default branch for this kind and does
            // not touch the statement.
            statement.release();
        }
    }

    /**
     * Used for kind 4: maps every row of the result into a list in cursor order, then closes the
     * cursor and releases the statement in the finally block. The row mapping matches
     * loadFirstObservation column for column; only the iteration and the returned container
     * differ.
     */
    private final Object loadObservationsWithRelease() {
        ObservationDaoImpl observationDaoImpl = this.dao;
        AppDatabase_Impl database = observationDaoImpl.__db;
        Converters converters = observationDaoImpl.converters;
        // The statement is kept in a local so the finally block releases the same object the query
        // ran with.
        androidx.room.RoomSQLiteQuery statement = this.statement;
        Cursor cursor = DbUtil.query(database, statement, false);
        try {
            // Positions are resolved before the loop, so the 43 name lookups happen once per call
            // instead of once per row.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
            int cdNomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_nom");
            int taxonLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taxon_label");
            int typeSituIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_situ");
            int absenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absence");
            int geometrieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geometrie");
            int effectifIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effectif");
            int effectifClasseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effectif_classe");
            int denombrementMinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "denombrement_min");
            int denombrementMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "denombrement_max");
            int objetDenombrementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "objet_denombrement");
            int typeDenombrementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_denombrement");
            int stadeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stade");
            int sexeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sexe");
            int comportementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comportement");
            int methodeDetectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "methode_detection");
            int determinateurIndex = CursorUtil.getColumnIndexOrThrow(cursor, "determinateur");
            int heureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heure");
            int statutBiologiqueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statut_biologique");
            int statutObservationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statut_observation");
            int natureDonneeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nature_donnee");
            int preuveExistenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preuve_existence");
            int precisionGeometrieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precision_geometrie");
            int dsPubliqueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ds_publique");
            int identifiantOrigineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifiant_origine");
            int codeAtlasIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code_atlas");
            int scoreIpaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score_ipa");
            int stadeOdonateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stade_odonate");
            int autochtonieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autochtonie");
            int dansCubeSterfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dans_cube_sterf");
            int sectionBranedorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "section_branedor_id");
            int plaqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plaque_id");
            int sensibiliteDiffusionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sensibilite_diffusion");
            int donneesComplementairesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "donnees_complementaires");
            int remarquesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
            int syncVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
            int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            // Capacity comes from getCount so the list need not regrow while filling. For 25 rows
            // it is sized 25, and for an empty result it starts at 0 and stays empty.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // A new cursor sits before the first row, so moveToNext visits row one first and
            // returns false after the last. An empty result skips the body entirely.
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String sessionId = cursor.getString(sessionIdIndex);
                Integer cdNom = cursor.isNull(cdNomIndex) ? null : Integer.valueOf(cursor.getInt(cdNomIndex));
                String taxonLabel = cursor.isNull(taxonLabelIndex) ? null : cursor.getString(taxonLabelIndex);
                String typeSitu = cursor.isNull(typeSituIndex) ? null : cursor.getString(typeSituIndex);
                // Same integer-to-boolean rule as in loadFirstObservation: 0 is false and any
                // other stored integer is true.
                boolean absence = cursor.getInt(absenceIndex) != 0;
                String geometrie = cursor.isNull(geometrieIndex) ? null : cursor.getString(geometrieIndex);
                Integer effectif = cursor.isNull(effectifIndex) ? null : Integer.valueOf(cursor.getInt(effectifIndex));
                String effectifClasse = cursor.isNull(effectifClasseIndex) ? null : cursor.getString(effectifClasseIndex);
                Integer denombrementMin = cursor.isNull(denombrementMinIndex) ? null : Integer.valueOf(cursor.getInt(denombrementMinIndex));
                Integer denombrementMax = cursor.isNull(denombrementMaxIndex) ? null : Integer.valueOf(cursor.getInt(denombrementMaxIndex));
                String objetDenombrement = cursor.isNull(objetDenombrementIndex) ? null : cursor.getString(objetDenombrementIndex);
                String typeDenombrement = cursor.isNull(typeDenombrementIndex) ? null : cursor.getString(typeDenombrementIndex);
                String stade = cursor.isNull(stadeIndex) ? null : cursor.getString(stadeIndex);
                String sexe = cursor.isNull(sexeIndex) ? null : cursor.getString(sexeIndex);
                String comportement = cursor.isNull(comportementIndex) ? null : cursor.getString(comportementIndex);
                String methodeDetection = cursor.isNull(methodeDetectionIndex) ? null : cursor.getString(methodeDetectionIndex);
                String determinateur = cursor.isNull(determinateurIndex) ? null : cursor.getString(determinateurIndex);
                String heure = cursor.isNull(heureIndex) ? null : cursor.getString(heureIndex);
                String statutBiologique = cursor.isNull(statutBiologiqueIndex) ? null : cursor.getString(statutBiologiqueIndex);
                String statutObservation = cursor.isNull(statutObservationIndex) ? null : cursor.getString(statutObservationIndex);
                String natureDonnee = cursor.isNull(natureDonneeIndex) ? null : cursor.getString(natureDonneeIndex);
                String preuveExistence = cursor.isNull(preuveExistenceIndex) ? null : cursor.getString(preuveExistenceIndex);
                Integer precisionGeometrie = cursor.isNull(precisionGeometrieIndex) ? null : Integer.valueOf(cursor.getInt(precisionGeometrieIndex));
                String dsPublique = cursor.isNull(dsPubliqueIndex) ? null : cursor.getString(dsPubliqueIndex);
                String identifiantOrigine = cursor.isNull(identifiantOrigineIndex) ? null : cursor.getString(identifiantOrigineIndex);
                Integer codeAtlas = cursor.isNull(codeAtlasIndex) ? null : Integer.valueOf(cursor.getInt(codeAtlasIndex));
                Double scoreIpa = cursor.isNull(scoreIpaIndex) ? null : Double.valueOf(cursor.getDouble(scoreIpaIndex));
                String stadeOdonate = cursor.isNull(stadeOdonateIndex) ? null : cursor.getString(stadeOdonateIndex);
                String autochtonie = cursor.isNull(autochtonieIndex) ? null : cursor.getString(autochtonieIndex);
                // A NULL here stays null in the Observation, so code reading this field has three
                // cases to handle.
                Boolean dansCubeSterf = cursor.isNull(dansCubeSterfIndex) ? null : Boolean.valueOf(cursor.getInt(dansCubeSterfIndex) != 0);
                String sectionBranedorId = cursor.isNull(sectionBranedorIdIndex) ? null : cursor.getString(sectionBranedorIdIndex);
                String plaqueId = cursor.isNull(plaqueIdIndex) ? null : cursor.getString(plaqueIdIndex);
                String sensibiliteDiffusion = cursor.isNull(sensibiliteDiffusionIndex) ? null : cursor.getString(sensibiliteDiffusionIndex);
                String donneesComplementaires = cursor.isNull(donneesComplementairesIndex) ? null : cursor.getString(donneesComplementairesIndex);
                String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
                // A null Instant for created_at aborts the whole list, not just the row. Rows
                // already added are discarded with the list when the exception propagates.
                Instant createdAt = converters.stringToInstant(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                Instant updatedAt = converters.stringToInstant(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                // Each Observation is appended in the order the cursor yields rows, so list index
                // i holds the i-th result row.
                arrayList.add(new Observation(id, sessionId, cdNom, taxonLabel, typeSitu, absence, geometrie, effectif, effectifClasse, denombrementMin, denombrementMax, objetDenombrement, typeDenombrement, stade, sexe, comportement, methodeDetection, determinateur, heure, statutBiologique, statutObservation, natureDonnee, preuveExistence, precisionGeometrie, dsPublique, identifiantOrigine, codeAtlas, scoreIpa, stadeOdonate, autochtonie, dansCubeSterf, sectionBranedorId, plaqueId, sensibiliteDiffusion, donneesComplementaires, remarques, createdAt, updatedAt, cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex), cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex), cursor.getString(syncStatusIndex), cursor.getInt(syncVersionIndex), converters.stringToInstant(cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex))));
            }
            // The list is returned only after all rows have mapped; the finally block then closes
            // the cursor and releases the statement.
            return arrayList;
        } finally {
            cursor.close();
            // Kind 4 releases here, and finalize's default branch does not release again for it.
            statement.release();
        }
    }

    /**
     * Used for kind 5: the same list mapping as loadObservationsWithRelease, except that the
     * finally block only closes the cursor. The statement stays unreleased when call returns, and
     * it is released by finalize, which has an explicit case for kind 5.
     */
    private final Object loadObservationsNoRelease() {
        ObservationDaoImpl observationDaoImpl = this.dao;
        AppDatabase_Impl database = observationDaoImpl.__db;
        Converters converters = observationDaoImpl.converters;
        // Reads this.statement directly without a local, since nothing in this method touches the
        // statement after the query runs.
        Cursor cursor = DbUtil.query(database, this.statement, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
            int cdNomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_nom");
            int taxonLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taxon_label");
            int typeSituIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_situ");
            int absenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absence");
            int geometrieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geometrie");
            int effectifIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effectif");
            int effectifClasseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effectif_classe");
            int denombrementMinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "denombrement_min");
            int denombrementMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "denombrement_max");
            int objetDenombrementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "objet_denombrement");
            int typeDenombrementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_denombrement");
            int stadeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stade");
            int sexeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sexe");
            int comportementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comportement");
            int methodeDetectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "methode_detection");
            int determinateurIndex = CursorUtil.getColumnIndexOrThrow(cursor, "determinateur");
            int heureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heure");
            int statutBiologiqueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statut_biologique");
            int statutObservationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statut_observation");
            int natureDonneeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nature_donnee");
            int preuveExistenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preuve_existence");
            int precisionGeometrieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precision_geometrie");
            int dsPubliqueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ds_publique");
            int identifiantOrigineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifiant_origine");
            int codeAtlasIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code_atlas");
            int scoreIpaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score_ipa");
            int stadeOdonateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stade_odonate");
            int autochtonieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autochtonie");
            int dansCubeSterfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dans_cube_sterf");
            int sectionBranedorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "section_branedor_id");
            int plaqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plaque_id");
            int sensibiliteDiffusionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sensibilite_diffusion");
            int donneesComplementairesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "donnees_complementaires");
            int remarquesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
            int syncVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
            int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The loop ends when moveToNext returns false. A failure in any row leaves the loop
            // through the exception, and the partly filled list is dropped.
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String sessionId = cursor.getString(sessionIdIndex);
                Integer cdNom = cursor.isNull(cdNomIndex) ? null : Integer.valueOf(cursor.getInt(cdNomIndex));
                String taxonLabel = cursor.isNull(taxonLabelIndex) ? null : cursor.getString(taxonLabelIndex);
                String typeSitu = cursor.isNull(typeSituIndex) ? null : cursor.getString(typeSituIndex);
                boolean absence = cursor.getInt(absenceIndex) != 0;
                String geometrie = cursor.isNull(geometrieIndex) ? null : cursor.getString(geometrieIndex);
                Integer effectif = cursor.isNull(effectifIndex) ? null : Integer.valueOf(cursor.getInt(effectifIndex));
                String effectifClasse = cursor.isNull(effectifClasseIndex) ? null : cursor.getString(effectifClasseIndex);
                Integer denombrementMin = cursor.isNull(denombrementMinIndex) ? null : Integer.valueOf(cursor.getInt(denombrementMinIndex));
                Integer denombrementMax = cursor.isNull(denombrementMaxIndex) ? null : Integer.valueOf(cursor.getInt(denombrementMaxIndex));
                String objetDenombrement = cursor.isNull(objetDenombrementIndex) ? null : cursor.getString(objetDenombrementIndex);
                String typeDenombrement = cursor.isNull(typeDenombrementIndex) ? null : cursor.getString(typeDenombrementIndex);
                String stade = cursor.isNull(stadeIndex) ? null : cursor.getString(stadeIndex);
                String sexe = cursor.isNull(sexeIndex) ? null : cursor.getString(sexeIndex);
                String comportement = cursor.isNull(comportementIndex) ? null : cursor.getString(comportementIndex);
                String methodeDetection = cursor.isNull(methodeDetectionIndex) ? null : cursor.getString(methodeDetectionIndex);
                String determinateur = cursor.isNull(determinateurIndex) ? null : cursor.getString(determinateurIndex);
                String heure = cursor.isNull(heureIndex) ? null : cursor.getString(heureIndex);
                String statutBiologique = cursor.isNull(statutBiologiqueIndex) ? null : cursor.getString(statutBiologiqueIndex);
                String statutObservation = cursor.isNull(statutObservationIndex) ? null : cursor.getString(statutObservationIndex);
                String natureDonnee = cursor.isNull(natureDonneeIndex) ? null : cursor.getString(natureDonneeIndex);
                String preuveExistence = cursor.isNull(preuveExistenceIndex) ? null : cursor.getString(preuveExistenceIndex);
                Integer precisionGeometrie = cursor.isNull(precisionGeometrieIndex) ? null : Integer.valueOf(cursor.getInt(precisionGeometrieIndex));
                String dsPublique = cursor.isNull(dsPubliqueIndex) ? null : cursor.getString(dsPubliqueIndex);
                String identifiantOrigine = cursor.isNull(identifiantOrigineIndex) ? null : cursor.getString(identifiantOrigineIndex);
                Integer codeAtlas = cursor.isNull(codeAtlasIndex) ? null : Integer.valueOf(cursor.getInt(codeAtlasIndex));
                Double scoreIpa = cursor.isNull(scoreIpaIndex) ? null : Double.valueOf(cursor.getDouble(scoreIpaIndex));
                String stadeOdonate = cursor.isNull(stadeOdonateIndex) ? null : cursor.getString(stadeOdonateIndex);
                String autochtonie = cursor.isNull(autochtonieIndex) ? null : cursor.getString(autochtonieIndex);
                Boolean dansCubeSterf = cursor.isNull(dansCubeSterfIndex) ? null : Boolean.valueOf(cursor.getInt(dansCubeSterfIndex) != 0);
                String sectionBranedorId = cursor.isNull(sectionBranedorIdIndex) ? null : cursor.getString(sectionBranedorIdIndex);
                String plaqueId = cursor.isNull(plaqueIdIndex) ? null : cursor.getString(plaqueIdIndex);
                String sensibiliteDiffusion = cursor.isNull(sensibiliteDiffusionIndex) ? null : cursor.getString(sensibiliteDiffusionIndex);
                String donneesComplementaires = cursor.isNull(donneesComplementairesIndex) ? null : cursor.getString(donneesComplementairesIndex);
                String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
                // Both timestamp checks apply here too. A row whose created_at converts to null
                // ends the call with an IllegalStateException, while the statement is still left
                // for finalize.
                Instant createdAt = converters.stringToInstant(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                Instant updatedAt = converters.stringToInstant(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                // Same positional constructor call as in the other mappers; any column added to
                // the query has to be added here in the matching position as well.
                arrayList.add(new Observation(id, sessionId, cdNom, taxonLabel, typeSitu, absence, geometrie, effectif, effectifClasse, denombrementMin, denombrementMax, objetDenombrement, typeDenombrement, stade, sexe, comportement, methodeDetection, determinateur, heure, statutBiologique, statutObservation, natureDonnee, preuveExistence, precisionGeometrie, dsPublique, identifiantOrigine, codeAtlas, scoreIpa, stadeOdonate, autochtonie, dansCubeSterf, sectionBranedorId, plaqueId, sensibiliteDiffusion, donneesComplementaires, remarques, createdAt, updatedAt, cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex), cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex), cursor.getString(syncStatusIndex), cursor.getInt(syncVersionIndex), converters.stringToInstant(cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex))));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here; the other mappers' finally blocks also call release.
            cursor.close();
        }
    }

    /**
     * Used for kind 6: identical in mapping and cleanup to loadObservationsWithRelease. It closes
     * the cursor and releases the statement after the rows are read or after an exception is
     * thrown.
     */
    private final Object loadObservationsReleasing() {
        ObservationDaoImpl observationDaoImpl = this.dao;
        AppDatabase_Impl database = observationDaoImpl.__db;
        Converters converters = observationDaoImpl.converters;
        androidx.room.RoomSQLiteQuery statement = this.statement;
        // As in the other mappers, a failure inside this query call happens before the try block,
        // so neither close nor release runs for it.
        Cursor cursor = DbUtil.query(database, statement, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
            int cdNomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_nom");
            int taxonLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taxon_label");
            int typeSituIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_situ");
            int absenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absence");
            int geometrieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geometrie");
            int effectifIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effectif");
            int effectifClasseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effectif_classe");
            int denombrementMinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "denombrement_min");
            int denombrementMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "denombrement_max");
            int objetDenombrementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "objet_denombrement");
            int typeDenombrementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_denombrement");
            int stadeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stade");
            int sexeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sexe");
            int comportementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comportement");
            int methodeDetectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "methode_detection");
            int determinateurIndex = CursorUtil.getColumnIndexOrThrow(cursor, "determinateur");
            int heureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heure");
            int statutBiologiqueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statut_biologique");
            int statutObservationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statut_observation");
            int natureDonneeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nature_donnee");
            int preuveExistenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preuve_existence");
            int precisionGeometrieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precision_geometrie");
            int dsPubliqueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ds_publique");
            int identifiantOrigineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifiant_origine");
            int codeAtlasIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code_atlas");
            int scoreIpaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score_ipa");
            int stadeOdonateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stade_odonate");
            int autochtonieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autochtonie");
            int dansCubeSterfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dans_cube_sterf");
            int sectionBranedorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "section_branedor_id");
            int plaqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plaque_id");
            int sensibiliteDiffusionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sensibilite_diffusion");
            int donneesComplementairesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "donnees_complementaires");
            int remarquesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
            int syncVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
            int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            // An empty result yields an empty, non-null list. Unlike loadFirstObservation, this
            // method never returns null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String sessionId = cursor.getString(sessionIdIndex);
                Integer cdNom = cursor.isNull(cdNomIndex) ? null : Integer.valueOf(cursor.getInt(cdNomIndex));
                String taxonLabel = cursor.isNull(taxonLabelIndex) ? null : cursor.getString(taxonLabelIndex);
                String typeSitu = cursor.isNull(typeSituIndex) ? null : cursor.getString(typeSituIndex);
                // absence has no isNull guard, so it always yields a primitive boolean.
                boolean absence = cursor.getInt(absenceIndex) != 0;
                String geometrie = cursor.isNull(geometrieIndex) ? null : cursor.getString(geometrieIndex);
                Integer effectif = cursor.isNull(effectifIndex) ? null : Integer.valueOf(cursor.getInt(effectifIndex));
                String effectifClasse = cursor.isNull(effectifClasseIndex) ? null : cursor.getString(effectifClasseIndex);
                Integer denombrementMin = cursor.isNull(denombrementMinIndex) ? null : Integer.valueOf(cursor.getInt(denombrementMinIndex));
                Integer denombrementMax = cursor.isNull(denombrementMaxIndex) ? null : Integer.valueOf(cursor.getInt(denombrementMaxIndex));
                String objetDenombrement = cursor.isNull(objetDenombrementIndex) ? null : cursor.getString(objetDenombrementIndex);
                String typeDenombrement = cursor.isNull(typeDenombrementIndex) ? null : cursor.getString(typeDenombrementIndex);
                String stade = cursor.isNull(stadeIndex) ? null : cursor.getString(stadeIndex);
                String sexe = cursor.isNull(sexeIndex) ? null : cursor.getString(sexeIndex);
                String comportement = cursor.isNull(comportementIndex) ? null : cursor.getString(comportementIndex);
                String methodeDetection = cursor.isNull(methodeDetectionIndex) ? null : cursor.getString(methodeDetectionIndex);
                String determinateur = cursor.isNull(determinateurIndex) ? null : cursor.getString(determinateurIndex);
                String heure = cursor.isNull(heureIndex) ? null : cursor.getString(heureIndex);
                String statutBiologique = cursor.isNull(statutBiologiqueIndex) ? null : cursor.getString(statutBiologiqueIndex);
                String statutObservation = cursor.isNull(statutObservationIndex) ? null : cursor.getString(statutObservationIndex);
                String natureDonnee = cursor.isNull(natureDonneeIndex) ? null : cursor.getString(natureDonneeIndex);
                String preuveExistence = cursor.isNull(preuveExistenceIndex) ? null : cursor.getString(preuveExistenceIndex);
                Integer precisionGeometrie = cursor.isNull(precisionGeometrieIndex) ? null : Integer.valueOf(cursor.getInt(precisionGeometrieIndex));
                String dsPublique = cursor.isNull(dsPubliqueIndex) ? null : cursor.getString(dsPubliqueIndex);
                String identifiantOrigine = cursor.isNull(identifiantOrigineIndex) ? null : cursor.getString(identifiantOrigineIndex);
                Integer codeAtlas = cursor.isNull(codeAtlasIndex) ? null : Integer.valueOf(cursor.getInt(codeAtlasIndex));
                Double scoreIpa = cursor.isNull(scoreIpaIndex) ? null : Double.valueOf(cursor.getDouble(scoreIpaIndex));
                String stadeOdonate = cursor.isNull(stadeOdonateIndex) ? null : cursor.getString(stadeOdonateIndex);
                String autochtonie = cursor.isNull(autochtonieIndex) ? null : cursor.getString(autochtonieIndex);
                Boolean dansCubeSterf = cursor.isNull(dansCubeSterfIndex) ? null : Boolean.valueOf(cursor.getInt(dansCubeSterfIndex) != 0);
                String sectionBranedorId = cursor.isNull(sectionBranedorIdIndex) ? null : cursor.getString(sectionBranedorIdIndex);
                String plaqueId = cursor.isNull(plaqueIdIndex) ? null : cursor.getString(plaqueIdIndex);
                String sensibiliteDiffusion = cursor.isNull(sensibiliteDiffusionIndex) ? null : cursor.getString(sensibiliteDiffusionIndex);
                String donneesComplementaires = cursor.isNull(donneesComplementairesIndex) ? null : cursor.getString(donneesComplementairesIndex);
                String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
                // Only created_at and updated_at are required to be non-null after conversion;
                // deleted_at in the constructor call below may be null.
                Instant createdAt = converters.stringToInstant(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                Instant updatedAt = converters.stringToInstant(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                // The converted deletedAt is computed inline as the last argument, so its
                // conversion runs after both required timestamps have passed their checks.
                arrayList.add(new Observation(id, sessionId, cdNom, taxonLabel, typeSitu, absence, geometrie, effectif, effectifClasse, denombrementMin, denombrementMax, objetDenombrement, typeDenombrement, stade, sexe, comportement, methodeDetection, determinateur, heure, statutBiologique, statutObservation, natureDonnee, preuveExistence, precisionGeometrie, dsPublique, identifiantOrigine, codeAtlas, scoreIpa, stadeOdonate, autochtonie, dansCubeSterf, sectionBranedorId, plaqueId, sensibiliteDiffusion, donneesComplementaires, remarques, createdAt, updatedAt, cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex), cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex), cursor.getString(syncStatusIndex), cursor.getInt(syncVersionIndex), converters.stringToInstant(cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex))));
            }
            return arrayList;
        } finally {
            cursor.close();
            // Release follows close, the same order used by every releasing path in this class.
            statement.release();
        }
    }

    /**
     * Used for kind 7: same mapping and cleanup as loadObservationsWithRelease and
     * loadObservationsReleasing, returning an ArrayList of Observation in cursor order.
     */
    private final Object loadObservationsAll() {
        ObservationDaoImpl observationDaoImpl = this.dao;
        AppDatabase_Impl database = observationDaoImpl.__db;
        Converters converters = observationDaoImpl.converters;
        androidx.room.RoomSQLiteQuery statement = this.statement;
        Cursor cursor = DbUtil.query(database, statement, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
            int cdNomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_nom");
            int taxonLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taxon_label");
            int typeSituIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_situ");
            int absenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absence");
            int geometrieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geometrie");
            int effectifIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effectif");
            int effectifClasseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effectif_classe");
            int denombrementMinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "denombrement_min");
            int denombrementMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "denombrement_max");
            int objetDenombrementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "objet_denombrement");
            int typeDenombrementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_denombrement");
            int stadeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stade");
            int sexeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sexe");
            int comportementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comportement");
            int methodeDetectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "methode_detection");
            int determinateurIndex = CursorUtil.getColumnIndexOrThrow(cursor, "determinateur");
            int heureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heure");
            int statutBiologiqueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statut_biologique");
            int statutObservationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statut_observation");
            int natureDonneeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nature_donnee");
            int preuveExistenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preuve_existence");
            int precisionGeometrieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precision_geometrie");
            int dsPubliqueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ds_publique");
            int identifiantOrigineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifiant_origine");
            int codeAtlasIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code_atlas");
            int scoreIpaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score_ipa");
            int stadeOdonateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stade_odonate");
            int autochtonieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autochtonie");
            int dansCubeSterfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dans_cube_sterf");
            int sectionBranedorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "section_branedor_id");
            int plaqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plaque_id");
            int sensibiliteDiffusionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sensibilite_diffusion");
            int donneesComplementairesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "donnees_complementaires");
            int remarquesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
            int syncVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
            int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
            // An empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String sessionId = cursor.getString(sessionIdIndex);
                Integer cdNom = cursor.isNull(cdNomIndex) ? null : Integer.valueOf(cursor.getInt(cdNomIndex));
                String taxonLabel = cursor.isNull(taxonLabelIndex) ? null : cursor.getString(taxonLabelIndex);
                String typeSitu = cursor.isNull(typeSituIndex) ? null : cursor.getString(typeSituIndex);
                // As in the other mappers, absence uses getInt with no null guard, while
                // dans_cube_sterf below keeps NULL as null.
                boolean absence = cursor.getInt(absenceIndex) != 0;
                String geometrie = cursor.isNull(geometrieIndex) ? null : cursor.getString(geometrieIndex);
                Integer effectif = cursor.isNull(effectifIndex) ? null : Integer.valueOf(cursor.getInt(effectifIndex));
                String effectifClasse = cursor.isNull(effectifClasseIndex) ? null : cursor.getString(effectifClasseIndex);
                Integer denombrementMin = cursor.isNull(denombrementMinIndex) ? null : Integer.valueOf(cursor.getInt(denombrementMinIndex));
                Integer denombrementMax = cursor.isNull(denombrementMaxIndex) ? null : Integer.valueOf(cursor.getInt(denombrementMaxIndex));
                String objetDenombrement = cursor.isNull(objetDenombrementIndex) ? null : cursor.getString(objetDenombrementIndex);
                String typeDenombrement = cursor.isNull(typeDenombrementIndex) ? null : cursor.getString(typeDenombrementIndex);
                String stade = cursor.isNull(stadeIndex) ? null : cursor.getString(stadeIndex);
                String sexe = cursor.isNull(sexeIndex) ? null : cursor.getString(sexeIndex);
                String comportement = cursor.isNull(comportementIndex) ? null : cursor.getString(comportementIndex);
                String methodeDetection = cursor.isNull(methodeDetectionIndex) ? null : cursor.getString(methodeDetectionIndex);
                String determinateur = cursor.isNull(determinateurIndex) ? null : cursor.getString(determinateurIndex);
                String heure = cursor.isNull(heureIndex) ? null : cursor.getString(heureIndex);
                String statutBiologique = cursor.isNull(statutBiologiqueIndex) ? null : cursor.getString(statutBiologiqueIndex);
                String statutObservation = cursor.isNull(statutObservationIndex) ? null : cursor.getString(statutObservationIndex);
                String natureDonnee = cursor.isNull(natureDonneeIndex) ? null : cursor.getString(natureDonneeIndex);
                String preuveExistence = cursor.isNull(preuveExistenceIndex) ? null : cursor.getString(preuveExistenceIndex);
                Integer precisionGeometrie = cursor.isNull(precisionGeometrieIndex) ? null : Integer.valueOf(cursor.getInt(precisionGeometrieIndex));
                String dsPublique = cursor.isNull(dsPubliqueIndex) ? null : cursor.getString(dsPubliqueIndex);
                String identifiantOrigine = cursor.isNull(identifiantOrigineIndex) ? null : cursor.getString(identifiantOrigineIndex);
                Integer codeAtlas = cursor.isNull(codeAtlasIndex) ? null : Integer.valueOf(cursor.getInt(codeAtlasIndex));
                // A stored integer in score_ipa is still read through getDouble, so 7 becomes
                // Double 7.0.
                Double scoreIpa = cursor.isNull(scoreIpaIndex) ? null : Double.valueOf(cursor.getDouble(scoreIpaIndex));
                String stadeOdonate = cursor.isNull(stadeOdonateIndex) ? null : cursor.getString(stadeOdonateIndex);
                String autochtonie = cursor.isNull(autochtonieIndex) ? null : cursor.getString(autochtonieIndex);
                Boolean dansCubeSterf = cursor.isNull(dansCubeSterfIndex) ? null : Boolean.valueOf(cursor.getInt(dansCubeSterfIndex) != 0);
                String sectionBranedorId = cursor.isNull(sectionBranedorIdIndex) ? null : cursor.getString(sectionBranedorIdIndex);
                String plaqueId = cursor.isNull(plaqueIdIndex) ? null : cursor.getString(plaqueIdIndex);
                String sensibiliteDiffusion = cursor.isNull(sensibiliteDiffusionIndex) ? null : cursor.getString(sensibiliteDiffusionIndex);
                String donneesComplementaires = cursor.isNull(donneesComplementairesIndex) ? null : cursor.getString(donneesComplementairesIndex);
                String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
                Instant createdAt = converters.stringToInstant(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                // The second required timestamp; if it converts to null, the row and the list
                // built so far are abandoned.
                Instant updatedAt = converters.stringToInstant(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                // Six positions in this call need care when editing: createdAt and updatedAt are
                // the checked locals, created_by and device_id are guarded inline, and sync_status
                // and sync_version are read without guards.
                arrayList.add(new Observation(id, sessionId, cdNom, taxonLabel, typeSitu, absence, geometrie, effectif, effectifClasse, denombrementMin, denombrementMax, objetDenombrement, typeDenombrement, stade, sexe, comportement, methodeDetection, determinateur, heure, statutBiologique, statutObservation, natureDonnee, preuveExistence, precisionGeometrie, dsPublique, identifiantOrigine, codeAtlas, scoreIpa, stadeOdonate, autochtonie, dansCubeSterf, sectionBranedorId, plaqueId, sensibiliteDiffusion, donneesComplementaires, remarques, createdAt, updatedAt, cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex), cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex), cursor.getString(syncStatusIndex), cursor.getInt(syncVersionIndex), converters.stringToInstant(cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex))));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Dispatches on kind. Kinds 0 to 2 run a scalar count inline, kinds 3 to 7 delegate to the
     * private mappers, and every other value runs an inline list mapping identical to
     * loadObservationsWithRelease. Each branch closes its cursor before returning or rethrowing.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            // Kind 0 reads one integer and leaves the statement unreleased on both the normal and
            // the exceptional path.
            case 0: {
                // The statement is released in finalize() for this kind
                AppDatabase_Impl database = this.dao.__db;
                androidx.room.RoomSQLiteQuery statement = this.statement;
                // The query's first result column must hold the number, because this branch reads
                // by position 0, not by name.
                Cursor cursor = DbUtil.query(database, statement, false);
                try {
                    // An empty result gives 0 rather than null. A first row holding 17 in column 0
                    // gives Integer 17, and any further rows or columns are ignored.
                    Integer count = Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                    // The cursor is closed only after the Integer has been extracted, so the
                    // returned value does not depend on the cursor.
                    cursor.close();
                    return count;
                } catch (Throwable th) {
                    cursor.close();
                    throw th;
                }
            }
            // Kind 1 runs exactly the same steps as kind 0 here; any difference between them comes
            // from the statement passed in.
            case 1: {
                // The statement is released in finalize() for this kind
                AppDatabase_Impl database = this.dao.__db;
                androidx.room.RoomSQLiteQuery statement = this.statement;
                Cursor cursor = DbUtil.query(database, statement, false);
                try {
                    // Same empty-result rule: no row gives 0.
                    Integer count = Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                    cursor.close();
                    return count;
                } catch (Throwable th) {
                    cursor.close();
                    throw th;
                }
            }
            // Kind 2 is the count branch that cleans up fully inside call. Both the success and
            // the failure path close the cursor and then release the statement, and finalize has
            // no case for this kind.
            case 2: {
                AppDatabase_Impl database = this.dao.__db;
                androidx.room.RoomSQLiteQuery statement = this.statement;
                Cursor cursor = DbUtil.query(database, statement, false);
                try {
                    // As in kinds 0 and 1, a missing first row gives 0, and only column 0 of the
                    // first row is read.
                    Integer count = Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                    cursor.close();
                    // Release happens after the count is boxed and the cursor closed, so the
                    // returned Integer no longer depends on either.
                    statement.release();
                    return count;
                } catch (Throwable th) {
                    cursor.close();
                    statement.release();
                    throw th;
                }
            }
            // Kind 3 returns an Observation or null, so callers must handle a null result.
            case 3:
                return loadFirstObservation();
            // Kinds 4, 6 and 7 map lists and release in call; kind 5 also maps a list but leaves
            // release to finalize.
            case 4:
                return loadObservationsWithRelease();
            // The only list kind whose statement outlives call until finalize runs.
            case 5:
                return loadObservationsNoRelease();
            case 6:
                return loadObservationsReleasing();
            case 7:
                return loadObservationsAll();
            // Any kind not listed, including negative values and values above 7, maps the full
            // result into a list and releases the statement in its finally block, like kinds 4, 6
            // and 7.
            default: {
                ObservationDaoImpl observationDaoImpl = this.dao;
                AppDatabase_Impl database = observationDaoImpl.__db;
                Converters converters = observationDaoImpl.converters;
                androidx.room.RoomSQLiteQuery statement = this.statement;
                // The default branch repeats the mapping inline rather than calling a private
                // mapper, so a change to the columns must be made here as well as in the five
                // methods above.
                Cursor cursor = DbUtil.query(database, statement, false);
                try {
                    // Column positions are resolved by name once, before iteration, as in the
                    // mappers.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    int cdNomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cd_nom");
                    int taxonLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taxon_label");
                    int typeSituIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_situ");
                    int absenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absence");
                    int geometrieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geometrie");
                    int effectifIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effectif");
                    int effectifClasseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "effectif_classe");
                    int denombrementMinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "denombrement_min");
                    int denombrementMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "denombrement_max");
                    int objetDenombrementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "objet_denombrement");
                    int typeDenombrementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_denombrement");
                    int stadeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stade");
                    int sexeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sexe");
                    int comportementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comportement");
                    int methodeDetectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "methode_detection");
                    int determinateurIndex = CursorUtil.getColumnIndexOrThrow(cursor, "determinateur");
                    int heureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heure");
                    int statutBiologiqueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statut_biologique");
                    int statutObservationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "statut_observation");
                    int natureDonneeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nature_donnee");
                    int preuveExistenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preuve_existence");
                    int precisionGeometrieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precision_geometrie");
                    int dsPubliqueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ds_publique");
                    int identifiantOrigineIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifiant_origine");
                    int codeAtlasIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code_atlas");
                    int scoreIpaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "score_ipa");
                    int stadeOdonateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stade_odonate");
                    int autochtonieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autochtonie");
                    int dansCubeSterfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dans_cube_sterf");
                    int sectionBranedorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "section_branedor_id");
                    int plaqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plaque_id");
                    int sensibiliteDiffusionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sensibilite_diffusion");
                    int donneesComplementairesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "donnees_complementaires");
                    int remarquesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remarques");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by");
                    int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
                    int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
                    int syncVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version");
                    int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // Rows are read starting from the before-first position; no rows means the
                    // returned list is empty.
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String sessionId = cursor.getString(sessionIdIndex);
                        Integer cdNom = cursor.isNull(cdNomIndex) ? null : Integer.valueOf(cursor.getInt(cdNomIndex));
                        String taxonLabel = cursor.isNull(taxonLabelIndex) ? null : cursor.getString(taxonLabelIndex);
                        String typeSitu = cursor.isNull(typeSituIndex) ? null : cursor.getString(typeSituIndex);
                        // Stored 0 gives false and any other stored integer gives true, with no
                        // NULL case.
                        boolean absence = cursor.getInt(absenceIndex) != 0;
                        String geometrie = cursor.isNull(geometrieIndex) ? null : cursor.getString(geometrieIndex);
                        Integer effectif = cursor.isNull(effectifIndex) ? null : Integer.valueOf(cursor.getInt(effectifIndex));
                        String effectifClasse = cursor.isNull(effectifClasseIndex) ? null : cursor.getString(effectifClasseIndex);
                        Integer denombrementMin = cursor.isNull(denombrementMinIndex) ? null : Integer.valueOf(cursor.getInt(denombrementMinIndex));
                        Integer denombrementMax = cursor.isNull(denombrementMaxIndex) ? null : Integer.valueOf(cursor.getInt(denombrementMaxIndex));
                        String objetDenombrement = cursor.isNull(objetDenombrementIndex) ? null : cursor.getString(objetDenombrementIndex);
                        String typeDenombrement = cursor.isNull(typeDenombrementIndex) ? null : cursor.getString(typeDenombrementIndex);
                        String stade = cursor.isNull(stadeIndex) ? null : cursor.getString(stadeIndex);
                        String sexe = cursor.isNull(sexeIndex) ? null : cursor.getString(sexeIndex);
                        String comportement = cursor.isNull(comportementIndex) ? null : cursor.getString(comportementIndex);
                        String methodeDetection = cursor.isNull(methodeDetectionIndex) ? null : cursor.getString(methodeDetectionIndex);
                        String determinateur = cursor.isNull(determinateurIndex) ? null : cursor.getString(determinateurIndex);
                        String heure = cursor.isNull(heureIndex) ? null : cursor.getString(heureIndex);
                        String statutBiologique = cursor.isNull(statutBiologiqueIndex) ? null : cursor.getString(statutBiologiqueIndex);
                        String statutObservation = cursor.isNull(statutObservationIndex) ? null : cursor.getString(statutObservationIndex);
                        String natureDonnee = cursor.isNull(natureDonneeIndex) ? null : cursor.getString(natureDonneeIndex);
                        String preuveExistence = cursor.isNull(preuveExistenceIndex) ? null : cursor.getString(preuveExistenceIndex);
                        Integer precisionGeometrie = cursor.isNull(precisionGeometrieIndex) ? null : Integer.valueOf(cursor.getInt(precisionGeometrieIndex));
                        String dsPublique = cursor.isNull(dsPubliqueIndex) ? null : cursor.getString(dsPubliqueIndex);
                        String identifiantOrigine = cursor.isNull(identifiantOrigineIndex) ? null : cursor.getString(identifiantOrigineIndex);
                        Integer codeAtlas = cursor.isNull(codeAtlasIndex) ? null : Integer.valueOf(cursor.getInt(codeAtlasIndex));
                        Double scoreIpa = cursor.isNull(scoreIpaIndex) ? null : Double.valueOf(cursor.getDouble(scoreIpaIndex));
                        String stadeOdonate = cursor.isNull(stadeOdonateIndex) ? null : cursor.getString(stadeOdonateIndex);
                        String autochtonie = cursor.isNull(autochtonieIndex) ? null : cursor.getString(autochtonieIndex);
                        // NULL, 0 and nonzero map to null, false and true respectively.
                        Boolean dansCubeSterf = cursor.isNull(dansCubeSterfIndex) ? null : Boolean.valueOf(cursor.getInt(dansCubeSterfIndex) != 0);
                        String sectionBranedorId = cursor.isNull(sectionBranedorIdIndex) ? null : cursor.getString(sectionBranedorIdIndex);
                        String plaqueId = cursor.isNull(plaqueIdIndex) ? null : cursor.getString(plaqueIdIndex);
                        String sensibiliteDiffusion = cursor.isNull(sensibiliteDiffusionIndex) ? null : cursor.getString(sensibiliteDiffusionIndex);
                        String donneesComplementaires = cursor.isNull(donneesComplementairesIndex) ? null : cursor.getString(donneesComplementairesIndex);
                        String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
                        // A null created_at or updated_at Instant throws, and the finally block
                        // still closes and releases before the exception leaves call.
                        Instant createdAt = converters.stringToInstant(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        Instant updatedAt = converters.stringToInstant(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                        if (updatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        // Positional constructor call with the same 43 arguments in the same order
                        // as in the private mappers.
                        arrayList.add(new Observation(id, sessionId, cdNom, taxonLabel, typeSitu, absence, geometrie, effectif, effectifClasse, denombrementMin, denombrementMax, objetDenombrement, typeDenombrement, stade, sexe, comportement, methodeDetection, determinateur, heure, statutBiologique, statutObservation, natureDonnee, preuveExistence, precisionGeometrie, dsPublique, identifiantOrigine, codeAtlas, scoreIpa, stadeOdonate, autochtonie, dansCubeSterf, sectionBranedorId, plaqueId, sensibiliteDiffusion, donneesComplementaires, remarques, createdAt, updatedAt, cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex), cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex), cursor.getString(syncStatusIndex), cursor.getInt(syncVersionIndex), converters.stringToInstant(cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex))));
                    }
                    return arrayList;
                } finally {
                    // Close then release, once per call, on every exit from the try block.
                    cursor.close();
                    statement.release();
                }
            }
        }
    }

    /**
     * Releases the statement for kinds 0, 1 and 5, the three kinds whose call paths never release
     * it; for those it returns without calling super.finalize. For every other kind it only
     * delegates to super.finalize. Because finalize runs when the garbage collector reclaims this
     * object, the release for those three kinds happens at a time chosen by the collector, not
     * when call returns.
     */
    @Override
    public void finalize() throws Throwable {
        // This switch mirrors the kinds in call that skip release. A new kind that leaves the
        // statement open in call needs a matching case here for this class to release it.
        switch (this.kind) {
            // Kind 0's count branch closes only its cursor, so its statement is released here.
            case 0:
                this.statement.release();
                return;
            // Kind 1 is handled the same way as kind 0.
            case 1:
                this.statement.release();
                return;
            // Kind 5 is the list mapper loadObservationsNoRelease, whose finally block closes only
            // the cursor.
            case 5:
                this.statement.release();
                return;
            // Kinds 2, 3, 4, 6, 7 and all unlisted values release the statement in call, so this
            // branch releases nothing.
            default:
                super.finalize();
                return;
        }
    }
}
