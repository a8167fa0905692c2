/*
 * Checks how the activity starts across a restart under Robolectric. The first start shows
 * onboarding, and once that is passed a database key is stored encrypted in shared preferences. A
 * recreated activity goes straight home on that same key and data, and it still opens once the
 * keystore entry is gone. AppTestEnvironment is the outer rule, so it is set up before the compose
 * rule launches the activity.
 */
package com.jalvedex.app

import app.survey.ui.MainThreadEffects
import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Projet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import app.navigation.AppTestEnvironment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    @Test
    fun firstStartOnboardsThenSecondStartGoesHomeOnTheSameKeyAndDatabase() {
        // Home is absent at first, which shows the test begins on a first start.
        compose.onNodeWithText("Accueil").assertDoesNotExist()
        compose.onNodeWithText("Commencer").performClick()
        compose.onNodeWithText("Accueil").assertExists()

        val keyPrefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("jalvedex_key_prefs", Context.MODE_PRIVATE)
        val storedKey = keyPrefs.getString("db_key_encrypted", null)
        assertNotNull(storedKey)
        val firstDb = AppDatabase.INSTANCE!!
        // A project written now is read back after the restart to show that the same file opens
        // with the same key.
        runBlocking { firstDb.projetsDao().upsert(Projet(id = "p1", nom = "Projet témoin")) }

        compose.activityRule.scenario.recreate()

        compose.onNodeWithText("Accueil").assertExists()
        compose.onNodeWithText("Commencer").assertDoesNotExist()
        assertEquals(storedKey, keyPrefs.getString("db_key_encrypted", null))
        val secondDb = AppDatabase.INSTANCE!!
        // The restart opens a new database object, yet it still reads the earlier project.
        assertNotSame(firstDb, secondDb)
        assertEquals("Projet témoin", runBlocking { secondDb.projetsDao().getById("p1") }?.nom)
    }

    @Test
    fun aStartWhoseKeystoreKeyIsGoneStillOpens() {
        compose.onNodeWithText("Commencer").performClick()
        compose.onNodeWithText("Accueil").assertExists()
        // Removes the key entry by its alias before the restart, which must still reach home.
        java.security.KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry("jalvedex_db_key")

        compose.activityRule.scenario.recreate()

        compose.onNodeWithText("Accueil").assertExists()
    }
}
