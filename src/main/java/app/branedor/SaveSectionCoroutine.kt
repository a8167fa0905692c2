/*
 * Saves one section and then clears the entry form. run upserts the entity, shows a short
 * confirmation naming the section number, and resets every passed screen state through
 * RemoveIcons.resetInputs.
 */
package app.branedor

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import app.reset.RemoveIcons
import com.jalvedex.app.data.local.entity.SectionBranedor

//Lancement sauvegarde de la section
class SaveSectionCoroutine(
    private val database: DatabaseHolder,
    private val branedor: SectionBranedor,
    private val context: Context,
    private val sectionNumber: Int?,
    private val activeSections: MutableState<List<SectionBranedor>>,
    private val exitBranedor: MutableState<Boolean>,
    private val sectionsFlow: MutableState<List<SectionBranedor>>,
    private val branedorId: MutableState<Long?>,
    private val currentSectionId: MutableState<Long?>,
    private val multipleTransects: MutableState<List<BranedorWithDetails>>,
    private val sectionInput: MutableState<*>,
    private val sectionSelection: MutableState<*>
){
    /**
     * The steps run in order after the suspending upsert returns, so if the upsert throws, no
     * toast is shown and the inputs are left untouched.
     */
    suspend fun run(){
        val dao = database.db.sectionsBranedorDao()
        dao.upsert(branedor)

        // Feedback utilisateur
        Toast.makeText(
            context,
            "Section n°$sectionNumber ajoutée",
            Toast.LENGTH_SHORT
        ).show()
        // Réinitialiser pour nouvelle saisie
        RemoveIcons.resetInputs(
            activeSections,
            exitBranedor,
            sectionsFlow,
            branedorId,
            currentSectionId,
            multipleTransects,
            sectionInput,
            sectionSelection
        )
    }
}
