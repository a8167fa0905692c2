/*
 * Concrete Room database for AppDatabase that builds the SQLite open helper, the table-change
 * tracker, a routine that wipes every table, and one cached DAO implementation per accessor.
 * Opening starts in createOpenHelper, which pairs the builder configuration with an open delegate
 * and the expected schema identity hashes and passes the result to the configured helper factory.
 * Each DAO field is a Kotlin lazy that constructs its implementation with this database on first
 * access. The table list in createInvalidationTracker and the DELETE list in clearAllTables cover
 * the same tables, so a new table has to be added to both.
 */
package com.jalvedex.app.data.local.db

import androidx.room.RoomOpenHelper

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker

import dbopen.AppDatabaseOpenDelegate

import habitat.query.AcousticSessionDaoImpl
import habitat.query.ContactAcoustiqueDaoImpl
import habitat.query.EspeceStatutDaoImpl
import habitat.query.EspeceStatutDetailDaoImpl
import habitat.query.EspecesFavoritesDaoImpl
import habitat.query.EspeceRefDaoImpl
import habitat.query.ExportLogDaoImpl
import habitat.query.HabitatCorrespondanceDaoImpl
import habitat.query.HabitatDaoImpl
import habitat.query.HabitatRefDaoImpl
import habitat.query.HabitatsNaturelsDaoImpl
import habitat.query.IbmrTaxonDaoImpl
import habitat.query.IncrementLogDaoImpl
import habitat.query.MapDataDaoImpl
import habitat.query.MaterielDaoImpl
import habitat.query.MesureEspeceDerogeeDaoImpl
import habitat.query.MesuresCompensatoiresDaoImpl
import habitat.query.ObservationDaoImpl
import habitat.query.ObservationDraftDaoImpl
import habitat.query.ObservationHerpetoDaoImpl
import habitat.query.PhotosDaoImpl
import habitat.query.PlaqueReptileDaoImpl
import habitat.query.PointProtocoleDaoImpl
import habitat.query.ProjetsDaoImpl
import habitat.query.ProtocolesDao_Impl
import habitat.query.ReferentielVigieChiroDaoImpl
import habitat.query.ReleveHerpetoDaoImpl
import habitat.query.ReleveIbmrDaoImpl
import habitat.query.RelevesPhytoDaoImpl
import habitat.query.RelevesZenvizaPhotoDaoImpl
import habitat.query.SectionsBranedorDaoImpl
import habitat.query.SessionDaoImpl
import habitat.query.SiteBufferDaoImpl
import habitat.query.SitesComptagePassageDaoImpl
import habitat.query.SitesDaoImpl
import habitat.query.StationZenvizaPhotoDaoImpl
import habitat.query.StationsAmphibienDao_Impl
import habitat.query.TraceGpsDaoImpl
import habitat.query.VigiechiroReferentielDao_Impl
import habitat.query.ZoneHumideDaoImpl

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

