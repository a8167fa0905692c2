/*
 * Answers the map screen's read queries: year lists, per-layer feature counts, geometry or
 * coordinate rows for each layer of a project, and the observation and acoustic contact lists
 * shown in popups. Each method takes the same steps. It builds the SQL with QueryFactory.create,
 * whose first argument matches the number of ? placeholders. It binds arguments by 1-based
 * position, then hands the database, a cancellation value and a DaoQueryTask to AppIcons.runQuery.
 * Each method passes DaoQueryTask a different integer, from 0 to 12. Every query skips rows whose
 * deleted_at is set, including on joined sessions and sites, so a deleted site hides everything
 * under it.
 */
package habitat.query

import android.os.CancellationSignal
import app.data.local.QueryArgBinder
import app.ui.QueryFactory
import app.util.AppIcons
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.ContactPopupRow
import com.jalvedex.app.data.local.db.dao.FeatureTypeCounts
import com.jalvedex.app.data.local.db.dao.HabitatGeoRow
import com.jalvedex.app.data.local.db.dao.HabitatNaturelGeoRow
import com.jalvedex.app.data.local.db.dao.MapDataDao
import com.jalvedex.app.data.local.db.dao.ObservationGeoRow
import com.jalvedex.app.data.local.db.dao.ObservationPopupRow
import com.jalvedex.app.data.local.db.dao.ZenvizaPhotoGeoRow
import com.jalvedex.app.data.local.db.dao.PlaqueGeoRow
import com.jalvedex.app.data.local.db.dao.RelevePhytoGeoRow
import com.jalvedex.app.data.local.db.dao.SessionAcoustiqueGeoRow
import com.jalvedex.app.data.local.db.dao.SondageZHGeoRow
import kotlin.reflect.KClass

/**
 * Implémentation Room du [MapDataDao].
 */
