package session

import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.Session

/** A session with its observations, as the session detail list shows it. */
data class SessionDetail(val session: Session, val observations: List<Observation>)
