/*
 * Supplies eight composable content lambdas selected by variant, each held as a shared instance in
 * the companion object. Each call takes only a composer and a changed bitmask and skips when
 * allowed. Otherwise it emits an icon with a French content description through U1_2.a, a fixed
 * label through C4_2.b, or, for variant 3, a single layout node that wraps a label.
 */
package app.photos.ui

import F0.J_2

import J.C4_2
import J.U1_2
import J.i5_2
import J.j5_2

import M.e1_2
import M.q_2
import M.r0_2

import R1.M_2

import androidx.compose.ui.layout.MeasurePolicy
import com.google.android.gms.internal.measurement.D0_2

import u.r_2


// Composable content lambdas; [variant] selects which one runs.
class PhotoDetailLambdas(@JvmField val variant: Int) : (Any?, Any?) -> Any? {

    /**
     * Unlike PhotoButtonLambdas, there is no scope receiver, and the skip test uses mask 3 instead
     * of 0x11.
     */
    override fun invoke(composerObj: Any?, changedObj: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerObj as M.m_2
                // Skip when nothing changed and the composer allows skipping
                if (((changedObj as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                    composer.P()
                } else {
                    // Variant 5 passes the same icon from J2.g_2.v() with a different description,
                    // so the two differ only in their text.
                    U1_2.a(J2.g_2.v(), "Retour", null, 0L, composer, 48, 12)
                }
                return Unit
            }
            1 -> {
                val composer = composerObj as M.m_2
                if (((changedObj as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                    composer.P()
                } else {
                    C4_2.b("Supprimer cette photo ?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            2 -> {
                val composer = composerObj as M.m_2
                if (((changedObj as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                    composer.P()
                } else {
                    C4_2.b("Le fichier sera définitivement supprimé du stockage local.", null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            3 -> {
                val composer = composerObj as M.m_2
                if (((changedObj as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                    composer.P()
                } else {
                    // This is the same alignment value the variant 3 box in PhotoButtonLambdas
                    // passes to r_2.e.
                    val alignment: androidx.compose.ui.Alignment = Y.b_2.r
                    val modifier: Y.n_2 = Y.n_2.a
                    val measurePolicy: MeasurePolicy = r_2.e(alignment, false)
                    val composerImpl = composer as q_2
                    val compoundKeyHash = composerImpl.P
                    val localMap: r0_2 = composerImpl.n()
                    val materializedModifier: Y.q_2 = Y.a_2.d(composer, modifier)
                    val nodeFactory: w0.i_2 = w0.j_2.b
                    // Create or reuse the layout node, then apply its properties
                    composerImpl.Z()
                    // O chooses between creating the node through nodeFactory and reusing it with
                    // i0(). The measure policy, locals, key hash and modifier setters follow in
                    // both cases.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    M.d.Y(composer, w0.j_2.f, measurePolicy)
                    M.d.Y(composer, w0.j_2.e, localMap)
                    val setCompositeKeyHash: w0.h_2 = w0.j_2.g
                    // D0_2.t runs only on insertion or when the stored value read by L() no longer
                    // equals compoundKeyHash.
                    if (composerImpl.O || composerImpl.L() != compoundKeyHash) {
                        D0_2.t(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }
                    M.d.Y(composer, w0.j_2.d, materializedModifier)
                    val typographyLocal: e1_2 = j5_2.a
                    // The label takes the i5_2.h style from the typography local and is emitted
                    // while the node opened above is still open.
                    C4_2.b("?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((composer as q_2).l(typographyLocal) as i5_2).h, composer, 6, 0, 65534)
                    // Closes the single node opened by Z(). There is only one q(true) here because
                    // this branch opens only one node.
                    composerImpl.q(true)
                }
                return Unit
            }
            4 -> {
                val composer = composerObj as M.m_2
                if (((changedObj as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                    composer.P()
                } else {
                    val typographyLocal: e1_2 = j5_2.a
                    val textStyle: J_2 = ((composer as q_2).l(typographyLocal) as i5_2).o
                    // Unlike the other labels, this one passes a modifier built by a_2.k with 2f
                    // and the i5_2.o style, and uses 54 instead of 6 as the first Int argument.
                    C4_2.b("\u23f3", androidx.compose.foundation.layout.a_2.k(Y.n_2.a, 2f), 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65532)
                }
                return Unit
            }
            5 -> {
                val composer = composerObj as M.m_2
                if (((changedObj as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                    composer.P()
                } else {
                    U1_2.a(J2.g_2.v(), "Précédente", null, 0L, composer, 48, 12)
                }
                return Unit
            }
            6 -> {
                val composer = composerObj as M.m_2
                if (((changedObj as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                    composer.P()
                } else {
                    // The next icon comes from M_2.z(), which is a different source from the back
                    // and previous icons.
                    U1_2.a(M_2.z(), "Suivante", null, 0L, composer, 48, 12)
                }
                return Unit
            }
            else -> {
                // Variant 7 and any other value outside 0 through 6 land here.
                val composer = composerObj as M.m_2
                if (((changedObj as Number).toInt() and 3) == 2 && (composer as q_2).C()) {
                    composer.P()
                } else {
                    C4_2.b("Légende", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
                return Unit
            }
        }
    }

    companion object {
        /**
         * Each field pins one variant. legendText uses 7, which reaches the else branch, so a new
         * branch numbered 7 would replace its content.
         */
        @JvmField val backIcon = PhotoDetailLambdas(0)
        @JvmField val deleteConfirmText = PhotoDetailLambdas(1)
        @JvmField val deleteFileText = PhotoDetailLambdas(2)
        @JvmField val photoDetailsColumn = PhotoDetailLambdas(3)
        @JvmField val loadingIndicatorText = PhotoDetailLambdas(4)
        @JvmField val previousIcon = PhotoDetailLambdas(5)
        @JvmField val nextIcon = PhotoDetailLambdas(6)
        @JvmField val legendText = PhotoDetailLambdas(7)
    }
}
