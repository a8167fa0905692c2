/*
 * Compose screens and their helpers all sit in one companion object. The small building blocks are
 * text rows, titles, a box gated on a loaded state, and a vertical lazy list. The larger screens
 * cover export history, export filters and a preview, habitat editing, and an IBMR survey with a
 * computed score. Each function that opens with composer.X builds a dirty mask from the caller's
 * changed bits and may skip its body when every parameter slot reads unchanged. Otherwise it
 * reuses state holders and effect objects cached in composer slots, replacing them only when their
 * keys report a change, and then stores a restart object holding the same arguments. The remaining
 * plain functions turn screen holders into an ExportFilter, start a habitat save, append elements,
 * register navigation destinations, merge sets, look up a ViewModel and read values by index.
 */
package app.data

import A4.I_2
import J.C4_2
import J.H2_2
import J.M2_2
import J.N0_2
import J.P0_2
import J.i5_2
import J.j5_2
import J.l0_2
import M.X_2
import M.d1_2
import M.f0_2
import R0.a
import R2.q0_2
import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStore
import com.google.android.gms.internal.measurement.D0_2
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.ExportLog
import com.jalvedex.app.data.local.entity.ReleveIBMRTaxon
import components.BackGuard
import components.DeleteHabitatConfirm
import components.ReleveBackGuard
import components.TitleRestart
import di.AppContainer
import dialogtext.DialogTextLambdas
import app.export.ExportFilter
import app.export.ExportFormat as ExportOption
import exportlog.ExportLogCardContent
import exportscreen.ExportContent
import exportscreen.ExportLoadEffect
import exportscreen.ExportPreviewEffect
import app.ui.export.UploadAction as ExportResultCallback
import exportscreen.ExportSaveableInit
import exportscreen.ExportTopBar
import f0.L_2
import guards.UnsavedChanges
import habitat.GeometryResultEffect
import habitat.HabitatComposables
import habitat.HabitatExtraInit
import habitat.HabitatFormContent
import habitat.HabitatLoadEffect
import habitat.SaveHabitatTask
import habitat.SiteLocationEffect
import habitatinit.HabitatSaveableInit
import habitattopbar.HabitatTopBar
import history.ExportHistoryRestart
import ibmr.ReleveContent
import ibmr.ReleveLoadEffect
import ibmr.ReleveTopBar
import ibmr.TaxonSearchEffect
import ibmr.TaxonSyncEffect
import ibmrguard.ReleveGuards
import java.io.IOException
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import labels.LabelRestart
import m3.u0_2
import app.compose.Y_2
import releve.ReleveIBMRRestart
import screens.HabitatEditRestart
import app.site.ComposableDispatch as SiteScreenRestart
import screens.StateLambdas
import stateinit.DefaultStateLambdas
import u.i0_2
import u.n0_2

/**
 * Declares only an abstract title; all behaviour is in the companion object, so none of the
 * functions here needs an instance.
 */
abstract class ComposeScreens {
    abstract val title: String

