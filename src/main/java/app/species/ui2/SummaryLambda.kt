/*
 * Draws a raised summary panel for a session's acoustic contacts, topped by statistics and ending
 * in a full-width save button. The statistics row appears only when there are contacts and shows
 * the number of entries, the sum of their contact counts and the most frequent activity level. The
 * button's click handler is remembered and passes every form state holder to saveSession, while
 * SaveButtonContent renders the label from contacts and isSaving.
 */
package app.species.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.db.dao.ReferentielVigieChiroDao
import com.jalvedex.app.data.local.entity.ContactAcoustique
import app.data.SessionRepository
import app.species.ui.SaveButtonContent
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun SummaryContent(
    scope: CoroutineScope,
    editMode: Boolean,
    sessionId: String,
    referentielDao: ReferentielVigieChiroDao,
    sessionRepository: SessionRepository,
    onSaved: () -> Unit,
    contacts: MutableState<List<ContactAcoustique>>,
    isSaving: MutableState<Boolean>,
    startDate: MutableState<*>,
    startTime: MutableState<*>,
    endDate: MutableState<*>,
    endTime: MutableState<*>,
    temperature: MutableState<*>,
    wind: MutableState<*>,
    cloudCover: MutableState<*>,
    recorder: MutableState<*>,
    microphone: MutableState<*>,
    microphoneHeight: MutableState<*>,
    comment: MutableState<*>,
    errorMessage: MutableState<*>,
) {
    Surface(
        color = MaterialTheme.colorScheme.surfaceContainerHighest,
        shadowElevation = 8.dp,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // An empty list hides both the statistics row and its trailing spacer, leaving only
            // the button.
            if (contacts.value.isNotEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = contacts.value.size.toString(),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineSmall,
                        )
                        Text(text = "taxon(s)", style = MaterialTheme.typography.labelSmall)
                    }
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Adds up per-entry counts, so three entries with 2, 5 and 1 contacts show
                        // 8 while the first column shows 3.
                        val total = contacts.value.sumOf { it.nbContacts }
                        Text(
                            text = total.toString(),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.headlineSmall,
                        )
                        Text(text = "contacts total", style = MaterialTheme.typography.labelSmall)
                    }
                    // Most frequent activity level among the contacts that have one
                    val niveaux = contacts.value.mapNotNull { it.niveauActivite }.groupingBy { it }.eachCount()
                    // eachCount keeps keys in first-seen order and maxByOrNull keeps the first
                    // maximum, so a tie goes to the level met first: levels A, B, B, A give A. If
                    // no contact has a level, the result is null and no cell is drawn.
                    val topNiveau = niveaux.maxByOrNull { it.value }?.key
                    if (topNiveau != null) {
                        NiveauActiviteCell(niveauActivite = topNiveau)
                    }
                }
                Spacer(Modifier.height(12.dp))
            }
            // The lambda is rebuilt only when one of these keys changes; the MutableState holders
            // are not keys, so it keeps the holder instances captured when it was first built.
            val onClick = remember(scope, editMode, sessionId, referentielDao, sessionRepository, onSaved) {
                {
                    saveSession(
                        scope, editMode, onSaved, isSaving, startDate, startTime, endDate, endTime,
                        sessionId, referentielDao, sessionRepository, temperature, wind, cloudCover,
                        recorder, microphone, microphoneHeight, comment, errorMessage,
                    )
                }
            }
            Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
                // The button content depends on the contacts and isSaving holders, not on the
                // handler.
                SaveButtonContent(contacts, isSaving)
            }
        }
    }
}
