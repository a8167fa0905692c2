// Stand-in for a descriptive alias of androidx.compose.ui.unit.TextUnitKt's packed-value helpers under app.action:
// checkColor = checkArithmetic (a font size must have a unit), withAlpha = pack(unitType, value).
package app.action

object ActionRunner {
    @JvmStatic
    fun checkColor(packed: Long) {
        require(packed and 0xFF00000000L != 0L) { "Cannot perform operation for Unspecified type." }
    }

    @JvmStatic
    fun withAlpha(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
