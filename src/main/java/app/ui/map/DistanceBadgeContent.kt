/*
 * Turns a distance in metres into the badge's text. It passes that text, with the modifier built
 * from a_2.l with 8f and 2f, to C4_2.b.
 */
package app.ui.map

import J.C4_2
import M.q_2
import java.util.Locale

/** Text of the distance badge: metres under 1 km, kilometres with one decimal above. */
class DistanceBadgeContent(@JvmField val distance: Double) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as q_2
        if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
            composer.P()
        } else {
            // Below 1000 the value is truncated, not rounded: 742.9 gives "742 m". From 1000 it is
            // divided by 1000 and printed with one decimal and a French comma: 1240.0 gives "1,2
            // km".
            val text = if (distance < 1000.0) "${distance.toInt()} m" else String.format(Locale.FRANCE, "%.1f km", distance / 1000.0)
            val modifier = androidx.compose.foundation.layout.a_2.l(Y.n_2.a, 8f, 2f)
            C4_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
        }
        return Unit
    }
}
