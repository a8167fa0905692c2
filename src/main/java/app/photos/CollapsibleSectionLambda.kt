/*
 * Draws a collapsible section header in Compose in one of two layouts chosen by kind. Kind 0 is a
 * plain header with a title, an optional summary and a rotating arrow. Kind 1 is a code-list
 * header that can show the selected code's label. Each secondary constructor fixes kind and packs
 * its arguments into the shared fields. invoke then casts those fields back, and the casts only
 * hold for the layout that constructor chose.
 */
package app.photos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.codes.CodeEntry
import java.io.Serializable

/**
 * En-têtes de sections repliables : section simple (kind 0)
 * ou section de codes avec le code sélectionné (kind 1).
 */
class CollapsibleSectionLambda private constructor(
    val kind: Int,
    val highlightedOrExpanded: Boolean,
    val title: String,
    val expandedOrSelected: Boolean,
    val summaryOrCodes: Serializable?,
    val rotationOrSelectedCode: Any?
) {

    /**
     * Plain header stored as kind 0: highlighted tints the title, expanded hides the summary, and
     * the rotation state sets the arrow's angle.
     */
    constructor(highlighted: Boolean, title: String, expanded: Boolean, summary: String?, rotation: State<Float>) :
        this(0, highlighted, title, expanded, summary, rotation)

    /**
     * Code-list header stored as kind 1: expanded picks the arrow, selected bolds the title and
     * enables the code line, and selectedCode is matched against codes.
     */
    constructor(expanded: Boolean, selected: Boolean, title: String, codes: ArrayList<CodeEntry>, selectedCode: Int?) :
        this(1, expanded, title, selected, codes, selectedCode)

    /**
     * Any kind other than 0 takes the code-list layout. The unchecked casts rely on the
     * constructor having stored the matching types.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val expanded = expandedOrSelected
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = title,
                        color = if (highlightedOrExpanded) MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Résumé affiché seulement quand la section est repliée
                        if (!expanded) {
                            // The cast matches the String? stored by the kind 0 constructor, and a
                            // null summary draws nothing.
                            val summary = summaryOrCodes as String?
                            if (summary != null) {
                                Text(
                                    text = summary,
                                    color = MaterialTheme.colorScheme.primary,
                                    style = MaterialTheme.typography.labelSmall
                                )
                            }
                        }
                        // One down arrow is rotated by the degrees held in the state, so a value
                        // of 180 makes it point up. Reading the value here recomposes the header
                        // whenever the angle changes.
                        Icon(
                            imageVector = Icons.Filled.KeyboardArrowDown,
                            contentDescription = if (expanded) "Replier" else "Déplier",
                            modifier = Modifier.rotate((rotationOrSelectedCode as State<Float>).value),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
            }
            else -> {
                val selected = expandedOrSelected
                Row(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1 gives the text column all the width left after the arrow, which
                    // keeps the arrow at the right edge.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = title,
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                            style = MaterialTheme.typography.labelLarge
                        )
                        if (selected) {
                            // Takes the first entry whose code equals the selected code. With a
                            // match on code 3 labelled X, the line reads "Code 3 — X". If nothing
                            // matches, for example selectedCode 7 with no entry coded 7, no code
                            // line is drawn.
                            val entry = (summaryOrCodes as ArrayList<CodeEntry>)
                                .firstOrNull { it.code == rotationOrSelectedCode as Int? }
                            if (entry != null) {
                                Text(
                                    text = "Code ${entry.code} — ${entry.label}",
                                    fontStyle = FontStyle.Italic,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                        }
                    }
                    // Unlike kind 0, this arrow is swapped rather than rotated: it points up while
                    // expanded and down otherwise.
                    Icon(
                        imageVector = if (highlightedOrExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                        contentDescription = null
                    )
                }
            }
        }
    }
}
