// Stand-in for R8's names of Room's coroutine pieces: F_2 = TransactionElement (p = its key, m = its dispatcher), f_2 = the CoroutinesRoom.createFlow block, g_2 = the CoroutinesRoom.execute block (both suspend lambdas in compiled form: Function2 of (receiver, continuation))
package androidx.room

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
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

/** new f_2(inTransaction, db, tables, callable, null): emits, to the collector it is invoked with, what CoroutinesRoom.createFlow emits. */
class f_2<R>(
  private val inTransaction: Boolean,
  private val db: RoomDatabase,
  private val tables: Array<String>,
  private val callable: Callable<R>,
  @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<Any?, Continuation<Unit>, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(collector: Any?, continuation: Continuation<Unit>): Any? =
    suspend { (collector as FlowCollector<R>).emitAll(CoroutinesRoom.createFlow(db, inTransaction, tables, callable)) }
      .startCoroutineUninterceptedOrReturn(continuation)
}

/** new g_2(callable, null): the block run on the transaction dispatcher; it returns callable.call() without suspending. */
class g_2<R>(
  private val callable: Callable<R>,
  @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<Any?, Continuation<R>, Any?> {
  override fun invoke(scope: Any?, continuation: Continuation<R>): Any? = callable.call()
}
