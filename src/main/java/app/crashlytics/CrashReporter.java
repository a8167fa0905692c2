/*
 * Declares one operation, report, which takes a CrashReport and returns nothing.
 */
package app.crashlytics;

import app.report.CrashReport;

public interface CrashReporter {

    void report(
            CrashReport crashReport
    );
}
