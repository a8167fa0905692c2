// Stand-in for R8's name of androidx.compose.animation.SplineBasedFloatDecayAnimationSpec (c_2(density), the fling decay): wraps the real one.
package h3;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec;
import androidx.compose.animation.core.FloatDecayAnimationSpec;
import androidx.compose.ui.unit.Density;

// app/analytics/CrashlyticsAnalyticsListener also builds a c_2(0, connector) (Crashlytics' origin event logger); that
// file also needs the app's missing app.bridge.d, so only the Compose use is here.
public final class c_2 implements FloatDecayAnimationSpec {
    private final SplineBasedFloatDecayAnimationSpec spec;

    public c_2(Density density) {
        this.spec = new SplineBasedFloatDecayAnimationSpec(density);
    }

    @Override public float getAbsVelocityThreshold() { return spec.getAbsVelocityThreshold(); }
    @Override public float getTargetValue(float initialValue, float initialVelocity) { return spec.getTargetValue(initialValue, initialVelocity); }
    @Override public float getValueFromNanos(long playTimeNanos, float initialValue, float initialVelocity) { return spec.getValueFromNanos(playTimeNanos, initialValue, initialVelocity); }
    @Override public long getDurationNanos(float initialValue, float initialVelocity) { return spec.getDurationNanos(initialValue, initialVelocity); }
    @Override public float getVelocityFromNanos(long playTimeNanos, float initialValue, float initialVelocity) { return spec.getVelocityFromNanos(playTimeNanos, initialValue, initialVelocity); }
}
