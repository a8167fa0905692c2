/*
 * Wraps each label or placeholder text in a composable lambda that is created once, when the
 * object is initialised, so the form reuses the same instances on every draw. Only the physical id
 * and the dimensions have placeholders; the other fields have labels alone.
 */
package app.plaque

import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Labels and placeholders of the plate form's text fields (PlaqueDetailContent), in the order of
 * the plate's fields: physical id, order, dimensions, installation date (typed as YYYY-MM-DD by
 * StateUpdater 23), remarks.
 */
object PlaqueDetailLabels {
    @JvmField val identificationLabel: ComposableLambda = composableLambdaInstance(-1051243205, false, @androidx.compose.runtime.Composable { Text("Identifiant physique *") })
    /**
     * Shows sample ids while the physical id field is empty. The asterisk on its label marks the
     * one field that PlaqueFormScreen checks before saving.
     */
    @JvmField val identificationPlaceholder: ComposableLambda = composableLambdaInstance(1288401534, false, @androidx.compose.runtime.Composable { Text("P01, PL-A…") })
    @JvmField val identificationNumberLabel: ComposableLambda = composableLambdaInstance(-667431651, false, @androidx.compose.runtime.Composable { Text("N° ordre") })
    @JvmField val materialDetailLabel: ComposableLambda = composableLambdaInstance(1924513812, false, @androidx.compose.runtime.Composable { Text("Dimensions (cm)") })
    @JvmField val materialDetailPlaceholder: ComposableLambda = composableLambdaInstance(-276135403, false, @androidx.compose.runtime.Composable { Text("100 x 50") })
    /**
     * The field named materialNumberLabel carries the installation date label.
     */
    @JvmField val materialNumberLabel: ComposableLambda = composableLambdaInstance(877905810, false, @androidx.compose.runtime.Composable { Text("Date d'installation") })
    @JvmField val notesLabel: ComposableLambda = composableLambdaInstance(-1502236779, false, @androidx.compose.runtime.Composable { Text("Remarques") })
}
