/*
 * Renders one of twenty-five indexed pieces of station, observation and photo-trap UI, plus a
 * fallback, each reading its single input from the shared state holder. Each call receives a
 * composer and a flag integer, and emits nothing when the flags and composer allow a skip. Text
 * slots format state.value (a string, list, count, boolean or record) and hand the result to
 * AppText.text. Layout slots open a node, set its measure policy, local map, key hash and
 * modifier, emit their children and close it with end(true). Button slots remember a click action
 * inside a replace group, close that group with end(false) and then draw the button.
 */
package app.map

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.compose.ComposeUtil
import app.compose.Composer
import app.compose.ComposerEmpty
import app.compose.ComposerImpl
import app.compose.MutableState
import app.detail.DetailAction
import app.detail.DetailLambdas
import app.layout.Arrangement
import app.layout.BoxLayout
import app.layout.Dp
import app.layout.RowColumnLayout
import app.layout.Spacers
import app.material.ActionButtons
import app.material.AppText
import app.material.AppTextStyles
import app.material.AppTheme
import app.material.AppTypography
import app.compose.BooleanHashUtils
import app.material.LocalContentColor
import app.material.LocalTextStyle
import app.node.ComposeNode
import app.observation.ui.ObservationFormLambdas
import app.observation.ui.ObservationStateLambda
import app.observations.BranedorRecord
import app.zenviza.BoundingBoxRunnable
import app.zenviza.FieldKeys
import app.project.ui.ScreenLambdas
import app.draft.SurveyTerms
import app.text.FontSlant
import app.text.ItemKey
import app.ui.Alignment
import app.ui.Alignment2
import app.ui.ColumnKt
import app.ui.mesure.MeasureFieldSlots
import app.ui.mesure.ObservationTypes
import app.photos.ui.ColorTokens
import com.google.android.gms.internal.measurement.D0_2
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto

