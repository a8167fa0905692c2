package app.draft

import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * Tâche de récupération de la météo réelle depuis l'API Open-Meteo.
 *
 * Si le fetch échoue (réseau, timeout, parse), la méthode retourne `null`.
 *
 * @param latitude  Latitude décimale de la station.
 * @param longitude Longitude décimale de la station.
 * @return           Un [MeteoResult] structuré ou `null` si le fetch a échoué.
 */
class FetchMeteoTask(
    private val latitude: Double,
    private val longitude: Double
) {

    /**
     * Any failure, whether network, timeout or parsing, yields null instead of an exception.
     */
    suspend fun fetch(): MeteoResult? {
        return try {
            val urlString = WeatherGeometryHelper.buildForecastUrl(latitude, longitude)
            val url = URL(urlString)
            val connexion = url.openConnection() as HttpURLConnection
            connexion.connectTimeout = 8_000
            connexion.readTimeout = 8_000
            connexion.requestMethod = "GET"

            try {
                // Reading responseCode opens the connection itself, so no explicit connect() is
                // needed.
                val responseCode = connexion.responseCode
                // Only 200 is accepted here; other 2xx codes are treated as failures.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    Log.w("WeatherHelper", "Open-Meteo HTTP $responseCode")
                    return null
                }

                val texte = BufferedReader(InputStreamReader(connexion.inputStream, Charsets.UTF_8)).use {
                    it.readText()
                }
                WeatherGeometryHelper.parseWeather(texte)
            } finally {
                connexion.disconnect()
            }
        } catch (e: Exception) {
            Log.w("WeatherHelper", "Fetch météo échoué : ${e.message}")
            null
        }
    }

}
