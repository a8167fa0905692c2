/*
 * Packs two deferred actions into one Function0, and which constructor was used decides the kind.
 * Kind 0 gets a connection through the g6.t_2 task and returns its listRecent or listAll rows, or
 * N4.x_2.m when no connection is available. Kind 1 updates a set of project ids held in a mutable
 * state.
 */
package app.data;

import M.f0_2;

import O5.I_2;

import app.project.ui.ProjetWithAires;

import com.jalvedex.app.data.local.entity.Projet;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProjectLoader implements Function0 {
    /**
     * The task constructor sets 0 and the project constructor sets 1; any non-zero value takes the
     * default branch.
     */
    public final int kind;
    public final boolean flag;
    /**
     * The type depends on kind: source is a g6.t_2 or a ProjetWithAires, and target is an I_2 or
     * an f0_2. invoke casts them to match.
     */
    public final Object source;
    public final Object target;

    public ProjectLoader(g6.t_2 uploadTask, boolean z, I_2 habitatQueryCallable) {
        this.kind = 0;
        this.source = uploadTask;
        this.flag = z;
        this.target = habitatQueryCallable;
    }

    public ProjectLoader(boolean z, ProjetWithAires projetWithAires, f0_2 mutableState) {
        this.kind = 1;
        this.flag = z;
        this.source = projetWithAires;
        this.target = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                g6.t_2 uploadTask = (g6.t_2) this.source;
                // This may be null, in which case no query runs and list stays null.
                androidx.room.E_2 connect = uploadTask.a((r5.k_2) uploadTask.a.c);
                List list = null;
                if (connect != null) {
                    boolean z = this.flag;
                    I_2 habitatQueryCallable = (I_2) this.target;
                    g6.k_2 entityDeleteOrUpdateAdapter = uploadTask.a;
                    // flag true selects listRecent and false selects listAll; both results go
                    // through N4.q_2.m1 before returning.
                    if (z) {
                        list = N4.q_2.m1((Iterable) ((g6.i_2) entityDeleteOrUpdateAdapter.a).e.listRecent(connect, habitatQueryCallable));
                    } else {
                        list = N4.q_2.m1((Iterable) ((g6.i_2) entityDeleteOrUpdateAdapter.a).e.listAll(connect, habitatQueryCallable));
                    }
                }
                return list == null ? N4.x_2.m : list;
            default:
                ProjetWithAires projetWithAires = (ProjetWithAires) this.source;
                boolean z2 = this.flag;
                Projet projet = projetWithAires.projet;
                f0_2 mutableState = (f0_2) this.target;
                // Adds the project id to the selected set when checked, removes it otherwise.
                mutableState.setValue(z2 ? N4.L_2.N((Set) mutableState.getValue(), projet.getId()) : N4.L_2.Q((Set) mutableState.getValue(), projet.getId()));
                return Unit.INSTANCE;
        }
    }
}
