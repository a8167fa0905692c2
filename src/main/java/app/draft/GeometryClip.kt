package app.draft

import android.util.Log
import org.locationtech.jts.geom.Geometry
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.Polygon
import org.locationtech.jts.geom.PrecisionModel
import org.locationtech.jts.io.WKTReader
import org.locationtech.jts.io.WKTWriter
import org.locationtech.jts.precision.GeometryPrecisionReducer

/**
 * Utilitaires de géométrie JTS : lecture WKT à précision fixe
 * (7 décimales) et sélection du plus grand polygone.
 */
object GeometryClip {

    private const val TAG = "GeometryClip"

    // PrecisionModel 1e7 : coordonnées arrondies à 7 décimales.
    val precisionModel: PrecisionModel = PrecisionModel(1e7)

    // Le reader utilise la même précision que le PrecisionModel.
    private val f: GeometryFactory = GeometryFactory(precisionModel)

    /**
     * Geometries read here carry the 1e7 precision model of this factory.
     */
    val reader: WKTReader = WKTReader(f)
    val writer: WKTWriter = WKTWriter()

    /**
     * Retourne le polygone, ou le plus grand polygone d'une collection,
     * dont l'aire est au moins 1e-10 ; null sinon.
     */
    fun largestPolygon(geom: Geometry): Polygon? {
        // The 1e-10 floor is in squared coordinate units and drops degenerate slivers.
        return when (geom) {
            is org.locationtech.jts.geom.Polygon -> geom.takeIf { it.area >= 1e-10 }
            else -> {
                // A point or line yields no polygon here, so the result is null.
                val polys = (0 until geom.numGeometries)
                    .map { geom.getGeometryN(it) }
                    .filterIsInstance<org.locationtech.jts.geom.Polygon>()
                // An empty list gives null; on equal areas the first polygon wins.
                polys.filter { it.area >= 1e-10 }.maxByOrNull { it.area }
            }
        }
    }

    /**
     * Lit un WKT et arrondit à 7 décimales.
     * Retourne null si le WKT est invalide.
     */
    fun readGeometry(wkt: String): Geometry? {
        val parsed = try {
            reader.read(wkt)
        } catch (e: Exception) {
            Log.w(TAG, "WKT invalide: ${wkt.take(80)}...", e)
            return null
        }
        // Arrondi 7 décimales via PrecisionModel (reduce).
        return try {
            // Coordinates snap to a 1e-7 grid, for example 2.35123456789 becomes 2.3512346.
            GeometryPrecisionReducer.reduce(parsed, precisionModel)
        } catch (e: Exception) {
            // En cas d'échec de la réduction, on garde la géométrie parsée.
            parsed
        }
    }
}
