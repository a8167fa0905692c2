// Stand-in for a descriptive alias of androidx.compose.foundation.lazy.LazyItemScope under lazyitem: the real type.
package lazyitem

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
