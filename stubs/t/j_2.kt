// Stand-in for R8's name of androidx.compose.foundation.interaction's MutableInteractionSource implementation (private there): j_2() = the public MutableInteractionSource().
package t

import androidx.compose.foundation.interaction.MutableInteractionSource

fun j_2(): MutableInteractionSource = MutableInteractionSource()
