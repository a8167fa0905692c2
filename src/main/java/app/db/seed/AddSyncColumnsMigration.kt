/*
 * Room migration that adds two nullable text columns, created_by and device_id, to each of the 22
 * tables in its list, so existing rows get NULL in both. The list drives a loop that issues two
 * ALTER TABLE statements per table.
 */
package app.db.seed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Ajout des colonnes createdBy et deviceId sur les 22 tables synchronisables.
 *
 * Ces colonnes (nullables) permettent le traçage de l'auteur et de l'appareil
 * source de chaque entité.
 */
class AddSyncColumnsMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        val tablesToUpdate = listOf(
            "contacts_acoustiques",
            "especes_favorites",
            "habitats_especes",
            "habitats_naturels",
            "habitats_visites",
            "mesures_compensatoires",
            "observations",
            "photos",
            "plaques_reptiles",
            "points_protocole",
            "projets",
            "releves_phyto",
            "releves_zenviza_photo",
            "sections_branedor",
            "sessions",
            "sessions_acoustiques",
            "sites",
            "sites_comptage_passage",
            "sondages_zh",
            "stations_amphibien",
            "stations_zenviza_photo",
            "traces_gps"
        )

        // Each name is pasted straight into the SQL, so every entry must match an existing table;
        // a failing statement, such as one for a column already present, throws and stops the loop
        // at that table.
        tablesToUpdate.forEach { table ->
            db.execSQL("ALTER TABLE $table ADD COLUMN created_by TEXT DEFAULT NULL")
            db.execSQL("ALTER TABLE $table ADD COLUMN device_id TEXT DEFAULT NULL")
        }

        var successCount = tablesToUpdate.size
    }
}
