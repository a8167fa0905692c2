package app.crashlytics;

import android.util.Log;

import app.report.CrashReport;

/**
 * The report argument is never read, so any report, including null, is accepted.
 */
public final class LogCrashReporter implements CrashReporter {
    @Override
    public final void report(
            CrashReport crashReport
    ) {
        // Only queries the log level; the result is not used.
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    }
}
