package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope that cancels its job, if any, when closed.
 */
class CloseableCoroutineScope(
    override val coroutineContext: CoroutineContext,
) : AutoCloseable, CoroutineScope {
    /**
     * Without a Job in the context, closing does nothing.
     */
    override fun close() {
        coroutineContext[Job]?.cancel()
    }
}
