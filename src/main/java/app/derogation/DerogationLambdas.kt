package app.derogation

import androidx.compose.material3.FilterChip
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import bridge.BridgeComposer
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import com.jalvedex.app.data.local.entity.MesureEspeceDerogee

/** A composable content lambda that shows [text]: the label of a chip, a field or a button. */
class LabelText(@JvmField val text: String) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Text(text) }
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
        return M4.G.a
    }
}

/** Labels of the derogation form (species type chips, follow-up fields). */
object DerogationSingletons {
    @JvmField val animalLabel = LabelText("🐾 Animale")
    @JvmField val plantLabel = LabelText("🌿 Végétale")
    @JvmField val firstFieldLabel = LabelText("Durée d'obligation (années)")
    @JvmField val secondFieldLabel = LabelText("Opérateur de suivi")
    @JvmField val secondFieldPlaceholder = LabelText("Bureau d'études, gestionnaire…")
    @JvmField val notesFieldLabel = LabelText("Remarques")
}

/** Species type chip: kind 0 selects "VEGETALE" in [state]. */
class TypeSelectLambda(@JvmField val kind: Int, @JvmField val state: M.f0_2<Any?>) : b5.a_2<Any?> {
    override fun invoke(): Any? {
        state.value = MesureEspeceDerogee.TYPE_VEGETALE
        return M4.G.a
    }
}

/**
 * The derogated species of one group (kind 0 animals, 1 plants) as chips in a flow row, titled by
 * DerogeeTitle; a chip's click, or its close button (DerogeeActions), takes its species out of the list in [listState] (DerogeeRemover).
 */
class SpeciesListLambda(
    @JvmField val species: List<*>,
    @JvmField val listState: M.f0_2<Any?>,
    @JvmField val kind: Int,
) : b5.o_2<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            for (item in species) {
                val mesure = item as MesureEspeceDerogee
                InputChip(selected = false, onClick = app.ui.mesure.DerogeeRemover(kind, listState, mesure),
                    label = { app.ui.mesure.DerogeeTitle(mesure, kind).invoke(BridgeComposer.wrap(androidx.compose.runtime.currentComposer), 0) },
                    trailingIcon = { app.ui.mesure.DerogeeActions(kind, listState as M.MutableState<MesureEspeceDerogee>, mesure).invoke(BridgeComposer.wrap(androidx.compose.runtime.currentComposer), 0) })
            }
        }
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
        return M4.G.a
    }
}

/** The measure's status as filter chips (MesureCompensatoire.STATUTS_LABELS); a click selects it in [state]. */
class StatusChipsLambda(@JvmField val state: M.f0_2<Any?>) : b5.o_2<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            for ((code, label) in MesureCompensatoire.STATUTS_LABELS) {
                FilterChip(selected = state.value == code, onClick = { state.value = code }, label = { Text(label) })
            }
        }
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
        return M4.G.a
    }
}
