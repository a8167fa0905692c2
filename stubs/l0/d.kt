// Stand-in for R8's name of androidx.compose.ui.graphics.vector.ImageVector: holds the real ImageVector (unwrapped
// by the Icon stand-in).
package l0

import uistub.Ui

class d(private val vector: androidx.compose.ui.graphics.vector.ImageVector) : ImageVector {
    override fun real(): Any = vector
    override fun equals(other: Any?) = other is d && other.vector == vector
    override fun hashCode() = vector.hashCode()
    override fun toString() = vector.name
}
