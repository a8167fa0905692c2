/*
 * Builds the Compose screen that creates or edits a site, along with the card and dialog it uses
 * for buffer zones. showSiteEditor keeps every field in saveable state and fills it once from
 * SiteRepository when a siteId is given. It takes a drawn polygon back through polygoneDessine
 * after the caller's drawing screen returns. Buffer zones live in a snapshot list: each
 * BufferItemCard renders one zone and can delete it, and showInputDialog adds new zones through
 * its onValide callback. The check action sends all fields and a copy of the buffer list to
 * saveSite and reports the resulting id through onSaved.
 */
package app.site

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.jalvedex.app.data.local.entity.SiteBuffer
import app.util.rememberUnsavedChangesGuard
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Renders one buffer zone as a row with a coloured dot, its label, its distance and a delete
 * button. The dot colour is chosen by index, which is the zone's position in the displayed list,
 * not its order field.
 */
@Composable
fun BufferItemCard(item: BufferItem, index: Int, onDelete: () -> Unit) {
    // Couleur de la palette selon le rang ; au-dela, la derniere couleur est reprise
    val couleurs = SiteBuffer.DEFAULT_COLORS
    val dernier = couleurs.size - 1
    // For example, with a palette of n colours, index 0 takes the first colour and any index of n
    // or more takes colour n - 1.
    val rang = if (index <= dernier) index else dernier
    // The palette value is narrowed to its low 32 bits and OR-ed with 0xFF000000, so the alpha
    // byte is always full and the dot is opaque whatever alpha the stored value carries.
    val couleur = Color(couleurs[rang].toLong().toInt() or 0xFF000000.toInt())

    Card(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Box(modifier = Modifier.size(16.dp).background(couleur, CircleShape))
            Column(modifier = Modifier.weight(1f)) {
                Text(item.label, style = MaterialTheme.typography.bodyMedium)
                // The Double is printed in Kotlin's default format, so a distance of 50 appears as
                // "50.0 m".
                Text("${item.distanceM} m", style = MaterialTheme.typography.bodySmall)
            }
            // onDelete only reports the tap; removing the item is left to the caller.
            IconButton(onClick = onDelete) {
                Icon(Icons.Filled.Delete, contentDescription = "Supprimer")
            }
        }
    }
}

/**
 * Modal dialog that collects a label and a positive distance and passes them to onValide;
 * dismissing it or pressing Annuler calls onAnnuler. Its state uses plain remember, so the fields
 * start empty each time the dialog enters composition again.
 */
