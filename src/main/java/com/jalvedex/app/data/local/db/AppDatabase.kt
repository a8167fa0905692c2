/*
 * Builds and hands out one SQLCipher-encrypted Room database with DAO accessors for every table
 * group. getInstance creates the instance lazily, under a lock, from a caller-supplied passphrase;
 * later calls return the cached instance. The SQLCipher native library loads when the companion is
 * first touched. The twelve registered migrations move an existing file forward one schema version
 * at a time, from 21 up to 33.
 */
package com.jalvedex.app.data.local.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jalvedex.app.data.local.db.dao.ContactsAcoustiquesDao
import com.jalvedex.app.data.local.db.dao.EspeceRefDao
import com.jalvedex.app.data.local.db.dao.EspeceStatutDao
import com.jalvedex.app.data.local.db.dao.EspeceStatutDetailDao
import com.jalvedex.app.data.local.db.dao.EspecesFavoritesDao
import com.jalvedex.app.data.local.db.dao.ExportLogDao
import com.jalvedex.app.data.local.db.dao.HabitatCorrespondanceDao
import com.jalvedex.app.data.local.db.dao.HabitatRefDao
import com.jalvedex.app.data.local.db.dao.HabitatsDao
import com.jalvedex.app.data.local.db.dao.HabitatsNaturelsDao
import com.jalvedex.app.data.local.db.dao.IbmrTaxonDao
import com.jalvedex.app.data.local.db.dao.IncrementLogDao
import com.jalvedex.app.data.local.db.dao.MapDataDao
import com.jalvedex.app.data.local.db.dao.MaterielDao
import com.jalvedex.app.data.local.db.dao.MesureEspeceDerogeeDao
import com.jalvedex.app.data.local.db.dao.MesuresCompensatoiresDao
import com.jalvedex.app.data.local.db.dao.ObservationDraftDao
import com.jalvedex.app.data.local.db.dao.ObservationHerpetoDao
import com.jalvedex.app.data.local.db.dao.ObservationsDao
import com.jalvedex.app.data.local.db.dao.PhotosDao
import com.jalvedex.app.data.local.db.dao.PlaquesReptileDao
import com.jalvedex.app.data.local.db.dao.PointProtocoleDao
import com.jalvedex.app.data.local.db.dao.ProjetsDao
import com.jalvedex.app.data.local.db.dao.ProtocolesDao
import com.jalvedex.app.data.local.db.dao.ReferentielVigieChiroDao
import com.jalvedex.app.data.local.db.dao.ReleveHerpetoDao
import com.jalvedex.app.data.local.db.dao.ReleveIBMRDao
import com.jalvedex.app.data.local.db.dao.RelevesPhytoDao
import com.jalvedex.app.data.local.db.dao.RelevesZenvizaPhotoDao
import com.jalvedex.app.data.local.db.dao.SectionsBranedorDao
import com.jalvedex.app.data.local.db.dao.SessionsAcoustiquesDao
import com.jalvedex.app.data.local.db.dao.SessionsDao
import com.jalvedex.app.data.local.db.dao.SiteBufferDao
import com.jalvedex.app.data.local.db.dao.SitesComptagePassageDao
import com.jalvedex.app.data.local.db.dao.SitesDao
import com.jalvedex.app.data.local.db.dao.StationsAmphibienDao
import com.jalvedex.app.data.local.db.dao.StationsZenvizaPhotoDao
import com.jalvedex.app.data.local.db.dao.TraceGpsDao
import com.jalvedex.app.data.local.db.dao.VigiechiroReferentielDao
import com.jalvedex.app.data.local.db.dao.ZoneHumideDao
import migrations.Migration21To22
import migrations.Migration22To23
import migrations.Migration23To24
import migrations.Migration24To25
import migrations.Migration25To26
import migrations.Migration26To27
import migrations.Migration27To28
import migrations.Migration28To29
import migrations.Migration29To30
import migrations.Migration30To31
import migrations.Migration31To32
import migrations.Migration32To33
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * AppDatabase — Room Database JalveDex App (chiffrée via SQLCipher)
 *
 */
abstract class AppDatabase : androidx.room.x_2() {

