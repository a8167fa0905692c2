// Stand-in for R8's name of kotlinx.coroutines.BuildersKt (merged with DelayKt, CoroutineScopeKt, SupervisorKt):
// A / launch$default = launch$default, J = withContext, l = delay, c = CoroutineScope(context), e = SupervisorJob().
// e() is chosen SupervisorJob from its one call site, CoroutineScope(Dispatchers.IO + e()) for a DataStore.
package A6

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object F_2 {
    @JvmStatic
    fun A(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): k0_2 {
        val job = scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!
        ) { callApp(block, this) }
        return Launched(job)
    }

    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): k0_2 =
        A(scope, context, start, block, mask)

    /** withContext, for Kotlin callers inside a suspend function. */
    @JvmName("withContext")
    suspend fun J(context: CoroutineContext, block: Any): Any? =
        withContext(context) { callApp(block, this) }

    /** withContext in decompiled form: the caller's continuation handed in, COROUTINE_SUSPENDED or the result back. */
    @JvmStatic
    @JvmName("J")
    fun J(context: CoroutineContext, block: Any, continuation: Continuation<*>): Any? =
        suspend { J(context, block) }.startCoroutineUninterceptedOrReturn(cast(continuation))

    /** delay in decompiled form. */
    @JvmStatic
    fun l(timeMillis: Long, continuation: Continuation<*>): Any? =
        suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(cast(continuation))

    @JvmStatic
    fun c(context: CoroutineContext): F6.d =
        F6.d(if (context[Job] != null) context else context + Job())

    @JvmStatic
    fun e(): Job = SupervisorJob()

    @Suppress("UNCHECKED_CAST")
    private fun <T> cast(c: Continuation<*>): Continuation<T> = c as Continuation<T>

    /** A real Job under the obfuscated Job types. */
    @OptIn(InternalForInheritanceCoroutinesApi::class)
    class Launched(job: Job) : k0_2, Job by job
}

/** Runs an app suspend function object (decompiled invoke(receiver, continuation)) with the obfuscated types it casts to. */
@Suppress("UNCHECKED_CAST")
internal suspend fun callApp(block: Any, receiver: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { c ->
        (block as Function2<Any?, Any?, Any?>).invoke(F6.d.of(receiver), Q4.c_2.of(c))
    }
