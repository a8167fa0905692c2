/*
 * Moves rows between the local SQLite database and Supabase REST table endpoints, one table at a
 * time. syncAll first pushes projects, then pushes the other tables, then pulls every table with
 * its own since time. A failing table becomes an error message and does not stop the others. Both
 * directions rely on sync_status: a push marks sent rows SYNCED only if they were not edited
 * meanwhile, and a pull writes rows as SYNCED but never overwrites a row still waiting to be
 * pushed. All writes are raw SQL, so Room's observers are refreshed at the end.
 */
package app.sync

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvedex.app.data.local.db.AppDatabase
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.time.Instant
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.longOrNull

/** Date columns that do not end in _at, sent as text like the *_at ones. */
val SyncRepository.Companion.dateColumns: Set<String>
    get() = setOf("date_debut", "date_fin", "date_prise", "date_arrete", "date_visite", "date_releve", "date_sondage")

/**
 * Pushes local rows not yet synced to the server's table endpoints (rest/v1/<table>, upsert on id)
 * and pulls the rows changed remotely since the last pull of each table.
 */
class SyncEngine(private val database: AppDatabase, private val supabase: SupabaseClient) {

    companion object {
        /** Synced tables, parents before the rows that point at them. */
        val syncTables: List<String> = listOf(
            "projets", "sites", "site_buffers", "sessions", "observations", "photos", "traces_gps",
            "mesures_compensatoires", "mesures_especes_derogees", "plaques_reptiles", "habitats_especes",
            "habitats_visites", "habitats_naturels", "sessions_acoustiques", "contacts_acoustiques",
            "releves_phyto", "releves_phyto_especes", "sondages_zh", "horizons_pedologiques", "especes_zh",
            "stations_zenviza_photo", "releves_zenviza_photo", "sections_branedor", "stations_amphibien",
            "sites_comptage_passage", "points_protocole", "releves_herpeto", "observations_herpeto",
            "releves_ibmr", "releves_ibmr_taxons",
        )
        val SYNCED_TABLES: List<String> get() = syncTables
    }

    // Raw access through the open helper, bypassing Room's DAOs.
    private val db: SupportSQLiteDatabase get() = database.openHelper.writableDatabase

    // The map's keys choose the tables and their iteration order. A null instant means a full pull
    // of that table.
    suspend fun syncAll(timestamps: Map<String, Instant?>): SyncResult {
        val start = System.currentTimeMillis()
        val errors = mutableListOf<String>()
        // This push is outside any try, so its failure ends syncAll with the exception instead of
        // an error entry.
        var pushed = reconcileProjects()
        for (table in timestamps.keys) {
            if (table == "projets") continue
            try {
                pushed += pushLocalChanges(table)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errors += "$table (envoi) : ${e.message}"
            }
        }
        // Pulls run after every push, so rows just pushed are already SYNCED and can take the
        // server's values.
        var pulled = 0
        for ((table, since) in timestamps) {
            try {
                pulled += pullRemoteChanges(table, since)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errors += "$table (réception) : ${e.message}"
            }
        }
        // The rows are written past Room: its open flows are told here.
        database.invalidationTracker.refreshVersionsAsync()
        return SyncResult(pushed, pulled, errors, System.currentTimeMillis() - start)
    }

    /** Projects go first, since every other row hangs from one. */
    suspend fun reconcileProjects(): Int = pushLocalChanges("projets")

