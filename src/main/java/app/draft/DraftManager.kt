package app.draft

import android.util.Log
import com.jalvedex.app.data.local.db.dao.ObservationDraftDao
import com.jalvedex.app.data.local.entity.ObservationDraft
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * Gère la persistance automatique des brouillons d'observation.
 *
 * Auto-save par corroutine toutes les 15 secondes, avec restauration
 * du brouillon enregistré pour la clé d'écran.
 */
class DraftManager(
    val dao: ObservationDraftDao,
    private val screenKey: String,
    private val especeLabel: String?,
    private val scope: CoroutineScope
) {
    companion object {
        private const val TAG = "DraftManager"
    }

    @JvmField var job: A6.t0? = null
    /**
     * A fresh id is used until loadDraft finds a stored draft, so a first save creates a new row.
     */
    private var draftId: String = UUID.randomUUID().toString()

    /**
     * Charge le brouillon existant pour cet écran.
     * Un brouillon illisible est supprimé.
     * @return le brouillon avec son état de formulaire, ou null si aucun ou illisible
     */
    suspend fun loadDraft(): DraftRecovery? {
        val entity = dao.getByScreenKey(screenKey) ?: return null
        // Reusing the stored id makes later upserts overwrite this row instead of adding a second
        // draft for the same screen.
        draftId = entity.id
        return try {
            val jsonElement = Json.parseToJsonElement(entity.formState)
            val obj = jsonElement.jsonObject
            val formState = obj.mapValues { (_, element) ->
                when (element) {
                    // JSON null becomes Kotlin null, so a field saved as null comes back as null
                    // rather than the text "null".
                    JsonNull -> null
                    is JsonPrimitive -> element.contentOrNull
                    is JsonArray -> element.toString()
                    else -> element.toString()
                }
            } as LinkedHashMap<String, String?>
            DraftRecovery(
                formState = formState,
                especeLabel = entity.especeLabel,
                savedCount = entity.savedCount,
                updatedAt = entity.updatedAt
            )
        } catch (e: Exception) {
            // An unreadable draft is deleted so the next load does not fail on it again.
            dao.deleteByScreenKey(screenKey)
            null
        }
    }

    /** Arrête l'auto-save et supprime le brouillon. */
    suspend fun clearDraft() {
        job?.cancel()
        dao.deleteByScreenKey(screenKey)
    }

    /** Sauvegarde explicite du brouillon. */
    suspend fun saveDraft(fields: Map<String, String?>, especeLabel: String?, savedCount: Int) {
        val formState = buildJsonObject {
            for ((key, value) in fields) {
                // Null values stay as JSON null so the key is kept and restored as null by
                // loadDraft.
                if (value != null) put(key, value) else put(key, JsonNull)
            }
        }
        dao.upsert(
            ObservationDraft(
                id = draftId,
                screenKey = screenKey,
                formState = formState.toString(),
                especeLabel = especeLabel ?: this.especeLabel,
                savedCount = savedCount,
                updatedAt = Instant.now()
            )
        )
    }

    /**
     * Démarre l'auto-save : toutes les 15 secondes, capture l'état via
     * [snapshot] puis le sauvegarde, tant que la corroutine est active.
     * Une sauvegarde précédente en cours est annulée.
     */
    fun startAutoSave(snapshot: suspend () -> DraftSnapshot) {
        // Only one auto-save loop runs at a time; a new call replaces the previous loop.
        job?.cancel()
        job = A6.F_2.Launched(scope.launch {
            while (isActive) {
                // The wait comes first, so the first save happens 15 seconds after start.
                delay(15_000L)
                try {
                    val snap = snapshot()
                    saveDraft(snap.fields, snap.especeLabel, snap.savedCount)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any other failure is only logged, and the loop retries on the next tick.
                    Log.w(TAG, "Auto-save failed: ${e.message}")
                }
            }
        })
    }
}
