/*
 * Builds two different composed bodies behind one three-argument invoke, picked by the `kind`
 * value that each constructor sets. Kind 0 takes a padding receiver and lays out a root box. The
 * box holds the station map view, four GPS states fed by a tracking effect, a counts badge, an
 * overlay with an animated panel, and two columns of buttons. All of these read the shared f0_2
 * fields. Kind 1 ignores its receiver and emits two H2_2.i entries, the second wired to a
 * TopBarClickAction that captures every field but viewModel. The two constructors store different
 * runtime types in the same fields, so each branch's casts match only the constructor that sets
 * its kind.
 */
package app.map

import A6.C_2
import J.C2_2
import J.H2_2
import androidx.compose.material3.SnackbarHostState
import J.N0_2
import J.O1_2
import J.P0_2
import J.a4_2
import J.f3_2
import J.g3_2
import M.X_2
import M.f0_2
import M.i0_2
import M4.G
import android.content.Context
import app.survey.ui.StringCallbackAction
import app.draft.BaseMapType
import app.compose.ComposerGroups
import app.dismiss.StateResetAction
import app.move.MapMoveHandler
import app.results.ResultCountContent
import app.settings.AppSettingsRepository
import app.site.LocateAction
import app.branedor.SectionActionLambda
import app.branedor.SiteDetailsContent
import app.ui.habitat2.StateUpdater
import app.topbar.TopBarClickAction
import app.topbar.TopBarComposableSingletons
import app.photos.MapZoomFitter
import com.google.android.gms.internal.measurement.D0_2
import f0.L_2
import org.osmdroid.util.GeoPoint

/**
 * The class implements b5.o_2 with four Any? type arguments, so invoke gets receiver, composer and
 * change flags untyped and casts them separately in each branch.
 */
class MapScreenContent : b5.o_2<Any?, Any?, Any?, Any?> {
    /**
     * Only 0 or 1, fixed by the constructor. invoke runs branch 0 for 0 and the else branch for
     * any other value.
     */
    val kind: Int
    val context: Context
    /**
     * Holds a b5.k_2 in kind 0, where it is cast back and passed to StationMapView and
     * StringCallbackAction. In kind 1 it holds a C_2.
     */
    val settingsLambda: Any
    /**
     * Kind 0 stores i0_2 values here and kind 1 stores f0_2 values. Since an i0_2 is assigned to
     * this f0_2 field, i0_2 must be a subtype of f0_2.
     */
    val zoom: f0_2<*>
    val latitude: f0_2<*>
    val longitude: f0_2<*>
    val settings: AppSettingsRepository
    /**
     * In kind 0 this flag decides whether routeResults reaches StationMapView. It is also one of
     * the states handed to PanelContent and TopBarClickAction.
     */
    val isLoading: f0_2<*>
    val routeResults: f0_2<*>
    val hasResults: f0_2<*>
    val nearbyResults: f0_2<*>
    val hasNearby: f0_2<*>
    val alternatives: f0_2<*>
    /**
     * Cast to MapUiState in kind 0, both for StationMapView and for reading featureCounts in the
     * second column.
     */
    val uiState: f0_2<*>
    val markers: f0_2<*>
    /**
     * Cast to BaseMapType for the map view, and also passed on to PanelContent.
     */
    val routeState: f0_2<*>
    /**
     * Shared by StateUpdater, SectionActionLambda, MapZoomFitter, LocateAction and PanelContent in
     * kind 0, so all of them act on the same location state object.
     */
    val locationState: f0_2<*>
    val showFab: f0_2<*>
    val showProgress: f0_2<*>
    val searchState: f0_2<*>
    /**
     * A MapPanelState in kind 0 and an f0_2 in kind 1. Each branch casts it to its own type.
     */
    val onAction: Any
    val onSelect: f0_2<*>
    val onDismiss: f0_2<*>
    val onRetry: f0_2<*>
    val topBarAction: f0_2<*>
    /**
     * Passed to O1_2.a in kind 0 and to the first H2_2.i call in kind 1. It is the only field
     * TopBarClickAction does not capture.
     */
    val viewModel: b5.a_2<*>
    /**
     * An F6.d in kind 0, used as the locator for LocateAction. A String in kind 1.
     */
    val initialQuery: Any
    /**
     * A SnackbarHostState in kind 0, used by LocateAction, and a b5.n_2 in kind 1.
     */
    val permissionLauncher: Any

