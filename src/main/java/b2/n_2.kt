/*
 * Holds a zero-valued constant; loading the companion also computes a prefixed logger tag.
 */
package b2

import androidx.work.Logger

abstract class n_2 {
    companion object {
        const val FOREGROUND_NONE = 0

        init {
            Logger.tagWithPrefix("WorkForegroundRunnable")
        }
    }
}
