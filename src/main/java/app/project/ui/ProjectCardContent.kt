/*
 * Renders the body of a collapsible project card. A tappable header shows the name, an optional
 * source badge, a client and area-count line, and an expand or collapse icon. Below it, a details
 * section animates in and out. The caller owns the expanded flag: the header only calls
 * onToggleExpand, and the card redraws when the caller flips it. The other callbacks are not used
 * here and are passed straight to ProjectCardDetails.
 */
package app.project.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvedex.app.data.local.entity.Projet

@Composable
internal fun ColumnScope.ProjectCardContent(
    project: Projet,
    summary: ProjetWithAires,
    expanded: Boolean,
    onToggleExpand: () -> Unit,
    onCardClick: () -> Unit,
    onDelete: () -> Unit,
    onAddAire: (Projet) -> Unit,
    onOpenSites: () -> Unit
) {
    // The separator is added only if a client name was already written. Client "Acme" with 1 area
    // gives "Acme · 1 aire". No client with 3 areas gives "3 aires". Zero areas gives "0 aires".
    val statsText = buildString {
        project.clientNom?.let { append(it) }
        val nbAires = summary.aires.size
        if (isNotEmpty()) append(" · ")
        append("$nbAires aire${if (nbAires != 1) "s" else ""}")
    }
    Column {
        // Header row: tapping it toggles the expanded section
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onToggleExpand).padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 lets the text column take all the width the icon leaves, so long text
            // ellipsizes instead of pushing the icon off the card.
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With fill = false, the name shrinks and ellipsizes only when space runs out,
                    // so the badge stays right next to it rather than at the far edge.
                    Text(
                        text = project.nom,
                        modifier = Modifier.weight(1f, fill = false),
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // The badge appears only for the exact value "portal"; any other source, or
                    // none, shows nothing.
                    if (project.source == "portal") {
                        Text(
                            text = "Portal",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 10.sp,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
                Text(
                    text = statsText,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The icon and its spoken description follow the expanded flag, so they always match
            // what a tap will do.
            Icon(
                imageVector = if (expanded) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
                contentDescription = if (expanded) "Replier" else "Déplier",
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        // The details expand downward when shown and shrink back when hidden, instead of appearing
        // abruptly.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            ProjectCardDetails(summary, project, onAddAire, onCardClick, onDelete, onOpenSites)
        }
    }
}
