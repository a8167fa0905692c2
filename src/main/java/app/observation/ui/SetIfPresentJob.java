/*
 * Coroutine body that, when defaultText and conditionState's value are both non-null, writes
 * defaultText into targetState and sets flagState to TRUE. Otherwise it leaves both states
 * untouched. invoke runs a fresh copy made by create once with Unit, and returns Unit without
 * suspending.
 */
package app.observation.ui;

public final class SetIfPresentJob extends S4.j_2 implements b5.n_2 {
    public final String defaultText;
    public final M.f0_2 conditionState;
    public final M.f0_2 targetState;
    public final M.f0_2 flagState;

    public SetIfPresentJob(String defaultText, M.f0_2 conditionState, M.f0_2 targetState, M.f0_2 flagState, Q4.c_2 continuation) {
        super(2, continuation);
        this.defaultText = defaultText;
        this.conditionState = conditionState;
        this.targetState = targetState;
        this.flagState = flagState;
    }

    @Override
    public final Q4.c_2 create(Object value, Q4.c_2 continuation) {
        M.f0_2 next = this.targetState;
        return new SetIfPresentJob(this.defaultText, this.conditionState, next, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object job = create((A6.C_2) scope, (Q4.c_2) continuation);
        kotlin.Unit unit = M4.G.a;
        ((SetIfPresentJob) job).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = R4.a_2.COROUTINE_SUSPENDED;
        H2.a_2.M(result);
        String defaultText = this.defaultText;
        // The condition value is cast to String before the null test, so a non-String value throws
        // ClassCastException. With defaultText "A" and a null condition, nothing changes; with
        // condition "x", the target becomes "A" and the flag becomes TRUE.
        if (defaultText != null && (String) this.conditionState.getValue() != null) {
            this.targetState.setValue(defaultText);
            this.flagState.setValue(Boolean.TRUE);
        }
        return M4.G.a;
    }
}
