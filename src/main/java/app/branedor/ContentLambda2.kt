/*
 * Renders fifteen small UI pieces: a list of messages, a padded section, site info and summary
 * cards, species status badges, status count chips, a three-way rain choice, a stats row, habitat
 * and alert labels, a swipe-to-delete background, button labels and reptile plaque cards.
 * ContentLambda2.invoke reads index, casts receiver, composer and changed, and hands them to one
 * private method, which takes its data from the single arg held by the instance. Every method that
 * lays out children calls M.q_2 in one fixed order: Z, then m(factory) when O is true or i0
 * otherwise, then Y for the measure policy and the local map, then the hash step, then Y for the
 * modifier, then the children, and finally one q(true) for each Z.
 */
package app.branedor

import J.C4_2
import J.E0_2
import J.H2_2
import J.N0_2
import J.P0_2
import J.U1_2
import J.a4_2
import J.f3_2
import J.f4_2
import J.g3_2
import J.i5_2
import J.j5_2
import androidx.compose.material3.SwipeToDismissBoxValue
import com.google.android.gms.internal.measurement.D0_2
import com.jalvedex.app.data.local.entity.HabitatEspece
import com.jalvedex.app.data.local.entity.PlaqueReptile
import com.jalvedex.app.data.local.entity.Site
import components.InfoRows
import dashboard.StatItems
import habitat.Autochtonie
import habitat.GeometryMode
import habitat.HabitatAlert
import habitat.HabitatLabels
import sites.SiteSummary
import species.SpeciesBadges
import species.SpeciesStatus
import species.StatusCounts
import stats.StatsSummary
import theme.StatusColors
import u.n0_2
import u.p0_2

/**
 * Each instance binds one index to one arg. The type arg must have depends on index, for example a
 * Site for 2 or a GeometryMode for 13, and a mismatch throws ClassCastException when that method
 * casts it.
 */
class ContentLambda2(val index: Int, val arg: Any?) : b5.o_2<Any?, Any?, Any?, Any?> {

    /**
     * Any index outside 0..13, including a negative one, falls through to plaqueCard. changed must
     * be a Number and is narrowed with toInt before dispatch. The result is Unit whatever branch
     * runs.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        when (index) {
            0 -> messageLines(receiver as v.d, composer as M.m_2, (changed as Number).toInt())
            1 -> animatedSection(receiver as androidx.compose.animation.AnimatedVisibilityScope, composer as M.m_2, (changed as Number).toInt())
            2 -> siteInfoCard(receiver as u.y_2, composer as M.m_2, (changed as Number).toInt())
            3 -> statusBadges(receiver as u.S_2, composer as M.m_2, (changed as Number).toInt())
            4 -> statusCountChips(receiver as u.S_2, composer as M.m_2, (changed as Number).toInt())
            5 -> rainChips(receiver as u.S_2, composer as M.m_2, (changed as Number).toInt())
            6 -> loadFavoritesLabel(receiver as p0_2, composer as M.m_2, (changed as Number).toInt())
            7 -> siteSummaryCard(receiver as u.y_2, composer as M.m_2, (changed as Number).toInt())
            8 -> statsRow(receiver as u.y_2, composer as M.m_2, (changed as Number).toInt())
            9 -> especeStatutLabel(receiver as p0_2, composer as M.m_2, (changed as Number).toInt())
            10 -> alertCard(receiver as u.y_2, composer as M.m_2, (changed as Number).toInt())
            11 -> swipeBackground(receiver as p0_2, composer as M.m_2, (changed as Number).toInt())
            12 -> autochtonieCard(receiver as u.y_2, composer as M.m_2, (changed as Number).toInt())
            13 -> placeButtonLabel(receiver as p0_2, composer as M.m_2, (changed as Number).toInt())
            else -> plaqueCard(receiver as u.y_2, composer as M.m_2, (changed as Number).toInt())
        }
        return Unit
    }

    /**
     * Emits one C4_2.b text per string in arg inside a node spaced by 4f, choosing each line's
     * colour by testing the line against the warning sign.
     */
    private fun messageLines(scope: v.d, composer: M.m_2, changed: Int) {
        // changed and 17 keeps bits 1 and 16. Only a value with bit 16 set and bit 1 clear reaches
        // the C() check: 16 does, and so does 48, because 48 and 17 is 16. Values 0, 1 and 17 go
        // straight to building. When C() is true, P() runs and nothing is emitted. Every method
        // except animatedSection opens with this same test.
        if ((changed and 17) == 16) {
            val composerImpl = composer as M.q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }

        // The 4f passed to u.j_2 is the only difference from the policy in animatedSection, which
        // passes 12f.
        val measurePolicy = u.w_2.a(u.j_2(4f), Y.b_2.z, composer, 6)
        val composerImpl = composer as M.q_2
        val hash = composerImpl.P
        val localMap = composerImpl.n()
        val modifier = Y.a_2.d(composer, Y.n_2.a)
        val factory = w0.j_2.b
        // Z comes first, then m(factory) when O is true and i0 otherwise. The Y calls and the hash
        // step must follow before any child is emitted, and the q(true) at the end matches this Z.
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(factory)
        } else {
            composerImpl.i0()
        }
        M.d.Y(composer, w0.j_2.f, measurePolicy)
        M.d.Y(composer, w0.j_2.e, localMap)
        val setHash = w0.j_2.g
        // D0_2.t runs when O is true or when L() returns something other than the hash read from P
        // before setup. Otherwise the stored hash is left alone.
        if (composerImpl.O || composerImpl.L() != hash) {
            D0_2.t(hash, composerImpl, hash, setHash)
        }
        M.d.Y(composer, w0.j_2.d, modifier)
        // This V is matched by the q(false) after the loop, so every line is emitted between that
        // pair.
        composerImpl.V(1349007320)

