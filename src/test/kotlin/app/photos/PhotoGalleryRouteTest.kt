/*
 * Exercises the photo gallery screen through MainActivity on a fixed screen size set by the Config
 * qualifiers. AppTestEnvironment is the outer rule, so it is in place before the compose rule
 * starts the activity and stays until after the activity ends. seedAndOpenGallery passes the start
 * screen and writes two real JPEG files. It then adds the project, site, session, observation and
 * photo rows that point at them, opens the gallery and returns the database. The test edits one
 * photo through the screen and checks its row. It then deletes the other photo and checks both its
 * row and its file on disk.
 */
package app.photos

import app.survey.ui.MainThreadEffects
import app.survey.ui.waitForText
import android.graphics.Bitmap
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.survey.ui.openSite
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.Photo
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertNull
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.navigation.AppTestEnvironment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.time.LocalDateTime

/** The photo gallery through MainActivity, from home to the site's "Galerie": of a site's two photos one is captioned, rotated and typed, the other deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PhotoGalleryRouteTest {
    /**
     * Not a rule by itself: it runs only inside the RuleChain below, which fixes its order
     * relative to the environment rule.
     */
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    /**
     * Writes a decodable 8 by 8 JPEG under the activity's files folder. mkdirs creates the folder
     * on first use, and a second call with the same name overwrites the file.
     */
    private fun photoFile(name: String): File {
        val dir = File(compose.activity.filesDir, "photos/observations").apply { mkdirs() }
        return File(dir, name).apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        }
    }

    private fun seedAndOpenGallery(firstCaption: String? = null, secondCaption: String? = null): AppDatabase {
        // The !! on INSTANCE just below fails the test if the database is not open once the start
        // screen is passed.
        compose.onNodeWithText("Commencer").performClick()
        val db = AppDatabase.INSTANCE!!
        val first = photoFile("ph1.jpg")
        val second = photoFile("ph2.jpg")
        // Rows are written parent first: project, site, session, observation, then both photos
        // attached to observation o1. A null caption stores no legend.
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
            db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Marais"))
            db.sessionsDao().insert(Session(id = "se1", siteId = "s1", dateDebut = LocalDateTime.of(2026, 5, 4, 7, 30)))
            db.observationsDao().insert(Observation(id = "o1", sessionId = "se1", cdNom = 4117))
            db.photosDao().insert(Photo(id = "ph1", entiteType = Photo.ENTITE_OBSERVATION, entiteId = "o1", cheminLocal = first.path, typeCliche = "detail", legende = firstCaption))
            db.photosDao().insert(Photo(id = "ph2", entiteType = Photo.ENTITE_OBSERVATION, entiteId = "o1", cheminLocal = second.path, typeCliche = "contexte", legende = secondCaption))
        }
        // The site is opened only after seeding, so "Marais" is already in its list.
        compose.openSite("Marais")
        // The site's own photo section has a "Galerie" button too: the link is the card with its icon.
        compose.onNode(hasText("Galerie") and hasText("🖼️")).performScrollTo().performClick()
        compose.waitForText("Galerie photos")
        return db
    }

    /**
     * Takes the flow's first emission of all photos and picks one by id. A null result means the
     * row is gone, which the delete check relies on.
     */
    private fun photo(db: com.jalvedex.app.data.local.db.AppDatabase, id: String) =
        runBlocking { db.photosDao().getAll().first().find { it.id == id } }

    @Test
    fun aCaptionIsSavedARotationChosenAndADeleteConfirmedRemovesRowAndFile() {
        val db = seedAndOpenGallery("Héron", "Roselière")
        val secondFile = File(compose.activity.filesDir, "photos/observations/ph2.jpg")

        compose.waitForText("Héron")
        compose.onNodeWithText("Héron").performClick()
        compose.waitForText("Légende")
        // The caption field is found by its set-text action, since the text it holds is about to
        // change.
        compose.onNode(hasSetTextAction()).performTextReplacement("Héron cendré")
        compose.onNodeWithText("90°").performClick()
        // The selection is checked before saving, so a missed tap on the rotation shows up here
        // rather than as a wrong saved value.
        compose.onNodeWithText("90°").assertIsSelected()
        compose.onNodeWithText("Enregistrer").performClick()
        compose.waitForText("Héron cendré")
        // Polls the stored row, since the screen can show the new caption before the write lands.
        compose.waitUntil(10_000) { photo(db, "ph1")?.legende == "Héron cendré" }
        // The save closes the photo once its update has returned, a step the main thread runs after the row is written.
        compose.waitForText("Roselière")
        // A cell's "Infos" opens the note and type card (app.photos.PhotoCard): the type chosen there is stored.
        compose.onNode(hasText("Infos") and hasAnyAncestor(hasText("Héron cendré"))).performClick()
        compose.onNodeWithText("identification").performClick()
        compose.onNodeWithText("Enregistrer").performClick()
        compose.waitUntil(10_000) { photo(db, "ph1")?.typeCliche == "identification" }
        compose.waitForText("Roselière")

        compose.onNodeWithText("Roselière").performClick()
        compose.waitForText("Supprimer")
        compose.onNodeWithText("Supprimer").performClick()
        compose.waitForText("Supprimer cette photo ?")
        // Two nodes read "Supprimer"; matching the one inside the dialog picks the confirm button,
        // not the one that opened the dialog.
        compose.onNode(hasText("Supprimer") and hasAnyAncestor(isDialog())).performClick()
        // A single "Infos" left means the grid has reloaded with one cell.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Infos").fetchSemanticsNodes().size == 1 }
        assertNull(photo(db, "ph2"))
        // The file goes in the delete's step after the row's, which the main thread may run after the grid's reload.
        compose.waitUntil(10_000) { !secondFile.exists() }
    }
}
