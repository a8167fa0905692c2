/*
 * Three screens for an inventory session's acoustic work: the list of its acoustic sessions, the
 * form for a new one, and one session's contacts. Each renders nothing without the database holder
 * or the route's "sessionId". The form keeps its fields in saveable states and passes them to
 * AcousticSessionScreen. It takes results from other routes through the entry's saved state (the
 * picker's position and altitude, the editor's WKT), applying each once before clearing it. On
 * save it writes a new SessionAcoustique in a coroutine, with a callback that posts onSaved on the
 * main thread.
 */
package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.draft.GeoUtils
import app.data.DatabaseHolder
import app.species.ui2.AcousticSessionScreen
import app.species.ui2.DatabaseProvider
import app.species.ui2.EmptyStateContent
import app.species.ui2.FixedPoint
import app.species.ui2.SessionCard
import app.species.ui2.saveSessionCoroutine
import app.species.ui2.sessionLoader
import com.jalvedex.app.data.local.entity.SessionAcoustique
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.UUID

/** The acoustic sessions (nights) of an inventory session, each with its contacts and top activity level (EmptyStateContent kind 0). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SessionsAcoustiquesScreen(onBack: () -> Unit, onAddEnregistrement: (String) -> Unit) {
    // With no holder or no "sessionId", nothing is composed, not even the bar.
    val holder = LocalDatabaseHolder.current ?: return
    val sessionId = routeArg("sessionId") ?: return
    val dao = holder.database.sessionsAcoustiquesDao()
    // The state starts as an empty list, so the title reads (0) until the DAO's first emission.
    val sessions = dao.getBySession(sessionId).collectAsState(emptyList())
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Sessions acoustiques (${sessions.value.size})") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") } },
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { onAddEnregistrement(sessionId) }) {
                Icon(Icons.Default.Add, contentDescription = "Nouvelle session acoustique")
            }
        },
    ) { padding ->
        // A session opens its contacts (RouteNavigator kind 14).
        val navController = LocalNavController.current
        // The lambda is remembered per controller. Each item is cast to SessionAcoustique and its
        // id passed on; with no controller, a tap does nothing.
        val onOpen: (Any?) -> Unit = remember(navController) { { s -> navController?.let { RouteNavigator(it, 14)((s as SessionAcoustique).id) } } }
        @Suppress("UNCHECKED_CAST")
        EmptyStateContent(sessions as MutableState<List<Any?>>, holder, onOpen, 0)(padding)
    }
}


/**
 * The day must be eight digits, yyyyMMdd, or the result is null. A time that fails ISO parsing,
 * blank included, becomes midnight. Both are trimmed, so " 08:30 " reads as 08:30.
 */
private fun parseDateTime(date: String, time: String): LocalDateTime? {
    val day = runCatching { LocalDate.parse(date.trim(), DateTimeFormatter.BASIC_ISO_DATE) }.getOrNull() ?: return null
    val hour = runCatching { LocalTime.parse(time.trim()) }.getOrNull() ?: LocalTime.MIDNIGHT
    return day.atTime(hour)
}

