package habitat.query

// The DAOs name the shared insert and update adapters under several names; each is one class.
typealias DaoInsertAdapter = EntityInsertAdapter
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
