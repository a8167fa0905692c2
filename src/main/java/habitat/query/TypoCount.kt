/*
 * Pairs a typology string with an integer count, equal by value.
 */
package habitat.query

data class TypoCount(val typology: String, val count: Int)
