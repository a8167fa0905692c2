/*
 * Bundles a back-request callback with a composable dialog lambda, both exposed as JVM fields.
 */
package app.photos

import androidx.compose.runtime.internal.ComposableLambda

data class SessionEndConfirmation(
    @JvmField val onBackRequest: () -> Unit,
    @JvmField val dialog: ComposableLambda
)
