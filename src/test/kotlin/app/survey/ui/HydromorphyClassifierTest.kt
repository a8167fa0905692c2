/*
 * Checks the GEPPA class HydromorphyClassifier gives for hand-built horizon lists. It also checks
 * the wetland conclusion GeoUtils.classifyWetland draws from a soil verdict and a flora verdict.
 * Most cases of classes() change one trait or depth of an otherwise plain 0–120 cm profile, so
 * each asserted class follows from that change.
 */
package app.survey.ui

import androidx.compose.runtime.structuralEqualityPolicy
import app.draft.GeoUtils
import app.draft.ResultatGeppa
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The GEPPA class HydromorphyClassifier gives a profile, one case per deciding branch, and the final conclusion. */
@RunWith(RobolectricTestRunner::class)
class HydromorphyClassifierTest {
    /**
     * Counter giving each horizon a distinct id within a test.
     */
    private var n = 0

    private fun h(from: Int, to: Int, oxy: Boolean = false, red: Boolean = false, histique: Boolean = false,
                  oxyAbondance: String? = null, typeHistique: String? = null) =
        HorizonEditState(id = "h${n++}", profondeurMinCm = from, profondeurMaxCm = to, traitsOxydation = oxy,
            traitsReduction = red, histique = histique, oxydationAbondance = oxyAbondance, typeHistique = typeHistique)

    /**
     * The classifier is given the horizons and a state to write to and is invoked, then its
     * ResultatGeppa is read back from that state.
     */
    private fun classify(vararg horizons: HorizonEditState): ResultatGeppa {
        val state = M.StateImpl(null, structuralEqualityPolicy())
        HydromorphyClassifier(W.u_2<HorizonEditState>().apply { addAll(horizons) }, state, null).invoke(null, null)
        return state.getValue() as ResultatGeppa
    }

    @Test
    fun classes() {
        // No horizons at all gives the undetermined class "?".
        assertEquals("?", classify().classe)
        assertEquals("I", classify(h(0, 30), h(30, 60), h(60, 120)).classe)
        assertEquals("II", classify(h(0, 40), h(40, 90), h(90, 120, oxy = true)).classe)
        assertEquals("IIIa", classify(h(0, 50), h(50, 80, oxy = true), h(80, 120)).classe)
        // Only the oxidation abundance differs from the IIIa case: ">20%" turns it into IIIb.
        assertEquals("IIIb", classify(h(0, 50), h(50, 80, oxy = true, oxyAbondance = ">20%"), h(80, 120)).classe)
        assertEquals("IVd", classify(h(0, 30), h(30, 60, red = true), h(60, 120)).classe)
        assertEquals("Va", classify(h(0, 20, oxy = true, red = true), h(20, 60), h(60, 120)).classe)
        assertEquals("VId", classify(h(0, 20, red = true), h(20, 60, red = true), h(60, 120, red = true)).classe)
        // Same profile as VId, but with oxidation in the top horizon, which gives VIc.
        assertEquals("VIc", classify(h(0, 20, oxy = true, red = true), h(20, 60, red = true), h(60, 120, red = true)).classe)
        assertEquals("H", classify(h(0, 45, histique = true), h(45, 80), h(80, 120)).classe)
        // A fibric histic horizon needs only 30 cm.
        assertEquals("H", classify(h(0, 32, histique = true, typeHistique = "FIBRIQUE"), h(32, 80), h(80, 120)).classe)
    }

    @Test
    fun conclusions() {
        assertEquals("ZH/SOL_ET_FLORE", GeoUtils.classifyWetland("POSITIVE", "POSITIVE").let { "${it.conclusion}/${it.critereDeterminant}" })
        // A soil verdict with no flora verdict decides by soil alone.
        assertEquals("ZH/SOL", GeoUtils.classifyWetland(pedoVerdict("IVd"), null).let { "${it.conclusion}/${it.critereDeterminant}" })
        // Here the asserted criterion is FLORE, so the positive flora, not the IIIa soil, carries
        // the wetland verdict.
        assertEquals("ZH/FLORE", GeoUtils.classifyWetland(pedoVerdict("IIIa"), "POSITIVE").let { "${it.conclusion}/${it.critereDeterminant}" })
        assertEquals("NON_ZH/SOL", GeoUtils.classifyWetland(pedoVerdict("I"), null).let { "${it.conclusion}/${it.critereDeterminant}" })
        assertEquals("NON_ZH/SOL_ET_FLORE", GeoUtils.classifyWetland("NEGATIVE", "NEGATIVE").let { "${it.conclusion}/${it.critereDeterminant}" })
        // An undetermined soil class with no flora verdict leaves the site doubtful.
        assertEquals("DOUTEUSE/INDETERMINE", GeoUtils.classifyWetland(pedoVerdict("?"), null).let { "${it.conclusion}/${it.critereDeterminant}" })
    }
}
