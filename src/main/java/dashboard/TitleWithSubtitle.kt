/*
 * Shows the title in labelMedium above the subtitle in bold titleLarge, both coloured
 * onPrimaryContainer.
 */
package dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A counter of the dashboard: its name, and its value below it. */
@Composable
fun TitleWithSubtitle(title: String, subtitle: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first and the 8 dp horizontal padding is added after it, so a
    // size or background set by the caller takes in the padding.
    Column(modifier = modifier.padding(horizontal = 8.dp)) {
        Text(title, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onPrimaryContainer)
        Text(
            subtitle,
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
        )
    }
}
