package app.ui.habitats

import app.draft.SurveyVocabulary

/** Labels of the habitat element types (HabitatEspece.TYPES): the survey vocabulary's landscape elements. */
object HabitatTypes {
    @JvmField
    val labels: Map<String, String> = SurveyVocabulary.WATER_HABITAT_LABELS
}
