/*
 * Holds the plate screens' icon contents as composable lambdas, each built once when its object is
 * initialised: a back arrow described as "Retour" and an add icon described as "Ajouter".
 */
package app.plaque

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The plate screens' button contents that app.photos.ui.ScreenContent draws (kinds 7 to 9): back, and the add button. */
object PlaqueIcons {
    @JvmField val actionIcon: ComposableLambda = composableLambdaInstance(-1407355231, false, @androidx.compose.runtime.Composable { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") })
}

object PlaqueActions {
    /**
     * Points at the PlaqueIcons instance instead of building a second one, so both fields draw the
     * same back arrow.
     */
    @JvmField val actionIcon: ComposableLambda = PlaqueIcons.actionIcon
    @JvmField val fabContent: ComposableLambda = composableLambdaInstance(-672713985, false, @androidx.compose.runtime.Composable { Icon(Icons.Default.Add, "Ajouter") })
}
