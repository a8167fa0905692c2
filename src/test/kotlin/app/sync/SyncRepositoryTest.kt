package app.sync

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.data.DatabaseHolder
import app.db.seed.SeedingCallback
import kotlinx.coroutines.sync.Mutex
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.Photo
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import java.io.File
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.SupabaseStandIn

@RunWith(RobolectricTestRunner::class)
class SyncRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var holder: DatabaseHolder
    /**
     * Created on first use, in setUp; tearDown signs out through the same instance.
     */
    private val auth by lazy { AuthRepository() }

    @Before
    fun setUp() = runBlocking {
        SupabaseStandIn.start()
        SupabaseStandIn.addUser("agent@jalvedex.test", "terrain-2026")
        // Both INTERNET and VALIDATED are granted on the active network; the skip test later
        // replaces them with INTERNET alone.
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        holder = open()
        assertTrue(auth.signIn("agent@jalvedex.test", "terrain-2026").isSuccess)
        // The user's id, which sync() asks for, reaches AppIcons through the client's session collector, a moment later.
        val end = System.currentTimeMillis() + 10_000
        // Polls every 10 ms for up to 10 s; past the deadline setUp goes on without failing, and
        // the sync call fails later instead.
        while (ui.AppIcons.currentUserId == null && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    @After
    fun tearDown() = runBlocking {
        auth.signOut()
        close(holder)
        // Clears the static instance so that nothing reaches this closed database through it in
        // the next test.
        AppDatabase.INSTANCE = null
    }

    /**
     * The key is built the same way on every call, so the reopen in the second-device step gets a
     * key built identically.
     */
    private fun open(): DatabaseHolder =
        DatabaseHolder(context, ByteArray(32) { it.toByte() }).also { h ->
            val end = System.currentTimeMillis() + 20_000
            // Polls every 100 ms for up to 20 s until protocoles holds at least 14 rows; past the
            // deadline it returns the holder anyway.
            while (count(h, "SELECT COUNT(*) FROM protocoles") < 14 && System.currentTimeMillis() < end) Thread.sleep(100)
        }

    /** Closes the database once the seeding runs its opening started (onCreate's, then onOpen's) are done. */
    private fun close(h: DatabaseHolder) {
        // seedLock is a private static field of SeedingCallback, read by reflection; while it is
        // locked a seeding run is still writing, and closing then would cut it off.
        val lock = SeedingCallback::class.java.getDeclaredField("seedLock").apply { isAccessible = true }.get(null) as Mutex
        val end = System.currentTimeMillis() + 20_000
        // Waits at most 20 s, then closes even if the lock is still held.
        while (lock.isLocked && System.currentTimeMillis() < end) Thread.sleep(50)
        h.database.close()
    }

    /**
     * Reads the first column of the first row, so the SQL must return at least one row, as a COUNT
     * does.
     */
    private fun count(h: DatabaseHolder, sql: String): Int =
        h.database.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun syncPushesAProjectAndAnObservationAndASecondDeviceReceivesThem() = runBlocking {
        val db = holder.database
        db.projetsDao().upsert(Projet(id = "p-sync", nom = "Carrière sud"))
        db.sitesDao().upsert(Site(id = "s-sync", projetId = "p-sync", nom = "Front de taille"))
        db.sessionsDao().insert(Session(id = "se-sync", siteId = "s-sync", dateDebut = LocalDateTime.of(2026, 5, 4, 7, 30)))
        db.observationsDao().insert(Observation(id = "o-sync", sessionId = "se-sync", cdNom = 4117, effectif = 3))

        // The four rows inserted above, project, site, session and observation, are the four
        // pushed; the non-null assertion fails the test if sync was skipped.
        val result = SyncRepository(context, db).sync()!!
        assertEquals(emptyList<String>(), result.errors)
        assertEquals(4, result.pushed)
        assertEquals("Carrière sud", SupabaseStandIn.tables["projets"]!!["p-sync"]!!["nom"]!!.toString().trim('"'))
        assertNotNull(SupabaseStandIn.tables["observations"]!!["o-sync"])
        // After a clean push no observation row is left in any status but SYNCED.
        assertEquals(0, count(holder, "SELECT COUNT(*) FROM observations WHERE sync_status != 'SYNCED'"))

        // A second device: a fresh database and no pull marks.
        close(holder)
        // Deleting the file and clearing the pull marks leaves nothing local, so the next sync
        // must pull every row from the server.
        context.deleteDatabase("jalvedex.db")
        context.getSharedPreferences("sync_timestamps", Context.MODE_PRIVATE).edit().clear().commit()
        holder = open()
        assertNull(holder.database.projetsDao().getById("p-sync"))
        // A list open meanwhile (a Room flow) shows the pulled rows.
        val watch = CoroutineScope(Dispatchers.IO)
        // stateIn suspends until the flow's first value, the empty list, and then keeps collecting
        // on the IO scope.
        val sites = holder.database.sitesDao().getAll().stateIn(watch)
        val second = SyncRepository(context, holder.database).sync()!!
        assertEquals(emptyList<String>(), second.errors)
        assertEquals("Carrière sud", holder.database.projetsDao().getById("p-sync")?.nom)
        // Passes only once the flow has emitted a list holding the pulled site, so the pull must
        // notify Room observers and not just write rows.
        withTimeout(10_000) { sites.first { list -> list.any { it.id == "s-sync" } } }
        watch.cancel()
        // single() fails unless exactly one observation came back for the session, with its count
        // of 3 intact.
        assertEquals(3, holder.database.observationsDao().getBySessionSync("se-sync").single().effectif)
    }

    @Test
    fun syncIsSkippedWithoutAValidatedNetworkOrWhenSignedOut() = runBlocking {
        val repo = SyncRepository(context, holder.database)
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val unvalidated = ShadowNetworkCapabilities.newInstance()
        shadowOf(unvalidated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Only INTERNET is granted, without VALIDATED, and that alone makes sync return null with
        // the network message.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, unvalidated)
        assertNull(repo.sync())
        assertEquals("Pas de connexion réseau", repo.status.value.lastError)

        app.tickets.BreadcrumbTrail.add("home")
        auth.signOut()
        // The network is still unvalidated here, yet the error now given is the sign-in one.
        assertNull(repo.sync())
        assertEquals("Connectez-vous pour synchroniser", repo.status.value.lastError)
        // Signing out forgets the screens visited, which a ticket would otherwise carry to the next user.
        assertEquals(emptyList<String>(), app.tickets.BreadcrumbTrail.breadcrumbs)
    }

    /** A photo whose file is gone is marked once and not tried again; the others are uploaded. */
    @Test
    fun aPhotoWhoseFileIsGoneIsMarkedAndNotRetried() = runBlocking {
        val dao = holder.database.photosDao()
        val file = File(context.filesDir, "photos/sites/ph-2.jpg").apply { parentFile!!.mkdirs() }
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        dao.insert(Photo(id = "ph-2", entiteType = "SITE", entiteId = "s1", cheminLocal = file.path))
        // Points at a file that is never written.
        dao.insert(Photo(id = "ph-gone", entiteType = "SITE", entiteId = "s1", cheminLocal = File(context.filesDir, "none.jpg").path))
        val repo = SyncRepository(context, holder.database)
        // uploadPendingPhotos needs the client itself, taken from the shared lazy holder.
        val supabase = SupabaseClientHolder.clientLazy.value as io.github.jan.supabase.SupabaseClient
        // One upload is counted: the photo with a file; the missing one is marked instead.
        assertEquals(1, repo.uploadPendingPhotos(supabase))
        val path = { id: String -> holder.database.openHelper.readableDatabase
            .query("SELECT storage_path FROM photos WHERE id = ?", arrayOf(id)).use { it.moveToFirst(); it.getString(0) } }
        // The stored path is org, entity type, entity id and photo id, with a .webp extension
        // although the local file is a JPEG.
        assertEquals("ERROR:FILE_MISSING" to "org_pilot/SITE/s1/ph-2.webp", path("ph-gone") to path("ph-2"))
        // Returns 0: the uploaded photo has its path and the marked one is skipped, so neither is
        // tried again.
        assertEquals(0, repo.uploadPendingPhotos(supabase))
    }

    private fun awaitSucceeded(name: String) = awaitState(name, WorkInfo.State.SUCCEEDED)

    private fun awaitState(name: String, state: WorkInfo.State) {
        val wm = WorkManager.getInstance(context)
        val end = System.currentTimeMillis() + 20_000
        // Polls every 100 ms for up to 20 s, draining the main looper each round so that
        // WorkManager's queued main-thread steps run.
        while (wm.getWorkInfosForUniqueWork(name).get().firstOrNull()?.state != state &&
            System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        // Asserts after the deadline too, so a timeout fails with the state actually reached, or
        // null if no such work exists.
        assertEquals(state, wm.getWorkInfosForUniqueWork(name).get().firstOrNull()?.state)
    }

    @Test
    fun photoWorkerUploadsToTheBucketAndRecordsTheStoragePath() = runBlocking {
        val file = File(context.filesDir, "photos/sites/ph-1.jpg").apply { parentFile!!.mkdirs() }
        file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        holder.database.photosDao().insert(Photo(id = "ph-1", entiteType = "SITE", entiteId = "s1", cheminLocal = file.path))

        app.navigation.newWorkManager(context)
        PhotoUploadScheduler.schedulePhotoUpload(context)
        awaitSucceeded("jalvedex_photo_upload")
        assertNotNull(SupabaseStandIn.objects["photos/org_pilot/SITE/s1/ph-1.webp"])
        val path = holder.database.openHelper.readableDatabase
            .query("SELECT storage_path FROM photos WHERE id = 'ph-1'").use { it.moveToFirst(); it.getString(0) }
        assertEquals("org_pilot/SITE/s1/ph-1.webp", path)
    }
}
