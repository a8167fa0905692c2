/*
 * Checks once for a newer build and shows the update dialog while one is offered. The launched
 * effect narrows the installed long version code to Int and lets UpdateChecker.check compare it
 * with version.json's versionCode; a null result keeps the dialog hidden. The installing, progress
 * and error values are shared between the dialog text and ApkDownloadInstaller. Installer sets
 * installing to true and clears the error before the download starts.
 */
package app.draft

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.pm.PackageInfoCompat
import app.branedor.DerogationContentLambda
import app.photos.ApkDownloadInstaller
import bridge.BridgeComposer
import kotlinx.coroutines.launch

/**
 * At the start, reads version.json (UpdateChecker) and offers a build newer than the installed one in
 * the update dialog, whose text is DerogationContentLambda kind 1 (version, notes, the mandatory
 * notice, download progress, error). Installing downloads the APK (ApkDownloadInstaller); a mandatory
 * update can't be put off or dismissed.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun UpdatePrompt() {
    val context = LocalContext.current
    var offered by remember { mutableStateOf<UpdateInfo?>(null) }
    // Keyed on Unit, so the check runs once while the prompt stays in the Composition; a failed
    // fetch or parse leaves offered null.
    LaunchedEffect(Unit) {
        val installed = context.packageManager.getPackageInfo(context.packageName, 0)
        offered = UpdateChecker.check(PackageInfoCompat.getLongVersionCode(installed).toInt())
    }
    // Nothing is drawn until an update is offered. Dismissing, or "Plus tard", sets offered back
    // to null, which hides the dialog again.
    val update = offered ?: return
    val installing = remember { M.d.P(false, M.X_2.s) }
    val progress = remember { M.d.N(0) }
    val error = remember { M.d.P(null, M.X_2.s) }
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = { if (!update.mandatory) offered = null },
        properties = DialogProperties(dismissOnBackPress = !update.mandatory, dismissOnClickOutside = !update.mandatory),
        title = { Text("Mise à jour disponible") },
        text = { DerogationContentLambda(update, installing, progress, error)(BridgeComposer.wrap(currentComposer), 0) },
        confirmButton = {
            TextButton(enabled = installing.value != true, onClick = {
                installing.value = true
                error.value = null
                scope.launch {
                    // Gets the same installing, progress and error values the dialog text reads,
                    // so download progress and failures show in the open dialog.
                    ApkDownloadInstaller(context, update, progress, installing as MutableState<Boolean>, error as MutableState<String?>)
                }
            }) { Text("Installer") }
        },
        dismissButton = if (update.mandatory) null else {
            { TextButton(onClick = { offered = null }) { Text("Plus tard") } }
        },
    )
}