    companion object {
        /**
         * Name of the file in the app's database directory; changing it makes Room open a new file
         * instead of migrating the existing one.
         */
        private const val DB_NAME  = "jalvedex.db"
        private const val TAG      = "AppDatabase"

        /**
         * Runs once, when the companion object is initialised, so the native library is loaded
         * before SupportOpenHelperFactory opens the file in buildDatabase.
         */
        init { System.loadLibrary("sqlcipher") }

        @JvmField @Volatile var INSTANCE: AppDatabase? = null

        // Migrations Room versionnées
        @JvmField val MIGRATION_21_22 = Migration21To22(21, 22)
        /**
         * Each migration is constructed with the start and end version it covers, so every object
         * here advances the schema by exactly one version.
         */
        @JvmField val MIGRATION_22_23 = Migration22To23(22, 23)
        @JvmField val MIGRATION_23_24 = Migration23To24(23, 24)
        @JvmField val MIGRATION_24_25 = Migration24To25(24, 25)
        @JvmField val MIGRATION_25_26 = Migration25To26(25, 26)
        @JvmField val MIGRATION_26_27 = Migration26To27(26, 27)
        @JvmField val MIGRATION_27_28 = Migration27To28(27, 28)
        @JvmField val MIGRATION_28_29 = Migration28To29(28, 29)
        @JvmField val MIGRATION_29_30 = Migration29To30(29, 30)
        @JvmField val MIGRATION_30_31 = Migration30To31(30, 31)
        @JvmField val MIGRATION_31_32 = Migration31To32(31, 32)
        @JvmField val MIGRATION_32_33 = Migration32To33(32, 33)

        fun getInstance(
            context: Context,
            passphrase: ByteArray
        ): AppDatabase {
            // Double-checked locking: the outer read skips the lock once the instance exists, and
            // the inner read stops two racing threads from both building it. Only the call that
            // builds uses its passphrase; later calls get the cached instance whatever passphrase
            // they pass.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context, passphrase).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(
            context: Context,
            passphrase: ByteArray
        ): AppDatabase {
            // The application context keeps the database from holding the calling activity alive.
            // Room chains the registered steps from the stored version upward; for example, a file
            // at version 25 reaching 33 runs the eight steps 25 to 26 through 32 to 33. No
            // destructive fallback is set, so a stored version the chain cannot reach fails when
            // the file is opened.
            return Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                DB_NAME
            )
                .openHelperFactory(SupportOpenHelperFactory(passphrase))
                .addMigrations(MIGRATION_21_22, MIGRATION_22_23, MIGRATION_23_24, MIGRATION_24_25, MIGRATION_25_26, MIGRATION_26_27, MIGRATION_27_28, MIGRATION_28_29, MIGRATION_29_30, MIGRATION_30_31, MIGRATION_31_32, MIGRATION_32_33)
                .build()
        }
    }

    // ── DAOs ─────────────────────────────────────────────────────────────
    abstract fun sitesDao(): SitesDao
    /**
     * Every accessor is abstract and is supplied by a concrete subclass. Each returns a DAO tied
     * to this one database instance, so all DAOs share its file and passphrase.
     */
    abstract fun sessionsDao(): SessionsDao
    abstract fun observationHerpetoDao(): ObservationHerpetoDao
    abstract fun photosDao(): PhotosDao
    abstract fun traceGpsDao(): TraceGpsDao
    abstract fun observationsDao(): ObservationsDao
    abstract fun exportLogDao(): ExportLogDao
    abstract fun especeRefDao(): EspeceRefDao
    abstract fun materielDao(): MaterielDao
    abstract fun relevesPhytoDao(): RelevesPhytoDao
    abstract fun habitatsDao(): HabitatsDao
    abstract fun siteBufferDao(): SiteBufferDao
    abstract fun incrementLogDao(): IncrementLogDao
    abstract fun ibmrTaxonDao(): IbmrTaxonDao

    abstract fun mapDataDao(): MapDataDao
    abstract fun habitatsNaturelsDao(): HabitatsNaturelsDao
    abstract fun habitatCorrespondanceDao(): HabitatCorrespondanceDao

    // ── Gestion protocole ────────────────────────────────────────────────
    abstract fun projetsDao(): ProjetsDao
    /**
     * Project and protocol accessors are reached like the others, through the instance from
     * getInstance; no DAO is cached separately in this class.
     */
    abstract fun protocolesDao(): ProtocolesDao
    abstract fun pointProtocoleDao(): PointProtocoleDao
    abstract fun observationDraftDao(): ObservationDraftDao
    abstract fun sectionsBranedorDao(): SectionsBranedorDao
    abstract fun sitesComptagePassageDao(): SitesComptagePassageDao

    // ── Habitats référentiel ──────────────────────────────────────────────
    abstract fun habitatRefDao(): HabitatRefDao

    // ── Statuts espèces et référentiels ──────────────────────────────────
    abstract fun especeStatutDao(): EspeceStatutDao
    abstract fun especeStatutDetailDao(): EspeceStatutDetailDao
    abstract fun referentielVigieChiroDao(): ReferentielVigieChiroDao
    abstract fun vigiechiroReferentielDao(): VigiechiroReferentielDao

    // ── Favoris espèces ───────────────────────────────────────────────────
    abstract fun especesFavoritesDao(): EspecesFavoritesDao

    /**
     * Accessors here carry no state of their own; any grouping comments above them are for reading
     * only and change nothing in how Room resolves them.
     */
    abstract fun mesuresCompensatoiresDao(): MesuresCompensatoiresDao
    abstract fun mesureEspeceDerogeeDao(): MesureEspeceDerogeeDao
    abstract fun zoneHumideDao(): ZoneHumideDao
    abstract fun contactsAcoustiquesDao(): ContactsAcoustiquesDao
    abstract fun sessionsAcoustiquesDao(): SessionsAcoustiquesDao

    abstract fun plaquesReptileDao(): PlaquesReptileDao
    abstract fun relevesZenvizaPhotoDao(): RelevesZenvizaPhotoDao
    abstract fun stationsAmphibienDao(): StationsAmphibienDao
    abstract fun stationsZenvizaPhotoDao(): StationsZenvizaPhotoDao

    abstract fun releveIBMRDao(): ReleveIBMRDao

    /**
     * A DAO for a new table also needs a schema change, and existing files then require a new
     * migration step added to the list in buildDatabase.
     */
    abstract fun releveHerpetoDao(): ReleveHerpetoDao
}
