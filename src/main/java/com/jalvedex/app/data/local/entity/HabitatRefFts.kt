package com.jalvedex.app.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Fts4
import androidx.room.FtsOptions

/**
 * FTS4 external content table pour la recherche d'Habitats.
 * Aligne sur les colonnes searchable de HabitatRef (nom_recherche).
 */
@Fts4(
    contentEntity = HabitatRef::class,
    tokenizer = FtsOptions.TOKENIZER_UNICODE61,
    order = FtsOptions.Order.ASC,
    prefix = [2, 3]
)
/**
 * Room keeps this index in sync with habitat_ref. Prefix indexes of 2 and 3 speed up short prefix
 * searches.
 */
data class HabitatRefFts(
    @ColumnInfo(name = "nom_recherche") val nomRecherche: String
)
