/*
 * Runs one of seven Room queries on a caller-chosen thread and maps the result rows to entity
 * objects, with the branch picked by an integer type code given at construction. Type 0 returns a
 * count, types 1 and 2 return lists of sondage and espece rows, types 3 to 5 return espece or
 * horizon lists through private helpers, and any other code returns a single sondage or null.
 * Every branch reads the database and Converters from the shared dao, opens its cursor through
 * QueryCursors.query, and closes it in a finally block. Releasing the query is split: types 3, 5
 * and the default branch release it at the end of call(), while types 0, 1, 2 and 4 leave it held
 * until finalize() runs.
 */
package habitat.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.jalvedex.app.data.local.converter.Converters;
import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.EspeceZoneHumide;
import com.jalvedex.app.data.local.entity.HorizonPedologique;
import com.jalvedex.app.data.local.entity.SondageZoneHumide;

import cursorcolumns.ColumnLookup;
import dbquery.QueryCursors;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * One instance holds one bound query and one type code, so each task is built for a single query
 * shape; the type code must match the columns that query selects, because the mapping code looks
 * columns up by name and builds the entity for that code.
 */
public final class ZoneHumideQueryTask implements Callable {
    /**
     * Chooses both the branch taken in call() and whether finalize() releases the query; the
     * constructor accepts any int, and every value outside 0 to 5, negatives included, falls to
     * the default single-sondage branch.
     */
    public final int queryType;
    /**
     * Source of the two shared objects every branch reads at its start: __db, which the cursor is
     * opened against, and converters, which turns stored timestamp strings into Instant values.
     */
    public final ZoneHumideDaoImpl dao;
    /**
     * The bound statement that every branch executes; after release() Room may hand the same
     * object to another query, so the types that release inside call() leave it unusable for a
     * second call().
     */
    public final RoomSQLiteQuery roomSQLiteQuery;

    /**
     * Stores its three arguments as given, with no check that the type code is one of the handled
     * values or that the query matches it.
     */
    public ZoneHumideQueryTask(ZoneHumideDaoImpl zoneHumideDaoImpl, RoomSQLiteQuery query, int i) {
        this.queryType = i;
        this.dao = zoneHumideDaoImpl;
        this.roomSQLiteQuery = query;
    }

    /**
     * Handles type 3: the same espece mapping as case 2 of call(), except that the query is
     * released in the finally block, so finalize() does nothing extra for this type.
     */
    private final Object loadEspecesAndRelease() {
        ZoneHumideDaoImpl zoneHumideDaoImpl = this.dao;
        AppDatabase_Impl appDatabaseImpl = zoneHumideDaoImpl.__db;
        Converters converters = zoneHumideDaoImpl.converters;
        RoomSQLiteQuery query = this.roomSQLiteQuery;
        // The cursor is opened before the try block, so if opening throws, neither close() nor
        // release() in the finally below is reached for this call.
        Cursor raw = QueryCursors.query(appDatabaseImpl, query, false);
        ArrayList arrayList;
        try {
            // Column positions are resolved by name once, before the loop, so each row is then
            // read by index; the order of these lookups does not need to match the order of
            // columns in the SELECT.
            int idIndex = ColumnLookup.indexOf(raw, "id");
            int sondageIdIndex = ColumnLookup.indexOf(raw, "sondage_id");
            int cdNomIndex = ColumnLookup.indexOf(raw, "cd_nom");
            int nomEspeceIndex = ColumnLookup.indexOf(raw, "nom_espece");
            int recouvrementPctIndex = ColumnLookup.indexOf(raw, "recouvrement_pct");
            int estHygrophileIndex = ColumnLookup.indexOf(raw, "est_hygrophile");
            int coefficientHumiditeIndex = ColumnLookup.indexOf(raw, "coefficient_humidite");
            int remarquesIndex = ColumnLookup.indexOf(raw, "remarques");
            int createdAtIndex = ColumnLookup.indexOf(raw, "created_at");
            int updatedAtIndex = ColumnLookup.indexOf(raw, "updated_at");
            int createdByIndex = ColumnLookup.indexOf(raw, "created_by");
            int deviceIdIndex = ColumnLookup.indexOf(raw, "device_id");
            int syncStatusIndex = ColumnLookup.indexOf(raw, "sync_status");
            int syncVersionIndex = ColumnLookup.indexOf(raw, "sync_version");
            int deletedAtIndex = ColumnLookup.indexOf(raw, "deleted_at");
            // Sized from the row count up front; a query with no rows yields an empty list, never
            // null.
            arrayList = new ArrayList(raw.getCount());
            while (raw.moveToNext()) {
                String id = raw.getString(idIndex);
                String sondageId = raw.getString(sondageIdIndex);
                // The isNull guard keeps an SQL NULL as a null Integer; reading it with getInt
                // alone would give 0 on Android's SQLite cursor, which could not be told apart
                // from a stored zero.
                Integer cdNom = raw.isNull(cdNomIndex) ? null : Integer.valueOf(raw.getInt(cdNomIndex));
                String nomEspece = raw.getString(nomEspeceIndex);
                Integer recouvrementPct = raw.isNull(recouvrementPctIndex) ? null : Integer.valueOf(raw.getInt(recouvrementPctIndex));
                // Booleans are stored as integers: 0 reads as false and any other value reads as
                // true, so a stored 1 or 2 both give true; there is no NULL guard, so a NULL here
                // reads as false.
                boolean estHygrophile = raw.getInt(estHygrophileIndex) != 0;
                String coefficientHumidite = raw.isNull(coefficientHumiditeIndex) ? null : raw.getString(coefficientHumiditeIndex);
                String remarques = raw.isNull(remarquesIndex) ? null : raw.getString(remarquesIndex);
                // The stored string goes through the shared converter, and either a NULL column or
                // a converter that yields null for the string ends in the exception below; one bad
                // row aborts the whole list, while the finally block still closes the cursor and
                // releases the query.
                Instant createdAt = converters.stringToInstant(raw.isNull(createdAtIndex) ? null : raw.getString(createdAtIndex));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                Instant updatedAt = converters.stringToInstant(raw.isNull(updatedAtIndex) ? null : raw.getString(updatedAtIndex));
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String createdBy = raw.isNull(createdByIndex) ? null : raw.getString(createdByIndex);
                String deviceId = raw.isNull(deviceIdIndex) ? null : raw.getString(deviceIdIndex);
                // The sync columns are read without NULL guards, unlike the optional text columns
                // above; syncVersion is a plain int, so a NULL there would come back as 0.
                String syncStatus = raw.getString(syncStatusIndex);
                int syncVersion = raw.getInt(syncVersionIndex);
                // Unlike created_at and updated_at, deleted_at may stay null: the raw string is
                // kept here and converted only when the entity is built, and no exception follows
                // if the result is null.
                String deletedAt = raw.isNull(deletedAtIndex) ? null : raw.getString(deletedAtIndex);
                arrayList.add(new EspeceZoneHumide(id, sondageId, cdNom, nomEspece, recouvrementPct, estHygrophile, coefficientHumidite, remarques, createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, converters.stringToInstant(deletedAt)));
            }
        } finally {
            // Closing the cursor comes first and then release(); both run whether the loop
            // finished or threw, so an IllegalStateException from a missing timestamp still frees
            // both.
            raw.close();
            query.release();
        }
        // Reached only when the try block completed, which is why arrayList is always assigned
        // here even though it is declared outside the try.
        return arrayList;
    }

