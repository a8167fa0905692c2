/*
 * Lays out the polygon editor: a full-size map from MapViewFactory, a reticle over it, and a
 * bottom-end column with a hint or area card plus an add-vertex button. listenerState and
 * viewState are handed to the factory, so the map fills them in. The column reacts to points.size,
 * because points is snapshot state and any addition recomposes it. The button runs a
 * PointAddAction that is built once from points and listenerState.
 */
package app.map2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.comptage.PointAddAction
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

@Composable
fun PolygonEditorLayout(
    zoom: Double,
    center: GeoPoint,
    listenerState: MutableState<MapView?>,
    viewState: MutableState<MapView?>,
    points: SnapshotStateList<GeoPoint>,
    area: Double,
    padding: PaddingValues
) {
    Box(Modifier.fillMaxSize().padding(padding)) {
        AndroidView(
            factory = remember(zoom, center) { MapViewFactory(zoom, center, listenerState, viewState) },
            modifier = Modifier.fillMaxSize()
        )
        
        // Box draws its children in order, so the reticle sits on top of the map.
        Reticle(Modifier.fillMaxSize())
        
        Column(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(start = 16.dp, end = 16.dp, bottom = 72.dp),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // This condition and the card's check below share the threshold of 3, so only one of
            // them shows at a time. With 2 points the hint is visible; when the third is added it
            // animates out and the area card appears.
            AnimatedVisibility(visible = points.size < 3) {
                PolygonHintContent(1, points)
            }
            
            if (points.size >= 3) {
                Card(
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.9f)
                    )
                ) {
                    AreaSummaryContent(area, points)
                }
            }
            
            FloatingActionButton(
                onClick = remember { PointAddAction(W.u_2(points), listenerState as M.f0_2<Any?>, 1) as () -> Unit },
                containerColor = MaterialTheme.colorScheme.primary
            ) {
                TertiaryToolItems.addVertexItem(currentComposer, 0)
            }
        }
    }
}
