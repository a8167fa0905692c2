// Stand-in for R8's name of androidx.work's CancelWorkRunnable (cancel a work by id with its dependents); hands on to the real one
package app.keys

import androidx.work.impl.utils.forId
import java.util.UUID

object WorkManagerImpl {
    fun cancelWorkWithDependents(workManager: androidx.work.impl.WorkManagerImpl, workSpecId: String) {
        forId(UUID.fromString(workSpecId), workManager)
    }
}
