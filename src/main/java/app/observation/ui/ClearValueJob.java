/*
 * Coroutine body that, when run, sets the stored observer state to null and finishes without
 * suspending. invoke builds a fresh copy through create, bound to the given continuation, runs it
 * once with Unit, and returns Unit.
 */
package app.observation.ui;

public final class ClearValueJob extends S4.j_2 implements b5.n_2 {
    public final M.f0_2 observer;

    public ClearValueJob(M.f0_2 storedState, Q4.c_2 continuation) {
        super(2, continuation);
        this.observer = storedState;
    }

    @Override
    public final Q4.c_2 create(Object value, Q4.c_2 continuation) {
        return new ClearValueJob(this.observer, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object job = create((A6.C_2) scope, (Q4.c_2) continuation);
        kotlin.Unit unit = M4.G.a;
        ((ClearValueJob) job).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = R4.a_2.COROUTINE_SUSPENDED;
        H2.a_2.M(result);
        this.observer.setValue(null);
        return M4.G.a;
    }
}