/**
 * A new acoustic session of the route's inventory session, in AcousticSessionScreen. Its
 * protocol points are the site's; the map pick opens the picker, the draw action the geometry editor.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AcousticSessionNewScreen(onBack: () -> Unit, onSaved: () -> Unit) {
    val holder: DatabaseHolder = LocalDatabaseHolder.current ?: return
    val inventaireId = routeArg("sessionId") ?: return
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val navController = LocalNavController.current ?: return
    // Saveable: the form's states outlive the trip to the map picker and the geometry editor.
    val s = List(16) { rememberSaveable { mutableStateOf("") } }
    // Standard List destructuring stops at component5; the private extensions at the end of this
    // file supply component6 to component8.
    val (sessionType, recorderName, recorderModel, geometryType, geometryWkt, altitude, deployDate, deployTime) = s
    // Indices 8 to 15 are named by hand; all sixteen states start as empty strings.
    val retrievalDate = s[8]; val retrievalTime = s[9]; val temperature = s[10]; val humidity = s[11]
    val windSpeed = s[12]; val windDirection = s[13]; val habitat = s[14]; val notes = s[15]
    // On save these become the square code, the point number and the pass number. The pass number
    // is parsed to Int, and non-numbers give null.
    val vigie = List(3) { rememberSaveable { mutableStateOf("") } }
    val isEditing = rememberSaveable { mutableStateOf(true) }
    val menu = rememberSaveable { mutableStateOf(false) }
    // These are not saveable; the points are refilled by the inventory effect below.
    val points = remember { mutableStateOf<List<FixedPoint>>(emptyList()) }
    val selectedPoint = remember { mutableStateOf<FixedPoint?>(null) }
    val latitude = rememberSaveable { mutableStateOf<Double?>(null) }
    val longitude = rememberSaveable { mutableStateOf<Double?>(null) }
    val cloudCover = rememberSaveable { mutableFloatStateOf(0f) }
    val precipitation = rememberSaveable { mutableFloatStateOf(0f) }
    // The point picked on "map_picker" comes back as the entry's "picked_lat/lon/alt" (MapPickerCallback): it becomes
    // the form's position (and altitude), then ClearPickedLocation drops the keys.
    val picked = (LocalViewModelStoreOwner.current as NavBackStackEntry).savedStateHandle
    // The keys are collected, so setting them on the entry recomposes the screen with the new
    // values.
    val pickedLat = picked.getStateFlow<Double?>("picked_lat", null).collectAsState().value
    val pickedLon = picked.getStateFlow<Double?>("picked_lon", null).collectAsState().value
    // The altitude is read directly at each composition. A present value keys an effect that
    // writes its string form into altitude, so each value is applied once.
    picked.get<Double>("picked_alt")?.let { LaunchedEffect(it, block = SetPickedValue(it.toString(), altitude, null) as suspend CoroutineScope.() -> Unit) }
    LaunchedEffect(pickedLat, pickedLon) {
        // The position is taken only when both coordinates are present; the clearing runs either
        // way.
        if (pickedLat != null && pickedLon != null) { latitude.value = pickedLat; longitude.value = pickedLon }
        (ClearPickedLocation(pickedLat, pickedLon, picked, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // The line or polygon drawn on "geometry_editor" comes back as "geometry_wkt" (RouteNavigator): the form's geometry.
    val drawnWkt = picked.getStateFlow<String?>("geometry_wkt", null).collectAsState().value
    LaunchedEffect(drawnWkt) {
        // A null value, before any drawing or after clearing, keeps the current geometry.
        if (drawnWkt != null) geometryWkt.value = drawnWkt
        (ClearGeometryWkt(drawnWkt, picked, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    LaunchedEffect(inventaireId) {
        // The inventory's site, and its type: a NocMig inventory's nights are NocMig ones (sessionLoader).
        val fresh = sessionType.value.isEmpty()
        if (fresh) sessionType.value = SessionAcoustique.TYPE_VIGIE_CHIRO
        if (geometryType.value.isEmpty()) geometryType.value = "POINT"
        val site = mutableStateOf<String?>(null)
        sessionLoader(holder, inventaireId, mutableStateOf(false), mutableStateOf(null), site, if (fresh) sessionType else mutableStateOf(""))
        // With no site, the effect ends with no protocol points.
        val siteId = site.value ?: return@LaunchedEffect
        // Only active points are kept. A point with no geometry, or whose WKT wktToPoint gives
        // null for, keeps null coordinates.
        points.value = holder.database.pointProtocoleDao().getBySiteSync(siteId).filter { it.actif }.map { point ->
            val xy = point.geometrie?.let { GeoUtils.wktToPoint(it) }
            FixedPoint(point.id, point.code, xy?.latitude, xy?.longitude)
        }
    }
    // The screen is rebuilt at each composition from the states above. onDrawGeometry passes the
    // type, the WKT and the position on, using 44.32, 2.95 when a coordinate is null. onSave gives
    // the session a new UUID; the start falls back to now and the end to null. The detector is the
    // model then the name with blanks dropped, so model "X" with a blank name gives "X". With
    // POINT and both coordinates, the geometry is "POINT(lon lat)", longitude first; otherwise it
    // is the drawn WKT or null.
    val screen = AcousticSessionScreen(
        null, context, DatabaseProvider { holder.database }, rememberScrollState(), isEditing, sessionType,
        recorderName, menu, recorderModel, points, selectedPoint, latitude, longitude, geometryType, geometryWkt,
        altitude, deployDate, deployTime, retrievalDate, retrievalTime, temperature, humidity, windSpeed,
        windDirection, cloudCover, precipitation, habitat, vigie[0], vigie[1], vigie[2], notes,
        onPickPoint = MapPickerDefaultPositionCallback(navController, "", mutableStateOf(null)),
        onDrawGeometry = { type, wkt, lat, lon -> GeoWktCallbackFromPolygon(navController, mutableStateOf(null))(type, wkt, lat ?: 44.32, lon ?: 2.95) },
        onSave = {
            val lat = latitude.value
            val lon = longitude.value
            val session = SessionAcoustique(
                id = UUID.randomUUID().toString(), sessionId = inventaireId,
                pointProtocoleId = selectedPoint.value?.id, typeSession = sessionType.value,
                heureDebut = parseDateTime(deployDate.value, deployTime.value) ?: LocalDateTime.now(),
                heureFin = parseDateTime(retrievalDate.value, retrievalTime.value),
                typeDetecteur = listOf(recorderModel.value, recorderName.value).filter { it.isNotBlank() }
                    .joinToString(" ").ifBlank { null },
                geometrie = if (geometryType.value == "POINT" && lat != null && lon != null) "POINT($lon $lat)"
                    else geometryWkt.value.ifBlank { null },
                habitatDominant = habitat.value.ifBlank { null },
                codeMaille = vigie[0].value.ifBlank { null }, numeroPoint = vigie[1].value.ifBlank { null },
                numeroPassage = vigie[2].value.toIntOrNull(), remarques = notes.value.ifBlank { null },
            )
            scope.launch { saveSessionCoroutine(holder, session, { scope.launch(Dispatchers.Main) { onSaved() } }, session.id) }
        },
    )
    // The form's own actions sit in the bar and are called in the screen's scope.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Nouvelle session acoustique") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") } },
                actions = { with(screen) { TopBarActions() } },
            )
        },
    ) { padding -> screen.Content(padding) }
}

/**
 * These are private to this file, so List destructuring in other files still stops at five.
 */
private operator fun <T> List<T>.component6() = this[5]
private operator fun <T> List<T>.component7() = this[6]
private operator fun <T> List<T>.component8() = this[7]

/** The contacts of an acoustic session (SessionValidationScreen); ending the session returns. */
@Composable
internal fun ContactsScreen(onBack: () -> Unit) {
    // Validating and going back both leave through onBack.
    val holder = LocalDatabaseHolder.current ?: return
    val sessionId = routeArg("sessionId") ?: return
    app.species.ui2.SessionValidationScreen(sessionId, holder, onValidated = onBack, onBack = onBack)
}
