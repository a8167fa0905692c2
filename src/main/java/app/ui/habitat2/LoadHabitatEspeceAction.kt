/*
 * Loads one habitat by id into a caller-owned state when composed; the effect is keyed on
 * habitatId, so the query runs again only when the id changes.
 */
package app.ui.habitat2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.HabitatEspece
import app.data.DatabaseHolder

private class LoadHabitatEspeceAction(
    private val container: DatabaseHolder,
    private val habitatId: String,
    private val habitatOutput: MutableState<HabitatEspece?>
) {
    @Composable
    operator fun invoke() {
        LaunchedEffect(habitatId) {
            val dao = container.db.habitatsDao()
            habitatOutput.value = dao.getById(habitatId)
        }
    }
}
