/*
 * Shows an acoustic session's contacts and a form to add new ones, for bat sessions and for NocMig
 * bird sessions. SessionValidationScreen loads the session's type and month, turns the month into
 * a season, and observes two streams: the Vigie-Chiro reference rows for that season and the
 * contacts already saved. The form's search fills one of three selection states. saveContact turns
 * that selection and the typed count into a ContactAcoustique, computing an activity level from
 * the reference quantiles when a reference row exists, and upserts it. Saved contacts are listed
 * with EditContactAcoustique, which reloads its own reference row to draw a NiveauBadge.
 * niveauColor and NiveauLabel map level keys to colours and captions.
 */
package app.species.ui2

import android.util.Log
import android.widget.Toast
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.data.DatabaseHolder

import com.jalvedex.app.data.local.entity.ContactAcoustique
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.ReferentielVigieChiro

import kotlinx.coroutines.launch

import java.time.LocalDate
import java.time.LocalTime
import java.util.UUID

/**
 * Card for one saved contact. The delete icon only calls onAction, and the caller decides what
 * deletion means. The level badge needs both the stored niveauActivite and a reference row
 * reloaded here, so a contact without either shows a plain count.
 */
@Composable
internal fun EditContactAcoustique(acoustique: ContactAcoustique, sessionId: String, holder: DatabaseHolder, onAction: () -> Unit) {
    // Vigie-Chiro reference of this contact, reloaded when the species or the session changes
    var chiroRef by remember(acoustique.codeEspece, acoustique.cdNom, sessionId) { mutableStateOf<ReferentielVigieChiro?>(null) }
    // Restarts whenever the species code, cdNom or session changes, since the remembered chiroRef
    // is keyed the same way and is reset to null at the same moment. Without a cdNom the effect
    // stops and the card keeps the plain count.
    LaunchedEffect(acoustique.codeEspece, acoustique.cdNom, sessionId) {
        val cdNom = acoustique.cdNom ?: return@LaunchedEffect
        // The season of the session's night, whose reference gave the stored level.
        val month = holder.db.sessionsAcoustiquesDao().getById(sessionId)?.heureDebut?.monthValue ?: LocalDate.now().monthValue
        val saison = ReferentielVigieChiro.saisonFromMonth(month)
        // A null result, meaning no row for that species and season, leaves the card on the
        // plain-count path.
        chiroRef = holder.db.referentielVigieChiroDao().getByCdNomAndSaison(cdNom, saison)
    }
    Card(modifier = Modifier.fillMaxWidth(), elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)) {
        Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(acoustique.taxonLabel.orEmpty(), style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Bold)
                val niveau = acoustique.niveauActivite
                val ref = chiroRef
                if (niveau != null && ref != null) {
                    NiveauBadge(niveau, acoustique.nbContacts, ref)
                } else {
                    Text("${acoustique.nbContacts} contacts", style = MaterialTheme.typography.labelSmall)
                }
            }
            IconButton(onClick = onAction) {
                Icon(Icons.Default.Delete, contentDescription = null)
            }
        }
    }
}

