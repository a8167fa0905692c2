package app.site

/** The synthesis' sessions section: how many sessions the site has and the date of the last one. */
data class SessionSynthese(val nbSessions: Int, val derniereSession: String?)