@Composable
fun showInputDialog(
    onValide: (String, Double) -> Unit,
    onAnnuler: () -> Unit
) {

    val libelle = remember { mutableStateOf("") }
    val texte = remember { mutableStateOf("") }
    // Parsed from the raw text on every recomposition: "12.5" gives 12.5, while "12,5", "" or
    // "abc" give null.
    val valeur = texte.value.toDoubleOrNull()
    // Zero, negative numbers and NaN fail the > 0 test, so "0" or "-3" leave the distance invalid.
    val distanceValide = valeur != null && valeur > 0
    // A blank label such as "   " keeps Ajouter disabled even when the distance is valid.
    val peutValider = libelle.value.isNotBlank() && distanceValide

    Dialog(onDismissRequest = onAnnuler) {
        Card {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                OutlinedTextField(
                    value = libelle.value,
                    onValueChange = { libelle.value = it },
                    label = { Text("Libellé") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
                // The error outline appears only once something is typed, so an empty field shows
                // no error even though Ajouter stays disabled.
                OutlinedTextField(
                    value = texte.value,
                    onValueChange = { texte.value = it },
                    label = { Text("Distance (m)") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    isError = texte.value.isNotEmpty() && !distanceValide,
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    TextButton(onClick = onAnnuler) { Text("Annuler") }
                    // The null check lets valeur be used as a non-null Double, and enabled already
                    // requires it. The label is trimmed, so "  Mare " is passed as "Mare".
                    TextButton(
                        onClick = { if (valeur != null) onValide(libelle.value.trim(), valeur) },
                        enabled = peutValider
                    ) { Text("Ajouter") }
                }
            }
        }
    }
}

/**
 * Edits an existing site when siteId is non-null and creates one otherwise; typeSite is only
 * forwarded to saveSite. A null siteRepository leaves the form empty and makes the save action do
 * nothing except reset its busy flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showSiteEditor(
    typeSite: String?,
    siteId: String?,
    siteRepository: SiteRepository?,
    polygoneDessine: String?,
    onNavigateToPolygonDraw: (String?, String, String) -> Unit,
    onSaved: (String) -> Unit,
    onBack: () -> Unit
) {
    val scope = rememberCoroutineScope()
    val ctx = LocalContext.current
    val scrollState = rememberScrollState()
    val isEdit = siteId != null

    // The form fields use rememberSaveable, so they survive configuration changes and the trip to
    // the drawing screen. Coordinates stay raw strings and are never parsed here.
    val nom = rememberSaveable { mutableStateOf("") }
    val code = rememberSaveable { mutableStateOf("") }
    val theme = rememberSaveable { mutableStateOf("") }
    val responsable = rememberSaveable { mutableStateOf("") }
    val commune = rememberSaveable { mutableStateOf("") }
    // Whether each optional section is expanded is also saved, so the layout comes back as the
    // user left it.
    val detailsOuverts = rememberSaveable { mutableStateOf(false) }
    val coordonneesOuvertes = rememberSaveable { mutableStateOf(false) }
    val description = rememberSaveable { mutableStateOf("") }
    val note = rememberSaveable { mutableStateOf("") }
    // geometrie stays null until a site with geometry is loaded or a polygon is drawn, and a null
    // value keeps the save action disabled.
    val geometrie = rememberSaveable { mutableStateOf<String?>(null) }
    val geometrieType = rememberSaveable { mutableStateOf<String?>(null) }
    val latitude = rememberSaveable { mutableStateOf("") }
    val longitude = rememberSaveable { mutableStateOf("") }
    val altitude = rememberSaveable { mutableStateOf("") }
    // En edition, le formulaire reste en chargement jusqu'a la lecture du site
    val chargement = rememberSaveable { mutableStateOf(isEdit) }
    // Saved with the fields, so that a zone added before the perimeter is drawn is there when the form comes back.
    val buffers = rememberSaveable(
        saver = listSaver<SnapshotStateList<BufferItem>, Any>(
            { list -> list.flatMap { listOf(it.id, it.label, it.distanceM, it.order) } },
            { v -> mutableStateListOf<BufferItem>().apply { v.chunked(4).forEach { add(BufferItem(it[0] as String, it[1] as String, it[2] as Double, it[3] as Int)) } } },
        ),
    ) { mutableStateListOf<BufferItem>() }
    // The dialog flag uses plain remember, so it is reset to closed whenever this composable's
    // state is recreated rather than restored.
    val showBufferDialog = remember { mutableStateOf(false) }
    // Set while a save is in flight. It blocks repeated taps and disables the check button, and
    // only a null save result clears it.
    val enregistrement = remember { mutableStateOf(false) }

    // The effect runs again if siteId changes, and when the form comes back from the drawing screen:
    // the fields and buffers are read only while loading, so what was drawn or added isn't overwritten.
    // It still clears the loading flag when no repository is given or the site is not found, leaving the fields empty.
    LaunchedEffect(siteId) {
        if (siteId != null && siteRepository != null && chargement.value) {
            siteRepository.getSite(siteId)?.let { site ->
                nom.value = site.nom
                code.value = site.code
                theme.value = site.theme
                responsable.value = site.responsable
                commune.value = site.commune
                description.value = site.description
                note.value = site.note
                geometrie.value = site.geometrie
                geometrieType.value = site.geometrieType
                latitude.value = site.latitude
                longitude.value = site.longitude
                altitude.value = site.altitude
            }
            // The buffer list is cleared before the stored zones are added, even when getSite
            // returned null, so zones already in the list are not doubled.
            buffers.clear()
            buffers.addAll(siteRepository.getBuffers(siteId))
        }
        // Clearing the flag last means the spinner gives way to the form only after the fields and
        // buffers have been filled, whichever branch was taken.
        chargement.value = false
    }

    // Polygone renvoye par l'ecran de dessin
    LaunchedEffect(polygoneDessine) {
        if (polygoneDessine != null) {
            geometrie.value = polygoneDessine
            // The drawing screen hands back only polygons, so the type is fixed here. A null
            // polygoneDessine leaves any loaded geometry untouched.
            geometrieType.value = "POLYGON"
        }
    }

    // A save needs a non-blank name and some geometry; for example, a named site with neither a
    // drawn nor a loaded polygon cannot be saved.
    val peutValider = nom.value.isNotBlank() && geometrie.value != null

    // Confirmation avant de quitter une creation deja commencee
    val guard = rememberUnsavedChangesGuard(
        !isEdit && (nom.value.isNotBlank() || geometrie.value != null ||
            responsable.value.isNotBlank() || description.value.isNotBlank() ||
            note.value.isNotBlank() || buffers.isNotEmpty()),
        onBack
    )
    // The guard is armed only in creation mode, and only once the name, geometry, responsable,
    // description, note or buffer list has content. Typing just a code, commune, theme or
    // coordinates does not arm it. Its dialog is composed here on every pass, and the back icon
    // calls guardedBack instead of onBack.
    guard.dialog()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (isEdit) "Modifier le site" else "Nouveau site") },
                navigationIcon = {
                    IconButton(onClick = guard.guardedBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour")
                    }
                },
                actions = {
                    IconButton(
                        onClick = {
                            if (enregistrement.value) return@IconButton
                            enregistrement.value = true
                            scope.launch {
                                // saveSite receives the trimmed name, the other fields as typed,
                                // and a copy of the buffers taken at tap time, so edits made
                                // during the save do not change what is sent.
                                val id = siteRepository?.saveSite(
                                    siteId = siteId,
                                    type = typeSite,
                                    nom = nom.value.trim(),
                                    code = code.value,
                                    theme = theme.value,
                                    responsable = responsable.value,
                                    commune = commune.value,
                                    geometrie = geometrie.value,
                                    geometrieType = geometrieType.value,
                                    description = description.value,
                                    note = note.value,
                                    latitude = latitude.value,
                                    longitude = longitude.value,
                                    altitude = altitude.value,
                                    buffers = buffers.toList()
                                ) ?: run {
                                    // A null id, whether from a missing repository or from
                                    // saveSite itself, re-enables the button and skips both the
                                    // toast and onSaved.
                                    enregistrement.value = false
                                    return@launch
                                }
                                // On success enregistrement stays true, so the button remains
                                // disabled while onSaved handles the returned id.
                                Toast.makeText(ctx, "Site enregistré", Toast.LENGTH_SHORT).show()
                                onSaved(id)
                            }
                        },
                        enabled = peutValider && !enregistrement.value
                    ) {
                        Icon(Icons.Filled.Check, contentDescription = "Enregistrer")
                    }
                }
            )
        }
    ) { padding ->
        if (chargement.value) {
            // While loading, only a centred spinner is shown, so no field can be edited before the
            // stored values arrive.
            Box(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            // Scaffold padding is applied before the scroll and the 16 dp after it, so the bars'
            // space stays outside the scrolling area while the 16 dp margin scrolls with the
            // content.
            Column(
                modifier = Modifier
                    .padding(padding)
                    .verticalScroll(scrollState)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                OutlinedTextField(
                    value = nom.value,
                    onValueChange = { nom.value = it },
                    label = { Text("Nom") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedTextField(
                    value = code.value,
                    onValueChange = { code.value = it },
                    label = { Text("Code") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedTextField(
                    value = responsable.value,
                    onValueChange = { responsable.value = it },
                    label = { Text("Responsable") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedTextField(
                    value = commune.value,
                    onValueChange = { commune.value = it },
                    label = { Text("Commune") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )

                // The details and coordinates sections are composed only when expanded, but their
                // values stay in saved state and are still sent on save while hidden.
                TextButton(onClick = { detailsOuverts.value = !detailsOuverts.value }) {
                    Text(if (detailsOuverts.value) "Masquer les details" else "Afficher les details")
                }
                if (detailsOuverts.value) {
                    OutlinedTextField(
                        value = theme.value,
                        onValueChange = { theme.value = it },
                        label = { Text("Theme") },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth()
                    )
                    OutlinedTextField(
                        value = description.value,
                        onValueChange = { description.value = it },
                        label = { Text("Description") },
                        modifier = Modifier.fillMaxWidth()
                    )
                    OutlinedTextField(
                        value = note.value,
                        onValueChange = { note.value = it },
                        label = { Text("Note") },
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                TextButton(onClick = { coordonneesOuvertes.value = !coordonneesOuvertes.value }) {
                    Text(if (coordonneesOuvertes.value) "Masquer les coordonnees" else "Afficher les coordonnees")
                }
                if (coordonneesOuvertes.value) {
                    OutlinedTextField(
                        value = latitude.value,
                        onValueChange = { latitude.value = it },
                        label = { Text("Latitude") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth()
                    )
                    OutlinedTextField(
                        value = longitude.value,
                        onValueChange = { longitude.value = it },
                        label = { Text("Longitude") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth()
                    )
                    OutlinedTextField(
                        value = altitude.value,
                        onValueChange = { altitude.value = it },
                        label = { Text("Altitude") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                // Shows the geometry type, for example "Geometrie : POLYGON" after drawing, or an
                // empty type when a loaded site has geometry but no type.
                Text(
                    if (geometrie.value != null) "Geometrie : ${geometrieType.value ?: ""}" else "Aucune geometrie",
                    style = MaterialTheme.typography.bodyMedium
                )
                // Passes the current geometry and the raw latitude and longitude strings to the
                // caller's navigation. The drawn polygon comes back through polygoneDessine and
                // the effect above.
                Button(
                    onClick = { onNavigateToPolygonDraw(geometrie.value, latitude.value, longitude.value) },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("Dessiner le polygone")
                }

                Text("Zones tampons", style = MaterialTheme.typography.titleSmall)
                // Delete removes the first element equal to item, matching on all four fields
                // because BufferItem is a data class. Removing does not renumber order: after
                // adding A, B and C and deleting B, the orders are 0 and 2, while C shows the
                // second colour.
                buffers.forEachIndexed { index, item ->
                    BufferItemCard(item, index) { buffers.remove(item) }
                }
                TextButton(onClick = { showBufferDialog.value = true }) {
                    Text("Ajouter une zone tampon")
                }
            }
        }
    }

    // The dialog is composed outside the Scaffold, and only while the flag is set.
    if (showBufferDialog.value) {
        // A new zone gets a random UUID and an order equal to the current list size, for example 2
        // when two zones exist. The dialog then closes and the form scrolls toward its end.
        showInputDialog(
            onValide = { libelle, distance ->
                buffers.add(BufferItem(UUID.randomUUID().toString(), libelle, distance, buffers.size))
                showBufferDialog.value = false
                scope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
            },
            onAnnuler = { showBufferDialog.value = false }
        )
    }
}
