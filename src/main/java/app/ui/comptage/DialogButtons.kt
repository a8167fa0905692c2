/*
 * Holds shared dialog button labels as composable lambdas with a RowScope receiver, so each can be
 * passed straight as a button's content slot. The closing and saving entries put a check icon
 * before their text.
 */
package app.ui.comptage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Contenus des boutons (Annuler, Fermer, Clôturer, OK, Enregistrer). */
object DialogButtons {
    val cancelButton: @Composable RowScope.() -> Unit = {
        Text("Annuler")
    }

    val closeButton: @Composable RowScope.() -> Unit = {
        Text("Fermer")
    }

    /**
     * The icon has no content description, so accessibility tools read only the "Clôturer" text.
     */
    val clotureButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Check, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text("Clôturer")
    }

    val okButton: @Composable RowScope.() -> Unit = {
        Text("OK")
    }

    /**
     * Same layout as clotureButton, but with an 8 dp gap instead of 6 dp.
     */
    val saveButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Check, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text("Enregistrer")
    }
}
