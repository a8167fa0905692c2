/*
 * Packs the arguments of one of ten UI actions into a single no-argument function object, so it
 * can be passed wherever a () -> Unit is expected. Each secondary constructor stores its
 * parameters into the same eight untyped slots and sets a mode number. invoke() switches on that
 * mode and casts the slots back to the types that constructor received. It then launches a
 * coroutine in the stored scope, starts a permission or camera launcher, updates map state, or
 * builds a record and passes it to a callback. All fields are val, so everything the object
 * changes lives in the MutableState instances it was given.
 */
package app.photos

import android.content.Context
import android.location.LocationListener
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import app.data.DatabaseHolder
import app.draft.BaseMapType
import app.draft.GeoUtils
import app.draft.GeometryType
import app.draft.TraceState
import app.map.screens.drawGeometryOverlays
import app.map2.LocationFollowCoroutine
import app.observation.ui.PointProtocoleInserter
import app.observations.SaveObservationsAction
import app.observations.BranedorRecord
import app.releve.ui.ObservationSaver
import com.jalvedex.app.data.local.db.dao.TraceGpsDao
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.PlaqueReptile
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.osmdroid.views.MapView
import java.io.File
import java.util.UUID

// Chaque constructeur fixe le mode qui choisit l'action exécutée par invoke()
class DeferredActionTask : () -> Unit {
    /**
     * Only the constructors set this, to a value from 0 to 9, and it is the only thing invoke()
     * uses to decide how to read the other slots.
     */
    val mode: Int
    /**
     * The slot names do not describe their contents: in modes 6 and 9 this holds a MutableState,
     * and in mode 7 another object, rather than a CoroutineScope. Read each slot through the
     * constructor that set the mode.
     */
    val scope: Any?
    val launcher: Any?
    val argument: Any?
    val fileOrContext: Any?
    val context: Any?
    val listener: Any?
    val stateHolder: MutableState<*>
    /**
     * Like the other Any? slots, its content depends on mode. stateHolder is the only slot typed
     * as MutableState, because every constructor receives a MutableState in that position.
     */
    val secondaryState: Any?

    constructor(scope: CoroutineScope, launcher: TraceState, argument: String, fileOrContext: TraceGpsDao, context: Context, listener: LocationListener, stateHolder: MutableState<*>, secondaryState: MutableState<*>) {
        this.mode = 2
        this.scope = scope
        this.launcher = launcher
        this.argument = argument
        this.fileOrContext = fileOrContext
        this.context = context
        this.listener = listener
        this.stateHolder = stateHolder
        this.secondaryState = secondaryState
    }

    /**
     * Mode 3: invoke() launches ObservationSaver only while stateHolder holds a non-null
     * EspeceRef, so a call with no species selected does nothing.
     */
    constructor(scope: CoroutineScope, stateHolder: MutableState<*>, launcher: String, context: PlaqueReptile, argument: DatabaseHolder, secondaryState: MutableState<*>, listener: MutableState<*>, fileOrContext: MutableState<*>) {
        this.mode = 3
        this.scope = scope
        this.stateHolder = stateHolder
        this.launcher = launcher
        this.context = context
        this.argument = argument
        this.secondaryState = secondaryState
        this.listener = listener
        this.fileOrContext = fileOrContext
    }

    /**
     * Mode 5: invoke() launches SaveObservationsAction with every stored value and no
     * precondition.
     */
    constructor(scope: CoroutineScope, launcher: W.u_2<Any?>, argument: String, fileOrContext: String, secondaryState: DatabaseHolder, context: Context, listener: () -> Unit, stateHolder: MutableState<*>) {
        this.mode = 5
        this.scope = scope
        this.launcher = launcher
        this.argument = argument
        this.fileOrContext = fileOrContext
        this.secondaryState = secondaryState
        this.context = context
        this.listener = listener
        this.stateHolder = stateHolder
    }

    /**
     * Mode 8: stateHolder must hold a Boolean. When it is true, invoke() starts
     * LocationFollowCoroutine with the four remaining states; when it is false, it requests
     * ACCESS_FINE_LOCATION through launcher.
     */
    constructor(scope: CoroutineScope, launcher: ManagedActivityResultLauncher<String, *>, stateHolder: MutableState<*>, context: Context, secondaryState: MutableState<*>, listener: MutableState<*>, argument: MutableState<*>, fileOrContext: MutableState<*>) {
        this.mode = 8
        this.scope = scope
        this.launcher = launcher
        this.stateHolder = stateHolder
        this.context = context
        this.secondaryState = secondaryState
        this.listener = listener
        this.argument = argument
        this.fileOrContext = fileOrContext
    }

