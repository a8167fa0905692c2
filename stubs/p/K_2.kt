// Stand-in for R8's merged lambda class of androidx.compose.foundation.lazy's LazyDsl, K_2(selector, 8, items): the block items(items, key, ...) hands on, the key of item index = selector(items[index]).
package p

class K_2(private val selector: Any?, private val kind: Int, private val items: Any?) : (Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? = (selector as (Any?) -> Any?)((items as List<*>)[index])
}
