/*
 * Drives MainActivity through a site's compensatory measures, writing fixtures straight into
 * AppDatabase.INSTANCE and then reading the database back to check what the screens saved. The
 * first test seeds a project, a site, a live measure and a deleted one, derogated species, a
 * follow-up session with one observation, and one plant reference; it then checks the detail
 * screen and edits the live measure. The second test creates a measure from the empty list, draws
 * its point geometry twice through the map editor, and deletes it. Both tests start by pressing
 * "Commencer" and reach the measures through "Aires d'étude" and the site.
 */
package app.ui.mesure

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.survey.ui.waitForText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.assertIsSelected
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import com.jalvedex.app.data.local.entity.MesureEspeceDerogee
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import app.navigation.AppTestEnvironment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.map.moveMapTo
import app.map.useOfflineTiles
import org.locationtech.jts.geom.Point
import org.locationtech.jts.io.WKTReader
import org.osmdroid.util.GeoPoint
import org.robolectric.annotation.Config
import java.time.Instant
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // the detail's cards and lists all on screen at once
class MesuresRouteTest {
    /**
     * The compose rule carries no rule annotation of its own: it runs inside the chain, so
     * AppTestEnvironment is set up before the activity launches and finished after it closes.
     */
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    @Test
    fun aMeasureListsItsDerogatedSpeciesAndTheTargetNotYetObservedInItsSession() {
        compose.onNodeWithText("Commencer").performClick()
        // INSTANCE is read with !!, so the test fails here if home was passed without the database
        // being opened.
        val db = AppDatabase.INSTANCE!!
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
            db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Marais"))
            // The fixed createdAt lets the edit be checked later to keep it unchanged.
            db.mesuresCompensatoiresDao().upsert(MesureCompensatoire(id = "m1", siteId = "s1", nomMesure = "Mare de compensation", code = "MC-01",
                typeProcedure = "DEP", surfaceHa = 1.5, createdAt = Instant.parse("2026-04-01T08:00:00Z")))
            // m2 has deletedAt set and must not appear in the list, which the substring check
            // below confirms.
            db.mesuresCompensatoiresDao().upsert(MesureCompensatoire(id = "m2", siteId = "s1", nomMesure = "Haie retirée", deletedAt = Instant.now()))
            // Both species belong to m1; only cdNom 88 is observed in se1 (o1), so only Triton
            // crêté is a target not yet observed.
            db.mesureEspeceDerogeeDao().insertAll(listOf(
                MesureEspeceDerogee(id = "d1", mesureId = "m1", cdNom = 77, taxonLabel = "Triton crêté"),
                MesureEspeceDerogee(id = "d2", mesureId = "m1", cdNom = 88, taxonLabel = "Rainette verte"),
            ))
            // mesureId ties the session to m1, which makes it the measure's single follow-up
            // session ("Sessions de suivi (1)").
            db.sessionsDao().insert(Session(id = "se1", siteId = "s1", mesureId = "m1", dateDebut = LocalDateTime.of(2026, 5, 2, 9, 0)))
            db.observationsDao().insert(Observation(id = "o1", sessionId = "se1", cdNom = 88, taxonLabel = "Rainette verte"))
            // Gives the derogated-species search of the edit form a plant that the query
            // "luronium" finds.
            db.especeRefDao().insertAll(listOf(EspeceRef(81000, 81000, "ES", "Luronium natans", "Flûteau nageant", "Flûteau nageant",
                "luronium natans fluteau nageant", "Angiospermes", "Plantes", "Alismataceae", "P")))
        }

        compose.onNodeWithText("Aires d'étude").performClick()
        compose.waitForText("Marais")
        compose.onNodeWithText("Marais").performClick()
        compose.waitForText("session(s)")
        compose.onNodeWithText("Mesures compensatoires").performClick()
        compose.waitForText("Mare de compensation")
        compose.onNodeWithText("Haie retirée", substring = true).assertDoesNotExist()
        // The list labels each measure as its code, a dash, then its name.
        compose.onNodeWithText("MC-01 — Mare de compensation").performClick()

