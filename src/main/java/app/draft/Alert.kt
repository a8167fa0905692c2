package app.draft

/**
 * An alert card's content: type is "INFO", "WARNING" or "SUGGESTION"; icon is an emoji; action may be null.
 */
data class Alert(val type: String, val icon: String, val message: String, val action: String? = null)
