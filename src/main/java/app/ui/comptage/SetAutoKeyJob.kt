package app.ui.comptage

import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.EspeceRef
import kotlin.coroutines.Continuation

/** The coroutine SaveAction launches for a species already counted: it is remembered in the favourites (AutoFavoriteCoroutine). */
class SetAutoKeyJob(
    private val repo: DatabaseHolder,
    private val espece: EspeceRef,
    private val typePassageId: String,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = AutoFavoriteCoroutine(repo, espece, typePassageId).run()
}
