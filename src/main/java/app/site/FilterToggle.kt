/*
 * Writes a fixed value into a shared state holder when invoked, choosing the action by the kind
 * given at construction: set true, false or null, flip a Boolean, swap between two text values, or
 * store a geometry type name. Kinds above 28 store false.
 */
package app.site

import M.f0_2

class FilterToggle(private val kind: Int, private val state: f0_2<Any?>) : b5.a_2<Unit>
{
	override fun invoke ()
	{
		when (kind)
		{
			0 -> state.value = true
			1 -> state.value = false
			2 -> state.value = false
			3 -> state.value = true
			// Flipping casts the held value, so the call throws if that value is null or not a
			// Boolean.
			4 -> state.value = !(state.value as Boolean)
			5 -> state.value = !readFlag(state)
			// "enjeu" becomes "habitat"; any other value, null included, becomes "enjeu".
			6 -> state.value = if (state.value == "enjeu") "habitat" else "enjeu"
			7 -> state.value = !(state.value as Boolean)
			8 -> state.value = !(state.value as Boolean)
			9 -> state.value = true
			10 -> state.value = false
			11 -> state.value = false
			12 -> state.value = null
			13 -> state.value = true
			14 -> state.value = !(state.value as Boolean)
			15 -> state.value = !(state.value as Boolean)
			16 -> state.value = "POINT"
			17 -> state.value = "LINESTRING"
			18 -> state.value = "POLYGON"
			19 -> state.value = null
			20 -> state.value = false
			21 -> state.value = true
			22 -> state.value = false
			23 -> state.value = null
			24 -> state.value = !(state.value as Boolean)
			25 -> state.value = !(state.value as Boolean)
			26 -> state.value = false
			27 -> state.value = true
			28 -> state.value = false
			else -> state.value = false
		}
	}
}

/** The boolean a flag state holds. */
internal fun readFlag(state: f0_2<Any?>): Boolean = state.value as Boolean
