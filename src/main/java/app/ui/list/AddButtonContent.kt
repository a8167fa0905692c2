/*
 * Supplies the add floating button's content as a two-argument callable. It casts its first
 * argument to q_2. Unless the changed value's low two bits equal 2 while composer.C() holds, it
 * passes Icons.Filled.Add and the description "Ajouter" to U1_2.a. The companion's content wraps
 * one shared instance through U.a_2.
 */
package app.ui.list

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import J.U1_2
import M.q_2

/** Content of the add floating button: the add icon, described "Ajouter". */
class AddButtonContent : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as q_2
        if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
            composer.P()
        } else {
            U1_2.a(Icons.Filled.Add, "Ajouter", null, 0L, composer, 48, 12)
        }
        return Unit
    }

    companion object {
        @JvmField val content = U.a_2(AddButtonContent(), false, -587221484)
    }
}
