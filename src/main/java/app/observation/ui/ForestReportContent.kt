/*
 * Renders the observation form body from state holders owned by the caller, and hands every
 * field's current value to DraftManager.saveObservation from the photo section's callback. The
 * class implements a composable function type, so an instance can be passed wherever a composable
 * lambda is expected. invoke both reads and writes the MutableState fields, so whatever the user
 * types lands in the caller's states. Sections appear in a fixed order: branedor, IBP scores,
 * alerts, title and comment, then photos. Most fieldStateNN holders are never drawn here and are
 * only read when saving.
 */
package app.observation.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import app.draft.Alert
import app.draft.DraftManager
import app.photos.PhotoSection
import app.branedor.AlertCard
import com.jalvedex.app.data.local.entity.PlaqueReptile
import java.io.File

/**
 * Observation form content: optional round-trip branedor, optional IBP scores,
 * field alerts, title and comment fields, then the photo section.
 */
class ForestReportContent(val showBranedor: Boolean, val showScores: Boolean, val tresGrosBoisState: MutableFloatState, val boisMortState: MutableFloatState, val cavitesState: MutableFloatState, val lierreState: MutableFloatState, val diversiteState: MutableFloatState, val alerts: List<Alert>, val titleState: MutableState<String>, val commentState: MutableState<String>, val settings: DatabaseHolder, val context: Context, val observationState: MutableState<String>, val latitudeState: MutableState<String>, val longitudeState: MutableState<String>, val altitudeState: MutableState<String>, val accuracyState: MutableState<String>, val speciesState: MutableState<String>, val ageState: MutableState<String>, val sizeState: MutableState<String>, val heightState: MutableState<String>, val diameterState: MutableState<String>, val colorState: MutableState<String>, val statusState: MutableState<String>, val remarksState: MutableState<String>, val typeState: MutableState<String>, val countState: MutableState<String>, val widthState: MutableState<String>, val depthState: MutableState<String>, val dimensionState: MutableState<String>, val weightState: MutableState<String>, val plaquesState: MutableState<String>, val volumeState: MutableState<String>, val qualityState: MutableState<String>, val gradeState: MutableState<String>, val fieldState36: MutableState<String>, val fieldState37: MutableState<String>, val fieldState38: MutableState<String>, val photoState: MutableState<String>, val fieldState40: MutableState<String>, val photosDaoState: MutableIntState, val fieldState42: MutableState<String>, val fieldState43: MutableState<String>, val fieldState44: MutableState<String>, val fieldState45: MutableState<String>, val fieldState46: MutableState<String>, val fieldState47: MutableState<String>, val fieldState48: MutableState<String>, val fieldState49: MutableState<String>, val fieldState50: MutableState<String>, val fieldState51: MutableState<String>, val fieldState52: MutableState<String>, val fieldState53: MutableState<String>, val fieldState54: MutableState<String>, val fieldState55: MutableState<String>, val fieldState56: MutableState<String>, val fieldState57: MutableState<String>, val fieldState58: MutableState<String>, val fieldState59: MutableState<String>, val fieldState60: MutableState<String>, val fieldState61: MutableState<String>, val fieldState62: MutableState<String>, val fieldState63: MutableState<String>, val fieldState64: MutableState<String>, val allerPlaqueState: MutableState<String>, val allerNumberState: MutableState<String>, val retourPlaqueState: MutableState<String>, val retourNumberState: MutableState<String>, val fieldState69: MutableState<String>, val fieldState70: MutableState<String>, val fieldState71: MutableState<String>, val fieldState72: MutableState<String>, val fieldState73: MutableState<String>, val fieldState74: MutableState<String>, val fieldState75: MutableState<String>, val fieldState76: MutableState<String>, val fieldState77: MutableState<String>, val fieldState78: MutableState<String>, val dialogState: MutableIntState, val draftManager: DraftManager, val plaquesFlow: MutableState<List<PlaqueReptile>>) : @Composable () -> Unit {
    // The override must carry the annotation so that it matches the composable supertype; without
    // it, invoke could not call Text, TextField or the other composables below.
    @Composable
    override fun invoke() {
        // Hiding the branedor only removes the inputs; the four aller/retour states are still
        // passed to saveObservation with whatever they hold.
        if (showBranedor) {
            Divider()
            Text("Branedor aller-retour", style = MaterialTheme.typography.titleSmall)
            // The selector is shown only when an active plaque exists; it lists the active ones.
            val noPlaques = plaquesFlow.value.none { it.statut == "ACTIVE" }
            // noPlaques is true exactly when this list is empty. The match on "ACTIVE" is exact
            // and case-sensitive. For example, plaques with statut ACTIVE, INACTIVE and active
            // give a one-element list, and the selector is shown.
            val activePlaques = plaquesFlow.value.filter { it.statut == "ACTIVE" }
            Text("Aller", style = MaterialTheme.typography.bodySmall)
            // Both children use weight(1f), so the plaque input and the number field split the row
            // width equally after the 12 dp gap.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                if (!noPlaques) {
                    // The selector gets the stored value plus the active plaques and writes the
                    // chosen value back into allerPlaqueState.
                    PlaqueSelector(allerPlaqueState.value, activePlaques, { allerPlaqueState.value = it }, Modifier.weight(1f))
                } else {
                    // The free-text fallback writes to the same state as the selector, so a value
                    // entered in either mode is kept if the active plaque list later changes.
                    TextField(allerPlaqueState.value, { allerPlaqueState.value = it }, Modifier.weight(1f),
                        label = ObservationFieldLabels.allerPlaque, singleLine = true)
                }
                // KeyboardType.Number only picks the soft keyboard and does not filter input, so
                // allerNumberState can still hold non-digit text, for example pasted text.
                TextField(allerNumberState.value, { allerNumberState.value = it }, Modifier.weight(1f),
                    label = ObservationFieldLabels.allerNumber,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true)
            }
            Text("Retour", style = MaterialTheme.typography.bodySmall)
            // The retour row mirrors the aller row and uses the same activePlaques list and
            // noPlaques decision, so both legs always show the same kind of plaque input.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                if (!noPlaques) {
                    PlaqueSelector(retourPlaqueState.value, activePlaques, { retourPlaqueState.value = it }, Modifier.weight(1f))
                } else {
                    TextField(retourPlaqueState.value, { retourPlaqueState.value = it }, Modifier.weight(1f),
                        label = ObservationFieldLabels.retourPlaque, singleLine = true)
                }
                TextField(retourNumberState.value, { retourNumberState.value = it }, Modifier.weight(1f),
                    label = ObservationFieldLabels.retourNumber,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true)
            }
        }
        if (showScores) {
            Divider()
            Text("Scores IBP", style = MaterialTheme.typography.titleSmall)
            // Each ScoreLabel receives the current float and a setter that writes straight into
            // its own MutableFloatState. The five scores are not passed to saveObservation in this
            // file.
            ScoreLabel("Tr\u00e8s gros bois (TGB)", tresGrosBoisState.floatValue, { tresGrosBoisState.floatValue = it })
            ScoreLabel("Bois mort", boisMortState.floatValue, { boisMortState.floatValue = it })
            ScoreLabel("Cavit\u00e9s", cavitesState.floatValue, { cavitesState.floatValue = it })
            ScoreLabel("Lierre", lierreState.floatValue, { lierreState.floatValue = it })
            ScoreLabel("Diversit\u00e9 essences", diversiteState.floatValue, { diversiteState.floatValue = it })
        }
        // With an empty list, nothing is drawn, not even the "Alertes terrain" heading.
        if (alerts.isNotEmpty()) {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text("Alertes terrain", style = MaterialTheme.typography.titleSmall)
                for (alert in alerts) {
                    // Only the exact strings "WARNING" and "INFO" get the error or primary
                    // container colour. Any other value, including "warning" in lower case, falls
                    // back to surfaceVariant.
                    val containerColor = when (alert.type) {
                        "WARNING" -> MaterialTheme.colorScheme.errorContainer
                        "INFO" -> MaterialTheme.colorScheme.primaryContainer
                        else -> MaterialTheme.colorScheme.surfaceVariant
                    }
                    // The card sets only the background colour; AlertCard draws the alert's
                    // content inside it.
                    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = containerColor)) {
                        AlertCard(alert)
                    }
                }
            }
        }
        // singleLine keeps the title to one line; Enter does not insert a newline.
        TextField(titleState.value, { titleState.value = it }, Modifier.fillMaxWidth(),
            label = ObservationFieldLabels.title, singleLine = true)
        // The comment box shows between 2 and 4 lines and scrolls past that. Its state is the same
        // commentState that is later passed to saveObservation.
        TextField(commentState.value, { commentState.value = it }, Modifier.fillMaxWidth(),
            label = ObservationFieldLabels.comment, singleLine = false, maxLines = 4, minLines = 2)
        Spacer(Modifier.height(16.dp))
        // The DAO is fetched from settings.database on every recomposition and passed to
        // PhotoSection along with the directory.
        val dao = settings.database.photosDao()
        // The path resolves under the app's private files directory. Constructing a File does not
        // create the directory on disk.
        val photosDir = File(context.filesDir, "photos/observations")
        // PhotoSection receives the owner kind "OBSERVATION" and the current observation value,
        // and it decides when to call the trailing lambda.
        PhotoSection("OBSERVATION", observationState.value, dao, photosDir) {
            // Every .value is read inside the lambda, so saving uses the state at the moment of
            // the call, not at composition. The arguments are positional and almost all are
            // String, so a swapped pair would still compile. The order must follow
            // saveObservation's parameter list exactly; the two Int values are photosDaoState and
            // dialogState.
            draftManager.saveObservation(
                observationState.value, latitudeState.value, longitudeState.value, altitudeState.value,
                accuracyState.value, speciesState.value, ageState.value, sizeState.value, heightState.value,
                diameterState.value, colorState.value, statusState.value, commentState.value, remarksState.value,
                typeState.value, countState.value, widthState.value, depthState.value, dimensionState.value,
                weightState.value, plaquesState.value, volumeState.value, qualityState.value, gradeState.value,
                fieldState36.value, fieldState37.value, fieldState38.value, photoState.value, fieldState40.value,
                photosDaoState.intValue, fieldState42.value, fieldState43.value, fieldState44.value,
                fieldState45.value, fieldState46.value, fieldState47.value, fieldState48.value, fieldState49.value,
                fieldState50.value, fieldState51.value, fieldState52.value, fieldState53.value, fieldState54.value,
                fieldState55.value, fieldState56.value, fieldState57.value, fieldState58.value, fieldState59.value,
                fieldState60.value, fieldState61.value, fieldState62.value, fieldState63.value, fieldState64.value,
                allerPlaqueState.value, allerNumberState.value, retourPlaqueState.value, retourNumberState.value,
                fieldState69.value, fieldState70.value, fieldState71.value, fieldState72.value, fieldState73.value,
                fieldState74.value, fieldState75.value, fieldState76.value, fieldState77.value, fieldState78.value,
                dialogState.intValue
            )
        }
    }
}
