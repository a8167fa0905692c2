package app.photos

import androidx.compose.runtime.Composable
import app.navigation.ScreenRoute

/**
 * Shows a route's content, as the graph's polygon-draw destination calls it (the graph imports this
 * name from here).
 */
@Composable
fun NavRouteContent(route: ScreenRoute) = route()
