/*
 * Adapts ComposeHelpers.increment to a (Int) -> Unit callback. It fixes count, limit, onChange,
 * enabled and haptic at construction and forwards each invoked argument as the delta.
 */
package app.photos

import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.ui.ComposeHelpers

internal class TapCounterIncrementRef(private val count: Int, private val limit: Int, private val onChange: (Int) -> Unit, private val enabled: Boolean, private val haptic: HapticFeedback) : (Int) -> Unit {
    override fun invoke(it: Int) {
        ComposeHelpers.increment(
            count = count,
            limit = limit,
            onChange = onChange,
            enabled = enabled,
            haptic = haptic,
            delta = it
        )
    }
}
