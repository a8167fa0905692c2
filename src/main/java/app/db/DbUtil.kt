/*
 * Photo helpers for the forms: an add icon, straightening of bitmaps by EXIF orientation, and a
 * composable section that shows an entity's photos as thumbnails and adds new ones from the camera
 * or the gallery. Both sources end in save; the camera path checks the permission first, keeps its
 * cache file in capture until the result arrives, then deletes it.
 */
package app.db

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import app.photos.PhotoSaveLaunchCoroutine
import com.jalvedex.app.data.local.db.dao.PhotosDao
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DbUtil {

    /** The add icon ("Ajouter section" in the transect screens). */
    @JvmStatic
    fun H(): l0.d = l0.d(Icons.Filled.Add)

    /** The bitmap turned upright as the EXIF orientation tag says (rotations and mirrors). */
    @JvmStatic
    fun applyExifOrientation(bitmap: Bitmap, orientation: Int): Bitmap {
        val matrix = Matrix()
        // Each case uses post-operations, so TRANSPOSE and TRANSVERSE rotate before mirroring;
        // NORMAL, UNDEFINED or any other value returns the same bitmap, uncopied.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1f, 1f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.postScale(1f, -1f)
            ExifInterface.ORIENTATION_TRANSPOSE -> { matrix.postRotate(90f); matrix.postScale(-1f, 1f) }
            ExifInterface.ORIENTATION_TRANSVERSE -> { matrix.postRotate(270f); matrix.postScale(-1f, 1f) }
            else -> return bitmap
        }
        // The whole image goes through the matrix with filtering; for 90 or 270 degrees width and
        // height swap, so a 4000x3000 bitmap becomes 3000x4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * The photo section of a form: the photos of the entity ([filePath] is its type, e.g. "MESURE",
     * [genString] its id), "Prendre une photo" (camera permission, then the camera writes to a
     * FileProvider Uri of ${packageName}.fileprovider) and "Galerie". Each picture is saved by
     * PhotoSaveLaunchCoroutine (SavePhotoJob: upright WebP in [directory], without its EXIF, GPS kept in
     * the row); the camera's own file is removed once saved.
     */
    @Composable
    fun photoSection(filePath: String, genString: String, dao: PhotosDao, directory: File) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Remembered per filePath and genString so recomposition keeps one flow; the list stays
        // empty until the DAO emits.
        val photos by remember(filePath, genString) { dao.getByEntite(filePath, genString) }.collectAsState(emptyList(), Dispatchers.Main)
        // The camera's target file, set before launch and cleared by the result callback.
        val capture = remember { mutableStateOf<File?>(null) }

        // Launched in the composition's scope, so leaving the screen cancels it; then runs only
        // after PhotoSaveLaunchCoroutine returns.
        fun save(uri: Uri, then: () -> Unit = {}) {
            scope.launch {
                PhotoSaveLaunchCoroutine(context.applicationContext, uri, dao, directory, filePath, genString)
                then()
            }
        }

        // A null capture means no file was prepared, so the result is ignored.
        val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
            val file = capture.value ?: return@rememberLauncherForActivityResult
            capture.value = null
            // The cache file is deleted either way: after the save when a picture was taken, at
            // once otherwise.
            if (taken) save(Uri.fromFile(file)) { file.delete() } else file.delete()
        }
        fun takePicture() {
            // A millisecond timestamp names each capture, and mkdirs creates the camera folder on
            // first use.
            val file = File(context.cacheDir, "camera/photo_${System.currentTimeMillis()}.jpg")
            file.parentFile?.mkdirs()
            capture.value = file
            camera.launch(FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file))
        }
        // A refused permission starts nothing.
        val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) takePicture()
        }
        // A cancelled pick gives a null Uri and saves nothing.
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { save(it) } }

        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Photos (${photos.size})", style = MaterialTheme.typography.titleMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The camera starts here only when the permission is already granted; otherwise
                // the request callback starts it.
                OutlinedButton(onClick = {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        takePicture()
                    } else {
                        permission.launch(Manifest.permission.CAMERA)
                    }
                }) { Text("Prendre une photo") }
                OutlinedButton(onClick = { picker.launch("image/*") }) { Text("Galerie") }
            }
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Keyed by photo id so each thumbnail stays with its photo as the list changes.
                items(photos, key = { it.id }) { photo ->
                    val thumb = remember(photo.cheminLocal) {
                        // A missing file yields an empty array, which decodes to null, so that
                        // photo shows no thumbnail.
                        val bytes = File(photo.cheminLocal).takeIf { it.exists() }?.readBytes() ?: ByteArray(0)
                        // An inSampleSize of 8 decodes one eighth of each side, so a 4000x3000
                        // photo gives 500x375, plenty for 72 dp.
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = 8 })
                    }
                    if (thumb != null) {
                        // Crop fills the square by trimming the longer side; legende is the
                        // content description.
                        Image(thumb.asImageBitmap(), photo.legende, Modifier.size(72.dp), contentScale = ContentScale.Crop)
                    }
                }
            }
        }
    }
}
