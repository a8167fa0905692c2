package app.observation.ui

import androidx.compose.runtime.MutableState
import app.draft.DraftSnapshot

/** The observation form's helpers as its draft save (SessionSaveAction) calls them. */
object ActionRunner {
    /** The form's fields in the order it hands their states over, under the keys SurveyFormBinder restores them from. */
    private val DRAFT_KEYS = listOf(
        "currentObsId", "searchQuery", "selectedCdNom", "selectedCdRef", "selectedEspeceNom",
        "selectedEspeceGroupe", "typeSitu", "absence", "effectif", "stade", "comportement", "heure",
        "remarques", "effectifClasse", "detailEffectifJson", "objetDenombrement", "typeDenombrement",
        "sexeCommun", "statutBiologique", "methodeDetectionCommun", "preuveExistence", "observationLat",
        "observationLon", "geometryWkt", "geometryType", "codeAtlas", "scoreIpa", "typeContact",
        "distanceContact", "passageIpa", "stadesAmphibiens", "comportementsRepro", "activiteAmphibien",
        "milieuContact", "mortaliteRoute", "nbPontes", "directionTransit", "codeReproAmphibien",
        "methodeDetection", "classeAbondance", "sexeAmphibien", "habitatAquatique", "vegetationAquatique",
        "cmrStatut", "cmrTypeMarquage", "cmrCode", "selectedStationId", "comportementReptile", "stadeReptile",
        "methodeDetectionReptile", "positionPlaque", "sexeReptile", "tailleEstimeeCm", "allerPlaque",
        "allerNombre", "retourPlaque", "retourNombre", "methodeDetectionMammifere", "indicePresenceMammifere",
        "stadeMammifere", "sexeMammifere", "comportementMammifere", "stadeOdonate", "distanceSterf",
        "autochtonieNiveau", "sexeOdonate", "comportementOdonate",
    )

    /**
     * The form's draft: each field's value as text under its key (a set of choices joined with "|", as
     * SurveyFormBinder splits it), the chosen species' name as label, and the saved count, the last state.
     */
    fun snapshot(vararg states: MutableState<*>): DraftSnapshot {
        val fields = LinkedHashMap<String, String?>()
        DRAFT_KEYS.forEachIndexed { i, key ->
            fields[key] = when (val value = states[i].value) {
                is Collection<*> -> value.joinToString("|")
                else -> value?.toString()
            }
        }
        return DraftSnapshot(fields, states[4].value as String?, states[DRAFT_KEYS.size].value as Int)
    }
}
