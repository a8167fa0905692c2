/*
 * Supplies fixed content for a card and for buttons. One piece is a notice that the Vigie-Chiro
 * referential is not loaded and that search falls back to TaxRef without activity levels. The
 * others are the labels "Saisir contacts" with an add icon, "Ajouter" and "Annuler". Each piece
 * extends ColumnScope or RowScope, so it can only be called from inside a Column or a Row-based
 * content slot such as a button body.
 */
package app.species.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun ColumnScope.CardAction() {
    Text(
        text = "ℹ️ Référentiel Vigie-Chiro non chargé — recherche dans TaxRef (sans niveaux d'activité)",
        modifier = Modifier.padding(12.dp),
        color = MaterialTheme.colorScheme.onTertiaryContainer,
        style = MaterialTheme.typography.labelSmall,
    )
}

@Composable
internal fun RowScope.FilledTonalButtonAction() {
    // A null content description lets accessibility services skip the icon, since the text next to
    // it already names the button.
    Icon(Icons.Default.Add, contentDescription = null, modifier = Modifier.size(18.dp))
    // The 6dp gap keeps the 18dp icon from touching the label.
    Spacer(Modifier.width(6.dp))
    Text("Saisir contacts")
}

@Composable
private fun RowScope.ButtonAction() {
    Text("Ajouter")
}

@Composable
private fun RowScope.OutlinedButtonAction() {
    Text("Annuler")
}
