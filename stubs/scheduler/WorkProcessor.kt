// Stand-in for R8's name of androidx.work's Processor (its lock and execution listeners, over the app's WorkGenerationalId)
package scheduler

import app.bridge.WorkGenerationalId

class WorkProcessor(val lock: Any, val listeners: MutableList<ExecutionListener>)

interface ExecutionListener {
    fun onExecuted(id: WorkGenerationalId, needsReschedule: Boolean)
}
