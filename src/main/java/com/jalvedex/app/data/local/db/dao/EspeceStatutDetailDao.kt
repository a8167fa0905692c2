package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.EspeceStatutDetail

/** BDC statuses per species and place (cd_sig: "INSEED01", "INSEER84", "TERFXFR" ...). */
@Dao
interface EspeceStatutDetailDao {
    suspend fun count(): Int

    suspend fun insertAll(details: List<EspeceStatutDetail>)

    /** The most local red-list status of a species among the given places (region before nation). */
    suspend fun getBestLrAtLocation(cdNom: Int, inseeKeys: List<String>): EspeceStatutDetail?

    suspend fun getListesRougesAtLocation(cdRef: Int, inseeKeys: List<String>): List<EspeceStatutDetail>

    /** The ZNIEFF-determinant status of a species in a department ("INSEED" + code). */
    suspend fun getZdetForDept(cdNom: Int, cdSig: String): EspeceStatutDetail?
}
