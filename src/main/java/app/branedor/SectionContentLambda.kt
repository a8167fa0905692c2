/*
 * Draws the header for one section: its number and length on one row, an optional habitat
 * description, and a progress bar for the current position among the items. With id 0 the content
 * is drawn on its own; with any other id the same id-0 content is wrapped in a card with the
 * primary container color, so both variants share one layout. The progress value comes from a
 * SectionActionLambda built for its case 0, which reads the shared position and items states.
 */
package app.branedor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.SectionBranedor

class SectionContentLambda(
    val section: SectionBranedor,
    val position: MutableFloatState,
    val items: MutableState<*>,
    val id: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?) {
        when (id) {
            0 -> {
                Column(modifier = Modifier.padding(16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("Section ${section.numero}", color = MaterialTheme.colorScheme.onPrimaryContainer, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
                        // The weighted spacer pushes the length text to the end of the row.
                        Spacer(Modifier.weight(1f))
                        Text("${section.longueurM}m", color = MaterialTheme.colorScheme.onPrimaryContainer, style = MaterialTheme.typography.titleMedium)
                    }
                    val habitatDescription = section.habitatDescription
                    // If there is no description, neither the text nor its 4 dp spacer is drawn.
                    if (habitatDescription != null) {
                        Spacer(Modifier.height(4.dp))
                        Text(habitatDescription, color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.8f), style = MaterialTheme.typography.bodyMedium)
                    }
                    Spacer(Modifier.height(8.dp))
                    // Progress through the sections: (position + 1) / count
                    val progress = remember(position, items) { SectionActionLambda(position, 0, items) }
                    LinearProgressIndicator(
                        progress = progress as () -> Float,
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                        trackColor = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.2f)
                    )
                }
            }
            else -> {
                Card(colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)) {
                    // Draws a new id-0 instance with the same section and states, so the card's
                    // content is exactly the plain variant.
                    SectionContentLambda(section, position, items, 0)(this)
                }
            }
        }
    }

}
