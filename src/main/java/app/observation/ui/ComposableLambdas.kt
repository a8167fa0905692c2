package app.observation.ui

import J.C4_2
import M.m_2
import u.p0_2

/**
 * Contents of SheetContentLambda's two close buttons: A closes after the target-species check
 * (CloseSession), B closes anyway (closeSession), worded as the observation list's own buttons.
 */
object ComposableLambdas {
    @JvmField val lambdaA = U.a_2(closeLabel("Clôturer"), false, -428364090)
    @JvmField val lambdaB = U.a_2(closeLabel("Clôturer quand même"), false, -428364091)

    private fun closeLabel(text: String): Function3<p0_2, m_2?, Int, Unit> = { _, composer, _ ->
        C4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}
