/*
 * Provides the suspend reads that the map draws from: projection rows per layer for one project,
 * plus popup rows for one session. Observations, phyto relevés, acoustic sessions, sondages and
 * feature counts are also narrowed to a year.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao

@Dao
interface MapDataDao {
    /**
     * Returns years across all projects, whereas getAvailableYears returns them for one project. A
     * year from either list feeds the year-keyed reads.
     */
    suspend fun getAllAvailableYears(): List<Int>

    suspend fun getAvailableYears(projectId: String): List<Int>

    suspend fun getContactsForSessionAcoustique(sessionAcoustiqueId: String): List<ContactPopupRow>

    suspend fun getFeatureCounts(projectId: String, year: Int): FeatureTypeCounts

    suspend fun getHabitatsGeo(projectId: String): List<HabitatGeoRow>

    suspend fun getHabitatsNaturelsGeo(projectId: String): List<HabitatNaturelGeoRow>

    suspend fun getObservationsForSession(sessionId: String): List<ObservationPopupRow>

    suspend fun getObservationsGeo(projectId: String, year: Int): List<ObservationGeoRow>

    suspend fun getPiegesPhotoGeo(projectId: String): List<ZenvizaPhotoGeoRow>

    suspend fun getPlaquesGeo(projectId: String): List<PlaqueGeoRow>

    suspend fun getRelevesPhytoGeo(projectId: String, year: Int): List<RelevePhytoGeoRow>

    suspend fun getSessionsAcoustiquesGeo(projectId: String, year: Int): List<SessionAcoustiqueGeoRow>

    suspend fun getSondagesGeo(projectId: String, year: Int): List<SondageZHGeoRow>
}
