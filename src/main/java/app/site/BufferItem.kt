/*
 * Holds one buffer zone: its id, label, distance in metres and position.
 */
package app.site

data class BufferItem(val id: String, val label: String, val distanceM: Double, val order: Int)
