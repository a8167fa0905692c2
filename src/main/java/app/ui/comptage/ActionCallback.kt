/*
 * A function with no arguments that runs one of two actions on each call. The constructor that was
 * used picks which one.
 */
package app.ui.comptage

import androidx.compose.runtime.MutableState

class ActionCallback private constructor(private val kind: Int, private val value: Int, private val target: Any) : () -> Any {
    constructor(v: Int, target: MutableState<Int?>) : this(0, v, target)
    constructor(target: r5.c_2, index: Int) : this(1, index, target)

    /**
     * Kind 0 writes the stored value into the state and returns Unit. Any other kind returns
     * M()[value].
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            (target as MutableState<Int?>).value = value
            Unit
        }
        else -> (target as r5.c_2).M()[value]
    }
}
