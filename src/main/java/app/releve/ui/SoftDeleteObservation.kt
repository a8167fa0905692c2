/*
 * Asks the observation DAO to soft-delete the row by id, passing the current time as Instant's
 * ISO-8601 UTC text.
 */
package app.releve.ui

import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.ObservationHerpeto
import java.time.Instant

internal suspend fun softDeleteObservation(
    container: DatabaseHolder,
    observation: ObservationHerpeto,
) {
    container.database.observationHerpetoDao()
        .softDelete(observation.id, Instant.now().toString())
}
