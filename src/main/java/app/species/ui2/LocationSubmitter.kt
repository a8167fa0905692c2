/*
 * When invoked, reads the stored coordinates and geometry type and forwards them to either the
 * point callback or the zone callback.
 */
package app.species.ui2

import androidx.compose.runtime.MutableState

class LocationSubmitter(
    private val pointCallback: (Double, Double) -> Unit,
    private val zoneCallback: (String, String, Double?, Double?) -> Unit,
    private val latitudeState: MutableState<Double?>,
    private val longitudeState: MutableState<Double?>,
    private val geometryTypeState: MutableState<String>,
    private val nameState: MutableState<String?>,
    private val branch: Int,
) : () -> Unit {
    override fun invoke() {
        var lat: Double? = null
        // A missing coordinate falls back to a fixed value, so the !! below cannot throw.
        lat = if (latitudeState.value != null) latitudeState.value else 44.32
        var lon: Double? = null
        lon = if (longitudeState.value != null) longitudeState.value else 2.95
        val geom = geometryTypeState.value
        // Only the exact string "POINT" takes the point path. Anything else goes to the zone
        // callback, with a null name sent as "".
        if (geom == "POINT") {
            pointCallback(lat!!, lon!!)
        } else {
            val name = nameState.value ?: ""
            zoneCallback(geom, name, lat, lon)
        }
    }
}
