package dashboard

import app.data.DatabaseHolder

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine de chargement non-bloquant des statistiques du dashboard :
 * charge les données sur [Dispatchers.IO], puis met à jour les états.
 */
class LoadStatsCoroutine(
    private val dataState: MutableState<DashboardStats?>,
    private val loadingState: MutableState<Boolean>,
    private val repository: DatabaseHolder,
) {
    suspend fun load() {
        // The database read runs on the IO pool and leaves the caller's thread free.
        val loaded = withContext(Dispatchers.IO) {
            DashboardStatsLoader(repository).load()
        }
        // Data is assigned before the loading flag clears.
        dataState.value = loaded
        loadingState.value = false
    }
}
