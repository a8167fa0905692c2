/*
 * Packages one observation with its DAO as a suspend function that upserts it when invoked.
 */
package habitat.query

import com.jalvedex.app.data.local.entity.ObservationHerpeto

class ObservationHerpetoInsertTask(
    val dao: ObservationHerpetoDaoImpl,
    val observation: ObservationHerpeto
) : suspend () -> Unit {
    override suspend fun invoke() {
        dao.upsert(observation)
    }
}
