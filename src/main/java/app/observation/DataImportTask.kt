/*
 * Collects the observation form's state holders into a draft and saves it through DraftManager,
 * working as a suspend function of a CoroutineScope. The states go to buildObservationDraft in one
 * fixed order, and the built fields, species label and saved count are passed on to saveDraft.
 */
package app.observation

import M.f0_2 as MutableState
import app.draft.DraftManager
import app.species.ui2.buildObservationDraft
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class DataImportTask(
    val cacheRepository: DraftManager,
    val speciesNameState: MutableState<String>,
    val commonNameState: MutableState<String>,
    val familyState: MutableState<String>,
    val genusState: MutableState<String>,
    val regionState: MutableState<String>,
    val habitatState: MutableState<String>,
    val statusState: MutableState<String>,
    val countState: MutableState<String>,
    val yearState: MutableState<String>,
    val sourceState: MutableState<String>,
    val notesState: MutableState<String>,
    val imageState: MutableState<String>,
    val authorState: MutableState<String>,
    val synonymState: MutableState<String>,
    val tagState: MutableState<String>,
    val queryState: MutableState<String>,
    val cityState: M.d0_2,
    completion: Q4.c_2?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Arguments are positional, so adding or reordering a state must follow
            // buildObservationDraft's parameter order.
            val fields = buildObservationDraft(
                speciesNameState,
                commonNameState,
                familyState,
                genusState,
                regionState,
                habitatState,
                statusState,
                countState,
                yearState,
                sourceState,
                notesState,
                imageState,
                authorState,
                synonymState,
                tagState,
                queryState,
                cityState
            )
            cacheRepository.saveDraft(
                fields.fields,
                fields.especeLabel,
                fields.savedCount
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops normally instead of being swallowed
            // by the general catch below.
            throw e
        } catch (e: Exception) {
            // Any other failure, while building or saving, is only printed; nothing is saved and
            // the caller sees no error.
            e.printStackTrace()
        }
    }
}
