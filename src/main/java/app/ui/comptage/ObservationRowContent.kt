/*
 * Builds each observation row of a lazy list as a swipe-to-dismiss box, with its state remembered
 * within that item. Whether a swipe is accepted is left to
 * ObservationDismissHandler.confirmDismiss. It receives the swipe value, the scope, the view
 * model, this row's observation and the snackbar host. Start-to-end swiping is disabled, leaving
 * only end-to-start.
 */
package app.ui.comptage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.observation.ui.ObservationDismissHandler
import app.ui.viewmodel.ComptageViewModel
import com.jalvedex.app.data.local.entity.Observation
import kotlinx.coroutines.CoroutineScope

/**
 * Items lambda for the observation list: each row can only be swiped from end to start.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("ComposableNaming") // returns an items lambda rather than emitting UI itself
internal fun ObservationRowContent(
    observations: List<Observation>,
    scope: CoroutineScope,
    viewModel: ComptageViewModel,
    snackbarHostState: SnackbarHostState,
    onEdit: (Observation, Int) -> Unit,
    sessionId: String,
    selectedIndex: MutableState<Int?>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val observation = observations[index]
    val dismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = { value ->
            ObservationDismissHandler.confirmDismiss(value, scope, viewModel, observation, snackbarHostState)
        }
    )
    SwipeToDismissBox(
        state = dismissState,
        backgroundContent = { ObservationDismissBackground(dismissState) },
        enableDismissFromStartToEnd = false
    ) {
        // The background and the card share dismissState; the card gets onEdit, sessionId and
        // selectedIndex unchanged.
        ObservationCard(observation, viewModel, onEdit, sessionId, selectedIndex)
    }
}
