/*
 * Fills the Compose state holders of a site form from the database for an existing site, then
 * replaces the buffer list and flags loading as done. Each write goes straight into caller-owned
 * state, so the form shows values as load sets them.
 */
package app.site

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.data.DatabaseHolder

class SiteFormLoader(
    private val siteId: String?,
    private val dbHolder: DatabaseHolder,
    private val buffers: SnapshotStateList<BufferItem>,
    private val nameStateInit: MutableState<String>,
    private val codeStateInit: MutableState<String>,
    private val lieuDitStateInit: MutableState<String>,
    private val communeStateInit: MutableState<String>,
    private val codeInseeStateInit: MutableState<String?>,
    private val accesNotesStateInit: MutableState<String>,
    private val remarquesStateInit: MutableState<String>,
    private val geometrieStateInit: MutableState<String?>,
    private val surfaceStateInit: MutableState<Double?>,
    private val altitudeMinStateInit: MutableState<String>,
    private val altitudeMaxStateInit: MutableState<String>,
    private val contexteStateInit: MutableState<String>,
    private val loadedStateInit: MutableState<Boolean>
) {
    suspend fun load() {
        // With no siteId, nothing is read and the loaded flag is left unchanged.
        if (siteId == null) return

        val site = dbHolder.appDatabase.sitesDao().getById(siteId)

        // If no row matches, the fields keep their current values, but buffers still load and the
        // flag is still set.
        site?.let {
            nameStateInit.value = it.nom
            // Nullable text columns become "" for text fields; codeInsee, geometrie and surface
            // keep null because their states accept it.
            codeStateInit.value = it.code ?: ""
            lieuDitStateInit.value = it.lieuDit ?: ""
            communeStateInit.value = it.commune ?: ""
            codeInseeStateInit.value = it.codeInsee
            accesNotesStateInit.value = it.accesNotes ?: ""
            remarquesStateInit.value = it.remarques ?: ""
            geometrieStateInit.value = it.geometrie
            surfaceStateInit.value = it.surfaceHa
            // For example, an altitude of 850 becomes "850" and a null altitude becomes "".
            altitudeMinStateInit.value = it.altitudeMin?.toString() ?: ""
            altitudeMaxStateInit.value = it.altitudeMax?.toString() ?: ""
            contexteStateInit.value = it.contexte ?: ""
        }

        val existingBuffers = dbHolder.appDatabase.siteBufferDao().getBySiteSync(siteId)

        // Clearing first makes a repeated load replace the list instead of duplicating it.
        buffers.clear()
        buffers.addAll(existingBuffers.map { BufferItem(it.id, it.label, it.distanceM, it.sortOrder) })

        // This is set last, after both the fields and the buffers are filled.
        loadedStateInit.value = true
    }
}
