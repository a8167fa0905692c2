/*
 * Draws one soil horizon as a card whose header row is always shown and whose observation section
 * is shown only when expanded is true. The header shows the depth range, a texture label, a
 * Munsell colour swatch, markers for oxidation traits, reduction traits and H2S odour, and an up
 * or down arrow. Tapping the header calls onToggle, but the card holds no state of its own. The
 * caller owns expanded and must rebuild the card with the new value. The expanded section hands
 * item, label, onEdit and onTap to ObservationContent.renderObservationCard.
 */
package app.survey.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.draft.SurveyVocabulary
import app.ui.compose.SoilSwatches
import bridge.BridgeComposer
import androidx.compose.runtime.currentComposer
import app.branedor.ObservationContent

/**
 * The horizon data comes only from item. onEdit and onTap are not used in the header; they are
 * only passed on to the expanded section.
 */
class DetailsCard(val onToggle: () -> Unit, val expanded: Boolean, val item: HorizonEditState, val label: String, val onEdit: (HorizonEditState) -> Unit, val onTap: () -> Unit) : Function3<ColumnScope, Composer?, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer?, p3: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
        Column(modifier = Modifier.padding(12.dp)) {
            // The whole header row is the click target for onToggle, not just the arrow icon.
            Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onToggle), verticalAlignment = Alignment.CenterVertically) {
                // The depths are joined by an en dash. For example, a minimum of 20 and a maximum
                // of 45 shows "20–45 cm" in a fixed 80 dp column.
                Text(text = "${item.profondeurMinCm}\u2013${item.profondeurMaxCm} cm", modifier = Modifier.width(80.dp), fontWeight = FontWeight.Medium, style = MaterialTheme.typography.titleSmall)
                // Texture labels are shortened to 12 characters; unknown codes are shown as they are
                val textureLabel = SurveyVocabulary.SOIL_TEXTURE_LABELS[item.texture]?.take(12) ?: item.texture
                Text(text = textureLabel, modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                // The swatch is called directly with the current composer wrapped by
                // BridgeComposer and 0 as its flags, and gets the raw Munsell hue, value and
                // chroma of the item.
                SoilSwatches.SoilColorSwatch(item.munsellHue, item.munsellValue, item.munsellChroma, BridgeComposer.wrap(currentComposer), 0)
                Spacer(modifier = Modifier.width(8.dp))
                // Each true trait adds a 14 dp filled circle in its own fixed colour, orange for
                // oxidation and blue-grey for reduction. Both can appear side by side.
                if (item.traitsOxydation) {
                    Box(modifier = Modifier.size(14.dp).clip(CircleShape).background(Color(0xFFE65100)))
                    Spacer(modifier = Modifier.width(2.dp))
                }
                if (item.traitsReduction) {
                    Box(modifier = Modifier.size(14.dp).clip(CircleShape).background(Color(0xFF546E7A)))
                    Spacer(modifier = Modifier.width(2.dp))
                }
                // H2S odour is marked with a text symbol instead of a coloured dot.
                if (item.odeurH2s) {
                    Text(text = "\uD83E\uDEB5", style = MaterialTheme.typography.bodySmall)
                    Spacer(modifier = Modifier.width(2.dp))
                }
                Icon(imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = "D\u00e9tails", modifier = Modifier.size(20.dp))
            }
            // The observation section animates in and out as expanded changes.
            AnimatedVisibility(visible = expanded) {
                ObservationContent.renderObservationCard(item, label, onEdit, onTap)
            }
        }
        }
        // Unlike ChipRowContent, p2 is passed through as given, without a non-null check.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer?, Int) -> Unit)(p2, p3)
    }
}
