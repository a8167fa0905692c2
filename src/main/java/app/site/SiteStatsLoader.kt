/*
 * Loads a site by id and a row of per-site counts, then publishes both to state holders. The site
 * comes from the sites DAO and is stored first, even when null. The counts come from one raw SQL
 * query on the readable database from db.openHelper, where every scalar subquery filters by the
 * same id. The single result row is mapped by column position into SiteStats.
 */
package app.site

import M.f0_2
import com.jalvedex.app.data.local.entity.Site
import app.data.DatabaseHolder

class SiteStatsLoader(
	private val siteState: f0_2<Site?>, private val statsState: f0_2<SiteStats?>, private val database: DatabaseHolder, private val siteId: String
) : suspend (A6.C_2) -> Unit
{
	override suspend fun invoke(scope: A6.C_2)
	{
		val site : Site? = database.sitesDao.value.getById(siteId)
		siteState.value = site
		val readableDatabase = database.db.openHelper.readableDatabase
		// There is one entry per ? placeholder, fifteen in all, because the species subquery uses
		// the id twice; adding a subquery needs another entry here.
		val bindArgs = arrayOf(siteId, siteId, siteId, siteId, siteId, siteId, siteId, siteId, siteId,
		siteId, siteId, siteId, siteId, siteId, siteId)
		// Species are counted as the distinct cd_nom union of observations and acoustic contacts,
		// so a taxon seen in both counts once. Soft-deleted observations are excluded, and the
		// last column counts observations from non-deleted sessions with no protocole_id.
		readableDatabase.query(
		"SELECT\n" +
		"    (SELECT COUNT(*) FROM sessions WHERE site_id = ?) AS nb_sessions,\n" +
		"    (SELECT COUNT(*) FROM mesures_compensatoires WHERE site_id = ?) AS nb_mesures,\n" +
		"    (SELECT COUNT(*) FROM observations o\n" +
		"     JOIN sessions s ON o.session_id = s.id\n" + "     WHERE s.site_id = ? AND o.deleted_at IS NULL) AS nb_obs,\n" +
		"    (SELECT COUNT(*) FROM (\n" + "        SELECT DISTINCT o.cd_nom FROM observations o\n" +
		"        JOIN sessions s ON o.session_id = s.id\n" + "        WHERE s.site_id = ? AND o.cd_nom IS NOT NULL AND o.deleted_at IS NULL\n" +
		"        UNION\n" + "        SELECT DISTINCT ca.cd_nom FROM contacts_acoustiques ca\n" +
		"        JOIN sessions_acoustiques sa ON ca.session_acoustique_id = sa.id\n" + "        JOIN sessions s ON sa.session_id = s.id\n" +
		"        WHERE s.site_id = ? AND ca.cd_nom IS NOT NULL\n" + "     )) AS nb_especes,\n" + "    (SELECT MAX(s.date_debut) FROM sessions s\n" +
		"     WHERE s.site_id = ?) AS derniere_session,\n" + "    (SELECT COUNT(*) FROM photos p\n" +
		"     WHERE p.entite_type = 'SITE' AND p.entite_id = ?) AS nb_photos,\n" +
		"    (SELECT COUNT(*) FROM habitats_especes WHERE site_id = ?) AS nb_habitats,\n" +
		"    (SELECT COUNT(*) FROM plaques_reptiles WHERE site_id = ?) AS nb_plaques,\n" +
		"    (SELECT COUNT(*) FROM stations_zenviza_photo WHERE site_id = ?) AS nb_pieges,\n" +
		"    (SELECT COUNT(*) FROM sections_branedor WHERE site_id = ?) AS nb_sections_branedor,\n" +
		"    (SELECT COUNT(*) FROM stations_amphibien WHERE site_id = ? AND deleted_at IS NULL) AS nb_stations_amphibien,\n" +
		"    (SELECT COUNT(*) FROM sites_comptage_passage WHERE site_id = ? AND deleted_at IS NULL) AS nb_sites_comptage,\n" +
		"    (SELECT COUNT(*) FROM habitats_naturels WHERE site_id = ? AND deleted_at IS NULL) AS nb_habitats_naturels,\n" +
		"    (SELECT COUNT(*) FROM observations o\n" + "     JOIN sessions s ON o.session_id = s.id\n" +
		"     WHERE s.site_id = ? AND s.protocole_id IS NULL\n" + "       AND o.deleted_at IS NULL AND s.deleted_at IS NULL) AS nb_obs_rapides"
		,bindArgs).use{cursor->
			if (cursor.moveToFirst())
			{
				// Columns map by index in SELECT order, 0 to 13. Index 4 is the latest session
				// date, which is null when the site has no sessions, so it is checked with isNull
				// before getString. If no row is returned, the stats state keeps its previous
				// value.
				statsState.value =
				SiteStats(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3),
				if (!cursor.isNull(4)) cursor.getString(4) else null, cursor.getInt(5),
				cursor.getInt(6), cursor.getInt(7), cursor.getInt(8), cursor.getInt(9),
				cursor.getInt(10), cursor.getInt(11), cursor.getInt(12), cursor.getInt(13))
			}
		}
	}
}
