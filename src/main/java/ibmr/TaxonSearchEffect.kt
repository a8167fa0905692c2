package ibmr

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import app.screens.ibmr.searchTaxons
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The IBMR screen's search effect, keyed on the query text: the matching IBMR taxa (searchTaxons). */
@Suppress("UNCHECKED_CAST")
class TaxonSearchEffect(
    private val query: M.f0_2<*>,
    private val results: M.f0_2<*>,
    completion: Any?,
    private val container: DatabaseHolder,
) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend {
        searchTaxons(results as MutableState<List<Any>>, query as MutableState<String>, container)
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
