// Stand-in for R8's name of androidx.compose.animation.SplineBasedFloatDecayAnimationSpec (c_2(density), the fling decay): wraps the real one; and of Crashlytics' CrashlyticsOriginAnalyticsEventLogger (c_2(kind, connector)), merged by R8.
package h3;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec;
import androidx.compose.animation.core.FloatDecayAnimationSpec;
import androidx.compose.ui.unit.Density;
import android.os.Bundle;
import android.util.Log;
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;

// R8 merged a second class under this name: c_2(0, connector) in app/analytics/CrashlyticsAnalyticsListener is Crashlytics'
// CrashlyticsOriginAnalyticsEventLogger (the real class is its supertype), logging through the analytics connector.
public final class c_2 extends CrashlyticsOriginAnalyticsEventLogger implements FloatDecayAnimationSpec {
    private final SplineBasedFloatDecayAnimationSpec spec;

    public c_2(int kind, Object connector) {
        super(null);
        this.spec = null;
    }

    // The real one hands the event to AnalyticsConnector.logEvent("clx", ...); this app's connector
    // (app.tasks.HandlerRegistry) only registers listeners, and Firebase Analytics isn't served: the event is dropped.
    @Override
    public void logEvent(String name, Bundle params) {
        Log.d("FirebaseCrashlytics", "Analytics connector cannot log " + name);
    }

    public c_2(Density density) {
        super(null);
        this.spec = new SplineBasedFloatDecayAnimationSpec(density);
    }

    @Override public float getAbsVelocityThreshold() { return spec.getAbsVelocityThreshold(); }
    @Override public float getTargetValue(float initialValue, float initialVelocity) { return spec.getTargetValue(initialValue, initialVelocity); }
    @Override public float getValueFromNanos(long playTimeNanos, float initialValue, float initialVelocity) { return spec.getValueFromNanos(playTimeNanos, initialValue, initialVelocity); }
    @Override public long getDurationNanos(float initialValue, float initialVelocity) { return spec.getDurationNanos(initialValue, initialVelocity); }
    @Override public float getVelocityFromNanos(long playTimeNanos, float initialValue, float initialVelocity) { return spec.getVelocityFromNanos(playTimeNanos, initialValue, initialVelocity); }
}
