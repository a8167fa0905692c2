/*
 * Room migration that creates vigiechiro_referentiel, a local cache of VigieChiro species figures,
 * unless a table of that name already exists. The composite primary key (code_espece, saison)
 * allows one row per species and season, so the same species code can appear once for each season.
 */
package app.db.seed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Création de la table vigiechiro_referentiel.
 *
 * Cache local du référentiel taxonomique VigieChiro.
 */
class CreateReferentielMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Only cd_nom is nullable, and the numeric columns default to 0, so a row inserted with
        // just the keys and names gets zero for each statistic.
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS vigiechiro_referentiel (
                code_espece      TEXT NOT NULL,
                saison           TEXT NOT NULL,
                cd_nom           INTEGER,
                nom_latin        TEXT NOT NULL,
                nom_francais     TEXT NOT NULL,
                moy_global       REAL NOT NULL DEFAULT 0.0,
                etyp_global      REAL NOT NULL DEFAULT 0.0,
                moy_si_present   REAL NOT NULL DEFAULT 0.0,
                etyp_si_present  REAL NOT NULL DEFAULT 0.0,
                q25              INTEGER NOT NULL DEFAULT 0,
                q75              INTEGER NOT NULL DEFAULT 0,
                q98              INTEGER NOT NULL DEFAULT 0,
                nb_occurrences   INTEGER NOT NULL DEFAULT 0,
                dm25             INTEGER NOT NULL DEFAULT 0,
                dm10             INTEGER NOT NULL DEFAULT 0,
                dm02             INTEGER NOT NULL DEFAULT 0,
                confiance        TEXT NOT NULL DEFAULT '',
                PRIMARY KEY(code_espece, saison)
            )
        """.trimIndent())
    }
}
