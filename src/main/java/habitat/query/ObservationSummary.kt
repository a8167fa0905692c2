package habitat.query

/** Short summary row of an observation. */
data class ObservationSummary(val taxon: String?, val effectif: Int?, val heure: String?, val stade: String?, val comportement: String?)
