/*
 * Builds a scrollable observation entry form in two phases chosen by isLoading. While isLoading is
 * false it shows only the site's project id, a point-name field and a confirm button. Once it is
 * true it shows location, species search, count, time, a status chip, remarks, the photo count and
 * the save actions. Every form value lives in a MutableState or MutableIntState holder supplied by
 * the caller, so the code reads and writes those holders directly and recomposes when they change.
 * Location capture is handed to onLocationChange or onPolygonChange according to geometryType.
 * Saving is handed to saveObservation or saveObservationAndExit, which receive the same holders.
 */
package app.observation

import android.content.Context
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.Site
import location.LocationButton
import photos.PhotoPicker
import photos.PhotoRepository
import photos.countQueryRows
import statut.EspeceStatutCard
import app.data.DatabaseHolder
import app.species.ui2.TimeField
import upload.PhotoUploader
import java.io.File

/**
 * The opt-ins are needed for FlowRow and the experimental Material 3 components used below. The
 * caller owns the state parameters, so every write made here is seen by the caller and triggers
 * recomposition; the other parameters are helpers, callbacks or read-only data.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun ObservationScreenContent(
    padding: PaddingValues,
    searchQuery: MutableState<String>,
    especeId: MutableState<Int?>,
    coordinatesText: MutableState<String?>,
    statutId: MutableState<Int?>,
    statutLabel: MutableState<String>,
    database: DatabaseHolder,
    observationNote: MutableState<String>,
    context: Context,
    photoUploader: PhotoUploader,
    latitude: MutableState<Double?>,
    coordinateText: MutableState<String?>,
    observationDate: MutableState<String>,
    selectedPoint: MutableState<String>,
    longitude: MutableState<Double?>,
    localisationName: MutableState<String>,
    observationLabel: MutableState<String>,
    dateTime: MutableState<String>,
    photoUris: MutableState<List<String>>,
    heureLabel: MutableState<String>,
    observationPhotos: MutableIntState,
    photoRepository: PhotoRepository,
    photoPicker: PhotoPicker,
    onSavePhoto: () -> Unit,
    isLoading: MutableState<Boolean>,
    site: Site?,
    selectedEspece: MutableState<Int?>,
    selectedStatut: MutableState<Int?>,
    geometryType: MutableState<String?>,
    onLocationChange: (Double?, Double?, String) -> Unit,
    onPolygonChange: (Double?, Double?, String?, (String) -> Unit) -> Unit,
    showEspeceList: MutableState<Boolean>,
    availableEspeces: MutableState<List<EspeceEntity>>,
    typeLabel: MutableState<String?>
) {

    // Padding is applied before verticalScroll, so the scrolling area sits inside the insets and
    // the content scrolls within them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {

        // isLoading works as a phase switch, not a loading flag: false shows the point entry card,
        // true shows the full form.
        if (!isLoading.value) {
            // Choix du site
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Falls back to an empty title when site is null or has no projetId.
                    Text(site?.projetId ?: "", style = MaterialTheme.typography.titleSmall)
                    OutlinedTextField(
                        value = selectedPoint.value,
                        onValueChange = { selectedPoint.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true
                    )
                    // Confirming clears selectedEspece and selectedStatut before switching phase;
                    // the order does not matter because all three writes land before the next
                    // recomposition.
                    Button(
                        onClick = {
                            selectedEspece.value = null
                            selectedStatut.value = null
                            isLoading.value = true
                        }
                    ) { Text("Valider") }
                }
            }
        } else {
            // Compact summary of the chosen point; "Modifier" only sets isLoading back to false
            // and clears no other field, so the form keeps its values when the user returns to it.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = MaterialTheme.shapes.small,
                color = MaterialTheme.colorScheme.primaryContainer
            ) {
                Row(
                    modifier = Modifier.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(selectedPoint.value, modifier = Modifier.weight(1f))
                    TextButton(onClick = { isLoading.value = false }) { Text("Modifier") }
                }
            }

            Text("Localisation", style = MaterialTheme.typography.titleSmall)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The chips only ever set "POINT" or "POLYGON"; if geometryType starts as null,
                // neither chip is selected and the location button takes the polygon branch.
                FilterChip(
                    selected = geometryType.value == "POINT",
                    onClick = { geometryType.value = "POINT" },
                    label = { Text("Point") }
                )
                FilterChip(
                    selected = geometryType.value == "POLYGON",
                    onClick = { geometryType.value = "POLYGON" },
                    label = { Text("Polygone") }
                )
            }

            // Only latitude and coordinateText are checked, so a point counts as placed as soon as
            // latitude is non-null, whatever longitude holds.
            val hasCoordinates = latitude.value != null || coordinateText.value != null
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The lambda stores the two numbers it receives into latitude and longitude and
                // ignores its third argument.
                LocationButton(
                    { lat, lng, _ ->
                        latitude.value = lat
                        longitude.value = lng
                    },
                    Modifier,
                    true
                )
                // In point mode the current coordinates and point name go to onLocationChange;
                // otherwise onPolygonChange gets the coordinates, the current polygon text and a
                // setter that writes the result back into coordinateText.
                Button(
                    onClick = {
                        if (geometryType.value == "POINT") {
                            onLocationChange(latitude.value, longitude.value, selectedPoint.value)
                        } else {
                            onPolygonChange(latitude.value, longitude.value, coordinateText.value) {
                                coordinateText.value = it
                            }
                        }
                    },
                    modifier = Modifier.weight(1f)
                ) {
                    // Examples: in point mode with nothing set the label reads "Placer le point";
                    // with latitude 45.1 and longitude 5.7 it reads "45.1, 5.7"; in polygon mode
                    // it shows coordinateText, or an empty string when that is null.
                    Text(
                        when {
                            !hasCoordinates ->
                                if (geometryType.value == "POINT") "Placer le point" else "Dessiner le polygone"
                            geometryType.value == "POINT" -> "${latitude.value}, ${longitude.value}"
                            else -> coordinateText.value ?: ""
                        }
                    )
                }
            }

            Text("Espèce", style = MaterialTheme.typography.titleSmall)
            // Each keystroke reopens the suggestions and clears especeId, coordinatesText,
            // statutId and statutLabel, so nothing shown below still belongs to the species that
            // was chosen before the edit.
            OutlinedTextField(
                value = searchQuery.value,
                onValueChange = {
                    searchQuery.value = it
                    showEspeceList.value = true
                    especeId.value = null
                    coordinatesText.value = null
                    statutId.value = null
                    statutLabel.value = ""
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Rechercher une espèce") },
                singleLine = true
            )

            // 🔥 Autocomplete
            if (showEspeceList.value && availableEspeces.value.isNotEmpty()) {
                // Shown only while showEspeceList is true and the list is non-empty, so an empty
                // list hides the card even while the user is typing.
                Card(modifier = Modifier.fillMaxWidth()) {
                    availableEspeces.value.forEach { espece ->
                        Text(
                            text = espece.nom,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // Selecting a species stores its cd_nom and resets the status
                                    // fields, so no status from an earlier species remains.
                                    especeId.value = espece.cd_nom
                                    statutId.value = null
                                    coordinatesText.value = null
                                    statutLabel.value = ""
                                    // Setting searchQuery in code does not trigger the field's
                                    // onValueChange, so the list stays hidden and the fields just
                                    // cleared stay as set here.
                                    searchQuery.value = espece.nom
                                    showEspeceList.value = false
                                }
                                .padding(12.dp)
                        )
                    }
                }
            }

            // (Optionnel) Affichage fiche espèce
            if (especeId.value != null) {
                // Shown whenever a species is chosen; the text is an empty string while
                // coordinatesText is null.
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = MaterialTheme.shapes.small,
                    color = MaterialTheme.colorScheme.secondaryContainer
                ) {
                    Text(coordinatesText.value ?: "", modifier = Modifier.padding(12.dp))
                }
                // statutId was checked non-null within this same composition, so the !! below
                // reads the value that was just tested.
                if (statutId.value != null) {
                    EspeceStatutCard(
                        statutId.value!!,
                        database.db.especeStatutDao(),
                        database.db.especeStatutDetailDao(),
                        typeLabel.value
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // This field, labelled "Nombre", stores its text in localisationName;
                // KeyboardType.Number only asks for a numeric keyboard and does not stop other
                // characters from reaching the state.
                OutlinedTextField(
                    value = localisationName.value,
                    onValueChange = { localisationName.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Nombre") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true
                )
                // TimeField reads heureLabel and gets a setter that writes its new value back into
                // heureLabel.
                TimeField(
                    heureLabel.value,
                    { heureLabel.value = it },
                    "Heure",
                    Modifier.weight(1f),
                    false
                )
            }

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // A single chip shows statutLabel and counts as selected when dateTime holds the
                // same text; for example, when both are empty strings it appears selected with an
                // empty label.
                FilterChip(
                    selected = dateTime.value == statutLabel.value,
                    onClick = { dateTime.value = statutLabel.value },
                    label = { Text(statutLabel.value) }
                )
            }

            // minLines and maxLines only bound the visible height between two and three lines;
            // they do not limit how much text can be entered.
            OutlinedTextField(
                value = observationNote.value,
                onValueChange = { observationNote.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Remarques") },
                singleLine = false,
                maxLines = 3,
                minLines = 2
            )

            // Photos de l'observation
            countQueryRows(
                "OBSERVATION",
                observationLabel.value,
                database.db.photosDao(),
                File(context.filesDir, "photos/observations")
            )

            Spacer(Modifier.height(8.dp))

            // Both save buttons pass the same holders to saveObservation, whose parameters share
            // types such as MutableState<String>; a swapped position would still compile, so keep
            // this order aligned with that function's parameters. This button passes true as the
            // last argument.
            OutlinedButton(
                onClick = {
                    saveObservation(
                        photoUploader, photoRepository, context, database, especeId, latitude, coordinateText,
                        observationDate, selectedPoint, longitude, localisationName, observationLabel, dateTime,
                        photoUris, heureLabel, observationNote, observationPhotos, statutId, coordinatesText,
                        statutLabel, searchQuery, true
                    )
                },
                modifier = Modifier.fillMaxWidth()
            ) { Text("Enregistrer et continuer") }

            // Same call as above, but with false as the last argument.
            Button(
                onClick = {
                    saveObservation(
                        photoUploader, photoRepository, context, database, especeId, latitude, coordinateText,
                        observationDate, selectedPoint, longitude, localisationName, observationLabel, dateTime,
                        photoUris, heureLabel, observationNote, observationPhotos, statutId, coordinatesText,
                        statutLabel, searchQuery, false
                    )
                },
                modifier = Modifier.fillMaxWidth()
            ) { Text("Enregistrer") }

            // Action disponible dès qu'il y a des photos ou une espèce choisie
            if (observationPhotos.intValue > 0 || especeId.value != null) {
                // Offered once at least one photo is counted or a species is chosen; this call
                // passes the photo picker and onSavePhoto but none of the status fields.
                TextButton(
                    onClick = {
                        saveObservationAndExit(
                            photoUploader, context, photoPicker, onSavePhoto, especeId, database, latitude,
                            coordinateText, observationDate, selectedPoint, longitude, localisationName,
                            observationLabel, dateTime, photoUris, heureLabel, observationNote, observationPhotos
                        )
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Examples: with no species and three photos the label reads "Terminer (3
                    // photos)"; as soon as a species is chosen it reads "Terminer" whatever the
                    // count.
                    Text(
                        if (especeId.value != null) "Terminer"
                        else "Terminer (${observationPhotos.intValue} photos)"
                    )
                }
            }

            Spacer(Modifier.height(32.dp))
        }
    }
}
