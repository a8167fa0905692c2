/*
 * Adds the photo screen's content to a lazy grid: a stats card and a sections card, each spanning
 * a full row, then an empty-state row when photos is empty, then one cell per photo. The state
 * objects are passed straight through to the child composables.
 */
package app.photos.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.Photo

fun LazyGridScope.PhotoGridContent(
    photos: List<Photo>,
    totalBytes: Long,
    photoCount: MutableState<Int>,
    syncCount: MutableState<Int>,
    onRefresh: MutableState<Boolean>,
    onOpen: MutableState<Boolean>,
    sections: Map<String, List<Photo>>,
    onSelect: MutableState<Photo?>,
    onDetails: MutableState<Photo?>
) {
    // Stats
    item(span = { GridItemSpan(maxLineSpan) }) {
        PhotoStatsCard(totalBytes = totalBytes, photoCountState = photoCount, syncCountState = syncCount)
    }
    item(span = { GridItemSpan(maxLineSpan) }) {
        PhotoSectionsCard(onRefresh, onOpen, sections)
    }

    // Empty state
    if (photos.isEmpty()) {
        // The header cards stay above this row. Photos that follow need unique ids, because the
        // ids serve as lazy-grid item keys.
        item(span = { GridItemSpan(maxLineSpan) }) { EmptyPhotoState() }
    }

    // Grid items
    items(photos, key = { it.id }) { photo ->
        PhotoGridItem(photo = photo, onSelect = onSelect, onDetails = onDetails)
    }
}
