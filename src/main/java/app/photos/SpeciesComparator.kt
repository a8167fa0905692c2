/*
 * Orders values by one of five rules selected by kind. Most of them apply a delegate first and
 * break ties with a second key. The file-level suppression gives access to the internal
 * LayoutNode.ZComparator and layoutNode used by kind 3.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.photos

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsNode
import app.observation.ui.MaterielCategoryComparator
import com.jalvedex.app.data.local.entity.Materiel

class SpeciesComparator(
    private val kind: Int,
    private val delegate: Any
) : Comparator<Any?> {
    /**
     * Fixes kind 3: the delegate's order first, then layout z-order for ties. Both arguments must
     * be SemanticsNode.
     */
    constructor(delegate: Comparator<Any?>) : this(kind = 3, delegate = delegate)

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        3 -> {
            val byLabel = (delegate as Comparator<Any?>).compare(a, b)
            if (byLabel != 0) byLabel
            else LayoutNode.ZComparator.compare((a as SemanticsNode).layoutNode, (b as SemanticsNode).layoutNode)
        }
        // After a category tie, kinds 2 and 0 compare names with compareValues, which places a
        // null name before any non-null one.
        2 -> {
            val byCategory = (delegate as MaterielCategoryComparator).compare(a, b)
            if (byCategory != 0) byCategory
            else compareValues((a as Materiel).nom, (b as Materiel).nom)
        }
        // Compares the selector results as strings, so numbers sort lexically, with 10 before 9. A
        // null argument throws NullPointerException.
        1 -> {
            val selector = delegate as Function1<Any, Any>
            compareValues(
                selector(a!!).toString(),
                selector(b!!).toString()
            )
        }
        0 -> {
            val byCategory = (delegate as PriorityComparator).compare(a, b)
            if (byCategory != 0) byCategory
            else compareValues((a as SearchResult).espece.lbNom, (b as SearchResult).espece.lbNom)
        }
        else -> {
            // Départage par identifiant du nœud
            val byLabel = (delegate as SpeciesComparator).compare(a, b)
            // Any other kind nests another SpeciesComparator and breaks ties by ascending
            // SemanticsNode id.
            if (byLabel != 0) byLabel
            else compareValues((a as SemanticsNode).id, (b as SemanticsNode).id)
        }
    }
}
