/*
 * Builds the two pieces of the phyto survey Scaffold: a row of top-bar actions and the scrolling
 * body. Neither keeps state of its own; both take MutableState holders from the caller and forward
 * them, the actions on click to toggleSpeciesForm and savePhytoEspece, the body to
 * phytoReleveItems inside a LazyColumn. When the caller hands the same holders to both, values
 * typed into the list are the ones the save button reads.
 */
package app.ui.releve

import app.data.DatabaseHolder

import M.d0_2
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Actions de la TopAppBar du relevé phyto : bouton retour, bouton bascule,
 * bouton d'enregistrement de l'espèce, puis un espacement de 8 dp.
 */
@Composable
internal fun RowScope.PhytoTopBarActions(
    onBack: () -> Unit,
    speciesFormState: MutableState<Any?>,
    coroutineScope: CoroutineScope,
    sessionId: String,
    numeroState: MutableState<Any?>,
    dateState: MutableState<Any?>,
    surfaceState: MutableState<Any?>,
    coverState: MutableState<Any?>,
    surfaceValueState: d0_2,
    coverValueState: d0_2,
    latitudeValueState: d0_2,
    longitudeValueState: d0_2,
    habitatCodeState: MutableState<Any?>,
    habitatLabelState: MutableState<Any?>,
    penteState: MutableState<Any?>,
    appContainer: DatabaseHolder,
    onSaved: () -> Unit,
    expositionState: MutableState<Any?>,
    latitudeState: MutableState<Any?>,
    longitudeState: MutableState<Any?>,
    remarquesState: MutableState<Any?>,
    strateState: MutableState<Any?>,
) {
    // onBack is called as given; no form state is cleared here before leaving.
    IconButton(onClick = onBack) {
        BackIcon()
    }
    // The toggle only changes speciesFormState, which is also handed to the body, so the list
    // reacts when the caller shares that holder.
    TextButton(onClick = { toggleSpeciesForm(speciesFormState) }) {
        // The label reads speciesFormState, so it recomposes each time the toggle flips it.
        SpeciesFormToggleLabel(speciesFormState)
    }
    // The lambda captures the state holders, not their values, so savePhytoEspece sees whatever is
    // current at the moment of the click. The arguments follow savePhytoEspece's own order, which
    // differs from this function's parameter order, so reordering either list needs care.
    Button(
        onClick = {
            savePhytoEspece(
                coroutineScope,
                onSaved,
                sessionId,
                appContainer,
                expositionState,
                latitudeState,
                longitudeState,
                numeroState,
                dateState,
                surfaceState,
                coverState,
                surfaceValueState,
                coverValueState,
                latitudeValueState,
                longitudeValueState,
                remarquesState,
                habitatCodeState,
                habitatLabelState,
                penteState,
                strateState,
            )
        }
    ) {
        SaveLabel()
    }
    // Keeps an 8 dp gap between the save button and the bar's end edge.
    Spacer(Modifier.width(8.dp))
}

/**
 * Contenu du Scaffold du relevé phyto : liste défilante avec marges de 16 dp
 * et 12 dp entre les éléments.
 */
@Composable
internal fun PhytoScaffoldContent(
    padding: PaddingValues,
    dataSource: F6.d,
    speciesFormState: MutableState<Any?>,
    numeroState: MutableState<Any?>,
    dateState: MutableState<Any?>,
    surfaceState: MutableState<Any?>,
    coverState: MutableState<Any?>,
    habitatCodeState: MutableState<Any?>,
    habitatLabelState: MutableState<Any?>,
    penteState: MutableState<Any?>,
    expositionState: MutableState<Any?>,
    latitudeState: MutableState<Any?>,
    longitudeState: MutableState<Any?>,
    remarquesState: MutableState<Any?>,
    strateState: MutableState<Any?>,
    coefficientState: MutableState<Any?>,
    cdNomState: MutableState<Any?>,
    nomEspeceState: MutableState<Any?>,
    appContainer: DatabaseHolder,
    context: Context,
    sessionId: String,
    releveId: String,
    releveLabel: String,
) {
    // padding(padding) first insets the list by the Scaffold bars. contentPadding then adds 16 dp
    // on every side inside that inset. spacedBy puts 12 dp only between neighbouring items, never
    // before the first or after the last.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(padding),
        contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Emits every list item from inside the LazyColumn's content block, forwarding the data
        // source, all states, the context and the ids unchanged.
        phytoReleveItems(
            dataSource,
            speciesFormState,
            expositionState,
            strateState,
            numeroState,
            dateState,
            surfaceState,
            coverState,
            habitatCodeState,
            habitatLabelState,
            penteState,
            latitudeState,
            longitudeState,
            remarquesState,
            coefficientState,
            nomEspeceState,
            cdNomState,
            appContainer,
            context,
            sessionId,
            releveId,
            releveLabel,
        )
    }
}
