/*
 * Calls the IBMR screen's helpers directly, with no UI, against a database opened through
 * DatabaseHolder. Before each test the setup waits for the taxon reference to have rows, since the
 * search test expects seeded taxa; after each test the database is closed and the shared instance
 * cleared. Form fields are plain MutableState values handed to the helpers, and results are read
 * from those states or from the DAO.
 */
package app.screens.ibmr

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.IbmrTaxon
import com.jalvedex.app.data.local.entity.ReleveIBMR
import com.jalvedex.app.data.local.entity.ReleveIBMRTaxon
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the IBMR relevé screen rests on: the taxon search over the seeded reference, loading a stored relevé, a picked cover class. */
@RunWith(RobolectricTestRunner::class)
class IbmrReleveRulesTest {
    private lateinit var holder: DatabaseHolder

    @Before
    fun open() {
        holder = DatabaseHolder(ApplicationProvider.getApplicationContext(), ByteArray(32) { it.toByte() })
        val end = System.currentTimeMillis() + 20_000
        // Polls every 100 ms for at most 20 seconds; if the table is still empty then, setup goes
        // on and the search test fails on its result.
        while (runBlocking { holder.database.ibmrTaxonDao().count() } == 0 && System.currentTimeMillis() < end) Thread.sleep(100)
    }

    @After
    fun close() {
        holder.database.close()
        // Clearing the shared instance makes the next test open its own database instead of
        // reusing the closed one.
        AppDatabase.INSTANCE = null
    }

    @Test
    fun searchNeedsTwoLettersThenFindsTheSeededTaxa() = runBlocking {
        // The results start with a stale entry so the one-letter query is seen to clear it.
        val results = mutableStateOf<List<Any>>(listOf("previous"))
        searchTaxons(results, mutableStateOf("L"), holder)
        assertEquals(emptyList<Any>(), results.value)

        searchTaxons(results, mutableStateOf("lemna"), holder)
        val taxon = results.value.single() as IbmrTaxon
        assertEquals("Lemna minor" to 10f, taxon.nomTaxon to taxon.csi)
    }

    @Test
    fun storedReleveFillsTheFormWithBlanksForWhatItLacks() = runBlocking {
        holder.database.releveIBMRDao().upsert(
            ReleveIBMR(id = "r1", sessionId = "s1", stationNom = "Amont pont", longueurTronconM = 50, typeEcoulement = "LENT", latitude = 45.5, longitude = 4.25)
        )
        // Seven states share the marker "unchanged"; unpacking seven entries relies on the
        // component6 and component7 extensions at the end of the class.
        val states = List(7) { mutableStateOf<Any?>("unchanged") }
        val (station, longueur, ecoulement, profondeur, substrat, latitude, longitude) = states
        val remarques = mutableStateOf<Any?>("unchanged")

        fun load(id: String?) = runBlocking {
            @Suppress("UNCHECKED_CAST")
            loadReleveIBMR(id, holder, station as androidx.compose.runtime.MutableState<String?>, longueur as androidx.compose.runtime.MutableState<String>,
                ecoulement as androidx.compose.runtime.MutableState<String?>, profondeur as androidx.compose.runtime.MutableState<String>,
                substrat as androidx.compose.runtime.MutableState<String?>, latitude as androidx.compose.runtime.MutableState<Double?>,
                longitude as androidx.compose.runtime.MutableState<Double?>, remarques as androidx.compose.runtime.MutableState<String>)
        }
        load("unknown")
        // An unknown id leaves every field as it was.
        assertEquals(List(8) { "unchanged" }, (states + remarques).map { it.value })

        load("r1")
        // The stored length 50 comes back as the text "50", the missing depth and remarks as "",
        // and the missing substrate as null.
        assertEquals(listOf("Amont pont", "50", "LENT", "", null, 45.5, 4.25, ""), (states + remarques).map { it.value })
    }

    @Test
    fun aPickedCoverClassGoesWithTheNextSync() = runBlocking {
        // The taxon starts out synced and with ki 1.
        val taxon = ReleveIBMRTaxon(id = "t1", releveId = "r1", ibmrTaxonId = 1, nomTaxon = "Lemna minor", csi = 10f, ei = 1, ki = 1, syncStatus = "SYNCED")
        holder.database.releveIBMRDao().upsertTaxon(taxon)
        UpsertTaxonSuspend(holder, taxon, 3, null).invoke(null)
        // After the upsert with 3, the taxon is pending sync again and its ki is 3.
        assertEquals(listOf(3), holder.database.releveIBMRDao().getTaxonsPendingSync().map { it.ki })
    }

    /**
     * The standard library gives List only component1 to component5; these two add the sixth and
     * seventh for the seven-way unpacking above.
     */
    private operator fun <T> List<T>.component6() = this[5]
    private operator fun <T> List<T>.component7() = this[6]
}
