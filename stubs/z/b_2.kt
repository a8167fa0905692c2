// Stand-in for R8's name of androidx.compose.foundation.selection's selectable element: b_2(selected, enabled, role, onClick) = Modifier.selectable(selected, enabled, role, onClick), as a Y.q_2.
package z

import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier

class b_2(selected: Boolean, enabled: Boolean, role: D0.g_2?, onClick: () -> Any?) :
    Y.q_2 by Y.q_2.of(Modifier.selectable(selected, enabled, role?.role) { onClick() })
