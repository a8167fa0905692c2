package app.codes

/** A code of a coded list and its label, as a section of codes shows it ("Code 3 — label"). */
data class CodeEntry(val code: Int, val label: String)
