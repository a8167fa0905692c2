/*
 * Room migration creating site_buffers, where each site can have several buffer rows, indexed by
 * site_id; when foreign key enforcement is on, deleting a site removes its buffers.
 */
package app.db.seed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvedex.app.data.local.entity.SiteBuffer

/**
 * Ajout de la table site_buffers : table relationnelle 1-N pour les buffers multiples par site.
 */
class CreateSiteBuffersMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The couleur_argb default is the first element of SiteBuffer.DEFAULT_COLORS, read when
        // migrate runs and written into the DDL as a literal, so changing that constant later does
        // not alter the stored default.
        db.execSQL(
            """
                CREATE TABLE IF NOT EXISTS site_buffers (
                    id TEXT NOT NULL PRIMARY KEY,
                    site_id TEXT NOT NULL,
                    label TEXT NOT NULL,
                    distance_m REAL NOT NULL,
                    geometrie TEXT,
                    couleur_argb INTEGER NOT NULL DEFAULT ${SiteBuffer.DEFAULT_COLORS[0]},
                    sort_order INTEGER NOT NULL DEFAULT 0,
                    visible INTEGER NOT NULL DEFAULT 1,
                    created_at INTEGER NOT NULL,
                    updated_at INTEGER NOT NULL,
                    FOREIGN KEY(site_id) REFERENCES sites(id) ON DELETE CASCADE
                )
            """.trimIndent()
        )
        db.execSQL("CREATE INDEX IF NOT EXISTS index_site_buffers_site_id ON site_buffers(site_id)")
    }
}
