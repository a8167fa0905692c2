// Stand-in for the Supabase backend (GoTrue auth, Storage, PostgREST tables) that these machines can't reach: serves auth/v1, storage/v1 and rest/v1 from this machine's loopback; the app is pointed at it by the setting jalvedex.supabase.url.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Serves GoTrue, Storage and PostgREST routes from in-memory maps; each token grant records the
 * account under a new access and refresh token, and every route past auth finds its user by the
 * bearer token.
 */
object SupabaseStandIn {
    private class Account(val id: String, val email: String, val password: String)

    private val accounts = ConcurrentHashMap<String, Account>()           // by email
    private val tokens = ConcurrentHashMap<String, Account>()             // access and refresh tokens
    val objects = ConcurrentHashMap<String, ByteArray>()                  // "bucket/path" -> bytes
    val tables = ConcurrentHashMap<String, MutableMap<String, JsonObject>>() // table -> id -> row
    private var server: HttpServer? = null

    /** Starts the server once, and sets the setting that points the app at it. */
    @Synchronized fun start(): String {
        val url = System.getProperty("jalvedex.supabase.url")
        if (server != null || url != null) return url!!
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/") { ex -> try { handle(ex) } catch (e: Exception) { reply(ex, 500, err(e.toString())) } }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}".also { System.setProperty("jalvedex.supabase.url", it) }
    }

    fun addUser(email: String, password: String): String =
        accounts.getOrPut(email) { Account(UUID.randomUUID().toString(), email, password) }.id

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.map {
            val (k, v) = (it.split('=', limit = 2) + "")
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val body = ex.requestBody.readBytes()
        val user = ex.requestHeaders["Authorization"].orEmpty().firstNotNullOfOrNull { tokens[it.removePrefix("Bearer ")] }
        when {
            path == "/auth/v1/token" -> {
                val json = Json.parseToJsonElement(body.decodeToString()).jsonObject
                val account = when (query.firstOrNull { it.first == "grant_type" }?.second) {
                    "password" -> accounts[json.str("email")]?.takeIf { it.password == json.str("password") }
                    "refresh_token" -> tokens[json.str("refresh_token")]
                    else -> null
                } ?: return reply(ex, 400, buildJsonObject {
                    put("code", 400); put("error_code", "invalid_credentials"); put("msg", "Invalid login credentials")
                })
                reply(ex, 200, session(account))
            }
            path == "/auth/v1/user" -> if (user == null) reply(ex, 401, err("not signed in")) else reply(ex, 200, userJson(user))
            path == "/auth/v1/logout" -> { tokens.values.removeIf { it === user }; reply(ex, 204, null) }
            path == "/auth/v1/recover" -> reply(ex, 200, JsonObject(emptyMap()))
            user == null -> reply(ex, 401, err("JWT required"))
            path.startsWith("/storage/v1/object/") -> {
                val key = path.removePrefix("/storage/v1/object/").removePrefix("authenticated/")
                if (objects.containsKey(key) && ex.requestMethod == "POST" && ex.requestHeaders.getFirst("x-upsert") != "true") {
                    return reply(ex, 409, err("The resource already exists"))
                }
                // Unlike Supabase Storage, a GET here does not return the object; like any request
                // that is not a conflicting POST, it overwrites the object with the request body.
                objects[key] = body
                reply(ex, 200, buildJsonObject { put("Key", key); put("Id", UUID.randomUUID().toString()) })
            }
            path.startsWith("/rest/v1/") -> {
                val rows = tables.getOrPut(path.removePrefix("/rest/v1/")) { ConcurrentHashMap() }
                if (ex.requestMethod == "POST") {
                    val input = Json.parseToJsonElement(body.decodeToString())
                    val saved = (if (input is JsonArray) input else JsonArray(listOf(input))).map { e ->
                        val row = e.jsonObject
                        val id = row.str("id") ?: UUID.randomUUID().toString()
                        JsonObject(rows[id].orEmpty() + row + ("id" to JsonPrimitive(id))).also { rows[id] = it }
                    }
                    reply(ex, 201, JsonArray(saved))
                } else {
                    val filters = query.filter { it.first != "select" }
                    reply(ex, 200, JsonArray(rows.values.filter { row -> filters.all { (col, f) -> matches(row.str(col), f) } }))
                }
            }
            else -> reply(ex, 404, err("no route $path"))
        }
    }

    // PostgREST filters: eq.v, gt.v (compared as text, as ISO dates compare).
    private fun matches(value: String?, filter: String): Boolean {
        val (op, arg) = filter.split('.', limit = 2)
        if (value == null) return false
        return when (op) {
            "eq" -> value == arg
            "gt" -> value > arg
            else -> true
        }
    }

    private fun session(a: Account): JsonObject {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val exp = System.currentTimeMillis() / 1000 + 3600
        val payload = """{"sub":"${a.id}","email":"${a.email}","role":"authenticated","aud":"authenticated","exp":$exp}"""
        // Unlike GoTrue, the token's third part is a random UUID rather than an HS256 signature,
        // and exp is never checked, so a token stays valid until logout.
        val access = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
            enc.encodeToString(payload.toByteArray()) + "." + enc.encodeToString(UUID.randomUUID().toString().toByteArray())
        val refresh = UUID.randomUUID().toString()
        tokens[access] = a
        tokens[refresh] = a
        return buildJsonObject {
            put("access_token", access); put("refresh_token", refresh); put("token_type", "bearer")
            put("expires_in", 3600); put("expires_at", exp); put("user", userJson(a))
        }
    }

    private fun userJson(a: Account) = buildJsonObject {
        put("id", a.id); put("aud", "authenticated"); put("role", "authenticated"); put("email", a.email)
        put("app_metadata", JsonObject(emptyMap())); put("user_metadata", JsonObject(emptyMap()))
    }

    private fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    private fun err(message: String) = buildJsonObject { put("message", message); put("error", message) }

    private fun reply(ex: HttpExchange, code: Int, json: JsonElement?) {
        val out = json?.toString()?.toByteArray() ?: ByteArray(0)
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, if (out.isEmpty()) -1 else out.size.toLong())
        if (out.isNotEmpty()) ex.responseBody.use { it.write(out) } else ex.close()
    }
}
