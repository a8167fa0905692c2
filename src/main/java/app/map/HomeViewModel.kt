/*
 * Holds the map screen's state, driven by a nullable selected id. That id feeds the sites flow
 * through sitesDao.getByProjet and, via the collector in init, triggers loadMapData. Each load
 * cancels the previous one and replaces uiState with one ProtocolGeoData built from sequential
 * mapDataDao queries. The year is read once per load, so changing it alone does not reload and a
 * caller must call loadMapData.
 */
package app.map

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.app.data.local.db.dao.MapDataDao
import com.jalvedex.app.data.local.db.dao.ProjetsDao
import com.jalvedex.app.data.local.db.dao.SitesDao
import java.util.Calendar
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel(
    projetsDao: ProjetsDao,
    private val sitesDao: SitesDao,
    private val mapDataDao: MapDataDao
) : ViewModel() {

    val _selectedId = MutableStateFlow<String?>(null)
    val selectedId: StateFlow<String?> = _selectedId.asStateFlow()

    val projects = projetsDao.getAll()

    /**
     * A null id emits a single null, and flatMapLatest drops the previous id's query as soon as
     * the id changes.
     */
    val sites = _selectedId.flatMapLatest { siteId ->
        if (siteId == null) flowOf(null) else sitesDao.getByProjet(siteId)
    }

    val _habitats = MutableStateFlow<List<String>>(emptyList())
    val habitats: StateFlow<List<String>> = _habitats.asStateFlow()

    val _year = MutableStateFlow(Calendar.getInstance().get(Calendar.YEAR))
    val year: StateFlow<Int> = _year.asStateFlow()

    val _uiState = MutableStateFlow(ProtocolGeoData(
        habitatsNaturels = emptyList(),
        observations = emptyList(),
        sessionsAcoustiques = emptyList(),
        habitatsDetails = emptyList(),
        placesParc = emptyList(),
        piegesPhoto = emptyList(),
        relevesPhyto = emptyList(),
        sondages = emptyList(),
        featureCounts = null
    ))
    val uiState: StateFlow<ProtocolGeoData> = _uiState.asStateFlow()

    val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * Holds the in-flight load so the next call can cancel it.
     */
    private var loadJob: Job? = null

    init {
        viewModelScope.launch {
            // A StateFlow emits its current value on collect and skips equal values, so this runs
            // once at start with null, which loads nothing, then once per distinct id.
            _selectedId.collect { loadMapData() }
        }
    }

    // Loads every geo layer of the selected site for the selected year, one query after another.
    fun loadMapData() {
        val siteId = _selectedId.value ?: return
        // Captured before launch, so every query in one snapshot uses the same year.
        val year = _year.value
        // Without this, an older, slower load could overwrite a newer result.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _loading.value = true
            try {
                // Assigned only after all nine queries return, so partial layers never appear; on
                // failure the previous state stays.
                _uiState.value = ProtocolGeoData(
                    habitatsNaturels = mapDataDao.getHabitatsNaturelsGeo(siteId),
                    observations = mapDataDao.getObservationsGeo(siteId, year),
                    sessionsAcoustiques = mapDataDao.getSessionsAcoustiquesGeo(siteId, year),
                    habitatsDetails = mapDataDao.getHabitatsGeo(siteId),
                    placesParc = mapDataDao.getPlaquesGeo(siteId),
                    piegesPhoto = mapDataDao.getPiegesPhotoGeo(siteId),
                    relevesPhyto = mapDataDao.getRelevesPhytoGeo(siteId, year),
                    sondages = mapDataDao.getSondagesGeo(siteId, year),
                    featureCounts = mapDataDao.getFeatureCounts(siteId, year)
                )
            } catch (e: Exception) {
                Log.e("HomeViewModel", "Erreur chargement protocoles", e)
            } finally {
                // A cancelled job skips the reset, so the newer job that replaced it keeps loading
                // true until it finishes.
                if (isActive) _loading.value = false
            }
        }
    }
}
