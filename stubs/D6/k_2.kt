// Stand-in for R8's name of kotlinx.coroutines.flow.SafeFlow (what flow { } builds): a real Flow running the
// given suspend block (a FlowCollector.() -> Unit, decompiled or Kotlin) on each collection. R8 merged into the
// same class the app's inlined `map` flows, built as k_2(kind, upstream): kind 4 is TicketViewModel's map of
// its tickets state to the unseen-ticket count (the app's own logic, app.ticket.unseenTicketCount).
package D6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class k_2<T> internal constructor(private val real: Flow<T>, @Suppress("UNUSED_PARAMETER") marker: Unit) : Flow<T> {
    constructor(block: Any) : this(flow<T> { A6.callApp(block, this) }, Unit)

    override suspend fun collect(collector: FlowCollector<T>) = real.collect(collector)
}

/** k_2(kind, upstream), the merged map flows (a function, so that the Int element type is known to callers). */
fun k_2(kind: Int, upstream: Flow<*>): k_2<Int> = k_2(upstream.map {
    when (kind) {
        4 -> app.ticket.unseenTicketCount(it as app.ticket.TicketsState)
        else -> throw IllegalArgumentException("D6.k_2: kind $kind")
    }
}, Unit)