    constructor(
        context: Context,
        settingsLambda: b5.k_2<*, *>,
        zoom: i0_2,
        latitude: i0_2,
        longitude: i0_2,
        settings: AppSettingsRepository,
        isLoading: f0_2<*>,
        routeResults: f0_2<*>,
        hasResults: f0_2<*>,
        nearbyResults: f0_2<*>,
        hasNearby: f0_2<*>,
        alternatives: f0_2<*>,
        uiState: f0_2<*>,
        markers: f0_2<*>,
        routeState: f0_2<*>,
        locationState: f0_2<*>,
        showFab: f0_2<*>,
        showProgress: f0_2<*>,
        searchState: f0_2<*>,
        onAction: MapPanelState,
        onSelect: f0_2<*>,
        onDismiss: f0_2<*>,
        onRetry: f0_2<*>,
        topBarAction: f0_2<*>,
        viewModel: b5.a_2<*>,
        initialQuery: F6.d,
        permissionLauncher: SnackbarHostState,
    ) {
        // This constructor is used by branch 0. That branch later casts `zoom`, `latitude` and
        // `longitude` to `i0_2`, `onAction` to `MapPanelState`, `initialQuery` to `F6.d` and
        // `permissionLauncher` to `SnackbarHostState`, so those fields must keep these types.
        kind = 0
        this.context = context
        this.settingsLambda = settingsLambda
        this.zoom = zoom
        this.latitude = latitude
        this.longitude = longitude
        this.settings = settings
        this.isLoading = isLoading
        this.routeResults = routeResults
        this.hasResults = hasResults
        this.nearbyResults = nearbyResults
        this.hasNearby = hasNearby
        this.alternatives = alternatives
        this.uiState = uiState
        this.markers = markers
        this.routeState = routeState
        this.locationState = locationState
        this.showFab = showFab
        this.showProgress = showProgress
        this.searchState = searchState
        this.onAction = onAction
        this.onSelect = onSelect
        this.onDismiss = onDismiss
        this.onRetry = onRetry
        this.topBarAction = topBarAction
        this.viewModel = viewModel
        this.initialQuery = initialQuery
        this.permissionLauncher = permissionLauncher
    }

    /**
     * Sets kind 1 for the top-bar branch. Its parameter order differs from the first constructor,
     * so arguments cannot be moved positionally between the two.
     */
    constructor(
        viewModel: b5.a_2<*>,
        settingsLambda: C_2,
        isLoading: f0_2<*>,
        routeResults: f0_2<*>,
        hasResults: f0_2<*>,
        nearbyResults: f0_2<*>,
        hasNearby: f0_2<*>,
        alternatives: f0_2<*>,
        uiState: f0_2<*>,
        markers: f0_2<*>,
        routeState: f0_2<*>,
        locationState: f0_2<*>,
        showFab: f0_2<*>,
        showProgress: f0_2<*>,
        searchState: f0_2<*>,
        onSelect: f0_2<*>,
        onDismiss: f0_2<*>,
        onRetry: f0_2<*>,
        topBarAction: f0_2<*>,
        zoom: f0_2<*>,
        latitude: f0_2<*>,
        longitude: f0_2<*>,
        onAction: f0_2<*>,
        initialQuery: String,
        settings: AppSettingsRepository,
        context: Context,
        permissionLauncher: b5.n_2<*, *, *>,
    ) {
        kind = 1
        this.viewModel = viewModel
        this.settingsLambda = settingsLambda
        this.isLoading = isLoading
        this.routeResults = routeResults
        this.hasResults = hasResults
        this.nearbyResults = nearbyResults
        this.hasNearby = hasNearby
        this.alternatives = alternatives
        this.uiState = uiState
        this.markers = markers
        this.routeState = routeState
        this.locationState = locationState
        this.showFab = showFab
        this.showProgress = showProgress
        this.searchState = searchState
        this.onSelect = onSelect
        this.onDismiss = onDismiss
        this.onRetry = onRetry
        this.topBarAction = topBarAction
        this.zoom = zoom
        this.latitude = latitude
        this.longitude = longitude
        this.onAction = onAction
        this.initialQuery = initialQuery
        this.settings = settings
        this.context = context
        this.permissionLauncher = permissionLauncher
    }