// Composable content slots of the station screens; [index] selects the slot rendered from [state].
class StationContentLambda(
    val index: Int,
    val state: MutableState<Any?>
) : Function2<Any?, Any?, Any> {

    /**
     * Both arguments are untyped. p1 must be a Composer and p2 a Number carrying change flags,
     * otherwise the casts throw before anything is emitted. Every path returns Unit, so the Any
     * result carries no data for the caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // Nothing changed and the composer may skip: jump over the group.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
            // Returning here means no slot below runs on this pass, and no state value is read or
            // cast.
            return Unit
        }

        // Dispatch on index. The values 0 to 24 each pick a specific slot. Any other value,
        // negative ones included, reaches the else branch, which treats state.value as a nullable
        // Boolean.
        when (index) {
            0 -> {
                // state.value must hold a non-null String here. A null or another type makes the
                // cast throw before any text is emitted.
                val image = state.value as String
                val emoji = "📡 "

                // The prefix is joined before the text call, so the value "ABC" shows as "📡 ABC".
                // An empty value leaves only the emoji and its trailing space.
                val fullText = emoji + image
                val paddingModifier = a_2.l(
                    Alignment2.instance, 10f, 5f
                )
                val composer2 = composer as ComposerImpl
                // The style and the colour both come from composition locals read through consume,
                // so this label follows whatever labelSmall and mutedColor are provided above this
                // slot.
                val textStyle = (composer2.consume(LocalTextStyle.key) as AppTextStyles).labelSmall

                AppText.text(
                    fullText,
                    paddingModifier,
                    (composer2.consume(LocalContentColor.key) as AppTypography).mutedColor,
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
                    textStyle,
                    composer,
                    48, 0, 65528
                )
                return Unit
            }

            // Slot 1 builds a row node by hand: policy, captured hash and locals first, then the
            // node, then its setters and children. The same sequence recurs in slots 7, 19 and 20.
            1 -> {
                val emoji = "↻"

                val spacerModifier = a_2.l(
                    Alignment2.instance, 12f, 8f
                )
                val spacerParams = RowColumnLayout.rowPolicy(
                    Dp(8f), Alignment.centerVertically, composer, 54
                )
                val composer2 = composer as ComposerImpl
                // The compound key hash is captured before startNode. It is later compared with
                // the remembered value to decide whether the node's key hash must be written
                // again.
                val savedGroups = composer2.compoundKeyHash
                val ownerContext = composer2.currentLocalMap()
                val opLayoutStorage = ColumnKt.materialize(composer, spacerModifier)

                val setLayoutFields = ComposeNode.factory
                // startNode must come before the insert-or-reuse choice. A node is created from
                // the factory only while the composer is inserting; on later passes the existing
                // node is reused instead.
                composer2.startNode()
                if (composer2.inserting) {
                    composer2.createNode(setLayoutFields)
                } else {
                    composer2.useNode()
                }

                val layoutMeasurePolicy = ComposeNode.setMeasurePolicy
                // The measure policy, local map and modifier are handed to ComposeUtil.set on
                // every pass, each paired with its own setter from ComposeNode.
                ComposeUtil.set(composer, layoutMeasurePolicy, spacerParams)
                val layoutLocalMap = ComposeNode.setLocalMap
                ComposeUtil.set(composer, layoutLocalMap, ownerContext)
                val keyHashSetter = ComposeNode.setKeyHash
                // The key hash is written only on first insertion or when the remembered value
                // differs from the captured hash, so a position that has not moved does no extra
                // write.
                if (composer2.inserting || composer2.rememberedValue() != savedGroups) {
                    D0_2.t(savedGroups, composer2, savedGroups, keyHashSetter)
                }
                val layoutModifierState = ComposeNode.setModifier
                ComposeUtil.set(composer, layoutModifierState, opLayoutStorage)

                // The refresh glyph uses titleSmall with no modifier. The following text uses
                // bodySmall in the accent colour, and both are children of the row opened above.
                val iconTextStyle = (composer2.consume(LocalTextStyle.key) as AppTextStyles).titleSmall
                AppText.text(
                    emoji,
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
                    iconTextStyle,
                    composer,
                    6, 0, 65534
                )
                // state.value must be a non-null String. It is shown as is, with no prefix and no
                // trimming.
                val image3 = state.value as String

                val fullText = image3
                val actualText = fullText

                val textStyle = (composer2.consume(LocalTextStyle.key) as AppTextStyles).bodySmall
                AppText.text(
                    actualText,
                    null,
                    (composer2.consume(LocalContentColor.key) as AppTypography).accentColor,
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
                    textStyle,
                    composer,
                    0, 0, 65530
                )
                // end(true) closes the row node opened by startNode. Every node opened in this
                // method is paired with such a call before the slot returns.
                composer2.end(true)
                return Unit
            }

            2 -> {
                // Slots 2, 9, 12, 14 and the fallback all pass a nullable Boolean, null included,
                // straight to BooleanHashUtils.render with a null second argument.
                val text = state.value as Boolean?
                BooleanHashUtils.render(text, null, composer, 0)
                return Unit
            }

            3 -> {
                // Slot 3 expects a WKT point string such as "POINT(2.35 48.85)". The prefix and
                // the closing parenthesis are stripped, leaving "2.35 48.85".
                val data = state.value as String
                val geometryWkt = data
                val safeGeometry = geometryWkt

                val wkt = safeGeometry
                    .removePrefix("POINT(")
                    .removeSuffix(")")

                // Splitting on a single space gives exactly two parts only for a point written
                // with one space. Extra spaces or another geometry keyword change the count.
                val parts = wkt.split(" ")

                // With two parts, the first is taken as longitude and the second as latitude, and
                // the output swaps them, so the example gives "48.85000, 2.35000". Any other count
                // shows the stripped text unchanged.
                val displayText = if (parts.size == 2) {
                    val (lng, lat) = parts

                    // A part that does not parse becomes 0.0 instead of throwing, so "POINT(abc
                    // 48.85)" renders as "48.85000, 0.00000".
                    val lat2 = lat.toDoubleOrNull() ?: 0.0
                    val lng2 = lng.toDoubleOrNull() ?: 0.0

                    // Each value gets five decimal places. String.format without an explicit
                    // locale uses the device's default locale for the number format.
                    val result = String.format("%.5f, %.5f", lat2, lng2)
                    val value = result
                    value
                } else {
                    wkt
                }
                // The pin prefix is added in both branches, so unparsed text also reads "📍 "
                // followed by the stripped string.
                val lineLabel = "📍 " + displayText
                val paddingModifier = a_2.l(
                    Alignment2.instance, 10f, 6f
                )
                val textStyle = ((composer as ComposerImpl).consume(LocalTextStyle.key) as AppTextStyles).labelSmall
                AppText.text(
                    lineLabel,
                    paddingModifier,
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
                    textStyle,
                    composer,
                    48, 0, 65532
                )
                return Unit
            }

            4 -> {
                // Slot 4 reads only the list's size and never inspects its elements. A list of 7
                // yields "Tous (7)" and an empty list yields "Tous (0)".
                val text = state.value as List<*>

                val label = "Tous (" + text.size + ")"

                // This call passes null for the style argument, unlike the slots that consume a
                // typography entry first.
                AppText.text(
                    label,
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
                    0, 0, 131070
                )
                return Unit
            }

            5 -> {
                // Slot 5 draws its icon button only for a non-empty string. An empty string emits
                // nothing and returns straight away.
                val image = state.value as String

                if (image.length > 0) {
                    val composer2 = composer as ComposerImpl
                    // The replace group is opened only inside the non-empty branch and closed by
                    // end(false) before the button is drawn, so it wraps just the remembered
                    // action.
                    composer2.startReplaceGroup(1378449654)
                    val isChanged = composer2.changed(state)
                    var navigationAction = composer2.rememberedValue()
                    // The action is rebuilt when the composer reports a change in state, or when
                    // nothing is remembered yet, which is marked by the ComposerEmpty.empty
                    // sentinel. Otherwise the stored ObservationStateLambda is reused.
                    if (isChanged || (navigationAction === ComposerEmpty.empty)) {
                        navigationAction = ObservationStateLambda(6, state)
                        composer2.updateRememberedValue(navigationAction)
                    }
                    // The remembered value is cast to a no-argument function and passed as the
                    // button's click handler. The button content is a fixed lambda from
                    // ObservationFormLambdas.
                    val onClick = navigationAction as Function0<*>
                    composer2.end(false)
                    AppTheme.iconButton(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        ObservationFormLambdas.iconContent,
                        composer2,
                        196608, 30
                    )
                }
                return Unit
            }

            6 -> {
                val composer2 = composer as ComposerImpl
                composer2.startReplaceGroup(-428321944)
                // Unlike slot 5, this action is not keyed on changed(state). It is created once,
                // when the sentinel is seen, and reused on every later pass.
                var navigationAction = composer2.rememberedValue()
                if (navigationAction === ComposerEmpty.empty) {
                    navigationAction = ObservationStateLambda(7, state)
                    composer2.updateRememberedValue(navigationAction)
                }
                val onClick = navigationAction as Function0<*>
                composer2.end(false)
                // The label comes from confirmButtonContent. Slot 8 makes the same call with the
                // dismiss content and action index 8.
                AppTheme.textButton(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ObservationFormLambdas.confirmButtonContent,
                    composer2,
                    805306374, 510
                )
                return Unit
            }

            // Slot 7 builds one column that holds an intro sentence, a bulleted row per species
            // and a closing question. The column node opened here is closed by the final
            // end(true).
            7 -> {
                val composer2 = composer as ComposerImpl
                val startEndAlignment = Alignment.start
                val spacerModifier = Alignment2.instance

                val dp8 = Dp(8f)
                // The column uses 8 dp spacing and start alignment. The same base modifier
                // instance is materialised for the column and for every row.
                val layoutPolicy1 = BoxLayout.columnPolicy(
                    dp8, startEndAlignment, composer, 6
                )

                val currentHash = composer2.compoundKeyHash
                val rootLayoutNode = composer2.currentLocalMap()

                val layoutModifier = ColumnKt.materialize(
                    composer, spacerModifier
                )

                val setLayoutFields = ComposeNode.factory
                composer2.startNode()

                if (composer2.inserting) {
                    composer2.createNode(setLayoutFields)
                } else {
                    composer2.useNode()
                }
                ComposeUtil.set(
                    composer,
                    ComposeNode.setMeasurePolicy,
                    layoutPolicy1
                )
                ComposeUtil.set(
                    composer,
                    ComposeNode.setLocalMap,
                    rootLayoutNode
                )
                val blockv = ComposeNode.setKeyHash

                // Same conditional key hash write as in slot 1, compared against the hash captured
                // before this column's startNode.
                if (composer2.inserting || (composer2.rememberedValue() != currentHash)) {
                    D0_2.t(
                        currentHash,
                        composer2,
                        currentHash,
                        blockv
                    )
                }
                ComposeUtil.set(
                    composer,
                    ComposeNode.setModifier,
                    layoutModifier
                )
                val textStyle = (composer2.consume(LocalTextStyle.key) as AppTextStyles).bodyMedium
                AppText.text(
                    "Les espèces suivantes ont été notées aux passages " + "précédents sur ce point mais n'apparaissent pas dans cette session :",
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
                    textStyle,
                    composer,
                    6,
                    0,
                    65534
                )

                // A 4 dp spacer separates the intro from the list. A second spacer after the list
                // separates it from the closing question.
                Spacers.spacer(
                    composer, c_2.e(
                        Alignment2.instance, 4f
                    )
                )
                // A replace group wraps the loop, so the varying number of rows sits in its own
                // group. An empty list emits no rows but still opens and closes this group.
                composer2.startReplaceGroup(-886406128)
                val startEndAlignment2 = Alignment.centerVertically

                // This is an unchecked cast: a wrong element type surfaces only when an entry's
                // property is read inside the loop.
                val timeProviderTyped = state.value as List<SurveyTerms>

                for (entry in timeProviderTyped) {
                    // Each entry gets its own row policy, with 8 dp gaps and vertical centring,
                    // built afresh on every iteration.
                    val layoutPolicy2 = RowColumnLayout.rowPolicy(
                        Dp(8f),
                        startEndAlignment2,
                        composer,
                        54
                    )

                    // The key hash and local map are read for each row after the previous row's
                    // end(true), so each row compares against its own position.
                    val rowHash = composer2.compoundKeyHash
                    val ownerContext = composer2.currentLocalMap()

                    val rowModifier = ColumnKt.materialize(
                        composer, spacerModifier
                    )

                    val rowFactory = ComposeNode.factory
                    composer2.startNode()

                    if (composer2.inserting) {
                        composer2.createNode(rowFactory)
                    } else {
                        composer2.useNode()
                    }
                    ComposeUtil.set(
                        composer,
                        ComposeNode.setMeasurePolicy,
                        layoutPolicy2
                    )
                    ComposeUtil.set(
                        composer,
                        ComposeNode.setLocalMap,
                        ownerContext
                    )
                    val block = ComposeNode.setKeyHash

                    if (composer2.inserting || (composer2.rememberedValue() != rowHash)) {
                        D0_2.t(
                            rowHash,
                            composer2,
                            rowHash,
                            block
                        )
                    }
                    ComposeUtil.set(
                        composer,
                        ComposeNode.setModifier,
                        rowModifier
                    )
                    // The bullet and the species label are two separate texts placed side by side
                    // inside the row node.
                    AppText.text(
                        "•",
                        null,
                        0L,
                        0L,
                        null,
                        ItemKey.strong,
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
                        196614, 0, 131038
                    )
                    // When taxonLabel is null the numeric code is shown instead, so cdNom 4001
                    // gives "CD_NOM 4001".
                    val label = entry.taxonLabel
                        ?: ("CD_NOM " + entry.cdNom)

                    val displayText = label

                    val entryStyle = (composer2.consume(LocalTextStyle.key) as AppTextStyles).bodyMedium
                    AppText.text(
                        displayText,
                        null,
                        0L,
                        0L,
                        FontSlant(1),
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
                        entryStyle,
                        composer,
                        0, 0, 65518
                    )
                    // Closes this entry's row node. It must run once per iteration, before the
                    // next row opens.
                    composer2.end(true)
                }
                // Closes the replace group opened before the loop. It has to come after the last
                // row's end(true).
                composer2.end(false)
                Spacers.spacer(
                    composer, c_2.e(
                        Alignment2.instance, 4f
                    )
                )
                val noteStyle = (composer2.consume(LocalTextStyle.key) as AppTextStyles).bodySmall

                val labelText = "Avez-vous bien tout noté ?"

                // The closing question uses bodySmall in the muted colour, which sets it apart
                // from the bodyMedium intro.
                AppText.text(
                    labelText,
                    null,
                    (composer2.consume(LocalContentColor.key) as AppTypography).mutedColor,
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
                    noteStyle,
                    composer,
                    6, 0, 65530
                )
                // Closes the column node opened at the start of slot 7, after its three kinds of
                // children.
                composer2.end(true)
                return Unit
            }

            8 -> {
                val composer2 = composer as ComposerImpl
                // Slot 8 uses the same remember-once pattern as slot 6, with
                // ObservationStateLambda index 8 and the dismiss content.
                composer2.startReplaceGroup(-428153786)
                var navigationAction = composer2.rememberedValue()
                if (navigationAction === ComposerEmpty.empty) {
                    navigationAction = ObservationStateLambda(8, state)
                    composer2.updateRememberedValue(navigationAction)
                }
                val onClick = navigationAction as Function0<*>
                composer2.end(false)
                AppTheme.textButton(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ObservationFormLambdas.dismissButtonContent,
                    composer2,
                    805306374, 510
                )
                return Unit
            }

            9 -> {
                val text = state.value as Boolean?
                BooleanHashUtils.render(text, null, composer, 0)
                return Unit
            }

            10 -> {
                // Both lookups use the same type string. A missing emoji falls back to "📋" and a
                // missing label to "Observation", so an unknown type reads "📋 Observation".
                val emojiForType = (BranedorRecord.emojiByType as Map<*, *>)[state.value as String] as String?
                    ?: "📋"

                val labelForType = (ObservationTypes.labelByType as Map<*, *>)[state.value as String] as String?
                val label = labelForType
                    ?: "Observation"

                val label2 = emojiForType + " " + label

                val textStyle2 = ((composer as ComposerImpl).consume(
                    LocalTextStyle.key
                ) as AppTextStyles).titleMedium

                AppText.text(
                    label2,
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
                    textStyle2,
                    composer,
                    0, 0, 65534
                )
                return Unit
            }

            11 -> {
                // Slot 11 needs a non-null MeasureFieldSlots and shows only its label, in
                // titleSmall.
                val slots = state.value as MeasureFieldSlots
                val textStyle3 = ((composer as ComposerImpl).consume(LocalTextStyle.key) as AppTextStyles).titleSmall
                AppText.text(
                    slots.label,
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
                    textStyle3,
                    composer,
                    0, 0, 65534
                )
                return Unit
            }

            12 -> {
                val s25 = state.value as Boolean?
                BooleanHashUtils.render(s25, null, composer, 0)
                return Unit
            }

            13 -> {
                val composer2 = composer as ComposerImpl
                // Slot 13 remembers a DetailAction once, with no changed(state) check, and shows
                // DetailLambdas.buttonContent. Slots 16 and 24 repeat this with action indices 12
                // and 24.
                composer2.startReplaceGroup(-1302494583)
                var detailAction = composer2.rememberedValue()
                if (detailAction === ComposerEmpty.empty) {
                    detailAction = DetailAction(2, state)
                    composer2.updateRememberedValue(detailAction)
                }
                val onClick = detailAction as Function0<*>
                composer2.end(false)
                AppTheme.textButton(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    DetailLambdas.buttonContent,
                    composer2,
                    805306374, 510
                )
                return Unit
            }

            14 -> {
                val selected = state.value as Boolean?
                BooleanHashUtils.render(selected, null, composer, 0)
                return Unit
            }

            15 -> {
                // state.value must be a non-null String, shown after a check mark, so "Site A"
                // becomes "✓ Site A".
                val s27 = state.value as String

                AppText.text(
                    "✓ " + s27,
                    a_2.k(Alignment2.instance, 10f),
                    0L,
                    0L,
                    null,
                    ItemKey.strong,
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
                    196656, 0, 131036
                )
                return Unit
            }

            16 -> {
                val composer2 = composer as ComposerImpl
                composer2.startReplaceGroup(-802337776)
                var detailAction = composer2.rememberedValue()
                if (detailAction === ComposerEmpty.empty) {
                    detailAction = DetailAction(12, state)
                    composer2.updateRememberedValue(detailAction)
                }
                val onClick = detailAction as Function0<*>
                composer2.end(false)
                AppTheme.textButton(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ColorTokens.buttonContent,
                    composer2,
                    805306374, 510
                )
                return Unit
            }

            17 -> {
                val text =
                    state.value as List<*>
                // Works like slot 4 but with the word "Tout", so a list of 3 gives "Tout (3)".
                val prefix = "Tout (" + text.size + ")"

                AppText.text(
                    prefix,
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
                    0, 0, 131070
                )
                return Unit
            }

            18 -> {
                // Any Number is accepted and truncated by toInt, so both 12 and 12.9 read "12
                // sp.".
                val count = (state.value as Number).toInt()
                val label4 = "$count sp."

                val spacerModifier2 = a_2.l(
                    Alignment2.instance, 10f, 4f
                )
                val textStyle4 = ((composer as ComposerImpl).consume(
                    LocalTextStyle.key
                ) as AppTextStyles).labelMedium

                AppText.text(
                    label4,
                    spacerModifier2,
                    0L,
                    0L,
                    null,
                    ItemKey.strong,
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
                    textStyle4,
                    composer,
                    196656, 0, 65500
                )
                return Unit
            }

            // Slot 19 is a column that holds the station code and, when present, the camera model
            // in small muted text.
            19 -> {
                val startEndAlignment3 = Alignment.start
                val arrangement4 = Arrangement.top

                val layoutPolicy3 = BoxLayout.columnPolicy(
                    arrangement4, startEndAlignment3, composer, 0
                )

                val composer2 = composer as ComposerImpl
                val currentHash = composer2.compoundKeyHash
                val rootLayoutNode = composer2.currentLocalMap()
                val spacerModifier3 = Alignment2.instance
                val layoutModifier = ColumnKt.materialize(
                    composer, spacerModifier3
                )

                val setLayoutFields = ComposeNode.factory
                composer2.startNode()

                if (composer2.inserting) {
                    composer2.createNode(setLayoutFields)
                } else {
                    composer2.useNode()
                }
                ComposeUtil.set(
                    composer,
                    ComposeNode.setMeasurePolicy,
                    layoutPolicy3
                )
                ComposeUtil.set(
                    composer,
                    ComposeNode.setLocalMap,
                    rootLayoutNode
                )
                val block2 = ComposeNode.setKeyHash

                if (composer2.inserting || (composer2.rememberedValue() != currentHash)) {
                    D0_2.t(
                        currentHash,
                        composer2,
                        currentHash,
                        block2
                    )
                }
                ComposeUtil.set(
                    composer,
                    ComposeNode.setModifier,
                    layoutModifier
                )
                // A null photo record and a null codeStation both fall back to "Station".
                val photoState = state.value as StationZenvizaPhoto?
                val codeStation = photoState?.codeStation ?: "Station"

                AppText.text(
                    codeStation,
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
                    0, 0, 131070
                )

                // state.value is read and cast again here. A null record or a null model gives
                // null, which skips the model line.
                val s62 = (state.value as StationZenvizaPhoto?)?.modeleAppareil
                // The replace group is opened whether or not s62 is null, so the optional text
                // always sits inside the same group. end(false) closes it before end(true) closes
                // the column.
                composer2.startReplaceGroup(1636761017)

                if (s62 != null) {
                    val textStyle6 = (composer2.consume(
                        LocalTextStyle.key
                    ) as AppTextStyles).bodySmall
                    AppText.text(
                        s62,
                        null,
                        (composer2.consume(
                            LocalContentColor.key
                        ) as AppTypography).mutedColor,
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
                        textStyle6,
                        composer,
                        0, 0, 65530
                    )
                }
                composer2.end(false)
                composer2.end(true)
                return Unit
            }

            // Slot 20 is a column with a fixed heading and a station count taken from a list's
            // size.
            20 -> {
                val startEndAlignment3 = Alignment.start
                val arrangement4 = Arrangement.top

                val layoutPolicy4 = BoxLayout.columnPolicy(
                    arrangement4, startEndAlignment3, composer, 0
                )

                val composer2 = composer as ComposerImpl
                val currentHash = composer2.compoundKeyHash
                val rootLayoutNode = composer2.currentLocalMap()
                val spacerModifier3 = Alignment2.instance
                val layoutModifier = ColumnKt.materialize(
                    composer, spacerModifier3
                )

                val setLayoutFields = ComposeNode.factory
                composer2.startNode()

                if (composer2.inserting) {
                    composer2.createNode(setLayoutFields)
                } else {
                    composer2.useNode()
                }
                ComposeUtil.set(
                    composer,
                    ComposeNode.setMeasurePolicy,
                    layoutPolicy4
                )
                ComposeUtil.set(
                    composer,
                    ComposeNode.setLocalMap,
                    rootLayoutNode
                )
                val block2 = ComposeNode.setKeyHash

                if (composer2.inserting || (composer2.rememberedValue() != currentHash)) {
                    D0_2.t(
                        currentHash,
                        composer2,
                        currentHash,
                        block2
                    )
                }
                ComposeUtil.set(
                    composer,
                    ComposeNode.setModifier,
                    layoutModifier
                )

                val labelText = "Pièges photographiques"

                AppText.text(
                    labelText,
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
                    6, 0, 131070
                )
                // The size is read twice. An "s" is added only when the size is above 1, so 1
                // gives "1 station", 3 gives "3 stations" and 0 gives "0 station".
                val text =
                    (state.value as List<*>).size.toString() + " station" + (if ((state.value as List<*>).size > 1) "s" else "")

                val textStyle7 = (composer2.consume(
                    LocalTextStyle.key
                ) as AppTextStyles).bodySmall
                AppText.text(
                    text,
                    null,
                    (composer2.consume(
                        LocalContentColor.key
                    ) as AppTypography).mutedColor,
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
                    textStyle7,
                    composer,
                    0, 0, 65530
                )
                // Closes the column node opened for slot 20, after both texts.
                composer2.end(true)
                return Unit
            }

            21 -> {
                val composer2 = composer as ComposerImpl
                composer2.startReplaceGroup(-275926353)
                // Slot 21 rebuilds its DetailAction whenever changed(state) is true, as slot 5
                // does, and passes it to a floating button with fixed fab content.
                val changed = composer2.changed(state)
                var detailAction = composer2.rememberedValue()

                if (changed || (detailAction === ComposerEmpty.empty)) {
                    detailAction = DetailAction(19, state)
                    composer2.updateRememberedValue(detailAction)
                }
                val onClick = detailAction as Function0<*>
                composer2.end(false)
                ActionButtons.floatingButton(
                    onClick,
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    BoundingBoxRunnable.fabContent,
                    composer2,
                    12582912, 126
                )
                return Unit
            }

            22 -> {
                val composer2 = composer as ComposerImpl
                composer2.startReplaceGroup(-1210262293)
                // Same keyed-on-change rule as slot 21, here with DetailAction 22 and
                // FieldKeys.buttonContent in a text button.
                val changed = composer2.changed(state)
                var detailAction = composer2.rememberedValue()

                if (changed || (detailAction === ComposerEmpty.empty)) {
                    detailAction = DetailAction(22, state)
                    composer2.updateRememberedValue(detailAction)
                }
                val onClick = detailAction as Function0<*>
                composer2.end(false)
                AppTheme.textButton(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    FieldKeys.buttonContent,
                    composer2,
                    805306368, 510
                )
                return Unit
            }

            23 -> {
                // The station name is embedded in the deletion warning, so "S1" gives "La station
                // S1 et tous ses relevés seront supprimés…". A null value makes the cast throw.
                val text2 = "La station " + (state.value as String) +
                    " et tous ses relevés seront supprimés. Cette action est irréversible."
                AppText.text(
                    text2,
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
                    0, 0, 131070
                )
                return Unit
            }

            24 -> {
                val composer2 = composer as ComposerImpl
                composer2.startReplaceGroup(-950933428)
                // Remember-once action for slot 24: DetailAction 24 is built on the first pass
                // only and shown with ScreenLambdas.buttonContent.
                var detailAction = composer2.rememberedValue()
                if (detailAction === ComposerEmpty.empty) {
                    detailAction = DetailAction(24, state)
                    composer2.updateRememberedValue(detailAction)
                }
                val onClick = detailAction as Function0<*>
                composer2.end(false)
                AppTheme.textButton(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ScreenLambdas.buttonContent,
                    composer2,
                    805306374, 510
                )
                return Unit
            }

            else -> {
                // The fallback serves every index outside 0 to 24 and renders state.value as a
                // nullable Boolean, like slots 2, 9, 12 and 14.
                val text4 = state.value as Boolean?
                BooleanHashUtils.render(text4, null, composer, 0)
                return Unit
            }
        }
    }
}
