// Stand-in for R8's names of kotlinx.coroutines.Job (A6.t0 and A6.k0_2): interfaces extending the real Job,
// d(cause) = cancel(cause). F_2.A (launch) gives a real Job under these types.
package A6

import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

@OptIn(InternalForInheritanceCoroutinesApi::class)
interface t0 : Job {
    fun d(cause: CancellationException?) = cancel(cause)
}

@OptIn(InternalForInheritanceCoroutinesApi::class)
interface k0_2 : t0
