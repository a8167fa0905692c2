/*
 * Coroutine body that refreshes an advice state from an input state. When enabled and w6.p_2.d0
 * returns false for the input text, the advice becomes the first element of
 * AdviceRules.autochthonyAdvice for that text; otherwise it becomes null.
 */
package app.observation.ui;

import app.draft.AdviceRules;

public final class LookupCoroutine extends S4.j_2 implements b5.n_2 {
    public final boolean enabled;
    public final M.f0_2 inputState;
    public final M.f0_2 adviceState;

    public LookupCoroutine(boolean enabled, M.f0_2 inputState, M.f0_2 adviceState, Q4.c_2 completion) {
        super(2, completion);
        this.enabled = enabled;
        this.inputState = inputState;
        this.adviceState = adviceState;
    }

    @Override
    public final Q4.c_2 create(Object value, Q4.c_2 completion) {
        boolean enabled = this.enabled;
        return new LookupCoroutine(enabled, this.inputState, this.adviceState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LookupCoroutine) create((A6.C_2) scope, (Q4.c_2) completion)).invokeSuspend(M4.G.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = R4.a_2.COROUTINE_SUSPENDED;
        H2.a_2.M(result);
        // Starting from null means a disabled run, or input for which d0 returns true, clears any
        // earlier advice instead of keeping it.
        String advice = null;
        if (this.enabled) {
            M.f0_2 input = this.inputState;
            if (!w6.p_2.d0((String) input.getValue())) {
                Object rules = AdviceRules.INSTANCE.getPhenologyWindows();
                advice = (String) AdviceRules.INSTANCE.autochthonyAdvice((String) input.getValue()).getFirst();
            }
        }
        // Written unconditionally, so every run replaces the previous value.
        this.adviceState.setValue(advice);
        return M4.G.a;
    }
}
