/*
 * Four composables make up the feedback flow: a banner, the feedback screen, and two option
 * selectors that report a key rather than a label. Each one calls comp.X, builds a dirty mask from
 * changed and its arguments, and runs its body unless a skip test passes. Each then stores a
 * restart object holding its arguments in the w0_2 that comp.u() returns. FeedbackScreen reads six
 * view-model values, keeps a success-dialog flag and several lambdas across calls through a
 * comp.L()/comp.f0 sequence, shows the dialog while the flag is true, and lays out FeedbackTopBar
 * and FeedbackContent. The selectors build the same node sequence per group and hand
 * SelectOptionAction each option's key.
 */
package app.ui.compose

import J.C4_2
import J.E0_2
import J.F2_2
import J.H2_2
import J.M2_2
import J.N0_2
import J.P0_2
import J.a4_2
import J.f3_2
import J.g3_2
import J.i5_2
import J.j5_2
import M.X_2
import M.f0_2
import M.w0_2
import feedback.BannerRestart
import feedback.FeedbackComposables
import app.ticket.FeedbackContent
import feedback.FeedbackScreenRestart
import feedback.FeedbackTopBar
import app.ticket.FeedbackUiState
import app.ticket.TicketViewModel as FeedbackViewModel
import feedback.SelectorRestart
import feedback.SubmitResultEffect
import feedback.SuccessDialogButton
import feedback.SuccessDialogDismiss
import m3.u0_2
import soil.SelectOptionAction
import stations.ChipLabel
import u.n0_2
import widgets.LeadingIconSlot

/*
 * The feedback screen and its banner and selectors, moved as they stand from the R8-merged
 * ComposeUtils.kt, whose other members (library internals merged by R8) don't compile yet.
 */
abstract class FeedbackScreens {