    /**
     * Handles type 4: maps horizon rows but only closes the cursor, leaving the query bound;
     * finalize() releases it for this type.
     */
    private final Object loadHorizons() {
        ZoneHumideDaoImpl zoneHumideDaoImpl = this.dao;
        AppDatabase_Impl appDatabaseImpl = zoneHumideDaoImpl.__db;
        Converters converters = zoneHumideDaoImpl.converters;
        Cursor raw = QueryCursors.query(appDatabaseImpl, this.roomSQLiteQuery, false);
        ArrayList arrayList;
        try {
            int idIndex = ColumnLookup.indexOf(raw, "id");
            int sondageIdIndex = ColumnLookup.indexOf(raw, "sondage_id");
            int profondeurDebutCmIndex = ColumnLookup.indexOf(raw, "profondeur_debut_cm");
            int profondeurFinCmIndex = ColumnLookup.indexOf(raw, "profondeur_fin_cm");
            int textureIndex = ColumnLookup.indexOf(raw, "texture");
            int couleurIndex = ColumnLookup.indexOf(raw, "couleur");
            int codeMunsellIndex = ColumnLookup.indexOf(raw, "code_munsell");
            int oxydationIndex = ColumnLookup.indexOf(raw, "oxydation");
            int reductionIndex = ColumnLookup.indexOf(raw, "reduction");
            int traitsRedoxiquesIndex = ColumnLookup.indexOf(raw, "traits_redoxiques");
            int classeGeppaIndex = ColumnLookup.indexOf(raw, "classe_geppa");
            int remarquesIndex = ColumnLookup.indexOf(raw, "remarques");
            int createdAtIndex = ColumnLookup.indexOf(raw, "created_at");
            int updatedAtIndex = ColumnLookup.indexOf(raw, "updated_at");
            int createdByIndex = ColumnLookup.indexOf(raw, "created_by");
            int deviceIdIndex = ColumnLookup.indexOf(raw, "device_id");
            int syncStatusIndex = ColumnLookup.indexOf(raw, "sync_status");
            int syncVersionIndex = ColumnLookup.indexOf(raw, "sync_version");
            int deletedAtIndex = ColumnLookup.indexOf(raw, "deleted_at");
            arrayList = new ArrayList(raw.getCount());
            while (raw.moveToNext()) {
                String id = raw.getString(idIndex);
                String sondageId = raw.getString(sondageIdIndex);
                // Both depth bounds are plain ints read with no NULL guard, so a NULL depth would
                // arrive as 0 rather than null.
                int profondeurDebutCm = raw.getInt(profondeurDebutCmIndex);
                int profondeurFinCm = raw.getInt(profondeurFinCmIndex);
                String texture = raw.isNull(textureIndex) ? null : raw.getString(textureIndex);
                String couleur = raw.isNull(couleurIndex) ? null : raw.getString(couleurIndex);
                String codeMunsell = raw.isNull(codeMunsellIndex) ? null : raw.getString(codeMunsellIndex);
                // The three redox flags follow the same integer rule as the other booleans: 0
                // gives false, any other value gives true, and a NULL gives false.
                boolean oxydation = raw.getInt(oxydationIndex) != 0;
                boolean reduction = raw.getInt(reductionIndex) != 0;
                boolean traitsRedoxiques = raw.getInt(traitsRedoxiquesIndex) != 0;
                String classeGeppa = raw.isNull(classeGeppaIndex) ? null : raw.getString(classeGeppaIndex);
                String remarques = raw.isNull(remarquesIndex) ? null : raw.getString(remarquesIndex);
                // Same non-null rule for the timestamps as in the espece mapping: a missing
                // created_at or updated_at stops the whole read with an exception, after which the
                // finally block closes the cursor.
                Instant createdAt = converters.stringToInstant(raw.isNull(createdAtIndex) ? null : raw.getString(createdAtIndex));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                Instant updatedAt = converters.stringToInstant(raw.isNull(updatedAtIndex) ? null : raw.getString(updatedAtIndex));
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String createdBy = raw.isNull(createdByIndex) ? null : raw.getString(createdByIndex);
                String deviceId = raw.isNull(deviceIdIndex) ? null : raw.getString(deviceIdIndex);
                String syncStatus = raw.getString(syncStatusIndex);
                int syncVersion = raw.getInt(syncVersionIndex);
                String deletedAt = raw.isNull(deletedAtIndex) ? null : raw.getString(deletedAtIndex);
                arrayList.add(new HorizonPedologique(id, sondageId, profondeurDebutCm, profondeurFinCm, texture, couleur, codeMunsell, oxydation, reduction, traitsRedoxiques, classeGeppa, remarques, createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, converters.stringToInstant(deletedAt)));
            }
        } finally {
            // Only the cursor is closed here; the query stays held, because for type 4 finalize()
            // performs the release.
            raw.close();
        }
        return arrayList;
    }

