package app.survey.ui

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Session
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

/**
 * Through MainActivity, from home to the session's wetland sondages: a sondage with three horizons (one with a trait
 * contrast and a Munsell hue picked in the horizon card) gets its GEPPA class
 * from HydromorphyClassifier, its botanical criterion from the hygrophilous species' cover, and is saved as a wetland.
 */
@RunWith(RobolectricTestRunner::class)
class SondageZhJobTest {
    @get:Rule
    val compose = createEmptyComposeRule(MainThreadEffects())

    private fun addHorizon() {
        compose.onNodeWithText("+ Horizon").performScrollTo().performClick()
        compose.waitForIdle()
    }

    /** The switches of the open horizon come after "Végétation spontanée": oxidation, reduction, histic. */
    private fun toggle(index: Int) {
        compose.onAllNodes(isToggleable())[index].performScrollTo().performClick()
        compose.waitForIdle()
    }

    @Test
    fun sondageWithThreeHorizonsIsClassifiedAndSavedAsWetland() {
        compose.startOnSite("Marais") { db ->
            db.sessionsDao().insert(Session(id = "s1", siteId = "site1", protocoleId = "proto-zh", dateDebut = LocalDateTime.now()))
        }.use {
            val db = AppDatabase.INSTANCE!!
            compose.openSession("Sondage zone humide")
            compose.waitForText("0 (0 / 0)")
            compose.onNode(hasClickAction() and !hasContentDescription("Filtrer")).performClick()
            compose.waitForText("Nouveau sondage")

            compose.onNodeWithText("Position (lat, lon)").performScrollTo().performTextInput("45.5, 2.25")
            addHorizon()                       // 0–20 cm, no trait
            addHorizon()                       // 20–40 cm, oxidation, distinct, colour 5YR
            toggle(1)
            compose.onNodeWithText("distinct").performScrollTo().performClick()
            compose.onNodeWithText("Couleur").performScrollTo().performClick()
            compose.waitForText("5YR")
            compose.onNodeWithText("5YR").performClick()
            addHorizon()                       // 40–60 cm, reduction in nodules, colour GLEY1 (its reduced-matrix warning)
            toggle(2)
            compose.onNodeWithText("nodules").performScrollTo().performClick()
            compose.onNodeWithText("Couleur").performScrollTo().performClick()
            compose.waitForText("GLEY1")
            compose.onNodeWithText("GLEY1").performScrollTo().performClick()
            compose.waitForText("⚠ Matrice réduite probable (chroma 3 ≤ 2) — vérifier traits de réduction")
            // Oxidation from 20 cm with reduction deeper than 25 cm: class Vc, a wetland soil.
            compose.waitForText("Classe GEPPA Vc")
            compose.onNodeWithText("Critère pédologique : POSITIVE").assertExists()
            // The botanical criterion: hygrophilous species cover 30 of 70 %, under half, so it is negative.
            compose.onNode(isToggleable() and isOff() and hasAnySibling(hasText("4 — Critère botanique"))).performScrollTo().performClick()
            fun species(name: String, cover: String, hygrophile: Boolean) {
                compose.onNodeWithText("Nom de l'espèce").performScrollTo().performTextInput(name)
                compose.onNodeWithText("Recouvrement (%)").performScrollTo().performTextInput(cover)
                if (!hygrophile) compose.onNodeWithText("Hygrophile").performScrollTo().performClick()
                compose.onNodeWithText("Ajouter").performScrollTo().performClick()
                compose.waitForText(name)
            }
            species("Phragmites australis", "30", hygrophile = true)
            species("Dactylis glomerata", "40", hygrophile = false)
            compose.waitForText("NEGATIVE")

            compose.onNodeWithText("Enregistrer le sondage").performScrollTo().performClick()
            compose.waitForText("1 (1 / 0)")
            compose.onNodeWithText("Sondage n°1").assertExists()
            val sondage = runBlocking { db.zoneHumideDao().getBySession("s1").first().single() }
            assertEquals(true, sondage.estZoneHumide)
            assertEquals("POSITIVE", sondage.conclusionSol)
            assertEquals("NEGATIVE", sondage.conclusionVegetation)
            assertEquals(setOf("Phragmites australis:30:true", "Dactylis glomerata:40:false"),
                runBlocking { db.zoneHumideDao().getEspecesZhList(sondage.id) }.map { "${it.nomEspece}:${it.recouvrementPct}:${it.estHygrophile}" }.toSet())
            assertEquals("Vc", sondage.remarques)
            assertEquals(45.5 to 2.25, sondage.latitude to sondage.longitude)
            val horizons = runBlocking { db.zoneHumideDao().getHorizonsBySondageSync(sondage.id) }
            assertEquals(listOf("0-20:false:false", "20-40:true:false", "40-60:false:true"),
                horizons.sortedBy { it.profondeurDebutCm }.map { "${it.profondeurDebutCm}-${it.profondeurFinCm}:${it.oxydation}:${it.reduction}" })
            assertEquals("Oxy contraste: distinct" to "5YR 4/3", horizons.single { it.oxydation }.let { it.remarques to it.couleur })
            assertEquals("Red localisation: nodules", horizons.single { it.reduction }.remarques)

            // Reopened and saved again, a histic horizon's remarks (histic type, then free text) come back as they were.
            db.openHelper.writableDatabase.execSQL("UPDATE horizons_pedologiques SET traits_redoxiques = 1, remarques = 'Histique: T | tourbe' WHERE profondeur_debut_cm = 0")
            compose.onNodeWithText("Sondage n°1").performClick()
            compose.waitForText("Classe GEPPA")
            compose.waitForText("Phragmites australis") // read after the horizons; saved before, the sondage lost its species
            compose.onNodeWithText("Enregistrer le sondage").performScrollTo().performClick()
            compose.waitForText("1 (1 / 0)")
            assertEquals("Histique: T | tourbe", runBlocking { db.zoneHumideDao().getHorizonsBySondageSync(sondage.id) }.single { it.profondeurDebutCm == 0 }.remarques)

            // A second new sondage of the session takes the next number.
            compose.onNode(hasClickAction() and !hasContentDescription("Filtrer") and !hasText("Sondage n°1")).performClick()
            compose.waitForText("Nouveau sondage")
            addHorizon()
            compose.onNodeWithText("Enregistrer le sondage").performScrollTo().performClick()
            compose.waitForText("Sondage n°2")
        }
    }
}
