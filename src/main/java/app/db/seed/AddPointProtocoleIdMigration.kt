package app.db.seed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Ajout de point_protocole_id sur sessions_acoustiques.
 *
 * Permet de lier une session à un point de protocole. Les sessions existantes
 * reçoivent NULL (pas de rattachement).
 */
class AddPointProtocoleIdMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE sessions_acoustiques ADD COLUMN point_protocole_id TEXT DEFAULT NULL"
        )
        // Indexed so that sessions can be looked up by protocol point; the column has no foreign
        // key, so no referential check applies to it.
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS index_sessions_acoustiques_point_protocole_id " +
                    "ON sessions_acoustiques(point_protocole_id)"
        )
    }
}
