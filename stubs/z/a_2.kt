// Stand-in for R8's merged lambda holder of androidx.compose.foundation.selection: m = the semantics block { selectableGroup() } of Modifier.selectableGroup().
package z

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup

object a_2 {
    @JvmField
    val m: (SemanticsPropertyReceiver) -> Unit = { it.selectableGroup() }
}
