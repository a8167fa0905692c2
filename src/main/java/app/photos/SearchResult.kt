package app.photos

import com.jalvedex.app.data.local.entity.EspeceRef

/**
 * Pairs an EspeceRef with the SearchResultSection it belongs to.
 */
data class SearchResult(
    val espece: EspeceRef,
    val section: SearchResultSection
)
