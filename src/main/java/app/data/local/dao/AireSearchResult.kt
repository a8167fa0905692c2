package app.data.local.dao

/** One aire found by the aires search: what its row shows and the id it opens. */
data class AireSearchResult(val id: String, val nom: String, val code: String?, val commune: String?)
