/*
 * Composable lambda that builds a screen by calling `J.G.d` with a fixed title slot and two
 * composable lambdas. Each lambda is wrapped with `U.b_2.c` under its own constant key. One wraps
 * `$contentBlock` in `ScreenContentLambda` variant 20. The other, a `TopAppBarLambda`, receives
 * the scope, all eighteen form states, the tracker, context, action callback, title and subtitle.
 * The class reads its fields only and writes no state itself; all behaviour lives in those
 * lambdas.
 */
package app.species.ui2;

import M.f0_2;

import android.content.Context;

import app.ui.station.ScreenContentLambda;
import app.observability.ObservabilityService;
import app.survey.ui.TopAppBarLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    /**
     * Used only through the `ScreenContentLambda` wrapper; it is never invoked here directly.
     */
    public final Function0 $contentBlock;
    public final f0_2 $formState1;
    public final Context $context;
    public final f0_2 $formState2;
    public final f0_2 $formState3;
    public final f0_2 $formState4;
    public final f0_2 $formState5;
    public final f0_2 $formState6;
    public final f0_2 $formState7;
    public final String $title;
    public final String $subtitle;
    public final f0_2 $formState8;
    public final f0_2 $formState9;
    public final f0_2 $formState10;
    public final f0_2 $formState11;
    public final f0_2 $formState12;
    public final f0_2 $formState13;
    public final f0_2 $formState14;
    public final f0_2 $formState15;
    public final f0_2 $formState16;
    public final f0_2 $formState17;
    public final f0_2 $formState18;
    /**
     * Not used directly here; forwarded as the first `TopAppBarLambda` argument.
     */
    public final F6.d $scope;
    public final ObservabilityService $analyticsTracker;
    public final b5.k_2 $onAction;

    /**
     * The context arrives third, between `mutableState` and `mutableState2`, but `TopAppBarLambda`
     * takes it near the end. Match each position carefully when adding or removing a state.
     */
    public ScreenContent(Function0 function0, f0_2 mutableState, Context context, f0_2 mutableState2, f0_2 mutableState3, f0_2 mutableState4, f0_2 mutableState5, f0_2 mutableState6, f0_2 mutableState7, String str, String str2, f0_2 mutableState8, f0_2 mutableState9, f0_2 mutableState10, f0_2 mutableState11, f0_2 mutableState12, f0_2 mutableState13, f0_2 mutableState14, f0_2 mutableState15, f0_2 mutableState16, f0_2 mutableState17, f0_2 mutableState18, F6.d coroutineScope, ObservabilityService observabilityService, b5.k_2 function1) {
        this.$contentBlock = function0;
        this.$formState1 = mutableState;
        this.$context = context;
        this.$formState2 = mutableState2;
        this.$formState3 = mutableState3;
        this.$formState4 = mutableState4;
        this.$formState5 = mutableState5;
        this.$formState6 = mutableState6;
        this.$formState7 = mutableState7;
        this.$title = str;
        this.$subtitle = str2;
        this.$formState8 = mutableState8;
        this.$formState9 = mutableState9;
        this.$formState10 = mutableState10;
        this.$formState11 = mutableState11;
        this.$formState12 = mutableState12;
        this.$formState13 = mutableState13;
        this.$formState14 = mutableState14;
        this.$formState15 = mutableState15;
        this.$formState16 = mutableState16;
        this.$formState17 = mutableState17;
        this.$formState18 = mutableState18;
        this.$scope = coroutineScope;
        this.$analyticsTracker = observabilityService;
        this.$onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.m_2 $composer = (M.m_2) obj;
        M.q_2 composerImpl;
        // When the low two bits of the flags equal 2 and `C()` returns true, only `P()` runs and
        // no wrappers are created.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (M.q_2) $composer).C()) {
            composerImpl.P();
        } else {
            U.a_2 appBarTitle = ScreenLambdas.appBarTitle;
            // The constant key passed to `U.b_2.c` identifies each wrapper; the two calls must
            // keep distinct keys.
            U.a_2 composableLambda = U.b_2.c(209055714, new ScreenContentLambda(20, this.$contentBlock), $composer);
            // The states are passed in numeric order 1 to 18, then tracker, context, callback,
            // title and subtitle. A swapped pair of same-typed states would still compile.
            U.a_2 composableLambda2 = U.b_2.c(-1122401319, new TopAppBarLambda(this.$scope, this.$formState1, this.$formState2, this.$formState3, this.$formState4, this.$formState5, this.$formState6, this.$formState7, this.$formState8, this.$formState9, this.$formState10, this.$formState11, this.$formState12, this.$formState13, this.$formState14, this.$formState15, this.$formState16, this.$formState17, this.$formState18, this.$analyticsTracker, this.$context, this.$onAction, this.$title, this.$subtitle), $composer);
            // The title slot comes from the shared `ScreenLambdas.appBarTitle`, so it is the same
            // for every instance.
            J.G.d(appBarTitle, null, composableLambda, composableLambda2, 0.0F, null, null, $composer, 3462, 242);
        }
        return Unit.INSTANCE;
    }
}
