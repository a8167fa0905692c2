/*
 * Forwards a float to the target state through h and returns Unit; every branch of the switch
 * makes the same call, so kind does not change the result.
 */
package app.observation.ui;

public final class FloatValueAction implements b5.k_2 {
    public final int kind;
    public final M.c0_2 target;

    public FloatValueAction(M.c0_2 targetState, int i) {
        this.kind = i;
        this.target = targetState;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxing means a null argument throws NullPointerException, and an argument that is not
        // a Float throws ClassCastException.
        float newVal = (Float) value;
        switch (this.kind) {
            case 0:
                ((M.j0_2) this.target).h(newVal);
                return M4.G.a;
            case 1:
                ((M.j0_2) this.target).h(newVal);
                return M4.G.a;
            case 2:
                ((M.j0_2) this.target).h(newVal);
                return M4.G.a;
            case 3:
                ((M.j0_2) this.target).h(newVal);
                return M4.G.a;
            default:
                ((M.j0_2) this.target).h(newVal);
                return M4.G.a;
        }
    }
}
