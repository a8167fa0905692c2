// Stand-in for kotlinx.coroutines.withContext (as Room's generated DAO code calls it) under the name coroutines.ContextRunner: hands on to the real one; the block is a suspend lambda
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object ContextRunner {
  @JvmStatic suspend fun <T> runWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

}
