// Stand-in for R8's merged class R2.X0_2(kind, flag): kind 29 = Crashlytics'
// com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver (the real class; b(handler) =
// registerBreadcrumbHandler); kind 14 = Firebase Analytics' "clx" listener adapter, o = the listener it serves.
package R2;

import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;

public final class X0_2 extends BreadcrumbAnalyticsEventReceiver implements i3.a_2 {
    public Object o;

    public X0_2(int kind, boolean unused) {
    }

    @Override
    public void b(j3.p_2 handler) {
        registerBreadcrumbHandler(handler);
    }
}
