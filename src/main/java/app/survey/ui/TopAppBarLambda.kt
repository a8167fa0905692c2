/*
 * Supplies the top app bar's confirm button in two layouts, and each layout remembers a
 * TopAppBarClickAction built from the same captured states, repository, scope and texts. Each
 * public constructor fixes both the mode and the concrete types of the five loosely typed fields.
 * invoke casts those fields back for that mode, so the constructor pairing is what makes the casts
 * hold. The click action is rebuilt only when one of its remembered keys changes.
 */
package app.survey.ui

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.session.SessionRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Top app bar actions. Mode 0 shows an icon button, mode 1 a text button followed by a spacer;
 * both build their click action from the captured states.
 */
class TopAppBarLambda private constructor(
    val mode: Int,
    val scope: CoroutineScope,
    val title: String,
    val subtitle: String,
    val context: Any,
    val hygroState: MutableState<*>,
    val pointState: MutableState<*>,
    val lineState: MutableState<*>,
    val polygonState: MutableState<*>,
    val searchState: MutableState<*>,
    val filterState: MutableState<*>,
    val sortState: MutableState<*>,
    val dateState: MutableState<*>,
    val timeState: MutableState<*>,
    val latitudeState: MutableState<*>,
    val longitudeState: MutableState<*>,
    val altitudeState: MutableState<*>,
    val notesState: MutableState<*>,
    val photoState: MutableState<*>,
    val statusState: MutableState<*>,
    val onDismiss: Any,
    val itemsState: Any,
    val pendingState: Any,
    val repository: SessionRepository,
    val navigator: Any
) {
    /**
     * Selects mode 1. It stores onDismiss, itemsState and pendingState as mutable states, context
     * as an Android Context and navigator as a one-argument function, which matches the casts in
     * invoke's second branch.
     */
    constructor(
        scope: CoroutineScope,
        hygroState: MutableState<*>,
        pointState: MutableState<*>,
        lineState: MutableState<*>,
        polygonState: MutableState<*>,
        searchState: MutableState<*>,
        filterState: MutableState<*>,
        sortState: MutableState<*>,
        dateState: MutableState<*>,
        timeState: MutableState<*>,
        latitudeState: MutableState<*>,
        longitudeState: MutableState<*>,
        altitudeState: MutableState<*>,
        notesState: MutableState<*>,
        photoState: MutableState<*>,
        statusState: MutableState<*>,
        onDismiss: MutableState<*>,
        itemsState: MutableState<*>,
        pendingState: MutableState<*>,
        repository: SessionRepository,
        context: Context,
        navigator: Function1<*, *>,
        title: String,
        subtitle: String
    ) : this(
        1, scope, title, subtitle, context, hygroState, pointState, lineState, polygonState, searchState,
        filterState, sortState, dateState, timeState, latitudeState, longitudeState, altitudeState, notesState,
        photoState, statusState, onDismiss, itemsState, pendingState, repository, navigator
    )

    /**
     * Selects mode 0, with onDismiss as a plain callback, two snapshot lists, a SnackbarHostState
     * as navigator and context as M.d0_2. It takes no status parameter, so statusState is the same
     * object as photoState.
     */
    constructor(
        scope: CoroutineScope,
        title: String,
        subtitle: String,
        context: M.d0_2,
        hygroState: MutableState<*>,
        pointState: MutableState<*>,
        lineState: MutableState<*>,
        polygonState: MutableState<*>,
        searchState: MutableState<*>,
        filterState: MutableState<*>,
        sortState: MutableState<*>,
        dateState: MutableState<*>,
        timeState: MutableState<*>,
        latitudeState: MutableState<*>,
        longitudeState: MutableState<*>,
        altitudeState: MutableState<*>,
        notesState: MutableState<*>,
        repository: SessionRepository,
        onDismiss: () -> Unit,
        itemsState: SnapshotStateList<*>,
        pendingState: SnapshotStateList<*>,
        navigator: androidx.compose.material3.SnackbarHostState,
        photoState: MutableState<*>
    ) : this(
        0, scope, title, subtitle, context, hygroState, pointState, lineState, polygonState, searchState,
        filterState, sortState, dateState, timeState, latitudeState, longitudeState, altitudeState, notesState,
        photoState, statusState = photoState.let { it }, onDismiss = onDismiss, itemsState = itemsState,
        pendingState = pendingState, repository = repository, navigator = navigator
    )

    /**
     * The suppression covers the casts of the Any-typed fields, which hold only because each
     * constructor fixes those types together with the mode.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Mode is fixed at construction, so a given instance always renders the same branch.
        if (this.mode == 0) {
            // All 24 fields other than mode are keys, so replacing any captured object rebuilds
            // the click action.
            val onClick = remember(
                scope, title, subtitle, context, hygroState, pointState, lineState, polygonState, searchState,
                filterState, sortState, dateState, timeState, latitudeState, longitudeState, altitudeState,
                notesState, repository, onDismiss, itemsState, pendingState, navigator, photoState, statusState
            ) {
                // This overload takes the lists, the snackbar host and the dismiss callback before
                // the states, and ends with a trailing 0. statusState goes in the slot just before
                // latitudeState.
                TopAppBarClickAction(
                    scope, title, subtitle, itemsState as SnapshotStateList<*>, pendingState as SnapshotStateList<*>,
                    repository, navigator as androidx.compose.material3.SnackbarHostState, onDismiss as () -> Unit, context as M.d0_2, hygroState,
                    pointState, lineState, polygonState, searchState, filterState, sortState, dateState, timeState,
                    statusState, latitudeState, longitudeState, altitudeState, notesState, photoState, 0
                )
            }
            IconButton(onClick = onClick) {
                Icon(Icons.Default.Check, contentDescription = null)
            }
        } else {
            // Uses the same 24 keys as mode 0, so both branches rebuild their action under the
            // same conditions.
            val onClick = remember(
                hygroState, context, pointState, lineState, polygonState, searchState, filterState, sortState,
                title, subtitle, dateState, timeState, latitudeState, longitudeState, altitudeState, notesState,
                photoState, statusState, onDismiss, itemsState, pendingState, scope, repository, navigator
            ) {
                // The arguments follow the mode 1 constructor's parameter order, with the states
                // first and title and subtitle last.
                TopAppBarClickAction(
                    scope, hygroState, pointState, lineState, polygonState, searchState, filterState, sortState,
                    dateState, timeState, latitudeState, longitudeState, altitudeState, notesState, photoState,
                    statusState, onDismiss as MutableState<*>, itemsState as MutableState<*>,
                    pendingState as MutableState<*>, repository, context as Context, navigator as Function1<*, *>,
                    title, subtitle
                )
            }
            // Although this is a text button, it shows the same check icon as mode 0 instead of
            // text.
            TextButton(onClick = onClick) {
                Icon(Icons.Default.Check, contentDescription = null)
            }
            // The 8 dp spacer follows the button and separates it from whatever comes next in the
            // bar's row.
            Spacer(Modifier.width(8.dp))
        }
    }
}
