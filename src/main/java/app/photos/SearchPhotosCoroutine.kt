/*
 * Runs a search for query as a suspend state machine with up to two suspension points. A query
 * shorter than two characters clears the results and hides them straight away. Otherwise the
 * coroutine waits through A6.F_2.l(350L), sets isLoading, and awaits SearchQueryCoroutine on
 * H6.d.o through A6.F_2.J. The direct path and the resumed path both end with the same three
 * writes: the list into results, showResults set to true only when that list is non-empty, and
 * isLoading set back to false.
 */
package app.photos

// Debounces the query, then loads the matches off the main thread.
class SearchPhotosCoroutine(
    val query: String,
    val results: M.f0_2<Any?>,
    val showResults: M.f0_2<Any?>,
    val isLoading: M.f0_2<Any?>,
    completion: Q4.c_2?,
) : S4.j_2(2, completion), b5.n_2<Any?, Any?, Any?> {
    /**
     * Keeps results across the step-2 suspension so the resumed path writes the list into the same
     * state.
     */
    var pendingResults: M.f0_2<Any?>? = null
    /**
     * 0 at start, 1 after the wait, 2 after the query is started; any other value throws on
     * resume.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Q4.c_2): Q4.c_2 {
        val visible = this.showResults
        val loading = this.isLoading
        return SearchPhotosCoroutine(query, results, visible, loading, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Q4.c_2) as SearchPhotosCoroutine).invokeSuspend(M4.G.a)
    }

    @Suppress("ACCIDENTAL_OVERRIDE")
    public override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = R4.a_2.COROUTINE_SUSPENDED
        val step = this.label
        val unit = M4.G.a
        val loading = this.isLoading
        val visible = this.showResults
        val text = this.query
        val found = this.results
        val target: M.f0_2<Any?>
        if (step != 0) {
            if (step != 1) {
                if (step != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Step-2 resumption: outcome is the list from SearchQueryCoroutine.
                target = this.pendingResults!!
                H2.a_2.M(outcome)
                target.value = outcome as List<*>
                // Read after the write above, so an empty result list leaves showResults false.
                visible.value = !(found.value as List<*>).isEmpty()
                loading.value = false
                return unit
            }
            H2.a_2.M(outcome)
        } else {
            H2.a_2.M(outcome)
            // For example "a" (length 1) sets results to N4.x_2.m and showResults to false, with
            // no wait and no change to isLoading.
            if (text.length < 2) {
                found.value = N4.x_2.m
                visible.value = false
                return unit
            }
            this.label = 1
            if (A6.F_2.l(350L, this) === suspended) {
                return suspended
            }
        }
        // Reached directly when the wait did not suspend, or on resumption with label 1.
        loading.value = true
        this.pendingResults = found
        // Set before the call so that a resumption goes to the step-2 branch.
        this.label = 2
        outcome = A6.F_2.J(H6.d.o, SearchQueryCoroutine(text, null), this)
        if (outcome === suspended) {
            return suspended
        }
        target = found
        target.value = outcome as List<*>
        visible.value = !(found.value as List<*>).isEmpty()
        loading.value = false
        return unit
    }
}
