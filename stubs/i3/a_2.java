// Stand-in for R8's name of com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource: extends the real
// interface; b(handler) is registerBreadcrumbHandler under its R8 name.
package i3;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

public interface a_2 extends BreadcrumbSource {
    void b(j3.p_2 handler);

    @Override
    default void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        b(handler instanceof j3.p_2 ? (j3.p_2) handler : handler::handleBreadcrumb);
    }
}
