/*
 * Builds the Compose screen for entering a phytosociological relevé, including a species card, a
 * percentage cover slider, the form itself, and helpers for saving and for numeric input.
 * ReleveForm keeps every field as its own state holder. It fills those holders from the incoming
 * position, from the address and from the stored relevé through LaunchedEffects, then passes the
 * same holders to the top bar, the FAB and the form content. saveReleve reads a subset of those
 * holders, builds one RelevePhyto from them and upserts it, then writes the creation time back so
 * later saves keep it.
 */
@file:JvmName("ReleveComposablesKt")

package app.ui.releve

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.HabitatRef
import com.jalvedex.app.data.local.entity.RelevePhyto
import com.jalvedex.app.data.local.entity.RelevePhytoEspece
import app.photos.UnsavedChangesGuard
import app.data.DatabaseHolder
import java.time.Instant
import java.util.UUID
import kotlin.math.roundToInt

/**
 * Carte d'une espece du releve, pleine largeur, avec une action de retrait.
 */
@Composable
fun SpeciesItem(
    espece: RelevePhytoEspece,
    onRemove: () -> Unit
) {
    // The card only adds full width and a 1 dp elevation; the row content and the remove action
    // are handled by SpeciesItemContent.
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        SpeciesItemContent(espece, onRemove)
    }
}

/**
 * Slider % simple — label a gauche, slider 0..100 au centre, valeur
 * formatee "X%" a droite.
 */
