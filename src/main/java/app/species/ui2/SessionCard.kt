/*
 * Renders one acoustic session as a card in three bands: the start and optional end time beside an
 * activity badge, then the detector, point and passage line beside a taxon count, then an optional
 * note. Counts and the level arrive as MutableState holders, so reading their values here ties
 * recomposition to them. One set of four badge colours serves both the level tiers and the
 * contact-count tiers.
 */
package app.species.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.ReferentielVigieChiro
import com.jalvedex.app.data.local.entity.SessionAcoustique
import java.time.format.DateTimeFormatter

/**
 * Declared on ColumnScope, so it can only be called from a Column's content, though the body never
 * uses the receiver. Counts are Number and go through toInt before each comparison, so 9.7
 * contacts counts as 9.
 */
@Composable
fun ColumnScope.SessionCard(
    note: String,
    session: SessionAcoustique,
    contactCount: MutableState<Number>,
    niveau: MutableState<String?>,
    taxonCount: MutableState<Number>
) {
    Column(modifier = Modifier.Companion.padding(16.dp)) {
        Row(
            modifier = Modifier.Companion.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                // Both times use a minute-level pattern, so seconds are dropped.
                Text(
                    text = session.heureDebut.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                    fontWeight = K0.k_2.s,
                    style = MaterialTheme.typography.titleMedium
                )
                if (session.heureFin != null) {
                    Text(
                        text = "\u2192 " + session.heureFin.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            // The badge needs a positive contact count, so with zero contacts no badge is drawn
            // even when a level is set.
            if (contactCount.value.toInt() > 0) {
                // An absent level, or a lookup that yields null, leaves label null, and the badge
                // then shows only the bare count.
                val label = niveau.value?.let { ReferentielVigieChiro.Companion.NIVEAUX_LABELS.get(it) }
                val contacts = contactCount.value.toInt()
                Surface(
                    shape = MaterialTheme.shapes.small,
                    // Badge colour follows the activity level, or the contact count when no level is known
                    color = if (niveau.value != null) {
                        // Any non-null level outside the four known strings falls to a fifth
                        // colour that the count tiers never use.
                        when (niveau.value) {
                            "faible" -> Color(4283215696L)
                            "moderee" -> Color(4294951175L)
                            "forte" -> Color(4294940672L)
                            "tres_forte" -> Color(4294198070L)
                            else -> Color(4288585374L)
                        }
                    } else {
                        // Upper bounds are exclusive: 9 contacts takes the first colour, 10 to 49
                        // the second, 50 to 199 the third, and 200 or more the fourth, so 37
                        // contacts with no level gives the second colour and the text "37".
                        if (contactCount.value.toInt() < 10) Color(4283215696L)
                        else if (contactCount.value.toInt() < 50) Color(4294951175L)
                        else if (contactCount.value.toInt() < 200) Color(4294940672L)
                        else Color(4294198070L)
                    },
                    content = {
                        Text(
                            text = if (label != null) "$contacts · $label" else "$contacts"
                        )
                    }
                )
            }
        }
        Spacer(modifier = Modifier.Companion.height(8.dp))
        Row(
            modifier = Modifier.Companion.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = StringBuilder().append("\uD83C\uDF99\uFE0F ").append(if (session.typeDetecteur != null) {
                    session.typeDetecteur
                } else {
                    "Détecteur non renseigné"
                }).also { sb: StringBuilder ->
                    if (session.numeroPoint != null) {
                        sb.append(" · P").append(session.numeroPoint)
                    }
                    if (session.numeroPassage != null) {
                        sb.append(" · n°").append(session.numeroPassage)
                    }
                }.toString(),
                style = MaterialTheme.typography.bodyMedium
            )
            if (taxonCount.value.toInt() > 0) {
                Text(
                    text = "${taxonCount.value.toInt()} taxon(s)",
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // The 4 dp spacer sits inside this check, so a blank note leaves no trailing gap.
        if (note.isNotBlank()) {
            Spacer(modifier = Modifier.Companion.height(4.dp))
            Text(
                text = note,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
