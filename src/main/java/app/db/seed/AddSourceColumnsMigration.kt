/*
 * Room migration adding a source text column to projets, sites and mesures_compensatoires, filled
 * with 'android' for every existing row.
 */
package app.db.seed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Ajout de la colonne source sur les tables centrales.
 */
class AddSourceColumnsMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite accepts an added NOT NULL column only with a non-null default, and that default
        // also fills existing rows.
        db.execSQL(
            "ALTER TABLE projets ADD COLUMN source TEXT NOT NULL DEFAULT 'android'"
        )
        db.execSQL(
            "ALTER TABLE sites ADD COLUMN source TEXT NOT NULL DEFAULT 'android'"
        )
        db.execSQL(
            "ALTER TABLE mesures_compensatoires ADD COLUMN source TEXT NOT NULL DEFAULT 'android'"
        )
    }
}
