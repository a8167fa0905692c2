package compose

import kotlin.jvm.internal.Ref

suspend fun LeakDetector.collectProgress(
    holder: SpikingUnit,
    useValue: suspend (D6.p_2) -> Unit
) {
    // When disabled, useValue is never called and no check is made.
    if (isEnabled) {
        // Flag that must be set once the progress flow was collected
        val ref = Ref.BooleanRef()

        val collecting = D6.p_2(D6.d(holder.flow, true), J.w3_2(ref, null, 1))
        useValue(collecting)

        // Reaching here with the flag unset means useValue did not collect the flow.
        if (!ref.element) {
            throw IllegalStateException("You must collect the progress flow")
        }
    }
}
