/*
 * Bundles many small UI callbacks into one class that implements a no-argument function and
 * returns Unit. A numeric case index picks the action, and three untyped slots hold that action's
 * inputs. Each branch casts the slots to the types it needs, then updates Compose state,
 * navigates, calls a repository or view model, or starts coroutines. The object only works when
 * the caller fills the slots with exactly the types its case expects, otherwise the cast throws
 * ClassCastException.
 */
package app.branedor

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.jalvedex.app.data.local.entity.ObservationHerpeto
import com.jalvedex.app.data.local.entity.Photo
import com.jalvedex.app.data.local.entity.PlaqueReptile
import com.jalvedex.app.data.local.entity.Protocole
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import description.DescriptionViewModel
import description.SaveError
import description.Saving
import app.survey.ui.HorizonEditState
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import model.Choice
import app.draft.GeometryType
import model.PanelState
import app.draft.UpdateInfo
import org.osmdroid.util.GeoPoint
import repository.Repository
import species.addUnlistedSpecies

class DispatchLambda : () -> Any? {
    /**
     * Selects the branch in invoke; the values 0 through 18 each have their own branch, and every
     * other value falls through to the export branch.
     */
    val caseIndex: Int
    val owner: Any?
    val state: Any?
    val arg: Any?

    constructor(owner: Any?, arg: Any?, state: MutableState<*>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.owner = owner
        this.arg = arg
        this.state = state
    }

    constructor(owner: Any?, state: Any?, arg: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.owner = owner
        this.state = state
        this.arg = arg
    }

