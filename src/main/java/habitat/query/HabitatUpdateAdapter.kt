/*
 * Builds and binds the UPDATE statement for one habitat feature or one visit, with kind choosing
 * the table. createQuery supplies one statement text per table, and bind fills the placeholders
 * from the entity in the same column order. Date and time values are converted through the owning
 * HabitatDaoImpl's converters. HabitatDaoImpl creates one instance per table and passes each,
 * together with a HabitatInsertAdapter of the same kind, into the adapter that its upserts use.
 */
package habitat.query

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.entity.HabitatEspece
import com.jalvedex.app.data.local.entity.HabitatVisite

// kind 0 updates a HabitatEspece row, any other kind a HabitatVisite row.
class HabitatUpdateAdapter(
    db: AppDatabase_Impl,
    val dao: HabitatDaoImpl,
    val kind: Int
) : EntityDeletionOrUpdateAdapter<Any>(db) {
    /**
     * Returns the SQL text Room prepares for this adapter. Each SET list names every column
     * including id, and the last placeholder belongs to WHERE id. The habitats_especes form has 30
     * placeholders and the habitats_visites form has 17. Any kind other than 0 yields the
     * habitats_visites text.
     */
    override fun createQuery(): String {
        return when (kind) {
            0 -> "UPDATE `habitats_especes` SET `id` = ?,`site_id` = ?,`type` = ?,`sous_type` = ?,`nom` = ?,`geometrie` = ?,`precision_gps_m` = ?,`essence` = ?,`diametre_cm` = ?,`hauteur_m` = ?,`nb_cavites` = ?,`surface_m2` = ?,`profondeur_cm` = ?,`permanence` = ?,`longueur_m` = ?,`attributs_complementaires` = ?,`potentialites_taxo` = ?,`cd_hab_ref` = ?,`cd_typo_ref` = ?,`statut` = ?,`phase` = ?,`remarques` = ?,`created_at` = ?,`updated_at` = ?,`created_by` = ?,`device_id` = ?,`sync_status` = ?,`sync_version` = ?,`deleted_at` = ? WHERE `id` = ?"
            else -> "UPDATE `habitats_visites` SET `id` = ?,`habitat_id` = ?,`date_visite` = ?,`observateur` = ?,`phase` = ?,`etat_constate` = ?,`description` = ?,`menaces` = ?,`actions_recommandees` = ?,`created_at` = ?,`updated_at` = ?,`created_by` = ?,`device_id` = ?,`sync_status` = ?,`sync_version` = ?,`deleted_at` = ? WHERE `id` = ?"
        }
    }

    /**
     * Placeholder positions follow the SET column order in createQuery exactly. Adding or moving a
     * column means updating the query, these indexes and the cursor readers in HabitatDaoImpl
     * together. The entity arrives as Any, and the cast throws ClassCastException if it does not
     * match the kind.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                val entity2 = entity as HabitatEspece
                // converters is reached through the DAO. HabitatDaoImpl initializes it before it
                // constructs this adapter.
                val __dao = dao
                statement.bindString(1, entity2.id)
                statement.bindString(2, entity2.siteId)
                statement.bindString(3, entity2.type)
                val _tmpSousType: String? = entity2.sousType
                // Each nullable field is bound with bindNull when absent, because the string, long
                // and double binders take non-null values.
                if (_tmpSousType == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpSousType)
                }
                val _tmpNom: String? = entity2.nom
                if (_tmpNom == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpNom)
                }
                val _tmpGeometrie: String? = entity2.geometrie
                if (_tmpGeometrie == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpGeometrie)
                }
                val _tmpPrecisionGpsM: Int? = entity2.precisionGpsM
                if (_tmpPrecisionGpsM == null) {
                    statement.bindNull(7)
                } else {
                    // Int fields are widened to Long for bindLong, and the DAO's readers narrow
                    // them back with toInt.
                    statement.bindLong(7, _tmpPrecisionGpsM.toLong())
                }
                val _tmpEssence: String? = entity2.essence
                if (_tmpEssence == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, _tmpEssence)
                }
                val _tmpDiametreCm: Int? = entity2.diametreCm
                if (_tmpDiametreCm == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmpDiametreCm.toLong())
                }
                val _tmpHauteurM: Double? = entity2.hauteurM
                if (_tmpHauteurM == null) {
                    statement.bindNull(10)
                } else {
                    // Real-valued fields go through bindDouble, matching the getDouble reads in
                    // HabitatDaoImpl.
                    statement.bindDouble(10, _tmpHauteurM)
                }
                val _tmpNbCavites: Int? = entity2.nbCavites
                if (_tmpNbCavites == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmpNbCavites.toLong())
                }
                val _tmpSurfaceM2: Double? = entity2.surfaceM2
                if (_tmpSurfaceM2 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindDouble(12, _tmpSurfaceM2)
                }
                val _tmpProfondeurCm: Int? = entity2.profondeurCm
                if (_tmpProfondeurCm == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, _tmpProfondeurCm.toLong())
                }
                val _tmpPermanence: String? = entity2.permanence
                if (_tmpPermanence == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, _tmpPermanence)
                }
                val _tmpLongueurM: Double? = entity2.longueurM
                if (_tmpLongueurM == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindDouble(15, _tmpLongueurM)
                }
                val _tmpAttributsComplementaires: String? = entity2.attributsComplementaires
                if (_tmpAttributsComplementaires == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, _tmpAttributsComplementaires)
                }
                val _tmpPotentialitesTaxo: String? = entity2.potentialitesTaxo
                if (_tmpPotentialitesTaxo == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, _tmpPotentialitesTaxo)
                }
                val _tmpCdHabRef: Int? = entity2.cdHabRef
                if (_tmpCdHabRef == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, _tmpCdHabRef.toLong())
                }
                val _tmpCdTypoRef: String? = entity2.cdTypoRef
                if (_tmpCdTypoRef == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindString(19, _tmpCdTypoRef)
                }
                statement.bindString(20, entity2.statut)
                val _tmpPhase: String? = entity2.phase
                if (_tmpPhase == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindString(21, _tmpPhase)
                }
                val _tmpRemarques: String? = entity2.remarques
                if (_tmpRemarques == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindString(22, _tmpRemarques)
                }
                // Instants are stored as the converter's text. If instantToString returns null for
                // createdAt, NULL is written, and HabitatDaoImpl's readers later throw
                // IllegalStateException for that row.
                val _tmpCreatedAt: String? = __dao.converters.instantToString(entity2.createdAt)
                if (_tmpCreatedAt == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindString(23, _tmpCreatedAt)
                }
                val _tmpUpdatedAt: String? =
                    __dao.converters.instantToString(entity2.updatedAt)
                if (_tmpUpdatedAt == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindString(24, _tmpUpdatedAt)
                }
                val _tmpCreatedBy: String? = entity2.createdBy
                if (_tmpCreatedBy == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindString(25, _tmpCreatedBy)
                }
                val _tmpDeviceId: String? = entity2.deviceId
                if (_tmpDeviceId == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindString(26, _tmpDeviceId)
                }
                // sync_status and sync_version are non-null in the entity and are bound without a
                // null branch.
                statement.bindString(27, entity2.syncStatus)
                statement.bindLong(28, entity2.syncVersion.toLong())
                val _tmpDeletedAt: String? =
                    __dao.converters.instantToString(entity2.deletedAt)
                if (_tmpDeletedAt == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindString(29, _tmpDeletedAt)
                }
                // Placeholder 30 belongs to WHERE id. Position 1 sets id to the same value, so the
                // row keeps its key. If no row has this id, the statement changes nothing.
                statement.bindString(30, entity2.id)
            }

            else -> {
                // Every kind other than 0 ends up here, so the entity must be a HabitatVisite.
                val entity3 = entity as HabitatVisite
                val __dao = dao
                statement.bindString(1, entity3.id)
                statement.bindString(2, entity3.habitatId)
                // dateVisite is stored as text from localDateToString. getVisites sorts on that
                // text and converts it back with stringToLocalDate.
                val _tmpDateVisite: String? =
                    __dao.converters.localDateToString(entity3.dateVisite)
                if (_tmpDateVisite == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmpDateVisite)
                }
                val _tmpObservateur: String? = entity3.observateur
                if (_tmpObservateur == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpObservateur)
                }
                val _tmpPhase: String? = entity3.phase
                if (_tmpPhase == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpPhase)
                }
                // etat_constate is non-null in the entity and bound directly.
                statement.bindString(6, entity3.etatConstate)
                val _tmpDescription: String? = entity3.description
                if (_tmpDescription == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, _tmpDescription)
                }
                val _tmpMenaces: String? = entity3.menaces
                if (_tmpMenaces == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, _tmpMenaces)
                }
                val _tmpActionsRecommandees: String? = entity3.actionsRecommandees
                if (_tmpActionsRecommandees == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, _tmpActionsRecommandees)
                }
                // Same null-to-NULL rule as the feature branch. A NULL here later makes getVisites
                // throw IllegalStateException.
                val _tmpCreatedAt: String? = __dao.converters.instantToString(entity3.createdAt)
                if (_tmpCreatedAt == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, _tmpCreatedAt)
                }
                val _tmpUpdatedAt: String? =
                    __dao.converters.instantToString(entity3.updatedAt)
                if (_tmpUpdatedAt == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, _tmpUpdatedAt)
                }
                val _tmpCreatedBy: String? = entity3.createdBy
                if (_tmpCreatedBy == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, _tmpCreatedBy)
                }
                val _tmpDeviceId: String? = entity3.deviceId
                if (_tmpDeviceId == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, _tmpDeviceId)
                }
                statement.bindString(14, entity3.syncStatus)
                // Widened to Long, and read back with toInt in getVisites.
                statement.bindLong(15, entity3.syncVersion.toLong())
                val _tmpDeletedAt: String? =
                    __dao.converters.instantToString(entity3.deletedAt)
                if (_tmpDeletedAt == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, _tmpDeletedAt)
                }
                // Placeholder 17 belongs to WHERE id and matches position 1, so the visit keeps
                // its key.
                statement.bindString(17, entity3.id)
            }
        }
    }
}
