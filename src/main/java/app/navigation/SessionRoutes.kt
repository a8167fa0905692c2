/*
 * Two screens for a site's inventory sessions, each reading siteId and the database holder from
 * the route and composition locals. SessionsListScreen observes the site's sessions and, for each
 * row, its observation count, protocol label and point code. A tap is routed through
 * SessionObservationNavigator by the session's protocol. NewSessionScreen keeps every form field
 * in one remembered object and copies the active protocols, the site's points and its measures
 * into it on each recomposition. "Enregistrer" builds a CreateSession from those fields and runs
 * it in the screen's scope, then calls onCreated on the main dispatcher with the new session id.
 */
package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.observation.ui.CreateSession
import app.observation.ui.InventoryEntryScreen
import app.observation.ui.PointProtocoleCodeLoader
import app.observation.ui.ProtocoleNameLoader
import app.observation.ui.RetainMaterielIds
import app.observation.ui.SessionCard
import app.observation.ui.loadSiteName
import com.jalvedex.app.data.local.entity.Materiel
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import com.jalvedex.app.data.local.entity.PointProtocole
import com.jalvedex.app.data.local.entity.Protocole
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** The inventory sessions of a site, newest first; a session opens its protocol's screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SessionsListScreen(
    onBack: () -> Unit,
    onOpenInventaire: (String, String) -> Unit,
    onOpenAcoustique: (String, String) -> Unit,
) {
    // A missing holder, siteId or nav controller makes the screen return early and draw nothing.
    val holder = LocalDatabaseHolder.current ?: return
    val siteId = routeArg("siteId") ?: return
    val navController = LocalNavController.current ?: return
    val siteName = remember { mutableStateOf<String?>(null) }
    // siteName stays null until the loader fills it, so the title first shows an empty name. The
    // loader gets a fresh state wrapping siteId.
    LaunchedEffect(siteId) { loadSiteName(mutableStateOf(siteId), siteName, holder) }
    // Starts as an empty list, so the empty-site message can show briefly before the DAO's first
    // emission.
    val sessions = holder.database.sessionsDao().getBySite(siteId).collectAsState(emptyList())
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Inventaires — ${siteName.value ?: ""} (${sessions.value.size})") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") } },
            )
        },
    ) { padding ->
        if (sessions.value.isEmpty()) {
            // The message and the empty list are both placed in the same content area, so the text
            // sits where the first card would be.
            Text("Aucun inventaire sur ce site", Modifier.padding(padding).padding(16.dp))
        }
        LazyColumn(Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(sessions.value, key = { it.id }) { session ->
                val count = holder.database.observationsDao().countBySession(session.id).collectAsState(0)
                // Remembered per session id, so a row slot reused for another session starts again
                // from null.
                val protocolLabel = remember(session.id) { mutableStateOf<String?>(null) }
                val pointCode = remember(session.id) { mutableStateOf<String?>(null) }
                // Both loaders run one after another, label first, whenever the row's session id
                // changes.
                LaunchedEffect(session.id) { ProtocoleNameLoader(session, holder, protocolLabel).run(); PointProtocoleCodeLoader(session, holder, pointCode).run() }
                // A session opens its protocol's screen; the graph's onOpenInventaire / onOpenAcoustique
                // know only the generic and acoustic lists.
                Card(Modifier.fillMaxWidth().clickable {
                    // The destination is chosen from the session's protocoleId, while siteId comes
                    // from the route.
                    SessionObservationNavigator(siteId, navController).navigateToObservationForProtocol(session.id, session.protocoleId)
                }) {
                    // The card gets the two label states themselves, not their values, so it
                    // redraws when the loaders fill them.
                    SessionCard(session, count.value, pointCode, "obs.", protocolLabel)
                }
            }
        }
    }
}

