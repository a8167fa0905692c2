/*
 * Fills a lazy list for one SectionBranedor: a section content item, a header toggle, the
 * observation block only while showHeader is true, and then either one help item or one item per
 * observation in the entry that sectionsById holds for the branedor's id.
 */
package app.branedor

import callbacks.IndexedContentType
import callbacks.IndexedKey
import callbacks.KeySelector
import com.jalvedex.app.data.local.entity.SectionBranedor

class BranedorListContent(val sectionsById: W.x_2<Any?, Any?>, val sectionBranedor: SectionBranedor, val dateState: M.d0_2, val titleState: M.f0_2<Any?>, val showHeader: M.f0_2<Any?>, val expandedState: M.f0_2<Any?>, val scope: Y3.c_2, val sectionsByIdExtra: W.x_2<Any?, Any?>) : (v.h_2) -> Unit {
     override fun invoke(lazyColumn: v.h_2) {
        v.h_2.m(lazyColumn, U.a_2(SectionContentLambda(sectionBranedor, dateState, titleState, 1), true, -2044225714))
        v.h_2.m(lazyColumn, U.a_2(HeaderToggleItem(1, showHeader), true, -188176905))

        // showHeader must hold a Boolean, since any other value makes this cast throw.
        if (showHeader.value as Boolean) {
            v.h_2.m(lazyColumn, U.a_2(ObservationContent(expandedState, scope, sectionBranedor, sectionsById, sectionsByIdExtra, showHeader), true, -1373719469))
        }

        // A missing entry for this branedor id and an empty entry both fall back to the single
        // help item.
        val sections = sectionsById.get(sectionBranedor.id) as W.x_2<Any?, Any?>?
        if (sections == null || sections.isEmpty()) {
            v.h_2.m(lazyColumn, ItemLambdas.helpItem)
        } else {
            val observations = N4.q_2.m1(sections.o)
            val keySelector = KeySelector(3)
            val size = observations.size
            val keyFactory = IndexedKey(keySelector, 6, observations)
            val contentType = IndexedContentType(observations, 2)
            val itemContent = HabitatItemLambda(observations, sections, 0)
            // Keys and content types come from factories over the same observations list, and
            // HabitatItemLambda also receives the original sections map.
            lazyColumn.n(size, keyFactory, contentType, U.a_2(itemContent, true, -632812321))
        }
    }

}
