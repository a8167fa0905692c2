/*
 * Provides two section headers: a plain bold title placed above part of a form, and a clickable
 * card showing a site section's icon, label and count. The two share a name and differ only in
 * their parameters.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Title that opens a section of a form. */
@Composable
fun SectionHeader(title: String) {
    // Primary colour and bold set the title apart from the fields, with a little more padding
    // above than below.
    Text(
        text = title,
        style = MaterialTheme.typography.titleMedium,
        fontWeight = FontWeight.Bold,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
    )
}

/** Section of a site, with its icon, name and count; a click opens it. */
@Composable
fun SectionHeader(icon: String, label: String, count: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Card's onClick makes the whole card the click target.
    Card(onClick = onClick, modifier = modifier) {
        Column(modifier = Modifier.padding(12.dp)) {
            // The icon is a string drawn as text, not an image.
            Text(icon, style = MaterialTheme.typography.titleLarge)
            Text(label, style = MaterialTheme.typography.labelLarge)
            // The count is drawn in bold primary colour, like the form title.
            Text(
                text = count.toString(),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.primary,
            )
        }
    }
}
