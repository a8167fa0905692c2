package app.bridge;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

/**
 * Analytics connector listeners, one kind each. Kind 3: Crashlytics' listener; a message's event goes to o_3 when its
 * params' origin "_o" is "clx", else to p (the breadcrumb receiver). Kind 1: the "fiam" adapter; p is the listener it
 * serves, o_3 the event names registered for it, and messages are handed on to p.
 */
public final class d implements AnalyticsConnector.AnalyticsConnectorListener {
    public final int kind;
    public Object p;
    public Object o_3;

    public d(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public void onMessageTriggered(int id, Bundle extras) {
        if (kind == 1) {
            if (p != null) {
                ((AnalyticsConnector.AnalyticsConnectorListener) p).onMessageTriggered(id, extras);
            }
            return;
        }
        if (extras == null) {
            return;
        }
        String name = extras.getString("name");
        if (name == null) {
            return;
        }
        Bundle params = extras.getBundle("params");
        if (params == null) {
            params = new Bundle();
        }
        Object receiver = "clx".equals(params.getString("_o")) ? o_3 : p;
        if (receiver != null) {
            ((AnalyticsEventReceiver) receiver).onEvent(name, params);
        }
    }
}
