/*
 * Builds a visit record from the form's text fields, saves it through the habitats DAO, may update
 * the parent habitat, then shows a toast and calls onSaved. The steps run in that order, so
 * onSaved fires only after every write has returned, and a failure in an earlier step stops the
 * later ones.
 */
package app.ui.habitat2

import androidx.compose.runtime.MutableState
import android.content.Context
import android.widget.Toast
import com.jalvedex.app.data.local.entity.HabitatEspece
import com.jalvedex.app.data.local.entity.HabitatVisite
import app.data.DatabaseHolder
import java.time.Instant
import java.time.LocalDate

class SaveVisitAction(
    private val container: DatabaseHolder,
    private val habitatId: String,
    private val observer: String,
    private val habitat: HabitatEspece?,
    private val context: Context,
    private val onSaved: () -> Unit,
    private val dateField: MutableState<String>,
    private val surfaceField: MutableState<String>,
    private val stationField: MutableState<String>,
    private val statusField: MutableState<String>,
    private val noteField: MutableState<String>,
    private val photoField: MutableState<String>,
    private val anomalyField: MutableState<String>
) : suspend (A6.C_2) -> Unit {
    override suspend fun invoke(scope: A6.C_2) {
        // The text must be an ISO-8601 local date; any other text throws here, before any record
        // is built or written.
        val parsedDate = LocalDate.parse(dateField.value)
        // Blank optional fields are stored as null, but the status is kept exactly as typed.
        val visite = HabitatVisite(
            habitatId,
            observer,
            parsedDate,
            surfaceField.value.ifBlank { null },
            stationField.value.ifBlank { null },
            statusField.value,
            noteField.value.ifBlank { null },
            photoField.value.ifBlank { null },
            anomalyField.value.ifBlank { null },
            Instant.now()
        )
        val dao = container.db.habitatsDao()
        dao.upsertVisite(visite)
        // A degraded or destroyed status is also carried over to the habitat itself
        if (statusField.value in listOf("degrade", "detruit") && habitat != null) {
            // The copy sets the new status, marks the habitat MODIFIED with a fresh updatedAt and
            // goes through upsert; a null habitat skips this with no message.
            container.db.habitatsDao().upsert(habitat.copy(statut = statusField.value, syncStatus = "MODIFIED", updatedAt = Instant.now()))
        }
        android.widget.Toast.makeText(context, "Visite enregistrée", android.widget.Toast.LENGTH_SHORT).show()
        onSaved()
    }
}
