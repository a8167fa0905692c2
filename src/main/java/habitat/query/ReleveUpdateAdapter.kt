/*
 * Supplies the UPDATE statement, and the binding of its arguments, for either the releves_phyto or
 * the releves_phyto_especes table, chosen by kind when the adapter is built. b returns the SQL
 * text for that kind, and e fills its placeholders from an entity in the same column order, so the
 * two must always change together. Each row is matched by the entity's own id, which is written
 * into the SET list and again into the WHERE clause, so the key value is rewritten unchanged.
 * Timestamps are turned into strings through the owning DAO's converters, and nullable properties
 * bind SQL NULL when absent.
 */
package habitat.query

import sqlite.SqlStatement
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.entity.RelevePhyto
import com.jalvedex.app.data.local.entity.RelevePhytoEspece

// kind 0 updates a RelevePhyto row, any other kind a RelevePhytoEspece row.
public class ReleveUpdateAdapter(
    database: AppDatabase_Impl,
    public val owner: RelevesPhytoDaoImpl,
    public val kind: Int,
) : androidx.room.j_2<Any>(database, 0) {
    /**
     * The phyto statement has 23 SET columns plus the WHERE id, giving 24 placeholders. The
     * species statement has 14 SET columns plus the WHERE id, giving 15. Adding a column means
     * adding it here, adding a bind in e and moving the final WHERE index up by one.
     */
    public override fun b(): String = when (kind) {
        0 -> "UPDATE `releves_phyto` SET `id` = ?,`session_id` = ?,`numero_releve` = ?,`latitude` = ?,`longitude` = ?,`surface_releve_m2` = ?,`pente` = ?,`exposition` = ?,`recouvrement_total_pct` = ?,`recouvrement_arboree_pct` = ?,`recouvrement_arbustive_pct` = ?,`recouvrement_herbacee_pct` = ?,`recouvrement_muscinale_pct` = ?,`habitat_code` = ?,`habitat_label` = ?,`remarques` = ?,`created_at` = ?,`updated_at` = ?,`created_by` = ?,`device_id` = ?,`sync_status` = ?,`sync_version` = ?,`deleted_at` = ? WHERE `id` = ?"
        else -> "UPDATE `releves_phyto_especes` SET `id` = ?,`releve_id` = ?,`cd_nom` = ?,`nom_espece` = ?,`strate` = ?,`coefficient_abondance` = ?,`remarques` = ?,`created_at` = ?,`updated_at` = ?,`created_by` = ?,`device_id` = ?,`sync_status` = ?,`sync_version` = ?,`deleted_at` = ? WHERE `id` = ?"
    }

    /**
     * Binds one entity into the statement that b produced for the same kind. The cast throws
     * ClassCastException when the entity does not fit the kind, for example a RelevePhytoEspece
     * given to a kind-0 adapter.
     */
    public override fun e(statement: SqlStatement, entity: Any) {
        when (kind) {
            0 -> {
                val phyto: RelevePhyto = entity as RelevePhyto
                // Placeholder indexes start at 1 and follow the SET column order in b exactly, so
                // index 1 is id and index 2 is session_id.
                statement.bindString(1, phyto.id)
                statement.bindString(2, phyto.sessionId)
                // Int properties are widened to Long because bindLong is the integer binder used
                // throughout; for example, a numeroReleve of 7 binds as 7L.
                statement.bindLong(3, phyto.numeroReleve.toLong())
                val _tmpLatitude: Double? = phyto.latitude
                // A null property binds NULL explicitly, so the column is set to NULL in the
                // updated row. A latitude of 45.2 binds 45.2, and a null latitude binds NULL.
                if (_tmpLatitude == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindDouble(4, _tmpLatitude)
                }
                val _tmpLongitude: Double? = phyto.longitude
                if (_tmpLongitude == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindDouble(5, _tmpLongitude)
                }
                val _tmpSurfaceReleveM2: Double? = phyto.surfaceReleveM2
                if (_tmpSurfaceReleveM2 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindDouble(6, _tmpSurfaceReleveM2)
                }
                val _tmpPente: String? = phyto.pente
                if (_tmpPente == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, _tmpPente)
                }
                val _tmpExposition: String? = phyto.exposition
                if (_tmpExposition == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, _tmpExposition)
                }
                // Each cover percentage is a nullable Int bound on its own as a Long or as NULL. A
                // survey with total 80 and herbaceous null therefore stores 80 at index 9 and NULL
                // at index 12.
                val _tmpRecouvrementTotalPct: Int? = phyto.recouvrementTotalPct
                if (_tmpRecouvrementTotalPct == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmpRecouvrementTotalPct.toLong())
                }
                val _tmpRecouvrementArboreePct: Int? = phyto.recouvrementArboreePct
                if (_tmpRecouvrementArboreePct == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmpRecouvrementArboreePct.toLong())
                }
                val _tmpRecouvrementArbustivePct: Int? = phyto.recouvrementArbustivePct
                if (_tmpRecouvrementArbustivePct == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmpRecouvrementArbustivePct.toLong())
                }
                val _tmpRecouvrementHerbaceePct: Int? = phyto.recouvrementHerbaceePct
                if (_tmpRecouvrementHerbaceePct == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, _tmpRecouvrementHerbaceePct.toLong())
                }
                val _tmpRecouvrementMuscinalePct: Int? = phyto.recouvrementMuscinalePct
                if (_tmpRecouvrementMuscinalePct == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, _tmpRecouvrementMuscinalePct.toLong())
                }
                val _tmpHabitatCode: String? = phyto.habitatCode
                if (_tmpHabitatCode == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, _tmpHabitatCode)
                }
                val _tmpHabitatLabel: String? = phyto.habitatLabel
                if (_tmpHabitatLabel == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, _tmpHabitatLabel)
                }
                val _tmpRemarques: String? = phyto.remarques
                if (_tmpRemarques == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, _tmpRemarques)
                }
                // createdAt, updatedAt and deletedAt go through the owner's converters as strings,
                // at indexes 17, 18 and 23. A null result from instantToString binds NULL.
                val _tmp: String? = owner.converters.instantToString(phyto.createdAt)
                if (_tmp == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, _tmp)
                }
                val _tmp_1: String? = owner.converters.instantToString(phyto.updatedAt)
                if (_tmp_1 == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, _tmp_1)
                }
                val _tmpCreatedBy: String? = phyto.createdBy
                if (_tmpCreatedBy == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindString(19, _tmpCreatedBy)
                }
                val _tmpDeviceId: String? = phyto.deviceId
                if (_tmpDeviceId == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindString(20, _tmpDeviceId)
                }
                // syncStatus and syncVersion are bound with no NULL branch, at indexes 21 and 22,
                // with the version widened to Long.
                statement.bindString(21, phyto.syncStatus)
                statement.bindLong(22, phyto.syncVersion.toLong())
                val _tmp_2: String? = owner.converters.instantToString(phyto.deletedAt)
                if (_tmp_2 == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindString(23, _tmp_2)
                }
                // The id is bound a second time, at the last placeholder, 24, for the WHERE
                // clause. The update therefore reaches only the row carrying this entity's id and
                // writes that same id back.
                statement.bindString(24, phyto.id)
            }
            else -> {
                // The species branch follows the same pattern with 15 placeholders. releveId and
                // nomEspece bind directly, while cdNom is a nullable Int widened to Long, so 12345
                // binds as 12345L and null binds NULL.
                val espece: RelevePhytoEspece = entity as RelevePhytoEspece
                statement.bindString(1, espece.id)
                statement.bindString(2, espece.releveId)
                val _tmpCdNom: Int? = espece.cdNom
                if (_tmpCdNom == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpCdNom.toLong())
                }
                statement.bindString(4, espece.nomEspece)
                val _tmpStrate: String? = espece.strate
                if (_tmpStrate == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, _tmpStrate)
                }
                val _tmpCoefficientAbondance: String? = espece.coefficientAbondance
                if (_tmpCoefficientAbondance == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, _tmpCoefficientAbondance)
                }
                val _tmpRemarques: String? = espece.remarques
                if (_tmpRemarques == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, _tmpRemarques)
                }
                // Timestamps again come from the owner's converters, here at indexes 8, 9 and 14,
                // and bind NULL when the conversion yields null.
                val _tmp: String? = owner.converters.instantToString(espece.createdAt)
                if (_tmp == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, _tmp)
                }
                val _tmp_1: String? = owner.converters.instantToString(espece.updatedAt)
                if (_tmp_1 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, _tmp_1)
                }
                val _tmpCreatedBy: String? = espece.createdBy
                if (_tmpCreatedBy == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, _tmpCreatedBy)
                }
                val _tmpDeviceId: String? = espece.deviceId
                if (_tmpDeviceId == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, _tmpDeviceId)
                }
                // syncStatus and syncVersion are bound with no NULL branch, at indexes 12 and 13.
                statement.bindString(12, espece.syncStatus)
                statement.bindLong(13, espece.syncVersion.toLong())
                val _tmp_2: String? = owner.converters.instantToString(espece.deletedAt)
                if (_tmp_2 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, _tmp_2)
                }
                // Placeholder 15 repeats espece.id for the WHERE clause, so the species row is
                // matched by its own id.
                statement.bindString(15, espece.id)
            }
        }
    }
}
