package app.ui.mesure

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import J.U1_2
import M.q_2

/** Content of the icon button that closes the selected measure's card: the close icon. */
class MesureActionContent : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as q_2
        if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
            composer.P()
        } else {
            U1_2.a(Icons.Filled.Close, "Fermer", null, 0L, composer, 48, 12)
        }
        return Unit
    }

    companion object {
        @JvmField val content = U.a_2(MesureActionContent(), false, -1466217210)
    }
}
