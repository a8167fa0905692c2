package app.ui.releve

import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.RelevePhytoEspece

/** Supprime une espèce du relevé par son identifiant. */
class DeleteEspeceCoroutine(
    private val database: DatabaseHolder,
    private val espece: RelevePhytoEspece
) {
    /**
     * Only espece.id is used; the other fields of the passed entry are ignored.
     */
    suspend operator fun invoke() {
        database.db.relevesPhytoDao().deleteEspeceById(espece.id)
    }
}
