package app.observations

/** Emoji put before an index kind's name (SurveyTerms.indexKinds) in its chip label. */
object BranedorRecord {
    val labels = mapOf(
        "visuel" to "👁", "feces" to "💩", "empreintes" to "🐾", "poils" to "🧶", "zenviza_photo" to "📷",
        "zenviza_sherman" to "🪤", "capture_temp" to "🤲", "ecrase" to "🚗", "terrier" to "🕳", "autres_indices" to "🔍",
    )
}
