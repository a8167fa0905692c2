/*
 * Builds the arguments for a submit callback from three state holders. Nonzero kinds pass a fixed
 * "POLYGON" tag with the stored values. Kind 0 parses the stored text as polygon WKT and centres
 * on the mean of its points.
 */
package app.site

import M.f0_2
import app.draft.GeoUtils as WktParser

import org.osmdroid.util.GeoPoint

class LocationSubmitter(
	private val onSubmit: (String?, Any?, Double?, Double)->
	Unit, private val nomState: f0_2<Any?>, private val latState: f0_2<Any?>, private val lonState: f0_2<Any?>, private val kind: Int
) : () -> Unit
{
	override fun invoke ()
	{
		if (kind != 0)
		{
			onSubmit("POLYGON", nomState.value as String?, latState.value as Double, lonState.value as Double)
			return
		}
		val wkt = nomState.value as String?
		val list: List<GeoPoint> = WktParser.parsePolygonWkt(wkt!!)
		// Center on the shape's mean point, else on the stored position
		onSubmit(
		wkt, if (list.isNotEmpty())
		{
			// For example, points at latitudes 44.0 and 44.2 give 44.1.
			list.map { it.latitude }.average()
		}else
		{
			latState.value as Double? ?: 44.32
		}, if (list.isNotEmpty())
		{
			list.map { it.longitude }.average()
		}else
		{
			lonState.value as Double? ?: 2.95
		}, 17.0)
	}
}
