/*
 * Seeds the reference tables each time any of the three overridden callback methods runs. Each run
 * is queued on an IO coroutine and serialized by a mutex in the companion object. A run first
 * waits for `AppDatabase.INSTANCE` to be set, then calls the seeders in a fixed order. It ends by
 * inserting taxonomic groups and protocols with `INSERT OR IGNORE`, so rows already present are
 * kept.
 */
package app.db.seed

import android.content.Context
import android.util.Log
import androidx.room.v_2
import androidx.sqlite.db.SupportSQLiteDatabase
import app.seed.DatabaseSeeder
import app.seed.seedHabitatLoader
import app.seed.seedSpeciesRef
import com.jalvedex.app.data.local.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Callback Room qui lance le seeding des référentiels à chaque appel.
 *
 * Le callback peut être appelé avant que `INSTANCE` soit assigné : on réessaie jusqu'à
 * `MAX_INSTANCE_WAIT_RETRIES` fois, toutes les `WAIT_INTERVAL_MS` ms.
 */
class SeedingCallback(val context: Context) : v_2() {

  override fun a(db: SupportSQLiteDatabase) = seedDatabase()
  override fun b(db: SupportSQLiteDatabase) = seedDatabase()
  override fun c(db: SupportSQLiteDatabase) {
    db.execSQL("PRAGMA cipher_memory_security = OFF")
    seedDatabase()
  }

