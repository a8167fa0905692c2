/*
 * Checks the site page's Synthèse tab using species, sessions, observations and one acoustic
 * contact seeded through startOnSite. The counts of species, threatened species and protected
 * species, the per-group line and the accumulation text all derive from these rows. Absent and
 * deleted observations must not count. The second test seeds thirteen threatened species and
 * checks that the patrimonial list shows twelve until it is expanded.
 */
package app.site

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import app.survey.ui.startOnSite
import app.survey.ui.waitForText
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.ContactAcoustique
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.SessionAcoustique
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.LocalDateTime

/** The site page's "Synthèse" tab: the site's richness, accumulation and patrimonial species, computed by getSynthese. */
@RunWith(RobolectricTestRunner::class)
class SiteSyntheseTest {
    @get:Rule
    val compose = createEmptyComposeRule(MainThreadEffects())

    /**
     * cdNom fills both of the first two fields. Only lr and pn vary between species; they go to
     * listeRougeNat and protectionNat, and each is null unless given.
     */
    private fun espece(cdNom: Int, nom: String, vern: String, groupe: String, lr: String? = null, pn: String? = null) =
        EspeceRef(cdNom, cdNom, "ES", nom, vern, vern, nom.lowercase(), groupe, groupe, "Famille", "P",
            listeRougeNat = lr, protectionNat = pn)

    /** Two sessions, the later one stored first: a frog and a blackbird, then the blackbird again, a lizard and a bat's acoustic contact. */
    private suspend fun seed(db: AppDatabase) {
        db.especeRefDao().insertAll(listOf(
            espece(990001, "Rana dalmatina", "Grenouille agile", EspeceRef.GROUPE_AMPHIBIENS, pn = "PN"),
            espece(990002, "Turdus merula", "Merle noir", EspeceRef.GROUPE_OISEAUX),
            espece(990003, "Timon lepidus", "Lézard ocellé", EspeceRef.GROUPE_REPTILES, lr = "VU"),
            espece(990004, "Pipistrellus pipistrellus", "Pipistrelle commune", EspeceRef.GROUPE_MAMMIFERES),
        ))
        // "ses2" is the later session but is inserted first, so "the last session" has to come
        // from dates, not from insertion order.
        db.sessionsDao().insert(Session(id = "ses2", siteId = "site1", dateDebut = LocalDateTime.of(2026, 6, 2, 9, 0)))
        db.sessionsDao().insert(Session(id = "ses1", siteId = "site1", dateDebut = LocalDateTime.of(2026, 5, 2, 9, 0)))
        // An absent observation keeps its row and only sets the flag. A deleted one gets a
        // deletedAt timestamp.
        fun obs(id: String, session: String, cdNom: Int, absence: Boolean = false, deleted: Boolean = false) =
            Observation(id = id, sessionId = session, cdNom = cdNom, absence = absence,
                deletedAt = if (deleted) Instant.now() else null)
        // The lizard appears in ses1 only as absent (o5) and deleted (o6), so it counts only from
        // o4 in ses2. ses1 therefore has frog and blackbird, 2 species. ses2 adds the lizard and
        // the bat, so the total is 4 and the last session adds +2.
        for (o in listOf(obs("o1", "ses1", 990001), obs("o2", "ses1", 990002), obs("o3", "ses2", 990002),
                obs("o4", "ses2", 990003), obs("o5", "ses1", 990003, absence = true), obs("o6", "ses1", 990003, deleted = true)))
            db.observationsDao().insert(o)
        // The acoustic night belongs to ses2, which puts the bat's contact in that session.
        db.sessionsAcoustiquesDao().upsert(SessionAcoustique(id = "sa1", sessionId = "ses2", heureDebut = LocalDateTime.of(2026, 6, 2, 21, 0)))
        db.contactsAcoustiquesDao().upsert(ContactAcoustique(id = "c1", sessionAcoustiqueId = "sa1", cdNom = 990004))
    }

    @Test
    fun theSynthesisTabShowsTheSitesRichnessAccumulationAndPatrimonialSpecies() {
        // The seed function is passed by reference as the suspend callback that fills the database
        // before the page opens.
        compose.startOnSite("Marais du Nord", ::seed).use {
            compose.onNodeWithText("Synthèse").performClick()
            // The bat's contact is one of the site's species, as the site page's count has it.
            compose.waitForText("4 espèces cumulées sur 2 sessions · +2 à la dernière session")
            compose.onNode(hasText("4") and hasText("espèces")).assertExists()
            // Only the lizard has a red-list status ("VU"), so exactly one species is threatened.
            compose.onNode(hasText("1") and hasText("menacées")).assertExists()
            // Only the frog has a protection status, so exactly one is protected.
            compose.onNode(hasText("1") and hasText("protégées")).assertExists()
            compose.onNodeWithText("🐸 Amphibiens : 1").assertExists()
            compose.onNodeWithText("Grenouille agile").assertExists()
            compose.onNodeWithText("Lézard ocellé").assertExists()
            compose.onNodeWithText("VU").assertExists()
            // The blackbird has neither status, so it is left out of the patrimonial list.
            compose.onNodeWithText("Merle noir").assertDoesNotExist()
        }
    }

    @Test
    fun onlyTheFirst12PatrimonialSpeciesShowUntilTheRestIsAskedFor() {
        // Thirteen "VU" reptiles, each observed once in one session, all qualify as patrimonial.
        val seedThirteen: suspend (AppDatabase) -> Unit = { db ->
            db.especeRefDao().insertAll((1..13).map { espece(990100 + it, "Genus species$it", "Espèce %02d".format(it), EspeceRef.GROUPE_REPTILES, lr = "VU") })
            db.sessionsDao().insert(Session(id = "ses1", siteId = "site1", dateDebut = LocalDateTime.of(2026, 5, 2, 9, 0)))
            for (i in 1..13) db.observationsDao().insert(Observation(id = "o$i", sessionId = "ses1", cdNom = 990100 + i))
        }
        compose.startOnSite("Marais du Nord", seedThirteen).use {
            compose.onNodeWithText("Synthèse").performClick()
            // 13 species, of which 12 are shown, leaves 1 hidden, hence "Voir les 1 autres".
            compose.waitForText("Voir les 1 autres")
            // The substring "Espèce " with a capital and a trailing space matches only the
            // vernacular names "Espèce 01" to "Espèce 13".
            assertEquals(12, compose.onAllNodesWithText("Espèce ", substring = true).fetchSemanticsNodes().size)
            // The link can sit below the visible area, so it is scrolled to before the click.
            compose.onNodeWithText("Voir les 1 autres").performScrollTo().performClick()
            compose.waitForText("Réduire")
            // Once expanded, all 13 names show, and "Réduire" offers to fold the list again.
            assertEquals(13, compose.onAllNodesWithText("Espèce ", substring = true).fetchSemanticsNodes().size)
        }
    }
}
