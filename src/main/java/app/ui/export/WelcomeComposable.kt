/*
 * Renders one of 30 composable screens or parts, picked by the integer variant given to the
 * constructor. Every branch passes the same onClick handler down, either directly or through a
 * nested WelcomeComposable. Most variants make a single button-style call with a fixed content
 * lambda. Variants 0 and 26 wrap a nested instance as content, and variant 28 builds the welcome
 * layout inline as three nested layout nodes.
 */
@file:Suppress("INVISIBLE_REFERENCE") // FillElement, the type of c_2.a, is private to foundation-layout
package app.ui.export

import A5.U_2
import F0.J_2
import J.C4_2
import J.H2_2
import J.N0_2
import J.O1_2
import J.P0_2
import J.U1_2
import J.a4_2
import J.i5_2
import J.j5_2
import M.e1_2
import M.r0_2
import M4.G
import androidx.compose.foundation.layout.FillElement
import app.ui.components.FeatureRows
import app.ui.form.FormLambdas
import app.ui.habitat2.HabitatFieldSpecs
import app.ui.habitat2.HabitatMeasureFieldSpecs
import app.ui.habitat2.HabitatTitleFieldSpecs
import app.habitat.HabitatStyles
import app.habitat.MapStyles
import app.observation.ui.InventoryItems
import app.observation.ui.MeteoItems
import app.observation.ui.ObservationColumns
import app.observation.ui.ObservationFormLambdas
import app.ui.mesure.MeasureFieldSlots
import app.ui.mesure.MeasureGroupSlots
import app.ui.mesure.MeasureLabels
import app.releve.ui.ObservationFieldComposables
import app.ui.observation.ObservationListComposables
import app.releve.ui.ObservationScreenComposables
import app.releve.ui.ReleveScreenComposables
import app.map2.PrimaryToolItems
import app.map2.SecondaryToolItems
import app.map2.TertiaryToolItems
import app.ui.welcome.ComposableLambdas
import com.google.android.gms.internal.measurement.D0_2
import f0.S_2
import i5.I_2
import l0.z_2
import u.O_2
import u.w_2
import androidx.compose.ui.layout.MeasurePolicy

/**
 * variant is only read inside invoke, where it selects the branch. onClick is never called here;
 * it is only handed to the calls each branch makes.
 */
class WelcomeComposable(@JvmField val variant: Int, @JvmField val onClick: b5.a_2<Any?>) : b5.n_2<Any?, Any?, Any?> {

