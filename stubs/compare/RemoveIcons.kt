// Stand-in for a descriptive alias of kotlin.comparisons.ComparisonsKt: compareValues(a, b), nulls first.
package compare

object RemoveIcons {
    @JvmStatic
    fun compareValues(a: Comparable<*>?, b: Comparable<*>?): Int = kotlin.comparisons.compareValues(a, b)
}
