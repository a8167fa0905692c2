package app.data

import android.content.Context
import app.db.seed.DatabaseFactory
import app.site.EspecePatrimoniale
import app.site.GroupeRichesse
import app.site.HabitatsData
import app.site.SessionSynthese
import app.site.SiteScreens
import app.site.SiteSyntheseData
import app.sync.AuthRepository
import app.sync.SyncRepository
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.db.dao.EspecesFavoritesDao
import com.jalvedex.app.data.local.db.dao.HabitatRefDao
import com.jalvedex.app.data.local.db.dao.ProjetsDao
import com.jalvedex.app.data.local.db.dao.RelevesZenvizaPhotoDao
import com.jalvedex.app.data.local.db.dao.SectionsBranedorDao
import com.jalvedex.app.data.local.db.dao.SitesDao
import com.jalvedex.app.data.local.db.dao.StationsZenvizaPhotoDao
import kotlinx.coroutines.flow.first

/**
 * The app's one database, built once by MainActivity and handed to the screens. It keeps its own
 * copy of the passphrase, since the caller zeroes its array and the open helper reads the key only
 * when Room first opens a connection. Publishing the instance in AppDatabase.INSTANCE lets the
 * seeding callback and the workers reach it.
 */
class DatabaseHolder(context: Context, passphrase: ByteArray) : Y3.c_2() {
    val appContext: Context = context.applicationContext

    override val database: AppDatabase = DatabaseFactory.build(context, passphrase.copyOf())
        .also { AppDatabase.INSTANCE = it }

    val db: AppDatabase get() = database

    val appDatabase: AppDatabase get() = database

    val projetsDao: Lazy<ProjetsDao> = lazy { database.projetsDao() }

    val sitesDao: Lazy<SitesDao> = lazy { database.sitesDao() }

    val habitatRefDao: Lazy<HabitatRefDao> = lazy { database.habitatRefDao() }

    val releveDao: RelevesZenvizaPhotoDao get() = database.relevesZenvizaPhotoDao()

    val sectionsBranedorDao: SectionsBranedorDao get() = database.sectionsBranedorDao()

    fun especesFavoritesDao(): EspecesFavoritesDao = database.especesFavoritesDao()

    fun stationsZenvizaPhotoDao(): StationsZenvizaPhotoDao = database.stationsZenvizaPhotoDao()

    fun stationDao(): StationsZenvizaPhotoDao = database.stationsZenvizaPhotoDao()

    fun stationsPhotoDao(): StationsZenvizaPhotoDao = database.stationsZenvizaPhotoDao()

    /** Sign-in and sync with the server (the auth repository is null-safe when offline). */
    val authRepository: AuthRepository? by lazy { AuthRepository() }

    val syncRepository: Lazy<SyncRepository> = lazy { SyncRepository(appContext, database) }

    /**
     * The site's synthesis: species richness per group, the accumulation curve (distinct species
     * seen so far after each session, oldest first), the patrimonial species, the habitats and
     * the sessions. Absences and deleted observations don't count.
     */
    suspend fun getSynthese(siteId: String): SiteSyntheseData {
        val sessions = database.sessionsDao().getBySiteSync(siteId).sortedBy { it.dateDebut }
        val seen = LinkedHashSet<Int>()
        val accumulation = ArrayList<Any>()
        for (session in sessions) {
            database.observationsDao().getBySessionSync(session.id)
                .filter { !it.absence && it.deletedAt == null }.mapNotNullTo(seen) { it.cdNom }
            // The session's acoustic contacts are site species too, as the site page's count (SiteStatsLoader) has them.
            for (night in database.sessionsAcoustiquesDao().getBySession(session.id).first())
                database.contactsAcoustiquesDao().getBySessionAcoustique(night.id).first().mapNotNullTo(seen) { it.cdNom }
            accumulation.add(seen.size)
        }
        val especes = database.especeRefDao().getByCdNoms(seen.toList()).distinctBy { it.cdNom }
        val statuts = database.especeStatutDao().getByCdRefs(especes.map { it.cdRef }).associateBy { it.cdRef }
        val richesse = especes.groupBy { it.groupeJalvedex }.map { (groupe, list) ->
            GroupeRichesse(groupe, SiteScreens.taxonEmoji(groupe), list.size, list.count { it.isMenacee },
                list.count { it.isQuasiMenacee }, list.count { it.isProtegee || statuts[it.cdRef]?.isProtected == true })
        }.sortedByDescending { it.nbEspeces }
        val patrimoniales = especes.mapNotNull { e ->
            val statut = statuts[e.cdRef]
            if (!e.isMenacee && !e.isQuasiMenacee && !e.isProtegee && statut?.hasReglementaire != true && statut?.isPna != true) null
            else EspecePatrimoniale(e.nomVern.ifBlank { null }, e.lbNom, e.listeRougeNat, e.listeRougeNat?.let { "nationale" },
                e.isProtegee || statut?.isProtected == true, statut?.isDh == true, statut?.isDo == true, statut?.isPna == true,
                e.groupeJalvedex)
        }
        val naturels = database.habitatsNaturelsDao()
        return SiteSyntheseData(
            richesse, patrimoniales,
            HabitatsData(naturels.countBySite(siteId), naturels.totalSurfaceBySite(siteId)),
            null, SessionSynthese(sessions.size, sessions.lastOrNull()?.dateDebut?.toLocalDate()?.toString()),
            null, null, emptyList(), emptyList(), emptyList(),
            database.siteBufferDao().getBySiteSync(siteId), emptyList(), emptyList(), accumulation,
        )
    }
}