/** The new inventory form of a site (InventoryEntryScreen), saved by CreateSession. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun NewSessionScreen(onBack: () -> Unit, onCreated: (String, String) -> Unit) {
    val holder = LocalDatabaseHolder.current ?: return
    val siteId = routeArg("siteId") ?: return
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Each call makes a new, independent MutableState<String>, empty unless a value is given.
    fun text(value: String = "") = mutableStateOf(value)
    // Remembered without a key, so the form survives recomposition but starts fresh each time the
    // screen enters composition.
    val s = remember {
        object {
            val lat = text(); val lon = text(); val pointName = text(); val point = mutableStateOf<String?>(null)
            val comment = text(); val windSpeed = text(); val temperature = text(); val precipitationMm = text()
            val weatherRemarks = text(); val notes = text(); val menu = mutableStateOf(false)
            val protocols = mutableStateOf<List<Protocole>>(emptyList()); val protocolCode = text()
            val points = mutableStateOf<List<PointProtocole>>(emptyList()); val newPoint = mutableStateOf(false)
            val measures = mutableStateOf<List<MesureCompensatoire>>(emptyList()); val measure = mutableStateOf<String?>(null)
            /**
             * LocalDate.toString gives ISO form, e.g. 2024-03-07 style year-month-day. Start is
             * the current time as HH:mm, e.g. 09:05.
             */
            val date = text(LocalDate.now().toString())
            val start = text(LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))); val end = text(); val duration = text()
            val humidity = text(); val pressure = text(); val windForce = text(); val windDirection = text()
            val cloudCover = text(); val precipitation = text(); val weatherInfo = mutableStateOf<String?>(null)
            val weatherLoading = mutableStateOf(false); val seaState = text()
            val equipment = mutableStateOf<Set<String>>(emptySet())
        }
    }
    // All four DAO flows start empty and update the screen as they emit.
    val protocols = holder.database.protocolesDao().getAllActifs().collectAsState(emptyList())
    val allPoints = holder.database.pointProtocoleDao().getBySite(siteId).collectAsState(emptyList())
    val measures = holder.database.mesuresCompensatoiresDao().getBySite(siteId).collectAsState(emptyList())
    val materiels = holder.database.materielDao().getAllActifs().collectAsState(emptyList<Materiel>())
    // These copies are written during composition on every recomposition, so the form always
    // mirrors the latest emissions.
    s.protocols.value = protocols.value
    s.measures.value = measures.value
    // A point is listed only when its typeProtocole equals protocolCode. Choosing another protocol
    // re-filters on the next recomposition.
    s.points.value = allPoints.value.filter { it.typeProtocole == s.protocolCode.value }
    // protocolCode holds a protocol id. The lookup is null when nothing is chosen or the chosen id
    // is no longer among the active protocols.
    val protocol = protocols.value.firstOrNull { it.id == s.protocolCode.value }
    // A protocol brings its default equipment; what is no longer listed is dropped from the choice.
    LaunchedEffect(protocol?.id) {
        // Replaces the whole choice. For example, "m1, m2,,m3 " becomes {m1, m2, m3}. A null
        // protocol or null defaults leave the choice as it was.
        protocol?.materielParDefaut?.let { ids -> s.equipment.value = ids.split(",").map { it.trim() }.filter { it.isNotEmpty() }.toSet() }
    }
    // Skipped while the catalogue is empty, as it is before the DAO's first emission, so the
    // choice is not filtered against a list not yet loaded.
    LaunchedEffect(materiels.value) { if (materiels.value.isNotEmpty()) RetainMaterielIds(materiels.value, s.equipment)() }
    // On save, the chosen point and measure are copied into new states, with null becoming "".
    // Several other CreateSession parameters get fresh fixed states. onCreated is launched on
    // Dispatchers.Main, so navigation runs on the main thread whichever thread CreateSession calls
    // back on.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Nouvel inventaire") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") } },
                actions = {
                    TextButton(onClick = {
                        val create = CreateSession(
                            siteId, holder, context, { sessionId, _ -> scope.launch(Dispatchers.Main) { onCreated(siteId, sessionId) } },
                            s.date, s.start, s.end, s.protocolCode, s.comment, mutableStateOf(s.point.value ?: ""),
                            mutableStateOf(s.measure.value ?: ""), s.equipment, s.temperature, mutableStateOf(""),
                            mutableStateOf(null), mutableStateOf(null), s.weatherRemarks, s.windForce, s.windDirection,
                            s.humidity, s.cloudCover, s.precipitation, s.notes, mutableStateOf(""), s.duration,
                        )
                        scope.launch { create() }
                    }) { Text("Enregistrer") }
                },
            )
        },
    ) { padding ->
        InventoryEntryScreen(
            padding, siteId, holder, null, s.lat, s.lon, scope, s.pointName, s.point, s.comment,
            true, s.windSpeed, true, s.temperature, s.precipitationMm, false, emptyList(), s.weatherRemarks,
            materiels.value, protocol, s.notes, s.menu, protocol?.nom ?: "Choisir un protocole", s.protocols,
            s.protocolCode, s.points, s.newPoint, s.measures, s.measure, s.date, context, s.start, s.end, s.duration,
            s.humidity, s.pressure, s.windForce, s.windDirection, s.cloudCover, s.precipitation, s.weatherInfo,
            s.weatherLoading, s.seaState, s.equipment,
        )
    }
}
