/*
 * Tests PlanOverlayBuilder on its own, with a bare osmdroid MapView and Compose mutable states
 * standing in for the screen's data. One test shows a lone plate and checks the first fit zooms to
 * 16. It then checks that a second build leaves a zoom the user set. The other test feeds an
 * outline whose WKT has no spaces after commas and reads the vertices of the "site_outline"
 * polygon. buildOverlays is the only method called, and each call works from the states current at
 * that moment.
 */
package app.site

import android.os.Looper
import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.jalvedex.app.data.local.entity.PlaqueReptile
import com.jalvedex.app.data.local.entity.Site
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polygon
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlanOverlayBuilderTest {
    @Test
    fun aSinglePointZoomsTheMapTo16OnlyOnTheFirstBuild() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val map = MapView(context)
        // The zoom is posted on the map, so it runs once the map is shown and laid out.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(map)
        // The same fitDone state is passed to the builder for both builds, so the second build
        // sees what the first left in it.
        val fitDone = mutableStateOf(false)
        val plates = mutableStateOf(listOf(PlaqueReptile(id = "pl1", siteId = "s1", idPhysique = "A1", latitude = 45.002, longitude = 5.002)))
        // Each call returns a fresh state, so no two layer toggles share one.
        fun on() = mutableStateOf(true)
        // The colours all match because no test here checks them.
        val builder = PlanOverlayBuilder(mutableStateOf(map), fitDone, 1, mutableStateOf<Site?>(null), on(), mutableStateOf(emptyList()),
            on(), plates, on(), mutableStateOf(emptyList()), on(), mutableStateOf(emptyList()), on(), mutableStateOf(emptyList()),
            on(), mutableStateOf(emptyList()), Color.Red, Color.Red, Color.Red, Color.Red, Color.Red, Color.Red, context)

        builder.buildOverlays()
        // Idling the main looper runs the zoom posted during the build. Without it the assertion
        // would read the zoom from before the build.
        shadowOf(Looper.getMainLooper()).idle()
        // A single plate gives nothing to fit a box around, so the expected result is the fixed
        // zoom of 16.
        assertEquals(16.0, map.zoomLevelDouble, 1e-6)

        map.controller.setZoom(10.0)
        // With the same fitDone state, rebuilding must keep the zoom of 10 set just before.
        builder.buildOverlays()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10.0, map.zoomLevelDouble, 1e-6)
    }

    @Test
    fun aSiteOutlineWithoutSpacesAfterItsCommasKeepsItsVertices() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val map = MapView(context)
        // The comma-only separators are the case under test. Each pair is longitude then latitude,
        // so "5.5 45" is latitude 45, longitude 5.5.
        val site = Site(id = "s1", projetId = "p1", nom = "Marais", geometrie = "POLYGON((5.5 45,5.51 45,5.51 45.01,5.5 45))")
        fun off() = mutableStateOf(false)
        // All toggles are off and all lists are empty, so the outline is the only layer expected
        // from the site.
        PlanOverlayBuilder(mutableStateOf(map), mutableStateOf(false), 0, mutableStateOf<Site?>(site), off(), mutableStateOf(emptyList()),
            off(), mutableStateOf(emptyList()), off(), mutableStateOf(emptyList()), off(), mutableStateOf(emptyList()), off(), mutableStateOf(emptyList()),
            off(), mutableStateOf(emptyList()), Color.Red, Color.Red, Color.Red, Color.Red, Color.Red, Color.Red, context).buildOverlays()

        // single fails if the outline is missing or drawn twice.
        val outline = map.overlays.filterIsInstance<Polygon>().single { it.id == "site_outline" }
        // Only the first three vertices are compared, as latitude–longitude pairs, so the ring's
        // closing point does not matter.
        assertEquals(listOf(45.0 to 5.5, 45.0 to 5.51, 45.01 to 5.51), outline.actualPoints.take(3).map { it.latitude to it.longitude })
    }
}
