/*
 * Returns a composable lambda that lays out one species entry as a single horizontal row. The
 * caller decides where it is invoked. The showIcon flag adds a small star prefix,
 * suggestionInvasive adds a red warning after the name, and a non-null subNom adds a second,
 * italic line. The name column takes whatever width the fixed-size icons leave, which keeps the
 * add icon pinned at the end.
 */
package app.ui.comptage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp

/**
 * Species row: optional leading icon, name with an "invasive" marker, optional italic sub-name
 * and a trailing icon.
 */
@Composable
internal fun EspeceCardContent(showIcon: Boolean, subNom: String?, nomVern: String, suggestionInvasive: Boolean): @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showIcon) {
            Icon(
                Icons.Filled.Star,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = MaterialTheme.colorScheme.tertiary
            )
            // The spacer sits inside the branch, so rows without the star have no leading gap.
            Spacer(Modifier.width(6.dp))
        }
        // weight(1f) makes this column absorb the free width, so a long name cannot push the
        // trailing add icon out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(nomVern, style = MaterialTheme.typography.bodyMedium)
                if (suggestionInvasive) {
                    Spacer(Modifier.width(4.dp))
                    // This is the only icon with a content description, so accessibility services
                    // announce the invasive marker while the star and plus icons stay decorative.
                    Icon(
                        Icons.Filled.Warning,
                        contentDescription = "Invasif",
                        modifier = Modifier.size(12.dp),
                        tint = MaterialTheme.colorScheme.error
                    )
                }
            }
            // Only null hides the second line; an empty string still adds an empty Text.
            if (subNom != null) {
                Text(
                    subNom,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontStyle = FontStyle.Italic,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        Icon(
            Icons.Filled.Add,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
