/*
 * Runs the in-app update against files written to a temporary folder: a version.json announcing
 * build 2, version 0.2.0, mandatory, with the APK's SHA-256, and the APK bytes themselves. serve()
 * writes both before each test, starts UpdateServerStandIn over that folder and calls
 * app.navigation.newProcessState, and stop() shuts the server after each test. The first test
 * drives the start-up dialog through Compose up to the install intent; the second calls
 * UpdateChecker, UpdateDownloadTask and ApkDownloadInstaller directly to check what each refuses.
 */
package app.draft

import app.survey.ui.MainThreadEffects
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.photos.ApkDownloadInstaller
import app.survey.ui.startApp
import app.survey.ui.waitForText
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.UpdateServerStandIn

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @get:Rule val folder = TemporaryFolder()
    @get:Rule val compose = createEmptyComposeRule(MainThreadEffects())
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A fixed 20 000-byte pattern, so the downloaded file can be compared byte for byte.
     */
    private val apk = ByteArray(20_000) { (it % 251).toByte() }
    /**
     * Lower-case hex here, while version.json publishes it upper-case, so the install test passes
     * only if the checksum check ignores case.
     */
    private val sha = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }

    @Before
    fun serve() {
        // The file name matches the end of apkUrl, which the refusal test rewrites to a missing
        // file or to plain HTTP.
        File(folder.root, "jalvedex-0.2.0.apk").writeBytes(apk)
        File(folder.root, "version.json").writeText(
            """{"versionName":"0.2.0","versionCode":2,"apkUrl":"https://updates.example/downloads/jalvedex-0.2.0.apk",""" +
                """"sha256":"${sha.uppercase()}","releaseNotes":"Corrections","mandatory":true}"""
        )
        UpdateServerStandIn.start(folder.root)
        app.navigation.newProcessState()
    }

    @After
    fun stop() {
        UpdateServerStandIn.stop()
    }

    /** At the start, the newer mandatory build is offered in a dialog that can't be put off; installing it downloads it. */
    @Test
    fun aMandatoryUpdateIsOfferedAtTheStartAndInstalled() {
        startApp().use {
            compose.waitForText("Cette mise à jour est nécessaire", 10_000)
            compose.onNodeWithText("Version 0.2.0").assertExists()
            compose.onNodeWithText("Corrections").assertExists()
            // A mandatory update offers no way to postpone it.
            compose.onNodeWithText("Plus tard").assertDoesNotExist()
            compose.onNodeWithText("Installer").performClick()
            val app = shadowOf(context as android.app.Application)
            // The view intent is started only after the download, so the test polls for up to 10
            // s.
            compose.waitUntil(10_000) { app.peekNextStartedActivity() != null }
            val intent = app.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to "application/vnd.android.package-archive", intent.action to intent.type)
            // The APK is saved in the cache directory's updates folder with exactly the served
            // bytes.
            assertArrayEquals(apk, File(context.cacheDir, "updates/jalvedex-update.apk").readBytes())
        }
    }

    @Test
    fun aVersionNotNewerIsNotOfferedAndAWrongSha256APlainHttpUrlOrAMissingFileIsRefused() = runBlocking {
        // The offered versionCode is 2 and an equal current code gets nothing, so only a strictly
        // newer build is offered.
        assertNull(UpdateChecker.check(currentVersionCode = 2))
        val info = UpdateChecker.check(currentVersionCode = 1)!!
        // A checksum mismatch returns null and leaves no APK file behind.
        assertNull(UpdateDownloadTask(info.copy(sha256 = "0".repeat(64)), context) {}.download())
        assertFalse(File(context.cacheDir, "updates/jalvedex-update.apk").exists())
        assertNull(UpdateDownloadTask(info.copy(apkUrl = info.apkUrl.replace("https://", "http://")), context) {}.download())
        assertNull(UpdateDownloadTask(info.copy(apkUrl = info.apkUrl.replace("0.2.0.apk", "absent.apk")), context) {}.download())
        // Without version.json the check gives null instead of failing.
        File(folder.root, "version.json").delete()
        assertNull(UpdateChecker.check(currentVersionCode = 1))

        val error = mutableStateOf<String?>(null)
        // The error state is read right after construction, so with sha256 set to null the
        // download-failure message is already set when the constructor returns.
        ApkDownloadInstaller(context, info.copy(sha256 = null), mutableIntStateOf(0), mutableStateOf(true), error)
        assertEquals("Échec du téléchargement. Vérifiez votre connexion et réessayez.", error.value)
    }
}
