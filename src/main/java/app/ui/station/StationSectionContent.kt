/*
 * Renders one text section of a station screen from a single label string, choosing the layout by
 * kind. Kinds 0 and 3, and any value outside 0 to 6, print the label plainly. Kinds 1, 2 and 5
 * build a padded column with a fixed heading above the label. Kind 4 splits the label into
 * coloured code badges, and kind 6 prints a vegetation strata heading. Every branch casts p2 and
 * p3 the same way and skips under the same flag test, and p1 is never read. StationInfoCard builds
 * one of kind 0 as its badge content.
 */
package app.ui.station

import J.C4_2
import J.a4_2
import J.f3_2
import J.g3_2
import J.i5_2
import J.j5_2
import com.google.android.gms.internal.measurement.D0_2
import labels.ColoredTextContent
import palette.CodeColors
import app.draft.SurveyVocabulary

/**
 * Both values are fixed per instance: label is the text or code list, and kind selects the branch.
 */
class StationSectionContent(
        val label: String,
        val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Unknown kinds fall to else, which draws the same plain text as kinds 0 and 3.
        when (kind) {
            0 -> {
                val composer = p2 as M.m_2
                val changed = (p3 as Number).toInt()
                // This is the skip rule shared by every branch: when bits 0x11 of changed equal 16
                // and C() returns true, only P() is called.
                if ((changed and 0x11) == 16 && (composer as M.q_2).C()) {
                    (composer as M.q_2).P()
                } else {
                    C4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070)
                }
            }
            1 -> {
                val composer = p2 as M.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as M.q_2).C()) {
                    (composer as M.q_2).P()
                } else {
                    val modifier = Y.n_2.a
                    // The column is padded by 16f. The node setup below mirrors StationInfoCard's
                    // and pairs with the q(true) at the end of the branch.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
                    val measurePolicy = u.w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
                    val composerImpl = composer as M.q_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = Y.a_2.d(composer, paddedModifier)
                    val nodeConstructor = w0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    M.d.Y(composer, w0.j_2.f, measurePolicy)
                    M.d.Y(composer, w0.j_2.e, localMap)
                    val setCompositeKeyHash = w0.j_2.g
                    // The key hash is written only on the O path or when L() no longer matches the
                    // compositeKeyHash read before Z().
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        D0_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    M.d.Y(composer, w0.j_2.d, materializedModifier)
                    val typographyKey = j5_2.a
                    // The heading and body styles are fields i and k of the same i5_2 value,
                    // looked up with j5_2.a.
                    val titleStyle = (composerImpl.l(typographyKey) as i5_2).i
                    C4_2.b("🚗 Accès", null, 0L, 0L, null, K0.k_2.r, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, titleStyle, composer, 196614, 0, 65502)
                    // A 4f gap separates the heading from the label; kind 5 uses 8f instead.
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 4f))
                    val bodyStyle = (composerImpl.l(typographyKey) as i5_2).k
                    C4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 0, 0, 65534)
                    composerImpl.q(true)
                }
            }
            // Same as kind 1 except that the heading reads "Remarques".
            2 -> {
                val composer = p2 as M.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as M.q_2).C()) {
                    (composer as M.q_2).P()
                } else {
                    val modifier = Y.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
                    val measurePolicy = u.w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
                    val composerImpl = composer as M.q_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = Y.a_2.d(composer, paddedModifier)
                    val nodeConstructor = w0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    M.d.Y(composer, w0.j_2.f, measurePolicy)
                    M.d.Y(composer, w0.j_2.e, localMap)
                    val setCompositeKeyHash = w0.j_2.g
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        D0_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    M.d.Y(composer, w0.j_2.d, materializedModifier)
                    val typographyKey = j5_2.a
                    val titleStyle = (composerImpl.l(typographyKey) as i5_2).i
                    C4_2.b("Remarques", null, 0L, 0L, null, K0.k_2.r, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 196614, 0, 65502)
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 4f))
                    val bodyStyle = (composerImpl.l(typographyKey) as i5_2).k
                    C4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 0, 0, 65534)
                    composerImpl.q(true)
                }
            }
            // Identical to kind 0, kept as its own case so callers can pass 3.
            3 -> {
                val composer = p2 as M.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as M.q_2).C()) {
                    (composer as M.q_2).P()
                } else {
                    C4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070)
                }
            }
            // Kind 4 opens no container of its own. The badges are emitted directly into whatever
            // layout the caller provides, one per code, in label order.
            4 -> {
                val composer = p2 as M.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as M.q_2).C()) {
                    (composer as M.q_2).P()
                } else {
                    // Un badge coloré par code
                    for (code in label.split(" · ")) {
                        val color: Long
                        // Each case sits inside its own V key closed by q(false), so moving a code
                        // between groups keeps the pairs balanced.
                        when (code) {
                            "PN" -> {
                                val composerImpl = composer as M.q_2
                                composerImpl.V(-1391495813)
                                color = CodeColors.pnColor(composerImpl)
                                composerImpl.q(false)
                            }
                            "DO", "DH", "PNA" -> {
                                val composerImpl = composer as M.q_2
                                composerImpl.V(-1391493158)
                                // "DO", "DH" and "PNA" share one fixed pair of colours, picked by
                                // h.d.q on the composer, instead of going through CodeColors.
                                color = f0.L_2.d(if (h.d.q(composerImpl)) 4290406600L else 4286259106L)
                                composerImpl.q(false)
                            }
                            else -> {
                                val composerImpl = composer as M.q_2
                                composerImpl.V(-1391490948)
                                // Every other code, including an empty one, gets its colour from
                                // CodeColors.codeColor using the code text.
                                color = CodeColors.codeColor(code, composerImpl)
                                composerImpl.q(false)
                            }
                        }
                        // background is derived from color with 0.15f. ColoredTextContent receives
                        // the unaltered color together with the code.
                        val background = f0.t_2.b(color, 0.15f)
                        val shapesKey = g3_2.a
                        // The badge shape comes from the f3_2 value looked up with g3_2.a, read
                        // again for each code.
                        a4_2.a(null, ((composer as M.q_2).l(shapesKey) as f3_2).b, background, 0L, 0.0f, 0.0f, null,
                                U.b_2.c(1869408119, ColoredTextContent(color, 5, code), composer), composer,
                                12582912, 121)
                    }
                }
            }
            // Like kind 2, but with an 8f gap, and the body is passed K0.i_2(1), which the local
            // names italic.
            5 -> {
                val composer = p2 as M.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as M.q_2).C()) {
                    (composer as M.q_2).P()
                } else {
                    val modifier = Y.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
                    val measurePolicy = u.w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
                    val composerImpl = composer as M.q_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materializedModifier = Y.a_2.d(composer, paddedModifier)
                    val nodeConstructor = w0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.i0()
                    }
                    M.d.Y(composer, w0.j_2.f, measurePolicy)
                    M.d.Y(composer, w0.j_2.e, localMap)
                    val setCompositeKeyHash = w0.j_2.g
                    if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                        D0_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    M.d.Y(composer, w0.j_2.d, materializedModifier)
                    val typographyKey = j5_2.a
                    val titleStyle = (composerImpl.l(typographyKey) as i5_2).i
                    C4_2.b("Remarques", null, 0L, 0L, null, K0.k_2.r, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 196614, 0, 65502)
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8f))
                    val bodyStyle = (composerImpl.l(typographyKey) as i5_2).k
                    val italic = K0.i_2(1)
                    C4_2.b(label, null, 0L, 0L, italic, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            bodyStyle, composer, 0, 0, 65518)
                    composerImpl.q(true)
                }
            }
            // Kind 6 also opens no container and emits a single text.
            6 -> {
                val composer = p2 as M.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as M.q_2).C()) {
                    (composer as M.q_2).P()
                } else {
                    // Known strata keys are replaced by their vocabulary label; unknown keys are
                    // shown as given.
                    val text = SurveyVocabulary.VEGETATION_STRATA_LABELS[label] ?: label
                    val typographyKey = j5_2.a
                    val titleStyle = ((composer as M.q_2).l(typographyKey) as i5_2).i
                    val semiBold = K0.k_2.s
                    // This heading gets an 8f offset through a_2.o in its second position
                    // argument, plus the semi-bold weight and the title style.
                    C4_2.b(text, androidx.compose.foundation.layout.a_2.o(Y.n_2.a, 0.0f, 8f, 0.0f, 0.0f, 13), 0L, 0L,
                            null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                            196656, 0, 65500)
                }
            }
            else -> {
                val composer = p2 as M.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as M.q_2).C()) {
                    (composer as M.q_2).P()
                } else {
                    C4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070)
                }
            }
        }
        // Returns Unit for every kind, including passes that were skipped.
        return Unit
    }
}
