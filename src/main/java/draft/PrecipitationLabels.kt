package draft

/** The label of each precipitation value a session stores (Session.PLUIES): the weather panel's. */
val PrecipitationLabels = app.meteo.PRECIPITATIONS_LABELS
