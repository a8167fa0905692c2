package statut

import app.survey.ui.MainThreadEffects
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.data.DatabaseHolder
import app.navigation.AppTestEnvironment
import app.navigation.registerComponentActivity
import app.survey.ui.waitForText
import com.jalvedex.app.data.local.entity.EspeceStatut
import com.jalvedex.app.data.local.entity.EspeceStatutDetail
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The species' status card (LoadStatutAction, SpeciesStatusRow), shown alone in an activity (ObservationJobTest
 * takes the way from home): the red list is the most local one of the place and shows from NT up, not at LC;
 * the ZNIEFF badge comes from the department's status.
 */
@RunWith(RobolectricTestRunner::class)
class EspeceStatutCardTest {
    private val compose = createAndroidComposeRule<ComponentActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment(::registerComponentActivity)).around(compose)

    @Test
    fun theMostLocalRedListFromNearThreatenedAndTheDepartmentsZnieff() {
        val db = DatabaseHolder(compose.activity, ByteArray(32) { it.toByte() }).database
        fun detail(cd: Int, type: String, code: String, sig: String) = EspeceStatutDetail(0, cd, cd, type, code, code, sig)
        runBlocking {
            db.especeStatutDao().insertAll(listOf(EspeceStatut(990001, "Taxon A", "Reptiles", "Lacertidae", isProtected = true)))
            db.especeStatutDetailDao().insertAll(listOf(
                detail(990001, "LRN", "VU", "TERFXFR"),
                detail(990002, "LRN", "NT", "TERFXFR"), detail(990002, "LRR", "LC", "INSEER53"),
                detail(990002, "ZDET", "ZDET", "INSEED35"),
            ))
        }
        compose.setContent {
            Column {
                EspeceStatutCard(990001, db.especeStatutDao(), db.especeStatutDetailDao(), null)
                EspeceStatutCard(990002, db.especeStatutDao(), db.especeStatutDetailDao(), "35")
            }
        }
        compose.waitForText("VU LR France")
        compose.waitForText("Protégée")
        compose.waitForText("Z ZNIEFF Dét. Ille-et-Vilaine")
        // in Ille-et-Vilaine, Bretagne's LC list stands before the national NT one: no red-list badge
        assertTrue(compose.onAllNodes(androidx.compose.ui.test.hasText("NT", substring = true)).fetchSemanticsNodes().isEmpty())
    }
}
