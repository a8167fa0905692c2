package app.ui.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The label of a form dialog's text button (WelcomeComposable variant 19): dismiss. */
object FormLambdas {
    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(-1302846571, false, @Composable { _: RowScope ->
        Text("Annuler")
    })
}
