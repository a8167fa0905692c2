/*
 * Wraps an enum's entries array as a read-only list whose contains and index lookups use each
 * constant's ordinal instead of scanning the array.
 */
package app.util.enums

import java.io.Serializable

class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>(), OrderedEnumEntries<E>, Serializable {
    override val size: Int
        get() = entries.size

    override fun contains(element: E): Boolean {
        // This assumes the array is in ordinal order; an ordinal past the end gives null, so the
        // answer is false.
        return entries.getOrNull(element.ordinal) == element
    }

    override fun get(index: Int): E {
        val length = entries.size
        if (index < 0 || index >= length) {
            throw IndexOutOfBoundsException("index: $index, size: $length")
        }
        return entries[index]
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    override fun lastIndexOf(element: E): Int = indexOf(element)
}
