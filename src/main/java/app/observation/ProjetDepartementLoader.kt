/*
 * Looks up the project of the site by its projetId and writes that project's departement into the
 * state supplied by the caller; it writes null when the site, the project id or the project is
 * missing.
 */
package app.observation

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.Site
import app.data.DatabaseHolder

/** Charge le département du projet du site dans [departementState]. */
internal class ProjetDepartementLoader(
    private val site         : Site?,
    private val database     : DatabaseHolder,
    private val departementState : MutableState<String?>
) {

    /**
     * Being a suspend operator, it must be called from a coroutine as loader(); each call
     * overwrites the state.
     */
    suspend operator fun invoke() {
        val d = departementState

        if (site == null)           { d.value = null; return }
        val projetId = site.projetId ?: run {
            d.value = null; return
        }

        val projet = database.db.projetsDao().getById(projetId)
        d.value = projet?.departement
    }
}
