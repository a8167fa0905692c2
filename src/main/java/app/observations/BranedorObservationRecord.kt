package app.observations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.Session
import java.time.Instant
import java.time.LocalDateTime
import java.util.UUID

/** A transect observation not saved yet: the species, how many, and when it was seen. */
data class BranedorObservationRecord(val cdNom: Int?, val nom: String, val effectif: Int, val heure: String)

/**
 * Saves the records into the site's latest running session of [protocol], one observation each,
 * and ends that session. Returns how many observations were saved (0 when no session runs).
 */
suspend fun saveBranedorObservations(records: MutableList<BranedorObservationRecord>, site: String, protocol: String, database: DatabaseHolder): Int {
    val sessions = database.db.sessionsDao()
    val session = sessions.getBySiteSync(site)
        .filter { it.protocoleId == protocol && it.statut == Session.STATUT_EN_COURS }
        .maxByOrNull { it.dateDebut } ?: return 0
    for (record in records) {
        database.db.observationsDao().insert(
            Observation(
                id = UUID.randomUUID().toString(),
                sessionId = session.id,
                cdNom = record.cdNom,
                taxonLabel = record.nom,
                effectif = record.effectif,
                denombrementMin = record.effectif,
                denombrementMax = record.effectif,
                objetDenombrement = "IND",
                typeDenombrement = "Co",
                methodeDetection = "VISUEL",
                heure = record.heure,
                statutObservation = "Pr",
                natureDonnee = "Te",
            )
        )
    }
    sessions.updateStatut(session.id, Session.STATUT_TERMINE, LocalDateTime.now(), Instant.now())
    return records.size
}

/** The transect's running time (seconds in [statusPrimary]) and its last entry ([statusSecondary]). */
@Composable
fun ObservationStatusBar(statusPrimary: MutableState<*>, statusSecondary: MutableState<*>) {
    val seconds = (statusPrimary.value as Number).toLong()
    Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("⏱ %d:%02d".format(seconds / 60, seconds % 60), style = MaterialTheme.typography.bodySmall)
        statusSecondary.value?.let { Text("Dernière : $it", style = MaterialTheme.typography.bodySmall) }
    }
}