    /**
     * The casts fail with ClassCastException if composerArg is not an M.m_2 or changed is not a
     * Number.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        // The early-skip path and the normal path both return this same value.
        val unit = G.a
        val composer = composerArg as M.m_2
        // Skip recomposition when nothing changed
        if (((changed as Number).toInt() and 3) == 2) {
            val skipComposer = composer as M.q_2
            if (skipComposer.C()) {
                skipComposer.P()
                return unit
            }
        }
        // Variants are meant to be 0 to 28. Any other value, negatives included, falls through to
        // else and renders the ExportLabelStyles back button.
        when (variant) {
            // WelcomeComposable(29, onClick) is passed in as nested content, so the same onClick
            // reaches both the outer call and the nested one.
            0 -> J.G.d(ExportLabelStyles.exportDataLabelComposable, null, U.b_2.c(143900140, WelcomeComposable(29, onClick), composer), null, 0.0f,
                null, null, composer, 390, 250)

            1 -> H2_2.i(onClick, null, false, null, null, HabitatFieldSpecs.BackButtonSpec, composer, 196608, 30)

            2 -> H2_2.i(onClick, null, false, null, null, HabitatMeasureFieldSpecs.DateSpec, composer, 196608, 30)

            3 -> H2_2.i(onClick, null, false, null, null, HabitatTitleFieldSpecs.NewHabitatTitleSpec, composer, 196608, 30)

            4 -> O1_2.b(onClick, null, null, 0L, 0L, null, null, HabitatTitleFieldSpecs.NoteSpec, composer, 12582912, 126)

            5 -> H2_2.i(onClick, null, false, null, null, HabitatStyles.BACK_BUTTON, composer, 196608, 30)

            6 -> H2_2.i(onClick, null, false, null, null, MapStyles.NAME_STYLE, composer, 196608, 30)

            7 -> O1_2.b(onClick, null, null, 0L, 0L, null, null, MapStyles.DATE_STYLE, composer, 12582912, 126)

            8 -> H2_2.i(onClick, null, false, null, null, ObservationScreenComposables.backButtonLambda, composer, 196608, 30)

            9 -> O1_2.b(onClick, null, null, 0L, 0L, null, null, ReleveScreenComposables.newReleveButtonLambda, composer,
                12582912, 126)

            10 -> H2_2.i(onClick, null, false, null, null, ObservationFieldComposables.observationBackLambda, composer, 196608, 30)

            11 -> H2_2.i(onClick, null, false, null, null, ObservationListComposables.iconLambda, composer, 196608, 30)

            12 -> H2_2.i(onClick, null, false, null, null, MeteoItems.backMeteoItem, composer, 196608, 30)

            13 -> H2_2.i(onClick, null, false, null, null, MeteoItems.pickDateMeteoItem, composer, 196608, 30)

            14 -> H2_2.m(onClick, null, false, null, null, null, null, null, null, MeteoItems.observerSuffixMeteoItem, composer,
                805306368, 510)

            15 -> H2_2.i(onClick, null, false, null, null, InventoryItems.backListItem, composer, 196608, 30)

            16 -> O1_2.b(onClick, null, null, 0L, 0L, null, null, InventoryItems.newInventoryListItem, composer, 12582912, 126)

            17 -> H2_2.m(onClick, null, false, null, null, null, null, null, null, ObservationFormLambdas.ObserverOptionLambda,
                composer, 805306368, 510)

            18 -> H2_2.i(onClick, null, false, null, null, ObservationColumns.retourColumn, composer, 196608, 30)

            19 -> H2_2.m(onClick, null, false, null, null, null, null, null, null, FormLambdas.buttonContent, composer,
                805306368, 510)

            20 -> H2_2.i(onClick, null, false, null, null, PrimaryToolItems.cancelItem, composer, 196608, 30)

            21 -> H2_2.i(onClick, null, false, null, null, SecondaryToolItems.cancelEditItem, composer, 196608, 30)

            22 -> H2_2.i(onClick, null, false, null, null, TertiaryToolItems.cancelAllItem, composer, 196608, 30)

            23 -> H2_2.i(onClick, null, false, null, null, MeasureLabels.backLambda, composer, 196608, 30)

            24 -> H2_2.i(onClick, null, false, null, null, MeasureFieldSlots.remarksSlot, composer, 196608, 30)

            25 -> H2_2.i(onClick, null, false, null, null, MeasureGroupSlots.backSlot, composer, 196608, 30)

            // Top bar whose navigation icon is variant 25
            26 -> J.G.d(MeasureGroupSlots.compensatorySlot, null, U.b_2.c(-776971069, WelcomeComposable(25, onClick), composer),
                null, 0.0f, null, null, composer, 390, 250)

            27 -> O1_2.b(onClick, null, null, 0L, 0L, null, null, MeasureGroupSlots.addMeasureSlot, composer, 12582912, 126)

            // Opens three nodes in a fixed order: outer, header, then feature list. The header and
            // feature list are children of the outer node, and each composerImpl.q(true) closes
            // the most recently opened one. Moving any open or close call reparents the nodes that
            // follow it.
            28 -> {
                val modifier = Y.n_2.a
                val columnModifier = Y.a_2.b(
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.b, 32f),
                    O_2(3, 4)
                )
                // centerAlignment is shared by the outer and header policies, so changing it
                // affects both.
                val centerAlignment = Y.b_2.A
                val outerPolicy: MeasurePolicy = w_2.a(u.m_2.g, centerAlignment, composer, 54)
                val composerImpl = composer as M.q_2
                // The key hash is read before Z() opens the node and is compared after it. Each of
                // the three nodes repeats this read, Z(), then m-or-i0 sequence.
                val outerKeyHash = composerImpl.P
                val outerLocals: r0_2 = composerImpl.n()
                val outerModifier = Y.a_2.d(composer, columnModifier)
                val nodeConstructor = w0.j_2.b
                // Outer column node
                composerImpl.Z()
                // When composerImpl.O is true, a new node is created with nodeConstructor;
                // otherwise i0() is called instead.
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = w0.j_2.f
                M.d.Y(composer, setMeasurePolicy, outerPolicy)
                val setLocals = w0.j_2.e
                M.d.Y(composer, setLocals, outerLocals)
                val setKeyHash = w0.j_2.g
                // The key-hash setter runs when a node is new or the stored hash differs;
                // otherwise it is skipped.
                if (composerImpl.O || composerImpl.L() != outerKeyHash) {
                    D0_2.t(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
                }
                val setModifier = w0.j_2.d
                M.d.Y(composer, setModifier, outerModifier)
                // This is the first child of the outer node and comes before the header, using
                // 24f.
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 24f))

                // Header column
                val headerPolicy: MeasurePolicy = w_2.a(u.m_2.c, centerAlignment, composer, 48)
                val headerKeyHash = composerImpl.P
                val headerLocals: r0_2 = composerImpl.n()
                val headerModifier = Y.a_2.d(composer, modifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                M.d.Y(composer, setMeasurePolicy, headerPolicy)
                M.d.Y(composer, setLocals, headerLocals)
                // This uses the same rule as the outer node, applied to the header's own hash read
                // at the header's start.
                if (composerImpl.O || composerImpl.L() != headerKeyHash) {
                    D0_2.t(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                }
                M.d.Y(composer, setModifier, headerModifier)
                // m7.l_2.C() is also called for the third feature row, so both places get their
                // icon from the same call.
                val headerIcon = m7.l_2.C()
                val iconModifier = androidx.compose.foundation.layout.c_2.k(modifier, 56f)
                val colorSchemeLocal: e1_2 = P0_2.a
                U1_2.a(headerIcon, null, iconModifier, (composerImpl.l(colorSchemeLocal) as N0_2).a, composer, 432, 0)
                // spacing is used both here and in the feature column's u.j_2(spacing) policy.
                // Editing it changes both values together.
                val spacing = 16f
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing))
                val typographyLocal: e1_2 = j5_2.a
                // The title and subtitle styles are fields f and k of the same object read from
                // typographyLocal.
                val titleStyle: J_2 = (composerImpl.l(typographyLocal) as i5_2).f
                C4_2.b("Bienvenue dans Terrano", null, 0L, 0L, null, K0.k_2.s, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, 196614, 0, 65502)
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 4f))
                val subtitleStyle: J_2 = (composerImpl.l(typographyLocal) as i5_2).k
                C4_2.b("L'outil terrain des naturalistes professionnels", null, (composerImpl.l(colorSchemeLocal) as N0_2).s, 0L,
                    null, null, null, 0L, null, Q0.i_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 6, 0, 65018)
                // This closes the header node, so the feature column opened next is its sibling
                // inside the outer node.
                composerImpl.q(true)

                // Feature list column
                val featurePolicy: MeasurePolicy = w_2.a(u.j_2(spacing), Y.b_2.z, composer, 6)
                val featureKeyHash = composerImpl.P
                val featureLocals: r0_2 = composerImpl.n()
                val featureModifier = Y.a_2.d(composer, modifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                M.d.Y(composer, setMeasurePolicy, featurePolicy)
                M.d.Y(composer, setLocals, featureLocals)
                if (composerImpl.O || composerImpl.L() != featureKeyHash) {
                    D0_2.t(featureKeyHash, composerImpl, featureKeyHash, setKeyHash)
                }
                M.d.Y(composer, setModifier, featureModifier)
                // Build the phone icon once and cache it
                var phoneIcon = S1.w_2.e
                if (phoneIcon == null) {
                    val builder = l0.c_2("Filled.PhoneAndroid", false)
                    val fillType = z_2.a
                    val fill = S_2(f0.t_2.b)
                    // The path calls fall into three runs, and each run ends with pathBuilder.d().
                    val pathBuilder = U_2(5, false)
                    pathBuilder.k(16.0f, 1.0f)
                    pathBuilder.i(8.0f, 1.0f)
                    pathBuilder.e(6.34f, 1.0f, 5.0f, 2.34f, 5.0f, 4.0f)
                    pathBuilder.o(16.0f)
                    pathBuilder.f(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                    pathBuilder.h(8.0f)
                    pathBuilder.f(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                    pathBuilder.i(19.0f, 4.0f)
                    pathBuilder.f(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                    pathBuilder.d()
                    pathBuilder.k(14.0f, 21.0f)
                    pathBuilder.h(-4.0f)
                    pathBuilder.o(-1.0f)
                    pathBuilder.h(4.0f)
                    pathBuilder.o(1.0f)
                    pathBuilder.d()
                    pathBuilder.k(17.25f, 18.0f)
                    pathBuilder.i(6.75f, 18.0f)
                    pathBuilder.i(6.75f, 4.0f)
                    pathBuilder.h(10.5f)
                    pathBuilder.o(14.0f)
                    pathBuilder.d()
                    // The path data and fill are attached to builder before builder.b() produces
                    // the value that gets cached.
                    l0.c_2.a(builder, pathBuilder.m, fill)
                    phoneIcon = builder.b()
                    S1.w_2.e = phoneIcon
                }
                // The three rows are emitted in source order with the same composer and 48. Only
                // the first row uses the cached icon.
                FeatureRows.featureRow(phoneIcon,
                    "Saisie offline — vos données sont sécurisées sur l'appareil, même sans réseau",
                    composer, 48)
                FeatureRows.featureRow(I_2.C(),
                    "Synchronisation automatique — vos observations remontent au portail dès que vous avez du réseau",
                    composer, 48)
                FeatureRows.featureRow(m7.l_2.C(), "Portail web — visualisez et exportez vos données sur terrano.example",
                    composer, 48)
                // This closes the feature column, so the card, button and final call below are
                // direct children of the outer node.
                composerImpl.q(true)

                // cornerRadius feeds both cardShape and buttonShape, so the card and button always
                // share the same radius value.
                val cornerRadius = 12f
                val cardShape = A.e_2.a(cornerRadius)
                val cardColor = (composerImpl.l(colorSchemeLocal) as N0_2).r
                // fillMaxWidth is a FillElement, the reason for the file-level Suppress. It is
                // used for the card and also as the base of buttonModifier.
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                a4_2.a(fillMaxWidth, cardShape, cardColor, 0L, 0.0f, 0.0f, null, ComposableLambdas.cardContent, composer,
                    12582918, 120)
                // buttonModifier starts from fillMaxWidth and adds 52f.
                val buttonModifier = androidx.compose.foundation.layout.c_2.e(fillMaxWidth, 52f)
                val buttonShape = A.e_2.a(cornerRadius)
                // This is the only place in variant 28 where onClick is passed on.
                H2_2.b(onClick, buttonModifier, false, buttonShape, null, null, null, null, null,
                    ComposableLambdas.buttonContent, composer, 805306416, 500)
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8f))
                // This closes the outer node opened first. All three q(true) calls must stay in
                // step with the three Z() calls.
                composerImpl.q(true)
            }

            else -> H2_2.i(onClick, null, false, null, null, ExportLabelStyles.backButtonComposable, composer, 196608, 30)
        }
        return unit
    }
}
