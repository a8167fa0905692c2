/*
 * Drives MainActivity to create an inventory on a site from its project sheet. The test picks a
 * protocol, fetches the current weather and types notes, then saves. It then reads the stored
 * session and the weather request that was sent, and goes back to check the inventory's card in
 * the site's list. The environment's setup block starts OpenMeteoStandIn, which answers the
 * weather request. Its log of requests shows the coordinates the app asked for.
 */
package app.observation.ui

import app.survey.ui.MainThreadEffects
import app.survey.ui.waitForText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import app.navigation.AppTestEnvironment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.OpenMeteoStandIn

/** Through MainActivity: a new inventory on a site, with its protocol and the weather of the day, then its card. */
@RunWith(RobolectricTestRunner::class)
class SessionJobTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment {
        // This block is given to the outer rule, so it belongs to the environment set up around
        // the activity.
        OpenMeteoStandIn.start()
    }).around(compose)

    @Test
    fun anInventoryIsCreatedWithItsProtocolAndWeatherAndListed() {
        // The database instance is read only after "Commencer", once the app has gone past its
        // start screen.
        compose.onNodeWithText("Commencer").performClick()
        val db = AppDatabase.INSTANCE!!
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Carrière"))
            // The site's point is longitude 2.95, latitude 44.32. The weather request is built
            // from it.
            db.sitesDao().upsert(Site(id = "site1", projetId = "p1", nom = "Pelouse", geometrie = "POINT(2.95 44.32)"))
        }
        compose.onNodeWithText("Mes projets").performClick()
        compose.waitForText("Carrière")
        compose.onNodeWithText("Fiche projet").performClick()
        compose.waitForText("Pelouse")
        compose.onNodeWithText("Nouvel inventaire").performClick()
        compose.waitForText("Choisir un protocole")

        compose.onNodeWithText("Choisir un protocole").performClick()
        compose.waitForText("Branedor entomologique") // the protocols are read after the form's title
        compose.onNodeWithText("Branedor entomologique").performClick()
        compose.onNodeWithText("Météo actuelle").performScrollTo().performClick()
        // The weather button fills the form from the reply, here a temperature of 14.2°C.
        compose.waitForText("Open-Meteo : 14.2°C")
        compose.onNodeWithText("Notes").performScrollTo().performTextInput("Lisière nord")
        compose.onNodeWithText("Enregistrer").performClick()
        compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Inventaire créé — saisissez vos observations", ShadowToast.getTextOfLatestToast())

        val session = runBlocking { db.sessionsDao().getBySiteSync("site1") }.single()
        assertEquals("proto-entomo", session.protocoleId)
        // These are the reply's humidity, Beaufort wind force, wind direction, cloud octas and
        // rain, as stored on the session.
        assertEquals(listOf(71, 3, "O", 3, "aucune"), listOf(session.meteoHumiditePct, session.meteoVentBeaufort,
            session.meteoVentDirection, session.meteoNebulositeOctas, session.meteoPluie))
        assertEquals("Lisière nord", session.remarques)
        // The query text between "?" and "&current" puts latitude first, each coordinate with four
        // decimals, taken from the site's x and y swapped.
        assertEquals("latitude=44.3200&longitude=2.9500", OpenMeteoStandIn.requests.last().substringAfter("?").substringBefore("&current"))

        // Created, the inventory opens over the site's list; back shows its card.
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // The site's list title counts its inventories, here the one just created.
        compose.waitForText("Inventaires — Pelouse (1)")
        compose.waitForText("Branedor entomologique") // the card can follow the title by a frame
        compose.onNodeWithText("Branedor entomologique").assertExists()
        compose.onNodeWithText("0 obs.").assertExists()
        // The card's weather line shows the stored direction and force, then the cloud cover in
        // eighths.
        compose.onNodeWithText("vent O 3 Bf  •  ☁ 3/8").assertExists()
    }
}
