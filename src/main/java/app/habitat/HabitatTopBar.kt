/*
 * Fills the TopAppBar's action row. The delete button only raises showDeleteDialogState, so any
 * confirmation and deletion belong to whatever reads that flag. The save button passes the
 * context, scope, database, ids, isEditing, onSaved and every form state holder to saveHabitat in
 * one call.
 */
package app.habitat

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.HabitatRef
import kotlinx.coroutines.CoroutineScope

/**
 * Actions of the habitat form's TopAppBar: a delete button while editing
 * an existing habitat, and a save button.
 */
@Composable
fun RowScope.HabitatTopBarActions(
    isEditing: Boolean,
    cdHabState: MutableState<Int?>,
    labelState: MutableState<String>,
    context: Context,
    scope: CoroutineScope,
    typologyState: MutableState<String>,
    codeState: MutableState<String>,
    database: AppDatabase,
    habitatId: String?,
    siteId: String?,
    eunisCodeState: MutableState<String>,
    corineCodeState: MutableState<String>,
    natura2000CodeState: MutableState<String>,
    isN2000State: MutableState<Boolean?>,
    isPrioritaireState: MutableState<Boolean?>,
    isZhState: MutableState<Boolean?>,
    recouvrementState: MutableState<Int?>,
    strateDominanteState: MutableState<String>,
    etatConservationState: MutableState<String>,
    dynamiqueState: MutableState<String>,
    enjeuState: MutableState<String>,
    confianceState: MutableState<String?>,
    remarquesState: MutableState<String>,
    geometrieState: MutableState<String?>,
    surfaceM2State: MutableState<Double?>,
    onSaved: () -> Unit,
    showDeleteDialogState: MutableState<Boolean>,
    selectedRefState: MutableState<HabitatRef?>
) {
    if (isEditing) {
        // Nothing is deleted here; the tap only sets the flag to true.
        IconButton(onClick = { showDeleteDialogState.value = true }) {
            Icon(Icons.Default.Delete, contentDescription = null)
        }
    }

    // The arguments are positional and in a different order from this function's parameters, so
    // adding or reordering a state means following saveHabitat's own parameter order. Several of
    // them share a type, such as MutableState<String>, so a swap would still compile. The state
    // holders themselves are passed, not their values.
    IconButton(onClick = {
        saveHabitat(
            context, scope, cdHabState, labelState, database, habitatId, siteId, isEditing, onSaved,
            typologyState, codeState, selectedRefState, eunisCodeState, corineCodeState,
            natura2000CodeState, isN2000State, isPrioritaireState, isZhState, recouvrementState,
            strateDominanteState, etatConservationState, dynamiqueState, enjeuState, confianceState,
            remarquesState, geometrieState, surfaceM2State
        )
    }) {
        Icon(Icons.Default.Check, contentDescription = null)
    }
}
