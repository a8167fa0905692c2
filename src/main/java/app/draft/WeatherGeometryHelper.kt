package app.draft

import app.data.DatabaseHolder

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import java.util.Locale
import java.util.regex.Pattern

import kotlin.math.roundToInt

object WeatherGeometryHelper {
    /**
     * Locale.ROOT forces dot decimals whatever the device locale, with coordinates rounded to 4
     * places.
     */
    internal fun buildForecastUrl(lat: Double, lon: Double): String =
        (System.getProperty("jalvedex.openmeteo.url") ?: "https://api.open-meteo.com") + "/v1/forecast" +
            "?latitude=${String.format(Locale.ROOT, "%.4f", lat)}" +
            "&longitude=${String.format(Locale.ROOT, "%.4f", lon)}" +
            "&current=temperature_2m,relative_humidity_2m,precipitation,cloud_cover,wind_speed_10m,wind_direction_10m" +
            "&timezone=auto"

    @Suppress("SwallowedException")
    internal fun parseWeather(json: String): MeteoResult? {
        return try {
            // A non-object root or a missing "current" returns null without logging. Malformed
            // JSON throws and is logged in the catch.
            val root = Json.parseToJsonElement(json) as? JsonObject ?: return null
            val cur  = root["current"]?.jsonObject ?: return null

            fun d(k: String) = cur[k]?.jsonPrimitive?.doubleOrNull
            fun i(k: String) = cur[k]?.jsonPrimitive?.intOrNull

            // Temperature is the only required field. Other missing or non-numeric fields default
            // to 0, so an absent value reads the same as a real zero.
            val temp     = d("temperature_2m")          ?: return null
            val humidity = i("relative_humidity_2m")     ?: 0
            val windKmh  = d("wind_speed_10m")           ?: 0.0
            val windDeg  = i("wind_direction_10m")        ?: 0
            val cloudPct = i("cloud_cover")              ?: 0
            val precip   = d("precipitation")            ?: 0.0

            // Conversion km/h → échelle Beaufort (plafonnée à 7)
            val beaufort = when {
                // Wind speed is taken in km/h. For example, 25 km/h gives 4, and any speed of 50
                // or more is held at 7.
                windKmh < 1   -> 0; windKmh < 6   -> 1; windKmh < 12  -> 2
                windKmh < 20  -> 3; windKmh < 29  -> 4; windKmh < 39  -> 5
                windKmh < 50  -> 6; else          -> 7
            }

            // Direction du vent en abréviation cardinale
            val deg = ((windDeg % 360) + 360) % 360
            // Normalising first means negative degrees such as -10 land in 350 and map to "N".
            // Each sector spans about 45° centred on its direction, with "N" wrapping across 0.
            val windDir = when {
                deg < 23  || deg >= 338 -> "N"
                deg < 68               -> "NE"
                deg < 113              -> "E"
                deg < 158              -> "SE"
                deg < 203              -> "S"
                deg < 248              -> "SO"
                deg < 293              -> "O"
                else                   -> "NO"
            }

            // Couverture nuageuse (%) → octas (0-8)
            val cloudOctas = (cloudPct * 8.0 / 100.0).roundToInt().coerceIn(0, 8)

            // Précipitations → niveau textuel
            val rainLevel = when {
                // Thresholds are in mm, so 2.5 itself counts as "moderee".
                precip < 0.1  -> "aucune"
                precip < 2.5  -> "legere"
                precip < 7.5  -> "moderee"
                else          -> "forte"
            }

            MeteoResult(
                temperatureAir   = temp,
                humiditeRelative = humidity,
                ventBeaufort     = beaufort,
                ventDirection    = windDir,
                nebulositeOctas  = cloudOctas,
                pluie            = rainLevel,
                ventKmh          = windKmh,
                precipitationMm = precip
            )
        } catch (e: Exception) {
            android.util.Log.w("WeatherHelper", "Parse météo échoué : ${e.message}")
            null
        }
    }

    // ── Géométrie pour les observations ────────────────────────────────────

    /**
     * Remplace les virgules décimales placées entre deux chiffres par des points.
     * Ex: "POINT(5,732743 44,185484)" → "POINT(5.732743 44.185484)"
     * Une virgule séparatrice, suivie d'un espace ou voisine d'un nombre à point décimal, n'est pas touchée.
     */
    internal fun replaceDecimalComma(wkt: String): String =
        Pattern.compile("(?<![\\d.])(\\d+),(\\d+)(?![\\d.])").matcher(wkt).replaceAll("$1.$2")

    /**
     * Résout la géométrie à utiliser pour une observation sans saisie GPS.
     * point_protocole.geometrie → site.geometrie (si POINT) → centroïde du site
     * Le résultat est nettoyé des virgules décimales.
     */
    internal suspend fun resolveGeometry(holder: DatabaseHolder, sessionId: String): String? {
        // An unknown session yields null before any geometry lookup.
        val session = holder.database.sessionsDao().getById(sessionId) ?: return null

        // 1. Géométrie du point saisi
        session.pointProtocoleId?.let { ppId ->
            holder.database.pointProtocoleDao().getById(ppId)?.geometrie
                ?.takeIf { it.isNotBlank() }
                ?.let { return replaceDecimalComma(it) }
        }

        // 2. Géométrie propre du site
        val site = holder.database.sitesDao().getById(session.siteId)
        site?.geometrie
            ?.takeIf { it.isNotBlank() }
            ?.let { replaceDecimalComma(it) }
            ?.let { wkt ->
                // Si c'est déjà un POINT WKT, on le garde tel quel.
                val trimmed = wkt.trim().uppercase(Locale.ROOT);
                // A POINT is returned as given, untrimmed, without computing a centroid.
                if (trimmed.startsWith("POINT")) {
                    return wkt;
                }
                // If no centroid can be computed, execution falls through to return null.
                GeoUtils.centroidOfWkt(wkt)?.let {
                    return String.format(Locale.ROOT, "POINT(%.6f %.6f)", it.longitude, it.latitude)
                }
            }

        return null
    }

    /**
     * Résout le WKT à enregistrer pour une observation.
     *
     * Priorité :
     *  1. wktOverride (GPS du formulaire ou coordonnées manuelles) → nettoyé des virgules décimales
     *  2. latOverride + lonOverride (coordonnées manuelles sans WKT précis) → POINT(lon lat)
     *  3. [resolveGeometry] (point_protocole → site → centroïde)
     */
    internal suspend fun resolveLocationWkt(
        wktOverride : String?,
        latOverride : Double?,
        lonOverride : Double?,
        holder      : DatabaseHolder,
        sessionId   : String,
    ): String? {
        // 1. WKT GPS ou coordonnées manuelles précises
        if (!wktOverride.isNullOrBlank()) return replaceDecimalComma(wktOverride)
        // 2. Lat/Lon fourni sans WKT → construire POINT
        if (latOverride != null && lonOverride != null)
            // WKT order is longitude then latitude. Locale.ROOT keeps dot decimals, so no comma
            // cleanup is needed. For example, lat 44.185484 and lon 5.732743 give "POINT(5.732743
            // 44.185484)".
            return String.format(Locale.ROOT, "POINT(%.6f %.6f)", lonOverride, latOverride)
        // 3. Aucune coordonnée → géométrie du point/site de la session
        return resolveGeometry(holder, sessionId)
    }

}
