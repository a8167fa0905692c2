/*
 * Copies one stored photo station into the editor's state holders so the form shows its saved
 * values. The caller must run load from a coroutine; when no row matches photoId it returns early
 * and leaves every holder, loaded included, as it was.
 */
package app.zenviza

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto
import app.data.DatabaseHolder

class StationPhotoLoader(
    private val database: DatabaseHolder,
    private val photoId: String,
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
    private val loaded: MutableState<Boolean?>,
) {
    suspend fun load() {
        val dao = database.stationsPhotoDao()
        // Because of the early return, loaded never becomes true for a missing id, so code waiting
        // on it must cope with the unchanged value.
        val photo: StationZenvizaPhoto = dao.getById(photoId) ?: return
        codeStation.value       = photo.codeStation
        modeleAppareil.value    = photo.modeleAppareil ?: ""
        numeroSerie.value       = photo.numeroSerie ?: ""
        latitude.value          = photo.latitude
        longitude.value         = photo.longitude
        // Nullable numbers become text for the form fields and null becomes "", e.g. altitude
        // 1250.0 gives "1250.0"; coordinates stay Double? because their holders are nullable.
        altitude.value          = photo.altitude?.toString() ?: ""
        orientationDegres.value = photo.orientationDegres?.toString() ?: ""
        hauteurCm.value         = photo.hauteurCm?.toString() ?: ""
        typeFixation.value      = photo.typeFixation ?: ""
        habitatDominant.value   = photo.habitatDominant ?: ""
        distancePisteM.value    = photo.distancePisteM?.toString() ?: ""
        especesCibles.value     = photo.especesCibles ?: ""
        statut.value            = photo.statut
        remarques.value         = photo.remarques ?: ""
        // loaded is set last, after every field is filled.
        loaded.value            = true
    }
}
