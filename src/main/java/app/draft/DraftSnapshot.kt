package app.draft

/** Snapshot de l'état du formulaire capturé par auto-save. */
data class DraftSnapshot(
    val fields: Map<String, String?>,
    val especeLabel: String?,
    val savedCount: Int
)
