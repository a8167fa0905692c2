package app.actions

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.site.SiteScreens
import app.site.SiteSyntheseData
import bridge.BridgeComposer
import M.f0_2

/**
 * Chips of a flow row over a state; kind 16: the legend of the synthesis' richness chart, one chip per group
 * with species, in the group's colour, with its emoji, name and species count.
 */
class StateChips(private val kind: Int, private val state: f0_2<Any?>) : b5.o_2<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Chips() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
        return M4.G.a
    }

    @Composable
    private fun Chips() {
        for (group in (state.value as SiteSyntheseData).richesse.filter { it.nbEspeces > 0 }) {
            val color = Color(SiteScreens.groupColor(group.groupe).toULong())
            Surface(shape = MaterialTheme.shapes.small, color = color.copy(alpha = 0.15f)) {
                Text("${group.emoji} ${group.groupe} : ${group.nbEspeces}", Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
