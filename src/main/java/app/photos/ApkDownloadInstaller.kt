/*
 * Downloads an update APK on the IO dispatcher, writing each progress value into the progress
 * state, then opens the file with the system installer through a FileProvider content Uri. Either
 * way the installing flag is cleared, and a null file also sets a user-facing error message.
 */
package app.photos

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import app.draft.UpdateDownloadTask
import app.draft.UpdateInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ── Téléchargement et installation APK ────────────────────────────

internal suspend fun ApkDownloadInstaller(
    context:      Context,
    updateInfo:   UpdateInfo,
    progress:     MutableIntState,
    isInstalling: MutableState<Boolean>,
    downloadError: MutableState<String?>,
) {
    val file = withContext(Dispatchers.IO) {
        UpdateDownloadTask(updateInfo, context) { p ->
            progress.value = p
        }.download()
    }
    if (file != null) {
        // The authority is the package name plus ".fileprovider"; getUriForFile throws if no
        // FileProvider is configured with that authority for the file's location.
        val uri = FileProvider.getUriForFile(
            context, "${context.packageName}.fileprovider", file
        )
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Read permission lets the installer open the content Uri, and NEW_TASK allows
            // starting an activity from a context that may not be an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.also { context.startActivity(it) }
        isInstalling.value = false
    } else {
        isInstalling.value = false
        downloadError.value = "Échec du téléchargement. Vérifiez votre connexion et réessayez."
    }
}
