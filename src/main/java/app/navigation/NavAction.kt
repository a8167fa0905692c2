package app.navigation

import androidx.navigation.NavController

/** Kind 20: leave the drawing screen without a result. */
class NavAction(
    private val navigator: NavController,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> navigator.popBackStack()
        }
    }
}
