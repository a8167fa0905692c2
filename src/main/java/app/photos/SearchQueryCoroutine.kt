/*
 * Runs CommuneSearchCoroutine for the query in the scope it was created with, as a resumable state
 * machine. create builds a fresh instance holding that scope, invoke creates and starts one, and
 * invokeSuspend begins the search.
 */
package app.photos

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The block SearchPhotosCoroutine runs on the IO dispatcher: the commune search for the query, its matches back.
class SearchQueryCoroutine(
    val query: String,
    completion: Q4.c_2?,
) : S4.j_2(2, completion), b5.n_2<Any?, Any?, Any?> {
    var scope: Any? = null
    var label: Int = 0

    override fun create(value: Any?, completion: Q4.c_2): Q4.c_2 {
        return SearchQueryCoroutine(query, completion).also { it.scope = value }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Q4.c_2) as SearchQueryCoroutine).invokeSuspend(M4.G.a)
    }

    @Suppress("ACCIDENTAL_OVERRIDE")
    public override fun invokeSuspend(result: Any?): Any? {
        H2.a_2.M(result)
        // label marks the search as started, so the call that resumes it returns the result
        // unchanged.
        if (label != 0) return result
        label = 1
        val on = scope as CoroutineScope
        return (suspend { on.CommuneSearchCoroutine(query) }).startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<List<CommuneResult>>)
    }
}
