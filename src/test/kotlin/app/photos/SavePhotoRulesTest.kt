/*
 * Calls SavePhotoJob directly, with no screen, on a 4096 by 1024 JPEG whose EXIF holds a position,
 * an altitude of 12 with reference 1, and an image direction of 270. The job is invoked with the
 * test's coroutine scope inside runBlocking. The stored row is then read right after the call, and
 * its values and saved file are checked.
 */
package app.photos

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import androidx.test.core.app.ApplicationProvider
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.Photo
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What a saved photo keeps of its picture: a below-sea-level altitude, the bearing, and its longest side capped at 2048 px. */
@RunWith(RobolectricTestRunner::class)
class SavePhotoRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aLargePictureIsScaledAndItsAltitudeBelowTheSeaAndBearingAreKept() = runBlocking {
        val src = File(context.cacheDir, "big.jpg")
        src.outputStream().use { Bitmap.createBitmap(4096, 1024, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(src.path).apply {
            setLatLong(44.32, 2.95)
            setAttribute(ExifInterface.TAG_GPS_ALTITUDE, "12/1")
            // Reference "1" marks the altitude as below sea level, so the row is expected to store
            // -12.0 rather than 12.0.
            setAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF, "1")
            setAttribute(ExifInterface.TAG_GPS_IMG_DIRECTION, "270/1")
            saveAttributes()
        }
        val dao = DatabaseHolder(context, ByteArray(32) { it.toByte() }).database.photosDao()
        val dir = File(context.filesDir, "photos/sites")
        // The target is a site photo, so the row is later looked up by ENTITE_SITE and "s1".
        SavePhotoJob(context, Uri.fromFile(src), dao, dir, Photo.ENTITE_SITE, "s1")(this)

        val saved = dao.getByEntite(Photo.ENTITE_SITE, "s1").first().single()
        assertEquals(listOf(-12.0, 270.0), listOf(saved.altitude, saved.orientationDegres))
        val size = BitmapFactory.decodeFile(saved.cheminLocal).let { it.width to it.height }
        // The longest side, 4096, is capped at 2048, which halves both sides: 1024 becomes 512,
        // keeping the 4 to 1 ratio.
        assertEquals(2048 to 512, size)
        assertEquals(dir, File(saved.cheminLocal).parentFile)
    }
}
