/*
 * Supplies the text shown in dialogs on the counting screens: two headers that pair a title with a
 * one-line summary of counts, and the confirmation text for deleting a project.
 * DeleteProjetDialogContent builds a phrase from the area and session counts and passes it to
 * buildDeleteProjetDialogText, which picks the wording.
 */
package app.ui.comptage

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.project.ui.ProjetWithAires

@Composable
fun LigneMammifDialogContent(
    ligneNom: String,
    nbObservations: Int,
    nbIndividus: Int,
) {
    Column {
        Text("Branedor mammifères", style = MaterialTheme.typography.titleMedium)
        Text(
            "⏱ $ligneNom — $nbObservations obs. — $nbIndividus ind.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun SessionDialogContent(
    sessionLabel: String,
    nbEspeces: Int,
    nbIndividus: Int,
) {
    Column {
        Text("Feuille de comptage", style = MaterialTheme.typography.titleMedium)
        Text(
            "⏱ $sessionLabel — $nbEspeces sp. — $nbIndividus ind.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * An empty counts string selects the short "no data" message. Any other string selects the
 * irreversible-deletion warning, with counts inserted as given.
 */
fun buildDeleteProjetDialogText(nomProjet: String, counts: String): String =
    if (counts.isNotEmpty()) {
        "Attention, vous confirmez vouloir supprimer le projet « $nomProjet » qui contient $counts ?\n\nCette action est irréversible."
    } else {
        "Supprimer le projet « $nomProjet » ?\n\nAucune donnée n'est associée."
    }

@Composable
fun DeleteProjetDialogContent(
    item: ProjetWithAires,
    nbAires: Int,
    nbSessions: Int,
) {
    // Zero counts are left out and an "s" is added above one, so nbAires=2 with nbSessions=0 gives
    // "2 aires". With both at zero the joined string is empty.
    val parts = buildList {
        if (nbAires > 0) add("$nbAires aire${if (nbAires > 1) "s" else ""}")
        if (nbSessions > 0) add("$nbSessions session${if (nbSessions > 1) "s" else ""}")
    }
    Text(buildDeleteProjetDialogText(nomProjet = item.projet.nom, counts = parts.joinToString(", ")))
}
