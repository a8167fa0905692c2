/*
 * Stacks the layer header above an embedded Android view that fills the remaining height, and
 * overlays a centered card on that view when the element count is zero. Every toggle and list
 * state is passed unchanged to LayerListContent. The two untyped view states are cast and handed
 * to SiteMapFactory, which AndroidView uses as its view factory.
 */
package app.site

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import shared.ViewUpdater
import com.jalvedex.app.data.local.entity.Site
import org.osmdroid.views.MapView

/** Layer toggles above an embedded view; a card overlays the view when there are no elements. */
@Suppress("UNCHECKED_CAST")
@Composable
fun LayerPanelContent(
    padding: PaddingValues,
    elementCount: Int,
    pointsColor: Color,
    pointsEnabled: MutableState<Boolean>,
    platesColor: Color,
    platesEnabled: MutableState<Boolean>,
    maresColor: Color,
    maresEnabled: MutableState<Boolean>,
    pointsItems: MutableState<out List<*>>,
    platesItems: MutableState<out List<*>>,
    maresItems: MutableState<out List<*>>,
    sectionsColor: Color,
    sectionsEnabled: MutableState<Boolean>,
    postsColor: Color,
    postsEnabled: MutableState<Boolean>,
    trapsColor: Color,
    trapsEnabled: MutableState<Boolean>,
    sectionsItems: MutableState<out List<*>>,
    postsItems: MutableState<out List<*>>,
    trapsItems: MutableState<out List<*>>,
    primaryViewState: MutableState<*>,
    secondaryViewState: MutableState<*>,
) {
    // Padding comes after fillMaxSize, so the content is inset inside the full area the caller
    // supplies.
    Column(Modifier.fillMaxSize().padding(padding)) {
        Surface(Modifier.fillMaxWidth(), tonalElevation = 2.dp) {
            LayerListContent(
                elementCount, pointsColor, pointsEnabled, platesColor, platesEnabled, maresColor, maresEnabled,
                pointsItems, platesItems, maresItems, sectionsColor, sectionsEnabled, postsColor, postsEnabled,
                trapsColor, trapsEnabled, sectionsItems, postsItems, trapsItems,
            )
        }
        // Column measures the header first, so this Box gets only the height left below it.
        Box(Modifier.fillMaxSize()) {
            // The factory and updater are remembered without keys, so the same instances persist
            // across recompositions. The unchecked casts are not checked against the type
            // arguments at runtime, so the states must actually hold a Site? and a MapView?.
            AndroidView(
                factory = remember { SiteMapFactory(primaryViewState as MutableState<Site?>, secondaryViewState as MutableState<MapView?>) },
                modifier = Modifier.fillMaxSize(),
                update = remember { ViewUpdater(7) },
            )
            // Placed after the AndroidView inside the Box, the card draws on top of it. The 0.92
            // alpha surface color lets the view show faintly through.
            if (elementCount == 0) {
                Card(
                    Modifier.align(Alignment.Center).padding(24.dp),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.92f)),
                    content = emptyLayersContent,
                )
            }
        }
    }
}
