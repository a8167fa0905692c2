/*
 * Composable content lambda for the map screen: it wraps three slot lambdas with U.b_2.c and hands
 * them to J.G.d. The title feeds a LabelTextLambda, the navigation callback a WelcomeComposable,
 * and every other captured value, including all five state holders, an ObservationScreenContent2.
 * Keeping them in fields lets the composer call invoke again with the same values.
 */
package app.map2;

import app.draft.GeometryType;
import app.observation.ui.LabelTextLambda;
import app.observation.ui.ObservationScreenContent2;
import app.ui.export.WelcomeComposable;

import M.ComposerImpl;
import M.Composer;
import M.f0_2;

import M4.Unit;

import W.u_2;

import compose.g_2;

import android.content.Context;

import b5.Function0;
import b5.k_2;

public final class MapScreenContent2 implements b5.Function2 {
    public final f0_2 mapViewState;
    public final u_2 points;
    public final f0_2 optionsState;
    public final f0_2 centerState;
    public final boolean enabled;
    public final GeometryType geometryType;
    public final String title;
    public final g_2 launcher;
    public final Context context;
    public final f0_2 siteState;
    public final f0_2 overlayState;
    public final k_2 action;
    public final Function0 onNavigationClick;

    /**
     * The five f0_2 arguments arrive as map view, site, overlay, options and centre, unlike the
     * field order; swapping two at a call site would still compile.
     */
    public MapScreenContent2(String str, Function0 function0, u_2 bufferList, GeometryType geometryType, Context context, g_2 launcher, k_2 function1, boolean z, f0_2 mutableState, f0_2 mutableState2, f0_2 mutableState3, f0_2 mutableState4, f0_2 mutableState5) {
        this.title = str;
        this.onNavigationClick = function0;
        this.points = bufferList;
        this.geometryType = geometryType;
        this.context = context;
        this.launcher = launcher;
        this.action = function1;
        this.enabled = z;
        this.mapViewState = mutableState;
        this.siteState = mutableState2;
        this.overlayState = mutableState3;
        this.optionsState = mutableState4;
        this.centerState = mutableState5;
    }

    @Override // b5.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // If the low two bits of the second argument equal 2 and the composer is skipping, the
        // whole group is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // Each slot gets its own fixed integer in U.b_2.c; the second argument and the two
            // object arguments after the 0.0f are null.
            J.G.d(U.b_2.c(-1409058203, new LabelTextLambda(this.title, 13), composer), null, U.b_2.c(494605475, new WelcomeComposable(20, this.onNavigationClick), composer), U.b_2.c(1906025242, new ObservationScreenContent2(this.points, this.geometryType, this.context, this.launcher, this.action, this.enabled, this.mapViewState, this.siteState, this.overlayState, this.optionsState, this.centerState), composer), 0.0f, null, null, composer, 3462, 242);
        }
        return Unit.INSTANCE;
    }
}
