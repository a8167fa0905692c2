/*
 * Lays out the herpetology relevé form. It has a top bar whose actions depend on whether the
 * relevé is new and on its protocol, a snackbar host under the bar, an info dialog, and a body
 * that forwards the form's states to ReleveHerpetoSaisieContent. The bar reads the relevé's
 * observations from the database for the share action. When a caller passes the same states to
 * both the bar and the body, what is typed in the body is what the save hands on.
 */
package app.releve.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.compose.BackNavigationIcon
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.ObservationHerpeto
import com.jalvedex.app.data.local.entity.ReleveHerpeto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The bar of the relevé form (ObservationForm): back, the plate follow-up of a stored "plaque"
 * relevé, then ReleveHerpetoSaisieTopBar's info, share (over the relevé's observations; its message in
 * the snackbar under the bar) and save. Saving runs SaveReleveHerpetoCoroutine on the form's states
 * and then [onSaved].
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReleveFormTopBar(
    isNew: Boolean,
    onBack: () -> Unit,
    onPlaqueClick: (String) -> Unit,
    releveId: String,
    scope: CoroutineScope,
    siteId: String,
    sessionId: String,
    lieu: MutableState<String>,
    heureDebut: MutableState<String>,
    heureFin: MutableState<String>,
    protocole: MutableState<String>,
    observateur: MutableState<String>,
    temperature: MutableState<String>,
    nebulosite: MutableState<String>,
    vent: MutableState<String>,
    habitat: MutableState<String>,
    remarques: MutableState<String>,
    db: DatabaseHolder,
    onSaved: () -> Unit,
) {
    val showInfo = remember { mutableStateOf(false) }
    val snackbar = remember { SnackbarHostState() }
    // Keyed on releveId, so the query flow is created once per relevé. It reads as an empty list
    // until its first result arrives.
    val observations = remember(releveId) { db.database.observationHerpetoDao().getByReleve(releveId) }.collectAsState(emptyList())
    // The trailing Unit makes this lambda a () -> Unit rather than one that returns the launched
    // Job.
    val onSave = {
        scope.launch(Dispatchers.Main) {
            // Runs on the main thread. The arguments follow SaveReleveHerpetoCoroutine's own
            // order, not the form's field order.
            SaveReleveHerpetoCoroutine(releveId, siteId, sessionId, db, onSaved, protocole, habitat, nebulosite, vent,
                heureDebut, temperature, heureFin, observateur, remarques, lieu).run()
        }
        Unit
    }
    Column {
        TopAppBar(
            title = { Text(if (isNew) "Nouveau relevé herpétologique" else "Relevé herpétologique") },
            navigationIcon = { BackNavigationIcon(onBack) },
            actions = {
                if (!isNew && protocole.value == ReleveHerpeto.TYPE_PLAQUE) {
                    // Appears only for a stored relevé whose protocol is TYPE_PLAQUE. A new relevé
                    // with that protocol gets no follow-up button until it has been saved.
                    IconButton(onClick = { onPlaqueClick(releveId) }) { Icon(Icons.Default.Search, "Suivi des plaques") }
                }
                with(ReleveHerpetoSaisieTopBar(isNew, scope, db, siteId, onSave, showInfo,
                    observations as MutableState<List<ObservationHerpeto>>, snackbar, lieu,
                    heureDebut, heureFin, observateur, temperature)) { TopBar() }
            },
        )
        // Placed in the Column under the bar, so share messages appear just below it rather than
        // at the bottom of the screen.
        SnackbarHost(snackbar)
    }
    if (showInfo.value) {
        // Shows the protocol's label, or the raw protocol value when TYPES_PROTOCOLE_LABELS has no
        // entry for it.
        AlertDialog(
            onDismissRequest = { showInfo.value = false },
            confirmButton = { TextButton(onClick = { showInfo.value = false }) { Text("OK") } },
            text = { Text(ReleveHerpeto.TYPES_PROTOCOLE_LABELS[protocole.value] ?: protocole.value) },
        )
    }
}

/** The body of the relevé form: ReleveHerpetoSaisieContent, its observations listed once the relevé is stored. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ReleveFormBody(
    padding: PaddingValues,
    lieu: MutableState<String>,
    observateur: MutableState<String>,
    temperature: MutableState<String>,
    habitat: MutableState<String>,
    remarques: MutableState<String>,
    isNew: Boolean,
    protocole: MutableState<String>,
    heureDebut: MutableState<String>,
    heureFin: MutableState<String>,
    nebulosite: MutableState<String>,
    vent: MutableState<String>,
    observations: State<List<ObservationHerpeto>>,
    db: DatabaseHolder,
) {
    // Calls the content object at once with the scaffold padding. The observations State is cast
    // to the MutableState type that the constructor takes.
    ReleveHerpetoSaisieContent(lieu, observateur, temperature, habitat, remarques, isNew, protocole, heureDebut, heureFin,
        nebulosite, vent, observations as MutableState<List<ObservationHerpeto>>, db)(padding)
}
