package app.atlas

import app.draft.SurveyVocabulary

/** A breeding-atlas code with its label and its EBCC category (possible, probable, certain). */
data class AtlasCode(val code: Int, val label: String, val category: String)

/** The atlas codes of SurveyVocabulary.BREEDING_CODES: 1–3 possible, 4–10 probable, 11–19 certain. */
val atlasCodes: List<AtlasCode> = SurveyVocabulary.BREEDING_CODES.map {
    AtlasCode(it.code, it.label, when (it.code) { in 1..3 -> "possible"; in 4..10 -> "probable"; else -> "certain" })
}
