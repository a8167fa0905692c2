// Stand-in for R8's name of androidx.compose.ui.semantics.SemanticsModifierKt: b(modifier, mergeDescendants, properties) = Modifier.semantics(mergeDescendants, properties).
package D0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object l_2 {
    @JvmStatic
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Y.q_2 =
        Y.q_2.of(Y.q_2.real(modifier).semantics(mergeDescendants, properties))
}
