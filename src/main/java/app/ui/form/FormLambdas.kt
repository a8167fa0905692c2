package app.ui.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The label of a form dialog's text button (WelcomeComposable variant 19): dismiss. */
object FormLambdas {
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Annuler") }
}
