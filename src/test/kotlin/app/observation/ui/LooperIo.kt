package app.observation.ui

import android.os.Handler
import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import java.util.concurrent.Executors

private val ioThreads: MutableSet<Thread> = java.util.Collections.synchronizedSet(HashSet())
private val io = Executors.newCachedThreadPool { r -> Thread { Looper.prepare(); ioThreads.add(Thread.currentThread()); r.run() } }

/**
 * Room's IO threads get a Looper and count as main: under the test's unconfined effect dispatcher a screen's
 * coroutine goes on there after a DAO call, where the app's would be on the main thread (toasts, navigation).
 * Undone by ArchTaskExecutor.getInstance().setDelegate(null).
 */
internal fun installLooperIo() = ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
    override fun executeOnDiskIO(runnable: Runnable) = io.execute(runnable)
    override fun postToMainThread(runnable: Runnable) { Handler(Looper.getMainLooper()).post(runnable) }
    override fun isMainThread() = Looper.myLooper() == Looper.getMainLooper() || Thread.currentThread() in ioThreads
})
