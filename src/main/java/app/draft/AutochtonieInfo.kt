/*
 * Pairs an autochthony level with its explanation, read by autochthonyAdvice.
 */
package app.draft

data class AutochtonieInfo(val niveau: String, val explication: String)