// ═══════════════ SCREEN CONTACTS ACOUSTIQUES ═══════════════

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SessionValidationScreen(sessionId: String, holder: DatabaseHolder, onValidated: () -> Unit, onBack: () -> Unit) {
    // Captured here so the delete coroutine can show its toast after the composable's lambda has
    // returned.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Session type & month
    var sessionType by remember { mutableStateOf("VIGIE_CHIRO") }
    // Both values are only placeholders until the effect below reads the session, so the first
    // frames render in bat mode with the current month.
    var overrideSelectedMonth by remember { mutableIntStateOf(LocalDate.now().monthValue) }

    // Runs once per sessionId. If the session is missing, the defaults above stay in force.
    LaunchedEffect(sessionId) {
        val session = holder.db.sessionsAcoustiquesDao().getById(sessionId) ?: return@LaunchedEffect
        sessionType = session.typeSession
        overrideSelectedMonth = session.heureDebut.monthValue
    }

    // Only the exact string "NOCMIG" switches to bird mode. Any other session type takes the bat
    // path.
    val isNocMig = sessionType == "NOCMIG"

    // Contacts acoustiques saved
    val savedAcoustiques by holder.db.contactsAcoustiquesDao().getBySessionAcoustique(sessionId)
        .collectAsState(initial = emptyList())

    // Saison
    var detectedSaison by remember { mutableStateOf(ReferentielVigieChiro.saisonFromMonth(overrideSelectedMonth)) }
    // Re-derives the season whenever the month changes. For example, a session starting in month 7
    // replaces the initial current-month season once loaded.
    LaunchedEffect(overrideSelectedMonth) { detectedSaison = ReferentielVigieChiro.saisonFromMonth(overrideSelectedMonth) }

    // The query is built from the current season, so a season change reads the other season's
    // rows. An empty list until the first emission makes the screen briefly treat the reference as
    // absent.
    val databaseSaison by holder.db.referentielVigieChiroDao().getBySaison(detectedSaison).collectAsState(initial = emptyList())
    // Chooses the bat catalogue. When rows are loaded, the season rows are filtered in memory
    // (filteredCatalogue). When they are empty, the EspeceRef table is searched by bat family
    // instead (diurneResults).
    val referentielLoaded = databaseSaison.isNotEmpty()

    LaunchedEffect(referentielLoaded) {
        if (referentielLoaded) Log.d("SessionValidation", "Référentiel chargé : ${databaseSaison.size} espèces")
    }

    // Form state
    var showForm by remember { mutableStateOf(false) }
    // Three picks feed saveContact. selectedCdNom holds a NocMig pick. selectedChiroRef holds a
    // reference-row pick, or is set by the effect below after a catalogue pick. selectedEspeceRef
    // holds a family-catalogue pick. Every edit of the search text clears all three.
    var especeSearch by remember { mutableStateOf("") }
    var manualMode by remember { mutableStateOf(false) }
    var selectedChiroRef by remember { mutableStateOf<ReferentielVigieChiro?>(null) }
    var selectedCdNom by remember { mutableStateOf<Int?>(null) }
    var manualNomEspece by remember { mutableStateOf("") }
    var selectedEspeceRef by remember { mutableStateOf<EspeceRef?>(null) }
    var logiciel by remember { mutableStateOf("") }
    var contactCountInput by remember { mutableStateOf("") }

    // Optional metadata fields
    var typeObservation by remember { mutableStateOf("") }
    var commentaire by remember { mutableStateOf("") }
    var localisation by remember { mutableStateOf("") }

    // Catalogue filtering
    val especeRefDao = holder.db.especeRefDao()
    var groupResults by remember { mutableStateOf<List<EspeceRef>>(emptyList()) }
    // Group list used to restrict the NocMig search. It is computed once per composition.
    val nocMigGroups = remember { EspeceRef.groupeIdToGroupesJalvedex("oiseaux") }
    // Families that bound the fallback bat search when the season has no reference rows.
    val chiroFamilles = remember { listOf("Rhinolophidae", "Vespertilionidae", "Miniopteridae", "Molossidae") }

    // Re-queries on each change of the search text. Below two characters the list is cleared, so
    // one typed letter shows nothing.
    LaunchedEffect(isNocMig, especeSearch, referentielLoaded) {
        groupResults = if (isNocMig && especeSearch.length >= 2) especeRefDao.searchByGroupes(especeSearch, nocMigGroups) else emptyList()
    }

    var diurneResults by remember { mutableStateOf<List<EspeceRef>>(emptyList()) }
    // Fills only in bat mode with an empty reference. In the other cases it is empty, so at most
    // one of the bat lists below has entries.
    LaunchedEffect(isNocMig, especeSearch, referentielLoaded) {
        diurneResults = if (!isNocMig && !referentielLoaded && especeSearch.length >= 2)
            especeRefDao.searchByFamilles(especeSearch, chiroFamilles)
        else emptyList()
    }

    // Recomputed on every recomposition with a case-insensitive match on either the name or the
    // code. A search of "ab" keeps any row whose nomEspece or codeEspece contains "ab", "AB" or
    // "Ab".
    val filteredCatalogue = if (!isNocMig && referentielLoaded && especeSearch.length >= 2)
        (databaseSaison.filter { it.nomEspece.contains(especeSearch, true) || it.codeEspece.contains(especeSearch, true) })
    else emptyList()

    // Vigie-Chiro reference for the selected species
    val chiroRefDao = holder.db.referentielVigieChiroDao()
    // After a family-catalogue pick, looks for a reference row with the same cdNom in the detected
    // season. When one exists, saveContact takes the reference branch with that row's name and
    // code rather than the catalogue name.
    LaunchedEffect(selectedEspeceRef, detectedSaison) {
        selectedChiroRef = selectedEspeceRef?.let { chiroRefDao.getByCdNomAndSaison(it.cdNom, detectedSaison) }
    }

    // Reset form helper
    fun resetForm() {
        // Clears every input and selection but not showForm, which each caller sets itself.
        especeSearch = ""; manualMode = false; selectedChiroRef = null; selectedEspeceRef = null; selectedCdNom = null
        manualNomEspece = ""; logiciel = ""; contactCountInput = ""
        typeObservation = ""; commentaire = ""; localisation = ""
    }

    // Save logic
    suspend fun saveContact(): Boolean {
        // "12" gives 12, while "" or "12a" give null, and null refuses the save in every branch.
        val effectiveCount = contactCountInput.toIntOrNull()
        val contact: ContactAcoustique
        // A NocMig contact needs a pick from the group list, which set selectedCdNom and copied
        // its name into manualNomEspece. It carries no species code and no activity level, and a
        // blank software field stays null.
        if (isNocMig) {
            val cdNom = selectedCdNom
            if (cdNom == null || effectiveCount == null) return false
            contact = ContactAcoustique(
                id = UUID.randomUUID().toString(),
                sessionAcoustiqueId = sessionId,
                heure = LocalTime.now().toString().take(5),
                cdNom = cdNom,
                taxonLabel = manualNomEspece,
                nbContacts = effectiveCount,
                typeActivite = typeObservation.ifBlank { null },
                remarques = commentaire.ifBlank { null },
                methodeIdentification = logiciel.ifBlank { null },
            )
        } else {
            // Reference branch: the level comes from the count compared with the row's Q25, Q75
            // and Q98 values. A blank software field is stored as "tadarida".
            val ref = selectedChiroRef
            if (ref != null) {
                if (effectiveCount == null) return false
                contact = ContactAcoustique(
                    id = UUID.randomUUID().toString(),
                    sessionAcoustiqueId = sessionId,
                    heure = LocalTime.now().toString().take(5),
                    cdNom = ref.cdNom,
                    taxonLabel = ref.nomEspece,
                    codeEspece = ref.codeEspece,
                    nbContacts = effectiveCount,
                    niveauActivite = ReferentielVigieChiro.niveauActivite(effectiveCount, ref.quantile25, ref.quantile75, ref.quantile98),
                    typeActivite = typeObservation.ifBlank { null },
                    remarques = commentaire.ifBlank { null },
                    methodeIdentification = logiciel.ifBlank { "tadarida" },
                )
            } else {
                // Catalogue branch: repeats the reference lookup at save time, in case the effect
                // has not finished yet or found nothing.
                val espece = selectedEspeceRef ?: return false
                if (effectiveCount == null) return false
                val chiroRef = chiroRefDao.getByCdNomAndSaison(espece.cdNom, detectedSaison)
                contact = if (chiroRef != null) {
                    ContactAcoustique(
                        id = UUID.randomUUID().toString(),
                        sessionAcoustiqueId = sessionId,
                        heure = LocalTime.now().toString().take(5),
                        cdNom = espece.cdNom,
                        taxonLabel = espece.displayName,
                        codeEspece = chiroRef.codeEspece,
                        nbContacts = effectiveCount,
                        niveauActivite = ReferentielVigieChiro.niveauActivite(effectiveCount, chiroRef.quantile25, chiroRef.quantile75, chiroRef.quantile98),
                        typeActivite = typeObservation.ifBlank { null },
                        remarques = commentaire.ifBlank { null },
                        methodeIdentification = logiciel.ifBlank { "tadarida" },
                    )
                } else {
                    // Without a reference row the level stays null and codeEspece takes the
                    // scientific name, so the saved card later shows a plain count.
                    ContactAcoustique(
                        id = UUID.randomUUID().toString(),
                        sessionAcoustiqueId = sessionId,
                        heure = LocalTime.now().toString().take(5),
                        cdNom = espece.cdNom,
                        taxonLabel = espece.displayName,
                        codeEspece = espece.lbNom,
                        nbContacts = effectiveCount,
                        niveauActivite = null,
                        typeActivite = typeObservation.ifBlank { null },
                        remarques = commentaire.ifBlank { null },
                        methodeIdentification = logiciel.ifBlank { "tadarida" },
                    )
                }
            }
        }
        // The contact list updates through the observed flow, not through any local list.
        holder.db.contactsAcoustiquesDao().upsert(contact)
        resetForm()
        showForm = false
        return true
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (isNocMig) "Contacts NocMig" else "Contacts acoustiques") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, contentDescription = null) }
                }
            )
        },
        bottomBar = {
            Surface(tonalElevation = 3.dp) {
                Row(modifier = Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (showForm) {
                        OutlinedButton(onClick = { resetForm(); showForm = false }, modifier = Modifier.weight(1f)) {
                            Text("Annuler")
                        }
                        // saveContact suspends, so it runs in the screen's coroutine scope. Its
                        // Boolean result is not read here.
                        Button(onClick = { scope.launch { saveContact() } }, modifier = Modifier.weight(1f)) {
                            Text("Enregistrer")
                        }
                    } else {
                        // Finishing is allowed only once at least one contact has been saved.
                        Button(onClick = onValidated, enabled = savedAcoustiques.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
                            Text("Terminer la session")
                        }
                    }
                }
            }
        },
        floatingActionButton = {
            if (!showForm) {
                FloatingActionButton(onClick = { showForm = true }) { Icon(Icons.Default.Add, contentDescription = null) }
            }
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Shown in bat mode whenever the season's reference is empty, including the moment
            // before the first emission.
            if (!isNocMig && !referentielLoaded) {
                item {
                    Text("Aucun référentiel Vigie-Chiro pour la saison $detectedSaison", style = MaterialTheme.typography.labelSmall)
                }
            }

            // ── FORM ──
            if (showForm) {
                item {
                    if (!manualMode) {
                        // Every keystroke drops all selections, so a pick cannot be saved under
                        // text that no longer matches it. The MANUEL action copies the current
                        // search text into the free-text name and clears the picks the same way.
                        OutlinedTextField(value = especeSearch, onValueChange = { especeSearch = it; selectedEspeceRef = null; selectedChiroRef = null; selectedCdNom = null },
                            label = { Text("Espèce", style = MaterialTheme.typography.labelSmall) },
                            trailingIcon = { TextButton(onClick = { manualMode = true; manualNomEspece = especeSearch; selectedEspeceRef = null; selectedChiroRef = null; selectedCdNom = null }) { Text("MANUEL") } },
                            modifier = Modifier.fillMaxWidth(), singleLine = true, textStyle = MaterialTheme.typography.labelSmall)
                    } else {
                        // The search button on the free-text field returns to search mode with an
                        // empty query.
                        OutlinedTextField(value = manualNomEspece, onValueChange = { manualNomEspece = it },
                            label = { Text("Nom espèce", style = MaterialTheme.typography.labelSmall) },
                            trailingIcon = { TextButton(onClick = { manualMode = false; especeSearch = ""; selectedEspeceRef = null; selectedChiroRef = null; selectedCdNom = null }) { Text("🔍") } },
                            modifier = Modifier.fillMaxWidth(), singleLine = true, textStyle = MaterialTheme.typography.labelSmall)
                    }
                }
                // The result lists appear only in search mode. In bird mode only the group results
                // show, and in bat mode the two lists below show.
                if (!manualMode) {
                    if (isNocMig) {
                        items(groupResults) { ref ->
                            Text(ref.displayName, style = MaterialTheme.typography.bodySmall,
                                modifier = Modifier.fillMaxWidth().clickable {
                                    // Assigning especeSearch directly does not go through
                                    // onValueChange, so the pick just made survives. The new text
                                    // re-runs the search, and the list then shows matches for the
                                    // chosen name.
                                    selectedCdNom = ref.cdNom; manualNomEspece = ref.displayName; especeSearch = ref.displayName
                                }.padding(8.dp))
                        }
                    } else {
                        items(filteredCatalogue) { ref ->
                            Text("${ref.codeEspece} — ${ref.nomEspece}", style = MaterialTheme.typography.bodySmall,
                                modifier = Modifier.fillMaxWidth().clickable {
                                    // A reference-row pick sets selectedChiroRef directly, which
                                    // enables the live level preview below.
                                    selectedChiroRef = ref; especeSearch = ref.nomEspece
                                }.padding(8.dp))
                        }
                        items(diurneResults) { ref ->
                            Text(ref.displayName, style = MaterialTheme.typography.bodySmall,
                                modifier = Modifier.fillMaxWidth().clickable {
                                    // Triggers the reference lookup effect, which may also fill
                                    // selectedChiroRef.
                                    selectedEspeceRef = ref; especeSearch = ref.displayName
                                }.padding(8.dp))
                        }
                    }
                }
                item {
                    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        // Kept as raw text and parsed both for the preview and at save time.
                        OutlinedTextField(value = contactCountInput, onValueChange = { contactCountInput = it },
                            label = { Text("Nombre de contacts", style = MaterialTheme.typography.labelSmall) },
                            modifier = Modifier.fillMaxWidth(), singleLine = true, textStyle = MaterialTheme.typography.labelSmall)
                        OutlinedTextField(value = typeObservation, onValueChange = { typeObservation = it },
                            label = { Text("Type d'observation", style = MaterialTheme.typography.labelSmall) },
                            modifier = Modifier.fillMaxWidth(), singleLine = true, textStyle = MaterialTheme.typography.labelSmall)
                        OutlinedTextField(value = commentaire, onValueChange = { commentaire = it },
                            label = { Text("Commentaire", style = MaterialTheme.typography.labelSmall) },
                            modifier = Modifier.fillMaxWidth(), textStyle = MaterialTheme.typography.labelSmall)
                        OutlinedTextField(value = logiciel, onValueChange = { logiciel = it },
                            label = { Text("Logiciel", style = MaterialTheme.typography.labelSmall) },
                            modifier = Modifier.fillMaxWidth(), singleLine = true, textStyle = MaterialTheme.typography.labelSmall)
                        OutlinedTextField(value = localisation, onValueChange = { localisation = it },
                            label = { Text("Localisation", style = MaterialTheme.typography.labelSmall) },
                            modifier = Modifier.fillMaxWidth(), singleLine = true, textStyle = MaterialTheme.typography.labelSmall)
                        // Live preview of the level while the count is typed. It shows only when a
                        // reference row is selected and the text parses as an integer.
                        val ref = selectedChiroRef
                        val count = contactCountInput.toIntOrNull()
                        if (ref != null && count != null) {
                            ReferentielVigieChiro.niveauActivite(count, ref.quantile25, ref.quantile75, ref.quantile98)?.let { NiveauLabel(it) }
                        }
                    }
                }
            }

            // ── SAVED CONTACTS ──
            items(savedAcoustiques) { contact ->
                EditContactAcoustique(contact, sessionId, holder, onAction = {
                    scope.launch {
                        // Deletes in a coroutine and shows the toast after the delete returns. The
                        // row disappears through the observed flow.
                        holder.db.contactsAcoustiquesDao().delete(contact)
                        Toast.makeText(context, "Contact supprimé", Toast.LENGTH_SHORT).show()
                    }
                })
            }
        }
    }
}

