/*
 * Coroutine body that sets a factor state from a type state: "tambourinage" or "chant" gives 1.0,
 * and any other non-empty type, for example "cri", gives 0.5.
 */
package app.observation.ui;

public final class MapValueCoroutine extends S4.j_2 implements b5.n_2 {
    public final M.f0_2 typeState;
    public final M.f0_2 factorState;

    public MapValueCoroutine(M.f0_2 typeState, M.f0_2 factorState, Q4.c_2 completion) {
        super(2, completion);
        this.typeState = typeState;
        this.factorState = factorState;
    }

    @Override
    public final Q4.c_2 create(Object value, Q4.c_2 completion) {
        return new MapValueCoroutine(this.typeState, this.factorState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MapValueCoroutine) create((A6.C_2) scope, (Q4.c_2) completion)).invokeSuspend(M4.G.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = R4.a_2.COROUTINE_SUSPENDED;
        H2.a_2.M(result);
        // The type state must hold a non-null String, since equals is called on it directly.
        String type = (String) this.typeState.getValue();
        // An empty type keeps the current factor
        Double factor = !type.equals("") ? !type.equals("tambourinage") ? !type.equals("chant") ? new Double(0.5d) : new Double(1.0d) : new Double(1.0d) : (Double) this.factorState.getValue();
        // The factor is written on every run, even when the empty-type branch just writes back the
        // value already held.
        this.factorState.setValue(factor);
        return M4.G.a;
    }
}