        // An empty iterable leaves the node with no children. The cast is unchecked, so an element
        // that is not a String throws ClassCastException only when the loop reaches it.
        for (line in arg as Iterable<String>) {
            // The style is read from the theme on every pass, not once before the loop.
            val style = (composerImpl.l(j5_2.a) as i5_2).l
            // Warning lines get their own color
            val color: Long
            if (w6.w_2.P(line, "\u26a0\ufe0f", false)) {
                // Each branch opens V with its own key and closes it with q(false) before the text
                // is emitted, so only the colour choice sits inside the pair. Warning lines take
                // theme colour w and all other lines take s.
                composerImpl.V(316376544)
                color = (composerImpl.l(P0_2.a) as N0_2).w
                composerImpl.q(false)
            } else {
                composerImpl.V(316378891)
                color = (composerImpl.l(P0_2.a) as N0_2).s
                composerImpl.q(false)
            }

            C4_2.b(
                line,
                null,
                color,
                0L,
                K0.i_2(1),
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                0,
                0,
                65514
            )
        }

        // q(false) matches the V before the loop and q(true) matches Z, so they close in the
        // reverse of the order they were opened.
        composerImpl.q(false)
        composerImpl.q(true)
    }

    /**
     * Unlike the other methods, this one has no early-return check on changed, so it always builds
     * the node and calls the content. scope is never read.
     */
    private fun animatedSection(scope: androidx.compose.animation.AnimatedVisibilityScope, composer: M.m_2, changed: Int) {
        // a_2.m is given 0f, 8f and 1. The 12f below spaces the children, against 4f in
        // messageLines.
        val padding = androidx.compose.foundation.layout.a_2.m(Y.n_2.a, 0.0f, 8f, 1)
        val measurePolicy = u.w_2.a(u.j_2(12f), Y.b_2.z, composer, 6)
        val composerImpl = composer as M.q_2
        val hash = composerImpl.P
        val localMap = composerImpl.n()
        val modifier = Y.a_2.d(composer, padding)
        val factory = w0.j_2.b
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(factory)
        } else {
            composerImpl.i0()
        }
        M.d.Y(composer, w0.j_2.f, measurePolicy)
        M.d.Y(composer, w0.j_2.e, localMap)
        val setHash = w0.j_2.g
        if (composerImpl.O || composerImpl.L() != hash) {
            D0_2.t(hash, composerImpl, hash, setHash)
        }
        M.d.Y(composer, w0.j_2.d, modifier)
        (arg as U.a_2).invoke(composer, 0)
        composerImpl.q(true)
    }

    /**
     * Shows a Site as a card with 16f padding: the title, then an 8f spacer, then six labelled
     * rows in a fixed order.
     */
    private fun siteInfoCard(scope: u.y_2, composer: M.m_2, changed: Int) {
        if ((changed and 17) == 16) {
            val composerImpl = composer as M.q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }

        val padding = androidx.compose.foundation.layout.a_2.k(Y.n_2.a, 16f)
        val measurePolicy = u.w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
        val composerImpl = composer as M.q_2
        val hash = composerImpl.P
        val localMap = composerImpl.n()
        val modifier = Y.a_2.d(composer, padding)
        val factory = w0.j_2.b
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(factory)
        } else {
            composerImpl.i0()
        }
        M.d.Y(composer, w0.j_2.f, measurePolicy)
        M.d.Y(composer, w0.j_2.e, localMap)
        val setHash = w0.j_2.g
        if (composerImpl.O || composerImpl.L() != hash) {
            D0_2.t(hash, composerImpl, hash, setHash)
        }
        M.d.Y(composer, w0.j_2.d, modifier)

        val titleStyle = (composerImpl.l(j5_2.a) as i5_2).i
        C4_2.b(
            "Informations",
            null,
            0L,
            0L,
            null,
            K0.k_2.r,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            196614,
            0,
            65502
        )
        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 8f))

        val site = arg as Site
        // Each row passes a value that may be null straight to InfoRows.infoRow.
        InfoRows.infoRow("Commune", site.commune, composer, 6)
        InfoRows.infoRow("Lieu-dit", site.lieuDit, composer, 6)
        // String.format without a locale uses the default locale. A surface of 1.5 becomes "1.50
        // ha" under an English locale and "1,50 ha" under a French one. A null surface passes
        // null.
        val surfaceHa = site.surfaceHa
        InfoRows.infoRow(
            "Surface",
            if (surfaceHa != null) String.format("%.2f ha", surfaceHa.toDouble()) else null,
            composer,
            6
        )
        // A range only when both bounds are known and differ
        var altitude: String? = null
        // Worked cases: min 200 and max 350 give "200 – 350 m". Min and max both 300 fall to the
        // next branch and give "300 m". Only max 500 gives "500 m". Both null leave the value
        // null.
        if (site.altitudeMin != null && site.altitudeMax != null && site.altitudeMin != site.altitudeMax) {
            val altitudeMin = site.altitudeMin
            val altitudeMax = site.altitudeMax
            altitude = "$altitudeMin \u2013 $altitudeMax m"
        } else if (site.altitudeMin != null) {
            altitude = "${site.altitudeMin} m"
        } else if (site.altitudeMax != null) {
            altitude = "${site.altitudeMax} m"
        }
        InfoRows.infoRow("Altitude", altitude, composer, 6)
        InfoRows.infoRow("Contexte", site.contexte, composer, 6)
        InfoRows.infoRow("Code", site.code, composer, 6)
        composerImpl.q(true)
    }

    /**
     * Emits up to five badges in a fixed order: red-list category, then PN, DH, DO and PNA. Each
     * check is independent, so any subset can show, including none.
     */
    private fun statusBadges(scope: u.S_2, composer: M.m_2, changed: Int) {
        if ((changed and 17) == 16) {
            val composerImpl = composer as M.q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }

        val status = arg as SpeciesStatus
        val composerImpl = composer as M.q_2
        // Each of the first four checks is wrapped in V with its own key and a q(false), whether
        // or not its badge is emitted. The PNA check at the end has no such pair.
        composerImpl.V(-1754750140)
        val category = status.redListCategory
        if (category != null) {
            // The colour comes from StatusColors.redListColor for this category. The other four
            // badges use fixed f0.L_2.d constants rather than theme colours.
            SpeciesBadges.badge(category, StatusColors.redListColor(category, composerImpl), composerImpl, 0)
        }
        composerImpl.q(false)
        composerImpl.V(-1754745716)
        if (status.nationalProtection) {
            SpeciesBadges.badge("PN", StatusColors.protectionColor(composerImpl), composerImpl, 6)
        }
        composerImpl.q(false)
        composerImpl.V(-1754743035)
        if (status.habitatsDirective) {
            SpeciesBadges.badge("DH", f0.L_2.d(4281896508L), composerImpl, 54)
        }
        composerImpl.q(false)
        composerImpl.V(-1754740571)
        if (status.birdsDirective) {
            SpeciesBadges.badge("DO", f0.L_2.d(4278221163L), composerImpl, 54)
        }
        composerImpl.q(false)
        if (status.nationalActionPlan) {
            SpeciesBadges.badge("PNA", f0.L_2.d(4286259106L), composerImpl, 54)
        }
    }

    /**
     * Emits one chip per entry of the counts map, each coloured by its key and showing its count.
     */
    private fun statusCountChips(scope: u.S_2, composer: M.m_2, changed: Int) {
        if ((changed and 17) == 16) {
            val composerImpl = composer as M.q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }

        // Entries are visited in the map's own iteration order, and an empty map emits nothing.
        // counts must be a Map with String keys and Number values, or the casts throw.
        for (entry in ((arg as StatusCounts).counts as Map<*, *>).entries) {
            val key = entry.key as String
            // toInt on a Long count above Int.MAX_VALUE keeps only the low 32 bits.
            val count = (entry.value as Number).toInt()
            val composerImpl = composer as M.q_2
            composerImpl.V(-1289345056)

            val color: Long
            // The tests run in the order E, R, C, A and the first one that passes wins. A key that
            // passes none takes field A of the theme's N0_2.
            if (w6.w_2.P(key, "E", false)) {
                color = f0.L_2.d(4283215696L) // Green
            } else if (w6.w_2.P(key, "R", false)) {
                color = f0.L_2.d(4294940672L) // Orange
            } else if (w6.w_2.P(key, "C", false)) {
                color = f0.L_2.d(4280391411L) // Blue
            } else if (w6.w_2.P(key, "A", false)) {
                color = f0.L_2.d(4288423856L) // Purple
            } else {
                color = (composerImpl.l(P0_2.a) as N0_2).A
            }

            // This q(false) closes the V at the top of the loop body before the chip is built, so
            // only the colour choice is inside that pair.
            composerImpl.q(false)

            // f0.t_2.b with 0.15f derives the chip background from the same colour that
            // app.site.N0_2 receives for the chip content.
            val background = f0.t_2.b(color, 0.15f)
            // a4_2.a gets shape b from the g3_2 theme value. Its content comes from U.b_2.c,
            // wrapping app.site.N0_2 with the colour, count and key.
            a4_2.a(
                null,
                (composerImpl.l(g3_2.a) as f3_2).b,
                background,
                0L,
                0.0f,
                0.0f,
                null,
                U.b_2.c(-735908987, app.site.N0_2(color, count, key), composerImpl),
                composerImpl,
                12582912,
                121
            )
        }
    }

    /**
     * Emits three choice chips for the values 0, 1 and 2. Each chip is selected when the state in
     * arg currently holds its value.
     */
    private fun rainChips(scope: u.S_2, composer: M.m_2, changed: Int) {
        if ((changed and 17) == 16) {
            val composerImpl = composer as M.q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }

        // The state must hold one of 0, 1 or 2 for any chip to be selected. If f() returns 1, only
        // "Bruine" is selected, and any other number selects none.
        val options = m3.u0_2.S(
            M4.l_2(0, "Aucune"),
            M4.l_2(1, "Bruine"),
            M4.l_2(2, "Pluie")
        )

        for (option in options) {
            val value = (option.m as Number).toInt()
            val label = option.o as String
            // arg is cast to M.d0_2 and then to M.k0_2 on every pass, and the second cast throws
            // if arg is not a k0_2.
            val state = arg as M.d0_2
            val selected = (state as M.k0_2).f() == value
            val composerImpl = composer as M.q_2
            composerImpl.V(644919647)
            // The or operator does not short-circuit, so both g(state) and e(value) run on every
            // pass, even when the first one is true.
            val invalid = composerImpl.g(state) or composerImpl.e(value)
            // Remembered click handler, rebuilt when the state or value changes
            var onClick = composerImpl.L()
            // When L() returns M.l_2.a or invalid is true, a new C4.K_2 for this value and state
            // is built and passed to f0. Otherwise the handler returned by L() is reused.
            if (invalid || onClick === M.l_2.a) {
                onClick = C4.K_2(value, state)
                composerImpl.f0(onClick)
            }
            composerImpl.q(false)

            // selected becomes the chip's first argument. The label is shown through a U.b_2.c
            // content lambda built from A4.v_2(label, 19).
            E0_2.c(
                selected,
                onClick as b5.a_2<Unit>,
                U.b_2.c(-1659165605, A4.v_2(label, 19), composerImpl),
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                composerImpl,
                384,
                0,
                4088
            )
        }
    }

    /**
     * Emits an icon sized 16f, a 6f spacer and a text giving how many favourites would be loaded.
     */
    private fun loadFavoritesLabel(scope: p0_2, composer: M.m_2, changed: Int) {
        if ((changed and 17) == 16) {
            val composerImpl = composer as M.q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }

        U1_2.a(
            Y2.b_2.F(), null, androidx.compose.foundation.layout.c_2.k(Y.n_2.a, 16f), 0L, composer, 432, 8
        )

        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(Y.n_2.a, 6f))

        // arg must be an ArrayList, and any other List type throws ClassCastException. Three items
        // give "Charger 3 favoris" and an empty list gives "Charger 0 favoris".
        C4_2.b(
            "Charger " + (arg as ArrayList<*>).size + " favoris", null,
            0L, 0L, null, null, null, 0L,
            null, null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131070
        )
    }

    /**
     * Shows a SiteSummary as a 12f-padded outer node. A title row of name and counts comes first,
     * then an optional species line, then an optional last-visit line.
     */
    private fun siteSummaryCard(scope: u.y_2, composer: M.m_2, changed: Int) {
        if ((changed and 17) == 16) {
            val composerImpl = composer as M.q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }

        val padding = androidx.compose.foundation.layout.a_2.k(Y.n_2.a, 12f)
        val columnPolicy = u.w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
        val composerImpl = composer as M.q_2
        val hash = composerImpl.P
        val localMap = composerImpl.n()
        val modifier = Y.a_2.d(composer, padding)
        val factory = w0.j_2.b
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(factory)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = w0.j_2.f
        M.d.Y(composer, setMeasurePolicy, columnPolicy)
        val setLocalMap = w0.j_2.e
        M.d.Y(composer, setLocalMap, localMap)
        val setHash = w0.j_2.g
        if (composerImpl.O || composerImpl.L() != hash) {
            D0_2.t(hash, composerImpl, hash, setHash)
        }
        val setModifier = w0.j_2.d
        M.d.Y(composer, setModifier, modifier)

        // Title row
        val fillWidth = androidx.compose.foundation.layout.c_2.a
        // The row reuses factory and the setters of the outer node but reads its own P hash and
        // local map before its own Z.
        val rowPolicy = n0_2.b(u.m_2.g, Y.b_2.w, composer, 6)
        val rowHash = composerImpl.P
        val rowLocalMap = composerImpl.n()
        val rowModifier = Y.a_2.d(composer, fillWidth)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(factory)
        } else {
            composerImpl.i0()
        }
        M.d.Y(composer, setMeasurePolicy, rowPolicy)
        M.d.Y(composer, setLocalMap, rowLocalMap)
        if (composerImpl.O || composerImpl.L() != rowHash) {
            D0_2.t(rowHash, composerImpl, rowHash, setHash)
        }
        M.d.Y(composer, setModifier, rowModifier)

        val summary = arg as SiteSummary
        val titleStyle = (composerImpl.l(j5_2.a) as i5_2).i
        C4_2.b(
            summary.name,
            null,
            0L,
            0L,
            null,
            K0.k_2.s,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            196608,
            0,
            65502
        )
        // With inventoryCount 4 and observationCount 12 the line reads "4 inv. | 12 obs.".
        val counts = "${summary.inventoryCount} inv. | ${summary.observationCount} obs."
        val countsStyle = (composerImpl.l(j5_2.a) as i5_2).l
        C4_2.b(
            counts,
            null,
            (composerImpl.l(P0_2.a) as N0_2).s,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            countsStyle,
            composer,
            0,
            0,
            65530
        )

        // This q(true) closes the title row, so the species and last-visit lines below belong to
        // the outer node. The final q(true) closes that outer node.
        composerImpl.q(true)
        composerImpl.V(-1656232934)
        val speciesCount = summary.speciesCount
        // Only a strictly positive count shows the line, so 0 or a negative value skips it. With 7
        // species and 3 habitats it reads "7 espèces distinctes | 3 habitats".
        if (speciesCount > 0) {
            val speciesText = "$speciesCount esp\u00e8ces distinctes | ${summary.habitatCount} habitats"
            val speciesStyle = (composerImpl.l(j5_2.a) as i5_2).l
            C4_2.b(
                speciesText, null,
                (composerImpl.l(P0_2.a) as N0_2).a, 0L, null, null,
                null,
                0L, null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                speciesStyle,
                composer,
                0,
                0,
                65530
            )
        }

        composerImpl.q(false)

        composerImpl.V(-1656222461)
        val lastVisit = summary.lastVisit
        // A null lastVisit skips the line. Any other value is joined by string concatenation, so
        // its toString form is what appears.
        if (lastVisit != null) {
            val str = "Dernier passage : " + lastVisit
            val lastVisitStyle = (composerImpl.l(j5_2.a) as i5_2).o
            C4_2.b(
                str, null, (composerImpl.l(P0_2.a) as N0_2).s, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, lastVisitStyle, composer, 0,
                0, 65530
            )
        }

        composerImpl.q(false)

        composerImpl.q(true)
    }

    /**
     * Lays out three stat items in a row, each with a number turned into text by toString and a
     * fixed label.
     */
    private fun statsRow(scope: u.y_2, composer: M.m_2, changed: Int) {
        if ((changed and 17) == 16) {
            val composerImpl = composer as M.q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }

        // Here the 12f padding is applied to c_2.a rather than to Y.n_2.a as in the other cards.
        val padding = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 12f)
        val rowPolicy = n0_2.b(u.m_2.f, Y.b_2.w, composer, 6)
        val composerImpl = composer as M.q_2
        val hash = composerImpl.P
        val localMap = composerImpl.n()
        val modifier = Y.a_2.d(composer, padding)
        val factory = w0.j_2.b
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(factory)
        } else {
            composerImpl.i0()
        }
        M.d.Y(composer, w0.j_2.f, rowPolicy)
        M.d.Y(composer, w0.j_2.e, localMap)
        val setHash = w0.j_2.g
        if (composerImpl.O || composerImpl.L() != hash) {
            D0_2.t(hash, composerImpl, hash, setHash)
        }
        M.d.Y(composer, w0.j_2.d, modifier)

        val summaryStats = arg as StatsSummary
        StatItems.statItem(summaryStats.observationCount.toString(), "obs.", composer, 48)
        StatItems.statItem(summaryStats.sessionCount.toString(), "sessions", composer, 48)
        StatItems.statItem(summaryStats.speciesCount.toString(), "esp\u00e8ces", composer, 48)
        composerImpl.q(true)
    }

    /**
     * Shows the label for a HabitatEspece status.
     */
    private fun especeStatutLabel(scope: p0_2, composer: M.m_2, changed: Int) {
        if ((changed and 17) == 16) {
            val composerImpl = composer as M.q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }

        val labels = HabitatLabels.especeStatutLabels
        val espece = arg as HabitatEspece
        // The raw statut is the lookup key. When the map has no entry for it, or a null entry, the
        // raw statut itself is shown.
        val label = (labels as Map<*, *>)[espece.statut] as String?
        C4_2.b(
            label ?: espece.statut,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131070
        )
    }

    /**
     * Shows a HabitatAlert as one text with 8f padding and theme colour z.
     */
    private fun alertCard(scope: u.y_2, composer: M.m_2, changed: Int) {
        if ((changed and 17) == 16) {
            val composerImpl = composer as M.q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }

        // The message is prefixed with the warning sign and a space. This is the same sign that
        // messageLines tests its lines against.
        val str = "\u26a0\ufe0f " + (arg as HabitatAlert).message
        val padding = androidx.compose.foundation.layout.a_2.k(Y.n_2.a, 8f)
        val composerImpl = composer as M.q_2
        val style = (composerImpl.l(j5_2.a) as i5_2).l

        C4_2.b(
            str,
            padding,
            (composerImpl.l(P0_2.a) as N0_2).z,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            48,
            0,
            65528
        )
    }

    /**
     * Builds the background behind a swipeable row: a coloured box, filled to size, with a delete
     * icon inside.
     */
    private fun swipeBackground(scope: p0_2, composer: M.m_2, changed: Int) {
        if ((changed and 17) == 16) {
            val composerImpl = composer as M.q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }

        // The value is read from arg.b.g and must be a SwipeToDismissBoxValue. Its ordinal indexes
        // the switch map, and only a result of 1 picks colour y. Every other result picks p.
        val value = (arg as f4_2).b.g.value as SwipeToDismissBoxValue
        val color: Long
        when (o4.j0_2.`$SwitchMap$J$g4_2`[value.ordinal]) {
            1 -> {
                val composerImpl = composer as M.q_2
                composerImpl.V(1378549679)
                color = (composerImpl.l(P0_2.a) as N0_2).y
                composerImpl.q(false)
            }

            else -> {
                val composerImpl = composer as M.q_2
                composerImpl.V(1378552392)
                color = (composerImpl.l(P0_2.a) as N0_2).p
                composerImpl.q(false)
            }
        }

        // Q_2.a receives the chosen colour and the label "swipeBg". The background used below is
        // field a of the f0.t_2 that its value holds.
        val animatedColor = app.compose.Q_2.a(color, null, "swipeBg", composer, 384, 10)
        val fillSize = androidx.compose.foundation.layout.c_2.b
        val background = (animatedColor.value as f0.t_2).a
        val composerImpl = composer as M.q_2
        // The background is applied over c_2.b with shape c from the g3_2 theme value, and a_2.m
        // with 20f is applied on top of that result.
        val padding = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.a_2.a(fillSize, background, (composerImpl.l(g3_2.a) as f3_2).c),
            20f,
            0.0f,
            2
        )
        val boxPolicy = u.r_2.e(Y.b_2.s, false)
        val hash = composerImpl.P
        val localMap = composerImpl.n()
        val modifier = Y.a_2.d(composer, padding)
        val factory = w0.j_2.b
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(factory)
        } else {
            composerImpl.i0()
        }
        M.d.Y(composer, w0.j_2.f, boxPolicy)
        M.d.Y(composer, w0.j_2.e, localMap)
        val setHash = w0.j_2.g
        if (composerImpl.O || composerImpl.L() != hash) {
            D0_2.t(hash, composerImpl, hash, setHash)
        }
        M.d.Y(composer, w0.j_2.d, modifier)

        val icon = m7.l_2.z()
        // The icon is tinted with theme colour z and carries the text "Supprimer".
        U1_2.a(icon, "Supprimer", null, (composerImpl.l(P0_2.a) as N0_2).z, composer, 48, 4)
        composerImpl.q(true)
    }

    /**
     * Shows an Autochtonie in a node with 10f padding. The title is "Autochtonie " followed by the
     * status, in style k, with the description below it in style l.
     */
    private fun autochtonieCard(scope: u.y_2, composer: M.m_2, changed: Int) {
        if ((changed and 17) == 16) {
            val composerImpl = composer as M.q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }

        val padding = androidx.compose.foundation.layout.a_2.k(Y.n_2.a, 10f)
        val measurePolicy = u.w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
        val composerImpl = composer as M.q_2
        val hash = composerImpl.P
        val localMap = composerImpl.n()
        val modifier = Y.a_2.d(composer, padding)
        val factory = w0.j_2.b
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(factory)
        } else {
            composerImpl.i0()
        }
        M.d.Y(composer, w0.j_2.f, measurePolicy)
        M.d.Y(composer, w0.j_2.e, localMap)
        val setHash = w0.j_2.g
        if (composerImpl.O || composerImpl.L() != hash) {
            D0_2.t(hash, composerImpl, hash, setHash)
        }
        M.d.Y(composer, w0.j_2.d, modifier)

        val autochtonie = arg as Autochtonie
        val str = "Autochtonie " + autochtonie.status
        val titleStyle = (composerImpl.l(j5_2.a) as i5_2).k
        C4_2.b(
            str,
            null,
            0L,
            0L,
            null,
            K0.k_2.s,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            196608,
            0,
            65502
        )

        val descriptionStyle = (composerImpl.l(j5_2.a) as i5_2).l
        C4_2.b(
            autochtonie.description,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            descriptionStyle,
            composer,
            0,
            0,
            65534
        )

        composerImpl.q(true)
    }

    /**
     * Emits an icon sized 20f, a 4f spacer and a label that depends on the GeometryMode in arg.
     */
    private fun placeButtonLabel(scope: p0_2, composer: M.m_2, changed: Int) {
        if ((changed and 17) == 16) {
            val composerImpl = composer as M.q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }

        U1_2.a(m3.u0_2.H(), null, androidx.compose.foundation.layout.c_2.k(Y.n_2.a, 20f), 0L, composer, 432, 8)
        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(Y.n_2.a, 4f))
        val point = GeometryMode.POINT
        // Only POINT gives "Placer"; every other GeometryMode gives "+ Sommet".
        C4_2.b(
            if ((arg as GeometryMode) == point) "Placer" else "+ Sommet",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131070
        )
    }

    /**
     * Shows a PlaqueReptile as a row holding a 40f box, a spacer, a weighted text column and a
     * status badge, in that order.
     */
    private fun plaqueCard(scope: u.y_2, composer: M.m_2, changed: Int) {
        if ((changed and 17) == 16) {
            val composerImpl = composer as M.q_2
            if (composerImpl.C()) {
                composerImpl.P()
                return
            }
        }

        // spacing is used both for the row padding and for the spacer after the box, so changing
        // it changes both.
        val spacing = 12f
        val padding = androidx.compose.foundation.layout.a_2.k(Y.n_2.a, spacing)
        val verticalAlignment = Y.b_2.x
        val rowPolicy = n0_2.b(u.m_2.a, verticalAlignment, composer, 48)
        val composerImpl = composer as M.q_2
        val hash = composerImpl.P
        val localMap = composerImpl.n()
        val modifier = Y.a_2.d(composer, padding)
        val factory = w0.j_2.b
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(factory)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = w0.j_2.f
        M.d.Y(composer, setMeasurePolicy, rowPolicy)
        val setLocalMap = w0.j_2.e
        M.d.Y(composer, setLocalMap, localMap)
        val setHash = w0.j_2.g
        if (composerImpl.O || composerImpl.L() != hash) {
            D0_2.t(hash, composerImpl, hash, setHash)
        }
        val setModifier = w0.j_2.d
        M.d.Y(composer, setModifier, modifier)

        // u.q0_2.a supplies the a call that builds the weighted modifier for the text column.
        val rowScope = u.q0_2.a
        val shape = H2_2.r(composer).b
        val containerColor = H2_2.p(composer).c
        val reptile = arg as PlaqueReptile
        // The box uses shape b and colour c read from H2_2, and draws l4.p_2(reptile, 2) as its
        // content.
        a4_2.a(
            androidx.compose.foundation.layout.c_2.k(Y.n_2.a, 40f),
            shape,
            containerColor,
            0L,
            0.0f,
            0.0f,
            null,
            U.b_2.c(-209754867, l4.p_2(reptile, 2), composer),
            composer,
            12582918,
            120
        )
        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(Y.n_2.a, spacing))

        // Text column taking the remaining width
        val weighted = rowScope.a(Y.n_2.a, 1.0f, true)
        // The column again reuses factory and the setters, but reads its own hash and local map.
        val columnPolicy = u.w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
        val columnHash = composerImpl.P
        val columnLocalMap = composerImpl.n()
        val columnModifier = Y.a_2.d(composer, weighted)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.m(factory)
        } else {
            composerImpl.i0()
        }
        M.d.Y(composer, setMeasurePolicy, columnPolicy)
        M.d.Y(composer, setLocalMap, columnLocalMap)
        if (composerImpl.O || composerImpl.L() != columnHash) {
            D0_2.t(columnHash, composerImpl, columnHash, setHash)
        }
        M.d.Y(composer, setModifier, columnModifier)

        val idPhysique = reptile.idPhysique
        val titleStyle = H2_2.s(composer).i
        C4_2.b(
            idPhysique,
            null,
            0L,
            0L,
            null,
            K0.k_2.s,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            196608,
            0,
            65502
        )
        val materiau = (HabitatLabels.materiauLabels as Map<*, *>)[reptile.materiau] as String?
        val materiauLabel = materiau ?: reptile.materiau
        val habitatContexte = reptile.habitatContexte
        // Worked case: a materiau with no label and a null habitatContexte give the raw materiau
        // followed by " — habitat ?".
        val subtitle = materiauLabel + " \u2014 " + (habitatContexte ?: "habitat ?")
        val subtitleStyle = H2_2.s(composer).l
        C4_2.b(
            subtitle,
            null,
            H2_2.p(composer).s,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            subtitleStyle,
            composer,
            0,
            0,
            65530
        )
        composerImpl.V(-880063061)
        // Only latitude is tested: the GPS line shows whenever latitude is non-null.
        if (reptile.latitude != null) {
            val gpsStyle = H2_2.s(composer).l
            C4_2.b(
                "\ud83d\udccd GPS",
                null,
                H2_2.p(composer).a,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                gpsStyle,
                composer,
                6,
                0,
                65530
            )
        }
        // q(false) matches the V before the GPS test and q(true) closes the text column, so the
        // badge that follows is a child of the outer row.
        composerImpl.q(false)
        composerImpl.q(true)

        // Same fallback as for materiau: a missing or null label leaves the raw statut.
        var statutLabel = (HabitatLabels.plaqueStatutLabels as Map<*, *>)[reptile.statut] as String?
        if (statutLabel == null) {
            statutLabel = reptile.statut
        }
        val badgeColor: Long
        // The test uses the raw statut, not its label, and is case-sensitive. Only exactly
        // "active" takes colour a, and any other value takes w.
        if (reptile.statut == "active") {
            composerImpl.V(645317611)
            badgeColor = H2_2.p(composer).a
            composerImpl.q(false)
        } else {
            composerImpl.V(645319593)
            badgeColor = H2_2.p(composer).w
            composerImpl.q(false)
        }
        // J.L_2.a gets the badge colour and a content lambda from A4.B_2 that carries the label
        // text.
        J.L_2.a(null, badgeColor, 0L, U.b_2.c(-398845409, A4.B_2(statutLabel, 7), composer), composer, 3072, 5)
        // Closes the outer row.
        composerImpl.q(true)
    }
}
