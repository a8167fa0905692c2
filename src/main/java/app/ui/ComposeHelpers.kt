package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Grass
import androidx.compose.material.icons.filled.Hearing
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.Warning
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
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

    /** A counter card: title, count, minus and one plus button a step. */
    @Composable @JvmStatic
    fun CountButtonRow(value: Int, title: String, subtitle: String?, items: List<Int>, selection: Int, flag: Boolean,
                       onValueChange: (Int) -> Unit, action: () -> Unit, modifier: Modifier) {
        Card(modifier = modifier) {
            Counter(value, title, subtitle, items, selection, flag, onValueChange, action)
        }
    }

    /** Minus is shown while [value] is above [threshold]; the "Valider" button only when [showAction] and value > 0. */
    @Composable
    private fun Counter(value: Int, title: String, subtitle: String?, items: List<Int>, threshold: Int, showAction: Boolean,
                        onValueChange: (Int) -> Unit, action: () -> Unit) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                    if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
                }
                CountDisplay(value, MaterialTheme.typography.headlineMedium, Modifier.padding(horizontal = 16.dp))
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconStepButton({ onValueChange(-1) }, getRemoveIcon(), value > threshold)
                for (step in items) StepButton(step, { onValueChange(step) }, true)
                if (showAction && value > 0) TextButton(onClick = action) { Text("Valider") }
            }
        }
    }
}
