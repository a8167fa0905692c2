/*
 * Renders one amphibian station as a horizontal card with Jetpack Compose, calling the composer
 * directly. The card holds an avatar, then a weighted column with the station's name, an optional
 * line of details and an optional GPS marker, then a status badge. It is used as a three-argument
 * function: the second argument is the composer, the third is the changed flags, and the first is
 * ignored. The badge's content is a StationSectionContent of kind 0 carrying the status label, so
 * both files share the same text path.
 */
package app.ui.station

import J.C4_2
import J.H2_2
import J.a4_2
import com.google.android.gms.internal.measurement.D0_2
import com.jalvedex.app.data.local.entity.StationAmphibien

// ═══════════════════════════════════════════════════════════
// STATION CARD
// ═══════════════════════════════════════════════════════════

class StationInfoCard(
        val station: StationAmphibien,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * p1 is never read. p2 must be an M.m_2 that is also an M.q_2, and p3 must be a Number, or the
     * casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as M.m_2
        val changed = (p3 as Number).toInt()
        // When bits 0x11 of changed equal exactly 16 and C() returns true, only P() is called and
        // nothing below runs on that pass.
        if ((changed and 0x11) == 16 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            val modifier = Y.n_2.a
            // The same 12f serves as the row padding and the gap after the avatar, so changing it
            // moves both.
            val spacing = 12f
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, spacing)
            val centerVertically = Y.b_2.x
            val rowPolicy = u.n0_2.b(u.m_2.a, centerVertically, composer, 48)
            val composerImpl = composer as M.q_2
            val rowKeyHash = composerImpl.P
            val rowLocalMap = composerImpl.n()
            val rowModifier = Y.a_2.d(composer, paddedModifier)
            val nodeConstructor = w0.j_2.b
            // This Z() pairs with the q(true) after the badge. The O flag picks between
            // m(nodeConstructor) and i0().
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = w0.j_2.f
            M.d.Y(composer, setMeasurePolicy, rowPolicy)
            val setLocalMap = w0.j_2.e
            M.d.Y(composer, setLocalMap, rowLocalMap)
            val setCompositeKeyHash = w0.j_2.g
            // The key hash setter runs only when O is true or L() differs from the rowKeyHash read
            // before Z(), so an unchanged key is not written again.
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                D0_2.t(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            val setModifier = w0.j_2.d
            M.d.Y(composer, setModifier, rowModifier)
            val rowScope = u.q0_2.a
            val avatarShape = H2_2.r(composer).b
            val avatarColor = H2_2.p(composer).c
            // The avatar is sized 40f. Its shape and colour are read from H2_2 on each pass, and
            // its content is the shared StationCardSingletons.avatarContent.
            a4_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 40f), avatarShape, avatarColor, 0L, 0.0f, 0.0f,
                    null, StationCardSingletons.avatarContent, composer, 12582918, 120)
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacing))
            val weightedModifier = rowScope.a(modifier, 1.0f, true)
            val columnPolicy = u.w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
            val columnKeyHash = composerImpl.P
            val columnLocalMap = composerImpl.n()
            val columnModifier = Y.a_2.d(composer, weightedModifier)
            // Opens the column inside the row with the same setup steps, using its own policy,
            // locals and modifier. It pairs with the q(true) that comes before the badge.
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.i0()
            }
            M.d.Y(composer, setMeasurePolicy, columnPolicy)
            M.d.Y(composer, setLocalMap, columnLocalMap)
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                D0_2.t(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            M.d.Y(composer, setModifier, columnModifier)
            val nom = station.nom
            val titleStyle = H2_2.s(composer).i
            C4_2.b(nom, null, 0L, 0L, null, K0.k_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 196608, 0, 65502)

            // Adds up to three parts in fixed order and skips each null field. For example, a
            // permanence label "Temporaire (saisonnière)" becomes "Temporaire" and surfaceM2 12.7
            // truncates to "~12 m²". These join below as "mare · Temporaire · ~12 m²".
            val details = buildList {
                station.typeMilieu?.let {
                    add(StationAmphibien.TYPES_MILIEU_LABELS[it] ?: it)
                }
                station.permanence?.let { perm ->
                    val label =
                            StationAmphibien.PERMANENCES_LABELS[perm]?.let {
                                // substringBefore returns the whole label when " (" is absent, so
                                // labels without a parenthesis stay intact.
                                it.substringBefore(" (")
                            } ?: perm
                    add(label)
                }
                station.surfaceM2?.let { add("~${it.toInt()} m²") }
            }
            // Each V(key) before a conditional is paired with q(false) after it, even when the
            // branch adds nothing. Keep the pair when editing the condition.
            composerImpl.V(1134950518)
            if (details.isNotEmpty()) {
                val text = details.joinToString(" · ")
                val detailStyle = H2_2.s(composer).l
                C4_2.b(text, null, H2_2.p(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, detailStyle, composer, 0, 0, 65530)
            }
            composerImpl.q(false)
            composerImpl.V(1134960286)
            // Only latitude is tested; longitude is not read here.
            if (station.latitude != null) {
                val gpsStyle = H2_2.s(composer).l
                C4_2.b("📍 GPS", null, H2_2.p(composer).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, gpsStyle, composer, 6, 0, 65530)
            }
            composerImpl.q(false)
            composerImpl.q(true)
            // A status with no label falls back to its raw code.
            val statusLabel = StationAmphibien.STATUTS_LABELS[station.statut] ?: station.statut
            val statut = station.statut
            val badgeColor: Long
            // There are three cases, each with its own V key: "active", "assechee" and any other
            // value. Each reads a different colour from H2_2.p(composer).
            if (statut == "active") {
                composerImpl.V(653546173)
                badgeColor = H2_2.p(composer).a
                composerImpl.q(false)
            } else if (statut == "assechee") {
                composerImpl.V(653549054)
                badgeColor = H2_2.p(composer).j
                composerImpl.q(false)
            } else {
                composerImpl.V(653551067)
                badgeColor = H2_2.p(composer).w
                composerImpl.q(false)
            }
            // The badge content is StationSectionContent kind 0, so statusLabel is printed with
            // default text settings.
            J.L_2.a(null, badgeColor, 0L,
                    U.b_2.c(-2046688870, StationSectionContent(statusLabel, 0), composer),
                    composer, 3072, 5)
            composerImpl.q(true)
        }
        // Returns Unit whether the body ran or was skipped.
        return Unit
    }
}
