/*
 * Holds a single composable lambda, created once by composableLambdaInstance under a fixed key,
 * that draws the auto-mirrored back arrow. Being a static field, every top bar that uses it shares
 * it.
 */
package app.ui.observation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The navigation icon of a photo screen's top bar (WelcomeComposable variant 11): back. */
object ObservationListComposables {
    @JvmField
    val iconLambda: ComposableLambda = composableLambdaInstance(1032846211, false, @Composable {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour")
    })
}
