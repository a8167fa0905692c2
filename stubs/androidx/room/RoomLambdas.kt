// Stand-in for R8's names of Room's coroutine pieces: F_2 = TransactionElement (p = its key, m = its dispatcher), f_2 = the CoroutinesRoom.createFlow block, g_2 = the CoroutinesRoom.execute block
package androidx.room

import java.util.concurrent.Callable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The transaction element of a coroutine. Room's own TransactionElement keeps its key internal, so a
 * lookup with [p] finds only an element added under this name; callers then fall back to the
 * database's transaction dispatcher, as Room's generated code does outside withTransaction.
 */
class F_2(@JvmField val m: ContinuationInterceptor) : CoroutineContext.Element {
  override val key: CoroutineContext.Key<*> get() = p

  companion object {
    @JvmField val p: CoroutineContext.Key<F_2> = object : CoroutineContext.Key<F_2> {}
  }
}

/** new f_2(inTransaction, db, tables, callable, null): emits what CoroutinesRoom.createFlow emits. */
class f_2<R>(
  private val inTransaction: Boolean,
  private val db: RoomDatabase,
  private val tables: Array<String>,
  private val callable: Callable<R>,
  @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<R>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<R>) {
    collector.emitAll(CoroutinesRoom.createFlow(db, inTransaction, tables, callable))
  }
}

/** new g_2(callable, null): the block run on the transaction dispatcher, returning callable.call(). */
class g_2<R>(
  private val callable: Callable<R>,
  @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> R {
  override suspend fun invoke(scope: CoroutineScope): R = callable.call()
}
