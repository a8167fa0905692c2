/*
 * Renders the input form for an acoustic recording session. The caller creates and owns every
 * editable value as a state holder; the form only reads and writes those holders. Map picking,
 * geometry drawing and saving are handed back to the caller through the three callbacks. Content
 * lays out one scrolling column with these sections in order: session type, recorder, optional
 * reuse of a fixed point, location, dates, weather, habitat, Vigie-Chiro fields, notes, two
 * derived warnings and photos. TopBarActions reads isEditing and sessionId to decide which top-bar
 * icon to show. Typed values stay as raw strings, and only the two warning checks parse them here.
 */
package app.species.ui2

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.db.dao.PhotosDao
import photos.PhotoSection
import java.io.File

/**
 * The screen keeps no state of its own, so a new instance built with the same holders shows the
 * same form. Writing to any MutableState or MutableFloatState parameter recomposes every reader of
 * that holder, here and in the caller.
 */
class AcousticSessionScreen(
    private val sessionId: String?,
    private val context: Context,
    private val databaseProvider: DatabaseProvider,
    private val scrollState: ScrollState,
    private val isEditing: MutableState<Boolean>,
    private val sessionType: MutableState<String>,
    private val recorderName: MutableState<String>,
    private val recorderMenuExpanded: MutableState<Boolean>,
    private val recorderModel: MutableState<String>,
    private val existingPoints: MutableState<List<FixedPoint>>,
    private val selectedPoint: MutableState<FixedPoint?>,
    private val latitude: MutableState<Double?>,
    private val longitude: MutableState<Double?>,
    private val geometryType: MutableState<String>,
    private val geometryWkt: MutableState<String>,
    private val altitude: MutableState<String>,
    private val deployDate: MutableState<String>,
    private val deployTime: MutableState<String>,
    private val retrievalDate: MutableState<String>,
    private val retrievalTime: MutableState<String>,
    private val temperature: MutableState<String>,
    private val humidity: MutableState<String>,
    private val windSpeed: MutableState<String>,
    private val windDirection: MutableState<String>,
    private val cloudCover: MutableFloatState,
    private val precipitation: MutableFloatState,
    private val habitat: MutableState<String>,
    private val vigieChiroSite: MutableState<String>,
    private val vigieChiroPoint: MutableState<String>,
    private val vigieChiroPassage: MutableState<String>,
    private val notes: MutableState<String>,
    private val onPickPoint: (Double?, Double?) -> Unit,
    private val onDrawGeometry: (String, String, Double?, Double?) -> Unit,
    private val onSave: () -> Unit,
) {

    // The order of the modifiers matters. The caller's padding is applied before verticalScroll,
    // so it stays fixed around the viewport. The inner 16 dp is applied after it, so that space
    // scrolls with the content.
    @OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
    @Composable
    fun Content(padding: PaddingValues) {
        // spacedBy(16.dp) puts the gap between every direct child. This includes the conditional
        // point and warning blocks, so the gaps only appear when those blocks are shown.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(scrollState)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text("Type de session acoustique",
                style = MaterialTheme.typography.titleMedium)

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // SessionTypeChips receives the holder itself, not its value. A chip selection
                // therefore writes straight into sessionType, which RecorderMenu below also reads.
                SessionTypeChips(sessionType)
            }

            Text("Enregistreur",
                style = MaterialTheme.typography.titleMedium)

            OutlinedTextField(
                value = recorderName.value,
                onValueChange = { recorderName.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Identifiant") },
                placeholder = { Text("Numéro de série") },
                singleLine = true,
            )

            // The box flips recorderMenuExpanded through onExpandedChange. RecorderMenu receives
            // the same expanded holder, plus the model holder and sessionType as extra input.
            ExposedDropdownMenuBox(
                expanded = recorderMenuExpanded.value,
                onExpandedChange = { recorderMenuExpanded.value = it },
            ) {
                RecorderMenu(recorderModel, recorderMenuExpanded, sessionType)
            }

            // Sous-section: Point de protocole (visible s'il existe des points fixes)
            if (existingPoints.value.isNotEmpty()) {
                Text("Point de protocole",
                    style = MaterialTheme.typography.titleMedium)

                Text(
                    "Réutiliser un point fixe existant",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )

                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // The point chips get the latitude and longitude holders too. A chip can
                    // therefore set the coordinates that the location button and
                    // GeometryButtonContent below read.
                    ExistingPointChips(existingPoints, selectedPoint, latitude, longitude)
                }
            }

            // Sous-section: Localisation (toujours visible)
            Text("Localisation",
                style = MaterialTheme.typography.titleMedium)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // These three strings are the only values this row writes into geometryType, and
                // the button below compares against "POINT" exactly. Each chip has weight 1f, so
                // the three share the row width equally. Switching type leaves geometryWkt
                // unchanged.
                listOf("POINT", "LINESTRING", "POLYGON").forEach { type ->
                    FilterChip(
                        selected = geometryType.value == type,
                        onClick = { geometryType.value = type },
                        label = { Text(type) },
                        modifier = Modifier.weight(1f),
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A location fix overwrites only latitude and longitude. geometryWkt and altitude
                // keep whatever they held. The button is always enabled here.
                CurrentLocationButton(
                    onLocation = { lat, lon ->
                        latitude.value = lat
                        longitude.value = lon
                    },
                    enabled = true,
                )

                // For POINT, onPickPoint receives the current coordinates, which may be null. Any
                // other type passes the type, the current WKT and the coordinates to
                // onDrawGeometry. For example, with "POLYGON" and an empty WKT the call is
                // onDrawGeometry("POLYGON", "", lat, lon).
                Button(
                    onClick = {
                        if (geometryType.value == "POINT") {
                            onPickPoint(latitude.value, longitude.value)
                        } else {
                            onDrawGeometry(geometryType.value, geometryWkt.value, latitude.value, longitude.value)
                        }
                    },
                    modifier = Modifier.weight(1f),
                ) {
                    // The button's content reads the same four holders that the click handler
                    // passes on. Its label therefore follows type, WKT and coordinate changes as
                    // they happen.
                    GeometryButtonContent(geometryType, geometryWkt, latitude, longitude)
                }
            }

            // The decimal keyboard is only a hint to the input method. Any text is stored in
            // altitude unchanged.
            OutlinedTextField(
                value = altitude.value,
                onValueChange = { altitude.value = it },
                modifier = Modifier.width(160.dp),
                label = { Text("Altitude (m)") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
            )

            // Sous-section: Date et heure (toujours visible)
            Text("Date et heure",
                style = MaterialTheme.typography.titleMedium)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The date is kept as free text. The number keyboard limits neither length nor
                // format, so "2024" or an empty string is stored as is.
                OutlinedTextField(
                    value = deployDate.value,
                    onValueChange = { deployDate.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Date pose") },
                    placeholder = { Text("AAAAMMJJ") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
                // TimeField takes its arguments by position: current value, change callback,
                // label, modifier, then a flag. Weights of 1 and 0.7 give the date field about 59%
                // of the row width (1 / 1.7).
                TimeField(
                    deployTime.value,
                    { deployTime.value = it },
                    "Heure pose",
                    Modifier.weight(0.7f),
                    false,
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The retrieval row copies the deploy row's layout and weights, writing into
                // retrievalDate and retrievalTime instead.
                OutlinedTextField(
                    value = retrievalDate.value,
                    onValueChange = { retrievalDate.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Date retrait") },
                    placeholder = { Text("AAAAMMJJ") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
                TimeField(
                    retrievalTime.value,
                    { retrievalTime.value = it },
                    "Heure retrait",
                    Modifier.weight(0.7f),
                    false,
                )
            }

            // Sous-section: Météo (toujours visible)
            Text("Conditions météo",
                style = MaterialTheme.typography.titleMedium)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The temperature text entered here is parsed again further down for the
                // low-temperature warning.
                OutlinedTextField(
                    value = temperature.value,
                    onValueChange = { temperature.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Température (°C)") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                )
                OutlinedTextField(
                    value = humidity.value,
                    onValueChange = { humidity.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Humidité (%)") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The wind speed text entered here is parsed again further down for the
                // strong-wind warning.
                OutlinedTextField(
                    value = windSpeed.value,
                    onValueChange = { windSpeed.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Vent (km/h)") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                )
                OutlinedTextField(
                    value = windDirection.value,
                    onValueChange = { windDirection.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Direction du vent (°)") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                )
            }

            // The label prints the raw float, so a value of 3 shows as "3.0/8".
            Text("Couverture nuageuse : ${cloudCover.floatValue}/8 octats")

            // steps = 7 adds seven positions between the two ends of 0..8. That gives nine allowed
            // values, spaced 1 apart, so the slider snaps to whole numbers 0 through 8.
            Slider(
                value = cloudCover.floatValue,
                onValueChange = { cloudCover.floatValue = it },
                valueRange = 0f..8f,
                steps = 7,
            )

            // Sous-section: Pluie (toujours visible)
            Text("Précipitations")

            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Precipitation is held as a float state, and PrecipitationChips receives the
                // holder itself so it can write the chosen level.
                PrecipitationChips(precipitation)
            }

            // Sous-section: Habitat (toujours visible)
            Text("Habitat",
                style = MaterialTheme.typography.titleMedium)

            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // HabitatChips writes the chosen habitat straight into the shared habitat string.
                HabitatChips(habitat)
            }

            // Sous-section: Participation Vigie-Chiro / Tadarida
            Text("Vigie-Chiro / Tadarida",
                style = MaterialTheme.typography.titleMedium)

            // Weights of 1, 1 and 0.7 split the row between site, point and passage in that ratio.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = vigieChiroSite.value,
                    onValueChange = { vigieChiroSite.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Site") },
                    singleLine = true,
                )
                OutlinedTextField(
                    value = vigieChiroPoint.value,
                    onValueChange = { vigieChiroPoint.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Point") },
                    placeholder = { Text("Z1") },
                    singleLine = true,
                )
                // Passage is stored as text even though it uses a number keyboard. The placeholder
                // only shows when the field is empty and is never stored.
                OutlinedTextField(
                    value = vigieChiroPassage.value,
                    onValueChange = { vigieChiroPassage.value = it },
                    modifier = Modifier.weight(0.7f),
                    label = { Text("Passage") },
                    placeholder = { Text("1") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
            }

            // With singleLine off and minLines = 2, the field starts two lines tall and grows as
            // notes get longer.
            OutlinedTextField(
                value = notes.value,
                onValueChange = { notes.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Notes") },
                singleLine = false,
                minLines = 2,
            )

            // Alerte vent : une valeur illisible compte comme 0
            if ((windSpeed.value.toDoubleOrNull() ?: 0.0) > 15.0) {
                Surface(
                    shape = MaterialTheme.shapes.small,
                    color = MaterialTheme.colorScheme.errorContainer,
                ) {
                    Text("Vent fort (> 15)", modifier = Modifier.padding(12.dp))
                }
            }

            // Alerte température : une valeur illisible compte comme 20
            if ((temperature.value.toDoubleOrNull() ?: 20.0) < 10.0) {
                // The check is strictly below 10. "9.9" or "-5" show the warning, "10" does not.
                // Text that cannot be parsed, including an empty field, counts as 20 and never
                // triggers it.
                Surface(
                    shape = MaterialTheme.shapes.small,
                    color = MaterialTheme.colorScheme.errorContainer,
                ) {
                    Text("Température basse (< 10)", modifier = Modifier.padding(12.dp))
                }
            }

            // The DAO lookup is not remembered. It runs again on every recomposition of this
            // column.
            val photosDao: PhotosDao = databaseProvider.database().photosDao()
            // Photos are tied to the fixed owner type "SESSION_ACOUSTIQUE" and the sessionId,
            // which is null for a session with no id yet. Files go in a subfolder of the app's
            // private filesDir.
            PhotoSection(
                "SESSION_ACOUSTIQUE",
                sessionId,
                photosDao,
                File(context.filesDir, "photos/acoustiques"),
            )

            // The column ends with 80 dp of blank space below the photo section.
            Spacer(Modifier.height(80.dp))
        }
    }

    // This is a RowScope extension, so it can only be called inside a row scope, such as a top
    // bar's actions. There are three cases. A session with a null sessionId that is not being
    // edited shows nothing. A session with an id that is not being edited shows Edit. While
    // editing, only Check is shown.
    @Composable
    fun RowScope.TopBarActions() {
        // Passage en mode édition pour une session déjà enregistrée
        if (!isEditing.value && sessionId != null) {
            // Content never reads isEditing. Tapping here only sets the flag, which swaps the Edit
            // icon for the Check icon in this bar.
            IconButton(onClick = { isEditing.value = true }) {
                Icon(Icons.Default.Edit, contentDescription = null)
            }
        }
        if (isEditing.value) {
            // The click calls onSave directly. Nothing here resets isEditing afterwards, so the
            // Check icon stays until the caller changes the flag.
            IconButton(onClick = onSave) {
                Icon(Icons.Default.Check, contentDescription = null)
            }
        }
    }

}
