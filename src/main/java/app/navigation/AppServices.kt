package app.navigation

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.draft.MeteoResult

/**
 * What the navigation graph reads besides the navigator. The app root builds it. The display settings
 * (locale, teal preset, number system, map camera, compass) and the nullable hooks have no screen code
 * behind them yet, so their values come from whoever builds this.
 */
class AppServices(
    val appVersion: String,
    val mesureRepository: MesureRepository,
    val currentLocale: String,
    val onSetLocale: (String) -> Unit,
    val currentTealPreset: String,
    val onSetTealPreset: (String) -> Unit,
    val currentNumberSystem: String,
    val onSetNumberSystem: (String) -> Unit,
    val currentMapCamera: String,
    val onSetMapCamera: (String) -> Unit,
    val currentCompassDisplay: String,
    val onSetCompassDisplay: (String) -> Unit,
    val appState: AppState = AppState(),
    // Left null, the tap that calls it does nothing.
    val openDataAnalysis: (() -> Unit)? = null,
    val accuserReceptionFichier: ((Uri) -> Unit)? = null,
    val partagerFichier: ((Uri) -> Unit)? = null,
    val ouvrirFichier: ((Uri, (Boolean) -> Unit) -> Unit)? = null,
    val onWeatherAvailable: ((MeteoResult) -> Unit)? = null,
)

/**
 * App-wide UI state that is not a back-stack destination: the about content is shown over the
 * current screen.
 */
class AppState {
    var aboutVisible by mutableStateOf(false)
        private set

    fun showAbout(show: Boolean) {
        aboutVisible = show
    }
}

/**
 * Looks a compensation measure up from a click handler; the mesures area backs it with the database.
 */
fun interface MesureRepository {
    fun getById(mesureId: String): MesureRef?
}

/**
 * A measure as navigation needs it: its id and the aire it belongs to.
 */
data class MesureRef(val id: String, val aireId: String)
