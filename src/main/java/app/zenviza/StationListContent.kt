/*
 * Adds a station's readings section to a lazy list. An inline creation form item comes first when
 * the create flag is on, then a placeholder when there are no readings and the form is hidden,
 * then one card per reading. The draft fields and flags are the caller's MutableState, so the form
 * writes straight into state the caller owns.
 */
package app.zenviza

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.ReleveZenvizaPhoto
import kotlinx.coroutines.CoroutineScope

private fun LazyListScope.StationListContent(
    showCreateDialog: MutableState<Boolean>,
    draftNumero: MutableState<String>,
    draftNomTerrain: MutableState<String>,
    draftModele: MutableState<String>,
    draftDateFab: MutableState<String>,
    draftProjet: MutableState<String>,
    draftFabricant: MutableState<String>,
    draftHauteur: MutableState<String>,
    draftTilt: MutableState<String>,
    draftTypeFix: MutableState<String>,
    draftStatut: MutableState<String>,
    draftCommentaire: MutableState<String>,
    createError: MutableState<String?>,
    stationId: String,
    context: Context,
    scope: CoroutineScope,
    repository: DatabaseHolder,
    nomTerrain: String,
    stationNumero: String,
    relevesPhotos: MutableState<List<Pair<String, ReleveZenvizaPhoto>>>,
    editingReleveId: MutableState<String?>,
    isSaving: MutableState<Boolean>
) {
    if (showCreateDialog.value) {
        item { ReportScreenLambda(draftNumero, draftNomTerrain, draftModele, draftDateFab, draftProjet, draftFabricant, draftHauteur, draftTilt, draftTypeFix, draftStatut, draftCommentaire, createError, stationId, editingReleveId, showCreateDialog, context, nomTerrain, scope, repository, stationNumero, isSaving, 1) }
    }
    // The placeholder is skipped while the form is open, so it never appears under the creation
    // item.
    if (relevesPhotos.value.isEmpty() && !showCreateDialog.value) { item(content = StationFormItems.emptyRelevesItem) }
    // Keying by reading id lets cards keep their state when the list changes; duplicate ids make
    // the lazy list throw.
    items(relevesPhotos.value, key = { it.second.id }) { (_, rel) -> ReleveCard(rel) }
}
