/*
 * Defines the contents placed inside the project screens' buttons: an icon, a small gap and a
 * label, or a label alone. It also defines a fixed-height spacer for lazy lists, and it exposes
 * each piece as a stored composable lambda. The receiver scopes limit where each piece can go:
 * button contents need a RowScope, such as a button's content slot, and the spacer needs a
 * LazyItemScope.
 */
package app.project.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Description
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.CreerProjetButton() {
    // The label beside the icon already describes the action, so the icon has no content
    // description of its own.
    Icon(Icons.Default.Add, contentDescription = null, modifier = Modifier.size(18.dp))
    Spacer(Modifier.width(4.dp))
    Text(text = "Créer un projet")
}

@Composable
internal fun RowScope.AnnulerButton() {
    Text(text = "Annuler")
}

@Composable
private fun LazyItemScope.SpacerItem() {
    Spacer(Modifier.height(72.dp))
}

@Composable
internal fun RowScope.NouvelleAireButton() {
    // The icon is smaller here than in the create button, to match the labelMedium text.
    Icon(Icons.Default.Add, contentDescription = null, modifier = Modifier.size(16.dp))
    Spacer(Modifier.width(4.dp))
    Text(text = "Nouvelle aire", style = MaterialTheme.typography.labelMedium)
}

@Composable
internal fun RowScope.SupprimerButton() {
    Text(text = "Supprimer")
}

@Composable
internal fun RowScope.FicheProjetButton() {
    Icon(Icons.Default.Description, contentDescription = null, modifier = Modifier.size(16.dp))
    Spacer(Modifier.width(4.dp))
    Text(text = "Fiche projet", style = MaterialTheme.typography.labelMedium)
}

/** The buttons' contents as the lambda holders ScreenLambdas wraps take them (R8's composable singletons of this file). */
object ProjectDialogButtons {
    @JvmField val creerProjetButton: @Composable RowScope.() -> Unit = { CreerProjetButton() }
    @JvmField val spacerItem: @Composable LazyItemScope.() -> Unit = { SpacerItem() }
    @JvmField val supprimerButton: @Composable RowScope.() -> Unit = { SupprimerButton() }
    @JvmField val annulerButton: @Composable RowScope.() -> Unit = { AnnulerButton() }
    @JvmField val ficheButton: @Composable RowScope.() -> Unit = { FicheProjetButton() }
    @JvmField val nouvelleAireButton: @Composable RowScope.() -> Unit = { NouvelleAireButton() }
}
