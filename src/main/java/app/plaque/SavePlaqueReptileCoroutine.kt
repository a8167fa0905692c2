/*
 * Builds a plate from the form's states and upserts it under the given id and site. It then shows
 * a confirmation toast and calls onSaved.
 */
package app.plaque

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.PlaqueReptile
import app.data.DatabaseHolder
import java.time.Instant

suspend fun savePlaqueReptileCoroutine(
    id: String,
    sourceId: String,
    container: DatabaseHolder,
    context: Context,
    onSaved: () -> Unit,
    physiqueState: MutableState<String>,
    ordreState: MutableState<String>,
    materiauState: MutableState<String>,
    latitudeState: MutableState<Double?>,
    longitudeState: MutableState<Double?>,
    dimensionsState: MutableState<String>,
    remarquesState: MutableState<String>,
    dateState: MutableState<String>,
    statutState: MutableState<String>,
    habitatState: MutableState<String>,
    expositionState: MutableState<String>,
){
    // Only the physical id is trimmed; the other text fields are stored untrimmed.
    val physique = physiqueState.value.trim()
    // An order that does not parse falls back to 1: "3" gives 3, while "", "abc" or " 3" give 1.
    val ordre = ordreState.value.toIntOrNull() ?: 1
    // Blank optional text is stored as null, mirroring the empty strings shown on load. The status
    // is stored as entered. A stored plate keeps its createdAt.
    val stored = container.database.plaquesReptileDao().getById(id)
    container.database.plaquesReptileDao().upsert(
        PlaqueReptile(
            id = id,
            siteId = sourceId,
            idPhysique = physique,
            ordre = ordre,
            materiau = materiauState.value.ifBlank { null },
            latitude = latitudeState.value,
            longitude = longitudeState.value,
            dimensionsCm = dimensionsState.value.ifBlank { null },
            remarques = remarquesState.value.ifBlank { null },
            dateInstallation = dateState.value.ifBlank { null },
            statut = statutState.value,
            habitatContexte = habitatState.value.ifBlank { null },
            exposition = expositionState.value.ifBlank { null },
            createdAt = stored?.createdAt ?: Instant.now(),
            updatedAt = Instant.now(),
        )
    )
    // The toast and onSaved run only after the upsert returns, so a failing write reaches neither.
    Toast.makeText(context, "Plaque enregistrée", Toast.LENGTH_SHORT).show()
    onSaved()
}
