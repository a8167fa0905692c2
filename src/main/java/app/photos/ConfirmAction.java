/*
 * A click action that first writes true into the shared state. It then builds a
 * ConfirmActionCoroutine from the flags, callback, repository, name and both state holders and
 * hands it with the captured scope to A6.F_2.A.
 */
package app.photos;

import app.data.DataRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmAction implements Function0 {
    public final F6.d scope;
    public final M.f0_2 state;
    public final int flags;
    public final Function0 callback;
    public final DataRepository dependency;
    public final String name;
    public final M.f0_2 visibleState;

    public ConfirmAction(F6.d scope, int flags, DataRepository dependency, String name, Function0 callback, M.f0_2 state, M.f0_2 visibleState) {
        this.scope = scope;
        this.state = state;
        this.flags = flags;
        this.callback = callback;
        this.dependency = dependency;
        this.name = name;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.TRUE;
        // Written before the coroutine is even built, so the true value is already stored when
        // A6.F_2.A receives it.
        this.state.setValue(bool);
        // Built with a null continuation and given the same state it just set, so the coroutine
        // can change it later.
        ConfirmActionCoroutine coroutine = new ConfirmActionCoroutine(this.flags, this.callback, this.dependency, this.name, this.visibleState, this.state, null);
        A6.F_2.A(this.scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
