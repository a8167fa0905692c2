package app.project.ui

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Composable
private fun ProjetTitleRow(title: String, onBack: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") }
        Text(title, style = MaterialTheme.typography.titleLarge)
    }
}

/**
 * "projet/new": the identification part of the project form (name, code, full name, client,
 * project manager, regulatory frame, dates, department), saved by SaveProjetCoroutine; a blank name
 * is refused as CreateProjectAction refuses it. The other form states are handed on empty. The new
 * project is the one SaveProjetCoroutine just wrote (the newest row), then its sheet opens.
 * Stands for ProjectFormContent + ExportFormContent.renderIdentification until those compile.
 */
@Composable
fun NewProjetScreen(database: DatabaseHolder, onBack: () -> Unit, onCreated: (String) -> Unit) {
    val scope = rememberCoroutineScope()
    val states = remember { List(26) { mutableStateOf("") } }
    val isSaving = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ProjetTitleRow("Nouveau projet", onBack)
        ProjetFields(states)
        ProjetSaveButton("Créer le projet", null, database, states, isSaving) {
            scope.launch(Dispatchers.Main) {
                database.projetsDao.value.getAll().first().maxByOrNull { it.createdAt }?.let { onCreated(it.id) }
            }
        }
    }
}

/** The form's fields, each over its state in SaveProjetCoroutine's order (0 = name, 1 = full name, 2 = code ...). */
@Composable
private fun ProjetFields(states: List<MutableState<String>>) {
    val labels = linkedMapOf(0 to "Nom du projet *", 2 to "Code", 1 to "Nom complet", 3 to "Client",
        7 to "Chef de projet", 10 to "Cadre réglementaire", 13 to "Date de début", 14 to "Date de fin", 15 to "Département")
    labels.forEach { (i, label) ->
        OutlinedTextField(states[i].value, { states[i].value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
    }
}

/** Saves the form through SaveProjetCoroutine ([projetId] null for a new project); a blank name is refused. */
@Composable
private fun ProjetSaveButton(
    label: String, projetId: String?, database: DatabaseHolder, states: List<MutableState<String>>,
    isSaving: MutableState<Boolean>, onSaved: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    Button(enabled = !isSaving.value, modifier = Modifier.fillMaxWidth(), onClick = {
        if (states[0].value.isBlank()) {
            Toast.makeText(context, "Le nom du projet est obligatoire", Toast.LENGTH_SHORT).show()
        } else {
            isSaving.value = true
            // The toast and the navigation after the write run on the main thread.
            scope.launch(Dispatchers.Main) {
                val s = states
                SaveProjetCoroutine(projetId, database, context, onSaved,
                    s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14], s[15],
                    s[16], s[17], s[18], s[19], s[20], s[21], s[22], s[23], s[24], s[25], isSaving)
            }
        }
    }) { Text(label) }
}

/**
 * "projet/{projetId}": the project sheet — its aires (a tap opens the aire; "Nouvel inventaire" /
 * "Inventaires" per aire), "Nouvelle aire", which opens the site creation, and its identification,
 * edited and saved as the new project's (SaveProjetCoroutine with the project's id).
 * Stands for ComposeScreens.ProjetCard until the project form compiles.
 */
@Composable
fun ProjetDetailScreen(
    database: DatabaseHolder,
    projetId: String,
    onBack: () -> Unit,
    onNewSite: (String, String?) -> Unit,
    onNavigateToSite: (String) -> Unit,
    onNewInventaire: (String) -> Unit,
    onViewInventaires: (String) -> Unit,
) {
    // The form holds every column of the project (LoadProjetCoroutine), so a save keeps the ones it doesn't show.
    val states = remember { List(26) { mutableStateOf("") } }
    val isSaving = remember { mutableStateOf(false) }
    LaunchedEffect(projetId) {
        val s = states
        LoadProjetCoroutine(projetId, database, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12],
            s[13], s[14], s[15], s[16], s[17], s[18], s[19], s[20], s[21], s[22], s[23], s[24], s[25])
    }
    val sites = remember(projetId) { database.sitesDao.value.getByProjet(projetId) }.collectAsState(initial = emptyList())
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The title is the name the form holds, "Fiche projet" while blank (the first commit's form title).
        ProjetTitleRow(states[0].value.ifBlank { "Fiche projet" }, onBack)
        Text("Aires d'étude (${sites.value.count { it.deletedAt == null }})", style = MaterialTheme.typography.titleMedium)
        sites.value.filter { it.deletedAt == null }.forEach { site ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    Text(site.nom, Modifier.clickable { onNavigateToSite(site.id) }, style = MaterialTheme.typography.titleSmall)
                    Row {
                        TextButton(onClick = { onNewInventaire(site.id) }) { Text("Nouvel inventaire") }
                        TextButton(onClick = { onViewInventaires(site.id) }) { Text("Inventaires") }
                    }
                }
            }
        }
        OutlinedButton(onClick = { onNewSite(projetId, null) }, modifier = Modifier.fillMaxWidth()) { NouvelleAireButton() }
        // The identification below the aires, so that the aires' links stay at the top.
        ProjetFields(states)
        ProjetSaveButton("Enregistrer", projetId, database, states, isSaving) {}
    }
}
