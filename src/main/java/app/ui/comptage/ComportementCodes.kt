package app.ui.comptage

/**
 * The observation behaviour code of each flight behaviour of a counting line (the internal codes the
 * exporter maps to SINP): the flights are "en_vol", resting and feeding their own codes.
 */
val LigneComptage.Companion.COMPORTEMENT_CODES: Map<String, String>
    get() = mapOf(
        "MIGRATION_ACTIVE" to "en_vol",
        "THERMIQUE" to "en_vol",
        "VOL_LOCAL" to "en_vol",
        "REPOS" to "repos",
        "ALIMENTATION" to "alimentation",
        "PECHE" to "alimentation",
    )
