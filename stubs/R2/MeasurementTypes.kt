// Stand-in for R8's names of Google Analytics for Firebase measurement internals (play-services-measurement, not served here): types only, for DaoCallable's kinds 0-2.
package R2

// No served library holds these classes, so there is nothing to hand on to. The app never makes
// one (no caller builds a DaoCallable of kind 0, 1 or 2): instance members are abstract, and the
// two static ones fail if ever reached.

/** App metadata parcel: m = app id, I = consent settings. */
abstract class K1_2 {
    @JvmField var m: String? = null
    @JvmField var I: String? = null
}

/** Service owner; c = the measurement service. */
abstract class t0 {
    @JvmField var c: G1_2? = null
}

/** Measurement service. */
abstract class G1_2 {
    @JvmField var p: h_2? = null

    abstract fun d0()
    abstract fun g(appId: String?): Any?
    abstract fun H(appId: String?): F0_2
    abstract fun e(appInfo: K1_2): AppInstance
    abstract fun m(): Logs

    abstract class AppInstance { abstract fun g(): String? }
    abstract class Logs { @JvmField var A: Log? = null }
    abstract class Log { abstract fun h(message: String?) }

    companion object {
        @JvmStatic
        fun p(setting: h_2?): Unit = throw UnsupportedOperationException("Google Analytics measurement is not on the class path")
    }
}

/** Settings store. */
abstract class h_2 {
    abstract fun O1(key: String?): Any?
}

/** Result holder. */
class f_2(value: Any?)

/** Consent state. */
abstract class F0_2 {
    abstract fun i(type: E0_2): Boolean

    companion object {
        @JvmStatic
        fun b(source: Int, settings: String?): F0_2 = throw UnsupportedOperationException("Google Analytics measurement is not on the class path")
    }
}

/** Consent type. */
enum class E0_2 { ANALYTICS_STORAGE }
