package app.meteo

import com.jalvedex.app.data.local.entity.Session

/** Labels of the precipitation codes of Session.PLUIES, as the weather panel shows them. */
val PRECIPITATIONS_LABELS: Map<String, String> = Session.PLUIES.zip(listOf("Aucune", "Légère", "Modérée", "Forte")).toMap()
