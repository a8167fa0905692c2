// Stand-in for R8's name of kotlinx.coroutines.flow.MutableSharedFlow: wraps the real one (D6.V_2.a builds it);
// a(value) = tryEmit.
package D6

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class U_2(private val real: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by real {
    fun a(value: Any?): Boolean = real.tryEmit(value)
}
