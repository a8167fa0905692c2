// Stand-ins for R8's names of the foundation-layout scopes and types the decompiled lambdas declare or cast to:
// y_2 = ColumnScope (y_2.a = ColumnScopeInstance), p0_2 = RowScope (a = weight), q0_2 = RowScopeInstance (q0_2.a),
// S_2 = FlowRowScope, i0_2 = PaddingValues, j0_2 = PaddingValues(start, top, end, bottom),
// j_2 = Arrangement.spacedBy(dp); each wraps (or is) the real one.
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package u

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uistub.Ui

class y_2(private val scope: ColumnScope) : ColumnScope by scope, Ui.Real {
    override fun real(): Any = scope
    override fun equals(other: Any?) = other is y_2 && other.scope == scope
    override fun hashCode() = scope.hashCode()

    companion object {
        // Unlike the library's ColumnScopeInstance, which is itself the scope object, a here only
        // wraps it: it equals any y_2 over the same scope but never the instance itself.
        @JvmField val a = y_2(Ui.columnScope())

        @JvmStatic fun of(scope: Any?): Any? = if (scope is ColumnScope && scope !is y_2) y_2(scope) else scope
    }
}

open class p0_2(private val scope: RowScope) : RowScope by scope, Ui.Real {
    override fun real(): Any = scope
    override fun equals(other: Any?) = other is p0_2 && other.scope == scope
    override fun hashCode() = scope.hashCode()

    /** Modifier.weight(weight, fill) */
    fun a(modifier: Modifier, weight: Float, fill: Boolean): Y.q_2 =
        Y.q_2.of(with(scope) { Y.q_2.real(modifier).weight(weight, fill) })

    companion object {
        @JvmStatic fun of(scope: Any?): Any? = if (scope is RowScope && scope !is p0_2) p0_2(scope) else scope
    }
}

class q0_2 private constructor() : p0_2(Ui.rowScope()) {
    companion object {
        /**
         * In the same way, a wraps RowScopeInstance instead of being it, and equals any p0_2 over
         * that scope.
         */
        @JvmField val a = q0_2()
    }
}

class S_2(private val scope: FlowRowScope) : FlowRowScope by scope, Ui.Real {
    override fun real(): Any = scope
    override fun equals(other: Any?) = other is S_2 && other.scope == scope
    override fun hashCode() = scope.hashCode()

    companion object {
        @JvmStatic fun of(scope: Any?): Any? = if (scope is FlowRowScope && scope !is S_2) S_2(scope) else scope
    }
}

open class i0_2(private val values: PaddingValues) : PaddingValues by values, Ui.Real {
    override fun real(): Any = values
    override fun equals(other: Any?) = other is i0_2 && other.values == values
    override fun hashCode() = values.hashCode()

    companion object {
        @JvmStatic fun of(values: Any?): Any? = if (values is PaddingValues && values !is i0_2) i0_2(values) else values
    }
}

class j0_2(start: Number, top: Number, end: Number, bottom: Number) :
    i0_2(PaddingValues(start.toFloat().dp, top.toFloat().dp, end.toFloat().dp, bottom.toFloat().dp))

class j_2 private constructor(private val arrangement: Arrangement.HorizontalOrVertical) :
    Arrangement.HorizontalOrVertical by arrangement {
    constructor(space: Number) : this(Arrangement.spacedBy(space.toFloat().dp))

    override fun equals(other: Any?) = other is j_2 && other.arrangement == arrangement
    override fun hashCode() = arrangement.hashCode()
    override fun toString() = arrangement.toString()
}
