/*
 * A zero-argument callback that runs one of three save routines. Which routine runs depends on the
 * constructor that built it. Each constructor fills the same fields with the coroutine scope, an
 * id state, ten more states, labels, a DatabaseHolder and a completion callback. invoke then hands
 * a save routine built from those fields to F_2.A together with the scope. Two of the paths first
 * test the id state's text with p_2.d0 and save only when it returns false. Every path returns
 * G.a, whether or not anything was started.
 */
package app.ui.station;

import M.f0_2;

import b5.a_2;

import F6.d;

import app.data.DatabaseHolder;

import W.u_2;

import w6.p_2;

import A6.F_2;

import app.plaque.SavePlaqueReptileCoroutineKt;
import app.ui.comptage.SaveObservationAction;

import M4.G;

import android.content.Context;
import android.widget.Toast;

// Launches the save coroutine picked by switchId.
public final class ActionLambda implements a_2 {
    /**
     * The constructors fix this at 0, 1 or 2, so the default branch of invoke runs only for
     * instances made by the third constructor.
     */
    public final int switchId;
    public final d scope;
    public final f0_2 idState;
    public final String idLabel;
    public final String nameLabel;
    public final DatabaseHolder formState;
    public final a_2 onDone;
    public final f0_2 stateU;
    public final f0_2 stateV;
    public final f0_2 stateW;
    public final f0_2 stateX;
    public final f0_2 stateY;
    public final f0_2 stateZ;
    public final f0_2 stateA;
    public final f0_2 stateB;
    public final f0_2 stateC;
    /**
     * These two fields are Object because their content changes per constructor. With switchId 0
     * both hold f0_2 states. With 1, extraD holds a u_2 and contextE a Context. With 2, extraD
     * holds a state and contextE a Context.
     */
    public final Object extraD;
    public final Object contextE;

    /**
     * The parameter order differs between the three constructors, so a caller must match each
     * argument to its position here rather than assume the order of another overload.
     */
    public ActionLambda(d scope, f0_2 idState, f0_2 stateU, f0_2 stateV, f0_2 stateW, f0_2 stateX, f0_2 stateY, f0_2 stateZ, f0_2 stateA, f0_2 stateB, f0_2 stateC, f0_2 extraD, f0_2 contextE, DatabaseHolder formState, a_2 onDone, String idLabel, String nameLabel) {
        this.switchId = 0;
        this.scope = scope;
        this.idState = idState;
        this.idLabel = idLabel;
        this.nameLabel = nameLabel;
        this.formState = formState;
        this.onDone = onDone;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.stateX = stateX;
        this.stateY = stateY;
        this.stateZ = stateZ;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.extraD = extraD;
        this.contextE = contextE;
    }

