/*
 * invoke builds the top bar as a composable lambda and runs it with the unwrapped composer. The
 * bar's buttons call onBackRequest, set the delete-dialog flag or call save(). save() checks the
 * name, turns the code text into an integer reference and launches a SaveHabitatTask built from
 * the form's state holders. It passes the holders themselves rather than their values, except for
 * the parsed code.
 */
package habitattopbar

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import bridge.BridgeComposer
import com.jalvedex.app.data.local.db.AppDatabase
import habitat.SaveHabitatTask
import java.util.UUID

/**
 * The habitat edit form's top bar: the title ("Modifier l'habitat" / "Nouvel habitat"), the
 * guarded back arrow, a delete button while editing (it opens the confirm dialog) and the save
 * button. Saving asks for a habitat name; the code field holds the HabRef code (cd_hab).
 */
@Suppress("UNCHECKED_CAST")
class HabitatTopBar(
    private val isEdit: Boolean,
    private val onBackRequest: () -> Unit,
    private val habitatCode: M.f0_2<Any?>,
    private val habitatName: M.f0_2<Any?>,
    private val context: Context,
    private val coroutineScope: F6.d,
    private val geometry: M.f0_2<Any?>,
    private val geometryType: M.f0_2<Any?>,
    private val database: AppDatabase,
    private val siteId: String,
    private val habitatId: String?,
    private val corineCode: M.f0_2<Any?>,
    private val eunisCode: M.f0_2<Any?>,
    private val natura2000Code: M.f0_2<Any?>,
    private val surface: M.f0_2<Any?>,
    private val coverage: M.f0_2<Any?>,
    private val conservationState: M.f0_2<Any?>,
    private val dynamics: M.f0_2<Any?>,
    private val typicality: M.f0_2<Any?>,
    private val threats: M.f0_2<Any?>,
    private val observer: M.f0_2<Any?>,
    private val observationDate: M.f0_2<Any?>,
    private val structure: M.f0_2<Any?>,
    private val pressures: M.f0_2<Any?>,
    private val management: M.f0_2<Any?>,
    private val comment: M.f0_2<Any?>,
    private val onSaved: b5.a_2<Any?>,
    private val showDeleteDialog: M.f0_2<Any?>,
    private val siteLocation: M.f0_2<Any?>,
) : b5.n_2<Any?, Any?, Any?> {

    private fun save() {
        // A null, empty or whitespace-only name shows a toast and returns before any task is
        // built, so nothing is written.
        if ((habitatName.value as String?).isNullOrBlank()) {
            android.widget.Toast.makeText(context, "Le nom de l'habitat est obligatoire", android.widget.Toast.LENGTH_SHORT).show()
            return
        }
        // The code is trimmed and parsed, so " 1234 " becomes 1234, while empty or non-numeric
        // text such as "A1" gives null; the result goes to the task in a fresh holder.
        val refId: M.f0_2<Any?> = M.d.P((habitatCode.value as String?)?.trim()?.toIntOrNull(), M.X_2.s)
        // Editing keeps habitatId, while a new habitat gets a random UUID, so each save of a new
        // form produces a different id.
        val task = SaveHabitatTask(
            database, siteId, context, habitatId ?: UUID.randomUUID().toString(), isEdit, onSaved, habitatCode,
            habitatName, corineCode, refId, habitatName, eunisCode, natura2000Code, surface, coverage,
            conservationState, dynamics, typicality, threats, observer, observationDate, structure, pressures,
            management, comment, geometry, null,
        )
        A6.F_2.A(coroutineScope, null, null, task, 3)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The title depends only on isEdit; the field holders are read only when save() runs on a
        // tap.
        val content: @Composable () -> Unit = {
            TopAppBar(
                title = { Text(if (isEdit) "Modifier l'habitat" else "Nouvel habitat") },
                navigationIcon = {
                    IconButton(onClick = onBackRequest) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") }
                },
                actions = {
                    if (isEdit) {
                        // Only raises the confirm-dialog flag; this button deletes no row.
                        IconButton(onClick = { showDeleteDialog.setValue(true) }) { Icon(Icons.Filled.Delete, "Supprimer") }
                    }
                    IconButton(onClick = { save() }) { Icon(Icons.Filled.Check, "Enregistrer") }
                },
            )
        }
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
        return M4.G.a
    }
}
