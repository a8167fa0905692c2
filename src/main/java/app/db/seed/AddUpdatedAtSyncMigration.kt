package app.db.seed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Ajout de updated_at + champs de sync sur 9 tables, et des champs de sync
 * sur site_buffers.
 *
 * Tables traitées :
 * - A. 5 tables avec sync columns mais sans updated_at :
 *   contacts_acoustiques, especes_favorites, habitats_visites,
 *   photos, sondages_zh
 * - B. 4 tables sans aucune sync column → ajout complet :
 *   especes_zh, horizons_pedologiques, mesures_especes_derogees,
 *   releves_phyto_especes
 */
class AddUpdatedAtSyncMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // ── A. Ajout updated_at sur les 5 tables avec sync columns existantes ──
        val tablesAvecUpdatedAtSeul = listOf(
            "contacts_acoustiques",
            "especes_favorites",
            "habitats_visites",
            "photos",
            "sondages_zh"
        )

        // SQLite accepts a NOT NULL column in ALTER TABLE only with a non-null default; the 0 is a
        // placeholder that is overwritten just below.
        tablesAvecUpdatedAtSeul.forEach { table ->
            db.execSQL(
                "ALTER TABLE $table ADD COLUMN updated_at INTEGER NOT NULL DEFAULT 0"
            )
            // Copies the creation time so that old rows do not appear last modified at 0; for
            // example, created_at 5000 gives updated_at 5000.
            db.execSQL("UPDATE $table SET updated_at = created_at")
        }

        // ── B. Tables sans aucune sync column → ajout complet ──────────────
        val tablesZhNouvelles = listOf(
            "especes_zh",
            "horizons_pedologiques",
            "mesures_especes_derogees",
            "releves_phyto_especes"
        )

        // These tables get the full set of sync columns, so existing rows start as sync_status
        // 'LOCAL', sync_version 0 and deleted_at NULL.
        tablesZhNouvelles.forEach { table ->
            db.execSQL(
                "ALTER TABLE $table ADD COLUMN updated_at INTEGER NOT NULL DEFAULT 0"
            )
            db.execSQL("ALTER TABLE $table ADD COLUMN created_by TEXT DEFAULT NULL")
            db.execSQL("ALTER TABLE $table ADD COLUMN device_id TEXT DEFAULT NULL")
            db.execSQL(
                "ALTER TABLE $table ADD COLUMN sync_status TEXT NOT NULL DEFAULT 'LOCAL'"
            )
            db.execSQL(
                "ALTER TABLE $table ADD COLUMN sync_version INTEGER NOT NULL DEFAULT 0"
            )
            db.execSQL("ALTER TABLE $table ADD COLUMN deleted_at INTEGER DEFAULT NULL")
            // This must stay after the updated_at ALTER above, because the column does not exist
            // before it.
            db.execSQL("UPDATE $table SET updated_at = created_at")
        }

        // Ajout des champs de sync sur site_buffers
        db.execSQL("ALTER TABLE site_buffers ADD COLUMN created_by TEXT DEFAULT NULL")
        // Requires site_buffers, which CreateSiteBuffersMigration creates, to exist already;
        // created_at and updated_at come from that table's creation.
        db.execSQL("ALTER TABLE site_buffers ADD COLUMN device_id TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE site_buffers ADD COLUMN sync_status TEXT NOT NULL DEFAULT 'LOCAL'")
        db.execSQL("ALTER TABLE site_buffers ADD COLUMN sync_version INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE site_buffers ADD COLUMN deleted_at INTEGER DEFAULT NULL")

        // Note : site_buffers a created_at et updated_at nativement.

        var count = tablesAvecUpdatedAtSeul.size + tablesZhNouvelles.size
    }
}
