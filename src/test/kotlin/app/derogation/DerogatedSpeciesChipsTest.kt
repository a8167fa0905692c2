/*
 * Drives a compensation measure's editor through the app on a 360 × 1600 dp screen. It seeds
 * measure m1 with two derogated species, one labelled and one not, opens the measure from the site
 * page, enters edit mode and closes the labelled species' chip. After saving, it polls the
 * database until one entry is left and checks that it is cd_nom 88.
 */
package app.derogation

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.survey.ui.startOnSite
import app.survey.ui.waitForText
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import com.jalvedex.app.data.local.entity.MesureEspeceDerogee
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class DerogatedSpeciesChipsTest {
    @get:Rule
    val compose = createEmptyComposeRule(MainThreadEffects())

    /** A derogated species without a label shows its cd_nom; a chip's close button takes only that entry out of the measure. */
    @Test
    fun aChipsCloseButtonTakesItOutOfTheMeasureAndAnUnlabelledOneShowsItsCdNom() {
        // startOnSite seeds the database before opening the site "Marais"; the scenario it returns
        // is closed by hand at the end.
        val scenario = compose.startOnSite("Marais") { db ->
            db.mesuresCompensatoiresDao().upsert(MesureCompensatoire(id = "m1", siteId = "site1", nomMesure = "Mare", code = "MC-01"))
            // d2 has no taxon label, so its chip has to fall back to showing "cd:88".
            db.mesureEspeceDerogeeDao().insertAll(listOf(
                MesureEspeceDerogee(id = "d1", mesureId = "m1", cdNom = 77, taxonLabel = "Triton crêté"),
                MesureEspeceDerogee(id = "d2", mesureId = "m1", cdNom = 88, taxonLabel = null),
            ))
        }
        val db = com.jalvedex.app.data.local.db.AppDatabase.INSTANCE!!
        compose.onNodeWithText("Mesures compensatoires").performScrollTo().performClick()
        compose.waitForText("MC-01 — Mare")
        compose.onNodeWithText("MC-01 — Mare").performClick()
        // The heading count of 2 confirms that both seeded entries were read before editing
        // starts.
        compose.waitForText("Espèces dérogées (2)")
        compose.onNodeWithContentDescription("Modifier").performClick()
        compose.waitForText("Espèces animales (2)")
        compose.onNodeWithText("cd:88").performScrollTo().assertExists()
        // Every chip has a close button described "Fermer"; requiring an ancestor with the text
        // "Triton crêté" picks the one belonging to d1.
        compose.onNode(hasContentDescription("Fermer") and hasAnyAncestor(hasText("Triton crêté"))).performScrollTo().performClick()
        // The count in the form drops to 1 on screen before anything is saved.
        compose.waitForText("Espèces animales (1)")
        compose.onNodeWithText("Enregistrer").performScrollTo().performClick()
        // The save runs on the main thread (SaveMesureCoroutine's toast), which the wait runs.
        compose.waitUntil(10_000) {
            // Idling the main looper on each poll lets the save's main-thread work run; without it
            // the count would not be seen to change.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            runBlocking { db.mesureEspeceDerogeeDao().countByMesure("m1") } == 1
        }
        // Only cd_nom 88 is left, so the close button took out just the chip's own entry.
        assertEquals(listOf(88), runBlocking { db.mesureEspeceDerogeeDao().getByMesureSync("m1") }.map { it.cdNom })
        // The scenario is not opened with use here, so it is closed explicitly.
        scenario.close()
    }
}
