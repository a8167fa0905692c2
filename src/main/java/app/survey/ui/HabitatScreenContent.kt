/*
 * Renders one of thirty small pieces of screen content, chosen by the integer id and fed by the
 * single state holder. invoke dispatches on id. Ids 0–18 and the default branch are written
 * inline, and ids 19–28 forward to private methods. Every branch first checks the low two bits of
 * changed and, when they equal 2 and C() is true, calls P() and emits nothing. Otherwise it casts
 * state.value to the type that branch expects (Boolean, String, List, Site, ModeOption,
 * SiteSyntheseData or Number) and emits text, icons, buttons or layouts, so a holder whose value
 * has the wrong type fails that cast.
 */
package app.survey.ui

import J.C2_2
import J.C4_2
import J.H2_2
import J.N0_2
import J.O1_2
import J.P0_2
import J.U1_2
import J.i5_2
import J.j1
import J.j5_2
import M.d1_2
import M.f0_2
import R2.q0_2
import app.actions.SpeciesBadges
import app.actions.StateChips
import app.site.FilterToggle as ToggleStateAction
import app.habitat.HabitatComposableSingletons
import app.ui.list.FabContent
import app.options.ModeOption
import app.screens.PrimaryActionLabels
import app.screens.SecondaryActionLabels
import app.site.DefaultValueProvider
import app.site.EspecePatrimoniale
import app.site.ShowMoreLabel
import app.site.SiteComposableSingletons
import app.site.SiteScreens
import app.site.SiteSyntheseData
import app.site.FilterToggle as StateAction
import app.site.ToggleSetter as StateDrawAction
import palette.CodeColors
import com.google.android.gms.internal.measurement.D0_2
import com.jalvedex.app.data.local.entity.Site
import m3.u0_2

/**
 * Composable content bound to a single state; [id] selects which content is emitted.
 */
class StateContent(@JvmField val id: Int, @JvmField val state: f0_2<Any?>) : b5.n_2<Any?, Any?, Any?> {

    /**
     * Emits the floating action button only while the Boolean state is false; when it is true the
     * method emits nothing. The click handler is a StateAction built with code 9 around the same
     * holder, so the button and its handler share one state.
     */
    private fun floatingActionContent(composerObj: Any?, changed: Any?): Any? {
        val composer = composerObj as M.m_2
        // The skip test masks changed with 3 to keep its low two bits. For example changed = 6
        // (binary 110) gives 2, so C() is consulted and may lead to P(); changed = 7 gives 3, so
        // the content is always emitted.
        if (((changed as Number).toInt() and 3) == 2 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            val hidden = this.state
            if (!(hidden.value as Boolean)) {
                val fabText = FabContent.text
                val fabIcon = FabContent.icon
                val composerImpl = composer as M.q_2
                // V opens a keyed group around the handler lookup that q(false) closes two steps
                // later; every V in this class is closed by exactly one q(false) on each path, and
                // that pairing must hold when branches are added.
                composerImpl.V(92292015)
                var action = composerImpl.L()
                // A new StateAction is built only when L() yields the M.l_2.a marker, and it is
                // then passed to f0; otherwise whatever L() returned is reused as the click
                // handler.
                if (action === M.l_2.a) {
                    action = StateAction(9, hidden)
                    composerImpl.f0(action)
                }
                val onClick = action as b5.a_2<Any?>
                composerImpl.q(false)
                // O1_2.a receives the text and icon from FabContent together with the handler; the
                // trailing integers are passed through unchanged.
                O1_2.a(fabText, fabIcon, onClick, null, false, null, 0L, 0L, null, null, composerImpl, 438, 1016)
            }
        }
        return M4.G.a
    }

