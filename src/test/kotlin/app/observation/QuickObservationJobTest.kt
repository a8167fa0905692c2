/*
 * Exercises the quick-observation form from MainActivity with a fixed GPS fix in four cases: a
 * save refused without a species, a save with a species and count, "Terminer" with a species, and
 * "Terminer" with only a photo. Each test reads the result from the site's hors-protocole session
 * for today, looked up by site id and ISO date. The camera's result is supplied by writing a JPEG
 * to the file the capture intent names and delivering RESULT_OK.
 */
package app.observation

import app.survey.ui.MainThreadEffects
import android.Manifest
import app.survey.ui.waitForText
import app.survey.ui.openQuickObservation
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.EspeceStatutDetail
import com.jalvedex.app.data.local.entity.Photo
import com.jalvedex.app.data.local.entity.Session
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import app.navigation.AppTestEnvironment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.LocalDate

/**
 * Through MainActivity, from home to the site's "Obs. rapide": a quick
 * observation at the GPS point is refused without a species, then saved in the site's hors-protocole session.
 */
@RunWith(RobolectricTestRunner::class)
class QuickObservationJobTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 44.32; longitude = 2.95; accuracy = 4f })
    }).around(compose)

    @Test
    fun aQuickObservationIsSavedAtItsPointInTheDaysHorsProtocoleSession() {
        compose.openQuickObservation(departement = "35")
        val db = AppDatabase.INSTANCE!!
        // Adds a status row for taxon 4117 in department 35, the department the project was opened
        // with, so the status card has content once that species is picked.
        runBlocking { db.especeStatutDetailDao().insertAll(listOf(EspeceStatutDetail(0, 4117, 4117, "ZDET", "ZDET", "ZDET", "INSEED35"))) }
        compose.onNodeWithText("GPS").performClick()
        // The fix is shown latitude first.
        compose.waitForText("44.32, 2.95")

        compose.onNodeWithText("Enregistrer").performScrollTo().performClick()
        // Saving without a species is refused with a toast.
        assertEquals("Choisissez une espèce", ShadowToast.getTextOfLatestToast())

        compose.onNodeWithText("Rechercher une espèce").performTextInput("Merle")
        compose.waitForText("Merle noir")
        compose.onNodeWithText("Merle noir").performClick()
        compose.waitForText("Z ZNIEFF Dét. Ille-et-Vilaine")   // the status card in the department of the site's project
        compose.onNodeWithText("Nombre").performTextInput("3")
        compose.onNodeWithText("Enregistrer").performScrollTo().performClick()
        // The toast is posted to the main thread once the observation is stored.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == "Observation enregistrée" }

        // single() also checks that exactly one hors-protocole session exists for the site today.
        val session = runBlocking { db.sessionsDao().getHorsProtocoleToday("site1", LocalDate.now().toString()) }.single()
        assertEquals(Session.TYPE_HORS_PROTOCOLE, session.type)
        val observation = runBlocking { db.observationsDao().getBySessionSync(session.id) }.single()
        // Latitude 44.32 and longitude 2.95 are stored as WKT POINT(2.95 44.32), longitude first.
        // 4117 is the species picked and 3 is the count typed in "Nombre".
        assertEquals(listOf<Any?>(4117, "POINT(2.95 44.32)", 3), listOf(observation.cdNom, observation.geometrie, observation.effectif))
        // "Enregistrer" (not "et continuer") clears the form, place included, for the next observation.
        compose.onNodeWithText("Placer le point").assertExists()
    }

    @Test
    fun terminerStoresThePickedSpeciesUnderItsName() {
        compose.openQuickObservation()
        compose.onNodeWithText("GPS").performClick()
        compose.waitForText("44.32, 2.95")
        compose.onNodeWithText("Rechercher une espèce").performTextInput("Merle")
        compose.waitForText("Merle noir")
        compose.onNodeWithText("Merle noir").performScrollTo().performClick()
        // The save completes asynchronously, so the session and then its observation are polled
        // before being read.
        compose.onNodeWithText("Terminer").performScrollTo().performClick()
        val db = AppDatabase.INSTANCE!!
        compose.waitUntil(10_000) {
            runBlocking { db.sessionsDao().getHorsProtocoleToday("site1", LocalDate.now().toString()) }.isNotEmpty()
        }
        val session = runBlocking { db.sessionsDao().getHorsProtocoleToday("site1", LocalDate.now().toString()) }.single()
        compose.waitUntil(10_000) { runBlocking { db.observationsDao().getBySessionSync(session.id) }.isNotEmpty() }
        // The observation keeps the name of the picked species as its label.
        assertEquals("Merle noir", runBlocking { db.observationsDao().getBySessionSync(session.id) }.single().taxonLabel)
    }

    /** Without a species, the photos taken make the observation: "Terminer (n photos)" saves it with them. */
    @Test
    fun aQuickObservationOfOnlyAPhotoIsSavedWithIt() {
        compose.openQuickObservation()
        compose.onNodeWithText("GPS").performClick()
        compose.waitForText("44.32, 2.95")
        compose.onNodeWithText("Prendre une photo").performScrollTo().performClick()
        compose.waitForIdle()
        compose.activityRule.scenario.onActivity { activity ->
            // The camera is a device: the picture it would take is written where its intent asks.
            val capture = shadowOf(activity).nextStartedActivityForResult
            val output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
            // A 40×20 JPEG at quality 90 is written in the cache's camera folder under the output
            // URI's last path segment.
            File(activity.cacheDir, "camera/" + output.lastPathSegment).apply { parentFile!!.mkdirs() }.outputStream()
                .use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // The result intent carries no data; the picture is in the output file.
            shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        }
        // The button's label counts the photos taken.
        compose.waitForText("Terminer (1 photos)")
        compose.onNodeWithText("Terminer (1 photos)").performScrollTo().performClick()
        val db = AppDatabase.INSTANCE!!
        compose.waitUntil(10_000) { runBlocking { db.sessionsDao().getHorsProtocoleToday("site1", LocalDate.now().toString()) }.isNotEmpty() }
        val session = runBlocking { db.sessionsDao().getHorsProtocoleToday("site1", LocalDate.now().toString()) }.single()
        compose.waitUntil(10_000) { runBlocking { db.observationsDao().getBySessionSync(session.id) }.isNotEmpty() }
        val observation = runBlocking { db.observationsDao().getBySessionSync(session.id) }.single()
        // With no species picked, cdNom stays null.
        assertEquals(null, observation.cdNom)
        // first() takes the first emission of the photo flow for this observation; exactly one
        // photo must be linked to it.
        assertEquals(1, runBlocking { db.photosDao().getByEntite(Photo.ENTITE_OBSERVATION, observation.id).first() }.size)
    }
}
