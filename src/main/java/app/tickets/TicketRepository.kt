/*
 * Sends and reads feedback tickets through the Supabase client's HTTP client on the tickets REST
 * endpoint, adding the session's access token when there is one. Each public call runs in
 * runCatching, so a missing client, a signed-out user, an unreadable attachment or a non-2xx
 * response returns a failed Result with a French message. createTicket uploads any screenshot
 * first, then posts the ticket it built. myTickets and ticket both go through select with one
 * equality filter.
 */
package app.tickets

import android.content.Context
import android.net.Uri
import android.os.Build
import app.sync.SupabaseClientHolder
import com.jalvedex.app.data.remote.tickets.BreadcrumbDto
import com.jalvedex.app.data.remote.tickets.TicketDto
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.storage.storage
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
import java.util.UUID
import kotlinx.serialization.json.Json

/**
 * Feedback tickets on the server's "tickets" table (rest/v1/tickets), with the device's details and
 * the breadcrumb trail; an attached screenshot goes to the storage bucket "tickets".
 */
class TicketRepository(private val context: Context) {

    /**
     * Unknown response columns are ignored when decoding, and null fields are left out of the
     * posted JSON instead of being written as null.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    /**
     * Read on every call; null means the Supabase client is not configured, which each call turns
     * into the offline failure.
     */
    private val client: SupabaseClient?
        get() = SupabaseClientHolder.clientLazy.value as SupabaseClient?

    suspend fun createTicket(
        userId: String?,
        organization: String,
        type: String,
        severity: String,
        description: String,
        screenLabel: String,
        breadcrumbs: List<String>,
        contextId: Int?,
        attachment: Uri?,
    ): Result<TicketDto> = runCatching {
        // The client is checked before the user, so with no client the offline message wins even
        // for a signed-out user.
        val c = client ?: error("Supabase non configuré — mode hors-ligne")
        if (userId == null) error("Connectez-vous pour envoyer un ticket.")
        // The id is generated here and used as both the row's id and the screenshot's file name.
        val id = UUID.randomUUID().toString()
        val screenshot = attachment?.let { uri ->
            val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: error("Pièce jointe illisible")
            // upsert overwrites any file already at organization/id.jpg; the stored reference adds
            // the bucket name in front of that path.
            c.storage.from("tickets").upload("$organization/$id.jpg", bytes) { upsert = true }
            "tickets/$organization/$id.jpg"
        }
        val ticket = TicketDto(
            id = id,
            createdAt = Instant.now().toString(),
            userId = userId,
            orgId = organization,
            type = type,
            severityUser = severity,
            description = description,
            screenshotUrl = screenshot,
            appVersion = "0.3.1-pilot",
            androidVersion = Build.VERSION.RELEASE,
            deviceModel = Build.MODEL,
            screenName = screenLabel,
            breadcrumbs = breadcrumbs.map { BreadcrumbDto(it) },
            metadata = contextId?.let { mapOf("context_id" to it.toString()) },
            status = "received",
        )
        val response = c.httpClient.request("${c.supabaseHttpUrl}/rest/v1/tickets") {
            method = HttpMethod.Post
            // Without a session the request is sent with no Authorization header.
            c.auth.currentAccessTokenOrNull()?.let { bearerAuth(it) }
            // The server is asked to return the inserted row, but the body is only read for an
            // error message; the function returns the ticket it built.
            header("Prefer", "return=representation")
            contentType(ContentType.Application.Json)
            setBody(json.encodeToString(TicketDto.serializer(), ticket))
        }
        // Any non-2xx status fails the call with the status code and the raw body.
        if (!response.status.isSuccess()) error("HTTP ${response.status.value} ${response.bodyAsText()}")
        ticket
    }

    /** The user's tickets, newest first. */
    suspend fun myTickets(userId: String?): Result<List<TicketDto>> = runCatching {
        val c = client ?: error("Supabase non configuré — mode hors-ligne")
        if (userId == null) error("Connectez-vous pour voir vos tickets.")
        // Sorts by comparing createdAt as strings; a ticket with no createdAt comes last.
        select(c, "user_id" to userId).sortedByDescending { it.createdAt }
    }

    suspend fun ticket(ticketId: String): Result<TicketDto> = runCatching {
        val c = client ?: error("Supabase non configuré — mode hors-ligne")
        // An empty result becomes the "Ticket introuvable" failure.
        select(c, "id" to ticketId).firstOrNull() ?: error("Ticket introuvable")
    }

    private suspend fun select(c: SupabaseClient, filter: Pair<String, String>): List<TicketDto> {
        val response = c.httpClient.request("${c.supabaseHttpUrl}/rest/v1/tickets") {
            method = HttpMethod.Get
            c.auth.currentAccessTokenOrNull()?.let { bearerAuth(it) }
            parameter("select", "*")
            // Builds a PostgREST filter, for example user_id=eq.abc for ("user_id", "abc");
            // select=* asks for every column.
            parameter(filter.first, "eq.${filter.second}")
        }
        if (!response.status.isSuccess()) error("HTTP ${response.status.value} ${response.bodyAsText()}")
        // The body must be a JSON array of tickets; malformed JSON throws, which the calling
        // runCatching turns into a failure.
        return json.decodeFromString(kotlinx.serialization.builtins.ListSerializer(TicketDto.serializer()), response.bodyAsText())
    }
}
