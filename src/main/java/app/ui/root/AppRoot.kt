/*
 * Builds the app's navigation root: a remembered nav controller and navigator, five display
 * settings held in saveable state, and an AppServices bundle that passes those values and their
 * setters to the navigation graph. The database holder and nav controller are provided as
 * composition locals around a NavHost that starts at "home". An update prompt is composed after
 * the host.
 */
package app.ui.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.data.DatabaseHolder
import app.navigation.AppNavigator
import app.navigation.AppServices
import app.navigation.AppState
import app.navigation.LocalDatabaseHolder
import app.navigation.LocalNavController
import app.navigation.MesureRef
import app.navigation.appNavGraph
import kotlinx.coroutines.runBlocking

/** The navigation host of the app, starting at "home", with the first commit's graph. */
@Composable
fun AppNavHost(container: DatabaseHolder) {
    val navController = rememberNavController()
    // Keyed on navController, so a new controller gets a new navigator.
    val navigator = remember(navController) { AppNavigator(navController) }
    // The display settings below have no storage in the first commit; they live for the session.
    var locale by rememberSaveable { mutableStateOf("fr") }
    // Like locale, these survive configuration changes through rememberSaveable, and each one
    // changes only through its setter in services.
    var tealPreset by rememberSaveable { mutableStateOf("") }
    var numberSystem by rememberSaveable { mutableStateOf("") }
    var mapCamera by rememberSaveable { mutableStateOf("") }
    var compass by rememberSaveable { mutableStateOf("") }
    // Plain remember, so unlike the strings above it is lost when the activity is recreated.
    val appState = remember { AppState() }
    // Rebuilt on every recomposition, so each current value is the latest state, and a setter
    // writing its state recomposes this function. mesureRepository blocks its caller with
    // runBlocking until the DAO returns, and gives null for an unknown id.
    val services = AppServices(
        appVersion = "0.3.1-pilot",
        mesureRepository = { id ->
            runBlocking { container.database.mesuresCompensatoiresDao().getById(id) }?.let { MesureRef(it.id, it.siteId) }
        },
        currentLocale = locale, onSetLocale = { locale = it },
        currentTealPreset = tealPreset, onSetTealPreset = { tealPreset = it },
        currentNumberSystem = numberSystem, onSetNumberSystem = { numberSystem = it },
        currentMapCamera = mapCamera, onSetMapCamera = { mapCamera = it },
        currentCompassDisplay = compass, onSetCompassDisplay = { compass = it },
        appState = appState,
    )
    // Lets every destination of the graph read the holder and controller without passing them
    // down.
    CompositionLocalProvider(LocalDatabaseHolder provides container, LocalNavController provides navController) {
        NavHost(navController, startDestination = "home") { appNavGraph(services, navigator) }
    }
    app.draft.UpdatePrompt()
}
