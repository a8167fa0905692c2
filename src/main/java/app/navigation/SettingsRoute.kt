package app.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The settings destination, with the parameters appNavGraph passes. It shows its title until
 * SettingsContent (app.releve.ui) compiles and is joined here.
 */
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
) = Text("Paramètres")
