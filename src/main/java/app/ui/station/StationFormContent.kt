/*
 * Renders an editable amphibian-station form as one scrolling Compose column, reading and writing
 * every value through MutableState holders supplied by the caller, so the caller owns the state
 * and sees each edit at once. Text fields store the raw string typed, while chip groups store the
 * chosen option string from the StationAmphibien lists. A location button fills latitude and
 * longitude, a status chip group appears unless hideStatus is set, and the form ends with a photo
 * section for this station backed by the database's photos DAO and an app-private folder.
 */
package app.ui.station

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import bridge.BridgeComposer
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import app.ui.location.LocationCaptureButton
import photos.PhotoSection
import com.jalvedex.app.data.local.db.dao.PhotosDao
import com.jalvedex.app.data.local.entity.StationAmphibien
import java.io.File

/**
 * Keeps no state of its own, so each recomposition shows whatever the caller's states hold; going
 * by the labels, habitatType receives the name, countField the maximum depth, fishPresence the
 * vegetation cover percentage and status the notes text.
 */
class StationFormContent(
    private val habitatType: MutableState<String>,
    private val habitatChoice: MutableState<String>,
    private val permanence: MutableState<String>,
    private val sizeField: MutableState<String>,
    private val countField: MutableState<String>,
    private val fishPresence: MutableState<String>,
    private val selectedPresence: MutableState<String>,
    private val selectedShade: MutableState<String>,
    private val latitude: MutableState<Double?>,
    private val longitude: MutableState<Double?>,
    private val statusChoice: MutableState<String>,
    private val status: MutableState<String>,
    private val stationId: String,
    private val hideStatus: Boolean,
    private val stationState: DatabaseHolder,
    private val context: Context
) {

    /**
     * The scaffold padding is applied before the 16dp horizontal inset, so content clears the bars
     * and then the screen edges; the opt-in is needed for FlowRow.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {

        // spacedBy(16.dp) separates every child, so the Spacers at top and bottom add to that gap
        // rather than replace it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {

        Spacer(Modifier.height(4.dp))

        // The asterisk marks the field as required, but nothing here checks it; an empty name is
        // stored like any other value.
        OutlinedTextField(
            value = habitatType.value,
            onValueChange = { habitatType.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Nom / identifiant *") },
            placeholder = { Text("MA-01, Mare nord…") },
            singleLine = true
        )

        Text("Type de milieu", style = MaterialTheme.typography.titleSmall)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Chips form a single-choice group by string equality, so if habitatChoice holds a
            // value not in TYPES_MILIEU no chip shows as selected; each label is rendered by
            // invoking MilieuLabelLambda for that option with the current composer.
            StationAmphibien.TYPES_MILIEU.forEach { milieu ->
                FilterChip(
                    selected = habitatChoice.value == milieu,
                    onClick = { habitatChoice.value = milieu },
                    label = { MilieuLabelLambda(milieu).invoke(BridgeComposer.wrap(currentComposer), 0) }
                )
            }
        }

        Text("Permanence", style = MaterialTheme.typography.titleSmall)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Same single-choice pattern as the habitat chips, writing the chosen option into
            // permanence.
            StationAmphibien.PERMANENCES.forEach { p ->
                FilterChip(
                    selected = permanence.value == p,
                    onClick = { permanence.value = p },
                    label = { PermanenceLabelLambda(p).invoke(BridgeComposer.wrap(currentComposer), 0) }
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Both fields take weight(1f) and so split the row width equally; the number keyboard
            // is only a hint, so any text, including an empty string, is still stored as typed.
            OutlinedTextField(
                value = sizeField.value,
                onValueChange = { sizeField.value = it },
                modifier = Modifier.weight(1f),
                label = { Text("Surface (m²)") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
            OutlinedTextField(
                value = countField.value,
                onValueChange = { countField.value = it },
                modifier = Modifier.weight(1f),
                label = { Text("Prof. max (cm)") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
        }

        // No range check is made, so a value such as 150 is kept as the string "150".
        OutlinedTextField(
            value = fishPresence.value,
            onValueChange = { fishPresence.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Végétation aquatique (% couverture)") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
        Text("Présence de poissons", style = MaterialTheme.typography.titleSmall)

        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A plain Row rather than FlowRow, so these chips do not wrap onto a second line, and
            // each label is the raw option string.
            StationAmphibien.PRESENCES_POISSONS.forEach { presence ->
                FilterChip(
                    selected = selectedPresence.value == presence,
                    onClick = { selectedPresence.value = presence },
                    label = { Text(presence) }
                )
            }
        }

        Text("Ombrage", style = MaterialTheme.typography.titleSmall)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            StationAmphibien.OMBRAGES.forEach { shade ->
                FilterChip(
                    selected = selectedShade.value == shade,
                    onClick = { selectedShade.value = shade },
                    label = { Text(shade) }
                )
            }
        }

        Divider()

        Text("Localisation", style = MaterialTheme.typography.titleSmall)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The callback's third argument is ignored; latitude and longitude are two separate
            // states, each written on its own.
            LocationCaptureButton({ lat, lon, _ ->
                latitude.value = lat
                longitude.value = lon
            })
            // Only the latitude is checked; a missing longitude is formatted as is
            if (latitude.value != null) {
                // %.5f rounds to five decimals, so 45.1234567 shows as 45.12346, and without an
                // explicit locale the separator follows the device locale, for example a comma
                // under French.
                val locationText = String.format("📍 %.5f, %.5f", latitude.value, longitude.value)
                Text(
                    locationText,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        // When hideStatus is true the chips are skipped but statusChoice keeps whatever value it
        // already holds.
        if (!hideStatus) {
            Divider()
            Text("Statut", style = MaterialTheme.typography.titleSmall)
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                StationAmphibien.STATUTS.forEach { statut ->
                    FilterChip(
                        selected = statusChoice.value == statut,
                        onClick = { statusChoice.value = statut },
                        label = { StatusLabelLambda(statut).invoke(BridgeComposer.wrap(currentComposer), 0) }
                    )
                }
            }
        }

        // Writes the notes into status; the field grows from two to four visible lines and scrolls
        // internally beyond that.
        OutlinedTextField(
            value = status.value,
            onValueChange = { status.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Notes") },
            singleLine = false,
            maxLines = 4,
            minLines = 2
        )

        // The DAO and photo folder are looked up on every recomposition; photo files live under
        // filesDir/photos/stations, and PhotoSection receives the fixed "STATION" string together
        // with stationId.
        val db: PhotosDao = stationState.database.photosDao()
        val photoDir = File(context.filesDir, "photos/stations")
        PhotoSection("STATION", stationId, db, photoDir)

            // Leaves room below the last item when scrolled to the end.
            Spacer(Modifier.height(16.dp))
        }
    }
}
