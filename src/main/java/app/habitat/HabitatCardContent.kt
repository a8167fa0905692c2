/*
 * Renders the body of one habitat card as two rows separated by a 6dp gap. The top row holds the
 * name, which falls back to fixed text, and an optional subtitle in a weighted column, with an
 * optional level badge on the right. The bottom row shows the surface label, the conservation
 * state and optional flag badges. Coded values (enjeu, etatConservation) are turned into labels by
 * matching the first element of the pairs in HabitatNaturel.ENJEUX and ETATS_CONSERVATION, and the
 * raw code is shown when no pair matches. Every value is read from the habitat passed in, and
 * nothing is remembered between recompositions.
 */
package app.habitat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.HabitatNaturel

@Composable
fun HabitatCardContent(habitat: HabitatNaturel) {
    Column(modifier = Modifier.padding(16.dp)) {
        // Ligne 1 : nom + enjeu badge
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives this column only the width left after the badge is measured, so a
            // long name wraps (at most two lines) instead of pushing the badge out of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = habitat.lbHabitat ?: "Habitat non déterminé",
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 2,
                )

                // Ligne 2 : type + code Natura 2000
                val subtitle = listOfNotNull(
                    habitat.lbCode?.let { "${habitat.cdTypo ?: ""} $it" },
                    habitat.codeN2000?.let { "N2000: $it" },
                ).joinToString(" · ")
                // The subtitle joins up to two parts with " · ". The typology part exists only
                // when lbCode is non-null, and a null cdTypo becomes an empty prefix. The N2000
                // part exists only when codeN2000 is non-null. For example, cdTypo "EUNIS", lbCode
                // "E1.2" and codeN2000 "6210" give "EUNIS E1.2 · N2000: 6210". With both codes
                // null the list is empty, the joined string is "" and no Text is emitted.
                if (subtitle.isNotBlank()) {
                    Text(
                        text = subtitle,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }

            // Badge enjeu
            habitat.enjeu?.let { enjeu ->
                val enjeuLabel = HabitatNaturel.ENJEUX.firstOrNull { it.first == enjeu }?.second ?: enjeu
                // The color is chosen from the raw code, not the label. Any code other than these
                // four falls back to the theme outline color, even one that has a label in ENJEUX.
                val enjeuColor = when (enjeu) {
                    "tres_fort" -> Color(0xFFF44336)
                    "fort" -> Color(0xFFFF9800)
                    "moyen" -> Color(0xFFFFC107)
                    "faible" -> Color(0xFF4CAF50)
                    else -> MaterialTheme.colorScheme.outline
                }
                // One color serves twice: at 15% alpha for the pill background and fully opaque
                // for the text, so each level gets a tinted pill with matching lettering.
                Surface(
                    shape = MaterialTheme.shapes.small,
                    color = enjeuColor.copy(alpha = 0.15f),
                ) {
                    Text(
                        text = enjeuLabel,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        style = MaterialTheme.typography.labelSmall,
                        color = enjeuColor,
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(6.dp))

        // Ligne 3 : surface + état + badges
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // surfaceLabel is always shown, even when the other items in this row are absent; its
            // formatting comes from HabitatNaturel.
            Text(
                text = habitat.surfaceLabel,
                style = MaterialTheme.typography.labelMedium,
            )

            // État de conservation
            habitat.etatConservation?.let { etat ->
                val etatLabel = HabitatNaturel.ETATS_CONSERVATION.firstOrNull { it.first == etat }?.second ?: etat
                // The label lookup works like the enjeu badge: a matching pair's second element is
                // used, otherwise the raw code.
                Text(
                    text = etatLabel,
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }

            // Badges spéciaux
            if (habitat.isN2000) {
                // The badge depends only on the isN2000 flag. Its text prefers the actual
                // codeN2000 and shows "N2000" when the flag is set but the code is null.
                Surface(
                    shape = MaterialTheme.shapes.extraSmall,
                    color = MaterialTheme.colorScheme.tertiary.copy(alpha = 0.15f),
                ) {
                    Text(
                        text = habitat.codeN2000 ?: "N2000",
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }

            // Shown only when isZh is true, tinted with a fixed blue at 15% alpha.
            if (habitat.isZh) {
                Surface(
                    shape = MaterialTheme.shapes.extraSmall,
                    color = Color(0xFF2196F3).copy(alpha = 0.15f),
                ) {
                }
            }

            // Géométrie indicator
            if (habitat.geometrie != null) {
                // Appears whenever a geometry value is stored, whatever that value contains.
                Surface(
                    shape = MaterialTheme.shapes.extraSmall,
                    color = MaterialTheme.colorScheme.primaryContainer,
                ) {
                }
            }
        }
    }
}
