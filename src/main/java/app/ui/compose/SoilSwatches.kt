/*
 * Draws a small soil colour swatch from a Munsell-style hue string, value and chroma. Value sets
 * lightness as value / 8, chroma sets saturation as chroma / 8, and the hue string picks a base
 * tint through a fixed chain of tests. A neutral hue "N" or a zero chroma gives a grey instead.
 * The caller's changed flags are merged with per-argument checks into dirty, and the body is drawn
 * only when the skip test fails. Afterwards a SoilColorSwatchRestart built from the same arguments
 * is stored on the scope, if there is one.
 */
package app.ui.compose

import J.N0_2
import J.P0_2
import M.w0_2
import uistub.BorderModifierNodeElement
import app.survey.ui.FieldRowContent as SoilColorSwatchRestart
import f0.S_2

/*
 * The soil colour swatch, moved as it stands from the R8-merged ComposeUtils.kt, whose other members
 * (library internals merged by R8) don't compile yet.
 */
abstract class SoilSwatches {

    companion object {
        @JvmStatic
        fun SoilColorSwatch(hue: String, value: Int, chroma: Int, composer: M.m_2, changed: Int) {
            val comp = composer as M.q_2
            comp.X(2138814888)
            var dirty = if ((changed and 6) == 0) (if (comp.g(hue)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.e(value)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.e(chroma)) 256 else 128)
            }
            // The mask 0x93 keeps the low bits of each argument's field. If all three checks
            // return false, dirty = 2 | 16 | 128 = 146, the test holds, and the skip branch is
            // taken when comp.C() is also true. If only value's check returns true, dirty = 2 | 32
            // | 128 = 162, and 162 and 0x93 = 130, so the swatch is drawn.
            if ((dirty and 0x93) == 146 && comp.C()) {
                comp.P()
            } else {
                val lightness = value / 8.0f
                val color: Long
                // Each channel is (tint - 0.5) * saturation + 0.5, then scaled by lightness. With
                // red tint 0.7, chroma 4 (saturation 0.5) and value 4 (lightness 0.5), red is (0.2
                // * 0.5 + 0.5) * 0.5 = 0.3.
                if (hue != "N" && chroma != 0) {
                    val saturation = f7.a_2.R(chroma / 8.0f, 0.0f, 1.0f)
                    // Approximate base tint of the Munsell hue family.
                    val tint = if (w6.w_2.P(hue, "GLEY", false)) {
                        M4.r_2(0.5f, 0.6f, 0.6f)
                    } else if (w6.p_2.S(hue, "R", false) && !w6.p_2.S(hue, "Y", false)) {
                        M4.r_2(0.7f, 0.3f, 0.2f)
                    } else if (w6.p_2.S(hue, "YR", false)) {
                        M4.r_2(0.7f, 0.5f, 0.2f)
                    } else if (hue == "10YR") {
                        M4.r_2(0.6f, 0.5f, 0.3f)
                    } else if (w6.p_2.S(hue, "Y", false) && !w6.p_2.S(hue, "G", false)) {
                        M4.r_2(0.6f, 0.6f, 0.3f)
                    } else if (w6.p_2.S(hue, "GY", false)) {
                        M4.r_2(0.4f, 0.6f, 0.3f)
                    } else if (w6.p_2.S(hue, "G", false) && !w6.p_2.S(hue, "B", false)) {
                        M4.r_2(0.3f, 0.6f, 0.4f)
                    } else if (w6.p_2.S(hue, "BG", false)) {
                        M4.r_2(0.3f, 0.5f, 0.6f)
                    } else if (w6.p_2.S(hue, "B", false)) {
                        M4.r_2(0.3f, 0.4f, 0.6f)
                    } else {
                        M4.r_2(0.5f, 0.5f, 0.5f)
                    }
                    // The tint's three components are read as red, green and blue in the order
                    // they were passed to M4.r_2.
                    val red = (tint.m as Number).toFloat()
                    val green = (tint.o as Number).toFloat()
                    val blue = (tint.p as Number).toFloat()
                    color = f0.L_2.e(
                        f7.a_2.R(((red - 0.5f) * saturation + 0.5f) * lightness, 0.0f, 1.0f),
                        f7.a_2.R(((green - 0.5f) * saturation + 0.5f) * lightness, 0.0f, 1.0f),
                        f7.a_2.R(((blue - 0.5f) * saturation + 0.5f) * lightness, 0.0f, 1.0f),
                        null, 24,
                    )
                } else {
                    // A neutral hue gives equal channels, so value 4 yields 0.5 on each.
                    color = f0.L_2.e(lightness, lightness, lightness, null, 24)
                }
                val sized = androidx.compose.foundation.layout.c_2.k(Y.n_2.a, 24f)
                val shape = A.e_2.a
                val filled = androidx.compose.foundation.a_2.a(o0.c_2.C(sized, shape), color, f0.L_2.a_3)
                val outlineColor = (comp.l(P0_2.a) as N0_2).A
                val brush = S_2(outlineColor)
                u.r_2.a(filled.then(BorderModifierNodeElement(1f, brush, shape)), comp, 0)
            }
            val scope: w0_2? = comp.u()
            if (scope != null) {
                // The restart object receives the caller's changed value, not dirty.
                scope.d = SoilColorSwatchRestart(hue, value, chroma, changed)
            }
        }
    }
}
