/*
 * Supplies both pieces of the list's extended add button from one class, told apart by kind. Kind
 * 0 passes the text "Ajouter" to C4_2.b. Any other kind passes Icons.Filled.Add with no
 * description to U1_2.a. The companion builds text and icon once each through U.a_2, with
 * different keys, so every caller shares the same two instances.
 */
package app.ui.list

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import J.C4_2
import J.U1_2
import M.q_2

/** The extended "Ajouter" button of the list: kind 0 its text, kind 1 its add icon. */
class FabContent(@JvmField val kind: Int) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as q_2
        if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
            composer.P()
        } else if (kind == 0) {
            C4_2.b("Ajouter", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            U1_2.a(Icons.Filled.Add, null, null, 0L, composer, 48, 12)
        }
        return Unit
    }

    companion object {
        @JvmField val text = U.a_2(FabContent(0), false, -1913140471)
        @JvmField val icon = U.a_2(FabContent(1), false, 1005381513)
    }
}
