/*
 * A three-argument callable for the selected measure's button. It ignores its first (scope)
 * argument. Unless the changed value masked with 17 equals 16 while composer.C() holds, it passes
 * the fixed text "Voir la mesure" to C4_2.b. One instance is shared through content.
 */
package app.ui.mesure

import J.C4_2
import M.q_2

/** Content of the selected measure's button: "Voir la mesure". */
class MesureButtonContent : b5.o_2<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as q_2
        if (((changed as Number).toInt() and 17) == 16 && composer.C()) {
            composer.P()
        } else {
            C4_2.b("Voir la mesure", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        }
        return Unit
    }

    companion object {
        @JvmField val content = U.a_2(MesureButtonContent(), false, 1284567301)
    }
}
