package app.data

import android.content.Context
import app.db.seed.DatabaseFactory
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

/**
 * The app's one database, built once by MainActivity and handed to the screens. It keeps its own
 * copy of the passphrase, since the caller zeroes its array and the open helper reads the key only
 * when Room first opens a connection. Publishing the instance in AppDatabase.INSTANCE lets the
 * seeding callback and the workers reach it.
 */
class DatabaseHolder(context: Context, passphrase: ByteArray) {
    private val appContext: Context = context.applicationContext

    val database: AppDatabase = DatabaseFactory.build(context, passphrase.copyOf())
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
}
