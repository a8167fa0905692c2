/*
 * Supplies the SQL text of one fixed write statement for a Room database, chosen by the integer
 * given at construction; SharedSQLiteStatement asks createQuery for that text when it needs to
 * compile the statement. Soft deletes set deleted_at, restores set it back to NULL, and most
 * updates also set sync_status to 'MODIFIED' and stamp updated_at. Callers bind the ? placeholders
 * in the order they appear in the chosen string.
 */
package habitat.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MutationStatement extends SharedSQLiteStatement {
    /**
     * Set once in the constructor and read only by createQuery, so one instance always yields the
     * same SQL; values outside 0 to 28 fall through to the default branch.
     */
    public final int kind;

    public MutationStatement(RoomDatabase db, int k) { super(db); kind = k; }

    @Override
    public final String createQuery() {
        // Example: kind 9 yields the habitats_naturels soft delete, whose three placeholders take
        // deleted_at, then updated_at, then id.
        switch (kind) {
            case 0: return "UPDATE contacts_acoustiques SET deleted_at = ?, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            case 1: return "DELETE FROM contacts_acoustiques WHERE id = ?";
            // Cases 2, 3, 4, 7 and 12 have no WHERE clause and empty the whole table.
            case 2: return "DELETE FROM especes_ref";
            case 3: return "DELETE FROM bdc_statuts_especes";
            case 4: return "DELETE FROM bdc_statuts_detail";
            // The newlines and spaces around this statement are harmless to SQLite; a favourite
            // row matches only when both cd_nom and site_id_resolved match.
            case 5: return "\n        DELETE FROM especes_favorites \n        WHERE cd_nom = ? AND site_id_resolved = ?\n    ";
            case 6: return "DELETE FROM especes_favorites WHERE site_id = ?";
            case 7: return "DELETE FROM referentiel_habitats";
            case 8: return "UPDATE habitats_naturels SET geometrie = ?, surface_m2 = ?, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            case 9: return "UPDATE habitats_naturels SET deleted_at = ?, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            case 10: return "UPDATE habitats_naturels SET deleted_at = NULL, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            case 11: return "DELETE FROM increment_logs WHERE session_id = ?";
            case 12: return "DELETE FROM materiels";
            case 13: return "DELETE FROM mesures_especes_derogees WHERE id = ?";
            case 14: return "DELETE FROM mesures_especes_derogees WHERE mesure_id = ?";
            case 15: return "DELETE FROM mesures_especes_derogees WHERE mesure_id = ? AND cd_nom = ?";
            case 16: return "UPDATE mesures_compensatoires SET geometrie = ?, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            case 17: return "UPDATE mesures_compensatoires SET deleted_at = ?, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            case 18: return "UPDATE mesures_compensatoires SET deleted_at = NULL, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            case 19: return "DELETE FROM observation_drafts WHERE screen_key = ?";
            // Removes every draft whose updated_at is strictly less than the bound value; a draft
            // stamped exactly at that value is kept.
            case 20: return "DELETE FROM observation_drafts WHERE updated_at < ?";
            // Unlike most updates here, the new sync_status is a bound parameter rather than a
            // fixed 'MODIFIED', and sync_version is set in the same write.
            case 21: return "UPDATE observations_herpeto SET sync_status = ?, sync_version = ? WHERE id = ?";
            // Marks the row 'PENDING_DELETE' instead of 'MODIFIED' while still keeping it in the
            // table with a deleted_at time.
            case 22: return "\n        UPDATE observations_herpeto\n        SET deleted_at  = ?,\n            sync_status = 'PENDING_DELETE',\n            updated_at  = ?\n        WHERE id = ?\n    ";
            case 23: return "DELETE FROM observations_herpeto WHERE id = ?";
            case 24: return "UPDATE observations SET deleted_at = ?, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            case 25: return "UPDATE observations SET deleted_at = NULL, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            // This update sets no updated_at, unlike the other photo updates that mark the row
            // 'MODIFIED'.
            case 26: return "UPDATE photos SET legende = ?, type_cliche = ?, sync_status = 'MODIFIED' WHERE id = ?";
            case 27: return "UPDATE photos SET sync_status = ? WHERE id = ?";
            case 28: return "UPDATE photos SET storage_path = ?, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            // Reached for kind 29 and also for any other unmatched value, including negatives.
            default: return "UPDATE photos SET deleted_at = ?, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
        }
    }
}
