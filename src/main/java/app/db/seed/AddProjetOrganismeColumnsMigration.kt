package app.db.seed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Ajout des colonnes organisme gestionnaire + JDD sur projets.
 * Ajout du code INSEE sur sites.
 */
class AddProjetOrganismeColumnsMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    /**
     * All five columns are nullable and are not backfilled, so existing projects and sites read
     * NULL until a value is written.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Projets — informations gestionnaire
        db.execSQL("ALTER TABLE projets ADD COLUMN organisme_gestionnaire TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE projets ADD COLUMN jdd_id TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE projets ADD COLUMN jdd_code TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE projets ADD COLUMN cadre_acquisition_sinp TEXT DEFAULT NULL")

        // Sites — code INSEE
        db.execSQL("ALTER TABLE sites ADD COLUMN code_insee TEXT DEFAULT NULL")
    }
}
