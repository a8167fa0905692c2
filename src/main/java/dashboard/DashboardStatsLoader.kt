/*
 * Builds one dashboard snapshot by running read-only SQL against the database held by the store.
 * It computes all-time totals, then counts for today, then per-site progress, then the ten
 * most-seen taxa, then protected species observed. Most counts go through countQueryRows; sums and
 * text values are read straight from cursors, and each cursor is closed after reading. Everything
 * is gathered into a single DashboardStats on each call.
 */
package dashboard

import app.species.ui2.countQueryRows
import app.data.DatabaseHolder
import java.time.LocalDate
import java.time.ZoneId

class DashboardStatsLoader(private val store: DatabaseHolder) {

    fun load(): DashboardStats {
        // Gives today's local date as ISO text, year-month-day, which the session query below
        // matches as a prefix of date_debut.
        val today = LocalDate.now().toString()
        // Instants are stored as UTC text: today's local day is the span between these two instants.
        val todayUtc = LocalDate.parse(today).let { d -> arrayOf(d, d.plusDays(1)).map { it.atStartOfDay(ZoneId.systemDefault()).toInstant().toString() }.toTypedArray() }
        val db = store.database

        // ── Stats globales ──
        val totalSites = countQueryRows(db,"SELECT COUNT(*) FROM sites", arrayOf())
        val totalBals = countQueryRows(db,"SELECT COUNT(*) FROM mesures_compensatoires", arrayOf())
        val totalSessions = countQueryRows(db,"SELECT COUNT(*) FROM sessions", arrayOf())
        val totalObsSilly = countQueryRows(db,"SELECT COUNT(*) FROM observations", arrayOf())
        val totalObsBat = countQueryRows(db,"SELECT COUNT(*) FROM contacts_acoustiques", arrayOf())
        // Plain observations and acoustic contacts are added together into one observation total.
        val totalObs = totalObsBat + totalObsSilly

        // UNION drops duplicates, so a cd_nom found in both tables counts once; rows with a null
        // cd_nom are left out.
        val totalEspeces = countQueryRows(
            db,
            """
        SELECT COUNT(*) FROM (
            SELECT DISTINCT cd_nom FROM observations WHERE cd_nom IS NOT NULL
            UNION
            SELECT DISTINCT cd_nom FROM contacts_acoustiques WHERE cd_nom IS NOT NULL
        )
    """,
            arrayOf(),
        )

        val totalHabitats = countQueryRows(db,"SELECT COUNT(*) FROM habitats_especes", arrayOf())
        val totalPhotos = countQueryRows(db,"SELECT COUNT(*) FROM photos", arrayOf())
        // Only traces with statut 'TERMINE' are counted here and in the distance sum below.
        val totalTraces = countQueryRows(db,"SELECT COUNT(*) FROM traces_gps WHERE statut = 'TERMINE'", arrayOf())
        // COALESCE gives 0 when no trace matches, and dividing by 1000.0 turns metres into
        // kilometres: 2500 m plus 1500 m gives 4.0.
        val traceKm = db.openHelper.readableDatabase.query(
            "SELECT COALESCE(SUM(distance_m), 0) / 1000.0 FROM traces_gps WHERE statut = 'TERMINE'", arrayOf<String>()
        ).let { c -> (if (c.moveToFirst()) c.getDouble(0) else 0.0).also { c.close() } }

        // ── Aujourd'hui ──
        val todaySessions = countQueryRows(db,"SELECT COUNT(*) FROM sessions WHERE date_debut LIKE ?", arrayOf("$today%"))
        // datetime() is applied to both sides so stored text and bounds compare as times; the
        // window includes the day's start and excludes the next day's start.
        val todayObsBat = countQueryRows(db,"SELECT COUNT(*) FROM observations WHERE datetime(created_at) >= datetime(?) AND datetime(created_at) < datetime(?)", todayUtc)
        val todayObsSon = countQueryRows(db,"SELECT COUNT(*) FROM contacts_acoustiques WHERE datetime(created_at) >= datetime(?) AND datetime(created_at) < datetime(?)", todayUtc)
        val todayObs = todayObsSon + todayObsBat
        // Habitats use the same half-open local-day window on created_at.
        val todayHabitats = countQueryRows(db,"SELECT COUNT(*) FROM habitats_especes WHERE datetime(created_at) >= datetime(?) AND datetime(created_at) < datetime(?)", todayUtc)
        // Same day window, tested on heure_debut with no statut filter; COALESCE returns 0 when no
        // trace started today.
        val todayTraceKm = db.openHelper.readableDatabase.query(
            "SELECT COALESCE(SUM(distance_m), 0) FROM traces_gps WHERE datetime(heure_debut) >= datetime(?) AND datetime(heure_debut) < datetime(?)", todayUtc
        ).let { c -> (if (c.moveToFirst()) c.getDouble(0) else 0.0).also { c.close() } }

        // ── Aires ──
        val aires = mutableListOf<AireProgress>()
        // Each site, in name order, runs five more queries, so the cost grows with the number of
        // sites.
        db.openHelper.readableDatabase.query("SELECT id, nom FROM sites ORDER BY nom").let { c ->
            while (c.moveToNext()) {
                val id = c.getString(0)
                val nom = c.getString(1)

                val statusCount = countQueryRows(db,
                    "SELECT COUNT(*) FROM sessions i WHERE i.site_id = ?",
                    arrayOf(id)
                )

                // UNION ALL keeps every row, so this is the site's observations plus its acoustic
                // contacts; contacts reach the site through sessions_acoustiques and then
                // sessions, and the site id is bound once per branch.
                val stationCount = countQueryRows(db, """
            SELECT COUNT(*) FROM (
                SELECT o.id FROM observations o
                JOIN sessions i ON o.session_id = i.id WHERE i.site_id = ?
                UNION ALL
                SELECT ca.id FROM contacts_acoustiques ca
                JOIN sessions_acoustiques sa ON ca.session_acoustique_id = sa.id
                JOIN sessions i ON sa.session_id = i.id WHERE i.site_id = ?
            )"""
                    , arrayOf(id, id)
                )

                // Like the global species count, but limited to this site, with distinct cd_nom
                // merged across both branches.
                val speciesCount = countQueryRows(
                    db,
                    """
            SELECT COUNT(*) FROM (
                SELECT DISTINCT o.cd_nom FROM observations o
                JOIN sessions i ON o.session_id = i.id
                WHERE i.site_id = ? AND o.cd_nom IS NOT NULL
                UNION
                SELECT DISTINCT ca.cd_nom FROM contacts_acoustiques ca
                JOIN sessions_acoustiques sa ON ca.session_acoustique_id = sa.id
                JOIN sessions i ON sa.session_id = i.id
                WHERE i.site_id = ? AND ca.cd_nom IS NOT NULL
            )""",
                    arrayOf(id, id)
                )

                // Habitats carry site_id directly, so no join is needed.
                val habitatCount = countQueryRows(db,
                    "SELECT COUNT(*) FROM habitats_especes WHERE site_id = ?",
                    arrayOf(id)
                )

                // Takes the greatest date_debut in text order; null when the site has no session.
                val lastDate = db.openHelper.readableDatabase.query("""
            SELECT i.date_debut FROM sessions i
            WHERE i.site_id = ? ORDER BY i.date_debut DESC LIMIT 1""", arrayOf(id)
                ).let { c2 -> (if (c2.moveToFirst()) c2.getString(0) else null).also { c2.close() } }

                aires.add(AireProgress(id, nom, statusCount, stationCount, speciesCount, habitatCount, lastDate))
            }
            c.close()
        }

        // ── Top espèces ──
        val topEspeces = mutableListOf<Pair<String, Int>>()
        // Each inner branch counts rows per display name; the outer query sums those counts per
        // name, so a name found in both tables merges: 3 observations plus 2 contacts gives 5.
        // Only the ten largest totals are kept.
        db.openHelper.readableDatabase.query("""SELECT nom, SUM(cnt) as total FROM (
               SELECT COALESCE(e.nom_vern, e.lb_nom, o.taxon_label, 'Indéterminé') as nom, COUNT(*) as cnt
               FROM observations o
               LEFT JOIN especes_ref e ON o.cd_nom = e.cd_nom
               WHERE o.cd_nom IS NOT NULL OR o.taxon_label IS NOT NULL
               GROUP BY nom
               UNION ALL
               SELECT COALESCE(ca.taxon_label, ca.code_espece, 'Chiroptère sp.') as nom, COUNT(*) as cnt
               FROM contacts_acoustiques ca
               GROUP BY nom
           ) GROUP BY nom ORDER BY total DESC LIMIT 10"""
        ).let { c -> while (c.moveToNext()) {
            // A null name read from the cursor is shown as "—".
            topEspeces.add(Pair(c.getString(0) ?: "—", c.getInt(1)))
        }
        c.close() }

        // ── Espèces protégées observées ──
        val speciesProtected = mutableListOf<Pair<String, String>>()
        // Reads only observations that are not soft-deleted, joins statuses through cd_ref, and
        // keeps a species when any of the four flags is 1. DISTINCT covers the name and all four
        // flags, so a name can appear more than once if its status rows differ. At most 30 rows.
        db.openHelper.readableDatabase.query("""
SELECT DISTINCT COALESCE(e.nom_vern, e.lb_nom) AS nom,
       COALESCE(s2.is_protected, 0) AS pn,
       COALESCE(s2.is_dh, 0) AS dh,
       COALESCE(s2.is_do, 0) AS do_,
       COALESCE(s2.is_pna, 0) AS pna
FROM observations o
JOIN especes_ref e ON o.cd_nom = e.cd_nom
LEFT JOIN bdc_statuts_especes s2 ON e.cd_ref = s2.cd_ref
WHERE o.cd_nom IS NOT NULL AND o.deleted_at IS NULL
  AND (COALESCE(s2.is_protected,0)=1 OR COALESCE(s2.is_dh,0)=1
       OR COALESCE(s2.is_do,0)=1 OR COALESCE(s2.is_pna,0)=1)
ORDER BY nom
LIMIT 30""".trimIndent()
        ).let { c -> while (c.moveToNext()) {
            // Rows where both nom_vern and lb_nom are null are skipped.
            val nom = c.getString(0) ?: continue
            // Each flag equal to 1 adds a label in fixed order, so pn=1 and dh=1 give "PN · DH".
            val badges = buildList {
                if (c.getInt(1) == 1) add("PN")
                if (c.getInt(2) == 1) add("DH")
                if (c.getInt(3) == 1) add("DO")
                if (c.getInt(4) == 1) add("PNA")
            }
            speciesProtected.add(Pair(nom, badges.joinToString(" · ")))
        }
        c.close() }

        // The per-site list and both species lists are handed over as built above.
        return DashboardStats(
            sessionsToday = todaySessions,
            observationsToday = todayObs,
            habitatsToday = todayHabitats,
            tracesKmToday = todayTraceKm,
            totalSites = totalSites,
            totalBal = totalBals,
            totalSessions = totalSessions,
            totalObservations = totalObs,
            totalSpecies = totalEspeces,
            totalHabitats = totalHabitats,
            totalPhotos = totalPhotos,
            totalTraces = totalTraces,
            totalTraceKm = traceKm,
            aires = aires,
            topEspeces = topEspeces,
            speciesProtected = speciesProtected
        )
    }
}
