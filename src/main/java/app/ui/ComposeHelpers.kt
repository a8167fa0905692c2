package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Grass
import androidx.compose.material.icons.filled.Hearing
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilterChip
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
import app.photos.SpeciesCardContent2
import com.jalvedex.app.data.local.db.dao.EspeceRefDao
import com.jalvedex.app.data.local.entity.EspeceRef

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

    /** Empties the species reference, then stores [items] in its place (the frame keeps the DAO and the items). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun replaceAll(dao: EspeceRefDao, items: List<*>) {
        dao.deleteAll()
        dao.insertAll(items as List<EspeceRef>)
    }

    /** The current count, bold in the given style. */
    @Composable @JvmStatic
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

    /** A step chip showing [value]; [selected] marks the current step. */
    @Composable @JvmStatic
    fun SelectableItem(value: Int, onClick: () -> Unit, modifier: Modifier = Modifier, selected: Boolean = false) {
        FilterChip(selected = selected, onClick = onClick, label = { Text(value.toString()) }, modifier = modifier)
    }

    /** An icon button running [onClick]. */
    @Composable @JvmStatic
    fun SwitchRow(onClick: () -> Unit, icon: l0.d, modifier: Modifier = Modifier, enabled: Boolean = true) {
        FilledTonalIconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
            Icon(icon.real() as ImageVector, contentDescription = null)
        }
    }

    /** A counter card: title, count, minus and one plus button a step (SpeciesCardContent2). */
    @Composable @JvmStatic
    fun CountButtonRow(value: Int, title: String, subtitle: String?, items: List<Int>, selection: Int, flag: Boolean,
                       onValueChange: (Int) -> Unit, action: () -> Unit, modifier: Modifier) {
        Card(modifier = modifier) {
            SpeciesCardContent2(title, value, subtitle, selection, onValueChange, items, flag, action)(this)
        }
    }
}
