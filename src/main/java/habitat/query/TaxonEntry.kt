package habitat.query

/** A taxon of a species pick list, keyed by its TAXREF cd_nom. */
data class TaxonEntry(val cdNom: Int)
