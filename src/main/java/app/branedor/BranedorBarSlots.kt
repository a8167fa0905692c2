/*
 * Renders one of three UI slots, chosen by kind, which the constructor fixes: 0 for the second
 * constructor, 1 for the third and 2 for the first. Kind 0 fills a row with a primary action, an
 * elapsed mm:ss timer and either a done or a timed action. Kind 1 lays out a column form of text
 * fields, chip groups, a GPS row and a save button, and kind 2 draws one top bar action. All three
 * read the same fields, but kind 0 stores different objects in several of them, so each branch
 * casts them back to what its own constructor put there. Every click handler is built inside
 * invoke, handed to f0 and rebuilt only when a check over the values it captures is true. The
 * receiver must be a p0_2 for kind 0 and a u.i0_2 for kind 1, and kind 2 never reads it.
 */
package app.branedor

import J.C4_2
import J.H2_2
import J.N0_2
import J.P0_2
import J.i5_2
import J.j5_2
import J.r2_2
import android.content.Context
import callbacks.CoordinatesSetter
import com.google.android.gms.internal.measurement.D0_2
import com.jalvedex.app.data.local.entity.SectionBranedor
import gps.GpsButton
import java.util.Locale
import sectionform.ContextChips
import sectionform.FormLambdas
import sectionform.OrientationChips
import sectionform.SaveSectionAction
import sectionform.StatusChips
import textinput.ValueSetter
import topbar.TopBarAction
import topbar.TopBarLambdas
import u.p0_2

class BranedorBarSlots : (Any, M.m_2, Int) -> Unit {
    /**
     * Set only by the constructors and never changed later; the when in invoke sends 0 and 1 to
     * their own branches and every other value, which here can only be 2, to the top bar branch.
     */
    val kind: Int
    /**
     * Kind 0 uses it to pick the done action over the timed one, kind 1 hides the status heading
     * and chips when it is true, and kind 2 passes it to its button and to TopBarAction.
     */
    val isDone: Boolean
    val scope: F6.d
    /**
     * Captured by every action built in invoke and listed in the rebuild check of each one.
     */
    val branedorCode: String
    /**
     * Kind 1 reads its value as a String for the title field and for the save check, so a value of
     * any other type makes those casts throw.
     */
    val titleState: M.f0_2<Any?>
    val valueState: M.f0_2<Any?>
    val notesState: M.f0_2<Any?>
    /**
     * Kind 0 stores counterState here, and its f() value decides the third argument of the primary
     * button.
     */
    val remarksState: M.f0_2<Any?>
    /**
     * Kind 0 stores elapsedState here, and the timer splits its f() value into minutes and
     * seconds.
     */
    val contextState: M.f0_2<Any?>
    /**
     * These four fields are typed Any? because kind 0 stores a SectionBranedor, a String, a
     * Context and a W.x_2 in them, while kinds 1 and 2 store state holders.
     */
    val orientation: Any?
    val sectionCode: Any?
    val latitude: Any?
    val longitude: Any?
    val viewModel: Y3.c_2
    /**
     * In kind 0 only the done action captures it; the primary and timed actions are built without
     * it.
     */
    val onDone: Function0<*>
    /**
     * Holds sectionsByIdExtra in kind 0, where it is passed to each kind 0 action, and a status
     * state holder in kinds 1 and 2, used by StatusChips, SaveSectionAction and TopBarAction.
     */
    val status: Any?

