/*
 * Covers the project screens through MainActivity: creating a project, listing it, editing its
 * sheet and deleting it. Both tests pass the start screen with "Commencer" and use
 * AppDatabase.INSTANCE to seed or check rows. The first checks that an empty name is refused with
 * a toast and no row. It also checks that saving the sheet keeps columns the form does not show,
 * and that the sheet leads to a new site form. The second checks that deletion waits for
 * confirmation and marks the project deleted instead of removing its row.
 */
package app.project

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.test.assertIsNotEnabled
import app.survey.ui.waitForText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import java.time.LocalDateTime
import app.navigation.AppTestEnvironment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProjetsRouteTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    @Test
    fun aProjectIsCreatedListedAndItsSheetOpensTheSiteCreation() {
        compose.onNodeWithText("Commencer").performClick()
        compose.onNodeWithText("Nouveau projet").performClick()
        compose.waitForText("Nom du projet *")

        compose.onNodeWithText("Créer le projet").performScrollTo().performClick()
        compose.waitForIdle()
        // Idles the main looper so the toast for the missing name is shown before its text is
        // read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("Le nom du projet est obligatoire", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("Nom du projet *").assertExists()
        val db = AppDatabase.INSTANCE!!
        // A count of zero shows the refused form wrote nothing.
        assertEquals(0, runBlocking { db.projetsDao().countAll() })

        compose.onNodeWithText("Nom du projet *").performTextInput("Parc éolien")
        compose.onNodeWithText("Client").performTextInput("EDF")
        compose.onNodeWithText("Créer le projet").performScrollTo().performClick()
        // Waits for the new project's sheet, which lists no study areas yet.
        compose.waitForText("Aires d'étude (0)")
        val saved = runBlocking { db.projetsDao().getAll().first() }.single()
        assertEquals("Parc éolien" to "EDF", saved.nom to saved.clientNom)
        // A column the sheet doesn't show and the creation date, kept by its save.
        runBlocking { db.projetsDao().upsert(saved.copy(region = "Occitanie", createdAt = java.time.Instant.parse("2026-04-01T08:00:00Z"))) }

        // Backs out of the sheet to home before opening the list.
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Mes projets").performClick()
        compose.waitForText("Parc éolien")
        // The list line shows the client text and zero areas, since no site exists yet.
        compose.onNodeWithText("EDF · 0 aires").assertExists()
        compose.onNodeWithText("Fiche projet").performClick()
        // Waits until the client field shows its stored text before replacing it.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("EDF").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("EDF").performTextReplacement("RTE")
        compose.onNodeWithText("Nom du projet *").performTextReplacement("Parc éolien Sud")
        compose.onNodeWithText("Enregistrer").performScrollTo().performClick()
        // Polls the row, idling the main looper each round, until the edited client text is
        // stored.
        compose.waitUntil(10_000) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            runBlocking { db.projetsDao().getById(saved.id) }!!.clientNom == "RTE"
        }
        val edited = runBlocking { db.projetsDao().getById(saved.id) }!!
        // The region and the creation instant survive the sheet's save, so that save must not
        // reset columns it does not show.
        assertEquals("Occitanie" to "2026-04-01T08:00:00Z", edited.region to edited.createdAt.toString())
        // The sheet's title is the project's name as the form holds it.
        compose.onNode(hasText("Parc éolien Sud") and !hasSetTextAction()).assertExists()

        compose.onNodeWithText("Nouvelle aire").performScrollTo().performClick()
        compose.waitForText("Nouveau site")
        compose.onNodeWithText("Nom").performTextInput("Marais")
        // With only a name typed, the site's save stays disabled.
        compose.onNodeWithContentDescription("Enregistrer").assertIsNotEnabled()
    }

    @Test
    fun aProjectIsDeletedOnlyOnceConfirmedAndStaysStoredAsDeleted() {
        compose.onNodeWithText("Commencer").performClick()
        val db = AppDatabase.INSTANCE!!
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Parc éolien"))
            db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Marais"))
            db.sessionsDao().insert(Session(id = "se1", siteId = "s1", dateDebut = LocalDateTime.of(2026, 5, 2, 9, 0)))
        }
        compose.onNodeWithText("Mes projets").performClick()
        compose.waitForText("Fiche projet")
        // The matcher is built before the dialog opens and is resolved again each time it is used.
        val dialogDelete = compose.onNode(hasText("Supprimer") and hasAnyAncestor(isDialog()))

        compose.onNodeWithText("Supprimer").performScrollTo().performClick()
        // The confirmation names the project and counts its one site and one session.
        compose.waitForText("supprimer le projet « Parc éolien » qui contient 1 aire, 1 session ?")
        compose.onNodeWithText("Annuler").performClick()
        compose.waitForIdle()
        dialogDelete.assertDoesNotExist()
        // Cancelling leaves the row untouched, with deletedAt still null.
        assertEquals(null, runBlocking { db.projetsDao().getById("p1") }!!.deletedAt)

        compose.onNodeWithText("Supprimer").performScrollTo().performClick()
        // Confirms through the dialog's own "Supprimer", not the sheet's button.
        dialogDelete.performClick()
        compose.waitForText("Aucun projet")
        compose.onNodeWithText("Parc éolien").assertDoesNotExist()
        // The row is still found by id, now with deletedAt set: the project is kept as deleted
        // rather than removed.
        assertNotNull(runBlocking { db.projetsDao().getById("p1") }!!.deletedAt)
    }
}
