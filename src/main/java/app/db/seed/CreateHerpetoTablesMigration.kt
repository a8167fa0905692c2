/*
 * Room migration creating the herpetology tables: releves_herpeto holds one survey header tied to
 * a session and a site, and observations_herpeto holds its sightings, each pointing to its survey
 * and optionally to a reptile plate. Both use CREATE TABLE IF NOT EXISTS, so a table already
 * present keeps its current schema and data. Both carry the same sync columns, with sync_status
 * defaulting to 'LOCAL' and sync_version to 0, and store created_at, updated_at and deleted_at as
 * text.
 */
package app.db.seed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Tables Herpétologie.
 *
 * releves_herpeto       : relevé par session et site
 * observations_herpeto  : 1-N par relevé
 *
 * La correspondance plaques↔observations
 * est gérée par FK plaque_id.
 */
class CreateHerpetoTablesMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {

        // ── releves_herpeto ──────────────────────────────────
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS releves_herpeto (
                id                  TEXT PRIMARY KEY NOT NULL,
                session_id          TEXT NOT NULL,
                site_id             TEXT NOT NULL,
                date_releve         TEXT NOT NULL,
                heure_debut         TEXT,
                heure_fin           TEXT,
                type_protocole      TEXT NOT NULL DEFAULT 'ponctuel',
                observateur         TEXT,
                temperature_c       REAL,
                nebulosite          TEXT,
                vent                TEXT,
                conditions_terrain  TEXT,
                remarques           TEXT,
                created_at          TEXT NOT NULL,
                updated_at          TEXT NOT NULL,
                created_by          TEXT,
                device_id           TEXT,
                sync_status         TEXT NOT NULL DEFAULT 'LOCAL',
                sync_version        INTEGER NOT NULL DEFAULT 0,
                deleted_at          TEXT,
                FOREIGN KEY (session_id) REFERENCES sessions(id) ON DELETE CASCADE,
                FOREIGN KEY (site_id)    REFERENCES sites(id)    ON DELETE CASCADE
            )
        """.trimIndent())

        db.execSQL(
            "CREATE INDEX IF NOT EXISTS idx_releves_herpeto_session ON releves_herpeto(session_id)"
        )
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS idx_releves_herpeto_site    ON releves_herpeto(site_id)"
        )
        // The sync_status index lets queries that filter surveys by sync state avoid a full table
        // scan, and observations_herpeto gets the same index below.
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS idx_releves_herpeto_sync    ON releves_herpeto(sync_status)"
        )

        // ── observations_herpeto ─────────────────────────────
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS observations_herpeto (
                id              TEXT PRIMARY KEY NOT NULL,
                releve_id       TEXT NOT NULL,
                cd_nom          INTEGER NOT NULL,
                effectif        INTEGER NOT NULL DEFAULT 1,
                stade           TEXT,
                comportement    TEXT,
                support         TEXT NOT NULL DEFAULT 'direct',
                plaque_id       TEXT,
                latitude        REAL,
                longitude       REAL,
                heure_obs       TEXT,
                remarques       TEXT,
                created_at      TEXT NOT NULL,
                updated_at      TEXT NOT NULL,
                created_by      TEXT,
                device_id       TEXT,
                sync_status     TEXT NOT NULL DEFAULT 'LOCAL',
                sync_version    INTEGER NOT NULL DEFAULT 0,
                deleted_at      TEXT,
                FOREIGN KEY (releve_id) REFERENCES releves_herpeto(id) ON DELETE CASCADE,
                FOREIGN KEY (plaque_id) REFERENCES plaques_reptiles(id) ON DELETE SET NULL
            )
        """.trimIndent())
        // With foreign key enforcement on, deleting a session or site removes its releves_herpeto
        // rows, which in turn removes their observations here. For example, deleting session S
        // drops survey R of S and every observation whose releve_id is R.
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS idx_obs_herpeto_releve  ON observations_herpeto(releve_id)"
        )
        // The cd_nom index supports lookups of observations by taxon code.
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS idx_obs_herpeto_cd_nom  ON observations_herpeto(cd_nom)"
        )
        // plaque_id is nullable because deleting a plaques_reptiles row sets it to NULL instead of
        // removing the observation, and rows with no plate also keep it NULL.
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS idx_obs_herpeto_plaque  ON observations_herpeto(plaque_id)"
        )
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS idx_obs_herpeto_sync    ON observations_herpeto(sync_status)"
        )
    }
}
