/*
 * Defines the Room table of habitats linked to a site through site_id, with indices for lookups by
 * site, type, subtype, the two Eunis references and newest-first creation date. Most attributes
 * are nullable and apply only to certain habitat types. The companion lists hold the expected
 * codes for type and statut, but nothing in the entity checks values against them. New rows start
 * with sync_status LOCAL and sync_version 0.
 */
package com.jalvedex.app.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import ui.AppIcons as AppDefaults
import java.time.Instant

/**
 * Entité Habitat d'Espèce : habitats favorables aux espèces cibles.
 *
 * Référentiel Eunis (cd_hab_ref, cd_typo_ref) modélisé.
 */
@Entity(
    tableName = "habitat_especes",
    foreignKeys = [
        ForeignKey(entity = Site::class, parentColumns = ["id"], childColumns = ["site_id"])
    ],
    indices = [
        Index(value = ["site_id"]),
        Index(value = ["type"]),
        Index(value = ["sous_type"]),
        Index(value = ["cd_hab_ref"]),
        Index(value = ["cd_typo_ref"]),
        Index(value = ["created_at"], orders = [Index.Order.DESC]),
    ]
)
/**
 * Each default is evaluated per construction, so createdAt and updatedAt come from two separate
 * Instant.now() calls and can differ by a few nanoseconds. The foreign key has no onDelete action,
 * so SQLite's default applies: an insert whose siteId has no matching sites row fails, and so does
 * deleting a site that still has habitats.
 */
data class HabitatEspece(
    @PrimaryKey @ColumnInfo(name = "id")  val id: String,

    /** FK → sites.id */
    @ColumnInfo(name = "site_id")         val siteId: String,

    /** Type d'habitat, voir TYPES */
    @ColumnInfo(name = "type")            val type: String,

    @ColumnInfo(name = "sous_type")       val sousType: String? = null,

    @ColumnInfo(name = "nom")             val nom: String? = null,

    @ColumnInfo(name = "geometrie")       val geometrie: String? = null,

    @ColumnInfo(name = "precision_gps_m") val precisionGpsM: Int? = null,

    // Attributs métier selon type :
    @ColumnInfo(name = "essence")            val essence: String? = null,
    @ColumnInfo(name = "diametre_cm")        val diametreCm: Int? = null,
    @ColumnInfo(name = "hauteur_m")          val hauteurM: Double? = null,
    @ColumnInfo(name = "nb_cavites")         val nbCavites: Int? = null,
    @ColumnInfo(name = "surface_m2")         val surfaceM2: Double? = null,
    @ColumnInfo(name = "profondeur_cm")      val profondeurCm: Int? = null,
    @ColumnInfo(name = "permanence")         val permanence: String? = null,
    @ColumnInfo(name = "longueur_m")         val longueurM: Double? = null,
    @ColumnInfo(name = "attributs_complementaires") val attributsComplementaires: String? = null,

    // Potentialités taxonomiques :
    @ColumnInfo(name = "potentialites_taxo") val potentialitesTaxo: String? = null,
    @ColumnInfo(name = "cd_hab_ref")         val cdHabRef: Int? = null,              // code Eunis
    @ColumnInfo(name = "cd_typo_ref")        val cdTypoRef: String? = null,          // nomenclature Eunis

    @ColumnInfo(name = "statut")          val statut: String = "bon",           // bon | stable | ameliore | degrade | menace | detruit

    @ColumnInfo(name = "phase")           val phase: String? = null,

    @ColumnInfo(name = "remarques")       val remarques: String? = null,

    @ColumnInfo(name = "created_at")      val createdAt: Instant = Instant.now(),
    @ColumnInfo(name = "updated_at")      val updatedAt: Instant = Instant.now(),
    @ColumnInfo(name = "created_by")      val createdBy: String? = AppDefaults.CREATED_BY,
    @ColumnInfo(name = "device_id")       val deviceId: String? = null,
    @ColumnInfo(name = "sync_status")     val syncStatus: String = "LOCAL",
    @ColumnInfo(name = "sync_version")    val syncVersion: Int = 0,
    @ColumnInfo(name = "deleted_at")      val deletedAt: Instant? = null,
) {
    // These lists are plain Kotlin values and are not stored as database constraints.
    companion object {
        /**
         * Ten codes are expected in the type column, stored as text exactly as written here.
         */
        val TYPES = listOf(
            "mare", "cours_eau", "plan_eau", "arbre_remarquable", "haie",
            "muret", "talus", "batiment", "zone_humide", "autre"
        )
        /**
         * Six codes, in the same order as the comment on statut; the column default "bon" is the
         * first of them.
         */
        val STATUTS = listOf("bon", "stable", "ameliore", "degrade", "menace", "detruit")
    }
}
