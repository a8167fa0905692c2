// Stand-ins for R8's names of androidx.compose.foundation.lazy: h_2 = LazyListScope (m = item(content),
// n = items(count, key, contentType, itemContent)), d = LazyItemScope; item content gets its scope as a v.d.
package v

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import uistub.Ui

class h_2(private val scope: LazyListScope) : LazyListScope by scope, Ui.Real {
    override fun real(): Any = scope

    companion object {
        @JvmStatic fun m(scope: LazyListScope, content: Any) {
            Ui.lazyItem(scope, content) { d.of(it) }
        }

        @JvmStatic fun n(scope: LazyListScope, count: Int, key: Any?, itemContent: Any) {
            Ui.lazyItems(scope, count, key, itemContent) { d.of(it) }
        }
    }
}

class d(private val scope: LazyItemScope) : LazyItemScope by scope, Ui.Real {
    override fun real(): Any = scope
    override fun equals(other: Any?) = other is d && other.scope == scope
    override fun hashCode() = scope.hashCode()

    companion object {
        @JvmStatic fun of(scope: Any?): Any? = if (scope is LazyItemScope && scope !is d) d(scope) else scope
    }
}
