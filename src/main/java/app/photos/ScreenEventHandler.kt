/*
 * Packs six Compose callbacks into one function object whose behaviour is picked by an integer
 * type set by the chosen constructor: permission results, photo capture results, search-field
 * focus changes, a GPS trace effect body, LazyColumn content, and a second permission flow. Each
 * constructor stores its arguments in the same six generic slots, and invoke casts them back
 * according to type. The permission and focus branches only write states and launch coroutines in
 * the given scope, and they return Unit. The GPS branch returns another function's result.
 */
package app.photos

import android.content.Context
import android.location.LocationListener
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.draft.TraceState
import com.jalvedex.app.data.local.db.dao.EspecesFavoritesDao
import com.jalvedex.app.data.local.db.dao.PhotosDao
import com.jalvedex.app.data.local.db.dao.TraceGpsDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * The slots hold different things per type; for type 2, context1 holds the favorites DAO,
 * callback2 holds the list, and dao and state2 hold the two Boolean states. Type 5 stores its
 * state6 and state7 arguments in callback1 and callback2, and state4 and state5 in dao and state2.
 */
class ScreenEventHandler private constructor(
    private val type: Int,
    private val coroutineScope: CoroutineScope,
    private val state1: MutableState<*>,
    private val context1: Any?,
    private val callback1: Any?,
    private val callback2: Any?,
    private val dao: Any?,
    private val state2: Any?
) : (Any?) -> Any? {

    // Type 0: permission result that starts a load reporting its status
    constructor(
        coroutineScope: CoroutineScope,
        context1: Context,
        callback3: (Any?) -> Unit,
        callback4: (Any?, Any?, Any?) -> Unit,
        state1: MutableState<*>,
        state3: MutableState<*>,
        state4: MutableState<*>
    ) : this(0, coroutineScope, state1, context1, callback3, callback4, state3, state4)

    // Type 1: capture result that saves the photo behind the stored Uri
    constructor(
        state3: MutableState<*>,
        coroutineScope: CoroutineScope,
        context1: Context,
        String2: String,
        String3: String,
        dao1: PhotosDao,
        file1: File
    ) : this(1, coroutineScope, state3, context1, String2, String3, dao1, file1)

    // Type 2: focus change of the search field
    constructor(
        coroutineScope: CoroutineScope,
        state3: MutableState<*>,
        dao1: EspecesFavoritesDao,
        String1: String,
        list1: List<*>,
        state4: MutableState<*>,
        state5: MutableState<*>
    ) : this(2, coroutineScope, state3, dao1, String1, list1, state4, state5)

    // Type 3: DisposableEffect body for the GPS trace
    constructor(
        context1: Context,
        locationListener1: LocationListener,
        state3: MutableState<*>,
        state4: MutableState<*>,
        coroutineScope: CoroutineScope,
        dao1: TraceGpsDao,
        traceState1: TraceState
    ) : this(3, coroutineScope, state3, context1, locationListener1, dao1, state4, traceState1)

    // Type 4: LazyColumn content, one row per list item
    constructor(
        list1: List<*>,
        rowState1: W.u_2<Any?>,
        rowOption1: m0.a_2,
        coroutineScope: CoroutineScope,
        rowModel1: Y3.c_2,
        label1: String,
        state3: MutableState<*>
    ) : this(4, coroutineScope, state3, list1, rowState1, rowOption1, rowModel1, label1)

    // Type 5: permission result that starts a background task when granted
    constructor(
        coroutineScope: CoroutineScope,
        state3: MutableState<*>,
        context1: Context,
        state4: MutableState<*>,
        state5: MutableState<*>,
        state6: MutableState<*>,
        state7: MutableState<*>
    ) : this(5, coroutineScope, state3, context1, state6, state7, state4, state5)

    /**
     * The generic MutableState casts are unchecked, so a state with the wrong value type fails
     * only where its value is later read. Plain casts such as p1 as Boolean throw at once on a
     * null or mismatched argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Only the private primary constructor sets type, and the secondary constructors pass 0 to
        // 5, so the else branch handles exactly type 5.
        when (type) {
            0 -> {
                val bool1 = p1 as Boolean
                (state1 as MutableState<Any?>).value = bool1
                val state3 = dao as MutableState<LoadState>
                if (bool1) {
                    val state4 = state2 as MutableState<String?>
                    // One updater writes status and message together; it is set to LOADING with no
                    // message here, and the same instance goes to the loader for its later
                    // reports.
                    val wrappedCallback = PairStateUpdater(state3, state4)
                    wrappedCallback(LoadState.LOADING, null)
                    val callback1 = callback1 as (Any?) -> Unit
                    val context1 = context1 as Context
                    val callback2 = callback2 as (Any?, Any?, Any?) -> Unit
                    coroutineScope.launch { LocationDistanceLoader(callback1, context1, callback2, wrappedCallback) }
                } else {
                    // A denial changes only the status, so the message state keeps its previous
                    // value.
                    state3.value = LoadState.NO_PERMISSION
                }
                return Unit
            }
            1 -> {
                // Nothing is saved if the capture failed or no Uri was stored before the capture.
                if (p1 as Boolean) {
                    val uri1 = state1.value as Uri?
                    if (uri1 != null) {
                        val str1 = callback1 as String
                        val file1 = state2 as File
                        val context1 = context1 as Context
                        val str2 = callback2 as String
                        val dao1 = dao as PhotosDao
                        coroutineScope.launch { SavePhotoTaskCoroutine(context1, uri1, dao1, file1, str1, str2) }
                    }
                }
                return Unit
            }
            2 -> {
                val focusState1 = p1 as FocusState
                val state4 = state2 as MutableState<Boolean>
                // A refresh runs only when focus is gained with empty text; gaining focus while
                // text is present launches nothing.
                if (focusState1.isFocused && (state1 as MutableState<String>).value.isEmpty()) {
                    val list1 = callback2 as List<*>
                    val state3 = dao as MutableState<Boolean>
                    val dao1 = context1 as EspecesFavoritesDao
                    val str1 = callback1 as String
                    coroutineScope.launch { FavoritesFilterRefresher(dao1, str1, list1, state3, state4) }
                }
                // Losing focus always launches the reset of the Boolean state from the state2
                // slot, whatever the text holds.
                if (!focusState1.isFocused) {
                    coroutineScope.launch { RecordingFlagResetter(state4) }
                }
                return Unit
            }
            3 -> {
                val dao1 = callback2 as TraceGpsDao
                val traceState1 = state2 as TraceState
                val context1 = context1 as Context
                val locationListener1 = callback1 as LocationListener
                val state3 = dao as MutableState<*>
                // Unlike every other branch, this returns GpsTraceStopper's result instead of
                // Unit, so the caller receives that value.
                return GpsTraceStopper(context1, locationListener1, state1, state3, coroutineScope, dao1, traceState1)
            }
            4 -> {
                val lazyListScope1 = p1 as LazyListScope
                val list1 = context1 as List<*>
                val rowState1 = callback1 as W.u_2<Any?>
                val rowModel1 = dao as Y3.c_2
                val label1 = state2 as String
                val rowOption1 = callback2 as m0.a_2
                // Keys combine the position with hashCode, so each key in the list is unique.
                lazyListScope1.itemsIndexed(list1, key = { index, item -> "$index:${item.hashCode()}" }) { _, item ->
                    StationMonitorRow(item, rowState1, rowOption1, coroutineScope, rowModel1, label1, state1)
                }
                return Unit
            }
            else -> {
                val bool1 = p1 as Boolean
                (state1 as MutableState<Any?>).value = bool1
                // Only a grant starts polling; a denial just records false in state1.
                if (bool1) {
                    val state3 = callback1 as MutableState<*>
                    val state4 = callback2 as MutableState<*>
                    val context1 = context1 as Context
                    val state5 = dao as MutableState<*>
                    val state6 = state2 as MutableState<*>
                    // The four states reach LocationPollingCoroutine in constructor order (state4,
                    // state5, state6, state7), even though they are stored crossed in the slots.
                    coroutineScope.launch { LocationPollingCoroutine(context1, state5, state6, state3, state4) }
                }
                return Unit
            }
        }
    }
}
