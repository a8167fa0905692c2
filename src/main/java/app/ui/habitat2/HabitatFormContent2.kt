/*
 * Lays out the habitat edit form as one scrolling column whose every value lives in MutableState
 * objects owned by the caller, so typing or tapping a chip writes straight back to the caller's
 * state and the only state created here is the scroll position. Sections run top to bottom: type
 * and subtype, name, HabRef link, location, type-dependent details, group chips, taxon potentials,
 * project phase, remarks and photos. Location picking is handed back to the caller through
 * onPickPoint or onPickGeometry, chosen by the geometry type chip. Several sections appear only
 * under a condition: subtypes when the list is non-empty, details when a type is set, groups when
 * the list is non-empty, and photos only when habitatId is non-null.
 */
package app.ui.habitat2

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.content.Context
import com.jalvedex.app.data.local.entity.HabitatRef
import app.data.DatabaseHolder
import app.ui.habref.HabRefSearchField
import app.ui.location.GpsButton
import photos.PhotoSection
import java.io.File

@Composable
@OptIn(
    ExperimentalMaterial3Api::class,
    ExperimentalLayoutApi::class
)
internal fun HabitatFormContent2(
    padding: PaddingValues,
    subtypes: List<String>,
    nameField: MutableState<String>,
    container: DatabaseHolder,
    groups: List<String>,
    remarksField: MutableState<String>,
    habitatId: String?,
    context: Context,
    typeField: MutableState<String>,
    subtypeField: MutableState<String>,
    eunisField: MutableState<String>,
    corineField: MutableState<String>,
    natura2000Field: MutableState<String>,
    subtypeLabels: Map<String, String>,
    selectedHabRef: MutableState<HabitatRef?>,
    geometryType: MutableState<String>,
    latitude: MutableState<Double?>,
    geometryWkt: MutableState<String?>,
    longitude: MutableState<Double?>,
    onPickPoint: (Double?, Double?) -> Unit,
    onPickGeometry: (String, Double?, Double?, String?) -> Unit,
    surfaceField: MutableState<String>,
    surfaceUnit: MutableState<String>,
    statusField: MutableState<String>,
    sourceField: MutableState<String>,
    datesField: MutableState<String>,
    cadreField: MutableState<String>,
    descriptionField: MutableState<String>,
    detailField: MutableState<String>,
    selectedGroup: MutableState<String>,
    taxaGroups: MutableState<List<String>>,
    phaseField: MutableState<String>
) {
    // The caller's padding is applied first and the 16.dp inset inside it, so the content clears
    // the caller's bars and still has a margin; the scroll is applied after both paddings, so the
    // padding stays inside the scrolling area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        Text("Type d'habitat *", style = MaterialTheme.typography.titleSmall)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            HabitatTypeRow(typeField, subtypeField, eunisField, corineField, natura2000Field)
        }
        // With an empty subtypes list the subtype chips are hidden, so a type without subtypes
        // shows no empty row.
        AnimatedVisibility(visible = subtypes.isNotEmpty()) {
            ChipRowContent(subtypes, subtypeLabels, subtypeField as MutableState<Any?>, 1)(this, currentComposer, 0)
        }
        OutlinedTextField(
            value = nameField.value,
            onValueChange = { nameField.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Nom") },
            placeholder = { Text("Nom de l'habitat") },
            singleLine = true
        )
        HorizontalDivider()

        Text("Rattachement HabRef (optionnel)", style = MaterialTheme.typography.titleSmall)
        Text(
            "Lien vers le référentiel national des habitats (EUNIS, Corine, N2000…)",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        // The current selection is passed back in so the field can show the chosen reference, and
        // picking one only replaces selectedHabRef.
        HabRefSearchField(
            container.habitatRefDao,
            { selectedHabRef.value = it },
            Modifier,
            selectedHabRef.value,
            "Rechercher un habitat HabRef"
        )
        HorizontalDivider()

        Text("Localisation", style = MaterialTheme.typography.titleSmall)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // geometryType holds one of three exact strings, "POINT", "LINESTRING" or "POLYGON";
            // any other value leaves no chip selected, and the pick button then takes the geometry
            // editor path.
            FilterChip(
                selected = geometryType.value == "POINT",
                onClick = { geometryType.value = "POINT" },
                label = { Text("Point") }
            )
            FilterChip(
                selected = geometryType.value == "LINESTRING",
                onClick = { geometryType.value = "LINESTRING" },
                label = { Text("Ligne") }
            )
            FilterChip(
                selected = geometryType.value == "POLYGON",
                onClick = { geometryType.value = "POLYGON" },
                label = { Text("Polygone") }
            )
        }
        // Either coordinate or shape counts as a location: a GPS fix sets latitude, so this is
        // true, and a drawn polygon with WKT but no latitude is also true; longitude alone is not
        // checked.
        val hasLocation = latitude.value != null || geometryWkt.value != null
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The GPS result fills only latitude and longitude and ignores its third value;
            // geometryWkt is left as it was, so an earlier line or polygon survives a new fix.
            GpsButton(
                { lat, lon, _ ->
                    latitude.value = lat
                    longitude.value = lon
                },
                Modifier,
                true
            )
            // The current coordinates and WKT are passed along, so the picker or editor can open
            // on the existing location rather than an empty one.
            OutlinedButton(
                onClick = {
                    // A point is picked directly; lines and polygons go through the geometry editor
                    if (geometryType.value == "POINT") onPickPoint(latitude.value, longitude.value)
                    else onPickGeometry(geometryType.value, latitude.value, longitude.value, geometryWkt.value)
                },
                modifier = Modifier.weight(1f)
            ) {
                // The button label depends on hasLocation, so it changes once any location is set.
                ButtonLabel(hasLocation, 0)(this, currentComposer, 0)
            }
        }
        // The detail fields stay hidden while typeField is empty or only whitespace, because
        // isNotBlank is false for both.
        AnimatedVisibility(visible = typeField.value.isNotBlank()) {
            habitatFormContent(
                surfaceField,
                surfaceUnit,
                typeField,
                statusField,
                sourceField,
                datesField,
                cadreField,
                descriptionField,
                detailField
            )()
        }
        // Group chips get the three code fields along with selectedGroup, so picking a group can
        // act on them as well.
        AnimatedVisibility(visible = groups.isNotEmpty()) {
            GroupChips(groups, selectedGroup, corineField, eunisField, natura2000Field)
        }
        HorizontalDivider()

        Text("Potentialités taxonomiques", style = MaterialTheme.typography.titleSmall)
        Text(
            "Quels groupes cet habitat peut-il héberger ?",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            TaxonGroupChips(taxaGroups)
        }
        HorizontalDivider()

        Text("Phase du projet", style = MaterialTheme.typography.bodySmall)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            ProjectPhaseChips(phaseField)
        }
        OutlinedTextField(
            value = remarksField.value,
            onValueChange = { remarksField.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Remarques") },
            singleLine = false,
            maxLines = 4,
            minLines = 2
        )
        // A form for a habitat not yet saved has a null id, so it shows no photo section; photos
        // are keyed by the "HABITAT" kind and the id and are stored under
        // filesDir/photos/habitats.
        if (habitatId != null) {
            Spacer(Modifier.height(16.dp))
            val photosDao = container.db.photosDao()
            val photoDir = File(context.filesDir, "photos/habitats")
            PhotoSection("HABITAT", habitatId, photosDao, photoDir)
        }
        // The trailing space keeps the last control clear of the bottom edge when the column is
        // scrolled to the end.
        Spacer(Modifier.height(32.dp))
    }
}
