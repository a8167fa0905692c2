/*
 * Handles a no-argument callback for the project form. It tests the name state with w6.p_2.d0, and
 * if that check passes it shows a short Toast. Otherwise it gives F_2.A a lambda, together with
 * the scope, that calls SaveProjetCoroutine with the initial project, the database holder, the
 * context, onSaved and all 27 states. The states are passed as holders, not values, so the save
 * sees whatever they hold when SaveProjetCoroutine reads them, not a snapshot taken at invoke.
 */
package app.project.ui;

import A6.F_2;

import M.MutableState;

import android.content.Context;
import android.widget.Toast;

public final class CreateProjectAction implements b5.Function0 {

    /**
     * Used both for the Toast and as an argument to SaveProjetCoroutine.
     */
    public final Context context;

    public final F6.d scope;

    /**
     * The only state checked before saving; its value is cast to String, so a holder of another
     * type fails with ClassCastException.
     */
    public final MutableState projectName;

    public final String initialProject;

    public final app.data.DatabaseHolder databaseHolder;

    /**
     * Not called here; it is only forwarded to SaveProjetCoroutine.
     */
    public final b5.Function0 onSaved;

    /**
     * formState1 through formState26 share one type, so only their position ties each one to its
     * meaning; they reach SaveProjetCoroutine in numeric order, right after projectName.
     */
    public final MutableState formState1;

    public final MutableState formState2;

    public final MutableState formState3;

    public final MutableState formState4;

    public final MutableState formState5;

    public final MutableState formState6;

    public final MutableState formState7;

    public final MutableState formState8;

    public final MutableState formState9;

    public final MutableState formState10;

    public final MutableState formState11;

    public final MutableState formState12;

    public final MutableState formState13;

    public final MutableState formState14;

    public final MutableState formState15;

    public final MutableState formState16;

    public final MutableState formState17;

    public final MutableState formState18;

    public final MutableState formState19;

    public final MutableState formState20;

    public final MutableState formState21;

    public final MutableState formState22;

    public final MutableState formState23;

    public final MutableState formState24;

    public final MutableState formState25;

    public final MutableState formState26;

    /**
     * Parameters run scope, name, the 26 states, then holder, context, onSaved and initialProject;
     * the save call instead starts with initialProject. A swapped state argument still compiles.
     */
    public CreateProjectAction(F6.d scope, MutableState projectName, MutableState formState1, MutableState formState2, MutableState formState3, MutableState formState4, MutableState formState5, MutableState formState6, MutableState formState7, MutableState formState8, MutableState formState9, MutableState formState10, MutableState formState11, MutableState formState12, MutableState formState13, MutableState formState14, MutableState formState15, MutableState formState16, MutableState formState17, MutableState formState18, MutableState formState19, MutableState formState20, MutableState formState21, MutableState formState22, MutableState formState23, MutableState formState24, MutableState formState25, MutableState formState26, app.data.DatabaseHolder databaseHolder, Context context, b5.Function0 onSaved, String initialProject) {
        this.context = context;
        this.scope = scope;
        this.projectName = projectName;
        this.initialProject = initialProject;
        this.databaseHolder = databaseHolder;
        this.onSaved = onSaved;
        this.formState1 = formState1;
        this.formState2 = formState2;
        this.formState3 = formState3;
        this.formState4 = formState4;
        this.formState5 = formState5;
        this.formState6 = formState6;
        this.formState7 = formState7;
        this.formState8 = formState8;
        this.formState9 = formState9;
        this.formState10 = formState10;
        this.formState11 = formState11;
        this.formState12 = formState12;
        this.formState13 = formState13;
        this.formState14 = formState14;
        this.formState15 = formState15;
        this.formState16 = formState16;
        this.formState17 = formState17;
        this.formState18 = formState18;
        this.formState19 = formState19;
        this.formState20 = formState20;
        this.formState21 = formState21;
        this.formState22 = formState22;
        this.formState23 = formState23;
        this.formState24 = formState24;
        this.formState25 = formState25;
        this.formState26 = formState26;
    }

    // Saves the project in the background unless its name is blank.
    @Override // b5.Function0
    public final Object invoke() {
        if (w6.p_2.d0((String) this.projectName.getValue())) {
            // Duration 0 is Toast.LENGTH_SHORT; no save starts in this branch.
            Toast.makeText(this.context, "Le nom du projet est obligatoire", 0).show();
        } else {
            // Each state is cast to androidx.compose.runtime.MutableState only when the lambda
            // runs, so a wrong holder type shows up then and not at construction; the lambda's
            // second argument is cast to the Continuation.
            F_2.A(this.scope, null, null, (b5.Function2) (s, c) -> SaveProjetCoroutineKt.SaveProjetCoroutine(this.initialProject, this.databaseHolder, this.context, this.onSaved, (androidx.compose.runtime.MutableState) this.projectName, (androidx.compose.runtime.MutableState) this.formState1, (androidx.compose.runtime.MutableState) this.formState2, (androidx.compose.runtime.MutableState) this.formState3, (androidx.compose.runtime.MutableState) this.formState4, (androidx.compose.runtime.MutableState) this.formState5, (androidx.compose.runtime.MutableState) this.formState6, (androidx.compose.runtime.MutableState) this.formState7, (androidx.compose.runtime.MutableState) this.formState8, (androidx.compose.runtime.MutableState) this.formState9, (androidx.compose.runtime.MutableState) this.formState10, (androidx.compose.runtime.MutableState) this.formState11, (androidx.compose.runtime.MutableState) this.formState12, (androidx.compose.runtime.MutableState) this.formState13, (androidx.compose.runtime.MutableState) this.formState14, (androidx.compose.runtime.MutableState) this.formState15, (androidx.compose.runtime.MutableState) this.formState16, (androidx.compose.runtime.MutableState) this.formState17, (androidx.compose.runtime.MutableState) this.formState18, (androidx.compose.runtime.MutableState) this.formState19, (androidx.compose.runtime.MutableState) this.formState20, (androidx.compose.runtime.MutableState) this.formState21, (androidx.compose.runtime.MutableState) this.formState22, (androidx.compose.runtime.MutableState) this.formState23, (androidx.compose.runtime.MutableState) this.formState24, (androidx.compose.runtime.MutableState) this.formState25, (androidx.compose.runtime.MutableState) this.formState26, (kotlin.coroutines.Continuation) c), 3);
        }
        // Both branches return Unit, so callers cannot tell whether a save was started.
        return M4.Unit.a;
    }
}
