/*
 * Finds the ViewOwner for the current composition. It tries the composition local first, then the
 * view and its ancestors, then the chain of context wrappers, and returns null when none of them
 * yields an owner.
 */
package compose

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import app.owner.ViewOwner
import app.owner.ViewOwnerLookup

internal object OwnerResolver {
    /**
     * The default factory yields null, so without a provider the lookup falls through to the view
     * search.
     */
    val OwnerLocal = compositionLocalOf(defaultFactory = UuidSupplier.fallbackSupplier)

    @Composable
    fun resolveOwner(): ViewOwner? {
        val local = OwnerLocal.current as ViewOwner?

        local?.let {
            return local
        }

        val view = LocalView.current
        val search = generateSequence(view, ViewOwnerLookup.parentOf)
                .mapNotNull(ViewOwnerLookup.ownerOf)
                .firstOrNull()

        search?.let {
            return search
        }

        // Walk the context wrappers until an owner is found
        var context: Context? = LocalContext.current
        // Stops at the first context that is not a ContextWrapper.
        while (context is ContextWrapper) {
            if (context is ViewOwner) {
                (context as? ViewOwner)?.let { return it }
            }
            context = context.baseContext
        }

        return null
    }
}
