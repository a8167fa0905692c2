/*
 * Composes a row with 12 units of spacing. It holds an optional clear button, shown when textState
 * has a value, followed by a confirm button. Both click callbacks are cached through the composer.
 * Each one is rebuilt only when one of its inputs changed or when the stored value is the M.l_2.a
 * marker. The new callback is then stored with f0, so later recompositions reuse the same
 * instance.
 */
package app.observation.ui

import J.O1_2
import app.survey.ui.StringCallbackAction
import androidx.compose.runtime.MutableState

class ObservationFieldContent(
    val fieldValue: String?,
    val enabled: Boolean,
    val pinLabel: Boolean,
    val onValueChange: Function1<String, Unit>,
    val onFocusChange: Function1<Boolean, Unit>,
    val isLast: Boolean,
    val onDone: Function1<String, Unit>,
    val onAction: Function4<Any?, Any?, Any?, Any?, Unit>,
    val placeholder: String,
    val textState: MutableState<String?>,
    val onClear: Function1<String, Unit>,
) : Function2<M.m_2, Int, Unit> {
    override fun invoke(it: M.m_2, changed: Int) {
        // When the masked bits equal 2 and C() is true, only P() runs and neither button is
        // composed.
        if (changed and 3 == 2 && (it as M.q_2).C()) {
            it.P()
        } else {
            val verticalAlignment = Y.b_2.B
            val spacing = u.j_2(12)
            val modifier = Y.n_2.a
            val measurePolicy = u.w_2.a(spacing, verticalAlignment, it, 54)
            val composer = it as M.q_2
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materializedModifier = Y.a_2.d(it, modifier)
            val constructor = w0.j_2.b
            composer.Z()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.i0()
            }
            M.d.Y(it, w0.j_2.f, measurePolicy)
            M.d.Y(it, w0.j_2.e, localMap)
            val setCompositeKeyHash = w0.j_2.g
            if (composer.O || composer.L() != compositeKeyHash) {
                com.google.android.gms.internal.measurement.D0_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            M.d.Y(it, w0.j_2.d, materializedModifier)
            val text = textState.value
            composer.V(-886781956)
            val empty = M.l_2.a
            // Only null hides the clear button; an empty string still shows it.
            if (text != null) {
                composer.V(-635984758)
                // Kotlin's `or` does not short-circuit, so every g comparison runs on each pass,
                // even when an earlier one is already true.
                val inputsChanged = composer.g(onClear) or composer.g(text)
                var callback = composer.L()
                if (inputsChanged || callback === empty) {
                    callback = StringCallbackAction(11, text, onClear)
                    composer.f0(callback)
                }
                composer.q(false)
                O1_2.c(callback as Function0<*>, null, null, (composer.l(J.P0_2.a) as J.N0_2).l, 0L, null, null,
                    ObservationFormLambdas.NoProtocolObservationLambda, it, 12582912, 118)
            }
            composer.q(false)
            composer.V(-886761969)
            // Nine inputs decide whether ConfirmAction is rebuilt. A change to any one of them
            // replaces the cached callback, while textState and onClear are not among them.
            val inputsChanged = composer.g(fieldValue) or composer.h(enabled) or composer.h(pinLabel) or
                composer.g(onValueChange) or composer.g(onFocusChange) or composer.h(isLast) or
                composer.g(onDone) or composer.g(onAction) or composer.g(placeholder)
            var confirm = composer.L()
            if (inputsChanged || confirm === empty) {
                confirm = ConfirmAction(fieldValue, enabled, pinLabel, onValueChange, onFocusChange, isLast, onDone,
                    onAction, placeholder)
                composer.f0(confirm)
            }
            composer.q(false)
            // The button content is built from pinLabel and enabled, the same flags that are
            // captured in ConfirmAction.
            O1_2.b(confirm as Function0<*>, null, null, 0L, 0L, null, null,
                U.b_2.c(807862860, ConfirmButtonContent(pinLabel, enabled), it), it, 12582912, 126)
            composer.q(true)
        }
    }
}
