// Stand-in for R8's name of androidx.compose.ui.semantics.Role (boxed): g_2(n) is the role of that value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList).
package D0

import androidx.compose.ui.semantics.Role

class g_2(val a: Int) {
    val role: Role
        get() = when (a) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            else -> Role.DropdownList
        }
}
