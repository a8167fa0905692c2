// Stand-in for the IGN Géoplateforme WMTS tile server (data.geopf.fr/wmts, GetTile in the PM matrix set) that these machines can't reach: serves /wmts from this machine's loopback, answering each valid GetTile with a blank one-colour tile of its layer in the format asked (made in code, no fetched art); the app is pointed at it by the setting jalvedex.ign.url.
package server

import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import javax.imageio.ImageIO

object IgnWmtsStandIn {
    private var server: HttpServer? = null
    /** The GetTile queries received, as sent (path and query string). */
    val requests = java.util.Collections.synchronizedList(mutableListOf<String>())

    /** The layers served, each with the colour of its blank tiles and its deepest zoom. */
    private val layers = mapOf(
        "GEOGRAPHICALGRIDSYSTEMS.PLANIGNV2" to (0xE8E4D8 to 19),
        "ORTHOIMAGERY.ORTHOPHOTOS" to (0x5A7A4A to 21),
        "CADASTRALPARCELS.PARCELLAIRE_EXPRESS" to (0xFFFFFF to 19),
    )

    /** Starts the server once and sets the setting that points the app at it. */
    @Synchronized fun start(): String {
        server?.let { return System.getProperty("jalvedex.ign.url") }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.createContext("/wmts") { ex ->
            requests += ex.requestURI.toString()
            val query = (ex.requestURI.rawQuery ?: "").split('&').associate {
                (it.split('=', limit = 2) + "").let { (k, v) -> k.uppercase() to URLDecoder.decode(v, "UTF-8") }
            }
            val layer = layers[query["LAYER"]]
            val zoom = query["TILEMATRIX"]?.toIntOrNull()
            val row = query["TILEROW"]?.toLongOrNull()
            val col = query["TILECOL"]?.toLongOrNull()
            val format = query["FORMAT"]?.removePrefix("image/")
            val error = when {
                query["SERVICE"] != "WMTS" || query["REQUEST"] != "GetTile" -> "SERVICE=WMTS and REQUEST=GetTile are required"
                layer == null -> "unknown LAYER ${query["LAYER"]}"
                query["TILEMATRIXSET"] != "PM" -> "unknown TILEMATRIXSET ${query["TILEMATRIXSET"]}"
                zoom == null || zoom !in 0..layer.second -> "TILEMATRIX out of range"
                row == null || col == null || row !in 0 until (1L shl zoom) || col !in 0 until (1L shl zoom) -> "TILEROW or TILECOL out of range"
                format != "png" && format != "jpeg" -> "unsupported FORMAT ${query["FORMAT"]}"
                else -> null
            }
            if (error != null) {
                val body = "<ExceptionReport><Exception exceptionCode=\"InvalidParameterValue\"><ExceptionText>$error</ExceptionText></Exception></ExceptionReport>".toByteArray()
                ex.responseHeaders.add("Content-Type", "application/xml")
                ex.sendResponseHeaders(400, body.size.toLong())
                ex.responseBody.use { it.write(body) }
                return@createContext
            }
            val tile = BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB)
            tile.setRGB(0, 0, 256, 256, IntArray(256 * 256) { layer!!.first }, 0, 256)
            val bytes = ByteArrayOutputStream().also { ImageIO.write(tile, format, it) }.toByteArray()
            ex.responseHeaders.add("Content-Type", "image/$format")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}".also { System.setProperty("jalvedex.ign.url", it) }
    }
}
