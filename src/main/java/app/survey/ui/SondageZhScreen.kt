/*
 * Holds every field of one wetland sondage form as remembered Compose state and passes it to
 * SondageZhContent, which edits and saves it. When sondageId is given, the fields are filled from
 * the stored sondage. Otherwise the new sondage is numbered after the session's existing count.
 * Each change to the horizon list reruns the hydromorphy classification, and the resulting class
 * sets the verdict colour. Once a save is reported, onLocationSaved writes any typed coordinates
 * onto the stored row and only then calls onSaved.
 */
package app.survey.ui

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import app.data.DatabaseHolder
import app.draft.ResultatGeppa
import com.jalvedex.app.data.local.entity.EspeceZoneHumide
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The wetland sondage form (SondageZhContent) with the state it edits: a new sondage of sessionId
 * when sondageId is null, else the saved one, loaded by loadExistingSondage. The GEPPA class is
 * recomputed by HydromorphyClassifier whenever the horizons change.
 */
@Composable
fun SondageZhScreen(sessionId: String?, sondageId: String?, container: DatabaseHolder, onSaved: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // The id stays the same across recompositions and is remade only when sondageId changes. A new
    // sondage gets a random UUID that is used both for saving and for the later lookup in
    // onLocationSaved.
    val id = remember(sondageId) { sondageId ?: UUID.randomUUID().toString() }
    // Starts as the passed session and is replaced by the loaded sondage's own sessionId when
    // there is one.
    val parentId = remember { mutableStateOf(sessionId) }

    val horizons = remember { mutableStateListOf<HorizonEditState>() }
    val botanicalSpecies = remember { mutableStateListOf<EspeceZoneHumide>() }
    // Stays 1 until a count or a stored sondage replaces it.
    val sequenceNumber = remember { mutableIntStateOf(1) }
    val geomorphology = remember { mutableStateOf<String?>(null) }
    val spontaneousVegetation = remember { mutableStateOf(true) }
    val landUse = remember { mutableStateOf<String?>(null) }
    val weather = remember { mutableStateOf<String?>(null) }
    val depthText = remember { mutableStateOf("") }
    val stopReason = remember { mutableStateOf<String?>(null) }
    val stopReasonDetail = remember { mutableStateOf("") }
    val waterTableText = remember { mutableStateOf("") }
    val remarks = remember { mutableStateOf("") }
    val conclusion = remember { mutableStateOf("") }
    val overrideConclusion = remember { mutableStateOf(false) }
    // Kept at "ZH" on load unless the stored comment is non-blank.
    val overrideResult = remember { mutableStateOf("ZH") }
    val overrideJustification = remember { mutableStateOf("") }
    val botanicalCriterion = remember { mutableStateOf(false) }
    val locationText = remember { mutableStateOf("") }
    val accuracyText = remember { mutableStateOf("") }
    // The position typed in the context card, written on the sondage once saveSondageZh has stored it.
    val typedLocation = remember { mutableStateOf<Pair<Double, Double>?>(null) }
    // Reads the saved row back by id and rewrites it with the typed latitude and longitude. If
    // nothing was typed, or no row has that id, it writes nothing but still calls onSaved
    // afterwards.
    val onLocationSaved: () -> Unit = {
        scope.launch {
            val dao = container.database.zoneHumideDao()
            typedLocation.value?.let { (lat, lon) -> dao.getSondageById(id)?.let { dao.upsertSondage(it.copy(latitude = lat, longitude = lon)) } }
            onSaved()
        }
    }
    val expandedHorizonId = remember { mutableStateOf<String?>(null) }
    val classificationResult = remember { mutableStateOf("?") }
    // Starts with the "?" class and a waiting status, so the colour is the unknown one until
    // horizons exist. The structural policy treats an equal result as no change.
    val geppa = remember { M.StateImpl(ResultatGeppa("?", "EN_ATTENTE", "Aucun horizon saisi"), structuralEqualityPolicy()) }
    // Recomputed only when classificationResult changes. Any verdict other than POSITIVE or
    // NEGATIVE gives the unknown colour.
    val classificationColor = remember {
        derivedStateOf {
            when (pedoVerdict(classificationResult.value)) {
                "POSITIVE" -> colorZoneHumide
                "NEGATIVE" -> colorNotZoneHumide
                else -> colorUnknownZoneHumide
            }
        }
    }

    if (sondageId == null && sessionId != null) {
        LaunchedEffect(sessionId) {
            // Takes only the first emission of the count flow. For example, a session that already
            // has 3 sondages gives number 4.
            sequenceNumber.intValue = container.database.zoneHumideDao().countBySession(sessionId).first() + 1
        }
    }
    if (sondageId != null) {
        // Fields whose form type differs from the stored one are loaded into local holders first,
        // then mapped with defaults: vegetation null becomes true, forcing null becomes false,
        // flora null becomes false. The other fields are filled directly by loadExistingSondage.
        LaunchedEffect(sondageId) {
            val existing = container.database.zoneHumideDao().getSondageById(sondageId)
            // If no row is found, the session passed in is kept.
            parentId.value = existing?.sessionId ?: parentId.value
            val geomorphologie = mutableStateOf("")
            val vegetation = mutableStateOf<Boolean?>(null)
            val forcage = mutableStateOf<Boolean?>(null)
            val flore = mutableStateOf<Boolean?>(null)
            val commentaire = mutableStateOf("")
            val geometry = mutableStateOf("")
            val lat = mutableStateOf("")
            val lon = mutableStateOf("")
            val especes = mutableStateListOf<EspeceZoneHumide>()
            loadExistingSondage(
                container, sondageId, false, geomorphologie, vegetation, landUse, weather, depthText, stopReason,
                stopReasonDetail, waterTableText, commentaire, forcage, overrideJustification, flore, geometry, lat, lon,
                sequenceNumber, horizons, especes,
            )
            geomorphology.value = geomorphologie.value
            spontaneousVegetation.value = vegetation.value ?: true
            overrideConclusion.value = forcage.value ?: false
            // The comment holds the forced result, so a blank one leaves the "ZH" default.
            if (commentaire.value.isNotBlank()) overrideResult.value = commentaire.value
            botanicalCriterion.value = flore.value ?: false
            conclusion.value = existing?.conclusionHydrologie ?: ""
            // Lat "45.1" and lon "3.2" give "45.1, 3.2". A blank latitude leaves the field empty.
            if (lat.value.isNotBlank()) locationText.value = "${lat.value}, ${lon.value}"
            botanicalSpecies.addAll(especes)
        }
    }
    // A fresh copy taken on each composition. The effect key is compared by list equality, so the
    // classification restarts when the horizons' contents change; passing the state list itself
    // would always give the same key.
    val horizonSnapshot = horizons.toList()
    LaunchedEffect(horizonSnapshot) {
        // A key change cancels the previous run before this one starts.
        HydromorphyClassifier(W.u_2(horizons), geppa, null).invoke(this, null)
        classificationResult.value = (geppa.getValue() as ResultatGeppa).classe
    }

    // The depth falls back to 120 whenever the text is empty or not an integer.
    Scaffold(
        topBar = { Text(if (sondageId == null) "Nouveau sondage" else "Sondage n°${sequenceNumber.intValue}", Modifier.padding(16.dp)) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        SondageZhContent(
            padding, depthText.value.toIntOrNull() ?: 120, stopReasonDetail, horizons, conclusion, scope, id,
            parentId.value ?: "", sequenceNumber, geomorphology, spontaneousVegetation, landUse, weather, depthText,
            stopReason, waterTableText, remarks, overrideConclusion, overrideResult, overrideJustification,
            botanicalCriterion, container, onLocationSaved, context,
            { lat, lon -> typedLocation.value = lat.toDoubleOrNull()?.let { a -> lon.toDoubleOrNull()?.let { a to it } } }, locationText, accuracyText,
            expandedHorizonId, classificationColor, classificationResult, botanicalSpecies, snackbarHostState,
        )
    }
}
