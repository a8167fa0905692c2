package app.photos

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import app.db.DbUtil
import app.sync.PhotoUploadScheduler
import com.jalvedex.app.data.local.db.dao.PhotosDao
import com.jalvedex.app.data.local.entity.Photo
import java.io.File
import java.io.FileOutputStream
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

internal class SavePhotoJob(
    private val appContext: Context,
    private val sourceUri: Uri,
    private val photosDao: PhotosDao,
    private val outputDir: File,
    private val speciesId: String,
    private val speciesName: String,
) : suspend (CoroutineScope) -> Any? {

    // Copie la photo dans le stockage interne comme WebP + insère dans la DB
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Every failure below is caught and logged. Nothing is rethrown to the launching scope.
        try {
            // Prépare le dossier de sortie
            outputDir.mkdirs()
            val outputFile = File(outputDir, "photo_${System.currentTimeMillis()}.webp")

            // Lit les métadonnées EXIF de la photo originale (GPS + orientation)
            var gpsLat: Double? = null
            var gpsLng: Double? = null
            var gpsAlt: Double? = null
            var gpsBearing: Double? = null
            // Stays normal (no rotation) when the tag is missing or the EXIF read fails.
            var exifOrientation = ExifInterface.ORIENTATION_NORMAL

            // EXIF is read from its own stream, before decoding, because the orientation must be
            // known before the bitmap is rotated.
            try {
                // Ouvre un stream séparé pour lire l'EXIF
                appContext.contentResolver.openInputStream(sourceUri)?.use { exifStream ->
                    val exif = ExifInterface(exifStream)

                    // Coordonnées GPS (nullable — certaines photos n'en ont pas)
                    val latLng = exif.getLatLong()
                    // getLatLong returns null unless both coordinates are present; latitude and
                    // longitude are then left null together.
                    if (latLng != null) {
                        gpsLat = latLng[0]
                        gpsLng = latLng[1]
                    }

                    // Altitude GPS (hauteur au-dessus du niveau de la mer)
                    val alt: Double = exif.getAttributeDouble(
                        ExifInterface.TAG_GPS_ALTITUDE, Double.NaN
                    )
                    // NaN is the marker for a missing tag, so a real altitude of 0 m is still
                    // kept.
                    if (!alt.isNaN()) {
                        val altRef: Int = exif.getAttributeInt(
                            ExifInterface.TAG_GPS_ALTITUDE_REF, 0
                        )
                        // 1 = sous le niveau de la mer → mètres négatifs
                        gpsAlt = if (altRef == 1) -alt else alt
                    }

                    // Direction de visée (orientation du téléphone au moment du clic)
                    val bearing: Double = exif.getAttributeDouble(
                        ExifInterface.TAG_GPS_IMG_DIRECTION, Double.NaN
                    )
                    if (!bearing.isNaN()) gpsBearing = bearing

                    // Orientation capteur
                    exifOrientation = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
                    )

                    Log.i(
                        "PhotoGallery",
                        "EXIF: GPS=${gpsLat ?: "N/A"},${gpsLng ?: "N/A"} alt=${gpsAlt?.toInt() ?: "N/A"}m " +
                            "bearing=${gpsBearing?.toInt() ?: "N/A"}° orient=$exifOrientation"
                        )
                }
            } catch (exifEx: Exception) {
                // Pas bloquant — la photo sera sauvegardée sans GPS
            }

            (appContext.contentResolver.openInputStream(sourceUri) ?: return null).use { inputStream ->
                // Décode le bitmap depuis le stream
                val bitmap = BitmapFactory.decodeStream(inputStream)
                    ?: return Unit

                // Applique la rotation selon l'orientation capteur
                val oriented = DbUtil.applyExifOrientation(bitmap, exifOrientation)

                // Resize si trop grand (max 2048px côté le plus long)
                val maxSize = 2048
                // The longest side is capped at 2048 and the aspect ratio is kept. For example,
                // 4000x3000 gives a ratio of 0.512, which yields 2048x1536.
                val scaled = if (oriented.width > maxSize || oriented.height > maxSize) {
                    val ratio = maxSize.toFloat() / maxOf(oriented.width, oriented.height)
                    Bitmap.createScaledBitmap(
                        oriented,
                        (oriented.width * ratio).toInt(),
                        (oriented.height * ratio).toInt(),
                        true
                    )
                } else {
                    oriented
                }

                // Compresse en WebP qualité 80
                // WEBP_LOSSY requiert API 30 — sinon WEBP (déprécié)
                val format = if (android.os.Build.VERSION.SDK_INT >= 30)
                    Bitmap.CompressFormat.WEBP_LOSSY
                else @Suppress("DEPRECATION") Bitmap.CompressFormat.WEBP
                val outputStream = FileOutputStream(outputFile)
                // Quality is on a 0–100 scale. The use block closes the file before its length is
                // read below.
                outputStream.use { scaled.compress(format, 80, it) }

                val dims = "${scaled.width}x${scaled.height}"
                val sizeKb = outputFile.length() / 1024

                // Insère l'enregistrement Photo dans la DB avec les données GPS
                val photo = Photo(
                    id = UUID.randomUUID().toString(),
                    entiteType = speciesId,
                    entiteId = speciesName,
                    cheminLocal = outputFile.absolutePath,
                    datePrise = Instant.now(),
                    latitude = gpsLat,
                    longitude = gpsLng,
                    altitude = gpsAlt,
                    orientationDegres = gpsBearing,
                )

                // The row stores the absolute path of the WebP just written, with any GPS fields
                // that were read.
                photosDao.insert(photo)

                // Scheduled only after the insert returns; if the insert throws, the outer catch
                // skips scheduling.
                PhotoUploadScheduler.schedulePhotoUpload(appContext)
            }
        } catch (e: Exception) {
            return Log.e("PhotoGallery", "Erreur sauvegarde photo", e)
        }

        // Reached on success and when decoding yields no bitmap; a null input stream ends with
        // null instead.
        return Unit
    }
}
