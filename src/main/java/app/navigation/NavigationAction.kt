/*
 * Navigation options that pop back to a site's or an acoustic session's screen, plus a draw action
 * that fills a circle in a parsed colour.
 */
package app.navigation

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.navigation.NavOptionsBuilder
import app.ui.parseColor

internal class SiteNavigationAction(private val siteId: String) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        // siteId is filled into the route, and the sessions screen itself stays on the stack.
        navOptionsBuilder.popUpTo("sites/$siteId/sessions") { inclusive = false }
    }
}

internal class SessionAcoustiqueNavigationAction(private val sessionId: String) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo("inventaires/$sessionId/sessions_acoustiques", ObservationPopUpToAction())
    }
}

internal class ColorCircleDrawAction(private val color: String) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The colour string is parsed on each draw; given only a colour, drawCircle centres on the
        // scope with half its smaller side as radius.
        drawScope.drawCircle(parseColor(color))
    }
}