    /**
     * Mode 1: fileOrContext is the directory for the new photo file, launcher receives the content
     * Uri for the capture, listener requests the camera permission, and secondaryState holds the
     * Boolean tested before capturing.
     */
    constructor(scope: CoroutineScope, fileOrContext: File, context: Context, stateHolder: MutableState<*>, launcher: ManagedActivityResultLauncher<Uri, *>, listener: ManagedActivityResultLauncher<String, *>, argument: (Any?) -> Unit, secondaryState: MutableState<*>) {
        this.mode = 1
        this.scope = scope
        this.fileOrContext = fileOrContext
        this.context = context
        this.stateHolder = stateHolder
        this.launcher = launcher
        this.listener = listener
        this.argument = argument
        this.secondaryState = secondaryState
    }

    /**
     * Mode 4: invoke() launches PointProtocoleInserter with every stored value and no
     * precondition.
     */
    constructor(scope: CoroutineScope, launcher: String, context: String, fileOrContext: DatabaseHolder, argument: (Any?) -> Unit, stateHolder: MutableState<*>, secondaryState: MutableState<*>, listener: MutableState<*>) {
        this.mode = 4
        this.scope = scope
        this.launcher = launcher
        this.context = context
        this.fileOrContext = fileOrContext
        this.argument = argument
        this.stateHolder = stateHolder
        this.secondaryState = secondaryState
        this.listener = listener
    }

    /**
     * Mode 9 keeps no coroutine scope. The five text states, stateHolder through fileOrContext,
     * fill a StationZenvizaPhoto that is handed synchronously to argument, and launcher is passed
     * as its second constructor argument.
     */
    constructor(stateHolder: MutableState<*>, secondaryState: MutableState<*>, listener: MutableState<*>, scope: MutableState<*>, context: MutableState<*>, fileOrContext: MutableState<*>, argument: (StationZenvizaPhoto) -> Unit, launcher: String) {
        this.mode = 9
        this.argument = argument
        this.launcher = launcher
        this.stateHolder = stateHolder
        this.secondaryState = secondaryState
        this.listener = listener
        this.scope = scope
        this.context = context
        this.fileOrContext = fileOrContext
    }

    /**
     * Mode 7: stateHolder holds the current BaseMapType and secondaryState a MapView that may be
     * null. The remaining values are only forwarded to drawGeometryOverlays.
     */
    constructor(stateHolder: MutableState<*>, secondaryState: MutableState<*>, context: Context, launcher: GeometryType, scope: W.u_2<Any?>, listener: MutableState<*>, argument: MutableState<*>, fileOrContext: MutableState<*>) {
        this.mode = 7
        this.stateHolder = stateHolder
        this.secondaryState = secondaryState
        this.context = context
        this.launcher = launcher
        this.scope = scope
        this.listener = listener
        this.argument = argument
        this.fileOrContext = fileOrContext
    }

    /**
     * Mode 6: stateHolder holds the selected species. The six other states hold the form texts
     * read into a BranedorRecord, with launcher holding the count text, and argument receives that
     * record synchronously.
     */
    constructor(argument: (BranedorRecord) -> Unit, stateHolder: MutableState<*>, secondaryState: MutableState<*>, listener: MutableState<*>, launcher: MutableState<*>, scope: MutableState<*>, context: MutableState<*>, fileOrContext: MutableState<*>) {
        this.mode = 6
        this.argument = argument
        this.stateHolder = stateHolder
        this.secondaryState = secondaryState
        this.listener = listener
        this.launcher = launcher
        this.scope = scope
        this.context = context
        this.fileOrContext = fileOrContext
    }

