/*
 * Supplies Compose content chosen by kind, with first, second and flag reinterpreted per kind and
 * cast to what that branch expects. Kind 0 picks between two H2_2.b calls and builds or reuses an
 * onClick object through L and f0. Kind 1 does the same with a ValueCallback, but only when flag
 * is false. Kind 2 emits a heading and a record summary inside a column. Any other kind emits a
 * single joined line. A mismatched argument type fails at the cast in the branch that reads it.
 */
package app.branedor

import J.C4_2
import J.H2_2
import J.N0_2
import J.O1_2
import J.P0_2
import J.i5_2
import J.j5_2
import app.components.ActionContents
import app.screens.ValueCallback
import com.google.android.gms.internal.measurement.D0_2
import java.util.Locale

/**
 * first and second are untyped because each kind casts them differently. Kind 0 reads two states,
 * kind 1 a callback and text, kind 2 a label and a record list, and every other kind two strings.
 */
class ObservationLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val flag: Boolean
) : Function2<M.m_2, Int, Unit> {

    /**
     * Strings passed here always get kind 3, which no branch names, so they reach the else branch
     * and its joined line.
     */
    constructor(first: String, second: String, flag: Boolean) : this(3, first, second, flag)

    override fun invoke(composer: M.m_2, changed: Int) {
        val empty = M.l_2.a
        when (kind) {
            0 -> {
                // The content is bypassed only when the low two bits of changed are exactly 2 and
                // C() returns true. Changed 2 qualifies, while 0, 1 and 3 always run the body.
                if ((changed and 3) == 2) {
                    val impl = composer as M.q_2
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                val state = second as M.f0_2<Any?>
                if (flag) {
                    val impl = composer as M.q_2
                    impl.V(-556661859)
                    impl.V(-849239079)
                    val otherState = first as M.f0_2<Any?>
                    val stateChanged = impl.g(otherState)
                    var action = impl.L()
                    // The object from L() is reused unless g reports otherState as changed or L()
                    // returned the empty marker. Only then is a new TwoStateAction built and
                    // stored with f0. state itself is not checked.
                    if (stateChanged || action === empty) {
                        action = TwoStateAction(otherState, state, 1)
                        impl.f0(action)
                    }
                    val onClick = action as () -> Unit
                    impl.q(false)
                    H2_2.b(
                        onClick, null, false, null,
                        J.O_2.a((impl.l(P0_2.a) as N0_2).w, impl),
                        null, null, null, null, ItemLambdas.confirmContent,
                        impl, 805306368, 494
                    )
                    impl.q(false)
                } else {
                    val impl = composer as M.q_2
                    impl.V(-556242801)
                    impl.V(-849226185)
                    var action = impl.L()
                    // There is no change check here. The FlagSetter of kind 4, which writes false
                    // into state, is built once and then reused for as long as L() returns it.
                    if (action === empty) {
                        action = FlagSetter(4, state)
                        impl.f0(action)
                    }
                    val onClick = action as () -> Unit
                    impl.q(false)
                    H2_2.b(
                        onClick, null, false, null, null, null, null, null, null, ItemLambdas.cancelContent,
                        impl, 805306374, 510
                    )
                    impl.q(false)
                }
            }

            1 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as M.q_2
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                // With flag true, this branch emits nothing after the early check.
                if (!flag) {
                    val impl = composer as M.q_2
                    impl.V(781943030)
                    val onValue = first as (String) -> Unit
                    val callbackChanged = impl.g(onValue)
                    val text = second as String
                    // The non-short-circuit or makes both g calls run every time, so a change in
                    // either the callback or the text rebuilds the ValueCallback.
                    val anyChanged = callbackChanged or impl.g(text)
                    var action = impl.L()
                    if (anyChanged || action === empty) {
                        action = ValueCallback(7, text, onValue)
                        impl.f0(action)
                    }
                    val onClick = action as () -> Unit
                    impl.q(false)
                    O1_2.b(onClick, null, null, 0L, 0L, null, null, ActionContents.buttonContent, impl, 12582912, 126)
                }
            }

            2 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as M.q_2
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                val modifier = Y.n_2.a
                val measurePolicy = u.w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
                val impl = composer as M.q_2
                val compositeKeyHash = impl.P
                val locals = impl.n()
                val materialized = Y.a_2.d(composer, modifier)
                val factory = w0.j_2.b
                impl.Z()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.i0()
                }
                M.d.Y(composer, w0.j_2.f, measurePolicy)
                M.d.Y(composer, w0.j_2.e, locals)
                val setKeyHash = w0.j_2.g
                // Refresh the key hash when inserting or when it no longer matches
                if (impl.O || impl.L() != compositeKeyHash) {
                    D0_2.t(compositeKeyHash, impl, compositeKeyHash, setKeyHash)
                }
                M.d.Y(composer, w0.j_2.d, materialized)
                C4_2.b(
                    if (flag) "Modifier observation" else "Nouvelle observation", null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                impl.V(-748268462)
                // second must be the M.d0_2 value that is also an M.k0_2. Its f() supplies the
                // record count used for the text, the plural and the color.
                val records = (second as M.d0_2) as M.k0_2
                val count = records.f()
                var label = first as String
                // Skipped entirely when there are no records and the label is blank. Label
                // "branedor" with 3 records gives "Branedor — 3 enregistrées". With 1 record it
                // gives "1 enregistrée". With 0 records it gives just "Branedor".
                if (count > 0 || label.isNotBlank()) {
                    val builder = StringBuilder()
                    if (label.isNotBlank()) {
                        // Only the first character is uppercased, using Locale.ROOT so the result
                        // does not depend on the device locale; for example, "île" becomes "Île".
                        if (label.length > 0) {
                            label = label.substring(0, 1).uppercase(Locale.ROOT) + label.substring(1)
                        }
                        builder.append(label)
                    }
                    if (records.f() > 0) {
                        if (builder.length > 0) {
                            builder.append(" — ")
                        }
                        builder.append("${records.f()} enregistrée")
                        if (records.f() > 1) {
                            builder.append("s")
                        }
                    }
                    val text = builder.toString()
                    val style = (impl.l(j5_2.a) as i5_2).l
                    val color: Long
                    // Text that shows a count takes color a. The only way to reach this point with
                    // no records is a non-blank label, which takes color s.
                    if (records.f() > 0) {
                        impl.V(-748241478)
                        color = (impl.l(P0_2.a) as N0_2).a
                        impl.q(false)
                    } else {
                        impl.V(-748238045)
                        color = (impl.l(P0_2.a) as N0_2).s
                        impl.q(false)
                    }
                    C4_2.b(
                        text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65530
                    )
                }
                // These two calls run whether or not the summary was emitted. They pair first with
                // the V before the record lookup and then with the column's start.
                impl.q(false)
                impl.q(true)
            }

            else -> {
                if ((changed and 3) == 2) {
                    val impl = composer as M.q_2
                    if (impl.C()) {
                        impl.P()
                        return
                    }
                }
                // Both values must be strings; for example, "Pin" and "12 m" give "Pin — 12 m".
                val text = first as String + " — " + second as String
                // flag selects both the weight (s or p) and the style (k or l). The style lookup
                // sits inside a V and q(false) pair keyed separately for each branch.
                val weight = if (flag) K0.k_2.s else K0.k_2.p
                val style: F0.J_2
                if (flag) {
                    val impl = composer as M.q_2
                    impl.V(-1220639440)
                    style = (impl.l(j5_2.a) as i5_2).k
                    impl.q(false)
                } else {
                    val impl = composer as M.q_2
                    impl.V(-1220636337)
                    style = (impl.l(j5_2.a) as i5_2).l
                    impl.q(false)
                }
                C4_2.b(
                    text, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65502
                )
            }
        }
    }
}
