package habitat.query

/** A target species of a compensatory measure not yet observed in the session. */
data class EspeceManquante(val cdNom: Int, val taxonLabel: String?)