@Composable
fun CoverSlider(
    label: String,
    value: Int,
    onChange: (Int) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label and the value text have fixed widths of 130 dp and 42 dp, so the slider, with
        // weight 1f, takes the rest and lines up across stacked CoverSliders.
        Text(label, modifier = Modifier.width(130.dp), style = MaterialTheme.typography.bodySmall)
        // The slider is controlled: it shows the value passed in, and a drag only moves it once
        // the caller stores the rounded value, for example 42.6 becomes 43.
        Slider(
            value = value.toFloat(),
            onValueChange = { onChange(it.roundToInt()) },
            modifier = Modifier.weight(1f),
            valueRange = 0f..100f
        )
        // Shows the stored integer, not the raw float from the drag.
        Text(
            "$value%",
            modifier = Modifier.width(42.dp),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Formulaire de saisie d'un releve phytosociologique, avec barre du haut,
 * bouton flottant et contenu du formulaire. La sortie passe par une
 * confirmation si un habitat est renseigne.
 */
@Composable
fun ReleveForm(
    sessionId: String,
    releveId: String?,
    dbHolder: DatabaseHolder,
    latitude: Double?,
    longitude: Double?,
    altitude: Double?,
    address: String?,
    onOpenMap: (Double?, Double?) -> Unit,
    onTakePhoto: (String, String, String) -> Unit,
    onSaved: () -> Unit,
    onExport: () -> Unit,
    onBack: () -> Unit
)
{
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // The loaded flag is handed to loadReleve.
    val loaded = remember { mutableStateOf(false) }
    // A new relevé gets a random UUID once. remember keeps it stable across recompositions, so the
    // species query and the save use the same id.
    val currentReleveId = remember { mutableStateOf(releveId ?: UUID.randomUUID().toString()) }
    // Stays null until a stored relevé is loaded or a first save happens; saveReleve then falls
    // back to Instant.now().
    val createdAt = remember { mutableStateOf<Instant?>(null) }

    // Etats bruts saisis par l'utilisateur.
    val surfaceText = rememberSaveable { mutableStateOf("") }
    val expositionText = rememberSaveable { mutableStateOf("") }
    val localityText = rememberSaveable { mutableStateOf("") }
    val autoLocality = rememberSaveable { mutableStateOf("") }
    val herbCover = rememberSaveable { mutableIntStateOf(0) }
    val shrubCover = rememberSaveable { mutableIntStateOf(0) }
    val treeCover = rememberSaveable { mutableIntStateOf(0) }
    val mossCover = rememberSaveable { mutableIntStateOf(0) }
    val litterCover = rememberSaveable { mutableIntStateOf(0) }
    val bareCover = rememberSaveable { mutableIntStateOf(0) }
    val slopeText = rememberSaveable { mutableStateOf("") }
    val substrateText = rememberSaveable { mutableStateOf("") }
    val phenologyText = rememberSaveable { mutableStateOf("") }
    val soilText = rememberSaveable { mutableStateOf("") }
    // habitatRef and the coordinates use plain remember, so unlike the rememberSaveable fields
    // they are not restored after the activity is recreated.
    val habitatRef = remember { mutableStateOf<HabitatRef?>(null) }
    val habitatText = rememberSaveable { mutableStateOf("") }
    val notesText = rememberSaveable { mutableStateOf("") }
    val latitudeState = remember { mutableStateOf<Double?>(null) }
    val longitudeState = remember { mutableStateOf<Double?>(null) }
    val locationLabel = rememberSaveable { mutableStateOf("") }
    val observerText = rememberSaveable { mutableStateOf("") }

    // Reruns only when latitude or longitude changes; a change in altitude alone does not trigger
    // it.
    LaunchedEffect(latitude, longitude) {
        applyCurrentLocation(latitude, longitude, altitude, latitudeState, longitudeState, locationLabel, autoLocality)
    }
    LaunchedEffect(address) {
        applyAddress(address, locationLabel, latitudeState, longitudeState)
    }
    // Runs once per releveId. The label line after loadReleve only fires when both coordinates are
    // non-null; 45.123456 and 5.5 give "45.12346, 5.50000".
    LaunchedEffect(releveId) {
        loadReleve(
            releveId, dbHolder, loaded, surfaceText, expositionText, localityText,
            herbCover, shrubCover, treeCover, mossCover, litterCover,
            habitatRef, notesText, latitudeState, longitudeState, observerText, createdAt
        )
        // A stored relevé shows its position again, as the map or the GPS gave it.
        latitudeState.value?.let { lat -> longitudeState.value?.let { lon -> locationLabel.value = "%.5f, %.5f".format(lat, lon) } }
    }

    // The species list reads as empty until the DAO flow for the current id first emits.
    val database = dbHolder.database
    val especes = database.relevesPhytoDao()
        .getEspecesByReleve(currentReleveId.value)
        .collectAsState(initial = emptyList())

    val showAddSpecies = rememberSaveable { mutableStateOf(false) }
    val speciesQuery = rememberSaveable { mutableStateOf("") }
    val searching = remember { mutableStateOf(false) }
    val selectedCoefficient = rememberSaveable { mutableStateOf("") }
    val selectedSociability = rememberSaveable { mutableStateOf("") }
    val selectedStrate = rememberSaveable { mutableStateOf("") }
    val showHabitatDialog = rememberSaveable { mutableStateOf(false) }
    val habitatQuery = rememberSaveable { mutableStateOf("") }

    // Recherche d'especes restreinte aux groupes de la flore.
    val dao = database.especeRefDao()
    // The flora group list is computed once per composition lifetime and used to narrow every
    // species search.
    val floreGroupes = remember { EspeceRef.groupeIdToGroupesJalvedex("flore") }
    val speciesResults = remember { mutableStateOf<List<EspeceRef>>(emptyList()) }
    // Keyed on the query text, so each keystroke cancels the running search coroutine and starts a
    // new one.
    LaunchedEffect(speciesQuery.value) {
        searchSpecies(speciesQuery, speciesResults, dao, floreGroupes)
    }

    // Only a new relevé, where releveId is null, opens in editing mode; a stored one opens with
    // editing off.
    val isEditing = rememberSaveable { mutableStateOf(releveId == null) }

    // Dialog de confirmation de sortie sans sauvegarder.
    val (requestExit, exitDialog) = UnsavedChangesGuard(
        habitatText.value.isNotBlank() || habitatRef.value != null,
        onBack
    )
    // The dialog composable is invoked on every composition with the current composer and no
    // changed flags, so it can appear once an exit is requested.
    exitDialog(androidx.compose.runtime.currentComposer, 0)

    Scaffold(
        topBar = {
            ReleveTopBar(
                isEditing, especes, requestExit, onExport, scope, sessionId,
                surfaceText, expositionText, localityText, autoLocality,
                herbCover, shrubCover, treeCover, mossCover,
                habitatText, soilText, notesText, dbHolder, onSaved,
                currentReleveId, latitudeState, longitudeState, habitatRef, createdAt
            )
        },
        floatingActionButton = { ReleveFab(showAddSpecies, isEditing) },
        content = { padding ->
            ReleveFormContent(
                padding, observerText, onOpenMap, onTakePhoto, locationLabel,
                surfaceText, expositionText, autoLocality, localityText,
                herbCover, shrubCover, treeCover, mossCover, litterCover, bareCover,
                slopeText, substrateText, phenologyText, soilText, dbHolder,
                habitatText, notesText, context, isEditing,
                latitudeState, longitudeState, habitatRef, currentReleveId, especes, scope,
                showAddSpecies, speciesQuery, selectedCoefficient, selectedSociability, searching,
                speciesResults, selectedStrate, showHabitatDialog, habitatQuery, sessionId, createdAt
            )
        }
    )
}

// Persiste le releve et reporte sa date de creation dans l'etat. Retourne true.
suspend fun saveReleve(
    sessionId: String,
    dbHolder: DatabaseHolder,
    currentReleveId: MutableState<String>,
    latitudeState: MutableState<Double?>,
    longitudeState: MutableState<Double?>,
    surfaceText: MutableState<String>,
    expositionText: MutableState<String>,
    localityText: MutableState<String>,
    autoLocality: MutableState<String>,
    herbCover: MutableIntState,
    shrubCover: MutableIntState,
    treeCover: MutableIntState,
    mossCover: MutableIntState,
    habitatRef: MutableState<HabitatRef?>,
    habitatText: MutableState<String>,
    soilText: MutableState<String>,
    notesText: MutableState<String>,
    createdAt: MutableState<Instant?>
): Boolean {
    // All fields are read once at the start, so the saved row reflects a single snapshot of the
    // states.
    val releveId = currentReleveId.value
    val latitude = latitudeState.value
    val longitude = longitudeState.value
    val surface = surfaceText.value.toDoubleOrNull()
    val exposition = expositionText.value.ifBlank { null }
    // Localite saisie, sinon celle deduite de la position.
    val locality = localityText.value.ifBlank { autoLocality.value.ifBlank { null } }
    val lbCode = habitatRef.value?.lbCode
    // A picked habitat reference overrides the typed text, and lbCode stays null when no reference
    // is picked.
    val lbHabFr = habitatRef.value?.lbHabFr ?: habitatText.value.ifBlank { null }
    // Soil "calcaire" and notes "pente" join as "Sol: calcaire | pente"; if both are blank, the
    // empty result becomes null.
    val notes = buildList {
        if (soilText.value.isNotBlank()) add("Sol: " + soilText.value)
        if (notesText.value.isNotBlank()) add(notesText.value)
    }.joinToString(" | ").ifEmpty { null }
    // The arguments are positional in RelevePhyto order; the third argument is fixed at 0 and the
    // ninth at null.
    val releve = RelevePhyto(
        releveId, sessionId, 0, latitude, longitude, surface, exposition, locality, null,
        herbCover.intValue, shrubCover.intValue, treeCover.intValue, mossCover.intValue,
        lbCode, lbHabFr, notes, createdAt.value ?: Instant.now()
    )
    // An upsert keyed on the relevé id, so saving again updates the same row instead of adding
    // one.
    dbHolder.database.relevesPhytoDao().upsertReleve(releve)
    // Storing the creation time back means the next save reuses it instead of taking a new
    // Instant.now().
    createdAt.value = releve.createdAt
    // Any exception thrown by the upsert propagates to the caller, since nothing here catches it.
    return true
}

// Ne garde que chiffres, '.' et '-', et limite la partie decimale a un chiffre.
fun sanitizeDecimalInput(input: String): String {
    // Every character other than a digit, '.' or '-' is dropped, so "12,5" becomes "125"; a '-' is
    // kept wherever it appears.
    var filtered = input.filter { it.isDigit() || it == '.' || it == '-' }
    val parts = filtered.split(".")
    // Only the first two dot-separated parts survive: "3.14.15" becomes "3.1" and "7." stays "7.".
    if (parts.size > 1) {
        filtered = parts[0] + "." + parts[1].take(1)
    }
    return filtered
}

/** The slider's new value stored in its cover state, as typed (SliderValueSetter 0). */
fun setArbuTrees(value: Int, state: M.IntStateHolder) { state.intValue = value }

/** The slider's new value stored in its cover state, as typed (SliderValueSetter, other indexes). */
fun setRemainingCover(value: Int, state: M.IntStateHolder) { state.intValue = value }

/** A stratum's cover slider value stored in its state (IntCallback's kinds 2 and up). */
fun setHerbCover(value: Int, state: M.d0_2) { state.intValue = value }
/**
 * Each setter writes the value as given, without clamping; the range comes from the slider's
 * 0..100 valueRange.
 */
fun setShrubCover(value: Int, state: M.d0_2) { state.intValue = value }
fun setTreeCover(value: Int, state: M.d0_2) { state.intValue = value }
fun setMossCover(value: Int, state: M.d0_2) { state.intValue = value }
fun setLitterCover(value: Int, state: M.d0_2) { state.intValue = value }
fun setBareCover(value: Int, state: M.d0_2) { state.intValue = value }
