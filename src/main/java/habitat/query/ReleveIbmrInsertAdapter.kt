/*
 * Builds and fills INSERT OR REPLACE statements for either the IBMR survey table or its taxon
 * table, with the table fixed once by tableIndex. b supplies the SQL text and e binds one entity's
 * fields to its eighteen placeholders in column order. Both switch on the same tableIndex, so an
 * adapter built with 0 must only receive ReleveIBMR objects, and any other index only
 * ReleveIBMRTaxon objects; otherwise the cast in e throws ClassCastException. Timestamps pass
 * through owner.converters.instantToString before binding.
 */
package habitat.query

import androidx.room.j_2
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.entity.ReleveIBMR
import com.jalvedex.app.data.local.entity.ReleveIBMRTaxon
import sqlite.SqlStatement

// tableIndex 0 targets releves_ibmr, any other value releves_ibmr_taxons
class ReleveIbmrInsertAdapter(
    database: AppDatabase_Impl,
    val owner: ReleveIbmrDaoImpl,
    val tableIndex: Int
) : j_2<Any>(database, 1) {

    /**
     * Both statements replace a conflicting row instead of failing. The order of the column list
     * sets the placeholder indexes 1 to 18 that e relies on.
     */
    override fun b(): String {
        return when (tableIndex) {
            0 -> "INSERT OR REPLACE INTO `releves_ibmr` (`id`,`session_id`,`station_nom`,`longueur_troncon_m`,`type_ecoulement`,`profondeur_max_cm`,`substrat_dominant`,`latitude`,`longitude`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            else -> "INSERT OR REPLACE INTO `releves_ibmr_taxons` (`id`,`releve_id`,`ibmr_taxon_id`,`nom_taxon`,`csi`,`ei`,`ki`,`facies`,`determine_labo`,`remarques`,`created_at`,`updated_at`,`created_by`,`device_id`,`sync_status`,`sync_version`,`deleted_at`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        }
    }

    /**
     * Bind indexes are 1-based and must follow the column order returned by b; each nullable field
     * picks bindNull or the typed bind call.
     */
    override fun e(statement: SqlStatement, entity: Any) {
        when (tableIndex) {
            0 -> {
                val e = entity as ReleveIBMR
                with(statement) {
                    bindString(1, e.id)
                    bindString(2, e.sessionId)
                    bindString(3, e.stationNom)
                    // Integer fields are widened with toLong so they can go through bindLong.
                    bindLong(4, e.longueurTronconM.toLong())
                    bindString(5, e.typeEcoulement)
                    if (e.profondeurMaxCm == null) bindNull(6) else bindLong(6, e.profondeurMaxCm.toLong())
                    if (e.substratDominant == null) bindNull(7) else bindString(7, e.substratDominant)
                    if (e.latitude == null) bindNull(8) else bindDouble(8, e.latitude)
                    if (e.longitude == null) bindNull(9) else bindDouble(9, e.longitude)
                    if (e.remarques == null) bindNull(10) else bindString(10, e.remarques)
                    // instantToString may return null, for example for a missing timestamp, and
                    // the column is then bound as SQL NULL.
                    val tv11 = owner.converters.instantToString(e.createdAt)
                    if (tv11 == null) bindNull(11) else bindString(11, tv11)
                    val tv12 = owner.converters.instantToString(e.updatedAt)
                    if (tv12 == null) bindNull(12) else bindString(12, tv12)
                    if (e.createdBy == null) bindNull(13) else bindString(13, e.createdBy)
                    if (e.deviceId == null) bindNull(14) else bindString(14, e.deviceId)
                    // syncStatus and source are bound as non-null strings, with no null branch.
                    bindString(15, e.syncStatus)
                    bindLong(16, e.syncVersion.toLong())
                    val tv17 = owner.converters.instantToString(e.deletedAt)
                    if (tv17 == null) bindNull(17) else bindString(17, tv17)
                    bindString(18, e.source)
                }
            }
            else -> {
                val e = entity as ReleveIBMRTaxon
                with(statement) {
                    bindString(1, e.id)
                    bindString(2, e.releveId)
                    bindLong(3, e.ibmrTaxonId.toLong())
                    bindString(4, e.nomTaxon)
                    bindDouble(5, e.csi.toDouble())
                    bindLong(6, e.ei.toLong())
                    bindLong(7, e.ki.toLong())
                    bindString(8, e.facies)
                    // The boolean is stored as an integer, so true becomes 1 and false becomes 0.
                    bindLong(9, if (e.determineLabo) 1L else 0L)
                    if (e.remarques == null) bindNull(10) else bindString(10, e.remarques)
                    val tv11 = owner.converters.instantToString(e.createdAt)
                    if (tv11 == null) bindNull(11) else bindString(11, tv11)
                    val tv12 = owner.converters.instantToString(e.updatedAt)
                    if (tv12 == null) bindNull(12) else bindString(12, tv12)
                    if (e.createdBy == null) bindNull(13) else bindString(13, e.createdBy)
                    if (e.deviceId == null) bindNull(14) else bindString(14, e.deviceId)
                    bindString(15, e.syncStatus)
                    bindLong(16, e.syncVersion.toLong())
                    val tv17 = owner.converters.instantToString(e.deletedAt)
                    if (tv17 == null) bindNull(17) else bindString(17, tv17)
                    bindString(18, e.source)
                }
            }
        }
    }
}
