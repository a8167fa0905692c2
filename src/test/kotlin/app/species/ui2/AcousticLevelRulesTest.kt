package app.species.ui2

import com.jalvedex.app.data.local.entity.ReferentielVigieChiro
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The Vigie-Chiro reading an acoustic session stores with each contact: the season of the night's month, and the activity level of a count
 * against the season's quantiles (each bound belongs to the lower level).
 */
class AcousticLevelRulesTest {
    @Test
    fun eachQuantileBoundBelongsToTheLowerLevelAndTheMonthsGiveTheirSeason() {
        assertEquals(listOf("faible", "moderee", "moderee", "forte", "forte", "tres_forte"),
            listOf(2, 3, 10, 11, 40, 41).map { ReferentielVigieChiro.niveauActivite(it, 2, 10, 40) })
        assertEquals(listOf("printemps", "printemps", "ete", "ete", "automne", "automne"),
            listOf(3, 5, 6, 8, 9, 11).map { ReferentielVigieChiro.saisonFromMonth(it) })
    }
}
