/*
 * Renders the observation screen's body and its top-bar actions from state that the caller owns
 * and passes in. The body branches on whether the observation list is empty. An empty list gets a
 * message panel, plus a close-session button while the session can still be edited. Otherwise, a
 * lazy column is filled by an ObservationList. The top bar shows list actions according to how
 * many items there are, then a launch action and a confirm button. Each click handler is a class
 * instance wrapped in remember, so recompositions reuse the same object until one of its listed
 * keys changes.
 */
package app.observation.ui

import androidx.compose.material3.SnackbarHostState
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.ControllerAction
import app.gps.SessionCascadeProgressBar
import app.data.DatabaseHolder
import app.launch.LaunchAction
import app.screen.ScreenController
import app.session.CloseSessionAction
import app.topbar.ListAction
import app.topbar.TopBarContent
import compose.g_2
import kotlinx.coroutines.CoroutineScope

/**
 * Liste (écran vide / liste) + actions de topbar.
 */
internal class ObservationScreenContent2(
    private val readOnly: Boolean,
    private val sessionId: String,
    private val container: DatabaseHolder,
    private val observations: MutableState<List<Any?>>,
    private val onEditSpecies: MutableState<Any?>,
    private val species: List<Any?>,
    private val scope: CoroutineScope,
    private val launchSaveObservation: (Any?, Any?) -> Unit,
    private val hostState: SnackbarHostState,
    private val closeState: MutableState<Any?>,
    private val listState: MutableState<Any?>,
    private val items: SnapshotStateList<Any?>,
    private val controller: ScreenController,
    private val context: Context,
    private val launcher: g_2,
    private val navigate: (Any?) -> Unit,
    private val confirmEnabled: Boolean,
    private val actionState: MutableState<Any?>,
    private val progressState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val requestState: MutableState<Any?>,
) {

    /**
     * Must be called inside the screen's scaffold content, since padding is applied to the root
     * column to keep content clear of the bars.
     */
    @Composable
    fun body(padding: PaddingValues) {
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The GPS cascade progress bar is only shown while the session is editable; it reads
            // from the trace GPS DAO for this session id.
            if (!readOnly) SessionCascadeProgressBar(sessionId, container.database.traceGpsDao(), Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
            // Reading observations.value subscribes this composition to the list, so adding or
            // deleting the last observation switches between the empty panel and the list on the
            // next recomposition.
            if (observations.value.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // An empty list in read-only mode means the session was closed without any
                        // observation. Only the block icon and that notice are shown, with no
                        // action.
                        if (readOnly) {
                            Icon(Icons.Filled.Block, contentDescription = null, modifier = Modifier.size(48.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
                            Spacer(Modifier.height(16.dp))
                            Text("Inventaire clôturé sans observation", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge)
                        } else {
                            Text("Aucune observation.", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyLarge)
                            Spacer(Modifier.height(8.dp))
                            Text("Appuyez sur + pour saisir,\nou clôturez si rien n'a été observé.", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
                            Spacer(Modifier.height(24.dp))
                            // The close action is built once per scope, container and session id.
                            // It reports through hostState and writes its outcome to closeState.
                            val onClose = remember(scope, container, sessionId) {
                                CloseSessionAction(scope, container, sessionId, hostState, closeState)
                            }
                            Button(
                                onClick = onClose,
                                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                                content = ObservationScreenSlots.closeButtonContent
                            )
                        }
                    }
                }
            } else {
                // ObservationList is itself the LazyColumn content lambda. It receives the editing
                // state, the save launcher and listState, so row edits and saves go through the
                // objects the caller passed in.
                val content = remember(observations, onEditSpecies, species, readOnly, scope, container, launchSaveObservation, sessionId) {
                    ObservationList(readOnly, species, observations, onEditSpecies, scope, container, hostState, launchSaveObservation, sessionId, listState)
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = content
                )
            }
        }
    }

    /**
     * Declared on RowScope so it can be dropped straight into a top app bar's actions row.
     */
    @Composable
    fun RowScope.topBarActions() {
        // The first list action, in mode 0, appears as soon as there is at least one item.
        if (items.isNotEmpty()) {
            val onAction = remember(controller, context) {
                ListAction(items, actionState, controller, progressState, messageState, context, resultState, 0)
            }
            IconButton(onClick = onAction, content = TopBarContent.listActionIcon)
        }
        // The second list action, in mode 1, needs at least two items. For example, a single item
        // shows only the first icon, while three items show both.
        if (items.size > 1) {
            val onAction = remember(controller, context) {
                ListAction(items, actionState, controller, progressState, messageState, context, resultState, 1)
            }
            IconButton(onClick = onAction, content = TopBarContent.multiListActionIcon)
        }
        // The launch action is always shown and shares actionState with the list actions.
        val onLaunch = remember(context, launcher) { LaunchAction(context, launcher, requestState, actionState) }
        IconButton(onClick = onLaunch, content = TopBarContent.launchIcon)

        // The confirm handler passes the items to the controller together with the navigate
        // callback and a fixed code.
        val onConfirm = remember(controller, navigate) { ControllerAction(controller, items, navigate, 14) }
        // Whether confirm can be clicked is decided entirely by the caller through confirmEnabled.
        TextButton(onClick = onConfirm, enabled = confirmEnabled, content = TopBarContent.confirmLabel)
        Spacer(Modifier.width(8.dp))
    }
}
