/*
 * Small function objects that configure back-stack popping, supply list item keys, and pick out
 * osmdroid map overlays. HomeNavAction hands HomePopUpToAction to popUpTo, while the observation
 * actions set inclusive inline. The overlay filters test an overlay's class and its id prefix, so
 * an overlay is matched only when its id carries the expected prefix.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

import com.jalvedex.app.data.local.entity.ContactAcoustique
import com.jalvedex.app.data.local.entity.SessionAcoustique
import com.jalvedex.app.data.local.entity.Site
import com.jalvedex.app.data.local.entity.SiteComptagePassage

import app.ui.comptage.LigneComptage

import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Overlay
import org.osmdroid.views.overlay.Polygon

internal class ObservationPopUpToAction : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        // Non-inclusive: the destination popped to stays on the back stack, and only the screens
        // above it are removed.
        popUpToBuilder.inclusive = false
    }
}

internal class HomePopUpToAction : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        // Inclusive: the target destination is removed along with everything above it.
        popUpToBuilder.inclusive = true
    }
}

internal class ObservationProtocolNavAction : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        // The route is passed as the template with the {sessionId} placeholder left as written,
        // and the observations list itself is kept.
        navOptionsBuilder.popUpTo("inventaires/{sessionId}/observations") { inclusive = false }
    }
}

internal class ObservationReturnNavAction : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo("inventaires/{sessionId}/observations") { inclusive = false }
    }
}

internal class HomeNavAction : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        // Pops everything down to and including the destination "home", through HomePopUpToAction.
        navOptionsBuilder.popUpTo("home", HomePopUpToAction())
    }
}

internal class SiteKeySelector : (Site) -> Any {
    override fun invoke(site: Site): Any = site.id
}

internal class ContactAcoustiqueKeySelector : (ContactAcoustique) -> Any {
    override fun invoke(contact: ContactAcoustique): Any = contact.id
}

internal class SessionAcoustiqueKeySelector : (SessionAcoustique) -> Any {
    override fun invoke(session: SessionAcoustique): Any = session.id
}

internal class LigneComptageKeySelector : (LigneComptage) -> Any {
    /**
     * Keyed by cdNom rather than an id, so keys stay distinct only while no two lines share a
     * cdNom.
     */
    override fun invoke(ligne: LigneComptage): Any = ligne.cdNom
}

internal class SiteComptagePassageKeySelector : (SiteComptagePassage) -> Any {
    override fun invoke(passage: SiteComptagePassage): Any = passage.id
}

// Matches the infrastructure markers and polygons and the site outline.
internal class InfraOverlayFilter : (Overlay) -> Boolean {
    /**
     * A null id never matches, since the safe call yields null and null == true is false; a
     * Polygon with id site_outline matches, but a Marker with that id does not.
     */
    override fun invoke(overlay: Overlay): Boolean =
        (overlay is Marker && overlay.id?.startsWith("infra_") == true) ||
            (overlay is Polygon && (overlay.id?.startsWith("infra_") == true || overlay.id == "site_outline"))
}

// Matches the synthesis polygons and markers and the map events overlay.
internal class SynthOverlayFilter : (Overlay) -> Boolean {
    /**
     * Any MapEventsOverlay matches whatever its id, unlike the markers and polygons, which are
     * tested by prefix.
     */
    override fun invoke(overlay: Overlay): Boolean =
        (overlay is Polygon && overlay.id?.startsWith("synth_") == true) ||
            (overlay is Marker && overlay.id?.startsWith("synth_") == true) ||
            overlay is MapEventsOverlay
}

internal class EmptyMapViewUpdate : (MapView) -> Unit {
    override fun invoke(mapView: MapView) {
    }
}

internal class PlaceholderLabel : (String) -> String {
    /**
     * Ignores value and always returns "?".
     */
    override fun invoke(value: String): String = "?"
}