    /**
     * Every path returns G.a, including the early-skip returns. `empty` is the sentinel that each
     * L() result is compared with before a new object is built and handed to f0.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val unit = G.a
        val empty = M.l_2.a
        when (kind) {
            0 -> {
                // Branch 0 needs a u.i0_2 receiver. It is combined with fillModifier to pad the
                // root box.
                val padding = receiver as u.i0_2
                val composer = composerArg as M.m_2
                val changed = (changedArg as Number).toInt()
                // Skip when nothing changed and the composer can reuse the previous result
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as M.q_2).g(padding)) 4 else 2)
                } else {
                    changed
                }
                // Worked example: changed 16 with g(padding) false gives dirty 18, and 18 and 0x13
                // is 18, so C() decides the early return. With g true, dirty is 20, 20 and 0x13 is
                // 16, and the body runs. Changed 17 gives 19, which also runs.
                if ((dirty and 0x13) == 18) {
                    val skippingComposer = composer as M.q_2
                    if (skippingComposer.C()) {
                        skippingComposer.P()
                        return unit
                    }
                }
                val modifierCompanion = Y.n_2.a
                val fillModifier = androidx.compose.foundation.layout.c_2.b
                val paddedModifier = androidx.compose.foundation.layout.a_2.j(fillModifier, padding)
                val boxAlignment = Y.b_2.m
                val boxPolicy = u.r_2.e(boxAlignment, false)
                val composerImpl = composer as M.q_2
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxModifier = Y.a_2.d(composer, paddedModifier)
                val nodeFactory = w0.j_2.b
                // Root box node
                composerImpl.Z()
                // The root box, each column and their node factory all follow the same order: Z(),
                // then m(nodeFactory) when O is true or i0() otherwise, then the measure policy,
                // locals, key hash and modifier.
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = w0.j_2.f
                M.d.Y(composer, setMeasurePolicy, boxPolicy)
                val setLocalMap = w0.j_2.e
                M.d.Y(composer, setLocalMap, boxLocals)
                val setKeyHash = w0.j_2.g
                // D0_2.t is called only when O is true or L() returns a value different from
                // boxKeyHash. With O false and an equal hash the call is skipped.
                if (composerImpl.O || composerImpl.L() != boxKeyHash) {
                    D0_2.t(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                val setModifier = w0.j_2.d
                M.d.Y(composer, setModifier, boxModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                composerImpl.V(-230566402)
                // Four states are created in a row: accuracy, location, extra and status. All
                // start null except status, which starts with a text. Each is built only when the
                // value read equals `empty`.
                var accuracyValue = composerImpl.L()
                val structuralPolicy = X_2.s
                if (accuracyValue == empty) {
                    accuracyValue = M.d.P(null, structuralPolicy)
                    composerImpl.f0(accuracyValue)
                }
                val gpsAccuracyState = accuracyValue as f0_2<*>
                var locationValue = ComposerGroups.switchGroup(composerImpl, false, -230564063)
                if (locationValue == empty) {
                    locationValue = M.d.P(null, structuralPolicy)
                    composerImpl.f0(locationValue)
                }
                val gpsLocationState = locationValue as f0_2<*>
                var extraValue = ComposerGroups.switchGroup(composerImpl, false, -230561633)
                if (extraValue == empty) {
                    extraValue = M.d.P(null, structuralPolicy)
                    composerImpl.f0(extraValue)
                }
                val gpsExtraState = extraValue as f0_2<*>
                var statusValue = ComposerGroups.switchGroup(composerImpl, false, -230559326)
                if (statusValue == empty) {
                    statusValue = M.d.P("Recherche GPS\u2026", structuralPolicy)
                    composerImpl.f0(statusValue)
                }
                val gpsStatusState = statusValue as f0_2<*>
                composerImpl.q(false)
                composerImpl.V(-230555845)
                // LocationTrackingEffect gets context and all four GPS states. It is rebuilt only
                // when i(context) is true or the slot is empty, and the resulting block is passed
                // to M.d.e with unit.
                val contextChanged = composerImpl.i(context)
                var trackingValue = composerImpl.L()
                if (contextChanged || trackingValue == empty) {
                    trackingValue = LocationTrackingEffect(context, gpsAccuracyState, gpsLocationState, gpsExtraState, gpsStatusState, null)
                    composerImpl.f0(trackingValue)
                }
                val trackingBlock = trackingValue as b5.n_2<Any?, Any?, Any?>
                composerImpl.q(false)
                M.d.e(composer, trackingBlock, unit)
                val emptyList = N4.x_2.m
                // Each list falls back to N4.x_2.m unless its flag is true. routeResults needs
                // isLoading, nearbyResults needs hasResults, and alternatives needs hasNearby.
                // Example: with isLoading false, routeList is N4.x_2.m even if routeResults holds
                // items.
                val routeList: List<*> = if (isLoading.value as Boolean) routeResults.value as List<*> else emptyList
                val nearbyList: List<*> = if (hasResults.value as Boolean) nearbyResults.value as List<*> else emptyList
                val alternativeList: List<*> = if (hasNearby.value as Boolean) alternatives.value as List<*> else emptyList
                val uiStateValue = uiState.value as MapUiState
                val markerMap = markers.value as Map<*, *>
                val baseMapType = routeState.value as BaseMapType
                // zoom, latitude and longitude are cast to i0_2 and read with f(). These casts
                // hold only for instances built by the first constructor. The center GeoPoint
                // takes latitude first, then longitude.
                val zoomState = zoom as i0_2
                val zoomValue = zoomState.f()
                val latitudeState = latitude as i0_2
                val latitudeValue = latitudeState.f()
                val longitudeState = longitude as i0_2
                val longitudeValue = longitudeState.f()
                val center = GeoPoint(latitudeValue, longitudeValue)
                // Both values are read as nullable because their states start as null. They go to
                // StationMapView unchanged.
                val gpsLocation = gpsLocationState.value as GeoPoint?
                val gpsAccuracy = gpsAccuracyState.value as Float?
                composerImpl.V(-230504984)
                // StateUpdater(17, locationState) is built only when the slot is empty. No input
                // check is made, so a later locationState object does not replace the stored one.
                var locationUpdater = composerImpl.L()
                if (locationUpdater == empty) {
                    locationUpdater = StateUpdater(17, locationState as f0_2<Any?>)
                    composerImpl.f0(locationUpdater)
                }
                val onLocationSet = locationUpdater as b5.k_2<Any?, Any?>
                composerImpl.q(false)
                composerImpl.V(-230503000)
                // MapMoveHandler is rebuilt when g reports a change for any of the three i0_2
                // states, so the handler holds the zoom and coordinate objects current at that
                // point.
                val mapStateChanged = composerImpl.g(zoomState) or composerImpl.g(latitudeState) or composerImpl.g(longitudeState)
                var moveHandler = composerImpl.L()
                if (mapStateChanged || moveHandler == empty) {
                    moveHandler = MapMoveHandler(zoomState, latitudeState, longitudeState, 2)
                    composerImpl.f0(moveHandler)
                }
                val onMapMoved = moveHandler as b5.n_2<Any?, Any?, Any?>
                composerImpl.q(false)
                val onSettings = settingsLambda as b5.k_2<Any?, Any?>
                StationMapViewKt.StationMapView(
                    routeList, nearbyList, alternativeList, uiStateValue, markerMap, onSettings, baseMapType,
                    zoomValue, center, gpsLocation, gpsAccuracy, onLocationSet, onMapMoved, composer,
                    4096, 48,
                )
                // The counts and label states both start null. CountsLoader below receives both of
                // them together with settings.
                composerImpl.V(-230491186)
                var countsValue = composerImpl.L()
                if (countsValue == empty) {
                    countsValue = M.d.P(null, structuralPolicy)
                    composerImpl.f0(countsValue)
                }
                val countsState = countsValue as f0_2<*>
                var labelValue = ComposerGroups.switchGroup(composerImpl, false, -230482881)
                if (labelValue == empty) {
                    labelValue = M.d.P(null, structuralPolicy)
                    composerImpl.f0(labelValue)
                }
                val countsLabelState = labelValue as f0_2<*>
                composerImpl.q(false)
                composerImpl.V(-230478530)
                val settingsChanged = composerImpl.i(settings)
                var countsLoader = composerImpl.L()
                // The loader is rebuilt when i(settings) is true or the slot is empty, then passed
                // to M.d.e with unit, the same way as the tracking block.
                if (settingsChanged || countsLoader == empty) {
                    countsLoader = CountsLoader(countsLabelState, countsState, null, settings)
                    composerImpl.f0(countsLoader)
                }
                val countsBlock = countsLoader as b5.n_2<Any?, Any?, Any?>
                composerImpl.q(false)
                M.d.e(composer, countsBlock, unit)
                // countsState is read as a nullable M4.r_2. While it is null, the whole badge
                // section is skipped.
                val loadedCounts = countsState.value as M4.r_2<*, *, *>?
                composerImpl.V(-230414999)
                if (loadedCounts != null) {
                    val firstCount = (loadedCounts.m as Number).toInt()
                    val secondCount = (loadedCounts.o as Number).toInt()
                    val thirdCount = (loadedCounts.p as Number).toInt()
                    composerImpl.V(-230413618)
                    // The badge needs firstCount or secondCount above zero, so thirdCount alone
                    // never shows it. Example: counts (0, 0, 5) draw nothing. Counts (2, 0, 0)
                    // draw the badge, and CountsBadgeContent gets all three numbers and the label.
                    if (firstCount > 0 || secondCount > 0) {
                        val countsLabel = countsLabelState.value as String?
                        val badgeModifier = androidx.compose.foundation.layout.a_2.k(boxScope.align(modifierCompanion, boxAlignment), 8f)
                        composerImpl.V(2075366848)
                        val clickModifier: Y.q_2
                        // Only a non-null label gets a click modifier. It is built from
                        // StringCallbackAction(8, label, onSettings) and rebuilt when g reports
                        // onSettings or the label as changed. With a null label the badge keeps
                        // modifierCompanion.
                        if (countsLabel != null) {
                            composerImpl.V(2075368011)
                            val labelChanged = composerImpl.g(onSettings) or composerImpl.g(countsLabel)
                            var labelAction = composerImpl.L()
                            if (labelChanged || labelAction == empty) {
                                labelAction = StringCallbackAction(8, countsLabel, onSettings)
                                composerImpl.f0(labelAction)
                            }
                            val onLabelClick = labelAction as b5.a_2<*>
                            composerImpl.q(false)
                            clickModifier = androidx.compose.foundation.a_2.d(modifierCompanion, false, null, onLabelClick, 7)
                        } else {
                            clickModifier = modifierCompanion
                        }
                        composerImpl.q(false)
                        // The alignment and 8f padding come first in the chain, followed by the
                        // optional click modifier.
                        val badgeFullModifier = badgeModifier.then(clickModifier)
                        val shapesLocal = g3_2.a
                        a4_2.a(
                            badgeFullModifier, (composerImpl.l(shapesLocal) as f3_2).b,
                            f0.t_2.b((composerImpl.l(P0_2.a) as N0_2).G, 0.9f), 0L, 2f, 0.0f, null,
                            U.b_2.c(1994975017, CountsBadgeContent(countsLabel, firstCount, secondCount, thirdCount), composer),
                            composer, 12607488, 104,
                        )
                    }
                    composerImpl.q(false)
                }
                composerImpl.q(false)
                composerImpl.V(-230350798)
                // C2_2.c is added only while showFab is true, aligned with Y.b_2.o inside the root
                // box.
                if (showFab.value as Boolean) {
                    C2_2.c(0.0f, 0, 0, 30, 0L, 0L, composer, boxScope.align(androidx.compose.foundation.layout.c_2.a, Y.b_2.o))
                }
                composerImpl.q(false)
                composerImpl.V(-230336106)
                // While showProgress is true, a layer over fillModifier is added. Its click
                // handler is StateResetAction(26, showProgress), and it uses a t.j_2() interaction
                // source. Both are created only once, when their slots are empty.
                if (showProgress.value as Boolean) {
                    composerImpl.V(-230328348)
                    var interactionValue = composerImpl.L()
                    if (interactionValue == empty) {
                        interactionValue = t.j_2()
                        composerImpl.f0(interactionValue)
                    }
                    val interactionSource = interactionValue as androidx.compose.foundation.interaction.MutableInteractionSource
                    var resetValue = ComposerGroups.switchGroup(composerImpl, false, -230325009)
                    if (resetValue == empty) {
                        resetValue = StateResetAction(26, showProgress)
                        composerImpl.f0(resetValue)
                    }
                    val onScrimClick = resetValue as b5.a_2<*>
                    composerImpl.q(false)
                    u.r_2.a(androidx.compose.foundation.a_2.c(fillModifier, interactionSource, null, false, null, onScrimClick, 28), composer, 0)
                }
                composerImpl.q(false)
                // The panel's visibility reads the same showProgress value, so the overlay above
                // and this panel are shown under the same condition.
                val panelVisible = showProgress.value as Boolean
                val panelAlignedModifier = boxScope.align(modifierCompanion, Y.b_2.p)
                val smallSpacing = 8f
                val panelModifier = androidx.compose.foundation.layout.a_2.k(panelAlignedModifier, smallSpacing)
                // onAction must be a MapPanelState here. PanelContent gets it together with
                // context, most of the shared states and the constant 1.
                val panelState = onAction as MapPanelState
                androidx.compose.animation.a_2.d(
                    panelVisible, panelModifier, null, null, null,
                    U.b_2.c(
                        -243344728,
                        PanelContent(
                            context, routeState, locationState, searchState, panelState, onSelect, onDismiss, onRetry,
                            topBarAction, isLoading, routeResults, hasResults, nearbyResults, hasNearby, alternatives,
                            uiState, showFab, markers, 1,
                        ),
                        composer,
                    ),
                    composer, 196608, 28,
                )
                // The first column sits at Y.b_2.t with 16f outer padding and 8f spacing between
                // its children.
                val firstColumnAligned = boxScope.align(modifierCompanion, Y.b_2.t)
                val largeSpacing = 16f
                val firstColumnModifier = androidx.compose.foundation.layout.a_2.k(firstColumnAligned, largeSpacing)
                val arrangement = u.m_2.a
                val firstColumnPolicy = u.w_2.a(u.j_2(smallSpacing), Y.b_2.z, composer, 6)
                val firstColumnKeyHash = composerImpl.P
                val firstColumnLocals = composerImpl.n()
                val firstColumnNodeModifier = Y.a_2.d(composer, firstColumnModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                M.d.Y(composer, setMeasurePolicy, firstColumnPolicy)
                M.d.Y(composer, setLocalMap, firstColumnLocals)
                if (composerImpl.O || composerImpl.L() != firstColumnKeyHash) {
                    D0_2.t(firstColumnKeyHash, composerImpl, firstColumnKeyHash, setKeyHash)
                }
                M.d.Y(composer, setModifier, firstColumnNodeModifier)
                // The coloured button needs both fabLocation and fabAccuracy. If either is null,
                // the else branch shows the text held in gpsStatusState instead.
                val fabLocation = gpsLocationState.value as GeoPoint?
                val fabAccuracy = gpsAccuracyState.value as Float?
                if (fabLocation != null && fabAccuracy != null) {
                    composerImpl.V(-72936114)
                    // Button tint follows the reported accuracy
                    val accuracyColor = if (fabAccuracy <= 5.0f) {
                        L_2.d(4283215696L)
                    } else if (fabAccuracy <= 15.0f) {
                        L_2.d(4294951175L)
                    } else if (fabAccuracy <= 30.0f) {
                        L_2.d(4294940672L)
                    } else {
                        L_2.d(4294198070L)
                    }
                    val shapesLocal = g3_2.a
                    val fabShape = (composerImpl.l(shapesLocal) as f3_2).b
                    val fabColor = f0.t_2.b(accuracyColor, 0.9f)
                    composerImpl.V(2075874246)
                    // SectionActionLambda captures the current fabLocation and is rebuilt when
                    // i(fabLocation) reports a change, so a click uses the latest captured
                    // location.
                    val locationChanged = composerImpl.i(fabLocation)
                    var centerAction = composerImpl.L()
                    if (locationChanged || centerAction == empty) {
                        centerAction = SectionActionLambda(locationState, fabLocation)
                        composerImpl.f0(centerAction)
                    }
                    val onCenterClick = centerAction as b5.a_2<*>
                    composerImpl.q(false)
                    // SiteDetailsContent gets the location, the accuracy, gpsExtraState and the
                    // constant 4.
                    a4_2.c(
                        onCenterClick, null, false, fabShape, fabColor, 0L, 0.0f, 0.0f, null, null,
                        U.b_2.c(-1078375892, SiteDetailsContent(fabLocation, fabAccuracy, gpsExtraState, 4), composer),
                        composer, 0, 998,
                    )
                    composerImpl.q(false)
                } else {
                    // This path is taken whenever location or accuracy is still null.
                    // StatusTextContent(0, gpsStatusState) supplies its content.
                    composerImpl.V(-71095954)
                    val shapesLocal = g3_2.a
                    a4_2.a(
                        null, (composerImpl.l(shapesLocal) as f3_2).b,
                        f0.t_2.b((composerImpl.l(P0_2.a) as N0_2).G, 0.9f), 0L, 0.0f, 0.0f, null,
                        U.b_2.c(1320330757, StatusTextContent(0, gpsStatusState), composer),
                        composer, 12582912, 121,
                    )
                    composerImpl.q(false)
                }
                val colorSchemeLocal = P0_2.a
                val primaryColor = (composerImpl.l(colorSchemeLocal) as N0_2).c
                // O1_2.a receives viewModel and the c colour of the N0_2 scheme. It is the last
                // child of the first column.
                O1_2.a(
                    MapComposableSingletons.extendedFabLabel, MapComposableSingletons.extendedFabIcon, viewModel,
                    null, false, null, primaryColor, 0L, null, null, composer, 54, 952,
                )
                // This q(true) and the two at the end match the three Z() calls in reverse order:
                // first column, then second column, then root box.
                composerImpl.q(true)
                // The second column sits at Y.b_2.v with the same 16f padding and 8f spacing, and
                // places its children by Y.b_2.B.
                val secondColumnModifier = androidx.compose.foundation.layout.a_2.k(boxScope.align(modifierCompanion, Y.b_2.v), largeSpacing)
                val horizontalAlignment = Y.b_2.B
                val secondColumnPolicy = u.w_2.a(u.j_2(smallSpacing), horizontalAlignment, composer, 54)
                val secondColumnKeyHash = composerImpl.P
                val secondColumnLocals = composerImpl.n()
                val secondColumnNodeModifier = Y.a_2.d(composer, secondColumnModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                M.d.Y(composer, setMeasurePolicy, secondColumnPolicy)
                M.d.Y(composer, setLocalMap, secondColumnLocals)
                if (composerImpl.O || composerImpl.L() != secondColumnKeyHash) {
                    D0_2.t(secondColumnKeyHash, composerImpl, secondColumnKeyHash, setKeyHash)
                }
                M.d.Y(composer, setModifier, secondColumnNodeModifier)
                // featureTotal is count() of featureCounts, or 0 when that is null.
                val featureCounts = (uiState.value as MapUiState).featureCounts
                val featureTotal: Int
                if (featureCounts != null) {
                    featureTotal = featureCounts.count()
                } else {
                    featureTotal = 0
                }
                composerImpl.V(2075966682)
                // The result surface appears when routeResults is non-empty or featureTotal is
                // above 0. Example: empty routeResults with null featureCounts give 0 and no
                // surface. routeResults is read here without the isLoading check used for the map
                // lists.
                if (!(routeResults.value as List<*>).isEmpty() || featureTotal > 0) {
                    a4_2.a(
                        null, (composerImpl.l(g3_2.a) as f3_2).b, (composerImpl.l(colorSchemeLocal) as N0_2).c, 0L,
                        0.0f, 0.0f, null,
                        U.b_2.c(536327347, ResultCountContent(featureTotal, routeResults, 2), composer),
                        composer, 12582912, 121,
                    )
                }
                composerImpl.q(false)
                composerImpl.V(2075998654)
                // MapZoomFitter(3, locationState, routeResults, alternatives) is rebuilt when g
                // reports routeResults or alternatives as changed.
                val fitChanged = composerImpl.g(routeResults) or composerImpl.g(alternatives)
                var fitAction = composerImpl.L()
                if (fitChanged || fitAction == empty) {
                    fitAction = MapZoomFitter(3, locationState, routeResults, alternatives)
                    composerImpl.f0(fitAction)
                }
                val onFitClick = fitAction as b5.a_2<*>
                composerImpl.q(false)
                O1_2.b(
                    onFitClick, null, null, (composerImpl.l(colorSchemeLocal) as N0_2).h, 0L, null, null,
                    MapComposableSingletons.zoomFitFabIcon, composer, 12582912, 118,
                )
                composerImpl.V(2076013740)
                // The SnackbarHostState cast sits inside the rebuild path, so it runs only when
                // i(locator), i(context) or an empty slot triggers a rebuild. LocateAction gets
                // the locator, the location and accuracy states, the extra state and
                // locationState.
                val locator = initialQuery as F6.d
                val locateChanged = composerImpl.i(locator) or composerImpl.i(context)
                var locateAction = composerImpl.L()
                if (locateChanged || locateAction == empty) {
                    val hostState = permissionLauncher as SnackbarHostState
                    locateAction = LocateAction(locator, gpsLocationState, locationState, context, hostState, gpsAccuracyState, gpsExtraState)
                    composerImpl.f0(locateAction)
                }
                val onLocateClick = locateAction as b5.a_2<*>
                composerImpl.q(false)
                O1_2.b(
                    onLocateClick, null, null, (composerImpl.l(colorSchemeLocal) as N0_2).c, 0L, null, null,
                    MapComposableSingletons.locateFabIcon, composer, 12582912, 118,
                )
                composerImpl.q(true)
                // After this final q(true), every V opened in this branch has a matching q call.
                composerImpl.q(true)
                return unit
            }
            else -> {
                val composer = composerArg as M.m_2
                val changed = (changedArg as Number).toInt()
                // The skip test needs bit 16 set and bit 1 clear. For example, changed 16 reaches
                // the C() check, while 17 always runs the body.
                if ((changed and 0x11) == 16) {
                    val skippingComposer = composer as M.q_2
                    if (skippingComposer.C()) {
                        skippingComposer.P()
                        return unit
                    }
                }
                val leadingIcon = TopBarComposableSingletons.leadingActionIcon
                // The first entry is given viewModel directly, with no stored wrapper.
                H2_2.i(viewModel, null, false, null, null, leadingIcon, composer, 196608, 30)
                val composerImpl = composer as M.q_2
                composerImpl.V(984399950)
                // One check is ORed in for each of the 26 fields that TopBarClickAction captures.
                // settingsLambda, settings and context are checked with i and the rest with g. The
                // casts follow the second constructor's parameter types.
                val inputsChanged = composerImpl.i(settingsLambda as C_2) or composerImpl.g(isLoading) or
                    composerImpl.g(routeResults) or composerImpl.g(hasResults) or composerImpl.g(nearbyResults) or
                    composerImpl.g(hasNearby) or composerImpl.g(alternatives) or composerImpl.g(uiState) or
                    composerImpl.g(markers) or composerImpl.g(routeState) or composerImpl.g(locationState) or
                    composerImpl.g(showFab) or composerImpl.g(showProgress) or composerImpl.g(searchState) or
                    composerImpl.g(onSelect) or composerImpl.g(onDismiss) or composerImpl.g(onRetry) or
                    composerImpl.g(topBarAction) or composerImpl.g(zoom) or composerImpl.g(latitude) or
                    composerImpl.g(longitude) or composerImpl.g(onAction as f0_2<*>) or
                    composerImpl.g(initialQuery as String) or composerImpl.i(settings) or composerImpl.i(context) or
                    composerImpl.g(permissionLauncher as b5.n_2<*, *, *>)
                var clickValue = composerImpl.L()
                if (inputsChanged || clickValue == empty) {
                    // A change reported for any captured field rebuilds the action. Otherwise the
                    // value L() returned is kept.
                    clickValue = TopBarClickAction(
                        settingsLambda as C_2, initialQuery as String, settings, context,
                        permissionLauncher as b5.n_2<*, *, *>, isLoading, routeResults, hasResults, nearbyResults,
                        hasNearby, alternatives, uiState, markers, routeState, locationState, showFab, showProgress,
                        searchState, onSelect, onDismiss, onRetry, topBarAction, zoom, latitude, longitude,
                        onAction as f0_2<*>,
                    )
                    composerImpl.f0(clickValue)
                }
                val onTrailingClick = clickValue as b5.a_2<*>
                composerImpl.q(false)
                // The second entry uses the stored click action and the trailing icon, and gets
                // composerImpl, the same object as composer.
                H2_2.i(onTrailingClick, null, false, null, null, TopBarComposableSingletons.trailingActionIcon, composerImpl, 196608, 30)
                return unit
            }
        }
    }
}
