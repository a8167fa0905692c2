/*
 * Draws one acoustic contact as a card row. A text column shows the taxon name, the contact count,
 * the activity type label, the reference quantiles and the remarks, followed by an activity level
 * badge and an edit button. Reference data arrives through a shared mutable state such as the one
 * loadReferentielJob fills. The quantile line and the badge therefore appear only once that state
 * holds a value, and reading it during composition redraws the card when it changes.
 */
package app.species.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.ContactAcoustique
import com.jalvedex.app.data.local.entity.ReferentielVigieChiro

/**
 * onClick is wired only to the edit icon button; the Card itself has no click handler, so tapping
 * elsewhere on the card does nothing.
 */
@Composable
fun ContactCard(
    contact: ContactAcoustique,
    onClick: () -> Unit,
    referentiel: MutableState<ReferentielVigieChiro?>,
) {
    Card {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the text column the width left over after the badge and the edit
            // button are measured, so long names wrap inside the column instead of pushing the
            // button out.
            Column(modifier = Modifier.weight(1f)) {
                // The title prefers the taxon label, then the species code, and renders an empty
                // line when both are null.
                Text(
                    text = contact.taxonLabel ?: contact.codeEspece ?: "",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge,
                )

                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        text = "${contact.nbContacts} contacts",
                        fontFamily = FontFamily.Monospace,
                        style = MaterialTheme.typography.bodyMedium,
                    )

                    // Copied into a local val so the null check can narrow it to String for the
                    // label lookup, which falls back to the raw code.
                    val typeActivite = contact.typeActivite
                    if (typeActivite != null) {
                        Text(
                            text = ContactAcoustique.TYPES_ACTIVITE_LABELS[typeActivite]
                                ?: typeActivite,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }

                // Show micro-KPI
                val referentielValue = referentiel.value
                // The value is read once so the null check and the three quantiles use the same
                // snapshot. For example, it renders as "Q25=… · Q75=… · Q98=…" in monospace.
                if (referentielValue != null) {
                    Text(
                        text = "Q25=${referentielValue.quantile25} · Q75=${referentielValue.quantile75} · Q98=${referentielValue.quantile98}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontFamily = FontFamily.Monospace,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }

                // Remarks are shown only when non-null; an empty string still produces an empty
                // italic line.
                val remarques = contact.remarques
                if (remarques != null) {
                    Text(
                        text = remarques,
                        color = MaterialTheme.colorScheme.primary.copy(alpha = 0.8f),
                        fontStyle = FontStyle.Italic,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }

            // Add NiveauBadge if available
            val niveauActivite = contact.niveauActivite
            // The badge needs both an activity level and loaded reference data. If either is
            // missing, nothing is drawn in its place and only the edit button follows the text
            // column.
            if (niveauActivite != null) {
                referentiel.value?.let { NiveauBadge(niveau = niveauActivite, contactCount = contact.nbContacts, chiroRef = it) }
            }

            // Edit button
            IconButton(onClick = onClick) {
                Icon(Icons.Default.Edit, contentDescription = null)
            }
        }
    }
}
