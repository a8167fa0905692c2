/*
 * Computes today's activity summary on the IO dispatcher through the raw SQLite handle. It finds
 * the site of today's most recently created session and counts sessions, observations and distinct
 * species. Every query skips rows with a non-null deleted_at on each table it reads. The site id
 * is written from inside the IO block, while the Triple is assigned after the block returns. Any
 * exception makes the summary null.
 */
package app.map

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDate

class TodaySummaryLoader(
    private val lastSiteIdState: MutableState<String?>,
    private val summaryState: MutableState<Triple<Int, Int, Int>?>,
    private val database: DatabaseHolder,
) {
    suspend fun load() {
        summaryState.value = withContext(Dispatchers.IO) {
            try {
                val db = database.database.openHelper.readableDatabase
                // LocalDate.toString gives ISO yyyy-MM-dd, the form of date(date_debut), whatever
                // the session's time.
                val today = LocalDate.now().toString()
                // Returns one row, the live session with the newest created_at today; with no
                // session today this is null and clears any earlier site id.
                val lastSite = db.query(
                    "SELECT site_id FROM sessions\n" +
                        "                               WHERE date(date_debut) = ? AND deleted_at IS NULL\n" +
                        "                               ORDER BY created_at DESC LIMIT 1",
                    arrayOf<Any?>(today),
                ).use { c -> if (c.moveToFirst()) c.getString(0) else null }
                // Set before the counts run, so if a later query throws, this value stays while
                // the summary becomes null.
                lastSiteIdState.value = lastSite

                // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor.
                val sessions = db.query(
                    "SELECT COUNT(*) FROM sessions WHERE date(date_debut) = ? AND deleted_at IS NULL",
                    arrayOf<Any?>(today),
                ).use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }
                // Observations are dated by their session's date_debut, and a row is dropped if
                // either the observation or its session is deleted.
                val observations = db.query(
                    "SELECT COUNT(*) FROM observations o\n" +
                        "                               JOIN sessions s ON o.session_id = s.id\n" +
                        "                               WHERE date(s.date_debut) = ? AND o.deleted_at IS NULL AND s.deleted_at IS NULL",
                    arrayOf<Any?>(today),
                ).use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }
                // Null cd_nom values are excluded and duplicates collapse; for example,
                // observations with cd_nom 12, 12 and 40 give 2.
                val species = db.query(
                    "SELECT COUNT(DISTINCT o.cd_nom) FROM observations o\n" +
                        "                               JOIN sessions s ON o.session_id = s.id\n" +
                        "                               WHERE date(s.date_debut) = ? AND o.cd_nom IS NOT NULL\n" +
                        "                                 AND o.deleted_at IS NULL AND s.deleted_at IS NULL",
                    arrayOf<Any?>(today),
                ).use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }
                // Positions are first sessions, second observations, third distinct species.
                Triple(sessions, observations, species)
            } catch (_: Exception) {
                null
            }
        }
    }
}
