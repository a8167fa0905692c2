/*
 * Tests the photo section composable on its own in a bare ComponentActivity, which
 * registerComponentActivity makes available before launch. Each test builds a photos DAO from a
 * new DatabaseHolder, sets the section as the whole content and taps "Prendre une photo". The
 * first test refuses the camera permission and checks that only the permission request was
 * started. The second grants the permission and answers the capture with a picture carrying
 * rotation and location EXIF. It then checks the stored row and the file written. GraphicsMode
 * NATIVE makes bitmaps really encoded and decoded, which the pixel size checks depend on.
 */
package app.photos

import app.survey.ui.MainThreadEffects
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.exifinterface.media.ExifInterface
import app.data.DatabaseHolder
import app.db.DbUtil
import com.jalvedex.app.data.local.entity.Photo
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import app.navigation.AppTestEnvironment
import app.navigation.registerComponentActivity
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The photo attach rules: a form's photo section (DbUtil.photoSection), shown alone in an activity (PhotoJobTest
 * takes the way from home). The camera is a device: the test writes the picture it
 * would take, with its EXIF, where the capture intent asks, and answers the intent.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoSectionTest {
    private val compose = createAndroidComposeRule<ComponentActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment(::registerComponentActivity)).around(compose)

    /** Without the camera permission the section asks for it; refused, no capture starts. */
    @Test
    fun theCameraIsNotOpenedWhenItsPermissionIsRefused() {
        val activity = compose.activity
        val dao = DatabaseHolder(activity, ByteArray(32) { it.toByte() }).database.photosDao()
        compose.setContent { DbUtil.photoSection("OBSERVATION", "o2", dao, File(activity.filesDir, "photos/observations")) }

        compose.onNodeWithText("Prendre une photo").performClick()
        compose.waitForIdle()
        // The section asks for the permission itself, and the shadow records the request so the
        // test can answer it.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        compose.runOnIdle {
            // Answers the request with a refusal, on the UI thread once idle.
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        }
        compose.waitForIdle()
        // Drains every recorded start; the permission request must be the only one, so a capture
        // intent here fails the test.
        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent.action }.toList()
        assertEquals(listOf("android.content.pm.action.REQUEST_PERMISSIONS"), started)
        // The count stays at zero after the refusal.
        compose.onNodeWithText("Photos (0)").assertExists()
    }

    /**
     * Writes a JPEG of the given size, then tags its EXIF with a 90° rotation and a GPS position,
     * as a camera would.
     */
    private fun picture(file: File, width: Int, height: Int) {
        file.parentFile!!.mkdirs()
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(file.path).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            setLatLong(44.32, 2.95)
            saveAttributes()
        }
    }

    @Test
    fun aPhotoTakenIsSavedUprightWithoutExifAndListed() {
        val activity = compose.activity
        // Granted up front, so the tap goes straight to the capture instead of a permission
        // request.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val dao = DatabaseHolder(activity, ByteArray(32) { it.toByte() }).database.photosDao()
        val dir = File(activity.filesDir, "photos/observations")
        compose.setContent { DbUtil.photoSection("OBSERVATION", "o1", dao, dir) }

        compose.onNodeWithText("Prendre une photo").performClick()
        compose.waitForIdle()
        val capture = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // The output URI must come from the app's file provider so the camera app can be given
        // write access to it.
        assertEquals("com.jalvedex.app.fileprovider", output.authority)
        val taken = File(activity.cacheDir, "camera/" + output.lastPathSegment)
        // 40 wide by 20 high and tagged to rotate 90°, so an upright save measures 20 by 40.
        picture(taken, 40, 20)
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Photos (1)").fetchSemanticsNodes().isNotEmpty() }

        val saved = runBlocking { dao.getByEntite(Photo.ENTITE_OBSERVATION, "o1").first() }.single()
        // The stored row keeps the latitude read from EXIF, even though the saved file carries
        // none.
        assertEquals(44.32, saved.latitude!!, 1e-4)
        val webp = File(saved.cheminLocal)
        // The saved file must sit in the folder passed to the section.
        assertEquals(dir, webp.parentFile)
        val size = webp.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.let { it.width to it.height }
        // Width and height are swapped relative to the picture written: the rotation was applied
        // to the pixels.
        assertEquals(20 to 40, size)
        assertNull(ExifInterface(webp.path).latLong)
        compose.waitUntil(10_000) { !taken.exists() }     // the camera's file is removed once the save has returned
    }
}
