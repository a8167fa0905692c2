package app.places

/** A place PlaceCard lists: its name and its distance in metres. */
data class Place(val name: String, val distance: Double)
