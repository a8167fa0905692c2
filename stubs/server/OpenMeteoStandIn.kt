// Stand-in for the Open-Meteo forecast API (api.open-meteo.com/v1/forecast, current conditions) that these machines can't reach: serves /v1/forecast from this machine's loopback, answering each query with the current conditions of the nearest point of a small data file; the app is pointed at it by the setting jalvedex.openmeteo.url.
package server

import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetSocketAddress

object OpenMeteoStandIn {
    private var server: HttpServer? = null
    /** The queries received, as sent (path and query string). */
    val requests = mutableListOf<String>()

    /** Starts the server once, serving [data], and sets the setting that points the app at it. */
    @Synchronized fun start(data: File = File("stubs/server/open-meteo-current.json")): String {
        server?.let { return System.getProperty("jalvedex.openmeteo.url") }
        val points = Json.parseToJsonElement(data.readText()).jsonArray.map { it.jsonObject }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/v1/forecast") { ex ->
            requests += ex.requestURI.toString()
            val query = (ex.requestURI.rawQuery ?: "").split('&').associate { (it.split('=', limit = 2) + "").let { (k, v) -> k to v } }
            val lat = query["latitude"]?.toDoubleOrNull()
            val lon = query["longitude"]?.toDoubleOrNull()
            ex.responseHeaders.add("Content-Type", "application/json")
            val body = if (lat == null || lon == null || query["current"].isNullOrEmpty()) {
                ex.sendResponseHeaders(400, 0)
                """{"error":true,"reason":"latitude, longitude and current are required"}"""
            } else {
                val nearest = points.minBy {
                    val dLat = it["latitude"]!!.jsonPrimitive.double - lat
                    val dLon = it["longitude"]!!.jsonPrimitive.double - lon
                    dLat * dLat + dLon * dLon
                }
                ex.sendResponseHeaders(200, 0)
                buildJsonObject {
                    put("latitude", lat); put("longitude", lon); put("timezone", "Europe/Paris")
                    put("current", nearest["current"]!!)
                }.toString()
            }
            ex.responseBody.use { it.write(body.toByteArray()) }
        }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}".also { System.setProperty("jalvedex.openmeteo.url", it) }
    }
}
