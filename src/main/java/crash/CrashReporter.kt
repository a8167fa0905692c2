package crash

import app.report.CrashReport
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Crash reporting through Firebase Crashlytics. MainActivity sets [crashlytics] (by reflection) and
 * [initialized]; while Crashlytics is absent or unconfigured every call does nothing.
 */
object CrashReporter : app.crashlytics.CrashReporter {

    @Volatile
    var crashlytics: Any? = null

    @Volatile
    var initialized = false

    private val client: FirebaseCrashlytics?
        get() = if (initialized) crashlytics as? FirebaseCrashlytics else null

    fun setCustomKey(key: String, value: String) {
        client?.setCustomKey(key, value)
    }

    override fun report(crashReport: CrashReport) {
        client?.log(crashReport.toString())
    }
}