    /**
     * extraD receives the u_2 list here, and invoke reads its real field when it builds the
     * observation save.
     */
    public ActionLambda(d scope, u_2 list, String idLabel, String nameLabel, DatabaseHolder formState, Context context, a_2 onDone, f0_2 idState, f0_2 stateU, f0_2 stateV, f0_2 stateW, f0_2 stateX, f0_2 stateY, f0_2 stateZ, f0_2 stateA, f0_2 stateB, f0_2 stateC) {
        this.switchId = 1;
        this.scope = scope;
        this.extraD = list;
        this.idLabel = idLabel;
        this.nameLabel = nameLabel;
        this.formState = formState;
        this.contextE = context;
        this.onDone = onDone;
        this.idState = idState;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.stateX = stateX;
        this.stateY = stateY;
        this.stateZ = stateZ;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    /**
     * This overload sets contextE before the other fields, but all fields are final and set once,
     * so the order of assignment has no effect.
     */
    public ActionLambda(d scope, f0_2 idState, f0_2 stateU, f0_2 stateV, f0_2 stateW, f0_2 stateX, f0_2 stateY, f0_2 stateZ, f0_2 stateA, f0_2 stateB, f0_2 stateC, f0_2 extraD, DatabaseHolder formState, Context context, a_2 onDone, String idLabel, String nameLabel) {
        this.switchId = 2;
        this.contextE = context;
        this.scope = scope;
        this.idState = idState;
        this.idLabel = idLabel;
        this.nameLabel = nameLabel;
        this.formState = formState;
        this.onDone = onDone;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.stateX = stateX;
        this.stateY = stateY;
        this.stateZ = stateZ;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.extraD = extraD;
    }

    /**
     * The branch is chosen only by switchId, and no branch reads any state other than the captured
     * fields.
     */
    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                f0_2 currentIdState = this.idState;
                // When p_2.d0 returns true for the id text, this branch does nothing and gives no
                // message to the user, unlike the default branch.
                if (!p_2.d0((String) currentIdState.getValue())) {
                    // Every field is cast to MutableState here, including extraD and contextE,
                    // which holds only because the first constructor fills both with states.
                    SaveAmphibienStationAction save = new SaveAmphibienStationAction(this.idLabel, this.nameLabel, this.formState, this.onDone, (androidx.compose.runtime.MutableState) currentIdState, (androidx.compose.runtime.MutableState) this.stateU, (androidx.compose.runtime.MutableState) this.stateV, (androidx.compose.runtime.MutableState) this.stateW, (androidx.compose.runtime.MutableState) this.stateX, (androidx.compose.runtime.MutableState) this.stateY, (androidx.compose.runtime.MutableState) this.stateZ, (androidx.compose.runtime.MutableState) this.stateA, (androidx.compose.runtime.MutableState) this.stateB, (androidx.compose.runtime.MutableState) this.stateC, (androidx.compose.runtime.MutableState) this.extraD, (androidx.compose.runtime.MutableState) this.contextE);
                    // The lambda ignores its first argument and forwards the second as the
                    // Continuation. The save object is built before the call, so it captures the
                    // field values as they were at that moment.
                    F_2.A(this.scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> save.invoke((kotlin.coroutines.Continuation) c), 3);
                }
                return G.a;
            case 1:
                // Unlike the other two branches, this one has no test on the id state and always
                // builds and hands off the observation save.
                SaveObservationAction saveObservation = new SaveObservationAction(((u_2) this.extraD).real, this.idLabel, this.nameLabel, this.formState, (Context) this.contextE, this.onDone, (androidx.compose.runtime.MutableState) this.idState, (androidx.compose.runtime.MutableState) this.stateU, (androidx.compose.runtime.MutableState) this.stateV, (androidx.compose.runtime.MutableState) this.stateW, (androidx.compose.runtime.MutableState) this.stateX, (androidx.compose.runtime.MutableState) this.stateY, (androidx.compose.runtime.MutableState) this.stateZ, (androidx.compose.runtime.MutableState) this.stateA, (androidx.compose.runtime.MutableState) this.stateB, (androidx.compose.runtime.MutableState) this.stateC);
                F_2.A(this.scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> saveObservation.invoke((kotlin.coroutines.Continuation) c), 3);
                return G.a;
            default:
                f0_2 requiredIdState = this.idState;
                boolean idBlank = p_2.d0((String) requiredIdState.getValue());
                Context context = (Context) this.contextE;
                if (idBlank) {
                    // Toast duration 0 is Toast.LENGTH_SHORT. The message uses contextE, which
                    // holds a Context for this constructor.
                    Toast.makeText(context, "L'identifiant physique est requis", 0).show();
                } else {
                    // Here the routine call sits inside the lambda, so the save function runs only
                    // when F_2.A invokes the lambda. The id state passed is the same one just
                    // tested.
                    F_2.A(this.scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> SavePlaqueReptileCoroutineKt.savePlaqueReptileCoroutine(this.idLabel, this.nameLabel, this.formState, context, this.onDone, (androidx.compose.runtime.MutableState) requiredIdState, (androidx.compose.runtime.MutableState) this.stateU, (androidx.compose.runtime.MutableState) this.stateV, (androidx.compose.runtime.MutableState) this.stateW, (androidx.compose.runtime.MutableState) this.stateX, (androidx.compose.runtime.MutableState) this.stateY, (androidx.compose.runtime.MutableState) this.stateZ, (androidx.compose.runtime.MutableState) this.stateA, (androidx.compose.runtime.MutableState) this.stateB, (androidx.compose.runtime.MutableState) this.stateC, (androidx.compose.runtime.MutableState) this.extraD, (kotlin.coroutines.Continuation) c), 3);
                }
                return G.a;
        }
    }
}
