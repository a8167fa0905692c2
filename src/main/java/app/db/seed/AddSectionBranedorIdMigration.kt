package app.db.seed

import android.database.Cursor
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Ajout de section_branedor_id sur observations +
 * backfill depuis donnees_complementaires.
 */
class AddSectionBranedorIdMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    /**
     * The searched key '"section_branedor_id":"' is 23 characters long (1+19+1+1+1), so +23 points
     * at the first character of the value, and SUBSTR then takes exactly 36 characters.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // 1. Ajout de la colonne
        db.execSQL(
            "ALTER TABLE observations ADD COLUMN section_branedor_id TEXT DEFAULT NULL"
        )

        db.execSQL(
            "CREATE INDEX IF NOT EXISTS index_observations_section_branedor_id " +
                    "ON observations(section_branedor_id)"
        )

        // 2. Backfill : extraction des 36 caractères qui suivent la clé
        //    "section_branedor_id":" dans le JSON donnees_complementaires
        db.execSQL("""
            UPDATE observations 
            SET section_branedor_id = SUBSTR(
                donnees_complementaires,
                INSTR(donnees_complementaires, '"section_branedor_id":"') + 23,
                36
            )
            WHERE INSTR(donnees_complementaires, '"section_branedor_id":"') > 0
              AND section_branedor_id IS NULL
        """.trimIndent())

        var nbBackfilled = 0
        val cursor: Cursor = db.query(
            "SELECT COUNT(*) FROM observations WHERE section_branedor_id IS NOT NULL"
        )
        // If the query returns no row, the count stays 0.
        if (cursor.moveToFirst()) nbBackfilled = cursor.getInt(0)
        cursor.close()
    }
}
