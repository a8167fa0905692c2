package app.zenviza

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.text.input.TextFieldValue
import app.data.DatabaseHolder
import bridge.BridgeComposer
import com.jalvedex.app.data.local.entity.ReleveZenvizaPhoto
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.LocalDate

/**
 * The actions of the visit form's top bar (ReleveScreenContent): "Enregistrer" builds the relevé of station
 * [stationId] through [buildReleve] and hands it to ReleveSaveAction with the form's states, then [onSaved].
 * The states come in ReleveScreenContent's order: the station code and status of the header, then the form's.
 */
@Suppress("UNCHECKED_CAST")
class ReportScreenLambda(
    private val buildReleve: b5.Function1<*, *>,
    private val stationId: String,
    private val code: M.MutableState<*>,
    private val scope: F6.d,
    private val database: DatabaseHolder,
    private val typeVisite: M.MutableState<*>,
    private val station: M.MutableState<*>,
    private val etat: M.MutableState<*>,
    private val batterie: M.MutableState<*>,
    private val medias: M.MutableState<*>,
    private val appat: M.MutableState<*>,
    private val repositionne: M.MutableState<*>,
    private val vegetation: M.MutableState<*>,
    private val remarques: M.MutableState<*>,
    private val orientation: M.MutableState<*>,
    private val observateur: M.MutableState<*>,
    private val statutStation: M.MutableState<*>,
    private val date: M.MutableState<*>,
    private val saving: M.MutableState<*>,
    private val context: Context,
    private val onSaved: b5.Function0<*>,
) : Function3<Any?, Any?, Any?, Any?> {

    private val databaseState = M.StateImpl(database, structuralEqualityPolicy())

    // The form is done saving once ReleveSaveAction lowers the saving state, which it also takes as its done state.
    private val content: @Composable RowScope.() -> Unit = {
        TextButton(enabled = saving.value != true, onClick = {
            val busy = saving as MutableState<Boolean>
            busy.value = true
            val releve = (buildReleve as (String) -> ReleveZenvizaPhoto)(stationId)
            scope.launch {
                ReleveSaveAction(
                    database, releve, stationId, context, typeVisite as MutableState<String>,
                    station as MutableState<StationZenvizaPhoto?>, etat as MutableState<String>, code.value as String,
                    ReleveZenvizaPhoto.TYPES_VISITE_LABELS[releve.typeVisite] ?: releve.typeVisite,
                    batterie as MutableState<String?>, medias as MutableState<String?>, appat as MutableState<String?>,
                    repositionne as MutableState<Boolean>, vegetation as MutableState<Boolean>,
                    remarques as MutableState<TextFieldValue>, orientation as MutableState<Int>,
                    observateur as MutableState<String?>, date as MutableState<LocalDate>, busy,
                    databaseState as MutableState<DatabaseHolder>, busy,
                )
                // Back on the main thread, whichever thread the database resumed the save on, to leave the form.
                withContext(Dispatchers.Main) {
                    (statutStation as MutableState<String>).value = (station.value as StationZenvizaPhoto?)?.statut ?: statutStation.value
                    onSaved.invoke()
                }
            }
        }, content = DialogButtonContent.saveButton)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (content as ComposableLambda).invoke(p1, BridgeComposer.unwrap(p2), (p3 as Number).toInt())
        return Unit
    }
}
