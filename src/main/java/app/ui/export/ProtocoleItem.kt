/*
 * Renders a Protocole as text, with variant choosing between a compact layout and a detailed one.
 */
package app.ui.export

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.jalvedex.app.data.local.entity.Protocole

// variant 0 shows only the code, any other value the name and a shortened description
@Composable
fun ProtocoleItem(
    protocole: Protocole,
    variant: Int
) {
    when (variant) {
        0 -> Text(protocole.code)
        else -> Column {
            Text(protocole.nom)
            // No description line is shown when the description is null.
            protocole.description?.let { desc ->
                val truncated = desc.take(60) + if (desc.length > 60) "…" else ""
                // Descriptions longer than 60 characters are cut to 60 and end with an ellipsis.
                // For example, 75 characters become 60 plus "…", while exactly 60 are shown whole.
                Text(
                    text = truncated,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
