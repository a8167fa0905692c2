// Stand-in for R8's name of kotlinx.coroutines.internal.ContextScope (what CoroutineScope(context) and
// rememberCoroutineScope give): a real CoroutineScope over the given context, under every scope name the code casts to.
package F6

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class d(override val coroutineContext: CoroutineContext) :
    A6.C_2, A6.CoroutineScope, A6.CoroutineScope2, F6.CoroutineScope, coroutines.CoroutineScope2, scopes.LaunchScope {

    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"

    companion object {
        /** A real scope (a coroutine handed in as receiver) under the obfuscated scope types; others as they are. */
        @JvmStatic
        fun of(value: Any?): Any? =
            if (value is CoroutineScope && value !is A6.C_2) d(value.coroutineContext) else value
    }
}
