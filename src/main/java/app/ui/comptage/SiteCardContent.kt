/*
 * Renders one counting-site card row with a letter avatar, a middle column and a status badge at
 * the end. The middle column holds the name, a summary line and an optional GPS marker. The
 * summary and the status text come from label maps on SiteComptagePassage and fall back to the raw
 * codes when a code has no label.
 */
package app.ui.comptage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.SiteComptagePassage

/** Contenu de la carte d'un site de comptage : nom, contexte, orientation, altitude, GPS et statut. */
@Composable
fun ColumnScope.SiteCardContent(site: SiteComptagePassage) {
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Surface(
            modifier = Modifier.size(40.dp),
            shape = MaterialTheme.shapes.small,
            color = MaterialTheme.colorScheme.primaryContainer,
        ) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Shows the first character of the name in upper case; an empty name leaves the
                // avatar blank.
                Text(site.nom.take(1).uppercase(), style = MaterialTheme.typography.titleMedium)
            }
        }

        Spacer(Modifier.width(12.dp))

        // Weight 1 gives this column all the width left between the avatar and the badge, so the
        // badge stays at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                site.nom,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall,
            )

            // Parts are collected in the order context, orientation, altitude. A null orientation
            // or altitude is left out rather than shown empty.
            val builder = buildList {
                val ctx: String = site.contexte
                val labelCtx = SiteComptagePassage.CONTEXTES_LABELS[ctx] ?: ctx
                add(labelCtx)

                val orientation = site.orientationPrincipale
                if (orientation != null) add("\u2192 $orientation")

                val altitude = site.altitudeM
                if (altitude != null) {
                    add(altitude.toInt().toString() + "m alt.")
                }
            }

            // With all three parts, a summary reads like "Crête · → NE · 850m alt."; with only the
            // context, it is that label alone.
            val summary = builder.joinToString(" · ")

            Text(
                summary,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )

            // Only latitude is checked, so the marker does not depend on longitude.
            if (site.latitude != null) {
                Text(
                    "📍 GPS",
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }

        val statutLabel = SiteComptagePassage.STATUTS_LABELS[site.statut] ?: site.statut

        // Only the exact code "ACTIF" gets the primary colour; every other status, including one
        // without a label, gets the error colour.
        val statutColor = if (site.statut == "ACTIF") MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error

        Badge(containerColor = statutColor) {
            Text(statutLabel)
        }
    }
}
