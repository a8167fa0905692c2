/*
 * A three-argument callable for the menu text button. Apart from the path where changed masked
 * with 17 equals 16 while composer.C() holds, it calls U1_2.a first, with Icons.Filled.Menu and no
 * description. It then calls C4_2.b with "Menu", so the icon precedes the text. One shared
 * instance is kept in content.
 */
package app.ui.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import J.C4_2
import J.U1_2
import M.q_2

/** Content of the menu text button: the menu icon and "Menu". */
class MenuButtonContent : b5.o_2<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as q_2
        if (((changed as Number).toInt() and 17) == 16 && composer.C()) {
            composer.P()
        } else {
            U1_2.a(Icons.Filled.Menu, null, null, 0L, composer, 48, 12)
            C4_2.b("Menu", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        }
        return Unit
    }

    companion object {
        @JvmField val content = U.a_2(MenuButtonContent(), false, 1460195711)
    }
}
