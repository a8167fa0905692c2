package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.EspeceStatut

/** A status badge: its short code, then its label, on [background] in [content]'s colour. */
@JvmName("SubtitleText")
@Composable
fun SubtitleText(
    code: String,
    label: String,
    background: Color = MaterialTheme.colorScheme.primaryContainer,
    content: Color = MaterialTheme.colorScheme.onPrimaryContainer,
) {
    Surface(color = background, shape = MaterialTheme.shapes.small) {
        Text("$code $label", Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = content,
            style = MaterialTheme.typography.labelSmall)
    }
}

/** A red-list badge: the UICN code in the colour of its category ([visual], EspeceStatut.visualFromCode) and the list. */
@Composable
fun StatusBadge(code: String, visual: String, label: String) {
    val color = when (visual) {
        EspeceStatut.VISUAL_ETEINT -> Color(0xFF212121)
        EspeceStatut.VISUAL_MENACE -> Color(0xFFD32F2F)
        EspeceStatut.VISUAL_QUASI -> Color(0xFFF57C00)
        else -> Color(0xFF607D8B)
    }
    SubtitleText(code, label, color.copy(alpha = 0.15f), color)
}

/** A red-list badge led by the list level's emoji (EspeceStatutDetail.niveauEmoji). */
@Composable
fun StatusLabel(emoji: String, code: String, visual: String, label: String) = StatusBadge("$emoji $code".trim(), visual, label)
