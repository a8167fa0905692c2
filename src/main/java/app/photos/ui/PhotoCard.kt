/*
 * Renders one photo as an editable card with the image, previous/next controls, a size and EXIF
 * line, a caption field, rotation choices and delete/locate/save actions. Caption, rotation and
 * onDelete are MutableState owned by the caller, and this composable only writes to them, so the
 * caller must observe them, for example reacting when onDelete becomes true. Navigation goes
 * through onNavigate with a target index, and the card never changes index itself. Saving is the
 * only database write and runs in the supplied scope through photosDao.
 */
package app.photos.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.db.dao.PhotosDao
import com.jalvedex.app.data.local.entity.Photo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PhotoCard(
    bitmap: Bitmap?, photo: Photo, caption: MutableState<String>,
    hasPrevious: Boolean, onNavigate: (Int) -> Unit, pageList: List<Photo>, index: Int, hasNext: Boolean,
    title: String, sizeKb: Long, rotation: MutableState<Float>,
    onDelete: MutableState<Boolean>, onLocate: () -> Unit,
    scope: CoroutineScope, photosDao: PhotosDao
) {
    Card {
        Column(modifier = Modifier.padding(16.dp)) {
            // === Image ===
            bitmap?.let {
                // Drawn only when bitmap is non-null. Crop fills the full width and trims whatever
                // exceeds the 350.dp height cap.
                Image(
                    bitmap = it.asImageBitmap(), contentDescription = photo.legende, modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 350.dp)
                        .clip(MaterialTheme.shapes.medium),
                    contentScale = ContentScale.Crop
                )
            }

            // === Navigation + position ===
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The index is not bounds-checked here. The caller's hasPrevious and hasNext flags
                // are what keep index - 1 and index + 1 valid; pageList is used only for its size.
                IconButton(onClick = { onNavigate(index - 1) }, enabled = hasPrevious) { Text("←") }
                // The index is zero-based, so index 0 of a 5-item page shows "1 / 5".
                Text(
                    "${index + 1} / ${pageList.size}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
                IconButton(onClick = { onNavigate(index + 1) }, enabled = hasNext) { Text("→") }
            }

            // === Info technique + EXIF ===
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // With no bitmap, both dimensions fall back to "?", giving for example "IMG ·
                // 120KB · ?×?".
                Text(
                    "$title · ${sizeKb}KB · ${bitmap?.width ?: "?"}×${bitmap?.height ?: "?"}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
                // Each part is added only if present, and " · " goes in only when the builder
                // already holds text, so no separator leads the line. With no coordinates and an
                // altitude of 12.7, the result is "⛰ 12m", since toInt truncates. Coordinates need
                // both latitude and longitude, and format uses the default locale, so the decimal
                // separator may be a comma.
                val exifInfo = buildString {
                    if (photo.latitude != null && photo.longitude != null)
                        append("📍 %.5f, %.5f".format(photo.latitude, photo.longitude))
                    photo.altitude?.let {
                        // The semicolon ends the if, so only the separator is conditional and the
                        // value is always appended.
                        if (isNotEmpty()) append(" · "); append("⛰ ${it.toInt()}m")
                    }
                    photo.orientationDegres?.let {
                        if (isNotEmpty()) append(" · "); append("🧭 ${it.toInt()}°")
                    }
                }
                // With no EXIF field set, the line is left out instead of drawing an empty Text.
                if (exifInfo.isNotBlank()) Text(
                    exifInfo,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
            }

            // Edits only change caption state. They reach the database only when Enregistrer is
            // pressed.
            Spacer(Modifier.height(8.dp))
            // === Légende ===
            TextField(
                value = caption.value,
                onValueChange = { caption.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Légende") },
                singleLine = true
            )

            Spacer(Modifier.height(4.dp))
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // rotation is handed to RotationChips as shared state, and the Image above does
                // not read it.
                RotationChips(rotation)
            }

            Spacer(Modifier.height(12.dp))

            // === Actions ===
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // This only raises the caller's onDelete flag. The removal itself is not done
                // here.
                OutlinedButton(
                    onClick = { onDelete.value = true },
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.error)
                ) { Text("Supprimer") }
                Row {
                    OutlinedButton(onClick = onLocate) { Text("Localiser") }
                    Button(onClick = {
                        scope.launch {
                            // Writes a copy of the photo as received, with the current caption
                            // text, so its other fields keep the values this card was given.
                            // onLocate runs only after update returns, inside the same coroutine.
                            photosDao.update(photo.copy(legende = caption.value))
                            onLocate()
                        }
                    }) { Text("Enregistrer") }
                }
            }
        }
    }
}
