/*
 * Renders one of several Compose bodies for fauna field recording, picked by kind: a species
 * attribute form, a habitat list, bird and mammal detail fields, top-bar actions, a
 * compensation-measure list, a site card, a species search field, selection buttons, a swipeable
 * observation row and an account and sync card. Each constructor fixes kind and fills the same
 * five slots (state, first to fourth) with the holders, lists and callbacks that body needs.
 * invoke, and the private builders it calls, cast those slots back by position. The caller passes
 * a scope, the composer and the changed flags as invoke's three arguments. Click and change
 * lambdas are kept between draws through impl.L and impl.f0, and are rebuilt only when a key check
 * reports a change or nothing has been stored yet. The account body also queries the session
 * database each time it is drawn, to count rows not yet synchronised.
 */
package app.branedor

import J.C2_2
import J.C4_2
import J.E0_2
import J.H2_2
import J.N0_2
import J.P0_2
import J.a4_2
import J.f3_2
import J.g3_2
import J.i5_2
import J.j5_2
import J.r2_2
import J.x1_2
import android.content.Context
import android.database.Cursor
import app.account.AccountLabels
import app.cards.CountBadgeLambda
import app.cards.SitePickerLambda
import app.chips.OptionChipsLambda
import app.common.IconActionLambda
import app.components.IntStateSetter
import app.components.SyncStatusIndicator
import app.details.AttributeChipsLambda
import app.details.AttributeLabelLambda
import app.details.AttributeValueLambda
import app.details.ChoiceChipsLambda
import app.details.HabitatFilterLambda
import app.details.RemarksFieldLambdas
import app.dialogs.SelectionButtonLabels
import app.dialogs.StateToggleLambda
import app.draft.AttributeDef
import app.draft.AttributeType
import app.draft.SurveyVocabulary
import app.fauna.AvifaunaLabels
import app.fauna.ChipRowLambda
import app.fauna.CountSelector
import app.fauna.IntStateLambda
import app.fauna.ScopeActionLambda
import app.fauna.StateActionLambda
import app.fields.HintTextLambda
import app.forms.TextStateLambda
import app.gps.AccuracyChipLambda
import app.gps.GpsTopBarLambdas
import app.lists.ListItemsLambda
import app.observations.ObservationActionLambda
import app.pickers.BooleanStateLambda
import app.session.SessionManager
import app.sitecard.SiteCardLabels
import app.siteselect.SiteStateLambda
import app.swipe.ObservationSwipeContent
import app.topbar.TopBarIcons
import com.google.android.gms.internal.measurement.D0_2
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.Site
import com.jalvedex.app.data.remote.AuthState
import com.jalvedex.app.data.remote.Session
import app.sync.SyncEngine
import com.jalvedex.app.data.remote.SyncState
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import m3.u0_2
import u.n0_2
import u.q0_2

