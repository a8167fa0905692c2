/*
 * Holds one protocol as a Room row under a taxonomic group, with its name, an optional default
 * duration in minutes and optional text settings for weather checks and default equipment. Its
 * rows are deleted with their group.
 */
package com.jalvedex.app.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on code means two protocols can never share a code.
 */
@Entity(tableName = "protocoles",
    foreignKeys = [ForeignKey(entity = GroupeTaxonomique::class, parentColumns = ["id"], childColumns = ["groupe_id"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("groupe_id"), Index("code", unique = true)])
data class Protocole(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "groupe_id") val groupeId: String,
    val code: String,
    val nom: String,
    val description: String? = null,
    @ColumnInfo(name = "duree_defaut_min") val dureeDefautMin: Int? = null,
    @ColumnInfo(name = "validations_meteo") val validationsMeteo: String? = null,
    @ColumnInfo(name = "materiel_par_defaut") val materielParDefaut: String? = null,
    val actif: Boolean = true
)
