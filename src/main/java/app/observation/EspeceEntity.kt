package app.observation

/** A species offered by the quick observation's search: its name and TAXREF code. */
data class EspeceEntity(val nom: String, val cd_nom: Int)
