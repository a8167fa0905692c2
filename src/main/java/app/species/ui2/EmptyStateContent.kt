/*
 * Renders the body of a screen as either a centred placeholder, when the observed list is empty,
 * or a lazy list, when it holds items. The list state is read inside invoke, so the screen
 * switches between the two when a new list is assigned. The integer kind picks one of four
 * placeholder icon-and-text sets. It also changes the padding order, list sizing and row spacing.
 * For a non-empty list, building the rows is handed to SessionListContent along with the same
 * state holder, session and click callback.
 */
package app.species.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import app.ui.ComposeHelpers
import app.ui.ComposeHelpers as IconHelpers

// Scaffold content: an empty-state placeholder or the item list; `kind` selects the screen variant.
class EmptyStateContent(
    val items: MutableState<List<Any?>>,
    val session: DatabaseHolder,
    val onClick: (Any?) -> Unit,
    val kind: Int,
) {
    /**
     * Declared as an operator so a caller can invoke an instance directly with the inner padding a
     * Scaffold passes to its content, as content(padding).
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Delegated read of items.value during composition; assigning any new list to the state
        // recomposes this call and re-runs the empty check below.
        val currentItems by items
        if (currentItems.isEmpty()) {
            // Kind 1 applies the scaffold padding before filling, and the other kinds apply it
            // after; in both cases the centred column is laid out inside the space left once that
            // padding is removed.
            Box(
                modifier = if (kind == 1) {
                    Modifier
                        .padding(padding)
                        .fillMaxSize()
                } else {
                    Modifier
                        .fillMaxSize()
                        .padding(padding)
                },
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // Four placeholders exist: 0, 1 and 2 are matched exactly, and every other
                    // value, such as 3 or -1, falls through to the camera-trap text at the end.
                    when (kind) {
                        0 -> {
                            // Kinds 0 and 2 share a 64.dp icon with a half-transparent tint and a
                            // hint line at 70 percent opacity, while kind 1 and the fallback keep
                            // full opacity.
                            Icon(
                                imageVector = ComposeHelpers.getHearingIcon(),
                                contentDescription = null,
                                modifier = Modifier.size(64.dp),
                                tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
                            )
                            // Only the icon gets a 16.dp gap; the title and hint lines below sit
                            // directly against each other.
                            Spacer(Modifier.height(16.dp))
                            Text(
                                text = "Aucune session acoustique",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.titleMedium
                            )
                            Text(
                                text = "Appuyez sur + pour enregistrer une nuit",
                                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        1 -> {
                            // Kind 1 shows a text glyph instead of an Icon, so its size follows
                            // the displayMedium style rather than a dp size modifier.
                            Text(text = "\uD83E\uDD8E", style = MaterialTheme.typography.displayMedium)
                            Spacer(Modifier.height(8.dp))
                            Text(
                                text = "Aucun relevé pour cette session",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            // Unlike kinds 0 and 2, kind 1 spaces every line: 8.dp after the glyph
                            // and 4.dp between the two texts.
                            Spacer(Modifier.height(4.dp))
                            Text(
                                text = "Appuie sur + pour ajouter un passage",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        2 -> {
                            Icon(
                                imageVector = IconHelpers.getGrassIcon(),
                                contentDescription = null,
                                modifier = Modifier.size(64.dp),
                                tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
                            )
                            Spacer(Modifier.height(16.dp))
                            Text(
                                text = "Aucun relevé phytosociologique",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.titleMedium
                            )
                            Text(
                                text = "Appuyez sur + pour créer un placeau",
                                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                        else -> {
                            // The fallback placeholder uses a smaller 48.dp icon at full tint,
                            // with 8.dp and 4.dp gaps laid out like kind 1.
                            Icon(
                                imageVector = Icons.Filled.CameraAlt,
                                contentDescription = null,
                                modifier = Modifier.size(48.dp),
                                tint = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                            Spacer(Modifier.height(8.dp))
                            Text(
                                text = "Aucune station de piège photo",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.titleMedium
                            )
                            Spacer(Modifier.height(4.dp))
                            Text(
                                text = "Tapez + pour installer une nouvelle station",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }
            }
        } else {
            // For all kinds the list contents are padded 16.dp on every side; rows are 10.dp apart
            // for kind 1 and 12.dp apart for the rest.
            LazyColumn(
                modifier = if (kind == 1) {
                    // Kind 1 omits fillMaxSize, so the list's size comes from the incoming
                    // constraints and its content rather than being forced to fill the whole area.
                    Modifier.padding(padding)
                } else {
                    Modifier
                        .fillMaxSize()
                        .padding(padding)
                },
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(if (kind == 1) 10.dp else 12.dp),
                content = remember(items, session, onClick) {
                    // The content object is remembered per items holder, session and onClick, so
                    // recompositions after list changes reuse it, and it is handed the state
                    // holder rather than the list value read above. Because of erasure, the cast
                    // to a non-null element type only changes the static type, which is why the
                    // warning is suppressed.
                    @Suppress("UNCHECKED_CAST")
                    SessionListContent(items as MutableState<List<Any>>, session, onClick, kind)
                }
            )
        }
    }
}
