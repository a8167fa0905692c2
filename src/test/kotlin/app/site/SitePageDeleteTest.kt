/*
 * Deletes an aire from its own page, first cancelling the confirmation and then accepting it. The
 * test checks the dialog, the screen it returns to and the database row each time. The deletion is
 * soft: the row remains, and only its deletedAt changes from null to a value.
 */
package app.site

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.survey.ui.startOnSite
import app.survey.ui.waitForText
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.runBlocking
import com.jalvedex.app.data.local.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The site page's delete asks first, then marks the aire deleted and goes back to the aires. */
@RunWith(RobolectricTestRunner::class)
class SitePageDeleteTest {
    @get:Rule
    val compose = createEmptyComposeRule(MainThreadEffects())

    @Test
    fun anAireIsDeletedFromItsPageOnlyOnceConfirmed() {
        // A second aire, "Bois Sud", is seeded so the aires list reached after deletion has a
        // visible item to wait for. use closes the scenario when the block ends.
        compose.startOnSite("Marais du Nord") { db -> db.sitesDao().upsert(Site(id = "s2", projetId = "p1", nom = "Bois Sud")) }.use {
            // The site opened by startOnSite is read below by the id "site1".
            val db = AppDatabase.INSTANCE!!
            compose.onNodeWithContentDescription("Supprimer").performClick()
            compose.waitForText("Supprimer l'aire ?")
            compose.onNodeWithText("Annuler").performClick()
            compose.onNodeWithText("Supprimer l'aire ?").assertDoesNotExist()
            // After cancelling, the row still exists and has no deletedAt.
            assertEquals(null, runBlocking { db.sitesDao().getById("site1") }!!.deletedAt)

            compose.onNodeWithContentDescription("Supprimer").performClick()
            // This "Supprimer" is the dialog's text button, distinct from the page's icon, which
            // is found by content description.
            compose.onNodeWithText("Supprimer").performClick()
            compose.waitForText("Bois Sud")
            compose.onNodeWithText("Marais du Nord").assertDoesNotExist()
            // The row is still found by id, now with deletedAt set.
            assertNotNull(runBlocking { db.sitesDao().getById("site1") }!!.deletedAt)
        }
    }
}
