package app.util

/** Text helpers of the form fields. */
object StringUtils {
    /** Typed free text as stored: control characters (but line breaks) dropped. */
    @JvmStatic
    fun sanitize(value: String): String = value.filter { !it.isISOControl() || it == '\n' }
}
