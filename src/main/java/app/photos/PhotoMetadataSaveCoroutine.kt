/*
 * Saves a photo's description and comment from their states, storing blank text such as "  " as
 * null, then calls onDone after the update returns.
 */
package app.photos

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.PhotosDao
import com.jalvedex.app.data.local.entity.Photo

suspend fun PhotoMetadataSaveCoroutine(photosDao: PhotosDao, photo: Photo, onDone: () -> Unit, descriptionState: MutableState<String>, commentState: MutableState<String>) {
    photosDao.updateMetadata(photo.id, descriptionState.value.takeIf { !it.isBlank() }, commentState.value.takeIf { !it.isBlank() })
    onDone()
}