    /**
     * Handles type 5: the same horizon mapping as loadHorizons, but it also releases the query in
     * its finally block, so finalize() leaves this type to the default branch.
     */
    private final Object loadHorizonsAndRelease() {
        ZoneHumideDaoImpl zoneHumideDaoImpl = this.dao;
        AppDatabase_Impl appDatabaseImpl = zoneHumideDaoImpl.__db;
        Converters converters = zoneHumideDaoImpl.converters;
        RoomSQLiteQuery query = this.roomSQLiteQuery;
        Cursor raw = QueryCursors.query(appDatabaseImpl, query, false);
        ArrayList arrayList;
        try {
            int idIndex = ColumnLookup.indexOf(raw, "id");
            int sondageIdIndex = ColumnLookup.indexOf(raw, "sondage_id");
            int profondeurDebutCmIndex = ColumnLookup.indexOf(raw, "profondeur_debut_cm");
            int profondeurFinCmIndex = ColumnLookup.indexOf(raw, "profondeur_fin_cm");
            int textureIndex = ColumnLookup.indexOf(raw, "texture");
            int couleurIndex = ColumnLookup.indexOf(raw, "couleur");
            int codeMunsellIndex = ColumnLookup.indexOf(raw, "code_munsell");
            int oxydationIndex = ColumnLookup.indexOf(raw, "oxydation");
            int reductionIndex = ColumnLookup.indexOf(raw, "reduction");
            int traitsRedoxiquesIndex = ColumnLookup.indexOf(raw, "traits_redoxiques");
            int classeGeppaIndex = ColumnLookup.indexOf(raw, "classe_geppa");
            int remarquesIndex = ColumnLookup.indexOf(raw, "remarques");
            int createdAtIndex = ColumnLookup.indexOf(raw, "created_at");
            int updatedAtIndex = ColumnLookup.indexOf(raw, "updated_at");
            int createdByIndex = ColumnLookup.indexOf(raw, "created_by");
            int deviceIdIndex = ColumnLookup.indexOf(raw, "device_id");
            int syncStatusIndex = ColumnLookup.indexOf(raw, "sync_status");
            int syncVersionIndex = ColumnLookup.indexOf(raw, "sync_version");
            int deletedAtIndex = ColumnLookup.indexOf(raw, "deleted_at");
            arrayList = new ArrayList(raw.getCount());
            while (raw.moveToNext()) {
                String id = raw.getString(idIndex);
                String sondageId = raw.getString(sondageIdIndex);
                int profondeurDebutCm = raw.getInt(profondeurDebutCmIndex);
                int profondeurFinCm = raw.getInt(profondeurFinCmIndex);
                String texture = raw.isNull(textureIndex) ? null : raw.getString(textureIndex);
                String couleur = raw.isNull(couleurIndex) ? null : raw.getString(couleurIndex);
                String codeMunsell = raw.isNull(codeMunsellIndex) ? null : raw.getString(codeMunsellIndex);
                boolean oxydation = raw.getInt(oxydationIndex) != 0;
                boolean reduction = raw.getInt(reductionIndex) != 0;
                boolean traitsRedoxiques = raw.getInt(traitsRedoxiquesIndex) != 0;
                String classeGeppa = raw.isNull(classeGeppaIndex) ? null : raw.getString(classeGeppaIndex);
                String remarques = raw.isNull(remarquesIndex) ? null : raw.getString(remarquesIndex);
                Instant createdAt = converters.stringToInstant(raw.isNull(createdAtIndex) ? null : raw.getString(createdAtIndex));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                // Reads updated_at into a local first and converts it on the next line; the result
                // and the null check are the same as in the single-expression form used elsewhere.
                String updatedAtStr = raw.isNull(updatedAtIndex) ? null : raw.getString(updatedAtIndex);
                Instant updatedAt = converters.stringToInstant(updatedAtStr);
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                String createdBy = raw.isNull(createdByIndex) ? null : raw.getString(createdByIndex);
                String deviceId = raw.isNull(deviceIdIndex) ? null : raw.getString(deviceIdIndex);
                String syncStatus = raw.getString(syncStatusIndex);
                int syncVersion = raw.getInt(syncVersionIndex);
                String deletedAt = raw.isNull(deletedAtIndex) ? null : raw.getString(deletedAtIndex);
                arrayList.add(new HorizonPedologique(id, sondageId, profondeurDebutCm, profondeurFinCm, texture, couleur, codeMunsell, oxydation, reduction, traitsRedoxiques, classeGeppa, remarques, createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, converters.stringToInstant(deletedAt)));
            }
        } finally {
            raw.close();
            // Release follows close, and both run even when a row fails the timestamp check.
            query.release();
        }
        return arrayList;
    }