    companion object {
        @JvmStatic
        fun FeedbackBanner(changed: Int, composer: M.m_2) {
            val comp = composer as M.q_2
            comp.X(-362155853)
            // With no parameters, any nonzero changed value runs the body.
            if (changed == 0 && comp.C()) {
                comp.P()
            } else {
                // The shape and colour are the values comp.l returns for g3_2.a and P0_2.a at this
                // point, not fixed values.
                val shape = (comp.l(g3_2.a) as f3_2).b
                val color = (comp.l(P0_2.a) as N0_2).h
                // Apart from shape, colour and FeedbackComposables.bannerContent, every argument
                // to a4_2.a is fixed, so changed is the banner's only input.
                a4_2.a(
                    androidx.compose.foundation.layout.c_2.a, shape, color, 0L, 0.0f, 0.0f, null,
                    FeedbackComposables.bannerContent, comp, 12582918, 120,
                )
            }
            // comp.u() can return null; only a non-null w0_2 gets a BannerRestart carrying the
            // same changed value.
            val scope: w0_2? = comp.u()
            if (scope != null) {
                scope.d = BannerRestart(changed)
            }
        }

        /**
         * Change-bit slots follow parameter order: viewModel, contextLabel, contextId, onBack,
         * onSuccess, onMyTickets.
         */
        @JvmStatic
        fun FeedbackScreen(
            viewModel: FeedbackViewModel,
            contextLabel: String?,
            contextId: Int?,
            onBack: b5.a_2<Any?>,
            onSuccess: b5.a_2<Any?>,
            onMyTickets: b5.a_2<Any?>,
            composer: M.m_2,
            changed: Int,
        ) {
            val comp = composer as M.q_2
            comp.X(-1491191662)
            // Each parameter owns three bits, starting at bit 1: viewModel 2/4, contextLabel
            // 16/32, contextId 128/256, and so on up to onMyTickets at 65536/131072. A slot is
            // filled here only when its two low bits are zero in changed, with the larger value
            // when comp.i or comp.g returns true and the smaller one otherwise.
            var dirty = if ((changed and 6) == 0) (if (comp.i(viewModel)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.g(contextLabel)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.g(contextId)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.i(onBack)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.i(onSuccess)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (comp.i(onMyTickets)) 131072 else 65536)
            }
            // 0x12493 keeps bit 0 and the lower bit of every slot, and 74898 is
            // 2+16+128+1024+8192+65536. The body is therefore skipped only when bit 0 is clear,
            // every slot holds its smaller value and comp.C() returns true. A single slot at its
            // larger value, such as onBack at 2048, fails the test and runs the body.
            if ((0x12493 and dirty) == 74898 && comp.C()) {
                comp.P()
            } else {
                // uiState comes from viewModel.description and is the value cast to
                // FeedbackUiState below. typeState, severityState and descriptionState come from
                // subject, severity and body and go only to FeedbackContent, while ticketsState
                // comes from progress and feeds the top bar.
                val uiState = h1.g_2.u(viewModel.description, comp)
                val typeState = h1.g_2.u(viewModel.subject, comp)
                val severityState = h1.g_2.u(viewModel.severity, comp)
                val descriptionState = h1.g_2.u(viewModel.body, comp)
                h1.g_2.u(viewModel.sending, comp)
                val ticketsState = h1.g_2.u(viewModel.progress, comp)
                val contract = f.a_2(1)
                comp.V(593489747)
                val viewModelChanged = comp.i(viewModel)
                // A stored value is reused unless comp.L() returns the marker M.l_2.a or its key
                // test is true, in which case a new object is built and passed to comp.f0. The
                // same sequence recurs for every remembered object in this file.
                var resultCallback = comp.L()
                val empty = M.l_2.a
                // Rebuilt whenever viewModel changes, so the result callback always targets the
                // current view model.
                if (viewModelChanged || resultCallback === empty) {
                    resultCallback = N4.a_2(10, viewModel)
                    comp.f0(resultCallback)
                }
                val onResult = resultCallback as b5.k_2<Any?, Unit>
                comp.q(false)
                // i5.I_2.d0 receives the contract from f.a_2(1) together with the callback built
                // around viewModel.
                i5.I_2.d0(contract, onResult, comp, 0)
                comp.V(593492416)
                var dialogState = comp.L()
                // Remembered without keys, so the dialog flag persists across recompositions while
                // this call stays in the composition.
                if (dialogState === empty) {
                    dialogState = M.d.P(false, X_2.s)
                    comp.f0(dialogState)
                }
                val showSuccessDialog = dialogState as f0_2<Any?>
                comp.q(false)
                // state is read on every run of the body, so the effect call below always gets the
                // current cast value.
                val state = uiState.value as FeedbackUiState
                comp.V(593494666)
                val stateChanged = comp.g(uiState)
                var resultEffect = comp.L()
                // The effect object is rebuilt when comp.g(uiState) is true, and it captures the
                // dialog flag holder beside uiState.
                if (stateChanged || resultEffect === empty) {
                    resultEffect = SubmitResultEffect(uiState, showSuccessDialog, null)
                    comp.f0(resultEffect)
                }
                val onStateChange = resultEffect as b5.n_2<Any?, Any?, Any?>
                comp.q(false)
                M.d.e(comp, onStateChange, state)
                comp.V(593499096)
                // The comp.V group opened just before this check is closed by the comp.q(false)
                // after the if block, whether or not the dialog was drawn.
                if (showSuccessDialog.value as Boolean) {
                    comp.V(593500800)
                    // `dirty and 0xe000 == 16384` is the onSuccess slot reporting a change. Either
                    // that or a viewModel change rebuilds the dismiss action.
                    val dismissChanged = ((dirty and 0xe000) == 16384) or comp.i(viewModel)
                    var dismiss = comp.L()
                    if (dismissChanged || dismiss === empty) {
                        // SuccessDialogDismiss gets viewModel, onSuccess and the flag holder, the
                        // same inputs as the second dialog button.
                        dismiss = SuccessDialogDismiss(viewModel, onSuccess, showSuccessDialog, 0)
                        comp.f0(dismiss)
                    }
                    val onDismissRequest = dismiss as b5.a_2<Any?>
                    comp.q(false)
                    // The first button goes to onMyTickets (variant 0) and the second to onSuccess
                    // (variant 1). Both receive the dialog flag.
                    H2_2.a(
                        onDismissRequest,
                        U.b_2.c(251262623, SuccessDialogButton(viewModel, onMyTickets, showSuccessDialog, 0), comp),
                        null,
                        U.b_2.c(-1671987807, SuccessDialogButton(viewModel, onSuccess, showSuccessDialog, 1), comp),
                        null, FeedbackComposables.successDialogTitle, FeedbackComposables.successDialogText, null,
                        0L, 0L, 0L, 0L, 0.0f, null, comp, 1772592, 0, 16276,
                    )
                }
                comp.q(false)
                // Only two slots are supplied to M2_2.a: the top bar, built from onBack,
                // onMyTickets and ticketsState, and the body, built from FeedbackContent with
                // contextLabel, contextId, the three field states and uiState. Every other
                // argument is a fixed default.
                M2_2.a(
                    null, U.b_2.c(-1881948338, FeedbackTopBar(onBack, onMyTickets, ticketsState), comp),
                    null, null, null, 0, 0L, 0L, null,
                    U.b_2.c(
                        -528370141,
                        FeedbackContent(viewModel, contextLabel, contextId, typeState, severityState, descriptionState, uiState),
                        comp,
                    ),
                    comp, 805306416, 509,
                )
            }
            // The restart object stores the original changed, not dirty, together with all six
            // arguments.
            val scope: w0_2? = comp.u()
            if (scope != null) {
                scope.d = FeedbackScreenRestart(viewModel, contextLabel, contextId, onBack, onSuccess, onMyTickets, changed)
            }
        }

        /**
         * One row per option, spaced 4 apart. onSeveritySelected receives the key ("blocking",
         * "annoying", "minor"), not the label. A selectedSeverity matching no key leaves every row
         * unselected.
         */
        @JvmStatic
        fun SeveritySelector(selectedSeverity: String?, onSeveritySelected: b5.k_2<Any?, Any?>?, composer: M.m_2, changed: Int) {
            val comp = composer as M.q_2
            comp.X(-1601472764)
            // There are two slots: selectedSeverity at 2/4, tested with comp.g, and
            // onSeveritySelected at 16/32, tested with comp.i.
            var dirty = if ((changed and 6) == 0) (if (comp.g(selectedSeverity)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.i(onSeveritySelected)) 32 else 16)
            }
            // 0x13 is bit 0 plus the lower bit of both slots, and 18 is 2+16. The body is skipped
            // only when both slots hold their smaller value, bit 0 is clear and comp.C() returns
            // true.
            if ((dirty and 0x13) == 18 && comp.C()) {
                comp.P()
            } else {
                // The list order sets the row order. Each pair holds the key first and the shown
                // label second, which the loop reads through m and o.
                val options = u0_2.S(
                    arrayOf(
                        M4.l_2("blocking", "\ud83d\udea8 Bloquant"),
                        M4.l_2("annoying", "\ud83d\ude24 G\u00eanant"),
                        M4.l_2("minor", "\ud83d\udcac Mineur"),
                    )
                )
                val groupModifier = D0.l_2.b(Y.n_2.a, false, z.a_2.m)
                // spacing serves twice: as the gap passed to u.j_2 for the column, and as the
                // second padding value of each row.
                val spacing = 4f
                val columnPolicy = u.w_2.a(u.j_2(spacing), Y.b_2.z, comp, 6)
                val compositeKey = comp.P
                val locals = comp.n()
                val materialized = Y.a_2.d(comp, groupModifier)
                val factory = w0.j_2.b
                // comp.Z is called, then comp.m(factory) when comp.O is true or comp.i0()
                // otherwise, then M.d.Y for the policy, the locals and the modifier. Each row
                // below and the group in TypeSelector repeat this exact sequence.
                comp.Z()
                if (comp.O) {
                    comp.m(factory)
                } else {
                    comp.i0()
                }
                M.d.Y(comp, w0.j_2.f, columnPolicy)
                M.d.Y(comp, w0.j_2.e, locals)
                val setCompositeKey = w0.j_2.g
                // The composite key is passed on when comp.O is true or when comp.L() returns a
                // different value.
                if (comp.O || comp.L() != compositeKey) {
                    com.google.android.gms.internal.measurement.D0_2.t(compositeKey, comp, compositeKey, setCompositeKey)
                }
                M.d.Y(comp, w0.j_2.d, materialized)
                comp.V(1564212527)
                // Each iteration calls comp.Z near its start and comp.q(true) at its end, so the
                // two calls stay paired per row.
                for (item in options) {
                    val option = item as M4.l_2
                    val key = option.m as String
                    val label = option.o as String
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                    // The match is an exact, case-sensitive string comparison: "Minor" does not
                    // select the "minor" row.
                    val selected = selectedSeverity == key
                    val role = D0.g_2(3)
                    comp.V(-1044931142)
                    // The click action is rebuilt when the callback slot changed or the key
                    // differs from the remembered one.
                    val actionChanged = ((dirty and 0x70) == 32) or comp.g(key)
                    var action = comp.L()
                    if (actionChanged || action === M.l_2.a) {
                        // Variant 4 is passed here and variant 3 in TypeSelector, each with the
                        // key and the callback as received, including null.
                        action = SelectOptionAction(4, key, onSeveritySelected)
                        comp.f0(action)
                    }
                    val onClick = action as b5.a_2<Any?>
                    comp.q(false)
                    // The row modifier applies fillMaxWidth, then z.b_2 with selected, true, the
                    // role from D0.g_2(3) and onClick, then a_2.m with 0 and spacing. Each row
                    // thus gets the same 4-unit value as the column gap.
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(
                        Y.a_2.b(fillMaxWidth, z.b_2(selected, true, role, onClick)), 0.0f, spacing, 1,
                    )
                    val verticalCenter = Y.b_2.x
                    // rowPolicy combines an 8-unit gap with Y.b_2.x.
                    val rowPolicy = n0_2.b(u.j_2(8f), verticalCenter, comp, 54)
                    val rowKey = comp.P
                    val rowLocals = comp.n()
                    val rowMaterialized = Y.a_2.d(comp, rowModifier)
                    val rowFactory = w0.j_2.b
                    comp.Z()
                    if (comp.O) {
                        comp.m(rowFactory)
                    } else {
                        comp.i0()
                    }
                    M.d.Y(comp, w0.j_2.f, rowPolicy)
                    M.d.Y(comp, w0.j_2.e, rowLocals)
                    val setRowKey = w0.j_2.g
                    if (comp.O || comp.L() != rowKey) {
                        com.google.android.gms.internal.measurement.D0_2.t(rowKey, comp, rowKey, setRowKey)
                    }
                    M.d.Y(comp, w0.j_2.d, rowMaterialized)
                    // F2_2.a receives the same equality test as selected, recomputed inline.
                    F2_2.a(selectedSeverity == key, null, null, false, null, null, comp, 48)
                    // The label uses field k of the value comp.l returns for j5_2.a as its style.
                    C4_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (comp.l(j5_2.a) as i5_2).k, comp, 0, 0, 65534,
                    )
                    comp.q(true)
                }
                // The q(false) pairs with the comp.V call before the loop, and the q(true) pairs
                // with the column's comp.Z.
                comp.q(false)
                comp.q(true)
            }
            val scope: w0_2? = comp.u()
            if (scope != null) {
                // SelectorRestart gets variant 1 here and variant 0 in TypeSelector.
                scope.d = SelectorRestart(selectedSeverity, onSeveritySelected, changed, 1)
            }
        }

        /**
         * Same selection pattern as a chip row. onTypeSelected receives "bug", "improvement" or
         * "question".
         */
        @JvmStatic
        fun TypeSelector(selectedType: String?, onTypeSelected: b5.k_2<Any?, Any?>?, composer: M.m_2, changed: Int) {
            val comp = composer as M.q_2
            comp.X(-1414258067)
            var dirty = if ((changed and 6) == 0) (if (comp.g(selectedType)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.i(onTypeSelected)) 32 else 16)
            }
            // Inverted skip test: the body runs unless nothing changed and skipping is allowed.
            if ((dirty and 0x13) != 18 || !comp.C()) {
                // Each triple holds key, label and icon, read below as m, o and p; the list order
                // sets the chip order.
                val options = u0_2.S(
                    arrayOf(
                        M4.r_2("bug", "Bug", H2.a_2.u()),
                        M4.r_2("improvement", "Am\u00e9lioration", i5.I_2.K()),
                        M4.r_2("question", "Question", Y2.b_2.B()),
                    )
                )
                // All three chips sit in one group whose policy, from n0_2.b with an 8-unit gap,
                // matches what SeveritySelector uses inside each row.
                val groupModifier = D0.l_2.b(androidx.compose.foundation.layout.c_2.a, false, z.a_2.m)
                val rowPolicy = n0_2.b(u.j_2(8f), Y.b_2.w, comp, 6)
                val compositeKey = comp.P
                val locals = comp.n()
                val materialized = Y.a_2.d(comp, groupModifier)
                val factory = w0.j_2.b
                comp.Z()
                if (comp.O) {
                    comp.m(factory)
                } else {
                    comp.i0()
                }
                M.d.Y(comp, w0.j_2.f, rowPolicy)
                M.d.Y(comp, w0.j_2.e, locals)
                val setCompositeKey = w0.j_2.g
                if (comp.O || comp.L() != compositeKey) {
                    com.google.android.gms.internal.measurement.D0_2.t(compositeKey, comp, compositeKey, setCompositeKey)
                }
                M.d.Y(comp, w0.j_2.d, materialized)
                val rowScope = u.q0_2.a
                comp.V(1159323451)
                for (item in options) {
                    val option = item as M4.r_2
                    val key = option.m as String
                    val label = option.o as String
                    val icon = option.p
                    val selected = selectedType == key
                    // Every chip gets the same rowScope.a arguments, 1.0f and true, so their
                    // position never changes how they are laid out.
                    val chipModifier = rowScope.a(Y.n_2.a, 1.0f, true)
                    comp.V(764781283)
                    val actionChanged = ((dirty and 0x70) == 32) or comp.g(key)
                    var action = comp.L()
                    if (actionChanged || action === M.l_2.a) {
                        // Variant 3, with the key and onTypeSelected.
                        action = SelectOptionAction(3, key, onTypeSelected)
                        comp.f0(action)
                    }
                    val onClick = action as b5.a_2<Any?>
                    comp.q(false)
                    // ChipLabel and LeadingIconSlot are wrapped by U.b_2.c under fixed keys; the
                    // icon comes straight from the triple.
                    val chipLabel = U.b_2.c(1650433791, ChipLabel(label, 17), comp)
                    val leadingIcon = U.b_2.c(1827172610, LeadingIconSlot(4, icon), comp)
                    E0_2.c(
                        selected, onClick, chipLabel, chipModifier, false, leadingIcon, null, null, null, null, null,
                        null, comp, 196992, 0, 4048,
                    )
                }
                // These calls close the V group and the group's comp.Z. Unlike SeveritySelector,
                // no per-chip comp.Z is opened, so nothing else needs closing.
                comp.q(false)
                comp.q(true)
            } else {
                // This is the path taken when the skip test holds; nothing is laid out.
                comp.P()
            }
            val scope: w0_2? = comp.u()
            if (scope != null) {
                // Variant 0 here, against 1 in SeveritySelector.
                scope.d = SelectorRestart(selectedType, onTypeSelected, changed, 0)
            }
        }
    }
}
