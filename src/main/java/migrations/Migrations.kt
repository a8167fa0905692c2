package migrations

// AppDatabase's version steps, joined to the migrations in app/db/seed. site_buffers is created
// before the step that adds its sync columns; the reference tables come last.
typealias Migration21To22 = app.db.seed.AddSyncColumnsMigration
typealias Migration22To23 = app.db.seed.CreateSiteBuffersMigration
typealias Migration23To24 = app.db.seed.AddUpdatedAtSyncMigration
typealias Migration24To25 = app.db.seed.AddSourceColumnsMigration
typealias Migration25To26 = app.db.seed.AddProjetOrganismeColumnsMigration
typealias Migration26To27 = app.db.seed.AddPhotoStoragePathMigration
typealias Migration27To28 = app.db.seed.AddPointProtocoleIdMigration
typealias Migration28To29 = app.db.seed.AddSectionBranedorIdMigration
typealias Migration29To30 = app.db.seed.CreateBdcStatutsMigration
typealias Migration30To31 = app.db.seed.CreateHerpetoTablesMigration
typealias Migration31To32 = app.db.seed.CreateReferentielMigration
typealias Migration32To33 = app.db.seed.CreateIbmrTablesMigration
