/*
 * Holds one numbered section of a site with its length, habitat, optional start and end
 * coordinates, exposure, shading and sync fields. Both timestamps default to the moment of
 * construction, so copies keep the original times unless they are passed in.
 */
package com.jalvedex.app.data.local.entity

import java.time.Instant

/**
 * Section de branedor — subdivision de 50 m par défaut.
 * Soft-delete via deletedAt.
 */
data class SectionBranedor(
    val id: String,
    val siteId: String,
    val numero: Int,
    val longueurM: Int = LONGUEUR_STANDARD,
    val habitatDescription: String? = null,
    val codeHabitat: String? = null,
    val latitudeDebut: Double? = null,
    val longitudeDebut: Double? = null,
    val latitudeFin: Double? = null,
    val longitudeFin: Double? = null,
    val exposition: String? = null,
    val ombragePct: Int? = null,
    val remarques: String? = null,
    val createdAt: Instant = Instant.now(),
    val updatedAt: Instant = Instant.now(),
    val createdBy: String? = null,
    val deviceId: String? = null,
    val syncStatus: String = "LOCAL",
    val syncVersion: Int = 0,
    val deletedAt: Instant? = null,
) {
    companion object {
        const val LONGUEUR_STANDARD = 50

        /**
         * Eight compass points clockwise from north, with O for west. The exposition field is a
         * free String and nothing here checks it against this list.
         */
        val EXPOSITIONS = listOf("N", "NE", "E", "SE", "S", "SO", "O", "NO")
    }
}
