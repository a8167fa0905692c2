/*
 * Builds the form for one herpetology observation. Every field value is held as its own state
 * object, and the same objects are passed to the top bar and to the field list, so both read and
 * write one shared copy. The species choices are loaded once from the database for speciesName.
 * The selected species decides which stades are offered. The top bar is told whether saving is
 * allowed: only once a species is chosen and the count parses to a positive integer.
 */
package app.releve.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.ObservationHerpeto

@Composable
fun ObservationHerpetoForm(
    speciesName: String,
    releveTitle: String,
    container: DatabaseHolder,
    onSaved: () -> Unit,
    onBack: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Held with remember rather than rememberSaveable, so the chosen species is lost on activity
    // recreation while the other fields survive.
    val especeRef = remember { mutableStateOf<EspeceRef?>(null) }

    val countInput = rememberSaveable { mutableStateOf("1") }
    val stade = rememberSaveable { mutableStateOf<String?>(null) }
    val sexe = rememberSaveable { mutableStateOf("") }
    // The date starts out as releveTitle, and the user can edit it.
    val dateObservation = rememberSaveable { mutableStateOf(releveTitle) }
    val heureObservation = rememberSaveable { mutableStateOf("") }
    val comportement = rememberSaveable { mutableStateOf("") }
    val habitat = rememberSaveable { mutableStateOf("") }
    val latitude = rememberSaveable { mutableStateOf("") }
    val longitude = rememberSaveable { mutableStateOf("") }

    // With no keys, loading runs once when the form enters composition; the list stays empty until
    // loadEspeces returns.
    val especes = produceState(initialValue = emptyList<EspeceRef>()) {
        value = loadEspeces(container, speciesName)
    }

    // Recomputed only when the selected species changes; with no species chosen, a null group is
    // passed.
    val allStades = remember(especeRef.value) {
        ObservationHerpeto.stadesForGroupe(especeRef.value?.groupeJalvedex)
    }

    // Drop a selected stade that the current species group does not offer
    LaunchedEffect(allStades) {
        if (stade.value !in allStades) stade.value = null
    }

    // For example, "0", "" or "abc" give 0 and block saving, while "3" allows it once a species is
    // set.
    val canSave = especeRef.value != null && (countInput.value.toIntOrNull() ?: 0) > 0

    Scaffold(
        topBar = {
            ObservationHerpetoTopBar(
                onBack, canSave, scope, speciesName, countInput, stade, sexe, dateObservation,
                heureObservation, comportement, habitat, latitude, longitude, container, onSaved, especeRef,
            )
        },
        content = { padding ->
            ObservationHerpetoFields(
                padding, container, stade, countInput, allStades, latitude, longitude, especeRef, sexe,
                dateObservation, heureObservation, especes, comportement, habitat,
            )
        },
    )
}
