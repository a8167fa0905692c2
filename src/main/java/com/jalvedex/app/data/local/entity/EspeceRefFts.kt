package com.jalvedex.app.data.local.entity

/**
 * Entree de recherche sur le nom normalise `nomRecherche` d'une [EspeceRef].
 */
data class EspeceRefFts(val nomRecherche: String)
