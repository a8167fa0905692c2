/*
 * Room migration that adds a nullable storage_path text column to photos, so existing photo rows
 * read NULL there.
 */
package app.db.seed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Ajout du chemin de stockage des photos (storage_path).
 */
class AddPhotoStoragePathMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE photos ADD COLUMN storage_path TEXT DEFAULT NULL"
        )
    }
}
