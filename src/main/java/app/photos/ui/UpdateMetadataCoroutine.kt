/*
 * Saves the caption and notes for the given photo id, then signals completion.
 */
package app.photos.ui

import M.f0_2

import com.jalvedex.app.data.local.entity.Photo

// Blank values are stored as null.
suspend fun updateMetadataCoroutine(
    dao: com.jalvedex.app.data.local.db.dao.PhotosDao,
    photo: Photo,
    onDone: () -> Unit,
    captionState: f0_2<String>,
    notesState: f0_2<String>,
) {
    dao.updateMetadata(photo.id, captionState.value.ifBlank { null }, notesState.value.ifBlank { null })
    // Runs only after updateMetadata returns, and an exception skips it.
    onDone()
}
