// Stand-in for R8's name of a foundation-layout lambda class, O_2(arity, id): O_2(3, 4) is the composed factory of a window-insets padding that Y.a_2.b lays on the welcome column; taken as systemBarsPadding(), the padding the merged class's one call site needs.
package u

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

class O_2(arity: Int, id: Int) : Modifier by Modifier.systemBarsPadding()
