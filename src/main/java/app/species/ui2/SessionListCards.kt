/*
 * Two list-row cards that load their figures reactively from the database reached through the
 * DatabaseHolder parameter named modifier. The acoustic card collects three DAO flows, for
 * contacts, taxa and top activity level, and passes them to SessionCard. The photo-station card
 * collects its visit count and reloads the last visit through produceState whenever that count
 * changes. The collected states are cast to the types that SessionCard and StationPhotoCard take.
 */
package app.species.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.data.DatabaseHolder
import app.zenviza.LastReleveLoader
import app.zenviza.StationPhotoCard
import com.jalvedex.app.data.local.entity.ReferentielVigieChiro
import com.jalvedex.app.data.local.entity.ReleveZenvizaPhoto
import com.jalvedex.app.data.local.entity.SessionAcoustique
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto
import kotlinx.coroutines.flow.map
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/** SessionListItem's row for an acoustic session: its type, contacts, taxa and top activity level (SessionCard). */
@Composable
fun AcousticSessionSummary(session: SessionAcoustique, modifier: DatabaseHolder, onClick: () -> Unit) {
    val dao = modifier.database.sessionsAcoustiquesDao()
    // Remembering by session id keeps one flow per session across recompositions. The counters
    // show 0 until the first emission.
    val contacts = remember(session.id) { dao.totalContactsByAcousticSession(session.id) }.collectAsState(0)
    val taxons = remember(session.id) { dao.countTaxonsByAcousticSession(session.id) }.collectAsState(0)
    // The highest level stored on its contacts, in NIVEAUX_LABELS' order (maxActivityLevel's SQL tests upper-case codes
    // that nothing stores).
    val niveau = remember(session.id) {
        // Levels missing from NIVEAUX_LABELS get index -1 and so rank below every known level. A
        // session whose contacts have no level gives null.
        modifier.database.contactsAcoustiquesDao().getBySessionAcoustique(session.id)
            .map { list -> list.mapNotNull { it.niveauActivite }.maxByOrNull { ReferentielVigieChiro.NIVEAUX_LABELS.keys.indexOf(it) } }
    }.collectAsState(null)
    @Suppress("UNCHECKED_CAST")
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        // A session type without a label is shown as its raw code.
        SessionCard(SessionAcoustique.TYPES_LABELS[session.typeSession] ?: session.typeSession, session,
            contacts as MutableState<Number>, niveau as MutableState<String?>, taxons as MutableState<Number>)
    }
}

/** SessionListItem's row for a camera-trap station: its visits and the days since the last one (StationPhotoCard). */
@Composable
fun PhotoStationCard(station: StationZenvizaPhoto, modifier: DatabaseHolder, onClick: () -> Unit) {
    val count = remember(station.id) { modifier.releveDao.countByStation(station.id) }.collectAsState(0)
    // Keying on count.value restarts the loader whenever the number of visits changes, so a new
    // visit refreshes the card.
    val last = produceState<ReleveZenvizaPhoto?>(null, station.id, count.value) {
        LastReleveLoader(modifier, station, this as MutableState<ReleveZenvizaPhoto?>)
    }
    // The gap is counted in whole days and truncated, so a visit 3 days and 20 hours ago gives 3.
    // With no visit, it is null.
    val days = last.value?.let { ChronoUnit.DAYS.between(it.dateVisite, LocalDateTime.now()) }
    @Suppress("UNCHECKED_CAST")
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        StationPhotoCard(false, station, days, count as MutableState<Int>)
    }
}
