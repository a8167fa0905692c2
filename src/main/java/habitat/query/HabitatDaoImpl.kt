/*
 * Stores habitat features (habitats_especes) and their field visits (habitats_visites) in Room and
 * maps them back into entities. Each entity type has its own upsert adapter, built from
 * HabitatInsertAdapter and HabitatUpdateAdapter with kind 0 for features and 1 for visits. Those
 * adapters receive this DAO and read its converters while binding. Three feature Flows share
 * readHabitatEspeces, while getById and getVisites map their cursors inline. All of them convert
 * stored text to Instant or LocalDate through the same Converters and throw when a non-nullable
 * date converts to null.
 */
package habitat.query

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.HabitatsDao
import com.jalvedex.app.data.local.entity.HabitatEspece
import com.jalvedex.app.data.local.entity.HabitatVisite
import java.time.Instant
import java.time.LocalDate
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class HabitatDaoImpl(__db: AppDatabase_Impl) : HabitatsDao {
    /**
     * Used by the readers here and, through the dao reference, by HabitatUpdateAdapter.bind. It is
     * declared before the adapters, so it is already set when they are constructed with this.
     */
    @JvmField val converters: Converters = Converters()

    /**
     * The database that every adapter, transaction and query here runs against; it is also exposed
     * as __db.
     */
    @JvmField val database: AppDatabase_Impl = __db

    /**
     * In property initializers, __db is the constructor parameter. Kind 0 makes
     * HabitatUpdateAdapter build the habitats_especes UPDATE and cast the entity to HabitatEspece.
     * Because the element type is Any, passing the wrong entity type is only caught by that cast.
     */
    @JvmField val habitatEspeceAdapter = androidx.room.k_2<Any>(HabitatInsertAdapter(__db, this, 0), 0, HabitatUpdateAdapter(__db, this, 0))

    /**
     * Kind 1 selects the habitats_visites branch of HabitatUpdateAdapter, which treats every kind
     * other than 0 as a visit.
     */
    @JvmField val habitatVisiteAdapter = androidx.room.k_2<Any>(HabitatInsertAdapter(__db, this, 1), 0, HabitatUpdateAdapter(__db, this, 1))

    /**
     * Writes one feature inside an explicit transaction on Room's write path. If the adapter
     * throws, setTransactionSuccessful is skipped and endTransaction rolls the change back.
     */
    override suspend fun upsert(espece: HabitatEspece) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                habitatEspeceAdapter.upsert(espece)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * Same transactional pattern as upsert, going through the visit adapter.
     */
    override suspend fun upsertVisite(visite: HabitatVisite) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                habitatVisiteAdapter.upsert(visite)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * Non-deleted features of a site whose type matches exactly. The query has no ORDER BY, so row
     * order is whatever SQLite returns and may differ between emissions.
     */
    override fun getBySiteAndType(siteId: String, type: String): Flow<List<HabitatEspece>> {
        val _sql = "SELECT * FROM habitats_especes WHERE site_id = ? AND type = ? AND deleted_at IS NULL"
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex = 1
        _statement.bindString(_argIndex, siteId)
        _argIndex = 2
        _statement.bindString(_argIndex, type)
        // Room re-runs the callable after any write to habitats_especes, even one touching another
        // site, and emits the fresh list.
        return CoroutinesRoom.createFlow(database, false, arrayOf("habitats_especes"), object : Callable<List<HabitatEspece>> {
            override fun call(): List<HabitatEspece> {
                val _cursor = query(database, _statement, false, null)
                try {
                    return readHabitatEspeces(_cursor)
                } finally {
                    _cursor.close()
                }
            }

            // Every re-run reuses the bound statement, so it is released only once the callable
            // itself is garbage collected.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Sorted by type and then by nom. ASC applies to nom, and type uses the default ascending
     * order as well. In SQLite, NULL sorts first in ascending order, so features without a nom
     * lead their type group.
     */
    override fun getBySite(siteId: String): Flow<List<HabitatEspece>> {
        val _sql = "SELECT * FROM habitats_especes WHERE site_id = ? AND deleted_at IS NULL ORDER BY type, nom ASC"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, siteId)
        return CoroutinesRoom.createFlow(database, false, arrayOf("habitats_especes"), object : Callable<List<HabitatEspece>> {
            override fun call(): List<HabitatEspece> {
                val _cursor = query(database, _statement, false, null)
                try {
                    return readHabitatEspeces(_cursor)
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Substring match: the argument is wrapped in % wildcards, so taxo "chiro" matches
     * "oiseaux,chiroptères". SQLite LIKE ignores case only for ASCII letters. A % or _ inside taxo
     * acts as a wildcard. An empty taxo matches every non-NULL potentialites_taxo, and rows where
     * potentialites_taxo is NULL never match.
     */
    override fun getByPotentialite(taxo: String): Flow<List<HabitatEspece>> {
        val _sql = "SELECT * FROM habitats_especes WHERE potentialites_taxo LIKE '%' || ? || '%' AND deleted_at IS NULL"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, taxo)
        return CoroutinesRoom.createFlow(database, false, arrayOf("habitats_especes"), object : Callable<List<HabitatEspece>> {
            override fun call(): List<HabitatEspece> {
                val _cursor = query(database, _statement, false, null)
                try {
                    return readHabitatEspeces(_cursor)
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Non-deleted visits of one feature, newest first. date_visite holds the text written by
     * converters.localDateToString, so DESC orders by that text rather than by date values.
     */
    override fun getVisites(habitatId: String): Flow<List<HabitatVisite>> {
        val _sql = "SELECT * FROM habitats_visites WHERE habitat_id = ? AND deleted_at IS NULL ORDER BY date_visite DESC"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, habitatId)
        return CoroutinesRoom.createFlow(database, false, arrayOf("habitats_visites"), object : Callable<List<HabitatVisite>> {
            override fun call(): List<HabitatVisite> {
                val _cursor = query(database, _statement, false, null)
                try {
                    // Column indexes are resolved once per run, before the row loop.
                    // getColumnIndexOrThrow fails the whole run if the result set lacks any of
                    // these columns.
                    val _columnIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                    val _columnIndexOfHabitatId = getColumnIndexOrThrow(_cursor, "habitat_id")
                    val _columnIndexOfDateVisite = getColumnIndexOrThrow(_cursor, "date_visite")
                    val _columnIndexOfObservateur = getColumnIndexOrThrow(_cursor, "observateur")
                    val _columnIndexOfPhase = getColumnIndexOrThrow(_cursor, "phase")
                    val _columnIndexOfEtatConstate = getColumnIndexOrThrow(_cursor, "etat_constate")
                    val _columnIndexOfDescription = getColumnIndexOrThrow(_cursor, "description")
                    val _columnIndexOfMenaces = getColumnIndexOrThrow(_cursor, "menaces")
                    val _columnIndexOfActionsRecommandees = getColumnIndexOrThrow(_cursor, "actions_recommandees")
                    val _columnIndexOfCreatedAt = getColumnIndexOrThrow(_cursor, "created_at")
                    val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_cursor, "updated_at")
                    val _columnIndexOfCreatedBy = getColumnIndexOrThrow(_cursor, "created_by")
                    val _columnIndexOfDeviceId = getColumnIndexOrThrow(_cursor, "device_id")
                    val _columnIndexOfSyncStatus = getColumnIndexOrThrow(_cursor, "sync_status")
                    val _columnIndexOfSyncVersion = getColumnIndexOrThrow(_cursor, "sync_version")
                    val _columnIndexOfDeletedAt = getColumnIndexOrThrow(_cursor, "deleted_at")
                    // Pre-sized from the cursor's row count so the list does not need to grow
                    // while rows are added.
                    val _result = ArrayList<HabitatVisite>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        val _tmpId: String = _cursor.getString(_columnIndexOfId)
                        val _tmpHabitatId: String = _cursor.getString(_columnIndexOfHabitatId)
                        val _tmp: String? = if (_cursor.isNull(_columnIndexOfDateVisite)) null else _cursor.getString(_columnIndexOfDateVisite)
                        // dateVisite is non-null in HabitatVisite. A null from the converter
                        // throws IllegalStateException, which fails this emission of the Flow
                        // instead of skipping the row.
                        val _tmpDateVisite: LocalDate = converters.stringToLocalDate(_tmp)
                            ?: throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but found NULL value for column 'date_visite' (SQLite value is NULL).")
                        val _tmpObservateur: String? = if (_cursor.isNull(_columnIndexOfObservateur)) null else _cursor.getString(_columnIndexOfObservateur)
                        val _tmpPhase: String? = if (_cursor.isNull(_columnIndexOfPhase)) null else _cursor.getString(_columnIndexOfPhase)
                        val _tmpEtatConstate: String = _cursor.getString(_columnIndexOfEtatConstate)
                        val _tmpDescription: String? = if (_cursor.isNull(_columnIndexOfDescription)) null else _cursor.getString(_columnIndexOfDescription)
                        val _tmpMenaces: String? = if (_cursor.isNull(_columnIndexOfMenaces)) null else _cursor.getString(_columnIndexOfMenaces)
                        val _tmpActionsRecommandees: String? = if (_cursor.isNull(_columnIndexOfActionsRecommandees)) null else _cursor.getString(_columnIndexOfActionsRecommandees)
                        val _tmp_1: String? = if (_cursor.isNull(_columnIndexOfCreatedAt)) null else _cursor.getString(_columnIndexOfCreatedAt)
                        // created_at and updated_at follow the same rule as date_visite.
                        // deleted_at, below, is the only converted column allowed to stay null.
                        val _tmpCreatedAt: Instant = converters.stringToInstant(_tmp_1)
                            ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but found NULL value for column 'created_at' (SQLite value is NULL).")
                        val _tmp_2: String? = if (_cursor.isNull(_columnIndexOfUpdatedAt)) null else _cursor.getString(_columnIndexOfUpdatedAt)
                        val _tmpUpdatedAt: Instant = converters.stringToInstant(_tmp_2)
                            ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but found NULL value for column 'updated_at' (SQLite value is NULL).")
                        val _tmpCreatedBy: String? = if (_cursor.isNull(_columnIndexOfCreatedBy)) null else _cursor.getString(_columnIndexOfCreatedBy)
                        val _tmpDeviceId: String? = if (_cursor.isNull(_columnIndexOfDeviceId)) null else _cursor.getString(_columnIndexOfDeviceId)
                        val _tmpSyncStatus: String = _cursor.getString(_columnIndexOfSyncStatus)
                        // Read as a 64-bit value and narrowed with toInt, which keeps only the low
                        // 32 bits: 4294967297 becomes 1.
                        val _tmpSyncVersion: Int = _cursor.getLong(_columnIndexOfSyncVersion).toInt()
                        val _tmp_3: String? = if (_cursor.isNull(_columnIndexOfDeletedAt)) null else _cursor.getString(_columnIndexOfDeletedAt)
                        val _tmpDeletedAt: Instant? = converters.stringToInstant(_tmp_3)
                        // Arguments are positional and must follow HabitatVisite's constructor
                        // order. Reordering that constructor would silently swap fields that share
                        // a type here.
                        _result.add(HabitatVisite(_tmpId,_tmpHabitatId,_tmpDateVisite,_tmpObservateur,_tmpPhase,_tmpEtatConstate,_tmpDescription,_tmpMenaces,_tmpActionsRecommandees,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt))
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * One-shot lookup by id with no deleted_at filter, so soft-deleted features are returned too.
     * The cancellation signal lets Room cancel the query along with the calling coroutine. The
     * mapping below repeats readHabitatEspeces field for field, so a column change must be made in
     * both places.
     */
    override suspend fun getById(id: String): HabitatEspece? {
        val _sql = "SELECT * FROM habitats_especes WHERE id = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, id)
        val _cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, object : Callable<HabitatEspece?> {
            override fun call(): HabitatEspece? {
                val _cursor = query(database, _statement, false, null)
                try {
                    // Resolved before moveToFirst, so a missing column throws even when no row
                    // matches the id.
                    val _columnIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                    val _columnIndexOfSiteId = getColumnIndexOrThrow(_cursor, "site_id")
                    val _columnIndexOfType = getColumnIndexOrThrow(_cursor, "type")
                    val _columnIndexOfSousType = getColumnIndexOrThrow(_cursor, "sous_type")
                    val _columnIndexOfNom = getColumnIndexOrThrow(_cursor, "nom")
                    val _columnIndexOfGeometrie = getColumnIndexOrThrow(_cursor, "geometrie")
                    val _columnIndexOfPrecisionGpsM = getColumnIndexOrThrow(_cursor, "precision_gps_m")
                    val _columnIndexOfEssence = getColumnIndexOrThrow(_cursor, "essence")
                    val _columnIndexOfDiametreCm = getColumnIndexOrThrow(_cursor, "diametre_cm")
                    val _columnIndexOfHauteurM = getColumnIndexOrThrow(_cursor, "hauteur_m")
                    val _columnIndexOfNbCavites = getColumnIndexOrThrow(_cursor, "nb_cavites")
                    val _columnIndexOfSurfaceM2 = getColumnIndexOrThrow(_cursor, "surface_m2")
                    val _columnIndexOfProfondeurCm = getColumnIndexOrThrow(_cursor, "profondeur_cm")
                    val _columnIndexOfPermanence = getColumnIndexOrThrow(_cursor, "permanence")
                    val _columnIndexOfLongueurM = getColumnIndexOrThrow(_cursor, "longueur_m")
                    val _columnIndexOfAttributsComplementaires = getColumnIndexOrThrow(_cursor, "attributs_complementaires")
                    val _columnIndexOfPotentialitesTaxo = getColumnIndexOrThrow(_cursor, "potentialites_taxo")
                    val _columnIndexOfCdHabRef = getColumnIndexOrThrow(_cursor, "cd_hab_ref")
                    val _columnIndexOfCdTypoRef = getColumnIndexOrThrow(_cursor, "cd_typo_ref")
                    val _columnIndexOfStatut = getColumnIndexOrThrow(_cursor, "statut")
                    val _columnIndexOfPhase = getColumnIndexOrThrow(_cursor, "phase")
                    val _columnIndexOfRemarques = getColumnIndexOrThrow(_cursor, "remarques")
                    val _columnIndexOfCreatedAt = getColumnIndexOrThrow(_cursor, "created_at")
                    val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_cursor, "updated_at")
                    val _columnIndexOfCreatedBy = getColumnIndexOrThrow(_cursor, "created_by")
                    val _columnIndexOfDeviceId = getColumnIndexOrThrow(_cursor, "device_id")
                    val _columnIndexOfSyncStatus = getColumnIndexOrThrow(_cursor, "sync_status")
                    val _columnIndexOfSyncVersion = getColumnIndexOrThrow(_cursor, "sync_version")
                    val _columnIndexOfDeletedAt = getColumnIndexOrThrow(_cursor, "deleted_at")
                    val _result: HabitatEspece?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: String
                        _tmpId = _cursor.getString(_columnIndexOfId)
                        val _tmpSiteId: String
                        _tmpSiteId = _cursor.getString(_columnIndexOfSiteId)
                        val _tmpType: String
                        _tmpType = _cursor.getString(_columnIndexOfType)
                        val _tmpSousType: String?
                        if (_cursor.isNull(_columnIndexOfSousType)) {
                            _tmpSousType = null
                        } else {
                            _tmpSousType = _cursor.getString(_columnIndexOfSousType)
                        }
                        val _tmpNom: String?
                        if (_cursor.isNull(_columnIndexOfNom)) {
                            _tmpNom = null
                        } else {
                            _tmpNom = _cursor.getString(_columnIndexOfNom)
                        }
                        val _tmpGeometrie: String?
                        if (_cursor.isNull(_columnIndexOfGeometrie)) {
                            _tmpGeometrie = null
                        } else {
                            _tmpGeometrie = _cursor.getString(_columnIndexOfGeometrie)
                        }
                        val _tmpPrecisionGpsM: Int?
                        if (_cursor.isNull(_columnIndexOfPrecisionGpsM)) {
                            _tmpPrecisionGpsM = null
                        } else {
                            // Integer columns are read with getLong and narrowed with toInt, and
                            // real columns with getDouble. NULL is tested first because those
                            // getters return primitives and cannot represent it.
                            _tmpPrecisionGpsM = _cursor.getLong(_columnIndexOfPrecisionGpsM).toInt()
                        }
                        val _tmpEssence: String?
                        if (_cursor.isNull(_columnIndexOfEssence)) {
                            _tmpEssence = null
                        } else {
                            _tmpEssence = _cursor.getString(_columnIndexOfEssence)
                        }
                        val _tmpDiametreCm: Int?
                        if (_cursor.isNull(_columnIndexOfDiametreCm)) {
                            _tmpDiametreCm = null
                        } else {
                            _tmpDiametreCm = _cursor.getLong(_columnIndexOfDiametreCm).toInt()
                        }
                        val _tmpHauteurM: Double?
                        if (_cursor.isNull(_columnIndexOfHauteurM)) {
                            _tmpHauteurM = null
                        } else {
                            _tmpHauteurM = _cursor.getDouble(_columnIndexOfHauteurM)
                        }
                        val _tmpNbCavites: Int?
                        if (_cursor.isNull(_columnIndexOfNbCavites)) {
                            _tmpNbCavites = null
                        } else {
                            _tmpNbCavites = _cursor.getLong(_columnIndexOfNbCavites).toInt()
                        }
                        val _tmpSurfaceM2: Double?
                        if (_cursor.isNull(_columnIndexOfSurfaceM2)) {
                            _tmpSurfaceM2 = null
                        } else {
                            _tmpSurfaceM2 = _cursor.getDouble(_columnIndexOfSurfaceM2)
                        }
                        val _tmpProfondeurCm: Int?
                        if (_cursor.isNull(_columnIndexOfProfondeurCm)) {
                            _tmpProfondeurCm = null
                        } else {
                            _tmpProfondeurCm = _cursor.getLong(_columnIndexOfProfondeurCm).toInt()
                        }
                        val _tmpPermanence: String?
                        if (_cursor.isNull(_columnIndexOfPermanence)) {
                            _tmpPermanence = null
                        } else {
                            _tmpPermanence = _cursor.getString(_columnIndexOfPermanence)
                        }
                        val _tmpLongueurM: Double?
                        if (_cursor.isNull(_columnIndexOfLongueurM)) {
                            _tmpLongueurM = null
                        } else {
                            _tmpLongueurM = _cursor.getDouble(_columnIndexOfLongueurM)
                        }
                        val _tmpAttributsComplementaires: String?
                        if (_cursor.isNull(_columnIndexOfAttributsComplementaires)) {
                            _tmpAttributsComplementaires = null
                        } else {
                            _tmpAttributsComplementaires =
                                _cursor.getString(_columnIndexOfAttributsComplementaires)
                        }
                        val _tmpPotentialitesTaxo: String?
                        if (_cursor.isNull(_columnIndexOfPotentialitesTaxo)) {
                            _tmpPotentialitesTaxo = null
                        } else {
                            _tmpPotentialitesTaxo = _cursor.getString(_columnIndexOfPotentialitesTaxo)
                        }
                        val _tmpCdHabRef: Int?
                        if (_cursor.isNull(_columnIndexOfCdHabRef)) {
                            _tmpCdHabRef = null
                        } else {
                            _tmpCdHabRef = _cursor.getLong(_columnIndexOfCdHabRef).toInt()
                        }
                        val _tmpCdTypoRef: String?
                        if (_cursor.isNull(_columnIndexOfCdTypoRef)) {
                            _tmpCdTypoRef = null
                        } else {
                            _tmpCdTypoRef = _cursor.getString(_columnIndexOfCdTypoRef)
                        }
                        val _tmpStatut: String
                        _tmpStatut = _cursor.getString(_columnIndexOfStatut)
                        val _tmpPhase: String?
                        if (_cursor.isNull(_columnIndexOfPhase)) {
                            _tmpPhase = null
                        } else {
                            _tmpPhase = _cursor.getString(_columnIndexOfPhase)
                        }
                        val _tmpRemarques: String?
                        if (_cursor.isNull(_columnIndexOfRemarques)) {
                            _tmpRemarques = null
                        } else {
                            _tmpRemarques = _cursor.getString(_columnIndexOfRemarques)
                        }
                        val _tmp: String?
                        if (_cursor.isNull(_columnIndexOfCreatedAt)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getString(_columnIndexOfCreatedAt)
                        }
                        // A null Instant from the converter throws IllegalStateException, so the
                        // lookup fails instead of returning null.
                        val _tmpCreatedAt: Instant?
                        _tmpCreatedAt = converters.stringToInstant(_tmp)
                        if (_tmpCreatedAt == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but found NULL value for column 'created_at' (SQLite value is NULL).")
                        }
                        val _tmp_1: String?
                        if (_cursor.isNull(_columnIndexOfUpdatedAt)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getString(_columnIndexOfUpdatedAt)
                        }
                        val _tmpUpdatedAt: Instant?
                        _tmpUpdatedAt = converters.stringToInstant(_tmp_1)
                        // Same rule for updated_at. The deleted_at value below is the only Instant
                        // passed on as null.
                        if (_tmpUpdatedAt == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but found NULL value for column 'updated_at' (SQLite value is NULL).")
                        }
                        val _tmpCreatedBy: String?
                        if (_cursor.isNull(_columnIndexOfCreatedBy)) {
                            _tmpCreatedBy = null
                        } else {
                            _tmpCreatedBy = _cursor.getString(_columnIndexOfCreatedBy)
                        }
                        val _tmpDeviceId: String?
                        if (_cursor.isNull(_columnIndexOfDeviceId)) {
                            _tmpDeviceId = null
                        } else {
                            _tmpDeviceId = _cursor.getString(_columnIndexOfDeviceId)
                        }
                        val _tmpSyncStatus: String
                        _tmpSyncStatus = _cursor.getString(_columnIndexOfSyncStatus)
                        val _tmpSyncVersion: Int
                        // Narrowed with toInt, so only the low 32 bits of the stored value
                        // survive.
                        _tmpSyncVersion = _cursor.getLong(_columnIndexOfSyncVersion).toInt()
                        val _tmp_2: String?
                        if (_cursor.isNull(_columnIndexOfDeletedAt)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getString(_columnIndexOfDeletedAt)
                        }
                        val _tmpDeletedAt: Instant?
                        _tmpDeletedAt = converters.stringToInstant(_tmp_2)
                        // Positional call with 29 arguments in HabitatEspece's declaration order.
                        // HabitatUpdateAdapter kind 0 binds the same fields in the same order.
                        _result = HabitatEspece(_tmpId,_tmpSiteId,_tmpType,_tmpSousType,_tmpNom,_tmpGeometrie,_tmpPrecisionGpsM,_tmpEssence,_tmpDiametreCm,_tmpHauteurM,_tmpNbCavites,_tmpSurfaceM2,_tmpProfondeurCm,_tmpPermanence,_tmpLongueurM,_tmpAttributsComplementaires,_tmpPotentialitesTaxo,_tmpCdHabRef,_tmpCdTypoRef,_tmpStatut,_tmpPhase,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                    // Released in finally, not in a finalize, because the statement is used for a
                    // single run.
                    _statement.release()
                }
            }
        })
    }

    // Reads every remaining row of the cursor as a HabitatEspece.
    private fun readHabitatEspeces(_cursor: Cursor): List<HabitatEspece> {
        // Resolved once before iterating, so each row costs only positional reads. A missing
        // column throws before any row is read.
        val _columnIndexOfId = getColumnIndexOrThrow(_cursor, "id")
        val _columnIndexOfSiteId = getColumnIndexOrThrow(_cursor, "site_id")
        val _columnIndexOfType = getColumnIndexOrThrow(_cursor, "type")
        val _columnIndexOfSousType = getColumnIndexOrThrow(_cursor, "sous_type")
        val _columnIndexOfNom = getColumnIndexOrThrow(_cursor, "nom")
        val _columnIndexOfGeometrie = getColumnIndexOrThrow(_cursor, "geometrie")
        val _columnIndexOfPrecisionGpsM = getColumnIndexOrThrow(_cursor, "precision_gps_m")
        val _columnIndexOfEssence = getColumnIndexOrThrow(_cursor, "essence")
        val _columnIndexOfDiametreCm = getColumnIndexOrThrow(_cursor, "diametre_cm")
        val _columnIndexOfHauteurM = getColumnIndexOrThrow(_cursor, "hauteur_m")
        val _columnIndexOfNbCavites = getColumnIndexOrThrow(_cursor, "nb_cavites")
        val _columnIndexOfSurfaceM2 = getColumnIndexOrThrow(_cursor, "surface_m2")
        val _columnIndexOfProfondeurCm = getColumnIndexOrThrow(_cursor, "profondeur_cm")
        val _columnIndexOfPermanence = getColumnIndexOrThrow(_cursor, "permanence")
        val _columnIndexOfLongueurM = getColumnIndexOrThrow(_cursor, "longueur_m")
        val _columnIndexOfAttributsComplementaires = getColumnIndexOrThrow(_cursor, "attributs_complementaires")
        val _columnIndexOfPotentialitesTaxo = getColumnIndexOrThrow(_cursor, "potentialites_taxo")
        val _columnIndexOfCdHabRef = getColumnIndexOrThrow(_cursor, "cd_hab_ref")
        val _columnIndexOfCdTypoRef = getColumnIndexOrThrow(_cursor, "cd_typo_ref")
        val _columnIndexOfStatut = getColumnIndexOrThrow(_cursor, "statut")
        val _columnIndexOfPhase = getColumnIndexOrThrow(_cursor, "phase")
        val _columnIndexOfRemarques = getColumnIndexOrThrow(_cursor, "remarques")
        val _columnIndexOfCreatedAt = getColumnIndexOrThrow(_cursor, "created_at")
        val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_cursor, "updated_at")
        val _columnIndexOfCreatedBy = getColumnIndexOrThrow(_cursor, "created_by")
        val _columnIndexOfDeviceId = getColumnIndexOrThrow(_cursor, "device_id")
        val _columnIndexOfSyncStatus = getColumnIndexOrThrow(_cursor, "sync_status")
        val _columnIndexOfSyncVersion = getColumnIndexOrThrow(_cursor, "sync_version")
        val _columnIndexOfDeletedAt = getColumnIndexOrThrow(_cursor, "deleted_at")
        // Iteration starts from the cursor's current position. The three Flow queries pass a
        // freshly opened cursor, so they get every row.
        val _result = ArrayList<HabitatEspece>(_cursor.count)
        while (_cursor.moveToNext()) {
            val _tmpId: String = _cursor.getString(_columnIndexOfId)
            val _tmpSiteId: String = _cursor.getString(_columnIndexOfSiteId)
            val _tmpType: String = _cursor.getString(_columnIndexOfType)
            val _tmpSousType: String? = if (_cursor.isNull(_columnIndexOfSousType)) null else _cursor.getString(_columnIndexOfSousType)
            val _tmpNom: String? = if (_cursor.isNull(_columnIndexOfNom)) null else _cursor.getString(_columnIndexOfNom)
            val _tmpGeometrie: String? = if (_cursor.isNull(_columnIndexOfGeometrie)) null else _cursor.getString(_columnIndexOfGeometrie)
            // Nullable integers are read as Long and narrowed with toInt, keeping the low 32 bits.
            // NULL is tested first because getLong returns a primitive.
            val _tmpPrecisionGpsM: Int? = if (_cursor.isNull(_columnIndexOfPrecisionGpsM)) null else _cursor.getLong(_columnIndexOfPrecisionGpsM).toInt()
            val _tmpEssence: String? = if (_cursor.isNull(_columnIndexOfEssence)) null else _cursor.getString(_columnIndexOfEssence)
            val _tmpDiametreCm: Int? = if (_cursor.isNull(_columnIndexOfDiametreCm)) null else _cursor.getLong(_columnIndexOfDiametreCm).toInt()
            val _tmpHauteurM: Double? = if (_cursor.isNull(_columnIndexOfHauteurM)) null else _cursor.getDouble(_columnIndexOfHauteurM)
            val _tmpNbCavites: Int? = if (_cursor.isNull(_columnIndexOfNbCavites)) null else _cursor.getLong(_columnIndexOfNbCavites).toInt()
            val _tmpSurfaceM2: Double? = if (_cursor.isNull(_columnIndexOfSurfaceM2)) null else _cursor.getDouble(_columnIndexOfSurfaceM2)
            val _tmpProfondeurCm: Int? = if (_cursor.isNull(_columnIndexOfProfondeurCm)) null else _cursor.getLong(_columnIndexOfProfondeurCm).toInt()
            val _tmpPermanence: String? = if (_cursor.isNull(_columnIndexOfPermanence)) null else _cursor.getString(_columnIndexOfPermanence)
            val _tmpLongueurM: Double? = if (_cursor.isNull(_columnIndexOfLongueurM)) null else _cursor.getDouble(_columnIndexOfLongueurM)
            val _tmpAttributsComplementaires: String? = if (_cursor.isNull(_columnIndexOfAttributsComplementaires)) null else _cursor.getString(_columnIndexOfAttributsComplementaires)
            val _tmpPotentialitesTaxo: String? = if (_cursor.isNull(_columnIndexOfPotentialitesTaxo)) null else _cursor.getString(_columnIndexOfPotentialitesTaxo)
            val _tmpCdHabRef: Int? = if (_cursor.isNull(_columnIndexOfCdHabRef)) null else _cursor.getLong(_columnIndexOfCdHabRef).toInt()
            val _tmpCdTypoRef: String? = if (_cursor.isNull(_columnIndexOfCdTypoRef)) null else _cursor.getString(_columnIndexOfCdTypoRef)
            val _tmpStatut: String = _cursor.getString(_columnIndexOfStatut)
            val _tmpPhase: String? = if (_cursor.isNull(_columnIndexOfPhase)) null else _cursor.getString(_columnIndexOfPhase)
            val _tmpRemarques: String? = if (_cursor.isNull(_columnIndexOfRemarques)) null else _cursor.getString(_columnIndexOfRemarques)
            val _tmp: String? = if (_cursor.isNull(_columnIndexOfCreatedAt)) null else _cursor.getString(_columnIndexOfCreatedAt)
            // A null created_at or updated_at from the converter throws IllegalStateException,
            // which aborts the whole list and not just this row.
            val _tmpCreatedAt: Instant = converters.stringToInstant(_tmp)
                ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but found NULL value for column 'created_at' (SQLite value is NULL).")
            val _tmp_1: String? = if (_cursor.isNull(_columnIndexOfUpdatedAt)) null else _cursor.getString(_columnIndexOfUpdatedAt)
            val _tmpUpdatedAt: Instant = converters.stringToInstant(_tmp_1)
                ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but found NULL value for column 'updated_at' (SQLite value is NULL).")
            val _tmpCreatedBy: String? = if (_cursor.isNull(_columnIndexOfCreatedBy)) null else _cursor.getString(_columnIndexOfCreatedBy)
            val _tmpDeviceId: String? = if (_cursor.isNull(_columnIndexOfDeviceId)) null else _cursor.getString(_columnIndexOfDeviceId)
            val _tmpSyncStatus: String = _cursor.getString(_columnIndexOfSyncStatus)
            // Non-null in the entity, so it is read without an isNull check and narrowed like the
            // other integers.
            val _tmpSyncVersion: Int = _cursor.getLong(_columnIndexOfSyncVersion).toInt()
            val _tmp_2: String? = if (_cursor.isNull(_columnIndexOfDeletedAt)) null else _cursor.getString(_columnIndexOfDeletedAt)
            val _tmpDeletedAt: Instant? = converters.stringToInstant(_tmp_2)
            // Must keep the same positional order as the constructor call in getById and the kind
            // 0 binding in HabitatUpdateAdapter.
            _result.add(HabitatEspece(_tmpId,_tmpSiteId,_tmpType,_tmpSousType,_tmpNom,_tmpGeometrie,_tmpPrecisionGpsM,_tmpEssence,_tmpDiametreCm,_tmpHauteurM,_tmpNbCavites,_tmpSurfaceM2,_tmpProfondeurCm,_tmpPermanence,_tmpLongueurM,_tmpAttributsComplementaires,_tmpPotentialitesTaxo,_tmpCdHabRef,_tmpCdTypoRef,_tmpStatut,_tmpPhase,_tmpRemarques,_tmpCreatedAt,_tmpUpdatedAt,_tmpCreatedBy,_tmpDeviceId,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt))
        }
        return _result
    }

    companion object

  // The names the Java readers and callables read.
  @JvmField val __converters: Converters = converters
  /**
   * Initialized from database, which is set earlier in declaration order, so __db and __converters
   * hold the same instances as database and converters.
   */
  @JvmField val __db: AppDatabase_Impl = database
}
