package app.draft

/**
 * Modèle immutable représentant le résultat de la classification GEPPA.
 *
 * @property classe           Classe retenue.
 * @property conclusionSol    Conclusion sol.
 * @property explication      Texte détaillé expliquant le classement.
 */
data class ResultatGeppa(val classe: String, val conclusionSol: String, val explication: String)