    companion object {

        // Empty spacer that draws its content behind the given modifier
        @JvmStatic
        fun DrawBehindSpacer(modifier: Y.q_2, onDraw: b5.k_2<Any?, Any?>, composerParam: M.m_2, changed: Int) {
            // The composer arrives as M.m_2 but every composable here casts it to M.q_2; any other
            // implementation makes the cast throw ClassCastException before anything is emitted.
            val composer = composerParam as M.q_2
            composer.X(-932836462)
            // The changed mask gives each parameter a three-bit slot, the first at bits 1 to 3.
            // When the caller left modifier's slot clear, it is filled with 4 if
            // composer.g(modifier) is true and 2 otherwise; a slot the caller already set is kept
            // as is. Example: changed = 0 with composer.g true yields dirty = 4.
            val dirty = if ((changed and 6) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // onDraw's slot at bits 4 to 6 is filled the same way with 32 or 16, but through
            // composer.i. Masking with 0x13 keeps bit 0 plus the low bit of each slot. The result
            // equals 18 (2 + 16) only when both slots hold their no-change value and bit 0 is
            // clear, and only then can composer.C() let the body be skipped.
            if ((((if ((changed and 0x30) == 0) dirty or (if (composer.i(onDraw)) 32 else 16) else dirty) and 0x13) == 18)
                && composer.C()
            ) {
                composer.P()
            } else {
                // The whole body is a single call: the modifier combined with onDraw through
                // androidx.compose.ui.draw.a_2.a is handed to u.e_2.b, and no child content is
                // added.
                u.e_2.b(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
            }
            // When a restart scope is returned, its d field receives an object holding the
            // caller's changed mask rather than dirty, together with both arguments; with a null
            // scope nothing is stored.
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = B.n_2(changed, 6, modifier, onDraw)
            }
        }

        /**
         * Lays out label and value in one node. The label gets a modifier made from 60.0f through
         * layout.c_2.o, font weight K0.k_2.s and typography field n; the value follows with field
         * k. The skip test is the same 0x13 == 18 check as in DrawBehindSpacer, with label in the
         * first slot and value in the second.
         */
        @JvmStatic
        fun LabeledValueRow(label: String, value: String, composerParam: M.m_2, changed: Int) {
            val composer = composerParam as M.q_2
            composer.X(-1329016176)
            val dirty0 = if ((changed and 6) == 0) {
                (if (composer.g(label)) 4 else 2) or changed
            } else {
                changed
            }
            val dirty = if ((changed and 0x30) == 0) dirty0 or (if (composer.g(value)) 32 else 16) else dirty0
            if ((dirty and 0x13) == 18 && composer.C()) {
                composer.P()
            } else {
                val baseModifier = Y.n_2.a
                val rowModifier = androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0f, 2.0f, 1)
                val arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal = u.m_2.a
                // Children are spaced with u.j_2(8.0f) and aligned with Y.b_2.w; neither value
                // depends on a parameter.
                val measurePolicy = n0_2.b(u.j_2(8.0f), Y.b_2.w, composer, 6)
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = Y.a_2.d(composer, rowModifier)
                val nodeFactory = w0.j_2.b
                // The node setup from composer.Z() to the d key recurs in StateBox and
                // LabelValueColumn. composer.O selects between composer.m(nodeFactory) and
                // composer.i0(). Then the measure policy, local map and materialized modifier are
                // stored under the w0.j_2 keys f, e and d. The composer.q(true) after the children
                // pairs with this composer.Z().
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                M.d.Y(composer, w0.j_2.f, measurePolicy)
                M.d.Y(composer, w0.j_2.e, localMap)
                val setKeyHash = w0.j_2.g
                // D0_2.t is called only when composer.O is set or the current slot value differs
                // from compositeKeyHash; otherwise the hash step is skipped.
                if (composer.O || composer.L() != compositeKeyHash) {
                    D0_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                M.d.Y(composer, w0.j_2.d, materialized)
                val typographyLocal = j5_2.a
                val labelStyle = (composer.l(typographyLocal) as i5_2).n
                val fontWeight = K0.k_2.s
                // label's change bits (dirty and 0xe) pass straight into the first flag argument
                // because label is also the first argument of C4_2.b; the rest of 0x30030 is the
                // same on every call.
                C4_2.b(
                    label, androidx.compose.foundation.layout.c_2.o(baseModifier, 60.0f), 0L, 0L, null, fontWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, (dirty and 0xe) or 0x30030, 0, 65500
                )
                val valueStyle = (composer.l(typographyLocal) as i5_2).k
                // value's slot sits at bits 4 to 6, so a right shift by 3 moves it into the
                // first-parameter slot. A changed value with dirty bits 0x20 arrives as 4, and an
                // unchanged one with 0x10 arrives as 2.
                C4_2.b(
                    value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer,
                    (dirty shr 3) and 0xe, 0, 65534
                )
                composer.q(true)
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                // The restart object keeps the caller's mask and both strings; LabelValueColumn
                // uses the same class with 2 instead of 3 as its second argument.
                restartScope.d = LabelRestart(changed, 3, label, value)
            }
        }

        // Renders the state's content only once it holds a loaded value
        @JvmStatic
        fun StateContent(
            state: q.m_2,
            onClick: b5.a_2<Any?>,
            modifier: Y.q_2?,
            displayOptions: I_2,
            composerParam: M.m_2,
            changed: Int
        ) {
            val composer = composerParam as M.q_2
            composer.X(645832757)
            val dirty0 = if ((changed and 6) == 0) {
                (if (composer.g(state)) 4 else 2) or changed
            } else {
                changed
            }
            // onClick fills bits 4 to 6 with 32 or 16 through composer.i. Modifier's slot is
            // always set to 0x180, so it never counts as changed. displayOptions takes the fourth
            // slot with 2048 or 1024.
            var dirty = (if ((changed and 0x30) == 0) dirty0 or (if (composer.i(onClick)) 32 else 16) else dirty0) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(displayOptions)) 2048 else 1024)
            }
            // The skip test keeps bit 0 and the low bit of each of the four slots. 1170 is 2 + 16
            // + 128 + 1024, the value when state, onClick and displayOptions report no change next
            // to the fixed modifier bits. Only on that path, and only if composer.C() allows, is
            // the passed modifier kept for the restart object.
            val usedModifier: Y.q_2?
            if ((dirty and 0x493) == 1170 && composer.C()) {
                composer.P()
                usedModifier = modifier
            } else {
                // Outside the skip path the passed modifier is replaced by Y.n_2.a, and that value
                // reaches both q.n_2.c and the restart object.
                usedModifier = Y.n_2.a
                val current = state.a.value as q.l_2
                // Nothing is drawn while state.a.value is a q.l_2 other than q.k_2. In that case a
                // restart object ending in 0 is stored at once and the function returns, so the
                // restart code at the end does not run on that pass.
                if (current !is q.k_2) {
                    val earlyScope = composer.u()
                    if (earlyScope != null) {
                        earlyScope.d = q.a_2(state, onClick, usedModifier, displayOptions, changed, 0)
                    }
                    return
                }
                val currentChanged = composer.g(current)
                var slot = composer.L()
                // The q.g_2 built from current.a through H2.a_2.K is cached in the slot. It is
                // rebuilt only when composer.g(current) is true or the slot still holds the empty
                // marker M.l_2.a, so passes with the same loaded value reuse one wrapper.
                if (currentChanged || slot === M.l_2.a) {
                    slot = q.g_2(H2.a_2.K(current.a))
                    composer.f0(slot)
                }
                // dirty and 0x1ff0 keeps bits 4 to 12, the slots of onClick, modifier and
                // displayOptions. It clears state's slot because the first argument of q.n_2.c is
                // the wrapper, not state. Example: dirty 0x992 becomes 0x990.
                q.n_2.c(slot as q.g_2, onClick, usedModifier, displayOptions, composer, dirty and 0x1ff0)
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = q.a_2(state, onClick, usedModifier, displayOptions, changed, 1)
            }
        }

        /**
         * Emits content first and then StateContent for the same state inside one node. When
         * gesturesEnabled is true, the node's modifier also carries q0.y_2.a with q.f_2.a and
         * q.d(state, null); otherwise it is plain Y.n_2.a.
         */
        @JvmStatic
        fun StateBox(
            state: q.m_2,
            onClick: b5.a_2<Any?>,
            displayOptions: I_2,
            modifier: Y.q_2?,
            gesturesEnabled: Boolean,
            content: U.a_2,
            composerParam: M.m_2,
            changed: Int
        ) {
            val composer = composerParam as M.q_2
            composer.X(-84584070)
            var dirty0 = if ((changed and 6) == 0) {
                (if (composer.g(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty0 = dirty0 or (if (composer.i(onClick)) 32 else 16)
            }
            // displayOptions takes the third slot with 256 or 128. The modifier's fourth slot is
            // always marked 0xc00, so it never counts as changed. gesturesEnabled uses composer.h
            // in the fifth slot and content uses composer.i in the sixth.
            var dirty = (if ((changed and 0x180) == 0) dirty0 or (if (composer.i(displayOptions)) 256 else 128) else dirty0) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(gesturesEnabled)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.i(content)) 131072 else 65536)
            }
            // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the masked value when all six slots
            // hold their no-change bit and bit 0 is clear.
            val usedModifier: Y.q_2?
            if ((0x12493 and dirty) == 74898 && composer.C()) {
                composer.P()
                usedModifier = modifier
            } else {
                val baseModifier = Y.n_2.a
                val boxModifier = if (gesturesEnabled) q0.y_2.a(baseModifier, q.f_2.a, q.d(state, null)) else baseModifier
                // The measure policy comes from u.r_2.e with Y.b_2.m and true. It takes no
                // parameter, so it is built the same way on every pass.
                val measurePolicy = u.r_2.e(Y.b_2.m, true)
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = Y.a_2.d(composer, boxModifier)
                val nodeFactory = w0.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                M.d.Y(composer, w0.j_2.f, measurePolicy)
                M.d.Y(composer, w0.j_2.e, localMap)
                val setKeyHash = w0.j_2.g
                if (composer.O || composer.L() != compositeKeyHash) {
                    D0_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                M.d.Y(composer, w0.j_2.d, materialized)
                // content is invoked before StateContent, so its children come first in the node.
                // Its slot sits at bits 16 to 18, and a right shift by 15 moves it into the
                // first-parameter slot: 0x20000 becomes 4.
                content.invoke(composer, (dirty shr 15) and 0xe)
                // StateContent gets null as modifier and a mask that keeps the state and onClick
                // slots (dirty and 0x7e). The mask also shifts displayOptions from the third slot
                // into the fourth, where StateContent reads it: 256 shifted left by 3 is 2048.
                StateContent(state, onClick, null, displayOptions, composer, (dirty and 0x7e) or ((dirty shl 3) and 0x1c00))
                composer.q(true)
                // On a full pass the restart object receives Y.n_2.a; the caller's modifier is
                // kept only on the skip path.
                usedModifier = baseModifier
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = l0_2(state, onClick, displayOptions, usedModifier, gesturesEnabled, content, changed)
            }
        }

        /**
         * Lists the export logs stored for siteId as one card each, with a period label and a
         * formatted export date. When the list is empty it shows a single French message instead.
         */
        @JvmStatic
        fun ExportHistoryList(siteId: String, container: AppContainer, composerParam: M.m_2, changed: Int) {
            val composer = composerParam as M.q_2
            composer.X(1280950409)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.g(siteId)) 4 else 2) or changed
            } else {
                changed
            }
            // Bit 0x40 of the caller's mask decides how container is checked: composer.g when the
            // bit is clear, composer.i when it is set. The result fills the second slot with 32 or
            // 16.
            val containerChanged = if ((changed and 0x40) == 0) composer.g(container) else composer.i(container)
            if ((((if ((changed and 0x30) == 0) dirty or (if (containerChanged) 32 else 16) else dirty) and 0x13) == 18)
                && composer.C()
            ) {
                composer.P()
            } else {
                // The logs holder starts from N4.x_2.m and is read through .value twice in this
                // pass, once for the empty test and once for the loop.
                val logs = h1.g_2.s(container.database.exportLogDao().getBySite(siteId), N4.x_2.m, composer, 48)
                if ((logs.value as List<*>).isEmpty()) {
                    // The empty and non-empty branches open groups with different keys through
                    // composer.V, and each is closed by composer.q(false) before the restart code.
                    composer.V(-1214802193)
                    val emptyStyle = (composer.l(j5_2.a) as i5_2).l
                    C4_2.b(
                        "Aucun export enregistr\u00e9 pour ce site.", null, (composer.l(P0_2.a) as N0_2).s, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 6, 0, 65530
                    )
                    composer.q(false)
                } else {
                    composer.V(-1214527657)
                    // The loop casts logs.value to List<ExportLog>, so every element the DAO
                    // delivers must be an ExportLog.
                    for (log in logs.value as List<ExportLog>) {
                        // dateExport is placed in the device's default zone with atZone and
                        // printed as day/month/year followed by 24-hour time.
                        val exportDate = log.dateExport.atZone(ZoneId.systemDefault())
                            .format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm"))
                        val builder = StringBuilder()
                        // The period is assembled from the two optional filter dates. The start is
                        // appended in full after "du " with a trailing space. The end follows "au
                        // " and is cut to its first 10 characters by take(10), which leaves
                        // shorter values as they are.
                        val filtreDateDebut = log.filtreDateDebut
                        if (filtreDateDebut != null) {
                            builder.append("du " + filtreDateDebut + " ")
                        }
                        val filtreDateFin = log.filtreDateFin
                        if (filtreDateFin != null) {
                            builder.append("au " + filtreDateFin.take(10))
                        }
                        // With neither filter date set, the builder is empty. The text then goes
                        // through w6.p_2.G0, and whenever w6.p_2.d0 holds for the result, the
                        // label "Toutes dates" replaces it.
                        var period = w6.p_2.G0(builder.toString()).toString()
                        if (w6.p_2.d0(period)) {
                            period = "Toutes dates"
                        }
                        // Every log becomes one H2_2.c card with a modifier built from
                        // layout.c_2.a and 4.0f. The card's body is an ExportLogCardContent
                        // holding the log, the period label and the formatted date.
                        H2_2.c(
                            androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.a, 0.0f, 4.0f, 1),
                            null, null, null, null,
                            U.b_2.c(2140974328, ExportLogCardContent(log, period, exportDate, 3), composer),
                            composer, 196614, 30
                        )
                    }
                    composer.q(false)
                }
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = ExportHistoryRestart(changed, 15, siteId, container)
            }
        }

        /**
         * Builds the export screen for one site. Remembered holders keep the site details, option
         * lists, filter selections, report fields and export progress. A load effect is keyed on
         * siteId and a preview effect on the filter values. A document launcher's callback
         * receives every holder plus three settings values. changed comes first in the parameter
         * list, but its slots follow siteId, container and onBack.
         */
        @JvmStatic
        fun ExportScreen(changed: Int, composerParam: M.m_2, container: AppContainer, onBack: b5.a_2<Any?>, siteId: String) {
            val composer = composerParam as M.q_2
            composer.X(-1606452818)
            var dirty0 = if ((changed and 6) == 0) {
                (if (composer.g(siteId)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty0 = dirty0 or
                    (if (if ((changed and 0x40) == 0) composer.g(container) else composer.i(container)) 32 else 16)
            }
            val dirty = if ((changed and 0x180) == 0) dirty0 or (if (composer.i(onBack)) 256 else 128) else dirty0
            // 146 is 2 + 16 + 128, meaning siteId, container and onBack all report no change and
            // bit 0 is clear. Only then, and if composer.C() allows, is the whole screen skipped.
            if ((dirty and 0x93) == 146 && composer.C()) {
                composer.P()
            } else {
                val context = composer.l(LocalContext) as Context
                val cachedScope = composer.L()
                val empty = M.l_2.a
                // The coroutine scope comes from the current slot. Only when that slot holds the
                // empty marker is one built through q0_2.d(M.d.B(composer), composer), and in both
                // cases its m field is what the callbacks receive.
                val coroutineScope =
                    ((if (cachedScope === empty) q0_2.d(M.d.B(composer), composer) else cachedScope) as M.z_2).m
                // Plain holders are made with M.d.P and policy X_2.s only when their slot is
                // empty, so each keeps its value across passes. siteName, siteCode and siteCommune
                // start as "" and the four option lists as N4.x_2.m. Between holders, A5.a_2.e
                // with a new key returns the slot to test, where the first holder uses
                // composer.L().
                composer.V(-1260563754)
                var slot: Any? = composer.L()
                val policy = X_2.s
                if (slot === empty) {
                    slot = M.d.P("", policy)
                    composer.f0(slot)
                }
                val siteName = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1260562090)
                if (slot === empty) {
                    slot = M.d.P("", policy)
                    composer.f0(slot)
                }
                val siteCode = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1260560394)
                if (slot === empty) {
                    slot = M.d.P("", policy)
                    composer.f0(slot)
                }
                val siteCommune = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1260557232)
                val noItems = N4.x_2.m
                if (slot === empty) {
                    slot = M.d.P(noItems, policy)
                    composer.f0(slot)
                }
                val observationTypes = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1260554758)
                if (slot === empty) {
                    slot = M.d.P(noItems, policy)
                    composer.f0(slot)
                }
                val observers = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1260552011)
                if (slot === empty) {
                    slot = M.d.P(noItems, policy)
                    composer.f0(slot)
                }
                val taxa = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1260549267)
                if (slot === empty) {
                    slot = M.d.P(noItems, policy)
                    composer.f0(slot)
                }
                val habitats = slot as f0_2<Any?>
                composer.q(false)
                var initializer: b5.a_2<Any?>
                composer.V(-1260545021)
                slot = composer.L()
                if (slot === empty) {
                    slot = DefaultStateLambdas(29)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                // From here several holders come from o0.c_2.m0 with an empty key array, flag 3072
                // and an initializer lambda that is itself cached in a slot. The initializers
                // differ only in their int: DefaultStateLambdas(29) here and ExportSaveableInit(0)
                // to (9) after it.
                val exportFormat = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1260542387)
                slot = composer.L()
                if (slot === empty) {
                    slot = ExportSaveableInit(4)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val dateStart = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1260540499)
                slot = composer.L()
                if (slot === empty) {
                    slot = ExportSaveableInit(5)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val dateEnd = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1260538483)
                slot = composer.L()
                if (slot === empty) {
                    slot = ExportSaveableInit(6)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val year = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1260536693)
                slot = composer.L()
                // The three selection holders start from N4.z_2.m. The preview keys and
                // buildExportFilter cast their values to Set, so anything stored in them must
                // remain a Set.
                val noSelection = N4.z_2.m
                if (slot === empty) {
                    slot = M.d.P(noSelection, policy)
                    composer.f0(slot)
                }
                val selectedTypes = slot as f0_2<Any?>
                composer.q(false)
                composer.V(-1260533576)
                slot = composer.L()
                if (slot === empty) {
                    slot = ExportSaveableInit(7)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val observerFilter = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1260531573)
                slot = composer.L()
                if (slot === empty) {
                    slot = M.d.P(noSelection, policy)
                    composer.f0(slot)
                }
                val selectedTaxa = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1260529013)
                if (slot === empty) {
                    slot = M.d.P(noSelection, policy)
                    composer.f0(slot)
                }
                val selectedHabitats = slot as f0_2<Any?>
                composer.q(false)
                composer.V(-1260525968)
                slot = composer.L()
                if (slot === empty) {
                    slot = ExportSaveableInit(8)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val includePhotos = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1260523632)
                slot = composer.L()
                if (slot === empty) {
                    slot = ExportSaveableInit(9)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val includeGeometry = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1260520659)
                slot = composer.L()
                if (slot === empty) {
                    slot = ExportSaveableInit(0)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val reportTitle = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1260518835)
                slot = composer.L()
                if (slot === empty) {
                    slot = ExportSaveableInit(1)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val reportNote = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1260516691)
                slot = composer.L()
                if (slot === empty) {
                    slot = ExportSaveableInit(2)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val reportReference = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1260514315)
                slot = composer.L()
                if (slot === empty) {
                    // exportOption starts as null and is shared by the preview effect,
                    // ExportContent and the buildExportFilter precondition on its value.
                    slot = M.d.P(null, policy)
                    composer.f0(slot)
                }
                val exportOption = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1260511591)
                if (slot === empty) {
                    // isExporting starts false and exportResult starts null; both go to the result
                    // callback and to ExportContent, which thus work on the same holders.
                    slot = M.d.P(java.lang.Boolean.FALSE, policy)
                    composer.f0(slot)
                }
                val isExporting = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1260509676)
                if (slot === empty) {
                    slot = M.d.P(null, policy)
                    composer.f0(slot)
                }
                val exportResult = slot as f0_2<Any?>
                composer.q(false)
                composer.V(-1260505552)
                slot = composer.L()
                if (slot === empty) {
                    slot = ExportSaveableInit(3)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val expandedSection = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                // The settings store is constructed anew on every pass through this branch rather
                // than kept in a slot, and each of the three values collected from it starts at
                // "".
                val settings = app.settings.PreferencesStore(context)
                // authorName, organizationName and contactEmail come from settings.observateur,
                // organisme and sinpId. All three reach the result callback, and authorName also
                // reaches ExportContent.
                val authorName = h1.g_2.s(settings.observateur, "", composer, 48)
                val organizationName = h1.g_2.s(settings.organisme, "", composer, 48)
                val contactEmail = h1.g_2.s(settings.sinpId, "", composer, 48)
                composer.V(-1260491690)
                // containerBits equal to 32 means container's slot reports a change; failing that,
                // bit 0x40 together with composer.i(container) still counts as one. siteIdBits
                // equal to 4 means siteId changed. Either makes a new ExportLoadEffect replace the
                // cached object.
                val containerBits = dirty and 0x70
                val containerChanged =
                    if (containerBits != 32 && ((dirty and 0x40) == 0 || !composer.i(container))) 0 else 1
                val siteIdBits = dirty and 0xe
                val loadKeysChanged = containerChanged or (if (siteIdBits == 4) 1 else 0)
                slot = composer.L()
                if (loadKeysChanged != 0 || slot === empty) {
                    slot = ExportLoadEffect(
                        container, siteId, siteName, siteCode, siteCommune, observationTypes, observers, taxa,
                        habitats, null
                    )
                    composer.f0(slot)
                }
                val loadEffect = slot as b5.n_2<Any?, Any?, Any?>
                composer.q(false)
                // The cached load effect goes to M.d.e with siteId as its only key, so a changed
                // container rebuilds the object without changing that key.
                M.d.e(composer, loadEffect, siteId)
                // Keys that recompute the export preview
                val previewKeys = arrayOfNulls<Any>(9)
                previewKeys[0] = selectedTypes.value as Set<*>
                previewKeys[1] = observerFilter.value as String?
                previewKeys[2] = selectedTaxa.value as Set<*>
                previewKeys[3] = selectedHabitats.value as Set<*>
                previewKeys[4] = includePhotos.value as Boolean
                previewKeys[5] = includeGeometry.value as Boolean
                previewKeys[6] = dateStart.value as String
                previewKeys[7] = dateEnd.value as String
                previewKeys[8] = year.value as String
                composer.V(-1260397001)
                // previewChanged decides when a new ExportPreviewEffect replaces the cached one.
                // It tests the holder objects through composer.g, not their values, and includes
                // exportFormat and the three report fields, which are absent from previewKeys. The
                // three selection holders are absent here, but their values are keys.
                val containerKey = containerBits == 32 || ((dirty and 0x40) != 0 && composer.i(container))
                val previewChanged = composer.g(dateStart) or containerKey or composer.g(dateEnd) or
                    composer.g(year) or (siteIdBits == 4) or composer.g(observerFilter) or
                    composer.g(includePhotos) or composer.g(includeGeometry) or composer.g(exportFormat) or
                    composer.g(reportTitle) or composer.g(reportNote) or composer.g(reportReference)
                slot = composer.L()
                if (previewChanged || slot === empty) {
                    val previewEffect = ExportPreviewEffect(
                        siteCode, dateStart, dateEnd, year, selectedTypes, observerFilter, selectedTaxa,
                        selectedHabitats, includePhotos, includeGeometry, exportFormat, reportTitle, reportNote,
                        reportReference, exportOption, null, container, siteId
                    )
                    composer.f0(previewEffect)
                    slot = previewEffect
                }
                val previewEffect = slot as b5.n_2<Any?, Any?, Any?>
                composer.q(false)
                // M.d.h receives the nine values as keys together with the cached effect;
                // exportFormat, exportOption and the report fields are not among those keys.
                M.d.h(previewKeys, previewEffect, composer)
                val createDocument = f.a_2(0)
                composer.V(-1260384719)
                // The callback is rebuilt when any of these holder checks reports a change, or the
                // scope, context, container or the three settings holders do, or when its slot is
                // still empty.
                val callbackKeys = composer.g(dateStart) or composer.g(dateEnd) or composer.g(year) or
                    (siteIdBits == 4) or composer.g(observerFilter) or composer.g(includePhotos) or
                    composer.g(includeGeometry) or composer.g(exportFormat) or composer.g(reportTitle) or
                    composer.g(reportNote) or composer.g(reportReference) or composer.i(coroutineScope) or
                    composer.i(context)
                val containerCallbackKey: Boolean
                if (containerBits != 32 && ((dirty and 0x40) == 0 || !composer.i(container))) {
                    containerCallbackKey = false
                } else {
                    containerCallbackKey = true
                }
                val callbackChanged = callbackKeys or containerCallbackKey or composer.g(authorName) or
                    composer.g(organizationName) or composer.g(contactEmail)
                slot = composer.L()
                if (callbackChanged || slot === empty) {
                    // ExportResultCallback receives every filter holder, the report fields, site
                    // name and commune, the three settings values and both progress holders. It
                    // becomes the handler passed to the launcher.
                    val resultCallback = ExportResultCallback(
                        coroutineScope, isExporting, siteId, dateStart, dateEnd, year, siteCode, selectedTypes,
                        observerFilter, selectedTaxa, selectedHabitats, includePhotos, includeGeometry, exportFormat,
                        reportTitle, reportNote, reportReference, siteName, siteCommune, context, container,
                        authorName, organizationName, contactEmail, exportResult
                    )
                    composer.f0(resultCallback)
                    slot = resultCallback
                }
                val onDocumentCreated = slot as b5.k_2<Any?, Unit>
                composer.q(false)
                // The launcher pairs createDocument from f.a_2(0) with that handler through
                // i5.I_2.d0. It is only passed down to ExportContent; nothing in this function
                // starts it.
                val launcher = i5.I_2.d0(createDocument, onDocumentCreated, composer, 0)
                // M2_2.a receives the top bar built from ExportTopBar(0, onBack) and the body
                // built from ExportContent, each wrapped by U.b_2.c with its own fixed key.
                M2_2.a(
                    null, U.b_2.c(514381938, ExportTopBar(0, onBack), composer), null, null, null, 0, 0L, 0L, null,
                    U.b_2.c(
                        -204420419,
                        ExportContent(
                            container, dateStart, dateEnd, year, siteId, observerFilter, includePhotos,
                            includeGeometry, exportFormat, reportTitle, reportNote, reportReference, authorName,
                            launcher, expandedSection, siteName, siteCommune, observationTypes, selectedTypes,
                            habitats, selectedHabitats, observers, taxa, selectedTaxa, exportOption, siteCode,
                            isExporting, exportResult
                        ),
                        composer
                    ),
                    composer, 805306416, 509
                )
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = SiteScreenRestart(siteId, container, onBack, changed, 1)
            }
        }

        /**
         * Turns the export screen's holders into an ExportFilter. Blank or unreadable dates become
         * null. A non-blank year replaces both dates with that year's 1 January to 31 December.
         * Empty selection sets become null, and flags and report fields are copied as they are. It
         * only reads .value and writes to no holder, so repeated calls with the same holders give
         * equal inputs to ExportFilter.
         */
        @JvmStatic
        fun buildExportFilter(
            siteId: String,
            dateStart: f0_2<Any?>,
            dateEnd: f0_2<Any?>,
            year: f0_2<Any?>,
            siteName: f0_2<Any?>,
            selectedTypes: f0_2<Any?>,
            observerFilter: f0_2<Any?>,
            selectedTaxa: f0_2<Any?>,
            selectedHabitats: f0_2<Any?>,
            includePhotos: f0_2<Any?>,
            includeGeometry: f0_2<Any?>,
            exportOption: f0_2<Any?>,
            reportTitle: f0_2<Any?>,
            reportNote: f0_2<Any?>,
            reportReference: f0_2<Any?>
        ): ExportFilter {
            // The start text becomes null whenever w6.p_2.d0 holds for it. Otherwise
            // LocalDate.parse expects the ISO yyyy-MM-dd form, and any exception also yields null,
            // so an unreadable entry ends up the same as an empty one.
            var startText: String? = dateStart.value as String
            val startBlank = w6.p_2.d0(startText)
            val noList: List<*>? = null
            if (startBlank) {
                startText = null
            }
            val start: LocalDate?
            if (startText != null) {
                start = try {
                    LocalDate.parse(startText)
                } catch (e: Exception) {
                    null
                }
            } else {
                start = null
            }
            // The end date follows the same two rules as the start: a d0 match gives null, and a
            // parse failure of any kind also gives null.
            var endText: String? = dateEnd.value as String
            if (w6.p_2.d0(endText)) {
                endText = null
            }
            val end: LocalDate?
            if (endText != null) {
                end = try {
                    LocalDate.parse(endText)
                } catch (e: Exception) {
                    null
                }
            } else {
                end = null
            }
            // A non-blank year overrides the explicit date range
            val range: M4.l_2
            if (!w6.p_2.d0(year.value as String)) {
                // When w6.w_2.Q returns null for the year text, LocalDate.now().year is used
                // instead. Any year text that passes the d0 test therefore yields a full-year
                // range.
                val parsedYear: Int? = w6.w_2.Q(year.value as String)
                val yearValue: Int
                if (parsedYear != null) {
                    yearValue = parsedYear
                } else {
                    yearValue = LocalDate.now().year
                }
                val firstDay = LocalDate.of(yearValue, 1, 1)
                val lastDay = LocalDate.of(yearValue, 12, 31)
                // M4.l_2 carries the range, and its fields m and o are read back as the lower and
                // upper bound. Either bound may be null only in the date branch, never in the year
                // branch.
                range = M4.l_2(firstDay, lastDay)
            } else {
                range = M4.l_2(start, end)
            }
            val from = range.m as LocalDate?
            val to = range.o as LocalDate?
            val name = siteName.value as String
            val siteIds = u0_2.R(siteId)
            // Each selection set follows one rule. Its value is cast to Collection and, when
            // empty, replaced by null, so ExportFilter gets null instead of an empty list.
            // Non-empty sets become lists through N4.q_2.m1. A null holder value fails the
            // Collection cast with an exception.
            var types = selectedTypes.value as Set<*>?
            if ((types as Collection<*>).isEmpty()) {
                types = null
            }
            val typeList = if (types != null) N4.q_2.m1(types as Iterable<*>) else null
            // The observer filter is passed on exactly as stored, null included.
            val observer = observerFilter.value as String?
            var taxonSet = selectedTaxa.value as Set<*>?
            if ((taxonSet as Collection<*>).isEmpty()) {
                taxonSet = null
            }
            val taxonList = if (taxonSet != null) N4.q_2.m1(taxonSet as Iterable<*>) else null
            var habitatSet = selectedHabitats.value as Set<*>?
            if ((habitatSet as Collection<*>).isEmpty()) {
                habitatSet = null
            }
            // habitatList falls back to noList, which is null, matching how the other two empty
            // selections are handled.
            val habitatList = if (habitatSet != null) N4.q_2.m1(habitatSet as Iterable<*>) else noList
            val withPhotos = includePhotos.value as Boolean
            val withGeometry = includeGeometry.value as Boolean
            // exportOption must hold a non-null ExportOption when this runs; the null it starts
            // with in ExportScreen fails this cast.
            val option = exportOption.value as ExportOption
            val title = reportTitle.value as String
            val note = reportNote.value as String
            val reference = reportReference.value as String
            // Argument order: name, site id list, start, end, types, observer, taxa, habitats,
            // photos flag, geometry flag, option, title, note, reference.
            return ExportFilter(
                name, siteIds, from, to, typeList as List<String>?, observer, taxonList as List<String>?, habitatList as List<String>?, withPhotos, withGeometry, option,
                title, note, reference
            )
        }

        /**
         * Builds the create-or-edit form for one habitat of a site. About twenty remembered text
         * holders are handed to HabitatLoadEffect, GeometryResultEffect and the form.
         * SiteLocationEffect gets the map position holders. A back guard and a delete confirmation
         * dialog are composed next to the scaffold.
         */
        @JvmStatic
        fun HabitatEditScreen(
            siteId: String,
            habitatId: String?,
            container: AppContainer,
            geometryResult: String?,
            onNavigateToGeometryEditor: b5.p_2,
            onSaved: b5.a_2<Any?>,
            onBack: b5.a_2<Any?>,
            composerParam: M.m_2,
            changed: Int
        ) {
            val composer = composerParam as M.q_2
            composer.X(-1503121078)
            var dirty0 = if ((changed and 6) == 0) {
                (if (composer.g(siteId)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty0 = dirty0 or (if (composer.g(habitatId)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty0 = dirty0 or (if (composer.i(container)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty0 = dirty0 or (if (composer.g(geometryResult)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty0 = dirty0 or (if (composer.i(onNavigateToGeometryEditor)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty0 = dirty0 or (if (composer.i(onSaved)) 131072 else 65536)
            }
            // Each of the seven parameters has its own slot; onBack in the seventh uses 1048576 or
            // 524288.
            val dirty = if ((0x180000 and changed) == 0) dirty0 or (if (composer.i(onBack)) 1048576 else 524288) else dirty0
            // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the masked value when all
            // seven slots report no change and bit 0 is clear.
            if ((0x92493 and dirty) == 599186 && composer.C()) {
                composer.P()
            } else {
                val context = composer.l(LocalContext) as Context
                val cachedScope = composer.L()
                val empty = M.l_2.a
                val coroutineScope =
                    ((if (cachedScope === empty) q0_2.d(M.d.B(composer), composer) else cachedScope) as M.z_2).m
                // isEdit is true exactly when habitatId is non-null, and it goes to both the top
                // bar and the form.
                val isEdit: Boolean
                if (habitatId != null) {
                    isEdit = true
                } else {
                    isEdit = false
                }
                // habitatRefId starts null and linkedSpecies starts as N4.x_2.m; both are created
                // once and handed to the load effect and the form. saveHabitat casts
                // habitatRefId's value to Int?, so only an Int or null may be stored there.
                composer.V(-1764035079)
                var slot: Any? = composer.L()
                val policy = X_2.s
                if (slot === empty) {
                    slot = M.d.P(null, policy)
                    composer.f0(slot)
                }
                val habitatRefId = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1764032686)
                if (slot === empty) {
                    slot = M.d.P(N4.x_2.m, policy)
                    composer.f0(slot)
                }
                val linkedSpecies = slot as f0_2<Any?>
                composer.q(false)
                var initializer: b5.a_2<Any?>
                // The form fields come from o0.c_2.m0 with an empty key array and cached
                // HabitatSaveableInit initializers numbered 12 to 29, plus HabitatExtraInit(0) for
                // geometryType. typicality uses 22 and threats 21, so the numbers do not follow
                // declaration order.
                composer.V(-1764027959)
                slot = composer.L()
                if (slot === empty) {
                    slot = HabitatSaveableInit(12)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val habitatCode = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1764025759)
                slot = composer.L()
                if (slot === empty) {
                    slot = HabitatSaveableInit(13)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val habitatName = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1764023903)
                slot = composer.L()
                if (slot === empty) {
                    slot = HabitatSaveableInit(14)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val corineCode = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1764022047)
                slot = composer.L()
                if (slot === empty) {
                    slot = HabitatSaveableInit(15)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val eunisCode = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1764020095)
                slot = composer.L()
                if (slot === empty) {
                    slot = HabitatSaveableInit(16)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val natura2000Code = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1764018111)
                slot = composer.L()
                if (slot === empty) {
                    slot = HabitatSaveableInit(17)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val surface = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1764016159)
                slot = composer.L()
                if (slot === empty) {
                    slot = HabitatSaveableInit(18)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val coverage = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1764014268)
                slot = composer.L()
                if (slot === empty) {
                    slot = HabitatSaveableInit(19)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val conservationState = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1764012092)
                slot = composer.L()
                if (slot === empty) {
                    slot = HabitatSaveableInit(20)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val dynamics = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1764010204)
                slot = composer.L()
                if (slot === empty) {
                    slot = HabitatSaveableInit(22)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val typicality = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1764007223)
                slot = composer.L()
                if (slot === empty) {
                    slot = HabitatSaveableInit(21)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val threats = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1764004831)
                slot = composer.L()
                if (slot === empty) {
                    slot = HabitatSaveableInit(23)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val observer = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1764002655)
                slot = composer.L()
                if (slot === empty) {
                    slot = HabitatSaveableInit(24)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val observationDate = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1764000703)
                slot = composer.L()
                if (slot === empty) {
                    slot = HabitatSaveableInit(25)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val structure = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1763998879)
                slot = composer.L()
                if (slot === empty) {
                    slot = HabitatSaveableInit(26)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val pressures = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1763996896)
                slot = composer.L()
                if (slot === empty) {
                    slot = HabitatSaveableInit(27)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val management = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1763993983)
                slot = composer.L()
                if (slot === empty) {
                    slot = HabitatSaveableInit(28)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val comment = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1763991444)
                slot = composer.L()
                if (slot === empty) {
                    slot = HabitatSaveableInit(29)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val geometry = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1763989140)
                slot = composer.L()
                if (slot === empty) {
                    slot = HabitatExtraInit(0)
                    composer.f0(slot)
                }
                initializer = slot as b5.a_2<Any?>
                composer.q(false)
                val geometryType = o0.c_2.m0(arrayOf<Any>(), null, null, initializer, composer, 3072, 6) as f0_2<Any?>
                composer.V(-1763987123)
                slot = composer.L()
                if (slot === empty) {
                    // showDeleteDialog starts false, and the delete dialog at the end of the body
                    // is built only while it holds true.
                    slot = M.d.P(java.lang.Boolean.FALSE, policy)
                    composer.f0(slot)
                }
                val showDeleteDialog = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1763980467)
                if (slot === empty) {
                    // mapLatitude and mapLongitude start at the fixed values 44.32 and 2.95, and
                    // siteLocation starts at null. All three go to SiteLocationEffect with the
                    // database and siteId.
                    slot = M.d.P(44.32, policy)
                    composer.f0(slot)
                }
                val mapLatitude = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1763977364)
                if (slot === empty) {
                    slot = M.d.P(2.95, policy)
                    composer.f0(slot)
                }
                val mapLongitude = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1763973675)
                if (slot === empty) {
                    slot = M.d.P(null, policy)
                    composer.f0(slot)
                }
                val siteLocation = slot as f0_2<Any?>
                composer.q(false)
                composer.V(-1763969155)
                val database = container.database
                // The location effect is rebuilt when the database object changes or siteId's slot
                // holds 4, and M.d.e runs it keyed on siteId.
                val locationKeysChanged = composer.g(database) or ((dirty and 0xe) == 4)
                slot = composer.L()
                if (locationKeysChanged || slot === empty) {
                    val locationEffect = SiteLocationEffect(database, siteId, siteLocation, mapLatitude, mapLongitude, null)
                    composer.f0(locationEffect)
                    slot = locationEffect
                }
                val locationEffect = slot as b5.n_2<Any?, Any?, Any?>
                composer.q(false)
                M.d.e(composer, locationEffect, siteId)
                composer.V(-1763954073)
                // The load effect depends on habitatId's slot ((dirty and 0x70) == 32), the
                // database and the identity of every form holder. M.d.e keys it on habitatId,
                // which is null when no habitat is being edited.
                val loadKeysChanged = ((dirty and 0x70) == 32) or composer.g(database) or composer.g(habitatCode) or
                    composer.g(habitatName) or composer.g(corineCode) or composer.g(eunisCode) or
                    composer.g(natura2000Code) or composer.g(surface) or composer.g(coverage) or
                    composer.g(conservationState) or composer.g(dynamics) or composer.g(typicality) or
                    composer.g(threats) or composer.g(observer) or composer.g(observationDate) or
                    composer.g(structure) or composer.g(pressures) or composer.g(management) or
                    composer.g(comment) or composer.g(geometry) or composer.g(geometryType)
                slot = composer.L()
                if (loadKeysChanged || slot === empty) {
                    slot = HabitatLoadEffect(
                        habitatId, database, habitatCode, habitatName, corineCode, eunisCode, natura2000Code, surface,
                        coverage, conservationState, dynamics, typicality, threats, observer, observationDate,
                        structure, pressures, management, comment, geometry, geometryType, habitatRefId,
                        linkedSpecies, null
                    )
                    composer.f0(slot)
                }
                val loadEffect = slot as b5.n_2<Any?, Any?, Any?>
                composer.q(false)
                M.d.e(composer, loadEffect, habitatId)
                composer.V(-1763917139)
                // (dirty and 0x1c00) == 2048 means geometryResult's slot reports a change.
                // Together with the two geometry holders it decides when a new
                // GeometryResultEffect is stored, and that effect is keyed on geometryResult.
                val geometryKeysChanged = ((dirty and 0x1c00) == 2048) or composer.g(geometry) or
                    composer.g(geometryType)
                slot = composer.L()
                if (geometryKeysChanged || slot === empty) {
                    slot = GeometryResultEffect(geometryResult, geometry, geometryType, null)
                    composer.f0(slot)
                }
                val geometryEffect = slot as b5.n_2<Any?, Any?, Any?>
                composer.q(false)
                M.d.e(composer, geometryEffect, geometryResult)
                // Asks before leaving when the form holds unsaved input
                val backGuard: BackGuard = UnsavedChanges.rememberGuard(
                    !w6.p_2.d0(habitatName.value as String) || geometry.value as String? != null ||
                        !w6.p_2.d0(comment.value as String),
                    onBack, composer, (dirty shr 15) and 0x70
                )
                // The guard built just before this line gets a true first argument when the name
                // or comment fails w6.p_2.d0 or geometry is non-null; codes, surface and the other
                // fields play no part. Its flags shift onBack's seventh slot right by 15 into the
                // second: 0x100000 becomes 0x20. The guard's dialog is composed before the
                // scaffold on every pass.
                backGuard.dialog.invoke(composer, 0)
                // The top bar receives backGuard.onBackRequest rather than onBack, along with
                // every field holder, showDeleteDialog and onSaved. The form receives
                // onNavigateToGeometryEditor and the map holders.
                M2_2.a(
                    null,
                    U.b_2.c(
                        592989454,
                        HabitatTopBar(
                            isEdit, backGuard.onBackRequest, habitatCode, habitatName, context, coroutineScope,
                            geometry, geometryType, database, siteId, habitatId, corineCode, eunisCode,
                            natura2000Code, surface, coverage, conservationState, dynamics, typicality, threats,
                            observer, observationDate, structure, pressures, management, comment, onSaved,
                            showDeleteDialog, siteLocation
                        ),
                        composer
                    ),
                    null, null, null, 0, 0L, 0L, null,
                    U.b_2.c(
                        1686127385,
                        HabitatFormContent(
                            database, habitatCode, habitatName, corineCode, eunisCode, conservationState, dynamics,
                            typicality, coverage, natura2000Code, surface, coroutineScope, onNavigateToGeometryEditor,
                            threats, comment, context, geometry, geometryType, siteId, habitatId, observer,
                            observationDate, structure, pressures, management, isEdit, onSaved, habitatRefId,
                            linkedSpecies, mapLatitude, mapLongitude, siteLocation
                        ),
                        composer
                    ),
                    composer, 805306416, 509
                )
                // The dismiss lambda StateLambdas(20, showDeleteDialog) is created once and kept
                // in a slot. DeleteHabitatConfirm gets the scope, habitatId, database, context,
                // onBack and the flag holder. The text lambda is DialogTextLambdas(24,
                // habitatName).
                if (showDeleteDialog.value as Boolean) {
                    composer.V(-1763255769)
                    slot = composer.L()
                    if (slot === empty) {
                        slot = StateLambdas(20, showDeleteDialog)
                        composer.f0(slot)
                    }
                    val onDismiss = slot as b5.a_2<Any?>
                    composer.q(false)
                    H2_2.a(
                        onDismiss,
                        U.b_2.c(
                            1608715549,
                            DeleteHabitatConfirm(coroutineScope, habitatId, database, context, onBack, showDeleteDialog),
                            composer
                        ),
                        null,
                        U.b_2.c(735049947, DialogTextLambdas(23, showDeleteDialog), composer),
                        null,
                        HabitatComposables.deleteDialogTitle,
                        U.b_2.c(1572035192, DialogTextLambdas(24, habitatName), composer),
                        null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276
                    )
                }
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = HabitatEditRestart(
                    siteId, habitatId, container, geometryResult, onNavigateToGeometryEditor, onSaved, onBack, changed
                )
            }
        }

        /**
         * Sets up a vertical lazy layout from state, layout configuration, padding, arrangement
         * and alignment. It keeps an item provider, a w.z_2 object, a measure policy and a w.d
         * object in consecutive slots, each rebuilt only when the parameters it depends on change.
         * Finally it passes the provider, the chained modifier and the policy to x.E_2.a.
         */
        @JvmStatic
        fun LazyList(
            modifier: Y.q_2,
            state: w.x_2,
            layoutConfig: w.c_2,
            contentPadding: i0_2,
            reverseLayout: Boolean,
            flingBehavior: r.m_2,
            userScrollEnabled: Boolean,
            verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
            horizontalAlignment: androidx.compose.ui.Alignment.Horizontal,
            content: b5.k_2<Any?, Any?>,
            composerParam: M.m_2,
            changed: Int,
            changed1: Int
        ) {
            val composer = composerParam as M.q_2
            composer.X(-649686062)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or
                    (if (if ((changed and 0x200) == 0) composer.g(layoutConfig) else composer.i(layoutConfig)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(contentPadding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(reverseLayout)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                // The sixth slot is filled from composer.h(true), a constant rather than a
                // parameter.
                dirty = dirty or (if (composer.h(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.h(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.g(verticalArrangement)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.g(horizontalAlignment)) 536870912 else 268435456)
            }
            // content has its own mask, changed1: its slot is bits 1 to 3 of that mask, filled
            // with 4 or 2.
            val dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.i(content)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            // 306783378 is 0x12492492, the no-change bit of all ten slots in the first mask with
            // bit 0 clear. The second mask must also read 2 in its low bits before composer.C()
            // can permit a skip.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.C()) {
                composer.P()
            } else {
                composer.R()
                // composer.P() runs between composer.R() and composer.r() only when bit 0 of
                // changed is set and composer.A() is false; the body that follows runs in both
                // cases.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.P()
                }
                composer.r()
                val shifted3 = dirty shr 3
                val stateBits = shifted3 and 0xe
                // providerBits moves state's slot into the first position (shift right by 3, then
                // 0xe). It moves content's slot from changed1 into the second position by shifting
                // left by 3.
                val providerBits = stateBits or ((dirty1 shl 3) and 0x70)
                val latestContent = M.d.U(content, composer)
                // For a masked slot value v, (v xor 6) > 4 holds for 0 and for values with bit 8
                // set, and then composer.g(state) decides. It fails for 2, 4 and 6, while v and 6
                // equal to 4 forces a rebuild. Example: v = 0 gives 6 > 4, so composer.g decides;
                // v = 4 rebuilds without asking. Every key test that follows has this shape.
                val providerKeyChanged =
                    if ((((providerBits and 0xe) xor 6) > 4 && composer.g(state)) || (providerBits and 6) == 4) 1 else 0
                var slot: Any? = composer.L()
                val empty = M.l_2.a
                if (providerKeyChanged != 0 || slot === empty) {
                    val stateClass = d1_2::class.java
                    val neverEqual = X_2.q
                    // The content from M.d.U is wrapped by B.p_2 in a holder with policy X_2.q. A
                    // second holder with the same policy wraps B.h_2 of that holder and state, and
                    // F6.j_2 refers to the second holder's value getter by name. Only state's slot
                    // decides when this chain is rebuilt.
                    val latestContentState = M.d.F(neverEqual, B.p_2(4, latestContent))
                    val itemProviderState = M.d.F(neverEqual, B.h_2(latestContentState, 16, state))
                    slot = F6.j_2(0, 3, stateClass, itemProviderState, "value", "getValue()Ljava/lang/Object;")
                    composer.f0(slot)
                }
                val itemProvider = slot as i5.r_2
                val shifted9 = dirty shr 9
                // semanticsBits puts state in the first slot and reverseLayout in the second
                // (shift right by 9, then 0x70). A new w.z_2(state) replaces the cached one when
                // either reports a change.
                val semanticsBits = stateBits or (shifted9 and 0x70)
                val stateChanged =
                    if ((((semanticsBits and 0xe) xor 6) > 4 && composer.g(state)) || (semanticsBits and 6) == 4) 1 else 0
                val semanticsChanged = (if ((((semanticsBits and 0x70) xor 0x30) > 32 && composer.h(reverseLayout)) ||
                    (semanticsBits and 0x30) == 32
                ) 1 else 0) or stateChanged
                slot = composer.L()
                if (semanticsChanged != 0 || slot === empty) {
                    slot = w.z_2(state)
                    composer.f0(slot)
                }
                val semanticState = slot as w.z_2
                slot = composer.L()
                // The scope is obtained as in the screens: one is built only when the slot holds
                // the empty marker, and its m field is used.
                val coroutineScope = ((if (slot === empty) q0_2.d(M.d.B(composer), composer) else slot) as M.z_2).m
                val graphicsContext = composer.l(x0.i0_2.e) as androidx.compose.ui.graphics.GraphicsContext
                // measureBits keeps dirty's slots 2 to 6 (0x7fff0: state, layoutConfig,
                // contentPadding, reverseLayout and the constant true). It moves
                // horizontalAlignment down by 9 to 0x380000 and verticalArrangement down by 3 to
                // 0x1c00000. Example: horizontalAlignment marked changed at 0x20000000 becomes
                // 0x100000.
                val measureBits = (dirty and 0x7fff0) or (shifted9 and 0x380000) or (shifted3 and 0x1c00000)
                val stateKey = (((measureBits and 0x70) xor 0x30) > 32 && composer.g(state)) ||
                    (measureBits and 0x30) == 32
                // Each term asks for a new measure policy when its slot reads changed, or reads
                // unknown and the check reports a difference. flingBehavior and content are not
                // among the terms, while the graphics context from x0.i0_2.e is.
                val measureKeys = ((((measureBits and 0x380) xor 0x180) > 256 && composer.g(layoutConfig)) ||
                    (measureBits and 0x180) == 256) or stateKey or
                    ((((measureBits and 0x1c00) xor 0xc00) > 2048 && composer.g(contentPadding)) ||
                        (measureBits and 0xc00) == 2048) or
                    ((((0xe000 and measureBits) xor 0x6000) > 16384 && composer.h(reverseLayout)) ||
                        (measureBits and 0x6000) == 16384) or
                    ((((0x70000 and measureBits) xor 0x30000) > 131072 && composer.h(true)) ||
                        (measureBits and 0x30000) == 131072) or
                    ((((measureBits and 0x380000) xor 0x180000) > 1048576 && composer.g(horizontalAlignment)) ||
                        (measureBits and 0x180000) == 1048576)
                val measureChanged = ((((0x1c00000 and measureBits) xor 0xc00000) > 8388608 &&
                    composer.g(verticalArrangement)) || (measureBits and 0xc00000) == 8388608) or measureKeys or
                    composer.g(graphicsContext)
                slot = composer.L()
                if (measureChanged || slot === empty) {
                    val measurePolicy = w.n_2(
                        state, contentPadding, reverseLayout, itemProvider, layoutConfig, verticalArrangement,
                        horizontalAlignment, coroutineScope, graphicsContext
                    )
                    composer.f0(measurePolicy)
                    slot = measurePolicy
                }
                val measurePolicy = slot as b5.n_2<Any?, Any?, Any?>
                val orientation = androidx.compose.foundation.gestures.Orientation.Vertical
                // The caller's modifier is extended with state.i and state.j before layout.c_2.a
                // applies the item provider, the w.z_2 object, vertical orientation,
                // userScrollEnabled and reverseLayout.
                val semanticsModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier.then(state.i).then(state.j), itemProvider, semanticState, orientation,
                    userScrollEnabled, reverseLayout
                )
                val beyondBoundsChanged: Int
                // w.d(state) is kept or rebuilt by the same slot test as the item provider,
                // applied to state's slot alone.
                if ((((stateBits xor 6) <= 4) || !composer.g(state)) && (shifted3 and 6) != 4) {
                    beyondBoundsChanged = 0
                } else {
                    beyondBoundsChanged = 1
                }
                slot = composer.L()
                if (beyondBoundsChanged != 0 || slot === empty) {
                    slot = w.d(state)
                    composer.f0(slot)
                }
                val beyondBoundsState = slot as w.d
                val layoutDirection = composer.l(x0.i0_2.l) as androidx.compose.ui.unit.LayoutDirection
                // x.E_2.l extends the modifier with the w.d object, state.l, reverseLayout, layout
                // direction, orientation and the scroll flag, then with state.k.k. f7.a_2.Z adds
                // fling behaviour and state.d_2. x.E_2.a receives this chain with the item
                // provider, state.m and the measure policy.
                x.E_2.a(
                    itemProvider,
                    f7.a_2.Z(
                        x.E_2.l(
                            semanticsModifier, beyondBoundsState, state.l, reverseLayout, layoutDirection,
                            orientation, userScrollEnabled, composer,
                            (shifted3 and 0x1c00) or 0x200 or (shifted3 and 0x380000)
                        ).then(state.k.k),
                        state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.d_2, composer
                    ),
                    state.m, measurePolicy, composer, 0
                )
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = w.k_2(
                    modifier, state, layoutConfig, contentPadding, reverseLayout, flingBehavior, userScrollEnabled,
                    verticalArrangement, horizontalAlignment, content, changed, changed1
                )
            }
        }

        /**
         * Builds the IBMR survey screen for a site. Station fields, taxa and search state live in
         * remembered holders. Taxa stored for a fixed random survey id are collected from the DAO
         * and handed with the taxa holder to TaxonSyncEffect. A score computed from the taxa is
         * mapped to a rating label and colour, and both go to ReleveContent.
         */
        @JvmStatic
        fun ReleveIBMRScreen(
            changed: Int,
            composerParam: M.m_2,
            container: AppContainer,
            onBack: b5.a_2<Any?>,
            siteId: String,
            initialReleveId: String?
        ) {
            val composer = composerParam as M.q_2
            composer.X(465444331)
            val dirty0 = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.g(container) else composer.i(container)) 4 else 2) or changed
            } else {
                changed
            }
            // container fills the first slot, checked by composer.g or composer.i depending on bit
            // 8, and siteId fills the second. The third slot, which matches initialReleveId in the
            // restart object, is always set to 0x180. onBack takes the fourth with 2048 or 1024.
            var dirty = (if ((changed and 0x30) == 0) dirty0 or (if (composer.g(siteId)) 32 else 16) else dirty0) or 0x180
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onBack)) 2048 else 1024)
            }
            // The skip test matches StateContent's, where 1170 = 2 + 16 + 128 + 1024. Only the
            // skip path hands initialReleveId to the restart object; after a full pass it receives
            // null, and the body never reads initialReleveId.
            val restartReleveId: String?
            if ((dirty and 0x493) == 1170 && composer.C()) {
                composer.P()
                restartReleveId = initialReleveId
            } else {
                val cachedScope = composer.L()
                val empty = M.l_2.a
                val coroutineScope =
                    ((if (cachedScope === empty) q0_2.d(M.d.B(composer), composer) else cachedScope) as M.z_2).m
                val context = composer.l(LocalContext) as Context
                composer.V(-1829205167)
                var slot: Any? = composer.L()
                val policy = X_2.s
                if (slot === empty) {
                    slot = M.d.P("", policy)
                    composer.f0(slot)
                }
                val stationName = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1829203276)
                if (slot === empty) {
                    // surfaceArea starts at "100" and faciesType at "MIXTE". waterDepth,
                    // waterSpeed and shading start as null, and the remaining text fields as "".
                    slot = M.d.P("100", policy)
                    composer.f0(slot)
                }
                val surfaceArea = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1829201308)
                if (slot === empty) {
                    slot = M.d.P("MIXTE", policy)
                    composer.f0(slot)
                }
                val faciesType = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1829198895)
                if (slot === empty) {
                    slot = M.d.P("", policy)
                    composer.f0(slot)
                }
                val operatorName = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1829196964)
                if (slot === empty) {
                    slot = M.d.P(null, policy)
                    composer.f0(slot)
                }
                val waterDepth = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1829194948)
                if (slot === empty) {
                    slot = M.d.P(null, policy)
                    composer.f0(slot)
                }
                val waterSpeed = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1829192900)
                if (slot === empty) {
                    slot = M.d.P(null, policy)
                    composer.f0(slot)
                }
                val shading = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1829190863)
                if (slot === empty) {
                    slot = M.d.P("", policy)
                    composer.f0(slot)
                }
                val remarks = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1829188559)
                val noItems = N4.x_2.m
                if (slot === empty) {
                    slot = M.d.P(noItems, policy)
                    composer.f0(slot)
                }
                val taxons = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1829185039)
                if (slot === empty) {
                    slot = M.d.P("", policy)
                    composer.f0(slot)
                }
                val searchQuery = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1829183189)
                if (slot === empty) {
                    slot = M.d.P(noItems, policy)
                    composer.f0(slot)
                }
                val searchResults = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1829180652)
                if (slot === empty) {
                    slot = M.d.P(java.lang.Boolean.FALSE, policy)
                    composer.f0(slot)
                }
                val showTaxonPicker = slot as f0_2<Any?>
                slot = A5.a_2.e(composer, false, -1829178649)
                if (slot === empty) {
                    // The survey id is a random UUID string made on the first pass and kept in its
                    // slot. The stored-taxa query, the top bar and ReleveContent all use that same
                    // id on later passes.
                    slot = UUID.randomUUID().toString()
                    composer.f0(slot)
                }
                val releveId = slot as String
                composer.q(false)
                composer.V(-1829174480)
                val containerBits = dirty and 0xe
                val loadKeysChanged = (if ((dirty and 0x380) == 256) 1 else 0) or
                    (if (containerBits != 4 && ((dirty and 8) == 0 || !composer.i(container))) 0 else 1)
                slot = composer.L()
                if (loadKeysChanged != 0 || slot === empty) {
                    // ReleveLoadEffect gets null as its first argument, and M.d.e keys it on null,
                    // so its key never changes. A new object is stored only when container's slot
                    // reports a change or the slot is empty.
                    slot = ReleveLoadEffect(
                        null, container, stationName, surfaceArea, faciesType, operatorName, waterDepth, waterSpeed,
                        shading, remarks, null
                    )
                    composer.f0(slot)
                }
                val loadEffect = slot as b5.n_2<Any?, Any?, Any?>
                composer.q(false)
                M.d.e(composer, loadEffect, null)
                // storedTaxons collects getTaxonsByReleve(releveId) starting from N4.x_2.m.
                // Because releveId is kept in a slot, the query is made with the same id on every
                // pass.
                val storedTaxons = h1.g_2.s(container.database.releveIBMRDao().getTaxonsByReleve(releveId), noItems, composer, 48)
                val storedValue = storedTaxons.value as List<*>
                composer.V(-1829150551)
                // TaxonSyncEffect is rebuilt when the storedTaxons holder changes identity and is
                // keyed on the current list value, so each new stored list gives it a new key.
                val storedChanged = composer.g(storedTaxons)
                slot = composer.L()
                if (storedChanged || slot === empty) {
                    slot = TaxonSyncEffect(storedTaxons, taxons, null)
                    composer.f0(slot)
                }
                val syncEffect = slot as b5.n_2<Any?, Any?, Any?>
                composer.q(false)
                M.d.e(composer, syncEffect, storedValue)
                val query = searchQuery.value as String
                composer.V(-1829147851)
                // The search effect object depends only on container, but it is keyed on the
                // current query string, so each edit of searchQuery gives a new key; it receives
                // both search holders.
                val searchKeysChanged =
                    if (containerBits != 4 && ((dirty and 8) == 0 || !composer.i(container))) 0 else 1
                slot = composer.L()
                if (searchKeysChanged != 0 || slot === empty) {
                    slot = TaxonSearchEffect(searchQuery, searchResults, null, container)
                    composer.f0(slot)
                }
                val searchEffect = slot as b5.n_2<Any?, Any?, Any?>
                composer.q(false)
                M.d.e(composer, searchEffect, query)
                val taxonList = taxons.value as List<*>
                composer.V(-1829139934)
                val taxonsChanged = composer.g(taxonList)
                slot = composer.L()
                // The score is cached in the slot and recomputed only when composer.g reports a
                // change in the current taxa list value.
                if (taxonsChanged || slot === empty) {
                    // IBMR score: weighted mean of the taxa's specific scores
                    var weightedSum = 0.0
                    // The numerator sums ei × csi × ki, with csi × ki first converted to Float;
                    // the denominator sums ei × ki. Example: taxa (csi 10, ki 2, ei 1) and (csi
                    // 15, ki 3, ei 2) give (20 + 90) / (2 + 6) = 110 / 8 = 13.75.
                    for (taxon in taxons.value as List<ReleveIBMRTaxon>) {
                        val coverWeight = (taxon.csi * taxon.ki).toFloat()
                        weightedSum += (taxon.ei * coverWeight).toDouble()
                    }
                    var totalWeight = 0.0
                    for (taxon in taxons.value as List<ReleveIBMRTaxon>) {
                        val ki = taxon.ki
                        totalWeight += (taxon.ei * ki).toDouble()
                    }
                    // An empty list, or one whose ei × ki terms sum to zero or less, gives 0.0,
                    // which falls into the lowest band.
                    slot = if (totalWeight > 0.0) (weightedSum / totalWeight).toFloat() else 0.0f
                    composer.f0(slot)
                }
                val score = (slot as Number).toFloat()
                composer.q(false)
                val rating: M4.l_2
                // Bands are checked from the top: 14, 12, 9 and 6 are inclusive lower bounds, and
                // anything below 6 takes the last label. The 13.75 example falls in "Bon état".
                // Each label is paired with an f0.t_2 colour built from a fixed L_2.d value.
                if (score >= 14.0f) {
                    val color = L_2.d(4279673674L)
                    rating = M4.l_2("Tr\u00e8s bon \u00e9tat", f0.t_2(color))
                } else if (score >= 12.0f) {
                    val color = L_2.d(4278355143L)
                    rating = M4.l_2("Bon \u00e9tat", f0.t_2(color))
                } else if (score >= 9.0f) {
                    val color = L_2.d(4292441862L)
                    rating = M4.l_2("\u00c9tat moyen", f0.t_2(color))
                } else if (score >= 6.0f) {
                    val color = L_2.d(4293548044L)
                    rating = M4.l_2("\u00c9tat m\u00e9diocre", f0.t_2(color))
                } else {
                    val color = L_2.d(4292617766L)
                    rating = M4.l_2("Mauvais \u00e9tat", f0.t_2(color))
                }
                // The guard receives siteId, container, the current number of taxa and onBack. Its
                // dialog is composed before the scaffold, and the guard itself goes to
                // ReleveTopBar.
                val backGuard: ReleveBackGuard = ReleveGuards.rememberReleveGuard(
                    siteId, container, (taxons.value as List<*>).size, onBack, composer,
                    (dirty and 0x1c00) or (((dirty shr 3) and 0xe) or 0x40 or ((dirty shl 3) and 0x70))
                )
                backGuard.dialog.invoke(composer, 0)
                // ReleveTopBar gets the guard, scope, ids and every station holder, but neither
                // the taxa list nor the score.
                val topBar = U.b_2.c(
                    1842077095,
                    ReleveTopBar(
                        backGuard, coroutineScope, siteId, container, onBack, releveId, stationName, surfaceArea,
                        faciesType, operatorName, waterDepth, waterSpeed, shading, remarks
                    ),
                    composer
                )
                // ReleveContent receives the computed score and rating together with the station,
                // search and taxa holders, the scope, container, context and releveId.
                val releveContent = ReleveContent(
                    score, coroutineScope, stationName, surfaceArea, operatorName, faciesType, waterSpeed, shading,
                    searchQuery, showTaxonPicker, searchResults, taxons, rating, container, context, releveId
                )
                M2_2.a(
                    null, topBar, null, null, null, 0, 0L, 0L, null, U.b_2.c(1150762300, releveContent, composer),
                    composer, 805306416, 509
                )
                restartReleveId = null
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = ReleveIBMRRestart(container, siteId, restartReleveId, onBack, changed)
            }
        }

        /**
         * Draws one heading with typography field i and font weight K0.k_2.r, using a modifier
         * built from 8.0f through layout.a_2.o. SubsectionTitle differs only in 4.0f and its
         * restart argument.
         */
        @JvmStatic
        fun SectionTitle(text: String, composerParam: M.m_2, changed: Int) {
            val composer = composerParam as M.q_2
            composer.X(129426622)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.g(text)) 4 else 2) or changed
            } else {
                changed
            }
            // With a single parameter, the skip test needs only bit 0 and text's no-change value:
            // dirty and 3 equal to 2.
            if ((dirty and 3) == 2 && composer.C()) {
                composer.P()
            } else {
                val style = (composer.l(j5_2.a) as i5_2).i
                val fontWeight = K0.k_2.r
                C4_2.b(
                    text, androidx.compose.foundation.layout.a_2.o(Y.n_2.a, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0L, 0L, null,
                    fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    (dirty and 0xe) or 0x30030, 0, 65500
                )
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = TitleRestart(text, changed, 6)
            }
        }

        /**
         * Same as SectionTitle but with 4.0f in place of 8.0f; showSubsectionTitle calls it with a
         * fixed mask.
         */
        @JvmStatic
        fun SubsectionTitle(text: String, composerParam: M.m_2, changed: Int) {
            val composer = composerParam as M.q_2
            composer.X(409996387)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.g(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composer.C()) {
                composer.P()
            } else {
                val style = (composer.l(j5_2.a) as i5_2).i
                val fontWeight = K0.k_2.r
                C4_2.b(
                    text, androidx.compose.foundation.layout.a_2.o(Y.n_2.a, 0.0f, 4.0f, 0.0f, 0.0f, 13), 0L, 0L, null,
                    fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    (dirty and 0xe) or 0x30030, 0, 65500
                )
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = TitleRestart(text, changed, 5)
            }
        }

        /**
         * Emits label then value in one node aligned with Y.b_2.A. The label uses typography field
         * g and weight K0.k_2.s, and the value uses field o with colour field s of the P0_2.a
         * local. It shares LabeledValueRow's skip test and restart class.
         */
        @JvmStatic
        fun LabelValueColumn(label: String, value: String, composerParam: M.m_2, changed: Int) {
            val composer = composerParam as M.q_2
            composer.X(1349736950)
            val dirty0 = if ((changed and 6) == 0) {
                (if (composer.g(label)) 4 else 2) or changed
            } else {
                changed
            }
            val dirty = if ((changed and 0x30) == 0) dirty0 or (if (composer.g(value)) 32 else 16) else dirty0
            if ((dirty and 0x13) == 18 && composer.C()) {
                composer.P()
            } else {
                val alignment = Y.b_2.A
                val baseModifier = Y.n_2.a
                val measurePolicy = u.w_2.a(u.m_2.c, alignment, composer, 48)
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = Y.a_2.d(composer, baseModifier)
                val nodeFactory = w0.j_2.b
                composer.Z()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.i0()
                }
                M.d.Y(composer, w0.j_2.f, measurePolicy)
                M.d.Y(composer, w0.j_2.e, localMap)
                val setKeyHash = w0.j_2.g
                if (composer.O || composer.L() != compositeKeyHash) {
                    D0_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                M.d.Y(composer, w0.j_2.d, materialized)
                val typographyLocal = j5_2.a
                val labelStyle = (composer.l(typographyLocal) as i5_2).g
                C4_2.b(
                    label, null, 0L, 0L, null, K0.k_2.s, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, (dirty and 0xe) or 0x30000, 0, 65502
                )
                val valueStyle = (composer.l(typographyLocal) as i5_2).o
                // value's bits are shifted from the second slot into the first, as in
                // LabeledValueRow.
                C4_2.b(
                    value, null, (composer.l(P0_2.a) as N0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, valueStyle, composer, (dirty shr 3) and 0xe, 0, 65530
                )
                composer.q(true)
            }
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = LabelRestart(changed, 2, label, value)
            }
        }

        /**
         * Checks that a habitat reference was chosen and, if so, starts SaveHabitatTask on
         * coroutineScope through A6.F_2.A with every field holder, the ids, isEdit and onSaved.
         * Otherwise it only shows a short French toast. The check passes when the reference id is
         * non-null or when the label fails w6.p_2.d0, so a label without an id is accepted.
         */
        @JvmStatic
        fun saveHabitat(
            context: Context,
            coroutineScope: F6.d,
            habitatRefId: f0_2<Any?>,
            habitatRefLabel: f0_2<Any?>,
            database: AppDatabase,
            siteId: String,
            habitatId: String,
            isEdit: Boolean,
            onSaved: b5.a_2<Any?>,
            habitatCode: f0_2<Any?>,
            habitatName: f0_2<Any?>,
            corineCode: f0_2<Any?>,
            eunisCode: f0_2<Any?>,
            natura2000Code: f0_2<Any?>,
            surface: f0_2<Any?>,
            coverage: f0_2<Any?>,
            conservationState: f0_2<Any?>,
            dynamics: f0_2<Any?>,
            typicality: f0_2<Any?>,
            threats: f0_2<Any?>,
            observer: f0_2<Any?>,
            observationDate: f0_2<Any?>,
            structure: f0_2<Any?>,
            pressures: f0_2<Any?>,
            management: f0_2<Any?>,
            comment: f0_2<Any?>,
            geometry: f0_2<Any?>
        ) {
            // habitatRefId's value must be an Int or null for this cast; any other type throws
            // ClassCastException before the toast or the launch.
            if (habitatRefId.value as Int? == null && w6.p_2.d0(habitatRefLabel.value as String)) {
                Toast.makeText(context, "S\u00e9lectionnez un habitat dans le r\u00e9f\u00e9rentiel", Toast.LENGTH_SHORT).show()
            } else {
                // onSaved is handed to SaveHabitatTask rather than called here, and the function
                // returns nothing.
                A6.F_2.A(
                    coroutineScope, null, null,
                    SaveHabitatTask(
                        database, siteId, context, habitatId, isEdit, onSaved, habitatCode, habitatName, corineCode,
                        habitatRefId, habitatRefLabel, eunisCode, natura2000Code, surface, coverage,
                        conservationState, dynamics, typicality, threats, observer, observationDate, structure,
                        pressures, management, comment, geometry, null
                    ),
                    3
                )
            }
        }

        /**
         * Passing 6 as the mask marks text's slot as set, so dirty stays 6 and (6 and 3) == 2.
         * text is never compared, and skipping depends only on composer.C().
         */
        @JvmStatic
        fun showSubsectionTitle(text: String, composer: M.q_2) {
            SubsectionTitle(text, composer, 6)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(appendable: Appendable, element: Any?, transform: b5.k_2<Any?, Any?>?) {
            if (transform != null) {
                // The transform's result is cast to CharSequence?; a transform returning another
                // type throws ClassCastException.
                appendable.append(transform.invoke(element) as CharSequence?)
            } else if (element == null || element is CharSequence) {
                appendable.append(element as CharSequence?)
            } else if (element is Char) {
                appendable.append(element)
            } else {
                appendable.append(element.toString())
            }
        }

        // Registers a composable destination; bit 2 of the mask means no arguments were given
        @JvmStatic
        fun addComposableDestination(builder: y1.z_2, route: String, arguments: List<*>?, content: U.a_2, mask: Int) {
            // N4.x_2.m serves as the argument list when (mask and 2) != 0 and is the only source
            // of deep links in every case.
            val noDeepLinks = N4.x_2.m as Iterable<*>
            val destinationArguments = if ((mask and 2) != 0) noDeepLinks as List<*> else arguments
            val provider = builder.f
            // The navigator is looked up in builder.f by the class z1.i_2, and the destination
            // builder is created from it, the route and content.
            val navigator = provider.b(h1.g_2.x(z1.i_2::class.java)) as z1.i_2
            val destinationBuilder = z1.j_2(navigator, route, content)
            // Arguments are copied into the builder's map by name. A repeated name replaces the
            // earlier argument, because LinkedHashMap.put keeps one entry per key at its first
            // position.
            for (argument in destinationArguments as List<androidx.navigation.NamedNavArgument>) {
                val name = argument.name
                val argumentValue = argument.argument
                (destinationBuilder.c as LinkedHashMap<String, androidx.navigation.NavArgument>).put(name, argumentValue)
            }
            for (deepLink in noDeepLinks as Iterable<androidx.navigation.NavDeepLink>) {
                (destinationBuilder.d_2 as ArrayList<androidx.navigation.NavDeepLink>).add(deepLink)
            }
            // The five fields h to l are cleared to null before destinationBuilder.a() builds the
            // destination, which is appended to builder.h in call order.
            destinationBuilder.h = null
            destinationBuilder.i = null
            destinationBuilder.j = null
            destinationBuilder.k = null
            destinationBuilder.l = null
            builder.h.add(destinationBuilder.a())
        }

        /**
         * Adds collection to existing and returns the result. An empty collection returns existing
         * untouched, even when it is null. A null existing returns collection itself, not a copy
         * and not necessarily a set. An existing LinkedHashSet is changed in place; any other
         * collection is copied into a new LinkedHashSet that keeps first-seen order and drops
         * duplicates. Example: a list [a, b] merged with [b, c] gives {a, b, c}.
         */
        @JvmStatic
        fun mergeIntoSet(existing: Collection<*>?, collection: Collection<*>): Collection<*>? {
            if (collection.isEmpty()) {
                return existing
            }
            if (existing == null) {
                return collection
            }
            if (existing is LinkedHashSet<*>) {
                (existing as LinkedHashSet<Any?>).addAll(collection)
                return existing
            }
            val merged = LinkedHashSet<Any?>(existing)
            merged.addAll(collection)
            return merged
        }

        /**
         * Keeps two objects in consecutive slots. A decay object is built from the current density
         * through h3.c_2 and o.y_2 and rebuilt whenever composer.d(density.a()) reports a change.
         * An r.m_2 built from that decay is rebuilt only when the decay object changes.
         */
        @JvmStatic
        fun rememberFlingBehavior(composerParam: M.m_2): r.m_2 {
            val friction = Y_2.a
            val densityLocal = x0.i0_2.f
            val composer = composerParam as M.q_2
            val density = composer.l(densityLocal) as androidx.compose.ui.unit.Density
            val densityChanged = composer.d(density.a())
            var slot: Any? = composer.L()
            val empty = M.l_2.a
            if (densityChanged || slot === empty) {
                val decaySpec = h3.c_2(density)
                slot = o.y_2(decaySpec)
                composer.f0(slot)
            }
            val decay = slot as o.y_2
            val decayChanged = composer.g(decay)
            var behavior: Any? = composer.L()
            if (decayChanged || behavior === empty) {
                behavior = r.m_2(decay)
                composer.f0(behavior)
            }
            return behavior as r.m_2
        }

        /**
         * Reads reader.f and reader.g at the same index and passes both, in that order, to
         * Y2.b_2.x.
         */
        @JvmStatic
        fun readValueAt(reader: Q5.g_2, index: Int): T5.b_2 {
            return Y2.b_2.x(reader.f(index), reader.g(index))
        }

        /**
         * Resolves a y1.p_2 from the given store using factory y1.p_2.c and extras v1.a_2.b. The
         * key joins the androidx default-key prefix with modelClass.h(), so every call on one
         * store uses the same key.
         */
        @JvmStatic
        fun obtainViewModel(owner: ViewModelStore): y1.p_2 {
            val factory = y1.p_2.c
            val defaultCreationExtras = v1.a_2.b
            val provider = H5.e_2(owner, factory, defaultCreationExtras)
            val modelClass = S1.w_2.B(y1.p_2::class.java)
            val className = modelClass.h()
            // A null from modelClass.h() throws IllegalArgumentException before any lookup in the
            // store.
            if (className == null) {
                throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            }
            return provider.t(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className) as y1.p_2
        }

        /**
         * reader.getString(index) goes straight into T5.e_2.d, with no null or range check here.
         */
        @JvmStatic
        fun readStringValueAt(reader: Q5.g_2, index: Int): T5.e_2 {
            return T5.e_2.d(reader.getString(index))
        }

        // Keeps the entries that are neither null nor the closed marker
        @JvmStatic
        fun filterEntries(list: ArrayList<*>): t6.f_2 {
            // The result keeps input order. The marker check uses !==, so only the object d6.n_2.b
            // itself is dropped. An element that is not a d6.o_2 fails the cast with
            // ClassCastException.
            val result = t6.f_2()
            for (element in list) {
                val entry = element as d6.o_2?
                if (entry != null && entry !== d6.n_2.b) {
                    result.add(element)
                }
            }
            return result
        }
    }
}
