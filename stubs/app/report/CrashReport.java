// Stand-in for the app's alias of Firebase Crashlytics' CrashlyticsReport (com.google.firebase.crashlytics.internal.model).
package app.report;

public abstract class CrashReport extends com.google.firebase.crashlytics.internal.model.CrashlyticsReport {
}
