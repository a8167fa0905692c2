/*
 * Keeps the feedback screen's fixed contents as ready-made blocks, each built once when the object
 * is set up. block wraps a composable lambda in an object whose invoke unwraps the composer it
 * receives and runs the lambda with a changed mask of 0. The fields are @JvmField, so Java callers
 * read them directly rather than through getters.
 */
package feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bridge.BridgeComposer

/**
 * The feedback screen's fixed contents: the banner's body (what a ticket carries besides the text),
 * the success dialog's title and text.
 */
@Suppress("UNCHECKED_CAST")
object FeedbackComposables {
    private fun block(content: @Composable () -> Unit) = object : b5.n_2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
            return M4.G.a
        }
    }

    @JvmField
    val bannerContent: b5.n_2<Any?, Any?, Any?> = block {
        // The 12 dp padding and 8 dp spacing set the info icon apart from the text. The icon's
        // content description is null, so accessibility services read only the sentence beside it.
        Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Info, null)
            Text("L'écran d'où vous venez et les derniers écrans visités sont joints au ticket.")
        }
    }

    @JvmField
    val successDialogTitle: b5.n_2<Any?, Any?, Any?> = block { Text("Ticket envoyé") }

    @JvmField
    val successDialogText: b5.n_2<Any?, Any?, Any?> = block { Text("Merci ! Suivez sa prise en charge dans « Mes tickets ».") }
}
