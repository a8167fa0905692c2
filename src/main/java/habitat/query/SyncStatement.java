/*
 * Supplies the SQL for one of many shared, reusable statements, choosing the text by the kind
 * fixed at construction. Room's SharedSQLiteStatement calls createQuery when it first builds the
 * compiled statement and then reuses that statement, so a single instance always runs the same
 * SQL. Kinds 0 through 28 each map to their own text, and any other value gets the traces_gps
 * status update. Most kinds either delete by id or mark a row with deleted_at, a fixed sync_status
 * and updated_at, and callers must bind exactly the number of ? placeholders in the chosen text.
 */
package habitat.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SyncStatement extends SharedSQLiteStatement {
    /**
     * Set once in the constructor, so the SQL an instance produces never changes.
     */
    public final int kind;

    public SyncStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }
    @Override
    public final String createQuery() {
        switch (kind) {
            case 0: {
                return "DELETE FROM photos WHERE id = ?";
            }
            case 1: {
                // Three parameters in order: deleted_at, updated_at, id; sync_status is fixed to
                // MODIFIED.
                return "UPDATE points_protocole SET deleted_at = ?, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            }
            case 2: {
                return "UPDATE projets SET deleted_at = ?, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            }
            case 3: {
                // Kinds 3 and 4 take no parameters and empty their whole table.
                return "DELETE FROM protocoles";
            }
            case 4: {
                return "DELETE FROM referentiel_vigiechiro";
            }
            case 5: {
                // Takes no parameters. For each row still lacking cd_ref, it copies cd_ref and
                // cd_nom from the first especes_ref row in the four listed families whose nom_vern
                // or lb_nom equals nom_espece case-insensitively, or whose nom_vern_complet
                // contains it. For example, nom_espece 'Pipistrelle' matches 'Pipistrelle commune'
                // through LIKE '%pipistrelle%'. If nothing matches, the subquery yields NULL and
                // the row stays unfilled.
                return "\n        UPDATE referentiel_vigiechiro \n        SET cd_ref = (\n            SELECT e.cd_ref FROM especes_ref e \n            WHERE e.famille IN ('Rhinolophidae','Vespertilionidae','Miniopteridae','Molossidae')\n              AND (LOWER(e.nom_vern) = LOWER(referentiel_vigiechiro.nom_espece)\n                   OR LOWER(e.lb_nom) = LOWER(referentiel_vigiechiro.nom_espece)\n                   OR LOWER(e.nom_vern_complet) LIKE '%' || LOWER(referentiel_vigiechiro.nom_espece) || '%')\n            LIMIT 1\n        ),\n        cd_nom = (\n            SELECT e.cd_nom FROM especes_ref e \n            WHERE e.famille IN ('Rhinolophidae','Vespertilionidae','Miniopteridae','Molossidae')\n              AND (LOWER(e.nom_vern) = LOWER(referentiel_vigiechiro.nom_espece)\n                   OR LOWER(e.lb_nom) = LOWER(referentiel_vigiechiro.nom_espece)\n                   OR LOWER(e.nom_vern_complet) LIKE '%' || LOWER(referentiel_vigiechiro.nom_espece) || '%')\n            LIMIT 1\n        )\n        WHERE cd_ref IS NULL\n    ";
            }
            case 6: {
                return "UPDATE releves_herpeto SET sync_status = ?, sync_version = ? WHERE id = ?";
            }
            case 7: {
                // Unlike most soft deletes here, this one sets PENDING_DELETE rather than
                // MODIFIED; it takes deleted_at, updated_at and id.
                return "\n        UPDATE releves_herpeto\n        SET deleted_at  = ?,\n            sync_status = 'PENDING_DELETE',\n            updated_at  = ?\n        WHERE id = ?\n    ";
            }
            case 8: {
                return "DELETE FROM releves_herpeto WHERE id = ?";
            }
            case 9: {
                // Only two parameters, deleted_at and id, because updated_at is not touched.
                return "UPDATE releves_ibmr SET deleted_at = ?, sync_status = 'PENDING_DELETE' WHERE id = ?";
            }
            case 10: {
                return "DELETE FROM releves_ibmr WHERE id = ?";
            }
            case 11: {
                return "UPDATE releves_ibmr_taxons SET deleted_at = ?, sync_status = 'PENDING_DELETE' WHERE id = ?";
            }
            case 12: {
                return "DELETE FROM releves_ibmr_taxons WHERE id = ?";
            }
            case 13: {
                return "DELETE FROM releves_phyto_especes WHERE id = ?";
            }
            case 14: {
                return "UPDATE releves_zenviza_photo SET deleted_at = ?, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            }
            case 15: {
                return "UPDATE sections_branedor SET deleted_at = ?, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            }
            case 16: {
                // Four parameters: statut, date_fin, updated_at, id.
                return "UPDATE sessions SET statut = ?, date_fin = ?, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            }
            case 17: {
                return "DELETE FROM site_buffers WHERE id = ?";
            }
            case 18: {
                // Removes every buffer of one site, where kind 17 removes a single buffer by its
                // own id.
                return "DELETE FROM site_buffers WHERE site_id = ?";
            }
            case 19: {
                return "UPDATE site_buffers SET visible = ?, sync_status = 'MODIFIED' WHERE id = ?";
            }
            case 20: {
                return "UPDATE site_buffers SET geometrie = ?, sync_status = 'MODIFIED' WHERE id = ?";
            }
            case 21: {
                return "UPDATE sites_comptage_passage SET deleted_at = ?, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            }
            case 22: {
                // Clears deleted_at and takes only updated_at and id; kind 25 does the same for
                // stations_amphibien.
                return "UPDATE sites_comptage_passage SET deleted_at = NULL, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            }
            case 23: {
                return "UPDATE sites SET deleted_at = ?, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            }
            case 24: {
                return "UPDATE stations_amphibien SET deleted_at = ?, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            }
            case 25: {
                return "UPDATE stations_amphibien SET deleted_at = NULL, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            }
            case 26: {
                return "UPDATE stations_zenviza_photo SET statut = ?, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            }
            case 27: {
                return "UPDATE stations_zenviza_photo SET deleted_at = ?, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            }
            case 28: {
                // Nine parameters in the order of the SET list, with the id last.
                return "UPDATE traces_gps SET geometrie = ?, points_bruts = ?, nb_points = ?, distance_m = ?, duree_secondes = ?, vitesse_moy_kmh = ?, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            }
            default: {
                // Reached for any kind outside 0 to 28; it binds statut, heure_fin, updated_at,
                // id.
                return "UPDATE traces_gps SET statut = ?, heure_fin = ?, sync_status = 'MODIFIED', updated_at = ? WHERE id = ?";
            }
        }
    }
}
