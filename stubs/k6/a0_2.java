// Stand-in for R8's name of kotlin-reflect's types.Variance (INVARIANT/IN_VARIANCE/OUT_VARIANCE; the call sites declare locals of this type); the real enum is final, so each constant holds the real kotlin.reflect.jvm.internal.impl.types.Variance of its name, in the real declaration order.
package k6;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public enum a0_2 {
    INVARIANT(Variance.INVARIANT), IN_VARIANCE(Variance.IN_VARIANCE), OUT_VARIANCE(Variance.OUT_VARIANCE);

    public final Variance real;

    a0_2(Variance real) {
        this.real = real;
    }
}
