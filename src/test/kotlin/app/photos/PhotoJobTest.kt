/*
 * Runs a quick observation with two photo attachments end to end through MainActivity. Camera and
 * gallery launches are recorded by Robolectric instead of run. The environment rule's setup block
 * grants the location and camera permissions and gives the GPS provider a known last location
 * before the activity starts. This lets the "GPS" button fill in the coordinates the test waits
 * for. For each photo the test reads the intent the screen started, writes a JPEG where that
 * intent points and answers with RESULT_OK; the form's photo count confirms each one. After
 * saving, it checks the stored rows, then the gallery's own count.
 */
package app.photos

import app.survey.ui.MainThreadEffects
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.navigation.AppTestEnvironment
import app.survey.ui.openQuickObservation
import app.survey.ui.waitForText
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Photo
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Through MainActivity, from home: a site's quick observation ("Obs. rapide") gets a photo taken (the camera's
 * result answered with the picture it would write) and one picked from the gallery; once saved, the site's
 * "Galerie" shows both, counted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PhotoJobTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // This latitude and longitude are what the form is expected to show as "44.32, 2.95" after
        // the "GPS" tap.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 44.32; longitude = 2.95; accuracy = 4f })
    }).around(compose)

    /**
     * Writes a 16 by 12 JPEG, creating the parent folder first, since the camera's cache folder
     * may not exist yet.
     */
    private fun picture(file: File) {
        file.parentFile!!.mkdirs()
        file.outputStream().use { Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    @Test
    fun twoPhotosOfAQuickObservationShowInTheSitesGalleryWithTheirCount() {
        compose.openQuickObservation()
        val db = AppDatabase.INSTANCE!!
        compose.onNodeWithText("GPS").performClick()
        compose.waitForText("44.32, 2.95")
        compose.onNodeWithText("Rechercher une espèce").performTextInput("Merle")
        compose.waitForText("Merle noir")
        compose.onNodeWithText("Merle noir").performClick()

        val activity = compose.activity
        compose.onNodeWithText("Prendre une photo").performScrollTo().performClick()
        compose.waitForIdle()
        // The screen's camera launch is only recorded; reading it gives the intent the test
        // answers.
        val capture = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // The file name is the output URI's last segment, and the file goes under cacheDir/camera,
        // where the camera would have written it.
        picture(File(activity.cacheDir, "camera/" + output.lastPathSegment))
        // The returned Intent is empty: for a capture the picture is in the output file, not in
        // the result data.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Photos (1)").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Galerie").performScrollTo().performClick()
        compose.waitForIdle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        val picked = File(activity.cacheDir, "picked.jpg").also { picture(it) }
        // A gallery pick returns the chosen image as the result's data; here a file URI stands for
        // it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Photos (2)").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Enregistrer").performScrollTo().performClick()
        // The main looper is idled inside the wait, so the toast posted after the save is shown
        // before its text is read.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == "Observation enregistrée" }
        // single() fails if saving produced anything other than exactly one out-of-protocol
        // session for today on site1.
        val session = runBlocking { db.sessionsDao().getHorsProtocoleToday("site1", LocalDate.now().toString()) }.single()
        val observation = runBlocking { db.observationsDao().getBySessionSync(session.id) }.single()
        // Both photos must be attached to the one saved observation.
        assertEquals(2, runBlocking { db.photosDao().getByEntite(Photo.ENTITE_OBSERVATION, observation.id).first() }.size)

        // Goes back from the form to the site screen, run on the UI thread.
        compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForText("Plan d'échantillonnage")
        // The site's own photo section has a "Galerie" button too: the link is the card with its icon.
        compose.onNode(hasText("Galerie") and hasText("🖼️")).performScrollTo().performClick()
        compose.waitForText("Galerie photos")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Infos").fetchSemanticsNodes().size == 2 }
        // The stats: 2 photos, both awaiting sync.
        compose.onAllNodes(hasText("2") and hasAnySibling(hasText("photos"))).assertCountEquals(2)
    }
}
