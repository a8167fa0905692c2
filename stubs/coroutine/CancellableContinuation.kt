// Stand-in for R8's name of kotlinx.coroutines' CancellableContinuation<Unit>: resumeUndispatched(dispatcher) resumes it with Unit in that dispatcher's thread, as HandlerContext's delayed resume does
package coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

class CancellableContinuation(private val continuation: kotlinx.coroutines.CancellableContinuation<Unit>) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun resumeUndispatched(dispatcher: CoroutineDispatcher) = with(continuation) { dispatcher.resumeUndispatched(Unit) }
}
