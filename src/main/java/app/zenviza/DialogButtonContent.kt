/*
 * Holds shared composable slot lambdas for dialog buttons and an empty-list placeholder, so
 * screens pass ready-made content to Material button and lazy-list slots instead of rebuilding it.
 * Button slots receive a RowScope and the placeholder a LazyItemScope.
 */
package app.zenviza

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import app.ui.ComposeHelpers

internal object DialogButtonContent {
    @JvmField val cancelOutlinedButton: @Composable RowScope.() -> Unit = { Text("Annuler") }
    @JvmField val saveButton: @Composable RowScope.() -> Unit = { Text("Enregistrer") }
    @JvmField val cancelTextButton: @Composable RowScope.() -> Unit = { Text("Annuler") }
    @JvmField val createButton: @Composable RowScope.() -> Unit = { Text("Créer") }
    /**
     * Icon-plus-label buttons use an 18 dp icon and a 6 dp spacer; the icon has a null
     * contentDescription, so accessibility reads only the label text.
     */
    @JvmField val viewRelevesButton: @Composable RowScope.() -> Unit = { Icon(viewIcon(), contentDescription = null, modifier = Modifier.size(18.dp)); Spacer(modifier = Modifier.width(6.dp)); Text("Voir les relevés de cette station") }
    @JvmField val deleteStationButton: @Composable RowScope.() -> Unit = { Icon(ComposeHelpers.getDeleteIcon(), contentDescription = null, modifier = Modifier.size(18.dp)); Spacer(modifier = Modifier.width(6.dp)); Text("Supprimer cette station") }
    /**
     * The error colour marks this as the destructive confirmation.
     */
    @JvmField val confirmDeleteButton: @Composable RowScope.() -> Unit = { Text("Supprimer", color = MaterialTheme.colorScheme.error) }
    @JvmField val dismissTextButton: @Composable RowScope.() -> Unit = { Text("Annuler") }
    /**
     * Italic placeholder for an empty readings list, padded 32 dp top and bottom.
     */
    @JvmField val emptyRelevesItem: @Composable LazyItemScope.() -> Unit = { Text("Aucun relevé enregistré", modifier = Modifier.padding(vertical = 32.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, fontStyle = FontStyle.Italic, style = MaterialTheme.typography.bodyMedium) }
}
