// Stand-in for R8's name of androidx.compose.foundation.interaction's MutableInteractionSource implementation (private there): the type is the public MutableInteractionSource, j_2() = MutableInteractionSource().
package t

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias j_2 = MutableInteractionSource

fun j_2(): MutableInteractionSource = MutableInteractionSource()
