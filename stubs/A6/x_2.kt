// Stand-in for R8's merged lambda class of the coroutine-context operations (a kind switch): kind 8 is the fold step
// of CoroutineContext.plus, handed on to the real plus (acc + element). The other kinds no caller uses.
package A6

import kotlin.coroutines.CoroutineContext

class x_2(private val kind: Int) : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? = when (kind) {
        8 -> (acc as CoroutineContext) + element
        else -> throw IllegalArgumentException("A6.x_2: kind $kind")
    }
}
