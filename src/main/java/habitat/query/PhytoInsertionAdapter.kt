/*
 * Binds one entity per call to a prepared insert for either phyto relevés or their species rows,
 * chosen once by the kind given at construction. b supplies the SQL text and e fills its
 * placeholders by position, so the column list in b and the index order in e must stay aligned.
 * Nullable fields bind NULL when absent, and timestamps first pass through the owning DAO's
 * converters to become strings.
 */
package habitat.query

import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.entity.RelevePhyto
import com.jalvedex.app.data.local.entity.RelevePhytoEspece
import sqlite.SqlStatement

// kind 0 writes releves_phyto rows, any other kind writes releves_phyto_especes rows
class PhytoInsertionAdapter(
    database: AppDatabase_Impl,
    val owner: RelevesPhytoDaoImpl,
    val kind: Int
) : androidx.room.j_2<Any>(database, 1) {
    /**
     * The placeholder count equals the column count: 23 for releves_phyto and 14 for
     * releves_phyto_especes.
     */
    override fun b(): String = when (kind) {
        // The column order here fixes the bind indices in e, from id at 1 to deleted_at at 23.
        0 -> "INSERT INTO `releves_phyto` (`id`,`session_id`,`numero_releve`,`latitude`,`longitude`,`surface_releve_m2`,`pente`,`exposition`,`recouvrement_total_pct`,`recouvrement_arboree_pct`,`recouvrement_arbustive_pct`,`recouvrement_herbacee_pct`,`recouvrement_muscinale_pct`,`habitat_code`,`habitat_label`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        else -> "INSERT INTO `releves_phyto_especes` (`id`,`releve_id`,`cd_nom`,`nom_espece`,`strate`,`coefficient_abondance`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Indices are 1-based and follow the column order in b, so adding a column means renumbering
     * every later bind. The cast throws ClassCastException when the entity type does not match
     * kind.
     */
    override fun e(statement: SqlStatement, entity: Any) {
        when (kind) {
            0 -> {
                val entity = entity as RelevePhyto
                statement.bindString(1, entity.id)
                statement.bindString(2, entity.sessionId)
                // numeroReleve is a non-null Int and is widened to Long, because integers are
                // bound as Long.
                statement.bindLong(3, entity.numeroReleve.toLong())
                // When the value is null, the let block is skipped and the elvis binds NULL at the
                // same index.
                entity.latitude?.let { statement.bindDouble(4, it) } ?: statement.bindNull(4)
                entity.longitude?.let { statement.bindDouble(5, it) } ?: statement.bindNull(5)
                entity.surfaceReleveM2?.let { statement.bindDouble(6, it) } ?: statement.bindNull(6)
                entity.pente?.let { statement.bindString(7, it) } ?: statement.bindNull(7)
                entity.exposition?.let { statement.bindString(8, it) } ?: statement.bindNull(8)
                // The five cover percentages are nullable Ints, widened to Long only when present.
                entity.recouvrementTotalPct?.let { statement.bindLong(9, it.toLong()) } ?: statement.bindNull(9)
                entity.recouvrementArboreePct?.let { statement.bindLong(10, it.toLong()) } ?: statement.bindNull(10)
                entity.recouvrementArbustivePct?.let { statement.bindLong(11, it.toLong()) } ?: statement.bindNull(11)
                entity.recouvrementHerbaceePct?.let { statement.bindLong(12, it.toLong()) } ?: statement.bindNull(12)
                entity.recouvrementMuscinalePct?.let { statement.bindLong(13, it.toLong()) } ?: statement.bindNull(13)
                entity.habitatCode?.let { statement.bindString(14, it) } ?: statement.bindNull(14)
                entity.habitatLabel?.let { statement.bindString(15, it) } ?: statement.bindNull(15)
                entity.remarques?.let { statement.bindString(16, it) } ?: statement.bindNull(16)
                // The result of instantToString is treated as nullable, so either a null timestamp
                // or a null conversion stores NULL.
                owner.converters.instantToString(entity.createdAt)?.let { statement.bindString(17, it) } ?: statement.bindNull(17)
                owner.converters.instantToString(entity.updatedAt)?.let { statement.bindString(18, it) } ?: statement.bindNull(18)
                entity.createdBy?.let { statement.bindString(19, it) } ?: statement.bindNull(19)
                entity.deviceId?.let { statement.bindString(20, it) } ?: statement.bindNull(20)
                // syncStatus and syncVersion are non-null, so they bind without a NULL branch.
                statement.bindString(21, entity.syncStatus)
                statement.bindLong(22, entity.syncVersion.toLong())
                owner.converters.instantToString(entity.deletedAt)?.let { statement.bindString(23, it) } ?: statement.bindNull(23)
            }
            else -> {
                // Any kind other than 0, not just 1, takes this branch and expects a
                // RelevePhytoEspece.
                val entity = entity as RelevePhytoEspece
                statement.bindString(1, entity.id)
                statement.bindString(2, entity.releveId)
                // cdNom may be null. nomEspece on the next line is required and is always bound as
                // text.
                entity.cdNom?.let { statement.bindLong(3, it.toLong()) } ?: statement.bindNull(3)
                statement.bindString(4, entity.nomEspece)
                entity.strate?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
                entity.coefficientAbondance?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
                entity.remarques?.let { statement.bindString(7, it) } ?: statement.bindNull(7)
                // The same converter path as in the kind 0 branch, now at indices 8, 9 and 14.
                owner.converters.instantToString(entity.createdAt)?.let { statement.bindString(8, it) } ?: statement.bindNull(8)
                owner.converters.instantToString(entity.updatedAt)?.let { statement.bindString(9, it) } ?: statement.bindNull(9)
                entity.createdBy?.let { statement.bindString(10, it) } ?: statement.bindNull(10)
                entity.deviceId?.let { statement.bindString(11, it) } ?: statement.bindNull(11)
                statement.bindString(12, entity.syncStatus)
                statement.bindLong(13, entity.syncVersion.toLong())
                owner.converters.instantToString(entity.deletedAt)?.let { statement.bindString(14, it) } ?: statement.bindNull(14)
            }
        }
    }
}
