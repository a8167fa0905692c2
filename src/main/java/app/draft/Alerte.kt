/*
 * Holds one advice entry: type, icon, message and optional action.
 */
package app.draft

data class Alerte(val type: String, val icone: String, val message: String, val action: String? = null)
