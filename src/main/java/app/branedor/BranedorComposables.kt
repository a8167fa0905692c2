/*
 * Holds reusable Compose content lambdas: fixed button labels (some with a leading or trailing
 * icon), lazy-list items for a section header, a bottom gap and an empty-count message, and an
 * information card. Button lambdas have a RowScope receiver so they can be passed directly as
 * Material3 button content, while the LazyItemScope ones are meant to be the content of lazy list
 * items. branedorConfigCard is a ColumnScope lambda that fillBackground hands to a Card as its
 * content. Because these are properties of an object, each lambda is created once and every caller
 * shares the same instance.
 */
package app.branedor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal object BranedorComposables {
    /**
     * A plain text label; the RowScope receiver matches the content parameter of Material3
     * buttons.
     */
    val closeButton: @Composable RowScope.() -> Unit = {
        Text(text = "Fermer")
    }

    val addButton: @Composable RowScope.() -> Unit = {
        Text(text = "Ajouter")
    }

    /**
     * Emits a divider with 4.dp vertical padding and then a semi-bold titleSmall heading, both
     * inside a single lazy item.
     */
    val sectionsTitle: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
        Text(
            text = "Sections du branedor",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall
        )
    }

    /**
     * A fixed 72.dp blank item that adds that much scrollable empty space after the items placed
     * before it.
     */
    val spacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(72.dp))
    }

    val noButton: @Composable RowScope.() -> Unit = {
        Text(text = "Non")
    }

    val deleteButton: @Composable RowScope.() -> Unit = {
        Text(text = "Supprimer")
    }

    /**
     * Card body with 12.dp inner padding: a semi-bold title, a 4.dp gap, then a muted bodySmall
     * description.
     */
    val branedorConfigCard: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(
                text = "\uD83E\uDD8B Configuration du transect",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The three constant pieces are joined into one string, and the leading space on each
            // later piece keeps the sentences apart.
            Text(
                text = "Définir les sections permanentes avant le premier passage." +
                    " Standard STERF : 5-10 sections homogènes de ~50m (total 250-500m)." +
                    " Chaque section correspond à un habitat distinct.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }

    /**
     * Primary container at 30% alpha gives a light tint. The card's body comes from
     * branedorConfigCard.
     */
    val fillBackground: @Composable LazyItemScope.() -> Unit = {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f)
            ),
            content = branedorConfigCard
        )
    }

    val forcePassageButton: @Composable RowScope.() -> Unit = {
        Text(text = "Forcer le passage")
    }

    val backButton: @Composable RowScope.() -> Unit = {
        Text(text = "Retour")
    }

    /**
     * Icon first, then a 4.dp gap, then the label. A null contentDescription lets accessibility
     * services skip the icon, since the adjacent text already names the action.
     */
    val addSpeciesButton: @Composable RowScope.() -> Unit = {
        Icon(imageVector = Icons.Default.Add, contentDescription = null)
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = "Ajouter une espèce")
    }

    /**
     * Italic onSurfaceVariant message with 16.dp vertical padding, shown as a lazy item.
     */
    val noButterfliesText: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Aucun papillon comptabilisé — parcourez la section",
            modifier = Modifier.padding(vertical = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontStyle = FontStyle.Italic,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    val continueButton: @Composable RowScope.() -> Unit = {
        Text(text = "Continuer")
    }

    val cancelPassageButton: @Composable RowScope.() -> Unit = {
        Text(text = "Annuler le passage")
    }

    /**
     * Same icon, gap and label layout as addSpeciesButton, with a check icon.
     */
    val finishButton: @Composable RowScope.() -> Unit = {
        Icon(imageVector = Icons.Default.Check, contentDescription = null)
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = "Terminer")
    }

    /**
     * The icon trails the label here, and the AutoMirrored arrow flips direction in right-to-left
     * layouts.
     */
    val nextSectionButton: @Composable RowScope.() -> Unit = {
        Text(text = "Section suivante")
        Spacer(modifier = Modifier.width(4.dp))
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
    }

    /**
     * Uses an 8.dp gap, wider than the 4.dp used by the other icon buttons.
     */
    val configureSectionsButton: @Composable RowScope.() -> Unit = {
        Icon(imageVector = Icons.Default.Add, contentDescription = null)
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "Configurer les sections")
    }
}
