/*
 * Dispatches one unit of work chosen by an integer kind over two Object slots: call() casts target
 * and argument to the types that kind expects and runs that branch. Most branches write through a
 * Room DAO implementation inside a database transaction and return the completion value M4.G.a.
 * Case 4 reads ContactAcoustique rows into a list, and cases 0 to 2 work with non-DAO objects,
 * with case 2 returning an id or null. Nothing checks that kind matches the target and argument
 * types before the casts, so the caller must pair them. For kind 4, finalize() releases the query
 * held in argument.
 */
package app.data.local;

import android.database.Cursor;

import com.jalvedex.app.data.local.converter.Converters;
import com.jalvedex.app.data.local.db.AppDatabase_Impl;
import com.jalvedex.app.data.local.entity.ContactAcoustique;

import R2.E0_2;
import R2.F0_2;
import R2.G1_2;
import R2.K1_2;
import R2.f_2;
import R2.h_2;
import R2.t0;

import androidx.room.RoomSQLiteQuery;

import java.time.Instant;
import java.util.ArrayList;

// Runs one of several queued database or measurement operations, selected by kind.
public final class DaoCallable implements java.util.concurrent.Callable {
    /**
     * Selects the branch in both call() and finalize(). Values 0 to 28 have their own case, and
     * every other value, negatives included, falls to the photo statement branch.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on, usually a DAO implementation. A type that
     * doesn't match kind throws ClassCastException when call() runs, not at construction.
     */
    public final Object target;
    /**
     * Per-call input for DAO kinds: a bound string, one entity, an Iterable of entities, an
     * Instant, or for kind 4 the RoomSQLiteQuery to run. For kinds 0 to 2 it holds the object
     * whose members the branch uses.
     */
    public final Object argument;