        // The header card names the measure's aire and status; the details card leaves out empty rows but always dates the act.
        compose.waitForText("Aire : Marais")
        compose.onNodeWithText("En cours").assertExists()
        compose.onNodeWithText("DEP — Dérogation espèces protégées").assertExists()
        compose.onNodeWithText("1.5 ha").assertExists()
        compose.onNodeWithText("Non définie").assertExists()
        compose.onNodeWithText("Étude d'impact", substring = true).assertDoesNotExist()
        compose.waitForText("Espèces dérogées (2)")
        compose.waitForText("• Rainette verte") // the count and the list are two loads: the list may come a frame later
        compose.waitForText("Espèces cibles non observées")
        // Triton crêté is shown twice, once among the derogated species and once among the
        // unobserved targets; Rainette verte, observed in se1, is shown once.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("• Triton crêté").fetchSemanticsNodes().size == 2 }
        compose.onNodeWithText("• Rainette verte").assertExists()
        compose.onNodeWithText("Sessions de suivi (1)").assertExists()
        compose.onNodeWithText("Terminer le suivi").performScrollTo().assertExists()

        // Edit: a measure with neither name nor code is refused, then a new name is saved.
        compose.onNodeWithContentDescription("Modifier").performClick()
        compose.waitForText("Modifier la mesure")
        compose.waitForIdle()
        // Waits until exactly one node carries the name, so the clearance acts on the filled field
        // and does not fail on several matches.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Mare de compensation").fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("Mare de compensation").performTextClearance()
        compose.onNodeWithText("MC-01").performTextClearance()
        compose.onNodeWithText("Enregistrer").performScrollTo().performClick()
        compose.waitForIdle()
        // The toast is posted to the main looper; idling the looper shows it before ShadowToast
        // reads the latest one.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("Nom ou code requis", ShadowToast.getTextOfLatestToast())
        // Once cleared, the name field is found by its label rather than by its value.
        compose.onNodeWithText("Nom de la mesure *").performTextInput("Mare agrandie")
        // The derogated species section lists the loaded ones by type, the animal type chosen at first; a plant is picked and added.
        compose.waitForText("Espèces animales (2)")
        compose.onNodeWithText("🐾 Animale").assertIsSelected()
        compose.onNodeWithText("🌿 Végétale").performScrollTo().performClick()
        compose.onNodeWithText("Ajouter une espèce dérogée").performScrollTo().performTextInput("luronium")
        compose.waitForText("Flûteau nageant")
        compose.onNodeWithText("Flûteau nageant").performScrollTo().performClick()
        compose.waitForText("Espèces végétales (1)")
        compose.onNodeWithText("Opérateur de suivi").performScrollTo().performTextInput("CEN Normandie")
        compose.onNodeWithText("Terminé").performScrollTo().performClick()
        compose.onNodeWithText("Enregistrer").performScrollTo().performClick()
        // The form's title disappears only once the save has finished and the form has closed.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Modifier la mesure").fetchSemanticsNodes().isEmpty() }
        compose.waitForText("Mare agrandie")
        val saved = runBlocking { db.mesuresCompensatoiresDao().getById("m1") }!!
        // A cleared code is stored as null, not as an empty string.
        assertEquals("Mare agrandie" to null, saved.nomMesure to saved.code)
        assertEquals("CEN Normandie" to MesureCompensatoire.STATUT_TERMINE, saved.operateurSuivi to saved.statut)
        assertEquals(Instant.parse("2026-04-01T08:00:00Z"), saved.createdAt)
        // The total is 3: the two seeded species plus the plant added in the form.
        assertEquals(3, runBlocking { db.mesureEspeceDerogeeDao().countByMesure("m1") })
        val added = runBlocking { db.mesureEspeceDerogeeDao().getByMesureSync("m1") }.single { it.cdNom == 81000 }
        assertEquals("Flûteau nageant" to MesureEspeceDerogee.TYPE_VEGETALE, added.taxonLabel to added.typeEspece)
    }

    /** From home: a measure is added from the aire's list, then its geometry drawn from there (GeometryUpdater). */
    @Test
    fun aNewMeasureAsksItsGeometryTypeThenEditsTheSavedGeometry() {
        // The map screens this test opens use offline tiles, which are set before any map is
        // shown.
        compose.activity.useOfflineTiles()
        compose.onNodeWithText("Commencer").performClick()
        val db = AppDatabase.INSTANCE!!
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
            db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Marais"))
        }
        // Reads the site's only measure and returns its geometry as WKT text; single() fails if
        // there are none or several.
        fun saved() = runBlocking { db.mesuresCompensatoiresDao().getBySite("s1").first() }.single().geometrie
        compose.onNodeWithText("Aires d'étude").performClick()
        compose.waitForText("Marais")
        compose.onNodeWithText("Marais").performClick()
        compose.waitForText("session(s)")
        compose.onNodeWithText("Mesures compensatoires").performClick()
        compose.waitForText("Aucune mesure compensatoire pour cette aire")
        compose.onNodeWithContentDescription("Ajouter une mesure").performClick()
        compose.waitForText("Nouvelle mesure compensatoire")
        compose.onNodeWithText("Nom de la mesure *").performTextInput("Mare de compensation")
        // Only the name is filled in: the first test shows that a name or a code is enough to
        // save.
        compose.onNodeWithText("Enregistrer").performScrollTo().performClick()
        // Saved, the form goes back to the list, which shows the new measure.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Nouvelle mesure compensatoire").fetchSemanticsNodes().isEmpty() }
        compose.waitForText("Mare de compensation")
        compose.onNodeWithContentDescription("Éditer géométrie").performClick()
        compose.waitForText("Type de géométrie")
        compose.onNodeWithText("Point").performClick()
        // A new point starts empty, at the default position.
        compose.waitForText("Aucun point", 10_000)
        // The vertex is placed at the map's centre, so without any map move it lands on the
        // default position.
        compose.onNodeWithContentDescription("Ajouter sommet").performClick()
        compose.onNodeWithText("Valider").performClick()
        compose.waitForText("Mare de compensation", 10_000)
        // The new measure was stored with a blank geometry; the list, back, writes the drawn one (GeometryUpdater).
        compose.waitUntil(10_000) { !saved().isNullOrBlank() }
        val first = WKTReader().read(saved()) as Point
        // In WKT a point's x is the longitude and its y the latitude; rounding to thousandths
        // absorbs the projection's small error, e.g. 5.49999 × 1000 rounds to 5500, giving 5.5.
        assertEquals(2.95 to 44.32, Math.round(first.x * 1000) / 1000.0 to Math.round(first.y * 1000) / 1000.0)

        // The saved point opens the editor straight away, on that point; a new one replaces it.
        compose.onNodeWithContentDescription("Éditer géométrie").performClick()
        compose.waitForText("Valider", 10_000)
        // Because a point is already saved, the type prompt is skipped and the editor shows that
        // point.
        compose.onNodeWithText("Type de géométrie").assertDoesNotExist()
        compose.onNodeWithText("Aucun point").assertDoesNotExist()
        compose.runOnIdle { moveMapTo(compose.activity, GeoPoint(45.5, 5.5)) }
        compose.onNodeWithContentDescription("Ajouter sommet").performClick()
        compose.onNodeWithText("Valider").performClick()
        compose.waitForText("Mare de compensation", 10_000)
        // Waiting for x above 5 tells the new point apart from the first one, whose x is 2.95.
        compose.waitUntil(10_000) { (WKTReader().read(saved()) as Point).x > 5 }
        val second = WKTReader().read(saved()) as Point
        assertEquals(5.5 to 45.5, Math.round(second.x * 1000) / 1000.0 to Math.round(second.y * 1000) / 1000.0)

        // Its edit form deletes it (DeleteMesureCoroutine, after "Supprimer cette mesure ?"): the list no longer shows it.
        val id = runBlocking { db.mesuresCompensatoiresDao().getBySite("s1").first() }.single().id
        compose.onNodeWithText("Mare de compensation").performClick()
        compose.waitForText("Aire : Marais")
        compose.onNodeWithContentDescription("Modifier").performClick()
        compose.waitForText("Modifier la mesure")
        compose.onNodeWithContentDescription("Supprimer").performClick()
        compose.waitForText("Supprimer cette mesure ?")
        // The matcher picks the Supprimer button inside the confirmation dialog and not the form's
        // delete icon.
        compose.onNode(hasText("Supprimer") and hasAnyAncestor(isDialog())).performClick()
        compose.waitForText("Aucune mesure compensatoire pour cette aire")
        // Deletion only sets deletedAt: the row stays readable by id, and the list hides it as it
        // hides m2.
        assertEquals(true, runBlocking { db.mesuresCompensatoiresDao().getById(id) }!!.deletedAt != null)
    }
}
