/*
 * Turns a single callback argument into the value stored in one f0_2 state. The integer kind is
 * fixed at construction and picks a branch that either filters characters, formats digits,
 * truncates a Float, sanitizes text or stores the value unchanged. Every branch writes state
 * exactly once and returns G.a. The kind also dictates the argument's type: a String for most
 * kinds, a Float for kind 4, a MapView for kind 17 and a Boolean for kinds 18 to 20 and 24. A
 * mismatched type throws ClassCastException at the cast.
 */
package app.ui.habitat2

import M.f0_2
import M4.G
import app.util.StringUtils
import com.google.android.gms.internal.measurement.D0_2
import org.osmdroid.views.MapView

class StateUpdater(val kind: Int, val state: f0_2<Any?>) : b5.k_2<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (kind) {

            // Keeps up to 8 digits and formats them as XXXX-XX-XX
            0 -> {
                val v: String = p0 as String
                val sb: StringBuilder = D0_2.r(v, "it")
                var index = 0
                // Digits are appended in order to the builder D0_2.r returns. Character.isDigit
                // accepts any Unicode decimal digit, not only ASCII 0 to 9.
                while (index < v.length) {
                    val ch = v[index]
                    if (Character.isDigit(ch)) {
                        sb.append(ch)
                    }

                    index++
                }

                val digitsOnly: String = sb.toString()
                val limited: String = w6.p_2.E0(8, digitsOnly)
                // The length tests keep every substring index in range: a length above 6 is needed
                // before substring(4, 6). For example, a six-character limited value yields E0(4,
                // limited) + "-" + substring(4). Any length up to 4 is stored unchanged.
                val formatted: String = if (limited.length > 4) {
                    if (limited.length <= 6) {
                        val prefix: String = w6.p_2.E0(4, limited)
                        val suffix: String = limited.substring(4)
                        prefix + "-" + suffix
                    } else {
                        val prefix: String = w6.p_2.E0(4, limited)
                        val middle: String = limited.substring(4, 6)
                        val suffix: String = limited.substring(6)
                        prefix + "-" + middle + "-" + suffix
                    }
                } else {
                    limited
                }
                state.setValue(formatted)
                return G.a
            }

            // Kind 16 keeps digits only: "12 500 ha" becomes "12500", and input with no digits
            // stores what the builder holds with nothing appended.
            16 -> {
                val v: String = p0 as String
                val sb: StringBuilder = D0_2.r(v, "it")
                var index = 0
                while (index < v.length) {
                    val ch = v[index]
                    if (Character.isDigit(ch)) {
                        sb.append(ch)
                    }

                    index++
                }

                state.setValue(sb.toString())
                return G.a
            }

            // These kinds store the string with no filtering, so spaces and letters pass through.
            1, 2, 3, 5, 7, 8, 9, 10, 11, 12, 14, 15, 21, 22, 23, 25, 26 -> {
                val v: String = p0 as String
                state.setValue(v)
                return G.a
            }

            4 -> {
                // toInt truncates toward zero: 3.7f stores 3 and -0.5f stores 0.
                val v: Float = p0 as Float
                state.setValue(v.toInt())
                return G.a
            }

            6 -> {
                val v: String = p0 as String
                val sb: StringBuilder = D0_2.r(v, "it")
                var index = 0
                while (index < v.length) {
                    val ch = v[index]
                    if (Character.isDigit(ch)) {
                        sb.append(ch)
                    }

                    index++
                }

                state.setValue(sb.toString())
                return G.a
            }

            13 -> {
                val v: String = p0 as String
                val sb: StringBuilder = D0_2.r(v, "it")
                var index = 0
                while (index < v.length) {
                    val ch = v[index]
                    // Kind 13 also keeps '-' anywhere in the text: "-12,5" becomes "-125", and
                    // "1-2-3" is kept as is.
                    if (Character.isDigit(ch) || ch == '-') {
                        sb.append(ch)
                    }

                    index++
                }

                state.setValue(sb.toString())
                return G.a
            }

            17 -> {
                val v: MapView = p0 as MapView
                state.setValue(v)
                return G.a
            }

            18, 19, 20, 24 -> {
                val v: Boolean = p0 as Boolean
                state.setValue(v)
                return G.a
            }

            27 -> {
                val v: String = p0 as String
                val sb: StringBuilder = D0_2.r(v, "it")
                var index = 0
                while (index < v.length) {
                    val ch = v[index]
                    // Kind 27 keeps digits, '-' and '.', so "-3,5 .2" becomes "-35.2". Repeated
                    // dots such as "1.2.3" are not rejected.
                    if (Character.isDigit(ch) || ch == '-' || ch == '.') {
                        sb.append(ch)
                    }

                    index++
                }

                state.setValue(sb.toString())
                return G.a
            }

            28 -> {
                val v: String = p0 as String
                state.setValue(StringUtils.sanitize(v))
                return G.a
            }

            else -> {
                // Any kind not listed above, including negative values, is sanitized exactly as
                // kind 28 is.
                val v: String = p0 as String
                state.setValue(StringUtils.sanitize(v))
                return G.a
            }
        }
    }
}
