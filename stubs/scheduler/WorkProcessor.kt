// Stand-in for R8's names of androidx.work's Processor (its lock and execution listeners, over the app's WorkGenerationalId), WorkManagerImpl and StartStopToken
package scheduler

import app.bridge.WorkGenerationalId

class WorkProcessor(val lock: Any, val listeners: MutableList<ExecutionListener>)

interface ExecutionListener {
    fun onExecuted(id: WorkGenerationalId, needsReschedule: Boolean)
}

typealias WorkManager = androidx.work.impl.WorkManagerImpl
typealias WorkToken = androidx.work.impl.StartStopToken
