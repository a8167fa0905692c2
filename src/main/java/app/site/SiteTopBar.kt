/*
 * Shows a save button that launches SiteSaveFlow in the given scope with the form states. A saving
 * flag that survives recomposition blocks a second save until the first job completes. The click
 * handler is rebuilt only when one of its inputs changes.
 */
package app.site

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun SiteTopBar(
    scope: CoroutineScope,
    title: String?,
    container: DatabaseHolder,
    subtitle: String?,
    nameState: MutableState<String>,
    codeState: MutableState<String>,
    lieuDitState: MutableState<String>,
    communeState: MutableState<String>,
    codeInseeState: MutableState<String?>,
    geometrieState: MutableState<String?>,
    surfaceState: MutableState<Double?>,
    accesNotesState: MutableState<String>,
    remarquesState: MutableState<String>,
    altitudeMinState: MutableState<String>,
    altitudeMaxState: MutableState<String>,
    contexteState: MutableState<String>,
    editable: Boolean,
    context: Context,
    onBack: (String) -> Unit,
    showBack: Boolean,
    buffers: SnapshotStateList<BufferItem>
) {
    // It is remembered without keys, so the flag persists across recompositions and every rebuilt
    // handler shares it.
    val saving = remember { mutableStateOf(false) }
    // The lambda is keyed on every value it captures, so a new scope, state object or callback
    // yields a new lambda instead of one holding stale references.
    val actions: () -> Unit = remember(
        scope,
        title,
        container,
        subtitle,
        nameState,
        codeState,
        lieuDitState,
        communeState,
        codeInseeState,
        geometrieState,
        surfaceState,
        accesNotesState,
        remarquesState,
        altitudeMinState,
        altitudeMaxState,
        contexteState,
        editable,
        context,
        onBack,
        buffers
    ) {
        save@{
            // The save runs in the caller's scope, so it ends if that scope is cancelled. A click
            // while a save runs is ignored.
            if (saving.value) return@save
            // The flag is set before launching, so a second click arriving right after already
            // sees it.
            saving.value = true
            // Arguments are matched by position: title becomes siteName, subtitle siteKey and
            // editable isNew, and the form states fill the flow's state parameters in order. The
            // completion handler clears the flag whether the flow finishes, throws or is
            // cancelled.
            scope.launch {
                SiteSaveFlow(
                    title,
                    container,
                    subtitle,
                    buffers,
                    editable,
                    context,
                    onBack,
                    nameState,
                    codeState,
                    lieuDitState,
                    communeState,
                    codeInseeState,
                    geometrieState,
                    surfaceState,
                    accesNotesState,
                    remarquesState,
                    altitudeMinState,
                    altitudeMaxState,
                    contexteState
                )
            }.invokeOnCompletion { saving.value = false }
        }
    }

    // enabled follows showBack rather than the saving flag, so clicks during a save still reach
    // the handler and are dropped there.
    TextButton(
        onClick = actions,
        enabled = showBack
    ) {
        Text("Enregistrer")
    }
    Spacer(Modifier.height(8.dp))
}
