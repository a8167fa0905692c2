/*
 * Packs many small tasks into one Runnable: id picks a branch, and instance and argument, fixed at
 * construction, are cast to that branch's types when run executes. Branches cover work callbacks,
 * listener fan-out, one-shot provider wiring, map centering, thread setup, task completion and an
 * upload that releases a latch. A wrong pairing of id and captured types throws ClassCastException
 * at run time.
 */
package app.exception

import androidx.activity.OnBackPressedDispatcher
import activity.BackObserver
import activity.BaseActivity
import android.app.job.JobParameters
import android.os.Process
import android.os.StrictMode
import android.util.LongSparseArray
import androidx.room.G
import app.bridge.WorkGenerationalId
import app.data.local.LauncherHolder
import app.data.local.TaskHolder
import app.keys.WorkManagerImpl
import app.report.ReportThrottle
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import components.DeferredProvider
import components.LazyProviderSet
import constraints.StateListener
import coroutine.CancellableContinuation
import com.google.android.gms.tasks.TaskCompletionSource
import executors.ThreadSettings
import com.google.firebase.inject.Provider
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.android.HandlerDispatcher
import org.osmdroid.api.IGeoPoint
import org.osmdroid.views.MapView
import com.google.android.datatransport.runtime.TransportContext
import runtime.UploadRuntime
import scheduler.ExecutionListener
import scheduler.WorkProcessor
import androidx.work.impl.StartStopToken
import settings.FlagStore
import trackers.StateTracker
import com.google.android.datatransport.Priority
import translation.TranslationResponses
import translation.TranslationTarget
import androidx.work.impl.WorkLauncher

// One of several small tasks, chosen by id, run on [instance] with [argument].
class TaskRunnable(val instance: Any?, val id: Int, val argument: Any?) : Runnable {
    override fun run() {
        when (id) {
            0 -> (instance as CancellableContinuation).resumeUndispatched(argument as HandlerDispatcher)
            1 -> {
                val processor = instance as WorkProcessor
                val generationalId = argument as WorkGenerationalId
                // Listeners are called while holding the processor's lock, so iteration never
                // overlaps other code holding that lock; each listener gets false as the second
                // argument.
                synchronized(processor.lock) {
                    for (listener in processor.listeners as List<ExecutionListener>) {
                        listener.onExecuted(generationalId, false)
                    }
                }
            }
            2 -> ((instance as LauncherHolder).launcher as WorkLauncher).stopWork(argument as StartStopToken, 3)
            3 -> {
                // currentState is read again for each listener, so each sees the tracker's value
                // at its own call.
                for (listener in instance as List<StateListener>) {
                    listener.onStateChanged((argument as StateTracker).currentState)
                }
            }
            4 -> TranslationResponses.dispatch(instance as TranslationTarget, argument as LongSparseArray<*>)
            5 -> {
                val command = instance as Runnable
                val executor = argument as G
                try {
                    // executor.a() runs whether command returns or throws; an exception still
                    // propagates afterward.
                    command.run()
                } finally {
                    executor.a()
                }
            }
            6 -> {
                val activity = instance as BaseActivity
                val observer = BackObserver(argument as OnBackPressedDispatcher, activity)
                activity.lifecycleRegistry.addObserver(observer)
            }
            // The UUID is passed in its string form.
            7 -> WorkManagerImpl.cancelWorkWithDependents(instance as androidx.work.impl.WorkManagerImpl, (argument as UUID).toString())
            8 -> {
                val optional = instance as DeferredProvider
                val provider = argument as Provider<Any?>
                // The guard runs before the lock; once delegate is no longer EMPTY, any further
                // call throws.
                if (optional.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Handler and delegate are swapped together under the object's lock; the old
                // handler is called afterward, outside it, and !! throws NullPointerException when
                // none was set.
                val previousHandler = synchronized(optional) {
                    val handler = optional.handler
                    optional.handler = null
                    optional.delegate = provider
                    handler
                }
                previousHandler!!.handle(provider)
            }
            9 -> {
                val set = instance as LazyProviderSet
                val provider = argument as Provider<Any?>
                // Until values exists, providers are queued; afterward each is resolved at once
                // with get() and its value appended. Holding the lock keeps the null check and the
                // add together.
                synchronized(set) {
                    if (set.values == null) {
                        set.providers.add(provider)
                    } else {
                        set.values!!.add(provider.get())
                    }
                }
            }
            10 -> {
                val map = instance as MapView
                // Centers on the list's first element, so an empty list throws
                // IndexOutOfBoundsException; zoom is fixed at 16.
                map.controller.setCenter((argument as ArrayList<*>)[0] as IGeoPoint)
                map.controller.setZoom(16.0)
            }
            11 -> {
                val settings = instance as ThreadSettings
                // Priority and policy are set on the current thread before the runnable runs; a
                // null policy leaves the thread's current policy in place.
                Process.setThreadPriority(settings.priority)
                val policy = settings.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (argument as Runnable).run()
            }
            12 -> {
                val callable = instance as Callable<*>
                val task: TaskCompletionSource<Any?> = (argument as TaskHolder).task as TaskCompletionSource<Any?>
                try {
                    // Any Exception from the callable fails the task instead of escaping; an Error
                    // is not caught.
                    task.setResult(callable.call())
                } catch (e: Exception) {
                    task.setException(e)
                }
            }
            13 -> (instance as FlagStore).put(argument as String, false)
            14 -> (instance as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            else -> {
                // Any id outside 0 to 14 lands here, uploading with HIGHEST priority.
                val throttle = instance as ReportThrottle
                try {
                    val holder = throttle.sender
                    val context = (holder.context as TransportContext).withPriority(Priority.HIGHEST)
                    UploadRuntime.getInstance().uploader.upload(context, 1)
                } catch (e: Exception) {
                    // Upload failures are ignored; the latch is released either way.
                }
                (argument as CountDownLatch).countDown()
            }
        }
    }
}
