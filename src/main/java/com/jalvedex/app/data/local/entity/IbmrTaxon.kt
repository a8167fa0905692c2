/*
 * Defines a Room table of taxa, each with a Float csi and an Int ei. Room assigns id when it is
 * left at 0.
 */
package com.jalvedex.app.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ibmr_taxons")
data class IbmrTaxon(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val cdNom: Int?,
    val nomTaxon: String,
    val groupe: String,
    val csi: Float,
    val ei: Int,
    val detLaboRecommande: Boolean = false,
    val note: String? = null,
    val source: String? = null
)
