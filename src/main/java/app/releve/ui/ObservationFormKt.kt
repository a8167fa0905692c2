/*
 * Renders one ObservationHerpeto as a card and lays out the relevé form screen. ObservationItem
 * first shows a "cd_nom <code>" label, which loadSpeciesName replaces once the reference table has
 * been read. It also shows stade and support labels. ObservationForm picks the relevé id and keeps
 * a set of saveable string states that loadReleveForm fills whenever releveId changes. It passes
 * the same state objects to the top bar and to the body, so a value written by one is read by the
 * other. The list of observations comes from a database flow keyed on the relevé id.
 */
package app.releve.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import app.branedor.ObservationContent
import com.jalvedex.app.data.local.entity.ObservationHerpeto
import java.util.UUID

/**
 * Needed for the cast of the produced state to MutableState<String> when it is passed to
 * ObservationContent.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ObservationItem(herpeto: ObservationHerpeto, holder: DatabaseHolder) {
    val coroutineScope = rememberCoroutineScope()
    val cdNom = herpeto.cdNom
    // Same text format as the fallback in loadSpeciesName, so the label does not change when a
    // species has no reference name.
    val key = "cd_nom " + cdNom
    // Starts with the "cd_nom <code>" text so the card has a label before the lookup finishes.
    // Keyed on the observation, so the lookup reruns when the card shows another observation.
    val stateVal = produceState(initialValue = key, herpeto, holder) {
        value = key
        loadSpeciesName(holder, herpeto)
    }
    val stadeIdx = herpeto.stade
    // A stade with a label shows that label, one without a label shows its raw value, and a null
    // stade gives an empty string.
    val stadeStr = ObservationHerpeto.STADES_LABELS[stadeIdx] ?: stadeIdx ?: ""
    val supportIdx = herpeto.support
    // Unlike the stade, there is no empty-string fallback here, only the raw support value.
    val supportStr = ObservationHerpeto.SUPPORTS_LABELS[supportIdx] ?: supportIdx
    // Half-transparent surface variant, used with zero elevation so the card sits flat.
    val surfaceColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = surfaceColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // The value ObservationContent returns is invoked with the Card's content scope (this), so
        // the content is laid out inside the card.
        ObservationContent(
            scope = coroutineScope,
            db = holder,
            herpeto = herpeto,
            speciesName = stateVal as MutableState<String>,
            optionalDetail = stadeStr,
            detail = supportStr
        )(this)
    }
}

@Composable
fun ObservationForm(
    speciesId: String,
    title: String,
    releveId: String?,
    db: DatabaseHolder,
    onSaved: () -> Unit,
    onBack: () -> Unit,
    onAddObs: (String) -> Unit,
    onObservationClick: (String) -> Unit = {}
) {
    val scope = rememberCoroutineScope()
    // A null releveId means the form is creating a relevé rather than editing one.
    val isNew = releveId == null
    // An existing relevé keeps its id, a new one gets a fresh id
    val herpetoState = rememberSaveable(releveId) { releveId ?: UUID.randomUUID().toString() }
    // These strings start empty and stay empty until loadReleveForm writes into them. They are not
    // keyed on releveId, so after a change of relevé the old values remain until the reload
    // overwrites them.
    val supportState = rememberSaveable { mutableStateOf("") }
    val onSaveState = rememberSaveable { mutableStateOf("") }
    val onBackState = rememberSaveable { mutableStateOf("") }
    val onAddObsState = rememberSaveable { mutableStateOf("") }
    val onObservationClickState = rememberSaveable { mutableStateOf("") }
    val onSavedState = rememberSaveable { mutableStateOf("") }
    val castFlag = rememberSaveable { mutableStateOf("") }
    val viewModelNotesState = rememberSaveable { mutableStateOf("") }
    val sharedPreferencesState = rememberSaveable { mutableStateOf("") }
    val eventState = rememberSaveable { mutableStateOf("") }
    // Reruns only when releveId changes. The state holders themselves are passed in, so the loader
    // writes straight into the values the screen reads.
    LaunchedEffect(releveId) {
        loadReleveForm(
            releveId,
            db,
            supportState,
            onSaveState,
            onBackState,
            onAddObsState,
            onObservationClickState,
            onSavedState,
            castFlag,
            viewModelNotesState,
            sharedPreferencesState,
            eventState
        )
    }
    // Queries by herpetoState, so a new relevé reads its freshly generated id. The list is empty
    // until the flow's first emission.
    val listSelectionState = db.database.observationHerpetoDao().getByReleve(herpetoState)
        .collectAsState(initial = emptyList())
    // The top bar gets the same state objects as the body, plus db and onSaved, so it works on the
    // values the body shows.
    Scaffold(
        topBar = {
            ReleveFormTopBar(
                isNew,
                onBack,
                onObservationClick,
                herpetoState,
                scope,
                speciesId,
                title,
                onSaveState,
                onBackState,
                onAddObsState,
                supportState,
                onObservationClickState,
                onSavedState,
                castFlag,
                viewModelNotesState,
                sharedPreferencesState,
                eventState,
                db,
                onSaved
            )
        },
        floatingActionButton = {
            AddObservationButton(onAddObs, herpetoState, isNew)
        }
    ) { padding ->
        ReleveFormBody(
            padding,
            onSaveState,
            onObservationClickState,
            onSavedState,
            sharedPreferencesState,
            eventState,
            isNew,
            supportState,
            onBackState,
            onAddObsState,
            castFlag,
            viewModelNotesState,
            listSelectionState,
            db
        )
    }
}
