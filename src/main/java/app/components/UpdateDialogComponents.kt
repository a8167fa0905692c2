package app.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import bridge.BridgeComposer
import com.jalvedex.app.data.local.db.dao.EspeceRefDao
import com.jalvedex.app.data.local.db.dao.EspeceStatutDao
import com.jalvedex.app.data.local.db.dao.EspecesFavoritesDao
import com.jalvedex.app.data.local.entity.EspeceRef
import species.EspecePicker

/** The update dialog's own state: what closing it does. */
class UpdateDialogState(@JvmField val dismiss: () -> Unit)

/** Reads a state for a progress indicator; kind 0 gives the download percentage of [state] as a 0..1 fraction. */
class StateReaderLambda(@JvmField val kind: Int, @JvmField val state: M.d0_2) : b5.a_2<Any?> {
    override fun invoke(): Any? = state.intValue / 100f
}

/** The species picker under the name the derogation form calls, in its compiled call form. */
object SpeciesPicker {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(
        especeRefDao: EspeceRefDao, favoritesDao: EspecesFavoritesDao, onSelect: b5.k_2<Any?, Any?>, modifier: Any?,
        projetCode: String?, groupe: Any?, selected: Any?, statutDao: EspeceStatutDao?, filter: Any?, extra: Any?,
        label: String, showFavoritesChips: Boolean, composer: M.m_2, changed: Int, changed1: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            EspecePicker(especeRefDao, favoritesDao, { onSelect.invoke(it) }, projetCode = projetCode,
                selectedEspece = selected as EspeceRef?, label = label, showFavoritesChips = showFavoritesChips)
        }
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
    }
}
