/*
 * Defines the Room table of field visits to camera-trap stations, one row per visit, each tied by
 * station_id to a StationZenvizaPhoto row and deleted along with it. The indices on station_id,
 * date_visite and sync_status back lookups by those columns. Audit columns take defaults at
 * construction: both timestamps are set to the current instant, sync_status to "LOCAL",
 * sync_version to 0 and deleted_at to null. The companion object holds the accepted codes for
 * visit type, equipment state and bait. The columns themselves are plain strings, so the entity
 * does not enforce those lists.
 */
package com.jalvedex.app.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.Instant
import java.time.LocalDateTime
import ui.AppIcons as UserSession

/**
 * Relevé terrain d'un piège photographique.
 */
@Entity(
    tableName = "releves_zenviza_photo",
    foreignKeys = [ForeignKey(
        entity        = StationZenvizaPhoto::class,
        parentColumns = ["id"],
        childColumns  = ["station_id"],
        onDelete      = ForeignKey.CASCADE
    )],
    indices = [Index("station_id"), Index("date_visite"), Index("sync_status")]
)
/**
 * Defaults are evaluated on each constructor call, but copy() keeps the existing values, so
 * updatedAt and syncVersion change only when passed explicitly.
 */
data class ReleveZenvizaPhoto(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "station_id")       val stationId: String,
    @ColumnInfo(name = "type_visite")      val typeVisite: String,         // POSE, MAINTENANCE, RELEVE, RETRAIT
    @ColumnInfo(name = "date_visite")      val dateVisite: LocalDateTime,
    @ColumnInfo(name = "observateur")      val observateur: String? = null,

    // Énergie & stockage
    @ColumnInfo(name = "batterie_pct")        val batteriePct: Int? = null,   // 0–100
    @ColumnInfo(name = "batterie_remplacee")  val batterieRemplacee: Boolean = false,
    @ColumnInfo(name = "carte_sd_recuperee")  val carteSdRecuperee: Boolean = false,
    @ColumnInfo(name = "carte_sd_inseree")    val carteSdInseree: Boolean = false,
    @ColumnInfo(name = "nb_medias_estime")    val nbMediasEstime: Int? = null,

    // État matériel
    @ColumnInfo(name = "etat_materiel")       val etatMateriel: String? = null, // bon, correct, use, endommage, disparu
    @ColumnInfo(name = "repositionne")        val repositionne: Boolean = false,
    @ColumnInfo(name = "nouvelle_orientation") val nouvelleOrientation: Int? = null,
    @ColumnInfo(name = "vegetation_degagee")  val vegetationDegagee: Boolean = false,

    // Appât
    @ColumnInfo(name = "appat_type")          val appatType: String? = null,   // aucun, sardine, fruit, etc.

    // Remarques
    @ColumnInfo(name = "remarques")           val remarques: String? = null,

    // Audit
    @ColumnInfo(name = "created_at")   val createdAt: Instant = Instant.now(),
    @ColumnInfo(name = "updated_at")   val updatedAt: Instant = Instant.now(),
    @ColumnInfo(name = "created_by")   val createdBy: String? = UserSession.currentUser,
    @ColumnInfo(name = "device_id")    val deviceId: String? = null,
    @ColumnInfo(name = "sync_status")  val syncStatus: String = "LOCAL",
    @ColumnInfo(name = "sync_version") val syncVersion: Int = 0,
    @ColumnInfo(name = "deleted_at")   val deletedAt: Instant? = null,
) {
    companion object {
        /**
         * These are the exact strings stored in type_visite; comparisons against the column must
         * use them unchanged, in uppercase.
         */
        const val TYPE_POSE        = "POSE"
        const val TYPE_MAINTENANCE = "MAINTENANCE"
        const val TYPE_RELEVE      = "RELEVE"
        const val TYPE_RETRAIT     = "RETRAIT"

        /**
         * The label map below uses the same four keys, so looking up any code from this list
         * returns a label.
         */
        val TYPES_VISITE = listOf(TYPE_POSE, TYPE_MAINTENANCE, TYPE_RELEVE, TYPE_RETRAIT)

        val TYPES_VISITE_LABELS = mapOf(
            TYPE_POSE        to "📷 Pose / installation",
            TYPE_MAINTENANCE to "🔧 Maintenance",
            TYPE_RELEVE      to "💾 Relevé carte SD",
            TYPE_RETRAIT     to "📦 Retrait définitif"
        )

        /**
         * Lowercase codes stored in etat_materiel; each one is also a key in the label map that
         * follows.
         */
        val ETATS_MATERIEL        = listOf("bon", "correct", "use", "endommage", "disparu")
        val ETATS_MATERIEL_LABELS = mapOf(
            "bon"        to "Bon état",
            "correct"    to "Correct (usure normale)",
            "use"        to "Usé (à surveiller)",
            "endommage"  to "Endommagé (réparation nécessaire)",
            "disparu"    to "Disparu / volé"
        )

        /**
         * Stored in appat_type as plain codes; no label map exists for them, unlike visit types
         * and equipment states.
         */
        val APPATS = listOf("aucun", "sardine", "fruit", "urine_synthetique", "autre")
    }
}
