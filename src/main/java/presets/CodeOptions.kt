package presets

import app.draft.SurveyVocabulary

/** Breeding codes as (code, short label, description) choices, from SurveyVocabulary.BREEDING_CODES. */
val codeOptions: List<Triple<String, String, String>> = SurveyVocabulary.BREEDING_CODES.map {
    Triple(it.code.toString(), it.label.substringBefore(" - "), it.label.substringAfter(" - "))
}
