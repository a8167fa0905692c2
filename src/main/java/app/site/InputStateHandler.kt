/*
 * Factories and input callbacks for a site editing screen, each implementing a Kotlin function
 * type so it can be passed wherever a lambda is expected. Each one writes into the Compose
 * MutableState objects it was built with, so the screen recomposes from those states. The map
 * factory publishes the MapView it creates into shared state, which PlanOverlayBuilder reads and
 * which stays null until the factory runs. The text-field handlers clean the typed text before
 * storing it, and then set a modified flag.
 */
package app.site

import android.content.Context
import androidx.compose.runtime.MutableState
import app.draft.DepartmentCodes
import app.draft.GeoUtils
import app.draft.IgnTileSources
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.Site
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

/** Creates the map view, centred on the site geometry or on a default point when there is none. */
class SiteMapFactory(
    private val siteState: MutableState<Site?>,
    private val mapViewState: MutableState<MapView?>
) : (Context) -> MapView {
    /**
     * Builds the map on the Plan IGN tiles, then stores it in mapViewState so that overlay code
     * can draw on it later.
     */
    override fun invoke(ctx: Context): MapView {
        val view = MapView(ctx)
        view.setTileSource(IgnTileSources.PLAN_IGN)
        view.setMultiTouchControls(true)
        view.clipToOutline = true
        val center = siteState.value?.geometrie?.let { GeoUtils.centroidOfWkt(it) }
        // Falls back to 46.5, 2.5 when there is no site, the site has no geometry, or no centroid
        // can be computed from its WKT.
        view.controller.setCenter(center ?: GeoPoint(46.5, 2.5))
        view.controller.setZoom(14.0)
        mapViewState.value = view
        return view
    }
}

/**
 * Stores the picked species and empties the search text, so that the search box is cleared after
 * each pick.
 */
class EspeceSelectionHandler(
    private val selectedState: MutableState<EspeceRef?>,
    private val queryState: MutableState<String>
) : (EspeceRef) -> Unit {
    override fun invoke(espece: EspeceRef) {
        selectedState.value = espece
        queryState.value = ""
    }
}

/** Stores the search text; searching is enabled from two characters on. */
class SearchQueryHandler(
    private val queryState: MutableState<String>,
    private val searchEnabledState: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(text: String) {
        queryState.value = text
        searchEnabledState.value = text.length >= 2
    }
}

/**
 * Sets the modified flag on every call, even when the new text equals the old one.
 */
class FieldEditHandler(
    private val fieldState: MutableState<String>,
    private val modifiedState: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(text: String) {
        fieldState.value = text
        modifiedState.value = true
    }
}

/** Keeps only the digits of the typed text. */
class DigitsFieldHandler(
    private val fieldState: MutableState<String>,
    private val modifiedState: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(text: String) {
        fieldState.value = text.filter { it.isDigit() }
        modifiedState.value = true
    }
}

/** Keeps only the digits and decimal points of the typed text. */
class DecimalFieldHandler(
    private val fieldState: MutableState<String>,
    private val modifiedState: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Characters are filtered one by one, so "12,5 m" becomes "125" because the comma is
        // dropped rather than turned into a point.
        fieldState.value = text.filter { it.isDigit() || it == '.' }
        modifiedState.value = true
    }
}

/** Keeps at most the first three digits of the typed text. */
class ThreeDigitFieldHandler(
    private val fieldState: MutableState<String>,
    private val modifiedState: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Filtering happens before truncation, so "a1b2c34" becomes "123" rather than "1".
        fieldState.value = text.filter { it.isDigit() }.take(3)
        modifiedState.value = true
    }
}

class InputStateHandler(private val query: MutableState<String>, private val results: MutableState<String>) : (String) -> Unit {
    override fun invoke(query: String) {
        // Stores the raw query first, then replaces the result with the looked-up region name, or
        // with an empty string when the lookup returns null.
        this.query.value = query
        results.value = DepartmentCodes.regionNameOf(query) ?: ""
    }
}
