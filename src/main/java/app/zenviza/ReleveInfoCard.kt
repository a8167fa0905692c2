/*
 * Lays out the body of a reading card: a header row with the visit type and station title, then
 * one summary line of indicators and optional italic remarks. The indicators come from the
 * reading's nullable and boolean fields. Lookup maps turn codes into labels, and a code with no
 * entry is shown as it is.
 */
package app.zenviza

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.ReleveZenvizaPhoto

// Contenu d'une carte de relevé : type de visite, station, indicateurs et remarques.
@Composable
internal fun ColumnScope.ReleveInfoCard(releve: ReleveZenvizaPhoto, stationTitle: String?) {
    Column(modifier = Modifier.padding(12.dp)) {
        val colors = MaterialTheme.colorScheme
        val textStyle = MaterialTheme.typography
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the visit type label, or the raw visit type code when TYPES_VISITE_LABELS has
            // no entry for it.
            Text(
                text = ReleveZenvizaPhoto.TYPES_VISITE_LABELS[releve.typeVisite]
                    ?: releve.typeVisite,
                fontWeight = FontWeight.SemiBold,
                style = textStyle.bodyMedium
            )
            // The weighted spacer takes all the leftover width and pushes the station title to the
            // right edge. A null title shows as empty text.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stationTitle.orEmpty(),
                color = colors.onSurfaceVariant,
                style = textStyle.bodySmall
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // Entries are added in a fixed order and later joined with " · ". For example, a battery
        // value of 87 with replacement set, plus cleared vegetation, reads "🔋 87% (rempl.) · 🌿
        // Végétation dégagée".
        val chipsList = buildList {
            releve.batteriePct?.let { pct ->
                add("🔋 ${pct.toInt()}%${if (releve.batterieRemplacee) " (rempl.)" else ""}")
            }
            // The estimated media count is appended only when present, so an estimate of 120 gives
            // "💾 Carte récupérée (~120)".
            if (releve.carteSdRecuperee) {
                val media = releve.nbMediasEstime
                    ?.let { " (~${it.toInt()})" }.orEmpty()
                add("💾 Carte récupérée$media")
            }
            if (releve.carteSdInseree) add("💾 Nouvelle carte")
            // A missing label for the equipment state falls back to the raw state code.
            releve.etatMateriel?.let { etat ->
                add(ReleveZenvizaPhoto.ETATS_MATERIEL_LABELS[etat] ?: etat)
            }
            if (releve.repositionne) add("📐 Repositionné")
            if (releve.vegetationDegagee) add("🌿 Végétation dégagée")
        }
        // The summary line is left out when no indicator applies, so it takes no space.
        if (chipsList.isNotEmpty()) {
            Text(
                text = chipsList.joinToString(" · "),
                color = colors.onSurfaceVariant,
                style = textStyle.bodySmall
            )
        }
        // The spacer sits inside the let, so the gap appears only when there are remarks.
        releve.remarques?.let { remarques ->
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = remarques, fontStyle = FontStyle.Italic, style = textStyle.bodySmall)
        }
    }
}
