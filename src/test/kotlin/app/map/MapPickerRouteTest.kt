/*
 * Both tests open the map picker from a new acoustic session form through openPicker, set where
 * the map points, press "Valider" and read back the returned point from the coordinates the form
 * then shows, through pickedPoint. The first test serves the IGN plan's tiles from IgnWmtsStandIn,
 * draws the map until the start tile is cached, and checks the recorded request paths before
 * moving the map. The second test grants location permissions and simulates a GPS fix before the
 * picker opens, then centres the map with "Ma position".
 */
package app.map

import app.survey.ui.MainThreadEffects
import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import app.survey.ui.waitForText
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.survey.ui.openNewAcousticSession
import androidx.compose.ui.test.performScrollTo
import com.jalvedex.app.MainActivity
import org.junit.Assert.assertEquals
import app.navigation.AppTestEnvironment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.osmdroid.util.MapTileIndex
import org.osmdroid.views.MapView
import org.junit.Assert.assertTrue
import server.IgnWmtsStandIn
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The picker from home: a site's acoustic session form picks its POINT there ("Choisir sur la carte"). */
@RunWith(RobolectricTestRunner::class)
class MapPickerRouteTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * The outer rule wraps the compose rule, so the test environment is set up before the activity
     * launches and torn down after it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    /** The point the caller got back ("picked_lat/lon", read and cleared by the form), as its map button shows it. */
    private fun pickedPoint(): Pair<Double?, Double?> {
        // Matches a whole text made of two numbers with exactly five decimals and a dot or comma
        // as decimal mark, e.g. "45,25000, 5,50000".
        val shown = Regex("(-?\\d+[.,]\\d{5}), (-?\\d+[.,]\\d{5})")
        // Searches every semantics node's text parts and yields the first full match, or null when
        // no text shows the point yet.
        fun point() = compose.onAllNodes(SemanticsMatcher("any") { true }).fetchSemanticsNodes()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty() }.firstNotNullOfOrNull { shown.matchEntire(it.text) }
        // The form shows the point only after navigating back from the picker, so the lookup is
        // polled.
        compose.waitUntil(10_000) { point() != null }
        val (lat, lon) = point()!!.destructured
        // Commas become dots before parsing, so "45,25000" gives 45.25.
        return lat.replace(',', '.').toDouble() to lon.replace(',', '.').toDouble()
    }

    private fun openPicker(online: Boolean = false) {
        if (online) {
            // Online as in the field with a network: the last base map chosen was the IGN plan, its tiles come from the stand-in.
            IgnWmtsStandIn.start()
            // commit writes synchronously, so the chosen base map is stored before the form and
            // the picker are opened.
            compose.activity.getSharedPreferences("jalvedex_map_prefs", 0).edit().putString("fond_de_carte", "PLAN_IGN").commit()
        } else compose.activity.useOfflineTiles()
        compose.openNewAcousticSession()
        compose.onNodeWithText("Choisir sur la carte").performScrollTo().performClick()
        compose.waitForText("Choisir un point", 10_000)
    }

    @Test
    fun thePointUnderTheReticleGoesBackToTheCaller() {
        openPicker(online = true)
        // The tile under the start point (the form's default position, zoom 15) is asked in the WMTS form and shown.
        // Robolectric draws no frames: each round draws the map as the device's display would.
        val x = MapView.getTileSystem().getTileXFromLongitude(2.95, 15)
        val y = MapView.getTileSystem().getTileYFromLatitude(44.32, 15)
        // Each poll draws the map into an off-screen bitmap of its own size and stops once the
        // tile cache holds tile (15, x, y).
        compose.waitUntil(10_000) {
            compose.runOnIdle {
                val map = findMap(compose.activity.window.decorView)!!
                map.draw(Canvas(Bitmap.createBitmap(map.width, map.height, Bitmap.Config.ARGB_8888)))
                map.tileProvider.tileCache.getMapTile(MapTileIndex.getTileIndex(15, x, y)) != null
            }
        }
        val asked = IgnWmtsStandIn.requests.toList()
        // Every recorded request is a WMTS GetTile for the PLANIGNV2 layer in PNG on the PM matrix
        // set.
        assertTrue(asked.all { it.startsWith("/wmts?SERVICE=WMTS&REQUEST=GetTile&VERSION=1.0.0&LAYER=GEOGRAPHICALGRIDSYSTEMS.PLANIGNV2&STYLE=normal&FORMAT=image/png&TILEMATRIXSET=PM&TILEMATRIX=") })
        // At least one request was for the start tile itself, with the row taken from latitude
        // 44.32 and the column from longitude 2.95.
        assertTrue(asked.any { it.endsWith("&TILEMATRIX=15&TILEROW=$y&TILECOL=$x") })
        compose.runOnIdle { moveMapTo(compose.activity, GeoPoint(45.25, 5.5)) }
        compose.onNodeWithText("Valider").performClick()
        // "Identifiant" appearing shows that the picker has closed and the form is back.
        compose.waitForText("Identifiant", 10_000)
        val (lat, lon) = pickedPoint()
        // A tolerance of 1e-3° covers the rounding of the five-decimal text.
        assertEquals(45.25, lat!!, 1e-3)
        assertEquals(5.5, lon!!, 1e-3)
    }

    @Test
    fun myPositionCentresThePickerOnTheDevicePosition() {
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = compose.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The fix's 8 m accuracy is what the picker's "Précision ±8 m" label is later awaited for.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 44.1; longitude = 3.2; accuracy = 8f; time = System.currentTimeMillis()
        })
        openPicker()
        // Centres the map on the simulated fix, so validating returns 44.1, 3.2 without moving the
        // map.
        compose.onNodeWithText("Ma position").performClick()
        compose.waitForText("Précision ±8 m", 10_000)
        compose.onNodeWithText("Valider").performClick()
        compose.waitForText("Identifiant", 10_000)
        val (lat, lon) = pickedPoint()
        assertEquals(44.1, lat!!, 1e-3)
        assertEquals(3.2, lon!!, 1e-3)
    }
}
