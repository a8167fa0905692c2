package habitat.query

/** Flat row for the bat acoustic map layer: point geometry, session type, start time, site and taxa heard. */
data class SessionAcoustiqueGeo(
    val id: String,
    val geometrie: String,
    val typeSession: String,
    val heureDebut: String?,
    val siteId: String,
    val siteNom: String,
    val taxons: String?,
)