/**
 * Implements every abstract DAO accessor of AppDatabase. The suppression applies to the whole
 * class, so an unchecked cast or a deprecated Room call added anywhere inside raises no warning.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls to especeRefDao() still
   * construct only one EspeceRefDaoImpl. Every later call gets that same instance, and all the
   * lazy fields below work the same way.
   */
  private val _especeRefDao: Lazy<EspeceRefDao> = lazy {
    EspeceRefDaoImpl(this)
  }

  private val _habitatRefDao: Lazy<HabitatRefDao> = lazy {
    HabitatRefDaoImpl(this)
  }

  private val _habitatCorrespondanceDao: Lazy<HabitatCorrespondanceDao> = lazy {
    HabitatCorrespondanceDaoImpl(this)
  }

  private val _especeStatutDao: Lazy<EspeceStatutDao> = lazy {
    EspeceStatutDaoImpl(this)
  }

  private val _especeStatutDetailDao: Lazy<EspeceStatutDetailDao> = lazy {
    EspeceStatutDetailDaoImpl(this)
  }

  /**
   * Implementation class names are not uniform across these fields (some use an underscore before
   * Impl, some a singular noun). A DAO is only constructed when its accessor is first called,
   * never when the database is created.
   */
  private val _protocolesDao: Lazy<ProtocolesDao> = lazy {
    ProtocolesDao_Impl(this)
  }

  private val _materielDao: Lazy<MaterielDao> = lazy {
    MaterielDaoImpl(this)
  }

  private val _habitatsDao: Lazy<HabitatsDao> = lazy {
    HabitatDaoImpl(this)
  }

  private val _habitatsNaturelsDao: Lazy<HabitatsNaturelsDao> = lazy {
    HabitatsNaturelsDaoImpl(this)
  }

  private val _referentielVigieChiroDao: Lazy<ReferentielVigieChiroDao> = lazy {
    ReferentielVigieChiroDaoImpl(this)
  }

  private val _projetsDao: Lazy<ProjetsDao> = lazy {
    ProjetsDaoImpl(this)
  }

  private val _sitesDao: Lazy<SitesDao> = lazy {
    SitesDaoImpl(this)
  }

  private val _siteBufferDao: Lazy<SiteBufferDao> = lazy {
    SiteBufferDaoImpl(this)
  }

  private val _sessionsDao: Lazy<SessionsDao> = lazy {
    SessionDaoImpl(this)
  }

  private val _observationsDao: Lazy<ObservationsDao> = lazy {
    ObservationDaoImpl(this)
  }

  private val _photosDao: Lazy<PhotosDao> = lazy {
    PhotosDaoImpl(this)
  }

  private val _traceGpsDao: Lazy<TraceGpsDao> = lazy {
    TraceGpsDaoImpl(this)
  }

  private val _mesuresCompensatoiresDao: Lazy<MesuresCompensatoiresDao> = lazy {
    MesuresCompensatoiresDaoImpl(this)
  }

  private val _mesureEspeceDerogeeDao: Lazy<MesureEspeceDerogeeDao> = lazy {
    MesureEspeceDerogeeDaoImpl(this)
  }

  private val _plaquesReptileDao: Lazy<PlaquesReptileDao> = lazy {
    PlaqueReptileDaoImpl(this)
  }

  private val _stationsAmphibienDao: Lazy<StationsAmphibienDao> = lazy {
    StationsAmphibienDao_Impl(this)
  }

  private val _incrementLogDao: Lazy<IncrementLogDao> = lazy {
    IncrementLogDaoImpl(this)
  }

  private val _sitesComptagePassageDao: Lazy<SitesComptagePassageDao> = lazy {
    SitesComptagePassageDaoImpl(this)
  }

  private val _pointProtocoleDao: Lazy<PointProtocoleDao> = lazy {
    PointProtocoleDaoImpl(this)
  }

  private val _sessionsAcoustiquesDao: Lazy<SessionsAcoustiquesDao> = lazy {
    AcousticSessionDaoImpl(this)
  }

  private val _contactsAcoustiquesDao: Lazy<ContactsAcoustiquesDao> = lazy {
    ContactAcoustiqueDaoImpl(this)
  }

  private val _relevesPhytoDao: Lazy<RelevesPhytoDao> = lazy {
    RelevesPhytoDaoImpl(this)
  }

  private val _zoneHumideDao: Lazy<ZoneHumideDao> = lazy {
    ZoneHumideDaoImpl(this)
  }

  /**
   * StationsZenvizaPhotoDao is backed by StationZenvizaPhotoDaoImpl.
   */
  private val _stationsZenvizaPhotoDao: Lazy<StationsZenvizaPhotoDao> = lazy {
    StationZenvizaPhotoDaoImpl(this)
  }

  private val _relevesZenvizaPhotoDao: Lazy<RelevesZenvizaPhotoDao> = lazy {
    RelevesZenvizaPhotoDaoImpl(this)
  }

  private val _sectionsBranedorDao: Lazy<SectionsBranedorDao> = lazy {
    SectionsBranedorDaoImpl(this)
  }

  private val _releveHerpetoDao: Lazy<ReleveHerpetoDao> = lazy {
    ReleveHerpetoDaoImpl(this)
  }

  private val _observationHerpetoDao: Lazy<ObservationHerpetoDao> = lazy {
    ObservationHerpetoDaoImpl(this)
  }

  private val _especesFavoritesDao: Lazy<EspecesFavoritesDao> = lazy {
    EspecesFavoritesDaoImpl(this)
  }

  private val _observationDraftDao: Lazy<ObservationDraftDao> = lazy {
    ObservationDraftDaoImpl(this)
  }

  private val _vigiechiroReferentielDao: Lazy<VigiechiroReferentielDao> = lazy {
    VigiechiroReferentielDao_Impl(this)
  }

  private val _ibmrTaxonDao: Lazy<IbmrTaxonDao> = lazy {
    IbmrTaxonDaoImpl(this)
  }

  private val _releveIBMRDao: Lazy<ReleveIBMRDao> = lazy {
    ReleveIbmrDaoImpl(this)
  }

  private val _mapDataDao: Lazy<MapDataDao> = lazy {
    MapDataDaoImpl(this)
  }

  private val _exportLogDao: Lazy<ExportLogDao> = lazy {
    ExportLogDaoImpl(this)
  }

  /**
   * Room calls this once while building the database. Nothing is opened here; the returned helper
   * opens the file on the first readable or writable request, and Room's open helper runs the
   * delegate's create, migrate and validate callbacks at that moment.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Schema identity hash and legacy identity hash
    val _openCallback: RoomOpenHelper = RoomOpenHelper(
        config,
        AppDatabaseOpenDelegate(this),
        "2a0088c622c235d071adb814aa4f3610",
        "400b0c88f80be85c8d1ec174263b5aba"
    )
    // The two false arguments are the useNoBackupDirectory and allowDataLossOnRecovery flags of
    // SupportSQLiteOpenHelper.Configuration. The database therefore sits in the normal database
    // directory, and a corrupt file is not silently deleted on recovery. A null config.name gives
    // an in-memory database.
    val _helperConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)

    // The factory comes from the builder configuration, so the concrete helper (framework SQLite
    // or another driver) is chosen by the builder, not by this class.
    return config.sqliteOpenHelperFactory.create(_helperConfig)
  }

  /**
   * Observers such as Flow or LiveData queries can watch only tables named in this list. Observing
   * a name that is missing makes Room throw, so every entity table used in an observable query
   * must appear here.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Each key is an FTS table and each value is its content table. SQLite cannot put triggers on
    // FTS virtual tables, so InvalidationTracker installs its triggers on the mapped content table
    // instead. An observer of especes_ref_fts is therefore notified when especes_ref changes.
    val _shadowTablesMap: MutableMap<String, String> = HashMap(2)
    // The map is empty because no database view is declared; otherwise it would map each view to
    // the base tables whose changes should reach that view's observers.
    val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
    _shadowTablesMap.put("especes_ref_fts", "especes_ref")
    _shadowTablesMap.put("referentiel_habitats_fts", "referentiel_habitats")
    // The vararg order gives each table its internal tracker id. The FTS names are listed beside
    // their content tables, and the shadow map above redirects them to those tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "groupes_taxonomiques", "habitats_ref",
        "especes_ref", "especes_ref_fts", "referentiel_habitats", "referentiel_habitats_fts",
        "habref_correspondances", "bdc_statuts_especes", "bdc_statuts_detail", "protocoles",
        "materiels", "referentiel_vigiechiro", "projets", "sites", "site_buffers", "sessions",
        "observations", "photos", "traces_gps", "mesures_compensatoires", "mesures_especes_derogees",
        "plaques_reptiles", "habitats_especes", "habitats_visites", "habitats_naturels",
        "sessions_acoustiques", "contacts_acoustiques", "releves_phyto", "releves_phyto_especes",
        "sondages_zh", "horizons_pedologiques", "especes_zh", "stations_zenviza_photo",
        "releves_zenviza_photo", "sections_branedor", "stations_amphibien", "increment_logs",
        "sites_comptage_passage", "points_protocole", "especes_favorites", "observation_drafts",
        "releves_herpeto", "observations_herpeto", "exports_log", "vigiechiro_referentiel",
        "ibmr_taxons", "releves_ibmr", "releves_ibmr_taxons")
  }

  /**
   * Empties every table in one transaction, then compacts the file. The DELETE list must stay in
   * step with the table list in createInvalidationTracker; a table left out keeps its rows.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes, checkpoint and VACUUM below block for as long as the file takes to
    // rewrite.
    super.assertNotMainThread()
    // Taking the writable database opens the file if needed, which runs any pending create or
    // migrate step before the deletes begin.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Going through super.beginTransaction rather than _db directly lets Room's transaction
      // bookkeeping see this transaction, so the invalidation tracker reports changes for the
      // cleared tables to observers when it ends.
      super.beginTransaction()
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      // Each statement deletes all rows of one table with no WHERE clause. If any statement
      // throws, setTransactionSuccessful is skipped and the finally block rolls back every delete
      // made so far.
      _db.execSQL("DELETE FROM `groupes_taxonomiques`")
      _db.execSQL("DELETE FROM `habitats_ref`")
      _db.execSQL("DELETE FROM `especes_ref`")
      // FTS tables are cleared by their own DELETE, separately from their content tables, so both
      // the index and the source rows end up empty.
      _db.execSQL("DELETE FROM `especes_ref_fts`")
      _db.execSQL("DELETE FROM `referentiel_habitats`")
      _db.execSQL("DELETE FROM `referentiel_habitats_fts`")
      _db.execSQL("DELETE FROM `habref_correspondances`")
      _db.execSQL("DELETE FROM `bdc_statuts_especes`")
      _db.execSQL("DELETE FROM `bdc_statuts_detail`")
      _db.execSQL("DELETE FROM `protocoles`")
      _db.execSQL("DELETE FROM `materiels`")
      _db.execSQL("DELETE FROM `referentiel_vigiechiro`")
      _db.execSQL("DELETE FROM `projets`")
      _db.execSQL("DELETE FROM `sites`")
      _db.execSQL("DELETE FROM `site_buffers`")
      _db.execSQL("DELETE FROM `sessions`")
      _db.execSQL("DELETE FROM `observations`")
      _db.execSQL("DELETE FROM `photos`")
      _db.execSQL("DELETE FROM `traces_gps`")
      _db.execSQL("DELETE FROM `mesures_compensatoires`")
      _db.execSQL("DELETE FROM `mesures_especes_derogees`")
      _db.execSQL("DELETE FROM `plaques_reptiles`")
      _db.execSQL("DELETE FROM `habitats_especes`")
      _db.execSQL("DELETE FROM `habitats_visites`")
      _db.execSQL("DELETE FROM `habitats_naturels`")
      _db.execSQL("DELETE FROM `sessions_acoustiques`")
      _db.execSQL("DELETE FROM `contacts_acoustiques`")
      _db.execSQL("DELETE FROM `releves_phyto`")
      _db.execSQL("DELETE FROM `releves_phyto_especes`")
      _db.execSQL("DELETE FROM `sondages_zh`")
      _db.execSQL("DELETE FROM `horizons_pedologiques`")
      _db.execSQL("DELETE FROM `especes_zh`")
      _db.execSQL("DELETE FROM `stations_zenviza_photo`")
      _db.execSQL("DELETE FROM `releves_zenviza_photo`")
      _db.execSQL("DELETE FROM `sections_branedor`")
      _db.execSQL("DELETE FROM `stations_amphibien`")
      _db.execSQL("DELETE FROM `increment_logs`")
      _db.execSQL("DELETE FROM `sites_comptage_passage`")
      _db.execSQL("DELETE FROM `points_protocole`")
      _db.execSQL("DELETE FROM `especes_favorites`")
      _db.execSQL("DELETE FROM `observation_drafts`")
      _db.execSQL("DELETE FROM `releves_herpeto`")
      _db.execSQL("DELETE FROM `observations_herpeto`")
      _db.execSQL("DELETE FROM `exports_log`")
      _db.execSQL("DELETE FROM `vigiechiro_referentiel`")
      _db.execSQL("DELETE FROM `ibmr_taxons`")
      _db.execSQL("DELETE FROM `releves_ibmr`")
      _db.execSQL("DELETE FROM `releves_ibmr_taxons`")
      // Marks the transaction for commit; reached only if every DELETE succeeded.
      super.setTransactionSuccessful()
    } finally {
      // Commits when setTransactionSuccessful ran and rolls back otherwise. Because this sits in
      // finally, the checkpoint and VACUUM below also run after a failed delete, and the original
      // exception still propagates once they finish.
      super.endTransaction()
      // A FULL checkpoint copies the write-ahead log back into the main database file so that the
      // VACUUM that follows works on the up-to-date pages. The cursor is closed at once because
      // only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. If a caller wrapped clearAllTables in an outer
      // transaction, endTransaction only closed the nested level and the connection is still in a
      // transaction, so the compaction is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the database file without the pages freed by the deletes, shrinking it on disk.
        // It can take a while on a large file.
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * No automatic migrations are declared, so any upgrade between schema versions has to be covered
   * by migrations added on the database builder. Otherwise Room's open helper fails or falls back
   * as the builder configures.
   */
  public override fun getAutoMigrations(autoMigrationSpecs:
      Map<Class<out androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec>): List<androidx.room.migration.Migration> = ArrayList()

  /**
   * The empty set means the builder is not required to supply any AutoMigrationSpec instance.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out androidx.room.migration.AutoMigrationSpec>> =
      HashSet()

  /**
   * Lists, for each DAO interface, the type converter classes that must be provided to the builder
   * as instances. Every entry holds an empty list, so no DAO demands a provided converter, and
   * Room's check of builder-supplied converters has nothing to match against.
   */
  public override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
    val _typeConvertersMap: MutableMap<Class<out Any>, List<Class<out Any>>> = HashMap()
    // A DAO that later uses a converter marked as provided would need that converter class listed
    // in its entry here, or the builder-time check would not require it.
    _typeConvertersMap.put(EspeceRefDao::class.java, emptyList())
    _typeConvertersMap.put(HabitatRefDao::class.java, emptyList())
    _typeConvertersMap.put(HabitatCorrespondanceDao::class.java,
        emptyList())
    _typeConvertersMap.put(EspeceStatutDao::class.java, emptyList())
    _typeConvertersMap.put(EspeceStatutDetailDao::class.java, emptyList())
    _typeConvertersMap.put(ProtocolesDao::class.java, emptyList())
    _typeConvertersMap.put(MaterielDao::class.java, emptyList())
    _typeConvertersMap.put(HabitatsDao::class.java, emptyList())
    _typeConvertersMap.put(HabitatsNaturelsDao::class.java, emptyList())
    _typeConvertersMap.put(ReferentielVigieChiroDao::class.java,
        emptyList())
    _typeConvertersMap.put(ProjetsDao::class.java, emptyList())
    _typeConvertersMap.put(SitesDao::class.java, emptyList())
    _typeConvertersMap.put(SiteBufferDao::class.java, emptyList())
    _typeConvertersMap.put(SessionsDao::class.java, emptyList())
    _typeConvertersMap.put(ObservationsDao::class.java, emptyList())
    _typeConvertersMap.put(PhotosDao::class.java, emptyList())
    _typeConvertersMap.put(TraceGpsDao::class.java, emptyList())
    _typeConvertersMap.put(MesuresCompensatoiresDao::class.java,
        emptyList())
    _typeConvertersMap.put(MesureEspeceDerogeeDao::class.java,
        emptyList())
    _typeConvertersMap.put(PlaquesReptileDao::class.java, emptyList())
    _typeConvertersMap.put(StationsAmphibienDao::class.java,
        emptyList())
    _typeConvertersMap.put(IncrementLogDao::class.java, emptyList())
    _typeConvertersMap.put(SitesComptagePassageDao::class.java,
        emptyList())
    _typeConvertersMap.put(PointProtocoleDao::class.java, emptyList())
    _typeConvertersMap.put(SessionsAcoustiquesDao::class.java,
        emptyList())
    _typeConvertersMap.put(ContactsAcoustiquesDao::class.java,
        emptyList())
    _typeConvertersMap.put(RelevesPhytoDao::class.java, emptyList())
    _typeConvertersMap.put(ZoneHumideDao::class.java, emptyList())
    _typeConvertersMap.put(StationsZenvizaPhotoDao::class.java,
        emptyList())
    _typeConvertersMap.put(RelevesZenvizaPhotoDao::class.java,
        emptyList())
    _typeConvertersMap.put(SectionsBranedorDao::class.java,
        emptyList())
    _typeConvertersMap.put(ReleveHerpetoDao::class.java, emptyList())
    _typeConvertersMap.put(ObservationHerpetoDao::class.java,
        emptyList())
    _typeConvertersMap.put(EspecesFavoritesDao::class.java,
        emptyList())
    _typeConvertersMap.put(ObservationDraftDao::class.java,
        emptyList())
    _typeConvertersMap.put(VigiechiroReferentielDao::class.java,
        emptyList())
    _typeConvertersMap.put(IbmrTaxonDao::class.java, emptyList())
    _typeConvertersMap.put(ReleveIBMRDao::class.java, emptyList())
    _typeConvertersMap.put(MapDataDao::class.java, emptyList())
    _typeConvertersMap.put(ExportLogDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Reading .value builds the DAO on the first call only; later calls return the same cached
   * instance, so callers may hold or re-fetch it freely.
   */
  public override fun especeRefDao(): EspeceRefDao = _especeRefDao.value

  public override fun habitatRefDao(): HabitatRefDao = _habitatRefDao.value

  public override fun habitatCorrespondanceDao(): HabitatCorrespondanceDao =
      _habitatCorrespondanceDao.value

  public override fun especeStatutDao(): EspeceStatutDao = _especeStatutDao.value

  public override fun especeStatutDetailDao(): EspeceStatutDetailDao = _especeStatutDetailDao.value

  public override fun protocolesDao(): ProtocolesDao = _protocolesDao.value

  public override fun materielDao(): MaterielDao = _materielDao.value

  public override fun habitatsDao(): HabitatsDao = _habitatsDao.value

  public override fun habitatsNaturelsDao(): HabitatsNaturelsDao = _habitatsNaturelsDao.value

  public override fun referentielVigieChiroDao(): ReferentielVigieChiroDao =
      _referentielVigieChiroDao.value

  public override fun projetsDao(): ProjetsDao = _projetsDao.value

  public override fun sitesDao(): SitesDao = _sitesDao.value

  public override fun siteBufferDao(): SiteBufferDao = _siteBufferDao.value

  public override fun sessionsDao(): SessionsDao = _sessionsDao.value

  public override fun observationsDao(): ObservationsDao = _observationsDao.value

  public override fun photosDao(): PhotosDao = _photosDao.value

  public override fun traceGpsDao(): TraceGpsDao = _traceGpsDao.value

  public override fun mesuresCompensatoiresDao(): MesuresCompensatoiresDao =
      _mesuresCompensatoiresDao.value

  public override fun mesureEspeceDerogeeDao(): MesureEspeceDerogeeDao = _mesureEspeceDerogeeDao.value

  public override fun plaquesReptileDao(): PlaquesReptileDao = _plaquesReptileDao.value

  public override fun stationsAmphibienDao(): StationsAmphibienDao = _stationsAmphibienDao.value

  public override fun incrementLogDao(): IncrementLogDao = _incrementLogDao.value

  public override fun sitesComptagePassageDao(): SitesComptagePassageDao =
      _sitesComptagePassageDao.value

  public override fun pointProtocoleDao(): PointProtocoleDao = _pointProtocoleDao.value

  public override fun sessionsAcoustiquesDao(): SessionsAcoustiquesDao =
      _sessionsAcoustiquesDao.value

  public override fun contactsAcoustiquesDao(): ContactsAcoustiquesDao =
      _contactsAcoustiquesDao.value

  public override fun relevesPhytoDao(): RelevesPhytoDao = _relevesPhytoDao.value

  public override fun zoneHumideDao(): ZoneHumideDao = _zoneHumideDao.value

  /**
   * Like every accessor here, this returns the single instance created by its lazy field on first
   * use, whatever the class name of the implementation behind it.
   */
  public override fun stationsZenvizaPhotoDao(): StationsZenvizaPhotoDao = _stationsZenvizaPhotoDao.value

  public override fun relevesZenvizaPhotoDao(): RelevesZenvizaPhotoDao = _relevesZenvizaPhotoDao.value

  public override fun sectionsBranedorDao(): SectionsBranedorDao = _sectionsBranedorDao.value

  public override fun releveHerpetoDao(): ReleveHerpetoDao = _releveHerpetoDao.value

  public override fun observationHerpetoDao(): ObservationHerpetoDao =
      _observationHerpetoDao.value

  public override fun especesFavoritesDao(): EspecesFavoritesDao = _especesFavoritesDao.value

  public override fun observationDraftDao(): ObservationDraftDao = _observationDraftDao.value

  public override fun vigiechiroReferentielDao(): VigiechiroReferentielDao =
      _vigiechiroReferentielDao.value

  public override fun ibmrTaxonDao(): IbmrTaxonDao = _ibmrTaxonDao.value

  public override fun releveIBMRDao(): ReleveIBMRDao = _releveIBMRDao.value

  public override fun mapDataDao(): MapDataDao = _mapDataDao.value

  /**
   * Last accessor; each one reads its own lazy field, so adding a DAO means adding the import, the
   * lazy field, this override and its type-converter entry.
   */
  public override fun exportLogDao(): ExportLogDao = _exportLogDao.value
}
