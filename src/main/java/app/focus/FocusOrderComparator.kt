/*
 * Sorts r_2 values so those passing d.u come first, and two failing values compare equal. For two
 * passing values, it gets each one's D_2 through f_2.t and follows t() up to null to build a
 * root-first ancestor chain. It then compares u() of the two nodes at the first depth where the
 * chains differ.
 */
package app.focus

import app.focus.d
import app.focus.r_2
import w0.D_2
import w0.f_2
import java.util.Comparator

internal object FocusOrderComparator : Comparator<r_2> {
    override fun compare(o1: r_2, o2: r_2): Int {
        return when {
            d.u(o1) && d.u(o2) -> {
                var n1: D_2? = f_2.t(o1)
                var n2: D_2? = f_2.t(o2)

                if (n1 == n2) {
                    return 0
                }

                var c1 = 0
                var c2 = 0
                // Both buffers start with 16 slots and double when a chain outgrows them, for
                // example from 16 to 32 at the 17th ancestor.
                var l1 = Array<D_2?>(16) { null }
                var l2 = Array<D_2?>(16) { null }

                // Each ancestor is inserted at the front, so index 0 ends up holding the root
                while (n1 != null) {
                    if (l1.size < c1 + 1) {
                        l1 = l1.copyOf(maxOf(c1 + 1, l1.size * 2))
                    }
                    if (c1 != 0) {
                        l1.copyInto(l1, 1, 0, c1)
                    }
                    l1[0] = n1
                    c1++
                    n1 = n1.t()
                }

                while (n2 != null) {
                    if (l2.size < c2 + 1) {
                        l2 = l2.copyOf(maxOf(c2 + 1, l2.size * 2))
                    }
                    if (c2 != 0) {
                        l2.copyInto(l2, 1, 0, c2)
                    }
                    l2[0] = n2
                    c2++
                    n2 = n2.t()
                }

                // Only the shared depth is checked. Chains of 3 and 5 nodes compare indices 0 to
                // 2, and an empty chain gives -1, so nothing is compared.
                val size = minOf(c1, c2) - 1
                for (i in 0..size) {
                    if (l1[i] != l2[i]) {
                        return l1[i]!!.u().compareTo(l2[i]!!.u())
                    }
                }

                // Reached when no shared depth differs, such as when one chain is a prefix of the
                // other.
                throw IllegalStateException("Could not find a common ancestor between the two FocusModifiers.")
            }
            d.u(o1) -> -1
            d.u(o2) -> 1
            else -> 0 // Neither is attached.
        }
    }
}