/**
 * Composable content lambdas shared by several screens; [kind] selects the body that [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class FaunaComposables : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the body run by invoke. Kinds 0, 1, 4 and 5 are drawn inline. Kind 2 goes to
     * buildSpeciesDetails, 3 to buildHabitatContent, and 6 to 10 to the other private builders.
     * Any value outside 0 to 10, including 11 and negatives, reaches the account and sync branch.
     */
    @JvmField val kind: Int
    /**
     * What this holds depends on kind: the suggestion list for 0, the selection list for 1, the
     * remarks text for 2, the full habitat list for 3, the SyncState for 4, the display text for
     * 5, the count for 6, the detection method for 7, the GPS accuracy for 8, the measures for 9,
     * the confirm flag for 10 and the AuthState for the account card.
     */
    @JvmField val state: M.f0_2<*>
    /**
     * Untyped slot that each body casts back. The same slot holds different things per kind. For
     * kind 0, for example, first is the query String, second the edit callback, third the species
     * selection callback and fourth the clear action.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(state: M.f0_2<*>, first: M.f0_2<*>, second: M.f0_2<*>, third: M.f0_2<*>, fourth: M.f0_2<*>, kind: Int) {
        // The body chosen by kind decides how each slot is cast, so the values passed must fit
        // that body. Kind 7, for example, reads all four slots as holders.
        this.kind = kind
        this.state = state
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Sets kind 9, the measures list. The one-argument function in second and the two-argument
     * function in first are both handed to each list item's lambda, together with the holders in
     * state, third and fourth.
     */
    constructor(state: M.f0_2<*>, second: Function1<*, *>, first: Function2<*, *, *>, third: M.f0_2<*>, fourth: M.f0_2<*>) {
        kind = 9
        this.state = state
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
    }

    constructor(first: SessionManager?, second: F6.d, third: Context, state: M.f0_2<*>, fourth: M.f0_2<*>) {
        // Sets kind 11, which lands in invoke's else branch (account and sync card). first may be
        // null; then the sync and sign-out lambdas capture null and the pending count stays 0.
        // second is the scope given to those two lambdas.
        kind = 11
        this.first = first
        this.second = second
        this.third = third
        this.state = state
        this.fourth = fourth
    }

    constructor(fourth: Function0<*>, state: M.f0_2<*>, second: Function1<*, *>, first: Function0<*>, third: Function0<*>) {
        // Sets kind 1, the selection card. fourth is the back button action. second is given to
        // ListActionLambda together with the selection held in state. first and third are the two
        // buttons of the lower row.
        kind = 1
        this.fourth = fourth
        this.state = state
        this.second = second
        this.first = first
        this.third = third
    }

    constructor(fourth: Function0<*>, first: Function0<*>, second: Function0<*>, state: M.f0_2<*>, third: M.f0_2<*>) {
        // Sets kind 4, the top-bar actions. fourth and first are the first two icon actions, in
        // that order. third is the holder flipped by the menu icon that follows them. second is
        // the last icon's action.
        kind = 4
        this.fourth = fourth
        this.first = first
        this.second = second
        this.state = state
        this.third = third
    }

    constructor(second: Observation, third: SessionManager?, fourth: Function2<*, *, *>, first: String, state: M.f0_2<*>) {
        // Sets kind 5, the swipe row. The tag in first, the observation and the two-argument
        // function in fourth together build the click lambda. third may be null and is passed
        // straight to ObservationSwipeContent along with the text in state.
        kind = 5
        this.second = second
        this.third = third
        this.fourth = fourth
        this.first = first
        this.state = state
    }

    constructor(first: Any?, state: M.f0_2<*>, second: M.f0_2<*>, third: M.f0_2<*>, fourth: M.f0_2<*>, kind: Int) {
        // Generic form with a free first slot and holders elsewhere. It fits kind 2 (attribute
        // list in first), kind 8 (the three-argument action in first) and kind 10 (a nullable Site
        // in first).
        this.kind = kind
        this.first = first
        this.state = state
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(first: String, second: Function1<*, *>, fourth: Function0<*>, state: M.f0_2<*>, third: Function1<*, *>) {
        // Sets kind 0, the species search. first is the current query text, second is called with
        // each edit, third with the chosen EspeceRef, and fourth clears the field. state holds the
        // suggestion list.
        kind = 0
        this.first = first
        this.second = second
        this.fourth = fourth
        this.state = state
        this.third = third
    }

    constructor(first: List<*>, second: Function1<*, *>, state: M.f0_2<*>, third: LinkedHashMap<*, *>, fourth: M.f0_2<*>) {
        // Sets kind 3, the habitats body. first is the list already filtered for display and state
        // the full list. third is the map given to the filter chips together with fourth. second
        // is given to the list item lambda.
        kind = 3
        this.first = first
        this.second = second
        this.state = state
        this.third = third
        this.fourth = fourth
    }

    /** Attribute fields of the species being observed, followed by the remarks field. */
    private fun buildSpeciesDetails(scope: Any?, composerObj: Any?, changedObj: Any?): Any? {
        // Reads the attribute definitions from first, the Boolean values map from second, the text
        // values map from third, the single-choice holder from fourth and the remarks text from
        // state. Every map is looked up by AttributeDef.key.
        val composer = composerObj as M.m_2
        val modifier = Y.n_2.a
        val start = Y.b_2.z
        val column = u.w_2.a(u.j_2(10f), start, composer, 6)
        val impl = composer as M.q_2
        val hash = impl.P
        val locals = impl.n()
        val nodeModifier = Y.a_2.d(composer, modifier)
        // This opening sequence runs impl.m or impl.i0 depending on impl.O, hands the layout
        // policy, locals and modifier to M.d.Y, and calls D0_2.t only when impl.O is set or the
        // stored value differs from hash. Every nested row and column below repeats the whole
        // sequence with its own hash, locals and modifier.
        impl.Z()
        if (impl.O) {
            impl.m(w0.j_2.b)
        } else {
            impl.i0()
        }
        M.d.Y(composer, w0.j_2.f, column)
        M.d.Y(composer, w0.j_2.e, locals)
        if (impl.O || impl.L() != hash) {
            D0_2.t(hash, impl, hash, w0.j_2.g)
        }
        M.d.Y(composer, w0.j_2.d, nodeModifier)
        H2_2.h(null, 0.0f, 0L, composer, 0, 7)
        C4_2.b("D\u00e9tails sp\u00e9cifiques", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (impl.l(j5_2.a) as i5_2).i, composer, 6, 0, 65534)
        // In this method, each impl.V is matched by an impl.q(false), including on the throwing
        // branch, and each impl.Z block ends with an impl.q(true). Any new attribute branch must
        // keep both pairings balanced.
        impl.V(826740339)
        val iterator = (first as List<*>).iterator()
        // Remembered lambdas below are built and stored with impl.f0 when impl.L() returns this
        // value or when the key check is true. Otherwise the stored lambda is reused.
        val empty = M.l_2.a
        while (iterator.hasNext()) {
            val attr = iterator.next() as AttributeDef
            val ordinal = attr.type.ordinal
            val key = attr.key
            val label = attr.label
            val hint = attr.hint
            // Branches on the enum ordinal, so reordering the AttributeType constants changes
            // which editor each type gets. Ordinals 1 and 2 share the number field.
            when (ordinal) {
                0 -> {
                    // Boolean attribute: label and optional hint next to a switch
                    impl.V(793116810)
                    val fill = androidx.compose.foundation.layout.c_2.a
                    val row = n0_2.b(u.m_2.g, Y.b_2.w, composer, 6)
                    val rowHash = impl.P
                    val rowLocals = impl.n()
                    val rowModifier = Y.a_2.d(composer, fill)
                    impl.Z()
                    if (impl.O) {
                        impl.m(w0.j_2.b)
                    } else {
                        impl.i0()
                    }
                    M.d.Y(composer, w0.j_2.f, row)
                    M.d.Y(composer, w0.j_2.e, rowLocals)
                    if (impl.O || impl.L() != rowHash) {
                        D0_2.t(rowHash, impl, rowHash, w0.j_2.g)
                    }
                    M.d.Y(composer, w0.j_2.d, rowModifier)
                    val weighted = q0_2.a.a(modifier, 1.0f, true)
                    val textColumn = u.w_2.a(u.m_2.c, start, composer, 0)
                    val textHash = impl.P
                    val textLocals = impl.n()
                    val textModifier = Y.a_2.d(composer, weighted)
                    impl.Z()
                    if (impl.O) {
                        impl.m(w0.j_2.b)
                    } else {
                        impl.i0()
                    }
                    M.d.Y(composer, w0.j_2.f, textColumn)
                    M.d.Y(composer, w0.j_2.e, textLocals)
                    if (impl.O || impl.L() != textHash) {
                        D0_2.t(textHash, impl, textHash, w0.j_2.g)
                    }
                    M.d.Y(composer, w0.j_2.d, textModifier)
                    C4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (impl.l(j5_2.a) as i5_2).k, composer, 0, 0, 65534)
                    impl.V(1878129240)
                    if (hint != null) {
                        val hintStyle = (impl.l(j5_2.a) as i5_2).l
                        C4_2.b(hint, null, (impl.l(P0_2.a) as N0_2).s, 0L, K0.i_2(1), null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, hintStyle, composer, 0, 0, 65514)
                    }
                    impl.q(false)
                    impl.q(true)
                    val flags = second as M.f0_2<*>
                    // A key missing from the map gives null, which is shown as unchecked. A value
                    // that is not a Boolean fails the cast.
                    val stored = (flags.value as Map<*, *>)[key] as Boolean?
                    val checked = stored ?: false
                    impl.V(1595622945)
                    val attrChanged = impl.i(attr)
                    var onToggle = impl.L()
                    // Keyed on attr with impl.i only. If the flags holder object changes while
                    // attr stays equal, the stored lambda keeps the holder it was built with.
                    if (attrChanged || onToggle === empty) {
                        onToggle = AttributeValueLambda(0, attr, flags)
                        impl.f0(onToggle)
                    }
                    impl.q(false)
                    androidx.compose.material3.a_2.a(checked, onToggle as (Boolean) -> Unit, null, null, false, null,
                            null, composer, 0)
                    impl.q(true)
                    impl.q(false)
                }
                1, 2 -> {
                    // Numeric attribute: whole numbers for ENTIER, decimals otherwise
                    val values = third as M.f0_2<*>
                    impl.V(794398753)
                    // An absent value is shown as an empty field. The map itself is not written
                    // here.
                    var text = (values.value as Map<*, *>)[key] as String?
                    if (text == null) {
                        text = ""
                    }
                    // ENTIER keeps 3. The other numeric type in this branch switches to 9. The
                    // chosen value is the first argument of B.i0_2.
                    var keyboardType = 3
                    if (attr.type != AttributeType.ENTIER) {
                        keyboardType = 9
                    }
                    val keyboardOptions = B.i0_2(keyboardType, 0, 123)
                    impl.V(-1221265236)
                    // A supporting-text lambda is built only for a non-null hint; otherwise null
                    // is passed in that argument position.
                    val supportingText = if (hint == null) null else U.b_2.c(-726864512, HintTextLambda(hint, 8), composer)
                    impl.q(false)
                    val fill = androidx.compose.foundation.layout.c_2.a
                    impl.V(-1221295429)
                    val attrChanged = impl.i(attr)
                    var onChange = impl.L()
                    if (attrChanged || onChange === empty) {
                        // Numeric edits use the two-argument AttributeValueLambda constructor. The
                        // switch and free-text branches instead pass a leading 0 or 2.
                        onChange = AttributeValueLambda(attr, values)
                        impl.f0(onChange)
                    }
                    impl.q(false)
                    r2_2.a(text, onChange as (String) -> Unit, fill, false, false, null,
                            U.b_2.c(2093336572, AttributeLabelLambda(attr, 0), composer), null, null, null, null, null,
                            supportingText, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer,
                            1573248, 12582912, 0, 8220600)
                    impl.q(false)
                }
                3 -> {
                    // Free text attribute
                    val values = third as M.f0_2<*>
                    impl.V(795720531)
                    // Same default as the numeric branch: a missing key shows "", and text comes
                    // from the same third map, so numeric and free-text values share one map keyed
                    // by attribute.
                    var text = (values.value as Map<*, *>)[key] as String?
                    if (text == null) {
                        text = ""
                    }
                    impl.V(-1221245972)
                    val supportingText = if (hint == null) null else U.b_2.c(1056218511, HintTextLambda(hint, 9), composer)
                    impl.q(false)
                    val fill = androidx.compose.foundation.layout.c_2.a
                    impl.V(-1221252386)
                    val attrChanged = impl.i(attr)
                    var onChange = impl.L()
                    if (attrChanged || onChange === empty) {
                        onChange = AttributeValueLambda(2, attr, values)
                        impl.f0(onChange)
                    }
                    impl.q(false)
                    r2_2.a(text, onChange as (String) -> Unit, fill, false, false, null,
                            U.b_2.c(1102785435, AttributeLabelLambda(attr, 1), composer), null, null, null, null, null,
                            supportingText, false, null, null, null, false, 0, 0, null, null, null, composer,
                            1573248, 0, 0, 8384440)
                    impl.q(false)
                }
                4 -> {
                    // Multiple choice attribute shown as chips
                    val values = third as M.f0_2<*>
                    impl.V(796357333)
                    // Multiple choice shows its label with the smaller style, then the optional
                    // hint in the secondary colour, then the chip flow.
                    C4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (impl.l(j5_2.a) as i5_2).l, composer, 0, 0, 65534)
                    impl.V(-1221233926)
                    if (hint != null) {
                        val hintStyle = (impl.l(j5_2.a) as i5_2).l
                        C4_2.b(hint, null, (impl.l(P0_2.a) as N0_2).s, 0L, K0.i_2(1), null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, hintStyle, composer, 0, 0, 65514)
                    }
                    impl.q(false)
                    // The chips get mode 1 and the text map from third. The single-choice branch
                    // passes 0 and the holder from fourth, so the two choice kinds are held in
                    // different places.
                    u.K_2.a(null, u.j_2(6f), u.j_2(4f), 0, 0, null,
                            U.b_2.c(252718725, AttributeChipsLambda(1, attr, values), composer), composer, 1573296, 57)
                    impl.q(false)
                }
                5 -> {
                    // Single choice attribute shown as chips
                    impl.V(798001015)
                    // Single choice has no hint line, unlike the multiple-choice branch above,
                    // even when attr.hint is set.
                    C4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (impl.l(j5_2.a) as i5_2).l, composer, 0, 0, 65534)
                    u.K_2.a(null, u.j_2(6f), u.j_2(4f), 0, 0, null,
                            U.b_2.c(-737832412, AttributeChipsLambda(0, attr, fourth as M.f0_2<*>), composer),
                            composer, 1573296, 57)
                    impl.q(false)
                }
                else -> {
                    // Any ordinal past 5 closes the group just opened and throws, so a new
                    // AttributeType constant needs its own branch here.
                    impl.V(-1221339150)
                    impl.q(false)
                    throw A6.v_2(0)
                }
            }
        }
        impl.q(false)
        // The remarks field always follows every attribute row. Its holder must contain a non-null
        // String, or the cast fails.
        val remarks = state
        val value = remarks.value as String
        val fill = androidx.compose.foundation.layout.c_2.a
        impl.V(826945487)
        // This uses impl.g on the holder rather than impl.i as the attribute branches do. The
        // lambda is rebuilt when that check is true.
        val remarksChanged = impl.g(remarks)
        var onChange = impl.L()
        if (remarksChanged || onChange === empty) {
            onChange = TextStateLambda(29, remarks)
            impl.f0(onChange)
        }
        impl.q(false)
        r2_2.a(value, onChange as (String) -> Unit, fill, false, false, null, RemarksFieldLambdas.label, null, null,
                null, null, null, RemarksFieldLambdas.supportingText, false, null, null, null, false, 4, 2, null, null,
                null, composer, 1573248, 905970048, 0, 7598008)
        impl.q(true)
        return Unit
    }

    /** Habitat list with type filter chips, or an empty-state message. */
    private fun buildHabitatContent(scope: Any?, composerObj: Any?, changedObj: Any?): Any? {
        // scope carries the padding applied to the outer column. The low bits of changedObj say
        // whether that padding is already known to be unchanged.
        val padding = scope as u.i0_2
        val composer = composerObj as M.m_2
        val changed = (changedObj as Number).toInt()
        // When the bits under mask 6 are clear, impl.g on the padding decides whether 4 or 2 is
        // ORed in. Example: changed 0 with g true gives dirty 4, which then fails the skip test
        // and draws.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as M.q_2).g(padding)) 4 else 2) else changed
        // Skips only when dirty masked with 0x13 equals 18 and impl.C() is true. Example: dirty 18
        // qualifies; dirty 20 masks to 16 and draws.
        if ((dirty and 0x13) == 18 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            val modifier = Y.n_2.a
            val fillSize = androidx.compose.foundation.layout.c_2.b
            val padded = androidx.compose.foundation.layout.a_2.j(fillSize, padding)
            val top = u.m_2.c
            val column = u.w_2.a(top, Y.b_2.z, composer, 0)
            val impl = composer as M.q_2
            val hash = impl.P
            val locals = impl.n()
            val nodeModifier = Y.a_2.d(composer, padded)
            impl.Z()
            if (impl.O) {
                impl.m(w0.j_2.b)
            } else {
                impl.i0()
            }
            M.d.Y(composer, w0.j_2.f, column)
            M.d.Y(composer, w0.j_2.e, locals)
            if (impl.O || impl.L() != hash) {
                D0_2.t(hash, impl, hash, w0.j_2.g)
            }
            M.d.Y(composer, w0.j_2.d, nodeModifier)
            impl.V(823844678)
            val allHabitats = state
            // The filter chips appear whenever any habitat exists, even if the current filter
            // leaves nothing visible, so a filter that empties the list can still be changed.
            if (!(allHabitats.value as List<*>).isEmpty()) {
                val chipsModifier = androidx.compose.foundation.layout.a_2.l(modifier, 16f, 8f)
                val horizontalSpacing = u.j_2(6f)
                val verticalSpacing = u.j_2(4f)
                val chips = U.b_2.c(-2056005375,
                        HabitatFilterLambda(third as LinkedHashMap<*, *>, fourth as M.f0_2<*>, allHabitats), composer)
                u.K_2.a(chipsModifier, horizontalSpacing, verticalSpacing, 0, 0, null, chips, composer, 1573302, 56)
            }
            impl.q(false)
            val visibleHabitats = first as List<*>
            // first is the filtered list. Which empty-state message appears depends on whether the
            // full list in state is also empty.
            if (visibleHabitats.isEmpty()) {
                impl.V(-229522410)
                val box = u.r_2.e(Y.b_2.r, false)
                val boxHash = impl.P
                val boxLocals = impl.n()
                val boxModifier = Y.a_2.d(composer, fillSize)
                impl.Z()
                if (impl.O) {
                    impl.m(w0.j_2.b)
                } else {
                    impl.i0()
                }
                M.d.Y(composer, w0.j_2.f, box)
                M.d.Y(composer, w0.j_2.e, boxLocals)
                if (impl.O || impl.L() != boxHash) {
                    D0_2.t(boxHash, impl, boxHash, w0.j_2.g)
                }
                M.d.Y(composer, w0.j_2.d, boxModifier)
                val centered = u.w_2.a(top, Y.b_2.A, composer, 48)
                val centeredHash = impl.P
                val centeredLocals = impl.n()
                val centeredModifier = Y.a_2.d(composer, modifier)
                impl.Z()
                if (impl.O) {
                    impl.m(w0.j_2.b)
                } else {
                    impl.i0()
                }
                M.d.Y(composer, w0.j_2.f, centered)
                M.d.Y(composer, w0.j_2.e, centeredLocals)
                if (impl.O || impl.L() != centeredHash) {
                    D0_2.t(centeredHash, impl, centeredHash, w0.j_2.g)
                }
                M.d.Y(composer, w0.j_2.d, centeredModifier)
                // Example: three mapped habitats, none of the chosen type, give the second message
                // and no hint. No habitats at all give the first message plus the mapping hint
                // below.
                val message = if ((allHabitats.value as List<*>).isEmpty()) "Aucun habitat cartographi\u00e9"
                        else "Aucun habitat de ce type"
                C4_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (impl.l(j5_2.a) as i5_2).h, composer, 0, 0, 65534)
                impl.V(902991167)
                if ((allHabitats.value as List<*>).isEmpty()) {
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8f))
                    val hintStyle = (impl.l(j5_2.a) as i5_2).k
                    C4_2.b("Cartographiez les mares, arbres, murets,\nb\u00e2timents et autres g\u00eetes potentiels.",
                            null, (impl.l(P0_2.a) as N0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, hintStyle, composer, 6, 0, 65530)
                }
                // Closes, in this order, the hint group, the centred column, the box and the
                // empty-state group opened by impl.V.
                impl.q(false)
                impl.q(true)
                impl.q(true)
                impl.q(false)
            } else {
                impl.V(-228506478)
                val contentPadding = u.j0_2(16f, 16f, 16f, 16f)
                val spacing = u.j_2(8f)
                impl.V(823918258)
                val onHabitatClick = second as Function1<*, *>
                // The list is checked with impl.i and the callback with impl.g. The item lambda is
                // rebuilt when either reports a change, and receives both.
                val keysChanged = impl.i(visibleHabitats) or impl.g(onHabitatClick)
                var content = impl.L()
                if (keysChanged || content === M.l_2.a) {
                    content = ListItemsLambda(visibleHabitats, 11, onHabitatClick)
                    impl.f0(content)
                }
                impl.q(false)
                g1.d.H(null, null, contentPadding, false, spacing, null, null, false, content as (Any?) -> Unit,
                        composer, 24960, 235)
                impl.q(false)
            }
            // Closes the outer padded column that holds both the chips and the list or message.
            impl.q(true)
        }
        return Unit
    }

    /** Bird-specific fields: contact type, distance, count, IPA score and passage. */
    private fun buildAvifaunaContent(scope: Any?, composerObj: Any?, changedObj: Any?): Any? {
        // Contact type comes from first, distance from second, count from state, IPA score from
        // third and passage from fourth.
        val composer = composerObj as M.m_2
        val gap = 12f
        val spacing = u.j_2(gap)
        val modifier = Y.n_2.a
        val column = u.w_2.a(spacing, Y.b_2.z, composer, 6)
        val impl = composer as M.q_2
        val hash = impl.P
        val locals = impl.n()
        val nodeModifier = Y.a_2.d(composer, modifier)
        impl.Z()
        if (impl.O) {
            impl.m(w0.j_2.b)
        } else {
            impl.i0()
        }
        M.d.Y(composer, w0.j_2.f, column)
        M.d.Y(composer, w0.j_2.e, locals)
        if (impl.O || impl.L() != hash) {
            D0_2.t(hash, impl, hash, w0.j_2.g)
        }
        M.d.Y(composer, w0.j_2.d, nodeModifier)
        H2_2.h(null, 0.0f, 0L, composer, 0, 7)
        val titleStyle = H2_2.s(composer).i
        C4_2.b("Avifaune \u2014 Code atlas & IPA", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, composer, 6, 0, 65534)
        val fill = androidx.compose.foundation.layout.c_2.a
        val buttonRow = n0_2.b(u.j_2(8f), Y.b_2.w, composer, 6)
        val buttonHash = impl.P
        val buttonLocals = impl.n()
        val buttonModifier = Y.a_2.d(composer, fill)
        impl.Z()
        if (impl.O) {
            impl.m(w0.j_2.b)
        } else {
            impl.i0()
        }
        M.d.Y(composer, w0.j_2.f, buttonRow)
        M.d.Y(composer, w0.j_2.e, buttonLocals)
        if (impl.O || impl.L() != buttonHash) {
            D0_2.t(buttonHash, impl, buttonHash, w0.j_2.g)
        }
        M.d.Y(composer, w0.j_2.d, buttonModifier)
        val rowScope = q0_2.a
        impl.V(-1693993175)
        val contactType = first as M.f0_2<*>
        val songChanged = impl.g(contactType)
        var onSong = impl.L()
        val empty = M.l_2.a
        if (songChanged || onSong === empty) {
            onSong = StateActionLambda(13, contactType)
            impl.f0(onSong)
        }
        impl.q(false)
        val songModifier = rowScope.a(modifier, 1.0f, true)
        val songColors: androidx.compose.material3.ButtonColors
        // The song button takes the highlighted colours only when contactType holds exactly
        // "chant". Null or any other value gives the default set.
        if ((contactType.value as String?) == "chant") {
            impl.V(-1693986203)
            songColors = J.O_2.b(H2_2.p(composer).a, H2_2.p(composer).b, composer, 12)
            impl.q(false)
        } else {
            impl.V(-1693976887)
            songColors = J.O_2.d(impl.l(P0_2.a) as N0_2)
            impl.q(false)
        }
        H2_2.f(onSong as () -> Unit, songModifier, false, null, songColors, null, null, null, null,
                AvifaunaLabels.songLabel, composer, 805306368, 492)
        impl.V(-1693971385)
        val callChanged = impl.g(contactType)
        var onCall = impl.L()
        if (callChanged || onCall === empty) {
            onCall = StateActionLambda(14, contactType)
            impl.f0(onCall)
        }
        impl.q(false)
        val callModifier = rowScope.a(modifier, 1.0f, true)
        val callColors: androidx.compose.material3.ButtonColors
        // Same test for "cri". Example: "chant" highlights the song button only; null highlights
        // neither button.
        if ((contactType.value as String?) == "cri") {
            impl.V(-1693964539)
            callColors = J.O_2.b(H2_2.p(composer).a, H2_2.p(composer).b, composer, 12)
            impl.q(false)
        } else {
            impl.V(-1693955223)
            callColors = J.O_2.d(impl.l(P0_2.a) as N0_2)
            impl.q(false)
        }
        H2_2.f(onCall as () -> Unit, callModifier, false, null, callColors, null, null, null, null,
                AvifaunaLabels.callLabel, composer, 805306368, 492)
        impl.q(true)
        C4_2.b("Type de contact", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                H2_2.s(composer).l, composer, 6, 0, 65534)
        val chipSpacing = 6f
        val chipRunSpacing = 4f
        // These chips share the contactType holder with the two buttons above, so both controls
        // show its single value.
        u.K_2.a(null, u.j_2(chipSpacing), u.j_2(chipRunSpacing), 0, 0, null,
                U.b_2.c(-432636873, ChoiceChipsLambda(15, contactType), composer), composer, 1573296, 57)
        C4_2.b("Distance", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                H2_2.s(composer).l, composer, 6, 0, 65534)
        u.K_2.a(null, u.j_2(chipSpacing), u.j_2(chipRunSpacing), 0, 0, null,
                U.b_2.c(1269434030, ChoiceChipsLambda(16, second as M.f0_2<*>), composer), composer, 1573296, 57)
        // A null count is passed to CountSelector unchanged. The setter lambda is keyed on the
        // count holder.
        val count = state
        val countValue = count.value as Int?
        impl.V(-1946684669)
        val countChanged = impl.g(count)
        var onCount = impl.L()
        if (countChanged || onCount === empty) {
            onCount = IntStateLambda(13, count)
            impl.f0(onCount)
        }
        impl.q(false)
        CountSelector(countValue, onCount as (Any?) -> Unit, composer, 0)
        val centerVertically = Y.b_2.x
        val scoreRow = R2.q0_2.w(gap, centerVertically, composer, 54)
        val scoreHash = impl.P
        val scoreLocals = impl.n()
        val scoreModifier = Y.a_2.d(composer, modifier)
        impl.Z()
        if (impl.O) {
            impl.m(w0.j_2.b)
        } else {
            impl.i0()
        }
        M.d.Y(composer, w0.j_2.f, scoreRow)
        M.d.Y(composer, w0.j_2.e, scoreLocals)
        if (impl.O || impl.L() != scoreHash) {
            D0_2.t(scoreHash, impl, scoreHash, w0.j_2.g)
        }
        M.d.Y(composer, w0.j_2.d, scoreModifier)
        C4_2.b("Score IPA", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                H2_2.s(composer).l, composer, 6, 0, 65534)
        val score = third as M.f0_2<*>
        val currentScore = score.value as Double?
        val isHalf = currentScore != null && currentScore == 0.5
        impl.V(-1693875998)
        val halfChanged = impl.g(score)
        var onHalf = impl.L()
        if (halfChanged || onHalf === empty) {
            onHalf = StateActionLambda(15, score)
            impl.f0(onHalf)
        }
        impl.q(false)
        E0_2.c(isHalf, onHalf as () -> Unit, AvifaunaLabels.halfScoreLabel, null, false, null, null, null, null, null,
                null, null, composer, 384, 0, 4088)
        val scoreAgain = score.value as Double?
        val isFull = scoreAgain != null && scoreAgain == 1.0
        impl.V(-1693867774)
        val fullChanged = impl.g(score)
        var onFull = impl.L()
        if (fullChanged || onFull === empty) {
            // Each score chip has its own remembered lambda keyed on the same score holder, so
            // replacing the holder rebuilds both.
            onFull = StateActionLambda(16, score)
            impl.f0(onFull)
        }
        impl.q(false)
        E0_2.c(isFull, onFull as () -> Unit, AvifaunaLabels.fullScoreLabel, null, false, null, null, null, null, null,
                null, null, composer, 384, 0, 4088)
        impl.q(true)
        val passageRow = n0_2.b(u.j_2(gap), centerVertically, composer, 54)
        val passageHash = impl.P
        val passageLocals = impl.n()
        val passageModifier = Y.a_2.d(composer, modifier)
        impl.Z()
        if (impl.O) {
            impl.m(w0.j_2.b)
        } else {
            impl.i0()
        }
        M.d.Y(composer, w0.j_2.f, passageRow)
        M.d.Y(composer, w0.j_2.e, passageLocals)
        if (impl.O || impl.L() != passageHash) {
            D0_2.t(passageHash, impl, passageHash, w0.j_2.g)
        }
        M.d.Y(composer, w0.j_2.d, passageModifier)
        C4_2.b("Passage", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                H2_2.s(composer).l, composer, 6, 0, 65534)
        // fourth is cast to M.d0_2 to key the setters and to M.k0_2 to read the value with f().
        // Any value other than 1 or 2 leaves both passage chips unselected.
        val passage = fourth as M.d0_2
        val passageValue = passage as M.k0_2
        val isFirstPassage = passageValue.f() == 1
        impl.V(-1693848766)
        val firstChanged = impl.g(passage)
        var onFirst = impl.L()
        if (firstChanged || onFirst === empty) {
            // The two passage setters differ only in the first constructor argument (3 and 4) and
            // both target the same passage holder.
            onFirst = IntStateSetter(3, passage)
            impl.f0(onFirst)
        }
        impl.q(false)
        E0_2.c(isFirstPassage, onFirst as () -> Unit, AvifaunaLabels.firstPassageLabel, null, false, null, null, null,
                null, null, null, null, composer, 384, 0, 4088)
        val isSecondPassage = passageValue.f() == 2
        impl.V(-1693840350)
        val secondChanged = impl.g(passage)
        var onSecond = impl.L()
        if (secondChanged || onSecond === empty) {
            onSecond = IntStateSetter(4, passage)
            impl.f0(onSecond)
        }
        impl.q(false)
        E0_2.c(isSecondPassage, onSecond as () -> Unit, AvifaunaLabels.secondPassageLabel, null, false, null, null,
                null, null, null, null, null, composer, 384, 0, 4088)
        impl.q(true)
        impl.q(true)
        return Unit
    }

    /** Mammal-specific fields: detection method, stage, sex and behaviour. */
    private fun buildMammalContent(scope: Any?, composerObj: Any?, changedObj: Any?): Any? {
        val composer = composerObj as M.m_2
        val modifier = Y.n_2.a
        val column = u.w_2.a(u.j_2(12f), Y.b_2.z, composer, 6)
        val impl = composer as M.q_2
        val hash = impl.P
        val locals = impl.n()
        val nodeModifier = Y.a_2.d(composer, modifier)
        impl.Z()
        if (impl.O) {
            impl.m(w0.j_2.b)
        } else {
            impl.i0()
        }
        M.d.Y(composer, w0.j_2.f, column)
        M.d.Y(composer, w0.j_2.e, locals)
        if (impl.O || impl.L() != hash) {
            D0_2.t(hash, impl, hash, w0.j_2.g)
        }
        M.d.Y(composer, w0.j_2.d, nodeModifier)
        val columnScope = u.y_2.a
        H2_2.h(null, 0.0f, 0L, composer, 0, 7)
        val titleStyle = (impl.l(j5_2.a) as i5_2).i
        C4_2.b("\ud83e\udd94 Mammif\u00e8res \u2014 D\u00e9tails", null, 0L, 0L, null, K0.k_2.s, null, 0L, null, null,
                0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502)
        C4_2.b("M\u00e9thode de d\u00e9tection", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (impl.l(j5_2.a) as i5_2).l, composer, 6, 0, 65534)
        val chipSpacing = 6f
        val chipRunSpacing = 4f
        // method feeds both the detection-method chips and the visibility test for the extra chip
        // row.
        val method = state
        // A null method, or any code outside the five listed in the following call, keeps the
        // extra chip row driven by first hidden. Example: "poils" shows it.
        u.K_2.a(null, u.j_2(chipSpacing), u.j_2(chipRunSpacing), 0, 0, null,
                U.b_2.c(-750567760, ChipRowLambda(10, method), composer), composer, 1573296, 57)
        // Indirect evidence methods reveal an extra field
        androidx.compose.animation.a_2.b(columnScope,
                u0_2.S("feces", "empreintes", "poils", "terrier", "autres_indices").contains(method.value as String?),
                null, null, null, null, U.b_2.c(855319523, ChipRowLambda(12, first as M.f0_2<*>), composer), composer,
                1572870, 30)
        C4_2.b("Stade", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (impl.l(j5_2.a) as i5_2).l, composer, 6, 0, 65534)
        u.K_2.a(null, u.j_2(chipSpacing), u.j_2(chipRunSpacing), 0, 0, null,
                U.b_2.c(-1442969753, ChipRowLambda(13, second as M.f0_2<*>), composer), composer, 1573296, 57)
        C4_2.b("Sexe", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (impl.l(j5_2.a) as i5_2).l, composer, 6, 0, 65534)
        u.K_2.a(null, u.j_2(chipSpacing), u.j_2(chipRunSpacing), 0, 0, null,
                U.b_2.c(2016591080, ChipRowLambda(14, third as M.f0_2<*>), composer), composer, 1573296, 57)
        // Looked up on every draw of this body. When it returns an empty list, both the heading
        // and the chips are left out.
        val behaviours = SurveyVocabulary.behaviours("mammiferes")
        impl.V(-1945566547)
        if (!behaviours.isEmpty()) {
            C4_2.b("Comportement", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (impl.l(j5_2.a) as i5_2).l, composer, 6, 0, 65534)
            u.K_2.a(null, u.j_2(chipSpacing), u.j_2(chipRunSpacing), 0, 0, null,
                    U.b_2.c(225768331, OptionChipsLambda(behaviours, fourth as M.f0_2<*>, 5), composer), composer,
                    1573296, 57)
        }
        impl.q(false)
        impl.q(true)
        return Unit
    }

    /** Top bar actions: GPS accuracy chip, recording badge and action button. */
    private fun buildTopBarTitle(scope: Any?, composerObj: Any?, changedObj: Any?): Any? {
        val composer = composerObj as M.m_2
        val changed = (changedObj as Number).toInt()
        // Same skip rule as the other bodies: when the mask with 0x11 equals 16 and impl.C() is
        // true, only impl.P() runs.
        if ((changed and 0x11) == 16 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            // state holds the accuracy in metres or null. With null, neither the chip nor its
            // 4-unit spacer is drawn.
            val accuracy = state.value as Float?
            val impl = composer as M.q_2
            impl.V(1938683718)
            val modifier = Y.n_2.a
            // Limits are inclusive. Example: 10.0 takes the first colour, 18.5 the second and 30
            // the third.
            if (accuracy != null) {
                val meters: Float = accuracy
                // Colour by accuracy: up to 10 m, up to 25 m, worse
                val color = if (meters <= 10.0f) {
                    impl.V(-100720891)
                    val good = (impl.l(P0_2.a) as N0_2).a
                    impl.q(false)
                    good
                } else if (meters <= 25.0f) {
                    impl.V(-100718458)
                    val fair = (impl.l(P0_2.a) as N0_2).j
                    impl.q(false)
                    fair
                } else {
                    impl.V(-100716189)
                    val poor = (impl.l(P0_2.a) as N0_2).w
                    impl.q(false)
                    poor
                }
                // The chip background comes from the same colour with 0.15 passed to f0.t_2.b.
                // AccuracyChipLambda receives that colour and the metres for its content.
                val background = f0.t_2.b(color, 0.15f)
                a4_2.a(null, (impl.l(g3_2.a) as f3_2).b, background, 0L, 0.0f, 0.0f, null,
                        U.b_2.c(-957457416, AccuracyChipLambda(color, meters), impl), impl, 12582912, 121)
                u.e_2.b(impl, androidx.compose.foundation.layout.c_2.o(modifier, 4f))
            }
            impl.q(false)
            impl.V(1938714012)
            // second must hold a non-null Boolean. When it is true, the recording badge and an
            // 8-unit spacer follow the accuracy chip.
            if ((second as M.f0_2<*>).value as Boolean) {
                val badgeColor = (impl.l(P0_2.a) as N0_2).l
                a4_2.a(null, (impl.l(g3_2.a) as f3_2).b, badgeColor, 0L, 0.0f, 0.0f, null,
                        GpsTopBarLambdas.recordingBadge, impl, 12582912, 121)
                u.e_2.b(impl, androidx.compose.foundation.layout.c_2.o(modifier, 8f))
            }
            impl.q(false)
            impl.V(1938735525)
            val onAction = first as Function3<*, *, *, *>
            // The stored click lambda is rebuilt only when onAction changes. The holders in third
            // and fourth are captured when it is built and are not part of the key.
            val actionChanged = impl.g(onAction)
            var onClick = impl.L()
            if (actionChanged || onClick === M.l_2.a) {
                onClick = CapturedActionLambda(onAction, third as M.f0_2<*>, fourth as M.f0_2<*>, 15)
                impl.f0(onClick)
            }
            impl.q(false)
            H2_2.f(onClick as () -> Unit, null, false, null, null, null, null, null, null, GpsTopBarLambdas.actionIcon,
                    impl, 805306368, 510)
            u.e_2.b(impl, androidx.compose.foundation.layout.c_2.o(modifier, 8f))
        }
        return Unit
    }

    /** Compensation measures of an area, or a message when there are none. */
    private fun buildSiteMeasures(scope: Any?, composerObj: Any?, changedObj: Any?): Any? {
        val padding = scope as u.i0_2
        val composer = composerObj as M.m_2
        val changed = (changedObj as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as M.q_2).g(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            val measures = state
            // An empty list shows only the message in a box padded by 32. Otherwise the lazy list
            // gets a content lambda.
            if ((measures.value as List<*>).isEmpty()) {
                val impl = composer as M.q_2
                impl.V(1036864814)
                val boxModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.b, padding), 32f)
                val box = u.r_2.e(Y.b_2.m, false)
                val hash = impl.P
                val locals = impl.n()
                val nodeModifier = Y.a_2.d(impl, boxModifier)
                impl.Z()
                if (impl.O) {
                    impl.m(w0.j_2.b)
                } else {
                    impl.i0()
                }
                M.d.Y(impl, w0.j_2.f, box)
                M.d.Y(impl, w0.j_2.e, locals)
                if (impl.O || impl.L() != hash) {
                    D0_2.t(hash, impl, hash, w0.j_2.g)
                }
                M.d.Y(impl, w0.j_2.d, nodeModifier)
                C4_2.b("Aucune mesure compensatoire pour cette aire.", null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, impl, 6, 0, 131070)
                impl.q(true)
                impl.q(false)
            } else {
                val impl = composer as M.q_2
                impl.V(1037165421)
                val listModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.b,
                        padding)
                val contentPadding = u.j0_2(16f, 16f, 16f, 16f)
                val spacing = u.j_2(8f)
                impl.V(33465309)
                // The key covers the measures holder and both callbacks. A change to third or
                // fourth alone leaves the stored item lambda in place.
                val keysChanged = impl.g(measures) or impl.g(second as Function1<*, *>) or impl.g(first as Function2<*, *, *>)
                var content = impl.L()
                if (keysChanged || content === M.l_2.a) {
                    content = MeasureItemsLambda(state, second as Function1<*, *>, first as Function2<*, *, *>,
                            third as M.f0_2<*>, fourth as M.f0_2<*>, 6)
                    impl.f0(content)
                }
                impl.q(false)
                g1.d.H(listModifier, null, contentPadding, false, spacing, null, null, false, content as (Any?) -> Unit,
                        impl, 24960, 234)
                impl.q(false)
            }
        }
        return Unit
    }

    /** Card asking which site an item is attached to, with a site picker. */
    private fun buildSiteCard(scope: Any?, composerObj: Any?, changedObj: Any?): Any? {
        val composer = composerObj as M.m_2
        val changed = (changedObj as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as M.q_2).C()) {
            (composer as M.q_2).P()
        } else {
            val modifier = Y.n_2.a
            val padded = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
            val column = u.w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
            val impl = composer as M.q_2
            val hash = impl.P
            val locals = impl.n()
            val nodeModifier = Y.a_2.d(composer, padded)
            impl.Z()
            if (impl.O) {
                impl.m(w0.j_2.b)
            } else {
                impl.i0()
            }
            M.d.Y(composer, w0.j_2.f, column)
            M.d.Y(composer, w0.j_2.e, locals)
            if (impl.O || impl.L() != hash) {
                D0_2.t(hash, impl, hash, w0.j_2.g)
            }
            M.d.Y(composer, w0.j_2.d, nodeModifier)
            val titleStyle = (impl.l(j5_2.a) as i5_2).h
            val bold = K0.k_2.s
            C4_2.b("Rattacher \u00e0 quel site ?", null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 196614, 0, 65502)
            val gap = 8f
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, gap))
            impl.V(-1340027471)
            val empty = M.l_2.a
            // first is the attached Site or null. second holds whether the picker is open.
            val site = first as Site?
            val showPicker = second as M.f0_2<*>
            // With a site, its name, optional lieu-dit and two buttons are drawn. Without one,
            // nothing here is drawn and the picker below is shown whatever showPicker says.
            if (site != null) {
                C4_2.b(R2.q0_2.A("\ud83d\udccd ", site.nom), null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, (impl.l(j5_2.a) as i5_2).j, composer, 196608, 0, 65502)
                val lieuDit = site.lieuDit
                impl.V(-1340017568)
                if (lieuDit != null) {
                    C4_2.b(lieuDit, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (impl.l(j5_2.a) as i5_2).l, composer, 0, 0, 65534)
                }
                impl.q(false)
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 12f))
                val buttonRow = n0_2.b(u.j_2(gap), Y.b_2.w, composer, 6)
                val rowHash = impl.P
                val rowLocals = impl.n()
                val rowModifier = Y.a_2.d(composer, modifier)
                impl.Z()
                if (impl.O) {
                    impl.m(w0.j_2.b)
                } else {
                    impl.i0()
                }
                M.d.Y(composer, w0.j_2.f, buttonRow)
                M.d.Y(composer, w0.j_2.e, rowLocals)
                if (impl.O || impl.L() != rowHash) {
                    D0_2.t(rowHash, impl, rowHash, w0.j_2.g)
                }
                M.d.Y(composer, w0.j_2.d, rowModifier)
                impl.V(-1433136801)
                val confirmed = state
                // The confirm lambda is rebuilt whenever impl.g reports that the confirm holder
                // changed.
                val confirmChanged = impl.g(confirmed)
                var onConfirm = impl.L()
                if (confirmChanged || onConfirm === empty) {
                    onConfirm = SiteStateLambda(5, confirmed)
                    impl.f0(onConfirm)
                }
                impl.q(false)
                H2_2.b(onConfirm as () -> Unit, null, false, null, null, null, null, null, null,
                        SiteCardLabels.confirmLabel, composer, 805306368, 510)
                impl.V(-1433131010)
                var onChangeSite = impl.L()
                // Stored without a key, so it keeps the first showPicker holder seen, unlike the
                // confirm lambda above.
                if (onChangeSite === empty) {
                    onChangeSite = SiteStateLambda(6, showPicker)
                    impl.f0(onChangeSite)
                }
                impl.q(false)
                H2_2.j(onChangeSite as () -> Unit, null, false, null, null, null, null, null, null,
                        SiteCardLabels.changeLabel, composer, 805306374, 510)
                impl.q(true)
            }
            impl.q(false)
            impl.V(-1339990579)
            // Example: a site with the picker closed hides the picker. A null site shows it even
            // when showPicker is false, with expanded passed as false.
            if (site == null || showPicker.value as Boolean) {
                val expanded = showPicker.value as Boolean
                impl.V(-1339986307)
                var onExpandedChange = impl.L()
                if (onExpandedChange === empty) {
                    // Also stored once without a key. It and the change-site button both act on
                    // the same showPicker holder.
                    onExpandedChange = BooleanStateLambda(23, showPicker)
                    impl.f0(onExpandedChange)
                }
                impl.q(false)
                // SitePickerLambda receives the current site, the open flag and the holders in
                // third and fourth.
                x1_2.a(expanded, onExpandedChange as (Any?) -> Unit, null,
                        U.b_2.c(-931187629, SitePickerLambda(site, showPicker, third as M.f0_2<*>, fourth as M.f0_2<*>, 9),
                                composer), composer, 3120, 4)
            }
            impl.q(false)
            impl.q(true)
        }
        return Unit
    }

    /**
     * p1 is read only by the habitat and measures bodies, as padding. p2 must be the composer and
     * p3 the changed flags as a Number. Every path returns Unit or throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowScope = q0_2.a
        val modifier = Y.n_2.a
        // Compared with impl.L() in each branch to decide whether a lambda must be built and
        // stored.
        val empty = M.l_2.a
        when (kind) {
            0 -> {
                // Species search field with up to six suggestions
                val suggestions = state
                val composer = p2 as M.m_2
                val changed = (p3 as Number).toInt()
                // Example: changed 16 masks to 16 and may skip when impl.C() is true; 17 masks to
                // 17 and always draws.
                if ((changed and 0x11) == 16) {
                    val skipping = composer as M.q_2
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.k(modifier, 12f)
                val column = u.w_2.a(u.m_2.c, Y.b_2.z, composer, 0)
                val impl = composer as M.q_2
                val hash = impl.P
                val locals = impl.n()
                val nodeModifier = Y.a_2.d(composer, padded)
                impl.Z()
                if (impl.O) {
                    impl.m(w0.j_2.b)
                } else {
                    impl.i0()
                }
                M.d.Y(composer, w0.j_2.f, column)
                M.d.Y(composer, w0.j_2.e, locals)
                if (impl.O || impl.L() != hash) {
                    D0_2.t(hash, impl, hash, w0.j_2.g)
                }
                M.d.Y(composer, w0.j_2.d, nodeModifier)
                val fill = androidx.compose.foundation.layout.c_2.a
                val label = SearchFieldLambdas.label
                val placeholder = SearchFieldLambdas.placeholder
                val clearIcon = U.b_2.c(-733069288, IconActionLambda(4, fourth as Function0<*>), composer)
                val query = first as String
                // The field shows first as its text and reports edits through second. The caller
                // must pass the new text back in a later construction for the field to change.
                r2_2.a(query, second as (String) -> Unit, fill, false, false, null, label, placeholder, null, clearIcon,
                        null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 819462528,
                        12582912, 0, 8256824)
                // Suggestions come first: any suggestion shows the list and no message, whatever
                // the query length.
                if (!(suggestions.value as List<*>).isEmpty()) {
                    impl.V(-1190865527)
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8f))
                    for (item in N4.q_2.i1(suggestions.value as List<*>, 6) as List<*>) {
                        val ref = item as EspeceRef
                        impl.V(-1803926207)
                        val onSelect = third as Function1<*, *>
                        // Each row's lambda is keyed on the callback and that EspeceRef, so rows
                        // for unchanged species keep their stored lambdas.
                        val keysChanged = impl.g(onSelect) or impl.g(ref)
                        var onClick = impl.L()
                        if (keysChanged || onClick === empty) {
                            onClick = SpeciesClickLambda(onSelect, ref, 0)
                            impl.f0(onClick)
                        }
                        impl.q(false)
                        a4_2.c(onClick as () -> Unit, androidx.compose.foundation.layout.c_2.a, false, null, 0L, 0L,
                                0.0f, 0.0f, null, null, U.b_2.c(-1218060366, SpeciesItemLambda(ref, 0), composer),
                                composer, 48, 1020)
                    }
                    impl.q(false)
                } else if (query.length >= 2) {
                    impl.V(-1189805761)
                    val message = "Aucun r\u00e9sultat pour \u00ab " + query + " \u00bb"
                    val style = (impl.l(j5_2.a) as i5_2).l
                    val color = (impl.l(P0_2.a) as N0_2).s
                    C4_2.b(message, androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 8f, 0.0f, 0.0f, 13), color,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0,
                            65528)
                    impl.q(false)
                } else {
                    // An empty group keeps this path's impl.V matched by impl.q(false), like the
                    // other two paths.
                    impl.V(-1189512656)
                    impl.q(false)
                }
                impl.q(true)
                return Unit
            }
            1 -> {
                // Selection card with two rows of buttons
                val selection = state
                val composer = p2 as M.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as M.q_2
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                val fill = androidx.compose.foundation.layout.c_2.a
                val gap = 12f
                val padded = androidx.compose.foundation.layout.a_2.k(fill, gap)
                val column = u.w_2.a(u.j_2(8f), Y.b_2.z, composer, 6)
                val impl = composer as M.q_2
                val hash = impl.P
                val locals = impl.n()
                val nodeModifier = Y.a_2.d(composer, padded)
                impl.Z()
                if (impl.O) {
                    impl.m(w0.j_2.b)
                } else {
                    impl.i0()
                }
                M.d.Y(composer, w0.j_2.f, column)
                M.d.Y(composer, w0.j_2.e, locals)
                if (impl.O || impl.L() != hash) {
                    D0_2.t(hash, impl, hash, w0.j_2.g)
                }
                M.d.Y(composer, w0.j_2.d, nodeModifier)
                val top = Y.b_2.w
                val firstRow = n0_2.b(u.j_2(gap), top, composer, 6)
                val firstHash = impl.P
                val firstLocals = impl.n()
                val firstModifier = Y.a_2.d(composer, fill)
                impl.Z()
                if (impl.O) {
                    impl.m(w0.j_2.b)
                } else {
                    impl.i0()
                }
                M.d.Y(composer, w0.j_2.f, firstRow)
                M.d.Y(composer, w0.j_2.e, firstLocals)
                if (impl.O || impl.L() != firstHash) {
                    D0_2.t(firstHash, impl, firstHash, w0.j_2.g)
                }
                M.d.Y(composer, w0.j_2.d, firstModifier)
                val backModifier = rowScope.a(modifier, 1.0f, true)
                // Back sits in the first row and takes half the width, next to the select button.
                H2_2.b(fourth as () -> Unit, backModifier, false, null, null, null, null, null, null,
                        SelectionButtonLabels.backLabel, composer, 805306368, 508)
                impl.V(-108917113)
                // Keyed on both the selection holder and the callback. ListActionLambda receives
                // both, plus its own mode number.
                val selectionChanged = impl.g(selection)
                val onSelect = second as Function1<*, *>
                val keysChanged = selectionChanged or impl.g(onSelect)
                var onClick = impl.L()
                if (keysChanged || onClick === empty) {
                    onClick = ListActionLambda(onSelect, 9, selection)
                    impl.f0(onClick)
                }
                impl.q(false)
                // Only enabled when exactly one item is selected
                H2_2.j(onClick as () -> Unit, rowScope.a(modifier, 1.0f, true), (selection.value as List<*>).size == 1,
                        null, null, null, null, null, null, SelectionButtonLabels.selectLabel, composer, 805306368, 504)
                impl.q(true)
                val secondRow = n0_2.b(u.j_2(gap), top, composer, 6)
                val secondHash = impl.P
                val secondLocals = impl.n()
                val secondModifier = Y.a_2.d(composer, fill)
                impl.Z()
                if (impl.O) {
                    impl.m(w0.j_2.b)
                } else {
                    impl.i0()
                }
                M.d.Y(composer, w0.j_2.f, secondRow)
                M.d.Y(composer, w0.j_2.e, secondLocals)
                if (impl.O || impl.L() != secondHash) {
                    D0_2.t(secondHash, impl, secondHash, w0.j_2.g)
                }
                M.d.Y(composer, w0.j_2.d, secondModifier)
                val leftModifier = rowScope.a(modifier, 1.0f, true)
                // first and third fill the lower row as two equal buttons. Neither depends on the
                // selection.
                H2_2.j(first as () -> Unit, leftModifier, false, null, null, null, null, null, null,
                        SelectionButtonLabels.leftActionLabel, composer, 805306368, 508)
                val rightModifier = rowScope.a(modifier, 1.0f, true)
                H2_2.j(third as () -> Unit, rightModifier, false, null, null, null, null, null, null,
                        SelectionButtonLabels.rightActionLabel, composer, 805306368, 508)
                impl.q(true)
                impl.q(true)
                return Unit
            }
            2 -> return buildSpeciesDetails(p1, p2, p3)
            3 -> return buildHabitatContent(p1, p2, p3)
            4 -> {
                // Top bar actions with sync indicator
                val syncState = state
                val composer = p2 as M.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as M.q_2
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                // state must hold a non-null SyncState, shown before the icons.
                SyncStatusIndicator(syncState.value as SyncState, null, composer, 8)
                H2_2.i(fourth as () -> Unit, null, false, null, null, TopBarIcons.firstAction, composer, 196608, 30)
                H2_2.i(first as () -> Unit, null, false, null, null, TopBarIcons.secondAction, composer, 196608, 30)
                val impl = composer as M.q_2
                impl.V(-230590375)
                var onToggle = impl.L()
                // Built once and never rebuilt, since there is no key check. It captures the third
                // holder seen on the first draw.
                if (onToggle === empty) {
                    onToggle = StateToggleLambda(25, third as M.f0_2<*>)
                    impl.f0(onToggle)
                }
                impl.q(false)
                H2_2.i(onToggle as () -> Unit, null, false, null, null, TopBarIcons.menuToggle, impl, 196614, 30)
                H2_2.i(second as () -> Unit, null, false, null, null, TopBarIcons.lastAction, impl, 196608, 30)
                return Unit
            }
            5 -> {
                // Background of a swipeable observation row
                val text = state
                val composer = p2 as M.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as M.q_2
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                // state must hold a non-null String, passed as the row's text.
                val value = text.value as String
                val impl = composer as M.q_2
                impl.V(1378588019)
                val onAction = fourth as Function2<*, *, *>
                val actionChanged = impl.g(onAction)
                val tag = first as String
                val tagChanged = actionChanged or impl.g(tag)
                val observation = second as Observation
                // The click lambda is keyed on the action, the tag and the observation (checked
                // with impl.i), and receives all three.
                val keysChanged = tagChanged or impl.i(observation)
                var onClick = impl.L()
                if (keysChanged || onClick === empty) {
                    onClick = ObservationActionLambda(onAction, tag, observation, 6)
                    impl.f0(onClick)
                }
                impl.q(false)
                // Observation's stability flags are ORed with 0x40 and passed as the last argument
                // of ObservationSwipeContent.
                val flags = Observation.`$stable` or 0x40
                val manager = third as SessionManager?
                ObservationSwipeContent(second as Observation, manager, value, onClick as () -> Unit, impl, flags)
                return Unit
            }
            6 -> return buildAvifaunaContent(p1, p2, p3)
            7 -> return buildMammalContent(p1, p2, p3)
            8 -> return buildTopBarTitle(p1, p2, p3)
            9 -> return buildSiteMeasures(p1, p2, p3)
            10 -> return buildSiteCard(p1, p2, p3)
            else -> {
                // Account and synchronisation card
                val composer = p2 as M.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipping = composer as M.q_2
                    if (skipping.C()) {
                        skipping.P()
                        return Unit
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
                val gap = 8f
                val start = Y.b_2.z
                val column = u.w_2.a(u.j_2(gap), start, composer, 6)
                val impl = composer as M.q_2
                val hash = impl.P
                val locals = impl.n()
                val nodeModifier = Y.a_2.d(composer, padded)
                impl.Z()
                if (impl.O) {
                    impl.m(w0.j_2.b)
                } else {
                    impl.i0()
                }
                M.d.Y(composer, w0.j_2.f, column)
                M.d.Y(composer, w0.j_2.e, locals)
                if (impl.O || impl.L() != hash) {
                    D0_2.t(hash, impl, hash, w0.j_2.g)
                }
                M.d.Y(composer, w0.j_2.d, nodeModifier)
                val fill = androidx.compose.foundation.layout.c_2.a
                val spaceBetween = u.m_2.g
                val centerVertically = Y.b_2.x
                val accountRow = n0_2.b(spaceBetween, centerVertically, composer, 54)
                val accountHash = impl.P
                val accountLocals = impl.n()
                val accountModifier = Y.a_2.d(composer, fill)
                impl.Z()
                if (impl.O) {
                    impl.m(w0.j_2.b)
                } else {
                    impl.i0()
                }
                M.d.Y(composer, w0.j_2.f, accountRow)
                M.d.Y(composer, w0.j_2.e, accountLocals)
                if (impl.O || impl.L() != accountHash) {
                    D0_2.t(accountHash, impl, accountHash, w0.j_2.g)
                }
                M.d.Y(composer, w0.j_2.d, accountModifier)
                val top = u.m_2.c
                val accountColumn = u.w_2.a(top, start, composer, 0)
                val accountColumnHash = impl.P
                val accountColumnLocals = impl.n()
                val accountColumnModifier = Y.a_2.d(composer, modifier)
                impl.Z()
                if (impl.O) {
                    impl.m(w0.j_2.b)
                } else {
                    impl.i0()
                }
                M.d.Y(composer, w0.j_2.f, accountColumn)
                M.d.Y(composer, w0.j_2.e, accountColumnLocals)
                if (impl.O || impl.L() != accountColumnHash) {
                    D0_2.t(accountColumnHash, impl, accountColumnHash, w0.j_2.g)
                }
                M.d.Y(composer, w0.j_2.d, accountColumnModifier)
                val titleStyle = H2_2.s(composer).i
                val semiBold = K0.k_2.q
                C4_2.b("Compte", null, 0L, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 196614, 0, 65502)
                // Each AuthState subtype produces one status line. Authenticated shows the user's
                // email, or "Connecté" when the email is null.
                val auth = state.value as AuthState?
                if (auth is AuthState.Authenticated) {
                    impl.V(-469617425)
                    val authenticated = state.value as AuthState.Authenticated
                    val email = authenticated.user.email
                    val label = email ?: "Connect\u00e9"
                    val style = H2_2.s(composer).l
                    C4_2.b(label, null, f0.L_2.d(4283215696L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, style, composer, 384, 0, 65530)
                    impl.q(false)
                } else if (auth is AuthState.Unauthenticated) {
                    impl.V(-469108374)
                    val style = H2_2.s(composer).l
                    C4_2.b("Non connect\u00e9", null, H2_2.p(composer).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, style, composer, 6, 0, 65530)
                    impl.q(false)
                } else if (auth is AuthState.Loading) {
                    impl.V(-468786687)
                    val style = H2_2.s(composer).l
                    C4_2.b("Connexion\u2026", null, H2_2.p(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, style, composer, 6, 0, 65530)
                    impl.q(false)
                } else if (auth is AuthState.Error) {
                    impl.V(-468457870)
                    val error = state.value as AuthState.Error
                    val style = H2_2.s(composer).l
                    val color = H2_2.p(composer).w
                    C4_2.b(error.message, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            style, composer, 0, 0, 65530)
                    impl.q(false)
                } else {
                    // A null state, or any subtype not handled above, closes its group and throws.
                    if (auth !is AuthState.Offline) {
                        impl.V(261944458)
                        impl.q(false)
                        throw A6.v_2(0)
                    }
                    impl.V(-468113119)
                    val style = H2_2.s(composer).l
                    C4_2.b("Hors-ligne", null, H2_2.p(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, style, composer, 6, 0, 65530)
                    impl.q(false)
                }
                // The result of R2.q0_2.i on state decides whether the sign-out button appears.
                // Only an Authenticated value counts.
                val isAuthenticated = (R2.q0_2.i(impl, true, -1016484136, state) as AuthState?) is AuthState.Authenticated
                val scope = second as F6.d
                val manager = first as SessionManager?
                if (isAuthenticated) {
                    impl.V(-1016480014)
                    // The sign-out lambda is keyed on scope, manager and context with impl.i, and
                    // receives all three.
                    val scopeChanged = impl.i(scope) or impl.i(manager)
                    val context = third as Context
                    val keysChanged = scopeChanged or impl.i(context)
                    var onSignOut = impl.L()
                    if (keysChanged || onSignOut === empty) {
                        onSignOut = CapturedActionLambda(scope, manager, context, 19)
                        impl.f0(onSignOut)
                    }
                    impl.q(false)
                    H2_2.j(onSignOut as () -> Unit, null, false, null, null, null, null, null, null,
                            AccountLabels.signOutLabel, composer, 805306368, 510)
                }
                impl.q(false)
                impl.q(true)
                H2_2.h(null, 0.0f, 0L, composer, 0, 7)
                val syncRow = n0_2.b(spaceBetween, centerVertically, composer, 54)
                val syncRowHash = impl.P
                val syncRowLocals = impl.n()
                val syncRowModifier = Y.a_2.d(composer, fill)
                impl.Z()
                if (impl.O) {
                    impl.m(w0.j_2.b)
                } else {
                    impl.i0()
                }
                M.d.Y(composer, w0.j_2.f, syncRow)
                M.d.Y(composer, w0.j_2.e, syncRowLocals)
                if (impl.O || impl.L() != syncRowHash) {
                    D0_2.t(syncRowHash, impl, syncRowHash, w0.j_2.g)
                }
                M.d.Y(composer, w0.j_2.d, syncRowModifier)
                val weighted = rowScope.a(modifier, 1.0f, true)
                val syncColumn = u.w_2.a(top, start, composer, 0)
                val syncColumnHash = impl.P
                val syncColumnLocals = impl.n()
                val syncColumnModifier = Y.a_2.d(composer, weighted)
                impl.Z()
                if (impl.O) {
                    impl.m(w0.j_2.b)
                } else {
                    impl.i0()
                }
                M.d.Y(composer, w0.j_2.f, syncColumn)
                M.d.Y(composer, w0.j_2.e, syncColumnLocals)
                if (impl.O || impl.L() != syncColumnHash) {
                    D0_2.t(syncColumnHash, impl, syncColumnHash, w0.j_2.g)
                }
                M.d.Y(composer, w0.j_2.d, syncColumnModifier)
                C4_2.b("Synchronisation", null, 0L, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        H2_2.s(composer).i, composer, 196614, 0, 65502)
                val syncState = fourth as M.f0_2<*>
                // isSyncing takes priority over lastSyncAt: while a sync runs, the progress row is
                // shown even if an earlier sync time exists.
                if ((syncState.value as SyncState).isSyncing) {
                    impl.V(-466515689)
                    val progressRow = n0_2.b(u.j_2(gap), centerVertically, composer, 54)
                    val progressHash = impl.P
                    val progressLocals = impl.n()
                    val progressModifier = Y.a_2.d(composer, modifier)
                    impl.Z()
                    if (impl.O) {
                        impl.m(w0.j_2.b)
                    } else {
                        impl.i0()
                    }
                    M.d.Y(composer, w0.j_2.f, progressRow)
                    M.d.Y(composer, w0.j_2.e, progressLocals)
                    if (impl.O || impl.L() != progressHash) {
                        D0_2.t(progressHash, impl, progressHash, w0.j_2.g)
                    }
                    M.d.Y(composer, w0.j_2.d, progressModifier)
                    C2_2.a(2, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.k(modifier, 14f))
                    val table = (syncState.value as SyncState).currentTable
                    // A null currentTable gives the fixed "Synchronisation…" label. Otherwise the
                    // label is built by app.compose.K_2.h from "Sync ", the table and an ellipsis.
                    val label = (if (table == null) null else app.compose.K_2.h("Sync ", table, "\u2026"))
                            ?: "Synchronisation\u2026"
                    val style = H2_2.s(composer).l
                    C4_2.b(label, null, H2_2.p(composer).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style, composer, 0, 0, 65530)
                    impl.q(true)
                    impl.q(false)
                } else if ((syncState.value as SyncState).lastSyncAt != null) {
                    impl.V(-465661174)
                    // Example: uploadedCount 3 and downloadedCount 12 give "Dernière : " with
                    // day/month hour:minute, then " — ⬆3 ⬇12". The time is rendered in the
                    // device's default zone.
                    val label = "Derni\u00e8re : " + DateTimeFormatter.ofPattern("dd/MM HH:mm")
                            .withZone(ZoneId.systemDefault()).format((syncState.value as SyncState).lastSyncAt) +
                            " \u2014 \u2b06" + (syncState.value as SyncState).uploadedCount + " \u2b07" +
                            (syncState.value as SyncState).downloadedCount
                    val style = H2_2.s(composer).l
                    C4_2.b(label, null, H2_2.p(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style, composer, 0, 0, 65530)
                    impl.q(false)
                } else {
                    impl.V(-465022543)
                    val style = H2_2.s(composer).l
                    C4_2.b("Jamais synchronis\u00e9", null, H2_2.p(composer).s, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530)
                    impl.q(false)
                }
                val lastError = (syncState.value as SyncState).lastError
                impl.V(262106949)
                // A last error is shown after whichever status line was chosen, prefixed with a
                // warning sign. null adds nothing.
                if (lastError != null) {
                    val label = "\u26a0 " + lastError
                    val style = H2_2.s(composer).l
                    C4_2.b(label, null, H2_2.p(composer).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style, composer, 0, 0, 65530)
                }
                impl.q(false)
                impl.q(true)
                impl.V(-1016367429)
                val syncKeysChanged = impl.i(scope) or impl.i(manager)
                var onSync = impl.L()
                // The sync lambda is keyed on scope and manager only, and receives both with its
                // mode number.
                if (syncKeysChanged || onSync === empty) {
                    onSync = ScopeActionLambda(scope, 5, manager)
                    impl.f0(onSync)
                }
                impl.q(false)
                // The enabled argument is true only when state holds Authenticated and no sync is
                // running.
                H2_2.f(onSync as () -> Unit, null,
                        (state.value as AuthState?) is AuthState.Authenticated && !(syncState.value as SyncState).isSyncing,
                        null, null, null, null, null, null, AccountLabels.syncLabel, composer, 805306368, 506)
                impl.q(true)
                // Counts rows not yet pushed to the server
                var pending: Int
                // With no manager, or no current session, pending stays 0 and no badge is drawn.
                val session = if (manager != null) manager.session.value as Session? else null
                if (session != null) {
                    val readableDatabase = session.database.openHelper.readableDatabase
                    pending = 0
                    // Adds up, over each table in SyncEngine.SYNCED_TABLES, the rows whose
                    // sync_status is LOCAL or MODIFIED. Example: three tables counting 3, 0 and 2
                    // give 5. This runs on the readable database every time the card is drawn.
                    for (table in SyncEngine.SYNCED_TABLES) {
                        // A failing query or read in one table is caught below, so that table adds
                        // nothing and the loop continues. A Throwable that is not an Exception
                        // still escapes.
                        try {
                            val cursor: Cursor = readableDatabase.query("SELECT COUNT(*) FROM " + table +
                                    " WHERE sync_status IN ('LOCAL', 'MODIFIED')")
                            try {
                                // An empty result adds nothing. Otherwise the single COUNT column
                                // at index 0 is added.
                                if (cursor.moveToFirst()) {
                                    pending += cursor.getInt(0)
                                }
                            } catch (failure: Throwable) {
                                // On failure, the cursor and the error go to o0.c_2.E before
                                // rethrowing. On success, it is called with null, so the cursor is
                                // handed over on both paths.
                                o0.c_2.E(cursor, failure)
                                throw failure
                            }
                            o0.c_2.E(cursor, null)
                        } catch (ignored: Exception) {
                        }
                    }
                } else {
                    pending = 0
                }
                impl.V(-1310435131)
                // The badge appears only for a positive total, and CountBadgeLambda receives that
                // total.
                if (pending > 0) {
                    val badgeColor = H2_2.p(composer).c
                    a4_2.a(null, H2_2.r(composer).b, badgeColor, 0L, 0.0f, 0.0f, null,
                            U.b_2.c(1732932231, CountBadgeLambda(pending, 12), composer), composer, 12582912, 121)
                }
                impl.q(false)
                val deviceStyle = H2_2.s(composer).o
                // The device line text is constant; no device value is read here.
                C4_2.b("Device : \u2014\u2026", null, H2_2.p(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, deviceStyle, composer, 0, 0, 65530)
                impl.q(true)
                return Unit
            }
        }
    }
}
