package app.photos

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.DatabaseHolder
import app.photos.SearchResultSection.FAVORIS
import app.photos.SearchResultSection.HORS_PROTOCOLE
import app.photos.SearchResultSection.PROTOCOLE
import app.photos.SearchResultSection.TOUS
import com.jalvedex.app.data.local.entity.EspeceRef
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The species search of the observation form (searchSpecies): too short a query finds nothing; with a protocol, a
 * favourite leads whatever its group, then the protocol's groups, then the others; without one, all are listed together.
 */
@RunWith(RobolectricTestRunner::class)
class SpeciesSearchRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dao = DatabaseHolder(context, ByteArray(32) { it.toByte() }).database.especeRefDao()

    private fun search(query: String, groups: List<String>, favourites: Set<Int> = emptySet()) =
        runBlocking { searchSpecies(query, dao, groups, favourites) }.map { it.espece.cdNom to it.section }

    @Test
    fun theProtocolsGroupsComeFirstAfterTheFavouritesThenTheOthers() {
        fun ref(cd: Int, name: String, groupe: String) = EspeceRef(cd, cd, "ES", name, name, name, name.lowercase(), groupe, groupe, "F", "P")
        runBlocking {
            dao.insertAll(listOf(ref(990001, "Zorglub vulgaris", EspeceRef.GROUPE_REPTILES),
                ref(990002, "Zorglub avis", EspeceRef.GROUPE_OISEAUX), ref(990003, "Zorglub minor", EspeceRef.GROUPE_OISEAUX)))
        }
        val birds = EspeceRef.FILTRE_PROTOCOLE.getValue("proto-pe-oiseaux")
        assertEquals(emptyList<Any>(), search("z.", birds))                   // one letter once the dot is stripped
        assertEquals(990001 to HORS_PROTOCOLE, search("zorglub", birds).last())
        val withFavourite = search("Zorg", birds, setOf(990001))
        assertEquals(990001 to FAVORIS, withFavourite.first())
        assertEquals(setOf(990002 to PROTOCOLE, 990003 to PROTOCOLE), withFavourite.drop(1).toSet())
        assertEquals(setOf(TOUS), search("zorglub !", emptyList()).map { it.second }.toSet())
    }
}
