/*
 * Supplies six composable content lambdas, one per variant, and the companion fields hold one
 * shared instance of each. Each call reads the composer and the changed bitmask from its
 * arguments, never uses the scope receiver, and then either skips or emits its content. Variants
 * 0, 1, 2, 4 and the else branch each pass one fixed French label to C4_2.b, and variants 1 and 4
 * emit identical content. Variant 3 builds two nested layout nodes holding an icon, a call to
 * u.e_2.b and a label, so it must close its nodes in the reverse of the order it opens them.
 */
@file:Suppress("INVISIBLE_REFERENCE") // FillElement, the type of c_2.a, is private to foundation-layout
package app.photos.ui

import F0.J_2

import J.C4_2
import J.N0_2
import J.P0_2
import J.U1_2
import J.i5_2
import J.j5_2

import M.e1_2
import M.q_2
import M.r0_2

import androidx.compose.foundation.layout.FillElement

import androidx.compose.ui.layout.MeasurePolicy
import com.google.android.gms.internal.measurement.D0_2

import u.w_2


// Composable content lambdas with a scope receiver; [variant] selects which one runs.
class PhotoButtonLambdas(@JvmField val variant: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * The scope argument is never read, so only the composer and the changed flags decide the
     * output. Every branch returns Unit, so the Any? result carries no data.
     */
    override fun invoke(scope: Any?, composerObj: Any?, changedObj: Any?): Any? {
        // Any variant outside 0 through 4 falls into the else branch, so a value such as 9 also
        // renders the "Fermer" label.
        when (variant) {
            0 -> {
                val composer = composerObj as M.m_2
                // Skip when nothing changed and the composer allows skipping
                if (((changedObj as Number).toInt() and 0x11) == 16 && (composer as q_2).C()) {
                    composer.P()
                } else {
                    C4_2.b("Enregistrer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
                return Unit
            }
            1 -> {
                val composer = composerObj as M.m_2
                if (((changedObj as Number).toInt() and 0x11) == 16 && (composer as q_2).C()) {
                    composer.P()
                } else {
                    C4_2.b("Supprimer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
                return Unit
            }
            2 -> {
                val composer = composerObj as M.m_2
                if (((changedObj as Number).toInt() and 0x11) == 16 && (composer as q_2).C()) {
                    composer.P()
                } else {
                    C4_2.b("Annuler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
                return Unit
            }
            3 -> {
                val composer = composerObj as M.m_2
                if (((changedObj as Number).toInt() and 0x11) == 16 && (composer as q_2).C()) {
                    composer.P()
                } else {
                    val modifier: Y.n_2 = Y.n_2.a
                    val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    // Used both as the third argument of the box modifier and, through c_2.k, as
                    // the icon modifier size, so editing it changes both.
                    val largeSize = 48f
                    val boxModifier: Y.q_2 = androidx.compose.foundation.layout.a_2.m(fillMaxWidth, 0.0f, largeSize, 1)
                    val boxMeasurePolicy: MeasurePolicy = u.r_2.e(Y.b_2.r, false)
                    val composerImpl = composer as q_2
                    val boxKeyHash = composerImpl.P
                    val boxLocalMap: r0_2 = composerImpl.n()
                    val materializedBoxModifier: Y.q_2 = Y.a_2.d(composer, boxModifier)
                    val nodeFactory: w0.i_2 = w0.j_2.b
                    // Outer box node
                    composerImpl.Z()
                    // O chooses between creating a new node through nodeFactory and reusing the
                    // existing one with i0(). The measure policy, locals, key hash and modifier
                    // setters below run in either case.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    val measurePolicySetter: w0.h_2 = w0.j_2.f
                    M.d.Y(composer, measurePolicySetter, boxMeasurePolicy)
                    val localMapSetter: w0.h_2 = w0.j_2.e
                    M.d.Y(composer, localMapSetter, boxLocalMap)
                    val keyHashSetter: w0.h_2 = w0.j_2.g
                    // The key hash is written only on insertion or when the value read by L()
                    // differs from P, so a recomposition where nothing changed skips D0_2.t.
                    if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                        D0_2.t(boxKeyHash, composerImpl, boxKeyHash, keyHashSetter)
                    }
                    val modifierSetter: w0.h_2 = w0.j_2.d
                    M.d.Y(composer, modifierSetter, materializedBoxModifier)
                    // Inner column node
                    val horizontalAlignment: androidx.compose.ui.Alignment.Horizontal = Y.b_2.A
                    // This 48 is an Int passed to w_2.a and is separate from the 48f float held in
                    // largeSize.
                    val columnMeasurePolicy: MeasurePolicy = w_2.a(u.m_2.c, horizontalAlignment, composer, 48)
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap: r0_2 = composerImpl.n()
                    val materializedColumnModifier: Y.q_2 = Y.a_2.d(composer, modifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    M.d.Y(composer, measurePolicySetter, columnMeasurePolicy)
                    M.d.Y(composer, localMapSetter, columnLocalMap)
                    if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                        D0_2.t(columnKeyHash, composerImpl, columnKeyHash, keyHashSetter)
                    }
                    M.d.Y(composer, modifierSetter, materializedColumnModifier)
                    val icon: l0.d = a.a_2.w()
                    val iconModifier: Y.q_2 = androidx.compose.foundation.layout.c_2.k(modifier, largeSize)
                    val colorSchemeLocal: e1_2 = P0_2.a
                    val currentComposer = composer as q_2
                    // The icon tint and the label color below both read field s of the N0_2 value
                    // resolved from P0_2.a, so the two stay the same color.
                    U1_2.a(icon, null, iconModifier, (currentComposer.l(colorSchemeLocal) as N0_2).s, composer, 432, 0)
                    // Receives the value built by c_2.e from the base modifier and 8f, and sits
                    // between the icon and the label.
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8f))
                    val textStyle: J_2 = (currentComposer.l(j5_2.a) as i5_2).h
                    C4_2.b("Aucune photo", null, (currentComposer.l(colorSchemeLocal) as N0_2).s, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530)
                    // Each q(true) closes one of the two nodes opened by Z(), the inner one first.
                    // Removing either call leaves the node nesting unbalanced for everything
                    // composed after this.
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
                return Unit
            }
            4 -> {
                val composer = composerObj as M.m_2
                if (((changedObj as Number).toInt() and 0x11) == 16 && (composer as q_2).C()) {
                    composer.P()
                } else {
                    // This is the same call as variant 1, so changing only one of the two labels
                    // makes the buttons differ.
                    C4_2.b("Supprimer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
                return Unit
            }
            else -> {
                val composer = composerObj as M.m_2
                if (((changedObj as Number).toInt() and 0x11) == 16 && (composer as q_2).C()) {
                    composer.P()
                } else {
                    C4_2.b("Fermer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                }
                return Unit
            }
        }
    }

    companion object {
        /**
         * Each field fixes one variant number, and that number must match a when branch above.
         * closeButton uses 5, which reaches the else branch.
         */
        @JvmField val saveButton = PhotoButtonLambdas(0)
        @JvmField val deleteButton = PhotoButtonLambdas(1)
        @JvmField val cancelButton = PhotoButtonLambdas(2)
        @JvmField val emptyPhotosItem = PhotoButtonLambdas(3)
        @JvmField val deleteTextButton = PhotoButtonLambdas(4)
        @JvmField val closeButton = PhotoButtonLambdas(5)
    }
}
