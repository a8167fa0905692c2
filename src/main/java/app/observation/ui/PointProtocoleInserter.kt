/*
 * Builds a PointProtocole with a fresh random UUID, the trimmed designation as code and stationId
 * as siteId, stores it, and then passes the same record to callback.
 */
package app.observation.ui

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.PointProtocole
import java.util.UUID

class PointProtocoleInserter(
    private val stationId: String,
    private val protocole: String,
    private val database: DatabaseHolder,
    private val callback: (PointProtocole) -> Unit,
    private val designationState: MutableState<String>,
    private val commentState: MutableState<String>,
    private val statusState: MutableState<String?>
) {
    suspend fun insert() {
        val id = UUID.randomUUID().toString()
        val trimmed = designationState.value.trim()
        val trimmedComment = commentState.value.trim()
        // A comment that is empty or only whitespace becomes a null description.
        val comment = if (trimmedComment.isBlank()) null else trimmedComment
        val status = statusState.value
        val record = PointProtocole(
            id = id,
            siteId = stationId,
            typeProtocole = protocole,
            code = trimmed,
            description = comment,
        )
        database.db.pointProtocoleDao().insert(record)
        // callback runs only after the insert returns, so it is not reached if the insert throws.
        callback(record)
    }
}
