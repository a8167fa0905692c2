// Stand-in for R8's string-concatenation outline under the name app.util.FormatUtils: prefix + number + suffix.
package app.util

object FormatUtils {
    @JvmStatic fun join(number: Int, prefix: String?, suffix: String?): String = prefix + number + suffix
}
