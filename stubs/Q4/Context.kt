// Stand-in for R8's names of kotlin.coroutines.CoroutineContext (h_2), its Element (f_2) and Key (g_2), Kotlin
// callers only (the real types), and of EmptyCoroutineContext (i_2.m, the real one).
package Q4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias h_2 = CoroutineContext
typealias f_2 = CoroutineContext.Element
typealias g_2 = CoroutineContext.Key<*>

object i_2 {
    @JvmField
    val m: CoroutineContext = EmptyCoroutineContext
}
