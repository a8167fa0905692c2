/*
 * Builds the plaque detail form as a composable lambda that takes padding, a composer and change
 * bits. A single column holds titled sections for identification, localisation, material, habitat
 * and exposure, an optional status section, a notes field and a photo section. Each text field
 * reads its value from one of the constructor's state holders. It writes back through a
 * StateUpdater that is cached in the composer and rebuilt only when that holder changes or no
 * cached value exists. The latitude and longitude holders are shared by the location input, the
 * H2_2.j call and its content lambda. The photo section gets the photos DAO from dataHolder's
 * database and a directory under the app's files dir, keyed by "PLAQUE" and plaqueNumber.
 */
@file:Suppress("INVISIBLE_REFERENCE") // FillElement, the type of c_2.a, is private to foundation-layout
package app.plaque

import A4.CoordinateUpdater
import C4.CoordinateSubmitAction
import F0.J_2
import J.C4_2
import J.H2_2
import J.i5_2
import J.j5_2
import J.r2_2
import M.X_2
import M.e1_2
import M.f0_2
import M.l_2
import M.m_2
import M.q_2
import M.r0_2
import R2.RowPolicies
import app.data.DatabaseHolder
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.measurement.D0_2
import com.jalvedex.app.data.local.db.dao.PhotosDao
import app.site.SessionScreenLambda
import d5.LocationInput
import java.io.File
import m3.DbUtil
import u.K_2
import u.i0_2
import u.n0_2
import androidx.compose.ui.layout.MeasurePolicy
import u.q0_2
import u.w_2
import app.ui.releve.OptionRowContent
import app.ui.releve.StateUpdater

/**
 * Content of the plaque detail screen, laid out inside the given padding.
 */
