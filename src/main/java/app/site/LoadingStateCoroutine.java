/*
 * Coroutine body that marks loading as started, then launches a ResultLoader in the captured
 * LaunchScope to do the work. create copies the captured states, holder and string into a new
 * instance bound to a continuation. invoke goes through create and runs invokeSuspend straight
 * away.
 */
package app.site;

import java.util.List;

import continuation.Continuation;
import kotlin.Unit;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope2;
import app.data.DatabaseHolder;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import result.ResultHelpers;
import runtime.MutableState;
import scopes.LaunchScope;

public final class LoadingStateCoroutine extends SuspendLambda implements Function2 {
    final MutableState loadingState;
    final DatabaseHolder screenState;
    final MutableState selectionState;
    final LaunchScope url;
    final String viewModel;

    public LoadingStateCoroutine(LaunchScope url, MutableState loadingState, MutableState selectionState, Continuation continuation, DatabaseHolder screenState, String viewModel) {
        super(2, continuation);
        this.url = url;
        this.loadingState = loadingState;
        this.viewModel = viewModel;
        this.screenState = screenState;
        this.selectionState = selectionState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LaunchScope url = this.url;
        MutableState loadingState = this.loadingState;
        return new LoadingStateCoroutine(url, loadingState, this.selectionState, continuation, this.screenState, this.viewModel);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body synchronously and returns Unit, never the suspended marker, since
        // invokeSuspend itself only launches and returns.
        LoadingStateCoroutine loadingStateCoroutine = (LoadingStateCoroutine) create((CoroutineScope2) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadingStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before loading is marked.
        ResultHelpers.throwOnFailure(result);
        List list = SiteScreens.speciesColors;
        MutableState loadingState = this.loadingState;
        // Set to true before the launch, so it is already true when ResultLoader first runs;
        // nothing in this class resets it.
        loadingState.setValue(Boolean.TRUE);
        // The launched block ignores its scope and casts both states to androidx MutableState, so
        // the states given to the constructor must be of that type. The method returns right after
        // launching, without waiting.
        CoroutineLauncher.launch(this.url, null, null, (Function2) (s, c) -> new ResultLoader((androidx.compose.runtime.MutableState) this.selectionState, (androidx.compose.runtime.MutableState) loadingState, this.screenState, this.viewModel).invoke((kotlin.coroutines.Continuation) c), 3);
        return Unit.INSTANCE;
    }
}
