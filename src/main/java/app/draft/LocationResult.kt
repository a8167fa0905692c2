package app.draft

import org.osmdroid.util.GeoPoint
import java.util.Locale

/**
 * Résultat GPS normalisé.
 *
 * @param latitude  Latitude
 * @param longitude Longitude
 * @param altitude  Altitude en mètres (null si non disponible)
 * @param accuracy  Précision horizontale en mètres
 * @param timestamp Horodatage UTC en ms depuis l'epoch
 * @param provider  Nom du provider Android (ex: "fused")
 */
data class LocationResult(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double?,
    val accuracy: Float,
    val timestamp: Long,
    val provider: String
) {
    /** Texte lisible de la position. */
    fun describe(): String = buildString {
        // Locale.ROOT keeps a dot as the decimal separator on any device locale. Six decimals is
        // roughly 0.1 m of latitude.
        append("%.6f".format(Locale.ROOT,latitude))
        append(", ")
        append("%.6f".format(Locale.ROOT,longitude))
        // toInt truncates, so an accuracy of 4.9 shows as ±4m.
        append(" ±${accuracy.toInt()}m")
        altitude?.let { append(" alt=${it.toInt()}m") }
    }
    fun toGeoPoint(): GeoPoint =
        if (altitude != null) GeoPoint(latitude, longitude, altitude)
        else GeoPoint(latitude, longitude)
}
