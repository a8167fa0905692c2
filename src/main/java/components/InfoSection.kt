/*
 * Shows a title above a block of body text inside a full-width card, padded 16 dp, in the theme's
 * titleSmall and bodyMedium styles.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A titled card holding one block of text (e.g. a measure's objectives or description). */
@Composable
fun InfoSection(title: String, text: String) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            // The text is shown as given, on as many lines as it needs.
            Text(text, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
