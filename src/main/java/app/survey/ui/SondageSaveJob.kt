/*
 * Reads the current value out of every form state holder and forwards them, in a fixed positional
 * order, to saveSondage together with the repository, snackbar host and onSaved callback. The
 * function itself only converts and passes values and holds no state of its own.
 */
package app.survey.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.data.local.SessionRepository
import app.data.local.entity.EtatFlagSetter
import com.jalvedex.app.data.local.entity.EspeceZoneHumide

/**
 * Sauvegarde du sondage à partir des valeurs saisies dans le formulaire.
 * La profondeur vaut 120 cm si le texte saisi n'est pas un entier.
 */
suspend fun SondageSaveJob(
    numeroSondage: String,
    nomZone: String,
    especes: SnapshotStateList<EspeceZoneHumide>,
    releves: SnapshotStateList<*>,
    repository: SessionRepository,
    snackbarHostState: SnackbarHostState,
    onSaved: () -> Unit,
    numero: MutableIntState,
    observation: MutableState<String>,
    isFilled: MutableState<Boolean>,
    habitat: MutableState<String>,
    zone: MutableState<String>,
    profondeurText: MutableState<String>,
    date: MutableState<String>,
    meteo: MutableState<String>,
    altitudeText: MutableState<String>,
    heure: MutableState<String>,
    etat: MutableState<EtatFlagSetter>,
    remarques: MutableState<String>,
    isEditing: MutableState<Boolean>,
    ph: MutableState<String>,
    codeSite: MutableState<String>,
    isSaved: MutableState<Boolean>
) {
    // Arguments are positional, so their order must match saveSondage's parameter list. Unlike
    // depth, an altitude that is blank or not an integer, such as "12.5", stays null. toList()
    // hands over a plain copy of the two snapshot lists as they are at this call, so later edits
    // to the form do not change what is passed.
    saveSondage(
        numeroSondage,
        nomZone,
        numero.intValue,
        observation.value,
        isFilled.value,
        habitat.value,
        zone.value,
        profondeurText.value.toIntOrNull() ?: 120,
        date.value,
        meteo.value,
        altitudeText.value.toIntOrNull(),
        heure.value,
        especes.toList(),
        etat.value,
        remarques.value,
        isEditing.value,
        ph.value,
        codeSite.value,
        isSaved.value,
        releves.toList(),
        repository,
        snackbarHostState,
        onSaved
    )
}
