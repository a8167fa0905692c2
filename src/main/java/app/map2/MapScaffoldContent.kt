/*
 * Lays out the map screen body inside a padded, full-size Box. An AndroidView map built by
 * MapViewFactory2 sits underneath, with a MapOverlay above it, an optional site summary card at
 * the top, a tools bar at the bottom and two floating buttons at the bottom right. The constructor
 * captures every state holder and collaborator once, and invoke reads them during composition
 * using the PaddingValues the caller supplies. The states are shared by reference. The factory
 * gets pointState, polygonState, pinState, drawState and sitesState. MapToolsBar reuses pinState
 * and drawState, and the two buttons pass further states to centerOnUserLocation and openNewEntry.
 */
package app.map2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.species.ui2.MapOverlay
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.CoroutineScope
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker

class MapScaffoldContent(
    private val zoom: Double,
    private val center: GeoPoint,
    private val markerPoint: GeoPoint?,
    private val radius: Double?,
    private val pointState: MutableState<Any?>,
    private val polygonState: MutableState<Any?>,
    private val pinState: MutableState<Marker?>,
    private val drawState: M.i0_2,
    private val sitesState: MutableState<List<Any>>,
    private val selectedSiteState: MutableState<Site?>,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val navigator: MapScreenNavigator,
    private val draftState: MutableState<HabitatDraft?>,
    private val tagState: MutableState<Boolean>,
    private val noteState: MutableState<Boolean>,
    private val selectionState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
        ) {
            // The remember keys are only zoom, center and markerPoint, so a new factory is built
            // only when one of those changes. Swapping a state holder alone keeps the old factory.
            val factory =
                remember(zoom, center, markerPoint) {
                    MapViewFactory2(
                        zoom,
                        center,
                        markerPoint,
                        pointState,
                        polygonState,
                        pinState,
                        drawState,
                        sitesState,
                    )
                }
            // No update block is passed, so recompositions do not reconfigure the view from here.
            AndroidView(
                factory = factory,
                modifier = Modifier.fillMaxSize(),
            )
            // Box draws later children on top, so the overlay covers the map and the panels below
            // cover the overlay.
            MapOverlay(Modifier.fillMaxSize())
            // Reading the state here makes selecting or clearing a site recompose this Box.
            val site = selectedSiteState.value
            // Either source is enough to show the card. For example, radius 500.0 with no selected
            // site still shows it; only both null hide it.
            if (site != null || radius != null) {
                // An alpha of 0.92 lets the map show faintly through the card.
                Surface(
                    modifier =
                        Modifier
                            .align(Alignment.TopCenter)
                            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                            .fillMaxWidth(),
                    shape = MaterialTheme.shapes.medium,
                    color = MaterialTheme.colorScheme.surfaceContainerHigh.copy(alpha = 0.92f),
                    shadowElevation = 2.dp,
                ) {
                    SelectedSiteSummary(radius, selectedSiteState)
                }
            }
            Surface(
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 16.dp),
                shape = MaterialTheme.shapes.medium,
                color = MaterialTheme.colorScheme.surfaceContainerHigh,
                shadowElevation = 4.dp,
            ) {
                MapToolsBar(pinState, drawState)
            }
            // A bottom padding of 80 dp puts the buttons 64 dp above the tools bar's 16 dp offset.
            Column(
                modifier =
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 16.dp, bottom = 80.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // This button passes polygonState, sitesState and context to centerOnUserLocation,
                // not the location states that followLocation updates.
                SmallFloatingActionButton(
                    onClick = { centerOnUserLocation(polygonState, sitesState, context) },
                    containerColor = MaterialTheme.colorScheme.tertiaryContainer,
                ) {
                    // A null contentDescription means accessibility services announce no label for
                    // the icon.
                    Icon(Icons.Default.LocationOn, contentDescription = null)
                }
                // openNewEntry receives the coroutineScope given at construction, so any work it
                // launches belongs to that scope.
                FloatingActionButton(
                    onClick = {
                        openNewEntry(
                            coroutineScope,
                            navigator,
                            draftState,
                            context,
                            tagState,
                            noteState,
                            sitesState,
                            selectionState,
                        )
                    },
                    containerColor = MaterialTheme.colorScheme.secondaryContainer,
                ) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
        }
    }
}
