/*
 * Fills the form's shared MutableState holders. A new passage only gets a proposed name, while an
 * existing one has its stored record copied into every field. Because it is suspend, it runs from
 * a coroutine.
 */
package app.ui.comptage

import androidx.compose.runtime.MutableState
import com.jalvedex.app.di.AppContainer

/**
 * Loads existing passage or generates the next passage name.
 */
class PassageLoader(
    private val passageId: String?,
    private val container: AppContainer,
    private val siteId: String,
    private val nomState: MutableState<String>,
    private val contexteState: MutableState<String>,
    private val orientationState: MutableState<String>,
    private val altitudeState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val latitudeState: MutableState<Double?>,
    private val longitudeState: MutableState<Double?>,
    private val statutState: MutableState<String>,
    private val remarquesState: MutableState<String>
) {

    /**
     * Loads an existing passage if [passageId] is set, otherwise generates the next name.
     */
    suspend fun load() {
        val db = container.database
        if (passageId == null) {
            val passages = db.sitesComptagePassageDao().getActifsBySiteOnce(siteId)
            // The count covers only the site's active passages. With 3 of them the name is
            // "PC-04", and since %02d pads to at least two digits, 99 gives "PC-100".
            nomState.value = "PC-%02d".format(passages.size + 1)
        } else {
            // An unknown id yields null and leaves every state as it was.
            db.sitesComptagePassageDao().getById(passageId)?.let { passage ->
                nomState.value = passage.nom
                contexteState.value = passage.contexte
                // Nullable columns become empty strings here, the reverse of the ifBlank { null }
                // applied on save.
                orientationState.value = passage.orientationPrincipale ?: ""
                altitudeState.value = passage.altitudeM?.toString() ?: ""
                descriptionState.value = passage.description ?: ""
                latitudeState.value = passage.latitude
                longitudeState.value = passage.longitude
                statutState.value = passage.statut
                remarquesState.value = passage.remarques ?: ""
            }
        }
    }
}
