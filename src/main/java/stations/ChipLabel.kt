package stations

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import bridge.BridgeComposer

/** A chip's label; kind 17 is the feedback type chip's: its text. */
@Suppress("UNCHECKED_CAST")
class ChipLabel(private val label: String, private val kind: Int) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Text(label) }
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
        return M4.G.a
    }
}
