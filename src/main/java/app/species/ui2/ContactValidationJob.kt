/*
 * Runs a contact save with the form's current state holders and, when that save reports failure,
 * tells the user with a short toast.
 */
package app.species.ui2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.ReferentielVigieChiroDao
import com.jalvedex.app.data.local.entity.HabitatRef
import app.data.DatabaseHolder

suspend fun contactValidationJob(
    context: Context,
    enabled: Boolean,
    protocolId: String,
    referentielDao: ReferentielVigieChiroDao,
    database: DatabaseHolder,
    speciesState: MutableState<String>,
    contactsState: MutableState<String>,
    protocolState: MutableState<String>,
    siteState: MutableState<String>,
    latitudeState: MutableState<String>,
    longitudeState: MutableState<String>,
    dateState: MutableState<String>,
    observerState: MutableState<String>,
    weatherState: MutableState<String>,
    startTimeState: MutableState<String>,
    endTimeState: MutableState<String>,
    nocmigState: MutableState<Boolean>,
    habitatState: MutableState<HabitatRef?>,
) {
    // Passes every state holder to saveContact unchanged and in the same order. Only its Boolean
    // result is used here.
    val ok = saveContact(
        enabled, protocolId, referentielDao, database,
        speciesState, contactsState, protocolState, siteState, latitudeState, longitudeState,
        dateState, observerState, weatherState, startTimeState, endTimeState,
        nocmigState, habitatState,
    )
    // The toast text is fixed, so it names species and contact count as required whatever made the
    // save return false.
    if (!ok) Toast.makeText(context, "Espèce et nb contacts requis", Toast.LENGTH_SHORT).show()
}