    /** Sends the rows whose sync_status is not SYNCED, then marks the unchanged ones SYNCED. */
    suspend fun pushLocalChanges(table: String): Int {
        // Every column of every pending row, read as a column-name map.
        val rows = db.query("SELECT * FROM $table WHERE sync_status != 'SYNCED'").use { c ->
            buildList { while (c.moveToNext()) add(readRow(c)) }
        }
        if (rows.isEmpty()) return 0
        // sync_status is removed from each row before conversion, so it never reaches the server.
        val body = JsonArray(rows.map { row -> rowToJson(table, row - "sync_status") })
        val response = supabase.httpClient.request("${supabase.supabaseHttpUrl}/rest/v1/$table") {
            method = HttpMethod.Post
            authorize()
            // PostgREST upsert: rows whose id already exists are updated instead of rejected.
            header("Prefer", "resolution=merge-duplicates")
            contentType(ContentType.Application.Json)
            setBody(body.toString())
        }
        // On a non-2xx status this throws with the status and body, and every row stays pending.
        if (!response.status.isSuccess()) error("HTTP ${response.status.value} ${response.bodyAsText()}")
        // IS also matches a NULL updated_at. If a row was read at time X and edited to Y during
        // the request, nothing matches and it stays pending.
        for (row in rows) {
            // A row edited while the request ran keeps its status and goes with the next sync.
            db.execSQL(
                "UPDATE $table SET sync_status = 'SYNCED' WHERE id = ? AND updated_at IS ?",
                arrayOf(row["id"], row["updated_at"]),
            )
        }
        // Counts the rows sent, not the rows marked.
        return rows.size
    }

    /** Fetches the rows updated remotely after [since] and writes them as SYNCED rows. */
    suspend fun pullRemoteChanges(table: String, since: Instant?): Int {
        val response = supabase.httpClient.request("${supabase.supabaseHttpUrl}/rest/v1/$table") {
            method = HttpMethod.Get
            authorize()
            parameter("select", "*")
            // PostgREST greater-than filter on the ISO text of the instant. With no since, the
            // whole table is fetched.
            if (since != null) parameter("updated_at", "gt.$since")
        }
        if (!response.status.isSuccess()) error("HTTP ${response.status.value} ${response.bodyAsText()}")
        val remote = Json.parseToJsonElement(response.bodyAsText()).jsonArray
        if (remote.isEmpty()) return 0
        // Column 1 of table_info is the column name.
        val columns = db.query("PRAGMA table_info($table)").use { c ->
            buildList { while (c.moveToNext()) add(c.getString(1)) }
        }
        var count = 0
        for (element in remote) {
            // Array elements that are not objects are skipped.
            val obj = element as? JsonObject ?: continue
            // Only columns that exist both locally and in the remote object are kept; remote
            // fields with no local column are dropped. sync_status is always included.
            val cols = columns.filter { it in obj || it == "sync_status" }
            val values = cols.map { if (it == "sync_status") "SYNCED" else jsonValue(obj[it]) }
            // Local rows not yet pushed keep their own values.
            db.execSQL(
                "INSERT INTO $table (${cols.joinToString()}) VALUES (${cols.joinToString { "?" }}) " +
                    "ON CONFLICT(id) DO UPDATE SET ${cols.joinToString { "$it = excluded.$it" }} " +
                    "WHERE $table.sync_status = 'SYNCED'",
                values.toTypedArray(),
            )
            // Also counts rows whose conflict update the WHERE clause skipped.
            count++
        }
        return count
    }

    private fun io.ktor.client.request.HttpRequestBuilder.authorize() {
        // Without a session token, the request goes out with no Authorization header.
        supabase.auth.currentAccessTokenOrNull()?.let { bearerAuth(it) }
    }

    // Each value is read by its SQLite storage type. Any other type falls back to text.
    private fun readRow(c: Cursor): Map<String, Any?> = (0 until c.columnCount).associate { i ->
        c.getColumnName(i) to when (c.getType(i)) {
            Cursor.FIELD_TYPE_INTEGER -> c.getLong(i)
            Cursor.FIELD_TYPE_FLOAT -> c.getDouble(i)
            Cursor.FIELD_TYPE_BLOB -> c.getBlob(i)
            Cursor.FIELD_TYPE_NULL -> null
            else -> c.getString(i)
        }
    }

    private fun jsonValue(e: kotlinx.serialization.json.JsonElement?): Any? = when {
        e == null || e is JsonNull -> null
        e is JsonPrimitive && e.isString -> e.content
        // Booleans become 1 or 0, because SQLite has no boolean type. Arrays and objects are
        // stored as their JSON text.
        e is JsonPrimitive -> e.longOrNull ?: e.doubleOrNull ?: e.booleanOrNull?.let { if (it) 1L else 0L }
        else -> e.toString()
    }
}
