package app.map

import android.Manifest
import app.survey.ui.waitForText
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.navigation.MapPickerRoute
import app.survey.ui.navController
import app.survey.ui.openRoute
import com.jalvedex.app.MainActivity
import org.junit.Assert.assertEquals
import app.navigation.AppTestEnvironment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The picker has no way from home yet (its callers' screens are not joined): opened over home. */
@RunWith(RobolectricTestRunner::class)
class MapPickerRouteTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    private fun pickedPoint() = compose.runOnIdle {
        val handle = compose.activity.navController().currentBackStackEntry!!.savedStateHandle
        handle.get<Double>("picked_lat") to handle.get<Double>("picked_lon")
    }

    private fun openPicker() {
        compose.activity.useOfflineTiles()
        compose.onNodeWithText("Commencer").performClick()
        compose.waitForText("Mes projets", 10_000)
        compose.runOnIdle { compose.activity.openRoute(MapPickerRoute.buildMapPickerUrl(45.0, 5.0, null, null, 20)) }
        compose.waitForText("Choisir un point", 10_000)
    }

    @Test
    fun thePointUnderTheReticleGoesBackToTheCaller() {
        openPicker()
        compose.runOnIdle { moveMapTo(compose.activity, GeoPoint(45.25, 5.5)) }
        compose.onNodeWithText("Valider").performClick()
        compose.waitForText("Mes projets", 10_000)
        val (lat, lon) = pickedPoint()
        assertEquals(45.25, lat!!, 1e-3)
        assertEquals(5.5, lon!!, 1e-3)
    }

    @Test
    fun myPositionCentresThePickerOnTheDevicePosition() {
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = compose.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 44.1; longitude = 3.2; accuracy = 8f; time = System.currentTimeMillis()
        })
        openPicker()
        compose.onNodeWithText("Ma position").performClick()
        compose.waitForText("Précision ±8 m", 10_000)
        compose.onNodeWithText("Valider").performClick()
        compose.waitForText("Mes projets", 10_000)
        val (lat, lon) = pickedPoint()
        assertEquals(44.1, lat!!, 1e-3)
        assertEquals(3.2, lon!!, 1e-3)
    }
}