// ── Niveau d'activité ──

@Composable
internal fun NiveauBadge(niveau: String, contactCount: Int, chiroRef: ReferentielVigieChiro) {
    // Background is the level colour at 12% opacity, and the text uses the same colour at full
    // opacity.
    Surface(shape = MaterialTheme.shapes.medium, color = niveauColor(niveau).copy(alpha = 0.12f)) {
        Row(modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(3.dp)) {
            // For example "forte (40)", followed by the three thresholds of the row loaded for the
            // season.
            Text("$niveau ($contactCount)", style = MaterialTheme.typography.labelSmall, color = niveauColor(niveau))
            // Thresholds in Q25/Q75/Q98 order, from the reference of the session's season.
            Text("[${chiroRef.quantile25}/${chiroRef.quantile75}/${chiroRef.quantile98}]",
                style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/**
 * Four level keys have their own colour. Any other string, including an empty or misspelt key,
 * gets the fallback colour.
 */
internal fun niveauColor(niveau: String): Color = when (niveau) {
    "faible" -> Color(0xFF4CAF50); "moderee" -> Color(0xFFFFC107)
    "forte" -> Color(0xFFFF9800); "tres_forte" -> Color(0xFFF44336)
    else -> Color(0xFF9E9E9E)
}

@Composable
internal fun NiveauLabel(niveauKey: String) {
    // Animates between colours when the key changes, for example as the typed count crosses a
    // threshold in the preview.
    val color by animateColorAsState(niveauColor(niveauKey), label = "niveau")
    Surface(shape = MaterialTheme.shapes.small, color = color) {
        // Captions for the same four keys as niveauColor, with any other key shown as unknown.
        Text(when (niveauKey) {
            "faible" -> "🔵 Faible (< Q25)"; "moderee" -> "🟢 Modéré (Q25-Q75)"
            "forte" -> "🟠 Fort (Q75-Q98)"; "tres_forte" -> "🔴 Très fort (> Q98)"
            else -> "Niveau inconnu"
        }, style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.Bold, color = Color.White,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
    }
}
