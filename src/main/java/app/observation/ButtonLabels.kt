/*
 * Supplies composable content for a fixed set of buttons: each instance holds only a variant
 * number, and invoke switches on it to emit one French label through C4_2.b. Variants 1 and 2
 * first draw an icon through U1_2.a and a spacing element through e_2.b, then the text. Variants
 * 6, 7 and any unknown number all show the same text, but only the fallback branch reads a value
 * from the composer and passes it into the label call.
 */
package app.observation

import J.C4_2
import J.U1_2
import J.i5_2
import J.j5_2
import M.m_2
import M.q_2
import Y.n_2
import androidx.compose.foundation.layout.c_2
import d5.a_2
import m3.u0_2
import u.e_2
import u.p0_2

/**
 * Holds no state apart from variant, so one instance can serve every call site; the Function3
 * shape lets it be passed wherever a three-argument content lambda is expected.
 */
class ButtonLabels(private val variant: Int) : Function3<p0_2, m_2?, Int, Unit> {

    /**
     * One shared instance per variant 0 through 7; CHANGE_SPECIES_ACTION uses 7, which has no case
     * of its own and falls to the else branch.
     */
    companion object {
        @JvmField val RESUME_ACTION = ButtonLabels(0)
        @JvmField val SAVE_OTHER_SPECIES_ACTION = ButtonLabels(1)
        @JvmField val SAVE_NEW_POINT_ACTION = ButtonLabels(2)
        @JvmField val ABANDON_ACTION = ButtonLabels(3)
        @JvmField val FINISH_ACTION = ButtonLabels(4)
        @JvmField val CONFIRM_SITE_ACTION = ButtonLabels(5)
        @JvmField val CHANGE_ACTION = ButtonLabels(6)
        @JvmField val CHANGE_SPECIES_ACTION = ButtonLabels(7)
    }

    // Each branch skips to the group end when the composer reports nothing changed
    override fun invoke(scope: p0_2, composer: m_2?, changed: Int) {
        when (variant) {
            // The cast to q_2 is evaluated only when the masked changed bits equal 16, because &&
            // short-circuits.
            0 -> if ((changed and 0x11) == 16 && (composer as q_2).C()) {
                composer.P()
                return
            } else {
                C4_2.b("Reprendre", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
                return
            }
            1 -> if ((changed and 0x11) == 16 && (composer as q_2).C()) {
                composer.P()
                return
            } else {
                // Only variants 1 and 2 build an icon row, and they differ only in the icon
                // source, u0_2.H here versus a_2.x in variant 2.
                val icon = u0_2.H()
                val modifier = n_2.a
                // The same base modifier n_2.a is extended with 18 for the icon and with 6 for the
                // spacer that follows it.
                U1_2.a(icon, null, c_2.k(modifier, 18), 0L, composer, 432, 8)
                e_2.b(composer, c_2.o(modifier, 6))
                C4_2.b("Enregistrer & autre espèce ici", null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                return
            }
            2 -> if ((changed and 0x11) == 16 && (composer as q_2).C()) {
                composer.P()
                return
            } else {
                val icon = a_2.x()
                val modifier = n_2.a
                U1_2.a(icon, null, c_2.k(modifier, 18), 0L, composer, 432, 8)
                e_2.b(composer, c_2.o(modifier, 6))
                C4_2.b("Enregistrer & nouveau point", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 6, 0, 131070)
                return
            }
            3 -> if ((changed and 0x11) == 16 && (composer as q_2).C()) {
                composer.P()
                return
            } else {
                C4_2.b("Abandonner", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
                return
            }
            4 -> if ((changed and 0x11) == 16 && (composer as q_2).C()) {
                composer.P()
                return
            } else {
                C4_2.b("Terminer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
                return
            }
            5 -> if ((changed and 0x11) == 16 && (composer as q_2).C()) {
                composer.P()
                return
            } else {
                C4_2.b("Confirmer ce site", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131070)
                return
            }
            6 -> if ((changed and 0x11) == 16 && (composer as q_2).C()) {
                composer.P()
                return
            } else {
                C4_2.b("Changer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
                return
            }
            else -> if ((changed and 0x11) == 16 && (composer as q_2).C()) {
                composer.P()
                return
            } else {
                // Differs from variant 6 only in the extra argument read from the composer through
                // j5_2.a and its l field, and in the final value 65534 instead of 131070.
                C4_2.b("Changer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as q_2).l(j5_2.a) as i5_2).l, composer, 6, 0, 65534)
                return
            }
        }
    }
}