    /**
     * Passes the Boolean state straight to j1.a.a, the same call that ids 0 and 1 make inline.
     */
    private fun statusIndicatorContent(composerObj: Any?, changed: Any?): Any? {
        val composer = composerObj as M.m_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            j1.a.a(this.state.value as Boolean, null, composer, 0)
        }
        return M4.G.a
    }

    /**
     * Builds a column node by hand, then emits a fixed title and a count summary inside it. The
     * sequence is: read the key hash from P and the locals from n(), open the node with Z(),
     * choose m(constructor) or i0() by O, set measure policy, locals, key hash and modifier, emit
     * the children, then close with q(true).
     */
    private fun speciesHabitatsTitle(composerObj: Any?, changed: Any?): Any? {
        val composer = composerObj as M.m_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            val baseModifier = Y.n_2.a
            val columnPolicy = u.w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
            val composerImpl = composer as M.q_2
            val keyHash = composerImpl.P
            val locals = composerImpl.n()
            val materialized = Y.a_2.d(composer, baseModifier)
            val constructor = w0.j_2.b
            // Z() opens the node. When O is true a fresh node is created from w0.j_2.b through m;
            // otherwise i0() is called.
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.i0()
            }
            M.d.Y(composer, w0.j_2.f, columnPolicy)
            M.d.Y(composer, w0.j_2.e, locals)
            val setKeyHash = w0.j_2.g
            // The key hash is only written through D0_2.t when O is set or the value read by L()
            // differs from keyHash, so an unchanged hash skips the write.
            if (composerImpl.O || composerImpl.L() != keyHash) {
                D0_2.t(keyHash, composerImpl, keyHash, setKeyHash)
            }
            M.d.Y(composer, w0.j_2.d, materialized)
            C4_2.b("Habitats d'esp\u00e8ces", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
            val habitats: d1_2<Any?> = this.state
            // Both suffixes depend on size > 1. So 0 gives "0 habitat cartographié", 1 gives "1
            // habitat cartographié" and 3 gives "3 habitats cartographiés". The list is cast three
            // times, once per use.
            val summary = "${(habitats.value as List<*>).size} habitat" + (if ((habitats.value as List<*>).size > 1) "s" else "") +
                    " cartographi\u00e9" + (if ((habitats.value as List<*>).size > 1) "s" else "")
            val typographyLocal = j5_2.a
            C4_2.b(summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as M.q_2).l(typographyLocal) as i5_2).l, composer, 0, 0, 65534)
            // q(true) closes the column node opened by Z(); the title and summary must be emitted
            // before it.
            composerImpl.q(true)
        }
        return M4.G.a
    }

    /**
     * Passes the list size with the fragments "Tous (" and ")" to A5.a_2.g and shows the result as
     * a single text line.
     */
    private fun allSpeciesHabitatsLabel(composerObj: Any?, changed: Any?): Any? {
        val composer = composerObj as M.m_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            C4_2.b(A5.a_2.g((this.state.value as List<*>).size, "Tous (", ")"), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        return M4.G.a
    }

    /**
     * Text button whose handler is a StateAction with code 22 around the shared holder, created
     * once through the L()/f0 marker check, and whose label comes from
     * HabitatComposableSingletons.buttonLabel.
     */
    private fun speciesHabitatTextButton(composerObj: Any?, changed: Any?): Any? {
        val composer = composerObj as M.m_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            val composerImpl = composer as M.q_2
            composerImpl.V(-1229295034)
            var action = composerImpl.L()
            if (action === M.l_2.a) {
                action = StateAction(22, this.state)
                composerImpl.f0(action)
            }
            val onClick = action as b5.a_2<Any?>
            composerImpl.q(false)
            H2_2.m(onClick, null, false, null, null, null, null, null, null, HabitatComposableSingletons.buttonLabel,
                    composerImpl, 805306374, 510)
        }
        return M4.G.a
    }

    /**
     * Shows a deletion notice quoting the String state. When w6.p_2.d0(name) is true, "sans nom"
     * is quoted instead of the name.
     */
    private fun deleteHabitatMessage(composerObj: Any?, changed: Any?): Any? {
        val composer = composerObj as M.m_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            val name = this.state.value as String
            C4_2.b("L'habitat \"" + (if (w6.p_2.d0(name)) "sans nom" else name) +
                    "\" sera marqu\u00e9 comme supprim\u00e9.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        return M4.G.a
    }

    /**
     * Same column layout and pluralisation as speciesHabitatsTitle, differing only in the title
     * "Habitats naturels". The two methods are separate copies, so a change to one does not reach
     * the other.
     */
    private fun naturalHabitatsTitle(composerObj: Any?, changed: Any?): Any? {
        val composer = composerObj as M.m_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            val baseModifier = Y.n_2.a
            val columnPolicy = u.w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
            val composerImpl = composer as M.q_2
            val keyHash = composerImpl.P
            val locals = composerImpl.n()
            val materialized = Y.a_2.d(composer, baseModifier)
            val constructor = w0.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.i0()
            }
            M.d.Y(composer, w0.j_2.f, columnPolicy)
            M.d.Y(composer, w0.j_2.e, locals)
            val setKeyHash = w0.j_2.g
            if (composerImpl.O || composerImpl.L() != keyHash) {
                D0_2.t(keyHash, composerImpl, keyHash, setKeyHash)
            }
            M.d.Y(composer, w0.j_2.d, materialized)
            C4_2.b("Habitats naturels", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070)
            val habitats: d1_2<Any?> = this.state
            val summary = "${(habitats.value as List<*>).size} habitat" + (if ((habitats.value as List<*>).size > 1) "s" else "") +
                    " cartographi\u00e9" + (if ((habitats.value as List<*>).size > 1) "s" else "")
            val typographyLocal = j5_2.a
            C4_2.b(summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as M.q_2).l(typographyLocal) as i5_2).l, composer, 0, 0, 65534)
            composerImpl.q(true)
        }
        return M4.G.a
    }

    /**
     * Mirrors allSpeciesHabitatsLabel, taking the size of this holder's list.
     */
    private fun allNaturalHabitatsLabel(composerObj: Any?, changed: Any?): Any? {
        val composer = composerObj as M.m_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            C4_2.b(A5.a_2.g((this.state.value as List<*>).size, "Tous (", ")"), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        }
        return M4.G.a
    }

    /**
     * Badge showing a Number count followed by " obs.". Any count above zero takes color d from
     * the N0_2 read through P0_2.a. Zero and negative counts both take color s, each branch
     * wrapped in its own keyed group.
     */
    private fun observationCountBadge(composerObj: Any?, changed: Any?): Any? {
        val composer = composerObj as M.m_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            val count: d1_2<Any?> = this.state
            // q0_2.k builds the label from the integer count and the " obs." suffix.
            val label = q0_2.k((count.value as Number).toInt(), " obs.")
            val typographyLocal = j5_2.a
            val composerImpl = composer as M.q_2
            val style = (composerImpl.l(typographyLocal) as i5_2).o
            val color: Long
            if ((count.value as Number).toInt() > 0) {
                composerImpl.V(-661124963)
                color = (composerImpl.l(P0_2.a) as N0_2).d
                composerImpl.q(false)
            } else {
                composerImpl.V(-661121957)
                color = (composerImpl.l(P0_2.a) as N0_2).s
                composerImpl.q(false)
            }
            // The text gets a modifier built from Y.n_2.a with the values 8f and 4f, plus the
            // chosen color and style o from i5_2.
            C4_2.b(label, androidx.compose.foundation.layout.a_2.l(Y.n_2.a, 8f, 4f), color, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
        }
        return M4.G.a
    }

    /**
     * Same hand-built column as the habitat titles, with a board count summary. Both words take an
     * "s" only when size > 1, so 1 gives "1 plaque active" and 2 gives "2 plaques actives". The
     * summary uses color s and style l.
     */
    private fun shelterBoardsTitle(composerObj: Any?, changed: Any?): Any? {
        val composer = composerObj as M.m_2
        if (((changed as Number).toInt() and 3) == 2 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            val baseModifier = Y.n_2.a
            val columnPolicy = u.w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
            val composerImpl = composer as M.q_2
            val keyHash = composerImpl.P
            val locals = composerImpl.n()
            val materialized = Y.a_2.d(composer, baseModifier)
            val constructor = w0.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.i0()
            }
            M.d.Y(composer, w0.j_2.f, columnPolicy)
            M.d.Y(composer, w0.j_2.e, locals)
            val setKeyHash = w0.j_2.g
            if (composerImpl.O || composerImpl.L() != keyHash) {
                D0_2.t(keyHash, composerImpl, keyHash, setKeyHash)
            }
            M.d.Y(composer, w0.j_2.d, materialized)
            C4_2.b("Suivi plaques-abris", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
            val boards: d1_2<Any?> = this.state
            val summary = "${(boards.value as List<*>).size} plaque" + (if ((boards.value as List<*>).size > 1) "s" else "") +
                    " active" + (if ((boards.value as List<*>).size > 1) "s" else "")
            val typographyLocal = j5_2.a
            val composerForStyle = composer as M.q_2
            val style = (composerForStyle.l(typographyLocal) as i5_2).l
            C4_2.b(summary, null, (composerForStyle.l(P0_2.a) as N0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composer, 0, 0, 65530)
            composerImpl.q(true)
        }
        return M4.G.a
    }

    /**
     * Entry point for every id. The base modifier, the M.l_2.a marker and the unit result are read
     * once up front and shared by the inline branches. Every branch returns unit whether or not it
     * emitted anything.
     */
    override fun invoke(composerObj: Any?, changed: Any?): Any? {
        val baseModifier = Y.n_2.a
        val empty = M.l_2.a
        val unit = M4.G.a
        val state = this.state
        when (id) {
            // Ids 0 and 1 are identical: both pass the Boolean state to j1.a.a after the skip
            // test.
            0 -> {
                val composer = composerObj as M.m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                j1.a.a(state.value as Boolean, null, composer, 0)
                return unit
            }
            1 -> {
                val composer = composerObj as M.m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                j1.a.a(state.value as Boolean, null, composer, 0)
                return unit
            }
            2 -> {
                val composer = composerObj as M.m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // The filter icon is stored in the static field d5.a_2.c, so the path is built
                // only on the first pass that finds the field null; later passes and other callers
                // reuse the stored icon.
                var icon = d5.a_2.c
                if (icon == null) {
                    // Builds and caches the filter list icon
                    val builder = l0.c_2("Filled.FilterList", false)
                    val fillType = l0.z_2.a
                    val fill = f0.S_2(f0.t_2.b)
                    val path = A5.U_2(5, false)
                    // Three subpaths are drawn, each ended by d(); the coordinates are fixed and
                    // go into a single fill through l0.c_2.a before builder.b() produces the icon.
                    path.k(10.0f, 18.0f)
                    path.h(4.0f)
                    path.o(-2.0f)
                    path.h(-4.0f)
                    path.o(2.0f)
                    path.d()
                    path.k(3.0f, 6.0f)
                    path.o(2.0f)
                    path.h(18.0f)
                    path.i(21.0f, 6.0f)
                    path.i(3.0f, 6.0f)
                    path.d()
                    path.k(6.0f, 13.0f)
                    path.h(12.0f)
                    path.o(-2.0f)
                    path.i(6.0f, 11.0f)
                    path.o(2.0f)
                    path.d()
                    l0.c_2.a(builder, path.m, fill)
                    icon = builder.b()
                    d5.a_2.c = icon
                }
                val tint: Long
                // Any non-null String state tints the icon with color a; a null state uses color
                // s. The content description stays "Filtrer" in both cases.
                if ((state.value as String?) != null) {
                    val composerImpl = composer as M.q_2
                    composerImpl.V(64206047)
                    tint = (composerImpl.l(P0_2.a) as N0_2).a
                    composerImpl.q(false)
                } else {
                    val composerImpl = composer as M.q_2
                    composerImpl.V(64208328)
                    tint = (composerImpl.l(P0_2.a) as N0_2).s
                    composerImpl.q(false)
                }
                U1_2.a(icon, "Filtrer", null, tint, composer, 48, 4)
                return unit
            }
            3 -> {
                val composer = composerObj as M.m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // C2_2.a, sized through c_2.k with 18f, is emitted only while the Boolean state is
                // true; a false state leaves this slot empty.
                if (state.value as Boolean) {
                    C2_2.a(2, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.k(baseModifier, 18f))
                }
                return unit
            }
            // ToggleStateAction and StateAction are two import aliases of the same class,
            // app.site.FilterToggle. This branch builds it with code 23 and labels the button with
            // PrimaryActionLabels.label.
            4 -> {
                val composer = composerObj as M.m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val composerImpl = composer as M.q_2
                composerImpl.V(1852429940)
                var action = composerImpl.L()
                if (action === empty) {
                    action = ToggleStateAction(23, state)
                    composerImpl.f0(action)
                }
                val onClick = action as b5.a_2<Any?>
                composerImpl.q(false)
                H2_2.m(onClick, null, false, null, null, null, null, null, null, PrimaryActionLabels.label, composerImpl,
                        805306374, 510)
                return unit
            }
            // Same button shape as id 4, but with code 28 and SecondaryActionLabels.label, and its
            // own group key.
            5 -> {
                val composer = composerObj as M.m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val composerImpl = composer as M.q_2
                composerImpl.V(1271148315)
                var action = composerImpl.L()
                if (action === empty) {
                    action = ToggleStateAction(28, state)
                    composerImpl.f0(action)
                }
                val onClick = action as b5.a_2<Any?>
                composerImpl.q(false)
                H2_2.m(onClick, null, false, null, null, null, null, null, null, SecondaryActionLabels.label, composerImpl,
                        805306374, 510)
                return unit
            }
            6 -> {
                val composer = composerObj as M.m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // Chooses a placeholder by exact string match: "bug" and "improvement" get their
                // own hints. Any other value, null included, gets the question hint. It is drawn
                // in color s with style k.
                val kind = state.value as String?
                val hint = if (kind == "bug")
                    "D\u00e9cris ce qui s'est pass\u00e9 et comment reproduire le probl\u00e8me\u2026"
                else if (kind == "improvement")
                    "D\u00e9cris la fonctionnalit\u00e9 souhait\u00e9e et son int\u00e9r\u00eat\u2026"
                else
                    "Pose ta question ici\u2026"
                val typographyLocal = j5_2.a
                val composerImpl = composer as M.q_2
                val style = (composerImpl.l(typographyLocal) as i5_2).k
                C4_2.b(hint, null, (composerImpl.l(P0_2.a) as N0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, style, composer, 0, 0, 65530)
                return unit
            }
            7 -> {
                val composer = composerObj as M.m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // Column holding the site name and, below it, its lieu-dit. A null Site shows
                // "Chargement…" and no second line.
                val columnPolicy = u.w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
                val composerImpl = composer as M.q_2
                val keyHash = composerImpl.P
                val locals = composerImpl.n()
                val materialized = Y.a_2.d(composer, baseModifier)
                val constructor = w0.j_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                M.d.Y(composer, w0.j_2.f, columnPolicy)
                M.d.Y(composer, w0.j_2.e, locals)
                val setKeyHash = w0.j_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    D0_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                }
                M.d.Y(composer, w0.j_2.d, materialized)
                val site = state.value as Site?
                val nom = site?.nom ?: "Chargement\u2026"
                // The name text passes 2 and 1 in its overflow and line-count positions along with
                // the masks 3120 and 120830; the lieu-dit line uses the same 2 and 1 with its own
                // masks.
                C4_2.b(nom, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0,
                        3120, 120830)
                // The state is read and cast again here rather than reusing site, so both reads
                // must see a Site or null.
                val currentSite = state.value as Site?
                val lieuDit: String? = currentSite?.lieuDit
                // This group is opened whether or not lieuDit is present, so the q(false) after
                // the if always has a matching V.
                composerImpl.V(1196066880)
                if (lieuDit != null) {
                    val typographyLocal = j5_2.a
                    val composerForStyle = composer as M.q_2
                    val style = (composerForStyle.l(typographyLocal) as i5_2).l
                    C4_2.b(lieuDit, null, (composerForStyle.l(P0_2.a) as N0_2).s, 0L, null, null, null, 0L, null, null,
                            0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55290)
                }
                // The inner group is closed before q(true) closes the column; swapping the two
                // calls would close them in the wrong order.
                composerImpl.q(false)
                composerImpl.q(true)
                return unit
            }
            // Text button with a StateAction built with code 1 around the state and
            // SiteComposableSingletons.buttonLabel as its content.
            8 -> {
                val composer = composerObj as M.m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val composerImpl = composer as M.q_2
                composerImpl.V(-1725942131)
                var action = composerImpl.L()
                if (action === empty) {
                    action = StateAction(1, state)
                    composerImpl.f0(action)
                }
                val onClick = action as b5.a_2<Any?>
                composerImpl.q(false)
                H2_2.m(onClick, null, false, null, null, null, null, null, null, SiteComposableSingletons.buttonLabel,
                        composerImpl, 805306374, 510)
                return unit
            }
            // Shows the site name, or "Plan d'échantillonnage" while the Site is null.
            9 -> {
                val composer = composerObj as M.m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val site = state.value as Site?
                val nom = site?.nom ?: "Plan d'\u00e9chantillonnage"
                C4_2.b(nom, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070)
                return unit
            }
            10 -> {
                val composer = composerObj as M.m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val items = SiteScreens.defaultItems
                // A true Boolean shows one arrow symbol and false another, both in style i.
                val symbol = if (state.value as Boolean) "\u2195\ufe0f" else "\u2922"
                val typographyLocal = j5_2.a
                C4_2.b(symbol, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((composer as M.q_2).l(typographyLocal) as i5_2).i, composer, 0, 0, 65534)
                return unit
            }
            11 -> {
                val composer = composerObj as M.m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val items = SiteScreens.defaultItems
                // Shows the label of the ModeOption held in state, in style i.
                val label = (state.value as ModeOption).label
                val typographyLocal = j5_2.a
                C4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((composer as M.q_2).l(typographyLocal) as i5_2).i, composer, 0, 0, 65534)
                return unit
            }
            // The state is cast to MutableState for the ToggleSetter with code 15. A holder that
            // is not a MutableState fails here before anything is drawn.
            12 -> {
                val composer = composerObj as M.m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val sizeModifier = androidx.compose.foundation.layout.c_2.k(baseModifier, 8f)
                val composerImpl = composer as M.q_2
                composerImpl.V(404433967)
                var drawAction = composerImpl.L()
                if (drawAction === empty) {
                    drawAction = StateDrawAction(15, state as androidx.compose.runtime.MutableState<*>)
                    composerImpl.f0(drawAction)
                }
                val onDraw = drawAction as b5.k_2<Any?, Any?>
                composerImpl.q(false)
                // g6.u_2.a receives the 8f-sized modifier and the drawing callback taken from the
                // composer through the L()/f0 marker check.
                g6.u_2.a(sizeModifier, onDraw, composerImpl, 54)
                return unit
            }
            13 -> {
                val composer = composerObj as M.m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val items = SiteScreens.defaultItems
                // Only the exact string "enjeu" shows "Par enjeu"; null and every other value show
                // "Par habitat".
                C4_2.b(if ((state.value as String?) == "enjeu") "Par enjeu" else "Par habitat",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070)
                return unit
            }
            14 -> {
                val composer = composerObj as M.m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // Three separate passes over richesse sum species, threatened and protected
                // counts, recasting state.value each time. For example groups (5, 1, 2) and (0, 0,
                // 0) give totals 5, 1 and 2.
                var speciesTotal = 0
                for (group in (state.value as SiteSyntheseData).richesse) {
                    speciesTotal += group.nbEspeces
                }
                var threatenedTotal = 0
                for (group in (state.value as SiteSyntheseData).richesse) {
                    threatenedTotal += group.nbMenacees
                }
                var protectedTotal = 0
                for (group in (state.value as SiteSyntheseData).richesse) {
                    protectedTotal += group.nbProtegees
                }
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                // A full-width row node is built the same hand-made way as the columns elsewhere,
                // with u.n0_2.b supplying its measure policy.
                val rowPolicy = u.n0_2.b(u.m_2.f, Y.b_2.w, composer, 6)
                val composerImpl = composer as M.q_2
                val keyHash = composerImpl.P
                val locals = composerImpl.n()
                val materialized = Y.a_2.d(composer, fillMaxWidth)
                val constructor = w0.j_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.i0()
                }
                M.d.Y(composer, w0.j_2.f, rowPolicy)
                M.d.Y(composer, w0.j_2.e, locals)
                val setKeyHash = w0.j_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    D0_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                }
                M.d.Y(composer, w0.j_2.d, materialized)
                val speciesLabel = speciesTotal.toString()
                val colorSchemeLocal = P0_2.a
                // Species use color a from the color scheme. Threatened use
                // CodeColors.codeColor("EN") and protected use CodeColors.pnColor, each read
                // through the composer.
                SiteScreens.statCard(speciesLabel, "esp\u00e8ces", ((composer as M.q_2).l(colorSchemeLocal) as N0_2).a,
                        composer, 48)
                SiteScreens.statCard(threatenedTotal.toString(), "menac\u00e9es", CodeColors.codeColor("EN", composer),
                        composer, 48)
                SiteScreens.statCard(protectedTotal.toString(), "prot\u00e9g\u00e9es", CodeColors.pnColor(composer),
                        composer, 48)
                // q(true) closes the stat row before the 12f spacer, so the spacer and chart sit
                // below the row rather than inside it.
                composerImpl.q(true)
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 12f))
                val groups = (state.value as SiteSyntheseData).richesse
                // Groups with nbEspeces of zero or less are left out of the chart but still
                // count toward the totals above.
                val groupsWithSpecies = ArrayList<Any?>()
                // For groups with nbEspeces 3, 0 and 2 the chart receives two groups while the
                // total above is still 5.
                for (group in groups) {
                    if (group.nbEspeces > 0) {
                        groupsWithSpecies.add(group)
                    }
                }
                // The bar chart gets a full-width modifier of height 140f, then an 8f spacer
                // separates it from the chips.
                SiteScreens.groupBarChart(groupsWithSpecies,
                        androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 140f), composer,
                        48)
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(baseModifier, 8f))
                val arrangement = u.m_2.a
                val spacing = 4f
                // u.K_2.a receives spacing 4f twice and a lambda keyed -1575800103 that wraps
                // StateChips with code 16 around the same state.
                u.K_2.a(null, u.j_2(spacing), u.j_2(spacing), 0, 0, null, U.b_2.c(-1575800103, StateChips(16, state), composer),
                        composer, 1573296, 57)
                return unit
            }
            15 -> {
                val composer = composerObj as M.m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // The curve gets the full accumulation list, and the summary below is derived
                // from that same list.
                val counts = (state.value as SiteSyntheseData).accumulation
                val base = Y.n_2.a
                // The curve is drawn at full width with height 120f before the summary text below
                // it.
                SiteScreens.cumulativeCurve(counts,
                        androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, 120f), composer, 48)
                // lastCount is the result of N4.q_2.Q0 on the accumulation list, and sessionCount
                // is the list size.
                val lastCount = (N4.q_2.Q0((state.value as SiteSyntheseData).accumulation) as Number).toInt()
                val sessionCount = (state.value as SiteSyntheseData).accumulation.size
                val lastGain: Int
                // The gain is computed only with at least two entries: Q0's result minus the
                // element at index size − 2. With one entry or none it stays 0.
                if ((state.value as SiteSyntheseData).accumulation.size >= 2) {
                    lastGain = (N4.q_2.Q0((state.value as SiteSyntheseData).accumulation) as Number).toInt() -
                            ((state.value as SiteSyntheseData).accumulation[(state.value as SiteSyntheseData).accumulation.size - 2] as Number)
                                    .toInt()
                } else {
                    lastGain = 0
                }
                // A gain of exactly 0 appends the fixed "no new species" sentence. Any other gain,
                // negative ones included, is passed to A5.a_2.g with " · +" and " à la dernière
                // session". For example a gain of 3 goes there with those two fragments.
                val summary = "$lastCount esp\u00e8ces cumul\u00e9es sur $sessionCount sessions" + (if (lastGain == 0)
                    " \u00b7 derni\u00e8re session : aucune nouvelle esp\u00e8ce (inventaire tendant vers la suffisance)"
                else
                    A5.a_2.g(lastGain, " \u00b7 +", " \u00e0 la derni\u00e8re session"))
                val typographyLocal = j5_2.a
                val composerImpl = composer as M.q_2
                val style = (composerImpl.l(typographyLocal) as i5_2).o
                val color = (composerImpl.l(P0_2.a) as N0_2).s
                // The summary is padded with 6f in the second padding slot and drawn in style o
                // with color s.
                C4_2.b(summary, androidx.compose.foundation.layout.a_2.o(base, 0.0f, 6f, 0.0f, 0.0f, 13), color, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528)
                return unit
            }
            16 -> {
                val composer = composerObj as M.m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // showAll comes from o0.c_2.m0 with no inputs and a DefaultValueProvider(10)
                // initializer taken from the composer through the marker check.
                val inputs = arrayOfNulls<Any>(0)
                val composerImpl = composer as M.q_2
                composerImpl.V(-1173020047)
                var initializer = composerImpl.L()
                if (initializer === empty) {
                    initializer = DefaultValueProvider(10)
                    composerImpl.f0(initializer)
                }
                val init = initializer as b5.a_2<Any?>
                composerImpl.q(false)
                // Whether the full list is shown instead of the first 12 species
                val showAll = o0.c_2.m0(inputs, null, null, init, composerImpl, 3072, 6) as f0_2<Any?>
                // When showAll is true every patrimoniale is listed. Otherwise the list goes
                // through N4.q_2.i1 with 12, matching the threshold that decides whether the
                // toggle button appears.
                val species = if (showAll.value as Boolean) (state.value as SiteSyntheseData).patrimoniales
                else N4.q_2.i1((state.value as SiteSyntheseData).patrimoniales, 12)
                composerImpl.V(-1173011882)
                val iterator = (species as Iterable<*>).iterator()
                // base is reset to Y.n_2.a on every iteration and after the loop, and the toggle
                // button's padding uses it later.
                var base: Y.n_2 = Y.n_2.a
                while (true) {
                    val hasNext = iterator.hasNext()
                    base = Y.n_2.a
                    if (!hasNext) {
                        break
                    }
                    val item = iterator.next() as EspecePatrimoniale
                    // Each species opens a row node, then a nested column weighted through
                    // u.q0_2.a.a(base, 1.0f, true). Both nodes follow the same Z, m or i0, set
                    // policy, locals, hash and modifier sequence.
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.a,
                            0.0f, 3f, 1)
                    val rowPolicy = u.n0_2.b(u.m_2.g, Y.b_2.x, composerImpl, 54)
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.n()
                    val rowMaterialized = Y.a_2.d(composerImpl, rowModifier)
                    val constructor = w0.j_2.b
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = w0.j_2.f
                    M.d.Y(composerImpl, setMeasurePolicy, rowPolicy)
                    val setLocals = w0.j_2.e
                    M.d.Y(composerImpl, setLocals, rowLocals)
                    val setKeyHash = w0.j_2.g
                    if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                        D0_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = w0.j_2.d
                    M.d.Y(composerImpl, setModifier, rowMaterialized)
                    val columnModifier = u.q0_2.a.a(base, 1.0f, true)
                    val columnPolicy = u.w_2.a(u.m_2.c, Y.b_2.z, composerImpl, 0)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val columnMaterialized = Y.a_2.d(composerImpl, columnModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    M.d.Y(composerImpl, setMeasurePolicy, columnPolicy)
                    M.d.Y(composerImpl, setLocals, columnLocals)
                    if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                        D0_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    M.d.Y(composerImpl, setModifier, columnMaterialized)
                    val commonName = item.nomVern
                    val scientificName = item.nomSci
                    // The title is the common name when present, else the scientific name. The
                    // scientific name is repeated as a subtitle only when a common name exists. So
                    // a species with nomVern null shows its nomSci once.
                    val title = if (commonName == null) scientificName else commonName
                    val typographyLocal = j5_2.a
                    val titleStyle = (composerImpl.l(typographyLocal) as i5_2).l
                    C4_2.b(title, null, 0L, 0L, null, K0.k_2.q, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle,
                            composerImpl, 196608, 3072, 57310)
                    // This group surrounds the optional subtitle and is opened on every item. It
                    // is closed by q(false), then q(true) closes the column, and after the badges
                    // the last q(true) closes the row.
                    composerImpl.V(-1754775509)
                    if (item.nomVern != null) {
                        val subtitleStyle = (composerImpl.l(typographyLocal) as i5_2).o
                        C4_2.b(scientificName, null, (composerImpl.l(P0_2.a) as N0_2).s, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65530)
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                    // The badges are emitted inside the row but after the column closes, using
                    // SpeciesBadges with code 3 for the current item.
                    u.K_2.a(null, u.j_2(4f), u.j_2(2f), 0, 0, null,
                            U.b_2.c(1861743714, SpeciesBadges(3, item), composerImpl), composerImpl, 1573296, 57)
                    composerImpl.q(true)
                }
                // Closes the group keyed -1173011882 that was opened before the loop.
                composerImpl.q(false)
                // The toggle appears only with more than 12 patrimoniales: 12 shows no button, 13
                // shows one.
                if ((state.value as SiteSyntheseData).patrimoniales.size > 12) {
                    composerImpl.V(-1172944568)
                    val showAllChanged = composerImpl.g(showAll)
                    var toggle = composerImpl.L()
                    // Unlike the other handlers, this one is rebuilt whenever g(showAll) reports a
                    // change, not only when L() yields the marker. The StateAction with code 7
                    // therefore always wraps the current showAll holder.
                    if (showAllChanged || toggle === empty) {
                        toggle = StateAction(7, showAll)
                        composerImpl.f0(toggle)
                    }
                    val onToggle = toggle as b5.a_2<Any?>
                    composerImpl.q(false)
                    // The button's content is ShowMoreLabel with showAll, the state and 0, wrapped
                    // under key 2030509512.
                    H2_2.m(onToggle, androidx.compose.foundation.layout.a_2.o(base, 0.0f, 2f, 0.0f, 0.0f, 13), false, null,
                            null, null, null, null, null, U.b_2.c(2030509512, ShowMoreLabel(showAll, state, 0), composerImpl),
                            composerImpl, 805306416, 508)
                }
                return unit
            }
            17 -> {
                val composer = composerObj as M.m_2
                if ((3 and (changed as Number).toInt()) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // A true Boolean takes the icon from m7.d.D(). A false one uses the icon stored in
                // the static field u0_2.f, built once on first use.
                val icon: l0.d
                if (state.value as Boolean) {
                    icon = m7.d.D()
                } else {
                    var cached = u0_2.f
                    if (cached == null) {
                        // Builds and caches the visibility icon
                        val builder = l0.c_2("Filled.Visibility", false)
                        val fillType = l0.z_2.a
                        val fill = f0.S_2(f0.t_2.b)
                        val path = A5.a_2.c(12.0f, 4.5f)
                        path.e(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
                        path.f(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                        path.m(9.27f, -3.11f, 11.0f, -7.5f)
                        path.f(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                        path.d()
                        path.k(12.0f, 17.0f)
                        path.f(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                        path.m(2.24f, -5.0f, 5.0f, -5.0f)
                        path.m(5.0f, 2.24f, 5.0f, 5.0f)
                        path.m(-2.24f, 5.0f, -5.0f, 5.0f)
                        path.d()
                        path.k(12.0f, 9.0f)
                        path.f(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                        path.m(1.34f, 3.0f, 3.0f, 3.0f)
                        path.m(3.0f, -1.34f, 3.0f, -3.0f)
                        path.m(-1.34f, -3.0f, -3.0f, -3.0f)
                        path.d()
                        l0.c_2.a(builder, path.m, fill)
                        cached = builder.b()
                        u0_2.f = cached
                    }
                    icon = cached
                }
                // The content description follows the same Boolean: "Masquer" when true,
                // "Afficher" when false. The tint argument is 0L.
                U1_2.a(icon, if (state.value as Boolean) "Masquer" else "Afficher", null, 0L, composer, 0, 12)
                return unit
            }
            // Icon button whose handler is a StateAction with code 8. Its content is a nested
            // StateContent with id 17 on the same holder, so the icon and the handler read and act
            // on one state.
            18 -> {
                val composer = composerObj as M.m_2
                if ((3 and (changed as Number).toInt()) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val composerImpl = composer as M.q_2
                composerImpl.V(-749919275)
                var action = composerImpl.L()
                if (action === empty) {
                    action = StateAction(8, state)
                    composerImpl.f0(action)
                }
                val onClick = action as b5.a_2<Any?>
                composerImpl.q(false)
                H2_2.i(onClick, null, false, null, null, U.b_2.c(850544902, StateContent(17, state), composerImpl),
                        composerImpl, 196614, 30)
                return unit
            }
            // Ids 19 to 28 forward to the private methods above, each of which does its own skip
            // test.
            19 -> return floatingActionContent(composerObj, changed)
            20 -> return statusIndicatorContent(composerObj, changed)
            21 -> return speciesHabitatsTitle(composerObj, changed)
            22 -> return allSpeciesHabitatsLabel(composerObj, changed)
            23 -> return speciesHabitatTextButton(composerObj, changed)
            24 -> return deleteHabitatMessage(composerObj, changed)
            25 -> return naturalHabitatsTitle(composerObj, changed)
            26 -> return allNaturalHabitatsLabel(composerObj, changed)
            27 -> return observationCountBadge(composerObj, changed)
            28 -> return shelterBoardsTitle(composerObj, changed)
            else -> {
                // Any id outside 0–28, negative ones included, lands here. The state must hold a
                // Number, shown through q0_2.k with the " ▾" suffix.
                val composer = composerObj as M.m_2
                if ((3 and (changed as Number).toInt()) == 2) {
                    val composerImpl = composer as M.q_2
                    if (composerImpl.C()) {
                        composerImpl.P()
                        return unit
                    }
                }
                C4_2.b(q0_2.k((state.value as Number).toInt(), " \u25be"), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                return unit
            }
        }
    }
}
