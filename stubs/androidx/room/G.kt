// Stand-in for R8's name of androidx.room.TransactionExecutor (internal in room 2.6): runs its tasks one after another on the given executor; a() = scheduleNext()
package androidx.room

import app.exception.TaskRunnable
import java.util.ArrayDeque
import java.util.concurrent.Executor

class G(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.offer(TaskRunnable(command, 5, this))
        if (active == null) a()
    }

    @Synchronized
    fun a() {
        active = tasks.poll()
        active?.let { executor.execute(it) }
    }
}