    /**
     * Takes kind first and builds the same state as the three-argument constructor.
     */
    public DaoCallable(int kind, Object target, Object argument, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Same state as the other constructor, with argument placed first. All three fields are final,
     * so an instance never changes after construction.
     */
    public DaoCallable(Object argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        // Each case returns from inside its own block, so no case falls through to the next. The
        // finally blocks still run, whether the case returns or throws.
        switch (kind) {
            case 0:
                K1_2 appInfo = (K1_2) target;
                t0 owner = (t0) argument;
                // d0() on owner.c comes before g() is called on it, matching case 1, where d0()
                // likewise precedes the use of owner.c.p.
                owner.c.d0();
                // The string m of the K1_2 target is the lookup key, and a new f_2 wraps the
                // result on every call.
                f_2 result = new f_2(owner.c.g(appInfo.m));
                return result;
            case 1:
                t0 owner2 = (t0) argument;
                owner2.c.d0();
                h_2 setting = owner2.c.p;
                // Static G1_2.p is applied to the setting before O1 receives the target, which in
                // this case is a String rather than a DAO.
                G1_2.p(setting);
                return setting.O1((String) target);
            case 2:
                K1_2 appInfo2 = (K1_2) target;
                String key = appInfo2.m;
                // The key taken from the target is passed to B2.E_2.j before it is used for the H
                // lookup below.
                B2.E_2.j(key);
                G1_2 service = (G1_2) argument;
                F0_2 state = service.H(key);
                E0_2 storage = E0_2.ANALYTICS_STORAGE;
                // Two checks must both allow ANALYTICS_STORAGE: the state H returns for this key,
                // and a second state built from 100 and appInfo2.I. If either one denies it, the
                // branch skips e(...).g() and falls through to the log and null return.
                if (state.i(storage) && F0_2.b(100, appInfo2.I).i(storage)) {
                    return service.e(appInfo2).g();
                }
                // Callers of kind 2 must handle a null result, unlike the write kinds, which
                // always return M4.G.a when they complete.
                service.m().A.h("Analytics storage consent denied. Returning null app instance id");
                return null;
            case 3:
                habitat.query.ContactAcoustiqueDaoImpl contactAcoustiqueDaoImpl = (habitat.query.ContactAcoustiqueDaoImpl) target;
                // The statement comes from the DAO's update adapter, and its single parameter is
                // bound before the transaction opens.
                androidx.room.E_2 sharedSQLiteStatement = contactAcoustiqueDaoImpl.updateAdapter;
                androidx.room.RoomDatabase roomDatabase = contactAcoustiqueDaoImpl.db;
                K1.g_2 statement = sharedSQLiteStatement.a();
                String str = (String) argument;
                // Index 1 is the first ? placeholder, because SQLite parameter indexes start at 1,
                // not 0.
                statement.bindString(1, str);
                // The outer try hands the statement back through d() even when beginTransaction or
                // the update throws. The inner try ends the transaction first, so endTransaction
                // always runs before d().
                try {
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Without this call, endTransaction would roll the update back. It is
                        // skipped when executeUpdateDelete throws, so a failed update leaves no
                        // change.
                        roomDatabase.setTransactionSuccessful();
                        // Every write kind returns this same value. The row count from
                        // executeUpdateDelete is discarded.
                        return M4.G.a;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.d(statement);
                }
            case 4: {
                habitat.query.ContactAcoustiqueDaoImpl contactAcoustiqueDaoImpl4 = (habitat.query.ContactAcoustiqueDaoImpl) target;
                AppDatabase_Impl appDatabase = contactAcoustiqueDaoImpl4.db;
                Converters converters = contactAcoustiqueDaoImpl4.converters;
                // Runs the query held in argument against the DAO's database. The query object is
                // not released in this branch; finalize() releases it for kind 4.
                Cursor cursor = m3.u0_2.Z(appDatabase, (RoomSQLiteQuery) argument, false);
                ArrayList<ContactAcoustique> list;
                try {
                    // Column positions are resolved by name once, before the loop, so the loop
                    // body only indexes into the cursor.
                    int idIndex = i5.I_2.E(cursor, "id");
                    int sessionIndex = i5.I_2.E(cursor, "session_acoustique_id");
                    int heureIndex = i5.I_2.E(cursor, "heure");
                    int cdNomIndex = i5.I_2.E(cursor, "cd_nom");
                    int taxonLabelIndex = i5.I_2.E(cursor, "taxon_label");
                    int codeEspeceIndex = i5.I_2.E(cursor, "code_espece");
                    int nbContactsIndex = i5.I_2.E(cursor, "nb_contacts");
                    int niveauActiviteIndex = i5.I_2.E(cursor, "niveau_activite");
                    int typeActiviteIndex = i5.I_2.E(cursor, "type_activite");
                    int indiceConfianceIndex = i5.I_2.E(cursor, "indice_confiance");
                    int methodeIndex = i5.I_2.E(cursor, "methode_identification");
                    int remarquesIndex = i5.I_2.E(cursor, "remarques");
                    int createdAtIndex = i5.I_2.E(cursor, "created_at");
                    int updatedAtIndex = i5.I_2.E(cursor, "updated_at");
                    int createdByIndex = i5.I_2.E(cursor, "created_by");
                    int deviceIdIndex = i5.I_2.E(cursor, "device_id");
                    int syncStatusIndex = i5.I_2.E(cursor, "sync_status");
                    int syncVersionIndex = i5.I_2.E(cursor, "sync_version");
                    int deletedAtIndex = i5.I_2.E(cursor, "deleted_at");
                    // The list is presized to the row count. An empty result gives an empty list,
                    // never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id, session_acoustique_id, nb_contacts, sync_status and sync_version are
                        // read without an isNull check. The other columns map a NULL value to a
                        // null field.
                        String id = cursor.getString(idIndex);
                        String sessionId = cursor.getString(sessionIndex);
                        String heure = cursor.isNull(heureIndex) ? null : cursor.getString(heureIndex);
                        // cd_nom is boxed so that a NULL column stays null instead of becoming a
                        // primitive value.
                        Integer cdNom = cursor.isNull(cdNomIndex) ? null : Integer.valueOf(cursor.getInt(cdNomIndex));
                        String taxonLabel = cursor.isNull(taxonLabelIndex) ? null : cursor.getString(taxonLabelIndex);
                        String codeEspece = cursor.isNull(codeEspeceIndex) ? null : cursor.getString(codeEspeceIndex);
                        int nbContacts = cursor.getInt(nbContactsIndex);
                        String niveauActivite = cursor.isNull(niveauActiviteIndex) ? null : cursor.getString(niveauActiviteIndex);
                        String typeActivite = cursor.isNull(typeActiviteIndex) ? null : cursor.getString(typeActiviteIndex);
                        String indiceConfiance = cursor.isNull(indiceConfianceIndex) ? null : cursor.getString(indiceConfianceIndex);
                        String methode = cursor.isNull(methodeIndex) ? null : cursor.getString(methodeIndex);
                        String remarques = cursor.isNull(remarquesIndex) ? null : cursor.getString(remarquesIndex);
                        // The converter receives null for a NULL column. If the converter returns
                        // null, the whole read stops with IllegalStateException and no list is
                        // returned, even if earlier rows succeeded.
                        Instant createdAt = converters.stringToInstant(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        // updated_at follows the same rule as created_at: a null converted value
                        // aborts the read.
                        Instant updatedAt = converters.stringToInstant(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                        if (updatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String createdBy = cursor.isNull(createdByIndex) ? null : cursor.getString(createdByIndex);
                        String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                        String syncStatus = cursor.getString(syncStatusIndex);
                        int syncVersion = cursor.getInt(syncVersionIndex);
                        // Unlike the two timestamps above, deleted_at may stay null and is passed
                        // to the entity as is.
                        Instant deletedAt = converters.stringToInstant(cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex));
                        // The argument order must match the ContactAcoustique constructor. Several
                        // neighbouring arguments are Strings, so a reordering would compile and
                        // silently swap fields.
                        list.add(new ContactAcoustique(id, sessionId, heure, cdNom, taxonLabel, codeEspece, nbContacts,
                                niveauActivite, typeActivite, indiceConfiance, methode, remarques, createdAt, updatedAt,
                                createdBy, deviceId, syncStatus, syncVersion, deletedAt));
                    }
                } finally {
                    // The cursor is closed on every path, including when a timestamp check throws
                    // partway through the rows.
                    cursor.close();
                }
                return list;
            }
            case 5:
                habitat.query.ContactAcoustiqueDaoImpl contactAcoustiqueDaoImpl2 = (habitat.query.ContactAcoustiqueDaoImpl) target;
                androidx.room.RoomDatabase roomDatabase2 = contactAcoustiqueDaoImpl2.db;
                // A single entity goes to upsertAdapter.t inside a transaction, so an exception
                // skips setTransactionSuccessful and endTransaction rolls back.
                roomDatabase2.beginTransaction();
                try {
                    contactAcoustiqueDaoImpl2.upsertAdapter.t((com.jalvedex.app.data.local.entity.ContactAcoustique) argument);
                    roomDatabase2.setTransactionSuccessful();
                    return M4.G.a;
                } finally {
                    roomDatabase2.endTransaction();
                }
            case 6:
                // Cases 6, 7, 8, 10, 12, 13, 17, 20, 21 and 23 share this shape: the argument
                // Iterable goes to the adapter's g() in one transaction. A throw on any element
                // therefore rolls back the whole batch.
                habitat.query.EspeceRefDaoImpl especeRefDaoImpl = (habitat.query.EspeceRefDaoImpl) target;
                androidx.room.RoomDatabase roomDatabase3 = especeRefDaoImpl.db;
                roomDatabase3.beginTransaction();
                try {
                    especeRefDaoImpl.insertAdapter.g((Iterable) argument);
                    roomDatabase3.setTransactionSuccessful();
                    return M4.G.a;
                } finally {
                    roomDatabase3.endTransaction();
                }
            case 7:
                habitat.query.EspeceStatutDaoImpl especeStatutDaoImpl = (habitat.query.EspeceStatutDaoImpl) target;
                androidx.room.RoomDatabase roomDatabase4 = especeStatutDaoImpl.database;
                roomDatabase4.beginTransaction();
                try {
                    especeStatutDaoImpl.insertAdapter.g((Iterable) argument);
                    roomDatabase4.setTransactionSuccessful();
                    return M4.G.a;
                } finally {
                    roomDatabase4.endTransaction();
                }
            case 8:
                habitat.query.EspeceStatutDetailDaoImpl especeStatutDetailDaoImpl = (habitat.query.EspeceStatutDetailDaoImpl) target;
                androidx.room.RoomDatabase roomDatabase5 = especeStatutDetailDaoImpl.db;
                roomDatabase5.beginTransaction();
                try {
                    especeStatutDetailDaoImpl.insertionAdapter.g((Iterable) argument);
                    roomDatabase5.setTransactionSuccessful();
                    return M4.G.a;
                } finally {
                    roomDatabase5.endTransaction();
                }
            case 9:
                habitat.query.EspecesFavoritesDaoImpl especesFavoritesDaoImpl = (habitat.query.EspecesFavoritesDaoImpl) target;
                // This case has the same bind-then-transaction shape as case 3, using the
                // favourites DAO's statement. Cases 18, 25, 28 and the default branch follow it
                // too.
                androidx.room.E_2 sharedSQLiteStatement2 = especesFavoritesDaoImpl.deleteAllStatement;
                androidx.room.RoomDatabase roomDatabase6 = especesFavoritesDaoImpl.database;
                K1.g_2 statement2 = sharedSQLiteStatement2.a();
                String str2 = (String) argument;
                statement2.bindString(1, str2);
                try {
                    roomDatabase6.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        roomDatabase6.setTransactionSuccessful();
                        return M4.G.a;
                    } finally {
                        roomDatabase6.endTransaction();
                    }
                } finally {
                    // d() runs only after endTransaction has run, and it runs on every path out of
                    // the branch.
                    sharedSQLiteStatement2.d(statement2);
                }
            case 10:
                habitat.query.EspecesFavoritesDaoImpl especesFavoritesDaoImpl2 = (habitat.query.EspecesFavoritesDaoImpl) target;
                androidx.room.RoomDatabase roomDatabase7 = especesFavoritesDaoImpl2.database;
                roomDatabase7.beginTransaction();
                try {
                    especesFavoritesDaoImpl2.insertAdapter.g((Iterable) argument);
                    roomDatabase7.setTransactionSuccessful();
                    return M4.G.a;
                } finally {
                    roomDatabase7.endTransaction();
                }
            case 11:
                habitat.query.ExportLogDaoImpl exportLogDaoImpl = (habitat.query.ExportLogDaoImpl) target;
                androidx.room.RoomDatabase roomDatabase8 = exportLogDaoImpl.database;
                roomDatabase8.beginTransaction();
                try {
                    // A single ExportLog is passed to h(). Cases 19, 22 and 27 also pass one
                    // entity to h(), while cases 5, 14, 15, 16 and 24 pass one entity to t().
                    exportLogDaoImpl.logInsertionAdapter.h((com.jalvedex.app.data.local.entity.ExportLog) argument);
                    roomDatabase8.setTransactionSuccessful();
                    return M4.G.a;
                } finally {
                    roomDatabase8.endTransaction();
                }
            case 12:
                habitat.query.HabitatCorrespondanceDaoImpl habitatCorrespondanceDaoImpl = (habitat.query.HabitatCorrespondanceDaoImpl) target;
                androidx.room.RoomDatabase roomDatabase9 = habitatCorrespondanceDaoImpl.database;
                roomDatabase9.beginTransaction();
                try {
                    habitatCorrespondanceDaoImpl.insertAdapter.g((Iterable) argument);
                    roomDatabase9.setTransactionSuccessful();
                    return M4.G.a;
                } finally {
                    roomDatabase9.endTransaction();
                }
            case 13:
                habitat.query.HabitatRefDaoImpl habitatRefDaoImpl = (habitat.query.HabitatRefDaoImpl) target;
                androidx.room.RoomDatabase roomDatabase10 = habitatRefDaoImpl.db;
                roomDatabase10.beginTransaction();
                try {
                    habitatRefDaoImpl.insertAdapter.g((Iterable) argument);
                    roomDatabase10.setTransactionSuccessful();
                    return M4.G.a;
                } finally {
                    roomDatabase10.endTransaction();
                }
            case 14:
                habitat.query.HabitatDaoImpl habitatDaoImpl = (habitat.query.HabitatDaoImpl) target;
                androidx.room.RoomDatabase roomDatabase11 = habitatDaoImpl.database;
                roomDatabase11.beginTransaction();
                try {
                    // HabitatEspece and HabitatVisite, in cases 14 and 15, go through two
                    // different adapters of the same HabitatDaoImpl, each in its own transaction.
                    habitatDaoImpl.habitatEspeceAdapter.t((com.jalvedex.app.data.local.entity.HabitatEspece) argument);
                    roomDatabase11.setTransactionSuccessful();
                    return M4.G.a;
                } finally {
                    roomDatabase11.endTransaction();
                }
            case 15:
                habitat.query.HabitatDaoImpl habitatDaoImpl2 = (habitat.query.HabitatDaoImpl) target;
                androidx.room.RoomDatabase roomDatabase12 = habitatDaoImpl2.database;
                roomDatabase12.beginTransaction();
                try {
                    habitatDaoImpl2.habitatVisiteAdapter.t((com.jalvedex.app.data.local.entity.HabitatVisite) argument);
                    roomDatabase12.setTransactionSuccessful();
                    return M4.G.a;
                } finally {
                    roomDatabase12.endTransaction();
                }
            case 16:
                habitat.query.HabitatsNaturelsDaoImpl habitatsNaturelsDaoImpl = (habitat.query.HabitatsNaturelsDaoImpl) target;
                androidx.room.RoomDatabase roomDatabase13 = habitatsNaturelsDaoImpl.database;
                roomDatabase13.beginTransaction();
                try {
                    // changeObserver receives the HabitatNaturel through t(), the same call shape
                    // the upsert adapters use in cases 5 and 24.
                    habitatsNaturelsDaoImpl.changeObserver.t((com.jalvedex.app.data.local.entity.HabitatNaturel) argument);
                    roomDatabase13.setTransactionSuccessful();
                    return M4.G.a;
                } finally {
                    roomDatabase13.endTransaction();
                }
            case 17:
                habitat.query.IbmrTaxonDaoImpl ibmrTaxonDaoImpl = (habitat.query.IbmrTaxonDaoImpl) target;
                androidx.room.RoomDatabase roomDatabase14 = ibmrTaxonDaoImpl.database;
                roomDatabase14.beginTransaction();
                try {
                    ibmrTaxonDaoImpl.insertionAdapter.g((Iterable) argument);
                    roomDatabase14.setTransactionSuccessful();
                    return M4.G.a;
                } finally {
                    roomDatabase14.endTransaction();
                }
            case 18:
                habitat.query.IncrementLogDaoImpl incrementLogDaoImpl = (habitat.query.IncrementLogDaoImpl) target;
                androidx.room.E_2 sharedSQLiteStatement3 = incrementLogDaoImpl.deleteAdapter;
                androidx.room.RoomDatabase roomDatabase15 = incrementLogDaoImpl.database;
                K1.g_2 statement3 = sharedSQLiteStatement3.a();
                String str3 = (String) argument;
                // The argument string is bound as parameter 1 of the increment-log DAO's
                // deleteAdapter statement.
                statement3.bindString(1, str3);
                try {
                    roomDatabase15.beginTransaction();
                    try {
                        statement3.executeUpdateDelete();
                        roomDatabase15.setTransactionSuccessful();
                        return M4.G.a;
                    } finally {
                        roomDatabase15.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement3.d(statement3);
                }
            case 19:
                habitat.query.IncrementLogDaoImpl incrementLogDaoImpl2 = (habitat.query.IncrementLogDaoImpl) target;
                androidx.room.RoomDatabase roomDatabase16 = incrementLogDaoImpl2.database;
                roomDatabase16.beginTransaction();
                try {
                    // Case 19 writes one IncrementLog through h(), and case 20 writes an Iterable
                    // of them through g() on the same insertionAdapter.
                    incrementLogDaoImpl2.insertionAdapter.h((com.jalvedex.app.data.local.entity.IncrementLog) argument);
                    roomDatabase16.setTransactionSuccessful();
                    return M4.G.a;
                } finally {
                    roomDatabase16.endTransaction();
                }
            case 20:
                habitat.query.IncrementLogDaoImpl incrementLogDaoImpl3 = (habitat.query.IncrementLogDaoImpl) target;
                androidx.room.RoomDatabase roomDatabase17 = incrementLogDaoImpl3.database;
                roomDatabase17.beginTransaction();
                try {
                    incrementLogDaoImpl3.insertionAdapter.g((Iterable) argument);
                    roomDatabase17.setTransactionSuccessful();
                    return M4.G.a;
                } finally {
                    roomDatabase17.endTransaction();
                }
            case 21:
                habitat.query.MaterielDaoImpl materielDaoImpl = (habitat.query.MaterielDaoImpl) target;
                androidx.room.RoomDatabase roomDatabase18 = materielDaoImpl.db;
                roomDatabase18.beginTransaction();
                try {
                    materielDaoImpl.insertAdapter.g((Iterable) argument);
                    roomDatabase18.setTransactionSuccessful();
                    return M4.G.a;
                } finally {
                    roomDatabase18.endTransaction();
                }
            case 22:
                habitat.query.MesureEspeceDerogeeDaoImpl mesureEspeceDerogeeDaoImpl = (habitat.query.MesureEspeceDerogeeDaoImpl) target;
                androidx.room.RoomDatabase roomDatabase19 = mesureEspeceDerogeeDaoImpl.database;
                roomDatabase19.beginTransaction();
                try {
                    // Case 22 inserts one MesureEspeceDerogee, and case 23 inserts a batch through
                    // the same insertAdapter.
                    mesureEspeceDerogeeDaoImpl.insertAdapter.h((com.jalvedex.app.data.local.entity.MesureEspeceDerogee) argument);
                    roomDatabase19.setTransactionSuccessful();
                    return M4.G.a;
                } finally {
                    roomDatabase19.endTransaction();
                }
            case 23:
                habitat.query.MesureEspeceDerogeeDaoImpl mesureEspeceDerogeeDaoImpl2 = (habitat.query.MesureEspeceDerogeeDaoImpl) target;
                androidx.room.RoomDatabase roomDatabase20 = mesureEspeceDerogeeDaoImpl2.database;
                roomDatabase20.beginTransaction();
                try {
                    mesureEspeceDerogeeDaoImpl2.insertAdapter.g((Iterable) argument);
                    roomDatabase20.setTransactionSuccessful();
                    return M4.G.a;
                } finally {
                    roomDatabase20.endTransaction();
                }
            case 24:
                habitat.query.MesuresCompensatoiresDaoImpl mesuresCompensatoiresDaoImpl = (habitat.query.MesuresCompensatoiresDaoImpl) target;
                androidx.room.RoomDatabase roomDatabase21 = mesuresCompensatoiresDaoImpl.database;
                roomDatabase21.beginTransaction();
                try {
                    mesuresCompensatoiresDaoImpl.upsertAdapter.t((com.jalvedex.app.data.local.entity.MesureCompensatoire) argument);
                    roomDatabase21.setTransactionSuccessful();
                    return M4.G.a;
                } finally {
                    roomDatabase21.endTransaction();
                }
            case 25:
                habitat.query.ObservationDraftDaoImpl observationDraftDaoImpl = (habitat.query.ObservationDraftDaoImpl) target;
                androidx.room.E_2 sharedSQLiteStatement4 = observationDraftDaoImpl.deleteAdapter;
                androidx.room.RoomDatabase roomDatabase22 = observationDraftDaoImpl.db;
                K1.g_2 statement4 = sharedSQLiteStatement4.a();
                String str4 = (String) argument;
                // The draft DAO has two statement branches: case 25 binds a String here, and case
                // 26 binds a converted Instant.
                statement4.bindString(1, str4);
                try {
                    roomDatabase22.beginTransaction();
                    try {
                        statement4.executeUpdateDelete();
                        roomDatabase22.setTransactionSuccessful();
                        return M4.G.a;
                    } finally {
                        roomDatabase22.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement4.d(statement4);
                }
            case 26:
                habitat.query.ObservationDraftDaoImpl observationDraftDaoImpl2 = (habitat.query.ObservationDraftDaoImpl) target;
                androidx.room.E_2 sharedSQLiteStatement5 = observationDraftDaoImpl2.updateAdapter;
                androidx.room.RoomDatabase roomDatabase23 = observationDraftDaoImpl2.db;
                K1.g_2 statement5 = sharedSQLiteStatement5.a();
                // This is the only branch that converts its argument before binding: the Instant
                // goes through the DAO's converters first.
                java.time.Instant instant = (java.time.Instant) argument;
                java.lang.String instantText = observationDraftDaoImpl2.converters.instantToString(instant);
                // When the converter returns null, the parameter is bound as SQL NULL through
                // bindNull instead of being passed to bindString.
                if (instantText == null) {
                    statement5.bindNull(1);
                } else {
                    statement5.bindString(1, instantText);
                }
                try {
                    roomDatabase23.beginTransaction();
                    try {
                        statement5.executeUpdateDelete();
                        roomDatabase23.setTransactionSuccessful();
                        return M4.G.a;
                    } finally {
                        roomDatabase23.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement5.d(statement5);
                }
            case 27:
                habitat.query.ObservationDraftDaoImpl observationDraftDaoImpl3 = (habitat.query.ObservationDraftDaoImpl) target;
                androidx.room.RoomDatabase roomDatabase24 = observationDraftDaoImpl3.db;
                roomDatabase24.beginTransaction();
                try {
                    observationDraftDaoImpl3.upsertAdapter.h((com.jalvedex.app.data.local.entity.ObservationDraft) argument);
                    roomDatabase24.setTransactionSuccessful();
                    return M4.G.a;
                } finally {
                    roomDatabase24.endTransaction();
                }
            case 28:
                habitat.query.ObservationHerpetoDaoImpl observationHerpetoDaoImpl = (habitat.query.ObservationHerpetoDaoImpl) target;
                // The argument string is the only bound parameter of this statement, as in the
                // other string statement branches.
                androidx.room.E_2 sharedSQLiteStatement6 = observationHerpetoDaoImpl.updateSyncStatusStatement;
                androidx.room.RoomDatabase roomDatabase25 = observationHerpetoDaoImpl.database;
                K1.g_2 statement6 = sharedSQLiteStatement6.a();
                String str5 = (String) argument;
                statement6.bindString(1, str5);
                try {
                    roomDatabase25.beginTransaction();
                    try {
                        statement6.executeUpdateDelete();
                        roomDatabase25.setTransactionSuccessful();
                        return M4.G.a;
                    } finally {
                        roomDatabase25.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement6.d(statement6);
                }
            // Any kind not matched above lands here, including out-of-range values. If target is
            // not a PhotosDaoImpl, this branch throws ClassCastException.
            default:
                habitat.query.PhotosDaoImpl photosDaoImpl = (habitat.query.PhotosDaoImpl) target;
                androidx.room.E_2 sharedSQLiteStatement7 = photosDaoImpl.entityAdapter;
                androidx.room.RoomDatabase roomDatabase26 = photosDaoImpl.database;
                K1.g_2 statement7 = sharedSQLiteStatement7.a();
                String str6 = (String) argument;
                statement7.bindString(1, str6);
                try {
                    roomDatabase26.beginTransaction();
                    try {
                        statement7.executeUpdateDelete();
                        roomDatabase26.setTransactionSuccessful();
                        return M4.G.a;
                    } finally {
                        roomDatabase26.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement7.d(statement7);
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only kind 4 holds a query in argument, and for it the query is released at finalization
        // without calling super.finalize(). Every other kind delegates to super.finalize().
        switch (kind) {
            case 4:
                ((RoomSQLiteQuery) argument).release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
