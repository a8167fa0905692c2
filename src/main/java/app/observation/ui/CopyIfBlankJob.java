/*
 * Coroutine body that copies textState's string into target only when w6.p_2.d0 accepts target's
 * current value and rejects textState's value. invoke makes a fresh job through create, runs it
 * once with Unit, and returns Unit because nothing suspends.
 */
package app.observation.ui;

public final class CopyIfBlankJob extends S4.j_2 implements b5.n_2 {
    public final M.f0_2 target;
    public final M.f0_2 textState;

    public CopyIfBlankJob(M.f0_2 target, M.f0_2 textState, Q4.c_2 continuation) {
        super(2, continuation);
        this.target = target;
        this.textState = textState;
    }

    @Override
    public final Q4.c_2 create(Object value, Q4.c_2 continuation) {
        M.f0_2 textState = this.textState;
        return new CopyIfBlankJob(this.target, textState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object job = create((A6.C_2) scope, (Q4.c_2) continuation);
        kotlin.Unit unit = M4.G.a;
        ((CopyIfBlankJob) job).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = R4.a_2.COROUTINE_SUSPENDED;
        H2.a_2.M(result);
        M.f0_2 target = this.target;
        // Only fill the target when it is blank and the text is not
        if (w6.p_2.d0((String) target.getValue())) {
            M.d1_2 textState = this.textState;
            if (!w6.p_2.d0((String) textState.getValue())) {
                // The text value is read again here rather than reused from the check, so both
                // reads must be Strings or the casts throw ClassCastException.
                target.setValue((String) textState.getValue());
            }
        }
        return M4.G.a;
    }
}
