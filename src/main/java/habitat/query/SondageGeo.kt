/*
 * Holds a point's id, coordinates and site, with optional numero and estZoneHumide.
 */
package habitat.query

public data class SondageGeo(
  val id: String,
  val latitude: Double,
  val longitude: Double,
  val numero: Int?,
  val estZoneHumide: Boolean?,
  val siteId: String,
  val siteNom: String,
)
