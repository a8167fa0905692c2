/*
 * Renders one of several small Compose UI fragments, chosen by a fixed integer case index, from
 * two untyped state holders. Each branch casts the two MutableState values to the types it
 * expects, so the caller must pair each index with states of matching types, or the cast fails
 * when the fragment composes. Several branches write back into the same states: floating buttons
 * set the primary Boolean to true, text fields store each edit, and the checklist replaces its
 * selection set. Two branches hand both states unchanged to QuickAddChips and confirmerSaisie.
 */
package app.branedor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.accueil.ProjetsFabContents
import app.mesure.MesureDialogButtons
import app.mesure.MesureFieldLabels
import app.zenviza.ZenvizaFabContents
import app.project.ui.ProjetWithAires
import app.releves.RelevesFabContents
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto
import habitat.query.EspeceManquante

/**
 * The two states and the case index are fixed at construction, so a given instance always draws
 * the same branch and only the state values change what it shows.
 */
class BranedorContentLambda(
    private val primaryState: MutableState<*>,
    private val secondaryState: MutableState<*>,
    private val caseIndex: Int,
) {
    /**
     * The casts to generic MutableState types are unchecked, hence the suppression; FlowRow in
     * case 4 needs the layout opt-in; the invoke operator lets an instance be called like a
     * composable lambda.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        // Any index outside 0 to 11, negatives included, falls through to the "Mes projets" header
        // at the end.
        when (caseIndex) {
        0 -> {
            Column {
                Text("Branedor STERF")
                // The primary state must hold a List and the secondary a Number, which toInt
                // truncates; for example 5 items and 12.7 give "5 sections · 12m".
                val nSec = (primaryState.value as List<*>).size
                val ecart = (secondaryState.value as Number).toInt()
                Text(
                    "$nSec sections · ${ecart}m",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        1 -> {
            // The button shows only while the secondary Boolean is false; clicking sets the
            // primary to true but does not itself hide the button, since visibility depends only
            // on the secondary.
            if (!(secondaryState.value as Boolean)) {
                FloatingActionButton(
                    onClick = { (primaryState as MutableState<Boolean>).value = true },
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    content = RelevesFabContents.fabContent,
                )
            }
        }
        2 -> {
            // The filter value is matched against each project id with equals, so it must hold the
            // same boxed type as the id for a project to be found.
            val projets = primaryState.value as List<Projet>
            val projetFiltre = secondaryState
            // Falls back to "JalveDex" when no project id matches, including when the filter value
            // is null.
            val nomProjet = projets.firstOrNull { it.id == projetFiltre.value }?.nom ?: "JalveDex"
            Text(nomProjet, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
        3 -> {
            // The selection holds cdNom values and is replaced with a new set by plus or minus on
            // each toggle, never mutated in place, so every change is a fresh state value.
            val selection = secondaryState as MutableState<Set<Any?>>
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(space = 4.dp),
            ) {
                Text(
                    "Les espèces suivantes sont visées par la mesure compensatoire mais n'ont pas été notées :",
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    "Cochez les absences confirmées :",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelMedium,
                )
                // One row is drawn per missing species; entries sharing a cdNom share one checked
                // state, because the set stores each code once.
                for (h in primaryState.value as List<EspeceManquante>) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { selection.value = if (h.cdNom in selection.value) selection.value - h.cdNom else selection.value + h.cdNom },
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(
                            checked = h.cdNom in selection.value,
                            onCheckedChange = { checked -> selection.value = if (checked) selection.value + h.cdNom else selection.value - h.cdNom },
                        )
                        Text(
                            h.nom ?: "CD_NOM ${h.cdNom}",
                            fontStyle = FontStyle.Italic,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    "Les absences cochées seront enregistrées comme données d'absence (valeur scientifique pour le suivi compensatoire).",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        4 -> {
            Column(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
                verticalArrangement = Arrangement.spacedBy(space = 4.dp),
            ) {
                Text(
                    "Ajout rapide",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Both states go unchanged to QuickAddChips, and the FlowRow wraps its chips
                    // onto further lines once a row fills, spaced 6 dp across and 4 dp down.
                    QuickAddChips(primaryState, secondaryState)
                }
            }
        }
        5 -> {
            val premier = primaryState as MutableState<String>
            val second = secondaryState as MutableState<String>
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Each keystroke is written straight back into its state; this case allows
                // multi-line notes, 3 to 8 lines for the first field and 2 to 6 for the second.
                TextField(value = premier.value, onValueChange = { premier.value = it }, modifier = Modifier.fillMaxWidth(), label = MesureFieldLabels.primaryNotesLabel, maxLines = 8, minLines = 3)
                TextField(value = second.value, onValueChange = { second.value = it }, modifier = Modifier.fillMaxWidth(), label = MesureFieldLabels.secondaryNotesLabel, maxLines = 6, minLines = 2)
            }
        }
        6 -> {
            val premier = primaryState as MutableState<String>
            val second = secondaryState as MutableState<String>
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Unlike case 5, both fields here are single-line and show placeholders while
                // empty.
                TextField(value = premier.value, onValueChange = { premier.value = it }, modifier = Modifier.fillMaxWidth(), label = MesureFieldLabels.primaryFieldLabel, placeholder = MesureFieldLabels.primaryFieldPlaceholder, singleLine = true)
                TextField(value = second.value, onValueChange = { second.value = it }, modifier = Modifier.fillMaxWidth(), label = MesureFieldLabels.secondaryFieldLabel, placeholder = MesureFieldLabels.secondaryFieldPlaceholder, singleLine = true)
            }
        }
        7 -> {
            // A blank primary string, such as "" or "  ", makes the message use the secondary
            // string as the measure name instead.
            val sel = primaryState.value as String
            Text("La mesure « ${sel.ifBlank { secondaryState.value as String }} » et ses espèces dérogées seront supprimées.")
        }
        8 -> {
            // On click, both states are passed to confirmerSaisie.
            TextButton(
                onClick = { confirmerSaisie(primaryState, secondaryState) },
                content = MesureDialogButtons.confirmContent,
            )
        }
        9 -> {
            val paused = primaryState.value as Boolean
            // A true primary gives the station title; otherwise the secondary list size is shown,
            // for example 3 entries give "Placeau — Espèces (3)".
            Text(if (paused) "Placeau — Station" else "Placeau — Espèces (${(secondaryState.value as List<*>).size})")
        }
        10 -> {
            // The button appears only when both Booleans are false; its click sets the primary to
            // true, which hides it on the next recomposition.
            if (!(secondaryState.value as Boolean) && !(primaryState.value as Boolean)) {
                ExtendedFloatingActionButton(
                    text = ProjetsFabContents.text,
                    icon = ProjetsFabContents.icon,
                    onClick = { (primaryState as MutableState<Boolean>).value = true },
                )
            }
        }
        11 -> {
            val paused = primaryState.value as Boolean
            if (!paused) {
                val photo = secondaryState.value as StationZenvizaPhoto?
                if (photo?.statut != "retiree") {
                    FloatingActionButton(
                        onClick = { (primaryState as MutableState<Boolean>).value = true },
                        content = ZenvizaFabContents.fabContent,
                    )
                }
            }
        }
        else -> {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
            ) {
                Text("Mes projets")
                val sync = primaryState.value as Boolean
                // While the primary Boolean is true only the header is shown and the secondary
                // list is not read.
                if (!sync) {
                    val lignes = secondaryState.value as List<ProjetWithAires>
                    val nProjets = lignes.size
                    // The plural "s" is added only for counts above 1, so 0 and 1 stay singular;
                    // for example 2 projects holding 1 and 0 aires give "2 projets · 1 aire".
                    val sProj = if (nProjets > 1) "s" else ""
                    val nAires = lignes.sumOf { it.aires.size }
                    val sAire = if (nAires > 1) "s" else ""
                    Text(
                        "$nProjets projet$sProj · $nAires aire$sAire",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
        }
    }
}
