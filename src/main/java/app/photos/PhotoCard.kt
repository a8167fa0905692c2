/*
 * Draws an editing card for one stored photo. It shows the optional image and a metadata line
 * built from whichever position, altitude and heading values are present, followed by a note
 * field, a row of type chips and cancel and save buttons. The note and type live in MutableState
 * objects passed in by the caller, so edits here change the caller's state and recompose the card.
 * Cancel just calls onAction. Save launches a coroutine in the given scope that writes a copy of
 * the photo with the edited note and type through the DAO, and only calls onAction after that
 * update returns.
 */
package app.photos

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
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

class PhotoCard(
    private val bitmap: Bitmap?,
    private val photo: Photo,
    private val noteState: MutableState<String>,
    private val typeState: MutableState<String>,
    private val onAction: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val photosDao: PhotosDao
) {
    // Content of the card, drawn inside the card's column scope
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With no bitmap nothing is drawn here and the card starts with the spacer. The image
            // is cropped to fill the width, is at most 400 dp tall, and uses the photo's caption
            // as its content description.
            bitmap?.let {
                Image(
                    bitmap = it.asImageBitmap(),
                    contentDescription = photo.legende,
                    modifier = Modifier.fillMaxWidth().heightIn(max = 400.dp).clip(MaterialTheme.shapes.medium),
                    contentScale = ContentScale.Crop
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            // The metadata line is built piece by piece, and each later piece adds a " · "
            // separator only when something already precedes it, so missing values leave no stray
            // separators.
            val metaBuilder = StringBuilder()
            // Position appears only when both latitude and longitude are non-null, each formatted
            // to five decimals with the default locale, e.g. 45.123456 becomes 45.12346.
            photo.latitude?.let { lat ->
                photo.longitude?.let { lon ->
                    metaBuilder.append("\uD83D\uDCCD ${"%.5f".format(lat)}, ${"%.5f".format(lon)}")
                }
            }
            photo.altitude?.let { altitude ->
                if (metaBuilder.isNotEmpty()) metaBuilder.append(" · ")
                // toInt truncates toward zero, so an altitude of 1234.9 shows as 1234m.
                metaBuilder.append("⛰ ${altitude.toInt()}m")
            }
            photo.orientationDegres?.let { deg ->
                if (metaBuilder.isNotEmpty()) metaBuilder.append(" · ")
                // Splits the heading into eight 45-degree sectors centred on each direction. North
                // wraps across zero, so 350 and 10 both give N, while 100 falls below 112.5 and
                // gives E. A negative value or one of 360 or more also lands on N.
                val dir = when {
                    deg < 22.5 || deg >= 337.5 -> "N"
                    deg < 67.5 -> "NE"
                    deg < 112.5 -> "E"
                    deg < 157.5 -> "SE"
                    deg < 202.5 -> "S"
                    deg < 247.5 -> "SO"
                    deg < 292.5 -> "O"
                    else -> "NO"
                }
                metaBuilder.append("\uD83E\uDDED ${deg.toInt()}° $dir")
            }

            val meta = metaBuilder.toString()
            // When no value was present the builder is empty, so both the text and its spacer are
            // skipped.
            if (meta.isNotBlank()) {
                Text(
                    text = meta,
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Typing writes straight into the caller's state, and nothing reaches the database
            // until save runs.
            OutlinedTextField(
                value = noteState.value,
                onValueChange = { noteState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Note") },
                singleLine = true
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = "Type",
                style = MaterialTheme.typography.bodySmall
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Only the first four entries of the type list become chips, so a stored type
                // beyond those shows no chip as selected. Clicking a chip replaces the current
                // value in typeState.
                for (type in Photo.Companion.TYPES_CLICHES.take(4)) {
                    FilterChip(
                        selected = typeState.value == type,
                        onClick = { typeState.value = type },
                        label = { Text(type) }
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // Calls onAction directly, so the edits stay in the caller's states but are not
                // written.
                OutlinedButton(onClick = onAction) {
                    Text("Annuler")
                }
                Button(
                    onClick = {
                        coroutineScope.launch {
                            // The copy keeps every other photo field and replaces legende with the
                            // note and typeCliche with the chosen type. Both state values are read
                            // inside the coroutine.
                            photosDao.update(
                                photo.copy(legende = noteState.value, typeCliche = typeState.value)
                            )
                            // Reached only after update returns, so if update throws, onAction is
                            // not called.
                            onAction()
                        }
                    }
                ) {
                    Text("Enregistrer")
                }
            }
        }
    }
}
