// Stand-in for R8's name of kotlin-reflect's types.Variance (INVARIANT/IN_VARIANCE/OUT_VARIANCE); kotlin-reflect is not served here, so this enum carries the real constants in their declaration order.
package k6;

public enum a0_2 {
    INVARIANT, IN_VARIANCE, OUT_VARIANCE
}
