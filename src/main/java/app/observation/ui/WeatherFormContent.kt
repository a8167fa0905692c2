@file:Suppress("INVISIBLE_REFERENCE") // FillElement, the type of c_2.a, is private to foundation-layout
package app.observation.ui

import J.C4_2
import J.i5_2
import J.j5_2
import J.r2_2
import androidx.compose.foundation.layout.FillElement
import formactions.TextStateSetter
import formparts.FixationOptions
import formparts.FormFieldLabels
import formrows.ChoiceChipsContent

/**
 * Composable body for the weather form. index 0 selects the first layout and every other value
 * selects the second. The same state properties are bound to different fields in the two layouts.
 */
class WeatherFormContent(
    val cloudCover: M.f0_2,
    val wind: M.f0_2,
    val fixation: M.f0_2,
    val note: M.f0_2,
    val stats: M.f0_2,
    val precipitation: M.f0_2,
    val index: Int
) : b5.n_2 {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = M4.G.a
        val empty = M.l_2.a
        val modifierCompanion = Y.n_2.a
        when (index) {
            0 -> {
                val composer = o as M.m_2
                // When the low two bits of o1 are 2 and the composer allows skipping, nothing is
                // emitted and only unit is returned.
                if (((o1 as Number).toInt() and 3) == 2) {
                    val skipping = composer as M.q_2
                    if (skipping.C()) {
                        skipping.P()
                        return unit
                    }
                }
                val scrollModifier = app.species.ui2.Y_2.H(modifierCompanion, app.species.ui2.Y_2.F(composer))
                val topArrangement = u.m_2.a
                val columnPolicy = u.w_2.a(u.j_2(10f), Y.b_2.z, composer, 6)
                val node = composer as M.q_2
                val keyHash = node.P
                val locals = node.n()
                val materialized = Y.a_2.d(composer, scrollModifier)
                val factory = w0.j_2.b
                // The sequence from Z() to the modifier write runs in a fixed order: create or
                // reuse, then policy, locals, key hash, modifier. The row in the second layout
                // repeats the same order.
                node.Z()
                if (node.O) {
                    node.m(factory)
                } else {
                    node.i0()
                }
                M.d.Y(composer, w0.j_2.f, columnPolicy)
                M.d.Y(composer, w0.j_2.e, locals)
                val setKeyHash = w0.j_2.g
                if (node.O || node.L() != keyHash) {
                    com.google.android.gms.internal.measurement.D0_2.t(keyHash, node, keyHash, setKeyHash)
                }
                M.d.Y(composer, w0.j_2.d, materialized)

                // This cast, like the other value casts, throws ClassCastException if the state
                // holds null or anything but a String.
                val cloudCoverValue = cloudCover.value as String
                val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                // Each V with its own constant key is paired with the following q(false) around
                // one cached setter. The keys differ per field and must stay distinct.
                node.V(-458520496)
                // Setters in this layout are created only when the slot holds the empty marker.
                // Each one therefore keeps the state object it was first built with, even if a
                // different state instance is passed later.
                var cloudCoverSetter = node.L()
                if (cloudCoverSetter === empty) {
                    cloudCoverSetter = TextFieldUpdater(6, cloudCover)
                    node.f0(cloudCoverSetter)
                }
                node.q(false)
                r2_2.a(cloudCoverValue, cloudCoverSetter as b5.k_2, fillWidth, false, false, null,
                        WeatherFieldLabels.firstFieldLabel, null, null, null, null, null, null, false, null, null,
                        null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464)

                val windValue = wind.value as String
                node.V(-458511019)
                var windSetter = node.L()
                if (windSetter === empty) {
                    windSetter = TextFieldUpdater(7, wind)
                    node.f0(windSetter)
                }
                node.q(false)
                r2_2.a(windValue, windSetter as b5.k_2, fillWidth, false, false, null,
                        WeatherFieldLabels.secondFieldLabel, null, null, null, null, null, null, false, null, null,
                        null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464)

                val fixationValue = fixation.value as String
                node.V(-458501236)
                var fixationSetter = node.L()
                if (fixationSetter === empty) {
                    fixationSetter = TextFieldUpdater(8, fixation)
                    node.f0(fixationSetter)
                }
                node.q(false)
                r2_2.a(fixationValue, fixationSetter as b5.k_2, fillWidth, false, false, null,
                        WeatherFieldLabels.thirdFieldLabel, null, null, null, null, null, null, false, null, null,
                        null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464)

                val typography = j5_2.a
                // In this layout, note drives the Beaufort chips and stats drives the octa chips.
                // precipitation fills the multi-line remarks field below.
                C4_2.b("Vent (Beaufort)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (node.l(typography) as i5_2).n, composer, 6, 0, 65534)
                val spacing = 4f
                u.K_2.a(null, u.j_2(spacing), u.j_2(spacing), 0, 0, null,
                        U.b_2.c(956089104, ChoiceChipsContent(12, note), composer), composer, 1573296, 57)
                C4_2.b("N\u00e9bulosit\u00e9 (octas)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, (node.l(typography) as i5_2).n, composer, 6, 0, 65534)
                u.K_2.a(null, u.j_2(spacing), u.j_2(spacing), 0, 0, null,
                        U.b_2.c(590499385, ChoiceChipsContent(13, stats), composer), composer, 1573296, 57)

                val precipitationValue = precipitation.value as String
                node.V(-458451826)
                var precipitationSetter = node.L()
                if (precipitationSetter === empty) {
                    precipitationSetter = TextFieldUpdater(9, precipitation)
                    node.f0(precipitationSetter)
                }
                node.q(false)
                // Multi-line field: not single-line, at most 4 lines, at least 2
                r2_2.a(precipitationValue, precipitationSetter as b5.k_2, fillWidth, false, false, null,
                        WeatherFieldLabels.remarksFieldLabel, null, null, null, null, null, null, false, null, null,
                        null, false, 4, 2, null, null, null, composer, 1573296, 905969664, 0, 7602104)
                // Pairs with the column's Z() above; every field in this layout falls between the
                // two.
                node.q(true)
                return unit
            }
            else -> {
                val composer = o as M.m_2
                if (((o1 as Number).toInt() and 3) == 2) {
                    val skipping = composer as M.q_2
                    if (skipping.C()) {
                        skipping.P()
                        return unit
                    }
                }
                val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                val topArrangement = u.m_2.a
                val columnPolicy = u.w_2.a(u.j_2(10f), Y.b_2.z, composer, 6)
                val node = composer as M.q_2
                val keyHash = node.P
                val locals = node.n()
                // Unlike index 0, this column uses fillWidth as its modifier, not the scroll
                // modifier.
                val materialized = Y.a_2.d(composer, fillWidth)
                val factory = w0.j_2.b
                node.Z()
                if (node.O) {
                    node.m(factory)
                } else {
                    node.i0()
                }
                val setMeasurePolicy = w0.j_2.f
                M.d.Y(composer, setMeasurePolicy, columnPolicy)
                val setLocals = w0.j_2.e
                M.d.Y(composer, setLocals, locals)
                val setKeyHash = w0.j_2.g
                if (node.O || node.L() != keyHash) {
                    com.google.android.gms.internal.measurement.D0_2.t(keyHash, node, keyHash, setKeyHash)
                }
                val setModifier = w0.j_2.d
                M.d.Y(composer, setModifier, materialized)

                val cloudCoverValue = cloudCover.value as String
                node.V(883747728)
                val cloudCoverChanged = node.g(cloudCover)
                var cloudCoverSetter = node.L()
                // Here each setter is also rebuilt when cloudCoverChanged (and its counterparts
                // for the other fields) is true. A new state instance therefore gets a new setter,
                // not only the first composition.
                if (cloudCoverChanged || cloudCoverSetter === empty) {
                    cloudCoverSetter = TextStateSetter(15, cloudCover)
                    node.f0(cloudCoverSetter)
                }
                node.q(false)
                r2_2.a(cloudCoverValue, cloudCoverSetter as b5.k_2, fillWidth, false, false, null,
                        FormFieldLabels.firstFieldLabel, FormFieldLabels.firstFieldPlaceholder, null, null, null, null,
                        null, false, null, null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0,
                        8257336)

                val windValue = wind.value as String
                node.V(883759603)
                val windChanged = node.g(wind)
                var windSetter = node.L()
                if (windChanged || windSetter === empty) {
                    windSetter = TextStateSetter(16, wind)
                    node.f0(windSetter)
                }
                node.q(false)
                r2_2.a(windValue, windSetter as b5.k_2, fillWidth, false, false, null,
                        FormFieldLabels.secondFieldLabel, FormFieldLabels.secondFieldPlaceholder, null, null, null,
                        null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 14156160,
                        12582912, 0, 8257336)

                val fixationValue = fixation.value as String
                node.V(883771408)
                val fixationChanged = node.g(fixation)
                var fixationSetter = node.L()
                if (fixationChanged || fixationSetter === empty) {
                    fixationSetter = TextStateSetter(17, fixation)
                    node.f0(fixationSetter)
                }
                node.q(false)
                r2_2.a(fixationValue, fixationSetter as b5.k_2, fillWidth, false, false, null,
                        FormFieldLabels.thirdFieldLabel, null, null, null, null, null, null, false, null, null, null,
                        true, 0, 0, null, null, null, composer, 1573248, 12582912, 0, 8257464)

                // Row holding the numeric field
                val rowPolicy = u.n0_2.b(u.j_2(8f), Y.b_2.w, composer, 6)
                // The row reuses factory and the setter keys of the column, with its own policy,
                // locals and key hash.
                val rowKeyHash = node.P
                val rowLocals = node.n()
                val rowModifier = Y.a_2.d(composer, modifierCompanion)
                node.Z()
                if (node.O) {
                    node.m(factory)
                } else {
                    node.i0()
                }
                M.d.Y(composer, setMeasurePolicy, rowPolicy)
                M.d.Y(composer, setLocals, rowLocals)
                if (node.O || node.L() != rowKeyHash) {
                    com.google.android.gms.internal.measurement.D0_2.t(rowKeyHash, node, rowKeyHash, setKeyHash)
                }
                M.d.Y(composer, setModifier, rowModifier)
                val rowScope = u.q0_2.a
                val statsValue = stats.value as String
                val numberKeyboard = B.i0_2(3, 0, 123)
                val weighted = rowScope.a(modifierCompanion, 1.0f, true)
                node.V(1515397033)
                val statsChanged = node.g(stats)
                var statsSetter = node.L()
                if (statsChanged || statsSetter === empty) {
                    statsSetter = TextStateSetter(18, stats)
                    node.f0(statsSetter)
                }
                node.q(false)
                r2_2.a(statsValue, statsSetter as b5.k_2, weighted, false, false, null,
                        FormFieldLabels.numberFieldLabel, null, null, null, null, null, null, false, null,
                        numberKeyboard, null, true, 0, 0, null, null, null, composer, 1572864, 12779520, 0, 8224696)
                // Pairs with the row's Z() above. Moving it changes which of the calls below fall
                // inside the row: the Fixation label and note field.
                node.q(true)

                val typography = j5_2.a
                // In this layout, precipitation drives the Fixation options and stats fills the
                // numeric field in the row. note fills the last text field.
                C4_2.b("Fixation", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((composer as M.q_2).l(typography) as i5_2).l, composer, 6, 0, 65534)
                u.K_2.a(null, u.j_2(6f), null, 0, 0, null,
                        U.b_2.c(-117753013, FixationOptions(precipitation), composer), composer, 1572912, 61)

                val noteValue = note.value as String
                node.V(883816306)
                val noteChanged = node.g(note)
                var noteSetter = node.L()
                if (noteChanged || noteSetter === empty) {
                    noteSetter = TextStateSetter(19, note)
                    node.f0(noteSetter)
                }
                node.q(false)
                r2_2.a(noteValue, noteSetter as b5.k_2, fillWidth, false, false, null,
                        FormFieldLabels.lastFieldLabel, FormFieldLabels.lastFieldPlaceholder, null, null, null, null,
                        null, false, null, null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0,
                        8257336)
                // Pairs with the column's Z() at the start of this layout.
                node.q(true)
                return unit
            }
        }
    }
}
