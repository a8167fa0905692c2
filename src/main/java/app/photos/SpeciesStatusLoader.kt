package app.photos

import app.draft.DepartmentCodes
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.EspeceStatutDao
import com.jalvedex.app.data.local.db.dao.EspeceStatutDetailDao
import com.jalvedex.app.data.local.entity.EspeceStatut
import com.jalvedex.app.data.local.entity.EspeceStatutDetail

/**
 * A failing DAO call throws before loadedState is set, so loadedState stays false and some states
 * may already hold new values.
 */
internal suspend fun loadSpeciesStatus(
    cdDept: String?,
    statutDao: EspeceStatutDao,
    cdRef: Int,
    detailDao: EspeceStatutDetailDao,
    statutState: MutableState<EspeceStatut?>,
    listesState: MutableState<List<EspeceStatutDetail>>,
    detailState: MutableState<EspeceStatutDetail?>,
    loadedState: MutableState<Boolean>
) {
    val inseeKeys = DepartmentCodes.inseeSearchKeys(cdDept)
    statutState.value = statutDao.getByCdRef(cdRef)
    listesState.value = detailDao.getListesRougesAtLocation(cdRef, inseeKeys)

    // Détail ZNIEFF du département, seulement si un département est connu
    detailState.value = cdDept?.let {
        // The key is "INSEED" plus the department code, e.g. "75" gives "INSEED75".
        detailDao.getZdetForDept(cdRef, "INSEED$it")
    }

    // Signale la fin du chargement, une fois toutes les valeurs écrites
    loadedState.value = true
}