  /**
   * Returns right away, so the callback finishes before any seeding happens and any exception
   * stays inside the coroutine. The callback's `db` argument is never used here; all seeding goes
   * through `AppDatabase.INSTANCE`.
   */
  fun seedDatabase() {
    // Each call starts a separate fire-and-forget coroutine; the runs of several callbacks take
    // turns, so each step's count check sees what an earlier run inserted.
    CoroutineScope(Dispatchers.IO).launch { seedLock.withLock {
      val appCtx = context
      var retries = 0
      // The wait runs while `seedLock` is held, so queued runs wait behind it. In the worst case
      // it makes 50 delays of 100 ms, about 5 s. If `INSTANCE` appears after the third delay,
      // `retries` ends at 3.
      while (AppDatabase.INSTANCE == null && retries < MAX_INSTANCE_WAIT_RETRIES) {
        delay(WAIT_INTERVAL_MS)
        retries++
      }
      // Read again after the loop, so an instance assigned during the last delay is still used
      // even when `retries` reached the limit.
      val db = AppDatabase.INSTANCE
      if (db == null) {
        // INSTANCE toujours null : abandon pour ne pas seeder sans base.
        Log.e("AppDatabase", "Seed échoué : INSTANCE null après $retries retries")
        return@launch
      }
      withContext(Dispatchers.IO) {
        seedSpeciesRef(false, db.especeRefDao(), appCtx)
      }
      withContext(Dispatchers.IO) {
        seedHabitatLoader(false, db.habitatRefDao(), appCtx)
      }
      DatabaseSeeder().seedHabitatCorrespondances(appCtx, db.habitatCorrespondanceDao())
      DatabaseSeeder().seedSpeciesFlags(appCtx, db.especeStatutDao())
      DatabaseSeeder().seedSpeciesStatutDetails(appCtx, db.especeStatutDetailDao())
      DatabaseSeeder().seedVigieChiroReferentiel(appCtx, db.referentielVigieChiroDao())
      DatabaseSeeder().seedVigiechiroReferentiel(appCtx, db.vigiechiroReferentielDao())
      DatabaseSeeder().seedIbmrTaxons(appCtx, db.ibmrTaxonDao())

      // Groupes taxonomiques et protocoles de base, insérés via INSERT OR IGNORE pour idempotence.
      val d = db.openHelper.writableDatabase
      // (id, code, nom)
      val groupes =
        listOf(
          Triple("oiseaux", "OIS", "Oiseaux"),
          Triple("mammiferes", "MAM", "Mammifères"),
          Triple("reptiles", "REP", "Reptiles"),
          Triple("amphibiens", "AMP", "Amphibiens"),
          Triple("insectes", "INS", "Insectes"),
          Triple("odonates", "ODO", "Odonates"),
          Triple("flore", "FLO", "Flore"),
          Triple("poissons", "POI", "Poissons"),
        )
      // The list index becomes `ordre_affichage`, so display order follows this list: oiseaux gets
      // 0 and poissons gets 7. A row skipped by `INSERT OR IGNORE` keeps its earlier
      // `ordre_affichage`.
      groupes.forEachIndexed { index, g ->
        d.execSQL(
          "INSERT OR IGNORE INTO groupes_taxonomiques (id, code, nom, ordre_affichage) VALUES (?, ?, ?, ?)",
          arrayOf<Any?>(g.first, g.second, g.third, index),
        )
      }
      // (id, groupeId, code, nom, actif, dureeDefautMin)
      val protocolesInitiaux =
        listOf(
          // dureeDefautMin en minutes ; null = pas de durée par défaut.
          arrayOf<Any?>("proto-pe-oiseaux", "oiseaux", "PE-OIS", "Point d'écoute oiseaux (IPA/EFP)", 1, 20),
          arrayOf<Any?>("proto-comptage-migration", "oiseaux", "MIGR", "Comptage migration active (passage)", 1, null),
          arrayOf<Any?>("proto-nocmig", "oiseaux", "NOCMIG", "NocMig — migration nocturne", 1, null),
          arrayOf<Any?>("proto-pop-amphibiens", "amphibiens", "POP-AMP", "Suivi population amphibiens", 1, 30),
          arrayOf<Any?>("proto-amphibiens-mare", "amphibiens", "AMP-MARE", "Inventaire mare amphibiens", 1, 45),
          arrayOf<Any?>("proto-branedor-reptiles", "reptiles", "TR-REP", "Branedor + plaques reptiles", 1, 60),
          arrayOf<Any?>("proto-acoustique-pf", "mammiferes", "PF-CHIRO", "Point fixe acoustique chiroptères", 1, null),
          arrayOf<Any?>("proto-phyto", "flore", "PHYTO", "Relevé phytosociologique", 1, null),
          arrayOf<Any?>("proto-entomo", "insectes", "ENTOMO", "Branedor entomologique", 1, 30),
          arrayOf<Any?>("proto-sterf", "insectes", "STERF", "STERF — rhopalocères", 1, 20),
          arrayOf<Any?>("proto-zh", "flore", "ZH", "Sondage zone humide", 1, null),
          arrayOf<Any?>("proto-piegeage-photo", "mammiferes", "ZENVIZA", "Piégeage photographique", 1, null),
          arrayOf<Any?>("proto-mammiferes", "mammiferes", "MAM-TR", "Branedor mammifères terrestres", 1, null),
          arrayOf<Any?>("proto-ibmr", "flore", "IBMR", "IBMR — macrophytes aquatiques", 1, null),
        )
      // Each array binds to the six columns in order, and a `null` duration binds SQL NULL. Every
      // `groupe_id` used here (oiseaux, amphibiens, reptiles, mammiferes, insectes, flore) is an
      // id from the groups list, which is inserted first.
      protocolesInitiaux.forEach { p ->
        d.execSQL(
          """INSERT OR IGNORE INTO protocoles (id, groupe_id, code, nom, actif, duree_defaut_min)
                   VALUES (?, ?, ?, ?, ?, ?)""",
          p,
        )
      }
    } }
  }

  companion object {
    /**
     * Lives in the companion object, so every `SeedingCallback` instance in the process shares one
     * lock. Runs from different callbacks therefore never seed at the same time.
     */
    private val seedLock = Mutex()

    /**
     * Together with `WAIT_INTERVAL_MS`, this caps the wait for `INSTANCE` at 50 × 100 ms = 5000 ms
     * before the run gives up and logs an error.
     */
    private const val MAX_INSTANCE_WAIT_RETRIES = 50
    private const val WAIT_INTERVAL_MS = 100L
  }
}
