/*
 * Provides the gallery's pieces: a sampled bitmap decoder also used by the gallery's full and info
 * views, the grid cell, the empty placeholder, the per-entity section counts and the rotation
 * chips. Cells, sections and chips only write into MutableState objects they are given (selection,
 * details, refresh, open, rotation). The screen that owns that state reacts to it.
 */
package app.photos.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.Photo
import java.io.File

/** A photo's file decoded at about [maxSide] px, or null when it is missing or unreadable. */
fun loadPhotoBitmap(path: String, maxSide: Int): Bitmap? {
    // A missing path or a directory gives null before any decoding.
    if (!File(path).isFile) return null
    // The first pass reads only the dimensions, without allocating pixels.
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, bounds)
    var sample = 1
    // Doubles the sample while both halved sides stay at least maxSide. For 4000×3000 and maxSide
    // 1024, sample 2 passes (2000×1500), then 4000/4 = 1000 stops it, so the image decodes at
    // about 2000×1500. If the bounds cannot be read, outWidth is -1, the loop does not run, and
    // the decode below returns null.
    while (bounds.outWidth / (sample * 2) >= maxSide && bounds.outHeight / (sample * 2) >= maxSide) sample *= 2
    return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
}

/** One grid cell: the thumbnail and its caption; a tap opens the photo, "Infos" its details. */
@Composable
fun PhotoGridItem(photo: Photo, onSelect: MutableState<Photo?>, onDetails: MutableState<Photo?>) {
    // Thumbnails use maxSide 256 and are decoded once per path for as long as the cell stays
    // composed.
    val bitmap = remember(photo.cheminLocal) { loadPhotoBitmap(photo.cheminLocal, 256) }
    // A tap on the card sets the selection, while the "Infos" button below sets details, which the
    // gallery shows as the info card.
    Card(Modifier.padding(4.dp).fillMaxWidth().clickable { onSelect.value = photo }) {
        Box(Modifier.fillMaxWidth().aspectRatio(1f).background(MaterialTheme.colorScheme.surfaceVariant)) {
            bitmap?.let {
                // Without a decodable file, the square stays an empty surfaceVariant box.
                Image(it.asImageBitmap(), contentDescription = photo.legende, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
        }
        // Falls back from the caption to the type label, then to "Sans légende" when the type has
        // no label.
        Text(
            photo.legende ?: (Photo.TYPES_CLICHES_LABELS[photo.typeCliche] ?: "Sans légende"),
            modifier = Modifier.padding(horizontal = 8.dp),
            style = MaterialTheme.typography.labelSmall,
            maxLines = 1,
        )
        TextButton(onClick = { onDetails.value = photo }) { Text("Infos") }
    }
}

/** Shown in place of the grid when no photo matches. */
@Composable
fun EmptyPhotoState() {
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("📷", style = MaterialTheme.typography.headlineMedium)
        Text("Aucune photo", style = MaterialTheme.typography.titleMedium)
        Text(
            "Les photos prises dans les fiches apparaissent ici.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * The photos counted by what they illustrate (entity type). The header toggles [onOpen];
 * "Actualiser" sets [onRefresh] for the screen to reload.
 */
@Composable
fun PhotoSectionsCard(onRefresh: MutableState<Boolean>, onOpen: MutableState<Boolean>, sections: Map<String, List<Photo>>) {
    Card(Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
        Row(
            Modifier.fillMaxWidth().clickable { onOpen.value = !onOpen.value }.padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The count is the number of entity types, not of photos.
            Text("Par rubrique (${sections.size})", style = MaterialTheme.typography.titleSmall)
            // Only raises the flag; the gallery's effect bumps its reload counter and lowers it
            // again.
            TextButton(onClick = { onRefresh.value = true }) { Text("Actualiser") }
        }
        if (onOpen.value) {
            Column(Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp)) {
                for ((section, photos) in sections) {
                    Text("$section : ${photos.size}", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/** Quarter turns applied to the shown photo. */
@Composable
fun RotationChips(rotation: MutableState<Float>) {
    // Angles are absolute, not added to the current one, and the chip equal to the current angle
    // shows as selected.
    for (angle in listOf(0f, 90f, 180f, 270f)) {
        FilterChip(
            selected = rotation.value == angle,
            onClick = { rotation.value = angle },
            label = { Text("${angle.toInt()}°") },
        )
    }
}
