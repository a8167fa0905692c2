/*
 * Writes the edited form state back over an existing photo station row, then tells the user and
 * the caller. save reads the stored row, builds a copy from the state holders, upserts it and
 * resets isSaving, and only then shows a toast and calls onSaved.
 */
package app.zenviza

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import java.time.Instant

class StationPhotoSaver(
    private val database: DatabaseHolder,
    private val stationId: String,
    private val context: Context,
    private val onSaved: () -> Unit,
    private val codeStation: MutableState<String>,
    private val modeleAppareil: MutableState<String>,
    private val numeroSerie: MutableState<String>,
    private val latitude: MutableState<Double?>,
    private val longitude: MutableState<Double?>,
    private val altitude: MutableState<String>,
    private val orientationDegres: MutableState<String>,
    private val hauteurCm: MutableState<String>,
    private val typeFixation: MutableState<String>,
    private val habitatDominant: MutableState<String>,
    private val distancePisteM: MutableState<String>,
    private val especesCibles: MutableState<String>,
    private val statut: MutableState<String>,
    private val remarques: MutableState<String>,
    private val isSaving: MutableState<Boolean>,
) {
    suspend fun save() {
        // Without an existing row nothing is written, no toast appears and onSaved is not called;
        // only isSaving is reset.
        val existing = database.stationsPhotoDao().getById(stationId) ?: run {
            isSaving.value = false
            return
        }
        val dao = database.stationsPhotoDao()
        // Blank text becomes null and numbers are parsed leniently: hauteurCm "12.5" fails
        // toIntOrNull and is stored as null, while altitude "12.5" is kept as 12.5. Fields absent
        // from the copy keep their stored values.
        val updated = existing.copy(
            codeStation       = codeStation.value.trim(),
            modeleAppareil    = modeleAppareil.value.ifBlank { null },
            numeroSerie       = numeroSerie.value.ifBlank { null },
            latitude          = latitude.value,
            longitude         = longitude.value,
            altitude          = altitude.value.toDoubleOrNull(),
            orientationDegres = orientationDegres.value.toIntOrNull(),
            hauteurCm         = hauteurCm.value.toIntOrNull(),
            typeFixation      = typeFixation.value.ifBlank { null },
            habitatDominant   = habitatDominant.value.ifBlank { null },
            distancePisteM    = distancePisteM.value.toIntOrNull(),
            especesCibles     = especesCibles.value.ifBlank { null },
            statut            = statut.value,
            remarques         = remarques.value.ifBlank { null },
            updatedAt         = Instant.now(),
        )
        try {
            dao.upsert(updated)
        } finally {
            isSaving.value = false
        }
        Toast.makeText(context, "Station enregistrée", Toast.LENGTH_SHORT).show()
        onSaved()
    }
}
