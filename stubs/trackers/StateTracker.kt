// Stand-in for R8's name of androidx.work's ConstraintTracker: currentState = its state
package trackers

import android.content.Context
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor

abstract class StateTracker(context: Context, taskExecutor: TaskExecutor) : ConstraintTracker<Any?>(context, taskExecutor) {
    val currentState: Any? get() = state
}
