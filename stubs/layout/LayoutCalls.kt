// Stand-ins for descriptive aliases under layout: RowScope = foundation-layout's RowScope, spacer(composer, modifier) = Spacer (u.e_2.b).
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias RowScope = androidx.compose.foundation.layout.RowScope

fun spacer(composer: Composer, modifier: Modifier) = Spacing.spacer(composer, modifier)
