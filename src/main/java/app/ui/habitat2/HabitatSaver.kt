/*
 * Builds a HabitatEspece from the form's Compose states and upserts it, then shows a toast and
 * calls onSaved, in that order and only after the write returns. Blank text and unparsable numbers
 * are stored as null. Extra attributes are packed into one JSON object and taxoPotentialities into
 * comma-joined text, which are the forms loadHabitat parses back. A null identifier gets a fresh
 * UUID, while a known one keeps the stored row's statut and createdAt.
 */
package app.ui.habitat2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.HabitatEspece
import com.jalvedex.app.data.local.entity.HabitatRef
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Instant
import java.util.Locale
import java.util.UUID

suspend fun saveHabitat(
    habitatIdentifier: String?,
    typeCode: String,
    container: DatabaseHolder,
    context: Context,
    onSaved: () -> Unit,
    geometry: MutableState<String?>,
    latitude: MutableState<Double?>,
    longitude: MutableState<Double?>,
    type: MutableState<String>,
    subType: MutableState<String>,
    name: MutableState<String>,
    essence: MutableState<String>,
    diameterCm: MutableState<String>,
    heightM: MutableState<String>,
    cavityCount: MutableState<String>,
    surfaceM2: MutableState<String>,
    depthCm: MutableState<String>,
    permanence: MutableState<String>,
    lengthM: MutableState<String>,
    complementaryAttributes: MutableState<Map<String, String>>,
    booleanAttributes: MutableState<Map<String, Boolean>>,
    listAttributes: MutableState<Map<String, Set<String>>>,
    habitatTypeLibre: MutableState<String>,
    taxoPotentialities: MutableState<Set<String>>,
    habitatRef: MutableState<HabitatRef?>,
    phase: MutableState<String>,
    remarks: MutableState<String>
) {
    var outGeom = geometry.value
    if (outGeom == null && latitude.value != null && longitude.value != null) {
        // With no WKT but both coordinates set, a point is built with longitude first and six
        // decimals, and Locale.ROOT keeps a dot as the decimal mark. Example: latitude 48.85 and
        // longitude 2.35 give "POINT(2.350000 48.850000)".
        outGeom = String.format(Locale.ROOT, "POINT(%.6f %.6f)", longitude.value, latitude.value)
    }
    // The state its visits gave a stored habitat and its creation date are not on the form: they are kept.
    val stored = habitatIdentifier?.let { container.database.habitatsDao().getById(it) }
    val e = HabitatEspece(
        id = habitatIdentifier ?: UUID.randomUUID().toString(),
        siteId = typeCode,
        type = type.value,
        sousType = subType.value.takeIf { it.isNotBlank() },
        nom = name.value.takeIf { it.isNotBlank() },
        essence = essence.value.takeIf { it.isNotBlank() },
        diametreCm = diameterCm.value.toIntOrNull(),
        hauteurM = heightM.value.toDoubleOrNull(),
        nbCavites = cavityCount.value.toIntOrNull(),
        surfaceM2 = surfaceM2.value.toDoubleOrNull(),
        profondeurCm = depthCm.value.toIntOrNull(),
        permanence = permanence.value.takeIf { it.isNotBlank() },
        longueurM = lengthM.value.toDoubleOrNull(),
        geometrie = outGeom,
        attributsComplementaires = buildJsonObject {
            complementaryAttributes.value.forEach { (key, value) ->
                if (value.isNotBlank()) {
                    // Whole numbers are tried first, so "3" is stored as 3 and "2.5" as 2.5, while
                    // other text stays a string. Blank values are left out.
                    val intValue = value.toIntOrNull()
                    val doubleValue = value.toDoubleOrNull()
                    when {
                        intValue != null -> put(key, intValue)
                        doubleValue != null -> put(key, doubleValue)
                        else -> put(key, value)
                    }
                }
            }
            booleanAttributes.value.forEach { (key, value) -> put(key, value) }
            listAttributes.value.forEach { (key, values) ->
                if (values.isNotEmpty()) put(key, values.joinToString(","))
            }
            // Free type text goes under details_libres. An object left with no entries at all is
            // stored as null rather than "{}".
            habitatTypeLibre.value.takeIf { it.isNotBlank() }?.let { put("details_libres", it) }
        }.toString().takeIf { it != "{}" },
        potentialitesTaxo = taxoPotentialities.value.joinToString(",").takeIf { it.isNotBlank() },
        cdHabRef = habitatRef.value?.cdHab,
        cdTypoRef = habitatRef.value?.cdTypo,
        statut = stored?.statut ?: "bon",
        phase = phase.value.takeIf { it.isNotBlank() },
        remarques = remarks.value.takeIf { it.isNotBlank() },
        createdAt = stored?.createdAt ?: Instant.now(),
        updatedAt = Instant.now()
    )
    container.database.habitatsDao().upsert(e)
    // Toast.makeText needs a thread with a Looper, so this function must be called from a context
    // where UI work is allowed.
    Toast.makeText(context, "Habitat enregistré", Toast.LENGTH_SHORT).show()
    onSaved()
}
