// Stand-in for R8's name of com.google.firebase.crashlytics.AnalyticsDeferredProxy's state, read and swapped by
// app.analytics.CrashlyticsAnalyticsListener (its deferred handler): a = the AnalyticsEventLogger (h3.a_2),
// b = the BreadcrumbSource (i3.a_2), c = the breadcrumb handlers queued until analytics is found. Until then, as in the
// real proxy, events go to Crashlytics' UnavailableAnalyticsEventLogger and breadcrumbs to a disabled source.
package A2;

import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;

import java.util.ArrayList;

public final class n_2 {
    public volatile Object a = (h3.a_2) params -> new UnavailableAnalyticsEventLogger().logEvent("_ae", params);
    public volatile Object b = new i3.b_2();
    public final Object c = new ArrayList<j3.p_2>();
}
