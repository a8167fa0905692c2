package widgets

import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import bridge.BridgeComposer

/** A leading icon slot; kind 4 is the feedback type chip's: its icon (an ImageVector, or the l0.d holding one) at chip size. */
@Suppress("UNCHECKED_CAST")
class LeadingIconSlot(private val kind: Int, private val icon: Any?) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val vector = uistub.Ui.real(icon) as ImageVector
        val content: @Composable () -> Unit = { Icon(vector, null, Modifier.size(FilterChipDefaults.IconSize)) }
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
        return M4.G.a
    }
}
