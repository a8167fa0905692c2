/*
 * Stores the resumed value, marks the frame, and calls the search again with itself as the
 * continuation.
 */
package app.photos;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for HabitatRefScreens.searchHabitatRefs; result holds the value it resumes with.
 */
public final class SuspendRetry extends ContinuationImpl {
    public Object result;
    public int labelState;

    public SuspendRetry(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit; the lower bits of labelState are kept.
        this.labelState |= Integer.MIN_VALUE;
        // The call's result is returned as is, whether a value or a suspension marker.
        return HabitatRefScreens.searchHabitatRefs(null, null, null, 0, false, false, this);
    }
}
