package extensions

import com.jalvedex.app.data.local.db.dao.ObservationHerpetoDao
import com.jalvedex.app.data.local.entity.ObservationHerpeto

/** Saves a herpetofauna observation: inserted when new, updated otherwise (the DAO's upsert). */
suspend fun ObservationHerpetoDao.insertObservation(observation: ObservationHerpeto) = upsert(observation)