    constructor(
        scope: F6.d, titleState: M.f0_2<Any?>, valueState: M.f0_2<Any?>, notesState: M.f0_2<Any?>, remarksState: M.f0_2<Any?>,
        contextState: M.f0_2<Any?>, orientationState: M.f0_2<Any?>, sectionCodeState: M.f0_2<Any?>, latitudeState: M.f0_2<Any?>,
        longitudeState: M.f0_2<Any?>, statusState: M.f0_2<Any?>, viewModel: Y3.c_2, onDone: Function0<*>, branedorCode: String,
        isDone: Boolean
    ) {
        // Kind 2 stores every argument under the field of the same role, so the top bar branch can
        // cast orientation, sectionCode, latitude, longitude and status back to state holders.
        this.kind = 2
        this.isDone = isDone
        this.scope = scope
        this.branedorCode = branedorCode
        this.titleState = titleState
        this.valueState = valueState
        this.notesState = notesState
        this.remarksState = remarksState
        this.contextState = contextState
        this.orientation = orientationState
        this.sectionCode = sectionCodeState
        this.latitude = latitudeState
        this.longitude = longitudeState
        this.viewModel = viewModel
        this.onDone = onDone
        this.status = statusState
    }

    /**
     * Kind 0 reuses fields under other names. counterState goes into remarksState, the branedor
     * into orientation and context into latitude. sectionsById goes into longitude,
     * sectionsByIdExtra into status and elapsedState into contextState. The kind 0 branch of
     * invoke reads them back under those names.
     */
    constructor(
        counterState: M.d0_2, sectionBranedor: SectionBranedor, scope: F6.d, viewModel: Y3.c_2, branedorCode: String,
        titleState: M.f0_2<Any?>, sectionCode: String, context: Context, isDone: Boolean, onDone: Function0<*>,
        valueState: M.f0_2<Any?>, sectionsById: W.x_2<Any?, Any?>, sectionsByIdExtra: W.x_2<Any?, Any?>, elapsedState: M.d0_2, notesState: M.f0_2<Any?>
    ) {
        this.kind = 0
        this.remarksState = counterState
        this.orientation = sectionBranedor
        this.scope = scope
        this.viewModel = viewModel
        this.branedorCode = branedorCode
        this.titleState = titleState
        this.sectionCode = sectionCode
        this.latitude = context
        this.isDone = isDone
        this.onDone = onDone
        this.valueState = valueState
        this.longitude = sectionsById
        this.status = sectionsByIdExtra
        this.contextState = elapsedState
        this.notesState = notesState
    }

    /**
     * Kind 1 takes sectionCode as a plain String, which the save step casts back to String, while
     * orientation, latitude, longitude and status receive state holders.
     */
    constructor(
        titleState: M.f0_2<Any?>, valueState: M.f0_2<Any?>, notesState: M.f0_2<Any?>, isDone: Boolean, remarksState: M.f0_2<Any?>,
        scope: F6.d, viewModel: Y3.c_2, branedorCode: String, sectionCode: String, contextState: M.f0_2<Any?>,
        orientationState: M.f0_2<Any?>, latitudeState: M.f0_2<Any?>, longitudeState: M.f0_2<Any?>, statusState: M.f0_2<Any?>,
        onDone: Function0<*>
    ) {
        this.kind = 1
        this.titleState = titleState
        this.valueState = valueState
        this.notesState = notesState
        this.isDone = isDone
        this.remarksState = remarksState
        this.scope = scope
        this.viewModel = viewModel
        this.branedorCode = branedorCode
        this.sectionCode = sectionCode
        this.contextState = contextState
        this.orientation = orientationState
        this.latitude = latitudeState
        this.longitude = longitudeState
        this.status = statusState
        this.onDone = onDone
    }

