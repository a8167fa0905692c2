/*
 * Keeps two welcome-screen composable bodies as singletons: the card's padded small-text message
 * and the start button's label. @JvmField exposes each of them as a static field.
 */
package app.ui.welcome

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The welcome screen's card (under the feature list) and its start button's label. */
object ComposableLambdas {
    /**
     * composableLambdaInstance yields a ComposableLambda that callers can invoke with a composer
     * directly, and false leaves it untracked.
     */
    @JvmField
    val cardContent: ComposableLambda = composableLambdaInstance(-1771270937, false, @Composable {
        Text("Vos données restent sur l'appareil tant qu'elles ne sont pas synchronisées.",
            Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall)
    })

    /**
     * The RowScope receiver lets it fill a button's content slot.
     */
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Commencer") }
}
