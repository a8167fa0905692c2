/*
 * Suspend lambda that reads pager.d_2.f() and passes it, with the pager, to F0_2.f.
 */
package app.site

import kotlinx.coroutines.CoroutineScope
import p.F0_2

class PagerScrollJob(private val pager: F0_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pageDistance = pager.d_2.f()
        F0_2.f(pager, pageDistance)
    }
}
