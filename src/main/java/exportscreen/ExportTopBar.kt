/*
 * Wraps the export screen's top bar as a two-argument block. invoke unwraps the composer it is
 * given and runs the private composable Bar on it. Bar fills the title and navigation slots of a
 * Material 3 TopAppBar with the shared ExportLabelLambda contents.
 */
package exportscreen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.export.ExportLabelLambda
import bridge.BridgeComposer

/** The export screen's top bar: "Export données" and the back arrow, which calls [onBack]. */
@Suppress("UNCHECKED_CAST")
class ExportTopBar(private val kind: Int, private val onBack: b5.a_2<Any?>) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Bar is wrapped in a composable lambda so that it can be called below with the unwrapped
        // Composer and a changed mask of 0.
        val content: @Composable () -> Unit = { Bar() }
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
        return M4.G.a
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Bar() {
        TopAppBar(
            title = { ExportLabelLambda.exportDataLabel.invoke(BridgeComposer.wrap(currentComposer), 0) },
            navigationIcon = {
                IconButton(onClick = { onBack.invoke() }) {
                    ExportLabelLambda.backButton.invoke(BridgeComposer.wrap(currentComposer), 0)
                }
            },
        )
    }
}
