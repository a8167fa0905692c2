// Stand-in for R8's name of com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler: the real interface.
package j3;

public interface p_2 extends com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler {
}
