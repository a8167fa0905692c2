/*
 * Coroutine body that, when active, derives a code from a set of stages and a set of behaviours
 * and proposes it to a code state. Checks run in a fixed priority: juvenile or sub_adulte gives 5,
 * larve_tetard 4, oeuf_ponte or ponte_en_cours 3, amplexus 2, chant or chant_nuptial 1, and no
 * match gives null.
 */
package app.observation.ui;

import java.util.Set;

public final class StageCoroutine extends S4.j_2 implements b5.n_2 {
    public final boolean active;
    public final M.f0_2 stagesState;
    public final M.f0_2 behavioursState;
    public final M.f0_2 codeState;

    public StageCoroutine(boolean active, M.f0_2 stagesState, M.f0_2 behavioursState, M.f0_2 codeState, Q4.c_2 completion) {
        super(2, completion);
        this.active = active;
        this.stagesState = stagesState;
        this.behavioursState = behavioursState;
        this.codeState = codeState;
    }

    @Override
    public final Q4.c_2 create(Object value, Q4.c_2 completion) {
        boolean active = this.active;
        return new StageCoroutine(active, this.stagesState, this.behavioursState, this.codeState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StageCoroutine) create((A6.C_2) scope, (Q4.c_2) completion)).invokeSuspend(M4.G.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = R4.a_2.COROUTINE_SUSPENDED;
        H2.a_2.M(result);
        kotlin.Unit unit = M4.G.a;
        // An inactive run returns before reading any set, leaving the code state as it is.
        if (!this.active) {
            return unit;
        }
        M.f0_2 stages = this.stagesState;
        int stageCode = 5;
        // The first matching test wins: stages {larve_tetard, juvenile} give 5, not 4, because
        // juvenile is checked first. Both states must hold Sets.
        Integer code = ((Set) stages.getValue()).contains("juvenile") ? new Integer(5) : ((Set) stages.getValue()).contains("sub_adulte") ? new Integer(stageCode) : ((Set) stages.getValue()).contains("larve_tetard") ? new Integer(4) : (((Set) stages.getValue()).contains("oeuf_ponte") || ((Set) this.behavioursState.getValue()).contains("ponte_en_cours")) ? new Integer(3) : ((Set) this.behavioursState.getValue()).contains("amplexus") ? new Integer(2) : (((Set) stages.getValue()).contains("chant") || ((Set) this.behavioursState.getValue()).contains("chant_nuptial")) ? new Integer(1) : null;
        // With no match the code state is not touched, so an earlier value stays.
        if (code != null) {
            Integer current = (Integer) this.codeState.getValue();
            // Only fill in the code when none has been chosen yet
            if (current == null || current.intValue() == 0) {
                this.codeState.setValue(code);
            }
            else {
                return unit;
            }
        }
        return unit;
    }
}
