package app.ui.habitat

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.data.DatabaseHolder
import bridge.BridgeComposer

/**
 * MainActivity's content: the app root (ScreenContentLambda id 0) over the app's preferences
 * ("jalvedex_prefs", which hold "onboarding_done") and the database holder. The buffer-zone
 * arguments have no reader on the start path yet.
 */
@Composable
fun SiteScreenContent(lockedBufferWeight: Boolean, bufferWeightFloat: Float, showBufferZones: Boolean, dbHolder: DatabaseHolder) {
    val context = LocalContext.current
    val root = remember(dbHolder) {
        ScreenContentLambda(context.getSharedPreferences("jalvedex_prefs", Context.MODE_PRIVATE), 0, dbHolder)
    }
    root.invoke(BridgeComposer.wrap(currentComposer), 0)
}
