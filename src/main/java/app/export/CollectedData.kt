package app.export

import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site

/**
 * Results from data collection phase.
 */
data class CollectedData(
    val sites: List<Site>,
    val sessions: List<Session>,
    val observations: List<Observation>,
)
