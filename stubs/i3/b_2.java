// Stand-in for R8's name of com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource: the real
// class, seen as i3.a_2 (b(handler) hands on to its registerBreadcrumbHandler, which drops the handler).
package i3;

import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

public class b_2 extends DisabledBreadcrumbSource implements a_2 {
    @Override
    public void b(j3.p_2 handler) {
        registerBreadcrumbHandler(handler);
    }
}
