/*
 * Provides the passage form's save action. It reads the same MutableState holders that
 * PassageLoader fills, turns them back into a SiteComptagePassage and upserts it in a coroutine
 * from the given scope. When passageId is set, the upsert reuses it so the stored passage is
 * overwritten, while a new passage gets a fresh random UUID.
 */
package app.ui.comptage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.SiteComptagePassage
import com.jalvedex.app.di.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Save top app bar action for the passage form.
 */
class TopAppBarContent(
    private val nomState: MutableState<String>,
    private val scope: CoroutineScope,
    private val container: AppContainer,
    private val passageId: String?,
    private val siteId: String,
    private val contexteState: MutableState<String>,
    private val orientationState: MutableState<String>,
    private val altitudeState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val latitudeState: MutableState<Double?>,
    private val longitudeState: MutableState<Double?>,
    private val statutState: MutableState<String>,
    private val remarquesState: MutableState<String>,
    private val onSaved: () -> Unit
) {

    /**
     * Renders one icon button in the top bar, enabled only when [nomState] is not blank. Save
     * persists the passage via upsert and then calls [onSaved].
     */
    @Composable
    fun RowScope.invoke() {
        IconButton(
            onClick = {
                if (nomState.value.isNotBlank()) {
                    // The launch is guarded by its own non-blank check, so a click with a blank
                    // name starts no save.
                    scope.launch {
                        // Before the write, the name is trimmed, and blank orientation,
                        // description and remarks become null. Altitude parses only as a whole
                        // number: "1250" gives 1250, while "", "12.5" or "1 250" give null.
                        container.database.sitesComptagePassageDao().upsert(
                            SiteComptagePassage(
                                id = passageId ?: java.util.UUID.randomUUID().toString(),
                                siteId = siteId,
                                nom = nomState.value.trim(),
                                contexte = contexteState.value,
                                orientationPrincipale = orientationState.value.ifBlank { null },
                                altitudeM = altitudeState.value.toIntOrNull(),
                                description = descriptionState.value.ifBlank { null },
                                latitude = latitudeState.value,
                                longitude = longitudeState.value,
                                statut = statutState.value,
                                remarques = remarquesState.value.ifBlank { null }
                            )
                        )
                        // onSaved runs inside the coroutine only after upsert returns, so it is
                        // not reached if the write throws.
                        onSaved()
                    }
                }
            },
            enabled = nomState.value.isNotBlank()
        ) {
            Icon(Icons.Filled.Save, contentDescription = null)
        }
    }
}
