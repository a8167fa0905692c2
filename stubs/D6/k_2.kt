// Stand-in for R8's name of kotlinx.coroutines.flow.SafeFlow (what flow { } builds): a real Flow running the
// given suspend block (a FlowCollector.() -> Unit, decompiled or Kotlin) on each collection.
package D6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class k_2<T>(block: Any) : Flow<T> {
    private val real: Flow<T> = flow { A6.callApp(block, this) }

    override suspend fun collect(collector: FlowCollector<T>) = real.collect(collector)
}
