/*
 * Identifies a work spec by its id and generation, compared by value.
 */
package app.bridge

data class WorkGenerationalId(val workSpecId: String, val generation: Int)
