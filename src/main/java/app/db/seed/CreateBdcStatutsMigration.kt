/*
 * Room migration that rebuilds the local BDC status reference as two tables: a per-species summary
 * keyed by cd_ref with 0/1 flags, and a detail table holding one row per status code. Each table
 * is dropped before it is created, so any rows present before the upgrade are discarded and both
 * tables start empty. Indexes on the detail table cover lookups by cd_ref, cd_sig, cd_type_statut
 * and the cd_ref plus cd_sig pair.
 */
package app.db.seed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Création du référentiel statuts BDC.
 *
 * 2 tables locales :
 * - bdc_statuts_especes      : résumé par espèce
 * - bdc_statuts_detail       : détails sigles
 */
class CreateBdcStatutsMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // ── Table résumé : 1 ligne par espèce ─────────────────
        db.execSQL("DROP TABLE IF EXISTS bdc_statuts_especes")
        db.execSQL("""
            CREATE TABLE bdc_statuts_especes (
                cd_ref INTEGER NOT NULL PRIMARY KEY,
                lb_nom TEXT NOT NULL,
                group2_inpn TEXT NOT NULL,
                famille TEXT NOT NULL,
                is_protected INTEGER NOT NULL DEFAULT 0,
                is_dh INTEGER NOT NULL DEFAULT 0,
                is_do INTEGER NOT NULL DEFAULT 0,
                is_pna INTEGER NOT NULL DEFAULT 0
            )
        """.trimIndent())
        // The unique index allows one summary row per cd_ref, so inserting a second row for the
        // same cd_ref fails.
        db.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS index_bdc_statuts_especes_cd_ref " +
                    "ON bdc_statuts_especes(cd_ref)"
        )

        // ── Table détails : 1 ligne par sigle de statut ───────
        db.execSQL("DROP TABLE IF EXISTS bdc_statuts_detail")
        // Only id is unique here, so one cd_ref can have many detail rows, for example one per
        // status code.
        db.execSQL("""
            CREATE TABLE bdc_statuts_detail (
                id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                cd_nom INTEGER NOT NULL,
                cd_ref INTEGER NOT NULL,
                cd_type_statut TEXT NOT NULL,
                code_statut TEXT NOT NULL,
                label_statut TEXT NOT NULL,
                cd_sig TEXT NOT NULL
            )
        """.trimIndent())
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS index_bdc_statuts_detail_cd_ref " +
                    "ON bdc_statuts_detail(cd_ref)"
        )
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS index_bdc_statuts_detail_cd_sig " +
                    "ON bdc_statuts_detail(cd_sig)"
        )
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS index_bdc_statuts_detail_cd_type_statut " +
                    "ON bdc_statuts_detail(cd_type_statut)"
        )
        // With cd_ref as the leading column, this index can serve filters on cd_ref alone as well
        // as on cd_ref and cd_sig together.
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS index_bdc_statuts_detail_cd_ref_cd_sig " +
                    "ON bdc_statuts_detail(cd_ref, cd_sig)"
        )
    }
}
