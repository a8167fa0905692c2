package app.ui.mesure

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.di.AppContainer
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import com.jalvedex.app.data.local.entity.MesureEspeceDerogee
import java.time.Instant

/**
 * Enregistre la mesure compensatoire (insertion ou remplacement) à partir des états du formulaire,
 * remplace ses espèces dérogées, affiche un message de confirmation puis appelle [onSaved].
 * Les champs textuels vides sont enregistrés à null.
 *
 * @param mesureId Identifiant de la mesure compensatoire.
 * @param typeMesure Type de mesure compensatoire.
 * @param appContainer Conteneur d'injection de dépendances, lors de cet appel, récupération de la base de données : [com.jalvedex.app.data.local.db.AppDatabase].
 * @param context Contexte Android.
 * @param isEdit Choisit le message affiché : modification ou création.
 * @param onSaved Lambda qui sera exécutée à la fin.
 * @param nomState État du nom.
 * @param nomFallbackState État du nom de secours.
 * @param zoneState État de la zone.
 * @param referenceState État de la référence.
 * @param cadreState État du cadre de formulaire.
 * @param cadreDetailState État des détails du cadre de formulaire.
 * @param cadreExtraState État du cadre de formulaire supplémentaire.
 * @param cadreDateState État contenant la date du cadre de formulaire.
 * @param hauteurState État de la hauteur.
 * @param largeurState État de la largeur.
 * @param profondeurState État de la profondeur.
 * @param dimensionNoteState État de la note de dimensionnement.
 * @param dimensionExtraState Supplément au dimensionnement.
 * @param descriptionState État de la description.
 * @param objectifsState État de l'objectif.
 * @param acteursState État de l'acteur.
 * @param statutState État du statut.
 * @param suiviNoteState État de la note de suivi.
 * @param suiviDateState État de la date de suivi.
 * @param suiviExtraState Supplément au suivi.
 * @param especesDetailState État des détails d'espèces.
 * @param especesListState État de la liste des mesures d'espèces : [MesureEspeceDerogee].
 */
internal suspend fun SaveMesureCoroutine(
    mesureId: String,
    typeMesure: String,
    appContainer: AppContainer,
    context: Context,
    isEdit: Boolean,
    onSaved: () -> Unit,
    nomState: MutableState<String>,
    nomFallbackState: MutableState<String>,
    zoneState: MutableState<String>,
    referenceState: MutableState<String>,
    cadreState: MutableState<String>,
    cadreDetailState: MutableState<String>,
    cadreExtraState: MutableState<String>,
    cadreDateState: MutableState<String>,
    hauteurState: MutableState<String>,
    largeurState: MutableState<String>,
    profondeurState: MutableState<String>,
    dimensionNoteState: MutableState<String>,
    dimensionExtraState: MutableState<String>,
    descriptionState: MutableState<String>,
    objectifsState: MutableState<String>,
    acteursState: MutableState<String>,
    statutState: MutableState<String>,
    suiviNoteState: MutableState<String>,
    suiviDateState: MutableState<String>,
    suiviExtraState: MutableState<String>,
    especesDetailState: MutableState<String>,
    especesListState: MutableState<List<MesureEspeceDerogee>>
):Unit{
    val db: AppDatabase = appContainer.database
    // Blank text fields become null. Largeur and profondeur are parsed as Double, so "3.5" gives
    // 3.5 while "3,5" or "" gives null. Dimension and suivi notes are parsed as Int, so "4" gives
    // 4 and "4.0" gives null. Hauteur is kept as text. especesDetailState and suiviDateState are
    // passed unchanged, blank included. updatedAt is reset on every save, both create and edit; a
    // stored measure keeps its createdAt.
    val mesure = MesureCompensatoire(
        mesureId,
        typeMesure,
        nomState.value.takeIf { !it.isBlank() },
        nomFallbackState.value.takeIf { !it.isBlank() },
        zoneState.value.takeIf { !it.isBlank() },
        referenceState.value.takeIf { !it.isBlank() },
        cadreState.value.takeIf { !it.isBlank() },
        cadreDetailState.value.takeIf { !it.isBlank() },
        cadreExtraState.value.takeIf { !it.isBlank() },
        cadreDateState.value.takeIf { !it.isBlank() },
        hauteurState.value.takeIf { !it.isBlank() },
        largeurState.value.toDoubleOrNull(),
        profondeurState.value.toDoubleOrNull(),
        dimensionNoteState.value.toIntOrNull(),
        especesDetailState.value,
        dimensionExtraState.value.takeIf { !it.isBlank() },
        descriptionState.value.takeIf { !it.isBlank() },
        objectifsState.value.takeIf { !it.isBlank() },
        acteursState.value.takeIf { !it.isBlank() },
        statutState.value.takeIf { !it.isBlank() },
        suiviNoteState.value.toIntOrNull(),
        suiviDateState.value,
        suiviExtraState.value.takeIf { !it.isBlank() },
        zoneState.value.takeIf { !it.isBlank() },
        cadreDateState.value.takeIf { !it.isBlank() },
        createdAt = db.mesuresCompensatoiresDao().getById(mesureId)?.createdAt ?: Instant.now(),
        updatedAt = Instant.now()
    )
    // Inserts a new row or replaces the existing one with the same mesureId.
    db.mesuresCompensatoiresDao().upsert(mesure)

    // The species list is replaced wholesale. Every row for mesureId is removed before the current
    // list is inserted, so entries dropped in the form disappear. Inserting first would let this
    // delete wipe the new rows.
    db.mesureEspeceDerogeeDao().deleteByMesure(mesureId)
    val especes = especesListState.value
    // An empty list skips the insert. The delete above has already cleared the old rows, so the
    // mesure ends up with no species.
    if (especes.isNotEmpty()) {
        db.mesureEspeceDerogeeDao().insertAll(especes)
    }

    // The message depends only on isEdit, not on whether upsert found an existing row.
    Toast.makeText(
        context,
        if (isEdit) "Mesure modifiée" else "Mesure créée",
        Toast.LENGTH_SHORT
    ).show()
    // Runs last, after both DAO writes have returned.
    onSaved()
}
