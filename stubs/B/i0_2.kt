// Stand-in for R8's name of androidx.compose.foundation.text.KeyboardOptions: i0_2(keyboardType, imeAction, mask);
// a set bit in the mask leaves that option at its default (bit 2 = keyboardType, bit 3 = imeAction).
package B

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import uistub.Ui

class i0_2(keyboardType: Int, imeAction: Int, defaults: Int) : Ui.Real {
    private val options = KeyboardOptions.Default.copy(
        keyboardType = if (defaults and 4 != 0) KeyboardType.Unspecified else Ui.box(KeyboardType::class.java, keyboardType) as KeyboardType,
        imeAction = if (defaults and 8 != 0) ImeAction.Unspecified else Ui.box(ImeAction::class.java, imeAction) as ImeAction,
    )

    override fun real(): Any = options
    override fun equals(other: Any?) = other is i0_2 && other.options == options
    override fun hashCode() = options.hashCode()
}
