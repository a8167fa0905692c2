/*
 * Renders red-list status labels into a flow row. Because it reads the state's value, the row
 * recomposes whenever the list is replaced.
 */
package app.photos

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.draft.DepartmentCodes
import app.ui.StatusLabel
import com.jalvedex.app.data.local.entity.EspeceStatut
import com.jalvedex.app.data.local.entity.EspeceStatutDetail

/**
 * Une étiquette par statut de liste rouge dont le code UICN n'est pas « LC ».
 */
@Composable
internal fun FlowRowScope.SpeciesStatusBadges(statesState:MutableState<List<EspeceStatutDetail>>){
    // Entries without a UICN code are skipped, and a label appears only when the code's mapped
    // value is not LC. An empty list therefore produces nothing.
    statesState.value.forEach { info ->
        val r = info.codeUicn ?: return@forEach
        val uicn = EspeceStatut.visualFromCode(r)
        if (uicn != "LC") StatusLabel(
            info.niveauEmoji,
            r,
            uicn,
            DepartmentCodes.statutLabel(info.cdTypeStatut)
        )
    }
}
