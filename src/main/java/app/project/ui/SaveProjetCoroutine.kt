/*
 * Turns the form's MutableState values into a Projet, writes it through projetsDao.upsert, then
 * reports success. A null projetId means a new project with a random UUID and the current time as
 * createdAt. Otherwise the stored row's createdAt is kept and updatedAt is refreshed. Only nom is
 * trimmed, other blank fields become null, and dureeSuiviAns is parsed with toIntOrNull, so "12"
 * gives 12 while "", "douze" or " 12" give null.
 */
package app.project.ui

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import android.content.Context
import android.widget.Toast
import com.jalvedex.app.data.local.entity.Projet
import java.time.Instant
import java.util.UUID

internal suspend fun SaveProjetCoroutine(projetId: String?, database: DatabaseHolder, context: Context, onSaved: () -> Unit, nom: MutableState<String>, nomComplet: MutableState<String>, code: MutableState<String>, clientNom: MutableState<String>, clientContact: MutableState<String>, clientEmail: MutableState<String>, clientTelephone: MutableState<String>, chefProjet: MutableState<String>, chefProjetEmail: MutableState<String>, chefProjetTelephone: MutableState<String>, cadreReglementaire: MutableState<String>, dateArrete: MutableState<String>, dureeSuiviAns: MutableState<String>, dateDebut: MutableState<String>, dateFin: MutableState<String>, departement: MutableState<String>, region: MutableState<String>, organismeGestionnaire: MutableState<String>, jddId: MutableState<String>, jddCode: MutableState<String>, cadreAcquisitionSinp: MutableState<String>, autorisationsAcces: MutableState<String>, contraintesTerrain: MutableState<String>, consignesSecurite: MutableState<String>, contactsTerrain: MutableState<String>, remarques: MutableState<String>, isSaving: MutableState<Boolean>,) {
    // The generated UUID is used only in the entity; the branch at the end tests projetId again,
    // not id.
    val id = projetId ?: UUID.randomUUID().toString()

    // Blank optional fields are stored as null
    val projet = Projet(
        id = id,
        nom = nom.value.trim(),
        code = code.value.ifBlank { null },
        nomComplet = nomComplet.value.ifBlank { null },
        clientNom = clientNom.value.ifBlank { null },
        clientContact = clientContact.value.ifBlank { null },
        clientEmail = clientEmail.value.ifBlank { null },
        clientTelephone = clientTelephone.value.ifBlank { null },
        chefProjet = chefProjet.value.ifBlank { null },
        chefProjetEmail = chefProjetEmail.value.ifBlank { null },
        chefProjetTelephone = chefProjetTelephone.value.ifBlank { null },
        cadreReglementaire = cadreReglementaire.value.ifBlank { null },
        dateArrete = dateArrete.value.ifBlank { null },
        dureeSuiviAns = dureeSuiviAns.value.toIntOrNull(),
        dateDebut = dateDebut.value.ifBlank { null },
        dateFin = dateFin.value.ifBlank { null },
        departement = departement.value.ifBlank { null },
        region = region.value.ifBlank { null },
        organismeGestionnaire = organismeGestionnaire.value.ifBlank { null },
        jddId = jddId.value.ifBlank { null },
        jddCode = jddCode.value.ifBlank { null },
        cadreAcquisitionSinp = cadreAcquisitionSinp.value.ifBlank { null },
        autorisationsAcces = autorisationsAcces.value.ifBlank { null },
        contraintesTerrain = contraintesTerrain.value.ifBlank { null },
        consignesSecurite = consignesSecurite.value.ifBlank { null },
        contactsTerrain = contactsTerrain.value.ifBlank { null },
        remarques = remarques.value.ifBlank { null },
        // A stored project keeps its createdAt.
        createdAt = projetId?.let { database.projetsDao.value.getById(it) }?.createdAt ?: Instant.now(),
        updatedAt = Instant.now(),
    )

    // Runs before the toast and callbacks, so if it throws, neither the message nor onSaved nor
    // the isSaving reset happens.
    database.projetsDao.value.upsert(projet)

    // The same confirmation is shown for new and existing projects.
    Toast.makeText(context, "Projet enregistré", Toast.LENGTH_SHORT).show()
    // A new project hands control to onSaved. An edited one stays on the form and only sets
    // isSaving back to false, which the new-project path never touches.
    if (projetId == null) onSaved()
    else isSaving.value = false
}
