/*
 * Builds one of two pieces of Compose content, chosen by kind. The public invoke casts its untyped
 * arguments and passes them to one of two private overloads. Both overloads read the shared
 * MutableState fields (species, latitude, longitude and draw mode) while composing, so their
 * current values decide the text and cards shown. The useOdonates flag chooses the labels and
 * which of the two animated sections receives a true flag.
 */
@file:Suppress("INVISIBLE_REFERENCE") // FillElement, the type of c_2.a, is private to foundation-layout
package app.observation.ui

import J.C4_2
import J.H2_2
import J.U1_2
import J.i5_2
import J.j5_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.MutableState
import components.AutochthonyCardContent
import forms.DualStateContent
import reference.AppText
import app.draft.AutochthonyInfo
import java.util.Locale

class InsectDetailsContent(
    val useOdonates: Boolean,
    val speciesState: MutableState<String?>,
    val latitudeState: MutableState<Double?>,
    val longitudeState: MutableState<Double?>,
    val drawModeState: MutableState<String>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * When kind is 0, only p2 is used, cast to the composer. Any other kind also casts p3 to
     * Number and passes its Int value. A p2 of another type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit = when (kind) {
        0 -> invoke(p2 as M.m_2)
        else -> invoke(p2 as M.m_2, (p3 as Number).toInt())
    }

    // Details column shown inside the AnimatedVisibility block.
    private fun invoke(composer: M.m_2) {
        val modifier = Y.n_2.a
        val measurePolicy = u.w_2.a(u.j_2(8), Y.b_2.z, composer, 6)
        val composerImpl = composer as M.q_2
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val materializedModifier = Y.a_2.d(composer, modifier)
        val constructor = w0.j_2.b
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.i0()
        }
        M.d.Y(composer, w0.j_2.f, measurePolicy)
        M.d.Y(composer, w0.j_2.e, localMap)
        val setCompositeKeyHash = w0.j_2.g
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            com.google.android.gms.internal.measurement.D0_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        M.d.Y(composer, w0.j_2.d, materializedModifier)
        val columnScope = u.y_2.a
        H2_2.h(null, 0f, 0L, composer, 0, 7)
        // The useOdonates flag only decides the heading text here; the species, latitude and
        // longitude state is read further down.
        val label = if (useOdonates) {
            "🪰 Odonates — Détails"
        } else {
            "🦋 Insectes — Détails"
        }
        val typography = j5_2.a
        C4_2.b(label, null, 0L, 0L, null, K0.k_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composerImpl.l(typography) as i5_2).i, composer, 196608, 0, 65502)
        C4_2.b("Stade biologique", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composerImpl.l(typography) as i5_2).l, composer, 6, 0, 65534)
        u.K_2.a(null, u.j_2(6), u.j_2(4), 0, 0, null,
            U.b_2.c(-2020183951, SurveyFormContent(15, speciesState), composer), composer, 1573296, 57)
        // Every V(...) call in this method is matched by a later q(false): this one by the call
        // after the species block, and each of the three colour branches by its own call. Any new
        // branch must keep that pairing.
        composerImpl.V(-1945481424)
        val insectName = speciesState.value
        // A null or blank species skips both cards. A species with no entry in
        // autochthonyBySpecies also shows nothing.
        if (insectName != null && insectName.isNotBlank()) {
            val info = AppText.autochthonyBySpecies[insectName] as AutochthonyInfo?
            if (info != null) {
                val level = info.level
                val containerColor: Long
                // The level is compared by exact string. "certaine" takes colour c and "probable"
                // takes colour h. Any other value, including a different case or spelling, falls
                // back to colour r.
                if (level == "certaine") {
                    composerImpl.V(-1945470047)
                    containerColor = (composerImpl.l(J.P0_2.a) as J.N0_2).c
                    composerImpl.q(false)
                } else if (level == "probable") {
                    composerImpl.V(-1945466813)
                    containerColor = (composerImpl.l(J.P0_2.a) as J.N0_2).h
                    composerImpl.q(false)
                } else {
                    composerImpl.V(-1945463713)
                    containerColor = (composerImpl.l(J.P0_2.a) as J.N0_2).r
                    composerImpl.q(false)
                }
                val alertBackground = H2_2.n(containerColor, composer, 0)
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                H2_2.c(fillMaxWidth, null, alertBackground, null, null,
                    U.b_2.c(562578228, AutochthonyCardContent(12, info), composer), composer, 196614, 26)
                // The flagged-species card is nested inside the info check, so a flagged species
                // without autochthony info shows no card at all.
                if (insectName in AppText.flaggedSpecies) {
                    val alertBackground2 = H2_2.n((composerImpl.l(J.P0_2.a) as J.N0_2).l, composer, 0)
                    H2_2.c(fillMaxWidth, null, alertBackground2, null, null,
                        U.b_2.c(1733271631, SurveyFormContent(16, speciesState), composer), composer, 196614, 26)
                }
            }
        }
        composerImpl.q(false)
        // The two animated sections get opposite flags: useOdonates for the coordinates section
        // and its negation for the draw-mode section.
        androidx.compose.animation.a_2.b(columnScope, useOdonates, null, null, null, null,
            U.b_2.c(-414296668, DualStateContent(latitudeState, longitudeState, 18), composer), composer, 1572870, 30)
        androidx.compose.animation.a_2.b(columnScope, !useOdonates, null, null, null, null,
            U.b_2.c(-1348166245, SurveyFormContent(20, drawModeState), composer), composer, 1572870, 30)
        composerImpl.q(true)
    }

    // Icon and label of the location button.
    private fun invoke(composer: M.m_2, changed: Int) {
        val modifier = Y.n_2.a
        // When the masked bits equal 16 and C() returns true, P() runs and the method returns
        // before drawing the icon or the hint.
        if (changed and 0x11 == 16) {
            val composerImpl = composer as M.q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }
        U1_2.a(d5.a_2.x(), null, androidx.compose.foundation.layout.c_2.k(modifier, 18), 0L, composer, 432, 8)
        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, 6))
        // For odonates, a non-null species gives the "Polygone tracé" hint. Otherwise both
        // coordinates are formatted with five decimals under Locale.US, so a dot is always the
        // separator; for example, 45.123456 becomes "45.12346". A null coordinate prints as
        // "null".
        val hint = if (useOdonates) {
            if (speciesState.value != null) {
                "Polygone tracé — Modifier"
            } else {
                val locale = Locale.US
                val latitude = String.format(locale, "%.5f", latitudeState.value)
                val longitude = String.format(locale, "%.5f", longitudeState.value)
                "📍 $latitude, $longitude — Modifier"
            }
        } else {
            // Only the exact value "POINT" gives the pointing hint. Every other draw mode shows
            // the polygon text.
            if (drawModeState.value == "POINT") "Pointer sur la carte" else "Tracer le polygone"
        }
        C4_2.b(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
            131070)
    }
}
