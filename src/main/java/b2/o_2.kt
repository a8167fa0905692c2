/*
 * Packs one of several zero-argument actions into a single callback: an Int kind and four untyped
 * slots are stored at construction, and invoke switches on kind, casts the slots to the types that
 * branch expects, and runs the action once. Kind 0 moves a running WorkManager worker into the
 * foreground and notifies the foreground service. The other kinds update Compose MutableState
 * values, launch activity-result requests, apply map changes or start coroutines. Callers must
 * fill the slots in the order the chosen branch reads them, or invoke throws ClassCastException.
 */
package b2

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.work.ForegroundInfo
import androidx.work.Logger
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.newWakeLock
import app.observation.PrimaryActionJob
import app.export.ExportFormat
import app.export.ObservationExporter
import app.draft.AttributeDef
import app.model.BoundingBoxRunnable
import app.draft.DraftManager
import app.draft.GeoUtils
import app.observation.ui.RepositoryFlushAction
import app.ui.form.setState
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.PointProtocole
import com.jalvedex.app.data.local.entity.ReferentielVigieChiro
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import java.util.UUID

/** Zero-argument callback; [kind] selects which action [invoke] runs on the captured values. */
class o_2 : Function0<Any?> {
    /**
     * Selects the branch in invoke; every value outside 0..12 falls through to the final else
     * branch.
     */
    val kind: Int
    /**
     * The four slots have no fixed meaning: each branch casts them to its own types on every
     * invoke, so the same slot can be a Context in one kind and a MutableState in another.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        context: Context,
        ref: ManagedActivityResultLauncher<String, *>,
        selectedSet: MutableState<Boolean>,
        imageUri: MutableState<MapView?>,
    ) : this(ref, selectedSet, imageUri, context, 12)

    /**
     * The typed four-argument constructor feeds this one with kind 12, reordering its arguments so
     * that first is the permission launcher, second the permission flag, third the map state and
     * fourth the Context, which is the order branch 12 reads.
     */
    constructor(
        context: Any?,
        ref: Any?,
        selectedSet: Any?,
        imageUri: Any?,
        i: Int,
    ) {
        this.kind = i
        this.first = context
        this.second = ref
        this.third = selectedSet
        this.fourth = imageUri
    }

