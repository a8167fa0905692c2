/*
 * Room row linking a derogated species, keyed by its cdNom, to a measure through mesureId; new
 * rows start with syncStatus LOCAL and syncVersion 0, and a non-null deletedAt marks a soft
 * deletion.
 */
package com.jalvedex.app.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant
import ui.AppIcons

/** Espece derogee rattachee a une mesure. */
@Entity(tableName = "mesures_espece_derogees")
data class MesureEspeceDerogee(
    @PrimaryKey val id: String,
    val mesureId: String,
    val cdNom: Int,
    val taxonLabel: String? = null,
    val typeEspece: String = TYPE_ANIMALE,
    val remarques: String? = null,
    val createdAt: Instant = Instant.now(),
    val updatedAt: Instant = Instant.now(),
    val createdBy: String? = AppIcons.defaultCreatedBy,
    val deviceId: String? = null,
    val syncStatus: String = "LOCAL",
    val syncVersion: Int = 0,
    val deletedAt: Instant? = null
) {
    /**
     * Allowed values for typeEspece, which defaults to TYPE_ANIMALE.
     */
    companion object {
        const val TYPE_ANIMALE = "ANIMALE"
        const val TYPE_VEGETALE = "VEGETALE"
        /**
         * Both types, animal first.
         */
        val TYPES: List<String> = listOf(TYPE_ANIMALE, TYPE_VEGETALE)
    }
}
