/*
 * Forwards analytics calls through the shared `state` holder, whose handlers start as placeholders
 * and are replaced once a deferred analytics provider resolves. `M` passes a Bundle to whatever
 * `state.a` currently holds. `b` registers a crash listener with `state.b`, and also queues it
 * while `state.b` is still an `i3.b_2`. `c` resolves the provider and registers a listener under
 * "clx", falling back to "crash". On success it replays the queue into a new handler and installs
 * the new pair. Both `b` and `c` lock `state`, so a listener added during the swap is either in
 * the replayed queue or given straight to the new handler.
 */
package app.analytics;

import app.bridge.d;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class CrashlyticsAnalyticsListener implements i3.a_2, h3.a_2, C3.a_2 {

    /**
     * Slot `a` receives Bundles, slot `b` receives crash listeners, and slot `c` is the
     * `ArrayList` queue replayed in `c`.
     */
    public final A2.n_2 state;

    public CrashlyticsAnalyticsListener(A2.n_2 state) {
        this.state = state;
    }

    @Override
    public void M(Bundle bundle) {
        ((h3.a_2) state.a).M(bundle);
    }

    @Override
    public void b(j3.p_2 crashListener) {
        synchronized (state) {
            // Queued handlers are handed to the new source once the analytics connector is found
            if (state.b instanceof i3.b_2) {
                ((ArrayList) state.c).add(crashListener);
            }

            ((i3.a_2) state.b).b(crashListener);
        }
    }

    @Override
    public void c(C3.b_2 deferredAnalyticsProvider) {
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        a3.a_2 handle = (a3.a_2) deferredAnalyticsProvider.get();
        h3.c_2 crashReportingListener = new h3.c_2(0, handle);
        d analyticsConnectorListener = new d(3, false);
        R2.C_2 analyticsConnector = ((app.tasks.HandlerRegistry) handle).a("clx", analyticsConnectorListener);
        
        // Only when "clx" registration returns null is the "crash" name tried; success there also
        // logs the update warning.
        if (analyticsConnector == null) {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            analyticsConnector = ((app.tasks.HandlerRegistry) handle).a("crash", analyticsConnectorListener);
            if (analyticsConnector != null) {
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        
        if (analyticsConnector != null) {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            R2.X0_2 breadcrumbHandler = new R2.X0_2(29, false);
            H5.e_2 analyticsEventListener = new H5.e_2(crashReportingListener, TimeUnit.MILLISECONDS);
            
            synchronized (state) {
                // Hand every queued handler to the new source
                for (j3.p_2 report : (ArrayList<j3.p_2>) state.c) {
                    breadcrumbHandler.b(report);
                }
                
                // The connector listener gets the same two objects that become the state's slots,
                // so later events reach the new handlers.
                analyticsConnectorListener.p = breadcrumbHandler;
                analyticsConnectorListener.o_3 = analyticsEventListener;
                
                // Switch to the new implementations
                state.b = breadcrumbHandler;
                state.a = analyticsEventListener;
            }
            return;
        }
        
        // Reached only when both registrations returned null; the placeholders then stay in place.
        Log.w("FirebaseCrashlytics",
                "Could not register Firebase Analytics listener; a listener is already registered.", null);
    }
}
