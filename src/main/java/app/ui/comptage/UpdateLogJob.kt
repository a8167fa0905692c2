package app.ui.comptage

import app.data.DatabaseHolder
import kotlin.coroutines.Continuation

/** The coroutine SlotUpdater launches for a changed count: the change is written to the increment log (IncrementLogSaver). */
class UpdateLogJob(
    private val repo: DatabaseHolder,
    private val typePassageId: String,
    private val ligne: LigneComptage,
    private val delta: Int,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = IncrementLogSaver(repo, typePassageId, ligne, delta).save()
}
