package com.jalvedex.app.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Catalogue de materiels. */
@Entity(tableName = "materiels")
data class Materiel(
    @PrimaryKey val id: String,
    val nom: String,
    val categorie: String? = null,
    val actif: Boolean = true
)