class MapDataDaoImpl(
    @JvmField val db: AppDatabase_Impl,
    ) : MapDataDao {
        
        /**
         * Lists each distinct calendar year of the non-deleted sessions across all projects,
         * newest first. strftime('%Y', date_debut) turns a date such as 2023-05-14 into the text
         * 2023, and the CAST makes that the integer 2023. No argument is bound, so a fresh
         * CancellationSignal is passed directly.
         */
        override suspend fun getAllAvailableYears(): List<Int> {
            val _query = QueryFactory.create(0, "\n        SELECT DISTINCT CAST(strftime('%Y', date_debut) AS INTEGER) AS year\n        FROM sessions\n        WHERE deleted_at IS NULL\n        ORDER BY year DESC\n    ")
            return AppIcons.runQuery(
                db = db,
                maybeCoroutine = CancellationSignal(),
                callable = DaoQueryTask(this, _query.real, 0),
            )
        }
        
        /**
         * Gives the same year list restricted to one project. Sessions reach the project through
         * their site, and both the session and the site must be undeleted. The project id fills
         * the single placeholder, and the value returned by bindStringArg is what runQuery
         * receives as its cancellation argument.
         */
        override suspend fun getAvailableYears(projectId: String): List<Int> {
            val _query = QueryFactory.create(1, "\n        SELECT DISTINCT CAST(strftime('%Y', s.date_debut) AS INTEGER) AS year\n        FROM sessions s\n        JOIN sites si ON s.site_id = si.id\n        WHERE si.projet_id = ?\n          AND s.deleted_at IS NULL\n          AND si.deleted_at IS NULL\n        ORDER BY year DESC\n    ")
            val cancellationSignal = QueryArgBinder.bindStringArg(statement = _query, index = 1, arg = projectId)
            return AppIcons.runQuery(
                db = db,
                maybeCoroutine = cancellationSignal,
                callable = DaoQueryTask(this, _query.real, 1),
            )
        }
        
        /**
         * Returns popup rows for one acoustic session, sorted by taxon label. The AS aliases
         * rename columns such as nb_contacts to effectif and niveau_activite to niveauActivite, so
         * that they line up with the ContactPopupRow property names.
         */
        override suspend fun getContactsForSessionAcoustique(sessionAcoustiqueId: String): List<ContactPopupRow> {
            val _query = QueryFactory.create(1, "\n        SELECT c.taxon_label AS taxon, c.nb_contacts AS effectif,\n               c.heure, c.niveau_activite AS niveauActivite,\n               c.type_activite AS typeActivite\n        FROM contacts_acoustiques c\n        WHERE c.session_acoustique_id = ?\n          AND c.deleted_at IS NULL\n        ORDER BY c.taxon_label ASC\n    ")
            val cancellationSignal = QueryArgBinder.bindStringArg(statement = _query, index = 1, arg = sessionAcoustiqueId)
            return AppIcons.runQuery(
                db = db,
                maybeCoroutine = cancellationSignal,
                callable = DaoQueryTask(this, _query.real, 2),
            )
        }
        
        /**
         * Returns all eight layer counts in a single row, built from eight scalar subqueries.
         * Habitats naturels, plaques, pièges and habitats depend only on the project.
         * Observations, acoustic sessions, relevés phyto and sondages also require their session's
         * start year to equal year. Geometry layers are counted when geometrie is not null, and
         * point layers when latitude is not null.
         */
        override suspend fun getFeatureCounts(projectId: String, year: Int): FeatureTypeCounts {
            val _query = QueryFactory.create(12, "\n        SELECT\n            (SELECT COUNT(*) FROM habitats_naturels hn\n             JOIN sites si ON hn.site_id = si.id\n             WHERE si.projet_id = ?\n               AND hn.geometrie IS NOT NULL\n               AND hn.deleted_at IS NULL AND si.deleted_at IS NULL\n            ) AS nbHabitatsNaturels,\n            (SELECT COUNT(*) FROM observations o\n             JOIN sessions s ON o.session_id = s.id\n             JOIN sites si ON s.site_id = si.id\n             WHERE si.projet_id = ?\n               AND CAST(strftime('%Y', s.date_debut) AS INTEGER) = ?\n               AND o.geometrie IS NOT NULL\n               AND o.deleted_at IS NULL AND s.deleted_at IS NULL AND si.deleted_at IS NULL\n            ) AS nbObservations,\n            (SELECT COUNT(*) FROM sessions_acoustiques sa\n             JOIN sessions s ON sa.session_id = s.id\n             JOIN sites si ON s.site_id = si.id\n             WHERE si.projet_id = ?\n               AND CAST(strftime('%Y', s.date_debut) AS INTEGER) = ?\n               AND sa.geometrie IS NOT NULL\n               AND sa.deleted_at IS NULL AND s.deleted_at IS NULL AND si.deleted_at IS NULL\n            ) AS nbAcoustiques,\n            (SELECT COUNT(*) FROM plaques_reptiles p\n             JOIN sites si ON p.site_id = si.id\n             WHERE si.projet_id = ?\n               AND p.latitude IS NOT NULL\n               AND p.deleted_at IS NULL AND si.deleted_at IS NULL\n            ) AS nbPlaques,\n            (SELECT COUNT(*) FROM stations_zenviza_photo sp\n             JOIN sites si ON sp.site_id = si.id\n             WHERE si.projet_id = ?\n               AND sp.latitude IS NOT NULL\n               AND sp.deleted_at IS NULL AND si.deleted_at IS NULL\n            ) AS nbPieges,\n            (SELECT COUNT(*) FROM habitats_especes h\n             JOIN sites si ON h.site_id = si.id\n             WHERE si.projet_id = ?\n               AND h.geometrie IS NOT NULL\n               AND h.deleted_at IS NULL AND si.deleted_at IS NULL\n            ) AS nbHabitats,\n            (SELECT COUNT(*) FROM releves_phyto rp\n             JOIN sessions s ON rp.session_id = s.id\n             JOIN sites si ON s.site_id = si.id\n             WHERE si.projet_id = ?\n               AND CAST(strftime('%Y', s.date_debut) AS INTEGER) = ?\n               AND rp.latitude IS NOT NULL\n               AND rp.deleted_at IS NULL AND s.deleted_at IS NULL AND si.deleted_at IS NULL\n            ) AS nbPhyto,\n            (SELECT COUNT(*) FROM sondages_zh sz\n             JOIN sessions s ON sz.session_id = s.id\n             JOIN sites si ON s.site_id = si.id\n             WHERE si.projet_id = ?\n               AND CAST(strftime('%Y', s.date_debut) AS INTEGER) = ?\n               AND sz.latitude IS NOT NULL\n               AND sz.deleted_at IS NULL AND s.deleted_at IS NULL AND si.deleted_at IS NULL\n            ) AS nbSondages\n    ")
            // Placeholders are numbered in the order they appear in the SQL, so project and year
            // alternate: 1 habitats naturels, 2 and 3 observations, 4 and 5 acoustic sessions, 6
            // plaques, 7 pièges, 8 habitats, 9 and 10 phyto, 11 and 12 sondages. Reordering the
            // subqueries means renumbering these binds.
            _query.bindString(1, projectId)
            _query.bindString(2, projectId)
            // The year is bound as a long and compared with the integer produced by the CAST, so
            // 2024 matches sessions starting on any day of 2024.
            val yearValue = year.toLong()
            _query.bindLong(3, yearValue)
            _query.bindString(4, projectId)
            _query.bindLong(5, yearValue)
            _query.bindString(6, projectId)
            _query.bindString(7, projectId)
            _query.bindString(8, projectId)
            _query.bindString(9, projectId)
            _query.bindLong(10, yearValue)
            _query.bindString(11, projectId)
            // The last placeholder, the sondages year, is bound through bindNumberArg, whose
            // return value becomes the cancellation argument, as in the other methods.
            val cancellationSignal = QueryArgBinder.bindNumberArg(statement = _query, index = 12, arg = yearValue)
            return AppIcons.runQuery(
                db = db,
                maybeCoroutine = cancellationSignal,
                callable = DaoQueryTask(this, _query.real, 3),
            )
        }
        
        /**
         * Returns habitats_especes features for the map, excluding rows without geometrie. Each
         * row carries its site name as siteNom. No year is involved.
         */
        override suspend fun getHabitatsGeo(projectId: String): List<HabitatGeoRow> {
            val _query = QueryFactory.create(1, "\n        SELECT h.id, h.geometrie, h.type, h.nom, h.statut,\n               h.site_id AS siteId, si.nom AS siteNom\n        FROM habitats_especes h\n        JOIN sites si ON h.site_id = si.id\n        WHERE si.projet_id = ?\n          AND h.geometrie IS NOT NULL\n          AND h.deleted_at IS NULL\n          AND si.deleted_at IS NULL\n    ")
            val cancellationSignal = QueryArgBinder.bindStringArg(statement = _query, index = 1, arg = projectId)
            return AppIcons.runQuery(
                db = db,
                maybeCoroutine = cancellationSignal,
                callable = DaoQueryTask(this, _query.real, 4),
            )
        }
        
        /**
         * Returns habitats naturels with code_n2000, the is_n2000, is_prioritaire and is_zh flags,
         * etat_conservation, enjeu and surface_m2, each renamed to its row property. Like the
         * other project-only layers, it ignores the year.
         */
        override suspend fun getHabitatsNaturelsGeo(projectId: String): List<HabitatNaturelGeoRow> {
            val _query = QueryFactory.create(1, "\n        SELECT hn.id, hn.geometrie, hn.lb_habitat AS libelle,\n               hn.code_n2000 AS codeN2000, hn.is_n2000 AS isN2000,\n               hn.is_prioritaire AS isPrioritaire, hn.is_zh AS isZh,\n               hn.etat_conservation AS etatConservation, hn.enjeu,\n               hn.surface_m2 AS surfaceM2,\n               hn.site_id AS siteId, si.nom AS siteNom\n        FROM habitats_naturels hn\n        JOIN sites si ON hn.site_id = si.id\n        WHERE si.projet_id = ?\n          AND hn.geometrie IS NOT NULL\n          AND hn.deleted_at IS NULL\n          AND si.deleted_at IS NULL\n    ")
            val cancellationSignal = QueryArgBinder.bindStringArg(statement = _query, index = 1, arg = projectId)
            return AppIcons.runQuery(
                db = db,
                maybeCoroutine = cancellationSignal,
                callable = DaoQueryTask(this, _query.real, 5),
            )
        }
        
        /**
         * Returns observation popup rows for one session, sorted by taxon label. Unlike
         * getObservationsGeo, it does not require a geometry, so observations without a location
         * still appear.
         */
        override suspend fun getObservationsForSession(sessionId: String): List<ObservationPopupRow> {
            val _query = QueryFactory.create(1, "\n        SELECT o.taxon_label AS taxon, o.effectif, o.heure,\n               o.stade, o.comportement\n        FROM observations o\n        WHERE o.session_id = ?\n          AND o.deleted_at IS NULL\n        ORDER BY o.taxon_label ASC\n    ")
            val cancellationSignal = QueryArgBinder.bindStringArg(statement = _query, index = 1, arg = sessionId)
            return AppIcons.runQuery(
                db = db,
                maybeCoroutine = cancellationSignal,
                callable = DaoQueryTask(this, _query.real, 6),
            )
        }
        
        /**
         * Returns observation features for one project and year; placeholder 1 is the project and
         * 2 the year. The LEFT JOINs keep observations with no especes_ref row or no status row,
         * and groupe is then null. patrimonial is 1 when any of is_protected, is_dh or is_do is 1,
         * and COALESCE turns a missing status into 0. For example, is_dh = 1 gives 1, while a
         * missing status row gives 0.
         */
        override suspend fun getObservationsGeo(projectId: String, year: Int): List<ObservationGeoRow> {
            val _query = QueryFactory.create(2, "\n        SELECT o.id, o.geometrie, o.taxon_label AS taxon,\n               o.effectif, er.groupe_jalvedex AS groupe,\n               s.site_id AS siteId, si.nom AS siteNom,\n               CASE WHEN COALESCE(st.is_protected,0)=1 OR COALESCE(st.is_dh,0)=1\n                         OR COALESCE(st.is_do,0)=1 THEN 1 ELSE 0 END AS patrimonial\n        FROM observations o\n        JOIN sessions s ON o.session_id = s.id\n        JOIN sites si ON s.site_id = si.id\n        LEFT JOIN especes_ref er ON o.cd_nom = er.cd_nom\n        LEFT JOIN bdc_statuts_especes st ON er.cd_ref = st.cd_ref\n        WHERE si.projet_id = ?\n          AND CAST(strftime('%Y', s.date_debut) AS INTEGER) = ?\n          AND o.geometrie IS NOT NULL\n          AND o.deleted_at IS NULL\n          AND s.deleted_at IS NULL\n          AND si.deleted_at IS NULL\n    ")
            _query.bindString(1, projectId)
            val cancellationSignal = QueryArgBinder.bindNumberArg(statement = _query, index = 2, arg = year.toLong())
            return AppIcons.runQuery(
                db = db,
                maybeCoroutine = cancellationSignal,
                callable = DaoQueryTask(this, _query.real, 7),
            )
        }
        
        /**
         * Returns stations_zenviza_photo rows as points, with both latitude and longitude
         * required. code_station comes back as code. No year filter applies.
         */
        override suspend fun getPiegesPhotoGeo(projectId: String): List<ZenvizaPhotoGeoRow> {
            val _query = QueryFactory.create(1, "\n        SELECT sp.id, sp.latitude, sp.longitude, sp.code_station AS code,\n               sp.statut, sp.site_id AS siteId, si.nom AS siteNom\n        FROM stations_zenviza_photo sp\n        JOIN sites si ON sp.site_id = si.id\n        WHERE si.projet_id = ?\n          AND sp.latitude IS NOT NULL\n          AND sp.longitude IS NOT NULL\n          AND sp.deleted_at IS NULL\n          AND si.deleted_at IS NULL\n    ")
            val cancellationSignal = QueryArgBinder.bindStringArg(statement = _query, index = 1, arg = projectId)
            return AppIcons.runQuery(
                db = db,
                maybeCoroutine = cancellationSignal,
                callable = DaoQueryTask(this, _query.real, 8),
            )
        }
        
        /**
         * Returns plaques_reptiles rows as points with ordre, materiau and statut. Both
         * coordinates are required, and the year plays no part.
         */
        override suspend fun getPlaquesGeo(projectId: String): List<PlaqueGeoRow> {
            val _query = QueryFactory.create(1, "\n        SELECT p.id, p.latitude, p.longitude, p.ordre, p.materiau,\n               p.statut, p.site_id AS siteId, si.nom AS siteNom\n        FROM plaques_reptiles p\n        JOIN sites si ON p.site_id = si.id\n        WHERE si.projet_id = ?\n          AND p.latitude IS NOT NULL\n          AND p.longitude IS NOT NULL\n          AND p.deleted_at IS NULL\n          AND si.deleted_at IS NULL\n    ")
            val cancellationSignal = QueryArgBinder.bindStringArg(statement = _query, index = 1, arg = projectId)
            return AppIcons.runQuery(
                db = db,
                maybeCoroutine = cancellationSignal,
                callable = DaoQueryTask(this, _query.real, 9),
            )
        }
        
        /**
         * Returns relevés phyto points for one project and year, reached through their session and
         * site. numero_releve and habitat_label are renamed numero and habitat.
         */
        override suspend fun getRelevesPhytoGeo(projectId: String, year: Int): List<RelevePhytoGeoRow> {
            val _query = QueryFactory.create(2, "\n        SELECT rp.id, rp.latitude, rp.longitude, rp.numero_releve AS numero,\n               rp.habitat_label AS habitat,\n               s.site_id AS siteId, si.nom AS siteNom\n        FROM releves_phyto rp\n        JOIN sessions s ON rp.session_id = s.id\n        JOIN sites si ON s.site_id = si.id\n        WHERE si.projet_id = ?\n          AND CAST(strftime('%Y', s.date_debut) AS INTEGER) = ?\n          AND rp.latitude IS NOT NULL\n          AND rp.longitude IS NOT NULL\n          AND rp.deleted_at IS NULL\n          AND s.deleted_at IS NULL\n          AND si.deleted_at IS NULL\n    ")
            _query.bindString(1, projectId)
            val cancellationSignal = QueryArgBinder.bindNumberArg(statement = _query, index = 2, arg = year.toLong())
            return AppIcons.runQuery(
                db = db,
                maybeCoroutine = cancellationSignal,
                callable = DaoQueryTask(this, _query.real, 10),
            )
        }
        
        /**
         * Returns acoustic session features for one project and year. The correlated subquery
         * collects the distinct, non-null, non-deleted taxon labels of each session's contacts,
         * sorted in the inner query. GROUP_CONCAT then joins them with char(10), a newline, so
         * labels A and B give "A\nB". A session with no matching contacts gets null in especes.
         */
        override suspend fun getSessionsAcoustiquesGeo(projectId: String, year: Int): List<SessionAcoustiqueGeoRow> {
            val _query = QueryFactory.create(2, "\n        SELECT sa.id, sa.geometrie, sa.type_session AS typeSession,\n               sa.heure_debut AS heureDebut,\n               s.site_id AS siteId, si.nom AS siteNom,\n               (SELECT GROUP_CONCAT(taxon, char(10)) FROM (\n                    SELECT DISTINCT c.taxon_label AS taxon\n                    FROM contacts_acoustiques c\n                    WHERE c.session_acoustique_id = sa.id\n                      AND c.taxon_label IS NOT NULL\n                      AND c.deleted_at IS NULL\n                    ORDER BY c.taxon_label\n               )) AS especes\n        FROM sessions_acoustiques sa\n        JOIN sessions s ON sa.session_id = s.id\n        JOIN sites si ON s.site_id = si.id\n        WHERE si.projet_id = ?\n          AND CAST(strftime('%Y', s.date_debut) AS INTEGER) = ?\n          AND sa.geometrie IS NOT NULL\n          AND sa.deleted_at IS NULL\n          AND s.deleted_at IS NULL\n          AND si.deleted_at IS NULL\n    ")
            _query.bindString(1, projectId)
            val cancellationSignal = QueryArgBinder.bindNumberArg(statement = _query, index = 2, arg = year.toLong())
            return AppIcons.runQuery(
                db = db,
                maybeCoroutine = cancellationSignal,
                callable = DaoQueryTask(this, _query.real, 11),
            )
        }
        
        /**
         * Returns sondages_zh points for one project and year. est_zone_humide is returned as
         * estZoneHumide, and both coordinates are required.
         */
        override suspend fun getSondagesGeo(projectId: String, year: Int): List<SondageZHGeoRow> {
            val _query = QueryFactory.create(2, "\n        SELECT sz.id, sz.latitude, sz.longitude, sz.numero_sondage AS numero,\n               sz.est_zone_humide AS estZoneHumide,\n               s.site_id AS siteId, si.nom AS siteNom\n        FROM sondages_zh sz\n        JOIN sessions s ON sz.session_id = s.id\n        JOIN sites si ON s.site_id = si.id\n        WHERE si.projet_id = ?\n          AND CAST(strftime('%Y', s.date_debut) AS INTEGER) = ?\n          AND sz.latitude IS NOT NULL\n          AND sz.longitude IS NOT NULL\n          AND sz.deleted_at IS NULL\n          AND s.deleted_at IS NULL\n          AND si.deleted_at IS NULL\n    ")
            _query.bindString(1, projectId)
            val cancellationSignal = QueryArgBinder.bindNumberArg(statement = _query, index = 2, arg = year.toLong())
            return AppIcons.runQuery(
                db = db,
                maybeCoroutine = cancellationSignal,
                callable = DaoQueryTask(this, _query.real, 12),
            )
        }
        
        /**
         * getRequiredConverters reports an empty list of converter classes for this DAO.
         */
        companion object {
            fun getRequiredConverters(): List<KClass<*>> = emptyList()
        }
    }
