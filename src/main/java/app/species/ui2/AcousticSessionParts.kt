/*
 * Builds the pieces of the acoustic session form, each reading and writing MutableState holders
 * that the caller owns, so a choice made in one piece shows in the others on the next
 * recomposition. RecorderMenu picks its model list from the session-type state that
 * SessionTypeChips edits. ExistingPointChips and CurrentLocationButton fill the position states
 * that GeometryButtonContent then formats. PrecipitationChips stores the rain level as a float
 * index into Session.PLUIES, and HabitatChips stores a code from the habitat vocabulary.
 */
package app.species.ui2

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import app.draft.SurveyVocabulary
import app.meteo.PRECIPITATIONS_LABELS
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.SessionAcoustique

/** Where AcousticSessionScreen reads the database from. */
fun interface DatabaseProvider {
    fun database(): AppDatabase
}

/** A protocol point of the site that a new acoustic session can reuse, with its position. */
data class FixedPoint(val id: String, val code: String, val latitude: Double?, val longitude: Double?)

/**
 * Passes the work to SessionTypeChipsContent(sessionType), which returns a function that is then
 * called with this FlowRowScope as its argument.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.SessionTypeChips(sessionType: MutableState<String>) = SessionTypeChipsContent(sessionType)(this)

/** The recorder model, picked from the bat detectors for Vigie-Chiro and the audio recorders otherwise. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.RecorderMenu(
    recorderModel: MutableState<String>, expanded: MutableState<Boolean>, sessionType: MutableState<String>,
) {
    /**
     * Any session type other than Vigie-Chiro gets the audio recorder list, an empty or unknown
     * type included.
     */
    val models = if (sessionType.value == SessionAcoustique.TYPE_VIGIE_CHIRO) SurveyVocabulary.BAT_DETECTORS
    else SurveyVocabulary.AUDIO_RECORDERS
    /**
     * The field is read-only and its onValueChange does nothing, so the model changes only through
     * the menu items below. menuAnchor ties the field to the menu's position and opening.
     */
    OutlinedTextField(
        value = recorderModel.value, onValueChange = {}, readOnly = true,
        modifier = Modifier.menuAnchor().fillMaxWidth(),
        label = { Text("Modèle") },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded.value) },
    )
    /**
     * Dismissing the menu only closes it and leaves the chosen model as it was.
     */
    ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        models.forEach { model ->
            DropdownMenuItem(text = { Text(model) }, onClick = {
                recorderModel.value = model
                expanded.value = false
            })
        }
    }
}

/** Picking a point copies its position into the location states; picking it again unselects it. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.ExistingPointChips(
    points: MutableState<List<FixedPoint>>, selected: MutableState<FixedPoint?>,
    latitude: MutableState<Double?>, longitude: MutableState<Double?>,
) {
    // Chips are compared to the selection by data-class equality, so a point counts as selected
    // when all four of its fields match.
    points.value.forEach { point ->
        FilterChip(selected = selected.value == point, label = { Text(point.code) }, onClick = {
            if (selected.value == point) {
                // Unselecting leaves latitude and longitude as they are, so the point's position
                // stays in the form.
                selected.value = null
            } else {
                // A point with no stored position writes null into both location states and clears
                // any position set earlier.
                selected.value = point
                latitude.value = point.latitude
                longitude.value = point.longitude
            }
        })
    }
}

/** The device's last known position, when location is granted. */
@SuppressLint("MissingPermission")
@Composable
fun CurrentLocationButton(onLocation: (Double, Double) -> Unit, enabled: Boolean) {
    // The context is taken during composition, because the click handler below cannot read
    // composition locals.
    val context = LocalContext.current
    // The permission is checked on each click. Enabled providers are tried in the order the
    // manager lists them, and the first non-null last known fix is used. Without the permission,
    // or without any cached fix, onLocation is not called and nothing is shown.
    OutlinedButton(enabled = enabled, onClick = {
        val granted = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = if (granted) manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) } else null
        if (location != null) onLocation(location.latitude, location.longitude)
    }) { Text("Ma position") }
}

/** The label of the pick/draw button: what it does, and the position or geometry already set. */
@Composable
fun GeometryButtonContent(
    geometryType: MutableState<String>, geometryWkt: MutableState<String>,
    latitude: MutableState<Double?>, longitude: MutableState<Double?>,
) {
    // Both values are copied into locals so the null checks in the when can smart-cast them.
    val lat = latitude.value
    val lon = longitude.value
    Text(
        when {
            // For example, 44.32 and 2.95 give "44.32000, 2.95000". String.format uses the default
            // locale, so a French locale writes decimal commas.
            geometryType.value == "POINT" && lat != null && lon != null -> "%.5f, %.5f".format(lat, lon)
            geometryType.value == "POINT" -> "Choisir sur la carte"
            // Any geometry type other than POINT is labelled by whether a WKT is already set.
            geometryWkt.value.isNotBlank() -> "Modifier le tracé"
            else -> "Tracer sur la carte"
        }
    )
}

/** A time typed as HH:MM. */
@Composable
fun TimeField(value: String, onValueChange: (String) -> Unit, label: String, modifier: Modifier, isError: Boolean) {
    // The HH:MM text is not checked here. isError comes from the caller.
    OutlinedTextField(
        value = value, onValueChange = onValueChange, modifier = modifier, isError = isError,
        label = { Text(label) }, placeholder = { Text("HH:MM") }, singleLine = true,
    )
}

/** Rain level, stored as its index in Session.PLUIES. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.PrecipitationChips(precipitation: MutableFloatState) {
    // The float is truncated to an index, so a value of 2.7 selects the third chip. A code with no
    // label is shown as it is.
    Session.PLUIES.forEachIndexed { index, code ->
        FilterChip(selected = precipitation.floatValue.toInt() == index, onClick = { precipitation.floatValue = index.toFloat() },
            label = { Text(PRECIPITATIONS_LABELS[code] ?: code) })
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.HabitatChips(habitat: MutableState<String>) {
    // The chip stores the raw code. Codes with no label fall back to the code itself.
    SurveyVocabulary.HABITAT_LANDSCAPES.forEach { code ->
        FilterChip(selected = habitat.value == code, onClick = { habitat.value = code },
            label = { Text(SurveyVocabulary.HABITAT_LANDSCAPE_LABELS[code] ?: code) })
    }
}
