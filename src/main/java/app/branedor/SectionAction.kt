/*
 * Runs one of three actions chosen by branch, and the eight fields take a different meaning in
 * each one. Branch 0 parses a count and a length from text states and launches an insert of new
 * numbered sections. Branch 1 moves the map to a known location or launches a GPS lookup. Any
 * other branch forwards coordinates and a name to a point or polygon callback taken from the
 * context or scope field. The second constructor always gives branch 1; the first takes the branch
 * as an argument.
 */
package app.branedor

import androidx.compose.material3.SnackbarHostState
import app.map.MapCenterOnGps
import com.jalvedex.app.data.local.entity.SectionBranedor
import android.content.Context
import android.widget.Toast
import org.osmdroid.api.IMapController
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import java.util.ArrayList
import java.util.UUID

class SectionAction : () -> Unit {
    val branch: Int
    val scope: Any
    val primaryState: M.f0_2<*>
    val secondaryState: M.f0_2<*>
    val context: Any
    val sectionsState: M.f0_2<*>
    val target: Any
    val repository: Any

    constructor(
        context: Any,
        scope: Any,
        primaryState: M.f0_2<*>,
        secondaryState: M.f0_2<*>,
        sectionsState: M.f0_2<*>,
        target: Any,
        repository: Any,
        branch: Int
    ) {
        this.branch = branch
        this.context = context
        this.scope = scope
        this.primaryState = primaryState
        this.secondaryState = secondaryState
        this.sectionsState = sectionsState
        this.target = target
        this.repository = repository
    }

    constructor(
        scope: F6.d,
        primaryState: M.f0_2<*>,
        secondaryState: M.f0_2<*>,
        context: Context,
        target: SnackbarHostState,
        sectionsState: M.f0_2<*>,
        repository: M.f0_2<*>
    ) {
        branch = 1
        this.scope = scope
        this.primaryState = primaryState
        this.secondaryState = secondaryState
        this.context = context
        this.target = target
        this.sectionsState = sectionsState
        this.repository = repository
    }

    override fun invoke() {
        when (branch) {
            0 -> {
                // A count that doesn't parse as an integer makes branch 0 do nothing, without even
                // showing the toast.
                val count = (primaryState.value as String).toIntOrNull()
                if (count != null) {
                    val sectionCount = count
                    // An empty or non-numeric length falls back to 50, so "" yields sections of
                    // size 50.
                    val size = (secondaryState.value as String).toIntOrNull() ?: 50
                    val ctx = context as Context
                    // Only 1 to 20 sections are accepted; 0 or 21 shows the toast instead.
                    if (1 <= sectionCount && sectionCount < 21) {
                        // New sections are numbered after the highest existing one
                        val start = (sectionsState.value as List<SectionBranedor>)
                            .mapNotNull { it.numero }
                            .maxOrNull() ?: 0
                        // With existing numbers 3 and 7 and a count of 3, the new sections get 8,
                        // 9 and 10; with no numbered sections the numbering starts at 1.
                        val firstNumber = start + 1
                        val range = 0 until sectionCount
                        val list = ArrayList<SectionBranedor>(10)
                        val iterator = range.iterator()
                        while (iterator.hasNext()) {
                            val offset = iterator.next()
                            // target must hold a String here, and it is copied into every new
                            // section.
                            list.add(
                                SectionBranedor(
                                    UUID.randomUUID().toString(),
                                    target as String,
                                    firstNumber + offset,
                                    size
                                )
                            )
                        }
                        val database = repository as app.data.DatabaseHolder
                        // The list is complete before the task is launched on scope, and the task
                        // also receives the count and length.
                        val insertTask = UploadRepository(database, list, ctx, sectionCount, size, null)
                        (scope as F6.d).launch(block = insertTask)
                    } else {
                        Toast.makeText(ctx, "Nombre entre 1 et 20", 0).show()
                    }
                }
            }
            1 -> {
                val location = primaryState.value as GeoPoint?
                val mapViewState = secondaryState
                if (location != null) {
                    val mapView = mapViewState.value as MapView?
                    if (mapView != null) {
                        // The zoom is set to a fixed level of 17 after the animation to the
                        // location is started.
                        val controller: IMapController? = mapView.controller
                        if (controller != null) {
                            controller.animateTo(location)
                            controller.setZoom(17.0)
                        }
                    }
                } else {
                    // With no location yet, the fields are read as typed states: sectionsState as
                    // a Float? state and repository as a Double? state. All of them go to
                    // MapCenterOnGps, whose run is launched on scope.
                    val sectionsRef = sectionsState
                    val extraState = repository as M.f0_2<*>
                    val ctx = context as Context
                    val host = target as SnackbarHostState
                    val centerTask = MapCenterOnGps(ctx, host, primaryState as MutableState<GeoPoint?>, sectionsRef as MutableState<Float?>, extraState as MutableState<Double?>, mapViewState as MutableState<MapView?>)
                    (scope as F6.d).launch { centerTask.run() }
                }
            }
            else -> {
                // Null coordinates fall back to fixed values, so this path always has a latitude
                // and longitude to pass on.
                val lat = primaryState.value as Double? ?: 44.32
                val lon = secondaryState.value as Double? ?: 2.95
                // Only the exact string POINT takes the point path; null or any other value goes
                // to the polygon path.
                val isPoint = sectionsState.value as String? == "POINT"
                val nameState = target as M.f0_2<*>
                if (isPoint) {
                    val name = nameState.value as String?
                    (context as (Double, Double, String?) -> Unit).invoke(java.lang.Double.valueOf(lat), java.lang.Double.valueOf(lon), name)
                } else {
                    // A null shape is sent as an empty string.
                    val shape = (repository as M.f0_2<*>).value as String?
                    val shapeText = shape ?: ""
                    // The point path passes a nullable name, but this path needs nameState to hold
                    // a non-null String, and it turns a blank one into null.
                    val name = nameState.value as String
                    val nameOrNull = if (name.isBlank()) null else name
                    (scope as (String, String, Double, Double, String?) -> Unit).invoke(
                        "POLYGON",
                        shapeText,
                        java.lang.Double.valueOf(lat),
                        java.lang.Double.valueOf(lon),
                        nameOrNull
                    )
                }
            }
        }
    }
}
