package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Grass
import androidx.compose.material.icons.filled.Hearing
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Icons and counter pieces shared by the screens. */
object ComposeHelpers {
    @JvmStatic fun getDeleteIcon(): ImageVector = Icons.Filled.Delete
    @JvmStatic fun getMapIcon(): ImageVector = Icons.Filled.Map
    @JvmStatic fun getWarningIcon(): ImageVector = Icons.Filled.Warning
    @JvmStatic fun getHearingIcon(): ImageVector = Icons.Filled.Hearing
    @JvmStatic fun getGrassIcon(): ImageVector = Icons.Filled.Grass
    @JvmStatic fun getRemoveIcon(): ImageVector = Icons.Filled.Remove

    /** Two floats packed in one Long, width in the high bits, as Compose packs a Size. */
    @JvmStatic
    fun packFloatsBits(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Adds delta to count, kept between 0 and limit; a change gives a haptic tick and is handed on. */
    @JvmStatic
    fun increment(count: Int, limit: Int, onChange: (Int) -> Unit, enabled: Boolean, haptic: HapticFeedback, delta: Int) {
        if (!enabled) return
        val next = (count + delta).coerceIn(0, limit)
        if (next != count) {
            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            onChange(next)
        }
    }

    /** The current count, bold in the given style. */
    @Composable
    fun CountDisplay(count: Int, style: TextStyle, modifier: Modifier = Modifier) {
        Text(count.toString(), modifier = modifier, style = style, fontWeight = FontWeight.Bold)
    }

    /** The minus button; it is enabled only while the count may go down. */
    @Composable
    fun IconStepButton(onClick: () -> Unit, removeIcon: ImageVector, showMinus: Boolean) {
        FilledTonalIconButton(onClick = onClick, enabled = showMinus) {
            Icon(removeIcon, contentDescription = "-1")
        }
    }

    /** A button that adds delta, labelled "+delta" when showPlus. */
    @Composable
    fun StepButton(delta: Int, onDeltaChange: () -> Unit, showPlus: Boolean) {
        FilledTonalButton(onClick = onDeltaChange) {
            Text(if (showPlus) "+$delta" else delta.toString())
        }
    }
}
