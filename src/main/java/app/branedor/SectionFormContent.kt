/*
 * Builds a quick-creation form for sections. Branch 1 draws a tinted card whose content is a
 * second instance of this class with branch 0. Branch 0 fills that card with a padded column
 * holding a title, a description, a row of two numeric text fields, a live total and a create
 * button. The fields write raw text into countState and sizeState, and every composition reparses
 * those strings for the total and for the button's enabled flag. Pressing the button runs a
 * SectionAction with branch 0, built from the same states, label, scope and repository.
 */
@file:Suppress("INVISIBLE_REFERENCE") // FillElement, the type of c_2.a, is private to foundation-layout
package app.branedor

import J.C4_2
import J.H2_2
import J.N0_2
import J.P0_2
import J.i5_2
import J.j5_2
import J.r2_2

import M.e1_2
import M.r0_2

import android.content.Context

import androidx.compose.foundation.layout.FillElement

import androidx.compose.material3.CardColors
import androidx.compose.ui.layout.MeasurePolicy
import com.google.android.gms.internal.measurement.D0_2

import u.n0_2
import u.q0_2

class SectionFormContent(
    val countState: M.f0_2<*>,
    val sizeState: M.f0_2<*>,
    val context: Context,
    val typeState: M.f0_2<*>,
    val label: String,
    val scope: F6.d,
    val repository: app.data.DatabaseHolder,
    val branch: Int
) : Function3<Any?, Any?, Int, Unit> {
    /**
     * p1 is expected to be a u.y_2 for branch 0 and a v.d for any other branch; a mismatch fails
     * the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Int) {
        when (branch) {
            0 -> cardContent(p1 as u.y_2, p2 as M.m_2, p3)
            else -> itemContent(p1 as v.d, p2 as M.m_2, p3)
        }
    }

    private fun cardContent(scope: u.y_2, composer: M.m_2, intValue: Int) {
        // Skip when nothing changed and the composer allows it
        if ((intValue and 0x11) == 16) {
            val skipping = composer as M.q_2
            if (skipping.C()) {
                skipping.P()
                return
            }
        }
        val modifier = Y.n_2.a
        val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 16)
        val topArrangement = u.m_2.a
        val columnPolicy = u.w_2.a(u.j_2(10), Y.b_2.z, composer, 6)
        val composerImpl = composer as M.q_2
        val columnKeyHash = composerImpl.P
        val columnLocals: r0_2 = composerImpl.n()
        val columnModifier = Y.a_2.d(composer, paddedModifier)
        val nodeFactory = w0.j_2.b
        // When composerImpl.O is true a node is made from nodeFactory, otherwise i0 is called.
        // Then the measure policy, locals, key hash and modifier are set in that order, and the
        // row below repeats the same sequence.
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = w0.j_2.f
        M.d.Y(composer, setMeasurePolicy, columnPolicy)
        val setLocals = w0.j_2.e
        M.d.Y(composer, setLocals, columnLocals)
        val setKeyHash = w0.j_2.g
        // The key hash setter runs only when composerImpl.O is true or the stored value differs
        // from columnKeyHash.
        if (composerImpl.O || composerImpl.L() != columnKeyHash) {
            D0_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = w0.j_2.d
        M.d.Y(composer, setModifier, columnModifier)

        val typographyLocal: e1_2 = j5_2.a
        val titleStyle = (composerImpl.l(typographyLocal) as i5_2).i
        val semiBold = K0.k_2.q
        C4_2.b(
            "Cr\u00e9ation rapide", null, 0L, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, titleStyle, composer, 196614, 0, 65502
        )
        val bodyStyle = (composerImpl.l(typographyLocal) as i5_2).l
        C4_2.b(
            "Cr\u00e9er plusieurs sections identiques, puis personnaliser habitat et exposition individuellement.",
            null, (composerImpl.l(P0_2.a) as N0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, bodyStyle, composer, 6, 0, 65530
        )

        // Row holding the count and length fields
        val rowPolicy: MeasurePolicy = n0_2.b(u.j_2(8), Y.b_2.x, composer, 54)
        val rowKeyHash = composerImpl.P
        val rowLocals: r0_2 = composerImpl.n()
        val rowModifier = Y.a_2.d(composer, modifier)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.i0()
        }
        M.d.Y(composer, setMeasurePolicy, rowPolicy)
        M.d.Y(composer, setLocals, rowLocals)
        if (composerImpl.O || composerImpl.L() != rowKeyHash) {
            D0_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        M.d.Y(composer, setModifier, rowModifier)
        val rowScope = q0_2.a
        val emptyValue = M.l_2.a

        // countState and sizeState must hold non-null Strings; the cast fails on null.
        val countText = countState.value as String
        val countKeyboard = B.i0_2(3, 0, 123)
        val countModifier = rowScope.a(modifier, 1.0f, true)
        composerImpl.V(1263573852)
        val countChanged = composerImpl.g(countState)
        var countCallback = composerImpl.L()
        if (countChanged || countCallback == emptyValue) {
            // Typed text is stored as it is; parsing happens later, in the total, in the validity
            // check and in SectionAction.
            countCallback = { value: String -> (countState as M.f0_2<String>).value = value }
            composerImpl.f0(countCallback)
        }
        val onCountChange = countCallback as (String) -> Unit
        composerImpl.q(false)
        r2_2.a(
            countText, onCountChange, countModifier, false, false, null, SectionFormSingletons.countLabel, null, null,
            null, null, null, null, false, null, countKeyboard, null, true, 0, 0, null, null, null, composer,
            1572864, 12779520, 0, 8224696
        )

        val sizeText = sizeState.value as String
        val sizeKeyboard = B.i0_2(3, 0, 123)
        val sizeModifier = rowScope.a(modifier, 1.0f, true)
        composerImpl.V(1263596351)
        val sizeChanged = composerImpl.g(sizeState)
        var sizeCallback = composerImpl.L()
        if (sizeChanged || sizeCallback == emptyValue) {
            sizeCallback = { value: String -> (sizeState as M.f0_2<String>).value = value }
            composerImpl.f0(sizeCallback)
        }
        val onSizeChange = sizeCallback as (String) -> Unit
        composerImpl.q(false)
        r2_2.a(
            sizeText, onSizeChange, sizeModifier, false, false, null, SectionFormSingletons.lengthLabel, null, null,
            null, null, null, null, false, null, sizeKeyboard, null, true, 0, 0, null, null, null, composer,
            1572864, 12779520, 0, 8224696
        )
        composerImpl.q(true)

        // With count "3" and an empty length, length falls back to 50 and the line reads 3 × 50m =
        // 150m total. A count of 0 or unparsable text hides the line. A count above 20 still shows
        // a total while the button stays disabled.
        val count = (countState.value as String).toIntOrNull() ?: 0
        val length = (sizeState.value as String).toIntOrNull() ?: 50
        composerImpl.V(316486041)
        if (count > 0) {
            C4_2.b(
                "\u2192 $count \u00d7 ${length}m = ${count * length}m total",
                null, 0L, 0L, null, semiBold, null, 0L, null, null, 0L,
                0, false, 0, 0, null, (composerImpl.l(typographyLocal) as i5_2).l,
                composer, 196608, 0, 65502
            )
        }
        composerImpl.q(false)

        val checkedCount = (countState.value as String).toIntOrNull() ?: 0
        // The 1 to 20 range repeats the check in SectionAction branch 0, so "20" enables the
        // button and "21" disables it.
        val valid = 1 <= checkedCount && checkedCount < 21
        val fill: FillElement = androidx.compose.foundation.layout.c_2.a
        composerImpl.V(316500467)
        // Every value handed to SectionAction is checked, so a change in any of them replaces the
        // stored action instead of reusing one that holds old references.
        val changed = composerImpl.g(countState) or composerImpl.g(sizeState) or composerImpl.i(context) or
            composerImpl.g(typeState) or composerImpl.g(label) or composerImpl.i(this.scope) or
            composerImpl.i(repository)
        var createAction = composerImpl.L()
        if (changed || createAction == emptyValue) {
            // typeState fills SectionAction's sectionsState slot, which branch 0 reads as a
            // List<SectionBranedor> to find the highest number. label fills target, the String
            // written into each new section.
            createAction = SectionAction(context, this.scope, countState, sizeState, typeState, label, repository, 0)
            composerImpl.f0(createAction)
        }
        val onCreate = createAction as () -> Unit
        composerImpl.q(false)
        // The button's content is CreateButtonContent built with countState, and its enabled flag
        // is valid.
        H2_2.b(
            onCreate, fill, valid, null, null, null, null, null, null,
            U.b_2.c(-1156658197, CreateButtonContent(0, countState), composer), composer, 805306416, 504
        )
        composerImpl.q(true)
    }

    /**
     * Draws the outer card. Its colors come from the color scheme's h passed with 0.3f to
     * f0.t_2.b, and its content reruns this class with branch 0 so that the same states feed the
     * form.
     */
    private fun itemContent(item: v.d, composer: M.m_2, intValue: Int) {
        // Skip when nothing changed and the composer allows it
        if ((intValue and 0x11) == 16) {
            val skipping = composer as M.q_2
            if (skipping.C()) {
                skipping.P()
                return
            }
        }
        val fill: FillElement = androidx.compose.foundation.layout.c_2.a
        val colorSchemeLocal: e1_2 = P0_2.a
        val colors: CardColors = H2_2.n(
            f0.t_2.b(((composer as M.q_2).l(colorSchemeLocal) as N0_2).h, 0.3f),
            composer,
            0
        )
        H2_2.c(
            fill, null, colors, null, null,
            U.b_2.c(
                -1231994491,
                SectionFormContent(countState, sizeState, context, typeState, label, scope, repository, 0),
                composer
            ),
            composer, 196614, 26
        )
    }
}
