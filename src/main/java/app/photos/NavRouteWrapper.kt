package app.photos

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.navigation.LocalAnimatedContentScope
import app.navigation.ScreenRoute

/**
 * Shows a route's content, as the graph's polygon-draw destination calls it (the graph imports this
 * name from here), with the destination's AnimatedContentScope, which the first commit's NavRouteContent takes.
 */
@Composable
fun AnimatedContentScope.NavRouteContent(route: ScreenRoute) =
    CompositionLocalProvider(LocalAnimatedContentScope provides this) { route() }
