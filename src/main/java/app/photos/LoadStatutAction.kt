/*
 * Loads a species' protection data into three Compose states, one query at a time. Each state is
 * set as soon as its query returns: first the status record for the taxon code, then the detail
 * chosen by getBestLrAtLocation for the department's INSEE search keys, then a department-level
 * detail. isLoading is written only after all three queries.
 */
package app.photos

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.EspeceStatutDao
import com.jalvedex.app.data.local.db.dao.EspeceStatutDetailDao
import com.jalvedex.app.data.local.entity.EspeceStatut
import com.jalvedex.app.data.local.entity.EspeceStatutDetail
import app.draft.DepartmentCodes

suspend fun LoadStatutAction(
    department: String?,
    statutDao: EspeceStatutDao,
    cdNom: Int,
    detailDao: EspeceStatutDetailDao,
    statutState: MutableState<EspeceStatut?>,
    detailState: MutableState<EspeceStatutDetail?>,
    zoneDetailState: MutableState<EspeceStatutDetail?>,
    isLoading: MutableState<Boolean>
) {
    // The search keys come from the department, which may be null.
    val inseeKeys = DepartmentCodes.inseeSearchKeys(department)
    val statutRecord = statutDao.getByCdRef(cdNom)
    statutState.value = statutRecord

    val bestDetail = detailDao.getBestLrAtLocation(cdNom, inseeKeys)
    detailState.value = bestDetail

    // Department-level detail is only looked up when a department is known
    val localDetail = if (department != null) {
        // The zone key is "INSEED" plus the department code, so department "34" gives "INSEED34".
        detailDao.getZdetForDept(cdNom, "INSEED$department")
    } else {
        null
    }
    zoneDetailState.value = localDetail

    isLoading.value = true
}
