package habitat.query

/** One acoustic contact as the map popup lists it. */
data class ContactSummary(val taxon: String?, val effectif: Int?, val heure: String?, val niveauActivite: String?, val typeActivite: String?)
