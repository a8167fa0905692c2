package app.navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.releve.ui.SettingsContent
import app.settings.PreferencesStore
import kotlinx.coroutines.CoroutineScope
import settings.AppSettings

/**
 * The settings destination, with the parameters appNavGraph passes: the first commit's SettingsContent
 * (operator profile, display, field, sync, about) over AppSettings, under a "Paramètres" bar. Opening it
 * adds "SettingsScreen" to the breadcrumbs. The locale, teal preset, number system, map camera, compass,
 * export-backup and about parameters have no control in SettingsContent, so they are not shown.
 */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsRoute(
    onOpenExportBackup: () -> Unit,
    appVersion: String,
    onOpenAbout: (Boolean) -> Unit,
    currentLocale: String,
    onSetLocale: (String) -> Unit,
    currentTealPreset: String,
    currentNumberSystem: String,
    onSetNumberSystem: (String) -> Unit,
    onSetTealPreset: (String) -> Unit,
    currentMapCamera: String,
    onSetMapCamera: (String) -> Unit,
    currentCompassDisplay: String,
    onSetCompassDisplay: (String) -> Unit,
) {
    LaunchedEffect(Unit, block = SettingsScreenLog(2, null) as suspend CoroutineScope.() -> Unit)
    val container = LocalDatabaseHolder.current ?: return Text("Paramètres")
    val context = LocalContext.current
    val settings = remember { AppSettings(PreferencesStore(context)) }
    val scope = rememberCoroutineScope()
    val syncInProgress = remember { mutableStateOf(false) }
    val syncMessage = remember { mutableStateOf<String?>(null) }
    Scaffold(topBar = { TopAppBar(title = { Text("Paramètres") }) }) { padding ->
        SettingsContent(
            padding, settings,
            settings.operateurNom.collectAsState(), settings.operateurStructure.collectAsState(),
            settings.operateurEmail.collectAsState(), settings.themeMode.collectAsState(), settings.fontSize.collectAsState(),
            settings.gpsPrecision.collectAsState(), settings.coordinateFormat.collectAsState(),
            container, scope, context, syncInProgress, syncMessage,
        )
    }
}
