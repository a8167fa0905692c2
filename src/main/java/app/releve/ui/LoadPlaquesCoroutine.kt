/*
 * Fills a produceState value with the active plaques for the site of the releve whose id is
 * releveId.
 */
package app.releve.ui

import androidx.compose.runtime.ProduceStateScope
import com.jalvedex.app.data.local.entity.PlaqueReptile
import app.data.DatabaseHolder

class LoadPlaquesCoroutine(
    private val database: DatabaseHolder,
    private val releveId: String
) {
    suspend operator fun invoke(scope: ProduceStateScope<List<PlaqueReptile>>) {
        val releve = database.appDatabase.releveHerpetoDao().getById(releveId)
        // When no releve has that id, the value is never assigned and keeps whatever initial state
        // the producer started with.
        if (releve != null) {
            scope.value = database.appDatabase.plaquesReptileDao().getActiveBySite(releve.siteId)
        }
    }
}
