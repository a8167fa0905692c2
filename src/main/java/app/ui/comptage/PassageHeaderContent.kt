/*
 * Two small header composables for a counting passage. One shows its name on a single line, and
 * the other shows an emoji chosen from its contexte.
 */
package app.ui.comptage

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.jalvedex.app.data.local.entity.SiteComptagePassage

@Composable
fun PassageHeaderContent(passage: SiteComptagePassage) {
    Text(passage.nom, maxLines = 1)
}

@Composable
fun PassageHeaderContentIcon(passage: SiteComptagePassage) {
    Box(contentAlignment = Alignment.Center) {
        // Only the exact string "GUET_MER" gives the wave. Every other value, including an unknown
        // one, falls back to the eagle.
        val value = if (passage.contexte == "GUET_MER") "🌊" else "🦅"
        Text(value, style = MaterialTheme.typography.titleMedium)
    }
}
