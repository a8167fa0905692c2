package app.releve.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.ReleveHerpeto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The protocol chips of the relevé form (ProtocoleFlowContent); the form's state never holds null. */
@Suppress("UNCHECKED_CAST")
@Composable
fun FlowRowScope.ProtocoleChips(protocole: MutableState<String>) =
    with(ProtocoleFlowContent(protocole as MutableState<String?>)) { Content() }

/** The cloud cover chips of the relevé form (NebulositeFlowContent). */
@Composable
fun FlowRowScope.NebulositeChips(nebulosite: MutableState<String>) = with(NebulositeFlowContent(nebulosite)) { Content() }

/** The wind chips of the relevé form (VentFlowContent). */
@Composable
fun FlowRowScope.VentChips(vent: MutableState<String>) = with(VentFlowContent(vent)) { Content() }

/**
 * The form's share action: the relevé's heading (place, times, observer, temperature) with the
 * number of relevés of its site, shown in the snackbar.
 */
fun exportReleveHerpeto(
    scope: CoroutineScope,
    database: DatabaseHolder,
    siteId: String,
    snackbarHostState: SnackbarHostState,
    lieu: MutableState<String>,
    heureDebut: MutableState<String>,
    heureFin: MutableState<String>,
    observateur: MutableState<String>,
    temperature: MutableState<String>,
) {
    val heading = listOf(lieu.value, "${heureDebut.value} → ${heureFin.value}", observateur.value,
        temperature.value.takeIf { it.isNotBlank() }?.let { "$it °C" } ?: "").filter { it.isNotBlank() }.joinToString(" · ")
    scope.launch {
        val count = database.database.releveHerpetoDao().getBySite(siteId).first().size
        snackbarHostState.showSnackbar("$heading ($count relevé(s) sur le site)")
    }
}

/**
 * Fills the relevé form (ObservationForm) from the stored relevé: protocol, place, start and end
 * times, observer, temperature, cloud cover, wind, habitat, remarks. A new relevé starts as an
 * "observation ponctuelle" with every other field empty. The entity has no place column, so the
 * place stays as typed.
 */
suspend fun loadReleveForm(
    releveId: String?,
    db: DatabaseHolder,
    protocole: MutableState<String>,
    lieu: MutableState<String>,
    heureDebut: MutableState<String>,
    heureFin: MutableState<String>,
    observateur: MutableState<String>,
    temperature: MutableState<String>,
    nebulosite: MutableState<String>,
    vent: MutableState<String>,
    habitat: MutableState<String>,
    remarques: MutableState<String>,
) {
    val releve = releveId?.let { db.database.releveHerpetoDao().getById(it) }
    if (releve == null) {
        if (protocole.value.isEmpty()) protocole.value = ReleveHerpeto.TYPE_PONCTUEL
        return
    }
    protocole.value = releve.typeProtocole
    heureDebut.value = releve.heureDebut ?: ""
    heureFin.value = releve.heureFin ?: ""
    observateur.value = releve.observateur ?: ""
    temperature.value = releve.temperatureC?.toString() ?: ""
    nebulosite.value = releve.nebulosite ?: ""
    vent.value = releve.vent ?: ""
    habitat.value = releve.conditionsTerrain ?: ""
    remarques.value = releve.remarques ?: ""
}

/** The form's add button: an observation can be added once the relevé is stored. */
@Composable
fun AddObservationButton(onAddObs: (String) -> Unit, releveId: String, isNew: Boolean) {
    if (!isNew) {
        FloatingActionButton(onClick = { onAddObs(releveId) }) { Icon(Icons.Default.Add, "Ajouter une observation") }
    }
}
