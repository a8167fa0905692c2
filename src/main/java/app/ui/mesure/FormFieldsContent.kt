/*
 * Renders one of five composable bodies chosen by mode, reading the untyped slots first through
 * fifth under casts that each branch makes for itself. Modes 0 and 1 build a padded column of text
 * fields bound to state holders. Each field's ValueSetters callback is read back from impl.L() and
 * rebuilt only when impl.g on its holder returns true or the empty sentinel comes back. Mode 1
 * adds category chips and an optional subcategory menu. Modes 2 and 4 (the else branch) draw one
 * button whose handler is a ScreenActions built from the slots, and mode 3 hands three content
 * lambdas to J.G.d. The secondary constructors fix slot order for modes 1 and 4; modes 0, 2 and 3
 * use the primary constructor with slots in the order their branch casts them.
 */
package app.ui.mesure

import J.C4_2
import J.H2_2
import J.N0_2
import J.O_2
import J.P0_2
import J.a4_2
import J.f3_2
import J.g3_2
import J.i5_2
import J.j5_2
import J.r2_2
import J.x1_2

import M.d0_2
import M.d1_2
import M.f0_2
import M.m_2
import M.q_2

import actions.DialogContent
import actions.ScreenActions

import android.content.Context

import buttons.ActionContent

import com.google.android.gms.internal.measurement.D0_2

import common.TextContent

import details.DetailComposables
import details.DetailItem

import dialogs.IntStateContent

import inputs.ValueSetters

import model.Item

import storage.Repository

import u.K_2
import u.n0_2
import u.q0_2

/**
 * Slots are typed only by the casts inside invoke, so a slot of the wrong type fails with
 * ClassCastException when its branch runs, not at construction.
 */
class FormFieldsContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val mode: Int,
) : Function2<m_2, Int, Unit> {

    /**
     * Yields mode 4, handled by the else branch: item goes to third, scope to fourth and
     * repository to fifth, matching that branch's casts.
     */
    constructor(scope: F6.d, first: f0_2<Any?>, second: f0_2<Any?>, repository: Repository, item: DetailItem) :
        this(first, second, item, scope, repository, 4)

    /**
     * Yields mode 1: the subcategory list moves to fifth, and the two extra holders go to third
     * and fourth, which mode 1 reads as chip state and selection state.
     */
    constructor(first: f0_2<Any?>, second: f0_2<Any?>, subcategories: List<*>, third: f0_2<Any?>, fourth: f0_2<Any?>) :
        this(first, second, third, fourth, subcategories, 1)

    /**
     * Every branch chains from modifier; empty is the sentinel each cached callback is compared
     * with, and when impl.L() returns it a fresh callback is built and passed to impl.f0.
     */
    override fun invoke(composer: m_2, changed: Int) {
        val modifier = Y.n_2.a
        val empty = M.l_2.a

        when (mode) {
            0 -> {
                // When the low two bits of changed equal 2 and skipping.C() is true, skipping.P()
                // runs and nothing is emitted; every branch opens with this same test.
                if ((changed and 3) == 2) {
                    val skipping = composer as q_2
                    if (skipping.C()) {
                        skipping.P()
                        return
                    }
                }
                // The column gets 16f through a_2.m, and the same 12f spacing is later passed to
                // u.j_2 for the row.
                val padded = androidx.compose.foundation.layout.a_2.m(modifier, 16f, 0.0f, 2)
                val spacing = 12f
                val columnPolicy = u.w_2.a(u.j_2(spacing), Y.b_2.z, composer, 6)
                val impl = composer as q_2
                val columnHash = impl.P
                val columnLocals = impl.n()
                val columnModifier = Y.a_2.d(composer, padded)
                val nodeFactory = w0.j_2.b
                // Node setup: impl.O selects impl.m(nodeFactory) or impl.i0(), then policy, locals
                // and modifier are set through M.d.Y, and the hash is written only when impl.O is
                // true or impl.L() differs from columnHash.
                impl.Z()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.i0()
                }
                val setMeasurePolicy = w0.j_2.f
                M.d.Y(composer, setMeasurePolicy, columnPolicy)
                val setLocals = w0.j_2.e
                M.d.Y(composer, setLocals, columnLocals)
                val setHash = w0.j_2.g
                if (impl.O || impl.L() != columnHash) {
                    D0_2.t(columnHash, impl, columnHash, setHash)
                }
                val setModifier = w0.j_2.d
                M.d.Y(composer, setModifier, columnModifier)

                // The row repeats the column's sequence with rowPolicy and the unpadded modifier,
                // reusing the setters read for the column.
                val rowPolicy = n0_2.b(u.j_2(spacing), Y.b_2.w, composer, 6)
                val rowHash = impl.P
                val rowLocals = impl.n()
                val rowModifier = Y.a_2.d(composer, modifier)
                impl.Z()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.i0()
                }
                M.d.Y(composer, setMeasurePolicy, rowPolicy)
                M.d.Y(composer, setLocals, rowLocals)
                if (impl.O || impl.L() != rowHash) {
                    D0_2.t(rowHash, impl, rowHash, setHash)
                }
                M.d.Y(composer, setModifier, rowModifier)
                val rowScope = q0_2.a

                val firstRowState = third as f0_2<Any?>
                val firstRowValue = firstRowState.value as String
                // Both row fields get the same rowScope.a(modifier, 1.0f, true) modifier, so
                // neither is favoured in the row.
                val firstRowModifier = rowScope.a(modifier, 1.0f, true)
                val firstRowKeyboard = D0_2.f(9, 0, 123, impl, 1805385307)
                // ValueSetters mode 4 writes into firstRowState; the cached setter is replaced
                // only when impl.g(firstRowState) returns true or nothing was stored.
                val firstRowChanged = impl.g(firstRowState)
                var onFirstRowChange = impl.L()
                if (firstRowChanged || onFirstRowChange === empty) {
                    onFirstRowChange = ValueSetters(4, firstRowState)
                    impl.f0(onFirstRowChange)
                }
                impl.q(false)
                r2_2.a(firstRowValue, onFirstRowChange as (String) -> Unit, firstRowModifier, false, false, null,
                    ScreenComposables.firstRowFieldLabel, null, null, null, null, null, null, false, null,
                    firstRowKeyboard, null, true, 0, 0, null, null, null, composer, 1572864, 12779520, 0, 8224696)

                val secondRowState = fourth as f0_2<Any?>
                val secondRowValue = secondRowState.value as String
                val secondRowModifier = rowScope.a(modifier, 1.0f, true)
                val secondRowKeyboard = D0_2.f(9, 0, 123, impl, 1805399907)
                val secondRowChanged = impl.g(secondRowState)
                var onSecondRowChange = impl.L()
                if (secondRowChanged || onSecondRowChange === empty) {
                    onSecondRowChange = ValueSetters(5, secondRowState)
                    impl.f0(onSecondRowChange)
                }
                impl.q(false)
                r2_2.a(secondRowValue, onSecondRowChange as (String) -> Unit, secondRowModifier, false, false, null,
                    ScreenComposables.secondRowFieldLabel, null, null, null, null, null, null, false, null,
                    secondRowKeyboard, null, true, 0, 0, null, null, null, composer, 1572864, 12779520, 0, 8224696)
                // This q(true) pairs with the row's impl.Z(); the two fields after it use
                // fillWidth instead of rowScope modifiers.
                impl.q(true)

                // first holds a String, not a number; its D0_2.f call differs from the row fields'
                // only in the first argument (3 versus 9) and the key.
                val numberState = first as f0_2<Any?>
                val numberValue = numberState.value as String
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val numberKeyboard = D0_2.f(3, 0, 123, impl, -2005364828)
                val numberChanged = impl.g(numberState)
                var onNumberChange = impl.L()
                if (numberChanged || onNumberChange === empty) {
                    onNumberChange = ValueSetters(6, numberState)
                    impl.f0(onNumberChange)
                }
                impl.q(false)
                r2_2.a(numberValue, onNumberChange as (String) -> Unit, fillWidth, false, false, null,
                    ScreenComposables.numberFieldLabel, null, null, null, null, null, null, false, null,
                    numberKeyboard, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8224696)

                // Unlike the other three fields, this one passes a placeholder and no D0_2.f
                // options, and it opens its own impl.V key here.
                val textState = second as f0_2<Any?>
                val textValue = textState.value as String
                impl.V(-2005350592)
                val textChanged = impl.g(textState)
                var onTextChange = impl.L()
                if (textChanged || onTextChange === empty) {
                    onTextChange = ValueSetters(7, textState)
                    impl.f0(onTextChange)
                }
                impl.q(false)
                r2_2.a(textValue, onTextChange as (String) -> Unit, fillWidth, false, false, null,
                    ScreenComposables.textFieldLabel, ScreenComposables.textFieldPlaceholder, null, null, null, null,
                    null, false, null, null, null, true, 0, 0, null, null, null, composer, 14156160, 12582912, 0,
                    8257336)

                // The impl.q(false) after the if block runs whether or not the geometry value is
                // null, so the V/q pairing holds on both paths.
                impl.V(-2005338450)
                val geometryState: d1_2<Any?> = fifth as f0_2<Any?>
                // A null value draws no badge; any non-null value draws one, falling back to the
                // generic label when no test matches.
                if (geometryState.value as String? != null) {
                    // Label shown for the WKT geometry type of the current value.
                    val geometryLabel: String
                    // The tests run in the order POLYGON, LINESTRING, POINT, MULTI, each with
                    // false as third argument, and the first one w6.w_2.P accepts wins, so a value
                    // matched by several tests gets the earlier label.
                    if (w6.w_2.P((geometryState.value as String?)!!, "POLYGON", false)) {
                        geometryLabel = "Polygone"
                    } else if (w6.w_2.P((geometryState.value as String?)!!, "LINESTRING", false)) {
                        geometryLabel = "Ligne"
                    } else if (w6.w_2.P((geometryState.value as String?)!!, "POINT", false)) {
                        geometryLabel = "Point"
                    } else {
                        geometryLabel = if (w6.w_2.P((geometryState.value as String?)!!, "MULTI", false)) "Multi-g\u00e9om\u00e9trie"
                        else "G\u00e9om\u00e9trie"
                    }
                    val colorScheme = P0_2.a
                    val badgeColor = (impl.l(colorScheme) as N0_2).c
                    a4_2.a(null, (impl.l(g3_2.a) as f3_2).b, badgeColor, 0L, 0.0f, 0.0f, null,
                        U.b_2.c(-161343780, TextContent(geometryLabel, 15), composer), composer, 12582912, 121)
                }
                impl.q(false)
                // This last q(true) pairs with the column's impl.Z().
                impl.q(true)
                return
            }
            // Mode 1 slots: first is multiline text, second single-line text, third and fourth the
            // chip and selection holders, fifth the subcategory list.
            1 -> {
                if ((changed and 3) == 2) {
                    val skipping = composer as q_2
                    if (skipping.C()) {
                        skipping.P()
                        return
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.m(modifier, 16f, 0.0f, 2)
                val columnPolicy = u.w_2.a(u.j_2(12f), Y.b_2.z, composer, 6)
                val impl = composer as q_2
                val columnHash = impl.P
                val columnLocals = impl.n()
                val columnModifier = Y.a_2.d(composer, padded)
                val nodeFactory = w0.j_2.b
                impl.Z()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.i0()
                }
                M.d.Y(composer, w0.j_2.f, columnPolicy)
                M.d.Y(composer, w0.j_2.e, columnLocals)
                val setHash = w0.j_2.g
                if (impl.O || impl.L() != columnHash) {
                    D0_2.t(columnHash, impl, columnHash, setHash)
                }
                M.d.Y(composer, w0.j_2.d, columnModifier)

                val multilineState = first as f0_2<Any?>
                val multilineValue = multilineState.value as String
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                impl.V(-2005715268)
                val multilineChanged = impl.g(multilineState)
                var onMultilineChange = impl.L()
                if (multilineChanged || onMultilineChange === empty) {
                    onMultilineChange = ValueSetters(15, multilineState)
                    impl.f0(onMultilineChange)
                }
                impl.q(false)
                // The multiline field passes false and 3 where the single-line field passes true
                // and 0 in the same argument positions.
                r2_2.a(multilineValue, onMultilineChange as (String) -> Unit, fillWidth, false, false, null,
                    ScreenComposables.multilineFieldLabel, ScreenComposables.multilineFieldPlaceholder, null, null,
                    null, null, null, false, null, null, null, false, 3, 0, null, null, null, composer, 14156160,
                    113246208, 0, 7995192)

                val singleLineState = second as f0_2<Any?>
                val singleLineValue = singleLineState.value as String
                impl.V(-2005700841)
                val singleLineChanged = impl.g(singleLineState)
                var onSingleLineChange = impl.L()
                if (singleLineChanged || onSingleLineChange === empty) {
                    onSingleLineChange = ValueSetters(16, singleLineState)
                    impl.f0(onSingleLineChange)
                }
                impl.q(false)
                r2_2.a(singleLineValue, onSingleLineChange as (String) -> Unit, fillWidth, false, false, null,
                    ScreenComposables.singleLineFieldLabel, ScreenComposables.singleLineFieldPlaceholder, null, null,
                    null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 14156160,
                    12582912, 0, 8257336)

                val typography = j5_2.a
                val titleStyle = (impl.l(typography) as i5_2).n
                C4_2.b("Cat\u00e9gorie ERC *", null, 0L, 0L, null, K0.k_2.r, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, 196614, 0, 65502)
                val chipsState = third as f0_2<Any?>
                val selectionState = fourth as f0_2<Any?>
                // selectionState goes to both CategoryChips and SubcategoryMenu, so both receive
                // the same selection holder.
                K_2.a(null, u.j_2(8f), null, 0, 0, null,
                    U.b_2.c(494932037, CategoryChips(chipsState, selectionState), composer), composer, 1572912, 61)

                impl.V(-2005661797)
                val subcategories = fifth as List<*>
                // An empty list hides the subcategory title and menu; the impl.q(false) after the
                // if still closes the V opened before it.
                if (subcategories.isNotEmpty()) {
                    C4_2.b("Sous-cat\u00e9gorie ERC", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, (impl.l(typography) as i5_2).n, composer, 6, 0, 65534)
                    impl.V(-2005658932)
                    // expanded is built with M.d.P(false, ...) only when impl.L() returns empty,
                    // so it starts as false.
                    var expanded = impl.L()
                    if (expanded === empty) {
                        expanded = M.d.P(false, M.X_2.s)
                        impl.f0(expanded)
                    }
                    val expandedState = expanded as f0_2<Any?>
                    impl.q(false)
                    val isExpanded = expandedState.value as Boolean
                    impl.V(-2005652976)
                    // expandedState is itself the stored object, so its ValueSetters mode 17
                    // callback is built only on the empty check, with no change test.
                    var onExpandedChange = impl.L()
                    if (onExpandedChange === empty) {
                        onExpandedChange = ValueSetters(17, expandedState)
                        impl.f0(onExpandedChange)
                    }
                    impl.q(false)
                    x1_2.a(isExpanded, onExpandedChange as (Boolean) -> Unit, null,
                        U.b_2.c(1414835769, SubcategoryMenu(selectionState, expandedState, subcategories), composer),
                        composer, 3120, 4)
                }
                impl.q(false)
                impl.q(true)
                return
            }
            2 -> {
                if ((changed and 3) == 2) {
                    val skipping = composer as q_2
                    if (skipping.C()) {
                        skipping.P()
                        return
                    }
                }
                // Mode 2 slots: a scope, a Repository, a String, a Context and a callback, all
                // forwarded unchanged to ScreenActions.
                val impl = composer as q_2
                impl.V(-1302511987)
                val scope = first as F6.d
                val repository = second as Repository
                // Kotlin's infix or does not short-circuit, so all five checks run on every call
                // even after one returns true.
                val anyChanged = impl.i(scope) or impl.i(repository) or impl.g(third as String) or
                    impl.i(fourth as Context) or impl.g(fifth as () -> Unit)
                var onClick = impl.L()
                if (anyChanged || onClick === empty) {
                    onClick = ScreenActions(scope, repository, third as String, fourth as Context, fifth as () -> Unit)
                    impl.f0(onClick)
                }
                impl.q(false)
                // Colours come from O_2.h with field w of the colour scheme; mode 2 and the else
                // branch differ only in their handler and content lambda.
                H2_2.m(onClick as () -> Unit, null, false, null, O_2.h(0L, (impl.l(P0_2.a) as N0_2).w, impl, 13),
                    null, null, null, null, ScreenComposables.actionButtonContent, impl, 805306368, 494)
                return
            }
            3 -> {
                if ((changed and 3) == 2) {
                    val skipping = composer as q_2
                    if (skipping.C()) {
                        skipping.P()
                        return
                    }
                }
                // Mode 3: the same counter object is given to both IntStateContent and
                // DialogContent, and this branch never casts composer to q_2 outside the skip
                // test.
                val counter = first as d0_2
                J.G.d(U.b_2.c(-812879647, IntStateContent(2, counter), composer), null,
                    U.b_2.c(-696915101, ActionContent(29, second as () -> Unit), composer),
                    U.b_2.c(977589836, DialogContent(third as F6.d, fourth as Item, fifth as () -> Unit, counter), composer),
                    0.0f, null, null, composer, 3462, 242)
                return
            }
            else -> {
                if ((changed and 3) == 2) {
                    val skipping = composer as q_2
                    if (skipping.C()) {
                        skipping.P()
                        return
                    }
                }
                // Serves mode 4 from the first secondary constructor and any other unmatched mode;
                // third, fourth and fifth must then be a DetailItem, a scope and a Repository.
                val impl = composer as q_2
                impl.V(-950952966)
                val item = third as DetailItem
                val scope = fourth as F6.d
                val repository = fifth as Repository
                val anyChanged = impl.i(item) or impl.i(scope) or impl.i(repository)
                var onClick = impl.L()
                if (anyChanged || onClick === empty) {
                    // ScreenActions here takes the two state holders from first and second along
                    // with the item, scope and repository.
                    onClick = ScreenActions(scope, first as f0_2<Any?>, second as f0_2<Any?>, repository, item)
                    impl.f0(onClick)
                }
                impl.q(false)
                H2_2.m(onClick as () -> Unit, null, false, null, O_2.h(0L, (impl.l(P0_2.a) as N0_2).w, impl, 13),
                    null, null, null, null, DetailComposables.actionButtonContent, impl, 805306368, 494)
                return
            }
        }
    }
}
