@file:Suppress("INVISIBLE_REFERENCE") // FillElement, the type of c_2.a, is private to foundation-layout
package app.ui.habitat2

import J.C4_2
import J.H2_2
import J.N0_2
import J.P0_2
import J.i5_2
import J.j5_2
import J.r2_2
import M.f0_2
import M4.G
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import app.data.DatabaseHolder
import app.survey.ui.DbUtil
import com.google.android.gms.internal.measurement.D0_2
import com.jalvedex.app.data.local.db.dao.PhotosDao
import app.species.ui2.Y_2
import java.io.File
import u.K_2
import u.i0_2
import u.n0_2
import u.q0_2

/**
 * Body of the habitat visit form. It holds the tags card, the title and subtitle row, chip groups
 * for state, phase, threats and measures, free-text dangers and notes, and the photo section for
 * this habitat.
 */
class HabitatVisitContent(
    val dangersState: f0_2,
    val notesState: f0_2,
    val habitatId: String,
    val database: DatabaseHolder,
    val context: Context,
    val tagsState: f0_2,
    val titleState: f0_2,
    val subtitleState: f0_2,
    val phaseState: f0_2,
    val riskState: f0_2,
    val measuresState: f0_2
) : b5.o_2 {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val innerPadding = p0 as i0_2
        val composer = p1 as M.m_2
        val changed = (p2 as Number).toInt()
        // When bits 1–2 of changed are both 0, the padding's status is computed here: 4 if
        // composer.g returns true for it, else 2.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as M.q_2).g(innerPadding)) 4 else 2)
        } else {
            changed
        }
        // 0x13 keeps bits 0, 1 and 4. It equals 18 only with bits 1 and 4 set and bit 0 clear, and
        // only then is C() consulted before P() stands in for the whole form.
        if ((dirty and 0x13) == 18 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            val modifierCompanion = Y.n_2.a
            val scrollModifier = Y_2.H(
                androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.b, innerPadding),
                    16f
                ),
                Y_2.F(composer)
            )

            // Scrollable column holding the whole form
            val columnPolicy = u.w_2.a(u.j_2(14f), Y.b_2.z, composer, 6)
            val composerImpl = composer as M.q_2
            val columnKeyHash = composerImpl.P
            val columnLocalMap = composerImpl.n()
            val columnModifier = Y.a_2.d(composer, scrollModifier)
            val nodeFactory = w0.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = w0.j_2.f
            M.d.Y(composer, setMeasurePolicy, columnPolicy)
            val setLocalMap = w0.j_2.e
            M.d.Y(composer, setLocalMap, columnLocalMap)
            val setKeyHash = w0.j_2.g
            if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                D0_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = w0.j_2.d
            M.d.Y(composer, setModifier, columnModifier)

            // Tags card, only shown when there are tags
            composerImpl.V(-63274266)
            val tags = this.tagsState
            // The cast throws if tagsState does not hold a List. An empty list shows no card at
            // all.
            if (!(tags.getValue() as List<*>).isEmpty()) {
                val localColorScheme = P0_2.a
                val cardColors = H2_2.n((composerImpl.l(localColorScheme) as N0_2).r, composer, 0)
                H2_2.c(
                    androidx.compose.foundation.layout.c_2.a, null, cardColors, null, null,
                    U.b_2.c(1613389231, ChipGroupContent(0, tags), composer), composer, 196614, 26
                )
            }
            composerImpl.q(false)

            // Row with the title and subtitle fields
            val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
            val rowPolicy = n0_2.b(u.j_2(12f), Y.b_2.w, composer, 6)
            val rowKeyHash = composerImpl.P
            val rowLocalMap = composerImpl.n()
            val rowModifier = Y.a_2.d(composer, fillWidth)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.i0()
            }
            M.d.Y(composer, setMeasurePolicy, rowPolicy)
            M.d.Y(composer, setLocalMap, rowLocalMap)
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                D0_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            M.d.Y(composer, setModifier, rowModifier)
            val rowScope = q0_2.a
            val title = this.titleState
            val titleValue = title.getValue() as String
            // The title field is wired to StateUpdater kind 0, not a pass-through kind. Typed text
            // therefore keeps digits only and is reshaped as XXXX-XX-XX from at most 8 digits.
            val titleKeyboard = B.i0_2(3, 0, 123)
            val titleModifier = rowScope.a(modifierCompanion, 1.0f, true)
            composerImpl.V(-2140885101)
            val titleChanged = composerImpl.g(title)
            var titleUpdater = composerImpl.L()
            val empty = M.l_2.a
            // A new updater is built only when the state object changed or the slot still holds
            // the empty marker. Recompositions with the same state therefore reuse one callback
            // instance, and the subtitle, dangers and notes fields follow the same pattern.
            if (titleChanged || titleUpdater === empty) {
                titleUpdater = StateUpdater(0, title)
                composerImpl.f0(titleUpdater)
            }
            val onTitleChange = titleUpdater as b5.k_2
            composerImpl.q(false)
            r2_2.a(
                titleValue, onTitleChange, titleModifier, false, false, null, HabitatVisitSingletons.titleLabel, null,
                null, null, null, null, null, false, null, titleKeyboard, null, true, 0, 0, null, null, null,
                composer, 1572864, 12779520, 0, 8224696
            )
            val subtitle = this.subtitleState
            val subtitleValue = subtitle.getValue() as String
            val subtitleModifier = rowScope.a(modifierCompanion, 1.0f, true)
            composerImpl.V(-2140872632)
            val subtitleChanged = composerImpl.g(subtitle)
            var subtitleUpdater = composerImpl.L()
            if (subtitleChanged || subtitleUpdater === empty) {
                subtitleUpdater = StateUpdater(1, subtitle)
                composerImpl.f0(subtitleUpdater)
            }
            val onSubtitleChange = subtitleUpdater as b5.k_2
            composerImpl.q(false)
            r2_2.a(
                subtitleValue, onSubtitleChange, subtitleModifier, false, false, null,
                HabitatVisitSingletons.subtitleLabel, null, null, null, null, null, null, false, null, null, null,
                true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257464
            )
            composerImpl.q(true)

            val localTypography = j5_2.a
            C4_2.b(
                "\u00c9tat constat\u00e9 *", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composerImpl.l(localTypography) as i5_2).i, composer, 6, 0, 65534
            )
            // All three chip groups share these gaps, so changing them here changes every group
            // alike.
            val chipSpacing = 6f
            val chipGap = 4f
            K_2.a(
                null, u.j_2(chipSpacing), u.j_2(chipGap), 0, 0, null,
                U.b_2.c(774610887, ChipGroupContent(1, phaseState), composer), composer, 1573296, 57
            )
            C4_2.b(
                "Phase du projet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.l(localTypography) as i5_2).l, composer, 6, 0, 65534
            )
            K_2.a(
                null, u.j_2(chipSpacing), u.j_2(chipGap), 0, 0, null,
                U.b_2.c(96119742, ChipGroupContent(2, riskState), composer), composer, 1573296, 57
            )
            // Dangers and notes use kinds 2 and 3, which store the typed text unchanged.
            val dangers = this.dangersState
            val dangersValue = dangers.getValue() as String
            composerImpl.V(-63158231)
            val dangersChanged = composerImpl.g(dangers)
            var dangersUpdater = composerImpl.L()
            if (dangersChanged || dangersUpdater === empty) {
                dangersUpdater = StateUpdater(2, dangers)
                composerImpl.f0(dangersUpdater)
            }
            val onDangersChange = dangersUpdater as b5.k_2
            composerImpl.q(false)
            r2_2.a(
                dangersValue, onDangersChange, fillWidth, false, false, null, HabitatVisitSingletons.dangersLabel,
                HabitatVisitSingletons.dangersPlaceholder, null, null, null, null, null, false, null, null, null,
                false, 6, 3, null, null, null, composer, 14156160, 905969664, 0, 7601976
            )
            C4_2.b(
                "Menaces identifi\u00e9es", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composerImpl.l(localTypography) as i5_2).l, composer, 6, 0, 65534
            )
            K_2.a(
                null, u.j_2(chipSpacing), u.j_2(chipGap), 0, 0, null,
                U.b_2.c(-2138925057, ChipGroupContent(3, measuresState), composer), composer, 1573296, 57
            )
            val notes = this.notesState
            val notesValue = notes.getValue() as String
            composerImpl.V(-63115951)
            val notesChanged = composerImpl.g(notes)
            var notesUpdater = composerImpl.L()
            if (notesChanged || notesUpdater === empty) {
                notesUpdater = StateUpdater(3, notes)
                composerImpl.f0(notesUpdater)
            }
            val onNotesChange = notesUpdater as b5.k_2
            composerImpl.q(false)
            r2_2.a(
                notesValue, onNotesChange, fillWidth, false, false, null, HabitatVisitSingletons.notesLabel,
                HabitatVisitSingletons.notesPlaceholder, null, null, null, null, null, false, null, null, null,
                false, 4, 2, null, null, null, composer, 14156160, 905969664, 0, 7601976
            )

            // Photos are filed under "HABITAT" with habitatId. Their files go to
            // filesDir/photos/visites_habitats, a path that does not include the habitat id.
            val dao: PhotosDao = this.database.db.photosDao()
            DbUtil.photoSection(
                "HABITAT", this.habitatId, dao,
                File(this.context.getFilesDir(), "photos/visites_habitats"), null, null,
                composer, 6, 48
            )
            // Leaves 32f of empty space after the photo section, at the end of the scrolling
            // column.
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 32f))
            composerImpl.q(true)
        }
        return G.a
    }
}
