package app.habitat

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.jalvedex.app.data.local.entity.HabitatNaturel

/** Enjeu chips, the selected one tinted with its level's color. */
@Composable
fun FlowRowScope.EnjeuxFilterChips(
    enjeuState: MutableState<String>
) {
    HabitatNaturel.ENJEUX.forEach { (code, label) ->
        val active = enjeuState.value == code
        // Colors are matched on the code strings, from red for tres_fort to green for faible. Any
        // other code falls back to the theme's primary color.
        val bg = when (code) {
            "tres_fort" -> Color(0xFFF44336)
            "fort"      -> Color(0xFFFF9800)
            "moyen"     -> Color(0xFFFFC107)
            "faible"    -> Color(0xFF4CAF50)
            else        -> MaterialTheme.colorScheme.primary
        }
        // Only the active chip is tinted: the container at 20% alpha of its color and the label at
        // full color. Tapping it again re-sets the same code, so a chip cannot be deselected.
        FilterChip(
            selected = active,
            onClick = { enjeuState.value = code },
            label = { Text(label, style = MaterialTheme.typography.labelSmall) },
            colors = if (active) FilterChipDefaults.filterChipColors(
                selectedContainerColor = bg.copy(alpha = 0.2f),
                selectedLabelColor = bg
            ) else FilterChipDefaults.filterChipColors()
        )
    }
}
