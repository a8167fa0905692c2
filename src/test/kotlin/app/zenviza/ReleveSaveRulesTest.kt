/*
 * Calls ReleveSaveAction directly, with no screen, to check which status a visit's save leaves on
 * its station. save stores a new station for each visit type and equipment state, then runs the
 * action with that station held in shown. It returns the stored status paired with the one in
 * shown, so each assertion checks the database and the held state together.
 */
package app.zenviza

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.ReleveZenvizaPhoto
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalDateTime

/** The save of a camera-trap visit: which visits change the station's status (removal first, then a vanished camera). */
@RunWith(RobolectricTestRunner::class)
class ReleveSaveRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val holder = DatabaseHolder(context, ByteArray(32) { it.toByte() })

    private fun save(type: String, etat: String): Pair<String, String?> {
        // The id combines type and state, so each call writes its own station and rows from
        // earlier calls do not interfere.
        val id = "st-$type-$etat"
        val station = StationZenvizaPhoto(id = id, siteId = "site1", codeStation = "PP")
        val shown = mutableStateOf<StationZenvizaPhoto?>(station)
        runBlocking {
            holder.database.stationsZenvizaPhotoDao().upsert(station)
            ReleveSaveAction(holder, ReleveZenvizaPhoto(id = "r-$id", stationId = id, typeVisite = type,
                dateVisite = LocalDateTime.now(), etatMateriel = etat.ifBlank { null }), id, context, mutableStateOf(type),
                shown, mutableStateOf(etat), "PP", type, mutableStateOf("80"), mutableStateOf(null), mutableStateOf(null),
                mutableStateOf(true), mutableStateOf(false), mutableStateOf(TextFieldValue("x")), mutableStateOf(0),
                mutableStateOf(null), mutableStateOf(LocalDate.now()), mutableStateOf(true), mutableStateOf(holder), mutableStateOf(true))
        }
        // Both statuses are read after runBlocking returns, so the action's writes are complete.
        return runBlocking { holder.database.stationsZenvizaPhotoDao().getById(id) }!!.statut to shown.value?.statut
    }

    @Test
    fun aRemovalRetiresTheStationEvenWhenTheCameraIsGoneAndAVanishedCameraLosesIt() {
        assertEquals("retiree" to "retiree", save(ReleveZenvizaPhoto.TYPE_RETRAIT, "disparu"))
        assertEquals("perdue" to "perdue", save(ReleveZenvizaPhoto.TYPE_MAINTENANCE, "disparu"))
        // A removal wins over a vanished camera (retiree), and a vanished camera on maintenance
        // gives perdue. Damaged gear on a card reading leaves the station active.
        assertEquals("active" to "active", save(ReleveZenvizaPhoto.TYPE_RELEVE, "endommage"))
    }
}