@Suppress("UNCHECKED_CAST")
class PlaqueDetailContent(
    val materialDetail: f0_2<String>,
    val materialNumber: f0_2<String>,
    val isNew: Boolean,
    val notes: f0_2<String>,
    val plaqueNumber: String,
    val dataHolder: DatabaseHolder,
    val context: Context,
    val identification: f0_2<String>,
    val identificationNumber: f0_2<String>,
    val latitude: f0_2<*>,
    val longitude: f0_2<*>,
    val onLocate: Function2<*, *, *>,
    val materialKind: f0_2<*>,
    val habitat: f0_2<*>,
    val exposure: f0_2<*>,
    val status: f0_2<*>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Casts the three untyped arguments to padding, composer and an Int of change bits. All
     * drawing happens in the else branch, which ends with the q(true) that follows the column's
     * node sequence.
     */
    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = paddingArg as i0_2
        val composer = composerArg as m_2
        val changed = (changedArg as Number).toInt()
        // The bits under 6 are filled in here only when the caller left them zero, and g(padding)
        // then picks 4 or 2. Example: changed = 0 with g returning true gives dirty = 4, and 4 and
        // 0x13 = 0, so the form is drawn. With changed = 18, 18 and 6 = 2, so dirty stays 18, and
        // 18 and 0x13 = 18 reaches the C() test.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as q_2).g(padding)) 4 else 2) else changed
        // Nothing changed: skip recomposition
        if ((dirty and 0x13) == 18 && (composer as q_2).C()) {
            composer.P()
        } else {
            val modifierCompanion = Y.n_2.a
            // The column modifier is built inside out: padding onto c_2.b, then a_2.k with the
            // spacing, then Y_2.H with the value from Y_2.F(composer).
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.b, padding)
            // The same 16f goes to u.j_2 for the column policy and to c_2.e for the spacer before
            // the photos.
            val spacing = 16f
            val columnModifier = app.species.ui2.Y_2.H(
                androidx.compose.foundation.layout.a_2.k(paddedModifier, spacing),
                app.species.ui2.Y_2.F(composer)
            )
            val top: androidx.compose.foundation.layout.Arrangement.Horizontal = u.m_2.a
            val columnPolicy: MeasurePolicy = w_2.a(u.j_2(spacing), Y.b_2.z, composer, 6)
            val composerImpl = composer as q_2

            // Column node
            val columnKey = composerImpl.P
            // The column node follows a fixed order that each row below repeats. It reads P and
            // n(), materializes the modifier and calls Z(). It then calls m(constructor) when O is
            // set and i0() otherwise, and sets the measure policy, the locals, the key and finally
            // the modifier.
            val columnLocals: r0_2 = composerImpl.n()
            val columnMaterialized = Y.a_2.d(composer, columnModifier)
            val constructor = w0.j_2.b
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = w0.j_2.f
            M.d.Y(composer, setMeasurePolicy, columnPolicy)
            val setLocals = w0.j_2.e
            M.d.Y(composer, setLocals, columnLocals)
            val setKey = w0.j_2.g
            // D0_2.t runs on first insertion or when L() no longer equals columnKey; otherwise the
            // key write is skipped.
            if (composerImpl.O || composerImpl.L() != columnKey) {
                D0_2.t(columnKey, composerImpl, columnKey, setKey)
            }
            val setModifier = w0.j_2.d
            M.d.Y(composer, setModifier, columnMaterialized)

            val typographyLocal: e1_2 = j5_2.a
            // The title style is read through l(typographyLocal) here, and each later title reads
            // it again at its own call.
            val titleStyle: J_2 = (composerImpl.l(typographyLocal) as i5_2).i
            C4_2.b("Identification", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 6, 0, 65534)

            // Identification row
            val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
            val rowSpacing = u.j_2(12f)
            val centerVertically: androidx.compose.ui.Alignment.Vertical = Y.b_2.w
            // This row uses 12f spacing with vertical centring, while the localisation row uses
            // RowPolicies.spacedRow with 8 and the same alignment.
            val rowPolicy: MeasurePolicy = n0_2.b(rowSpacing, centerVertically, composer, 6)
            val rowKey = composerImpl.P
            val rowLocals: r0_2 = composerImpl.n()
            val rowMaterialized = Y.a_2.d(composer, fillWidth)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.i0()
            }
            M.d.Y(composer, setMeasurePolicy, rowPolicy)
            M.d.Y(composer, setLocals, rowLocals)
            if (composerImpl.O || composerImpl.L() != rowKey) {
                D0_2.t(rowKey, composerImpl, rowKey, setKey)
            }
            M.d.Y(composer, setModifier, rowMaterialized)
            val rowScope = q0_2.a
            val identificationState = identification
            val identificationValue = identificationState.value
            val identificationModifier = rowScope.a(modifierCompanion, 2.0f, true)
            // V with a fixed key opens a group that q(false) closes right after the setter is
            // resolved; the same bracket wraps every cached callback below.
            composerImpl.V(1822845286)
            val identificationChanged = composerImpl.g(identificationState)
            var identificationSetter = composerImpl.L()
            val empty = l_2.a
            // The cached setter is reused across passes. A new StateUpdater is built and stored
            // through f0 only when g reports that identificationState changed or the cached value
            // is identical to l_2.a.
            if (identificationChanged || identificationSetter === empty) {
                // StateUpdater's first argument differs per field: 20, 21, 22, 23 and 24 for
                // identification, identification number, material detail, material number and
                // notes.
                identificationSetter = StateUpdater(20, identificationState)
                composerImpl.f0(identificationSetter)
            }
            @Suppress("UNCHECKED_CAST")
            val onIdentificationChange = identificationSetter as (String) -> Unit
            composerImpl.q(false)
            r2_2.a(identificationValue, onIdentificationChange, identificationModifier, false, false, null,
                PlaqueDetailLabels.identificationLabel, PlaqueDetailLabels.identificationPlaceholder, null, null, null,
                null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 14155776, 12582912, 0,
                8257336)
            val numberState = identificationNumber
            val numberValue = numberState.value
            // This keyboard value is built on every pass with B.i0_2(3, 0, 123), while the
            // material number field gets the same three arguments through D0_2.f together with
            // composerImpl.
            val numberKeyboard = B.i0_2(3, 0, 123)
            val numberModifier = rowScope.a(modifierCompanion, 1.0f, true)
            composerImpl.V(1822856573)
            val numberChanged = composerImpl.g(numberState)
            var numberSetter = composerImpl.L()
            if (numberChanged || numberSetter === empty) {
                numberSetter = StateUpdater(21, numberState)
                composerImpl.f0(numberSetter)
            }
            @Suppress("UNCHECKED_CAST")
            val onNumberChange = numberSetter as (String) -> Unit
            composerImpl.q(false)
            r2_2.a(numberValue, onNumberChange, numberModifier, false, false, null,
                PlaqueDetailLabels.identificationNumberLabel, null, null, null, null, null, null, false, null,
                numberKeyboard, null, true, 0, 0, null, null, null, composer, 1572864, 12779520, 0, 8224696)
            // The true form of q follows the end of each row and of the column, while q(false)
            // follows each V group.
            composerImpl.q(true)

            C4_2.b("Localisation", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.l(typographyLocal) as i5_2).i, composer, 6, 0, 65534)

            // Localisation row
            val locationRowPolicy: MeasurePolicy = RowPolicies.spacedRow(8, centerVertically, composer, 6)
            val locationRowKey = composerImpl.P
            val locationRowLocals: r0_2 = composerImpl.n()
            val locationRowMaterialized = Y.a_2.d(composer, fillWidth)
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.i0()
            }
            M.d.Y(composer, setMeasurePolicy, locationRowPolicy)
            M.d.Y(composer, setLocals, locationRowLocals)
            if (composerImpl.O || composerImpl.L() != locationRowKey) {
                D0_2.t(locationRowKey, composerImpl, locationRowKey, setKey)
            }
            M.d.Y(composer, setModifier, locationRowMaterialized)
            composerImpl.V(1822877415)
            val latitudeState = latitude
            val latitudeChanged = composerImpl.g(latitudeState)
            val longitudeState = longitude
            // Either holder changing is enough to rebuild CoordinateUpdater, so a change to
            // latitude alone or longitude alone still replaces the cached callback.
            val coordinatesChanged = latitudeChanged or composerImpl.g(longitudeState)
            var coordinateUpdater = composerImpl.L()
            if (coordinatesChanged || coordinateUpdater === empty) {
                coordinateUpdater = CoordinateUpdater(latitudeState, longitudeState, 9)
                composerImpl.f0(coordinateUpdater)
            }
            val onCoordinates = coordinateUpdater as Function3<*, *, *, *>
            composerImpl.q(false)
            LocationInput.locationInput(onCoordinates, null, true, composer, 384, 2)
            composerImpl.V(1822884943)
            val locate = onLocate
            // The locate action is rebuilt when onLocate or either coordinate holder changes,
            // because CoordinateSubmitAction takes all three.
            val locateChanged = composerImpl.g(locate) or composerImpl.g(latitudeState) or composerImpl.g(longitudeState)
            var locateAction = composerImpl.L()
            if (locateChanged || locateAction === empty) {
                locateAction = CoordinateSubmitAction(locate, latitudeState, longitudeState, 5)
                composerImpl.f0(locateAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onLocateClick = locateAction as () -> Unit
            composerImpl.q(false)
            // The content lambda builds a new SessionScreenLambda over the two holders on each
            // call and casts them to MutableState. If latitude or longitude is not a MutableState
            // at runtime, that cast throws.
            H2_2.j(onLocateClick, rowScope.a(modifierCompanion, 1.0f, true), false, null, null, null, null, null, null,
                @Composable { r: Any? -> SessionScreenLambda(latitudeState as MutableState<Any?>, longitudeState as MutableState<Any?>, 23)(r) }, composer,
                805306368, 508)
            composerImpl.q(true)

            C4_2.b("Matériau", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.l(typographyLocal) as i5_2).i, composer, 6, 0, 65534)
            // Every chip group below (material, habitat, exposure, status) reuses the 6f and 4f
            // pair.
            // Their @Composable contents are handed on as they are: wrapped again by U.b_2.c they'd lose their arity.
            val chipSpacing = 6f
            val chipRowSpacing = u.j_2(chipSpacing)
            val chipLineSpacing = 4f
            // The chip contents are cast only when their lambdas run. materialKind and status
            // become MutableState<String>, while habitat and exposure become MutableState<Any?>
            // for OptionRowContent with 3 and 4.
            K_2.a(null, chipRowSpacing, u.j_2(chipLineSpacing), 0, 0, null,
                @Composable { _: Any? -> MaterialOptionsRow(materialKind as MutableState<String>) }, composer, 1573296, 57)
            val materialDetailState = materialDetail
            val materialDetailValue = materialDetailState.value
            composerImpl.V(821673321)
            val materialDetailChanged = composerImpl.g(materialDetailState)
            var materialDetailSetter = composerImpl.L()
            if (materialDetailChanged || materialDetailSetter === empty) {
                materialDetailSetter = StateUpdater(22, materialDetailState)
                composerImpl.f0(materialDetailSetter)
            }
            @Suppress("UNCHECKED_CAST")
            val onMaterialDetailChange = materialDetailSetter as (String) -> Unit
            composerImpl.q(false)
            r2_2.a(materialDetailValue, onMaterialDetailChange, fillWidth, false, false, null,
                PlaqueDetailLabels.materialDetailLabel, PlaqueDetailLabels.materialDetailPlaceholder, null, null, null,
                null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0,
                8257336)
            val materialNumberState = materialNumber
            val materialNumberValue = materialNumberState.value
            // No V call comes before this group. Its key 821683825 goes to D0_2.f instead, and the
            // q(false) after the setter still follows.
            val materialNumberKeyboard: B.i0_2 = D0_2.f(3, 0, 123, composerImpl, 821683825)
            val materialNumberChanged = composerImpl.g(materialNumberState)
            var materialNumberSetter = composerImpl.L()
            if (materialNumberChanged || materialNumberSetter === empty) {
                materialNumberSetter = StateUpdater(23, materialNumberState)
                composerImpl.f0(materialNumberSetter)
            }
            @Suppress("UNCHECKED_CAST")
            val onMaterialNumberChange = materialNumberSetter as (String) -> Unit
            composerImpl.q(false)
            r2_2.a(materialNumberValue, onMaterialNumberChange, fillWidth, false, false, null,
                PlaqueDetailLabels.materialNumberLabel, null, null, null, null, null, null, false, null,
                materialNumberKeyboard, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8224696)

            C4_2.b("Habitat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.l(typographyLocal) as i5_2).i, composer, 6, 0, 65534)
            K_2.a(null, u.j_2(chipSpacing), u.j_2(chipLineSpacing), 0, 0, null,
                @Composable { scope: FlowRowScope -> with(OptionRowContent(3, habitat as MutableState<Any?>)) { scope.Content() } }, composer, 1573296, 57)

            C4_2.b("Exposition", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.l(typographyLocal) as i5_2).i, composer, 6, 0, 65534)
            K_2.a(null, u.j_2(chipSpacing), u.j_2(chipLineSpacing), 0, 0, null,
                @Composable { scope: FlowRowScope -> with(OptionRowContent(4, exposure as MutableState<Any?>)) { scope.Content() } }, composer, 1573296, 57)

            // The status section is only shown when editing a stored plate, not for a new one
            composerImpl.V(821734679)
            if (!isNew) {
                C4_2.b("Statut", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.l(typographyLocal) as i5_2).i, composer, 6, 0, 65534)
                K_2.a(null, u.j_2(chipSpacing), u.j_2(chipLineSpacing), 0, 0, null,
                    @Composable { _: Any? -> StatusOptionsRow(status as MutableState<String>) }, composer, 1573296, 57)
            }
            // q(false) runs whether isNew is true or false, so the group opened by V(821734679) is
            // closed on both paths.
            composerImpl.q(false)

            val notesState = notes
            val notesValue = notesState.value
            composerImpl.V(821758822)
            val notesChanged = composerImpl.g(notesState)
            var notesSetter = composerImpl.L()
            if (notesChanged || notesSetter === empty) {
                notesSetter = StateUpdater(24, notesState)
                composerImpl.f0(notesSetter)
            }
            @Suppress("UNCHECKED_CAST")
            val onNotesChange = notesSetter as (String) -> Unit
            composerImpl.q(false)
            // Unlike the single-line fields, notes pass false before the two ints and 4 and 2 in
            // their place where the other fields pass true, 0 and 0.
            r2_2.a(notesValue, onNotesChange, fillWidth, false, false, null, PlaqueDetailLabels.notesLabel, null, null,
                null, null, null, null, false, null, null, null, false, 4, 2, null, null, null, composer, 1573248,
                905969664, 0, 7602104)
            // u.e_2.b is called with c_2.e and the 16f spacing before the photos, and again with
            // 32f after them.
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing))

            val photosDao: PhotosDao = dataHolder.database.photosDao()
            // The directory path is rebuilt from context.filesDir on each pass. Constructing a
            // File does not create the directory, so it may not exist yet when photosSection
            // receives it.
            val photosDir = File(context.filesDir, "photos/plaques")
            DbUtil.photosSection("PLAQUE", plaqueNumber, photosDao, photosDir, null, null, composer, 6, 48)
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 32f))
            // This last q(true) follows the column's node sequence, so new sections belong before
            // it.
            composerImpl.q(true)
        }
        // Returns Unit on both the skip path and the draw path.
        return Unit
    }
}
