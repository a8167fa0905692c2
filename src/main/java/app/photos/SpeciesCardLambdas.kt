package app.photos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The label of the counter card's footer text button (SpeciesCardContent2). */
object SpeciesCardLambdas {
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Valider") }
}
