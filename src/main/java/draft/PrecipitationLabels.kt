package draft

/** The label of each precipitation value a session stores (Session.PLUIES). */
val PrecipitationLabels = mapOf("aucune" to "Aucune", "legere" to "Légère", "moderee" to "Modérée", "forte" to "Forte")
