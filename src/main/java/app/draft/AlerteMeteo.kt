package app.draft

/**
 * Alerte météo.
 * [niveau] = niveau de l'alerte.
 * [message] = texte de l'alerte.
 */
data class AlerteMeteo(val niveau: String, val message: String)
