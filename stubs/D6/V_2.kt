// Stand-in for R8's name of kotlinx.coroutines.flow.SharedFlowKt: a = MutableSharedFlow$default(replay,
// extraBufferCapacity, onBufferOverflow, mask).
package D6

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object V_2 {
    /**
     * Unlike the library function, this gives the flow wrapped in U_2, not the bare flow.
     */
    @JvmStatic
    fun a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): U_2 = U_2(
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0) BufferOverflow.SUSPEND else onBufferOverflow!!
        )
    )
}
