package app.ui.mesure

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.branedor.DerogationContentLambda
import app.data.DatabaseHolder
import bridge.BridgeComposer
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import com.jalvedex.app.data.local.entity.MesureEspeceDerogee
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * "aires/{aireId}/mesure/edit?mesureId=": creates, edits or deletes a compensation measure. The fields
 * are the measure's columns, loaded by MesureStateLoader and written by SaveMesureCoroutine (which
 * also rewrites its derogated species) through MeasureScreenContent; a measure needs a name or a code, as saveMeasurable asks.
 * Shows the identification, ERC and description parts of MesureFormContent until its section
 * helpers compile, and its sections that compile: derogated species (DerogationContentLambda kind 5:
 * type chips, species picker, the list by type) and follow-up and status (kind 6); the other columns
 * are kept as loaded.
 */
@Composable
fun MesureEditScreen(database: DatabaseHolder, aireId: String, mesureId: String?, onBack: () -> Unit, onSaved: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val id = remember { mesureId ?: UUID.randomUUID().toString() }
    val f = remember { List(21) { M.d.P("", M.X_2.s) as MutableState<String> } }
    // nom, code, categorieErc, sousCategorieErc, typeProcedure, refActe, refEtude, dateActe, echeanceSuivi, surfaceHa,
    // lineairePrescrit, nbPoints, communesInsee, description, objectifs, maitreOuvrage, operateurSuivi, dureeObligation,
    // statut, remarques, (unused)
    val geometrie = remember { mutableStateOf<String?>(null) }
    val deleting = remember { mutableStateOf(false) }
    // Snapshot states that both these calls and the first commit's derogated species section (f0_2) take.
    val especes = remember { M.d.P(emptyList<MesureEspeceDerogee>(), M.X_2.s) as MutableState<List<MesureEspeceDerogee>> }
    val typeEspece = remember { M.d.P(MesureEspeceDerogee.TYPE_ANIMALE, M.X_2.s) }
    LaunchedEffect(mesureId) {
        f[18].value = MesureCompensatoire.STATUT_EN_COURS
        MesureStateLoader(mesureId, database, f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11], f[12],
            f[13], f[14], f[15], f[16], f[17], f[18], f[19], geometrie, especes)
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") }
            Text(if (mesureId != null) "Modifier la mesure" else "Nouvelle mesure compensatoire", Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            // A stored measure is deleted (DeleteMesureCoroutine) once "Supprimer cette mesure ?" is confirmed; it leaves its detail too.
            if (mesureId != null) IconButton(onClick = { deleting.value = true }) { MeasureFieldSlots.deleteConfirmSlot(currentComposer, 0) }
        }
        if (deleting.value && mesureId != null) AlertDialog(
            onDismissRequest = { deleting.value = false },
            title = { MeasureFieldSlots.deleteConfirmLabelSlot(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = { scope.launch { DeleteMesureCoroutine(database, mesureId, context, onSaved) } }) {
                    MeasureFieldSlots.deleteButtonSlot(currentComposer, 0)
                }
            },
            dismissButton = { TextButton(onClick = { deleting.value = false }) { MeasureFieldSlots.cancelButtonSlot(currentComposer, 0) } },
        )
        Field(f[0], "Nom de la mesure *")
        Field(f[1], "Code interne")
        Text("Catégorie ERC *", style = MaterialTheme.typography.labelLarge)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            MesureCompensatoire.CATEGORIES_ERC.forEach { (code, label) ->
                FilterChip(selected = f[2].value == code, onClick = { f[2].value = code }, label = { Text(label) })
            }
        }
        Field(f[9], "Surface (ha)")
        Field(f[13], "Description")
        Field(f[14], "Objectifs")
        Text("Espèces dérogées", style = MaterialTheme.typography.labelLarge)
        @Suppress("UNCHECKED_CAST")
        DerogationContentLambda(5, typeEspece, especes as M.f0_2<Any?>, database, id)(BridgeComposer.wrap(currentComposer), 0)
        // Its "Suivi & statut" section (kind 6): obligation years, follow-up operator, status chips, remarks.
        Text("Suivi & statut", style = MaterialTheme.typography.labelLarge)
        @Suppress("UNCHECKED_CAST")
        DerogationContentLambda(f[19] as M.f0_2<Any?>, f[17] as M.f0_2<Any?>, f[16] as M.f0_2<Any?>, f[18], 6)(BridgeComposer.wrap(currentComposer), 0)
        Button(modifier = Modifier.fillMaxWidth(), onClick = {
            // MeasureScreenContent's save: a new measure (opened from the aire's list) goes back to the list; an edited
            // one leaves its detail too (onSaved).
            val states = (f.take(20) + M.d.P(geometrie.value.orEmpty(), M.X_2.s) + especes).map { it as M.f0_2<*> }
            MeasureScreenContent(0, F6.d(scope.coroutineContext), states[0], states[1], states[2], states[3], states[4], states[5],
                states[6], states[7], states[8], states[9], states[10], states[11], states[12], states[13], states[14], states[15],
                states[16], states[17], states[18], states[19], states[20], states[21], database, context,
                if (mesureId != null) onSaved else onBack, id, aireId, mesureId != null).invoke()
        }) { Text("Enregistrer") }
    }
}

@Composable
private fun Field(state: MutableState<String>, label: String) {
    OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) })
}