    /**
     * Copies the fields into locals so that each branch can smart-cast them after its casts.
     */
    override fun invoke(): Any? {
        val owner = owner
        val arg = arg
        val state = state
        return when (caseIndex) {
            0 -> {
                owner as MutableIntState
                state as MutableState<String>
                arg as MutableState<Boolean>
                // Bumps the counter, clears the text and lowers the flag in one step, so observers
                // see all three changes together.
                owner.intValue = owner.intValue + 1
                state.value = ""
                arg.value = false
                Unit
            }
            1 -> {
                owner as (HorizonEditState) -> Unit
                arg as String
                state as HorizonEditState
                // Passes the callback a copy with only ordre replaced, leaving the original state
                // object unchanged.
                owner.invoke(state.copy(ordre = arg))
                Unit
            }
            2 -> {
                owner as UpdateInfo
                arg as () -> Unit
                state as MutableState<Boolean>
                // Runs the dismiss callback only when the update is optional and the flag is
                // false; a mandatory update never dismisses here.
                if (!owner.isMandatory && !state.value) {
                    arg()
                }
                Unit
            }
            3 -> {
                owner as DescriptionViewModel
                state as String
                arg as Int?
                if (owner.description.value.isBlank()) {
                    owner.uiState.value = SaveError("La description ne peut pas être vide.")
                } else {
                    owner.uiState.value = Saving
                    // Uiststate is set to Saving before the coroutine starts, so the UI shows it
                    // before save runs.
                    owner.viewModelScope.launch { owner.save(state, arg) }
                }
                Unit
            }
            4 -> {
                owner as NavController
                state as String
                arg as String
                owner.navigate("inventaires/$state/releve-herpeto/new?siteId=$arg")
                Unit
            }
            5 -> {
                owner as Repository
                state as String
                arg as NavController
                // Each call starts a new MainScope, and the pop waits until deleteInventaire
                // finishes inside that coroutine.
                MainScope().launch {
                    owner.deleteInventaire(state)
                    arg.popBackStack()
                }
                Unit
            }
            6 -> {
                // Hands over a snapshot of the current list value, then lowers the flag.
                addUnlistedSpecies(owner as SnapshotStateList<Any?>, (state as MutableState<List<Any?>>).value)
                (arg as MutableState<Boolean>).value = false
                Unit
            }
            7 -> {
                val repository = state as Repository
                val herpeto = arg as ObservationHerpeto
                (owner as CoroutineScope).launch { repository.deleteObservation(herpeto) }
                Unit
            }
            8 -> {
                owner as Protocole
                (state as MutableState<String?>).value = owner.id
                (arg as MutableState<Boolean>).value = false
                owner.dureeDefautMin
                Unit
            }
            9 -> {
                // Takes the first session whose protocoleId is one of the three listed ids; if
                // none matches, or its id is null, the callback is never called.
                val session = (state as MutableState<List<Session>>).value.find {
                    it.protocoleId in listOf("proto-pop-amphibiens", "proto-amphibiens-mare", "proto-branedor-reptiles")
                }
                if (session != null) {
                    val id = session.id
                    if (id != null) {
                        owner as Function2<String, String, Unit>
                        owner(id, arg as String)
                    }
                }
                Unit
            }
            10 -> {
                (state as MutableState<Boolean>).value = false
                // Lowers the flag synchronously and lets the panel hide run asynchronously.
                val panel = arg as PanelState
                (owner as CoroutineScope).launch { panel.hide() }
                Unit
            }
            11 -> {
                val panel = arg as PanelState
                (owner as CoroutineScope).launch { panel.close() }
                (state as () -> Unit).invoke()
                Unit
            }
            12 -> {
                val value = (arg as Choice).value
                owner as Function1<Any?, Unit>
                val selected = state as Int?
                // Selecting the already selected value clears the selection
                owner.invoke(if (selected == null || selected != value) value else null)
                Unit
            }
            13 -> {
                (owner as Function1<String?, Unit>).invoke((arg as PlaqueReptile).idPhysique)
                (state as MutableState<Boolean>).value = false
                Unit
            }
            14 -> {
                owner as GeometryType
                val geom = (state as SnapshotStateList<GeoPoint>).toList()
                // Builds a WKT geometry from the drawn points
                var result: String? = null
                when (owner) {
                    GeometryType.Point -> {
                        if (geom.isNotEmpty()) {
                            val point = geom.first()
                            // WKT orders coordinates as longitude then latitude; Locale.ROOT keeps
                            // the dot as the decimal separator, and %.6f keeps six decimals.
                            result = "POINT(" + String.format(Locale.ROOT, "%.6f", point.longitude) + " " +
                                    String.format(Locale.ROOT, "%.6f", point.latitude) + ")"
                        }
                    }
                    GeometryType.Ligne -> {
                        // A line needs at least two points; with fewer, result stays null and no
                        // callback runs.
                        if (geom.size >= 2) {
                            result = "LINESTRING(" + geom.joinToString(", ") {
                                String.format(Locale.ROOT, "%.6f %.6f", it.longitude, it.latitude)
                            } + ")"
                        }
                    }
                    GeometryType.Polygone -> {
                        if (geom.size >= 3) {
                            // The first point is appended to close the ring, so three drawn points
                            // produce four coordinate pairs, with the first and last equal.
                            result = "POLYGON((" + (geom + geom.first()).joinToString(", ") {
                                String.format(Locale.ROOT, "%.6f %.6f", it.longitude, it.latitude)
                            } + "))"
                        }
                    }
                    // Events build no geometry, so the callback is skipped.
                    GeometryType.Evenement -> {}
                }
                if (result != null) {
                    (arg as Function1<Any?, Unit>).invoke(result)
                }
                Unit
            }
            15 -> {
                // The altitude becomes null when there is no fix, no altitude, or an altitude that
                // is NaN.
                val location = (state as MutableState<GeoPoint?>).value?.altitude?.let { altitude ->
                    if (altitude.isNaN()) null else altitude
                }
                arg as State<GeoPoint>
                owner as Function3<Double, Double, Any?, Unit>
                arg.value.latitude
                arg.value.longitude
                (if (location != null) location.toInt() else "N/A").toString()
                // Latitude and longitude come from arg, while the altitude comes from the separate
                // state location.
                owner(arg.value.latitude, arg.value.longitude, location)
                Unit
            }
            16 -> {
                (state as MutableState<Boolean>).value = false
                val panel = arg as PanelState
                (owner as CoroutineScope).launch { panel.hide() }
                Unit
            }
            17 -> {
                (state as MutableState<String?>).value = (owner as Site).id
                (arg as MutableState<Boolean>).value = false
                Unit
            }
            18 -> {
                (state as MutableState<Boolean>).value = false
                owner as Function1<Photo, Unit>
                owner(arg as Photo)
                Unit
            }
            else -> {
                // Reached for any index outside 0 to 18; the export runs asynchronously in the
                // owner's scope.
                owner as CoroutineScope
                state as Repository
                arg as Context
                owner.launch { state.exportData(arg) }
                Unit
            }
        }
    }
}
