/*
 * Draws an action bar through a composable lambda object whose invoke takes a composer and a
 * changed-bits value and returns M4.G.a on every path. When mode is anything other than 0, invoke
 * passes a4_2.a a content lambda built from a second ActionButtonsContent that carries the same
 * fields in the same order with mode set to 0. The second call therefore always takes the row
 * branch, and the nesting stops after one level. The row branch creates a layout node, then
 * produces up to two click handlers. Each handler is built anew only when a check in its chain
 * returns true, or when the value read back by L is M.l_2.a; otherwise the value read back is
 * reused. Every field is a val that is passed through untouched, so the object holds no mutable
 * state of its own.
 */
@file:Suppress("INVISIBLE_REFERENCE") // FillElement, the type of c_2.a, is private to foundation-layout
package app.observation.ui

import J.H2_2
import J.a4_2
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import app.observation.viewmodel.ObservationViewModel
import app.data.DatabaseHolder
import app.ui.habitat2.ButtonLabel

/**
 * Composable content of the screen's action bar. Mode 0 draws the row with the two action buttons,
 * any other mode draws a surface that hosts that row.
 */
class ActionButtonsContent(
    val hidePrimaryButton: Boolean,
    val state1: M.f0_2<Any?>,
    val state2: M.f0_2<Any?>,
    val context: Context,
    val scope: A6.C_2,
    val state3: M.f0_2<Any?>,
    val state4: M.f0_2<Any?>,
    val state5: M.f0_2<Any?>,
    val viewModel: ObservationViewModel,
    val text: String,
    val state6: M.f0_2<Any?>,
    val state7: M.f0_2<Any?>,
    val flag1: Boolean,
    val state8: M.f0_2<Any?>,
    val state9: M.f0_2<Any?>,
    val intState1: M.d0_2,
    val flag2: Boolean,
    val state10: M.f0_2<Any?>,
    val state11: M.f0_2<Any?>,
    val state12: M.f0_2<Any?>,
    val state13: M.f0_2<Any?>,
    val state14: M.f0_2<Any?>,
    val state15: M.f0_2<Any?>,
    val state16: M.f0_2<Any?>,
    val state17: M.f0_2<Any?>,
    val state18: M.f0_2<Any?>,
    val state19: M.f0_2<Any?>,
    val state20: M.f0_2<Any?>,
    val state21: M.f0_2<Any?>,
    val state22: M.f0_2<Any?>,
    val state23: M.f0_2<Any?>,
    val state24: M.f0_2<Any?>,
    val state25: M.f0_2<Any?>,
    val state26: M.f0_2<Any?>,
    val flag3: Boolean,
    val state27: M.f0_2<Any?>,
    val state28: M.f0_2<Any?>,
    val state29: M.f0_2<Any?>,
    val state30: M.f0_2<Any?>,
    val state31: M.f0_2<Any?>,
    val flag4: Boolean,
    val state32: M.f0_2<Any?>,
    val state33: M.f0_2<Any?>,
    val state34: M.f0_2<Any?>,
    val state35: M.f0_2<Any?>,
    val state36: M.f0_2<Any?>,
    val state37: M.f0_2<Any?>,
    val flag5: Boolean,
    val state38: M.f0_2<Any?>,
    val state39: M.f0_2<Any?>,
    val state40: M.f0_2<Any?>,
    val state41: M.f0_2<Any?>,
    val state42: M.f0_2<Any?>,
    val flag6: Boolean,
    val state43: M.f0_2<Any?>,
    val state44: M.f0_2<Any?>,
    val state45: M.f0_2<Any?>,
    val state46: M.f0_2<Any?>,
    val flag7: Boolean,
    val floatState1: M.c0_2,
    val floatState2: M.c0_2,
    val floatState3: M.c0_2,
    val floatState4: M.c0_2,
    val floatState5: M.c0_2,
    val items: List<*>,
    val state47: M.f0_2<Any?>,
    val state48: M.f0_2<Any?>,
    val state49: M.f0_2<Any?>,
    val state50: M.f0_2<Any?>,
    val state51: M.f0_2<Any?>,
    val state52: M.f0_2<Any?>,
    val flag8: Boolean,
    val state53: M.f0_2<Any?>,
    val state54: M.f0_2<Any?>,
    val state55: M.f0_2<Any?>,
    val state56: M.f0_2<Any?>,
    val state57: M.f0_2<Any?>,
    val state58: M.f0_2<Any?>,
    val state59: M.f0_2<Any?>,
    val state60: M.f0_2<Any?>,
    val state61: M.f0_2<Any?>,
    val intState2: M.d0_2,
    val state62: M.f0_2<Any?>,
    val state63: M.f0_2<Any?>,
    val state64: M.f0_2<Any?>,
    val state65: M.f0_2<Any?>,
    val screenState: p.F0_2,
    val databaseHolder: DatabaseHolder,
    val onAction: b5.a_2<Any?>,
    val state66: M.f0_2<Any?>,
    val mode: Int
) : b5.n_2<Any?, Any?, Any?> {

    // Both arguments are cast without checks. A composerArg that is not an M.m_2 or a changedArg
    // that is not a Number throws ClassCastException before anything is drawn.
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // This one value is returned from both early exits and from the end of each branch, so
        // every caller gets the same result object.
        val unit = M4.G.a
        // Only the exact value 0 selects the row. Any other value, such as 1 or -1, falls into the
        // else branch, which in turn creates an instance with mode 0, so the two branches never
        // loop.
        when (mode) {
            0 -> {
                val composer = composerArg as M.m_2
                // Nothing changed and the composer may skip: jump to the end of the group
                if ((3 and (changedArg as Number).toInt()) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // This value is used only as the base for the two rowScope.a calls, which give
                // both buttons identical arguments (1.0f, true).
                val modifierCompanion = Y.n_2.a
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                // The same value feeds both the modifier call below and the measure policy, so
                // editing it changes both at once.
                val spacing = 12f
                val rowModifier = androidx.compose.foundation.layout.a_2.l(fillMaxWidth, 16f, spacing)
                @Suppress("UNUSED_VARIABLE")
                val startArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal = u.m_2.a
                val rowMeasurePolicy = u.n0_2.b(u.j_2(spacing), Y.b_2.w, composer, 6)
                val composerImpl = composer as M.q_2
                // This value is read before any node work. The check further down compares it with
                // what L returns at that point.
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = Y.a_2.d(composer, rowModifier)
                val nodeFactory: w0.i_2 = w0.j_2.b
                // The node sequence runs in a fixed order. Z comes first, then either m with the
                // factory (when O is true) or i0, then the three M.d.Y writes with the key-hash
                // step between the second and the third. The q(true) at the end of the branch
                // follows this sequence.
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                // The keys w0.j_2.f, e and d receive the measure policy, the local map and the
                // materialized modifier, in that order.
                M.d.Y(composer, w0.j_2.f, rowMeasurePolicy)
                M.d.Y(composer, w0.j_2.e, localMap)
                val setCompositeKeyHash: w0.h_2 = w0.j_2.g
                // O is read a second time here. On any pass that took the m path, the key hash is
                // therefore written even if L already matches.
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    com.google.android.gms.internal.measurement.D0_2.t(
                        compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash
                    )
                }
                M.d.Y(composer, w0.j_2.d, materializedModifier)
                val rowScope = u.q0_2.a
                // Each V call in this branch is matched by one q(false). The call on the next line
                // and its q(false) both sit inside the same if, so they are skipped together when
                // the primary button is hidden.
                composerImpl.V(-748201622)
                // Every cached value in this branch is compared with this object by identity
                // (===), not by equals.
                val empty = M.l_2.a
                // When this is true, no primary handler is built and H2_2.j is never called. The
                // secondary button is still drawn, and its label still receives the flag. Inside
                // the block the flag is always false, so h(hidePrimaryButton) always receives
                // false here.
                if (!hidePrimaryButton) {
                    composerImpl.V(-748199329)
                    // Rebuild the click handler only when one of its inputs changed
                    val invalid = composerImpl.g(state1) or composerImpl.g(state2) or composerImpl.i(context) or
                        composerImpl.i(scope) or composerImpl.g(state3) or composerImpl.g(state4) or
                        composerImpl.g(state5) or composerImpl.i(viewModel) or composerImpl.g(text) or
                        composerImpl.h(hidePrimaryButton) or composerImpl.g(state6) or composerImpl.g(state7) or
                        composerImpl.h(flag1) or composerImpl.g(state8) or composerImpl.g(state9) or
                        composerImpl.g(intState1) or composerImpl.h(flag2) or composerImpl.g(state10) or
                        composerImpl.g(state11) or composerImpl.g(state12) or composerImpl.g(state13) or
                        composerImpl.g(state14) or composerImpl.g(state15) or composerImpl.g(state16) or
                        composerImpl.g(state17) or composerImpl.g(state18) or composerImpl.g(state19) or
                        composerImpl.g(state20) or composerImpl.g(state21) or composerImpl.g(state22) or
                        composerImpl.g(state23) or composerImpl.g(state24) or composerImpl.g(state25) or
                        composerImpl.g(state26) or composerImpl.h(flag3) or composerImpl.g(state27) or
                        composerImpl.g(state28) or composerImpl.g(state29) or composerImpl.g(state30) or
                        composerImpl.g(state31) or composerImpl.h(flag4) or composerImpl.g(state32) or
                        composerImpl.g(state33) or composerImpl.g(state34) or composerImpl.g(state35) or
                        composerImpl.g(state36) or composerImpl.g(state37) or composerImpl.h(flag5) or
                        composerImpl.g(state38) or composerImpl.g(state39) or composerImpl.g(state40) or
                        composerImpl.g(state41) or composerImpl.g(state42) or composerImpl.h(flag6) or
                        composerImpl.g(state43) or composerImpl.g(state44) or composerImpl.g(state45) or
                        composerImpl.g(state46) or composerImpl.h(flag7) or composerImpl.g(floatState1) or
                        composerImpl.g(floatState2) or composerImpl.g(floatState3) or composerImpl.g(floatState4) or
                        composerImpl.g(floatState5) or composerImpl.i(items) or composerImpl.g(state47) or
                        composerImpl.g(state48) or composerImpl.g(state49) or composerImpl.g(state50) or
                        composerImpl.g(state51) or composerImpl.g(state52) or composerImpl.h(flag8) or
                        composerImpl.g(state53) or composerImpl.g(state54) or composerImpl.g(state55) or
                        composerImpl.g(state56) or composerImpl.g(state57) or composerImpl.g(state58) or
                        composerImpl.g(state59) or composerImpl.g(state60) or composerImpl.g(state61) or
                        composerImpl.g(intState2) or composerImpl.g(state62) or composerImpl.g(state63) or
                        composerImpl.g(state64) or composerImpl.g(state65) or composerImpl.g(screenState)
                    var remembered = composerImpl.L()
                    // Either condition is enough to build a new handler. If both are false, the
                    // value returned by L is reused as is.
                    if (invalid || remembered === empty) {
                        // The arguments follow PrimaryButtonClick's parameter order, not this
                        // class's field order: scope comes before context, and state66 comes
                        // before state65. The state parameters share one type, so a swapped pair
                        // would still compile.
                        val primaryClick = PrimaryButtonClick(
                            scope, context, state1, state2, screenState, viewModel, text, hidePrimaryButton,
                            flag1, flag2, flag3, flag4, flag5, flag6, flag7, items, flag8,
                            state3, state4, state5, state6, state7, state8, state9, intState1,
                            state10, state11, state12, state13, state14, state15, state16, state17, state18,
                            state19, state20, state21, state22, state23, state24, state25, state26,
                            state27, state28, state29, state30, state31, state32, state33, state34, state35,
                            state36, state37, state38, state39, state40, state41, state42, state43, state44,
                            state45, state46, floatState1, floatState2, floatState3, floatState4, floatState5,
                            state47, state48, state49, state50, state51, state52, state53, state54, state55,
                            state56, state57, state58, state59, state60, state61, intState2,
                            state62, state63, state64, state66, state65
                        )
                        // The new instance is handed to f0 and also assigned locally, so this same
                        // pass uses the fresh handler rather than reading a value back.
                        composerImpl.f0(primaryClick)
                        remembered = primaryClick
                    }
                    // Whatever the slot held must implement b5.a_2, or this cast throws
                    // ClassCastException.
                    val onPrimaryClick = remembered as b5.a_2<Any?>
                    composerImpl.q(false)
                    // The primary button uses the static ActionButtonLabels.primaryLabel. Unlike
                    // the secondary label, it is not rebuilt from the hide flag.
                    H2_2.j(
                        onPrimaryClick, rowScope.a(modifierCompanion, 1.0f, true), false, null, null, null, null,
                        null, null, ActionButtonLabels.primaryLabel, composer, 805306368, 508
                    )
                }
                composerImpl.q(false)
                composerImpl.V(-748160241)
                // Unlike the primary chain, this one ends with databaseHolder (checked with i) and
                // onAction, and leaves out state62 to state65 and screenState. These are exactly
                // the values that differ between the two handler constructors.
                val invalidSecondary = composerImpl.g(state1) or composerImpl.g(state2) or
                    composerImpl.i(context) or composerImpl.i(scope) or composerImpl.g(state3) or
                    composerImpl.g(state4) or composerImpl.g(state5) or composerImpl.i(viewModel) or
                    composerImpl.g(text) or composerImpl.h(hidePrimaryButton) or composerImpl.g(state6) or
                    composerImpl.g(state7) or composerImpl.h(flag1) or composerImpl.g(state8) or
                    composerImpl.g(state9) or composerImpl.g(intState1) or composerImpl.h(flag2) or
                    composerImpl.g(state10) or composerImpl.g(state11) or composerImpl.g(state12) or
                    composerImpl.g(state13) or composerImpl.g(state14) or composerImpl.g(state15) or
                    composerImpl.g(state16) or composerImpl.g(state17) or composerImpl.g(state18) or
                    composerImpl.g(state19) or composerImpl.g(state20) or composerImpl.g(state21) or
                    composerImpl.g(state22) or composerImpl.g(state23) or composerImpl.g(state24) or
                    composerImpl.g(state25) or composerImpl.g(state26) or composerImpl.h(flag3) or
                    composerImpl.g(state27) or composerImpl.g(state28) or composerImpl.g(state29) or
                    composerImpl.g(state30) or composerImpl.g(state31) or composerImpl.h(flag4) or
                    composerImpl.g(state32) or composerImpl.g(state33) or composerImpl.g(state34) or
                    composerImpl.g(state35) or composerImpl.g(state36) or composerImpl.g(state37) or
                    composerImpl.h(flag5) or composerImpl.g(state38) or composerImpl.g(state39) or
                    composerImpl.g(state40) or composerImpl.g(state41) or composerImpl.g(state42) or
                    composerImpl.h(flag6) or composerImpl.g(state43) or composerImpl.g(state44) or
                    composerImpl.g(state45) or composerImpl.g(state46) or composerImpl.h(flag7) or
                    composerImpl.g(floatState1) or composerImpl.g(floatState2) or composerImpl.g(floatState3) or
                    composerImpl.g(floatState4) or composerImpl.g(floatState5) or composerImpl.i(items) or
                    composerImpl.g(state47) or composerImpl.g(state48) or composerImpl.g(state49) or
                    composerImpl.g(state50) or composerImpl.g(state51) or composerImpl.g(state52) or
                    composerImpl.h(flag8) or composerImpl.g(state53) or composerImpl.g(state54) or
                    composerImpl.g(state55) or composerImpl.g(state56) or composerImpl.g(state57) or
                    composerImpl.g(state58) or composerImpl.g(state59) or composerImpl.g(state60) or
                    composerImpl.g(state61) or composerImpl.g(intState2) or composerImpl.i(databaseHolder) or
                    composerImpl.g(onAction)
                var rememberedSecondary = composerImpl.L()
                if (invalidSecondary || rememberedSecondary === empty) {
                    // SecondaryButtonClick receives databaseHolder and onAction in place of
                    // screenState and state62 to state66. Its order is scope, context, state1,
                    // state2, databaseHolder, hidePrimaryButton, onAction, viewModel, text, and
                    // then the flags and states.
                    rememberedSecondary = SecondaryButtonClick(
                        scope, context, state1, state2, databaseHolder, hidePrimaryButton, onAction, viewModel,
                        text, flag1, flag2, flag3, flag4, flag5, flag6, flag7, items, flag8,
                        state3, state4, state5, state6, state7, state8, state9, intState1,
                        state10, state11, state12, state13, state14, state15, state16, state17, state18,
                        state19, state20, state21, state22, state23, state24, state25, state26,
                        state27, state28, state29, state30, state31, state32, state33, state34, state35,
                        state36, state37, state38, state39, state40, state41, state42, state43, state44,
                        state45, state46, floatState1, floatState2, floatState3, floatState4, floatState5,
                        state47, state48, state49, state50, state51, state52, state53, state54, state55,
                        state56, state57, state58, state59, state60, state61, intState2
                    )
                    // Unlike the primary path, the new handler is assigned straight into the
                    // variable that was read back, so the same variable serves both the built case
                    // and the reused case.
                    composerImpl.f0(rememberedSecondary)
                }
                // The same rule applies as for the primary handler: the value must implement
                // b5.a_2.
                val onSecondaryClick = rememberedSecondary as b5.a_2<Any?>
                composerImpl.q(false)
                // This button always renders. Its label comes from U.b_2.c wrapping ButtonLabel
                // with the hide flag and 2, so the label content follows hidePrimaryButton.
                H2_2.b(
                    onSecondaryClick, rowScope.a(modifierCompanion, 1.0f, true), false, null, null, null, null,
                    null, null, U.b_2.c(464548442, ButtonLabel(hidePrimaryButton, 2), composer), composer,
                    805306368, 508
                )
                // This is the only q(true) in the branch, and it comes after every q(false), which
                // keeps the order of the closing calls fixed.
                composerImpl.q(true)
                return unit
            }
            else -> {
                val composer = composerArg as M.m_2
                // Nothing changed and the composer may skip: jump to the end of the group
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // This value goes to a4_2.a as its fifth argument. The row itself takes no
                // elevation.
                val tonalElevation = 3f
                // Surface hosting the button row (mode 0 of this class)
                a4_2.a(
                    null, null, 0L, 0L, tonalElevation, 0.0f, null,
                    U.b_2.c(
                        774598918,
                        ActionButtonsContent(
                            hidePrimaryButton, state1, state2, context, scope, state3, state4, state5, viewModel,
                            text, state6, state7, flag1, state8, state9, intState1, flag2,
                            state10, state11, state12, state13, state14, state15, state16, state17, state18,
                            state19, state20, state21, state22, state23, state24, state25, state26, flag3,
                            state27, state28, state29, state30, state31, flag4,
                            state32, state33, state34, state35, state36, state37, flag5,
                            state38, state39, state40, state41, state42, flag6,
                            state43, state44, state45, state46, flag7,
                            floatState1, floatState2, floatState3, floatState4, floatState5, items,
                            state47, state48, state49, state50, state51, state52, flag8,
                            state53, state54, state55, state56, state57, state58, state59, state60, state61,
                            intState2, state62, state63, state64, state65, screenState, databaseHolder, onAction,
                            state66, 0
                        ),
                        composer
                    ),
                    composer, 12607488, 111
                )
                // This branch returns without any V or q calls of its own. Only the nested
                // instance opens and closes groups.
                return unit
            }
        }
    }
}
