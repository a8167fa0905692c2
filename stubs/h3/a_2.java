// Stand-in for R8's name of com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger: extends the real
// interface. The only event Crashlytics logs is "_ae" (app exception), so R8 folded the name away: M(params) is
// logEvent("_ae", params).
package h3;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

public interface a_2 extends AnalyticsEventLogger {
    void M(Bundle params);

    @Override
    default void logEvent(String name, Bundle params) {
        M(params);
    }
}
