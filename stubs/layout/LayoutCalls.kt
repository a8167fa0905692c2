// Stand-in for a descriptive alias under layout: spacer(composer, modifier) = Spacer (u.e_2.b).
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun spacer(composer: Composer, modifier: Modifier) = Spacing.spacer(composer, modifier)
