package app.ui.mesure

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.MesureEspeceDerogee
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Holds the measure form's save, as MeasureScreenContent (the "Enregistrer" click) calls it. */
@Suppress("UNCHECKED_CAST")
object HabitatCorrespondanceDaoCompanion {
    /**
     * A measure needs a name or a code ([nom], [code]); then SaveMesureCoroutine writes it with the other
     * twenty states ([states], in its order), on the main thread where it toasts, and calls [onSaved].
     */
    @JvmStatic
    fun content(
        context: Context, scope: CoroutineScope, nom: Any, code: Any, mesureId: String, aireId: String,
        database: DatabaseHolder, isEdit: Boolean, onSaved: () -> Unit, vararg states: Any,
    ) {
        val nomState = nom as MutableState<String>
        val codeState = code as MutableState<String>
        if (nomState.value.isBlank() && codeState.value.isBlank()) {
            Toast.makeText(context, "Nom ou code requis", Toast.LENGTH_SHORT).show()
            return
        }
        val s = states.map { it as MutableState<String> }
        scope.launch(Dispatchers.Main) {
            SaveMesureCoroutine(mesureId, aireId, database, context, isEdit, onSaved, nomState, codeState,
                s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14], s[15],
                s[16], s[17], s[18], states[19] as MutableState<List<MesureEspeceDerogee>>)
        }
    }
}
