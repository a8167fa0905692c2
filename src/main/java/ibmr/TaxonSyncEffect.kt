package ibmr

import androidx.compose.runtime.State

/**
 * The IBMR screen's sync effect, keyed on the stored taxa: the list the database holds replaces
 * the screen's taxa in one step, as SyncListCoroutine does (the stored list here is the State that
 * collecting the query gives, not a MutableState).
 */
class TaxonSyncEffect(
    private val stored: State<*>,
    private val taxons: M.f0_2<Any?>,
    completion: Any?,
) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        taxons.setValue(stored.value)
        return Unit
    }
}
