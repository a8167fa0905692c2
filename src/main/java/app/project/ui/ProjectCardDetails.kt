/*
 * Lists a project's aires by name along with its session count. It then offers buttons that either
 * hand the project to onAddAire or call the card, delete and sites callbacks.
 */
package app.project.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.Projet

/** The unfolded part of a project card: its aires and sessions, then "Nouvelle aire", "Fiche projet", "Supprimer". */
@Composable
fun ProjectCardDetails(
    summary: ProjetWithAires,
    project: Projet,
    onAddAire: (Projet) -> Unit,
    onCardClick: () -> Unit,
    onDelete: () -> Unit,
    onOpenSites: () -> Unit,
) {
    Column(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp)) {
        summary.aires.forEach { aire -> Text("• " + aire.nom, style = MaterialTheme.typography.bodyMedium) }
        Text("${summary.nbSessions} session(s)", style = MaterialTheme.typography.bodySmall)
        // The link to the aires appears only when the project has at least one aire. With none,
        // only the count and the three buttons remain.
        if (summary.aires.isNotEmpty()) TextButton(onClick = onOpenSites) { Text("Voir les aires") }
        // FlowRow lets the three buttons wrap onto a second line when the card is narrow.
        FlowRow {
            OutlinedButton(onClick = { onAddAire(project) }) { NouvelleAireButton() }
            OutlinedButton(onClick = onCardClick, modifier = Modifier.padding(start = 8.dp)) { FicheProjetButton() }
            TextButton(onClick = onDelete, modifier = Modifier.padding(start = 8.dp)) { SupprimerButton() }
        }
    }
}
