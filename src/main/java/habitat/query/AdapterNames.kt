/*
 * Gives the DAO-side names of the shared insert and update adapters, statements, row readers and
 * write callables as typealiases of a small set of concrete classes. A typealias adds no new type.
 * Code written against any alias compiles to its target, so constructor arguments and members are
 * the target's. A change to a target reaches every alias at once, and an `is` check on one alias
 * matches every other alias of the same target.
 */
package habitat.query

// The DAOs name the shared insert and update adapters under several names; each is one class.
typealias DaoInsertAdapter = EntityInsertAdapter
/**
 * Which table an EntityInsertAdapter writes comes from its constructor arguments, not from the
 * alias used; ObservationDaoImpl, for one, builds EntityInsertAdapter(__db, this, 8).
 */
typealias DaoInsertionAdapter = EntityInsertAdapter
typealias CoroutinesRoomExecutor = EntityInsertAdapter
typealias ObservationInsertAdapter = EntityInsertAdapter
typealias DbUpsertInsertAdapter = EntityInsertAdapter
typealias DaoUpdateAdapter = EntityUpdater
typealias DbUpsertUpdateAdapter = EntityUpdater
typealias ComposableSingletons = EntityUpdater
typealias DbInsertAdapter = EspeceInsertionAdapter
typealias InsertAdapter = EspeceInsertionAdapter
typealias IndexedInsertAdapter = EspeceInsertionAdapter
typealias SimpleInsertAdapter = EspeceInsertionAdapter
typealias SharedInsertAdapter = EspeceInsertionAdapter

// The shared statements likewise, by the table their kinds write.
typealias SharedStatement = MutationStatement
/**
 * The kind given to MutationStatement's constructor selects its statement, as in
 * MutationStatement(__db, 24) in ObservationDaoImpl; IndexedStatement further down is one more
 * alias of the same class.
 */
typealias IndexedSharedStatement = MutationStatement
typealias DaoStatement = MutationStatement
typealias DaoSharedStatement = MutationStatement
typealias DbStatement = MutationStatement
typealias SessionUpdateStatutStatement = SyncStatement
typealias DbUpdateStatement = SyncStatement
typealias ZoneHumideStatement = SqlStatement

// The row readers under the names their DAOs give them.
typealias HabitatCorrespondanceQuery = HabitatQueryCallable
typealias HabitatsNaturelsQueryCallable = HabitatQueryCallable3
typealias MesureCompensatoireQuery = MesureCompensatoireCallable
typealias VigiechiroQueryCallable = VigiechiroReferentielLoader
typealias StationPhotoQuery = StationZenvizaPhotoQuery
typealias ReleveQueryCallable2 = ReleveHerpetoQueryCallable

// TransactionCallable names the DAOs it writes through by these names.
typealias PhotoDaoImpl = PhotosDaoImpl
typealias ProjetDaoImpl = ProjetsDaoImpl
typealias BulkInsertDaoImpl = ProtocolesDao_Impl
typealias BulkSaveDaoImpl = ReferentielVigieChiroDaoImpl
typealias DeleteByIdDaoImpl = ReleveHerpetoDaoImpl
typealias ReleveIBMRDaoImpl = ReleveIbmrDaoImpl
typealias RelevePhytoDaoImpl = RelevesPhytoDaoImpl
typealias ReleveZenvizaPhotoDaoImpl = RelevesZenvizaPhotoDaoImpl
typealias SectionBranedorDaoImpl = SectionsBranedorDaoImpl
typealias SessionAcoustiqueDaoImpl = AcousticSessionDaoImpl
typealias BulkStoreDaoImpl = SiteBufferDaoImpl
typealias SiteComptagePassageDaoImpl = SitesComptagePassageDaoImpl
typealias SiteDaoImpl = SitesDaoImpl
typealias StationAmphibienDaoImpl = StationsAmphibienDao_Impl
typealias BulkWriteDaoImpl = VigiechiroReferentielDao_Impl
typealias IndexedStatement = MutationStatement
/**
 * UpsertCallable, InsertCallable, DaoListCallable, DbUpsertCall and IdArgCallable all resolve to
 * TransactionCallable, which PlaqueReptileDaoImpl calls as TransactionCallable(this, 1, plaque).
 */
typealias UpsertCallable = TransactionCallable
typealias HabitatsNaturelsDeletionCallable = SiteBufferTimeUpdate
typealias HabitatsNaturelsGeometrieCallable = SiteBufferUpdate
typealias MesureCompensatoireDeletionCall = TimestampUpdateTask
typealias MesureCompensatoireGeometrieCall = StringUpdateTask
typealias StatementCallable = StringUpdateTask
typealias InsertCallable = TransactionCallable
typealias ZoneHumideDao_Impl = ZoneHumideDaoImpl
typealias DaoListCallable = TransactionCallable
typealias DbUpsertCall = TransactionCallable
typealias IdArgCallable = TransactionCallable
typealias ForeignKeyCheckCallable = ReleveWriteCallable
