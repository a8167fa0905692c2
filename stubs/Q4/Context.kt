// Stand-in for R8's name of kotlin.coroutines.EmptyCoroutineContext (i_2.m, the real one).
package Q4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object i_2 {
    @JvmField
    val m: CoroutineContext = EmptyCoroutineContext
}