    /**
     * Every branch casts composer to M.q_2, and the receiver is cast per kind as described for the
     * class.
     */
    override fun invoke(receiver: Any, composer: M.m_2, changed: Int) {
        // Compared with each value read back by L(); on a match, or when the rebuild check is
        // true, a fresh callback is built and handed to f0.
        val emptyValue = M.l_2.a
        when (kind) {
            0 -> {
                val rowScope = receiver as p0_2
                val composerImpl = composer as M.q_2
                // skip when nothing changed since the last composition
                val dirty = if ((changed and 6) == 0) changed or (if (!composerImpl.g(rowScope)) 2 else 4) else changed
                // Worked case: dirty = 18 has bits 2 and 16 set and bit 1 clear, so with C() true,
                // P() is called and the row is not drawn again; any other mix of the bits under
                // 0x13 runs the body.
                if ((dirty and 0x13) == 18 && composerImpl.C()) {
                    composerImpl.P()
                    return
                }
                // Each V call in this branch is later closed by a q(false), and in the isDone
                // branches these pairs nest, so code added between them must keep them balanced.
                composerImpl.V(1517570829)
                // These casts hold because only the second constructor sets kind 0, and it stores
                // exactly these types in remarksState, orientation, sectionCode and latitude.
                val counter = remarksState as M.d0_2
                val branedor = orientation as SectionBranedor
                val code = sectionCode as String
                val context = latitude as Context
                // This check lists every value the action captures. A new SectionBranedorAction is
                // built only when the check is true or nothing is stored yet, so a captured value
                // missing from the list would stay at its older copy.
                val invalid = composerImpl.g(counter) or composerImpl.i(branedor) or composerImpl.i(scope) or
                    composerImpl.i(viewModel) or composerImpl.g(branedorCode) or composerImpl.g(titleState) or
                    composerImpl.g(code) or composerImpl.i(context)
                var action = composerImpl.L()
                val sectionsById = longitude as W.x_2<Any?, Any?>
                if (invalid || action == emptyValue) {
                    action = SectionBranedorAction(
                        branedor, counter, sectionsById, scope, viewModel, branedorCode, context,
                        status as W.x_2<Any?, Any?>, code, titleState
                    )
                    composerImpl.f0(action)
                }
                val onClick = action as Function0<*>
                composerImpl.q(false)
                // The third argument is true only while the counter's f() value is above zero;
                // with a counter of 0 it is false.
                H2_2.i(
                    onClick, null, (counter as M.k0_2).f() > 0, null, null, ItemLambdas.primaryActionContent,
                    composerImpl, 196608, 26
                )
                val elapsed = contextState as M.k0_2
                // Worked example: an f() value of 305 gives minutes 5 and seconds 5, which prints
                // as 05:05 and takes the .j colour because minutes reach 5; at 299 it prints 04:59
                // with the .s colour.
                val minutes = elapsed.f() / 60
                val seconds = elapsed.f() % 60
                val timeColor: Long
                // the timer colour changes once five minutes have passed
                if (minutes >= 5) {
                    composerImpl.V(1517591619)
                    timeColor = (composerImpl.l(P0_2.a) as N0_2).j
                    composerImpl.q(false)
                } else {
                    composerImpl.V(1517593547)
                    timeColor = (composerImpl.l(P0_2.a) as N0_2).s
                    composerImpl.q(false)
                }
                // Formats with the default locale, unlike the Locale.ROOT used for the kind 1
                // coordinates, and pads each part to two digits; minutes are not capped, so 3725
                // seconds prints 62:05.
                val timeText = String.format("\u23f1 %02d:%02d", minutes, seconds)
                val timeStyle = (composerImpl.l(j5_2.a) as i5_2).h
                val timeWeight = K0.k_2.s
                C4_2.b(
                    timeText, rowScope.a(Y.n_2.a, 1.0f, true), timeColor, 0L, null, timeWeight, null, 0L, null,
                    Q0.i_2(3), 0L, 0, false, 0, 0, null, timeStyle, composerImpl, 196608, 0, 64984
                )
                // When isDone is true the trailing button runs a SectionBranedorAction that
                // captures onDone; otherwise it runs a SectionBranedorTimedAction that also
                // captures valueState and notesState.
                if (isDone) {
                    composerImpl.V(-198702013)
                    composerImpl.V(1517612905)
                    // Unlike the primary check, this one leaves out counter and adds onDone, which
                    // matches the swap of counter for onDone in the action below.
                    val doneInvalid = composerImpl.i(branedor) or composerImpl.i(scope) or composerImpl.i(viewModel) or
                        composerImpl.g(branedorCode) or composerImpl.g(titleState) or composerImpl.g(code) or
                        composerImpl.i(context) or composerImpl.g(onDone)
                    var doneAction = composerImpl.L()
                    if (doneInvalid || doneAction == emptyValue) {
                        // The argument order differs from the primary action: onDone takes
                        // counter's place, and scope comes before sectionsById.
                        doneAction = SectionBranedorAction(
                            branedor, onDone, scope, sectionsById, viewModel, branedorCode, context,
                            status as W.x_2<Any?, Any?>, code, titleState
                        )
                        composerImpl.f0(doneAction)
                    }
                    val onDoneClick = doneAction as Function0<*>
                    composerImpl.q(false)
                    H2_2.b(
                        onDoneClick, null, false, null, null, null, null, null, null,
                        ItemLambdas.doneActionContent, composerImpl, 805306368, 510
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.V(-198177617)
                    composerImpl.V(1517629794)
                    // The timed check is built in two steps: partInvalid covers the values shared
                    // with the other actions, and timedInvalid adds the title, code, context,
                    // counter, valueState and notesState.
                    val partInvalid = composerImpl.i(branedor) or composerImpl.i(scope) or composerImpl.i(viewModel) or
                        composerImpl.g(branedorCode)
                    val timedInvalid = composerImpl.g(titleState) or partInvalid or composerImpl.g(code) or
                        composerImpl.i(context) or composerImpl.g(counter) or composerImpl.g(valueState) or
                        composerImpl.g(notesState)
                    var timedAction = composerImpl.L()
                    if (timedInvalid || timedAction == emptyValue) {
                        timedAction = SectionBranedorTimedAction(
                            branedor, counter, valueState, notesState, scope, sectionsById, viewModel,
                            branedorCode, context, status as W.x_2<Any?, Any?>, code, titleState
                        )
                        composerImpl.f0(timedAction)
                    }
                    val onTimedClick = timedAction as Function0<*>
                    composerImpl.q(false)
                    H2_2.b(
                        onTimedClick, null, false, null, null, null, null, null, null,
                        ItemLambdas.pendingActionContent, composerImpl, 805306368, 510
                    )
                    composerImpl.q(false)
                }
                return
            }
            1 -> {
                // The receiver is cast to u.i0_2 and fed into the column's modifier chain before
                // the scroll and 16f padding steps.
                val padding = receiver as u.i0_2
                val composerImpl = composer as M.q_2
                val dirty = if ((changed and 6) == 0) changed or (if (composerImpl.g(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composerImpl.C()) {
                    composerImpl.P()
                    return
                }
                val scrolled = app.species.ui2.Y_2.H(
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.b, padding),
                    app.species.ui2.Y_2.F(composer)
                )
                // The same 16f also sets the gap above the save button at the end of the form.
                val largeSpacing = 16f
                val padded = androidx.compose.foundation.layout.a_2.k(scrolled, largeSpacing)
                val columnArrangement = u.m_2.a
                val columnPolicy = u.w_2.a(u.j_2(12f), Y.b_2.z, composer, 6)
                val columnKey = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnModifier = Y.a_2.d(composer, padded)
                val nodeConstructor = w0.j_2.b
                // Opens the column node, making a new one from nodeConstructor when O is true and
                // calling i0() otherwise; policy, locals, composite key and modifier are then set
                // in that order, and the q(true) after the save button closes the node.
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = w0.j_2.f
                M.d.Y(composer, setMeasurePolicy, columnPolicy)
                val setLocals = w0.j_2.e
                M.d.Y(composer, setLocals, columnLocals)
                val setCompositeKey = w0.j_2.g
                // The composite key is written only when O is true or the value read back by L()
                // differs from columnKey.
                if (composerImpl.O || composerImpl.L() != columnKey) {
                    D0_2.t(columnKey, composerImpl, columnKey, setCompositeKey)
                }
                val setModifier = w0.j_2.d
                M.d.Y(composer, setModifier, columnModifier)
                // Each text field below follows one pattern: read the state's value as a String,
                // reuse the stored ValueSetter unless g on that state is true, and pass the value
                // and the setter to r2_2.a.
                val title = titleState.value as String
                val fill = androidx.compose.foundation.layout.c_2.a
                composerImpl.V(2012508998)
                val titleChanged = composerImpl.g(titleState)
                var onTitleChange = composerImpl.L()
                if (titleChanged || onTitleChange == emptyValue) {
                    onTitleChange = ValueSetter(8, titleState)
                    composerImpl.f0(onTitleChange)
                }
                val titleSetter = onTitleChange as Function1<*, *>
                composerImpl.q(false)
                r2_2.a(
                    title, titleSetter, fill, false, false, null, FormLambdas.titleLabel, FormLambdas.titlePlaceholder,
                    null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                    14156160, 12582912, 0, 8257336
                )
                // The headings Contexte, Orientation principale, GPS and Statut all take the .n
                // style from this typography.
                val typography = j5_2.a
                C4_2.b(
                    "Contexte", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.l(typography) as i5_2).n, composer, 6, 0, 65534
                )
                val smallSpacing = 8f
                val chipSpacing = u.j_2(smallSpacing)
                val tinySpacing = 4f
                val chipLineSpacing = u.j_2(tinySpacing)
                // The context chips are built from contextState alone and laid out with 8f spacing
                // and 4f between lines.
                u.K_2.a(
                    null, chipSpacing, chipLineSpacing, 0, 0, null,
                    U.b_2.c(1511904057, ContextChips(contextState), composer), composer, 1573296, 57
                )
                C4_2.b(
                    "Orientation principale", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, (composerImpl.l(typography) as i5_2).n, composer, 6, 0, 65534
                )
                // The orientation chips use 6f spacing, where the context and status chips use 8f.
                val orientationSpacing = u.j_2(6f)
                val orientationLineSpacing = u.j_2(tinySpacing)
                // Here orientation holds a state holder, not the SectionBranedor it holds in kind
                // 0.
                val orientationState = orientation as M.f0_2<Any?>
                u.K_2.a(
                    null, orientationSpacing, orientationLineSpacing, 0, 0, null,
                    U.b_2.c(-1907475024, OrientationChips(orientationState), composer), composer, 1573296, 57
                )
                val value = valueState.value as String
                val keyboardOptions = D0_2.f(3, 0, 123, composerImpl, 2012564904)
                val valueChanged = composerImpl.g(valueState)
                var onValueChange = composerImpl.L()
                if (valueChanged || onValueChange == emptyValue) {
                    onValueChange = ValueSetter(9, valueState)
                    composerImpl.f0(onValueChange)
                }
                val valueSetter = onValueChange as Function1<*, *>
                composerImpl.q(false)
                // Only the value field receives keyboardOptions; the title, notes and remarks
                // fields pass null in that position.
                r2_2.a(
                    value, valueSetter, fill, false, false, null, FormLambdas.valueLabel, null, null, null, null,
                    null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer,
                    1573248, 12779520, 0, 8224696
                )
                // Opens a row with 8f spacing, using the same four setters and key check as the
                // column; the q(true) after GpsButton closes it.
                val rowPolicy = R2.q0_2.w(smallSpacing, Y.b_2.x, composer, 54)
                val rowKey = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowModifier = Y.a_2.d(composer, Y.n_2.a)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.i0()
                }
                M.d.Y(composer, setMeasurePolicy, rowPolicy)
                M.d.Y(composer, setLocals, rowLocals)
                if (composerImpl.O || composerImpl.L() != rowKey) {
                    D0_2.t(rowKey, composerImpl, rowKey, setCompositeKey)
                }
                M.d.Y(composer, setModifier, rowModifier)
                val rowScope = u.q0_2.a
                C4_2.b(
                    "GPS", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.l(typography) as i5_2).n, composer, 6, 0, 65534
                )
                composerImpl.V(-1251925896)
                // In kind 1, latitude and longitude hold state holders of Double?, which are
                // shared with the CoordinatesSetter built below.
                val latitudeState = latitude as M.f0_2<Any?>
                val latitudeValue = latitudeState.value as Double?
                val longitudeState = longitude as M.f0_2<Any?>
                // Coordinates show only when latitude is not null, each rounded to five decimals
                // with Locale.ROOT, so 48.8566123 prints as 48.85661 with a dot separator whatever
                // the device locale.
                if (latitudeValue != null) {
                    val locale = Locale.ROOT
                    val coordinates = R2.q0_2.o(
                        "\ud83d\udccd ",
                        String.format(locale, "%.5f", latitudeState.value as Double?),
                        ", ",
                        String.format(locale, "%.5f", longitudeState.value as Double?)
                    )
                    val coordinatesStyle = (composerImpl.l(typography) as i5_2).l
                    C4_2.b(
                        coordinates, null, (composerImpl.l(P0_2.a) as N0_2).a, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, coordinatesStyle, composer, 0, 0, 65530
                    )
                }
                composerImpl.q(false)
                u.e_2.b(composer, rowScope.a(Y.n_2.a, 1.0f, true))
                composerImpl.V(-1251911026)
                val coordinatesChanged = composerImpl.g(latitudeState) or composerImpl.g(longitudeState)
                var onLocation = composerImpl.L()
                if (coordinatesChanged || onLocation == emptyValue) {
                    // GpsButton receives this as a Function3, and it is rebuilt whenever g on
                    // either coordinate holder is true.
                    onLocation = CoordinatesSetter(latitudeState, longitudeState, 3)
                    composerImpl.f0(onLocation)
                }
                val locationCallback = onLocation as Function3<*, *, *, *>
                composerImpl.q(false)
                GpsButton.show(locationCallback, null, false, composer, 0, 6)
                composerImpl.q(true)
                val notes = notesState.value as String
                composerImpl.V(2012607726)
                val notesChanged = composerImpl.g(notesState)
                var onNotesChange = composerImpl.L()
                if (notesChanged || onNotesChange == emptyValue) {
                    onNotesChange = ValueSetter(10, notesState)
                    composerImpl.f0(onNotesChange)
                }
                val notesSetter = onNotesChange as Function1<*, *>
                composerImpl.q(false)
                r2_2.a(
                    notes, notesSetter, fill, false, false, null, FormLambdas.notesLabel, FormLambdas.notesPlaceholder,
                    null, null, null, null, null, false, null, null, null, false, 4, 2, null, null, null, composer,
                    14156160, 905969664, 0, 7601976
                )
                composerImpl.V(2012619844)
                val statusState = status as M.f0_2<Any?>
                // The status heading and chips are drawn only while isDone is false, but the V and
                // q(false) around this block run in both cases.
                if (!isDone) {
                    C4_2.b(
                        "Statut", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.l(typography) as i5_2).n, composer, 6, 0, 65534
                    )
                    u.K_2.a(
                        null, u.j_2(smallSpacing), u.j_2(tinySpacing), 0, 0, null,
                        U.b_2.c(-754556204, StatusChips(statusState), composer), composer, 1573296, 57
                    )
                }
                composerImpl.q(false)
                val remarks = remarksState.value as String
                composerImpl.V(2012644204)
                val remarksChanged = composerImpl.g(remarksState)
                var onRemarksChange = composerImpl.L()
                if (remarksChanged || onRemarksChange == emptyValue) {
                    onRemarksChange = ValueSetter(11, remarksState)
                    composerImpl.f0(onRemarksChange)
                }
                val remarksSetter = onRemarksChange as Function1<*, *>
                composerImpl.q(false)
                r2_2.a(
                    remarks, remarksSetter, fill, false, false, null, FormLambdas.remarksLabel, null, null, null,
                    null, null, null, false, null, null, null, false, 4, 2, null, null, null, composer,
                    1573248, 905969664, 0, 7602104
                )
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.e(Y.n_2.a, largeSpacing))
                // saving needs a non-blank title
                val canSave = !w6.p_2.d0(titleState.value as String)
                composerImpl.V(2012654496)
                val code = sectionCode as String
                // Lists every one of the fourteen values that SaveSectionAction captures, so a
                // change in any of them rebuilds the save callback.
                val saveInvalid = composerImpl.g(titleState) or composerImpl.i(scope) or composerImpl.i(viewModel) or
                    composerImpl.g(branedorCode) or composerImpl.g(code) or composerImpl.g(contextState) or
                    composerImpl.g(orientationState) or composerImpl.g(valueState) or composerImpl.g(notesState) or
                    composerImpl.g(latitudeState) or composerImpl.g(longitudeState) or composerImpl.g(statusState) or
                    composerImpl.g(remarksState) or composerImpl.g(onDone)
                var onSave = composerImpl.L()
                if (saveInvalid || onSave == emptyValue) {
                    onSave = SaveSectionAction(
                        scope, titleState, viewModel, branedorCode, code, onDone, contextState, orientationState,
                        valueState, notesState, latitudeState, longitudeState, statusState, remarksState, 1
                    )
                    composerImpl.f0(onSave)
                }
                val saveFunction = onSave as i5.g_2
                composerImpl.q(false)
                H2_2.b(
                    saveFunction as Function0<*>, fill, canSave, null, null, null, null, null, null,
                    FormLambdas.saveLabel, composer, 805306416, 504
                )
                // Closes the column opened at the start of this branch.
                composerImpl.q(true)
                return
            }
            else -> {
                // Kind 2 never reads its receiver and only casts composer.
                val composerImpl = composer as M.q_2
                // This tests the changed bits directly with 0x11 against 16, with no computed
                // dirty value; with changed = 16 and C() true, the button is skipped.
                if ((changed and 0x11) == 16 && composerImpl.C()) {
                    composerImpl.P()
                    return
                }
                composerImpl.V(-164252557)
                // The check is built in stages and covers all fifteen fields other than kind, with
                // isDone compared through h; a change in any of them rebuilds TopBarAction.
                val firstInvalid = composerImpl.h(isDone) or composerImpl.i(scope) or composerImpl.g(branedorCode)
                val secondInvalid = composerImpl.g(titleState) or firstInvalid
                val thirdInvalid = composerImpl.g(valueState) or secondInvalid or composerImpl.g(notesState)
                val fourthInvalid = composerImpl.g(remarksState) or thirdInvalid or composerImpl.g(contextState) or
                    // These casts rely on the first constructor, the only one that sets kind 2 and
                    // stores state holders in these fields.
                    composerImpl.g(orientation as M.f0_2<Any?>) or composerImpl.g(sectionCode as M.f0_2<Any?>) or
                    composerImpl.g(latitude as M.f0_2<Any?>) or composerImpl.g(longitude as M.f0_2<Any?>)
                val invalid = fourthInvalid or composerImpl.i(viewModel) or composerImpl.g(onDone) or
                    composerImpl.g(status as M.f0_2<Any?>)
                var action = composerImpl.L()
                if (invalid || action == emptyValue) {
                    action = TopBarAction(
                        scope, status as M.f0_2<Any?>, titleState, valueState, notesState, remarksState, contextState,
                        orientation as M.f0_2<Any?>, sectionCode as M.f0_2<Any?>, latitude as M.f0_2<Any?>, longitude as M.f0_2<Any?>,
                        viewModel, onDone, branedorCode, isDone
                    )
                    composerImpl.f0(action)
                }
                val onClick = action as Function0<*>
                composerImpl.q(false)
                val icon = TopBarLambdas.actionIcon
                // isDone takes the third argument, the place that counter above zero takes in the
                // kind 0 primary button.
                H2_2.i(onClick, null, isDone, null, null, icon, composerImpl, 196608, 26)
                return
            }
        }
    }
}
