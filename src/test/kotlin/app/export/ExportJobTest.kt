/*
 * Drives a whole export through MainActivity: after the start screen it seeds a project, a site, a
 * finished session and two observations, sets the organism in preferences, opens the site's export
 * screen, checks the SINP warnings, then exports the year 2026 as field CSV. The CREATE_DOCUMENT
 * request is answered with a Uri whose output stream the shadow content resolver routes to a byte
 * buffer. That way the written CSV, the on-screen summary, the history entry and the export log
 * row can all be checked.
 */
package app.export

import app.survey.ui.MainThreadEffects
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.navigation.AppTestEnvironment
import app.survey.ui.openSite
import app.survey.ui.openSiteLink
import app.survey.ui.waitForText
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExportJobTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * AppTestEnvironment is the outer rule, so it is in place before the activity launches and is
     * torn down after it closes.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    /** From the site's page, export a year of its observations as CSV into the document picked; the history lists it. */
    @Test
    fun aSiteIsExportedAsCsvIntoThePickedDocumentAndListedInTheHistory() {
        compose.onNodeWithText("Commencer").performClick()
        // INSTANCE is read only after the start screen is passed; the !! fails the test if no
        // database is open by then.
        val db = AppDatabase.INSTANCE!!
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Projet Test"))
            db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Mare du Bois", geometrie = "POINT(2.95 44.32)"))
            val start = LocalDateTime.of(2026, 5, 10, 8, 30)
            // A finished session, since sessions in progress are left out of exports by default.
            db.sessionsDao().insert(Session(id = "se1", siteId = "s1", dateDebut = start, observateur = "Dupont J.",
                statut = Session.STATUT_TERMINE))
            db.observationsDao().insert(Observation(id = "o1", sessionId = "se1", cdNom = 999001, taxonLabel = "Bufo bufo", effectif = 3))
            db.observationsDao().insert(Observation(id = "o2", sessionId = "se1", cdNom = 999002, taxonLabel = "Rana temporaria", effectif = 12))
        }
        // The organism is set in the settings only (the project has none): the export writes it, so the check says nothing.
        compose.activity.getSharedPreferences("jalvedex_prefs", 0).edit().putString("organisme", "Asso Causses").commit()
        compose.openSite("Mare du Bois")
        compose.openSiteLink("\ud83d\udce4 Exporter les données")
        compose.waitForText("2 observations · 1 sessions")
        compose.onNodeWithText("SINP (standard occurrences de taxons)").performScrollTo().performClick()
        // Choosing SINP shows its checks, and the site has no INSEE code.
        compose.waitForText("Sites sans code INSEE commune (1)")
        compose.onNodeWithText("Organisme gestionnaire non renseigné (Projet ou Paramètres) (1)").assertDoesNotExist()
        // The year 2026 covers the session of 10 May 2026.
        compose.onNodeWithText("Année").performScrollTo().performTextInput("2026")
        compose.onNodeWithText("CSV terrain").performScrollTo().performClick()
        compose.onNodeWithText("Exporter").performScrollTo().performClick()

        // The document the user picks: the CreateDocument request is answered with a Uri whose stream the test reads.
        val uri = Uri.parse("content://com.android.providers.downloads.documents/document/7")
        val out = ByteArrayOutputStream()
        compose.activityRule.scenario.onActivity { activity ->
            shadowOf(activity.contentResolver).registerOutputStream(uri, out)
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
            // The suggested title joins the project name with underscores, the format and today's
            // date.
            assertEquals("JalveDex_Projet_Test_CSV_${LocalDate.now()}.csv", request.intent.getStringExtra(Intent.EXTRA_TITLE))
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
        compose.waitForText("Export CSV : 2 observations, 1 sessions, 2 espèces")

        // The export starts with a byte-order mark and ends with a newline; stripping both leaves
        // a header and two rows.
        val lines = out.toString("UTF-8").removePrefix("\uFEFF").trimEnd('\n').split("\n")
        assertEquals(3, lines.size)
        // Rows are split on semicolons with the observation id first; their order isn't fixed, so
        // ids are compared as a set.
        assertEquals(setOf("o1", "o2"), lines.drop(1).map { it.split(";")[0] }.toSet())
        assertEquals("Mare du Bois", lines[1].split(";")[1])

        compose.onNodeWithText("Historique des exports").performScrollTo().performClick()
        compose.waitForText("2 obs. · 1 sessions · 2 espèces")
        // The log keeps the year's last instant as its end bound; the history shows the day.
        compose.onNodeWithText("du 2026-01-01 au 2026-12-31").assertExists()
        val log = runBlocking { db.exportLogDao().getLastBySite("s1")!! }
        // The log records the CSV format, a site scope and the site's project.
        assertEquals(listOf("CSV", "SITE", "p1"), listOf(log.format, log.scope, log.projetId))
    }
}
