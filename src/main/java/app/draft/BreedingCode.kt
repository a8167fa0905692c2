package app.draft

/** A breeding-evidence code of the atlas scale (2 to 19) with its label. */
data class BreedingCode(val code: Int, val label: String)