    /**
     * Mode 0: stateHolder holds the location permission Boolean, and secondaryState and listener
     * are the pair driven through PairStateUpdater. argument and fileOrContext are callbacks
     * forwarded to LocationDistanceLoader.
     */
    constructor(launcher: ManagedActivityResultLauncher<String, *>, scope: CoroutineScope, context: Context, argument: (Any?) -> Unit, fileOrContext: (Any?, Any?, Any?) -> Unit, stateHolder: MutableState<*>, secondaryState: MutableState<*>, listener: MutableState<*>) {
        this.mode = 0
        this.launcher = launcher
        this.scope = scope
        this.context = context
        this.argument = argument
        this.fileOrContext = fileOrContext
        this.stateHolder = stateHolder
        this.secondaryState = secondaryState
        this.listener = listener
    }

    /**
     * Each cast below assumes a slot holds what the mode-setting constructor stored there. A slot
     * of another class makes the cast throw ClassCastException when invoke() runs, and the generic
     * parameters of the function and state casts are not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                if (!(stateHolder.value as Boolean)) {
                    // Permission de localisation absente : on la demande
                    (launcher as ManagedActivityResultLauncher<String, *>).launch("android.permission.ACCESS_FINE_LOCATION")
                } else {
                    // The updater is built once and set to LOADING within this call, before the
                    // coroutine is launched. The same instance is then handed to the loader.
                    val stateUpdater = PairStateUpdater(secondaryState as MutableState<*>, listener as MutableState<*>, 0)
                    stateUpdater.invoke(LoadState.LOADING, null)
                    (scope as CoroutineScope).launch(block = LocationDistanceLoader(argument as (Any?) -> Unit, context as Context, fileOrContext as (Any?, Any?, Any?) -> Unit, stateUpdater, null))
                }
            }
            // CallbackCoroutine is launched before the permission test, so it starts in both
            // branches.
            1 -> {
                (scope as CoroutineScope).launch(block = CallbackCoroutine(argument as (Any?) -> Unit, null))
                if ((secondaryState as MutableState<*>).value as Boolean) {
                    // The name is built from the current millisecond, as photo_<millis>.webp, so
                    // two calls within the same millisecond produce the same name.
                    val name = "photo_" + System.currentTimeMillis() + ".webp"
                    val file = File(fileOrContext as File, name)
                    // Creates the target directory if it is missing; the result of mkdirs() is not
                    // checked.
                    file.parentFile?.mkdirs()
                    val appContext = context as Context
                    // The authority is the package name followed by .fileprovider. getUriForFile
                    // throws IllegalArgumentException when no FileProvider with that authority
                    // covers the file's path.
                    val photoUri: Uri = FileProvider.getUriForFile(appContext, appContext.packageName + ".fileprovider", file)
                    (stateHolder as MutableState<Uri?>).value = photoUri
                    (launcher as ManagedActivityResultLauncher<Uri, *>).launch(photoUri)
                } else {
                    (listener as ManagedActivityResultLauncher<String, *>).launch("android.permission.CAMERA")
                }
            }
            2 -> {
                (scope as CoroutineScope).launch(block = StartTraceCoroutine(launcher as TraceState, argument as String, fileOrContext as TraceGpsDao, context as Context, listener as LocationListener, stateHolder, secondaryState as MutableState<*>, null))
            }
            3 -> {
                if (stateHolder.value as EspeceRef? != null) {
                    (scope as CoroutineScope).launch(block = ObservationSaver(launcher as String, context as PlaqueReptile, argument as DatabaseHolder, stateHolder, secondaryState as MutableState<*>, listener as MutableState<*>, fileOrContext as MutableState<*>, null))
                }
            }
            4 -> {
                (scope as CoroutineScope).launch(block = PointProtocoleInserter(launcher as String, context as String, fileOrContext as DatabaseHolder, argument as (Any?) -> Unit, stateHolder, secondaryState as MutableState<*>, listener as MutableState<*>, null))
            }
            5 -> {
                (scope as CoroutineScope).launch(block = SaveObservationsAction(launcher as W.u_2<Any?>, argument as String, fileOrContext as String, secondaryState as DatabaseHolder, context as Context, listener as () -> Unit, stateHolder, null))
            }
            6 -> {
                // No BranedorRecord is produced while no species is selected.
                val species = stateHolder.value as EspeceRef?
                if (species != null) {
                    // Only the three name fields of the species go into the record; every other
                    // field comes from a text state.
                    val cdNom = species.cdNom
                    val lbNom = species.lbNom
                    val nomVern = species.nomVern
                    val secondaryText = (secondaryState as MutableState<*>).value as String
                    val listenerText = (listener as MutableState<*>).value as String
                    // count starts at 1 and is replaced only by a parsed value of at least 1. For
                    // example, "5" gives 5, while "0", "-3", "" or "abc" all give 1.
                    var count = 1
                    val parsed = ((launcher as MutableState<*>).value as String).toIntOrNull()
                    if (parsed != null && parsed >= 1) {
                        count = parsed
                    }
                    val scopeText = (scope as MutableState<*>).value as String
                    val contextText = (context as MutableState<*>).value as String
                    val fileText = (fileOrContext as MutableState<*>).value as String
                    (argument as (BranedorRecord) -> Unit).invoke(BranedorRecord(cdNom, lbNom, nomVern, secondaryText, listenerText, count, scopeText, contextText, fileText))
                }
            }
            7 -> {
                // Choix du fond de carte suivant selon la position de l'actuel
                val next: BaseMapType = when ((stateHolder.value as BaseMapType).ordinal) {
                    // The switch uses the ordinal, not the name. Ordinal 0 moves to ORTHO, 1 to
                    // ORTHO_CADASTRE, 2 to OSM and 3 to CADASTRE; a constant with ordinal 4 or
                    // more throws NoWhenBranchMatchedException.
                    0 -> BaseMapType.ORTHO
                    1 -> BaseMapType.ORTHO_CADASTRE
                    2 -> BaseMapType.OSM
                    3 -> BaseMapType.CADASTRE
                    else -> throw NoWhenBranchMatchedException()
                }
                (stateHolder as MutableState<BaseMapType>).value = next
                // The new base map is stored before this null check, so the state advances even
                // when no MapView is present. Applying the base map and redrawing overlays happen
                // only when a view exists.
                val mapView = (secondaryState as MutableState<*>).value as MapView?
                if (mapView != null) {
                    val appContext = context as Context
                    GeoUtils.applyBaseMap(appContext, mapView, next)
                    drawGeometryOverlays(launcher as GeometryType, scope as W.u_2<Any?>, listener as MutableState<*>, argument as MutableState<*>, appContext, fileOrContext as MutableState<*>, mapView)
                }
            }
            8 -> {
                if (stateHolder.value as Boolean) {
                    (scope as CoroutineScope).launch(block = LocationFollowCoroutine(context as Context, secondaryState as MutableState<*>, listener as MutableState<*>, argument as MutableState<*>, fileOrContext as MutableState<*>, null))
                } else {
                    (launcher as ManagedActivityResultLauncher<String, *>).launch("android.permission.ACCESS_FINE_LOCATION")
                }
            }
            else -> {
                // Only mode 9 reaches this branch. A name that is empty or only whitespace
                // produces no photo; otherwise the name is stored trimmed, so "  Mare 2 " becomes
                // "Mare 2".
                if (!(stateHolder.value as String).isBlank()) {
                    // A new random UUID is generated on every call, so two calls with identical
                    // input still give distinct ids.
                    val id = UUID.randomUUID().toString()
                    val name = (stateHolder.value as String).trim()
                    val secondaryText = (secondaryState as MutableState<*>).value as String
                    // Blank optional texts become null rather than empty strings; the name is the
                    // only text that must be non-blank.
                    val secondaryOrNull = if (secondaryText.isBlank()) null else secondaryText
                    val listenerText = (listener as MutableState<*>).value as String
                    val listenerOrNull = if (listenerText.isBlank()) null else listenerText
                    // There is no default here: "12" gives 12, while "" or "12a" give null.
                    val number = ((scope as MutableState<*>).value as String).toIntOrNull()
                    val contextText = (context as MutableState<*>).value as String
                    val contextOrNull = if (contextText.isBlank()) null else contextText
                    val fileText = (fileOrContext as MutableState<*>).value as String
                    val fileOrNull = if (fileText.isBlank()) null else fileText
                    // The positions given as literal null are always left empty, whatever the form
                    // contains.
                    val photo = StationZenvizaPhoto(id, launcher as String, name, secondaryOrNull, listenerOrNull, null, null, null, null, number, contextOrNull, null, null, fileOrNull)
                    (argument as (StationZenvizaPhoto) -> Unit).invoke(photo)
                }
            }
        }
    }
}
