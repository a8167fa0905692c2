package app.survey.ui

/** One segment of a transect, from start to end (metres along it). */
data class BranedorSegment(val id: String, val start: Int, val end: Int)
