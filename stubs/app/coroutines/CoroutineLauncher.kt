// Stand-in for kotlinx.coroutines.withContext (as Room's generated DAO code calls it) under the name app.coroutines.CoroutineLauncher: hands on to the real one; the block is a suspend lambda or its compiled form (Function2 of scope and continuation)
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object CoroutineLauncher {
  @Suppress("UNCHECKED_CAST")
  @JvmStatic @JvmName("runWithContextCompiled") suspend fun <T> runWithContext(context: CoroutineContext, block: Function2<*, *, *>): T = withContext(context) {
    suspendCoroutineUninterceptedOrReturn<T> { continuation ->
      (block as Function2<CoroutineScope, Continuation<T>, Any?>).invoke(this, continuation)
    }
  }

  @JvmStatic suspend fun <T> runIn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
