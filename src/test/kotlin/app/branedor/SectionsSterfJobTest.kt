package app.branedor

import app.survey.ui.MainThreadEffects
import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import app.survey.ui.openSession
import app.survey.ui.openSiteLink
import app.survey.ui.startOnSite
import app.survey.ui.waitForText
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.SectionBranedor
import com.jalvedex.app.data.local.entity.Session
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/**
 * Through MainActivity, from home to the site's sections and its STERF session: three transect sections made by the quick creation, then a STERF pass walked
 * over them.
 */
@RunWith(RobolectricTestRunner::class)
class SectionsSterfJobTest {
    @get:Rule
    val compose = createEmptyComposeRule(MainThreadEffects())

    @Test
    fun createsThreeSectionsAndWalksASterfPass() {
        compose.startOnSite("Prairie") { db ->
            db.sessionsDao().insert(Session(id = "s1", siteId = "site1", protocoleId = "proto-sterf", dateDebut = LocalDate.now().atTime(18, 30),
                meteoTemperatureAir = 15.0, meteoNebulositeOctas = 6, meteoVentBeaufort = 2))
        }.use { scenario ->
            val db = AppDatabase.INSTANCE!!
            compose.openSiteLink("Sections (0)")
            compose.waitForText("Aucune section pour site1")
            compose.onNodeWithText("Nombre de sections").performTextReplacement("3")
            compose.onNodeWithText("Créer 3 sections").performClick()
            compose.waitForText("3 sections · 150m")
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("💡 3 sections sans habitat décrit"))
            compose.onNodeWithText("⚠️ Minimum 5 sections recommandées (3)").assertExists()
            compose.onNodeWithText("💡 3 sections sans habitat décrit").assertExists()
            val sections = runBlocking { db.sectionsBranedorDao().getBySite("site1").first() }
            assertEquals(listOf(1 to 50, 2 to 50, 3 to 50), sections.map { it.numero to it.longueurM })

            // The pass finds the site through its session, whose weather and hour are checked first: 6 octas is 75 % cloud.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForText("Inventaires")
            compose.openSession("STERF — rhopalocères")
            compose.waitForText("Entre 13 et 17 °C, nébulosité supérieure à 50 %")
            compose.onNodeWithText("Passage hors de la plage 10 h – 17 h").assertExists()
            compose.onNodeWithText("Conditions défavorables").assertExists()
            compose.onNodeWithText("Continuer quand même").performClick()
            compose.waitForText("Section 1 / 3")
            compose.onNodeWithText("Suivant").performClick()
            compose.onNodeWithText("Suivant").performClick()
            compose.waitForText("Section 3 / 3")
            compose.onNodeWithText("Terminer").performClick()
            compose.waitForText("Inventaires — Prairie")
        }
    }

    private suspend fun seedSterf(db: AppDatabase) =
        db.sessionsDao().insert(Session(id = "s1", siteId = "site1", protocoleId = "proto-sterf", dateDebut = LocalDate.now().atTime(11, 0)))


    /** New sections are numbered after the highest existing one; more than 20 at once are refused. */
    @Test
    fun quickCreationNumbersAfterTheHighestSectionAndTakesAtMostTwenty() {
        compose.startOnSite("Prairie") { db ->
            db.sectionsBranedorDao().upsertAll(listOf(1, 2, 5).map { SectionBranedor(id = "sec$it", siteId = "site1", numero = it) })
        }.use {
            val db = AppDatabase.INSTANCE!!
            compose.openSiteLink("Sections (3)")
            compose.waitForText("3 sections · 150m")
            compose.onNodeWithText("Nombre de sections").performTextReplacement("2")
            compose.onNodeWithText("Créer 2 sections").performClick()
            compose.waitForText("5 sections · 250m")
            assertEquals(listOf(1, 2, 5, 6, 7), runBlocking { db.sectionsBranedorDao().getBySite("site1").first() }.map { it.numero }.sorted())

            compose.onNodeWithText("Nombre de sections").performTextReplacement("25")
            compose.onNode(hasText("Créer 25 sections") and !isEnabled()).assertExists()
        }
    }

    /**
     * Species counted on a section, inside and outside the cube, are saved when the pass moves on:
     * one observation per positive count, with the section's number in its metadata.
     */
    @Test
    fun countsSpeciesOnASectionAndSavesThemOnMovingOn() {
        compose.startOnSite("Prairie") { db ->
            seedSterf(db)
            db.sectionsBranedorDao().upsertAll(listOf(1, 2).map { SectionBranedor(id = "sec$it", siteId = "site1", numero = it) })
            db.especeRefDao().insertAll(listOf(EspeceRef(53700, 53700, "ES", "Pieris rapae", "Piéride de la rave", "Piéride de la rave",
                "pieris rapae pieride de la rave", "Insectes", EspeceRef.GROUPE_RHOPALOCERES, "Pieridae", "P")))
        }.use {
            val db = AppDatabase.INSTANCE!!
            compose.openSession("STERF — rhopalocères")
            compose.waitForText("Continuer")
            compose.onNodeWithText("Continuer").performClick()
            compose.waitForText("Aucun papillon comptabilisé — parcourez la section")
            compose.onNodeWithText("Ajouter une espèce").performClick()
            compose.onNode(hasSetTextAction()).performTextInput("pieris")
            compose.waitForText("Pieris rapae")
            // The picker lists each species by its scientific name.
            compose.onNodeWithText("Pieris rapae").performClick()
            compose.waitForText("📦 Dans cube (5m)")
            // Row 0 counts inside the cube, row 1 outside; a count at zero stays there.
            val plus = compose.onAllNodesWithText("+")
            val minus = compose.onAllNodesWithText("-")
            plus[0].performClick()
            plus[0].performClick()
            plus[1].performClick()
            minus[1].performClick()
            minus[1].performClick()
            plus[1].performClick()
            compose.onNodeWithText("Suivant").performClick()
            compose.waitForText("Section 2 / 2")
            compose.waitForText("Aucun papillon comptabilisé — parcourez la section")
            val saved = runBlocking { db.observationsDao().getBySessionSync("s1") }.sortedBy { it.effectif }
            assertEquals(listOf(1 to false, 2 to true), saved.map { it.effectif to it.dansCubeSterf })
            assertEquals(listOf("""{"distance_sterf":"hors_cube","section_numero":"1"}""", """{"distance_sterf":"dans_cube","section_numero":"1"}"""),
                saved.map { it.donneesComplementaires })

            // The last section is saved by "Terminer", which then leaves the pass.
            compose.onNodeWithText("Ajouter une espèce").performClick()
            compose.onNode(hasSetTextAction()).performTextReplacement("rave")
            compose.waitForText("Pieris rapae")
            compose.onNodeWithText("Pieris rapae", substring = true).performClick()
            compose.waitForText("📦 Dans cube (5m)")
            compose.onAllNodesWithText("+")[1].performClick()
            compose.onNodeWithText("Terminer").performClick()
            compose.waitForText("Inventaires — Prairie")
            val last = runBlocking { db.observationsDao().getBySessionSync("s1") }.filter { it.sectionBranedorId == "sec2" }
            assertEquals(listOf("""{"distance_sterf":"hors_cube","section_numero":"2"}"""), last.map { it.donneesComplementaires })
            assertEquals(listOf(53700), saved.map { it.cdNom }.distinct())
        }
    }

    /** The conditions dialog can't be passed by, all conditions met too: "Retour" leaves the pass before it starts. */
    @Test
    fun leavingFromTheConditionsDialogEndsThePass() {
        compose.startOnSite("Prairie") { db ->
            db.sessionsDao().insert(Session(id = "s1", siteId = "site1", protocoleId = "proto-sterf", dateDebut = LocalDate.now().atTime(11, 0),
                meteoTemperatureAir = 20.0, meteoNebulositeOctas = 2, meteoVentBeaufort = 1))
        }.use {
            compose.openSession("STERF — rhopalocères")
            compose.waitForText("Conditions favorables")
            // With no section the pass is at its last one; it only starts from the dialog.
            compose.onNode(hasText("Terminer") and !isEnabled()).assertExists()
            compose.onNodeWithText("Retour").performClick()
            compose.waitForText("Inventaires — Prairie")
        }
    }

    /**
     * With a GPS fix, the section shown once the pass has started gets its start point and the section left its end
     * point (SaveObservations places a section's observations at its start).
     */
    @Test
    fun recordsEachSectionsStartAndEndPointsOnThePass() {
        compose.startOnSite("Prairie") { db ->
            seedSterf(db)
            db.sectionsBranedorDao().upsertAll(listOf(1, 2).map { SectionBranedor(id = "sec$it", siteId = "site1", numero = it, syncStatus = "SYNCED") })
        }.use { scenario ->
            val db = AppDatabase.INSTANCE!!
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            scenario.onActivity { activity ->
                val manager = activity.getSystemService(LocationManager::class.java)
                shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
                shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = 48.5; longitude = 2.25; time = System.currentTimeMillis()
                    elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                })
            }
            // The fix is handed over on the main looper, which the waits run.
            val section = { id: String -> compose.waitForIdle(); runBlocking { db.sectionsBranedorDao().getBySite("site1").first() }.single { it.id == id } }
            compose.openSession("STERF — rhopalocères")
            compose.waitForText("Continuer")
            compose.onNodeWithText("Continuer").performClick()
            compose.waitUntil(10_000) { section("sec1").latitudeDebut != null }
            assertEquals(listOf(2.25, null), section("sec1").let { listOf(it.longitudeDebut, it.latitudeFin) })
            // Room hands the written start point to the screen's sections flow from its own thread; a user's tap
            // comes after the screen holds it, so the test lets it arrive before moving on.
            Thread.sleep(300)
            compose.waitForIdle()

            compose.onNodeWithText("Suivant").performClick()
            compose.waitForText("Section 2 / 2")
            compose.waitUntil(10_000) { section("sec2").latitudeDebut != null }
            // The end point is added to the start point, which stays.
            assertEquals(listOf(48.5, 48.5, 2.25), section("sec1").let { listOf(it.latitudeDebut, it.latitudeFin, it.longitudeFin) })
            // Sections synced before the pass: the points recorded on it go with the next sync.
            assertEquals(listOf("MODIFIED", "MODIFIED"), listOf("sec1", "sec2").map { section(it).syncStatus })
            assertEquals(null, section("sec2").latitudeFin)
        }
    }
}
