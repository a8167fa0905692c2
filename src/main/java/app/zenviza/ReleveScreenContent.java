/*
 * Lays out a screen from captured state: invoke builds three lambdas through U.b_2.c and passes
 * them to G.d. The first draws StationHeader from filterState and listState, the second wraps
 * listContent in ScreenContent slot 6, and the third hands the view model, title, navigator,
 * repository and all the state fields to ReportScreenLambda. Every field is set once in the
 * constructor and read on each invoke.
 */
package app.zenviza;

import J.G;

import kotlin.Unit;

import M.Composer;
import M.ComposerImpl;
import M.MutableState;

import app.data.DatabaseHolder;

import android.content.Context;

import app.photos.ui.ScreenContent;

import b5.Function0;
import b5.Function1;
import b5.Function2;

public final class ReleveScreenContent implements Function2 {
    public final Context context;
    public final Function0 onAction;
    public final Function0 listContent;
    public final Function1 viewModel;
    public final String title;
    public final F6.d navigator;
    public final DatabaseHolder repository;
    public final MutableState stateFieldA;
    public final MutableState stateFieldB;
    public final MutableState stateFieldC;
    public final MutableState stateFieldD;
    public final MutableState stateFieldE;
    public final MutableState stateFieldF;
    public final MutableState stateFieldG;
    public final MutableState stateFieldW;
    public final MutableState stateFieldX;
    public final MutableState stateFieldY;
    public final MutableState stateFieldZ;
    public final MutableState stateFieldU;
    public final MutableState stateFieldV;
    public final MutableState listState;
    public final MutableState filterState;

    /**
     * Parameter order differs from field order: filterState comes first, context and onAction come
     * last, and contentInsetArgument is stored as navigator. Match the arguments by name when
     * calling.
     */
    public ReleveScreenContent(MutableState filterState, MutableState listState, Function0 listContent, Function1 viewModel, String str, F6.d contentInsetArgument, DatabaseHolder repository, MutableState stateFieldU, MutableState stateFieldV, MutableState stateFieldW, MutableState stateFieldX, MutableState stateFieldY, MutableState stateFieldZ, MutableState stateFieldA, MutableState stateFieldB, MutableState stateFieldC, MutableState stateFieldD, MutableState stateFieldE, MutableState stateFieldF, MutableState stateFieldG, Context context, Function0 onAction) {
        this.filterState = filterState;
        this.listState = listState;
        this.listContent = listContent;
        this.viewModel = viewModel;
        this.title = str;
        this.navigator= contentInsetArgument;
        this.repository = repository;
        this.stateFieldU = stateFieldU;
        this.stateFieldV = stateFieldV;
        this.stateFieldW = stateFieldW;
        this.stateFieldX = stateFieldX;
        this.stateFieldY = stateFieldY;
        this.stateFieldZ = stateFieldZ;
        this.stateFieldA = stateFieldA;
        this.stateFieldB = stateFieldB;
        this.stateFieldC = stateFieldC;
        this.stateFieldD = stateFieldD;
        this.stateFieldE = stateFieldE;
        this.stateFieldF = stateFieldF;
        this.stateFieldG = stateFieldG;
        this.context = context;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed1) {

        Unit unit = Unit.INSTANCE;

        Composer composer2 = (Composer) composer;
        // Compose the bar unless nothing changed and the group can be skipped
        if ((((Number) changed1).intValue() & 3) != 2 || !((ComposerImpl) composer2).C()) {

            // The lambda casts filterState and listState to androidx MutableState and unwraps its
            // composer through BridgeComposer before calling StationHeader, then returns the
            // shared unit. It reads the fields through this, so it sees the values this instance
            // was built with.
            U.a_2 composableLambdac = U.b_2.c(1763571494, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> { StationHeaderKt.StationHeader((androidx.compose.runtime.MutableState) filterState, (androidx.compose.runtime.MutableState) listState, bridge.BridgeComposer.unwrap(c), 0); return unit; }, composer2);
            Function0 function0 = listContent;
            U.a_2 composableLambdac2 = U.b_2.c(889905892, new ScreenContent(6, function0), composer2);

            // The three lambdas go to G.d in the first, third and fourth positions, with 0.0f,
            // 3462 and 242 passed unchanged. ReportScreenLambda gets listState between stateFieldE
            // and stateFieldF, so its argument order differs from this class's field order.
            G.d(composableLambdac, null, composableLambdac2,  U.b_2.c(29956123,new ReportScreenLambda(viewModel, title, filterState,navigator,repository,stateFieldU,stateFieldV,stateFieldW,stateFieldX,stateFieldY,stateFieldZ,stateFieldA,stateFieldB,stateFieldC,stateFieldD,stateFieldE,listState,stateFieldF,stateFieldG, context, onAction), composer2), 0.0f, null, null, composer2, 3462, 242);

        } else {
            ((ComposerImpl) composer2).P();
        }
        return unit;
    }
}
