// Stand-in for R8's name of a merged holder of material-icons getters: A = Save ("Enregistrer"), B = Help (the
// "Question" ticket type), F = Star ("Charger n favoris").
package Y2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.Star
import l0.d

object b_2 {
    @JvmStatic fun A() = d(Icons.Filled.Save)
    @JvmStatic fun B() = d(Icons.AutoMirrored.Filled.Help)
    @JvmStatic fun F() = d(Icons.Filled.Star)
}
