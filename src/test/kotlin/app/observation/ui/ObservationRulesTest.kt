/*
 * Checks the advice AdviceRules.taxonAdvice gives for a protocol, group, stage, month and time. It
 * also checks how DraftManager stores, reloads, replaces and drops form drafts by screen key. The
 * last test runs CachePurgeTask to check which draft is offered back and which old drafts are
 * removed. Each test reads and writes through the database of a DatabaseHolder built on the
 * Robolectric application context.
 */
package app.observation.ui

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.data.DatabaseHolder
import app.draft.AdviceRules
import app.draft.DraftManager
import app.draft.DraftRecovery
import app.observation.CachePurgeTask
import com.jalvedex.app.data.local.entity.ObservationDraft
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import java.time.Instant

/** The rules an inventory's observations rest on: the field advice and the drafts of the observation form. */
@RunWith(RobolectricTestRunner::class)
class ObservationRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit creates a new instance for each test, so each test builds its own holder.
     */
    private val holder = DatabaseHolder(context, ByteArray(32) { it.toByte() })
    private val db = holder.database

    /** The form's field advice: autochthony of an insect's stage, an amphibian stage out of its season, a reptile in winter. */
    @Test
    fun fieldAdviceFollowsTheStageAndTheSeason() {
        // The arguments are protocol, group, stage, month and time. An insect larva in June under
        // proto-entomo gives two messages, in this order.
        assertEquals(listOf("Autochtonie CERTAINE — Larve = reproduction locale certaine", "Photo fortement recommandée pour larve"),
            AdviceRules.taxonAdvice("proto-entomo", "insectes", "larve", 6, null).map { it.message })
        // An odonate imago gives its advice with a blank protocol.
        assertEquals(listOf("Présence simple (imago volant)"), AdviceRules.taxonAdvice("", "odonates", "imago", 6, null).map { it.message })
        // A juvenile amphibian in June gives nothing. The same juvenile in month 12, just below,
        // gives exactly one phenological anomaly, so the month alone decides.
        assertEquals(emptyList<String>(), AdviceRules.taxonAdvice("", "amphibiens", "juvenile", 6, null).map { it.message })
        assertEquals("Anomalie phénologique : juvenile en mois 12 (fenêtre normale : Juvéniles/métamorphes : mai-octobre)",
            AdviceRules.taxonAdvice("", "amphibiens", "juvenile", 12, null).single().message)
        // A reptile in January gives a single out-of-season message, whatever the time.
        assertEquals("Hors saison (janvier) — Reptiles en hivernage", AdviceRules.taxonAdvice("", "reptiles", null, 1, "10:30").single().message)
    }

    @Test
    fun aDraftComesBackWithItsEmptyFieldsAndReplacesTheLastOne() = runBlocking {
        // The manager is bound to the screen key "observation_s1" and carries the species label
        // "Merle noir".
        val drafts = DraftManager(db.observationDraftDao(), "observation_s1", "Merle noir", CoroutineScope(Dispatchers.IO))
        // The species argument is null here, yet the draft comes back with "Merle noir", so the
        // manager's own label is what gets stored. A null field value is kept in the map.
        drafts.saveDraft(mapOf("effectif" to "2", "sexe" to null), null, 1)
        // A second manager on the same key, with no label of its own, loads what the first one
        // saved.
        val again = DraftManager(db.observationDraftDao(), "observation_s1", null, CoroutineScope(Dispatchers.IO))
        val found = again.loadDraft()!!
        assertEquals(mapOf("effectif" to "2", "sexe" to null), found.formState)
        assertEquals("Merle noir" to 1, found.especeLabel to found.savedCount)
        again.saveDraft(mapOf("effectif" to "3"), "Merle noir", 1)
        assertEquals(1, db.observationDraftDao().count())             // the loaded draft's row is overwritten
    }

    @Test
    fun anUnreadableDraftIsDropped() = runBlocking {
        // The form state is not readable JSON.
        db.observationDraftDao().upsert(ObservationDraft(id = "d1", screenKey = "observation_s2", formState = "{effectif"))
        assertNull(DraftManager(db.observationDraftDao(), "observation_s2", null, CoroutineScope(Dispatchers.IO)).loadDraft())
        // Loading the unreadable draft also deletes its row, so nothing is left under the key.
        assertNull(db.observationDraftDao().getByScreenKey("observation_s2"))
    }

    @Test
    fun aDraftWithoutSpeciesOrSavedObservationIsNotOfferedAndWeekOldDraftsArePurged() = runBlocking {
        val dao = db.observationDraftDao()
        // This draft was updated eight days ago, past the week the purge keeps.
        dao.upsert(ObservationDraft(id = "old", screenKey = "observation_s9", formState = "{}", updatedAt = Instant.now().minus(Duration.ofDays(8))))
        // This draft has a count but no species label and no saved observation count.
        dao.upsert(ObservationDraft(id = "d1", screenKey = "observation_s1", formState = """{"effectif":"4"}"""))
        val offered = mutableStateOf<DraftRecovery?>(null)
        // CachePurgeTask runs in this test's scope. It offers nothing, because the draft lacks a
        // species and a saved count, and it purges only the week-old draft.
        CachePurgeTask(DraftManager(dao, "observation_s1", null, this), offered, mutableStateOf(false))(this)
        assertNull(offered.value)
        assertEquals(listOf("d1"), dao.getAll().map { it.id })
    }
}