    /**
     * Dispatches on queryType; cases 0, 1 and 2 are mapped inline, cases 3 to 5 delegate to the
     * private helpers, and every other code reads a single sondage. The return type is Object, so
     * callers must cast to Integer, a list, or a possibly null SondageZoneHumide according to the
     * type they built the task with.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.queryType) {
            case 0: {
                AppDatabase_Impl appDatabaseImpl = this.dao.__db;
                RoomSQLiteQuery query = this.roomSQLiteQuery;
                // Fallback count returned when the query yields no row at all; for example, a
                // COUNT(*) query always yields one row and returns its value, while a filtered
                // query that yields no rows returns 0.
                int count = 0;
                Cursor raw = QueryCursors.query(appDatabaseImpl, query, false);
                try {
                    // Only column 0 of the first row is read, by position rather than by name, so
                    // the query's first selected column must hold the number; any further rows or
                    // columns are ignored, and the int is boxed to Integer.
                    return raw.moveToFirst() ? raw.getInt(0) : count;
                } finally {
                    // The cursor is closed here but the query is not released; for type 0 that
                    // happens in finalize().
                    raw.close();
                }
            }
            // Type 1 lists every sondage row the query returns; the query is not released here,
            // because finalize() does it for this type.
            case 1: {
                ZoneHumideDaoImpl zoneHumideDaoImpl = this.dao;
                AppDatabase_Impl appDatabaseImpl = zoneHumideDaoImpl.__db;
                Converters converters = zoneHumideDaoImpl.converters;
                Cursor raw = QueryCursors.query(appDatabaseImpl, this.roomSQLiteQuery, false);
                ArrayList arrayList;
                try {
                    int idIndex = ColumnLookup.indexOf(raw, "id");
                    int sessionIdIndex = ColumnLookup.indexOf(raw, "session_id");
                    int numeroSondageIndex = ColumnLookup.indexOf(raw, "numero_sondage");
                    int latitudeIndex = ColumnLookup.indexOf(raw, "latitude");
                    int longitudeIndex = ColumnLookup.indexOf(raw, "longitude");
                    int profondeurSondageCmIndex = ColumnLookup.indexOf(raw, "profondeur_sondage_cm");
                    int nappeProfondeurCmIndex = ColumnLookup.indexOf(raw, "nappe_profondeur_cm");
                    int geomorphologieIndex = ColumnLookup.indexOf(raw, "geomorphologie");
                    int vegetationSpontaneeIndex = ColumnLookup.indexOf(raw, "vegetation_spontanee");
                    int occupationSolIndex = ColumnLookup.indexOf(raw, "occupation_sol");
                    int conditionsMeteoIndex = ColumnLookup.indexOf(raw, "conditions_meteo");
                    int refusSondageIndex = ColumnLookup.indexOf(raw, "refus_sondage");
                    int justificationArretIndex = ColumnLookup.indexOf(raw, "justification_arret");
                    int geometrieIndex = ColumnLookup.indexOf(raw, "geometrie");
                    int conclusionSolIndex = ColumnLookup.indexOf(raw, "conclusion_sol");
                    int conclusionVegetationIndex = ColumnLookup.indexOf(raw, "conclusion_vegetation");
                    int conclusionHydrologieIndex = ColumnLookup.indexOf(raw, "conclusion_hydrologie");
                    int estZoneHumideIndex = ColumnLookup.indexOf(raw, "est_zone_humide");
                    int commentaireExpertIndex = ColumnLookup.indexOf(raw, "commentaire_expert");
                    int forcageExpertIndex = ColumnLookup.indexOf(raw, "forcage_expert");
                    int justificationForcageIndex = ColumnLookup.indexOf(raw, "justification_forcage");
                    int floreRealiseeIndex = ColumnLookup.indexOf(raw, "flore_realisee");
                    int remarquesIndex = ColumnLookup.indexOf(raw, "remarques");
                    int createdAtIndex = ColumnLookup.indexOf(raw, "created_at");
                    int updatedAtIndex = ColumnLookup.indexOf(raw, "updated_at");
                    int createdByIndex = ColumnLookup.indexOf(raw, "created_by");
                    int deviceIdIndex = ColumnLookup.indexOf(raw, "device_id");
                    int syncStatusIndex = ColumnLookup.indexOf(raw, "sync_status");
                    int syncVersionIndex = ColumnLookup.indexOf(raw, "sync_version");
                    int deletedAtIndex = ColumnLookup.indexOf(raw, "deleted_at");
                    // Sized from the row count; an empty result gives an empty list.
                    arrayList = new ArrayList(raw.getCount());
                    while (raw.moveToNext()) {
                        String id = raw.getString(idIndex);
                        String sessionId = raw.getString(sessionIdIndex);
                        int numeroSondage = raw.getInt(numeroSondageIndex);
                        // Coordinates stay null when either column is NULL, so a sondage can have
                        // no position, or only one coordinate if just one column is NULL.
                        Double latitude = raw.isNull(latitudeIndex) ? null : Double.valueOf(raw.getDouble(latitudeIndex));
                        Double longitude = raw.isNull(longitudeIndex) ? null : Double.valueOf(raw.getDouble(longitudeIndex));
                        // The two depth columns are nullable Integers here, unlike the non-null
                        // horizon depths, so a missing measurement stays null instead of becoming
                        // 0.
                        Integer profondeurSondageCm = raw.isNull(profondeurSondageCmIndex) ? null : Integer.valueOf(raw.getInt(profondeurSondageCmIndex));
                        Integer nappeProfondeurCm = raw.isNull(nappeProfondeurCmIndex) ? null : Integer.valueOf(raw.getInt(nappeProfondeurCmIndex));
                        String geomorphologie = raw.isNull(geomorphologieIndex) ? null : raw.getString(geomorphologieIndex);
                        // Plain boolean read with no NULL guard: 0 or NULL gives false, any other
                        // value gives true.
                        boolean vegetationSpontanee = raw.getInt(vegetationSpontaneeIndex) != 0;
                        String occupationSol = raw.isNull(occupationSolIndex) ? null : raw.getString(occupationSolIndex);
                        String conditionsMeteo = raw.isNull(conditionsMeteoIndex) ? null : raw.getString(conditionsMeteoIndex);
                        String refusSondage = raw.isNull(refusSondageIndex) ? null : raw.getString(refusSondageIndex);
                        String justificationArret = raw.isNull(justificationArretIndex) ? null : raw.getString(justificationArretIndex);
                        String geometrie = raw.isNull(geometrieIndex) ? null : raw.getString(geometrieIndex);
                        String conclusionSol = raw.isNull(conclusionSolIndex) ? null : raw.getString(conclusionSolIndex);
                        String conclusionVegetation = raw.isNull(conclusionVegetationIndex) ? null : raw.getString(conclusionVegetationIndex);
                        String conclusionHydrologie = raw.isNull(conclusionHydrologieIndex) ? null : raw.getString(conclusionHydrologieIndex);
                        // Three-state value: NULL stays null, 0 gives FALSE, and any other integer
                        // gives TRUE, so an undecided result is kept apart from a negative one,
                        // unlike the plain boolean flags on either side.
                        Boolean estZoneHumide = raw.isNull(estZoneHumideIndex) ? null : Boolean.valueOf(raw.getInt(estZoneHumideIndex) != 0);
                        String commentaireExpert = raw.isNull(commentaireExpertIndex) ? null : raw.getString(commentaireExpertIndex);
                        // forcage_expert and flore_realisee are plain booleans with no NULL guard,
                        // so a NULL in either column reads as false.
                        boolean forcageExpert = raw.getInt(forcageExpertIndex) != 0;
                        String justificationForcage = raw.isNull(justificationForcageIndex) ? null : raw.getString(justificationForcageIndex);
                        boolean floreRealisee = raw.getInt(floreRealiseeIndex) != 0;
                        String remarques = raw.isNull(remarquesIndex) ? null : raw.getString(remarquesIndex);
                        // A sondage with a missing or unconvertible created_at or updated_at
                        // aborts the whole list; the finally block still closes the cursor.
                        Instant createdAt = converters.stringToInstant(raw.isNull(createdAtIndex) ? null : raw.getString(createdAtIndex));
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        Instant updatedAt = converters.stringToInstant(raw.isNull(updatedAtIndex) ? null : raw.getString(updatedAtIndex));
                        if (updatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String createdBy = raw.isNull(createdByIndex) ? null : raw.getString(createdByIndex);
                        String deviceId = raw.isNull(deviceIdIndex) ? null : raw.getString(deviceIdIndex);
                        String syncStatus = raw.getString(syncStatusIndex);
                        int syncVersion = raw.getInt(syncVersionIndex);
                        String deletedAt = raw.isNull(deletedAtIndex) ? null : raw.getString(deletedAtIndex);
                        // The constructor call passes thirty values in column order; adding or
                        // reordering a column means updating the index lookup, the read, and this
                        // argument list together.
                        arrayList.add(new SondageZoneHumide(id, sessionId, numeroSondage, latitude, longitude, profondeurSondageCm, nappeProfondeurCm, geomorphologie, vegetationSpontanee, occupationSol, conditionsMeteo, refusSondage, justificationArret, geometrie, conclusionSol, conclusionVegetation, conclusionHydrologie, estZoneHumide, commentaireExpert, forcageExpert, justificationForcage, floreRealisee, remarques, createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, converters.stringToInstant(deletedAt)));
                    }
                } finally {
                    raw.close();
                }
                return arrayList;
            }
            // Type 2 maps espece rows exactly as loadEspecesAndRelease does, but releases nothing
            // in call(); the query stays held until finalize().
            case 2: {
                ZoneHumideDaoImpl zoneHumideDaoImpl = this.dao;
                AppDatabase_Impl appDatabaseImpl = zoneHumideDaoImpl.__db;
                Converters converters = zoneHumideDaoImpl.converters;
                Cursor raw = QueryCursors.query(appDatabaseImpl, this.roomSQLiteQuery, false);
                ArrayList arrayList;
                try {
                    int idIndex = ColumnLookup.indexOf(raw, "id");
                    int sondageIdIndex = ColumnLookup.indexOf(raw, "sondage_id");
                    int cdNomIndex = ColumnLookup.indexOf(raw, "cd_nom");
                    int nomEspeceIndex = ColumnLookup.indexOf(raw, "nom_espece");
                    int recouvrementPctIndex = ColumnLookup.indexOf(raw, "recouvrement_pct");
                    int estHygrophileIndex = ColumnLookup.indexOf(raw, "est_hygrophile");
                    int coefficientHumiditeIndex = ColumnLookup.indexOf(raw, "coefficient_humidite");
                    int remarquesIndex = ColumnLookup.indexOf(raw, "remarques");
                    int createdAtIndex = ColumnLookup.indexOf(raw, "created_at");
                    int updatedAtIndex = ColumnLookup.indexOf(raw, "updated_at");
                    int createdByIndex = ColumnLookup.indexOf(raw, "created_by");
                    int deviceIdIndex = ColumnLookup.indexOf(raw, "device_id");
                    int syncStatusIndex = ColumnLookup.indexOf(raw, "sync_status");
                    int syncVersionIndex = ColumnLookup.indexOf(raw, "sync_version");
                    int deletedAtIndex = ColumnLookup.indexOf(raw, "deleted_at");
                    arrayList = new ArrayList(raw.getCount());
                    while (raw.moveToNext()) {
                        String id = raw.getString(idIndex);
                        String sondageId = raw.getString(sondageIdIndex);
                        Integer cdNom = raw.isNull(cdNomIndex) ? null : Integer.valueOf(raw.getInt(cdNomIndex));
                        String nomEspece = raw.getString(nomEspeceIndex);
                        Integer recouvrementPct = raw.isNull(recouvrementPctIndex) ? null : Integer.valueOf(raw.getInt(recouvrementPctIndex));
                        boolean estHygrophile = raw.getInt(estHygrophileIndex) != 0;
                        String coefficientHumidite = raw.isNull(coefficientHumiditeIndex) ? null : raw.getString(coefficientHumiditeIndex);
                        String remarques = raw.isNull(remarquesIndex) ? null : raw.getString(remarquesIndex);
                        Instant createdAt = converters.stringToInstant(raw.isNull(createdAtIndex) ? null : raw.getString(createdAtIndex));
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        Instant updatedAt = converters.stringToInstant(raw.isNull(updatedAtIndex) ? null : raw.getString(updatedAtIndex));
                        if (updatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String createdBy = raw.isNull(createdByIndex) ? null : raw.getString(createdByIndex);
                        String deviceId = raw.isNull(deviceIdIndex) ? null : raw.getString(deviceIdIndex);
                        String syncStatus = raw.getString(syncStatusIndex);
                        int syncVersion = raw.getInt(syncVersionIndex);
                        String deletedAt = raw.isNull(deletedAtIndex) ? null : raw.getString(deletedAtIndex);
                        // The deleted_at string is converted only here and may stay null, unlike
                        // the two checked timestamps above.
                        arrayList.add(new EspeceZoneHumide(id, sondageId, cdNom, nomEspece, recouvrementPct, estHygrophile, coefficientHumidite, remarques, createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, converters.stringToInstant(deletedAt)));
                    }
                } finally {
                    // Close only; the release for type 2 is done by finalize().
                    raw.close();
                }
                return arrayList;
            }
            // Types 3 to 5 use helpers, each holding its own cursor handling and its own release
            // behaviour, as described on those methods.
            case 3:
                return loadEspecesAndRelease();
            case 4:
                return loadHorizons();
            case 5:
                return loadHorizonsAndRelease();
            // Every code not listed above ends here, for example 6 or -1, so a mistyped code
            // silently runs the single-sondage mapping against whatever columns the query returns.
            default: {
                // Single sondage, or null when the query returns no row
                ZoneHumideDaoImpl zoneHumideDaoImpl = this.dao;
                AppDatabase_Impl appDatabaseImpl = zoneHumideDaoImpl.__db;
                Converters converters = zoneHumideDaoImpl.converters;
                RoomSQLiteQuery query = this.roomSQLiteQuery;
                Cursor raw = QueryCursors.query(appDatabaseImpl, query, false);
                Object result;
                try {
                    int idIndex = ColumnLookup.indexOf(raw, "id");
                    int sessionIdIndex = ColumnLookup.indexOf(raw, "session_id");
                    int numeroSondageIndex = ColumnLookup.indexOf(raw, "numero_sondage");
                    int latitudeIndex = ColumnLookup.indexOf(raw, "latitude");
                    int longitudeIndex = ColumnLookup.indexOf(raw, "longitude");
                    int profondeurSondageCmIndex = ColumnLookup.indexOf(raw, "profondeur_sondage_cm");
                    int nappeProfondeurCmIndex = ColumnLookup.indexOf(raw, "nappe_profondeur_cm");
                    int geomorphologieIndex = ColumnLookup.indexOf(raw, "geomorphologie");
                    int vegetationSpontaneeIndex = ColumnLookup.indexOf(raw, "vegetation_spontanee");
                    int occupationSolIndex = ColumnLookup.indexOf(raw, "occupation_sol");
                    int conditionsMeteoIndex = ColumnLookup.indexOf(raw, "conditions_meteo");
                    int refusSondageIndex = ColumnLookup.indexOf(raw, "refus_sondage");
                    int justificationArretIndex = ColumnLookup.indexOf(raw, "justification_arret");
                    int geometrieIndex = ColumnLookup.indexOf(raw, "geometrie");
                    int conclusionSolIndex = ColumnLookup.indexOf(raw, "conclusion_sol");
                    int conclusionVegetationIndex = ColumnLookup.indexOf(raw, "conclusion_vegetation");
                    int conclusionHydrologieIndex = ColumnLookup.indexOf(raw, "conclusion_hydrologie");
                    int estZoneHumideIndex = ColumnLookup.indexOf(raw, "est_zone_humide");
                    int commentaireExpertIndex = ColumnLookup.indexOf(raw, "commentaire_expert");
                    int forcageExpertIndex = ColumnLookup.indexOf(raw, "forcage_expert");
                    int justificationForcageIndex = ColumnLookup.indexOf(raw, "justification_forcage");
                    int floreRealiseeIndex = ColumnLookup.indexOf(raw, "flore_realisee");
                    int remarquesIndex = ColumnLookup.indexOf(raw, "remarques");
                    int createdAtIndex = ColumnLookup.indexOf(raw, "created_at");
                    int updatedAtIndex = ColumnLookup.indexOf(raw, "updated_at");
                    int createdByIndex = ColumnLookup.indexOf(raw, "created_by");
                    int deviceIdIndex = ColumnLookup.indexOf(raw, "device_id");
                    int syncStatusIndex = ColumnLookup.indexOf(raw, "sync_status");
                    int syncVersionIndex = ColumnLookup.indexOf(raw, "sync_version");
                    int deletedAtIndex = ColumnLookup.indexOf(raw, "deleted_at");
                    // Starts as null, and stays null unless moveToFirst succeeds; only the first
                    // row is mapped, so further rows returned by the query are ignored.
                    result = null;
                    if (raw.moveToFirst()) {
                        String id = raw.getString(idIndex);
                        String sessionId = raw.getString(sessionIdIndex);
                        int numeroSondage = raw.getInt(numeroSondageIndex);
                        Double latitude = raw.isNull(latitudeIndex) ? null : Double.valueOf(raw.getDouble(latitudeIndex));
                        Double longitude = raw.isNull(longitudeIndex) ? null : Double.valueOf(raw.getDouble(longitudeIndex));
                        Integer profondeurSondageCm = raw.isNull(profondeurSondageCmIndex) ? null : Integer.valueOf(raw.getInt(profondeurSondageCmIndex));
                        Integer nappeProfondeurCm = raw.isNull(nappeProfondeurCmIndex) ? null : Integer.valueOf(raw.getInt(nappeProfondeurCmIndex));
                        String geomorphologie = raw.isNull(geomorphologieIndex) ? null : raw.getString(geomorphologieIndex);
                        boolean vegetationSpontanee = raw.getInt(vegetationSpontaneeIndex) != 0;
                        String occupationSol = raw.isNull(occupationSolIndex) ? null : raw.getString(occupationSolIndex);
                        String conditionsMeteo = raw.isNull(conditionsMeteoIndex) ? null : raw.getString(conditionsMeteoIndex);
                        String refusSondage = raw.isNull(refusSondageIndex) ? null : raw.getString(refusSondageIndex);
                        String justificationArret = raw.isNull(justificationArretIndex) ? null : raw.getString(justificationArretIndex);
                        String geometrie = raw.isNull(geometrieIndex) ? null : raw.getString(geometrieIndex);
                        String conclusionSol = raw.isNull(conclusionSolIndex) ? null : raw.getString(conclusionSolIndex);
                        String conclusionVegetation = raw.isNull(conclusionVegetationIndex) ? null : raw.getString(conclusionVegetationIndex);
                        String conclusionHydrologie = raw.isNull(conclusionHydrologieIndex) ? null : raw.getString(conclusionHydrologieIndex);
                        Boolean estZoneHumide = raw.isNull(estZoneHumideIndex) ? null : Boolean.valueOf(raw.getInt(estZoneHumideIndex) != 0);
                        String commentaireExpert = raw.isNull(commentaireExpertIndex) ? null : raw.getString(commentaireExpertIndex);
                        boolean forcageExpert = raw.getInt(forcageExpertIndex) != 0;
                        String justificationForcage = raw.isNull(justificationForcageIndex) ? null : raw.getString(justificationForcageIndex);
                        boolean floreRealisee = raw.getInt(floreRealiseeIndex) != 0;
                        String remarques = raw.isNull(remarquesIndex) ? null : raw.getString(remarquesIndex);
                        // The same non-null timestamp rule applies to the single row: instead of
                        // returning null, a missing created_at or updated_at throws, and the
                        // finally block still closes and releases.
                        Instant createdAt = converters.stringToInstant(raw.isNull(createdAtIndex) ? null : raw.getString(createdAtIndex));
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        Instant updatedAt = converters.stringToInstant(raw.isNull(updatedAtIndex) ? null : raw.getString(updatedAtIndex));
                        if (updatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String createdBy = raw.isNull(createdByIndex) ? null : raw.getString(createdByIndex);
                        String deviceId = raw.isNull(deviceIdIndex) ? null : raw.getString(deviceIdIndex);
                        String syncStatus = raw.getString(syncStatusIndex);
                        int syncVersion = raw.getInt(syncVersionIndex);
                        String deletedAt = raw.isNull(deletedAtIndex) ? null : raw.getString(deletedAtIndex);
                        // The built entity replaces the null default; the deleted_at conversion
                        // may still leave that one field null.
                        result = new SondageZoneHumide(id, sessionId, numeroSondage, latitude, longitude, profondeurSondageCm, nappeProfondeurCm, geomorphologie, vegetationSpontanee, occupationSol, conditionsMeteo, refusSondage, justificationArret, geometrie, conclusionSol, conclusionVegetation, conclusionHydrologie, estZoneHumide, commentaireExpert, forcageExpert, justificationForcage, floreRealisee, remarques, createdAt, updatedAt, createdBy, deviceId, syncStatus, syncVersion, converters.stringToInstant(deletedAt));
                    }
                } finally {
                    // Close then release, on success and on failure alike; because the release
                    // happens here, finalize() only delegates to the superclass for this branch.
                    raw.close();
                    query.release();
                }
                // Either the mapped sondage or null when the query matched no row.
                return result;
            }
        }
    }

    // Query types whose call() keeps the query open release it here instead
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // finalize() runs when the garbage collector reclaims this task, not when call() returns,
        // so for types 0, 1, 2 and 4 the query stays held from the end of call() until collection.
        switch (this.queryType) {
            case 0:
                // Type 0 only closed its cursor in call(), so the count query is released here.
                this.roomSQLiteQuery.release();
                return;
            case 1:
                this.roomSQLiteQuery.release();
                return;
            case 2:
                this.roomSQLiteQuery.release();
                return;
            // Type 4 comes from loadHorizons, which only closes its cursor; types 3 and 5 are
            // absent from this switch because their helpers already released the query.
            case 4:
                this.roomSQLiteQuery.release();
                return;
            default:
                // Types 3, 5 and every code above 5 or below 0 released their query inside call(),
                // so they only reach the superclass finalizer here.
                super.finalize();
                return;
        }
    }
}
