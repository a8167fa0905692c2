package app.ui.comptage

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.survey.ui.openSession
import app.survey.ui.startOnSite
import app.survey.ui.waitForText
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.EspeceFavorite
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.SiteComptagePassage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

/**
 * Through MainActivity, from home to a migration-count session of the site: the site's favourite species are counted by taps, one
 * gets its flight details, and saving writes one observation per counted species on the counting point.
 */
@RunWith(RobolectricTestRunner::class)
class PassageJobTest {
    @get:Rule
    val compose = createEmptyComposeRule(MainThreadEffects())

    @Test
    fun countsTwoSpeciesAndSavesTheirObservations() {
        compose.startOnSite("Col") { db ->
            db.sitesComptagePassageDao().upsert(SiteComptagePassage(id = "pc1", siteId = "site1", nom = "Col nord", createdBy = null))
            // A session synced before the count: its place and weather written at saving go with the next sync.
            db.sessionsDao().insert(Session(id = "s1", siteId = "site1", protocoleId = "proto-comptage-migration", dateDebut = LocalDateTime.now(), syncStatus = "SYNCED"))
        }.use {
            val db = AppDatabase.INSTANCE!!
            // The species reference is seeded when the database is created; the favourites follow it.
            compose.waitUntil(10_000) { runBlocking { listOf(4001, 4117).all { db.especeRefDao().getByCdNom(it) != null } } }
            runBlocking {
                db.especesFavoritesDao().insert(EspeceFavorite(cdNom = 4001, siteId = "site1"))
                db.especesFavoritesDao().insert(EspeceFavorite(cdNom = 4117, siteId = "site1"))
            }
            compose.openSession("Comptage migration active (passage)")
            compose.waitForText("Col nord")
            // Lines are listed newest first: when the two are made in different milliseconds, Erithacus comes
            // second, below the screen's edge, so it is scrolled to once it is loaded.
            compose.waitUntil(10_000) {
                runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Erithacus rubecula")) }.isSuccess
            }
            compose.onNodeWithText("Erithacus rubecula").performClick()
            compose.onNodeWithText("Erithacus rubecula").performClick()
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Turdus merula"))
            compose.onNodeWithText("Turdus merula").performClick()
            compose.waitForText("2 taxon(s) • 3 ind.")

            compose.onNodeWithText("2 ind.").assertExists()
            // The last tapped species comes first.
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Détails du vol"))
            compose.onAllNodes(hasText("Détails du vol"))[0].performClick()
            compose.onNodeWithText("Direction").performTextInput("S")
            compose.onNodeWithText("Comportement").performTextInput("MIGRATION_ACTIVE")
            compose.onNodeWithText("Valider").performClick()

            compose.onNodeWithText("Enregistrer (3)").performClick()
            compose.waitForText("Inventaires — Col")
            val observations = runBlocking { db.observationsDao().getBySessionSync("s1") }
            assertEquals(mapOf(4001 to 2, 4117 to 1), observations.associate { it.cdNom to it.effectif })
            val flown = observations.single { it.cdNom == 4117 }
            assertEquals("en_vol", flown.comportement)
            assertTrue(flown.donneesComplementaires!!.contains("\"direction_vol\":\"S\""))
            assertEquals("pc1" to "MODIFIED", runBlocking { db.sessionsDao().getById("s1") }!!.let { it.siteComptageId to it.syncStatus })
        }
    }

    /** A flight direction typed with quotes is stored as it was typed, in complementary data that still parses. */
    @Test
    fun storesAFlightDirectionWithQuotesAsTyped() {
        compose.startOnSite("Col") { db ->
            db.sessionsDao().insert(Session(id = "s1", siteId = "site1", protocoleId = "proto-comptage-migration", dateDebut = LocalDateTime.now()))
        }.use {
            val db = AppDatabase.INSTANCE!!
            compose.waitUntil(10_000) { runBlocking { db.especeRefDao().getByCdNom(4117) != null } }
            runBlocking { db.especesFavoritesDao().insert(EspeceFavorite(cdNom = 4117, siteId = "site1")) }
            compose.openSession("Comptage migration active (passage)")
            compose.waitForText("Turdus merula")
            compose.onNodeWithText("Turdus merula").performClick()
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Détails du vol"))
            compose.onNodeWithText("Détails du vol").performClick()
            compose.onNodeWithText("Direction").performTextInput("S vers le \"Pic\"")
            compose.onNodeWithText("Valider").performClick()

            compose.onNodeWithText("Enregistrer (1)").performClick()
            compose.waitForText("Inventaires — Col")
            val saved = runBlocking { db.observationsDao().getBySessionSync("s1") }.single()
            val complement = Json.parseToJsonElement(saved.donneesComplementaires!!).jsonObject
            assertEquals("S vers le \"Pic\"", complement["direction_vol"]!!.jsonPrimitive.content)
        }
    }

    /**
     * Species that are no favourites are added from the dialog, found by name; a line left at zero is not saved, and a
     * saved species becomes a favourite.
     */
    @Test
    fun addsSpeciesFromTheNonFavouritesAndFavouritesTheSavedOne() {
        compose.startOnSite("Col") { db ->
            db.sessionsDao().insert(Session(id = "s1", siteId = "site1", protocoleId = "proto-comptage-migration", dateDebut = LocalDateTime.now()))
        }.use {
            val db = AppDatabase.INSTANCE!!
            compose.waitUntil(10_000) { runBlocking { listOf(3764, 4564).all { db.especeRefDao().getByCdNom(it) != null } } }
            compose.openSession("Comptage migration active (passage)")
            compose.waitForText("Aucune espèce dans le comptage")
            compose.onNodeWithContentDescription("Ajouter une espèce").performClick()
            compose.waitForText("Espèces non favorites")
            compose.onNodeWithText("Rechercher").performTextInput("PARUS")
            compose.waitForText("Parus major")
            compose.onNodeWithText("Fringilla coelebs").assertDoesNotExist()
            compose.onNodeWithText("Parus major").performClick()
            compose.onNodeWithContentDescription("Ajouter une espèce").performClick()
            compose.onNodeWithText("Rechercher").performTextInput("fringilla")
            compose.waitForText("Fringilla coelebs")
            compose.onNodeWithText("Fringilla coelebs").performClick()

            compose.waitForText("Parus major")
            compose.onNodeWithText("Parus major").performClick()
            compose.onNodeWithText("Parus major").performClick()
            compose.waitForText("1 taxon(s) • 2 ind.")
            compose.onNodeWithText("Enregistrer (2)").performClick()
            compose.waitForText("Inventaires — Col")
            val saved = runBlocking { db.observationsDao().getBySessionSync("s1") }.single()
            assertEquals(3764 to 2, saved.cdNom to saved.effectif)
            assertEquals(1, runBlocking { db.especesFavoritesDao().countAll().first() })
            // It is a favourite of the session's site: the site's next count lists it.
            assertEquals(listOf(3764), runBlocking { db.especesFavoritesDao().getEspecesForSession("s1") }.map { it.cdNom })
        }
    }
}
