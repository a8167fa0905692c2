// Stand-in for R8's name of androidx.work's ConstraintListener: onStateChanged = onConstraintChanged
package constraints

import androidx.work.impl.constraints.ConstraintListener

interface StateListener : ConstraintListener<Any?> {
    fun onStateChanged(state: Any?)

    override fun onConstraintChanged(value: Any?) = onStateChanged(value)
}