    /**
     * Casts to generic MutableState types cannot check the element type at runtime, so a wrongly
     * typed state only fails later, where its value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val controller = this.first as WorkForegroundUpdater
                val id = this.second as UUID
                val info = this.third as ForegroundInfo
                val context = this.fourth as Context
                val id2 = id.toString()
                // A missing or finished work spec means the worker already returned its Result, so
                // the foreground request is rejected with an exception.
                val workSpec = controller.mWorkSpecDao.getWorkSpec(id2)
                if (workSpec == null || workSpec.state.isFinished) {
                    throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                // Move the enqueued worker into the foreground map and start the foreground service for it
                val foreground = controller.mForegroundProcessor
                // The processor's lock guards both work maps and the wake lock field, so moving a
                // worker from the enqueued map to the foreground map happens as one step.
                synchronized(foreground.mLock) {
                    Logger.get()
                    val workProcessor = foreground.mEnqueuedWorkMap.remove(id2)
                    // If the id is not in the enqueued map, nothing is moved and no start intent
                    // is sent, but the notify intent below is still sent.
                    if (workProcessor != null) {
                        // The wake lock is created and acquired only when the field is empty, so
                        // later foreground workers reuse the same lock.
                        if (foreground.mForegroundLock == null) {
                            foreground.mForegroundLock = newWakeLock(foreground.mAppContext, "ProcessorForegroundLck")
                            foreground.mForegroundLock!!.acquire()
                        }
                        foreground.mForegroundWorkMap[id2] = workProcessor
                        val context2 = foreground.mAppContext
                        val id = workProcessor.workSpec.generationalId()
                        val startForegroundIntent = SystemForegroundDispatcher.createStartForegroundIntent(context2, id, info)
                        foreground.mAppContext.startForegroundService(startForegroundIntent)
                    }
                }
                // After the handoff, the notification details from ForegroundInfo are sent to
                // SystemForegroundService as an ACTION_NOTIFY intent, keyed by work spec id and
                // generation.
                val generationalId = workSpec.generationalId()
                val str = SystemForegroundDispatcher.w
                val intent = Intent(context, SystemForegroundService::class.java)
                intent.action = "ACTION_NOTIFY"
                intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId)
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType)
                intent.putExtra("KEY_NOTIFICATION", info.notification)
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
                intent.putExtra("KEY_GENERATION", generationalId.generation)
                context.startService(intent)
                // Kind 0 returns null; every other branch returns Unit.
                return null
            }
            1 -> {
                // Stores the chosen reference, copies its species name into the text state and
                // sets the flag in the fourth slot to false.
                val state = this.second as MutableState<ReferentielVigieChiro?>
                val refEspece = this.first as ReferentielVigieChiro
                state.value = refEspece
                (this.third as MutableState<String?>).value = refEspece.nomEspece
                setState(this.fourth as MutableState<Boolean>, false)
                return Unit
            }
            2 -> {
                // Same as kind 1 for an EspeceRef, using its display name as the text.
                val state2 = this.second as MutableState<EspeceRef?>
                val especeReference = this.first as EspeceRef
                state2.value = especeReference
                (this.third as MutableState<String?>).value = especeReference.displayName
                setState(this.fourth as MutableState<Boolean>, false)
                return Unit
            }
            3 -> {
                val state3 = this.second as MutableState<String?>
                // Tapping the already selected point clears the selection; tapping any other point
                // selects it.
                state3.value = if (state3.value != (this.first as PointProtocole).id) (this.first as PointProtocole).id else null
                val point = this.first as PointProtocole
                // Coordinates are copied only when the point has just become selected and has a
                // geometry.
                if (state3.value == point.id && point.geometrie != null) {
                    // Geometry is WKT, e.g. "POINT(x y)"
                    val split = point.geometrie.removePrefix("POINT(").removeSuffix(")").split(" ")
                    val arrayList = ArrayList<Double?>(split.size)
                    val it = split.iterator()
                    while (it.hasNext()) {
                        arrayList.add(it.next().toDoubleOrNull())
                    }
                    // A double space, a missing value or a non-numeric token gives a null or a
                    // token count other than 2, and then neither coordinate state changes.
                    if (arrayList.size == 2 && arrayList[0] != null && arrayList[1] != null) {
                        (this.third as MutableState<Double?>).value = arrayList[0]
                        (this.fourth as MutableState<Double?>).value = arrayList[1]
                    }
                }
                return Unit
            }
            4 -> {
                // The three values are read when invoke runs, not when the callback is built, so
                // the function receives the latest state.
                val value = (this.second as MutableState<String?>).value
                val value2 = (this.third as MutableState<String?>).value
                val value3 = (this.fourth as MutableState<String?>).value
                (this.first as Function3<String?, String?, String?, Any?>).invoke(value, value2, value3)
                return Unit
            }
            // The suggested export file name is built from the current values of the three states
            // and passed to the launcher as its input.
            5 -> {
                (this.first as ManagedActivityResultLauncher<String, *>).launch(ObservationExporter.suggestedFileName((this.second as MutableState<String>).value, (this.third as MutableState<String>).value, (this.fourth as MutableState<ExportFormat>).value))
                return Unit
            }
            6 -> {
                // Assigning a new map, rather than changing the current one in place, is what
                // makes the MutableState report a change.
                val state4 = this.first as MutableState<Map<String, Set<String>?>>
                val iMutableMap = state4.value.toMutableMap()
                val currentSet = this.second as Set<String>
                val option = this.third as String
                // Toggles one option of a multi-select attribute: with the set {a, b}, option b
                // gives {a} and option c gives {a, b, c}.
                val newSet = if (currentSet.contains(option)) currentSet - option else currentSet + option
                iMutableMap[(this.fourth as AttributeDef).key] = newSet
                state4.value = iMutableMap
                return Unit
            }
            7 -> {
                val state5 = this.first as MutableState<Map<String, String?>>
                val iMutableMap2 = state5.value.toMutableMap()
                val str2 = (this.second as AttributeDef).key
                val str3 = this.third as String
                // Single-select toggle: with third "x" and fourth "y" the attribute becomes "y",
                // and with both "y" it becomes an empty string.
                iMutableMap2[str2] = if (str3 != this.fourth as String) this.fourth as String else ""
                state5.value = iMutableMap2
                return Unit
            }
            8 -> {
                // The chosen base map is always stored, but it is applied only if a MapView
                // already exists; otherwise only the state changes.
                val state6 = this.second as MutableState<BoundingBoxRunnable?>
                val boundingBoxRunnable = this.first as BoundingBoxRunnable
                state6.value = boundingBoxRunnable
                val mapView = (this.third as MutableState<MapView?>).value
                if (mapView != null) {
                    GeoUtils.applyBaseMap(this.fourth as Context, mapView, boundingBoxRunnable)
                }
                return Unit
            }
            // Sets the flag to false and clears the three other states to null.
            9 -> {
                (this.first as MutableState<Boolean?>).value = false
                (this.second as MutableState<Any?>).value = null
                (this.third as MutableState<Any?>).value = null
                (this.fourth as MutableState<Any?>).value = null
                return Unit
            }
            // Clears the flag and the third state before the flush coroutine is launched in the
            // given scope with the DraftManager.
            10 -> {
                (this.second as MutableState<Boolean?>).value = false
                (this.third as MutableState<Any?>).value = null
                (this.first as CoroutineScope).launch(block = RepositoryFlushAction(this.fourth as DraftManager, null))
                return Unit
            }
            11 -> {
                val state7 = this.second as MutableState<String?>
                val str4 = state7.value
                val str5 = this.first as String
                // Choosing the current value again clears it and the third state to empty strings;
                // choosing a new value stores it, clears the fourth state and puts a fixed text in
                // the third.
                if (str4 == str5) {
                    state7.value = ""
                    (this.third as MutableState<String?>).value = ""
                } else {
                    state7.value = str5
                    (this.fourth as MutableState<String?>).value = ""
                    (this.third as MutableState<String?>).value = "Es"
                }
                return Unit
            }
            12 -> {
                val context2 = this.fourth as Context
                // When the flag is false, branch 12 only asks for fine location permission through
                // the launcher and does not touch the map.
                if ((this.second as MutableState<Boolean>).value) {
                    val mapView2 = (this.third as MutableState<MapView?>).value
                    try {
                        val locationManager = context2.getSystemService("location") as LocationManager
                        // The GPS fix is tried first and the network provider only if it returns
                        // null; if both are null, or no map exists, the map does not move.
                        var lastKnownLocation = locationManager.getLastKnownLocation("gps")
                        if (lastKnownLocation == null) {
                            lastKnownLocation = locationManager.getLastKnownLocation("network")
                        }
                        if (lastKnownLocation != null && mapView2 != null) {
                            mapView2.controller?.animateTo(GeoPoint(lastKnownLocation.latitude, lastKnownLocation.longitude))
                        }
                    } catch (e: SecurityException) {
                        // Location access denied: leave the map where it is
                    }
                } else {
                    (this.first as ManagedActivityResultLauncher<String, *>).launch("android.permission.ACCESS_FINE_LOCATION")
                }
                return Unit
            }
            else -> {
                (this.second as MutableState<Boolean?>).value = false
                (this.third as MutableState<Any?>).value = null
                (this.first as CoroutineScope).launch(block = PrimaryActionJob(this.fourth as DraftManager, null))
                // The fallback branch, taken for every kind outside 0..12, works like kind 10 but
                // launches PrimaryActionJob instead of RepositoryFlushAction.
                return Unit
            }
        }
    }
}
