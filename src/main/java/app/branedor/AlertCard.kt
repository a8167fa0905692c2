/*
 * Builds a Compose layout for one Alert, and kind chooses between two arrangements. Kind 0 opens a
 * row padded by 12 and passes the icon to C4_2.b. It then opens a nested column that holds the
 * message and, if there is one, the action. Any other kind opens a single column padded by 10. Its
 * first entry joins icon and message into one string colored by the alert's type, and the optional
 * action follows. Styles and colors are looked up through the composer on every invoke, and
 * AlertCard itself holds only its two constructor values.
 */
package app.branedor

import J.C4_2
import J.N0_2
import J.P0_2
import J.i5_2
import J.j5_2
import app.draft.Alert
import com.google.android.gms.internal.measurement.D0_2
import u.n0_2

/**
 * kind is fixed at construction. Every value other than 0 takes the second arrangement, so kinds 1
 * and 7 follow the same path.
 */
class AlertCard(
    val info: Alert,
    val kind: Int
) : Function3<u.y_2, M.m_2, Int, Unit> {

    override fun invoke(scope: u.y_2, composer: M.m_2, changed: Int) {
        when (kind) {
            0 -> {
                // The body is bypassed, with only P() called, just when changed has bit 0x10 set,
                // bit 0x01 clear, and C() returns true. For example, changed 16 masks to 16 and
                // qualifies, 17 masks to 17 and does not, and 0 never does.
                if ((changed and 0x11) == 16 && (composer as M.q_2).C()) {
                    (composer as M.q_2).P()
                } else {
                    val modifier = Y.n_2.a
                    val padded = androidx.compose.foundation.layout.a_2.k(modifier, 12f)
                    val alignment = Y.b_2.x
                    // The policy, the locals from n() and the modifier from Y.a_2.d are all
                    // prepared before the group starts. The four M.d.Y writes below then run in
                    // the order policy, locals, key hash, modifier.
                    val rowPolicy = n0_2.b(u.m_2.a, alignment, composer, 48)
                    val impl = composer as M.q_2
                    val rowKeyHash = impl.P
                    val rowLocals = impl.n()
                    val rowModifier = Y.a_2.d(composer, padded)
                    val factory = w0.j_2.b
                    impl.Z()
                    // m receives the factory only when O is true; otherwise i0 is called instead.
                    // The nested column below repeats this exact sequence with its own values.
                    if (impl.O) {
                        impl.m(factory)
                    } else {
                        impl.i0()
                    }
                    val setMeasurePolicy = w0.j_2.f
                    M.d.Y(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = w0.j_2.e
                    M.d.Y(composer, setLocals, rowLocals)
                    val setKeyHash = w0.j_2.g
                    // Refresh the key hash when inserting or when it no longer matches
                    if (impl.O || impl.L() != rowKeyHash) {
                        D0_2.t(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = w0.j_2.d
                    M.d.Y(composer, setModifier, rowModifier)
                    val alert = this.info
                    val iconModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0f, 0f, 8f, 0f, 11)
                    C4_2.b(
                        alert.icon, iconModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 48, 0, 131068
                    )
                    // The column is opened after the icon call and before the first group's
                    // closing call, and it reuses the same factory and setter keys.
                    val columnPolicy = u.w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
                    val columnKeyHash = impl.P
                    val columnLocals = impl.n()
                    val columnModifier = Y.a_2.d(composer, modifier)
                    impl.Z()
                    if (impl.O) {
                        impl.m(factory)
                    } else {
                        impl.i0()
                    }
                    M.d.Y(composer, setMeasurePolicy, columnPolicy)
                    M.d.Y(composer, setLocals, columnLocals)
                    if (impl.O || impl.L() != columnKeyHash) {
                        D0_2.t(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    M.d.Y(composer, setModifier, columnModifier)
                    val typographyKey = j5_2.a
                    // The message takes style field k from the j5_2.a lookup and weight K0.k_2.q.
                    // The action below uses field l of the same lookup.
                    val titleStyle = (impl.l(typographyKey) as i5_2).k
                    val weight = K0.k_2.q
                    C4_2.b(
                        alert.message, null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 196608, 0, 65502
                    )
                    // V here and A5.a_2.p at the end bracket the optional action and the open
                    // groups. When action is null, nothing is passed, so an alert without one
                    // yields only icon and message.
                    impl.V(-1745214229)
                    val action = alert.action
                    if (action != null) {
                        val actionStyle = (impl.l(typographyKey) as i5_2).l
                        C4_2.b(
                            action, null, 0L, 0L, K0.i_2(1), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, actionStyle, composer, 0, 0, 65518
                        )
                    }
                    A5.a_2.p(impl, false, true, true)
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && (composer as M.q_2).C()) {
                    (composer as M.q_2).P()
                } else {
                    // This arrangement has no separate icon slot, since icon and message share one
                    // string, and its padding is 10 rather than 12.
                    val padded = androidx.compose.foundation.layout.a_2.k(Y.n_2.a, 10f)
                    val columnPolicy = u.w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
                    val impl = composer as M.q_2
                    val keyHash = impl.P
                    val locals = impl.n()
                    val materialized = Y.a_2.d(composer, padded)
                    val factory = w0.j_2.b
                    impl.Z()
                    if (impl.O) {
                        impl.m(factory)
                    } else {
                        impl.i0()
                    }
                    M.d.Y(composer, w0.j_2.f, columnPolicy)
                    M.d.Y(composer, w0.j_2.e, locals)
                    val setKeyHash = w0.j_2.g
                    if (impl.O || impl.L() != keyHash) {
                        D0_2.t(keyHash, impl, keyHash, setKeyHash)
                    }
                    M.d.Y(composer, w0.j_2.d, materialized)
                    val alert = this.info
                    // This is plain concatenation with one space: icon "!" and message "Low
                    // battery" give "! Low battery". An empty icon still leaves the leading space.
                    val text = alert.icon + " " + alert.message
                    val typographyKey = j5_2.a
                    val style = (impl.l(typographyKey) as i5_2).l
                    val weight = K0.k_2.s
                    // Matching is exact and case-sensitive. "WARNING" takes field z, "INFO" takes
                    // field d, and anything else, such as "warning" or "ERROR", falls to field s.
                    // Each branch pairs its own V key with q(false) before yielding the color.
                    val color: Long = when (alert.type) {
                        "WARNING" -> {
                            impl.V(-574748993)
                            val warningColor = (impl.l(P0_2.a) as N0_2).z
                            impl.q(false)
                            warningColor
                        }
                        "INFO" -> {
                            impl.V(-574746015)
                            val infoColor = (impl.l(P0_2.a) as N0_2).d
                            impl.q(false)
                            infoColor
                        }
                        else -> {
                            impl.V(-574743041)
                            val defaultColor = (impl.l(P0_2.a) as N0_2).s
                            impl.q(false)
                            defaultColor
                        }
                    }
                    C4_2.b(
                        text, null, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 196608, 0, 65498
                    )
                    impl.V(-574738283)
                    // When present, the action line always uses color s, whatever the alert type,
                    // along with style l and K0.i_2(1).
                    val action = alert.action
                    if (action != null) {
                        val actionStyle = (impl.l(typographyKey) as i5_2).l
                        C4_2.b(
                            action, null, (impl.l(P0_2.a) as N0_2).s, 0L, K0.i_2(1), null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, actionStyle, composer, 0, 0, 65514
                        )
                    }
                    // These two calls pair with the V opened before the action check and then with
                    // the column's own start.
                    impl.q(false)
                    impl.q(true)
                }
            }
        }
    }
}
