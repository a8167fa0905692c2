/*
 * Draws up to two icon buttons through H2_2.i: a leading one only when showLeadingAction is true,
 * whose handler is StateActions mode 21 over leadingActionState, and a trailing one always drawn,
 * whose handler is FormAction mode 0 over the scope, the twenty-two field states, repository,
 * context, onFinished and both texts. Each handler is read back from impl.L(); the leading one is
 * rebuilt only on the empty sentinel, the trailing one also when any captured input tests as
 * changed.
 */
package app.ui.mesure

import J.H2_2
import M.f0_2
import M.m_2
import M.q_2
import android.content.Context
import common.StateActions
import storage.Repository
import u.p0_2

/**
 * twentySecondFieldState sits last here but follows twentyFirstFieldState when passed to
 * FormAction, and leadingActionState goes only to the leading button.
 */
class TopAppBarActions(
    val showLeadingAction: Boolean,
    val firstFieldState: f0_2<Any?>,
    val secondFieldState: f0_2<Any?>,
    val context: Context,
    val scope: F6.d,
    val thirdFieldState: f0_2<Any?>,
    val fourthFieldState: f0_2<Any?>,
    val fifthFieldState: f0_2<Any?>,
    val sixthFieldState: f0_2<Any?>,
    val seventhFieldState: f0_2<Any?>,
    val eighthFieldState: f0_2<Any?>,
    val ninthFieldState: f0_2<Any?>,
    val tenthFieldState: f0_2<Any?>,
    val eleventhFieldState: f0_2<Any?>,
    val twelfthFieldState: f0_2<Any?>,
    val thirteenthFieldState: f0_2<Any?>,
    val fourteenthFieldState: f0_2<Any?>,
    val fifteenthFieldState: f0_2<Any?>,
    val sixteenthFieldState: f0_2<Any?>,
    val seventeenthFieldState: f0_2<Any?>,
    val eighteenthFieldState: f0_2<Any?>,
    val nineteenthFieldState: f0_2<Any?>,
    val twentiethFieldState: f0_2<Any?>,
    val twentyFirstFieldState: f0_2<Any?>,
    val firstText: String,
    val secondText: String,
    val repository: Repository,
    val onFinished: () -> Unit,
    val leadingActionState: f0_2<Any?>,
    val twentySecondFieldState: f0_2<Any?>,
) : Function3<p0_2, m_2, Int, Unit> {

    override fun invoke(rowScope: p0_2, composer: m_2, changed: Int) {
        // Draws nothing when changed masked with 0x11 equals 16 and C() returns true; any other
        // bit pattern draws.
        if ((changed and 0x11) == 16 && (composer as q_2).C()) {
            (composer as q_2).P()
        } else {
            val impl = composer as q_2
            impl.V(-1846219612)
            val empty = M.l_2.a
            if (showLeadingAction) {
                impl.V(-1846217849)
                var onLeadingClick = impl.L()
                // StateActions is created only when impl.L() returns empty; no change test is made
                // on leadingActionState.
                if (onLeadingClick === empty) {
                    onLeadingClick = StateActions(21, leadingActionState)
                    impl.f0(onLeadingClick)
                }
                impl.q(false)
                H2_2.i(onLeadingClick as () -> Unit, null, false, null, null, ScreenComposables.leadingActionIcon, impl, 196614, 30)
            }
            // Pairs with the V opened before the if, so it runs whether or not the leading button
            // is drawn.
            impl.q(false)
            impl.V(-1846210570)
            // Every captured input is checked so the remembered click handler is rebuilt when one changes.
            val inputsChanged = impl.g(firstFieldState) or impl.g(secondFieldState) or impl.i(context) or
                impl.i(scope) or
                impl.g(thirdFieldState) or impl.g(fourthFieldState) or impl.g(fifthFieldState) or
                impl.g(sixthFieldState) or impl.g(seventhFieldState) or impl.g(eighthFieldState) or
                impl.g(ninthFieldState) or impl.g(tenthFieldState) or impl.g(eleventhFieldState) or
                impl.g(twelfthFieldState) or impl.g(thirteenthFieldState) or impl.g(fourteenthFieldState) or
                impl.g(fifteenthFieldState) or impl.g(sixteenthFieldState) or impl.g(seventeenthFieldState) or
                impl.g(eighteenthFieldState) or impl.g(nineteenthFieldState) or impl.g(twentiethFieldState) or
                impl.g(twentyFirstFieldState) or impl.g(twentySecondFieldState) or impl.g(firstText) or
                impl.g(secondText) or
                impl.i(repository)
            // showLeadingAction and onFinished join the check because FormAction receives them
            // too; with infix or every test runs even after one is true.
            val anyChanged = impl.h(showLeadingAction) or inputsChanged or impl.g(onFinished)
            var onActionClick = impl.L()
            if (anyChanged || onActionClick === empty) {
                // Arguments follow field order up to twentySecondFieldState, then repository,
                // context, onFinished, both texts and showLeadingAction.
                onActionClick = FormAction(
                    0, scope, firstFieldState, secondFieldState, thirdFieldState, fourthFieldState,
                    fifthFieldState, sixthFieldState, seventhFieldState, eighthFieldState, ninthFieldState,
                    tenthFieldState, eleventhFieldState, twelfthFieldState, thirteenthFieldState,
                    fourteenthFieldState, fifteenthFieldState, sixteenthFieldState, seventeenthFieldState,
                    eighteenthFieldState, nineteenthFieldState, twentiethFieldState, twentyFirstFieldState,
                    twentySecondFieldState, repository, context, onFinished, firstText, secondText,
                    showLeadingAction
                )
                impl.f0(onActionClick)
            }
            impl.q(false)
            H2_2.i(onActionClick as () -> Unit, null, false, null, null, ScreenComposables.trailingActionIcon, impl, 196608, 30)
        }
    }
}
