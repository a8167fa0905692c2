/*
 * Shows a Compose screen that creates or edits one compensatory measure for a site. Each form
 * field is its own saveable state object, handed to MesureFormContent for display and to
 * saveMeasurable for storage. In edit mode, a LaunchedEffect collects the DAO's observeAll flow
 * and copies the matching row into the fields once. The top-bar check icon and the bottom button
 * both call saveMeasurable, which checks the input, builds the entity, updates or inserts it, then
 * calls onBack. Deletion asks for confirmation first and then removes the row by the same key.
 */
package app.ui.mesure

import android.content.Context
import android.widget.Toast
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import data.AppDatabase
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.rememberExitGuard

/**
 * Formulaire de création / modification d'une mesure compensatoire.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MesureEditScreen(siteId: String, mesureId: String?, database: AppDatabase, onBack: () -> Unit) {
    // Decides the title, whether the delete icon appears and, in saveMeasurable, whether the
    // entity is updated or inserted.
    val isEdit = mesureId != null
    // Coroutines for saving and deleting run in this scope, which is cancelled when the screen
    // leaves composition.
    val scope = rememberCoroutineScope()
    val c = LocalContext.current
    // Identifiant de la mesure : celui reçu en édition, sinon un nouvel identifiant conservé entre recompositions.
    val mesureKey = rememberSaveable { mesureId ?: UUID.randomUUID().toString() }
    // Numeric fields are also kept as raw text here. Conversion happens only in saveMeasurable, so
    // partial input such as "1," stays editable.
    val nom = rememberSaveable { mutableStateOf("") }
    val code = rememberSaveable { mutableStateOf("") }
    // Type and status hold enum names as strings. A new measure starts with type AUTRE, and
    // sousCats is derived from this value.
    val type = rememberSaveable { mutableStateOf(MesureCompensatoire.Type.AUTRE.name) }
    val sousCat = rememberSaveable { mutableStateOf("") }
    val surface = rememberSaveable { mutableStateOf("") }
    val lineaire = rememberSaveable { mutableStateOf("") }
    val nbPoints = rememberSaveable { mutableStateOf("") }
    val operateur = rememberSaveable { mutableStateOf("") }
    // A new measure starts with status TERMINEE.
    val statut = rememberSaveable { mutableStateOf(MesureCompensatoire.Statut.TERMINEE.name) }
    val remarques = rememberSaveable { mutableStateOf("") }
    val geometrie = rememberSaveable { mutableStateOf("") }
    val echeanceSuivi = rememberSaveable { mutableStateOf("") }
    val dateMesure = rememberSaveable { mutableStateOf("") }
    val zoneGeographique = rememberSaveable { mutableStateOf("") }
    val cadreEtude = rememberSaveable { mutableStateOf("") }
    val refFiche = rememberSaveable { mutableStateOf("") }
    val largeurMax = rememberSaveable { mutableStateOf("") }
    val dimensionExt = rememberSaveable { mutableStateOf("") }
    val description = rememberSaveable { mutableStateOf("") }
    val especeRef = rememberSaveable { mutableStateOf("") }
    // Unlike the other fields, this uses remember, so recreation resets it to an empty list. The
    // remember flag especesChargees is reset as well, so in edit mode the effect refills the list
    // from the stored row.
    val especesSuivies = remember { mutableStateOf(emptyList<MesureCompensatoire.EspeceSuivi>()) }
    val especeSaisie = rememberSaveable { mutableStateOf("") }
    // A set, so each targeted species is stored at most once.
    val especesCiblees = rememberSaveable { mutableStateOf(setOf<String>()) }
    val typeMenuOpen = rememberSaveable { mutableStateOf(false) }
    val sousCatMenuOpen = rememberSaveable { mutableStateOf(false) }
    val statutMenuOpen = rememberSaveable { mutableStateOf(false) }
    val geometrieMenuOpen = rememberSaveable { mutableStateOf(false) }
    // The three collapsible sections start expanded.
    val cadreOpen = rememberSaveable { mutableStateOf(true) }
    val descriptionOpen = rememberSaveable { mutableStateOf(true) }
    val dimPropOpen = rememberSaveable { mutableStateOf(true) }
    // Not saveable, so an open delete dialog is closed after recreation.
    val showDeleteDialog = remember { mutableStateOf(false) }

    // Recomputed only when type.value changes, and a blank type gives no choices. Changing the
    // type does not clear sousCat, which keeps its previous text.
    val sousCats = remember(type.value) { if (type.value.isBlank()) emptyList() else MesureCompensatoire.sousCategoriesPour(type.value) }

    // Runs only when editing. The fields are filled from the first matching row only once, so
    // anything typed since then, including values restored after recreation, is kept. If no row
    // has this id, the fields keep their current values.
    val champsCharges = rememberSaveable { mutableStateOf(false) }
    // A separate flag from champsCharges so the followed-species list can be reloaded on its own
    // while restored text fields are left alone.
    val especesChargees = remember { mutableStateOf(false) }
    // Keyed on mesureId. collect keeps this effect suspended for as long as the flow stays open,
    // so every later emission passes through the two flag checks below.
    LaunchedEffect(mesureId) {
        if (mesureId == null) return@LaunchedEffect
        database.mesureCompensatoireDao().observeAll().collect { list ->
            val m = list.firstOrNull { it.id == mesureId }
            if (m != null && !champsCharges.value) {
                nom.value = m.nom; code.value = m.code; type.value = m.type; sousCat.value = m.typeSousCategorie.orEmpty()
                // Optional numbers become their toString text, and null becomes an empty field.
                // For example, a surface of 2.5 becomes "2.5".
                surface.value = m.surfaceHa?.toString().orEmpty(); lineaire.value = m.lineaireKm?.toString().orEmpty(); nbPoints.value = m.nbPointsPrescrits?.toString().orEmpty()
                operateur.value = m.operateurSuivi; statut.value = m.statut; remarques.value = m.remarques; geometrie.value = m.geometrieSource
                echeanceSuivi.value = m.echeanceSuivi.orEmpty(); dateMesure.value = m.dateMesure.orEmpty(); zoneGeographique.value = m.zoneGeographique.orEmpty()
                cadreEtude.value = m.cadreEtude.orEmpty(); refFiche.value = m.referenceFicheMesure.orEmpty()
                largeurMax.value = m.largeurMaxMetres.orEmpty(); dimensionExt.value = m.dimensionSpatialeExtension.orEmpty()
                description.value = m.description.orEmpty(); especeRef.value = m.especeReference.orEmpty(); especesCiblees.value = m.especesCiblees
                // Set only after every field is copied, so later emissions cannot overwrite what
                // the user has typed since.
                champsCharges.value = true
            }
            if (m != null && !especesChargees.value) {
                especesSuivies.value = m.especesSuivies
                especesChargees.value = true
            }
        }
    }

    // Demande de confirmation avant de quitter dès que le formulaire contient une saisie.
    val exitGuard = rememberExitGuard(
        nom.value.isNotBlank() || code.value.isNotBlank() || zoneGeographique.value.isNotBlank(),
        onBack
    )
    // Composed on every pass so the guard's confirmation dialog can appear when an exit is
    // requested.
    exitGuard.dialog()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (isEdit) "Modifier la mesure" else "Nouvelle mesure compensatoire") },
                navigationIcon = {
                    IconButton(onClick = exitGuard.requestExit) {
                        // Leaving goes through the exit guard, so with a non-blank name, code or
                        // zone the user must confirm before onBack runs.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    if (isEdit) {
                        // Shown only in edit mode, where mesureKey is the id of a stored row.
                        IconButton(onClick = { showDeleteDialog.value = true }) {
                            Icon(Icons.Filled.Delete, contentDescription = null)
                        }
                    }
                    IconButton(onClick = {
                        saveMeasurable(c, scope, nom, code, mesureKey, siteId, database, isEdit, onBack,
                            type, sousCat, surface, lineaire, nbPoints, operateur, statut, remarques, geometrie,
                            echeanceSuivi, dateMesure, zoneGeographique, cadreEtude, refFiche, largeurMax, dimensionExt,
                            description, especeRef, especesCiblees, especesSuivies)
                    }) {
                        // Saves through the same path as the bottom button.
                        Icon(Icons.Filled.Check, contentDescription = null)
                    }
                }
            )
        },
        bottomBar = {
            Button(onClick = {
                saveMeasurable(c, scope, nom, code, mesureKey, siteId, database, isEdit, onBack,
                    type, sousCat, surface, lineaire, nbPoints, operateur, statut, remarques, geometrie,
                    echeanceSuivi, dateMesure, zoneGeographique, cadreEtude, refFiche, largeurMax, dimensionExt,
                    description, especeRef, especesCiblees, especesSuivies)
            }) {
                // Calls saveMeasurable with the same arguments as the top-bar check icon.
                Text("Enregistrer")
            }
        }
    ) { padding ->
        MesureFormContent(
            padding, typeMenuOpen, sousCatMenuOpen, statutMenuOpen, geometrieMenuOpen, cadreOpen, descriptionOpen, dimPropOpen,
            mesureKey, database, c, nom, code, sousCats, type, sousCat, surface, lineaire, nbPoints, operateur,
            remarques, geometrie, echeanceSuivi, dateMesure, especesCiblees, zoneGeographique, cadreEtude,
            especesSuivies, especeSaisie, refFiche, largeurMax, description, especeRef, dimensionExt, statut
        )
    }

    // The dialog shows the name, or the code when the name is blank. At least one of them is
    // non-blank for any measure saved through this form.
    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    scope.launch {
                        // Deletes by mesureKey, which in edit mode equals the mesureId received.
                        database.mesureCompensatoireDao().deleteById(mesureKey)
                        // Runs only after deleteById returns inside the coroutine, so the toast
                        // and navigation follow the completed delete.
                        Toast.makeText(c, "Mesure supprimée", Toast.LENGTH_SHORT).show()
                        onBack()
                    }
                }) { Text("Supprimer") }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteDialog.value = false }) { Text("Annuler") }
            },
            title = { Text("Supprimer la mesure ?") },
            text = { Text(nom.value.ifBlank { code.value }) }
        )
    }
}

/** Enregistre la mesure ; un nom ou un code est requis. */
fun saveMeasurable(
    context: Context, scope: CoroutineScope, nom: MutableState<String>, code: MutableState<String>,
    mesureId: String, siteId: String, database: AppDatabase, isEdit: Boolean, onBack: () -> Unit,
    type: MutableState<String>, sousCat: MutableState<String>, surface: MutableState<String>,
    lineaire: MutableState<String>, nbPoints: MutableState<String>, operateur: MutableState<String>,
    statut: MutableState<String>, remarques: MutableState<String>, geometrie: MutableState<String>,
    echeanceSuivi: MutableState<String>, dateMesure: MutableState<String>, zoneGeographique: MutableState<String>,
    cadreEtude: MutableState<String>, refFiche: MutableState<String>, largeurMax: MutableState<String>,
    dimensionExt: MutableState<String>, description: MutableState<String>, especeRef: MutableState<String>,
    especesCiblees: MutableState<Set<String>>, especesSuivies: MutableState<List<MesureCompensatoire.EspeceSuivi>>,
) {
    // Text made only of whitespace counts as blank. For example, nom "  " with code "" shows the
    // toast and writes nothing.
    if (nom.value.isBlank() && code.value.isBlank()) {
        Toast.makeText(context, "Nom ou code requis", Toast.LENGTH_SHORT).show()
    } else {
        // The entity is built from the values current when the coroutine starts, not when the
        // button was pressed.
        scope.launch {
            // The name and code are trimmed. Decimal fields accept a comma, so "1,5" becomes "1.5"
            // and then 1.5, while "abc" becomes null. nbPoints takes integers only, so "3.0"
            // becomes null. Blank optional texts are stored as null, but operateur, remarques and
            // geometrie are stored as typed, even when empty.
            val mesure = MesureCompensatoire(
                id = mesureId, siteId = siteId, nom = nom.value.trim(), code = code.value.trim(), type = type.value,
                typeSousCategorie = sousCat.value.ifBlank { null },
                surfaceHa = surface.value.replace(',', '.').toDoubleOrNull(),
                lineaireKm = lineaire.value.replace(',', '.').toDoubleOrNull(),
                nbPointsPrescrits = nbPoints.value.toIntOrNull(),
                operateurSuivi = operateur.value, statut = statut.value, remarques = remarques.value,
                geometrieSource = geometrie.value,
                echeanceSuivi = echeanceSuivi.value.ifBlank { null }, dateMesure = dateMesure.value.ifBlank { null },
                zoneGeographique = zoneGeographique.value.ifBlank { null }, cadreEtude = cadreEtude.value.ifBlank { null },
                referenceFicheMesure = refFiche.value.ifBlank { null }, largeurMaxMetres = largeurMax.value.ifBlank { null },
                dimensionSpatialeExtension = dimensionExt.value.ifBlank { null },
                description = description.value.ifBlank { null }, especeReference = especeRef.value.ifBlank { null },
                especesCiblees = especesCiblees.value, especesSuivies = especesSuivies.value,
            )
            // isEdit picks update for an existing row and insert for a new one. The new measure
            // uses the UUID kept in mesureKey.
            if (isEdit) database.mesureCompensatoireDao().update(mesure) else database.mesureCompensatoireDao().insert(mesure)
            // Navigation waits until the write has returned.
            onBack()
        }
    }
}
