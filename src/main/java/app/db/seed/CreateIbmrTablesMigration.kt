/*
 * Room migration creating three IBMR tables: ibmr_taxons as a reference list with an
 * auto-increment id, releves_ibmr as one station survey per session, and releves_ibmr_taxons as
 * the taxa recorded in a survey. When foreign key enforcement is on, deleting a session cascades
 * to its surveys and from there to their taxon rows. Both survey tables store timestamps as
 * INTEGER and carry sync columns plus a source column defaulting to 'android'. CREATE TABLE IF NOT
 * EXISTS leaves any table that already exists untouched.
 */
package app.db.seed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Création des tables IBMR.
 *
 * - ibmr_taxons        : référentiel national
 * - releves_ibmr       : entête du relevé de station
 * - releves_ibmr_taxons: taxons récoltés lors du relevé
 */
class CreateIbmrTablesMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    /**
     * Defaults apply to inserts that omit the column: a survey without a length gets 100 and one
     * without a flow type gets 'MIXTE'.
     */
    override fun migrate(db: SupportSQLiteDatabase) {

        // ── Table du référentiel national IBMR ───────────────────────────
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS ibmr_taxons (
                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                cd_nom INTEGER,
                nom_taxon TEXT NOT NULL,
                groupe TEXT NOT NULL,
                csi REAL NOT NULL,
                ei INTEGER NOT NULL,
                det_labo_recommande INTEGER NOT NULL DEFAULT 0,
                note TEXT,
                source TEXT
            )
        """.trimIndent())

        // ── Relevés IBMR ────────────────────────────────────────────────
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS releves_ibmr (
                id TEXT PRIMARY KEY NOT NULL,
                session_id TEXT NOT NULL,
                station_nom TEXT NOT NULL,
                longueur_troncon_m INTEGER NOT NULL DEFAULT 100,
                type_ecoulement TEXT NOT NULL DEFAULT 'MIXTE',
                profondeur_max_cm INTEGER,
                substrat_dominant TEXT,
                latitude REAL,
                longitude REAL,
                remarques TEXT,
                created_at INTEGER NOT NULL,
                updated_at INTEGER NOT NULL,
                created_by TEXT,
                device_id TEXT,
                sync_status TEXT NOT NULL DEFAULT 'LOCAL',
                sync_version INTEGER NOT NULL DEFAULT 0,
                deleted_at INTEGER,
                source TEXT NOT NULL DEFAULT 'android',
                FOREIGN KEY (session_id) REFERENCES sessions(id) ON DELETE CASCADE
            )
        """.trimIndent())

        // Indexes on session_id and sync_status let survey lookups by session or by sync state use
        // an index rather than a scan.
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS idx_releves_ibmr_session ON releves_ibmr(session_id)"
        )
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS idx_releves_ibmr_sync ON releves_ibmr(sync_status)"
        )

        // ── Taxons des relevés IBMR ─────────────────────────────────────
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS releves_ibmr_taxons (
                id TEXT PRIMARY KEY NOT NULL,
                releve_id TEXT NOT NULL,
                ibmr_taxon_id INTEGER NOT NULL,
                nom_taxon TEXT NOT NULL,
                csi REAL NOT NULL,
                ei INTEGER NOT NULL,
                ki INTEGER NOT NULL,
                facies TEXT NOT NULL DEFAULT 'RAPIDE',
                determine_labo INTEGER NOT NULL DEFAULT 0,
                remarques TEXT,
                created_at INTEGER NOT NULL,
                updated_at INTEGER NOT NULL,
                created_by TEXT,
                device_id TEXT,
                sync_status TEXT NOT NULL DEFAULT 'LOCAL',
                sync_version INTEGER NOT NULL DEFAULT 0,
                deleted_at INTEGER,
                source TEXT NOT NULL DEFAULT 'android',
                FOREIGN KEY (releve_id) REFERENCES releves_ibmr(id) ON DELETE CASCADE
            )
        """.trimIndent())

        // ibmr_taxon_id has no foreign key to ibmr_taxons, and nom_taxon, csi and ei are stored
        // again on each row, so a recorded taxon keeps its own copy of these values. ki and
        // facies, which defaults to 'RAPIDE', are set per survey row.
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS idx_releves_ibmr_taxons_releve ON releves_ibmr_taxons(releve_id)"
        )
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS idx_releves_ibmr_taxons_sync ON releves_ibmr_taxons(sync_status)"
        )
    }
}
