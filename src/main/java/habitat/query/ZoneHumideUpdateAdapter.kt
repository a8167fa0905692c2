/*
 * Supplies the UPDATE SQL and its parameter binding for three wet-zone entity types, chosen by
 * kind, which is fixed at construction. b() returns the statement text, and e() fills its
 * placeholders from an entity, following the SET column order and ending with the id again for the
 * WHERE clause. Nullable fields bind SQL NULL, Booleans bind 1 or 0 as Long, Ints are widened to
 * Long, and Instant timestamps become strings through the converters of the ZoneHumideDaoImpl
 * passed in. For a given kind, b() and e() must agree slot for slot, and the entity must be the
 * class that kind expects.
 */
package habitat.query

import K1.g_2
import androidx.room.j_2
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.entity.EspeceZoneHumide
import com.jalvedex.app.data.local.entity.HorizonPedologique
import com.jalvedex.app.data.local.entity.SondageZoneHumide

/**
 * Mise a jour des entites zones humides ; [kind] choisit la table :
 * 0 sondages, 1 horizons pedologiques, autre especes.
 */
class ZoneHumideUpdateAdapter(
    database: AppDatabase_Impl,
    val converterHolder: ZoneHumideDaoImpl,
    val kind: Int,
) : j_2<Any>(database, 0) {
    /**
     * Any kind other than 0 or 1 falls to especes_zh, so a wrong kind targets that table instead
     * of failing. Both the SET id and the WHERE id take the entity's own id, so an update can only
     * rewrite the row already stored under that id; it cannot move a row to a new id.
     */
    override fun b(): String = when (kind) {
        // 30 SET columns plus the WHERE id make 31 placeholders, matched by binds 1 through 31 in
        // the kind 0 branch of e().
        0 -> "UPDATE `sondages_zh` SET `id` = ?,`session_id` = ?,`numero_sondage` = ?,`latitude` = ?,`longitude` = ?,`profondeur_sondage_cm` = ?,`nappe_profondeur_cm` = ?,`geomorphologie` = ?,`vegetation_spontanee` = ?,`occupation_sol` = ?,`conditions_meteo` = ?,`refus_sondage` = ?,`justification_arret` = ?,`geometrie` = ?,`conclusion_sol` = ?,`conclusion_vegetation` = ?,`conclusion_hydrologie` = ?,`est_zone_humide` = ?,`commentaire_expert` = ?,`forcage_expert` = ?,`justification_forcage` = ?,`flore_realisee` = ?,`remarques` = ?,`created_at` = ?,`updated_at` = ?,`created_by` = ?,`device_id` = ?,`sync_status` = ?,`sync_version` = ?,`deleted_at` = ? WHERE `id` = ?"
        // 19 SET columns plus the WHERE id make 20 placeholders, matched by binds 1 through 20 in
        // the kind 1 branch.
        1 -> "UPDATE `horizons_pedologiques` SET `id` = ?,`sondage_id` = ?,`profondeur_debut_cm` = ?,`profondeur_fin_cm` = ?,`texture` = ?,`couleur` = ?,`code_munsell` = ?,`oxydation` = ?,`reduction` = ?,`traits_redoxiques` = ?,`classe_geppa` = ?,`remarques` = ?,`created_at` = ?,`updated_at` = ?,`created_by` = ?,`device_id` = ?,`sync_status` = ?,`sync_version` = ?,`deleted_at` = ? WHERE `id` = ?"
        else -> "UPDATE `especes_zh` SET `id` = ?,`sondage_id` = ?,`cd_nom` = ?,`nom_espece` = ?,`recouvrement_pct` = ?,`est_hygrophile` = ?,`coefficient_humidite` = ?,`remarques` = ?,`created_at` = ?,`updated_at` = ?,`created_by` = ?,`device_id` = ?,`sync_status` = ?,`sync_version` = ?,`deleted_at` = ? WHERE `id` = ?"
    }

    /**
     * Positions are 1-based and must follow the column order of the string b() returns for the
     * same kind. A bind moved by one slot writes a value into the neighbouring column without any
     * error.
     */
    override fun e(statement: g_2, entity: Any) {
        when (kind) {
        0 -> {
            // Throws ClassCastException if the caller passes anything but a SondageZoneHumide
            // while kind is 0.
            val e = entity as SondageZoneHumide
            statement.bindString(1, e.id)
            statement.bindString(2, e.sessionId)
            // Every Int fits in a Long, so the widening never changes the value.
            statement.bindLong(3, e.numeroSondage.toLong())
            // Copying the property into a local lets Kotlin smart-cast it to non-null for
            // bindDouble, and the null check and the bind read the same value.
            val _tmpLatitude = e.latitude
            if (_tmpLatitude == null) {
                statement.bindNull(4)
            } else {
                statement.bindDouble(4, _tmpLatitude)
            }
            val _tmpLongitude = e.longitude
            if (_tmpLongitude == null) {
                statement.bindNull(5)
            } else {
                statement.bindDouble(5, _tmpLongitude)
            }
            val _tmpProfondeurSondageCm = e.profondeurSondageCm
            if (_tmpProfondeurSondageCm == null) {
                statement.bindNull(6)
            } else {
                statement.bindLong(6, _tmpProfondeurSondageCm.toLong())
            }
            val _tmpNappeProfondeurCm = e.nappeProfondeurCm
            if (_tmpNappeProfondeurCm == null) {
                statement.bindNull(7)
            } else {
                statement.bindLong(7, _tmpNappeProfondeurCm.toLong())
            }
            val _tmpGeomorphologie = e.geomorphologie
            if (_tmpGeomorphologie == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, _tmpGeomorphologie)
            }
            // A non-null Boolean is stored as an integer: true binds 1 and false binds 0.
            statement.bindLong(9, if (e.vegetationSpontanee) 1L else 0L)
            val _tmpOccupationSol = e.occupationSol
            if (_tmpOccupationSol == null) {
                statement.bindNull(10)
            } else {
                statement.bindString(10, _tmpOccupationSol)
            }
            val _tmpConditionsMeteo = e.conditionsMeteo
            if (_tmpConditionsMeteo == null) {
                statement.bindNull(11)
            } else {
                statement.bindString(11, _tmpConditionsMeteo)
            }
            val _tmpRefusSondage = e.refusSondage
            if (_tmpRefusSondage == null) {
                statement.bindNull(12)
            } else {
                statement.bindString(12, _tmpRefusSondage)
            }
            val _tmpJustificationArret = e.justificationArret
            if (_tmpJustificationArret == null) {
                statement.bindNull(13)
            } else {
                statement.bindString(13, _tmpJustificationArret)
            }
            val _tmpGeometrie = e.geometrie
            if (_tmpGeometrie == null) {
                statement.bindNull(14)
            } else {
                statement.bindString(14, _tmpGeometrie)
            }
            val _tmpConclusionSol = e.conclusionSol
            if (_tmpConclusionSol == null) {
                statement.bindNull(15)
            } else {
                statement.bindString(15, _tmpConclusionSol)
            }
            val _tmpConclusionVegetation = e.conclusionVegetation
            if (_tmpConclusionVegetation == null) {
                statement.bindNull(16)
            } else {
                statement.bindString(16, _tmpConclusionVegetation)
            }
            val _tmpConclusionHydrologie = e.conclusionHydrologie
            if (_tmpConclusionHydrologie == null) {
                statement.bindNull(17)
            } else {
                statement.bindString(17, _tmpConclusionHydrologie)
            }
            val _tmpEstZoneHumide = e.estZoneHumide
            // A nullable Boolean keeps three states: null binds NULL, true binds 1 and false binds
            // 0. This lets "not yet concluded" stay distinct from "not a wet zone".
            val _tmp = _tmpEstZoneHumide?.let { if (it) 1L else 0L }
            if (_tmp == null) {
                statement.bindNull(18)
            } else {
                statement.bindLong(18, _tmp)
            }
            val _tmpCommentaireExpert = e.commentaireExpert
            if (_tmpCommentaireExpert == null) {
                statement.bindNull(19)
            } else {
                statement.bindString(19, _tmpCommentaireExpert)
            }
            // forcageExpert and floreRealisee are non-null, so they always bind 0 or 1, never
            // NULL.
            statement.bindLong(20, if (e.forcageExpert) 1L else 0L)
            val _tmpJustificationForcage = e.justificationForcage
            if (_tmpJustificationForcage == null) {
                statement.bindNull(21)
            } else {
                statement.bindString(21, _tmpJustificationForcage)
            }
            statement.bindLong(22, if (e.floreRealisee) 1L else 0L)
            val _tmpRemarques = e.remarques
            if (_tmpRemarques == null) {
                statement.bindNull(23)
            } else {
                statement.bindString(23, _tmpRemarques)
            }
            // Timestamps are stored as the String the shared Converters produce. If
            // instantToString returns null, the column gets NULL.
            val _tmp_1 = converterHolder.converters.instantToString(e.createdAt)
            if (_tmp_1 == null) {
                statement.bindNull(24)
            } else {
                statement.bindString(24, _tmp_1)
            }
            val _tmp_2 = converterHolder.converters.instantToString(e.updatedAt)
            if (_tmp_2 == null) {
                statement.bindNull(25)
            } else {
                statement.bindString(25, _tmp_2)
            }
            val _tmpCreatedBy = e.createdBy
            if (_tmpCreatedBy == null) {
                statement.bindNull(26)
            } else {
                statement.bindString(26, _tmpCreatedBy)
            }
            val _tmpDeviceId = e.deviceId
            if (_tmpDeviceId == null) {
                statement.bindNull(27)
            } else {
                statement.bindString(27, _tmpDeviceId)
            }
            // syncStatus and syncVersion are non-null and bound without a null check; the version
            // Int is widened to Long.
            statement.bindString(28, e.syncStatus)
            statement.bindLong(29, e.syncVersion.toLong())
            val _tmp_3 = converterHolder.converters.instantToString(e.deletedAt)
            if (_tmp_3 == null) {
                statement.bindNull(30)
            } else {
                statement.bindString(30, _tmp_3)
            }
            // Slot 31 is the WHERE id and must stay the last bind, to match the final placeholder
            // of the kind 0 SQL.
            statement.bindString(31, e.id)
        }
        1 -> {
            // Throws ClassCastException unless the entity is a HorizonPedologique when kind is 1.
            val e = entity as HorizonPedologique
            statement.bindString(1, e.id)
            statement.bindString(2, e.sondageId)
            // Both depths are non-null Ints and are bound directly. For example, a horizon from 20
            // to 45 cm binds 20 at slot 3 and 45 at slot 4.
            statement.bindLong(3, e.profondeurDebutCm.toLong())
            statement.bindLong(4, e.profondeurFinCm.toLong())
            val _tmpTexture = e.texture
            if (_tmpTexture == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, _tmpTexture)
            }
            val _tmpCouleur = e.couleur
            if (_tmpCouleur == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, _tmpCouleur)
            }
            val _tmpCodeMunsell = e.codeMunsell
            if (_tmpCodeMunsell == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, _tmpCodeMunsell)
            }
            // The three redox flags are non-null Booleans, each stored as 0 or 1.
            statement.bindLong(8, if (e.oxydation) 1L else 0L)
            statement.bindLong(9, if (e.reduction) 1L else 0L)
            statement.bindLong(10, if (e.traitsRedoxiques) 1L else 0L)
            val _tmpClasseGeppa = e.classeGeppa
            if (_tmpClasseGeppa == null) {
                statement.bindNull(11)
            } else {
                statement.bindString(11, _tmpClasseGeppa)
            }
            val _tmpRemarques_1 = e.remarques
            if (_tmpRemarques_1 == null) {
                statement.bindNull(12)
            } else {
                statement.bindString(12, _tmpRemarques_1)
            }
            // Same timestamp conversion as for sondages, filling slots 13, 14 and 19 here.
            val _tmp_4 = converterHolder.converters.instantToString(e.createdAt)
            if (_tmp_4 == null) {
                statement.bindNull(13)
            } else {
                statement.bindString(13, _tmp_4)
            }
            val _tmp_5 = converterHolder.converters.instantToString(e.updatedAt)
            if (_tmp_5 == null) {
                statement.bindNull(14)
            } else {
                statement.bindString(14, _tmp_5)
            }
            val _tmpCreatedBy_1 = e.createdBy
            if (_tmpCreatedBy_1 == null) {
                statement.bindNull(15)
            } else {
                statement.bindString(15, _tmpCreatedBy_1)
            }
            val _tmpDeviceId_1 = e.deviceId
            if (_tmpDeviceId_1 == null) {
                statement.bindNull(16)
            } else {
                statement.bindString(16, _tmpDeviceId_1)
            }
            statement.bindString(17, e.syncStatus)
            statement.bindLong(18, e.syncVersion.toLong())
            val _tmp_6 = converterHolder.converters.instantToString(e.deletedAt)
            if (_tmp_6 == null) {
                statement.bindNull(19)
            } else {
                statement.bindString(19, _tmp_6)
            }
            // Slot 20 is the WHERE id, the last of the 20 placeholders for horizons_pedologiques.
            statement.bindString(20, e.id)
        }
        else -> {
            // Reached for every kind other than 0 or 1, so the entity must then be an
            // EspeceZoneHumide or the cast throws.
            val e = entity as EspeceZoneHumide
            statement.bindString(1, e.id)
            statement.bindString(2, e.sondageId)
            // cd_nom may be absent for a species known only by name, so it binds NULL; otherwise
            // the Int is widened to Long.
            val _tmpCdNom = e.cdNom
            if (_tmpCdNom == null) {
                statement.bindNull(3)
            } else {
                statement.bindLong(3, _tmpCdNom.toLong())
            }
            // nomEspece is non-null and always bound, even when cd_nom is NULL.
            statement.bindString(4, e.nomEspece)
            val _tmpRecouvrementPct = e.recouvrementPct
            if (_tmpRecouvrementPct == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, _tmpRecouvrementPct.toLong())
            }
            // estHygrophile is a non-null Boolean stored as 0 or 1.
            statement.bindLong(6, if (e.estHygrophile) 1L else 0L)
            val _tmpCoefficientHumidite = e.coefficientHumidite
            if (_tmpCoefficientHumidite == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, _tmpCoefficientHumidite)
            }
            val _tmpRemarques_2 = e.remarques
            if (_tmpRemarques_2 == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, _tmpRemarques_2)
            }
            // Timestamps fill slots 9, 10 and 15 through the same converters.
            val _tmp_7 = converterHolder.converters.instantToString(e.createdAt)
            if (_tmp_7 == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9, _tmp_7)
            }
            val _tmp_8 = converterHolder.converters.instantToString(e.updatedAt)
            if (_tmp_8 == null) {
                statement.bindNull(10)
            } else {
                statement.bindString(10, _tmp_8)
            }
            val _tmpCreatedBy_2 = e.createdBy
            if (_tmpCreatedBy_2 == null) {
                statement.bindNull(11)
            } else {
                statement.bindString(11, _tmpCreatedBy_2)
            }
            val _tmpDeviceId_2 = e.deviceId
            if (_tmpDeviceId_2 == null) {
                statement.bindNull(12)
            } else {
                statement.bindString(12, _tmpDeviceId_2)
            }
            statement.bindString(13, e.syncStatus)
            statement.bindLong(14, e.syncVersion.toLong())
            val _tmp_9 = converterHolder.converters.instantToString(e.deletedAt)
            if (_tmp_9 == null) {
                statement.bindNull(15)
            } else {
                statement.bindString(15, _tmp_9)
            }
            // Slot 16 is the WHERE id, the last of the 16 placeholders for especes_zh.
            statement.bindString(16, e.id)
        }
        }
    }
}
