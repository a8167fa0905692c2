/*
 * Lays out a species as a two-line label: a heading line, then a smaller secondary line in the
 * surface-variant colour. The kind code chooses which names appear and how they are styled.
 */
package app.branedor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.EspeceRef

/**
 * Affichage d'une espèce selon le mode :
 *  - 0       -> nom affiché en titre, nom scientifique en italique en dessous
 *  - 1, 2    -> idem, nom scientifique en plus petit
 *  - 3       -> nom vernaculaire (repli : "—") en titre, nom scientifique en dessous
 *  - autres  -> nom scientifique en italique en titre, nom vernaculaire en dessous
 */
@Composable
internal fun SpeciesLabel(kind: Int, species: EspeceRef) {
    // Any kind outside 0 to 3, including negative values, falls through to the else branch, which
    // shows the scientific name first.
    when (kind) {
        0 -> {
            Column(modifier = Modifier.padding(8.dp)) {
                Text(
                    text = species.displayName,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = species.lbNom,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontStyle = FontStyle.Italic,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // Modes 1 and 2 differ from mode 0 only in the secondary line, which uses labelSmall
        // instead of bodySmall.
        1, 2 -> {
            Column(modifier = Modifier.padding(8.dp)) {
                Text(
                    text = species.displayName,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = species.lbNom,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontStyle = FontStyle.Italic,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        3 -> {
            // This mode uses 10 dp padding instead of 8, a SemiBold heading and a scientific name
            // without italics.
            Column(modifier = Modifier.padding(10.dp)) {
                Text(
                    text = species.nomVern.ifBlank { "—" },
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = species.lbNom,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        else -> {
            Column(modifier = Modifier.padding(8.dp)) {
                // Here the heading keeps the default weight, and no colour is set on it.
                Text(
                    text = species.lbNom,
                    fontStyle = FontStyle.Italic,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = species.nomVern,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
