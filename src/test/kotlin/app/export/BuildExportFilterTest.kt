/*
 * Checks how ComposeScreens.buildExportFilter turns the export screen's fields into an
 * ExportFilter. filter() fills every field and varies only the dates, year, protocols and
 * taxonomic groups; the assertions read back the dates, the selections and the fixed values.
 */
package app.export

import app.data.ComposeScreens
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The export screen's filter as buildExportFilter reads it from the screen's fields. */
@RunWith(RobolectricTestRunner::class)
class BuildExportFilterTest {
    /**
     * The cast checks only the class of the result, not its type argument.
     */
    @Suppress("UNCHECKED_CAST")
    private fun state(value: Any?) = M.d.P(value, M.X_2.s) as M.f0_2<Any?>

    private fun filter(start: String, end: String, year: String, protocoles: Set<String> = emptySet(), groupes: Set<String> = emptySet()) =
        ComposeScreens.buildExportFilter(
            "s1", state(start), state(end), state(year), state("p1"), state(protocoles), state("m1"), state(emptySet<String>()),
            state(groupes), state(true), state(false), state(ExportFormat.GEOJSON), state("DREAL"), state("Porter à connaissance"), state(""),
        )

    @Test
    fun aYearOverridesTheRangeAndUnreadableDatesAreDropped() {
        // The year 2025 wins over the 2024 range and spans 1 January to 31 December.
        val byYear = filter("2024-03-01", "2024-04-01", "2025")
        assertEquals(LocalDate.of(2025, 1, 1) to LocalDate.of(2025, 12, 31), byYear.dateDebut to byYear.dateFin)

        // 10/05/2026 isn't ISO, so only the start is dropped, and a blank year leaves the range in
        // force.
        val range = filter("10/05/2026", "2026-06-30", " ")
        assertNull(range.dateDebut)
        assertEquals(LocalDate.of(2026, 6, 30), range.dateFin)
    }

    @Test
    fun anEmptySelectionMeansNoRestriction() {
        val all = filter("", "", "")
        // Empty dates and empty sets become null rather than empty lists, meaning no restriction.
        assertEquals(listOf(null, null, null, null), listOf(all.dateDebut, all.dateFin, all.protocoleIds, all.groupesTaxo))
        // The single site s1 comes back wrapped in a one-element list.
        assertEquals(listOf("p1", listOf("s1"), "m1", ExportFormat.GEOJSON, "DREAL", "Porter à connaissance"),
            listOf(all.projetId, all.siteIds, all.mesureId, all.format, all.destinataire, all.motif))

        val some = filter("", "", "", setOf("proto-pop-amphibiens"), setOf("Amphibiens"))
        assertEquals(listOf("proto-pop-amphibiens") to listOf("Amphibiens"), some.protocoleIds to some.groupesTaxo)
    }
}
