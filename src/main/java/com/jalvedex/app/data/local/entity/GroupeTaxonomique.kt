/*
 * Describes a taxonomic group by id, code and name, with display rank 0 by default.
 */
package com.jalvedex.app.data.local.entity

data class GroupeTaxonomique(
    val id: String,
    val code: String,
    val nom: String,
    val ordreAffichage: Int = 0
)
