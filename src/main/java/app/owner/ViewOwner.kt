package app.owner

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner

/** The owner compose.OwnerResolver looks for: the view model store owner of a view or a context. */
typealias ViewOwner = ViewModelStoreOwner

object ViewOwnerLookup {
    /** The view's parent, or null at the root. */
    val parentOf: (View) -> View? = { it.parent as? View }

    /** The owner set on this view itself (not its parents). */
    val ownerOf: (View) -> ViewOwner? = {
        it.getTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner) as? ViewOwner
    }
}
